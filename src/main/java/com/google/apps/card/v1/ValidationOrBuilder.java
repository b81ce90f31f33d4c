/*
 * Read-only view of a validation rule: a character limit and an input type.
 */
package com.google.apps.card.v1;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ValidationOrBuilder extends
    MessageLiteOrBuilder {

  int getCharacterLimit();

  int getInputTypeValue();
  com.google.apps.card.v1.Validation.InputType getInputType();
}
