package com.google.firestore.v1;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.n3_2;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import v7.DocumentDeleteOrBuilder;

/**
 * Message holding a document name, an optional read time and a list of
 * removed target ids.
 */
public final class n extends
    GeneratedMessageLite<
        n, n.b_2> implements
    DocumentDeleteOrBuilder {
  public n() {
    removedTargetIds_ = emptyIntList();
    document_ = "";
  }
  public static final int REMOVED_TARGET_IDS_FIELD_NUMBER = 6;
  private Internal.IntList removedTargetIds_;
  /**
   * @return A list containing the removedTargetIds.
   */
  @Override
  public List<Integer>
      getRemovedTargetIdsList() {
    return removedTargetIds_;
  }
  /**
   * @return The count of removedTargetIds.
   */
  @Override
  public int getRemovedTargetIdsCount() {
    return removedTargetIds_.size();
  }
  /**
   * @param index The index of the element to return.
   * @return The removedTargetIds at the given index.
   */
  @Override
  public int getRemovedTargetIds(int index) {
    return removedTargetIds_.getInt(index);
  }
  private int removedTargetIdsMemoizedSerializedSize = -1;
  /**
   * @param index The index to set the value at.
   * @param value The removedTargetIds to set.
   */
  private void rq(
      int index, int value) {
    Zp();
    removedTargetIds_.setInt(index, value);

  }
  /**
   * @param value The removedTargetIds to add.
   */
  private void Xp(int value) {
    Zp();
    removedTargetIds_.addInt(value);
  }
  /**
   * @param values The removedTargetIds to add.
   */
  private void Wp(
      Iterable<? extends Integer> values) {
    Zp();
    AbstractMessageLite.addAll(
        values, removedTargetIds_);
  }
  private void Yp() {
    removedTargetIds_ = emptyIntList();
  }
  /**
   * Replaces the shared immutable list with a mutable copy before a change.
   */
  private void Zp() {
    Internal.IntList tmp = removedTargetIds_;
    if (!tmp.isModifiable()) {
      removedTargetIds_ =
          GeneratedMessageLite.mutableCopy(tmp);
    }
  }

  public static final int DOCUMENT_FIELD_NUMBER = 1;
  private String document_;
  /**
   * @return The document.
   */
  @Override
  public String getDocument() {
    return document_;
  }
  /**
   * @return The bytes for document.
   */
  @Override
  public ByteString
      getDocumentBytes() {
    return ByteString.copyFromUtf8(document_);
  }
  /**
   * @param value The document to set.
   */
  public final void pq(
      String value) {
    Objects.requireNonNull(value);

    document_ = value;
  }
  private void clearDocument() {
    
    document_ = aq().getDocument();
  }
  /**
   * @param value The bytes for document to set.
   */
  public final void qq(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    document_ = value.toStringUtf8();

  }

  public static final int READ_TIME_FIELD_NUMBER = 4;
  private int bitField0_;
  private n3_2 readTime_;
  @Override
  public boolean hasReadTime() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  @Override
  public n3_2 getReadTime() {
    return readTime_ == null ? n3_2.Sp() : readTime_;
  }
  private void setReadTime(n3_2 value) {
    Objects.requireNonNull(value);
    readTime_ = value;
    bitField0_ |= 0x00000001;
    }
  private void clearReadTime() {  readTime_ = null;
    bitField0_ = (bitField0_ & ~0x00000001);
  }
  private void mergeReadTime(n3_2 value) {
    Objects.requireNonNull(value);
    if (readTime_ != null &&
        readTime_ != n3_2.Sp()) {
      readTime_ =
        n3_2.Up(readTime_).mergeFrom(value).buildPartial();
    } else {
      readTime_ = value;
    }
    bitField0_ |= 0x00000001;
  }

  public static n lq(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static n mq(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static n fq(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static n gq(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static n nq(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static n oq(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static n jq(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static n kq(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static n dq(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static n eq(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static n hq(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static n iq(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static b_2 bq() {
    return (b_2) DEFAULT_INSTANCE.createBuilder();
  }
  public static b_2 cq(n prototype) {
    return (b_2) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  // Static access to the private mutators, used by the builder.
  public static void Mp(n message, String value) {
    message.pq(value);
  }
  public static void Np(n message) {
    message.clearReadTime();
  }
  public static void Op(n message) {
    message.clearDocument();
  }
  public static void Pp(n message, ByteString value) {
    message.qq(value);
  }
  public static void Qp(n message, int index, int value) {
    message.rq(index, value);
  }
  public static void Rp(n message, int value) {
    message.Xp(value);
  }
  public static void Sp(n message, Iterable values) {
    message.Wp(values);
  }
  public static void Tp(n message) {
    message.Yp();
  }
  public static void Up(n message, n3_2 value) {
    message.setReadTime(value);
  }
  public static void Vp(n message, n3_2 value) {
    message.mergeReadTime(value);
  }

  public static final class b_2 extends
      GeneratedMessageLite.Builder<
        n, b_2> implements
      DocumentDeleteOrBuilder {
    public b_2() {
      super(n.Lp());
    }


    /**
     * @return A list containing the removedTargetIds.
     */
    @Override
    public List<Integer>
        getRemovedTargetIdsList() {
      return Collections.unmodifiableList(
          instance.getRemovedTargetIdsList());
    }
    /**
     * @return The count of removedTargetIds.
     */
    @Override
    public int getRemovedTargetIdsCount() {
      return instance.getRemovedTargetIdsCount();
    }
    /**
     * @param index The index of the element to return.
     * @return The removedTargetIds at the given index.
     */
    @Override
    public int getRemovedTargetIds(int index) {
      return instance.getRemovedTargetIds(index);
    }
    /**
     * @param value The removedTargetIds to set.
     * @return This builder for chaining.
     */
    public b_2 aq(
        int index, int value) {
      copyOnWrite();
      n.Qp(instance, index, value);
      return this;
    }
    /**
     * @param value The removedTargetIds to add.
     * @return This builder for chaining.
     */
    public b_2 Rp(int value) {
      copyOnWrite();
      n.Rp(instance, value);
      return this;
    }
    /**
     * @param values The removedTargetIds to add.
     * @return This builder for chaining.
     */
    public b_2 Qp(
        Iterable<? extends Integer> values) {
      copyOnWrite();
      n.Sp(instance, values);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public b_2 Up() {
      copyOnWrite();
      n.Tp(instance);
      return this;
    }

    /**
     * @return The document.
     */
    @Override
    public String getDocument() {
      return instance.getDocument();
    }
    /**
     * @return The bytes for document.
     */
    @Override
    public ByteString getDocumentBytes() {
      return instance.getDocumentBytes();
    }
    /**
     * @param value The document to set.
     * @return This builder for chaining.
     */
    public b_2 Wp(
        String value) {
      copyOnWrite();
      n.Mp(instance, value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public b_2 Sp() {
      copyOnWrite();
      n.Op(instance);
      return this;
    }
    /**
     * @param value The bytes for document to set.
     * @return This builder for chaining.
     */
    public b_2 Xp(
        ByteString value) {
      copyOnWrite();
      n.Pp(instance, value);
      return this;
    }

    @Override
    public boolean hasReadTime() {
      return instance.hasReadTime();
    }
    @Override
    public n3_2 getReadTime() {
      return instance.getReadTime();
    }
    public b_2 Zp(n3_2 value) {
      copyOnWrite();
      n.Up(instance, value);
      return this;
      }
    public b_2 Yp(
        n3_2.b_2 builderForValue) {
      copyOnWrite();
      n.Up(instance, builderForValue.build());
      return this;
    }
    public b_2 Vp(n3_2 value) {
      copyOnWrite();
      n.Vp(instance, value);
      return this;
    }
    public b_2 Tp() {
      copyOnWrite();
      n.Np(instance);
      return this;
    }

  }
  @Override
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new n();
      }
      case NEW_BUILDER: {
        return new b_2();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "document_",
            "readTime_",
            "removedTargetIds_",
          };
          String info =
              "\u0000\u0003\u0000\u0001\u0001\u0006\u0003\u0000\u0001\u0000\u0001\u0208\u0004"
              + "\u1009\u0000\u0006\'";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<n> parser = PARSER;
        if (parser == null) {
          synchronized (n.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<n>(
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


  private static final n DEFAULT_INSTANCE;
  static {
    n defaultInstance = new n();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      n.class, defaultInstance);
  }

  public static n aq() {
    return DEFAULT_INSTANCE;
  }

  public static n Lp() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<n> PARSER;

  public static Parser<n> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
