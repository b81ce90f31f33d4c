/*
 * Carries the account and password for a cloud phone transfer and, when the safety dialog is
 * confirmed, calls the activity's view model to transfer the activity's selectedSids with them.
 */
package com.hb.zhiwenshouji.activity;

import com.hb.zhiwenshouji.viewmodel.HomeViewModel;

import app.dialog.SafetyManagementDialog;

public class TransferCallback implements SafetyManagementDialog.ConfirmListener {
    private final CloudPhoneTransferActivity activity;
    private final String account;
    private final String password;

    public TransferCallback(CloudPhoneTransferActivity activity, String account, String password) {
        this.activity = activity;
        this.account = account;
        this.password = password;
    }

    @Override
    public void onConfirm(boolean toastFree) {
        // selectedSids is read at confirm time rather than at construction.
        activity.viewModel.transferContainers(account, password, activity.selectedSids, toastFree);
    }
}
