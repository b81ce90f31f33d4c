/*
 * Read accessors for the description text, as a String or UTF-8 bytes.
 */
package api.config;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface DescriptionOrBuilder
extends MessageLiteOrBuilder {
    String getDescription();

    ByteString getDescriptionBytes();
}
