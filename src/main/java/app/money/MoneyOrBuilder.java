/*
 * Read-only accessors that Money and its Builder both implement, including presence checks for the
 * amount and the currency code.
 */
package app.money;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface MoneyOrBuilder extends MessageLiteOrBuilder {
  long getAmountMicros();

  String getCurrencyCode();

  ByteString getCurrencyCodeBytes();

  boolean hasAmountMicros();

  boolean hasCurrencyCode();
}
