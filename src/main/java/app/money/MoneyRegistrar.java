/*
 * Extension registration hook whose only method adds nothing to the given registry.
 */
package app.money;

import com.google.protobuf.ExtensionRegistryLite;

public final class MoneyRegistrar {
  public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {
  }
}
