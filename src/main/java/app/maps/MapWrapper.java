/*
 * Wraps a remote map delegate in a typed API: every method that touches the delegate makes one
 * call on it and rethrows any RemoteException as the unchecked RuntimeRemoteException. Listener
 * setters pass null straight through and otherwise wrap the caller's listener in an adapter built
 * with this map. Add methods reject null options, then wrap the delegate's result in a model
 * class. Circle, polygon and polyline results are wrapped unconditionally, while ground overlay,
 * marker and tile overlay results may be null. Apart from the final delegate, the only state is
 * the UiSettingsWrapper that r caches.
 */
package app.maps;

import android.graphics.Bitmap;
import android.location.Location;
import android.os.RemoteException;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresPermission;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.GroundOverlayOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PointOfInterest;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.google.android.gms.maps.model.TileOverlayOptions;

public class MapWrapper {
    /**
     * Remote map implementation behind every call in this class; set once in the constructor,
     * which rejects null.
     */
    public final b6.b_2 delegate;

    /**
     * Lazily filled by r and then returned on every later call; null until r first succeeds. It is
     * public and not final, so code outside this class can read or replace it.
     */
    public UiSettingsWrapper uiSettings;

    // Constants for map type.
    public static final int MAP_TYPE_NONE = 0;
    /**
     * F forwards any int to the delegate, so these constants are the intended inputs; nothing here
     * rejects values outside 0 to 4.
     */
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;
    public static final int MAP_TYPE_TERRAIN = 3;
    public static final int MAP_TYPE_HYBRID = 4;

    /**
     * Fails fast with NullPointerException on a null impl, so no later method needs its own
     * delegate null check.
     */
    public MapWrapper(@NonNull b6.b_2 impl) {
        this.delegate = Preconditions.checkNotNull(impl);
    }

    /**
     * Most interfaces below are accepted by a setter method that wraps them in a matching adapter
     * before the delegate sees them.
     */
    public interface OnCameraMoveCanceledListener {
        void onCameraMoveCanceled();
    }

    public interface OnCameraMoveListener {
        void onCameraMove();
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnMapLongClickListener {
        void onMapLongClick(@NonNull LatLng point);
    }

    public interface OnIndoorStateChangeListener {
        void onIndoorBuildingFocused(@NonNull c6.e_2 indoorBuilding);

        void onIndoorLevelActivated();

    }

    public interface OnMapClickListener {
        void onMapClick(@NonNull LatLng point);
    }

    public interface OnCameraMoveStartedListener {
        /**
         * reason is expected to be one of the three constants below: 1 for a gesture, 2 for an API
         * animation, 3 for a developer animation.
         */
        void onCameraMoveStarted(int reason);

        int REASON_DEVELOPER_ANIMATION = 3;

        int REASON_GESTURE = 1;

        int REASON_API_ANIMATION = 2;
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(@NonNull c6.h_2 marker);
    }

    public interface OnPolygonClickListener {
        void onPolygonClick(@NonNull c6.i_2 polygon);
    }

    /**
     * Registered by J through CameraChangeAdapter, which forwards each CameraPosition unchanged.
     */
    @Deprecated
    public interface OnCameraChangeListener {
        void onCameraChange(@NonNull CameraPosition point);
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(@NonNull c6.h_2 marker);
    }

    public interface OnGroundOverlayClickListener {
        void onGroundOverlayClick(@NonNull c6.d_2 groundOverlay);
    }

    public interface OnPolylineClickListener {
        void onPolylineClick(@NonNull c6.j_2 polyline);
    }

    public interface OnPoiClickListener {
        void onPoiClick(@NonNull PointOfInterest poi);
    }

    public interface OnMarkerDragListener {
        void onMarkerDrag(@NonNull c6.h_2 marker);

        void onMarkerDragEnd(@NonNull c6.h_2 marker);

        void onMarkerDragStart(@NonNull c6.h_2 marker);
    }

    @Deprecated
    public interface OnMyLocationChangeListener {
        void onMyLocationChange(@NonNull Location location);
    }

    /**
     * b0 registers this one; a0 handles the deprecated OnMyLocationChangeListener.
     */
    public interface OnMyLocationListener {
        void onMyLocation(@NonNull Location location);
    }

    /**
     * Z wraps it in MyLocationButtonClickListenerAdapter; the boolean comes from the caller's
     * implementation.
     */
    public interface OnMyLocationButtonClickListener {
        boolean onMyLocationButtonClick();
    }

    public interface OnCircleClickListener {
        void onCircleClick(@NonNull c6.c_2 circle);
    }

