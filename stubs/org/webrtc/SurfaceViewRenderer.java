// Stand-in for org.webrtc.SurfaceViewRenderer (native WebRTC cannot load on the JVM): a SurfaceView that takes frames and draws nothing; it reports the frame size to its events and frame listeners get no bitmaps.
package org.webrtc;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A renderer that only tracks frame size and rotation; the setters and clearImage do nothing.
 */
public class SurfaceViewRenderer extends SurfaceView implements VideoSink {
    private final CopyOnWriteArrayList<EglRenderer.FrameListener> frameListeners = new CopyOnWriteArrayList<>();
    private RendererCommon.RendererEvents events;
    private boolean firstFrame = true;
    private int lastWidth;
    private int lastHeight;
    private int lastRotation;

    public SurfaceViewRenderer(Context context) {
        super(context);
    }

    public SurfaceViewRenderer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * A second init just swaps the events here, while the library throws IllegalStateException.
     */
    public void init(EglBase.Context sharedContext, RendererCommon.RendererEvents rendererEvents) {
        events = rendererEvents;
        firstFrame = true;
    }

    public void setScalingType(RendererCommon.ScalingType scalingType) {
    }

    public void setEnableHardwareScaler(boolean enabled) {
    }

    public void setMirror(boolean mirror) {
    }

    public void setFpsReduction(float fps) {
    }

    public void clearImage() {
    }

    public void release() {
        events = null;
        frameListeners.clear();
    }

    public void addFrameListener(EglRenderer.FrameListener listener, float scale, RendererCommon.GlDrawer drawer) {
        if (listener != null) {
            frameListeners.add(listener);
        }
    }

    public void removeFrameListener(EglRenderer.FrameListener listener) {
        frameListeners.remove(listener);
    }

    @Override
    public void onFrame(VideoFrame frame) {
        RendererCommon.RendererEvents e = events;
        if (e == null) {
            return;
        }
        if (firstFrame) {
            firstFrame = false;
            e.onFirstFrameRendered();
        }
        if (frame.getRotatedWidth() != lastWidth || frame.getRotatedHeight() != lastHeight || frame.getRotation() != lastRotation) {
            lastWidth = frame.getRotatedWidth();
            lastHeight = frame.getRotatedHeight();
            lastRotation = frame.getRotation();
            e.onFrameResolutionChanged(lastWidth, lastHeight, lastRotation);
        }
    }
}
