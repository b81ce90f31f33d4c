/*
 * Ties a WebrtcClient to an Android lifecycle, passing true to changeStreamStatus on pause and
 * false on resume.
 */
package com.ixtato.pullstream.webrtc.lifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.ixtato.pullstream.webrtc.WebrtcClient

class WebrtcLifecycleObserver(private val client: WebrtcClient) : DefaultLifecycleObserver {

    override fun onDestroy(owner: LifecycleOwner) {
        // Unregistering first means this observer gets no further lifecycle callbacks once the
        // client is released.
        owner.lifecycle.removeObserver(this)
        client.release()
    }

    override fun onPause(owner: LifecycleOwner) {
        client.changeStreamStatus(true)
    }

    override fun onResume(owner: LifecycleOwner) {
        client.changeStreamStatus(false)
    }
}
