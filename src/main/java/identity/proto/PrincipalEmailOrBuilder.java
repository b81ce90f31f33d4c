/*
 * Principal email read as String or UTF-8 bytes, shared by message and builder.
 */
package identity.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface PrincipalEmailOrBuilder extends MessageLiteOrBuilder {
   String getPrincipalEmail();

   ByteString getPrincipalEmailBytes();
}
