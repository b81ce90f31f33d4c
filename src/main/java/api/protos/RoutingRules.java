package api.protos;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class RoutingRules extends
    com.google.protobuf.GeneratedMessageLite<
        RoutingRules, RoutingRules.Builder> implements
    RoutingRulesOrBuilder {
  private RoutingRules() {
    routingParameters_ = GeneratedMessageLite.emptyProtobufList();
  }
  public static final int ROUTING_PARAMETERS_FIELD_NUMBER = 2;
  private Internal.ProtobufList<
      api.protos.FieldPathTemplate> routingParameters_;
  @Override
  public List<api.protos.FieldPathTemplate> getRoutingParametersList() {
    return routingParameters_;
  }
  public List<? extends api.protos.FieldPathTemplateOrBuilder> getRoutingParametersOrBuilderList() {
    return routingParameters_;
  }
  @Override
  public int getRoutingParametersCount() {
    return routingParameters_.size();
  }
  @Override
  public api.protos.FieldPathTemplate getRoutingParameters(int index) {
    return routingParameters_.get(index);
  }
  public api.protos.FieldPathTemplateOrBuilder getRoutingParametersOrBuilder(
      int index) {
    return routingParameters_.get(index);
  }
  public final void ensureRoutingParametersIsMutable() {
    Internal.ProtobufList<api.protos.FieldPathTemplate> tmp = routingParameters_;
    if (!tmp.isModifiable()) {
      routingParameters_ =
          GeneratedMessageLite.mutableCopy(tmp);
     }
  }

  public final void setRoutingParameters(
      int index, api.protos.FieldPathTemplate value) {
    Objects.requireNonNull(value);
    ensureRoutingParametersIsMutable();
    routingParameters_.set(index, value);
  }
  public final void addRoutingParameters(
      api.protos.FieldPathTemplate value) {
    Objects.requireNonNull(value);
    ensureRoutingParametersIsMutable();
    routingParameters_.add(value);
  }
  public final void addRoutingParameters(
      int index, api.protos.FieldPathTemplate value) {
    Objects.requireNonNull(value);
    ensureRoutingParametersIsMutable();
    routingParameters_.add(index, value);
  }
  public final void addAllRoutingParameters(
      Iterable<? extends api.protos.FieldPathTemplate> values) {
    ensureRoutingParametersIsMutable();
    AbstractMessageLite.addAll(
        values, routingParameters_);
  }
  public final void clearRoutingParameters() {
    routingParameters_ = emptyProtobufList();
  }
  public final void removeRoutingParameters(int index) {
    ensureRoutingParametersIsMutable();
    routingParameters_.remove(index);
  }

  public static RoutingRules parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static RoutingRules parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static RoutingRules parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static RoutingRules parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static RoutingRules parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static RoutingRules parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static RoutingRules parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static RoutingRules parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static RoutingRules parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static RoutingRules parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static RoutingRules parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static RoutingRules parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(RoutingRules prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        RoutingRules, Builder> implements
      api.protos.RoutingRulesOrBuilder {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }


    @Override
    public List<api.protos.FieldPathTemplate> getRoutingParametersList() {
      return Collections.unmodifiableList(
          instance.getRoutingParametersList());
    }
    @Override
    public int getRoutingParametersCount() {
      return instance.getRoutingParametersCount();
    }
    @Override
    public api.protos.FieldPathTemplate getRoutingParameters(int index) {
      return instance.getRoutingParameters(index);
    }
    public Builder setRoutingParameters(
        int index, api.protos.FieldPathTemplate value) {
      copyOnWrite();
      instance.setRoutingParameters(index, value);
      return this;
    }
    public Builder setRoutingParameters(
        int index, FieldPathTemplate.Builder builderForValue) {
      copyOnWrite();
      instance.setRoutingParameters(index, builderForValue.build());
      return this;
    }
    public Builder addRoutingParameters(api.protos.FieldPathTemplate value) {
      copyOnWrite();
      instance.addRoutingParameters(value);
      return this;
    }
    public Builder addRoutingParameters(
        int index, api.protos.FieldPathTemplate value) {
      copyOnWrite();
      instance.addRoutingParameters(index, value);
      return this;
    }
    public Builder addRoutingParameters(
        FieldPathTemplate.Builder builderForValue) {
      copyOnWrite();
      instance.addRoutingParameters(builderForValue.build());
      return this;
    }
    public Builder addRoutingParameters(
        int index, FieldPathTemplate.Builder builderForValue) {
      copyOnWrite();
      instance.addRoutingParameters(index, builderForValue.build());
      return this;
    }
    public Builder addAllRoutingParameters(
        Iterable<? extends api.protos.FieldPathTemplate> values) {
      copyOnWrite();
      instance.addAllRoutingParameters(values);
      return this;
    }
    public Builder clearRoutingParameters() {
      copyOnWrite();
      instance.clearRoutingParameters();
      return this;
    }
    public Builder removeRoutingParameters(int index) {
      copyOnWrite();
      instance.removeRoutingParameters(index);
      return this;
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new RoutingRules();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "routingParameters_",
            api.protos.FieldPathTemplate.class,
          };
          // Encoded field layout read by the lite runtime
          String info =
              "\u0000\u0001\u0000\u0000\u0002\u0002\u0001\u0000\u0001\u0000\u0002\u001b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<RoutingRules> parser = PARSER;
        if (parser == null) {
          synchronized (RoutingRules.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      default:
        throw null;
    }
  }


  private static final RoutingRules DEFAULT_INSTANCE;
  static {
    RoutingRules defaultInstance = new RoutingRules();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      RoutingRules.class, defaultInstance);
  }

  public static RoutingRules getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<RoutingRules> PARSER;

  public static com.google.protobuf.Parser<RoutingRules> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
