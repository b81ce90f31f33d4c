/*
 * Read-only view of a widget, implemented by message and builder alike, where getDataCase names
 * which data alternative holds the widget's content and each has-method reports one alternative.
 */
package com.google.apps.card.v1;

import com.google.protobuf.MessageLiteOrBuilder;

public interface WidgetOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * True only while the button list is the set alternative; otherwise getButtonList yields an
   * empty default, not null.
   */
  boolean hasButtonList();

  /**
   * Raw enum number of the alignment, which getHorizontalAlignment maps to the enum.
   */
  int getHorizontalAlignmentValue();

  boolean hasDecoratedText();

  boolean hasTextParagraph();

  com.google.apps.card.v1.Widget.HorizontalAlignment getHorizontalAlignment();

  com.google.apps.card.v1.DecoratedText getDecoratedText();

  com.google.apps.card.v1.TextParagraph getTextParagraph();

  boolean hasTextInput();

  boolean hasSelectionInput();

  boolean hasGrid();

  boolean hasColumns();

  boolean hasImage();

  boolean hasDivider();

  boolean hasDateTimePicker();

  boolean hasChipList();

  com.google.apps.card.v1.Widget.DataCase getDataCase();

  com.google.apps.card.v1.ButtonList getButtonList();

  com.google.apps.card.v1.TextInput getTextInput();

  com.google.apps.card.v1.Grid getGrid();

  com.google.apps.card.v1.Columns getColumns();

  com.google.apps.card.v1.Image getImage();

  com.google.apps.card.v1.Divider getDivider();

  com.google.apps.card.v1.DateTimePicker getDateTimePicker();

  com.google.apps.card.v1.ChipList getChipList();

  boolean hasCardCarousel();

  com.google.apps.card.v1.SelectionInput getSelectionInput();

  com.google.apps.card.v1.CardCarousel getCardCarousel();
}
