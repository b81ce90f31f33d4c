/*
 * Read access to a type string and a string-keyed map of string attributes, with per-key lookups
 * that either fall back to a default or throw.
 */
package api.protos;

import com.google.protobuf.ByteString;

import java.util.Map;

public interface AttributeMapOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  String getType();
  ByteString
      getTypeBytes();

  int size();
  boolean containsAttributes(
      String key);
  @Deprecated
  Map<String, String>
  getAttributes();
  Map<String, String>
  getAttributesMap();

String getAttributeOrDefault(
      String key,
String defaultValue);

  String getAttributeOrThrow(
      String key);
}
