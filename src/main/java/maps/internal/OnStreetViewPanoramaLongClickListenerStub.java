/*
 * Receiving side for panorama long clicks; it works the same way as the click stub, but under its
 * own descriptor and calling onStreetViewPanoramaLongClick.
 */
package maps.internal;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.StreetViewPanoramaOrientation;

import mapscore.ParcelHelper;
import mapscore.Stub;

public abstract class OnStreetViewPanoramaLongClickListenerStub extends Stub implements OnStreetViewPanoramaLongClickListener {
    public OnStreetViewPanoramaLongClickListenerStub() {
        super("com.google.android.gms.maps.internal.IOnStreetViewPanoramaLongClickListener");
    }

    @Override
    public final boolean dispatchTransaction(int messageType, Parcel data, Parcel replyData, int flags) throws RemoteException {
        if (messageType == 1) {
            onStreetViewPanoramaLongClick(ParcelHelper.readParcelable(data, StreetViewPanoramaOrientation.CREATOR));

            // The no-exception header is written only after the callback returns normally; a
            // RemoteException from the callback leaves dispatchTransaction instead.
            replyData.writeNoException();
            return true;
        } else {
            return false;
        }
    }
}
