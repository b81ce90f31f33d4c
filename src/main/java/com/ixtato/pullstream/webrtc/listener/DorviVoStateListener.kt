/*
 * Receives the pull-stream session's state changes (DorviVoState), delivered on the main thread.
 */
package com.ixtato.pullstream.webrtc.listener

interface DorviVoStateListener {
    fun onStateChanged(state: DorviVoState)
}
