/*
 * Read accessors that a message and its builder can both implement: parent, page size, mask and
 * read time, plus further string and ByteString values.
 */
package com.google.firestore.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Timestamp;

public interface w extends MessageLiteOrBuilder {
    boolean B();

    String B0();

    boolean F();

    String S();

    ByteString X();

    String Yf();

    ByteString d();

    DocumentMask getMask();

    int getPageSize();

    String getParent();

    Timestamp getReadTime();

    ByteString h1();

    boolean hasReadTime();

    ByteString oh();

    ByteString q();

    boolean t6();

    /**
     * Reports which consistency selector case is set.
     */
    ListDocumentsRequest.ConsistencySelectorCase w();
}
