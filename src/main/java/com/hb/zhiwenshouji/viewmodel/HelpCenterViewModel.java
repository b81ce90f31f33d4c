/*
 * Loads help-center content with the session token. getHelpCenterList fetches the whole list with
 * an empty body, and getHelpCenterDetail fetches one entry by its sid. Results go to
 * helpCenterList and helpCenterDetail, and failures are shown as toasts. The two calls share no
 * state, so they can run in any order.
 */
package com.hb.zhiwenshouji.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.hb.common.livedata.SingleLiveData;
import com.hb.common.viewmodel.BaseViewModel;
import com.hb.zhiwenshouji.bean.mine.help.HelpCenterBean;
import com.hb.zhiwenshouji.bean.mine.help.HelpCenterGetBean;
import app.util.UserSession;
import com.hjq.toast.Toaster;

import repository.HelpCenterApi;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import network.RequestBodies;
import network.ResultCallback;

public class HelpCenterViewModel extends BaseViewModel<HelpCenterApi> {
    public SingleLiveData<List<HelpCenterBean>> helpCenterList = new SingleLiveData<>();
    public SingleLiveData<HelpCenterGetBean> helpCenterDetail = new SingleLiveData<>();

    public HelpCenterViewModel(@NonNull Application application) {
        super(application);
        model = new HelpCenterApi();
    }

    /**
     * The id argument is sent under key sid; a null id still goes into the HashMap as a null
     * value.
     */
    public void getHelpCenterDetail(String id) {
        String accessToken = UserSession.getInstance().getAccessToken();
        Map<String, Object> params = new HashMap<>();
        params.put("sid", id);

        model.getHelpCenterDetail(accessToken, RequestBodies.fromMap(params))
                .subscribe(new ResultCallback<HelpCenterGetBean>() {
                    @Override
                    public void onFailError(int code, String msg) {
                        // On failure only a toast is shown, so helpCenterDetail keeps whatever it
                        // last held.
                        Toaster.show(msg);
                    }

                    @Override
                    public void onSuccessResult(HelpCenterGetBean result) {
                        helpCenterDetail.setValue(result);
                    }
                });
    }

    public void getHelpCenterList() {
        String accessToken = UserSession.getInstance().getAccessToken();
        // The map stays empty, so the list request carries no parameters besides the token.
        HashMap<String, Object> params = new HashMap<>();

        model.getHelpCenterList(accessToken, RequestBodies.fromMap(params))
                .subscribe(new ResultCallback<List<HelpCenterBean>>() {
                    @Override
                    public void onFailError(int code, String msg) {
                        // As with the detail call, a failure is only toasted and helpCenterList
                        // gets no new value.
                        Toaster.show(msg);
                    }

                    @Override
                    public void onSuccessResult(List<HelpCenterBean> result) {
                        helpCenterList.setValue(result);
                    }
                });
    }
}
