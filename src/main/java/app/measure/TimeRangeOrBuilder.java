/*
 * Getters for start and end Timestamp values; the has-methods tell a stored value from the returned
 * default.
 */
package app.measure;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Timestamp;

public interface TimeRangeOrBuilder extends MessageLiteOrBuilder {
    Timestamp getEndTime();

    Timestamp getStartTime();

    boolean hasEndTime();

    boolean hasStartTime();
}
