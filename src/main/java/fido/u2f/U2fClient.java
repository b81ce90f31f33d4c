/*
 * Client entry point for U2F register and sign: each call wraps its parameters in a remote call,
 * submits it through GoogleApi.doRead, and returns a Task that a callback later completes with a
 * U2fPendingResult or an ApiException.
 */
package fido.u2f;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.ApiExceptionMapper;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.fido.u2f.api.common.RegisterRequestParams;
import com.google.android.gms.fido.u2f.api.common.SignRequestParams;
import com.google.android.gms.internal.fido.p6_2;
import com.google.android.gms.tasks.Task;

@Deprecated
public class U2fClient extends GoogleApi<Api.ApiOptions.NoOptions> {

    public static final Api.ClientKey CLIENT_KEY = new Api.ClientKey<>();
    /**
     * The API pairs p6_2 with CLIENT_KEY; both constructors use it with no options and an
     * ApiExceptionMapper, which turns failed Status values into ApiException.
     */
    public static final Api<Api.ApiOptions.NoOptions> API = new Api<>("Fido.U2F_API", new p6_2(), CLIENT_KEY);


    public U2fClient(@NonNull Activity activity) {
        super(activity, API, Api.ApiOptions.NO_OPTIONS, new ApiExceptionMapper());
    }

    public U2fClient(@NonNull Context context) {
        super(context, API, Api.ApiOptions.NO_OPTIONS, new ApiExceptionMapper());
    }

    @NonNull
    public Task<U2fPendingResult> register(@NonNull RegisterRequestParams registerRequestParams) {
        // Method key 5424 labels this call for the task builder, and sign uses 5425.
        return doRead(TaskApiCall.builder().setMethodKey(5424).run(new RegisterCall(this, registerRequestParams)).build());
    }

    @NonNull
    public Task<U2fPendingResult> sign(@NonNull SignRequestParams signRequestParams) {
        return doRead(TaskApiCall.builder().setMethodKey(5425).run(new SignCall(this, signRequestParams)).build());
    }
}
