/*
 * Confirm-dialog listener for Alipay withdrawals: on confirm it submits the captured withdrawal
 * type and amount through the withdraw screen's view model, passing null for the account and the
 * last argument.
 */
package com.hb.zhiwenshouji.activity;

import com.hb.zhiwenshouji.bean.cloudphone.DictDataByTypeBean;
import com.hb.zhiwenshouji.viewmodel.PromotionViewModel;

import app.dialog.WithdrawConfirmDialog;

public class AlipayWithdrawCallback implements WithdrawConfirmDialog.WithdrawConfirmListener {
    private final PromotionWithdrawActivity activity;
    private final DictDataByTypeBean bean;
    private final String amount;

    public AlipayWithdrawCallback(PromotionWithdrawActivity activity, DictDataByTypeBean bean, String amount) {
        this.activity = activity;
        this.bean = bean;
        this.amount = amount;
    }

    /**
     * The amount text passed the numeric and above-zero checks before this dialog was shown.
     */
    @Override
    public void onConfirm() {
        ((PromotionViewModel) PromotionWithdrawActivity.viewModelOf(activity)).submitWithdrawal(bean.getValue(), Double.parseDouble(amount), null, null);
    }
}
