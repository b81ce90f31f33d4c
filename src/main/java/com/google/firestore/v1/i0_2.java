package com.google.firestore.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.Map;
import java.util.Objects;

import v7.PipelineOptionsOrBuilder;

public final class i0_2 extends GeneratedMessageLite<i0_2, i0_2.b_2> implements PipelineOptionsOrBuilder {
  private static final i0_2 DEFAULT_INSTANCE;
  public static final int OPTIONS_FIELD_NUMBER = 2;
  private static volatile Parser<i0_2> PARSER = null;
  public static final int PIPELINE_FIELD_NUMBER = 1;
  private int bitField0_;
  private b0_2 pipeline_;
  private MapFieldLite<String, Value> options_ = MapFieldLite.emptyMapField();

  // Default entry the runtime uses to parse the options map.
  public static final class c_2 {
    public static final MapEntryLite<String, Value> a = MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.MESSAGE, Value.Sq());
  }

  static {
    i0_2 defaultInstance = new i0_2();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(i0_2.class, defaultInstance);
  }

  public final void Qp() {
    this.pipeline_ = null;
    this.bitField0_ &= -2;
  }

  public static i0_2 Rp() {
    return DEFAULT_INSTANCE;
  }

  private Map<String, Value> Sp() {
    return Tp();
  }

  private MapFieldLite<String, Value> Tp() {
    if (!this.options_.isMutable()) {
      this.options_ = this.options_.mutableCopy();
    }
    return this.options_;
  }

  private MapFieldLite<String, Value> Up() {
    return this.options_;
  }

  public final void Vp(b0_2 pipeline) {
    Objects.requireNonNull(pipeline);
    b0_2 current = this.pipeline_;
    if (current == null || current == b0_2.Xp()) {
      this.pipeline_ = pipeline;
    } else {
      this.pipeline_ = b0_2.bq(this.pipeline_).mergeFrom(pipeline).buildPartial();
    }
    this.bitField0_ |= 1;
  }

  public static b_2 Wp() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  public static i0_2 Yp(InputStream inputStream) throws IOException {
    return (i0_2) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
  }

  public static i0_2 Zp(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
    return (i0_2) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
  }

  public static i0_2 aq(ByteString byteString) throws InvalidProtocolBufferException {
    return (i0_2) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
  }

  public static i0_2 bq(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
    return (i0_2) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
  }

  public static i0_2 cq(CodedInputStream codedInputStream) throws IOException {
    return (i0_2) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
  }

  public static i0_2 dq(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
    return (i0_2) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
  }

  public static i0_2 eq(InputStream inputStream) throws IOException {
    return (i0_2) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
  }

  public static i0_2 fq(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
    return (i0_2) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
  }

  public static i0_2 gq(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
    return (i0_2) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
  }

  public static i0_2 hq(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
    return (i0_2) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
  }

  public static i0_2 iq(byte[] bytes) throws InvalidProtocolBufferException {
    return (i0_2) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
  }

  public static i0_2 jq(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
    return (i0_2) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
  }

  public static Parser<i0_2> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  public final void kq(b0_2 pipeline) {
    Objects.requireNonNull(pipeline);
    this.pipeline_ = pipeline;
    this.bitField0_ |= 1;
  }

  @Override // v7.PipelineOptionsOrBuilder
  public boolean C0(String str) {
    Objects.requireNonNull(str);
    return Up().containsKey(str);
  }

  @Override // com.google.protobuf.GeneratedMessageLite
  public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
    switch (methodToInvoke) {
      case NEW_MUTABLE_INSTANCE:
        return new i0_2();
      case NEW_BUILDER:
        return new b_2();
      case BUILD_MESSAGE_INFO:
        // The runtime looks these field names up reflectively.
        Object[] objects = {"bitField0_", "pipeline_", "options_", c_2.a};
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\u0001\u0001\u0002\u0002\u0001\0\0\u0001\u1009\0\u00022", objects);
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        Parser<i0_2> parser = PARSER;
        if (parser == null) {
          synchronized (i0_2.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new GeneratedMessageLite.DefaultInstanceBasedParser<i0_2>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      case GET_MEMOIZED_IS_INITIALIZED:
        return (byte) 1;
      case SET_MEMOIZED_IS_INITIALIZED:
      default:
        throw null;
    }
  }

  @Override // v7.PipelineOptionsOrBuilder
  public Value U0(String str) {
    Objects.requireNonNull(str);
    Value value = Up().get(str);
    if (value == null) {
      throw new IllegalArgumentException();
    }
    return value;
  }

  @Override // v7.PipelineOptionsOrBuilder
  public Value g1(String str, Value value) {
    Objects.requireNonNull(str);
    Value found = Up().get(str);
    return found != null ? found : value;
  }

  @Override // v7.PipelineOptionsOrBuilder
  @Deprecated
  public Map<String, Value> getOptions() {
    return d1();
  }

  @Override // v7.PipelineOptionsOrBuilder
  public int getOptionsCount() {
    return Up().size();
  }

  @Override // v7.PipelineOptionsOrBuilder
  public Map<String, Value> d1() {
    return Collections.unmodifiableMap(Up());
  }

  @Override // v7.PipelineOptionsOrBuilder
  public b0_2 Wd() {
    b0_2 pipeline = this.pipeline_;
    return pipeline == null ? b0_2.Xp() : pipeline;
  }

  @Override // v7.PipelineOptionsOrBuilder
  public boolean td() {
    return (this.bitField0_ & 1) != 0;
  }

  public static final class b_2 extends GeneratedMessageLite.Builder<i0_2, b_2> implements PipelineOptionsOrBuilder {
    public b_2() {
      super(i0_2.DEFAULT_INSTANCE);
    }

    public b_2 Qp() {
      copyOnWrite();
      i0_2.Pp((i0_2) this.instance).clear();
      return this;
    }

    public b_2 Rp() {
      copyOnWrite();
      i0_2.Op((i0_2) this.instance);
      return this;
    }

    @Override // v7.PipelineOptionsOrBuilder
    public boolean C0(String str) {
      Objects.requireNonNull(str);
      return ((i0_2) this.instance).d1().containsKey(str);
    }

    @Override // v7.PipelineOptionsOrBuilder
    public Value U0(String str) {
      Objects.requireNonNull(str);
      Map<String, Value> optionsMap = ((i0_2) this.instance).d1();
      if (optionsMap.containsKey(str)) {
        return optionsMap.get(str);
      }
      throw new IllegalArgumentException();
    }

    @Override // v7.PipelineOptionsOrBuilder
    public Value g1(String str, Value value) {
      Objects.requireNonNull(str);
      Map<String, Value> optionsMap = ((i0_2) this.instance).d1();
      return optionsMap.containsKey(str) ? optionsMap.get(str) : value;
    }

    @Override // v7.PipelineOptionsOrBuilder
    @Deprecated
    public Map<String, Value> getOptions() {
      return d1();
    }

    @Override // v7.PipelineOptionsOrBuilder
    public int getOptionsCount() {
      return ((i0_2) this.instance).d1().size();
    }

    @Override // v7.PipelineOptionsOrBuilder
    public Map<String, Value> d1() {
      return Collections.unmodifiableMap(((i0_2) this.instance).d1());
    }

    @Override // v7.PipelineOptionsOrBuilder
    public b0_2 Wd() {
      return ((i0_2) this.instance).Wd();
    }

    @Override // v7.PipelineOptionsOrBuilder
    public boolean td() {
      return ((i0_2) this.instance).td();
    }

    public b_2 Sp(b0_2 pipeline) {
      copyOnWrite();
      i0_2.Np((i0_2) this.instance, pipeline);
      return this;
    }

    public b_2 Tp(Map<String, Value> map) {
      copyOnWrite();
      i0_2.Pp((i0_2) this.instance).putAll(map);
      return this;
    }

    public b_2 Up(String str, Value value) {
      Objects.requireNonNull(str);
      Objects.requireNonNull(value);
      copyOnWrite();
      i0_2.Pp((i0_2) this.instance).put(str, value);
      return this;
    }

    public b_2 Vp(String str) {
      Objects.requireNonNull(str);
      copyOnWrite();
      i0_2.Pp((i0_2) this.instance).remove(str);
      return this;
    }

    public b_2 Wp(b0_2.b_2 builder) {
      copyOnWrite();
      i0_2.Mp((i0_2) this.instance, builder.build());
      return this;
    }

    public b_2 Xp(b0_2 pipeline) {
      copyOnWrite();
      i0_2.Mp((i0_2) this.instance, pipeline);
      return this;
    }
  }

  // Static entry points the builder uses to change the wrapped message.
  public static void Mp(i0_2 message, b0_2 pipeline) {
    message.kq(pipeline);
  }

  public static void Op(i0_2 message) {
    message.Qp();
  }

  public static b_2 Xp(i0_2 message) {
    return DEFAULT_INSTANCE.createBuilder(message);
  }

  public static void Np(i0_2 message, b0_2 pipeline) {
    message.Vp(pipeline);
  }

  public static Map Pp(i0_2 message) {
    return message.Sp();
  }

  public static i0_2 Lp() {
    return DEFAULT_INSTANCE;
  }
}
