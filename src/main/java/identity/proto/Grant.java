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

public final class Grant extends GeneratedMessageLite<Grant, Grant.GrantBuilder> implements GrantOrBuilder {
   public static final int GRANTED_FIELD_NUMBER = 3;
   private static final Grant DEFAULT_INSTANCE = new Grant();
   private static volatile Parser<Grant> PARSER;
   public static final int PERMISSION_FIELD_NUMBER = 2;
   public static final int RESOURCE_FIELD_NUMBER = 1;
   private boolean granted_;
   private String permission_ = "";
   private String resource_ = "";

   static {
      GeneratedMessageLite.registerDefaultInstance(Grant.class, DEFAULT_INSTANCE);
   }

   public static Grant getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Grant.GrantBuilder newBuilder() {
      return (Grant.GrantBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public static Grant.GrantBuilder newBuilder(Grant prototype) {
      return (Grant.GrantBuilder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static Grant parseByteString(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static Grant parseByteStringWithRegistry(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static Grant parseBytes(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static Grant parseBytesWithRegistry(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static Grant parseByteBuffer(ByteBuffer data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static Grant parseByteBufferWithRegistry(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static Grant parseCodedInput(CodedInputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static Grant parseCodedInputWithRegistry(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static Grant parseStream(InputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static Grant parseStreamWithRegistry(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static Grant parseDelimitedStream(InputStream input) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static Grant parseDelimitedStreamWithRegistry(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static Parser<Grant> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
         case NEW_MUTABLE_INSTANCE:
            return new Grant();
         case NEW_BUILDER:
            return new Grant.GrantBuilder();
         case BUILD_MESSAGE_INFO:
            // Schema of the three fields, in the order of the names below.
            Object[] objects = new Object[]{"resource_", "permission_", "granted_"};
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0007", objects);
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            Parser<Grant> parser = PARSER;
            if (parser == null) {
               synchronized (Grant.class) {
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
   public String getResource() {
      return this.resource_;
   }

   @Override
   public ByteString getResourceBytes() {
      return ByteString.copyFromUtf8(this.resource_);
   }

   public final void clearResource() {
      this.resource_ = getDefaultInstance().getResource();
   }

   public final void setResource(String value) {
      value.getClass();
      this.resource_ = value;
   }

   public final void setResourceBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.resource_ = value.toStringUtf8();
   }

   @Override
   public String getPermission() {
      return this.permission_;
   }

   @Override
   public ByteString getPermissionBytes() {
      return ByteString.copyFromUtf8(this.permission_);
   }

   public final void clearPermission() {
      this.permission_ = getDefaultInstance().getPermission();
   }

   public final void setPermission(String value) {
      value.getClass();
      this.permission_ = value;
   }

   public final void setPermissionBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.permission_ = value.toStringUtf8();
   }

   @Override
   public boolean isGranted() {
      return this.granted_;
   }

   public final void clearGranted() {
      this.granted_ = false;
   }

   public final void setGranted(boolean value) {
      this.granted_ = value;
   }

   public static Grant getSharedDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   // Static accessors used by the builder.
   public static void setPermissionOn(Grant message, String value) {
      message.setPermission(value);
   }

   public static void clearPermissionOn(Grant message) {
      message.clearPermission();
   }

   public static void setPermissionBytesOn(Grant message, ByteString value) {
      message.setPermissionBytes(value);
   }

   public static void setGrantedOn(Grant message, boolean value) {
      message.setGranted(value);
   }

   public static void clearGrantedOn(Grant message) {
      message.clearGranted();
   }

   public static void setResourceOn(Grant message, String value) {
      message.setResource(value);
   }

   public static void clearResourceOn(Grant message) {
      message.clearResource();
   }

   public static void setResourceBytesOn(Grant message, ByteString value) {
      message.setResourceBytes(value);
   }

   public static final class GrantBuilder extends GeneratedMessageLite.Builder<Grant, Grant.GrantBuilder> implements GrantOrBuilder {
      public GrantBuilder() {
         super(Grant.getSharedDefaultInstance());
      }

      @Override
      public String getResource() {
         return this.instance.getResource();
      }

      @Override
      public ByteString getResourceBytes() {
         return this.instance.getResourceBytes();
      }

      public Grant.GrantBuilder setResource(String value) {
         this.copyOnWrite();
         Grant.setResourceOn(this.instance, value);
         return this;
      }

      public Grant.GrantBuilder clearResource() {
         this.copyOnWrite();
         Grant.clearResourceOn(this.instance);
         return this;
      }

      public Grant.GrantBuilder setResourceBytes(ByteString value) {
         this.copyOnWrite();
         Grant.setResourceBytesOn(this.instance, value);
         return this;
      }

      @Override
      public String getPermission() {
         return this.instance.getPermission();
      }

      @Override
      public ByteString getPermissionBytes() {
         return this.instance.getPermissionBytes();
      }

      public Grant.GrantBuilder setPermission(String value) {
         this.copyOnWrite();
         Grant.setPermissionOn(this.instance, value);
         return this;
      }

      public Grant.GrantBuilder clearPermission() {
         this.copyOnWrite();
         Grant.clearPermissionOn(this.instance);
         return this;
      }

      public Grant.GrantBuilder setPermissionBytes(ByteString value) {
         this.copyOnWrite();
         Grant.setPermissionBytesOn(this.instance, value);
         return this;
      }

      @Override
      public boolean isGranted() {
         return this.instance.isGranted();
      }

      public Grant.GrantBuilder clearGranted() {
         this.copyOnWrite();
         Grant.clearGrantedOn(this.instance);
         return this;
      }

      public Grant.GrantBuilder setGranted(boolean value) {
         this.copyOnWrite();
         Grant.setGrantedOn(this.instance, value);
         return this;
      }
   }
}
