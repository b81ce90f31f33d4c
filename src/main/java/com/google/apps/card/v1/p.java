/*
 * Read-only protobuf-lite accessors for a grid: a title, column count, border style, an on-click
 * action and a repeated list of Grid.GridItem entries.
 */
package com.google.apps.card.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface p extends MessageLiteOrBuilder {
    ByteString I();

    Grid.GridItem e0(int index);

    int getColumnCount();

    int getItemsCount();

    String getTitle();

    BorderStyle h2();

    List<Grid.GridItem> k0();

    boolean o2();

    boolean s();

    OnClick x();
}
