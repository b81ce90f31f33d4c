/*
 * Dialog callback that, once the user confirms, asks the wallet fragment's view model to set
 * auto-renew to 0 for the captured resource type and uid list.
 */
package com.hb.zhiwenshouji.fragment;

import java.util.List;

import app.dialog.CloseAutoRenewDialog;

class RenewConfirmListener implements CloseAutoRenewDialog.ConfirmCallback {

    private final WalletFragment fragment;
    private final int resourceType;
    private final List uids;

    public RenewConfirmListener(WalletFragment fragment, int resourceType, List uids) {
        this.fragment = fragment;
        this.resourceType = resourceType;
        this.uids = uids;
    }

    @Override
    public void onConfirm() {
        WalletFragment.viewModelOf(fragment).updateAutoRenew(resourceType, uids, 0);
    }
}
