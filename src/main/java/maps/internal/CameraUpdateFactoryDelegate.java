/*
 * Declares a remote factory interface whose methods each build a camera-update value and return it
 * as an ObjectWrapper rather than a typed object. The results match the ObjectWrapper parameter
 * that GoogleMapDelegate.moveCamera and animateCamera accept, so updates are built here first and
 * then passed there; every call can fail with RemoteException.
 */
package maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import dynamic.ObjectWrapper;

public interface CameraUpdateFactoryDelegate extends IInterface {
    /**
     * Takes explicit width and height alongside padding, unlike newLatLngBounds below, which takes
     * only the bounds and padding.
     */
    @NonNull ObjectWrapper newLatLngBoundsWithPadding(@NonNull LatLngBounds bounds, int width, int height, int padding) throws RemoteException;

    @NonNull ObjectWrapper newCameraPosition(@NonNull CameraPosition cameraPosition) throws RemoteException;

    @NonNull ObjectWrapper newLatLngBounds(@NonNull LatLngBounds bounds, int padding) throws RemoteException;

    @NonNull ObjectWrapper scrollBy(float xPixel, float yPixel) throws RemoteException;

    @NonNull ObjectWrapper newLatLng(@NonNull LatLng latLng) throws RemoteException;

    @NonNull ObjectWrapper zoomBy(float amount) throws RemoteException;

    /**
     * Adds an integer focus point to the float amount that zoomBy takes on its own.
     */
    @NonNull ObjectWrapper zoomByFocus(float amount, int focusX, int focusY) throws RemoteException;

    @NonNull ObjectWrapper zoomTo(float zoom) throws RemoteException;

    @NonNull ObjectWrapper zoomIn()throws RemoteException;

    @NonNull ObjectWrapper zoomOut() throws RemoteException;

    @NonNull ObjectWrapper newLatLngZoom(@NonNull LatLng latLng, float zoom) throws RemoteException;
}
