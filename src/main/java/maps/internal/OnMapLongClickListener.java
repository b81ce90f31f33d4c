/*
 * Declares a remote callback that receives the LatLng of a map long click.
 */
package maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;

public interface OnMapLongClickListener extends IInterface {
    void onMapLongClick(LatLng latLng) throws RemoteException;
}
