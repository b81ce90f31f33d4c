/*
 * Receiving side for the camera-move-canceled callback: transaction code 1 calls
 * onCameraMoveCanceled, which subclasses supply, and any other code returns false.
 */
package maps.internal;

import android.os.Parcel;
import android.os.RemoteException;

import app.signin.InterfaceBinderStub;

public abstract class OnCameraMoveCanceledListenerStub extends InterfaceBinderStub implements OnCameraMoveCanceledListener {
    public OnCameraMoveCanceledListenerStub() {
        super("com.google.android.gms.maps.internal.IOnCameraMoveCanceledListener");
    }

    @Override
    public final boolean dispatchTransaction(int messageType, Parcel data, Parcel replyData, int flags) throws RemoteException {
        // Code 1 carries no payload, so nothing is read from data before the call.
        if (messageType == 1) {
            onCameraMoveCanceled();

            replyData.writeNoException();

            return true;
        } else {
            return false;
        }
    }
}
