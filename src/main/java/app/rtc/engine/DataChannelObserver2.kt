/*
 * Observer of adding a remote ICE candidate: success needs nothing, a failure is logged.
 */
package app.rtc.engine

import android.util.Log
import org.webrtc.AddIceObserver

class DataChannelObserver2 : AddIceObserver {
    override fun onAddSuccess() {}

    override fun onAddFailure(error: String?) {
        Log.e("C_P_S", "addIceCandidate failed: $error")
    }
}
