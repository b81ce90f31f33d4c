/*
 * Read access to four string fields, each with a ByteString form, and two repeated message fields
 * offering list, count and indexed access.
 */
package api.protos;

import com.google.protobuf.ByteString;

import java.util.List;

public interface ServiceConfigOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  String getName();
  ByteString
      getNameBytes();

  String getTitle();
  ByteString
      getTitleBytes();

  String getProducerProjectId();
  ByteString
      getProducerProjectIdBytes();

  String getId();
  ByteString
      getIdBytes();

  List<com.google.api.u_2> 
      getApisList();
  com.google.api.u_2 getApis(int index);
  int getApisCount();

  List<com.google.api.s0_2> 
      getMixinsList();
  int getMixinsCount();

  com.google.api.s0_2 getMixins(
      int index);
}
