/*
 * Read-only accessors for a listen-response message: which response-type case is set, plus its
 * target change and filter.
 */
package com.google.firestore.v1;

import com.google.protobuf.MessageLiteOrBuilder;

public interface z extends MessageLiteOrBuilder {
    n Bf();

    p ca();

    t getFilter();

    m wf();

    TargetChange il();

    ListenResponse.ResponseTypeCase pi();

    boolean Uk();

    boolean bg();

    boolean p9();

    boolean vp();

    boolean zm();
}
