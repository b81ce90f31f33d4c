/*
 * Read access to a name and a map from string keys to long values, with per-key lookups that fall
 * back or throw.
 */
package api.protos;

import com.google.protobuf.ByteString;

import java.util.Map;

public interface ValueMapOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  String getName();
  ByteString
      getNameBytes();

  int size();
  boolean containsValues(
      String key);
  @Deprecated
  Map<String, Long>
  getValues();
  Map<String, Long>
  getValuesMap();

  long getValueOrDefault(
      String key,
      long defaultValue);

  long getValueOrThrow(
      String key);
}
