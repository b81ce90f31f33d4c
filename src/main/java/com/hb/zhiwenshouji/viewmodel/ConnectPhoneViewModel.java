/*
 * Exposes cloud-phone operations to the screen: each public method reads the access token from
 * UserSession, packs its arguments into a map, turns that map into a request body with
 * RequestBodies.fromMap, calls the matching ConnectPhoneApi method and subscribes a
 * ResultCallback. Nothing is returned to the caller. Results land on the public SingleLiveData
 * fields, so a screen triggers a method and then waits on the matching field. Failures are handled
 * per method: some post the message to an error field, some show a toast, and some only log it.
 */
package com.hb.zhiwenshouji.viewmodel;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.hb.common.livedata.SingleLiveData;
import com.hb.common.viewmodel.BaseViewModel;
import com.hb.zhiwenshouji.bean.castscreen.ConnectConfigBean;
import com.hb.zhiwenshouji.bean.cloudphone.CheckProxyBean;
import com.hb.zhiwenshouji.bean.cloudphone.ContainerBean;
import com.hb.zhiwenshouji.bean.cloudphone.PhoneReStartBean;
import com.hb.zhiwenshouji.bean.cloudphone.ScreenCapBean;
import com.hb.zhiwenshouji.bean.cloudphone.ScreenCapParam;
import com.hb.zhiwenshouji.bean.cloudphone.SubtaskGetBean;
import com.hb.zhiwenshouji.bean.cloudphonebuy.BrandModelBean;
import app.util.UserSession;
import com.hjq.toast.Toaster;

import repository.ConnectPhoneApi;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import network.RequestBodies;
import network.ResultCallback;

import app.prefs.Logger;

public class ConnectPhoneViewModel extends BaseViewModel<ConnectPhoneApi> {
    /**
     * Each field is written only from the callbacks of one request method below, e.g.
     * connectConfig by getConnectConfig's success path and connectConfigError by its failure path.
     */
    public SingleLiveData<ConnectConfigBean> connectConfig = new SingleLiveData<>();
    public SingleLiveData<String> connectConfigError = new SingleLiveData<>();
    public SingleLiveData<List<ContainerBean>> containers = new SingleLiveData<>();
    /**
     * Restart, reset and quick-new all return List<PhoneReStartBean>, but each has its own field,
     * so an observer can tell which operation finished.
     */
    public SingleLiveData<List<PhoneReStartBean>> reStartPhoneResult = new SingleLiveData<>();
    public SingleLiveData<List<PhoneReStartBean>> reSetPhoneResult = new SingleLiveData<>();
    public SingleLiveData<List<PhoneReStartBean>> quickNewResult = new SingleLiveData<>();
    public SingleLiveData<List<BrandModelBean>> brandModels = new SingleLiveData<>();
    public SingleLiveData<ScreenCapBean> screenCap = new SingleLiveData<>();
    public SingleLiveData<String> screenCapError = new SingleLiveData<>();
    public SingleLiveData<List<PhoneReStartBean>> reSetModelResult = new SingleLiveData<>();
    public SingleLiveData<CheckProxyBean> checkProxyResult = new SingleLiveData<>();
    public SingleLiveData<SubtaskGetBean> subtaskResult = new SingleLiveData<>();

    public ConnectPhoneViewModel(@NonNull Application application) {
        super(application);
        // Every request method below goes through this instance, so it must be assigned before any
        // of them runs.
        model = new ConnectPhoneApi();
    }

    /**
     * ctrId is put into the body as it is, under key ctrId, as one string rather than the
     * one-element array the other container calls build.
     */
    public void checkProxy(String ctrId) {
        Map<String, Object> params = new HashMap<>();
        params.put("ctrId", ctrId);

        String accessToken = UserSession.getInstance().getAccessToken();
        model.checkProxy(accessToken, RequestBodies.fromMap(params))
                .subscribe(new ResultCallback<CheckProxyBean>() {
                    @Override
                    public void onFailError(int code, String msg) {
                        Logger.log("cccccc", "checkProxy-onFailError-------------->" + msg);
                        Toaster.show(msg);
                    }

                    @Override
                    public void onSuccessResult(CheckProxyBean result) {
                        Log.e("checkProxy", "" + new Gson().toJson(result));
                        // Only a non-null result whose isSuccess() is true is published; any other
                        // response leaves checkProxyResult without a new value.
                        if (result != null && result.isSuccess()) {
                            checkProxyResult.setValue(result);
                        }
                    }
                });
    }

