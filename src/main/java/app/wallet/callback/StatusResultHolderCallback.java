/*
 * Sets the bare Status of a status-only reply as the result of the holder supplied at
 * construction; Status itself serves as the Result type, so no wrapper object is needed.
 */
package app.wallet.callback;

import android.os.Bundle;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;

public final class StatusResultHolderCallback extends DefaultWalletCallbacks {
    public final BaseImplementation.ResultHolder resultHolder;

    public StatusResultHolderCallback(BaseImplementation.ResultHolder resultHolder) {
        this.resultHolder = resultHolder;
    }

    @Override
    public final void onStatus(Status status, Bundle data) {
        this.resultHolder.setResult(status);
    }
}
