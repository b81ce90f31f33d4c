/*
 * Contributes no extensions, so registerAllExtensions does not change the registry.
 */
package api.protos;

import com.google.protobuf.ExtensionRegistryLite;

public final class ResourceExtensions {

  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
}
