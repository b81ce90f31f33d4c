/*
 * Delivers a boolean reply to a pending-result holder: onBooleanStatus wraps the status and flag
 * in a BooleanResult and sets it on the holder given at construction.
 */
package app.wallet.callback;

import android.os.Bundle;

import com.google.android.gms.common.api.BooleanResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;

public final class BooleanResultHolderCallback extends DefaultWalletCallbacks {
    public final BaseImplementation.ResultHolder resultHolder;

    public BooleanResultHolderCallback(BaseImplementation.ResultHolder resultHolder) {
        this.resultHolder = resultHolder;
    }

    @Override
    public final void onBooleanStatus(Status status, boolean result, Bundle data) {
        // The status travels inside the BooleanResult, so a failed call still yields a result
        // object, and readers must check its status before trusting the flag.
        this.resultHolder.setResult(new BooleanResult(status, result));
    }
}
