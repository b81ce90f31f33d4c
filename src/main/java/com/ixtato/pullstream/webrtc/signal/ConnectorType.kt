/*
 * Transport the client asks for in SignIn.
 */
package com.ixtato.pullstream.webrtc.signal

enum class ConnectorType {
    webrtc
}
