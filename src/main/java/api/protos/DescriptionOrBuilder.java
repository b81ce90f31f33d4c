/*
 * Read access to the description string, implemented by Description and its Builder.
 */
package api.protos;

import com.google.protobuf.ByteString;

public interface DescriptionOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  String getDescription();
  ByteString
      getDescriptionBytes();
}
