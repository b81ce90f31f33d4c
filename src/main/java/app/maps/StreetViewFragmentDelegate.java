/*
 * Builds a street view panorama lazily for a container and queues StreetViewReadyCallback objects
 * until it exists. Once a stores the h5.g_2 callback, createStreetViewPanorama initializes the
 * maps library and gets a panorama delegate from p1_2. It then passes a new
 * StreetViewPanoramaWrapper to that callback, hands every queued callback to b() and empties the
 * queue. addCallback forwards at once when b() is non-null and queues otherwise.
 */
package app.maps;

import android.content.Context;
import android.os.RemoteException;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import maps.internal.p1_2;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.util.VisibleForTesting;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.StreetViewPanoramaOptions;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import java.util.ArrayList;
import java.util.List;

@VisibleForTesting
public final class StreetViewFragmentDelegate extends h5.a_2<StreetViewPanoramaWrapper> {
    public final Context context;
    public final ViewGroup container;
    /**
     * Holds callbacks that arrive while b() is null; drained in insertion order and cleared
     * afterwards.
     */
    public final List<StreetViewReadyCallback> pendingCallbacks = new ArrayList<>();
    @Nullable
    public final StreetViewPanoramaOptions options;
    public h5.g_2<StreetViewPanoramaWrapper> streetViewCallback;

    @VisibleForTesting
    public StreetViewFragmentDelegate(ViewGroup container, Context context, @Nullable StreetViewPanoramaOptions options) {
        this.container = container;
        this.context = context;
        this.options = options;
    }

    @Override
    public final void a(h5.g_2<StreetViewPanoramaWrapper> callback) {
        streetViewCallback = callback;
        createStreetViewPanorama();
    }

    /**
     * Passes the callback to the created panorama, or queues it until the panorama exists.
     */
    public final void addCallback(StreetViewReadyCallback callback) {
        if (b() != null) {
            b().getStreetViewPanoramaAsync(callback);
        } else {
            pendingCallbacks.add(callback);
        }
    }

    public final void createStreetViewPanorama() {
        // Returns early until a has stored a callback, and once b() is non-null, so a repeat call
        // does not create a second panorama.
        if (streetViewCallback == null || b() != null) {
            return;
        }
        try {
            Context context = this.context;
            MapsInitializer.a(context);

            b6.i_2 panoramaDelegate = p1_2.a(context, null)
                    .m0(h5.f_2.I6(context), options);

            streetViewCallback.a(new StreetViewPanoramaWrapper(this.container, panoramaDelegate));

            // Runs after streetViewCallback.a, since the queued callbacks are passed through b().
            for (StreetViewReadyCallback callback : pendingCallbacks) {
                b().getStreetViewPanoramaAsync(callback);
            }
            pendingCallbacks.clear();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        } catch (GooglePlayServicesNotAvailableException e) {
            // Play services unavailable: the panorama is not created.
        }
    }
}
