package com.google.apps.card.v1;

import java.util.Objects;

import buttons.ButtonListOrBuilder;

/**
 * A list of buttons.
 */
public final class ButtonList extends
    com.google.protobuf.GeneratedMessageLite<
        ButtonList, ButtonList.Builder> implements
    ButtonListOrBuilder {
  public ButtonList() {
    buttons_ = emptyProtobufList();
  }
  public static final int BUTTONS_FIELD_NUMBER = 1;
  private com.google.protobuf.Internal.ProtobufList<
      Button> buttons_;
  @Override
  public java.util.List<Button> getButtonsList() {
    return buttons_;
  }
  public java.util.List<? extends ButtonOrBuilder>
      getButtonsOrBuilderList() {
    return buttons_;
  }
  @Override
  public int getButtonsCount() {
    return buttons_.size();
  }
  @Override
  public Button getButtons(int index) {
    return buttons_.get(index);
  }
  public ButtonOrBuilder getButtonsOrBuilder(
      int index) {
    return buttons_.get(index);
  }
  public final void ensureButtonsIsMutable() {
    com.google.protobuf.Internal.ProtobufList<Button> tmp = buttons_;
    if (!tmp.isModifiable()) {
      buttons_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
     }
  }
  public final void setButtons(
      int index, Button value) {
    Objects.requireNonNull(value);
  ensureButtonsIsMutable();
    buttons_.set(index, value);
  }
  public final void addButtons(Button value) {
    Objects.requireNonNull(value);
  ensureButtonsIsMutable();
    buttons_.add(value);
  }
  public final void addButtons(
      int index, Button value) {
    Objects.requireNonNull(value);
  ensureButtonsIsMutable();
    buttons_.add(index, value);
  }
  public final void addAllButtons(
      Iterable<? extends Button> values) {
    ensureButtonsIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, buttons_);
  }
  public final void clearButtons() {
    buttons_ = emptyProtobufList();
  }
  public final void removeButtons(int index) {
    ensureButtonsIsMutable();
    buttons_.remove(index);
  }

  public static ButtonList parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ButtonList parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ButtonList parseFrom(com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ButtonList parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ButtonList parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ButtonList parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ButtonList parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ButtonList parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ButtonList parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static ButtonList parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ButtonList parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ButtonList parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(ButtonList prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Builder for a list of buttons.
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        ButtonList, Builder> implements
      ButtonListOrBuilder {
    // Construct using com.google.apps.card.v1.ButtonList.newBuilder()
    public Builder() {
      super(DEFAULT_INSTANCE);
    }


    @Override
    public java.util.List<Button> getButtonsList() {
      return java.util.Collections.unmodifiableList(
          instance.getButtonsList());
    }
    @Override
    public int getButtonsCount() {
      return instance.getButtonsCount();
    }
    @Override
    public Button getButtons(int index) {
      return instance.getButtons(index);
    }
    public Builder setButtons(
        int index, Button value) {
      copyOnWrite();
      instance.setButtons(index, value);
      return this;
    }
    public Builder setButtons(
        int index, Button.Builder builderForValue) {
      copyOnWrite();
      instance.setButtons(index, builderForValue.build());
      return this;
    }
    public Builder addButtons(Button value) {
      copyOnWrite();
      instance.addButtons(value);
      return this;
    }
    public Builder addButtons(
        int index, Button value) {
      copyOnWrite();
      instance.addButtons(index, value);
      return this;
    }
    public Builder addButtons(
        Button.Builder builderForValue) {
      copyOnWrite();
      instance.addButtons(builderForValue.build());
      return this;
    }
    public Builder addButtons(
        int index, Button.Builder builderForValue) {
      copyOnWrite();
      instance.addButtons(index, builderForValue.build());
      return this;
    }
    public Builder addAllButtons(
        Iterable<? extends Button> values) {
      copyOnWrite();
      instance.addAllButtons(values);
      return this;
    }
    public Builder clearButtons() {
      copyOnWrite();
      instance.clearButtons();
      return this;
    }
    public Builder removeButtons(int index) {
      copyOnWrite();
      instance.removeButtons(index);
      return this;
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ButtonList();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "buttons_",
            Button.class,
          };
          String info =
              "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<ButtonList> parser = PARSER;
        if (parser == null) {
          synchronized (ButtonList.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<ButtonList>(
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
    }
    // Any other method fails with a NullPointerException.
    throw null;
  }


  private static final ButtonList DEFAULT_INSTANCE;
  static {
    ButtonList defaultInstance = new ButtonList();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      ButtonList.class, defaultInstance);
  }

  public static ButtonList getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<ButtonList> PARSER;

  public static com.google.protobuf.Parser<ButtonList> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
