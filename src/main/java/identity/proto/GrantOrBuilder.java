/*
 * Read access to a grant's resource, permission and flag, shared by message and builder.
 */
package identity.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface GrantOrBuilder extends MessageLiteOrBuilder {
   boolean isGranted();

   String getPermission();

   ByteString getPermissionBytes();

   String getResource();

   ByteString getResourceBytes();
}
