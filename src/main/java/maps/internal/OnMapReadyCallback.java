/*
 * Declares a remote callback that receives a GoogleMapDelegate.
 */
package maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

public interface OnMapReadyCallback extends IInterface {
    void onMapReady(GoogleMapDelegate delegate) throws RemoteException;
}
