/*
 * Receiving side for panorama clicks: code 1 reads a StreetViewPanoramaOrientation with its
 * CREATOR, passes it to the subclass's onStreetViewPanoramaClick, then writes an empty
 * no-exception reply.
 */
package maps.internal;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.StreetViewPanoramaOrientation;

import mapscore.ParcelHelper;
import mapscore.Stub;

public abstract class OnStreetViewPanoramaClickListenerStub extends Stub implements OnStreetViewPanoramaClickListener {
    public OnStreetViewPanoramaClickListenerStub() {
        super("com.google.android.gms.maps.internal.IOnStreetViewPanoramaClickListener");
    }

    @Override
    public final boolean dispatchTransaction(int messageType, Parcel data, Parcel replyData, int flags) throws RemoteException {

        if (messageType == 1) {
            onStreetViewPanoramaClick(ParcelHelper.readParcelable(data, StreetViewPanoramaOrientation.CREATOR));
            replyData.writeNoException();
            return true;
        } else {
            // Other codes return false without reading data or writing a reply.
            return false;
        }
    }
}
