/*
 * Drives the redemption-code flows: looking up and checking codes, exchanging them for new devices
 * or binding them to existing containers, and loading the catalogue data those screens need. Every
 * method reads the token from UserSession, calls RedemptionCodeApi through the inherited model
 * field, and publishes a success result on its own SingleLiveData field. Failures are usually
 * toasted, but the two check methods post the server message to errorMessage instead. Several
 * methods dismiss a WaitDialog in their callbacks without showing one, which closes any dialog the
 * caller opened earlier.
 */
package com.hb.zhiwenshouji.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.hb.common.livedata.SingleLiveData;
import com.hb.common.viewmodel.BaseViewModel;
import com.hb.zhiwenshouji.bean.cloudphone.DictDataByTypeBean;
import com.hb.zhiwenshouji.bean.cloudphone.SkuResourceListBean;
import com.hb.zhiwenshouji.bean.cloudphonebuy.BrandModelBean;
import com.hb.zhiwenshouji.bean.cloudphonebuy.ContainerPackageResult;
import com.hb.zhiwenshouji.bean.cloudphonebuy.MirrorAndOsResult;
import com.hb.zhiwenshouji.bean.mine.CheckCreateCdkeyBean;
import com.hb.zhiwenshouji.bean.mine.ExchangeNewPhoneConfigBean;
import com.hb.zhiwenshouji.bean.mine.ExchangeRenewPhoneBean;
import com.hb.zhiwenshouji.bean.redemption_code.CdKeyDetailBean;
import com.hb.zhiwenshouji.bean.redemption_code.CdKeyRecordResult;
import app.util.UserSession;
import com.hjq.toast.Toaster;
import com.kongzue.dialogx.dialogs.WaitDialog;

import repository.RedemptionCodeApi;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import network.RequestBodies;
import network.ResultCallback;

import app.prefs.Logger;

/**
 * @desc : 码获取VM
 */
public class RedemptionCodeViewModel extends BaseViewModel<RedemptionCodeApi> {

    /**
     * Each field is filled by the success callback of one method. errorMessage is filled by the
     * failure callbacks of checkCdKeys and checkCreateCdKey.
     */
    public SingleLiveData<List<SkuResourceListBean>> skuResourceList = new SingleLiveData<>();
    public SingleLiveData<String> exchangeResult = new SingleLiveData<>();
    public SingleLiveData<CdKeyRecordResult> cdKeyRecords = new SingleLiveData<>();
    public SingleLiveData<CdKeyDetailBean> cdKeyDetail = new SingleLiveData<>();
    public SingleLiveData<String> containerBindResult = new SingleLiveData<>();
    public SingleLiveData<List<CheckCreateCdkeyBean>> checkedCdKeys = new SingleLiveData<>();
    public SingleLiveData<String> errorMessage = new SingleLiveData<>();
    public SingleLiveData<ContainerPackageResult> containerPackage = new SingleLiveData<>();
    /**
     * Single result from checkCreateCdKey, kept apart from the list that checkCdKeys publishes on
     * checkedCdKeys.
     */
    public SingleLiveData<CheckCreateCdkeyBean> checkedCdKey = new SingleLiveData<>();
    public SingleLiveData<String> statusMessage = new SingleLiveData<>();
    public SingleLiveData<List<MirrorAndOsResult>> mirrorAndOsList = new SingleLiveData<>();
    public SingleLiveData<List<BrandModelBean>> brandModels = new SingleLiveData<>();
    public SingleLiveData<List<ExchangeRenewPhoneBean>> exchangeRenewPhones = new SingleLiveData<>();
    public SingleLiveData<List<DictDataByTypeBean>> dictData = new SingleLiveData<>();


    /**
     * Assigns the RedemptionCodeApi to the inherited model field; every request method below
     * depends on it being set here.
     */
    public RedemptionCodeViewModel(@NonNull Application application) {
        super(application);
        model = new RedemptionCodeApi();
    }

    /**
     * 根据系统和机型定制类型获取品牌型号列表
     */
    public void loadBrandModels(String os, String customizeType) {
        WaitDialog.show("");
        // Both filters go in the request body under the keys "os" and "customizeType".
        Map<String, Object> map = new HashMap<>();
        map.put("os", os);
        map.put("customizeType", customizeType);
        String token = UserSession.getInstance().getAccessToken();
        model.getBrandModels(token, RequestBodies.create(map)).subscribe(new ResultCallback<List<BrandModelBean>>() {
            @Override
            public void onFailError(int code, String msg) {
                WaitDialog.dismiss();
                Toaster.show(msg);
            }

            @Override
            public void onSuccessResult(List<BrandModelBean> result) {
                WaitDialog.dismiss();
                brandModels.setValue(result);
            }
        });
    }

