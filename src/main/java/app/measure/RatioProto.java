/*
 * Static hook that takes an ExtensionRegistryLite and leaves it unchanged for this message type.
 */
package app.measure;

import com.google.protobuf.ExtensionRegistryLite;

public final class RatioProto {
    // No extensions are declared, so nothing is registered.
    public static void registerExtensions(ExtensionRegistryLite extensionRegistry) {

    }
}
