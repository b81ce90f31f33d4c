/*
 * Drives the app store screens by turning each user action into one request on an AppStoreApi,
 * then handing the answer back through a SingleLiveData field kept for that operation. Every
 * request method reads the current access token from UserSession when it is called, packs its
 * arguments into a map that RequestBodies.fromMap turns into a request body, and subscribes an
 * anonymous ResultCallback. Install, push, uninstall, update, delete and dictionary lookups first
 * open a WaitDialog and close it in both callback branches, while listing and search requests run
 * without one and only log failures. Failures never write to the LiveData fields, so observers
 * hear only of successes.
 */
package com.hb.zhiwenshouji.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.hb.common.livedata.SingleLiveData;
import com.hb.common.viewmodel.BaseViewModel;
import com.hb.zhiwenshouji.bean.cloudphone.DictDataByTypeBean;
import com.hb.zhiwenshouji.bean.mine.app_store.AppPageResult;
import com.hb.zhiwenshouji.bean.mine.app_store.AppTagBean;
import app.util.UserSession;
import com.hjq.toast.Toaster;
import com.kongzue.dialogx.dialogs.WaitDialog;

import api.AppStoreApi;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import network.ResultCallback;
import network.RequestBodies;

import app.prefs.Logger;
import app.prefs.KvStore;

public class AppStoreViewModel  extends BaseViewModel<AppStoreApi> {
    /**
     * Filled by searchApp and kept apart from tagAppPage, so a name search and a tag listing,
     * which both yield AppPageResult, never overwrite each other's page.
     */
    public SingleLiveData<AppPageResult> searchResult = new SingleLiveData();
    public SingleLiveData<List<AppTagBean>> appTags = new SingleLiveData<>();
    public SingleLiveData<AppPageResult> tagAppPage =new SingleLiveData<>();
    /**
     * The five String result fields each receive the raw server reply of one operation (install,
     * update, push, uninstall, delete), which lets a screen tell which action finished.
     */
    public SingleLiveData<String> installResult= new SingleLiveData<>();
    public SingleLiveData<String> updateResult= new SingleLiveData<>();
    public SingleLiveData<String> pushResult= new SingleLiveData<>();
    public SingleLiveData<String> uninstallResult= new SingleLiveData<>();
    public SingleLiveData<String> deleteResult= new SingleLiveData<>();
    /**
     * Filled by getDictData with the entries for whatever type was requested last.
     */
    public SingleLiveData<List<DictDataByTypeBean>> dictData= new SingleLiveData<>();
    
    public AppStoreViewModel(@NonNull Application application) {
        super(application);
        // Every request method calls through model, so it must be assigned here before any of them
        // can run.
        model=new AppStoreApi();
    }

    public void getAppTags(){

        // The token is read again on each call, so a request made after a new login carries the
        // current session; the map stays empty, so the body carries no filters.
        String token= UserSession.getInstance().getAccessToken();
        HashMap<String, Object> map = new HashMap<>();
        ResultCallback<List<AppTagBean>> listResultCallback = new ResultCallback<List<AppTagBean>>() {
            @Override
            public void onFailError(int code, String message) {
                Logger.debug("cccccc", "getAccountPage-onFailError-------------->" +message);
            }

            @Override
            public void onSuccessResult(List<AppTagBean> listDataBean) {
                appTags.setValue(listDataBean);
            }
        };
        model.getAppTags(token, RequestBodies.fromMap(map)).subscribe(listResultCallback);

    }
    