    /**
     * The body is built from an empty map, so no filter is sent, and the server's list goes to
     * containers without a null check.
     */
    public void getAllContainers() {
        HashMap<String, Object> params = new HashMap<>();
        String accessToken = UserSession.getInstance().getAccessToken();
        model.getAllContainers(accessToken, RequestBodies.fromMap(params))
                .subscribe(new ResultCallback<List<ContainerBean>>() {
                    @Override
                    public void onFailError(int code, String msg) {
                        // A failure is only logged, so containers gets no value and observers are
                        // not told of the error.
                        Logger.log("cccccc", "getAllContainer-onFailError-------------->" + msg);
                    }

                    @Override
                    public void onSuccessResult(List<ContainerBean> result) {
                        Logger.log("cccccc", "getAllContainer-onSuccessResult-------------->");
                        containers.setValue(result);
                    }
                });
    }

    /**
     * Only the container's alias is sent, under key ctrAlias; the argument must be non-null
     * because getCtrAlias is called before the request starts.
     */
    public void getConnectConfig(ContainerBean container) {
        Logger.log("cccccc", "获取云机连接配置-getConnectConfig-------------->");
        Map<String, Object> params = new HashMap<>();
        params.put("ctrAlias", container.getCtrAlias());

        String accessToken = UserSession.getInstance().getAccessToken();
        model.getConnectConfig(accessToken, RequestBodies.fromMap(params))
                .subscribe(new ResultCallback<ConnectConfigBean>() {
                    @Override
                    public void onFailError(int code, String msg) {
                        Logger.log("cccccc", "getConnectConfig-onFailError-------------->" + msg);
                        // The failure message goes to a separate field, so the screen can react to
                        // a failed config fetch apart from a successful one.
                        connectConfigError.setValue(msg);
                    }

                    @Override
                    public void onSuccessResult(ConnectConfigBean result) {
                        Logger.log("cccccc", "getConnectConfig-onSuccessResult-------------->");
                        connectConfig.setValue(result);
                    }
                });
    }

    public void getBrandModels(String ctrId) {
        Logger.log("cccccc", "获取品牌机型-getModel-------------->");
        Map<String, Object> params = new HashMap<>();
        // The single id is wrapped in a one-element String array, so the argument "abc" is stored
        // as ctrIdList = ["abc"].
        params.put("ctrIdList", new String[]{ctrId});

        String accessToken = UserSession.getInstance().getAccessToken();
        model.getBrandModels(accessToken, RequestBodies.fromMap(params))
                .subscribe(new ResultCallback<List<BrandModelBean>>() {
                    @Override
                    public void onFailError(int code, String msg) {
                        // On failure the message is toasted and logged, and brandModels is not
                        // written.
                        Toaster.show(msg);
                        Logger.log("cccccc", "getModel-onFailError-------------->" + msg);
                    }

                    @Override
                    public void onSuccessResult(List<BrandModelBean> result) {
                        Logger.log("cccccc", "getModel-onSuccessResult-------------->");
                        brandModels.setValue(result);
                    }
                });
    }

    /**
     * Two credentials go to model.getScreenCap: the token argument and the session access token.
     * batch_scrcap is put into the map as the list itself, so one request can cover several
     * ScreenCapParam entries.
     */
    public void getScreenCap(String token, String fp_sign, List<ScreenCapParam> batch_scrcap) {
        Map<String, Object> params = new HashMap<>();
        params.put("fp_sign", fp_sign);
        params.put("batch_scrcap", batch_scrcap);

        String accessToken = UserSession.getInstance().getAccessToken();
        model.getScreenCap(token, accessToken, RequestBodies.fromMap(params))
                .subscribe(new ResultCallback<ScreenCapBean>() {
                    @Override
                    public void onFailError(int code, String msg) {
                        Logger.log("cccccc", "getScreenCap-onFailError-------------->" + msg);
                        // The failure message is posted to screenCapError rather than toasted,
                        // which leaves the reaction to the observer.
                        screenCapError.setValue(msg);
                    }

                    @Override
                    public void onSuccessResult(ScreenCapBean result) {
                        Logger.log("cccccc", "getScreenCap-onSuccessResult-------------->");
                        screenCap.setValue(result);
                    }
                });
    }

    /**
     * 换机方法
     *
     * @param container 云机
     * @param modelSid 机型ID
     */
    public void quickNew(ContainerBean container, String modelSid, boolean keepProxy) {
        // keepProxy is sent as a boolean next to modelSid, and the container is reduced to its id
        // in a one-element ctrIdList array.
        Map<String, Object> params = new HashMap<>();
        params.put("modelSid", modelSid);
        params.put("keepProxy", keepProxy);
        params.put("ctrIdList", new String[]{container.getCtrId()});

        String accessToken = UserSession.getInstance().getAccessToken();
        model.quickNew(accessToken, RequestBodies.fromMap(params))
                .subscribe(new ResultCallback<List<PhoneReStartBean>>() {
                    @Override
                    public void onFailError(int code, String msg) {
                        Logger.log("cccccc", "quickNew-onFailError-------------->" + msg);
                        // On failure the message is shown as a toast, and quickNewResult stays
                        // without a value.
                        Toaster.show(msg);
                    }

                    @Override
                    public void onSuccessResult(List<PhoneReStartBean> result) {
                        Logger.log("cccccc", "quickNew-onSuccessResult-------------->");
                        quickNewResult.setValue(result);
                    }
                });
    }