    public interface OnInfoWindowLongClickListener {
        void onInfoWindowLongClick(@NonNull c6.h_2 marker);
    }

    public interface OnInfoWindowCloseListener {
        void onInfoWindowClose(@NonNull c6.h_2 marker);
    }

    /**
     * Used by h0 and i0, which wrap it in OnSnapshotReadyCallbackAdapter; a null callback is
     * rejected there.
     */
    public interface OnSnapshotReadyCallback {
        void onSnapshotReady(@Nullable Bitmap snapshot);
    }

    /**
     * Accepted by h and i, which wrap it in a CancelableCallbackAdapter or send null when none is
     * given.
     */
    public interface CancelableCallback {
        void onCancel();

        void onFinish();
    }

    /**
     * Installed with B; either method may return null, and B wraps the adapter together with this
     * map.
     */
    public interface InfoWindowAdapter {
        @Nullable
        View getInfoWindow(@NonNull c6.h_2 marker);

        @Nullable
        View getInfoContents(@NonNull c6.h_2 marker);
    }

    /**
     * Asks the delegate on every call; the position is never cached, so two calls may differ if
     * the camera moves between them.
     */
    @NonNull
    public final CameraPosition k() {
        try {
            return this.delegate.e1();
        } catch (RemoteException e) {
            // Converts the checked remote failure into an unchecked one so callers need no throws
            // clause; every delegate call in this class follows the same pattern.
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Returns null when the delegate reports no building; otherwise it wraps the returned object
     * in a new c6.e_2 on each call, so two results are never the same instance.
     */
    @Nullable
    public c6.e_2 l() {
        try {
            w5.b0_2 buildingDelegate = this.delegate.t6();
            return buildingDelegate != null ? new c6.e_2(buildingDelegate) : null;
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final int m() {
        try {
            return this.delegate.L3();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final float n() {
        try {
            // Reads the delegate's maximum zoom through getMaxZoomLevel each time; H passes a new
            // maximum to j5, and nothing in this class ties the two together.
            return this.delegate.getMaxZoomLevel();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final float o() {
        try {
            return this.delegate.C3();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Deprecated; hands back the delegate's Location object directly.
     */
    @Deprecated
    @NonNull
    public final Location p() {
        try {
            return this.delegate.C6();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Builds a new ProjectionWrapper around a fresh delegate projection on every call, unlike r,
     * which caches its wrapper.
     */
    @NonNull
    public final ProjectionWrapper q() {
        try {
            return new ProjectionWrapper(this.delegate.getProjection());
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @NonNull
    public final UiSettingsWrapper r() {
        try {
            // Created on first use and reused afterwards.
            if (uiSettings == null) {
                // Assigned only after G5 returns; if G5 throws, the field stays null and the next
                // call retries.
                uiSettings = new UiSettingsWrapper(delegate.G5());
            }
            return uiSettings;
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * s, t, u and v each return one delegate boolean as is, with no caching, so each call makes a
     * fresh remote request.
     */
    public final boolean s() {
        try {
            return this.delegate.N5();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final boolean t() {
        try {
            return this.delegate.V1();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final boolean u() {
        try {
            return this.delegate.Q0();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final boolean v() {
        try {
            return this.delegate.b5();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * The null check sits inside the try, but its NullPointerException is not a RemoteException,
     * so it reaches the caller unwrapped.
     */
    public final void w(@NonNull CameraUpdateWrapper update) {
        try {
            Preconditions.checkNotNull(update, "CameraUpdate must not be null.");
            // Only the wrapper's remote object crosses to the delegate.
            this.delegate.y3(update.getRemoteObject());
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public void x() {
        try {
            this.delegate.t5();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void y(boolean enabled) {
        try {
            this.delegate.w3(enabled);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * A null description is forwarded as is; no default is supplied here.
     */
    public final void z(@Nullable String description) {
        try {
            this.delegate.s3(description);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Returns the delegate's answer for the requested flag unchanged.
     */
    public final boolean A(boolean enabled) {
        try {
            return this.delegate.M3(enabled);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * A null adapter is sent as null rather than wrapped; a non-null one is wrapped together with
     * this map.
     */
    public final void B(@Nullable InfoWindowAdapter adapter) {
        try {
            if (adapter == null) {
                this.delegate.K5(null);
            } else {
                this.delegate.K5(new InfoWindowAdapterWrapper(this, adapter));
            }
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Bounds are not validated here; null is forwarded like any other value.
     */
    public void C(@Nullable LatLngBounds bounds) {
        try {
            this.delegate.y0(bounds);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Wraps the source in a LocationSourceAdapter holding this map; a null source is sent as null.
     */
    public final void D(@Nullable LocationSource source) {
        try {
            if (source == null) {
                this.delegate.P5(null);
            } else {
                this.delegate.P5(new LocationSourceAdapter(this, source));
            }
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Null options are forwarded, and the delegate's boolean result is returned unchanged.
     */
    public boolean E(@Nullable MapStyleOptions options) {
        try {
            return this.delegate.K4(options);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * For example, F(MAP_TYPE_SATELLITE) sends 2; F(7) is also sent, because no range check is
     * made here.
     */
    public final void F(int mapType) {
        try {
            this.delegate.R1(mapType);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Zoom floats are forwarded as given; neither G nor H compares the minimum with the maximum.
     */
    public void G(float minZoom) {
        try {
            this.delegate.G1(minZoom);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public void H(float maxZoom) {
        try {
            this.delegate.j5(maxZoom);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * The annotation lists the permissions callers must hold; this method performs no permission
     * check itself.
     */
    @RequiresPermission(anyOf = {
            "android.permission.ACCESS_COARSE_LOCATION",
            "android.permission.ACCESS_FINE_LOCATION"
    })
    public final void I(boolean enabled) {
        try {
            this.delegate.i6(enabled);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * The listener setters from here on share one pattern: null is forwarded unwrapped, otherwise
     * a new adapter is built from this map and the listener.
     */
    @Deprecated
    public final void J(@Nullable OnCameraChangeListener listener) {
        try {
            if (listener == null) {
                this.delegate.H0(null);
            } else {
                this.delegate.H0(new CameraChangeAdapter(this, listener));
            }
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void K(@Nullable OnMapLoadedCallback callback) {
        try {
            if (callback == null) {
                this.delegate.k2(null);
            } else {
                // The callback is wrapped the same way as a listener, through
                // MapLoadedCallbackAdapter.
                this.delegate.k2(new MapLoadedCallbackAdapter(this, callback));
            }
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void L(@Nullable OnCameraIdleListener listener) {
        try {
            if (listener == null) {
                this.delegate.Y3(null);
            } else {
                this.delegate.Y3(new CameraIdleAdapter(this, listener));
            }
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void M(@Nullable OnCameraMoveListener listener) {
        try {
            if (listener == null) {
                this.delegate.h2(null);
            } else {
                this.delegate.h2(new CameraMoveListenerAdapter(this, listener));
            }
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void N(@Nullable OnCameraMoveStartedListener listener) {
        try {
            if (listener == null) {
                this.delegate.F6(null);
            } else {
                this.delegate.F6(new
                        CameraMoveStartedListenerAdapter(this, listener));
            }
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void O(@Nullable OnCircleClickListener listener) {
        try {
            if (listener == null) {
                this.delegate.M5(null);
            } else {
                this.delegate.M5(new CircleClickListenerAdapter(this, listener));
            }
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void P(@Nullable OnGroundOverlayClickListener listener) {
        try {
            if (listener == null) {
                this.delegate.u5(null);
            } else {
                this.delegate.u5(new
                        GroundOverlayClickListenerAdapter(this, listener));
            }
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void Q(@Nullable OnIndoorStateChangeListener listener) {
        try {
            if (listener == null) {
                this.delegate.H3(null);
            } else {
                this.delegate.H3(new
                        IndoorStateChangeListenerAdapter(this, listener));
            }
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * R, S and T each register a separate info window listener, through l3, a4 and s2
     * respectively, each with its own adapter class.
     */
    public final void R(@Nullable OnInfoWindowClickListener listener) {
        try {
            if (listener == null) {
                this.delegate.l3(null);
            } else {
                this.delegate.l3(new
                        InfoWindowClickListenerAdapter(this, listener));
            }
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void S(@Nullable OnInfoWindowLongClickListener listener) {
        try {
            if (listener == null) {
                this.delegate.a4(null);
            } else {
                this.delegate.a4(new
                        InfoWindowLongClickListenerAdapter(this, listener));
            }
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void T(@Nullable OnInfoWindowCloseListener listener) {
        try {
            if (listener == null) {
                this.delegate.s2(null);
            } else {
                this.delegate.s2(new InfoWindowCloseListenerAdapter(this, listener));
            }
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Long clicks go through D0, separately from the ordinary click listener that W registers with
     * W3.
     */
    public final void U(@Nullable OnMapLongClickListener listener) {
        try {
            if (listener == null) {
                this.delegate.D0(null);
            } else {
                this.delegate.D0(new MapLongClickListenerAdapter(this,
                        listener));
            }
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Not final, like x, C, E, G and H, so a subclass may override it.
     */
    public void V(@Nullable OnCameraMoveCanceledListener listener) {
        try {
            if (listener == null) {
                this.delegate.E0(null);
            } else {
                this.delegate.E0(new
                        CameraMoveCanceledListenerAdapter(this, listener));
            }
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void W(@Nullable OnMapClickListener listener) {
        try {
            if (listener == null) {
                this.delegate.W3(null);
            } else {
                this.delegate.W3(new MapClickListenerAdapter(this, listener));
            }
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * A new MarkerClickAdapter is created on each call, even when the same listener is passed
     * again.
     */
    public final void X(@Nullable OnMarkerClickListener listener) {
        try {
            if (listener == null) {
                this.delegate.l5(null);
            } else {
                this.delegate.l5(new
                        MarkerClickAdapter
                                (this, listener));
            }
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * One adapter carries all three drag callbacks, so the delegate receives a single object for
     * start, drag and end.
     */
    public final void Y(@Nullable OnMarkerDragListener listener) {
        try {
            if (listener == null) {
                this.delegate.z1(null);
            } else {
                this.delegate.z1(new
                        MarkerDragListenerAdapter(this, listener));
            }
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void Z(@Nullable OnMyLocationButtonClickListener listener) {
        try {
            if (listener == null) {
                this.delegate.P4(null);
            } else {
                this.delegate.P4(new
                        MyLocationButtonClickListenerAdapter(this, listener));
            }
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Deprecated; registered through LocationChangeListenerAdapter with F1, separately from b0,
     * which uses MyLocationChangeAdapter and W5.
     */
    @Deprecated
    public final void a0(@Nullable OnMyLocationChangeListener listener) {
        try {
            if (listener == null) {
                this.delegate.F1(null);
            } else {
                this.delegate.F1(new
                        LocationChangeListenerAdapter(this, listener));
            }
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void b0(@Nullable OnMyLocationListener listener) {
        try {
            if (listener == null) {
                this.delegate.W5(null);
            } else {
                this.delegate.W5(new MyLocationChangeAdapter(this, listener));
            }
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void c0(@Nullable OnPoiClickListener listener) {
        try {
            if (listener == null) {
                this.delegate.c1(null);
            } else {
                this.delegate.c1(new PoiClickListenerAdapter(this,
                        listener));
            }
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Adds a circle to this map.
     */
    @NonNull
    public final c6.c_2 a(@NonNull CircleOptions options) {
        try {
            // Checked before the remote call, so a null options never reaches the delegate and
            // fails with NullPointerException instead.
            Preconditions.checkNotNull(options, "CircleOptions must not be null.");
            // Wrapped without a null check, unlike b, c and f, which return null when the delegate
            // gives nothing back.
            return new c6.c_2(this.delegate.z0(options));
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Adds a ground overlay to this map.
     *
     * @return the ground overlay, or null if the delegate returned none.
     */
    @Nullable
    public final c6.d_2 b(@NonNull GroundOverlayOptions options) {
        try {
            Preconditions.checkNotNull(options, "GroundOverlayOptions must not be null.");
            // Held in a local first so that a null result maps to a null return instead of being
            // wrapped.
            w5.y_2 groundOverlayDelegate = this.delegate.D1(options);
            return groundOverlayDelegate != null ? new c6.d_2(groundOverlayDelegate) : null;
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Adds a marker to this map.
     *
     * @param options A set of properties for the marker.
     * @return the marker, or null if the delegate returned none.
     */
    @Nullable
    public final c6.h_2 c(@NonNull MarkerOptions options) {
        try {
            Preconditions.checkNotNull(options, "MarkerOptions must not be null.");
            w5.h0_2 markerDelegate = this.delegate.o3(options);
            return markerDelegate != null ? new c6.h_2(markerDelegate) : null;
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Adds a polygon to this map.
     *
     * @param options A set of properties for the polygon.
     * @return a polygon added to this map.
     */
    @NonNull
    public final c6.i_2 d(@NonNull PolygonOptions options) {
        try {
            Preconditions.checkNotNull(options, "PolygonOptions must not be null");
            return new c6.i_2(this.delegate.Y1(options));
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Polygon and polyline clicks register through E3 and Z5, each with its own adapter; passing
     * null here sends null only to E3.
     */
    public final void d0(@Nullable OnPolygonClickListener listener) {
        try {
            if (listener == null) {
                this.delegate.E3(null);
            } else {
                this.delegate.E3(new PolygonClickListenerAdapter(this,
                        listener));
            }
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Adds a polyline to this map.
     *
     * @param options A set of properties for the polyline.
     * @return a polyline added to this map.
     */
    @NonNull
    public final c6.j_2 e(@NonNull PolylineOptions options) {
        try {
            Preconditions.checkNotNull(options, "PolylineOptions must not be null");
            // Like a and d, the result is wrapped without a null check.
            return new c6.j_2(this.delegate.b6(options));
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void e0(@Nullable OnPolylineClickListener listener) {
        try {
            if (listener == null) {
                this.delegate.Z5(null);
            } else {
                this.delegate.Z5(new PolylineClickListenerAdapter(this,
                        listener));
            }
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Adds a tile overlay to this map.
     *
     * @param options A set of properties for the tile overlay.
     * @return the tile overlay, or null if the delegate returned none.
     */
    @Nullable
    public final c6.k f(@NonNull TileOverlayOptions options) {
        try {
            Preconditions.checkNotNull(options, "TileOverlayOptions must not be null.");
            w5.h_2 tileOverlayDelegate = this.delegate.s6(options);
            // Same null-aware wrapping as b and c, here into c6.k.
            return tileOverlayDelegate != null ? new c6.k(tileOverlayDelegate) : null;
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Forwarded in left, top, right, bottom order, matching the delegate call; none of the four
     * ints is range-checked, so negative values pass through.
     */
    public final void f0(int left, int top, int right, int bottom) {
        try {
            this.delegate.j4(left, top, right, bottom);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * @param update The change that should be applied to the map.
     */
    public final void g(@NonNull CameraUpdateWrapper update) {
        try {
            Preconditions.checkNotNull(update, "CameraUpdate must not be null.");
            this.delegate.O5(update.getRemoteObject());
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void g0(boolean enabled) {
        try {
            this.delegate.i5(enabled);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * @param update The change that should be applied to the camera.
     * @param ms     The duration of the animation in milliseconds.
     * @param cancel Notified when the animation terminates; may be null.
     */
    public final void h(@NonNull CameraUpdateWrapper update, int ms,
                        @Nullable CancelableCallback cancel) {
        try {
            Preconditions.checkNotNull(update, "CameraUpdate must not be null.");
            // Both arguments are checked or wrapped before the single remote call, so nothing is
            // sent if update is null.
            this.delegate.N3(update.getRemoteObject(), ms, cancel == null ? null : new
                    CancelableCallbackAdapter(cancel));
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Checks the callback itself, then calls i0 with no bitmap, which checks it again.
     */
    public final void h0(@NonNull OnSnapshotReadyCallback callback) {
        Preconditions.checkNotNull(callback, "Callback must not be null.");
        i0(callback, null);
    }

    /**
     * @param update The change that should be applied to the camera.
     * @param cancel Notified when the animation terminates; may be null.
     */
    public final void i(@NonNull CameraUpdateWrapper update, @Nullable CancelableCallback cancel) {
        try {
            Preconditions.checkNotNull(update, "CameraUpdate must not be null.");
            this.delegate.g3(update.getRemoteObject(), cancel == null ? null : new
                    CancelableCallbackAdapter(cancel));
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * The callback check runs before the try, so a null callback fails before any bitmap is
     * wrapped.
     */
    public final void i0(@NonNull OnSnapshotReadyCallback callback, @Nullable Bitmap bitmap) {
        h5.f_2 wrappedBitmap;
        Preconditions.checkNotNull(callback, "Callback must not be null.");
        if (bitmap != null) {
            // A supplied bitmap is wrapped through h5.f_2.I6 and cast to h5.f_2; a null bitmap is
            // sent as null.
            wrappedBitmap = (h5.f_2) h5.f_2.I6(bitmap);
        } else {
            wrappedBitmap = null;
        }
        try {
            // A new OnSnapshotReadyCallbackAdapter, holding this map and the callback, is built
            // for each request.
            this.delegate.b2(new OnSnapshotReadyCallbackAdapter(this, callback), wrappedBitmap);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Removes everything from the map.
     */
    public final void j() {
        try {
            // Clears through the delegate only; wrapper objects handed out earlier are not tracked
            // here, and the cached uiSettings is kept.
            this.delegate.clear();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void j0() {
        try {
            // Forwards to stopAnimation with no local state to reset.
            this.delegate.stopAnimation();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }
}
