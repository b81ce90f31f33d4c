/*
 * Declares a remote callback with a single method, onCameraMoveStarted, that takes no arguments.
 */
package maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

public interface OnCameraMoveStartedListener extends IInterface {
    void onCameraMoveStarted() throws RemoteException;
}
