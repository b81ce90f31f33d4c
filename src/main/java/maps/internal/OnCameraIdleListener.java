/*
 * Declares a remote callback with a single method, onCameraIdle, that takes no arguments.
 */
package maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

public interface OnCameraIdleListener extends IInterface {
    void onCameraIdle() throws RemoteException;
}
