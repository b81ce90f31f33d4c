package com.google.apps.card.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import app.measure.ActionBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

public final class Button extends GeneratedMessageLite<Button, Button.Builder> implements ButtonOrBuilder {
    public static final int ALT_TEXT_FIELD_NUMBER = 6;
    public static final int COLOR_FIELD_NUMBER = 3;
    private static final Button DEFAULT_INSTANCE = new Button();
    public static final int DISABLED_FIELD_NUMBER = 5;
    public static final int ICON_FIELD_NUMBER = 2;
    public static final int ON_CLICK_FIELD_NUMBER = 4;
    private static volatile Parser<Button> PARSER = null;
    public static final int TEXT_FIELD_NUMBER = 1;
    public static final int TYPE_FIELD_NUMBER = 7;
    private int bitField0_;
    private ActionBuilder color_;
    private boolean disabled_;
    private Icon icon_;
    private OnClick onClick_;
    private String text_ = "";
    private String altText_ = "";
    private int type_;

    public enum Type implements Internal.EnumLite {
        TYPE_UNSPECIFIED(0),
        OUTLINED(1),
        FILLED(2),
        FILLED_TONAL(3),
        BORDERLESS(4),
        UNRECOGNIZED(-1);
        
        public static final int BORDERLESS_VALUE = 4;
        public static final int FILLED_TONAL_VALUE = 3;
        public static final int FILLED_VALUE = 2;
        public static final int OUTLINED_VALUE = 1;
        public static final int TYPE_UNSPECIFIED_VALUE = 0;
        public static final Internal.EnumLiteMap<Type> valueMap = new Internal.EnumLiteMap<Type>() {
            @Override
            public Type findValueByNumber(int number) {
                return Type.forNumber(number);
            }
        };
        private final int value;

        public static final class TypeVerifier implements Internal.EnumVerifier {
            public static final Internal.EnumVerifier INSTANCE = new TypeVerifier();

            @Override
            public final boolean isInRange(int number) {
                return Type.forNumber(number) != null;
            }
        }

        public static Internal.EnumLiteMap<Type> internalGetValueMap() {
            return valueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return TypeVerifier.INSTANCE;
        }

        @Deprecated
        public static Type valueOf(int value) {
            return forNumber(value);
        }

        private Type(int value) {
            this.value = value;
        }

        public static Type forNumber(int value) {
            switch (value) {
                case 0:
                    return TYPE_UNSPECIFIED;
                case 1:
                    return OUTLINED;
                case 2:
                    return FILLED;
                case 3:
                    return FILLED_TONAL;
                case 4:
                    return BORDERLESS;
                default:
                    return null;
            }
        }

