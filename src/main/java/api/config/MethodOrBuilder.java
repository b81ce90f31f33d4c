/*
 * Read accessors for a method description: name and target as text or bytes, a boolean syntax
 * value, and indexed string lists of request types and options.
 */
package api.config;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface MethodOrBuilder extends MessageLiteOrBuilder {
    String getName();

    ByteString getNameBytes();

    /**
     * The four option accessors are marked deprecated.
     */
    @Deprecated
    String getOptionAt(int i);

    @Deprecated
    ByteString getOptionBytesAt(int i);

    @Deprecated
    int getOptionsCount();

    @Deprecated
    List<String> getOptionsList();

    String getRequestTypeAt(int i);

    ByteString getRequestTypeBytesAt(int i);

    int getRequestTypesCount();

    List<String> getRequestTypesList();

    ByteString getTargetBytes();

    boolean getSyntaxValue();

    String getTarget();
}
