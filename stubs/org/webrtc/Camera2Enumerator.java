// Stand-in for org.webrtc.Camera2Enumerator (native WebRTC cannot load on the JVM): lists the device's cameras through CameraManager; its capturers report start and stop but deliver no frames.
package org.webrtc;

import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;

public class Camera2Enumerator {
    private final CameraManager cameraManager;

    public Camera2Enumerator(Context context) {
        this.cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
    }

    public String[] getDeviceNames() {
        try {
            return cameraManager == null ? new String[0] : cameraManager.getCameraIdList();
        } catch (Exception e) {
            return new String[0];
        }
    }

    public boolean isFrontFacing(String deviceName) {
        try {
            Integer facing = cameraManager.getCameraCharacteristics(deviceName).get(CameraCharacteristics.LENS_FACING);
            return facing != null && facing == CameraCharacteristics.LENS_FACING_FRONT;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Ignores eventsHandler and never opens the camera or sends frames, and its startCapture
     * reports success at once, unlike WebRTC's Camera2Capturer, which opens the camera
     * asynchronously and reports events to the handler and frames to the observer.
     */
    public CameraVideoCapturer createCapturer(String deviceName, CameraVideoCapturer.CameraEventsHandler eventsHandler) {
        return new CameraVideoCapturer() {
            private CapturerObserver observer;
            private boolean capturing;

            @Override
            public void initialize(SurfaceTextureHelper helper, Context context, CapturerObserver capturerObserver) {
                observer = capturerObserver;
            }

            @Override
            public void startCapture(int width, int height, int framerate) {
                capturing = true;
                if (observer != null) {
                    observer.onCapturerStarted(true);
                }
            }

            @Override
            public void stopCapture() {
                if (capturing && observer != null) {
                    observer.onCapturerStopped();
                }
                capturing = false;
            }

            @Override
            public void dispose() {
                stopCapture();
                observer = null;
            }

            @Override
            public boolean isScreencast() {
                return false;
            }
        };
    }
}
