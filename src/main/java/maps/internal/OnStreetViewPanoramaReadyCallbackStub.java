/*
 * Receiving side for the panorama-ready callback: code 1 reads a binder, resolves it to a
 * StreetViewPanoramaDelegate and passes that to onStreetViewPanoramaReady, which subclasses
 * implement from OnStreetViewPanoramaReadyCallback.
 */
package maps.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import mapscore.Stub;

public abstract class OnStreetViewPanoramaReadyCallbackStub extends Stub implements OnStreetViewPanoramaReadyCallback {
    public OnStreetViewPanoramaReadyCallbackStub() {
        super("com.google.android.gms.maps.internal.IOnStreetViewPanoramaReadyCallback");
    }

    @Override
    public final boolean dispatchTransaction(int messageType, Parcel data, Parcel replyData, int flags) throws RemoteException {
        if (messageType == 1) {
            StreetViewPanoramaDelegate streetViewPanorama;
            IBinder binder = data.readStrongBinder();
            // A missing binder gives the callback a null delegate.
            if (binder == null) streetViewPanorama = null;
            else {
                // A same-process object registered under this descriptor is used directly; any
                // other binder, including one from another process, is wrapped in a
                // StreetViewPanoramaDelegateProxy.
                IInterface interfaceStreetView = binder.queryLocalInterface("com.google.android.gms.maps.internal.IStreetViewPanoramaDelegate");
                if (interfaceStreetView instanceof StreetViewPanoramaDelegate) {
                    streetViewPanorama = (StreetViewPanoramaDelegate) interfaceStreetView;
                } else {
                    streetViewPanorama = new StreetViewPanoramaDelegateProxy(binder);
                }
            }
            onStreetViewPanoramaReady(streetViewPanorama);

            replyData.writeNoException();

            return true;
        } else {
            return false;
        }
    }
}
