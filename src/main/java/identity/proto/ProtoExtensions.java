package identity.proto;

import com.google.protobuf.ExtensionRegistryLite;

/**
 * registerExtensions leaves the given registry unchanged, so calling it has no effect on parsing.
 */
public final class ProtoExtensions {
   // No extensions are defined for these messages.
   public static void registerExtensions(ExtensionRegistryLite extensionRegistryLite) {
   }
}
