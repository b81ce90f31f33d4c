package com.hb.zhiwenshouji.activity;

import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.GetCredentialResponse;
import androidx.credentials.exceptions.GetCredentialException;

import app.util.FirestoreLogger;

/**
 * Success forwards the response to the activity. Errors are only logged with the activity's tag,
 * and the user sees no message.
 */
public class QtLoginActivity$GoogleCredentialCallback implements CredentialManagerCallback<GetCredentialResponse, GetCredentialException> {
        public final QtLoginActivity activity;

        public QtLoginActivity$GoogleCredentialCallback(QtLoginActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onResult(GetCredentialResponse result) {
            QtLoginActivity.dispatchCredential(this.activity, result);
        }

        @Override
        public void onError(GetCredentialException e) {
            FirestoreLogger.logDeviceEvent(QtLoginActivity.getLogTag(this.activity) + " google Login error" + e.getMessage());
        }
    }
