package identity.proto;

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

public final class PrincipalEmail extends GeneratedMessageLite<PrincipalEmail, PrincipalEmail.PrincipalEmailBuilder> implements PrincipalEmailOrBuilder {
   private static final PrincipalEmail DEFAULT_INSTANCE = new PrincipalEmail();
   public static final int PRINCIPAL_EMAIL_FIELD_NUMBER = 1;
   private static volatile Parser<PrincipalEmail> PARSER;
   private String principalEmail_ = "";

   static {
      GeneratedMessageLite.registerDefaultInstance(PrincipalEmail.class, DEFAULT_INSTANCE);
   }

   public static PrincipalEmail getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static PrincipalEmail.PrincipalEmailBuilder newBuilder() {
      return (PrincipalEmail.PrincipalEmailBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public static PrincipalEmail.PrincipalEmailBuilder newBuilder(PrincipalEmail prototype) {
      return (PrincipalEmail.PrincipalEmailBuilder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static PrincipalEmail parseByteString(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static PrincipalEmail parseByteStringWithRegistry(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static PrincipalEmail parseBytes(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static PrincipalEmail parseBytesWithRegistry(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static PrincipalEmail parseByteBuffer(ByteBuffer data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static PrincipalEmail parseByteBufferWithRegistry(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static PrincipalEmail parseCodedInput(CodedInputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static PrincipalEmail parseCodedInputWithRegistry(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static PrincipalEmail parseStream(InputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static PrincipalEmail parseStreamWithRegistry(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static PrincipalEmail parseDelimitedStream(InputStream input) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static PrincipalEmail parseDelimitedStreamWithRegistry(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static Parser<PrincipalEmail> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
         case NEW_MUTABLE_INSTANCE:
            return new PrincipalEmail();
         case NEW_BUILDER:
            return new PrincipalEmail.PrincipalEmailBuilder();
         case BUILD_MESSAGE_INFO:
            // Schema of the single string field, in the order of the names below.
            Object[] objects = new Object[]{"principalEmail_"};
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208", objects);
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            Parser<PrincipalEmail> parser = PARSER;
            if (parser == null) {
               synchronized (PrincipalEmail.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                     PARSER = parser;
                  }
               }
            }

            return parser;
         case GET_MEMOIZED_IS_INITIALIZED:
            return (byte)1;
         case SET_MEMOIZED_IS_INITIALIZED:
            return null;
         default:
            throw new UnsupportedOperationException();
      }
   }

   @Override
   public String getPrincipalEmail() {
      return this.principalEmail_;
   }

   @Override
   public ByteString getPrincipalEmailBytes() {
      return ByteString.copyFromUtf8(this.principalEmail_);
   }

   public final void clearPrincipalEmail() {
      this.principalEmail_ = getDefaultInstance().getPrincipalEmail();
   }

   public final void setPrincipalEmail(String value) {
      value.getClass();
      this.principalEmail_ = value;
   }

   public final void setPrincipalEmailBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.principalEmail_ = value.toStringUtf8();
   }

   public static PrincipalEmail getSharedDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   // Static accessors used by the builder.
   public static void setPrincipalEmailOn(PrincipalEmail message, String value) {
      message.setPrincipalEmail(value);
   }

   public static void clearPrincipalEmailOn(PrincipalEmail message) {
      message.clearPrincipalEmail();
   }

   public static void setPrincipalEmailBytesOn(PrincipalEmail message, ByteString value) {
      message.setPrincipalEmailBytes(value);
   }

   public static final class PrincipalEmailBuilder extends GeneratedMessageLite.Builder<PrincipalEmail, PrincipalEmail.PrincipalEmailBuilder> implements PrincipalEmailOrBuilder {
      public PrincipalEmailBuilder() {
         super(PrincipalEmail.getSharedDefaultInstance());
      }

      @Override
      public String getPrincipalEmail() {
         return this.instance.getPrincipalEmail();
      }

      public PrincipalEmail.PrincipalEmailBuilder setPrincipalEmailBytes(ByteString value) {
         this.copyOnWrite();
         PrincipalEmail.setPrincipalEmailBytesOn(this.instance, value);
         return this;
      }

      @Override
      public ByteString getPrincipalEmailBytes() {
         return this.instance.getPrincipalEmailBytes();
      }

      public PrincipalEmail.PrincipalEmailBuilder clearPrincipalEmail() {
         this.copyOnWrite();
         PrincipalEmail.clearPrincipalEmailOn(this.instance);
         return this;
      }

      public PrincipalEmail.PrincipalEmailBuilder setPrincipalEmail(String value) {
         this.copyOnWrite();
         PrincipalEmail.setPrincipalEmailOn(this.instance, value);
         return this;
      }
   }
}
