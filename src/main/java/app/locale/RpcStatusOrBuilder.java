/*
 * Read-only accessors for a status code, message as text or UTF-8 bytes, and Any details, shared
 * by the message and its builder.
 */
package app.locale;

import com.google.protobuf.Any;
import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface RpcStatusOrBuilder extends MessageLiteOrBuilder {
    Any getDetails(int i);

    int getDetailsCount();

    List<Any> getDetailsList();

    int getCode();

    String getMessage();

    ByteString getMessageBytes();
}
