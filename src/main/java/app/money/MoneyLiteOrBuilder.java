/*
 * Empty interface that adds nothing beyond the protobuf lite read-only message view.
 */
package app.money;

import com.google.protobuf.MessageLiteOrBuilder;

public interface MoneyLiteOrBuilder extends MessageLiteOrBuilder {
}
