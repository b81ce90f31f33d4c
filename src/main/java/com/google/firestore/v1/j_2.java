package com.google.firestore.v1;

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

public final class j_2 extends GeneratedMessageLite<j_2, j_2.b_2> implements v7.Cursor2OrBuilder {
    public static final int BEFORE_FIELD_NUMBER = 2;
    public static final int VALUES_FIELD_NUMBER = 1;
    private static final j_2 DEFAULT_INSTANCE;
    private static volatile Parser<j_2> PARSER;
    private boolean before_;
    private Internal.ProtobufList<Value> values_ = GeneratedMessageLite.emptyProtobufList();

    static {
        j_2 defaultInstance = new j_2();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(j_2.class, defaultInstance);
    }

    public static j_2 Lp() {
        return DEFAULT_INSTANCE;
    }

    public static void Pp(j_2 message, Iterable iterable) {
        message.Up(iterable);
    }

    public static void Np(j_2 message, Value value) {
        message.Wp(value);
    }

    public static void Tp(j_2 message) {
        message.Xp();
    }

    public static void Qp(j_2 message) {
        message.Yp();
    }

    public static void Op(j_2 message, int index, Value value) {
        message.Vp(index, value);
    }

    public static j_2 fq(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static j_2 nq(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<j_2> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static void Rp(j_2 message, int index) {
        message.rq(index);
    }

    public static void Sp(j_2 message, boolean before) {
        message.sq(before);
    }

    public static void Mp(j_2 message, int index, Value value) {
        message.tq(index, value);
    }

    private void Up(Iterable<? extends Value> iterable) {
        Zp();
        com.google.protobuf.AbstractMessageLite.addAll(iterable, this.values_);
    }

    private void Wp(Value value) {
        value.getClass();
        Zp();
        this.values_.add(value);
    }

    public final void Xp() {
        this.before_ = false;
    }

    // Replaces a shared, unmodifiable list with a mutable copy before it is changed
    private void Zp() {
        Internal.ProtobufList<Value> values = this.values_;
        if (!values.isModifiable()) {
            this.values_ = GeneratedMessageLite.mutableCopy(values);
        }
    }

    private void Vp(int index, Value value) {
        value.getClass();
        Zp();
        this.values_.add(index, value);
    }

    public static b_2 dq() {
        return (b_2) DEFAULT_INSTANCE.createBuilder();
    }

    private void rq(int index) {
        Zp();
        this.values_.remove(index);
    }

    private void tq(int index, Value value) {
        value.getClass();
        Zp();
        this.values_.set(index, value);
    }

    private void Yp() {
        this.values_ = GeneratedMessageLite.emptyProtobufList();
    }

    public final void sq(boolean before) {
        this.before_ = before;
    }

    public static b_2 eq(j_2 message) {
        return (b_2) DEFAULT_INSTANCE.createBuilder(message);
    }

    public static j_2 gq(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static j_2 oq(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static j_2 aq() {
        return DEFAULT_INSTANCE;
    }

    public static j_2 hq(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static j_2 iq(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static j_2 jq(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static j_2 kq(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static j_2 lq(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static j_2 mq(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static j_2 pq(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static j_2 qq(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new j_2();
            case NEW_BUILDER:
                return new b_2(null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u001b\u0002\u0007", new Object[]{"values_", Value.class, "before_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<j_2> parser = PARSER;
                if (parser == null) {
                    synchronized (j_2.class) {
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
    public boolean Ce() {
        return this.before_;
    }

    public o0_2 bq(int index) {
        return this.values_.get(index);
    }

    public List<? extends o0_2> cq() {
        return this.values_;
    }

    @Override
    public Value getValues(int index) {
        return this.values_.get(index);
    }

    @Override
    public int getValuesCount() {
        return this.values_.size();
    }

    @Override
    public List<Value> getValuesList() {
        return this.values_;
    }

    public static final class b_2 extends GeneratedMessageLite.Builder<j_2, j_2.b_2> implements v7.Cursor2OrBuilder {
        public /* synthetic */ b_2(j_2$a ignored) {
            this();
        }

        public b_2 Qp(Iterable<? extends Value> iterable) {
            copyOnWrite();
            j_2.Pp(this.instance, iterable);
            return this;
        }

        public b_2 Up(Value value) {
            copyOnWrite();
            j_2.Np(this.instance, value);
            return this;
        }

        public b_2 Vp() {
            copyOnWrite();
            j_2.Tp(this.instance);
            return this;
        }

        public b_2 Wp() {
            copyOnWrite();
            j_2.Qp(this.instance);
            return this;
        }

        @Override
        public boolean Ce() {
            return this.instance.Ce();
        }

        @Override
        public Value getValues(int index) {
            return this.instance.getValues(index);
        }

        @Override
        public int getValuesCount() {
            return this.instance.getValuesCount();
        }

        @Override
        public List<Value> getValuesList() {
            return Collections.unmodifiableList(this.instance.getValuesList());
        }

        public b_2 Sp(int index, Value value) {
            copyOnWrite();
            j_2.Op(this.instance, index, value);
            return this;
        }

        public b_2 Xp(int index) {
            copyOnWrite();
            j_2.Rp(this.instance, index);
            return this;
        }

        public b_2 Yp(boolean before) {
            copyOnWrite();
            j_2.Sp(this.instance, before);
            return this;
        }

        public b_2 aq(int index, Value value) {
            copyOnWrite();
            j_2.Mp(this.instance, index, value);
            return this;
        }

        public b_2() {
            super(j_2.Lp());
        }

        public b_2 Zp(int index, Value.Builder builder) {
            copyOnWrite();
            j_2.Mp(this.instance, index, builder.build());
            return this;
        }

        public b_2 Tp(Value.Builder builder) {
            copyOnWrite();
            j_2.Np(this.instance, builder.build());
            return this;
        }

        public b_2 Rp(int index, Value.Builder builder) {
            copyOnWrite();
            j_2.Op(this.instance, index, builder.build());
            return this;
        }
    }
}
