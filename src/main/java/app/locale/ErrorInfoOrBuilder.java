/*
 * Read-only accessors shared by ErrorInfo and its Builder for reason, domain and a
 * string-to-string metadata map.
 */
package app.locale;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ErrorInfoOrBuilder extends
    MessageLiteOrBuilder {

  java.lang.String getReason();
  com.google.protobuf.ByteString
      getReasonBytes();

  java.lang.String getDomain();
  com.google.protobuf.ByteString
      getDomainBytes();

  int getMetadataCount();
  boolean containsMetadata(
      java.lang.String key);
  /**
   * Use {@link #getMetadataMap()} instead.
   */
  @java.lang.Deprecated
  java.util.Map<java.lang.String, java.lang.String>
  getMetadata();
  java.util.Map<java.lang.String, java.lang.String>
  getMetadataMap();

  /* nullable */
java.lang.String getMetadataOrDefault(
      java.lang.String key,
      /* nullable */
java.lang.String defaultValue);
  /**
   * Throws IllegalArgumentException for an absent key, whereas getMetadataOrDefault returns the
   * given fallback instead; both shown implementations reject a null key.
   */
  java.lang.String getMetadataOrThrow(
      java.lang.String key);
}
