package app.measure;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class Ratio extends GeneratedMessageLite<Ratio, Ratio.Builder> implements RatioOrBuilder {

    public static final int DENOMINATOR_FIELD_NUMBER = 2;

    private static final Ratio DEFAULT_INSTANCE;

    public static final int NUMERATOR_FIELD_NUMBER = 1;

    private static volatile Parser<Ratio> PARSER;

    private long denominator_;
    private long numerator_;

    public static Ratio getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setNumerator(Ratio ratio, long value) {
        ratio.setNumerator(value);
    }

    public static void clearNumerator(Ratio ratio) {
        ratio.clearNumerator();
    }

    public static void setDenominator(Ratio ratio, long value) {
        ratio.setDenominator(value);
    }

    public static void clearDenominator(Ratio ratio) {
        ratio.clearDenominator();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Ratio, Ratio.Builder> implements RatioOrBuilder {
        public Builder() {
            super(Ratio.getDefaultInstance());
        }

        @Override
        public long getNumerator() {
            return instance.getNumerator();
        }

        public Builder setNumerator(long value) {
            copyOnWrite();
            Ratio.setNumerator(instance, value);
            return this;
        }

        public Builder clearNumerator() {
            copyOnWrite();
            Ratio.clearNumerator(instance);
            return this;
        }

        @Override
        public long getDenominator() {
            return instance.getDenominator();
        }

        public Builder setDenominator(long value) {
            copyOnWrite();
            Ratio.setDenominator(instance, value);
            return this;
        }

        public Builder clearDenominator() {
            copyOnWrite();
            Ratio.clearDenominator(instance);
            return this;
        }
    }

    public static Ratio defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder)DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilderFrom(Ratio ratio) {
        return (Builder)DEFAULT_INSTANCE.createBuilder(ratio);
    }

    public static Ratio parseDelimitedStream(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Ratio parseDelimitedStream(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Ratio parseFromByteString(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static Ratio parseFromByteString(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static Ratio parseFromCodedStream(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static Ratio parseFromCodedStream(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Ratio parseFromInputStream(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Ratio parseFromInputStream(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Ratio parseFromByteBuffer(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Ratio parseFromByteBuffer(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static Ratio parseFromByteArray(byte[] byteArray) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteArray);
    }

    public static Ratio parseFromByteArray(byte[] byteArray, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteArray, extensionRegistryLite);
    }

    public static Parser<Ratio> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public long getDenominator() {
        return this.denominator_;
    }

    public final void clearDenominator() {
        this.denominator_ = 0L;
    }

    public final void clearNumerator() {
        this.numerator_ = 0L;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg, Object otherArg) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new Ratio();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] fieldNames = {"numerator_", "denominator_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\u0002\u0002\u0002", fieldNames);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked lazy creation of the shared parser.
                Parser<Ratio> parser;
                Parser<Ratio> cachedParser = PARSER;
                if (cachedParser != null) {
                    return cachedParser;
                }
                Class<Ratio> cls = Ratio.class;
                synchronized (cls) {
                    parser = PARSER;
                    if (parser == null) {
                        GeneratedMessageLite.DefaultInstanceBasedParser<Ratio> created = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    @Override
    public long getNumerator() {
        return this.numerator_;
    }

    public final void setDenominator(long value) {
        this.denominator_ = value;
    }

    public final void setNumerator(long value) {
        this.numerator_ = value;
    }

    static {
        Ratio ratio = new Ratio();
        DEFAULT_INSTANCE = ratio;
        GeneratedMessageLite.registerDefaultInstance(Ratio.class, ratio);
    }
}
