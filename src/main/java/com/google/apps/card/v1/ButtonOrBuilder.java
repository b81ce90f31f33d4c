/*
 * Read-only view of a button's fields that a message and its builder both implement, as ButtonList
 * does with its own view.
 */
package com.google.apps.card.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import app.measure.ActionBuilder;

public interface ButtonOrBuilder extends
    MessageLiteOrBuilder {

  java.lang.String getAltText();
  ByteString
      getAltTextBytes();

  boolean hasColor();
  ActionBuilder getColor();

  boolean isDisabled();

  boolean hasIcon();
  com.google.apps.card.v1.Icon getIcon();

  java.lang.String getText();
  ByteString
      getTextBytes();

  /**
   * Raw enum number, kept even when getType cannot map it to a known constant.
   */
  int getTypeValue();
  com.google.apps.card.v1.Button.Type getType();

  boolean hasOnClick();
  com.google.apps.card.v1.OnClick getOnClick();
}
