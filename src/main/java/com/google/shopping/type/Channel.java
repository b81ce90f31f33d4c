package com.google.shopping.type;

import proto.ChannelOrBuilder;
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

/** Message that holds the {@link ChannelEnum} values; it has no fields of its own. */
public final class Channel extends GeneratedMessageLite<Channel, Channel.ChannelBuilder>
    implements ChannelOrBuilder {
  private static final Channel DEFAULT_INSTANCE;

  static {
    Channel defaultInstance = new Channel();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(Channel.class, defaultInstance);
  }

  public static Channel getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Channel getDefaultChannel() {
    return DEFAULT_INSTANCE;
  }

  /** The possible channel values. */
  public enum ChannelEnum implements Internal.EnumLite {
    /**
     * Not specified.
     *
     * <p>Protobuf enum {@code com.google.shopping.type.Channel.ChannelEnum.CHANNEL_ENUM_UNSPECIFIED}
     */
    CHANNEL_ENUM_UNSPECIFIED(0),
    /**
     * Online Channel.
     *
     * <p>Protobuf enum {@code com.google.shopping.type.Channel.ChannelEnum.ONLINE = 1;}
     */
    ONLINE(1),
    /**
     * Local Channel.
     *
     * <p>Protobuf enum {@code com.google.shopping.type.Channel.ChannelEnum.LOCAL = 2;}
     */
    LOCAL(2),
    UNRECOGNIZED(-1);

    /**
     * <pre>
     * Not specified.
     * </pre>
     *
     * <code>
     * CHANNEL_ENUM_UNSPECIFIED = 0;
     * </code>
     */
    public static final int CHANNEL_ENUM_UNSPECIFIED_VALUE = 0;
    /**
     * <pre>
     * Online Channel.
     * </pre>
     *
     * <code>
     * ONLINE = 1;
     * </code>
     */
    public static final int ONLINE_VALUE = 1;
    /**
     * <pre>
     * Local Channel.
     * </pre>
     *
     * <code>
     * LOCAL = 2;
     * </code>
     */
    public static final int LOCAL_VALUE = 2;

    public static Internal.EnumLiteMap<ChannelEnum> internalGetValueMap() {
      return internalValueMap;
    }

    public static final Internal.EnumLiteMap<ChannelEnum> internalValueMap =
        new Internal.EnumLiteMap<ChannelEnum>() {
          @Override
          public ChannelEnum findValueByNumber(int number) {
            return ChannelEnum.forNumber(number);
          }
        };

    public static final class ChannelEnumVerifier implements Internal.EnumVerifier {
      public static final Internal.EnumVerifier INSTANCE = new ChannelEnumVerifier();

      @Override
      public boolean isInRange(int number) {
        return ChannelEnum.forNumber(number) != null;
      }
    }

    public static Internal.EnumVerifier internalGetVerifier() {
      return ChannelEnumVerifier.INSTANCE;
    }

    private final int value;

    private ChannelEnum(int value) {
      this.value = value;
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static ChannelEnum valueOf(int value) {
      return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static ChannelEnum forNumber(int value) {
      switch (value) {
        case CHANNEL_ENUM_UNSPECIFIED_VALUE:
          return CHANNEL_ENUM_UNSPECIFIED;
        case ONLINE_VALUE:
          return ONLINE;
        case LOCAL_VALUE:
          return LOCAL;
        default:
          return null;
      }
    }

    @Override
    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
      }
      return value;
    }
  }

  public static Channel parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static Channel parseFrom(
          ByteBuffer data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static Channel parseFrom(ByteString data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static Channel parseFrom(
          ByteString data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static Channel parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static Channel parseFrom(
          byte[] data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static Channel parseFrom(InputStream input) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static Channel parseFrom(
          InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Channel parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static Channel parseDelimitedFrom(
          InputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Channel parseFrom(CodedInputStream input) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static Channel parseFrom(
          CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static ChannelBuilder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static ChannelBuilder newBuilder(Channel prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /** Builder for {@link Channel}. */
  public static final class ChannelBuilder extends GeneratedMessageLite.Builder<Channel, ChannelBuilder>
      implements ChannelOrBuilder {
    // Construct using Channel.newBuilder()
    public ChannelBuilder() {
      super(DEFAULT_INSTANCE);
    }
  }

  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Channel();
      }
      case NEW_BUILDER: {
        return new ChannelBuilder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = null;
          String info =
              "\u0000\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<Channel> parser = PARSER;
        if (parser == null) {
          synchronized (Channel.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<Channel>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      default: {
        throw null;
      }
    }
  }

  private static volatile Parser<Channel> PARSER;

  public static Parser<Channel> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
