/*
 * Declares read-only accessors over a message built from StructuredQuery parts, an e1_2 value, two
 * j_2 messages, ints and flags, with indexed getters beside list getters.
 */
package com.google.firestore.v1;

import com.google.protobuf.e1_2;
import com.google.protobuf.f2_2;

import java.util.List;

public interface j0_2 extends f2_2 {
    StructuredQuery.c_2 Fm(int index);

    List<StructuredQuery.c_2> Gj();

    StructuredQuery.j_2 Ma(int index);

    e1_2 Mg();

    StructuredQuery.l Ud();

    /**
     * j_2 holds an ordered Value list and one boolean.
     */
    j_2 Vj();

    StructuredQuery.Filter Zl();

    boolean af();

    boolean b5();

    j_2 cj();

    int getOffset();

    boolean i4();

    boolean n9();

    List<StructuredQuery.j_2> qn();

    int r4();

    int va();

    boolean wm();
}
