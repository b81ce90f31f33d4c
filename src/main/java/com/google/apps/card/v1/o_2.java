package com.google.apps.card.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class o_2 extends GeneratedMessageLite<o_2, o_2.b_2> implements b7.d_2 {
    private static final o_2 DEFAULT_INSTANCE;
    private static volatile Parser<o_2> PARSER;

    public static final class b_2 extends GeneratedMessageLite.Builder<o_2, b_2> implements b7.d_2 {
        // Used by dynamicMethod when a new builder is requested.
        public b_2(o_2$a unused) {
            this();
        }

        public b_2() {
            super(o_2.Lp());
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object firstArg, Object secondArg) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new o_2();
            case NEW_BUILDER:
                return new b_2((o_2$a) null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", (Object[]) null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (o_2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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

    static {
        o_2 instance = new o_2();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(o_2.class, instance);
    }

    public static o_2 Lp() {
        return DEFAULT_INSTANCE;
    }

    public static b_2 Np() {
        return (b_2) DEFAULT_INSTANCE.createBuilder();
    }

    public static b_2 Op(o_2 prototype) {
        return (b_2) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static o_2 Pp(InputStream inputStream) throws IOException {
        return (o_2) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static o_2 Qp(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (o_2) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static o_2 Rp(ByteString byteString) throws InvalidProtocolBufferException {
        return (o_2) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static o_2 Sp(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (o_2) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static o_2 Tp(CodedInputStream codedInputStream) throws IOException {
        return (o_2) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static o_2 Up(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (o_2) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static o_2 Vp(InputStream inputStream) throws IOException {
        return (o_2) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static o_2 Wp(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (o_2) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static o_2 Xp(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (o_2) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static o_2 Yp(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (o_2) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static o_2 Zp(byte[] bytes) throws InvalidProtocolBufferException {
        return (o_2) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static o_2 aq(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (o_2) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
    }

    public static o_2 Mp() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<o_2> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
