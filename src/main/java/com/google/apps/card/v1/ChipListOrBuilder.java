/*
 * Read-only access to a chip list: its layout, as an enum or a raw number, and its indexed chip
 * items.
 */
package com.google.apps.card.v1;

import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface ChipListOrBuilder extends MessageLiteOrBuilder {
    ChipList.Layout getLayout();

    Chip getItems(int index);

    int getItemsCount();

    List<Chip> getItemsList();

    int getLayoutValue();
}
