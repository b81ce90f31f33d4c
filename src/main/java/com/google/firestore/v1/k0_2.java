/*
 * Declares read accessors for a message with an Integer list, a TargetChange type, a Status2
 * cause, a resume token and a read time.
 */
package com.google.firestore.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.f2_2;
import com.google.protobuf.n3_2;
import app.http.Status2;

import java.util.List;

public interface k0_2 extends f2_2 {
    List<Integer> D2();

    TargetChange.TargetChangeType D7();

    int G3(int index);

    boolean Ib();

    int dd();

    Status2 getCause();

    n3_2 getReadTime();

    ByteString getResumeToken();

    /**
     * Tells whether a read time is set, since getReadTime alone cannot show that.
     */
    boolean hasReadTime();

    int u2();
}