    /**
     * 核销码查询
     */
    public void loadCdKeyDetail(String cdKey) {
        String token = UserSession.getInstance().getAccessToken();
        // The code is passed to the API as its own argument instead of inside a request body. This
        // method shows no dialog; its callbacks only dismiss one opened by the caller.
        model.getCdKeyDetail(token, cdKey).subscribe(new ResultCallback<CdKeyDetailBean>() {
            @Override
            public void onFailError(int code, String msg) {
                WaitDialog.dismiss();
                Toaster.show(msg);
            }

            @Override
            public void onSuccessResult(CdKeyDetailBean result) {
                WaitDialog.dismiss();
                cdKeyDetail.setValue(result);
            }
        });
    }

    /**
     * 核销码兑换新机
     */
    public void exchangeCdKeys(List<String> cdkList, List<ExchangeNewPhoneConfigBean> configs, String countryCode) {
        WaitDialog.show("");
        Map<String, Object> map = new HashMap<>();
        // Both lists are placed in the map as they are, so they are sent as nested arrays next to
        // countryCode.
        map.put("cdkList", cdkList);
        map.put("configs", configs);
        map.put("countryCode", countryCode);
        String token = UserSession.getInstance().getAccessToken();
        model.exchangeNewPhone(token, RequestBodies.create(map)).subscribe(new ResultCallback<String>() {
            @Override
            public void onFailError(int code, String msg) {
                WaitDialog.dismiss();
                Toaster.show(msg);
            }

            @Override
            public void onSuccessResult(String result) {
                WaitDialog.dismiss();
                exchangeResult.setValue(result);
            }
        });
    }

    /**
     * 获取核销码记录
     */
    public void loadCdKeyRecords(int pageNo, int pageSize) {
        // For example, loadCdKeyRecords(1, 20) sends pageNo 1 and pageSize 20. The callbacks
        // dismiss a dialog that this method does not show.
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        String token = UserSession.getInstance().getAccessToken();
        model.getCdKeyRecords(token, RequestBodies.create(map)).subscribe(new ResultCallback<CdKeyRecordResult>() {
            @Override
            public void onFailError(int code, String msg) {
                WaitDialog.dismiss();
                Toaster.show(msg);
            }

            @Override
            public void onSuccessResult(CdKeyRecordResult result) {
                WaitDialog.dismiss();
                cdKeyRecords.setValue(result);
            }
        });
    }

    /**
     * 核销码绑定续费
     */
    public void bindContainers(List<String> cdkList, List<String> containerSids) {
        // The code list and the container id list are sent side by side in one body; no pairing or
        // length check is done here.
        Map<String, Object> map = new HashMap<>();
        map.put("cdkList", cdkList);
        map.put("containerSids", containerSids);
        String token = UserSession.getInstance().getAccessToken();
        model.bindContainers(token, RequestBodies.create(map)).subscribe(new ResultCallback<String>() {
            @Override
            public void onFailError(int code, String msg) {
                WaitDialog.dismiss();
                Toaster.show(msg);
            }

            @Override
            public void onSuccessResult(String result) {
                WaitDialog.dismiss();
                containerBindResult.setValue(result);
            }
        });
    }

    /**
     * 核对码信息
     */
    public void checkCdKeys(List<String> cdkList) {
        Map<String, Object> map = new HashMap<>();
        map.put("cdkList", cdkList);
        String token = UserSession.getInstance().getAccessToken();
        model.checkCdKeys(token, RequestBodies.create(map)).subscribe(new ResultCallback<List<CheckCreateCdkeyBean>>() {
            @Override
            public void onFailError(int code, String msg) {
                WaitDialog.dismiss();
                // No toast is shown on failure: the server message goes only to errorMessage, so
                // an observer of that field is the only way the user learns of the error.
                errorMessage.setValue(msg);
            }

            @Override
            public void onSuccessResult(List<CheckCreateCdkeyBean> result) {
                WaitDialog.dismiss();
                checkedCdKeys.setValue(result);
            }
        });
    }

