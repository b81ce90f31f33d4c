/*
 * Read-only protobuf-lite accessors over a repeated list of Columns.Column entries.
 */
package com.google.apps.card.v1;

import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface l extends MessageLiteOrBuilder {
    int Di();

    Columns.Column if__3(int index);

    List<Columns.Column> ud();
}
