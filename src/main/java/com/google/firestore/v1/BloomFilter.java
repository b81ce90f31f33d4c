package com.google.firestore.v1;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

import java.util.Objects;

/**
 * *
 * A bloom filter message: the filter bits and the number of hashes.
 */
public final class BloomFilter extends
        GeneratedMessageLite<
                BloomFilter, BloomFilter.Builder> implements
        BloomFilterOrBuilder {
    private BloomFilter() {
    }

    private int bitField0_;
    public static final int BITS_FIELD_NUMBER = 1;
    private BitSequence bits_;

    /**
     * *
     * <pre>
     * The bloom filter data.
     * </pre>
     *
     * <code>.google.firestore.v1.BitSequence bits = 1;</code>
     */
    @SuppressWarnings("optional")
    @Override
    public boolean hasBits() {
        return ((bitField0_ & 0x00000001) != 0);
    }

    /**
     * *
     * <pre>
     * The bloom filter data.
     * </pre>
     *
     * <code>.google.firestore.v1.BitSequence bits = 1;</code>
     */
    @SuppressWarnings("optional")
    @Override
    public com.google.firestore.v1.BitSequence getBits() {
        return bits_ == null ? com.google.firestore.v1.BitSequence.getDefaultInstance() : bits_;
    }

    /**
     * *
     * <pre>
     * The bloom filter data.
     * </pre>
     *
     * <code>.google.firestore.v1.BitSequence bits = 1;</code>
     */
    @SuppressWarnings("optional")
    public final void setBits(BitSequence value) {
        Objects.requireNonNull(value);
        bits_ = value;
        bitField0_ |= 0x00000001;
    }

    /**
     * *
     * <pre>
     * The bloom filter data.
     * </pre>
     *
     * <code>.google.firestore.v1.BitSequence bits = 1;</code>
     */
    @SuppressWarnings("optional")
    public final void mergeBits(BitSequence value) {
        Objects.requireNonNull(value);
        if (bits_ != null && bits_ != com.google.firestore.v1.BitSequence.getDefaultInstance()) {
            bits_
                    = com.google.firestore.v1.BitSequence.newBuilder(bits_).mergeFrom(value).buildPartial();
        } else {
            bits_ = value;
        }
        bitField0_ |= 0x00000001;
    }

    /**
     * *
     * <pre>
     * The bloom filter data.
     * </pre>
     *
     * <code>.google.firestore.v1.BitSequence bits = 1;</code>
     */
    @SuppressWarnings("optional")
    public final void clearBits() {
        bits_ = null;
        bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static final int HASH_COUNT_FIELD_NUMBER = 2;
    private int hashCount_;

    /**
     * *
     * <pre>
     * The number of hashes used by the algorithm.
     * </pre>
     *
     * <code>int32 hash_count = 2;</code>
     */
    @SuppressWarnings("optional")
    @Override
    public int getHashCount() {
        return hashCount_;
    }

    /**
     * *
     * <pre>
     * The number of hashes used by the algorithm.
     * </pre>
     *
     * <code>int32 hash_count = 2;</code>
     */
    @SuppressWarnings("optional")
    public final void setHashCount(int value) {
        hashCount_ = value;
    }

    /**
     * *
     * <pre>
     * The number of hashes used by the algorithm.
     * </pre>
     *
     * <code>int32 hash_count = 2;</code>
     */
    @SuppressWarnings("optional")
    public final void clearHashCount() {

        hashCount_ = 0;
    }

    public static BloomFilter parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BloomFilter parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BloomFilter parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BloomFilter parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BloomFilter parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BloomFilter parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BloomFilter parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static BloomFilter parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BloomFilter parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static BloomFilter parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BloomFilter parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static BloomFilter parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(BloomFilter prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * *
     * Builder for {@link BloomFilter}.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    com.google.firestore.v1.BloomFilter, Builder> implements
            com.google.firestore.v1.BloomFilterOrBuilder {
        // Construct using com.google.firestore.v1.BloomFilter.newBuilder()
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * *
         * <pre>
         * The bloom filter data.
         * </pre>
         *
         * <code>.google.firestore.v1.BitSequence bits = 1;</code>
         */
        @SuppressWarnings("optional")
        @Override
        public boolean hasBits() {
            return instance.hasBits();
        }

        /**
         * *
         * <pre>
         * The bloom filter data.
         * </pre>
         *
         * <code>.google.firestore.v1.BitSequence bits = 1;</code>
         */
        @SuppressWarnings("optional")
        @Override
        public com.google.firestore.v1.BitSequence getBits() {
            return instance.getBits();
        }

        /**
         * *
         * <pre>
         * The bloom filter data.
         * </pre>
         *
         * <code>.google.firestore.v1.BitSequence bits = 1;</code>
         */
        @SuppressWarnings("optional")
        public Builder setBits(com.google.firestore.v1.BitSequence value) {
            copyOnWrite();
            instance.setBits(value);
            return this;
        }

        /**
         * *
         * <pre>
         * The bloom filter data.
         * </pre>
         *
         * <code>.google.firestore.v1.BitSequence bits = 1;</code>
         */
        @SuppressWarnings("optional")
        public Builder setBits(
                com.google.firestore.v1.BitSequence.Builder builderForValue) {
            copyOnWrite();
            instance.setBits(builderForValue.build());
            return this;
        }

        /**
         * *
         * <pre>
         * The bloom filter data.
         * </pre>
         *
         * <code>.google.firestore.v1.BitSequence bits = 1;</code>
         */
        @SuppressWarnings("optional")
        public Builder mergeBits(com.google.firestore.v1.BitSequence value) {
            copyOnWrite();
            instance.mergeBits(value);
            return this;
        }

        /**
         * *
         * <pre>
         * The bloom filter data.
         * </pre>
         *
         * <code>.google.firestore.v1.BitSequence bits = 1;</code>
         */
        @SuppressWarnings("optional")
        public Builder clearBits() {
            copyOnWrite();
            instance.clearBits();
            return this;
        }

        /**
         * *
         * <pre>
         * The number of hashes used by the algorithm.
         * </pre>
         *
         * <code>int32 hash_count = 2;</code>
         */
        @SuppressWarnings("optional")
        @Override
        public int getHashCount() {
            return instance.getHashCount();
        }

        /**
         * *
         * <pre>
         * The number of hashes used by the algorithm.
         * </pre>
         *
         * <code>int32 hash_count = 2;</code>
         */
        @SuppressWarnings("optional")
        public Builder setHashCount(int value) {
            copyOnWrite();
            instance.setHashCount(value);
            return this;
        }

        /**
         * *
         * <pre>
         * The number of hashes used by the algorithm.
         * </pre>
         *
         * <code>int32 hash_count = 2;</code>
         */
        @SuppressWarnings("optional")
        public Builder clearHashCount() {
            copyOnWrite();
            instance.clearHashCount();
            return this;
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new BloomFilter();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = {"bitField0_", "bits_", "hashCount_"};
                String info = "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u0004";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<BloomFilter> parser = PARSER;
                if (parser == null) {
                    synchronized (BloomFilter.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<BloomFilter>(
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
            default: {
                throw new NullPointerException();
            }
        }
    }


    private static final BloomFilter DEFAULT_INSTANCE;

    static {
        BloomFilter defaultInstance = new BloomFilter();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                BloomFilter.class, defaultInstance);
    }

    @SuppressWarnings("optional")
    public static BloomFilter getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<BloomFilter> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private static volatile com.google.protobuf.Parser<BloomFilter> PARSER;
}
