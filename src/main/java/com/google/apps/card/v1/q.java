/*
 * Read-only protobuf-lite accessors for icon or image settings, including string fields with their
 * raw-byte forms and the image type.
 */
package com.google.apps.card.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface q extends MessageLiteOrBuilder {
    int A1();

    boolean Dk();

    String E();

    u_2 Fc();

    ByteString L();

    boolean Pg();

    ByteString Tc();

    /**
     * Protobuf case enum naming which member of the icons oneof is currently set.
     */
    Icon.IconsCase f8();

    Widget.ImageType k1();

    ByteString rd();

    String u6();

    boolean ve();

    String xd();
}
