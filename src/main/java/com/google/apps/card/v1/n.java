/*
 * Read-only protobuf-lite accessors for a decorated text entry: text paragraphs, icons, a button
 * or switch control, an on-click action and vertical alignment, with string fields also offered as
 * raw bytes.
 */
package com.google.apps.card.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface n extends MessageLiteOrBuilder {
    Widget.VerticalAlignment A6();

    Button A8();

    int Ch();

    Icon Ge();

    boolean Gl();

    boolean Ho();

    ByteString Ie();

    TextParagraph O7();

    ByteString Pe();

    boolean T5();

    String Z3();

    /**
     * Protobuf case enum telling which member of the control oneof is set, so callers know whether
     * A8 or oc carries data.
     */
    DecoratedText.ControlCase d8();

    boolean ec();

    @Deprecated
    Icon getIcon();

    String getText();

    Icon h3();

    @Deprecated
    boolean hasIcon();

    String kh();

    TextParagraph o4();

    DecoratedText.SwitchControl oc();

    TextParagraph r9();

    boolean s();

    boolean ug();

    boolean uk();

    boolean vj();

    boolean w3();

    OnClick x();

    ByteString z();
}
