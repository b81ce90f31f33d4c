/*
 * Declares a singular HttpRule message extension on protobuf method options, and a hook that adds
 * it to an extension registry; parsing MethodOptions with that registry lets the HttpRule be read
 * from the options.
 */
package api.config;

import com.google.api.HttpRule;
import com.google.protobuf.DescriptorProtos;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat;

public final class HttpProto {
    public static final int HTTP_NUMBER = 72295728;
    /**
     * When the extension is absent, reading it yields HttpRule's default instance, passed here as
     * the default value; the null is the enum map, which a message type does not use.
     */
    public static final GeneratedMessageLite.GeneratedExtension<DescriptorProtos.MethodOptions, HttpRule> http = GeneratedMessageLite.newSingularGeneratedExtension(DescriptorProtos.MethodOptions.getDefaultInstance(),
                                                                                                                                   HttpRule.getDefaultInstance(),
                                                                                                                                   HttpRule.getDefaultInstance(),
                                                                                                                                   null,
                                                                                                                                   HTTP_NUMBER,
                                                                                                                                   WireFormat.FieldType.MESSAGE,
                                                                                                                                   HttpRule.class);

    /**
     * Must run before parsing with this registry, or the extension is not recognized.
     */
    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {
        extensionRegistryLite.add(http);
    }
}
