/*
 * Getters for the two long fields, implemented by both Ratio and Ratio.Builder.
 */
package app.measure;

import com.google.protobuf.MessageLiteOrBuilder;

public interface RatioOrBuilder extends MessageLiteOrBuilder {
    long getDenominator();

    long getNumerator();
}
