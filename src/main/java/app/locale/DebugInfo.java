package app.locale;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.util.List;

public final class DebugInfo extends
    GeneratedMessageLite<DebugInfo, DebugInfo.Builder> implements
    DebugInfoOrBuilder {
  public DebugInfo() {
    stackEntries_ = emptyProtobufList();
    detail_ = "";
  }
  public static final int STACK_ENTRIES_FIELD_NUMBER = 1;
  private Internal.ProtobufList<java.lang.String> stackEntries_;
  @java.lang.Override
  public List<String>
      getStackEntriesList() {
    return stackEntries_;
  }
  @java.lang.Override
  public int getStackEntriesCount() {
    return stackEntries_.size();
  }
  @java.lang.Override
  public java.lang.String getStackEntries(int index) {
    return stackEntries_.get(index);
  }
  @java.lang.Override
  public com.google.protobuf.ByteString
      getStackEntriesBytes(int index) {
    return com.google.protobuf.ByteString.copyFromUtf8(
        stackEntries_.get(index));
  }
  // Swaps in a mutable copy before the first change to a shared list.
  public final void ensureStackEntriesIsMutable() {
    Internal.ProtobufList<java.lang.String> tmp = stackEntries_;
    if (!tmp.isModifiable()) {
      stackEntries_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
     }
  }
  public final void setStackEntries(
      int index, java.lang.String value) {
    value.getClass();
  ensureStackEntriesIsMutable();
    stackEntries_.set(index, value);
  }
  public final void addStackEntries(
      java.lang.String value) {
    value.getClass();
  ensureStackEntriesIsMutable();
    stackEntries_.add(value);
  }
  public final void addAllStackEntries(
      java.lang.Iterable<java.lang.String> values) {
    ensureStackEntriesIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, stackEntries_);
  }
  public final void clearStackEntries() {
    stackEntries_ = emptyProtobufList();
  }
  public final void addStackEntriesBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
  ensureStackEntriesIsMutable();
    stackEntries_.add(value.toStringUtf8());
  }

  public static final int DETAIL_FIELD_NUMBER = 2;
  private java.lang.String detail_;
  @java.lang.Override
  public java.lang.String getDetail() {
    return detail_;
  }
  @java.lang.Override
  public com.google.protobuf.ByteString
      getDetailBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(detail_);
  }
  public final void setDetail(
      java.lang.String value) {
    value.getClass();
  
    detail_ = value;
  }
  public final void clearDetail() {
    
    detail_ = getDefaultInstance().getDetail();
  }
  public final void setDetailBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    detail_ = value.toStringUtf8();
  }

  public static DebugInfo parseFrom(
      java.nio.ByteBuffer data)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static DebugInfo parseFrom(
      java.nio.ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DebugInfo parseFrom(
      com.google.protobuf.ByteString data)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static DebugInfo parseFrom(
      com.google.protobuf.ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DebugInfo parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static DebugInfo parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DebugInfo parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static DebugInfo parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static DebugInfo parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static DebugInfo parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static DebugInfo parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static DebugInfo parseFrom(
      com.google.protobuf.CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(DebugInfo prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        DebugInfo, Builder> implements
      DebugInfoOrBuilder {
    // Construct using app.locale.DebugInfo.newBuilder()
    public Builder() {
      super(DEFAULT_INSTANCE);
    }


    @java.lang.Override
    public List<String>
        getStackEntriesList() {
      return java.util.Collections.unmodifiableList(
          instance.getStackEntriesList());
    }
    @java.lang.Override
    public int getStackEntriesCount() {
      return instance.getStackEntriesCount();
    }
    @java.lang.Override
    public java.lang.String getStackEntries(int index) {
      return instance.getStackEntries(index);
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getStackEntriesBytes(int index) {
      return instance.getStackEntriesBytes(index);
    }
    public Builder setStackEntries(
        int index, java.lang.String value) {
      copyOnWrite();
      instance.setStackEntries(index, value);
      return this;
    }
    public Builder addStackEntries(
        java.lang.String value) {
      copyOnWrite();
      instance.addStackEntries(value);
      return this;
    }
    public Builder addAllStackEntries(
        java.lang.Iterable<java.lang.String> values) {
      copyOnWrite();
      instance.addAllStackEntries(values);
      return this;
    }
    public Builder clearStackEntries() {
      copyOnWrite();
      instance.clearStackEntries();
      return this;
    }
    public Builder addStackEntriesBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.addStackEntriesBytes(value);
      return this;
    }

    @java.lang.Override
    public java.lang.String getDetail() {
      return instance.getDetail();
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getDetailBytes() {
      return instance.getDetailBytes();
    }
    public Builder setDetail(
        java.lang.String value) {
      copyOnWrite();
      instance.setDetail(value);
      return this;
    }
    public Builder clearDetail() {
      copyOnWrite();
      instance.clearDetail();
      return this;
    }
    public Builder setDetailBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setDetailBytes(value);
      return this;
    }
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final java.lang.Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new DebugInfo();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "stackEntries_",
            "detail_",
          };
          java.lang.String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u021a\u0002" +
              "\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked lazy creation of the shared parser.
        Parser<DebugInfo> parser = PARSER;
        if (parser == null) {
          synchronized (DebugInfo.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<DebugInfo>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
    }
    throw new UnsupportedOperationException();
  }


  private static final DebugInfo DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new DebugInfo();
    GeneratedMessageLite.registerDefaultInstance(
        DebugInfo.class, DEFAULT_INSTANCE);
  }

  public static DebugInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<DebugInfo> PARSER;

  public static Parser<DebugInfo> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
