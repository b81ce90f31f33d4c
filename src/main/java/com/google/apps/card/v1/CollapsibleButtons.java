package com.google.apps.card.v1;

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

public final class CollapsibleButtons extends GeneratedMessageLite<CollapsibleButtons, CollapsibleButtons.CollapsibleButtonsBuilder> implements ButtonBarOrBuilder {
    public static final int COLLAPSE_BUTTON_FIELD_NUMBER = 3;
    public static final int EXPAND_BUTTON_FIELD_NUMBER = 2;
    public static final int HORIZONTAL_ALIGNMENT_FIELD_NUMBER = 1;
    private static final CollapsibleButtons DEFAULT_INSTANCE;
    private static volatile Parser<CollapsibleButtons> PARSER;
    private int bitField0_;
    private Button collapseButton_;
    private Button expandButton_;
    private int horizontalAlignment_;

    static {
        CollapsibleButtons collapsibleButtons = new CollapsibleButtons();
        DEFAULT_INSTANCE = collapsibleButtons;
        GeneratedMessageLite.registerDefaultInstance(CollapsibleButtons.class, collapsibleButtons);
    }

    public static CollapsibleButtons getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Static accessors through which the builder mutates the instance state.
    public static void setHorizontalAlignmentValueFor(CollapsibleButtons instance, int p1) {
        instance.setHorizontalAlignmentValue(p1);
    }

    public static void setHorizontalAlignmentFor(CollapsibleButtons instance, Widget.HorizontalAlignment p1) {
        instance.setHorizontalAlignment(p1);
    }

    public static void clearHorizontalAlignmentFor(CollapsibleButtons instance) {
        instance.clearHorizontalAlignment();
    }

    public static void setExpandButtonFor(CollapsibleButtons instance, Button p1) {
        instance.setExpandButton(p1);
    }

    public static void mergeExpandButtonFor(CollapsibleButtons instance, Button p1) {
        instance.mergeExpandButton(p1);
    }

    public static void clearExpandButtonFor(CollapsibleButtons instance) {
        instance.clearExpandButton();
    }

    public static void setCollapseButtonFor(CollapsibleButtons instance, Button p1) {
        instance.setCollapseButton(p1);
    }

    public static void mergeCollapseButtonFor(CollapsibleButtons instance, Button p1) {
        instance.mergeCollapseButton(p1);
    }

    public static void clearCollapseButtonFor(CollapsibleButtons instance) {
        instance.clearCollapseButton();
    }

    public static CollapsibleButtons getDefaultCollapsibleButtons() {
        return DEFAULT_INSTANCE;
    }

    public final void clearCollapseButton() {
        this.collapseButton_ = null;
        this.bitField0_ &= -3;
    }

    public final void clearExpandButton() {
        this.expandButton_ = null;
        this.bitField0_ &= -2;
    }

    public final void clearHorizontalAlignment() {
        this.horizontalAlignment_ = 0;
    }

