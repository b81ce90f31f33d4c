/*
 * Binder-side base class that turns transaction code 1 into an onCameraIdle call; subclasses
 * supply the callback itself.
 */
package maps.internal;

import android.os.Parcel;
import android.os.RemoteException;

import app.signin.InterfaceBinderStub;

public abstract class OnCameraIdleListenerStub extends InterfaceBinderStub implements OnCameraIdleListener {
    public OnCameraIdleListenerStub() {
        super("com.google.android.gms.maps.internal.IOnCameraIdleListener");
    }

    @Override
    public final boolean dispatchTransaction(int messageType, Parcel data, Parcel replyData, int flags) throws RemoteException {
        if (messageType == 1) {
            onCameraIdle();

            // The reply holds only the no-exception header, because the callback returns nothing
            // to write.
            replyData.writeNoException();

            return true;
        } else {
            return false;
        }
    }
}
