/*
 * Read-only view of the two string fields, text and language code. LocalizedText and its Builder
 * both implement it, so a caller can read either one through this type.
 */
package app.measure;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Each field is offered both as a String and as its UTF-8 bytes.
 */
public interface LocalizedTextOrBuilder extends MessageLiteOrBuilder {

  /**
   * <pre>
   * 本地化文本
   * </pre>
   *
   * <code>string text = 1;</code>
   * @return The text.
   */
  String getText();
  /**
   * <pre>
   * 本地化文本
   * </pre>
   *
   * <code>string text = 1;</code>
   * @return The bytes for text.
   */
  com.google.protobuf.ByteString
      getTextBytes();

  /**
   * <pre>
   * 语言代码
   * </pre>
   *
   * <code>string language_code = 2;</code>
   * @return The languageCode.
   */
  String getLanguageCode();
  /**
   * <pre>
   * 语言代码
   * </pre>
   *
   * <code>string language_code = 2;</code>
   * @return The bytes for languageCode.
   */
  com.google.protobuf.ByteString
      getLanguageCodeBytes();
}
