/*
 * Read-only access to a carousel's ordered cards, shared by the message and its builder.
 */
package com.google.apps.card.v1;

public interface CardCarouselOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  java.util.List<CardCarousel.CarouselCard> 
      getCarouselCardsList();
  /**
   * Index must be below getCarouselCardsCount().
   */
  CardCarousel.CarouselCard getCarouselCards(int index);
  int getCarouselCardsCount();
}
