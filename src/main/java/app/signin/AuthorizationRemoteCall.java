/*
 * Connects a Play services remote call to the sign-in service. accept receives the connected
 * client and a task completion source, and wraps the source in an AuthorizationResultCallback. It
 * then passes that callback and the stored request to the service's beginSignIn, so the service's
 * later reply completes the task.
 */
package app.signin;

import android.os.RemoteException;

import com.google.android.gms.auth.api.identity.AuthorizationRequest;
import com.google.android.gms.auth.api.identity.AuthorizationResult;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class AuthorizationRemoteCall implements RemoteCall {
    public final AuthorizationCallbacks authorizationCallbacks;
    public final AuthorizationRequest request;

    public AuthorizationRemoteCall(AuthorizationCallbacks authorizationCallbacks, AuthorizationRequest request) {
        this.authorizationCallbacks = authorizationCallbacks;
        this.request = request;
    }

    @Override // com.google.android.gms.common.api.internal.RemoteCall
    public final void accept(Object obj, Object obj2) throws RemoteException {
        // The casts expect the client first and the completion source second; any other type in
        // either position throws ClassCastException before the service is reached, and a null
        // request fails checkNotNull the same way.
        SignInClient signInClient = (SignInClient) obj;
        TaskCompletionSource<AuthorizationResult> taskCompletionSource = 
            (TaskCompletionSource<AuthorizationResult>) obj2;

        AuthorizationResultCallback authorizationCallback = new AuthorizationResultCallback(this.authorizationCallbacks, taskCompletionSource);
        ((SignInService)signInClient.getService())
                .beginSignIn(authorizationCallback, 
                    (AuthorizationRequest)Preconditions.checkNotNull(this.request));
    }
}
