/*
 * Read-only accessors for a long-running operation: name as text or bytes, metadata, and a result
 * case choosing an error status or response.
 */
package com.google.longrunning;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.f_2;

import app.http.Status2;

public interface b_2 extends MessageLiteOrBuilder {
    Status2 getError();

    f_2 getMetadata();

    String getName();

    ByteString getNameBytes();

    f_2 getResponse();

    Operation.ResultCase N2();

    boolean J();

    boolean ad();

    boolean e();

    boolean wk();
}
