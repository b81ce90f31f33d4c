// Stand-in for org.webrtc.EglRenderer (native WebRTC cannot load on the JVM): only its frame-listener type is used.
package org.webrtc;

import android.graphics.Bitmap;

public class EglRenderer {
    public interface FrameListener {
        void onFrame(Bitmap frame);
    }
}
