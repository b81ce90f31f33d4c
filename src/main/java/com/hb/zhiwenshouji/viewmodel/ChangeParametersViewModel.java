/*
 * Backs the proxy settings of a cloud phone by sending each action through ChangeParametersApi and
 * reporting back through one SingleLiveData field per outcome. Each method reads the access token
 * from UserSession when it is called, builds a map into a request body, and opens a WaitDialog
 * that it closes in both callback branches. Several success paths filter before posting:
 * getProxyConfig posts only a config that reports a proxy, getCheckProviders posts only for the
 * proxy_check_provider type, and testProxy routes each result by its outcome and a flag. Most
 * failures toast the server message, while testProxy signals failure through LiveData instead.
 */
package com.hb.zhiwenshouji.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.hb.common.livedata.SingleLiveData;
import com.hb.common.viewmodel.BaseViewModel;
import com.hb.zhiwenshouji.bean.cloudphone.ConfigureProxyBean;
import com.hb.zhiwenshouji.bean.cloudphone.DictDataByTypeBean;
import com.hb.zhiwenshouji.bean.cloudphone.PhoneInstallAppBean;
import com.hb.zhiwenshouji.bean.ip.ProxyTestBean;
import app.util.UserSession;
import com.hjq.toast.Toaster;
import com.kongzue.dialogx.dialogs.WaitDialog;

import api.ChangeParametersApi;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import network.ResultCallback;
import network.RequestBodies;

import app.prefs.Logger;

public class ChangeParametersViewModel extends BaseViewModel<ChangeParametersApi>{
    public SingleLiveData<String> startProxyResult = new SingleLiveData();
    public SingleLiveData<String> stopProxyResult = new SingleLiveData();
    public SingleLiveData<List<PhoneInstallAppBean>> installedAppList = new SingleLiveData<>();
    public SingleLiveData<ConfigureProxyBean> proxyConfig = new SingleLiveData<>();
    /**
     * testProxy writes here only a successful result requested with saveAsSuccess true;
     * proxyTestResult gets every other outcome.
     */
    public SingleLiveData<ProxyTestBean> proxyTestSuccess = new SingleLiveData();
    public SingleLiveData<ProxyTestBean> proxyTestResult = new SingleLiveData();
    public SingleLiveData<List<DictDataByTypeBean>> checkProviderList = new SingleLiveData();

    public ChangeParametersViewModel(@NonNull Application application) {
        super(application);
        // model must be set here because every request method calls through it.
        model=new ChangeParametersApi();
    }

    public void getProxyConfig(String ctrId, String version){
        WaitDialog.show("");
        Map<String, Object> map = new HashMap<>();
        map.put("ctrId", ctrId);
        map.put("version", version);
        String accessToken= UserSession.getInstance().getAccessToken();
        ResultCallback<ConfigureProxyBean> configureProxyBeanResultCallback= new ResultCallback<ConfigureProxyBean>() {
            @Override
            public void onFailError(int code, String message) {
                WaitDialog.dismiss();
                Toaster.show(message);
            }

            @Override
            public void onSuccessResult(ConfigureProxyBean bean) {
                WaitDialog.dismiss();
                // A null bean, or one without a proxy, posts nothing, so an observer keeps
                // whatever it last showed and only the dialog closes.
                if (bean!=null && bean.isHasProxy())
                    proxyConfig.setValue(bean);
            }
        };
        model.getProxyConfig(accessToken, RequestBodies.fromMap(map)).subscribe(configureProxyBeanResultCallback);

    }

    public void getCheckProviders(String type){
        WaitDialog.show("");
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        String accessToken= UserSession.getInstance().getAccessToken();
        ResultCallback<List<DictDataByTypeBean>> listResultCallback= new ResultCallback<List<DictDataByTypeBean>>() {
            @Override
            public void onFailError(int code, String message) {
                WaitDialog.dismiss();
                Toaster.show(message);
            }

            @Override
            public void onSuccessResult(List<DictDataByTypeBean> list) {
                WaitDialog.dismiss();
                // Any other type still closes the dialog but drops the list, so this method only
                // ever feeds checkProviderList with proxy check providers.
                if (type.equals("proxy_check_provider"))
                    checkProviderList.setValue(list);
            }
        };
        model.getDictDataByType(accessToken, RequestBodies.fromMap(map)).subscribe(listResultCallback);

    }

