/*
 * Turns the sign-in service's authorization reply into a task outcome. A successful status sets
 * the result, and any other status fails the task with an API exception built from that status.
 */
package app.signin;

import android.os.RemoteException;

import com.google.android.gms.auth.api.identity.AuthorizationResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.ApiExceptionUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class AuthorizationResultCallback extends AuthorizationCallbackStub {
    /**
     * Completed by a single reply, because setting a TaskCompletionSource twice throws.
     */
    public final TaskCompletionSource taskSource;

    public AuthorizationResultCallback(AuthorizationCallbacks authorizationCallbacks, TaskCompletionSource completionSource) {
        this.taskSource = completionSource;
    }

    @Override
    public final void onAuthorizationResult(Status status, AuthorizationResult result) throws RemoteException {
        if(status.isSuccess()){
            this.taskSource.setResult(result);
        }else{
            this.taskSource.setException(ApiExceptionUtil.fromStatus(status));
        }
    }
}
