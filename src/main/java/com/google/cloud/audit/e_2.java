package com.google.cloud.audit;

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

/**
 * Message holding a single org policy violation info (field 1).
 */
public final class e_2 extends
    GeneratedMessageLite<
        e_2, e_2.b_2> implements
    f7.e_2 {
  private int bitField0_;
  public static final int ORG_POLICY_VIOLATION_INFO_FIELD_NUMBER = 1;
  private com.google.cloud.audit.d_2 orgPolicyViolationInfo_;
  /**
   * Whether field 1 is set.
   */
  @java.lang.Override
  public boolean Oa() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * Field 1, or its default instance when unset.
   */
  @java.lang.Override
  public com.google.cloud.audit.d_2 I9() {
    return orgPolicyViolationInfo_ == null ? com.google.cloud.audit.d_2.gq() : orgPolicyViolationInfo_;
  }
  /**
   * Clears field 1.
   */
  public final void Pp()  {
    orgPolicyViolationInfo_ = null;
    bitField0_ = (bitField0_ & ~0x00000001);
  }
  /**
   * Sets field 1.
   */
  public final void gq(
      com.google.cloud.audit.d_2 value) {
    Objects.requireNonNull(value);
  orgPolicyViolationInfo_ = value;
    bitField0_ |= 0x00000001;
    }
  /**
   * Merges the given value into field 1.
   */
  public final void Rp(com.google.cloud.audit.d_2 value) {
    Objects.requireNonNull(value);
    if (orgPolicyViolationInfo_ != null &&
        orgPolicyViolationInfo_ != com.google.cloud.audit.d_2.gq()) {
      orgPolicyViolationInfo_ =
        com.google.cloud.audit.d_2.oq(orgPolicyViolationInfo_).mergeFrom(value)
            .buildPartial();
    } else {
      orgPolicyViolationInfo_ = value;
    }
    bitField0_ |= 0x00000001;
  }

  public static com.google.cloud.audit.e_2 Lp() {
    return DEFAULT_INSTANCE;
  }

  public static void Mp(e_2 message, com.google.cloud.audit.d_2 value) {
    message.gq(value);
  }

  public static void Np(e_2 message, com.google.cloud.audit.d_2 value) {
    message.Rp(value);
  }

  public static void Op(e_2 message) {
    message.Pp();
  }

  public static com.google.cloud.audit.e_2 Qp() {
    return DEFAULT_INSTANCE;
  }

  public static com.google.cloud.audit.e_2 cq(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static com.google.cloud.audit.e_2 dq(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.google.cloud.audit.e_2 Wp(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static com.google.cloud.audit.e_2 Xp(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.google.cloud.audit.e_2 eq(
      byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static com.google.cloud.audit.e_2 fq(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.google.cloud.audit.e_2 aq(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static com.google.cloud.audit.e_2 bq(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.google.cloud.audit.e_2 Up(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static com.google.cloud.audit.e_2 Vp(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.google.cloud.audit.e_2 Yp(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static com.google.cloud.audit.e_2 Zp(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static b_2 Sp() {
    return (b_2) DEFAULT_INSTANCE.createBuilder();
  }
  public static b_2 Tp(com.google.cloud.audit.e_2 prototype) {
    return (b_2) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static Parser<e_2> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  /**
   * Builder for {@link e_2}.
   */
  public static final class b_2 extends
      GeneratedMessageLite.Builder<
        com.google.cloud.audit.e_2, b_2> implements
      f7.e_2 {
    public b_2() {
      super(e_2.Lp());
    }


    @java.lang.Override
    public boolean Oa() {
      return instance.Oa();
    }
    @java.lang.Override
    public com.google.cloud.audit.d_2 I9() {
      return instance.I9();
    }
    /**
     * Clears field 1.
     */
    public b_2 Qp() {
      copyOnWrite();
      e_2.Op(instance);
      return this;
    }
    /**
     * Sets field 1.
     */
    public b_2 Tp(com.google.cloud.audit.d_2 value) {
      copyOnWrite();
      e_2.Mp(instance, value);
      return this;
      }
    /**
     * Sets field 1 from a builder.
     */
    public b_2 Sp(
        com.google.cloud.audit.d_2.b_2 builderForValue) {
      copyOnWrite();
      e_2.Mp(instance, builderForValue.build());
      return this;
    }
    /**
     * Merges the given value into field 1.
     */
    public b_2 Rp(com.google.cloud.audit.d_2 value) {
      copyOnWrite();
      e_2.Np(instance, value);
      return this;
    }
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new com.google.cloud.audit.e_2();
      }
      case NEW_BUILDER: {
        return new b_2();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "orgPolicyViolationInfo_",
          };
          String info =
              "\0\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u1009\0";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<com.google.cloud.audit.e_2> parser = PARSER;
        if (parser == null) {
          synchronized (com.google.cloud.audit.e_2.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER =
                  parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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


  private static final com.google.cloud.audit.e_2 DEFAULT_INSTANCE = new e_2();
  static {
    GeneratedMessageLite.registerDefaultInstance(e_2.class, DEFAULT_INSTANCE);
  }



  private static volatile Parser<e_2> PARSER;
}
