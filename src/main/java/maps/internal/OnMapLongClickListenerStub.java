/*
 * Receiving side for long-click events: code 1 reads a LatLng from the parcel and passes it to the
 * subclass's onMapLongClick.
 */
package maps.internal;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;

import mapscore.ParcelHelper;
import mapscore.Stub;

public abstract class OnMapLongClickListenerStub extends Stub implements OnMapLongClickListener {
    public OnMapLongClickListenerStub() {
        super("com.google.android.gms.maps.internal.IOnMapLongClickListener");
    }

    @Override
    public final boolean dispatchTransaction(int messageType, Parcel data, Parcel replyData, int flags) throws RemoteException {
        if (messageType == 1) {

            // The LatLng is read through ParcelHelper using LatLng.CREATOR, so the sender must
            // have written it in the matching parcelable layout.
            onMapLongClick(ParcelHelper.readParcelable(data, LatLng.CREATOR));

            replyData.writeNoException();

            return true;
        } else {
            return false;
        }
    }
}
