/*
 * Adapts a MapWrapper.OnCameraChangeListener to the z1_2 type that MapWrapper.J hands to its
 * delegate: each position that arrives at z2 goes straight to listener.
 */
package app.maps;

import maps.internal.z1_2;

import com.google.android.gms.maps.model.CameraPosition;

public final class CameraChangeAdapter extends z1_2 {
    public final MapWrapper.OnCameraChangeListener listener;

    public CameraChangeAdapter(MapWrapper mapWrapper, MapWrapper.OnCameraChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public final void z2(CameraPosition cameraPosition) {
        listener.onCameraChange(cameraPosition);
    }
}
