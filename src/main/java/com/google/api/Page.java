package com.google.api;

import com.google.protobuf.AbstractMessageLite;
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

import config.PageOrBuilder;

/**
 * 一个页，带名字、内容和子页.
 */
public final class Page extends
    GeneratedMessageLite<Page, Page.Builder> implements
    PageOrBuilder {
  public Page() {
    name_ = "";
    content_ = "";
    subpages_ = emptyProtobufList();
  }

  /**
   * 一个页，带名字、内容和子页.
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<Page, Builder> implements
      PageOrBuilder {
    // Construct using Page.newBuilder()
    public Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * 页的名字
     *
     * <code>string name = 1;</code>
     * @return The name.
     */
    @Override
    public String getName() {
      return instance.getName();
    }
    /**
     * 页的名字
     *
     * <code>string name = 1;</code>
     * @return The bytes for name.
     */
    @Override
    public ByteString
        getNameBytes() {
      return instance.getNameBytes();
    }
    /**
     * 页的名字
     *
     * <code>string name = 1;</code>
     * @param value The name to set.
     * @return This builder for chaining.
     */
    public Builder setName(
        String value) {
      copyOnWrite();
      instance.setName(value);
      return this;
    }
    /**
     * 页的名字
     *
     * <code>string name = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearName() {
      copyOnWrite();
      instance.clearName();
      return this;
    }
    /**
     * 页的名字
     *
     * <code>string name = 1;</code>
     * @param value The bytes for name to set.
     * @return This builder for chaining.
     */
    public Builder setNameBytes(
        ByteString value) {
      copyOnWrite();
      instance.setNameBytes(value);
      return this;
    }

    /**
     * <pre>
     *页内容(文本)
     * </pre>
     *
     * <code>string content = 2;</code>
     * @return The content.
     */
    @Override
    public String getContent() {
      return instance.getContent();
    }
    /**
     * <pre>
     *页内容(文本)
     * </pre>
     *
     * <code>string content = 2;</code>
     * @return The bytes for content.
     */
    @Override
    public ByteString
        getContentBytes() {
      return instance.getContentBytes();
    }
    /**
     * <pre>
     *页内容(文本)
     * </pre>
     *
     * <code>string content = 2;</code>
     * @param value The content to set.
     * @return This builder for chaining.
     */
    public Builder setContent(
        String value) {
      copyOnWrite();
      instance.setContent(value);
      return this;
    }
    /**
     * <pre>
     *页内容(文本)
     * </pre>
     *
     * <code>string content = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearContent() {
      copyOnWrite();
      instance.clearContent();
      return this;
    }
    /**
     * <pre>
     *页内容(文本)
     * </pre>
     *
     * <code>string content = 2;</code>
     * @param value The bytes for content to set.
     * @return This builder for chaining.
     */
    public Builder setContentBytes(
        ByteString value) {
      copyOnWrite();
      instance.setContentBytes(value);
      return this;
    }

    /**
     * <pre>
     *子页
     * </pre>
     *
     * <code>repeated Page subpages = 3;</code>
     */
    @Override
    public List<Page> getSubpagesList() {
      return Collections.unmodifiableList(
          ((Page) instance).getSubpagesList());
    }
    /**
     * <pre>
     *子页
     * </pre>
     *
     * <code>repeated Page subpages = 3;</code>
     */
    @Override
    public int getSubpagesCount() {
      return instance.getSubpagesCount();
    }/**
     * <pre>
     *子页
     * </pre>
     *
     * <code>repeated Page subpages = 3;</code>
     */
    @Override
    public Page getSubpages(int index) {
      return instance.getSubpages(index);
    }
    /**
     * <pre>
     *子页
     * </pre>
     *
     * <code>repeated Page subpages = 3;</code>
     */
    public Builder setSubpage(
        int index, Page value) {
      copyOnWrite();
      instance.setSubpage(index, value);
      return this;
    }
    /**
     * <pre>
     *子页
     * </pre>
     *
     * <code>repeated Page subpages = 3;</code>
     */
    public Builder setSubpage(
        int index, Builder builderForValue) {
      copyOnWrite();
      instance.setSubpage(index, builderForValue.build());
      return this;
    }
    /**
     * <pre>
     *子页
     * </pre>
     *
     * <code>repeated Page subpages = 3;</code>
     */
    public Builder addSubpage(Page value) {
      copyOnWrite();
      instance.addSubpage(value);
      return this;
    }
    /**
     * <pre>
     *子页
     * </pre>
     *
     * <code>repeated Page subpages = 3;</code>
     */
    public Builder addSubpage(
        int index, Page value) {
      copyOnWrite();
      instance.addSubpage(index, value);
      return this;
    }
    /**
     * <pre>
     *子页
     * </pre>
     *
     * <code>repeated Page subpages = 3;</code>
     */
    public Builder addSubpage(
        Builder builderForValue) {
      copyOnWrite();
      instance.addSubpage(builderForValue.build());
      return this;
    }
    /**
     * <pre>
     *子页
     * </pre>
     *
     * <code>repeated Page subpages = 3;</code>
     */
    public Builder addSubpage(
        int index, Builder builderForValue) {
      copyOnWrite();
      instance.addSubpage(index, builderForValue.build());
      return this;
    }
    /**
     * <pre>
     *子页
     * </pre>
     *
     * <code>repeated Page subpages = 3;</code>
     */
    public Builder addAllSubpages(
        Iterable<? extends Page> values) {
      copyOnWrite();
      instance.addAllSubpages(values);
      return this;
    }
    /**
     * <pre>
     *子页
     * </pre>
     *
     * <code>repeated Page subpages = 3;</code>
     */
    public Builder clearSubpages() {
      copyOnWrite();
      instance.clearSubpages();
      return this;
    }
    /**
     * <pre>
     *子页
     * </pre>
     *
     * <code>repeated Page subpages = 3;</code>
     */
    public Builder removeSubpage(int index) {
      copyOnWrite();
      instance.removeSubpage(index);
      return this;
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Page();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "name_",
            "content_",
            "subpages_",
            Page.class,
          };
          String info =
              "\0\u0003\0\0\u0001\u0003\u0003\0\u0001\0\u0001\u0208\u0002\u0208\u0003\u001b"
             ;
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<Page> parser = PARSER;
        if (parser == null) {
          synchronized (Page.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<Page>(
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
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
    }
    throw new UnsupportedOperationException();
  }


  public static final int NAME_FIELD_NUMBER = 1;
  private String name_;
  /**
   * 页的名字
   *
   * <code>string name = 1;</code>
   * @return The name.
   */
  @Override
  public String getName() {
    return name_;
  }
  /**
   * 页的名字
   *
   * <code>string name = 1;</code>
   * @return The bytes for name.
   */
  @Override
  public ByteString
      getNameBytes() {
    return ByteString.copyFromUtf8(name_);
  }
  /**
   * 页的名字
   *
   * <code>string name = 1;</code>
   * @param value The name to set.
   */
  private void setName(
      String value) {
    Class<?> valueClass = value.getClass();

    name_ = value;
  }
  /**
   * 页的名字
   *
   * <code>string name = 1;</code>
   */
  private void clearName() {

    name_ = getDefaultInstance().getName();
  }
  /**
   * 页的名字
   *
   * <code>string name = 1;</code>
   * @param value The bytes for name to set.
   */
  private void setNameBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    name_ = value.toStringUtf8();

  }

  public static final int CONTENT_FIELD_NUMBER = 2;
  private String content_;
  /**
   * <pre>
   *页内容(文本)
   * </pre>
   *
   * <code>string content = 2;</code>
   * @return The content.
   */
  @Override
  public String getContent() {
    return content_;
  }
  /**
   * <pre>
   *页内容(文本)
   * </pre>
   *
   * <code>string content = 2;</code>
   * @return The bytes for content.
   */
  @Override
  public ByteString
      getContentBytes() {
    return ByteString.copyFromUtf8(content_);
  }
  /**
   * <pre>
   *页内容(文本)
   * </pre>
   *
   * <code>string content = 2;</code>
   * @param value The content to set.
   */
  private void setContent(
      String value) {
    Class<?> valueClass = value.getClass();

    content_ = value;
  }
  /**
   * <pre>
   *页内容(文本)
   * </pre>
   *
   * <code>string content = 2;</code>
   */
  private void clearContent() {

    content_ = getDefaultInstance().getContent();
  }
  /**
   * <pre>
   *页内容(文本)
   * </pre>
   *
   * <code>string content = 2;</code>
   * @param value The bytes for content to set.
   */
  private void setContentBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    content_ = value.toStringUtf8();

  }

  public static final int SUBPAGES_FIELD_NUMBER = 3;
  private Internal.ProtobufList<Page> subpages_;
  /**
   * <pre>
   *子页
   * </pre>
   *
   * <code>repeated Page subpages = 3;</code>
   */
  @Override
  public List<Page> getSubpagesList() {
    return subpages_;
  }
  /**
   * <pre>
   *子页
   * </pre>
   *
   * <code>repeated Page subpages = 3;</code>
   */
  public List<? extends PageOrBuilder>
      getSubpagesView() {
    return subpages_;
  }
  /**
   * <pre>
   *子页
   * </pre>
   *
   * <code>repeated Page subpages = 3;</code>
   */
  @Override
  public int getSubpagesCount() {
    return subpages_.size();
  }
  /**
   * <pre>
   *子页
   * </pre>
   *
   * <code>repeated Page subpages = 3;</code>
   */
  @Override
  public Page getSubpages(int index) {
    return subpages_.get(index);
  }
  /**
   * <pre>
   *子页
   * </pre>
   *
   * <code>repeated Page subpages = 3;</code>
   */
  public PageOrBuilder getSubpage(
      int index) {
    return subpages_.get(index);
  }
  private void ensureSubpagesIsMutable() {
    Internal.ProtobufList<Page> tmp =
        subpages_;
    if (!tmp.isModifiable()) {
      subpages_ =
          GeneratedMessageLite.mutableCopy(tmp);
    }
  }

  /**
   * <pre>
   *子页
   * </pre>
   *
   * <code>repeated Page subpages = 3;</code>
   */
  private void setSubpage(
      int index, Page value) {
    value.getClass();
  ensureSubpagesIsMutable();
    subpages_.set(index, value);
  }
  /**
   * <pre>
   *子页
   * </pre>
   *
   * <code>repeated Page subpages = 3;</code>
   */
  private void addSubpage(Page value) {
    value.getClass();
  ensureSubpagesIsMutable();
    subpages_.add(value);
  }
  /**
   * <pre>
   *子页
   * </pre>
   *
   * <code>repeated Page subpages = 3;</code>
   */
  private void addSubpage(
      int index, Page value) {
    value.getClass();
  ensureSubpagesIsMutable();
    subpages_.add(index, value);
  }
  /**
   * <pre>
   *子页
   * </pre>
   *
   * <code>repeated Page subpages = 3;</code>
   */
  private void addAllSubpages(
      Iterable<? extends Page> values) {
    ensureSubpagesIsMutable();
    AbstractMessageLite.addAll(
        values, subpages_);
  }
  /**
   * <pre>
   *子页
   * </pre>
   *
   * <code>repeated Page subpages = 3;</code>
   */
  private void clearSubpages() {
    subpages_ = emptyProtobufList();
  }
  /**
   * <pre>
   *子页
   * </pre>
   *
   * <code>repeated Page subpages = 3;</code>
   */
  private void removeSubpage(int index) {
    ensureSubpagesIsMutable();
    subpages_.remove(index);
  }

  public static Page parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Page parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Page parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Page parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Page parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Page parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Page parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Page parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Page parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Page parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Page parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Page parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Page getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(Page prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  private static final Page DEFAULT_INSTANCE;

  static {
    DEFAULT_INSTANCE = new Page();

    GeneratedMessageLite.registerDefaultInstance(
      Page.class, DEFAULT_INSTANCE);
  }

  private static volatile Parser<Page> PARSER;

  public static Parser<Page> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
