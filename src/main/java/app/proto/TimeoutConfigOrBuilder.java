/*
 * Read-only view shared by the timeout config message and its builder: a name and an optional
 * timeout.
 */
package app.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Duration;

public interface TimeoutConfigOrBuilder extends MessageLiteOrBuilder {
    Duration getTimeout();

    String getName();

    ByteString getNameBytes();

    boolean hasTimeout();
}
