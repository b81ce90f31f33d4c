/*
 * Read access to one message field, with hasMessage reporting its presence.
 */
package api.protos;

public interface OptionalMessageOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  boolean hasMessage();
  com.google.api.m getMessage();
}
