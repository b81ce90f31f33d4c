/*
 * Read-only protobuf-lite accessors exposing a horizontal alignment and two Button values.
 */
package com.google.apps.card.v1;

import com.google.protobuf.MessageLiteOrBuilder;

public interface k_2 extends MessageLiteOrBuilder {
    Widget.HorizontalAlignment H0();

    Button V9();

    boolean dc();

    Button ik();

    boolean qd();

    int t0();
}