    /**
     * Requests one page of apps under a tag; pageNo and pageSize go to the server unchanged, and
     * the page that comes back is posted to tagAppPage.
     */
    public void getTagAppPage(String tagSid,String name,boolean preinstalledFlag,int pageNo,int pageSize,String ctrId,List<String> androidVersionList){

        Map<String, Object> map = new HashMap<>();
        map.put("tagSid", tagSid);
        map.put("name", name);
        map.put("preinstalledFlag", preinstalledFlag);
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        // ctrId is sent only when non-empty, and TextUtils.isEmpty treats null and "" alike, so an
        // empty value means no container filter rather than a filter on an empty id; every other
        // key is always put, even when its value is null.
        if(!TextUtils.isEmpty(ctrId))
            map.put("ctrId", ctrId);
        map.put("androidVersionList", androidVersionList);
        String accessToken = UserSession.getInstance().getAccessToken();
        ResultCallback<AppPageResult> resultCallback = new ResultCallback<AppPageResult>() {
            @Override
            public void onFailError(int code, String message) {
                Logger.debug("cccccc", "getAccountPage-onFailError-------------->" +message);
            }

            @Override
            public void onSuccessResult(AppPageResult result) {
                tagAppPage.setValue(result);
            }
        };
        model.getTagAppPage(accessToken, RequestBodies.fromMap(map)).subscribe(resultCallback);
        
    }
    
