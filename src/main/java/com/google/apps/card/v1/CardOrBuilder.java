/*
 * Read-only view of a card: indexed sections and actions, optional header and footer, styles and a
 * name.
 */
package com.google.apps.card.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface CardOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * Each repeated field offers a List, a get by index that fails outside zero to count minus one,
   * and a count.
   */
  List<com.google.apps.card.v1.Card.Section> 
      getSectionsList();
  com.google.apps.card.v1.Card.Section getSections(int index);
  int getSectionsCount();

  List<com.google.apps.card.v1.Card.CardAction> 
      getCardActionsList();
  com.google.apps.card.v1.Card.CardAction getCardActions(int index);
  int getCardActionsCount();

  boolean hasHeader();
  com.google.apps.card.v1.Card.CardHeader getHeader();

  boolean hasFooter();
  /**
   * The footer reuses the CardHeader type of the header.
   */
  com.google.apps.card.v1.Card.CardHeader getFooter();

  com.google.apps.card.v1.Card.CardStyle getCardStyle();

  int getDividerStyleValue();
  com.google.apps.card.v1.Card.DividerStyle getDividerStyle();

  java.lang.String getName();
  ByteString
      getNameBytes();

  int getDisplayStyleValue();
  com.google.apps.card.v1.Card.DisplayStyle getDisplayStyle();

  boolean hasName();
}