        @Override
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                // UNRECOGNIZED has no wire number
                return Internal.y();
            }
            return this.value;
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Button, Button.Builder> implements ButtonOrBuilder {
        @Override
        public String getText() {
            return instance.getText();
        }

        @Override
        public ByteString getTextBytes() {
            return instance.getTextBytes();
        }

        @Override
        public boolean hasIcon() {
            return instance.hasIcon();
        }

        @Override
        public Icon getIcon() {
            return instance.getIcon();
        }

        @Override
        public boolean hasColor() {
            return instance.hasColor();
        }

        @Override
        public ActionBuilder getColor() {
            return instance.getColor();
        }

        @Override
        public boolean hasOnClick() {
            return instance.hasOnClick();
        }

        @Override
        public OnClick getOnClick() {
            return instance.getOnClick();
        }

        @Override
        public boolean isDisabled() {
            return instance.isDisabled();
        }

        @Override
        public String getAltText() {
            return instance.getAltText();
        }

        @Override
        public ByteString getAltTextBytes() {
            return instance.getAltTextBytes();
        }

        @Override
        public int getTypeValue() {
            return instance.getTypeValue();
        }

        @Override
        public Type getType() {
            return instance.getType();
        }

        public Builder() {
            super(Button.getDefaultInstance());
        }

        public Button.Builder clearAltText() {
            copyOnWrite();
            Button.clearAltText(instance);
            return this;
        }

        public Button.Builder clearColor() {
            copyOnWrite();
            Button.clearColor(instance);
            return this;
        }

        public Button.Builder clearDisabled() {
            copyOnWrite();
            Button.clearDisabled(instance);
            return this;
        }

        public Button.Builder clearIcon() {
            copyOnWrite();
            Button.clearIcon(instance);
            return this;
        }

        public Button.Builder clearOnClick() {
            copyOnWrite();
            Button.clearOnClick(instance);
            return this;
        }

        public Button.Builder clearText() {
            copyOnWrite();
            Button.clearText(instance);
            return this;
        }

        public Button.Builder clearType() {
            copyOnWrite();
            Button.clearType(instance);
            return this;
        }

        public Button.Builder mergeColor(ActionBuilder actionBuilder) {
            copyOnWrite();
            Button.mergeColor(instance, actionBuilder);
            return this;
        }

        public Button.Builder mergeIcon(Icon icon) {
            copyOnWrite();
            Button.mergeIcon(instance, icon);
            return this;
        }

        public Button.Builder mergeOnClick(OnClick onClick) {
            copyOnWrite();
            Button.mergeOnClick(instance, onClick);
            return this;
        }

        public Button.Builder setAltText(String str) {
            copyOnWrite();
            Button.setAltText(instance, str);
            return this;
        }

        public Button.Builder setAltTextBytes(ByteString byteString) {
            copyOnWrite();
            Button.setAltTextBytes(instance, byteString);
            return this;
        }

        public Button.Builder setColor(ActionBuilder.Builder builder) {
            copyOnWrite();
            Button.setColor(instance, builder.build());
            return this;
        }

        public Button.Builder setColor(ActionBuilder actionBuilder) {
            copyOnWrite();
            Button.setColor(instance, actionBuilder);
            return this;
        }

        public Button.Builder setDisabled(boolean z) {
            copyOnWrite();
            Button.setDisabled(instance, z);
            return this;
        }

        public Button.Builder setIcon(Icon.Builder builder) {
            copyOnWrite();
            Button.setIcon(instance, builder.build());
            return this;
        }

        public Button.Builder setIcon(Icon icon) {
            copyOnWrite();
            Button.setIcon(instance, icon);
            return this;
        }

        public Button.Builder setOnClick(OnClick.Builder builder) {
            copyOnWrite();
            Button.setOnClick(instance, builder.build());
            return this;
        }

        public Button.Builder setOnClick(OnClick onClick) {
            copyOnWrite();
            Button.setOnClick(instance, onClick);
            return this;
        }

        public Button.Builder setText(String str) {
            copyOnWrite();
            Button.setText(instance, str);
            return this;
        }

        public Button.Builder setTextBytes(ByteString byteString) {
            copyOnWrite();
            Button.setTextBytes(instance, byteString);
            return this;
        }

        public Button.Builder setType(Type type) {
            copyOnWrite();
            Button.setType(instance, type);
            return this;
        }

        public Button.Builder setTypeValue(int i) {
            copyOnWrite();
            Button.setTypeValue(instance, i);
            return this;
        }
    }

    @Override
    public final String getText() {
        return this.text_;
    }

    @Override
    public ByteString getTextBytes() {
        return ByteString.copyFromUtf8(this.text_);
    }

    public final void setText(String str) {
        Objects.requireNonNull(str);
        this.text_ = str;
    }

    public final void clearText() {
        this.text_ = getDefaultInstanceView().getText();
    }

    public final void setTextBytes(ByteString byteString) {
        checkByteStringIsUtf8(byteString);
        this.text_ = byteString.toStringUtf8();
    }

    @Override
    public final boolean hasIcon() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override
    public Icon getIcon() {
        return this.icon_ == null ? Icon.getDefaultInstance() : this.icon_;
    }

    public final void setIcon(Icon icon) {
        Objects.requireNonNull(icon);
        this.icon_ = icon;
        this.bitField0_ |= 1;
    }

    public final void mergeIcon(Icon icon) {
        Objects.requireNonNull(icon);
        if (this.icon_ == null || this.icon_ == Icon.getDefaultInstance()) {
            this.icon_ = icon;
        } else {
            this.icon_ = Icon.newBuilder(this.icon_).mergeFrom(icon).buildPartial();
        }
        this.bitField0_ |= 1;
    }

    public final void clearIcon() {
        this.icon_ = null;
        this.bitField0_ &= -2;
    }

    @Override
    public final boolean hasColor() {
        return (this.bitField0_ & 2) != 0;
    }

    @Override
    public ActionBuilder getColor() {
        return this.color_ == null ? ActionBuilder.getDefaultInstance() : this.color_;
    }

    public final void setColor(ActionBuilder actionBuilder) {
        Objects.requireNonNull(actionBuilder);
        this.color_ = actionBuilder;
        this.bitField0_ |= 2;
    }

    public final void mergeColor(ActionBuilder actionBuilder) {
        Objects.requireNonNull(actionBuilder);
        if (this.color_ == null || this.color_ == ActionBuilder.getDefaultInstance()) {
            this.color_ = actionBuilder;
        } else {
            this.color_ = ActionBuilder.newBuilder(this.color_).mergeFrom(actionBuilder).buildPartial();
        }
        this.bitField0_ |= 2;
    }

    public final void clearColor() {
        this.color_ = null;
        this.bitField0_ &= -3;
    }

    @Override
    public final boolean hasOnClick() {
        return (this.bitField0_ & 4) != 0;
    }

    @Override
    public OnClick getOnClick() {
        return this.onClick_ == null ? OnClick.getDefaultInstance() : this.onClick_;
    }

