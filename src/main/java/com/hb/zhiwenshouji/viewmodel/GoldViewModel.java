/*
 * Fetches gold through GoldApi with the session token and shows a wait dialog while the request
 * runs. Both callbacks only dismiss the dialog, so nothing is published from the result.
 */
package com.hb.zhiwenshouji.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.hb.common.viewmodel.BaseViewModel;
import app.util.UserSession;
import com.kongzue.dialogx.dialogs.WaitDialog;

import repository.GoldApi;

import network.ResultCallback;

public class GoldViewModel extends BaseViewModel<GoldApi> {

    public GoldViewModel(@NonNull Application application) {
        super(application);
        model = new GoldApi();
    }

    public void fetchGold() {
        // Each show is matched by exactly one dismiss in either callback, so the dialog closes
        // whether the request succeeds or fails.
        WaitDialog.show("");
        String accessToken = UserSession.getInstance().getAccessToken();
        model.fetchGold(accessToken)
                .subscribe(new ResultCallback<String>() {
                    @Override
                    public void onFailError(int code, String msg) {
                        WaitDialog.dismiss();
                    }

                    @Override
                    public void onSuccessResult(String result) {
                        WaitDialog.dismiss();
                    }
                });
    }

}
