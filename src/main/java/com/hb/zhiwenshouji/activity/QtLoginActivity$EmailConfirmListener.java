package com.hb.zhiwenshouji.activity;

import app.dialog.AgreementTipDialog;

/**
 * When the agreement tip is confirmed, the flow continues to the email check with the email
 * captured at click time.
 */
public class QtLoginActivity$EmailConfirmListener implements AgreementTipDialog.AgreeListener {
        public final QtLoginActivity activity;
        public final String email;

        public QtLoginActivity$EmailConfirmListener(QtLoginActivity activity, String email) {
            this.activity = activity;
            this.email = email;
        }

        @Override
        public void onAgree() {
            QtLoginActivity.dispatchEmailCheck(this.activity, this.email);
        }
    }
