/*
 * Turns confirmation of the agreement dialog into an order request. The owning activity supplies
 * the order details and the view model; the payment code, provider code and extra id are fixed
 * when the listener is built. On agree, the agreement indicator is selected, then the order type
 * picks which view model call is made.
 */
package com.hb.zhiwenshouji.activity;

import android.util.Log;

import app.dialog.AgreementTipDialog;

public class PayConfirmListener implements AgreementTipDialog.AgreeListener {
    private final PayOrderActivity activity;
    /**
     * Passed unchanged as the first argument of every view model call, with providerCode second.
     */
    private final String code;
    private final String providerCode;
    /**
     * Forwarded to every branch's call alongside the type-specific order data.
     */
    private final long extraId;

    public PayConfirmListener(PayOrderActivity activity, String code, String providerCode, long extraId) {
        this.activity = activity;
        this.code = code;
        this.providerCode = providerCode;
        this.extraId = extraId;
    }

    @Override
    public void onAgree() {
        // orderCommon is read when the dialog is confirmed, not when this listener is built.
        Log.e("mOrderCommonBean", "----" + activity.orderCommon.getType());
        // Selecting the indicator first keeps the agreement UI in step with the consent just
        // given, whichever branch runs.
        activity.binding.ivAgreement.setSelected(true);
        if (activity.orderCommon.getType() == 4) {
            // Type 4 sends the SKU group list and passes null in the fourth argument slot.
            activity.viewModel.createOrder(code, providerCode, activity.orderCommon.getSkuGroupsBeanList(), null, activity.orderCommon.getAutoRenew(), extraId);
        } else if (activity.orderCommon.getType() == 5) {
            activity.viewModel.upgradeOrder(code, providerCode, activity.orderCommon.getRenewalPriceBeans(), extraId);
        } else if (activity.orderCommon.getType() == 6) {
            activity.viewModel.createCloudDiskOrder(code, providerCode, activity.orderCommon.getCloudDiskHistorySid(), activity.orderCommon.getSkuCode(), activity.orderCommon.getPackageCode(), activity.orderCommon.getAutoRenew(), extraId);
        } else if (activity.orderCommon.getType() == 11) {
            activity.viewModel.createUidOrder(code, providerCode, activity.orderCommon.getIpUid(), activity.orderCommon.getPackageCode(), activity.orderCommon.getAutoRenew(), extraId);
        } else if (activity.orderCommon.getType() == 1) {
            activity.viewModel.createOrderWithOptions(code, providerCode, activity.orderCommon.getProductCode(), activity.orderCommon.getSkuCode(),
                    activity.orderCommon.getPackageCode(), activity.orderCommon.getNum(), activity.orderCommon.getModelSid(), extraId, activity.orderCommon.getAutoRenew(), activity.orderCommon.getCountryCode());
        } else {
            // Types 2, 3 and all others land here; type 2 sends auto-renew as 0, while every other
            // type sends its stored value. Country code is sent only by type 1 and is null here.
            activity.viewModel.createOrderWithOptions(code, providerCode, activity.orderCommon.getProductCode(), activity.orderCommon.getSkuCode(), activity.orderCommon.getPackageCode(),
                    activity.orderCommon.getNum(), activity.orderCommon.getModelSid(), extraId, activity.orderCommon.getType() == 2 ? 0 : activity.orderCommon.getAutoRenew(), null);
        }
    }
}
