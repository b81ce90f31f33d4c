package app.money;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

public final class Money extends GeneratedMessageLite<Money, Money.Builder> implements MoneyOrBuilder {
  public static final int AMOUNT_MICROS_FIELD_NUMBER = 1;
  private long amountMicros_;
  public static final int CURRENCY_CODE_FIELD_NUMBER = 2;
  private int bitField0_;
  private String currencyCode_ = "";
  private static final Money DEFAULT_INSTANCE = new Money();
  private static volatile Parser<Money> PARSER;

  @Override
  public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg, Object otherArg) {
    switch (methodToInvoke) {
      case NEW_MUTABLE_INSTANCE:
        return new Money();
      case NEW_BUILDER:
        return new Builder();
      case BUILD_MESSAGE_INFO:
        Object[] fieldNames = new Object[]{"bitField0_", "amountMicros_", "currencyCode_"};
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1002\u0000\u0002\u1208\u0001", fieldNames);
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        Parser<Money> parser = PARSER;
        if (parser == null) {
          synchronized (Money.class) {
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

  @Override
  public boolean hasAmountMicros() {
    return (this.bitField0_ & 1) != 0;
  }

  @Override
  public long getAmountMicros() {
    return this.amountMicros_;
  }

  public final void setAmountMicros(long value) {
    this.bitField0_ |= 1;
    this.amountMicros_ = value;
  }

  public final void clearAmountMicros() {
    this.bitField0_ &= -2;
    this.amountMicros_ = 0;
  }

  @Override
  public boolean hasCurrencyCode() {
    return (this.bitField0_ & 2) != 0;
  }

  @Override
  public String getCurrencyCode() {
    return this.currencyCode_;
  }

  @Override
  public ByteString getCurrencyCodeBytes() {
    return ByteString.copyFromUtf8(this.currencyCode_);
  }

  public final void setCurrencyCode(String value) {
    Objects.requireNonNull(value);
    this.bitField0_ |= 2;
    this.currencyCode_ = value;
  }

  public final void clearCurrencyCode() {
    this.bitField0_ &= -3;
    this.currencyCode_ = getDefaultInstance().getCurrencyCode();
  }

  public final void setCurrencyCodeBytes(ByteString byteString) {
    AbstractMessageLite.checkByteStringIsUtf8(byteString);
    this.currencyCode_ = byteString.toStringUtf8();
    this.bitField0_ |= 2;
  }

  // Static accessors used by the Builder.
  public static Money accessDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static void accessSetAmountMicros(Money money, long value) {
    money.setAmountMicros(value);
  }

  public static void accessClearAmountMicros(Money money) {
    money.clearAmountMicros();
  }

  public static void accessSetCurrencyCode(Money money, String value) {
    money.setCurrencyCode(value);
  }

  public static void accessClearCurrencyCode(Money money) {
    money.clearCurrencyCode();
  }

  public static void accessSetCurrencyCodeBytes(Money money, ByteString value) {
    money.setCurrencyCodeBytes(value);
  }

  public static Money getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }

  public static Builder newBuilderFrom(Money money) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(money);
  }

  public static Money parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
  }

  public static Money parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
  }

  public static Money parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
  }

  public static Money parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
  }

  public static Money parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static Money parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
  }

  public static Money parseFrom(InputStream inputStream) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
  }

  public static Money parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
  }

  public static Money parseDelimitedFrom(InputStream inputStream) throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
  }

  public static Money parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
  }

  public static Money parseFrom(CodedInputStream codedInputStream) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
  }

  public static Money parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
  }

  public static Parser<Money> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  static {
    GeneratedMessageLite.registerDefaultInstance(Money.class, DEFAULT_INSTANCE);
  }

  public static final class Builder extends GeneratedMessageLite.Builder<Money, Builder> implements MoneyOrBuilder {
    public Builder() {
      super(Money.accessDefaultInstance());
    }

    @Override
    public ByteString getCurrencyCodeBytes() {
      return instance.getCurrencyCodeBytes();
    }

    public Builder clearAmountMicros() {
      copyOnWrite();
      Money.accessClearAmountMicros(instance);
      return this;
    }

    public Builder clearCurrencyCode() {
      copyOnWrite();
      Money.accessClearCurrencyCode(instance);
      return this;
    }

    public Builder setAmountMicros(long value) {
      copyOnWrite();
      Money.accessSetAmountMicros(instance, value);
      return this;
    }

    public Builder setCurrencyCode(String value) {
      copyOnWrite();
      Money.accessSetCurrencyCode(instance, value);
      return this;
    }

    public Builder setCurrencyCodeBytes(ByteString value) {
      copyOnWrite();
      Money.accessSetCurrencyCodeBytes(instance, value);
      return this;
    }

    @Override
    public String getCurrencyCode() {
      return instance.getCurrencyCode();
    }

    @Override
    public boolean hasAmountMicros() {
      return instance.hasAmountMicros();
    }

    @Override
    public boolean hasCurrencyCode() {
      return instance.hasCurrencyCode();
    }

    @Override
    public long getAmountMicros() {
      return instance.getAmountMicros();
    }
  }
}
