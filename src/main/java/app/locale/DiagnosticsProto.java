/*
 * Registering extensions here does nothing and leaves the registry unchanged.
 */
package app.locale;

import com.google.protobuf.ExtensionRegistryLite;

public final class DiagnosticsProto {
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
}
