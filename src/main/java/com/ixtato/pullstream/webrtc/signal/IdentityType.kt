/*
 * Who a signaling party is; the app signs in as Android.
 */
package com.ixtato.pullstream.webrtc.signal

enum class IdentityType {
    Android
}
