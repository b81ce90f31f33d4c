/*
 * Read-only view shared by the timeout config message and its builder: a name and an optional
 * timeout.
 */
package app.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.c0_2;

public interface TimeoutConfigOrBuilder extends MessageLiteOrBuilder {
    c0_2 getTimeout();

    String getName();

    ByteString getNameBytes();

    boolean hasTimeout();
}
