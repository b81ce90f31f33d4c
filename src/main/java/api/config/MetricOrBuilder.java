/*
 * Read accessors for a metric: name, kind, unit, duration, description and display name, each also
 * as bytes; sequence, byte count and limit as longs; and a map from string keys to long values.
 */
package api.config;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.Map;

public interface MetricOrBuilder extends MessageLiteOrBuilder {
    ByteString getDisplayNameBytes();

    String getUnit();

    ByteString getUnitBytes();

    boolean containsValues(String str);

    Map<String, Long> getValuesMap();

    String getKind();

    long getSequence();

    ByteString getDescriptionBytes();

    String getDescription();

    String getDisplayName();

    String getDuration();

    String getName();

    ByteString getNameBytes();

    /**
     * Deprecated; getValuesMap returns the same Map<String, Long> type.
     */
    @Deprecated
    Map<String, Long> getValues();

    int getValuesCount();

    ByteString getDurationBytes();

    long getValueOf(String str);

    long getValueOrDefault(String str, long j);

    long getBytesCount();

    long getLimit();

    ByteString getKindBytes();

}
