/*
 * Stand-in for Firebase Firestore (com.google.firebase:firebase-firestore). The real client cannot start
 * without the service's project configuration, which this app does not ship; the app only obtains the
 * instance and writes nothing through it, so this holds one instance and nothing else.
 */
package com.google.firebase.firestore;

public class FirebaseFirestore {
    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();

    public static FirebaseFirestore getInstance() {
        return INSTANCE;
    }
}
