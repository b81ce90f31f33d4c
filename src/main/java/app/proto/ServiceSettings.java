package app.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.Duration;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ServiceSettings extends GeneratedMessageLite<
        ServiceSettings, ServiceSettings.Builder> implements ServiceSettingsOrBuilder {
  public static final int TIMEOUT_FIELD_NUMBER = 2;
  public static final int NAME_FIELD_NUMBER = 1;
  private static final ServiceSettings DEFAULT_INSTANCE = new ServiceSettings();
  private int bitField0_;
  private Duration timeout_;
  private String name_ = "";

  /**
   * 名称
   * </pre>
   *
   * <code>string name = 1;</code>
   */
  @Override
  public String getName() {
    return name_;
  }
  /**
   * 名称
   * </pre>
   *
   * <code>string name = 1;</code>
   */
  @Override
  public ByteString getNameBytes() {
    return ByteString.copyFromUtf8(name_);
  }

  private void clearName() {

    name_ = getDefaultInstance().getName();
  }
  /**
   * 名称
   * </pre>
   *
   * <code>string name = 1;</code>
   */
  private void setName(
      String value) {
    if (value == null) { throw new NullPointerException(); }


    name_ = value;
  }
  /**
   * 名称
   * </pre>
   *
   * <code>string name = 1;</code>
   */
  private void setNameBytes(
      ByteString value) {
    if (value == null) { throw new NullPointerException(); }
    checkByteStringIsUtf8(value);

    name_ = value.toStringUtf8();
  }

  /**
   * 超时控制
   * </pre>
   *
   * <code>timeout = 2;</code>
   */
  @Override
  public boolean hasTimeout() {
    return (bitField0_ & 0x00000001) != 0;
  }
  /**
   * 超时控制
   * </pre>
   *
   * <code>timeout = 2;</code>
   */
  @Override
  public Duration getTimeout() {
    return timeout_ == null ? Duration.getDefaultInstance() : timeout_;
  }

  /**
   * 超时控制
   * </pre>
   *
   * <code>timeout = 2;</code>
   */
  public final void clearTimeout() { timeout_ = null;
    bitField0_ = (bitField0_ & ~0x00000001);}
  /**
   * 超时控制
   * </pre>
   *
   * <code>timeout = 2;</code>
   */
  public final void mergeTimeout(Duration value) {
    if (value == null) { throw new NullPointerException(); }
    if (timeout_ != null &&
        timeout_ != Duration.getDefaultInstance()) {
      timeout_ =
        Duration.newBuilder(timeout_).mergeFrom(value).buildPartial();
    } else {
      timeout_ = value;
    }
    bitField0_ |= 0x00000001;
  }
  /**
   * 超时控制
   * </pre>
   *
   * <code>timeout = 2;</code>
   */
  public final void setTimeout(Duration value) {
    if (value == null) { throw new NullPointerException(); }
    timeout_ = value;

    bitField0_ |= 0x00000001;
  }

  public static ServiceSettings getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(ServiceSettings prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static ServiceSettings parseDelimitedFrom(InputStream input) throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static ServiceSettings parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry) throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ServiceSettings parseFrom(
      ByteString data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ServiceSettings parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ServiceSettings parseFrom(
      CodedInputStream input) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static ServiceSettings parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ServiceSettings parseFrom(InputStream input) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static ServiceSettings parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ServiceSettings parseFrom(
      ByteBuffer data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ServiceSettings parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ServiceSettings parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ServiceSettings parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  @Override
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ServiceSettings();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
        Object[] objects = new Object[] {
            "bitField0_",
            "name_",
            "timeout_",
        };
        String info =
            "\0\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u0208\u0002\u1009\0";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Parser is created lazily with double-checked locking
        Parser<ServiceSettings> parser = PARSER;
        if (parser == null) {
          synchronized (ServiceSettings.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<ServiceSettings>(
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

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        ServiceSettings, Builder> implements
      ServiceSettingsOrBuilder {
    // Construct using app.proto.ServiceSettings.newBuilder()
    public Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * 名称
     * </pre>
     *
     * <code>string name = 1;</code>
     */
    @Override
    public String getName() {
      return instance.getName();
    }
    /**
     * 名称
     * </pre>
     *
     * <code>string name = 1;</code>
     */
    public Builder setName(
        String value) {
      copyOnWrite();
      instance.setName(value);
      return this;
    }
    /**
     * 名称
     * </pre>
     *
     * <code>string name = 1;</code>
     */
    public Builder clearName() {
      copyOnWrite();
      instance.clearName();
      return this;
    }
    /**
     * 名称
     * </pre>
     *
     * <code>string name = 1;</code>
     */
    @Override
    public ByteString getNameBytes() {
      return instance.getNameBytes();
    }
    /**
     * 名称
     * </pre>
     *
     * <code>string name = 1;</code>
     */
    public Builder setNameBytes(
        ByteString value) {
      copyOnWrite();
      instance.setNameBytes(value);
      return this;
    }

    /**
     * 超时控制
     * </pre>
     *
     * <code>timeout = 2;</code>
     */
    @Override
    public boolean hasTimeout() {
      return instance.hasTimeout();
    }
    /**
     * 超时控制
     * </pre>
     *
     * <code>timeout = 2;</code>
     */
    @Override
    public Duration getTimeout() {
      return instance.getTimeout();
    }
    /**
     * 超时控制
     * </pre>
     *
     * <code>timeout = 2;</code>
     */
    public Builder setTimeout(Duration value) {
      copyOnWrite();
      instance.setTimeout(value);
      return this;
      }
    /**
     * 超时控制
     * </pre>
     *
     * <code>timeout = 2;</code>
     */
    public Builder setTimeout(
        Duration.Builder builderForValue) {
      copyOnWrite();
      instance.setTimeout(builderForValue.build());
      return this;
    }
    /**
     * 超时控制
     * </pre>
     *
     * <code>timeout = 2;</code>
     */
    public Builder mergeTimeout(Duration value) {
      copyOnWrite();
      instance.mergeTimeout(value);
      return this;
    }
    /**
     * 超时控制
     * </pre>
     *
     * <code>timeout = 2;</code>
     */
    public Builder clearTimeout() {  copyOnWrite();
      instance.clearTimeout();
      return this;
    }
  }
      private static volatile Parser<ServiceSettings> PARSER;
  public static Parser<ServiceSettings> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  static {
    GeneratedMessageLite.registerDefaultInstance(ServiceSettings.class, DEFAULT_INSTANCE);
  }
  public static ServiceSettings defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static void setNameOf(
      ServiceSettings instance,
      String value) {
    instance.setName(value);
}
public static void clearNameOf(
      ServiceSettings instance) {
    instance.clearName();
}
public static void setNameBytesOf(
      ServiceSettings instance,
      ByteString value) {
    instance.setNameBytes(value);
}public static void setTimeoutOf(
      ServiceSettings instance,
      Duration value) {
    instance.setTimeout(value);
  }
public static void mergeTimeoutOf(
      ServiceSettings instance,
      Duration value) {
    instance.mergeTimeout(value);
  }
public static void clearTimeoutOf(
      ServiceSettings instance) {
    instance.clearTimeout();
  }
}
