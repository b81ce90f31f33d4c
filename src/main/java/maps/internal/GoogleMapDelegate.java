/*
 * Declares the remote interface for one map: camera control, overlays, listener registration,
 * display settings and the host lifecycle calls all go through it, and each method can throw
 * RemoteException. Camera moves take an ObjectWrapper, the type CameraUpdateFactoryDelegate
 * returns, so a caller first builds an update there and then passes it to moveCamera,
 * animateCamera or animateCameraWithDuration. Overlay adders take an options object and return a
 * mapscore delegate for the new shape. The lifecycle methods mirror those on MapLifecycleDelegate
 * and MapViewDelegate.
 */
package maps.internal;

import android.location.Location;
import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import annotations.Nullable;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.GroundOverlayOptions;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.TileOverlayOptions;

import mapscore.CircleDelegate;
import mapscore.GroundOverlayDelegate;
import mapscore.MarkerDelegate;
import mapscore.PolygonDelegate;
import mapscore.PolylineDelegate;
import mapscore.ProjectionDelegate;
import mapscore.TileOverlayDelegate;

import dynamic.ObjectWrapper;

public interface GoogleMapDelegate extends IInterface {
    @NonNull CameraPosition getCameraPosition() throws RemoteException;

    /**
     * Map type travels as a plain int in both directions, as in setMapType below; the interface
     * defines no named values for it.
     */
    int getMapType() throws RemoteException;

    void clear() throws RemoteException;

    void setOnMarkerClickListener(@Nullable OnMarkerClickListener onMarkerClickListener) throws RemoteException;

    void onStop() throws RemoteException;

    /**
     * Takes only the wrapped update, with no callback or duration parameter, in contrast to
     * animateCamera and animateCameraWithDuration.
     */
    void moveCamera(@NonNull ObjectWrapper cameraUpdate) throws RemoteException;

    void onDestroyView() throws RemoteException;

    /**
     * Registers a callback that receives the {@link GoogleMapDelegate}.
     */
    void getMapAsync(OnMapReadyCallback callback) throws RemoteException;

    /**
     * Pairs with setMaxZoomPreference; the limits are read back through getMinZoomLevel and
     * getMaxZoomLevel, which use a different name.
     */
    void setMinZoomPreference(float minimum) throws RemoteException;

    GroundOverlayDelegate addGroundOverlay(GroundOverlayOptions groundOverlayOptions) throws RemoteException;

    void setOnMyLocationChangeListener(@Nullable OnMyLocationChangeListener listener) throws RemoteException;

    /**
     * Requires a non-null Bundle, as do onCreate and onRestoreInstanceState.
     */
    void onSaveInstanceState(@NonNull Bundle bundle) throws RemoteException;

    void setMaxZoomPreference(float maximum) throws RemoteException;

    void setOnMapLoadedCallback(@Nullable OnMapLoadedCallback onMapLoadedCallback) throws RemoteException;

    float getMaxZoomLevel() throws RemoteException;

    /**
     * Returns a ProjectionDelegate, a different type from the Projection that getProjection
     * returns.
     */
    ProjectionDelegate getProjectionDelegate() throws RemoteException;

    CircleDelegate addCircle(CircleOptions circleOptions) throws RemoteException;

    void onCreate(@NonNull Bundle bundle) throws RemoteException;

    /**
     * Accepts any wrapped object; the interface does not say what type must be inside the
     * ObjectWrapper.
     */
    void setCameraOverlay(@NonNull ObjectWrapper wrapper) throws RemoteException;

    void onRestoreInstanceState(@NonNull Bundle bundle) throws RemoteException;

    void setOnMarkerInfoWindowListener(@Nullable UserSession session) throws RemoteException;

    boolean isMyLocationEnabled() throws RemoteException;

    void setOnMapClickListener(@Nullable OnMapClickListener onMapClickListener) throws RemoteException;

    void onDestroy() throws RemoteException;

    /**
     * Arguments go in left, top, right, bottom order; all four are ints, so swapping two compiles
     * but pads the wrong edge.
     */
    void setPadding(int left, int top, int right, int bottom) throws RemoteException;

    TileOverlayDelegate addTileOverlay(TileOverlayOptions tileOverlayOptions) throws RemoteException;

    void setCompassEnabled(boolean isEnabled) throws RemoteException;

    /**
     * Returns a separate UiSettingsDelegate, while compass state can also be reached directly here
     * through setCompassEnabled and isCompassEnabled.
     */
    @NonNull UiSettingsDelegate getUiSettings() throws RemoteException;

    void setOnSnapshotReadyListener(@Nullable OnSnapshotReadyListener onSnapshotReadyListener) throws RemoteException;

