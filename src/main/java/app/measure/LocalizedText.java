package app.measure;

import com.google.protobuf.Parser;

import java.util.Objects;

public final class LocalizedText extends
        com.google.protobuf.GeneratedMessageLite<
                LocalizedText, LocalizedText.Builder> implements
        LocalizedTextOrBuilder {
  private LocalizedText() {
    text_ = "";
    languageCode_ = "";
  }
  public static final int TEXT_FIELD_NUMBER = 1;
  private String text_;
  /**
   * <pre>
   * 本地化文本
   * </pre>
   *
   * <code>string text = 1;</code>
   * @return The text.
   */
  public String getText() {
    return text_;
  }
  /**
   * <pre>
   * 本地化文本
   * </pre>
   *
   * <code>string text = 1;</code>
   * @return The bytes for text.
   */
  public com.google.protobuf.ByteString
      getTextBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(text_);
  }
  /**
   * <pre>
   * 本地化文本
   * </pre>
   *
   * <code>string text = 1;</code>
   * @param value
   *     The text to set.
   */
  private void setText(
      String value) {
    Objects.requireNonNull(value);
    text_ = value;
  }
  /**
   * <pre>
   * 本地化文本
   * </pre>
   *
   * <code>string text = 1;</code>
   */
  private void clearText() {

    text_ = getDefaultInstance().getText();
  }
  /**
   * <pre>
   * 本地化文本
   * </pre>
   *
   * <code>string text = 1;</code>
   * @param value The bytes for text to set.
   */
  private void setTextBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    text_ = value.toStringUtf8();
  }

  public static final int LANGUAGE_CODE_FIELD_NUMBER = 2;
  private String languageCode_;
  /**
   * <pre>
   * 语言代码
   * </pre>
   *
   * <code>string language_code = 2;</code>
   * @return The languageCode.
   */
  public String getLanguageCode() {
    return languageCode_;
  }
  /**
   * <pre>
   * 语言代码
   * </pre>
   *
   * <code>string language_code = 2;</code>
   * @return The bytes for languageCode.
   */
  public com.google.protobuf.ByteString
      getLanguageCodeBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(languageCode_);
  }
  /**
   * <pre>
   * 语言代码
   * </pre>
   *
   * <code>string language_code = 2;</code>
   * @param value
   *     The languageCode to set.
   */
  public final void setLanguageCode(
      String value) {
    Objects.requireNonNull(value);
    languageCode_ = value;
  }
  /**
   * <pre>
   * 语言代码
   * </pre>
   *
   * <code>string language_code = 2;</code>
   */
  public final void clearLanguageCode() {

    languageCode_ = getDefaultInstance().getLanguageCode();
  }
  /**
   * <pre>
   * 语言代码
   * </pre>
   *
   * <code>string language_code = 2;</code>
   * @param value The bytes for languageCode to set.
   */
  public final void setLanguageCodeBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    languageCode_ = value.toStringUtf8();
  }

  public static LocalizedText parseFrom(
          java.nio.ByteBuffer data)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static LocalizedText parseFrom(
          java.nio.ByteBuffer data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static LocalizedText parseFrom(byte[] data)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static LocalizedText parseFrom(
          byte[] data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static LocalizedText parseDelimitedFrom(java.io.InputStream input)
          throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static LocalizedText parseDelimitedFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
  }


  public static final class Builder extends
          com.google.protobuf.GeneratedMessageLite.Builder<
                  LocalizedText, Builder>
          implements
          LocalizedTextOrBuilder {
    // Construct using app.measure.LocalizedText.newBuilder()
    public Builder() {
      super(LocalizedText.defaultMessage());
    }


    /**
     * <pre>
     * 本地化文本
     * </pre>
     *
     * <code>string text = 1;</code>
     * @return The text.
     */
    @Override
    public String getText() {
      return instance.getText();
    }
    /**
     * <pre>
     * 本地化文本
     * </pre>
     *
     * <code>string text = 1;</code>
     * @return The bytes for text.
     */
    @Override
    public com.google.protobuf.ByteString
        getTextBytes() {
      return instance.getTextBytes();
    }
    /**
     * <pre>
     * 本地化文本
     * </pre>
     *
     * <code>string text = 1;</code>
     * @param value The text to set.
     * @return This builder for chaining.
     */
    public Builder setText(
        String value) {
      copyOnWrite();
      LocalizedText.setTextOn(instance, value);
      return this;
    }
    /**
     * <pre>
     * 本地化文本
     * </pre>
     *
     * <code>string text = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearText() {
      copyOnWrite();
      LocalizedText.clearTextOn(instance);
      return this;
    }
    /**
     * <pre>
     * 本地化文本
     * </pre>
     *
     * <code>string text = 1;</code>
     * @param value The bytes for text to set.
     * @return This builder for chaining.
     */
    public Builder setTextBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      LocalizedText.setTextBytesOn(instance, value);
      return this;
    }

    /**
     * <pre>
     * 语言代码
     * </pre>
     *
     * <code>string language_code = 2;</code>
     * @return The languageCode.
     */
    @Override
    public String getLanguageCode() {
      return instance.getLanguageCode();
    }
    /**
     * <pre>
     * 语言代码
     * </pre>
     *
     * <code>string language_code = 2;</code>
     * @return The bytes for languageCode.
     */
    @Override
    public com.google.protobuf.ByteString
        getLanguageCodeBytes() {
      return instance.getLanguageCodeBytes();
    }
    /**
     * <pre>
     * 语言代码
     * </pre>
     *
     * <code>string language_code = 2;</code>
     * @param value The languageCode to set.
     * @return This builder for chaining.
     */
    public Builder setLanguageCode(
        String value) {
      copyOnWrite();
      LocalizedText.setLanguageCodeOn(instance, value);
      return this;
    }
    /**
     * <pre>
     * 语言代码
     * </pre>
     *
     * <code>string language_code = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearLanguageCode() {
      copyOnWrite();
      LocalizedText.clearLanguageCodeOn(instance);
      return this;
    }
    /**
     * <pre>
     * 语言代码
     * </pre>
     *
     * <code>string language_code = 2;</code>
     * @param value The bytes for languageCode to set.
     * @return This builder for chaining.
     */
    public Builder setLanguageCodeBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      LocalizedText.setLanguageCodeBytesOn(instance, value);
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
        return new LocalizedText();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "text_",
            "languageCode_",
          };
          String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<LocalizedText> parser = PARSER;
        if (parser == null) {
          synchronized (LocalizedText.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<LocalizedText>(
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
      default:
        throw null;
    }
  }


  private static volatile Parser<LocalizedText> PARSER;
  private static final LocalizedText DEFAULT_INSTANCE;
  static {
    LocalizedText defaultInstance = new LocalizedText();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      LocalizedText.class, defaultInstance);
  }

  public static LocalizedText defaultMessage() {
    return DEFAULT_INSTANCE;
  }

  public static LocalizedText getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Parser<LocalizedText> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilderFrom(
      LocalizedText message) {
    return DEFAULT_INSTANCE.createBuilder(message);
  }
  public static LocalizedText parseFrom(
          com.google.protobuf.ByteString data)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static LocalizedText parseFrom(
          com.google.protobuf.ByteString data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static LocalizedText parseFrom(
          com.google.protobuf.CodedInputStream input)
          throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static LocalizedText parseFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static LocalizedText parseFrom(java.io.InputStream input)
          throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static LocalizedText parseFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static void setTextOn(LocalizedText instance, String value) {
    instance.setText(value);
  }

  public static void clearTextOn(LocalizedText instance) {
    instance.clearText();
  }

  public static void setTextBytesOn(LocalizedText instance, com.google.protobuf.ByteString value) {
    instance.setTextBytes(value);
  }

  public static void setLanguageCodeOn(LocalizedText instance, String value) {
    instance.setLanguageCode(value);
  }

  public static void clearLanguageCodeOn(LocalizedText instance) {
    instance.clearLanguageCode();
  }

  public static void setLanguageCodeBytesOn(LocalizedText instance, com.google.protobuf.ByteString value) {
    instance.setLanguageCodeBytes(value);
  }

}
