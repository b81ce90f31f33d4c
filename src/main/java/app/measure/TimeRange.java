package app.measure;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

public final class TimeRange extends GeneratedMessageLite<TimeRange, TimeRange.Builder> implements TimeRangeOrBuilder {
    private int bitField0_;
    public static final int END_TIME_FIELD_NUMBER = 2;
    private static final TimeRange DEFAULT_INSTANCE;
    private static volatile Parser<TimeRange> PARSER;
    public static final int START_TIME_FIELD_NUMBER = 1;
    private Timestamp endTime_;
    private Timestamp startTime_;

    public static TimeRange getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setStartTime(TimeRange timeRange, Timestamp value) {
        timeRange.setStartTime(value);
    }

    public static void mergeStartTime(TimeRange timeRange, Timestamp value) {
        timeRange.mergeStartTime(value);
    }

    public static void clearStartTime(TimeRange timeRange) {
        timeRange.clearStartTime();
    }

    public static void setEndTime(TimeRange timeRange, Timestamp value) {
        timeRange.setEndTime(value);
    }

    public static void mergeEndTime(TimeRange timeRange, Timestamp value) {
        timeRange.mergeEndTime(value);
    }

    public static void clearEndTime(TimeRange timeRange) {
        timeRange.clearEndTime();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<TimeRange, TimeRange.Builder> implements TimeRangeOrBuilder {
        public Builder() {
            super(TimeRange.getDefaultInstance());
        }

        @Override
        public boolean hasStartTime() {
            return this.instance.hasStartTime();
        }

        @Override
        public Timestamp getStartTime() {
            return this.instance.getStartTime();
        }

        public Builder setStartTime(Timestamp value) {
            copyOnWrite();
            TimeRange.setStartTime(this.instance, value);
            return this;
        }

        public Builder setStartTime(Timestamp.Builder builderForValue) {
            copyOnWrite();
            TimeRange.setStartTime(this.instance, builderForValue.build());
            return this;
        }

        public Builder mergeStartTime(Timestamp value) {
            copyOnWrite();
            TimeRange.mergeStartTime(this.instance, value);
            return this;
        }

        public Builder clearStartTime() {
            copyOnWrite();
            TimeRange.clearStartTime(this.instance);
            return this;
        }

        @Override
        public boolean hasEndTime() {
            return this.instance.hasEndTime();
        }

        @Override
        public Timestamp getEndTime() {
            return this.instance.getEndTime();
        }

        public Builder setEndTime(Timestamp value) {
            copyOnWrite();
            TimeRange.setEndTime(this.instance, value);
            return this;
        }

        public Builder setEndTime(Timestamp.Builder builderForValue) {
            copyOnWrite();
            TimeRange.setEndTime(this.instance, builderForValue.build());
            return this;
        }

        public Builder mergeEndTime(Timestamp value) {
            copyOnWrite();
            TimeRange.mergeEndTime(this.instance, value);
            return this;
        }

        public Builder clearEndTime() {
            copyOnWrite();
            TimeRange.clearEndTime(this.instance);
            return this;
        }
    }

    public static TimeRange defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilderFrom(TimeRange timeRange) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(timeRange);
    }

    public static TimeRange parseDelimitedStream(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static TimeRange parseDelimitedStream(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static TimeRange parseFromByteString(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static TimeRange parseFromByteString(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static TimeRange parseFromCodedStream(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static TimeRange parseFromCodedStream(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static TimeRange parseFromInputStream(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static TimeRange parseFromInputStream(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static TimeRange parseFromByteBuffer(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static TimeRange parseFromByteBuffer(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static TimeRange parseFromByteArray(byte[] byteArray) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteArray);
    }

    public static TimeRange parseFromByteArray(byte[] byteArray, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteArray, extensionRegistryLite);
    }

    public static Parser<TimeRange> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        TimeRange timeRange = new TimeRange();
        DEFAULT_INSTANCE = timeRange;
        GeneratedMessageLite.registerDefaultInstance(TimeRange.class, timeRange);
    }

    @Override
    public boolean hasStartTime() {
        if ((this.bitField0_ & 1) != 0) {
            return true;
        }
        return false;
    }

    @Override
    public Timestamp getStartTime() {
        Timestamp startTime = this.startTime_;
        if (startTime == null) {
            return Timestamp.getDefaultInstance();
        }
        return startTime;
    }

    public final void setStartTime(Timestamp value) {
        Objects.requireNonNull(value);
        this.startTime_ = value;
        this.bitField0_ |= 1;
    }

    public final void mergeStartTime(Timestamp value) {
        Objects.requireNonNull(value);
        Timestamp current = this.startTime_;
        if (current == null || current == Timestamp.getDefaultInstance()) {
            this.startTime_ = value;
        } else {
            this.startTime_ = Timestamp.newBuilder(this.startTime_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 1;
    }

    public final void clearStartTime() {
        this.startTime_ = null;
        this.bitField0_ &= -2;
    }

    @Override
    public boolean hasEndTime() {
        if ((this.bitField0_ & 2) != 0) {
            return true;
        }
        return false;
    }

    @Override
    public Timestamp getEndTime() {
        Timestamp endTime = this.endTime_;
        if (endTime == null) {
            return Timestamp.getDefaultInstance();
        }
        return endTime;
    }

    public final void setEndTime(Timestamp value) {
        Objects.requireNonNull(value);
        this.endTime_ = value;
        this.bitField0_ |= 2;
    }

    public final void mergeEndTime(Timestamp value) {
        Objects.requireNonNull(value);
        Timestamp current = this.endTime_;
        if (current == null || current == Timestamp.getDefaultInstance()) {
            this.endTime_ = value;
        } else {
            this.endTime_ = Timestamp.newBuilder(this.endTime_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 2;
    }

    public final void clearEndTime() {
        this.endTime_ = null;
        this.bitField0_ &= -3;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg, Object otherArg) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new TimeRange();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] fieldNames = {"bitField0_", "startTime_", "endTime_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u1009\0\u0002\u1009\u0001", fieldNames);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked lazy creation of the shared parser.
                Parser<TimeRange> parser;
                Parser<TimeRange> cachedParser = PARSER;
                if (cachedParser != null) {
                    return cachedParser;
                }
                Class<TimeRange> cls = TimeRange.class;
                synchronized (cls) {
                    parser = PARSER;
                    if (parser == null) {
                        GeneratedMessageLite.DefaultInstanceBasedParser<TimeRange> created = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        PARSER = created;
                        parser = created;
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            default:
                throw null;
        }
    }
}