    public final void mergeCollapseButton(Button value) {
        Objects.requireNonNull(value);
        Button button = this.collapseButton_;
        if (button == null || button == Button.getDefaultInstanceView()) {
            this.collapseButton_ = value;
        } else {
            this.collapseButton_ = Button.newBuilder(this.collapseButton_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 2;
    }

    public final void mergeExpandButton(Button value) {
        Objects.requireNonNull(value);
        Button button = this.expandButton_;
        if (button == null || button == Button.getDefaultInstanceView()) {
            this.expandButton_ = value;
        } else {
            this.expandButton_ = Button.newBuilder(this.expandButton_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 1;
    }

    public static CollapsibleButtonsBuilder newBuilder() {
        return (CollapsibleButtonsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static final class CollapsibleButtonsBuilder extends GeneratedMessageLite.Builder<CollapsibleButtons, CollapsibleButtonsBuilder> implements ButtonBarOrBuilder {
        public CollapsibleButtonsBuilder() {
            super(CollapsibleButtons.getDefaultInstance());
        }

        @Override
        public Widget.HorizontalAlignment getHorizontalAlignment() {
            return ((CollapsibleButtons) this.instance).getHorizontalAlignment();
        }

        public CollapsibleButtonsBuilder clearCollapseButton() {
            copyOnWrite();
            CollapsibleButtons.clearCollapseButtonFor((CollapsibleButtons) this.instance);
            return this;
        }

        public CollapsibleButtonsBuilder clearExpandButton() {
            copyOnWrite();
            CollapsibleButtons.clearExpandButtonFor((CollapsibleButtons) this.instance);
            return this;
        }

        public CollapsibleButtonsBuilder clearHorizontalAlignment() {
            copyOnWrite();
            CollapsibleButtons.clearHorizontalAlignmentFor((CollapsibleButtons) this.instance);
            return this;
        }

        public CollapsibleButtonsBuilder mergeCollapseButton(Button value) {
            copyOnWrite();
            CollapsibleButtons.mergeCollapseButtonFor((CollapsibleButtons) this.instance, value);
            return this;
        }

        public CollapsibleButtonsBuilder mergeExpandButton(Button value) {
            copyOnWrite();
            CollapsibleButtons.mergeExpandButtonFor((CollapsibleButtons) this.instance, value);
            return this;
        }

        @Override
        public Button getPrimaryButton() {
            return ((CollapsibleButtons) this.instance).getPrimaryButton();
        }

        public CollapsibleButtonsBuilder setCollapseButton(Button.ButtonBuilder builderForValue) {
            copyOnWrite();
            CollapsibleButtons.setCollapseButtonFor((CollapsibleButtons) this.instance, (Button) builderForValue.build());
            return this;
        }

        public CollapsibleButtonsBuilder setCollapseButton(Button value) {
            copyOnWrite();
            CollapsibleButtons.setCollapseButtonFor((CollapsibleButtons) this.instance, value);
            return this;
        }

        public CollapsibleButtonsBuilder setExpandButton(Button.ButtonBuilder builderForValue) {
            copyOnWrite();
            CollapsibleButtons.setExpandButtonFor((CollapsibleButtons) this.instance, (Button) builderForValue.build());
            return this;
        }

        public CollapsibleButtonsBuilder setExpandButton(Button value) {
            copyOnWrite();
            CollapsibleButtons.setExpandButtonFor((CollapsibleButtons) this.instance, value);
            return this;
        }

        public CollapsibleButtonsBuilder setHorizontalAlignment(Widget.HorizontalAlignment value) {
            copyOnWrite();
            CollapsibleButtons.setHorizontalAlignmentFor((CollapsibleButtons) this.instance, value);
            return this;
        }

        public CollapsibleButtonsBuilder setHorizontalAlignmentValue(int value) {
            copyOnWrite();
            CollapsibleButtons.setHorizontalAlignmentValueFor((CollapsibleButtons) this.instance, value);
            return this;
        }

        @Override
        public boolean hasPrimaryButton() {
            return ((CollapsibleButtons) this.instance).hasPrimaryButton();
        }

        @Override
        public Button getSecondaryButton() {
            return ((CollapsibleButtons) this.instance).getSecondaryButton();
        }

        @Override
        public boolean hasSecondaryButton() {
            return ((CollapsibleButtons) this.instance).hasSecondaryButton();
        }

        @Override
        public int getButtonCount() {
            return ((CollapsibleButtons) this.instance).getButtonCount();
        }
    }

    public static CollapsibleButtonsBuilder newBuilder(CollapsibleButtons prototype) {
        return (CollapsibleButtonsBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static CollapsibleButtons parseDelimitedFrom(InputStream input) throws IOException {
        return (CollapsibleButtons) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static CollapsibleButtons parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (CollapsibleButtons) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CollapsibleButtons parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (CollapsibleButtons) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CollapsibleButtons parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (CollapsibleButtons) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CollapsibleButtons parseFrom(CodedInputStream input) throws IOException {
        return (CollapsibleButtons) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CollapsibleButtons parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (CollapsibleButtons) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CollapsibleButtons parseFrom(InputStream input) throws IOException {
        return (CollapsibleButtons) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CollapsibleButtons parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (CollapsibleButtons) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CollapsibleButtons parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (CollapsibleButtons) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CollapsibleButtons parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (CollapsibleButtons) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CollapsibleButtons parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (CollapsibleButtons) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CollapsibleButtons parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (CollapsibleButtons) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<CollapsibleButtons> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public Widget.HorizontalAlignment getHorizontalAlignment() {
        Widget.HorizontalAlignment alignment = Widget.HorizontalAlignment.forNumber(horizontalAlignment_);
        return alignment == null ? Widget.HorizontalAlignment.UNRECOGNIZED : alignment;
    }

    @Override
    public Button getPrimaryButton() {
        Button button = this.collapseButton_;
        return button == null ? Button.getDefaultInstanceView() : button;
    }

    public final void setCollapseButton(Button value) {
        Objects.requireNonNull(value);
        this.collapseButton_ = value;
        this.bitField0_ |= 2;
    }

    public final void setExpandButton(Button value) {
        Objects.requireNonNull(value);
        this.expandButton_ = value;
        this.bitField0_ |= 1;
    }

    public final void setHorizontalAlignment(Widget.HorizontalAlignment value) {
        this.horizontalAlignment_ = value.getNumber();
    }

    public final void setHorizontalAlignmentValue(int value) {
        this.horizontalAlignment_ = value;
    }

    @Override
    public boolean hasPrimaryButton() {
        return (this.bitField0_ & 2) != 0;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new CollapsibleButtons();
            case NEW_BUILDER:
                return new CollapsibleButtonsBuilder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"bitField0_", "horizontalAlignment_", "expandButton_", "collapseButton_"};
                // Encoded field layout for the lite runtime.
                String newMessageInfo = "\0\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\f\u0002\u1009\0\u0003\u1009\u0001";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, newMessageInfo, objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<CollapsibleButtons> parser = PARSER;
                if (parser == null) {
                    synchronized (CollapsibleButtons.class) {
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
    public Button getSecondaryButton() {
        Button button = this.expandButton_;
        return button == null ? Button.getDefaultInstanceView() : button;
    }

    @Override
    public boolean hasSecondaryButton() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override
    public int getButtonCount() {
        return (hasPrimaryButton() ? 1 : 0) + (hasSecondaryButton() ? 1 : 0);
    }
}
