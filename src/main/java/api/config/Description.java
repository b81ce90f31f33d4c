package api.config;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class Description extends GeneratedMessageLite<Description, Description.Builder> implements DescriptionOrBuilder {
    private static final Description DEFAULT_INSTANCE;

    private static volatile Parser<Description> PARSER = null;
    public static final int DESCRIPTION_FIELD_NUMBER = 2;

    private String description_ = "";

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Description getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder(Description description) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(description);
    }

    public static Description parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static Description parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static Description parseFrom(byte[] bs) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bs);
    }

    public static Description parseFrom(byte[] bs, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bs, extensionRegistryLite);
    }

    public static Description parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Description parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Description parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Description parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Description parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static Description parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Description parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Description parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static Parser<Description> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    // Static accessors used by the builder.
    public static void setDescriptionOn(Description description, String str) {
        description.setDescription(str);
    }

    public static void clearDescriptionOn(Description description) {
        description.clearDescription();
    }

    public static void setDescriptionBytesOn(Description description, ByteString serializer) {
        description.setDescriptionBytes(serializer);
    }

    public final void clearDescription() {
        this.description_ = getDefaultInstance().getDescription();
    }

    public final void setDescription(String str) {
        str.getClass();
        this.description_ = str;
    }

    public final void setDescriptionBytes(ByteString serializer) {
        AbstractMessageLite.checkByteStringIsUtf8(serializer);
        this.description_ = serializer.toStringUtf8();
    }

    @Override
    public String  getDescription() {
        return this.description_;
    }

    @Override
    public ByteString  getDescriptionBytes() {
        return ByteString.copyFromUtf8(this.description_);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object object) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Description();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] arrobject = new Object[]{"description_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0002\u0002\u0001\u0000\u0000\u0000\u0002\u0208", arrobject);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                // Lazily create the parser under double-checked locking.
                Parser<Description> parser = PARSER;
                if (parser == null) {
                    synchronized (Description.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
    public static Description defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        Description description = new Description();
        DEFAULT_INSTANCE = description;
        GeneratedMessageLite.registerDefaultInstance(Description.class, description);
    }

    public static final class Builder
    extends GeneratedMessageLite.Builder<Description, Description.Builder>
    implements DescriptionOrBuilder {
        public Builder() {
            super(Description.defaultInstance());
        }

        public Builder setDescriptionBytes(ByteString serializer) {
            this.copyOnWrite();
            Description.setDescriptionBytesOn(this.instance, serializer);
            return this;
        }

        @Override
        public ByteString getDescriptionBytes() {
            return this.instance.getDescriptionBytes();
        }

        @Override
        public String getDescription() {
            return this.instance.getDescription();
        }

        public Builder clearDescription() {
            this.copyOnWrite();
            Description.clearDescriptionOn(this.instance);
            return this;
        }

        public Builder setDescription(String str) {
            this.copyOnWrite();
            Description.setDescriptionOn(this.instance, str);
            return this;
        }

    }
}
