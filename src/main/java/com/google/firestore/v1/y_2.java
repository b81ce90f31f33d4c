/*
 * Read-only accessors for a listen-request message: a string-to-string map with key lookups, a
 * target, and which target-change case the request currently holds.
 */
package com.google.firestore.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.Map;

public interface y_2 extends MessageLiteOrBuilder {
    boolean n(String key);

    String r();

    ByteString y();

    @Deprecated
    Map<String, String> o();

    int h();

    Map<String, String> A();

    String p(String key, String defaultValue);

    String t(String key);

    Target Th();

    int re();

    ListenRequest.TargetChangeCase vh();

    boolean V6();

    boolean dp();
}
