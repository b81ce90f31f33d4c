/*
 * Defines a repeated enum extension on protobuf field options and a hook that adds it to a
 * registry, so FieldBehavior values attached to a field's options can be read back after parsing.
 */
package api.config;

import com.google.api.FieldBehavior;
import com.google.protobuf.DescriptorProtos;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat;

import java.util.List;

public final class FieldBehaviorProto {
    public static final int FIELD_BEHAVIOR_NUMBER = 1052;
    /**
     * The true flag makes the list packed on the wire, and FieldBehavior's value map turns wire
     * numbers into enum values.
     */
    public static final GeneratedMessageLite.GeneratedExtension<DescriptorProtos.FieldOptions, List<FieldBehavior>> fieldBehavior =
            GeneratedMessageLite.newRepeatedGeneratedExtension(
                    DescriptorProtos.FieldOptions.getDefaultInstance(),
                    null,
                    FieldBehavior.internalGetValueMap(),
                    FIELD_BEHAVIOR_NUMBER,
                    WireFormat.FieldType.ENUM,
                    true,
                    FieldBehavior.class);

    /**
     * Call this on the registry used to parse FieldOptions; without it, extension 1052 stays in
     * unknown fields.
     */
    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {
        extensionRegistryLite.add(fieldBehavior);
    }
}
