/*
 * Registers no protobuf extensions; register leaves the registry unchanged.
 */
package app.locale;

import com.google.protobuf.ExtensionRegistryLite;

public final class ProtoRegistry {
    public static void register(ExtensionRegistryLite registry) {
    }
}
