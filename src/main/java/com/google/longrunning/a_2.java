package com.google.longrunning;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import app.proto.ListOperationsResponseOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class a_2 extends GeneratedMessageLite<a_2, a_2.b_2> implements ListOperationsResponseOrBuilder {
    public static final int NEXT_PAGE_TOKEN_FIELD_NUMBER = 2;
    public static final int OPERATIONS_FIELD_NUMBER = 1;
    private static final a_2 DEFAULT_INSTANCE;
    private static volatile Parser<a_2> PARSER = null;
    public static final int UNREACHABLE_FIELD_NUMBER = 3;
    private String nextPageToken_ = "";
    private Internal.ProtobufList<Operation> operations_ = GeneratedMessageLite.emptyProtobufList();
    private Internal.ProtobufList<String> unreachable_ = GeneratedMessageLite.emptyProtobufList();

    public static final class b_2 extends GeneratedMessageLite.Builder<a_2, b_2> implements ListOperationsResponseOrBuilder {
        public b_2() {
            super(a_2.DEFAULT_INSTANCE);
        }

        @Override
        public List<Operation> Ao() {
            return Collections.unmodifiableList(((a_2) this.instance).Ao());
        }

        @Override
        public int bm() {
            return ((a_2) this.instance).bm();
        }

        public b_2 Qp(Iterable<? extends Operation> values) {
            copyOnWrite();
            a_2.Up(this.instance, values);
            return this;
        }

        public b_2 Sp(int index, Operation.b_2 builderForValue) {
            copyOnWrite();
            a_2.Tp(this.instance, index, builderForValue.build());
            return this;
        }

        public b_2 Tp(int index, Operation value) {
            copyOnWrite();
            a_2.Tp(this.instance, index, value);
            return this;
        }

        public b_2 Up(Operation.b_2 builderForValue) {
            copyOnWrite();
            a_2.Sp(this.instance, builderForValue.build());
            return this;
        }

        public b_2 Vp(Operation value) {
            copyOnWrite();
            a_2.Sp(this.instance, value);
            return this;
        }

        public b_2 Zp() {
            copyOnWrite();
            a_2.Vp(this.instance);
            return this;
        }

        public b_2 bq(int index) {
            copyOnWrite();
            a_2.Wp(this.instance, index);
            return this;
        }

        public b_2 eq(int index, Operation.b_2 builderForValue) {
            copyOnWrite();
            a_2.Mp(this.instance, index, builderForValue.build());
            return this;
        }

        public b_2 fq(int index, Operation value) {
            copyOnWrite();
            a_2.Mp(this.instance, index, value);
            return this;
        }

        @Override
        public Operation Xh(int index) {
            return ((a_2) this.instance).Xh(index);
        }

        @Override
        public String g0() {
            return ((a_2) this.instance).g0();
        }

        @Override
        public ByteString c0() {
            return ((a_2) this.instance).c0();
        }

        public b_2 cq(String value) {
            copyOnWrite();
            a_2.Xp(this.instance, value);
            return this;
        }

        public b_2 Yp() {
            copyOnWrite();
            a_2.Yp(this.instance);
            return this;
        }

        public b_2 dq(ByteString value) {
            copyOnWrite();
            a_2.Zp(this.instance, value);
            return this;
        }

        @Override
        public List<String> An() {
            return Collections.unmodifiableList(((a_2) this.instance).An());
        }

        @Override
        public int Ki() {
            return ((a_2) this.instance).Ki();
        }

        @Override
        public String Ac(int index) {
            return ((a_2) this.instance).Ac(index);
        }

        @Override
        public ByteString Jf(int index) {
            return ((a_2) this.instance).Jf(index);
        }

        public b_2 gq(int index, String value) {
            copyOnWrite();
            a_2.Np(this.instance, index, value);
            return this;
        }

        public b_2 Wp(String value) {
            copyOnWrite();
            a_2.Op(this.instance, value);
            return this;
        }

        public b_2 Rp(Iterable<String> values) {
            copyOnWrite();
            a_2.Pp(this.instance, values);
            return this;
        }

        public b_2 aq() {
            copyOnWrite();
            a_2.Qp(this.instance);
            return this;
        }

        public b_2 Xp(ByteString value) {
            copyOnWrite();
            a_2.Rp(this.instance, value);
            return this;
        }
    }

    public static a_2 Lp() {
        return DEFAULT_INSTANCE;
    }

    // Static entry points the builder uses to mutate its message instance.
    public static void Mp(a_2 response, int index, Operation value) {
        response.Fq(index, value);
    }

    public static void Np(a_2 response, int index, String value) {
        response.Gq(index, value);
    }

    public static void Op(a_2 response, String value) {
        response.eq(value);
    }

    public static void Pp(a_2 response, Iterable<String> values) {
        response.bq(values);
    }

    public static void Qp(a_2 response) {
        response.iq();
    }

    public static void Rp(a_2 response, ByteString value) {
        response.fq(value);
    }

    public static void Sp(a_2 response, Operation value) {
        response.dq(value);
    }

    public static void Tp(a_2 response, int index, Operation value) {
        response.cq(index, value);
    }

    public static void Up(a_2 response, Iterable<? extends Operation> values) {
        response.aq(values);
    }

    public static void Vp(a_2 response) {
        response.hq();
    }

    public static void Wp(a_2 response, int index) {
        response.Cq(index);
    }

    public static void Xp(a_2 response, String value) {
        response.Dq(value);
    }

    public static void Yp(a_2 response) {
        response.gq();
    }

    public static void Zp(a_2 response, ByteString value) {
        response.Eq(value);
    }

    public final void jq() {
        Internal.ProtobufList<Operation> tmp = this.operations_;
        if (!tmp.isModifiable()) {
            this.operations_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    public final void Fq(int index, Operation value) {
        if (value != null) {
            jq();
            this.operations_.set(index, value);
            return;
        }
        throw new NullPointerException();
    }

    public final void cq(int index, Operation value) {
        if (value != null) {
            jq();
            this.operations_.add(index, value);
            return;
        }
        throw new NullPointerException();
    }

    public final void dq(Operation value) {
        if (value != null) {
            jq();
            this.operations_.add(value);
            return;
        }
        throw new NullPointerException();
    }

    public final void aq(Iterable<? extends Operation> values) {
        jq();
        AbstractMessageLite.addAll(values, this.operations_);
    }

    public final void hq() {
        this.operations_ = GeneratedMessageLite.emptyProtobufList();
    }

    public final void Cq(int index) {
        jq();
        this.operations_.remove(index);
    }

    public final void kq() {
        Internal.ProtobufList<String> tmp = this.unreachable_;
        if (!tmp.isModifiable()) {
            this.unreachable_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    public final void Gq(int index, String value) {
        if (value != null) {
            kq();
            this.unreachable_.set(index, value);
            return;
        }
        throw new NullPointerException();
    }

    public final void eq(String value) {
        if (value != null) {
            kq();
            this.unreachable_.add(value);
            return;
        }
        throw new NullPointerException();
    }

    public final void bq(Iterable<String> values) {
        kq();
        AbstractMessageLite.addAll(values, this.unreachable_);
    }

    public final void iq() {
        this.unreachable_ = GeneratedMessageLite.emptyProtobufList();
    }

    public final void fq(ByteString value) {
        if (value != null) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            kq();
            this.unreachable_.add(value.toStringUtf8());
            return;
        }
        throw new NullPointerException();
    }

    @Override
    public List<Operation> Ao() {
        return this.operations_;
    }

    public List<? extends com.google.longrunning.b_2> nq() {
        return this.operations_;
    }

    @Override
    public int bm() {
        return this.operations_.size();
    }

    @Override
    public Operation Xh(int index) {
        return this.operations_.get(index);
    }

    public com.google.longrunning.b_2 mq(int index) {
        return this.operations_.get(index);
    }

    @Override
    public String g0() {
        return this.nextPageToken_;
    }

    @Override
    public ByteString c0() {
        return ByteString.copyFromUtf8(this.nextPageToken_);
    }

    private void Dq(String value) {
        if (value != null) {
            this.nextPageToken_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void gq() {
        this.nextPageToken_ = lq().g0();
    }

    private void Eq(ByteString value) {
        if (value != null) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.nextPageToken_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    @Override
    public List<String> An() {
        return this.unreachable_;
    }

    @Override
    public int Ki() {
        return this.unreachable_.size();
    }

    @Override
    public String Ac(int index) {
        return this.unreachable_.get(index);
    }

    @Override
    public ByteString Jf(int index) {
        return ByteString.copyFromUtf8(this.unreachable_.get(index));
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new a_2();
            case NEW_BUILDER:
                return new b_2();
            case BUILD_MESSAGE_INFO:
                // Schema of the three fields in protobuf-lite's encoded message info format.
                Object[] objects = new Object[]{"operations_", Operation.class, "nextPageToken_", "unreachable_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0003\0\0\u0001\u0003\u0003\0\u0002\0\u0001\u001b\u0002\u0208\u0003\u021a", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<a_2> parser = PARSER;
                if (parser == null) {
                    synchronized (a_2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            default:
                throw null;
        }
    }

    public static a_2 lq() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<a_2> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static b_2 oq() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static b_2 pq(a_2 prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static a_2 Aq(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static a_2 Bq(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static a_2 qq(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static a_2 rq(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static a_2 sq(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static a_2 tq(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static a_2 uq(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static a_2 vq(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static a_2 wq(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static a_2 xq(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static a_2 yq(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static a_2 zq(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    static {
        a_2 defaultInstance = new a_2();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(a_2.class, defaultInstance);
    }
}
