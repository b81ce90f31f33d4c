package com.google.apps.card.v1;

import cards.ChipOrBuilder;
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
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class ChipList extends
    GeneratedMessageLite<ChipList, ChipList.ChipListBuilder> implements
    ChipListOrBuilder {
  public ChipList() {
    chips_ = emptyProtobufList();
  }

  public enum Layout
      implements Internal.EnumLite {
    LAYOUT_UNSPECIFIED(0),
    WRAPPED(1),
    HORIZONTAL_SCROLLABLE(2),
    UNRECOGNIZED(-1),
    ;

    public static final int LAYOUT_UNSPECIFIED_VALUE = 0;
    public static final int WRAPPED_VALUE = 1;
    public static final int HORIZONTAL_SCROLLABLE_VALUE = 2;


    @Override
    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        return Internal.y();
      }
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static Layout valueOf(int value) {
      return forNumber(value);
    }

    /**
     * @return The enum for the given wire value, or {@code null} if it is unknown.
     */
    public static Layout forNumber(int value) {
      switch (value) {
        case 0: return LAYOUT_UNSPECIFIED;
        case 1: return WRAPPED;
        case 2: return HORIZONTAL_SCROLLABLE;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<Layout>
        internalGetValueMap() {
      return VALUE_FINDER;
    }

    public static final Internal.EnumLiteMap<
        Layout> VALUE_FINDER =
            new Internal.EnumLiteMap<Layout>() {
              @Override
              public Layout findValueByNumber(int number) {
                return Layout.forNumber(number);
              }
            };

    public static Internal.EnumVerifier internalGetVerifier() {
      return LayoutVerifier.INSTANCE;
    }

    public static final class LayoutVerifier implements
         Internal.EnumVerifier {
      public static final Internal.EnumVerifier
          INSTANCE = new LayoutVerifier();
      @Override
      public boolean isInRange(int number) {
        return Layout.forNumber(number) != null;
      }
    };

    private final int value;

    private Layout(int value) {
      this.value = value;
    }
  }

  // Static accessors through which the builder mutates its instance.
  public static void setLayoutValue(ChipList chipList, int value) {
    chipList.setLayoutValue(value);
  }

  public static void setLayout(ChipList chipList, Layout layout) {
    chipList.setLayout(layout);
  }

  public static void clearLayout(ChipList chipList) {
    chipList.clearLayout();
  }

  public static void setChips(ChipList chipList, int index, Chip value) {
    chipList.setChips(index, value);
  }

  public static void addChips(ChipList chipList, Chip value) {
    chipList.addChips(value);
  }

  public static void addChips(ChipList chipList, int index, Chip value) {
    chipList.addChips(index, value);
  }

  public static void addAllChips(ChipList chipList, Iterable<? extends Chip> values) {
    chipList.addAllChips(values);
  }

  public static void clearChips(ChipList chipList) {
    chipList.clearChips();
  }

  public static void removeChips(ChipList chipList, int index) {
    chipList.removeChips(index);
  }

  /**
   * @return The layout.
   */
  @Override
  public Layout getLayout() {
    Layout result = Layout.forNumber(layout_);
    return result == null ? Layout.UNRECOGNIZED : result;
  }

  public static final int LAYOUT_FIELD_NUMBER = 1;
  private int layout_;
  @Override
  public int getLayoutValue() {
    return layout_;
  }

  public final void setLayoutValue(int value) {

    layout_ = value;
  }

  public final void setLayout(
      Layout layout) {
    layout_ = layout.getNumber();
  }

  public final void clearLayout() {

    layout_ = 0;
  }

  public static final int CHIPS_FIELD_NUMBER = 2;
  private Internal.ProtobufList<Chip> chips_;
  @Override
  public List<Chip> getItemsList() {
    return chips_;
  }
  public List<? extends ChipOrBuilder>
      getChipsOrBuilderList() {
    return chips_;
  }
  @Override
  public int getItemsCount() {
    return chips_.size();
  }
  @Override
  public Chip getItems(int index) {
    return chips_.get(index);
  }
  public ChipOrBuilder getChipsOrBuilder(
      int index) {
    return chips_.get(index);
  }
  // Replaces the shared immutable list with a mutable copy before any change.
  public final void ensureChipsIsMutable() {
    Internal.ProtobufList<Chip> tmp = chips_;
    if (!tmp.isModifiable()) {
      chips_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
    }
  }

  public final void setChips(
      int index, Chip value) {
    Objects.requireNonNull(value);
    ensureChipsIsMutable();
    chips_.set(index, value);
  }
  public final void addChips(int index, Chip value) {
    Objects.requireNonNull(value);
    ensureChipsIsMutable();
    chips_.add(index, value);
  }
  public final void addChips(
      Chip value) {
    Objects.requireNonNull(value);
    ensureChipsIsMutable();
    chips_.add(value);
  }
  public final void addAllChips(
      Iterable<? extends Chip> values) {
    ensureChipsIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, chips_);
  }
  public final void clearChips() {
    chips_ = emptyProtobufList();
  }
  public final void removeChips(int index) {
    ensureChipsIsMutable();
    chips_.remove(index);
  }

  public static ChipList parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ChipList parseFrom(byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ChipList parseFrom(InputStream input) throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ChipList parseFrom(
      InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ChipList parseFrom(com.google.protobuf.ByteString data)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ChipList parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ChipList parseFrom(ByteBuffer data)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ChipList parseFrom(ByteBuffer data, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ChipList parseFrom(CodedInputStream input) throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ChipList parseFrom(
      CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ChipList parseDelimitedFrom(InputStream input)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input);
  }

  public static ChipList parseDelimitedFrom(
      InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static final class ChipListBuilder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        ChipList, ChipList.ChipListBuilder> implements
      ChipListOrBuilder {
    public ChipListBuilder() {
      super(ChipList.defaultInstance());
    }


    @Override
    public int getLayoutValue() {
      return instance.getLayoutValue();
    }

    public ChipListBuilder setLayoutValue(int value) {
      copyOnWrite();
      ChipList.setLayoutValue(instance, value);
      return this;
    }
    @Override
    public Layout getLayout() {
      return instance.getLayout();
    }
    public ChipListBuilder setLayout(Layout value) {
      copyOnWrite();
      ChipList.setLayout(instance, value);
      return this;
    }
    public ChipListBuilder clearLayout() {
      copyOnWrite();
      ChipList.clearLayout(instance);
      return this;
    }

    @Override
    public List<Chip> getItemsList() {
      return Collections.unmodifiableList(
          instance.getItemsList());
    }
    @Override
    public int getItemsCount() {
      return instance.getItemsCount();
    }
    @Override
    public Chip getItems(int index) {
      return instance.getItems(index);
    }
    public ChipListBuilder setChips(
        int index, Chip value) {
      copyOnWrite();
      ChipList.setChips(instance, index, value);
      return this;
    }
    public ChipListBuilder setChips(
        int index, Chip.ChipBuilder builderForValue) {
      copyOnWrite();
      ChipList.setChips(instance, index, builderForValue.build());
      return this;
    }
    public ChipListBuilder addChips(Chip value) {
      copyOnWrite();
      ChipList.addChips(instance, value);
      return this;
    }
    public ChipListBuilder addChips(
        int index, Chip value) {
      copyOnWrite();
      ChipList.addChips(instance, index, value);
      return this;
    }
    public ChipListBuilder addChips(
        Chip.ChipBuilder builderForValue) {
      copyOnWrite();
      ChipList.addChips(instance, builderForValue.build());
      return this;
    }
    public ChipListBuilder addChips(
        int index, Chip.ChipBuilder builderForValue) {
      copyOnWrite();
      ChipList.addChips(instance, index, builderForValue.build());
      return this;
    }
    public ChipListBuilder addAllChips(
        Iterable<? extends Chip> values) {
      copyOnWrite();
      ChipList.addAllChips(instance, values);
      return this;
    }
    public ChipListBuilder clearChips() {
      copyOnWrite();
      ChipList.clearChips(instance);
      return this;
    }
    public ChipListBuilder removeChips(int index) {
      copyOnWrite();
      ChipList.removeChips(instance, index);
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
        return new ChipList();
      }
      case NEW_BUILDER: {
        return new ChipListBuilder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "layout_",
            "chips_",
            Chip.class,
          };
          String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\f\u0002\u001b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<ChipList> parser = PARSER;
        if (parser == null) {
          synchronized (ChipList.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(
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
    throw null;
  }


  private static final ChipList DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new ChipList();
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      ChipList.class, DEFAULT_INSTANCE);
  }

  public static ChipList defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ChipList getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<ChipList> PARSER;

  public static ChipListBuilder newBuilder() {
    return
        (ChipListBuilder)
            DEFAULT_INSTANCE.createBuilder();
  }
  public static ChipListBuilder newBuilder(ChipList prototype) {
    return
        (ChipListBuilder)
            DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static Parser<ChipList> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
