/*
 * Confirm-dialog listener for withdrawals to a typed-in account: it keeps the withdrawal type,
 * amount text and account number captured when the dialog opened, and on confirm submits them
 * through the withdraw screen's view model.
 */
package com.hb.zhiwenshouji.activity;

import com.hb.zhiwenshouji.bean.cloudphone.DictDataByTypeBean;
import com.hb.zhiwenshouji.viewmodel.PromotionViewModel;

import app.dialog.WithdrawConfirmDialog;

public class AccountWithdrawCallback implements WithdrawConfirmDialog.WithdrawConfirmListener {
    private final PromotionWithdrawActivity activity;
    private final DictDataByTypeBean bean;
    private final String amount;
    private final String account;

    public AccountWithdrawCallback(PromotionWithdrawActivity activity, DictDataByTypeBean bean, String amount, String account) {
        this.activity = activity;
        this.bean = bean;
        this.amount = amount;
        this.account = account;
    }

    /**
     * The amount text was already checked as numeric and above zero before the dialog opened, so
     * parsing it here does not throw; null is passed as the last argument.
     */
    @Override
    public void onConfirm() {
        ((PromotionViewModel) PromotionWithdrawActivity.viewModelOf(activity)).submitWithdrawal(bean.getValue(), Double.parseDouble(amount), account, null);
    }
}
