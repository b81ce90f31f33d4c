/*
 * Declares a singular message extension that attaches an HttpRule to method options under one
 * field number. It also lets callers add that extension to a registry so parsers recognise it.
 */
package api.protos;

import com.google.api.HttpRule;
import com.google.protobuf.DescriptorProtos;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat;

public final class HttpRuleExtensions {
  /**
   * Must stay equal to the number passed to the extension below.
   */
  public static final int HTTP_FIELD_NUMBER = 72295728;
  // Extension of method options carrying an HttpRule
  public static final
      GeneratedMessageLite.GeneratedExtension<
        DescriptorProtos.MethodOptions,
        HttpRule> http = GeneratedMessageLite.newSingularGeneratedExtension(
          DescriptorProtos.MethodOptions.getDefaultInstance(),
          HttpRule.getDefaultInstance(),
          HttpRule.getDefaultInstance(),
          null,
          72295728,
          WireFormat.FieldType.MESSAGE,
          HttpRule.class);

  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
    // Without this registration, parsing MethodOptions with this registry keeps the field as
    // unknown data rather than an HttpRule.
    registry.add(http);
  }
}