    /**
     * Asks for the installed apps across all listed containers in one request and posts the
     * combined list.
     */
    public void getInstalledApps(List<String> ctrIdList){
        WaitDialog.show("");
        Map<String, Object> map = new HashMap<>();
        map.put("ctrIdList", ctrIdList);
        String accessToken= UserSession.getInstance().getAccessToken();
        ResultCallback<List<PhoneInstallAppBean>> listResultCallback=new ResultCallback<List<PhoneInstallAppBean>>() {
            @Override
            public void onFailError(int code, String message) {
                WaitDialog.dismiss();
                Toaster.show(message);
            }

            @Override
            public void onSuccessResult(List<PhoneInstallAppBean> appBeans) {
                WaitDialog.dismiss();
                installedAppList.setValue(appBeans);
            }
        };
        model.getInstalledApps(accessToken, RequestBodies.fromMap(map)).subscribe(listResultCallback);

    }
    
    public void testProxy(String username, String password, String host, String port,String protocol, String type,boolean saveAsSuccess){
        WaitDialog.show("");
        Map<String, Object> map = new HashMap<>();
        map.put("username", username);
        map.put("password", password);
        map.put("host", host);
        map.put("port", port);
        map.put("protocol", protocol);
        map.put("type", type);
        String accessToken= UserSession.getInstance().getAccessToken();
        ResultCallback<ProxyTestBean> proxyTestBeanResultCallback=new ResultCallback<ProxyTestBean>() {
            @Override
            public void onFailError(int code, String message) {
                WaitDialog.dismiss();
                // A failed request is reported as null on proxyTestResult, the same signal as an
                // unsuccessful test, whatever saveAsSuccess is, so observers cannot tell the two
                // apart.
                proxyTestResult.setValue(null);
            }

            @Override
            public void onSuccessResult(ProxyTestBean bean) {
                WaitDialog.dismiss();
                // A successful bean goes to proxyTestSuccess when saveAsSuccess is true and to
                // proxyTestResult when it is false; an unsuccessful bean posts null to
                // proxyTestResult either way.
                if (bean.isSuccess()){
                    if (saveAsSuccess)
                        proxyTestSuccess.setValue(bean);
                    else
                        proxyTestResult.setValue(bean);
                }else{
                    proxyTestResult.setValue(null);
                }
            }
        };
        model.testProxy(accessToken, RequestBodies.fromMap(map)).subscribe(proxyTestBeanResultCallback);

    }
    
    
    /**
     * Sends the proxy endpoint, the credentials, both blacklists and the IP simulation switch for
     * one container; each blacklist travels as a single string in whatever format the caller
     * built.
     */
    public void startProxy(String ctrId,String proxyHost,String proxyPort,String userName, String password,String packageBlackList,String ipBlackList,boolean ipSimulationEnabled){
        WaitDialog.show("");
        Map<String, Object> map = new HashMap<>();
        map.put("ctrId", ctrId);
        map.put("proxyHost", proxyHost);
        map.put("proxyPort", proxyPort);
        map.put("userName", userName);
        map.put("password", password);
        map.put("packageBlackList", packageBlackList);
        map.put("ipBlackList", ipBlackList);
        map.put("ipSimulationEnabled",ipSimulationEnabled );
        String accessToken= UserSession.getInstance().getAccessToken();
        ResultCallback<String> stringResultCallback = new ResultCallback<String>() {
            @Override
            public void onFailError(int code, String message) {
                // On failure startProxy logs, closes the dialog and toasts the server message, as
                // stopProxy does; startProxyResult fires on success alone.
                Logger.debug("cccccc", "startProxy-onFailError-------------->" +message);
                WaitDialog.dismiss();
                Toaster.show(message);
            }

            @Override
            public void onSuccessResult(String result) {
                Logger.debug("cccccc", "startProxy-onSuccessResult-------------->");
                WaitDialog.dismiss();
                startProxyResult.setValue(result);
            }
        };
        model.startProxy(accessToken, RequestBodies.fromMap(map)).subscribe(stringResultCallback);
        
    }
    
    /**
     * Only the container id is needed to stop the proxy, and the server's reply string is posted
     * to stopProxyResult.
     */
    public void stopProxy(String ctrId){
        WaitDialog.show("");
        Map<String, Object> map = new HashMap<>();
        map.put("ctrId", ctrId);
        String accessToken= UserSession.getInstance().getAccessToken();
        ResultCallback<String> stringResultCallback = new ResultCallback<String>() {
            @Override
            public void onFailError(int code, String message) {
                WaitDialog.dismiss();
                Toaster.show(message);
            }

            @Override
            public void onSuccessResult(String result) {
                WaitDialog.dismiss();
                stopProxyResult.setValue(result);
            }
        };
        model.stopProxy(accessToken, RequestBodies.fromMap(map)).subscribe(stringResultCallback);
        
    }

    
}
