/*
 * Declares a two-method remote interface: register a StreetViewPanoramaListener, or deactivate.
 */
package maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

public interface MapActivationListener extends IInterface{
    void setOnStreetViewPanoramaListener(StreetViewPanoramaListener listener) throws RemoteException;

    void deactivate() throws RemoteException;
}