    /**
     * 核对码并新建设备信息
     */
    public void checkCreateCdKey(List<String> cdkList, List<String> containerSids, String skuCode) {
        WaitDialog.show("");
        Map<String, Object> map = new HashMap<>();
        map.put("cdkList", cdkList);
        map.put("containerSids", containerSids);
        // Adds skuCode to the code and container lists. Failure again goes to errorMessage rather
        // than a toast, like checkCdKeys.
        map.put("skuCode", skuCode);
        String token = UserSession.getInstance().getAccessToken();
        model.checkCreateCdKey(token, RequestBodies.create(map)).subscribe(new ResultCallback<CheckCreateCdkeyBean>() {
            @Override
            public void onFailError(int code, String msg) {
                WaitDialog.dismiss();
                errorMessage.setValue(msg);
            }

            @Override
            public void onSuccessResult(CheckCreateCdkeyBean result) {
                WaitDialog.dismiss();
                checkedCdKey.setValue(result);
            }
        });
    }

    /**
     * 根据码获取套餐和容器信息
     */
    public void loadContainerPackage(String code) {
        Map<String, Object> map = new HashMap<>();
        map.put("code", code);
        String token = UserSession.getInstance().getAccessToken();
        model.getContainerPackage(token, RequestBodies.create(map)).subscribe(new ResultCallback<ContainerPackageResult>() {
            @Override
            public void onFailError(int code, String msg) {
                // Inside this callback, code is the int error code, which shadows the method's
                // String code parameter.
                Toaster.show(msg);
            }

            @Override
            public void onSuccessResult(ContainerPackageResult result) {
                containerPackage.setValue(result);
            }
        });
    }

    /**
     * 获取容器地区
     */
    public void loadDictData(String type) {
        WaitDialog.show("");
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        String token = UserSession.getInstance().getAccessToken();
        model.getDictDataByType(token, RequestBodies.create(map)).subscribe(new ResultCallback<List<DictDataByTypeBean>>() {
            @Override
            public void onFailError(int code, String msg) {
                WaitDialog.dismiss();
                Toaster.show(msg);
            }

            @Override
            public void onSuccessResult(List<DictDataByTypeBean> result) {
                WaitDialog.dismiss();
                // Only the "container_region" type is published; any other type dismisses the
                // dialog and drops the result. For example, loadDictData("container_region") sets
                // dictData, while any other value sets nothing. type must be non-null, or equals
                // throws a NullPointerException inside the callback.
                if (type.equals("container_region")) {
                    dictData.setValue(result);
                }
            }
        });
    }

    /**
     * 获取系统与镜像
     */
    public void loadMirrorAndOs() {
        WaitDialog.show("");
        String token = UserSession.getInstance().getAccessToken();
        model.getMirrorAndOs(token).subscribe(new ResultCallback<List<MirrorAndOsResult>>() {
            @Override
            public void onFailError(int code, String msg) {
                // The failure is written to the log before the dialog closes and the toast
                // appears.
                Logger.log("cccccc", "getUserInfo-onFailError-------------->" + msg);
                WaitDialog.dismiss();
                Toaster.show(msg);
            }

            @Override
            public void onSuccessResult(List<MirrorAndOsResult> result) {
                WaitDialog.dismiss();
                mirrorAndOsList.setValue(result);
            }
        });
    }

    /**
     * 获取sku商品信息
     */
    public void loadSkuResources() {
        String token = UserSession.getInstance().getAccessToken();
        // Shows no dialog. A failure is logged and toasted, leaving skuResourceList
        // unchanged.
        model.getSkuResourceList(token).subscribe(new ResultCallback<List<SkuResourceListBean>>() {
            @Override
            public void onFailError(int code, String msg) {
                Logger.log("cccccc", "skuResourceList-onFailError-------------->" + msg);
                Toaster.show(msg);
            }

            @Override
            public void onSuccessResult(List<SkuResourceListBean> result) {
                Logger.log("cccccc", "skuResourceList-onSuccessResult-------------->");
                skuResourceList.setValue(result);
            }
        });
    }

    /**
     * 获取renew转兑新机列表
     */
    public void loadExchangeRenewPhones() {
        WaitDialog.show("");
        // The map stays empty, so the request carries a body with no parameters.
        HashMap<String, Object> params = new HashMap<>();
        String token = UserSession.getInstance().getAccessToken();
        model.getExchangeRenewPhones(token, RequestBodies.create(params)).subscribe(new ResultCallback<List<ExchangeRenewPhoneBean>>() {
            @Override
            public void onFailError(int code, String msg) {
                WaitDialog.dismiss();
                Toaster.show(msg);
            }

            @Override
            public void onSuccessResult(List<ExchangeRenewPhoneBean> result) {
                WaitDialog.dismiss();
                exchangeRenewPhones.setValue(result);
            }
        });
    }

}
