package com.google.firestore.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class k_2 extends GeneratedMessageLite<k_2, k_2.b_2> implements v7.DeleteDocumentRequestOrBuilder {
    public static final int CURRENT_DOCUMENT_FIELD_NUMBER = 2;
    private static final k_2 DEFAULT_INSTANCE;
    public static final int NAME_FIELD_NUMBER = 1;
    private static volatile Parser<k_2> PARSER;
    private int bitField0_;
    private Precondition currentDocument_;
    private String name_ = "";

    static {
        k_2 defaultInstance = new k_2();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(k_2.class, defaultInstance);
    }

    public static k_2 Lp() {
        return DEFAULT_INSTANCE;
    }

    public static void Rp(k_2 message) {
        message.Sp();
    }

    public static void Np(k_2 message) {
        message.clearName();
    }

    public static k_2 Xp(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static k_2 fq(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<k_2> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static void Pp(k_2 message, Precondition precondition) {
        message.jq(precondition);
    }

    public static void Mp(k_2 message, String str) {
        message.setName(str);
    }

    public static void Op(k_2 message, ByteString byteString) {
        message.setNameBytes(byteString);
    }

    public static void Qp(k_2 message, Precondition precondition) {
        message.Up(precondition);
    }

    public final void Sp() {
        this.currentDocument_ = null;
        this.bitField0_ &= -2;
    }

    private void clearName() {
        this.name_ = Tp().getName();
    }

    public static b_2 Vp() {
        return (b_2) DEFAULT_INSTANCE.createBuilder();
    }

    public final void jq(Precondition precondition) {
        precondition.getClass();
        this.currentDocument_ = precondition;
        this.bitField0_ |= 1;
    }

    private void setName(String str) {
        str.getClass();
        this.name_ = str;
    }

    private void setNameBytes(ByteString byteString) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.name_ = byteString.toStringUtf8();
    }

    public static b_2 Wp(k_2 message) {
        return (b_2) DEFAULT_INSTANCE.createBuilder(message);
    }

    public static k_2 Yp(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static k_2 gq(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    // Merges into the current document, or takes the given one if none or only the default is set
    public final void Up(Precondition precondition) {
        precondition.getClass();
        Precondition precondition2 = this.currentDocument_;
        if (precondition2 != null && precondition2 != Precondition.Vp()) {
            this.currentDocument_ = Precondition.newBuilder(this.currentDocument_).mergeFrom(precondition).buildPartial();
        } else {
            this.currentDocument_ = precondition;
        }
        this.bitField0_ |= 1;
    }

    public static k_2 Tp() {
        return DEFAULT_INSTANCE;
    }

    public static k_2 Zp(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static k_2 aq(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static k_2 bq(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static k_2 cq(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static k_2 dq(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static k_2 eq(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static k_2 hq(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static k_2 iq(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new k_2();
            case NEW_BUILDER:
                return new b_2(null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u1009\u0000", new Object[]{"bitField0_", "name_", "currentDocument_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<k_2> parser = PARSER;
                if (parser == null) {
                    synchronized (k_2.class) {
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
            default:
                throw null;
        }
    }

    @Override
    public boolean D0() {
        return (this.bitField0_ & 1) != 0;
    }

    public static final class b_2 extends GeneratedMessageLite.Builder<k_2, k_2.b_2> implements v7.DeleteDocumentRequestOrBuilder {
        public /* synthetic */ b_2(k_2$a ignored) {
            this();
        }

        public b_2 Qp() {
            copyOnWrite();
            k_2.Rp(this.instance);
            return this;
        }

        public b_2 Rp() {
            copyOnWrite();
            k_2.Np(this.instance);
            return this;
        }

        @Override
        public Precondition l1() {
            return this.instance.l1();
        }

        @Override
        public String getName() {
            return this.instance.getName();
        }

        @Override
        public ByteString getNameBytes() {
            return this.instance.getNameBytes();
        }

        @Override
        public boolean D0() {
            return this.instance.D0();
        }

        public b_2 Sp(Precondition precondition) {
            copyOnWrite();
            k_2.Qp(this.instance, precondition);
            return this;
        }

        public b_2 Up(Precondition precondition) {
            copyOnWrite();
            k_2.Pp(this.instance, precondition);
            return this;
        }

        public b_2 Vp(String str) {
            copyOnWrite();
            k_2.Mp(this.instance, str);
            return this;
        }

        public b_2 Wp(ByteString byteString) {
            copyOnWrite();
            k_2.Op(this.instance, byteString);
            return this;
        }

        public b_2 Tp(Precondition.Builder builder) {
            copyOnWrite();
            k_2.Pp(this.instance, builder.build());
            return this;
        }

        public b_2() {
            super(k_2.Lp());
        }
    }

    @Override
    public Precondition l1() {
        Precondition currentDocument = this.currentDocument_;
        return currentDocument == null ? Precondition.Vp() : currentDocument;
    }

    @Override
    public String getName() {
        return this.name_;
    }

    @Override
    public ByteString getNameBytes() {
        return ByteString.copyFromUtf8(this.name_);
    }
}
