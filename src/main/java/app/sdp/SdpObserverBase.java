/*
 * Default SdpObserver whose success callbacks do nothing and whose failures are logged under one
 * tag. Subclasses may override the success and set-failure handlers, but create-failure handling
 * is final.
 */
package app.sdp;

import android.util.Log;

import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;

public abstract class SdpObserverBase implements SdpObserver {
    @Override
    public void onCreateSuccess(SessionDescription sessionDescription) {
        // DO NOTHING
    }

    @Override
    public void onSetSuccess() {
        // DO NOTHING
    }

    @Override
    public final void onCreateFailure(String s) {
        Log.e("C_P_S", "SDP onCreateFailure: " + s);
    }

    @Override
    public void onSetFailure(String s) {
        Log.e("C_P_S", "SDP onSetFailure: " + s);
    }
}
