/*
 * Read-only protobuf-lite accessors for a date-time picker's settings: its name as text and bytes,
 * label, picker type, an Action and numeric fields.
 */
package com.google.apps.card.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface m extends MessageLiteOrBuilder {
    boolean Sf();

    boolean T();

    Action U();

    ByteString W();

    String getLabel();

    String getName();

    ByteString getNameBytes();

    DateTimePicker.DateTimePickerType getType();

    long kf();

    int tl();

    int v();
}
