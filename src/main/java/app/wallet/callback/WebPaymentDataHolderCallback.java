/*
 * Wraps the status and possibly null WebPaymentData of a web payment reply in a j_2 and sets it on
 * the result holder given at construction.
 */
package app.wallet.callback;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.wallet.WebPaymentData;
import com.google.android.gms.wallet.firstparty.j_2;

public final class WebPaymentDataHolderCallback extends DefaultWalletCallbacks {
    public final BaseImplementation.ResultHolder resultHolder;

    public WebPaymentDataHolderCallback(BaseImplementation.ResultHolder resultHolder) {
        this.resultHolder = resultHolder;
    }

    @Override
    public final void onWebPaymentData(Status status, @Nullable WebPaymentData data, Bundle bundle) {
        // A null data value is wrapped as is, so the holder receives a result object even when no
        // payment data came back.
        this.resultHolder.setResult(new j_2(status, data));
    }
}