    public final void setOnClick(OnClick onClick) {
        Objects.requireNonNull(onClick);
        this.onClick_ = onClick;
        this.bitField0_ |= 4;
    }

    public final void mergeOnClick(OnClick onClick) {
        Objects.requireNonNull(onClick);
        if (this.onClick_ == null || this.onClick_ == OnClick.getDefaultInstance()) {
            this.onClick_ = onClick;
        } else {
            this.onClick_ = OnClick.newBuilder(this.onClick_).mergeFrom(onClick).buildPartial();
        }
        this.bitField0_ |= 4;
    }

    public final void clearOnClick() {
        this.onClick_ = null;
        this.bitField0_ &= -5;
    }

    @Override
    public final boolean isDisabled() {
        return this.disabled_;
    }

    public final void setDisabled(boolean z) {
        this.disabled_ = z;
    }

    public final void clearDisabled() {
        this.disabled_ = false;
    }

    @Override
    public final String getAltText() {
        return this.altText_;
    }

    @Override
    public ByteString getAltTextBytes() {
        return ByteString.copyFromUtf8(this.altText_);
    }

    public final void setAltText(String str) {
        Objects.requireNonNull(str);
        this.altText_ = str;
    }

    public final void clearAltText() {
        this.altText_ = getDefaultInstanceView().getAltText();
    }

    public final void setAltTextBytes(ByteString byteString) {
        checkByteStringIsUtf8(byteString);
        this.altText_ = byteString.toStringUtf8();
    }

    @Override
    public int getTypeValue() {
        return this.type_;
    }

    @Override
    public Type getType() {
        Type type = Type.forNumber(this.type_);
        return type == null ? Type.UNRECOGNIZED : type;
    }

    private void setTypeValue(int i) {
        this.type_ = i;
    }

    public final void setType(Type type) {
        this.type_ = type.getNumber();
    }

    private void clearType() {
        this.type_ = 0;
    }

    // Static forms of the mutators, used by the builder on its wrapped instance.
    public static void setText(Button button, String str) {
        button.setText(str);
    }

    public static void setOnClick(Button button, OnClick onClick) {
        button.setOnClick(onClick);
    }

    public static void mergeOnClick(Button button, OnClick onClick) {
        button.mergeOnClick(onClick);
    }

    public static void clearOnClick(Button button) {
        button.clearOnClick();
    }

    public static void setDisabled(Button button, boolean z) {
        button.setDisabled(z);
    }

    public static void clearDisabled(Button button) {
        button.clearDisabled();
    }

    public static void setAltText(Button button, String str) {
        button.setAltText(str);
    }

    public static void clearAltText(Button button) {
        button.clearAltText();
    }

    public static void setAltTextBytes(Button button, ByteString byteString) {
        button.setAltTextBytes(byteString);
    }

    public static void setTypeValue(Button button, int i) {
        button.setTypeValue(i);
    }

    public static void setType(Button button, Type type) {
        button.setType(type);
    }

    public static void clearText(Button button) {
        button.clearText();
    }

    public static void clearType(Button button) {
        button.clearType();
    }

    public static void setTextBytes(Button button, ByteString byteString) {
        button.setTextBytes(byteString);
    }

    public static void setIcon(Button button, Icon icon) {
        button.setIcon(icon);
    }

    public static void mergeIcon(Button button, Icon icon) {
        button.mergeIcon(icon);
    }

    public static void clearIcon(Button button) {
        button.clearIcon();
    }

    public static void setColor(Button button, ActionBuilder actionBuilder) {
        button.setColor(actionBuilder);
    }

    public static void mergeColor(Button button, ActionBuilder actionBuilder) {
        button.mergeColor(actionBuilder);
    }

    public static void clearColor(Button button) {
        button.clearColor();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new Button();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"bitField0_", "text_", "icon_", "color_", "onClick_", "disabled_", "altText_", "type_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\0\u0007\0\u0001\u0001\u0007\u0007\0\0\0\u0001\u0208\u0002\u1009\0\u0003\u1009\u0001\u0004\u1009\u0002\u0005\u0007\u0006\u0208\u0007\f", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Button> parser = PARSER;
                if (parser == null) {
                    synchronized (Button.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    public static Button getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Button getDefaultInstanceView() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Button> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Button button) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(button);
    }

    public static Button parseDelimitedFromStream(InputStream inputStream) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Button parseDelimitedFromStream(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Button parseFromByteString(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static Button parseFromByteString(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static Button parseFromCodedStream(CodedInputStream codedInputStream) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static Button parseFromCodedStream(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Button parseFromStream(InputStream inputStream) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Button parseFromStream(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Button parseFromBuffer(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Button parseFromBuffer(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static Button parseFromBytes(byte[] bytes) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static Button parseFromBytes(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(Button.class, DEFAULT_INSTANCE);
    }
}
