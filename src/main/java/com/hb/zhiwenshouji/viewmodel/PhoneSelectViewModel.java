/*
 * Fetches the group tree of cloud phones for a selection screen: loadGroupTree passes only the
 * session access token to GroupTreeModel and publishes the returned list of GroupTreeBean on
 * groupTree. No dialog or toast is involved, so a failure is only logged and observers receive
 * nothing.
 */
package com.hb.zhiwenshouji.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.hb.common.livedata.SingleLiveData;
import com.hb.common.viewmodel.BaseViewModel;
import com.hb.zhiwenshouji.bean.cloudphone.GroupTreeBean;
import app.util.UserSession;

import model.GroupTreeModel;

import java.util.List;

import network.ResultCallback;

import app.prefs.Logger;

public class PhoneSelectViewModel extends BaseViewModel<GroupTreeModel> {

    public SingleLiveData<List<GroupTreeBean>> groupTree;

    public PhoneSelectViewModel(@NonNull Application application){
        super(application);
        groupTree = new SingleLiveData<>();
        model = new GroupTreeModel();
    }

    /**
     * 加载分组树
     */
    public void loadGroupTree(){
        // The token is read at call time, so each load uses whatever session is current rather
        // than one captured at construction.
        String token = UserSession.getInstance().getAccessToken();

        model.getGroupTree(token)
                .subscribe(new ResultCallback<List<GroupTreeBean>>() {
                    @Override
                    public void onError(int errorCode, String message) {
                        Logger.d("cccccc", "getGroupTree-onFailError-------------->"+message);
                    }

                    @Override
                    public void onSuccess(List<GroupTreeBean> result) {
                        Logger.d("cccccc", "getGroupTree-onSuccessResult-------------->");
                        groupTree.setValue(result);
                    }
                });
    }
}
