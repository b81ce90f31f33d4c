package proto;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view that Channel and its builder implement; Channel has no fields of its own.
 */
public interface ChannelOrBuilder extends MessageLiteOrBuilder {
}
