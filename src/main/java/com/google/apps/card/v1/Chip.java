package com.google.apps.card.v1;

import cards.ChipOrBuilder;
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

public final class Chip extends GeneratedMessageLite<Chip, Chip.ChipBuilder> implements ChipOrBuilder {
    public static final int ALT_TEXT_FIELD_NUMBER = 5;
    public static final int DISABLED_FIELD_NUMBER = 6;
    public static final int ENABLED_FIELD_NUMBER = 4;
    private static final Chip DEFAULT_INSTANCE;
    public static final int ICON_FIELD_NUMBER = 1;
    public static final int LABEL_FIELD_NUMBER = 2;
    public static final int ON_CLICK_FIELD_NUMBER = 3;
    private static volatile Parser<Chip> PARSER;
    private int bitField0_;
    private boolean disabled_;
    private boolean enabled_;
    private Icon icon_;
    private OnClick onClick_;
    private String label_ = "";
    private String altText_ = "";

    private void setAltTextBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.altText_ = value.toStringUtf8();
    }

    private void setDisabled(boolean value) {
        this.disabled_ = value;
    }

    private void setIcon(Icon value) {
        Objects.requireNonNull(value);
        this.icon_ = value;
        this.bitField0_ |= 1;
    }

    private void setOnClick(OnClick value) {
        Objects.requireNonNull(value);
        this.onClick_ = value;
        this.bitField0_ |= 2;
    }

    public static Chip getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Static accessors through which the builder mutates the private state.
    public static void setIconFor(Chip instance, Icon p0) {
        instance.setIcon(p0);
    }

    public static void setEnabledFor(Chip instance, boolean p0) {
        instance.setEnabled(p0);
    }

    public static void clearEnabledFor(Chip instance) {
        instance.clearEnabled();
    }

    public static void setDisabledFor(Chip instance, boolean p0) {
        instance.setDisabled(p0);
    }

    public static void clearDisabledFor(Chip instance) {
        instance.clearDisabled();
    }

    public static void setAltTextFor(Chip instance, String p0) {
        instance.setAltText(p0);
    }

    public static void clearAltTextFor(Chip instance) {
        instance.clearAltText();
    }

    public static void setAltTextBytesFor(Chip instance, ByteString p0) {
        instance.setAltTextBytes(p0);
    }

    public static void mergeIconFor(Chip instance, Icon p0) {
        instance.mergeIcon(p0);
    }

    public static void clearIconFor(Chip instance) {
        instance.clearIcon();
    }

    public static void setLabelFor(Chip instance, String p0) {
        instance.setLabel(p0);
    }

    public static void clearLabelFor(Chip instance) {
        instance.clearLabel();
    }

    public static void setLabelBytesFor(Chip instance, ByteString p0) {
        instance.setLabelBytes(p0);
    }

    public static void setOnClickFor(Chip instance, OnClick p0) {
        instance.setOnClick(p0);
    }

    public static void mergeOnClickFor(Chip instance, OnClick p0) {
        instance.mergeOnClick(p0);
    }

    public static void clearOnClickFor(Chip instance) {
        instance.clearOnClick();
    }

    private void clearAltText() {
        this.altText_ = getDefaultChip().getAltText();
    }

    private void clearDisabled() {
        this.disabled_ = false;
    }

    private void clearIcon() {
        this.icon_ = null;
        this.bitField0_ &= -2;
    }

    private void clearOnClick() {
        this.onClick_ = null;
        this.bitField0_ &= -3;
    }

    public static Chip getDefaultChip() {
        return DEFAULT_INSTANCE;
    }

    private void mergeIcon(Icon value) {
        Objects.requireNonNull(value);
        Icon icon = this.icon_;
        if (icon == null || icon == Icon.getDefaultIcon()) {
            this.icon_ = value;
        } else {
            this.icon_ = Icon.newBuilder(this.icon_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 1;
    }

    private void mergeOnClick(OnClick value) {
        Objects.requireNonNull(value);
        OnClick onClick = this.onClick_;
        if (onClick == null || onClick == OnClick.getDefaultOnClick()) {
            this.onClick_ = value;
        } else {
            this.onClick_ = OnClick.newBuilder(this.onClick_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 2;
    }

    @Override
    public Icon getIcon() {
        Icon icon = this.icon_;
        return icon == null ? Icon.getDefaultIcon() : icon;
    }

    @Override
    public boolean hasIcon() {
        return (this.bitField0_ & 1) != 0;
    }

    public static ChipBuilder newBuilder() {
        return (ChipBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static final class ChipBuilder extends GeneratedMessageLite.Builder<Chip, ChipBuilder> implements ChipOrBuilder {
        public ChipBuilder() {
            super(Chip.getDefaultInstance());
        }

        @Override
        public String getAltText() {
            return ((Chip) this.instance).getAltText();
        }

        @Override
        public ByteString getAltTextBytes() {
            return ((Chip) this.instance).getAltTextBytes();
        }

        public ChipBuilder clearAltText() {
            copyOnWrite();
            Chip.clearAltTextFor((Chip) this.instance);
            return this;
        }

        public ChipBuilder clearDisabled() {
            copyOnWrite();
            Chip.clearDisabledFor((Chip) this.instance);
            return this;
        }

        @Deprecated
        public ChipBuilder clearEnabled() {
            copyOnWrite();
            Chip.clearEnabledFor((Chip) this.instance);
            return this;
        }

        public ChipBuilder clearIcon() {
            copyOnWrite();
            Chip.clearIconFor((Chip) this.instance);
            return this;
        }

        @Override
        @Deprecated
        public boolean getEnabled() {
            return ((Chip) this.instance).getEnabled();
        }

        public ChipBuilder clearLabel() {
            copyOnWrite();
            Chip.clearLabelFor((Chip) this.instance);
            return this;
        }

        public ChipBuilder clearOnClick() {
            copyOnWrite();
            Chip.clearOnClickFor((Chip) this.instance);
            return this;
        }

        @Override
        public ByteString getLabelBytes() {
            return ((Chip) this.instance).getLabelBytes();
        }

        public ChipBuilder mergeIcon(Icon value) {
            copyOnWrite();
            Chip.mergeIconFor((Chip) this.instance, value);
            return this;
        }

        public ChipBuilder mergeOnClick(OnClick value) {
            copyOnWrite();
            Chip.mergeOnClickFor((Chip) this.instance, value);
            return this;
        }

        public ChipBuilder setAltText(String value) {
            copyOnWrite();
            Chip.setAltTextFor((Chip) this.instance, value);
            return this;
        }

        public ChipBuilder setAltTextBytes(ByteString value) {
            copyOnWrite();
            Chip.setAltTextBytesFor((Chip) this.instance, value);
            return this;
        }

        public ChipBuilder setDisabled(boolean value) {
            copyOnWrite();
            Chip.setDisabledFor((Chip) this.instance, value);
            return this;
        }

        @Deprecated
        public ChipBuilder setEnabled(boolean value) {
            copyOnWrite();
            Chip.setEnabledFor((Chip) this.instance, value);
            return this;
        }

        public ChipBuilder setIcon(Icon.IconBuilder builderForValue) {
            copyOnWrite();
            Chip.setIconFor((Chip) this.instance, builderForValue.build());
            return this;
        }

        public ChipBuilder setIcon(Icon value) {
            copyOnWrite();
            Chip.setIconFor((Chip) this.instance, value);
            return this;
        }

        @Override
        public boolean getDisabled() {
            return ((Chip) this.instance).getDisabled();
        }

        public ChipBuilder setLabel(String value) {
            copyOnWrite();
            Chip.setLabelFor((Chip) this.instance, value);
            return this;
        }

        public ChipBuilder setLabelBytes(ByteString value) {
            copyOnWrite();
            Chip.setLabelBytesFor((Chip) this.instance, value);
            return this;
        }

        @Override
        public Icon getIcon() {
            return ((Chip) this.instance).getIcon();
        }

        @Override
        public String getLabel() {
            return ((Chip) this.instance).getLabel();
        }

        public ChipBuilder setOnClick(OnClick.OnClickBuilder builderForValue) {
            copyOnWrite();
            Chip.setOnClickFor((Chip) this.instance, builderForValue.build());
            return this;
        }

        public ChipBuilder setOnClick(OnClick value) {
            copyOnWrite();
            Chip.setOnClickFor((Chip) this.instance, value);
            return this;
        }

        @Override
        public boolean hasIcon() {
            return ((Chip) this.instance).hasIcon();
        }

        @Override
        public boolean hasOnClick() {
            return ((Chip) this.instance).hasOnClick();
        }

        @Override
        public OnClick getOnClick() {
            return ((Chip) this.instance).getOnClick();
        }
    }

    public static ChipBuilder newBuilder(Chip prototype) {
        return (ChipBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Chip parseDelimitedFrom(InputStream input) throws IOException {
        return (Chip) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Chip parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Chip) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser<Chip> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Chip parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (Chip) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Chip parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Chip) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Chip parseFrom(CodedInputStream input) throws IOException {
        return (Chip) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Chip parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Chip) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Chip parseFrom(InputStream input) throws IOException {
        return (Chip) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Chip parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Chip) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Chip parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (Chip) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Chip parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Chip) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Chip parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (Chip) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Chip parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Chip) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    private void setAltText(String value) {
        Objects.requireNonNull(value);
        this.altText_ = value;
    }

    public final void setEnabled(boolean value) {
        this.enabled_ = value;
    }

    @Override
    public String getAltText() {
        return this.altText_;
    }

    public final void setLabel(String value) {
        Objects.requireNonNull(value);
        this.label_ = value;
    }

    public final void setLabelBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.label_ = value.toStringUtf8();
    }

    @Override
    public ByteString getAltTextBytes() {
        return ByteString.copyFromUtf8(this.altText_);
    }

    @Override
    @Deprecated
    public boolean getEnabled() {
        return this.enabled_;
    }

    @Override
    public ByteString getLabelBytes() {
        return ByteString.copyFromUtf8(this.label_);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Chip();
            case NEW_BUILDER:
                return new ChipBuilder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"bitField0_", "icon_", "label_", "onClick_", "enabled_", "altText_", "disabled_"};
                // Encoded field layout for the lite runtime.
                String newMessageInfo = "\0\u0006\0\u0001\u0001\u0006\u0006\0\0\0\u0001\u1009\0\u0002\u0208\u0003\u1009\u0001\u0004\u0007\u0005\u0208\u0006\u0007";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, newMessageInfo, objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Chip> parser = PARSER;
                if (parser == null) {
                    synchronized (Chip.class) {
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

    @Override
    public boolean getDisabled() {
        return this.disabled_;
    }

    public final void clearEnabled() {
        this.enabled_ = false;
    }

    @Override
    public String getLabel() {
        return this.label_;
    }

    public final void clearLabel() {
        this.label_ = getDefaultChip().getLabel();
    }

    @Override
    public boolean hasOnClick() {
        return (this.bitField0_ & 2) != 0;
    }

    @Override
    public OnClick getOnClick() {
        OnClick onClick = this.onClick_;
        return onClick == null ? OnClick.getDefaultOnClick() : onClick;
    }

    static {
        Chip defaultInstance = new Chip();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Chip.class, defaultInstance);
    }
}
