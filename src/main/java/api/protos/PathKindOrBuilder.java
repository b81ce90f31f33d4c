/*
 * Read access to path and kind strings, each also available as a ByteString.
 */
package api.protos;

import com.google.protobuf.ByteString;

public interface PathKindOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  String getPath();
  ByteString
      getPathBytes();

  String getKind();
  ByteString
      getKindBytes();
}
