package api.config;

import com.google.protobuf.ExtensionRegistryLite;

/**
 * Calling registerAllExtensions leaves the given registry unchanged.
 */
public final class ApiRegistrar {
    // This file declares no extensions, so there is nothing to register.
    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {
    }

}
