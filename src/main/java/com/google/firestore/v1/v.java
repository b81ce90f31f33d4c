/*
 * Read accessors that a message and its builder can both implement: name as text or bytes, mask
 * and read time.
 */
package com.google.firestore.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Timestamp;

public interface v extends MessageLiteOrBuilder {
    boolean B();

    boolean F();

    ByteString d();

    DocumentMask getMask();

    String getName();

    ByteString getNameBytes();

    Timestamp getReadTime();

    boolean hasReadTime();

    /**
     * Reports which consistency selector case is set.
     */
    GetDocumentRequest.ConsistencySelectorCase w();
}
