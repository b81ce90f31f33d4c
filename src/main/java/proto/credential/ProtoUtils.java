/*
 * Holds one static method that takes an extension registry and has an empty body.
 */
package proto.credential;

import com.google.protobuf.ExtensionRegistryLite;

public final class ProtoUtils {
    public static void discard(ExtensionRegistryLite message) {
    }
}
