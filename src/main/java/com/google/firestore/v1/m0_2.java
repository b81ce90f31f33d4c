/*
 * Declares read accessors for a transaction-options mode: two boolean queries, the mode case, and
 * per-mode values.
 */
package com.google.firestore.v1;

import com.google.protobuf.f2_2;

/**
 * Read access to the mode of a {@link TransactionOptions}.
 */
public interface m0_2 extends f2_2 {
   boolean D9();
   TransactionOptions.ReadOnly O6();
   TransactionOptions.ModeCase bf();
   TransactionOptions.d_2 gi();
   boolean w8();
}
