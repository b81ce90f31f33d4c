/*
 * Delivers the reply to a client-token request to a result holder, wrapping the status and
 * GetClientTokenResponse in an h_2 before setting it.
 */
package app.wallet.callback;

import android.os.Bundle;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.wallet.firstparty.GetClientTokenResponse;
import com.google.android.gms.wallet.firstparty.h_2;

public final class ClientTokenCallback extends DefaultWalletCallbacks {
    public final BaseImplementation.ResultHolder resultHolder;

    public ClientTokenCallback(BaseImplementation.ResultHolder resultHolder) {
        this.resultHolder = resultHolder;
    }

    @Override
    public final void onClientToken(Status status, GetClientTokenResponse response, Bundle bundle) {
        // The status is not inspected here, so failure replies reach the holder the same way as
        // successes.
        this.resultHolder.setResult(new h_2(status, response));
    }
}
