/*
 * Registers no extensions, so registerAllExtensions leaves the registry unchanged.
 */
package api.protos;

import com.google.protobuf.ExtensionRegistryLite;

public final class ClientExtensions {

  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
}
