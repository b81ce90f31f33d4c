/*
 * Factory that the Play services Api framework calls to build the connection client, creating a
 * SignInClient from the context, looper, client settings and connection callbacks.
 */
package app.signin;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.auth.api.identity.zbc;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;

public final class SignInClientBuilder extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object obj, ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener onConnectionFailedListener) {
        // The options object is cast to zbc, so options of any other type throw
        // ClassCastException.
        return new SignInClient(context, looper, (zbc)obj, clientSettings, connectionCallbacks, onConnectionFailedListener);
    }
}
