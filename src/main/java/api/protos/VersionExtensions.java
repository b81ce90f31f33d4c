/*
 * Has no extensions, so registerAllExtensions leaves the passed registry as it was.
 */
package api.protos;

import com.google.protobuf.ExtensionRegistryLite;

public final class VersionExtensions {

  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
}
