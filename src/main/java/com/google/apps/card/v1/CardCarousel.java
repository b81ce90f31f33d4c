package com.google.apps.card.v1;

public final class CardCarousel extends
    com.google.protobuf.GeneratedMessageLite<
        CardCarousel, CardCarousel.Builder> implements
    CardCarouselOrBuilder {
  private CardCarousel() {
    carouselCards_ = emptyProtobufList();
  }

  public interface CarouselCardOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    java.util.List<Card.NestedWidget>
        getWidgetsList();
    Card.NestedWidget getWidgets(int index);
    int getWidgetsCount();

    java.util.List<Card.NestedWidget>
        getFooterWidgetsList();
    Card.NestedWidget getFooterWidgets(int index);
    int getFooterWidgetsCount();
  }

  public static final class CarouselCard extends
      com.google.protobuf.GeneratedMessageLite<
          CarouselCard, CarouselCard.Builder> implements
      CarouselCardOrBuilder {
    private CarouselCard() {
      widgets_ = emptyProtobufList();
      footerWidgets_ = emptyProtobufList();
    }
    public static final int WIDGETS_FIELD_NUMBER = 1;
    private com.google.protobuf.Internal.ProtobufList<Card.NestedWidget> widgets_;
    @Override
    public java.util.List<Card.NestedWidget> getWidgetsList() {
      return widgets_;
    }
    public java.util.List<? extends Card.NestedWidgetOrBuilder>
        getWidgetsOrBuilderList() {
      return widgets_;
    }
    @Override
    public int getWidgetsCount() {
      return widgets_.size();
    }
    @Override
    public Card.NestedWidget getWidgets(int index) {
      return widgets_.get(index);
    }
    public Card.NestedWidgetOrBuilder getWidgetsOrBuilder(
        int index) {
      return widgets_.get(index);
    }
    private void ensureWidgetsIsMutable() {
      com.google.protobuf.Internal.ProtobufList<Card.NestedWidget> tmp = widgets_;
      if (!tmp.isModifiable()) {
        widgets_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    public final void setWidgets(
        int index, Card.NestedWidget value) {
      value.getClass();  // throws NullPointerException on null
      ensureWidgetsIsMutable();
      widgets_.set(index, value);
    }
    public final void addWidgets(Card.NestedWidget value) {
      value.getClass();  // throws NullPointerException on null
      ensureWidgetsIsMutable();
      widgets_.add(value);
    }
    public final void addWidgets(
        int index, Card.NestedWidget value) {
      value.getClass();  // throws NullPointerException on null
      ensureWidgetsIsMutable();
      widgets_.add(index, value);
    }
    private void addAllWidgets(
        Iterable<? extends Card.NestedWidget> values) {
      ensureWidgetsIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, widgets_);
    }
    private void clearWidgets() {
      widgets_ = emptyProtobufList();
    }
    private void removeWidgets(int index) {
      ensureWidgetsIsMutable();
      widgets_.remove(index);
    }

    public static final int FOOTER_WIDGETS_FIELD_NUMBER = 2;
    private com.google.protobuf.Internal.ProtobufList<Card.NestedWidget> footerWidgets_;
    @Override
    public java.util.List<Card.NestedWidget> getFooterWidgetsList() {
      return footerWidgets_;
    }
    public java.util.List<? extends Card.NestedWidgetOrBuilder>
        getFooterWidgetsOrBuilderList() {
      return footerWidgets_;
    }
    @Override
    public int getFooterWidgetsCount() {
      return footerWidgets_.size();
    }
    @Override
    public Card.NestedWidget getFooterWidgets(int index) {
      return footerWidgets_.get(index);
    }
    public Card.NestedWidgetOrBuilder getFooterWidgetsOrBuilder(
        int index) {
      return footerWidgets_.get(index);
    }
    public final void ensureFooterWidgetsIsMutable() {
      com.google.protobuf.Internal.ProtobufList<Card.NestedWidget> tmp = footerWidgets_;
      if (!tmp.isModifiable()) {
        footerWidgets_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    public final void setFooterWidgets(
        int index, Card.NestedWidget value) {
      value.getClass();  // throws NullPointerException on null
      ensureFooterWidgetsIsMutable();
      footerWidgets_.set(index, value);
    }
    public final void addFooterWidgets(Card.NestedWidget value) {
      value.getClass();  // throws NullPointerException on null
      ensureFooterWidgetsIsMutable();
      footerWidgets_.add(value);
    }
    public final void addFooterWidgets(
        int index, Card.NestedWidget value) {
      value.getClass();  // throws NullPointerException on null
      ensureFooterWidgetsIsMutable();
      footerWidgets_.add(index, value);
    }
    public final void addAllFooterWidgets(
        Iterable<? extends Card.NestedWidget> values) {
      ensureFooterWidgetsIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, footerWidgets_);
    }
    public final void clearFooterWidgets() {
      footerWidgets_ = emptyProtobufList();
    }
    public final void removeFooterWidgets(int index) {
      ensureFooterWidgetsIsMutable();
      footerWidgets_.remove(index);
    }

    public static CarouselCard parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static CarouselCard parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CarouselCard parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static CarouselCard parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CarouselCard parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static CarouselCard parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CarouselCard parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static CarouselCard parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static CarouselCard parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static CarouselCard parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static CarouselCard parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static CarouselCard parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(CarouselCard prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          CarouselCard, Builder> implements
        CarouselCardOrBuilder {
      public Builder() {
        super(DEFAULT_INSTANCE);
      }


      @Override
      public java.util.List<Card.NestedWidget> getWidgetsList() {
        return java.util.Collections.unmodifiableList(
            instance.getWidgetsList());
      }
      @Override
      public int getWidgetsCount() {
        return instance.getWidgetsCount();
      }
      @Override
      public Card.NestedWidget getWidgets(int index) {
        return instance.getWidgets(index);
      }
      public Builder setWidgets(
          int index, Card.NestedWidget value) {
        copyOnWrite();
        instance.setWidgets(index, value);
        return this;
      }
      public Builder setWidgets(
          int index, Card.NestedWidget.Builder builderForValue) {
        copyOnWrite();
        instance.setWidgets(index, builderForValue.build());
        return this;
      }
      public Builder addWidgets(Card.NestedWidget value) {
        copyOnWrite();
        instance.addWidgets(value);
        return this;
      }
      public Builder addWidgets(
          int index, Card.NestedWidget value) {
        copyOnWrite();
        instance.addWidgets(index, value);
        return this;
      }
      public Builder addWidgets(
          Card.NestedWidget.Builder builderForValue) {
        copyOnWrite();
        instance.addWidgets(builderForValue.build());
        return this;
      }
      public Builder addWidgets(
          int index, Card.NestedWidget.Builder builderForValue) {
        copyOnWrite();
        instance.addWidgets(index, builderForValue.build());
        return this;
      }
      public Builder addAllWidgets(
          Iterable<? extends Card.NestedWidget> values) {
        copyOnWrite();
        instance.addAllWidgets(values);
        return this;
      }
      public Builder clearWidgets() {
        copyOnWrite();
        instance.clearWidgets();
        return this;
      }
      public Builder removeWidgets(int index) {
        copyOnWrite();
        instance.removeWidgets(index);
        return this;
      }

      @Override
      public java.util.List<Card.NestedWidget> getFooterWidgetsList() {
        return java.util.Collections.unmodifiableList(
            instance.getFooterWidgetsList());
      }
      @Override
      public int getFooterWidgetsCount() {
        return instance.getFooterWidgetsCount();
      }
      @Override
      public Card.NestedWidget getFooterWidgets(int index) {
        return instance.getFooterWidgets(index);
      }
      public Builder setFooterWidgets(
          int index, Card.NestedWidget value) {
        copyOnWrite();
        instance.setFooterWidgets(index, value);
        return this;
      }
      public Builder setFooterWidgets(
          int index, Card.NestedWidget.Builder builderForValue) {
        copyOnWrite();
        instance.setFooterWidgets(index, builderForValue.build());
        return this;
      }
      public Builder addFooterWidgets(Card.NestedWidget value) {
        copyOnWrite();
        instance.addFooterWidgets(value);
        return this;
      }
      public Builder addFooterWidgets(
          int index, Card.NestedWidget value) {
        copyOnWrite();
        instance.addFooterWidgets(index, value);
        return this;
      }
      public Builder addFooterWidgets(
          Card.NestedWidget.Builder builderForValue) {
        copyOnWrite();
        instance.addFooterWidgets(builderForValue.build());
        return this;
      }
      public Builder addFooterWidgets(
          int index, Card.NestedWidget.Builder builderForValue) {
        copyOnWrite();
        instance.addFooterWidgets(index, builderForValue.build());
        return this;
      }
      public Builder addAllFooterWidgets(
          Iterable<? extends Card.NestedWidget> values) {
        copyOnWrite();
        instance.addAllFooterWidgets(values);
        return this;
      }
      public Builder clearFooterWidgets() {
        copyOnWrite();
        instance.clearFooterWidgets();
        return this;
      }
      public Builder removeFooterWidgets(int index) {
        copyOnWrite();
        instance.removeFooterWidgets(index);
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
          return new CarouselCard();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "widgets_",
              Card.NestedWidget.class,
              "footerWidgets_",
              Card.NestedWidget.class,
            };
            String info =
                "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0002\u0000\u0001\u001b\u0002" +
                "\u001b";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<CarouselCard> parser = PARSER;
          if (parser == null) {
            synchronized (CarouselCard.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<CarouselCard>(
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


    private static final CarouselCard DEFAULT_INSTANCE;
    static {
      CarouselCard defaultInstance = new CarouselCard();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        CarouselCard.class, defaultInstance);
    }

    public static CarouselCard getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<CarouselCard> PARSER;

    public static com.google.protobuf.Parser<CarouselCard> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public static final int CAROUSEL_CARDS_FIELD_NUMBER = 4;
  private com.google.protobuf.Internal.ProtobufList<CarouselCard> carouselCards_;
  @Override
  public java.util.List<CarouselCard> getCarouselCardsList() {
    return carouselCards_;
  }
  public java.util.List<? extends CarouselCardOrBuilder>
      getCarouselCardsOrBuilderList() {
    return carouselCards_;
  }
  @Override
  public int getCarouselCardsCount() {
    return carouselCards_.size();
  }
  @Override
  public CarouselCard getCarouselCards(int index) {
    return carouselCards_.get(index);
  }
  public CarouselCardOrBuilder getCarouselCardsOrBuilder(
      int index) {
    return carouselCards_.get(index);
  }
  public final void ensureCarouselCardsIsMutable() {
    com.google.protobuf.Internal.ProtobufList<CarouselCard> tmp = carouselCards_;
    if (!tmp.isModifiable()) {
      carouselCards_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
     }
  }

  public final void setCarouselCards(
      int index, CarouselCard value) {
    value.getClass();  // throws NullPointerException on null
    ensureCarouselCardsIsMutable();
    carouselCards_.set(index, value);
  }
  public final void addCarouselCards(CarouselCard value) {
    value.getClass();  // throws NullPointerException on null
    ensureCarouselCardsIsMutable();
    carouselCards_.add(value);
  }
  public final void addCarouselCards(
      int index, CarouselCard value) {
    value.getClass();  // throws NullPointerException on null
    ensureCarouselCardsIsMutable();
    carouselCards_.add(index, value);
  }
  public final void addAllCarouselCards(
      Iterable<? extends CarouselCard> values) {
    ensureCarouselCardsIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, carouselCards_);
  }
  public final void clearCarouselCards() {
    carouselCards_ = emptyProtobufList();
  }
  public final void removeCarouselCards(int index) {
    ensureCarouselCardsIsMutable();
    carouselCards_.remove(index);
  }

  public static CardCarousel parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static CardCarousel parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CardCarousel parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static CardCarousel parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CardCarousel parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static CardCarousel parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CardCarousel parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static CardCarousel parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static CardCarousel parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static CardCarousel parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static CardCarousel parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static CardCarousel parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(CardCarousel prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        CardCarousel, Builder> implements
      CardCarouselOrBuilder {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }


    @Override
    public java.util.List<CarouselCard> getCarouselCardsList() {
      return java.util.Collections.unmodifiableList(
          instance.getCarouselCardsList());
    }
    @Override
    public int getCarouselCardsCount() {
      return instance.getCarouselCardsCount();
    }
    @Override
    public CarouselCard getCarouselCards(int index) {
      return instance.getCarouselCards(index);
    }
    public Builder setCarouselCards(
        int index, CarouselCard value) {
      copyOnWrite();
      instance.setCarouselCards(index, value);
      return this;
    }
    public Builder setCarouselCards(
        int index, CarouselCard.Builder builderForValue) {
      copyOnWrite();
      instance.setCarouselCards(index, builderForValue.build());
      return this;
    }
    public Builder addCarouselCards(CarouselCard value) {
      copyOnWrite();
      instance.addCarouselCards(value);
      return this;
    }
    public Builder addCarouselCards(
        int index, CarouselCard value) {
      copyOnWrite();
      instance.addCarouselCards(index, value);
      return this;
    }
    public Builder addCarouselCards(
        CarouselCard.Builder builderForValue) {
      copyOnWrite();
      instance.addCarouselCards(builderForValue.build());
      return this;
    }
    public Builder addCarouselCards(
        int index, CarouselCard.Builder builderForValue) {
      copyOnWrite();
      instance.addCarouselCards(index, builderForValue.build());
      return this;
    }
    public Builder addAllCarouselCards(
        Iterable<? extends CarouselCard> values) {
      copyOnWrite();
      instance.addAllCarouselCards(values);
      return this;
    }
    public Builder clearCarouselCards() {
      copyOnWrite();
      instance.clearCarouselCards();
      return this;
    }
    public Builder removeCarouselCards(int index) {
      copyOnWrite();
      instance.removeCarouselCards(index);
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
        return new CardCarousel();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "carouselCards_",
            CarouselCard.class,
          };
          String info =
              "\u0000\u0001\u0000\u0000\u0004\u0004\u0001\u0000\u0001\u0000\u0004\u001b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<CardCarousel> parser = PARSER;
        if (parser == null) {
          synchronized (CardCarousel.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<CardCarousel>(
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


  private static final CardCarousel DEFAULT_INSTANCE;
  static {
    CardCarousel defaultInstance = new CardCarousel();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      CardCarousel.class, defaultInstance);
  }

  public static CardCarousel getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<CardCarousel> PARSER;

  public static com.google.protobuf.Parser<CardCarousel> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
