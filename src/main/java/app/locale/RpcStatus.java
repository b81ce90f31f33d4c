package app.locale;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.Any;
import com.google.protobuf.AnyOrBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class RpcStatus extends GeneratedMessageLite<RpcStatus, RpcStatus.Builder> implements RpcStatusOrBuilder {
    public static final int CODE_FIELD_NUMBER = 1;
    private static final RpcStatus DEFAULT_INSTANCE;
    public static final int DETAILS_FIELD_NUMBER = 3;
    public static final int MESSAGE_FIELD_NUMBER = 2;
    private static volatile Parser<RpcStatus> PARSER;
    private int code_;
    private Internal.ProtobufList<Any> details_ = GeneratedMessageLite.emptyProtobufList();
    private String message_ = "";

    @Override // app.locale.RpcStatusOrBuilder
    public int getCode() {
        return this.code_;
    }

    private void setCode(int i) {
        this.code_ = i;
    }

    private void clearCode() {
        this.code_ = 0;
    }

    @Override // app.locale.RpcStatusOrBuilder
    public String getMessage() {
        return this.message_;
    }

    @Override // app.locale.RpcStatusOrBuilder
    public ByteString getMessageBytes() {
        return ByteString.copyFromUtf8(this.message_);
    }

    private void setMessage(String value) {
        value.getClass();
        this.message_ = value;
    }

    private void clearMessage() {
        this.message_ = getDefaultInstance().getMessage();
    }

    private void setMessageBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.message_ = byteString.toStringUtf8();
    }

    @Override // app.locale.RpcStatusOrBuilder
    public List<Any> getDetailsList() {
        return this.details_;
    }

    public List<? extends AnyOrBuilder> getDetailsOrBuilderList() {
        return this.details_;
    }

    @Override // app.locale.RpcStatusOrBuilder
    public int getDetailsCount() {
        return this.details_.size();
    }

    @Override // app.locale.RpcStatusOrBuilder
    public Any getDetails(int i) {
        return this.details_.get(i);
    }

    public AnyOrBuilder getDetailsOrBuilder(int i) {
        return this.details_.get(i);
    }

    public final void ensureDetailsIsMutable() {
        Internal.ProtobufList<Any> details = this.details_;
        if (!details.isModifiable()) {
            this.details_ = GeneratedMessageLite.mutableCopy(details);
        }
    }

    public final void setDetails(int i, Any any) {
        any.getClass();
        ensureDetailsIsMutable();
        this.details_.set(i, any);
    }

    public final void addDetails(Any any) {
        any.getClass();
        ensureDetailsIsMutable();
        this.details_.add(any);
    }

    public final void addDetails(int i, Any any) {
        any.getClass();
        ensureDetailsIsMutable();
        this.details_.add(i, any);
    }

    public final void addAllDetails(Iterable<? extends Any> iterable) {
        ensureDetailsIsMutable();
        AbstractMessageLite.addAll(iterable, this.details_);
    }

    public final void clearDetails() {
        this.details_ = GeneratedMessageLite.emptyProtobufList();
    }

    public final void removeDetails(int i) {
        ensureDetailsIsMutable();
        this.details_.remove(i);
    }

    public static void doSetCode(RpcStatus rpcStatus, int i) {
        rpcStatus.setCode(i);
    }

    public static void doClearCode(RpcStatus rpcStatus) {
        rpcStatus.clearCode();
    }

    public static void doSetMessage(RpcStatus rpcStatus, String value) {
        rpcStatus.setMessage(value);
    }

    public static void doClearMessage(RpcStatus rpcStatus) {
        rpcStatus.clearMessage();
    }

    public static void doSetMessageBytes(RpcStatus rpcStatus, ByteString byteString) {
        rpcStatus.setMessageBytes(byteString);
    }

    public static void doSetDetails(RpcStatus rpcStatus, int i, Any any) {
        rpcStatus.setDetails(i, any);
    }

    public static void doAddDetails(RpcStatus rpcStatus, Any any) {
        rpcStatus.addDetails(any);
    }

    public static void doAddDetailsAt(RpcStatus rpcStatus, int i, Any any) {
        rpcStatus.addDetails(i, any);
    }

    public static void doAddAllDetails(RpcStatus rpcStatus, Iterable iterable) {
        rpcStatus.addAllDetails(iterable);
    }

    public static void doClearDetails(RpcStatus rpcStatus) {
        rpcStatus.clearDetails();
    }

    public static void doRemoveDetails(RpcStatus rpcStatus, int i) {
        rpcStatus.removeDetails(i);
    }

    public static RpcStatus getDefaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    public static RpcStatus parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static RpcStatus parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static RpcStatus parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static RpcStatus parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static RpcStatus parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RpcStatus parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RpcStatus parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static RpcStatus parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static RpcStatus parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static RpcStatus parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static RpcStatus parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static RpcStatus parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(RpcStatus rpcStatus) {
        return DEFAULT_INSTANCE.createBuilder(rpcStatus);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<RpcStatus, Builder> implements RpcStatusOrBuilder {

        @Override
        public int getCode() {
            return this.instance.getCode();
        }

        public Builder setCode(int i) {
            copyOnWrite();
            RpcStatus.doSetCode(this.instance, i);
            return this;
        }

        public Builder clearCode() {
            copyOnWrite();
            RpcStatus.doClearCode(this.instance);
            return this;
        }

        @Override
        public String getMessage() {
            return this.instance.getMessage();
        }

        @Override
        public ByteString getMessageBytes() {
            return this.instance.getMessageBytes();
        }

        public Builder setMessage(String value) {
            copyOnWrite();
            RpcStatus.doSetMessage(this.instance, value);
            return this;
        }

        public Builder clearMessage() {
            copyOnWrite();
            RpcStatus.doClearMessage(this.instance);
            return this;
        }

        public Builder setMessageBytes(ByteString byteString) {
            copyOnWrite();
            RpcStatus.doSetMessageBytes(this.instance, byteString);
            return this;
        }

        @Override
        public List<Any> getDetailsList() {
            return Collections.unmodifiableList(this.instance.getDetailsList());
        }

        @Override
        public int getDetailsCount() {
            return this.instance.getDetailsCount();
        }

        @Override
        public Any getDetails(int i) {
            return this.instance.getDetails(i);
        }

        public Builder setDetails(int i, Any any) {
            copyOnWrite();
            RpcStatus.doSetDetails(this.instance, i, any);
            return this;
        }

        public Builder setDetails(int i, Any.Builder builder) {
            copyOnWrite();
            RpcStatus.doSetDetails(this.instance, i, builder.build());
            return this;
        }

        public Builder addDetails(Any any) {
            copyOnWrite();
            RpcStatus.doAddDetails(this.instance, any);
            return this;
        }

        public Builder addDetails(int i, Any any) {
            copyOnWrite();
            RpcStatus.doAddDetailsAt(this.instance, i, any);
            return this;
        }

        public Builder addDetails(Any.Builder builder) {
            copyOnWrite();
            RpcStatus.doAddDetails(this.instance, builder.build());
            return this;
        }

        public Builder addDetails(int i, Any.Builder builder) {
            copyOnWrite();
            RpcStatus.doAddDetailsAt(this.instance, i, builder.build());
            return this;
        }

        public Builder addAllDetails(Iterable<? extends Any> iterable) {
            copyOnWrite();
            RpcStatus.doAddAllDetails(this.instance, iterable);
            return this;
        }

        public Builder clearDetails() {
            copyOnWrite();
            RpcStatus.doClearDetails(this.instance);
            return this;
        }

        public Builder removeDetails(int i) {
            copyOnWrite();
            RpcStatus.doRemoveDetails(this.instance, i);
            return this;
        }

        public Builder() {
            super(RpcStatus.getDefaultInstanceForBuilder());
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg, Object otherArg) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new RpcStatus();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0003\0\0\u0001\u0003\u0003\0\u0001\0\u0001\u0004\u0002\u0208\u0003\u001b", new Object[]{"code_", "message_", "details_", Any.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<RpcStatus> parser = PARSER;
                if (parser == null) {
                    synchronized (RpcStatus.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        RpcStatus rpcStatus = new RpcStatus();
        DEFAULT_INSTANCE = rpcStatus;
        GeneratedMessageLite.registerDefaultInstance(RpcStatus.class, rpcStatus);
    }

    public static RpcStatus getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<RpcStatus> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