    public void getDictData(String type){
        // Both callback branches close this dialog; on failure the server message is toasted and
        // dictData is left untouched.
        WaitDialog.show("");
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        String accessToken = UserSession.getInstance().getAccessToken();
        ResultCallback<List<DictDataByTypeBean>> resultResultCallback = new ResultCallback<List<DictDataByTypeBean>>() {
            @Override
            public void onFailError(int code, String message) {
                WaitDialog.dismiss();
                Toaster.show(message);
            }

            @Override
            public void onSuccessResult(List<DictDataByTypeBean> list) {
                WaitDialog.dismiss();
                dictData.setValue(list);
            }
        };
        model.getDictDataByType(accessToken, RequestBodies.fromMap(map)).subscribe(resultResultCallback);
        
    }
    /**
     * The preinstall count is stored in preferences under preInstallCount rather than in a
     * LiveData, so readers must go through KvStore. Both branches close WaitDialog even
     * though this method opens none, so a wait dialog left open by another request is closed by
     * whichever request finishes first.
     */
    public void getPreInstallCount(){

        String accessToken = UserSession.getInstance().getAccessToken();
        ResultCallback<String> stringResultCallback = new ResultCallback<String>() {
            @Override
            public void onFailError(int code, String message) {
                WaitDialog.dismiss();
            }

            @Override
            public void onSuccessResult(String result) {
                WaitDialog.dismiss();
                KvStore.putString("preInstallCount",result);
            }
        };
        model.getPreInstallCount(accessToken).subscribe(stringResultCallback);

    }
    
    
    /**
     * Builds the same body as getTagAppPage minus tagSid and androidVersionList, and posts to
     * searchResult instead; for example, searchApp("chat", false, 1, 20, "") sends name,
     * preinstalledFlag, pageNo and pageSize but no ctrId key.
     */
    public void searchApp(String name,boolean preinstalledFlag,int pageNo,int pageSize,String ctrId){

        Map<String, Object> map = new HashMap<>();
        map.put("name", name);
        map.put("preinstalledFlag", preinstalledFlag);
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        if(!TextUtils.isEmpty(ctrId))
            map.put("ctrId", ctrId);
        String accessToken = UserSession.getInstance().getAccessToken();
        ResultCallback<AppPageResult> resultCallback = new ResultCallback<AppPageResult>() {
            @Override
            public void onFailError(int code, String message) {
                Logger.debug("cccccc", "getAccountPage-onFailError-------------->" +message);
            }

            @Override
            public void onSuccessResult(AppPageResult result) {
                searchResult.setValue(result);
            }
        };
        model.searchApp(accessToken, RequestBodies.fromMap(map)).subscribe(resultCallback);

    }
    /**
     * Install, push, uninstall and update share one shape: the app is named by its md5 and applied
     * to every id in ctrIdList in a single request. A failure closes the dialog and toasts the
     * server message, and a success posts the server string to the operation's own field.
     */
    public void installApp(String md5, List<String> ctrIdList){

        WaitDialog.show("");
        Map<String, Object> map = new HashMap<>();
        map.put("md5", md5);
        map.put("ctrIdList", ctrIdList);
        String accessToken = UserSession.getInstance().getAccessToken();
        ResultCallback<String> resultCallback = new ResultCallback<String>() {
            @Override
            public void onFailError(int code, String message) {
                WaitDialog.dismiss();
                Toaster.show(message);
                Logger.debug("cccccc", "getAccountPage-onFailError-------------->" +message);
            }

            @Override
            public void onSuccessResult(String result) {
                WaitDialog.dismiss();
               installResult.setValue(result);
            }
        };
        model.installApp(accessToken, RequestBodies.fromMap(map)).subscribe(resultCallback);

    }
    /**
     * The request body matches installApp, but it goes to pushApp and the reply lands in
     * pushResult.
     */
    public void pushApp(String md5, List<String> ctrIdList){

        WaitDialog.show("");
        Map<String, Object> map = new HashMap<>();
        map.put("md5", md5);
        map.put("ctrIdList", ctrIdList);
        String accessToken = UserSession.getInstance().getAccessToken();
        ResultCallback<String> resultCallback = new ResultCallback<String>() {
            @Override
            public void onFailError(int code, String message) {
                WaitDialog.dismiss();
                Toaster.show(message);
                Logger.debug("cccccc", "getAccountPage-onFailError-------------->" +message);
            }

            @Override
            public void onSuccessResult(String result) {
                WaitDialog.dismiss();
               pushResult.setValue(result);
            }
        };
        model.pushApp(accessToken, RequestBodies.fromMap(map)).subscribe(resultCallback);

    }
    public void uninstallApp(String md5, List<String> ctrIdList){

        WaitDialog.show("");
        Map<String, Object> map = new HashMap<>();
        map.put("md5", md5);
        map.put("ctrIdList", ctrIdList);
        String accessToken = UserSession.getInstance().getAccessToken();
        ResultCallback<String> resultCallback = new ResultCallback<String>() {
            @Override
            public void onFailError(int code, String message) {
                WaitDialog.dismiss();
                Toaster.show(message);
                Logger.debug("cccccc", "getAccountPage-onFailError-------------->" +message);
            }

            @Override
            public void onSuccessResult(String result) {

                WaitDialog.dismiss();
                uninstallResult.setValue(result);
            }
        };
        model.uninstallApp(accessToken, RequestBodies.fromMap(map)).subscribe(resultCallback);

    }
    public void updateApp(String md5, List<String> ctrIdList){

        WaitDialog.show("");
        Map<String, Object> map = new HashMap<>();
        map.put("md5", md5);
        map.put("ctrIdList", ctrIdList);
        String accessToken = UserSession.getInstance().getAccessToken();
        ResultCallback<String> resultCallback = new ResultCallback<String>() {
            @Override
            public void onFailError(int code, String message) {
                WaitDialog.dismiss();
                Toaster.show(message);
                Logger.debug("cccccc", "getAccountPage-onFailError-------------->" +message);
            }

            @Override
            public void onSuccessResult(String result) {
                WaitDialog.dismiss();
                updateResult.setValue(result);
                
            }
        };
        model.updateApp(accessToken, RequestBodies.fromMap(map)).subscribe(resultCallback);

    }
    /**
     * Unlike the md5 operations, deletion addresses the app record by sid and takes no container
     * list.
     */
    public void deleteApp(String sid){

        WaitDialog.show("");
        Map<String, Object> map = new HashMap<>();
        map.put("sid", sid);
        String accessToken = UserSession.getInstance().getAccessToken();
        ResultCallback<String> resultCallback = new ResultCallback<String>() {
            @Override
            public void onFailError(int code, String message) {
                WaitDialog.dismiss();
                Toaster.show(message);
                Logger.debug("cccccc", "getAccountPage-onFailError-------------->" +message);
            }

            @Override
            public void onSuccessResult(String result) {
                WaitDialog.dismiss();
                deleteResult.setValue(result);

            }
        };
        model.deleteApp(accessToken, RequestBodies.fromMap(map)).subscribe(resultCallback);

    }
}
