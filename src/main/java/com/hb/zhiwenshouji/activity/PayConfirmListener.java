package com.hb.zhiwenshouji.activity;

import android.util.Log;

import app.dialog.AgreementTipDialog;

import com.hb.zhiwenshouji.databinding.ActivityPayOrderBinding;
import com.hb.zhiwenshouji.viewmodel.PayOrderViewModel;

/**
 * Runs when the user accepts the agreement dialog opened by submitPayment. Its type dispatch
 * mirrors the ticked-agreement branch there, and the two must stay identical.
 */
public class PayConfirmListener implements AgreementTipDialog.ConfirmListener {
    private final PayOrderActivity activity;
    private final String code;
    private final String providerCode;
    /**
     * Holds the value submitPayment passes as gold, and is forwarded in that same argument
     * position.
     */
    private final long extraId;

    public PayConfirmListener(PayOrderActivity activity, String code, String providerCode, long extraId) {
        this.activity = activity;
        this.code = code;
        this.providerCode = providerCode;
        this.extraId = extraId;
    }

    @Override
    public void onConfirm() {
        // orderCommonBean is read when the dialog is confirmed, not when this listener is built.
        Log.e("mOrderCommonBean", "----" + activity.orderCommonBean.getType());
        ((ActivityPayOrderBinding) PayOrderActivity.bindingOf(activity)).ivAgreement.setSelected(true);
        if (activity.orderCommonBean.getType() == 4) {
            ((PayOrderViewModel) PayOrderActivity.viewModelOf(activity)).createSkuOrder(code, providerCode, activity.orderCommonBean.getSkuGroupsBeanList(), null, activity.orderCommonBean.getAutoRenew(), extraId);
        } else if (activity.orderCommonBean.getType() == 5) {
            ((PayOrderViewModel) PayOrderActivity.viewModelOf(activity)).createUpgradeOrder(code, providerCode, activity.orderCommonBean.getRenewalPriceBeans(), extraId);
        } else if (activity.orderCommonBean.getType() == 6) {
            ((PayOrderViewModel) PayOrderActivity.viewModelOf(activity)).createCloudDiskOrder(code, providerCode, activity.orderCommonBean.getCloudDiskHistorySid(), activity.orderCommonBean.getSkuCode(), activity.orderCommonBean.getPackageCode(), activity.orderCommonBean.getAutoRenew(), extraId);
        } else if (activity.orderCommonBean.getType() == 11) {
            ((PayOrderViewModel) PayOrderActivity.viewModelOf(activity)).createAutoRenewOrder(code, providerCode, activity.orderCommonBean.getIpUid(), activity.orderCommonBean.getPackageCode(), activity.orderCommonBean.getAutoRenew(), extraId);
        } else if (activity.orderCommonBean.getType() == 1) {
            ((PayOrderViewModel) PayOrderActivity.viewModelOf(activity)).createProductOrder(code, providerCode, activity.orderCommonBean.getProductCode(), activity.orderCommonBean.getSkuCode(),
                    activity.orderCommonBean.getPackageCode(), activity.orderCommonBean.getNum(), activity.orderCommonBean.getModelSid(), extraId, activity.orderCommonBean.getAutoRenew(), activity.orderCommonBean.getCountryCode());
        } else {
            ((PayOrderViewModel) PayOrderActivity.viewModelOf(activity)).createProductOrder(code, providerCode, activity.orderCommonBean.getProductCode(), activity.orderCommonBean.getSkuCode(), activity.orderCommonBean.getPackageCode(),
                    activity.orderCommonBean.getNum(), activity.orderCommonBean.getModelSid(), extraId, activity.orderCommonBean.getType() == 2 ? 0 : activity.orderCommonBean.getAutoRenew(), null);
        }
    }
}
