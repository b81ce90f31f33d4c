/*
 * Adds nothing, so registerAllExtensions leaves the given registry untouched.
 */
package api.protos;

import com.google.protobuf.ExtensionRegistryLite;

public final class LaunchStageExtensions {

  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
}