    /**
     * 换机型方法
     *
     * @param container 云机
     * @param modelSid 机型ID
     */
    public void reSetModel(ContainerBean container, String modelSid) {
        // This builds the same body as quickNew but without keepProxy.
        Map<String, Object> params = new HashMap<>();
        params.put("modelSid", modelSid);
        params.put("ctrIdList", new String[]{container.getCtrId()});

        String accessToken = UserSession.getInstance().getAccessToken();
        model.reSetModel(accessToken, RequestBodies.fromMap(params))
                .subscribe(new ResultCallback<List<PhoneReStartBean>>() {
                    @Override
                    public void onFailError(int code, String msg) {
                        // Unlike quickNew, a failure here is only logged; nothing is toasted and
                        // reSetModelResult is not written.
                        Logger.log("cccccc", "reSetModel-onFailError-------------->" + msg);
                    }

                    @Override
                    public void onSuccessResult(List<PhoneReStartBean> result) {
                        Logger.log("cccccc", "reSetModel-onSuccessResult-------------->");
                        reSetModelResult.setValue(result);
                    }
                });
    }

    /**
     * 重置实例
     *
     * @param container 云机
     */
    public void reSetPhone(ContainerBean container) {
        Map<String, Object> params = new HashMap<>();
        // Only the container's id is sent; container must be non-null because getCtrId is called while
        // the map is built.
        params.put("ctrIdList", new String[]{container.getCtrId()});

        String accessToken = UserSession.getInstance().getAccessToken();
        model.reSetPhone(accessToken, RequestBodies.fromMap(params))
                .subscribe(new ResultCallback<List<PhoneReStartBean>>() {
                    @Override
                    public void onFailError(int code, String msg) {
                        Logger.log("cccccc", "reSetPhone-onFailError-------------->" + msg);
                        // On failure the message is toasted and logged, and reSetPhoneResult is
                        // not written.
                        Toaster.show(msg);
                    }

                    @Override
                    public void onSuccessResult(List<PhoneReStartBean> result) {
                        Logger.log("cccccc", "reSetPhone-onSuccessResult-------------->");
                        reSetPhoneResult.setValue(result);
                    }
                });
    }

    /**
     * 设备重启
     *
     * @param container 云机
     */
    public void reStartPhone(ContainerBean container) {
        Map<String, Object> params = new HashMap<>();
        // The body matches reSetPhone's, so the two operations differ only in the ConnectPhoneApi
        // endpoint they call.
        params.put("ctrIdList", new String[]{container.getCtrId()});

        String accessToken = UserSession.getInstance().getAccessToken();
        model.reStartPhone(accessToken, RequestBodies.fromMap(params))
                .subscribe(new ResultCallback<List<PhoneReStartBean>>() {
                    @Override
                    public void onFailError(int code, String msg) {
                        Logger.log("cccccc", "reStartPhone-onFailError-------------->" + msg);
                        Toaster.show(msg);
                    }

                    @Override
                    public void onSuccessResult(List<PhoneReStartBean> result) {
                        Logger.log("cccccc", "reStartPhone-onSuccessResult-------------->");
                        reStartPhoneResult.setValue(result);
                    }
                });
    }

    /**
     * 任务结果获取
     *
     * @param subtaskId 任务id
     */
    public void getSubtask(String subtaskId) {
        Map<String, Object> params = new HashMap<>();
        // The id is sent under key subtaskId exactly as passed.
        params.put("subtaskId", subtaskId);

        String accessToken = UserSession.getInstance().getAccessToken();
        model.getSubtask(accessToken, RequestBodies.fromMap(params))
                .subscribe(new ResultCallback<SubtaskGetBean>() {
                    @Override
                    public void onFailError(int code, String msg) {
                        Logger.log("cccccc", "getSubtask-onFailError-------------->" + msg);
                        Toaster.show(msg);
                    }

                    @Override
                    public void onSuccessResult(SubtaskGetBean result) {
                        // The whole result is serialized with Gson and logged on every response.
                        Log.e("subtaskGet", "" + new Gson().toJson(result));
                        // A null result is dropped, so subtaskResult only ever receives non-null
                        // beans.
                        if (result != null) {
                            subtaskResult.setValue(result);
                        }
                    }
                });
    }

}
