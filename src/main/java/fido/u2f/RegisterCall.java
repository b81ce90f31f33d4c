/*
 * Adapts a U2F register request to the task API's remote-call shape: given the connected client
 * and a task source, it sends the parameters to the service and leaves completion to a
 * RegisterCallback.
 */
package fido.u2f;

import android.os.RemoteException;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.fido.u2f.api.common.RegisterRequestParams;
import com.google.android.gms.internal.fido.o6_2;
import com.google.android.gms.internal.fido.q6_2;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class RegisterCall implements RemoteCall {
    public final U2fClient client;
    public final RegisterRequestParams params;

    public RegisterCall(U2fClient client, RegisterRequestParams params) {
        this.client = client;
        this.params = params;
    }

    @Override
    public final void accept(Object obj, Object obj2) throws RemoteException {
        // These casts throw ClassCastException if other types arrive; the callback is built first
        // so that I6 can hand it to the service for the reply.
        BaseGmsClient gmsClient = (q6_2) obj;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj2;
        RegisterCallback registerCallback = new RegisterCallback(this.client, taskCompletionSource);
        ((o6_2) gmsClient.getService()).I6(registerCallback, params);
    }
}