    void setInfoWindowAdapter(InfoWindowAdapter infoWindowAdapter, @Nullable ObjectWrapper wrapper) throws RemoteException;

    void setMapType(int mapType) throws RemoteException;

    void setOnIndoorStateChangeListener(@Nullable OnIndoorStateChangeListener listener) throws RemoteException;

    void setOnCircleClickListener(@Nullable OnCircleClickListener circleClickListener) throws RemoteException;

    void onStart() throws RemoteException;

    void setTrafficEnabled(boolean isEnabled) throws RemoteException;

    void setMyLocationEnabled(boolean isEnabled) throws RemoteException;

    boolean isCompassEnabled() throws RemoteException;

    void setOnPolylineClickListener(@Nullable OnPolylineClickListener polylineClickListener) throws RemoteException;

    void setOnCameraMoveCanceledListener(@Nullable OnCameraMoveCanceledListener onCameraMoveCanceledListener) throws RemoteException;

    PolygonDelegate addPolygon(PolygonOptions polygonOptions) throws RemoteException;

    MarkerDelegate addMarker(MarkerOptions markerOptions) throws RemoteException;

    PolylineDelegate addPolyline(PolylineOptions polylineOptions) throws RemoteException;

    void clearTileCache() throws RemoteException;

    void setOnInfoWindowLongClickListener(@Nullable MapActivationListener listener) throws RemoteException;

    /**
     * Stops camera animation.
     */
    void stopAnimation() throws RemoteException;

    void setOnCameraMoveStartedListener(@Nullable OnCameraMoveStartedListener onCameraMoveStartedListener) throws RemoteException;

    /**
     * Accepts null options and returns a boolean result.
     */
    boolean setMapStyle(@Nullable MapStyleOptions options) throws RemoteException;

    void setOnInfoWindowClickListener(@Nullable OnInfoWindowClickListener onInfoWindowClickListener) throws RemoteException;

    boolean isTrafficEnabled() throws RemoteException;

    void onPause() throws RemoteException;

    void setOnPolygonClickListener(@Nullable OnPolygonClickListener onPolygonClickListener) throws RemoteException;

    void snapshot(InfoWindowAdapter callback) throws RemoteException;

    void setOnMarkerInfoClickListener(@Nullable OnMarkerInfoClickListener onMarkerInfoClickListener) throws RemoteException;

    /**
     * Like animateCamera but with an int duration; the callback may be null.
     */
    void animateCameraWithDuration(ObjectWrapper cameraUpdate, int durationMs, @Nullable AnimationCallback callback) throws RemoteException;

    /**
     * Accepts null as well as a bounds value for the camera target.
     */
    void setLatLngBoundsForCameraTarget(@Nullable LatLngBounds latLngBounds) throws RemoteException;

    void setOnGroundOverlayClickListener(@Nullable OnGroundOverlayClickListener groundOverlayClickListener) throws RemoteException;

    void setOnMapLongClickListener(@Nullable OnMapLongClickListener onMapLongClickListener) throws RemoteException;

    void onLowMemory() throws RemoteException;

    boolean isIndoorEnabled() throws RemoteException;

    void setOnMyLocationButtonClickListener(@Nullable OnMyLocationButtonClickListener onMyLocationButtonClickListener) throws RemoteException;

    void onResume() throws RemoteException;

    /**
     * Unlike the other enable setters here, this one returns a boolean.
     */
    boolean setAllGesturesEnabled(boolean enabled) throws RemoteException;

    /**
     * Declared non-null, so implementations must return a Location object rather than null.
     */
    @NonNull Location getMyLocation() throws RemoteException;

    @NonNull Projection getProjection() throws RemoteException;

    void animateCamera(ObjectWrapper cameraUpdate, @Nullable AnimationCallback callback) throws RemoteException;

    void setOnPoiClickListener(@Nullable OnPoiClickListener onPoiClickListener) throws RemoteException;

    float getMinZoomLevel() throws RemoteException;

    boolean isMapToolbarEnabled() throws RemoteException;

    void setBuildingsEnabled(boolean isEnabled) throws RemoteException;

    void setContentDescription(@Nullable String description) throws RemoteException;

    void setOnCameraIdleListener(@Nullable OnCameraIdleListener onCameraIdleListener) throws RemoteException;

    void setOnCameraMoveListener(@Nullable OnCameraMoveListener onCameraMoveListener) throws RemoteException;

    void setOnCameraChangeListener(@Nullable OnCameraChangeListener onCameraChangeListener) throws RemoteException;

    void setOnMarkerDragListener(@Nullable OnMarkerDragListener onMarkerDragListener) throws RemoteException;

    void setOnInfoWindowCloseListener(@Nullable OnInfoWindowCloseListener listener) throws RemoteException;
}
