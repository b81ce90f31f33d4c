package com.google.firestore.v1;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class u_2 extends GeneratedMessageLite<u_2, u_2.b_2> implements v7.a0_2 {
    public static final int ARGS_FIELD_NUMBER = 2;
    private static final u_2 DEFAULT_INSTANCE;
    public static final int NAME_FIELD_NUMBER = 1;
    public static final int OPTIONS_FIELD_NUMBER = 3;
    private static volatile Parser<u_2> PARSER;
    private Internal.ProtobufList<Value> args_ = GeneratedMessageLite.emptyProtobufList();
    private String name_ = "";
    private MapFieldLite<String, Value> options_ = MapFieldLite.emptyMapField();

    static {
        u_2 message = new u_2();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(u_2.class, message);
    }

    public static u_2 Lp() {
        return DEFAULT_INSTANCE;
    }

    public static void Mp(u_2 message, String value) {
        message.setName(value);
    }

    public static Map Np(u_2 message) {
        return message.eq();
    }

    public static void Op(u_2 message) {
        message.clearName();
    }

    public static void Pp(u_2 message, ByteString value) {
        message.setNameBytes(value);
    }

    public static void Qp(u_2 message, int index, Value value) {
        message.wq(index, value);
    }

    public static void Rp(u_2 message, Value value) {
        message.Yp(value);
    }

    public static void Sp(u_2 message, int index, Value value) {
        message.Xp(index, value);
    }

    public static void Tp(u_2 message, Iterable values) {
        message.Wp(values);
    }

    public static void Up(u_2 message) {
        message.Zp();
    }

    public static void Vp(u_2 message, int index) {
        message.vq(index);
    }

    private void clearName() {
        this.name_ = dq().getName();
    }

    public static u_2 dq() {
        return DEFAULT_INSTANCE;
    }

    public static b_2 hq() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static b_2 iq(u_2 prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static u_2 jq(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static u_2 kq(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static u_2 lq(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static u_2 mq(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static u_2 nq(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static u_2 oq(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser<u_2> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static u_2 pq(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static u_2 qq(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static u_2 rq(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    private void setName(String value) {
        Objects.requireNonNull(value);
        this.name_ = value;
    }

    private void setNameBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.name_ = value.toStringUtf8();
    }

    public static u_2 sq(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static u_2 tq(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static u_2 uq(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    @Override
    public boolean C0(String key) {
        Objects.requireNonNull(key);
        return gq().containsKey(key);
    }

    @Override
    public Value U0(String key) {
        Objects.requireNonNull(key);
        Value value = gq().get(key);
        if (value == null) {
            throw new IllegalArgumentException();
        }
        return value;
    }

    public final void Wp(Iterable<? extends Value> values) {
        aq();
        AbstractMessageLite.addAll(values, this.args_);
    }

    public final void Xp(int index, Value value) {
        Objects.requireNonNull(value);
        aq();
        this.args_.add(index, value);
    }

    public final void Yp(Value value) {
        Objects.requireNonNull(value);
        aq();
        this.args_.add(value);
    }

    @Override
    public List<Value> Z1() {
        return this.args_;
    }

    public final void Zp() {
        this.args_ = GeneratedMessageLite.emptyProtobufList();
    }

    // Replaces an immutable args list with a mutable copy before it is changed.
    public final void aq() {
        Internal.ProtobufList<Value> args = this.args_;
        if (!args.isModifiable()) {
            this.args_ = GeneratedMessageLite.mutableCopy(args);
        }
    }

    public ValueOrBuilder bq(int index) {
        return this.args_.get(index);
    }

    public List<? extends ValueOrBuilder> cq() {
        return this.args_;
    }

    @Override
    public Map<String, Value> d1() {
        return Collections.unmodifiableMap(gq());
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new u_2();
            case NEW_BUILDER:
                return new b_2();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0001\u0001\u0000\u0001Ȉ\u0002\u001b\u00032", new Object[]{"name_", "args_", Value.class, "options_", c_2.a});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<u_2> parser = PARSER;
                if (parser == null) {
                    synchronized (u_2.class) {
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

    public final Map<String, Value> eq() {
        return fq();
    }

    // Returns the options map, copying it first if it is immutable.
    public final MapFieldLite<String, Value> fq() {
        if (!this.options_.isMutable()) {
            this.options_ = this.options_.mutableCopy();
        }
        return this.options_;
    }

    @Override
    public Value g1(String key, Value defaultValue) {
        Objects.requireNonNull(key);
        Value value = gq().get(key);
        return value != null ? value : defaultValue;
    }

    @Override
    public String getName() {
        return this.name_;
    }

    @Override
    public ByteString getNameBytes() {
        return ByteString.copyFromUtf8(this.name_);
    }

    @Override
    @Deprecated
    public Map<String, Value> getOptions() {
        return d1();
    }

    @Override
    public int getOptionsCount() {
        return gq().size();
    }

    public final MapFieldLite<String, Value> gq() {
        return this.options_;
    }

    @Override
    public Value r3(int index) {
        return this.args_.get(index);
    }

    public final void vq(int index) {
        aq();
        this.args_.remove(index);
    }

    public final void wq(int index, Value value) {
        Objects.requireNonNull(value);
        aq();
        this.args_.set(index, value);
    }

    @Override
    public int y2() {
        return this.args_.size();
    }

    public static final class b_2 extends GeneratedMessageLite.Builder<u_2, b_2> implements v7.a0_2 {
        @Override
        public boolean C0(String key) {
            Objects.requireNonNull(key);
            return instance.d1().containsKey(key);
        }

        public b_2 Qp(Iterable<? extends Value> values) {
            copyOnWrite();
            u_2.Tp(instance, values);
            return this;
        }

        public b_2 Rp(int index, Value.Builder builderForValue) {
            copyOnWrite();
            u_2.Sp(instance, index, builderForValue.build());
            return this;
        }

        public b_2 Sp(int index, Value value) {
            copyOnWrite();
            u_2.Sp(instance, index, value);
            return this;
        }

        public b_2 Tp(Value.Builder builderForValue) {
            copyOnWrite();
            u_2.Rp(instance, builderForValue.build());
            return this;
        }

        @Override
        public Value U0(String key) {
            Objects.requireNonNull(key);
            Map<String, Value> map = instance.d1();
            if (!map.containsKey(key)) {
                throw new IllegalArgumentException();
            }
            return map.get(key);
        }

        public b_2 Up(Value value) {
            copyOnWrite();
            u_2.Rp(instance, value);
            return this;
        }

        public b_2 Vp() {
            copyOnWrite();
            u_2.Up(instance);
            return this;
        }

        public b_2 Wp() {
            copyOnWrite();
            u_2.Op(instance);
            return this;
        }

        public b_2 Xp() {
            copyOnWrite();
            u_2.Np(instance).clear();
            return this;
        }

        public b_2 Yp(Map<String, Value> values) {
            copyOnWrite();
            u_2.Np(instance).putAll(values);
            return this;
        }

        @Override
        public List<Value> Z1() {
            return Collections.unmodifiableList(instance.Z1());
        }

        public b_2 Zp(String key, Value value) {
            Objects.requireNonNull(key);
            Objects.requireNonNull(value);
            copyOnWrite();
            u_2.Np(instance).put(key, value);
            return this;
        }

        public b_2 aq(int index) {
            copyOnWrite();
            u_2.Vp(instance, index);
            return this;
        }

        public b_2 bq(String key) {
            Objects.requireNonNull(key);
            copyOnWrite();
            u_2.Np(instance).remove(key);
            return this;
        }

        public b_2 cq(int index, Value.Builder builderForValue) {
            copyOnWrite();
            u_2.Qp(instance, index, builderForValue.build());
            return this;
        }

        @Override
        public Map<String, Value> d1() {
            return Collections.unmodifiableMap(instance.d1());
        }

        public b_2 dq(int index, Value value) {
            copyOnWrite();
            u_2.Qp(instance, index, value);
            return this;
        }

        public b_2 eq(String value) {
            copyOnWrite();
            u_2.Mp(instance, value);
            return this;
        }

        public b_2 fq(ByteString value) {
            copyOnWrite();
            u_2.Pp(instance, value);
            return this;
        }

        @Override
        public Value g1(String key, Value defaultValue) {
            Objects.requireNonNull(key);
            Map<String, Value> map = instance.d1();
            return map.containsKey(key) ? map.get(key) : defaultValue;
        }

        @Override
        public String getName() {
            return instance.getName();
        }

        @Override
        public ByteString getNameBytes() {
            return instance.getNameBytes();
        }

        @Override
        @Deprecated
        public Map<String, Value> getOptions() {
            return d1();
        }

        @Override
        public int getOptionsCount() {
            return instance.d1().size();
        }

        @Override
        public Value r3(int index) {
            return instance.r3(index);
        }

        @Override
        public int y2() {
            return instance.y2();
        }

        public b_2() {
            super(u_2.Lp());
        }
    }

    // Default map entry used to parse the options field.
    public static final class c_2 {
        public static final MapEntryLite<String, Value> a = MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.MESSAGE, Value.Sq());
    }
}
