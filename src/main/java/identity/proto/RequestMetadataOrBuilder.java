/*
 * Read access shared by RequestMetadata and its Builder; each field is readable as a String or as
 * UTF-8 bytes.
 */
package identity.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface RequestMetadataOrBuilder extends MessageLiteOrBuilder {
    ByteString getCallerIpBytes();

    String getCallerSuppliedUserAgent();

    ByteString getCallerSuppliedUserAgentBytes();

    String getCallerIp();
}
