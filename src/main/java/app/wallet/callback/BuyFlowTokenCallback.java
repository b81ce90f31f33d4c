/*
 * Hands the reply to a buy-flow initialization token request to a result holder:
 * onBuyFlowInitializationToken wraps the status and response in an e_2 and sets that on the holder
 * supplied at construction.
 */
package app.wallet.callback;

import android.os.Bundle;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.wallet.firstparty.GetBuyFlowInitializationTokenResponse;
import com.google.android.gms.wallet.firstparty.e_2;

public final class BuyFlowTokenCallback extends DefaultWalletCallbacks {
    public final BaseImplementation.ResultHolder resultHolder;

    public BuyFlowTokenCallback(BaseImplementation.ResultHolder resultHolder) {
        this.resultHolder = resultHolder;
    }

    @Override
    public final void onBuyFlowInitializationToken(Status status, GetBuyFlowInitializationTokenResponse response, Bundle bundle) {
        // Status and response are set together whether or not the status reports success.
        this.resultHolder.setResult(new e_2(status, response));
    }
}
