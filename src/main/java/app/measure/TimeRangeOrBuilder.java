/*
 * Getters for start and end n3_2 values; the has-methods tell a stored value from the returned
 * default.
 */
package app.measure;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.n3_2;

public interface TimeRangeOrBuilder extends MessageLiteOrBuilder {
    n3_2 getEndTime();

    n3_2 getStartTime();

    boolean hasEndTime();

    boolean hasStartTime();
}
