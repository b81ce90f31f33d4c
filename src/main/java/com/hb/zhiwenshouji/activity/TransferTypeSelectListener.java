package com.hb.zhiwenshouji.activity;

import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.weight.TransferRecordSwitchPopup;

/**
 * Applies the popup's choice to the owning activity. It reloads only when the type actually
 * changed, but always rewrites the type label.
 */
public class TransferTypeSelectListener implements TransferRecordSwitchPopup.OnSwitchListener {

    private final TransferRecordActivity owner;

    public TransferTypeSelectListener(TransferRecordActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onSwitched(int type) {
        if (owner.getTransferType() != type) {
            // The type is set before setRecordType and the reload, so the request and the row
            // stamping both use the new value.
            owner.setTransferType(type);
            owner.adapter.setRecordType(owner.getTransferType());
            owner.reloadFirstPage();
        }
        owner.getTypeBinding().tvTransferType.setText(
                owner.getTransferType() == 0 ? owner.getString(R.string.transfer_out)
                        : owner.getString(R.string.transfer_into));
    }
}
