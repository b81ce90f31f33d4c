/*
 * Runs the cloud-drive screens' server calls: each public method reads the current access token
 * from UserSession, builds a map of request fields, and sends it through the CloudDriveService
 * held in model. On success the response is written into the matching SingleLiveData or
 * MutableLiveData field that the screen observes. On failure the server message is toasted and
 * nothing is published, so observers only hear about successes (fetchFilePage, which also sets
 * pageNo, is the exception). Most write calls show a WaitDialog before sending and close it in
 * both callbacks. Two pieces of shared state handle overlapping requests: requestSeq lets
 * fetchFilePage drop stale page responses, and downloading blocks a second download-info request
 * while one is in flight.
 */
package com.hb.zhiwenshouji.viewmodel;

import android.app.Application;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.hb.common.livedata.SingleLiveData;
import com.hb.common.viewmodel.BaseViewModel;
import com.hb.zhiwenshouji.bean.cloudphone.CloudDriveMoveBean;
import com.hb.zhiwenshouji.bean.cloudphonebuy.ContainerPackageResult;
import com.hb.zhiwenshouji.bean.cloudphonebuy.ContainerSkuListResult;
import com.hb.zhiwenshouji.bean.cloudphonebuy.PriceCalcBean;
import com.hb.zhiwenshouji.bean.mine.FileDownloadBean;
import com.hb.zhiwenshouji.bean.mine.OverCapacityResult;
import com.hb.zhiwenshouji.bean.mine.cloud_drive.CloudDriveBean;
import com.hb.zhiwenshouji.bean.mine.cloud_drive.DeleteFileBean;
import com.hb.zhiwenshouji.bean.mine.cloud_drive.FilePageResult;
import com.hb.zhiwenshouji.bean.mine.cloud_drive.FolderListBean;
import app.util.UserSession;
import com.hjq.toast.Toaster;
import com.kongzue.dialogx.dialogs.WaitDialog;

import repository.CloudDriveService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import network.ResultCallback;
import network.RequestBodies;

import app.prefs.Logger;

public class CloudDriveModelView extends BaseViewModel<CloudDriveService> {
    /**
     * Only ever receives the response of the most recent fetchFilePage call; answers to older
     * calls are dropped before reaching it.
     */
    public SingleLiveData<FilePageResult> filePageResult = new SingleLiveData<>();
    /**
     * Set only in fetchFilePage's failure path, to the page number of the latest request that
     * failed; no success path writes it.
     */
    public SingleLiveData<Integer> pageNo = new SingleLiveData<>();
    public SingleLiveData<String> addFilesResult = new SingleLiveData<>();
    public SingleLiveData<String> deleteResult = new SingleLiveData<>();
    public SingleLiveData<String> copyResult = new SingleLiveData<>();
    /**
     * Filled by fetchCloudDriveInfo with the drive's home-page data.
     */
    public SingleLiveData<CloudDriveBean> cloudDriveInfo = new SingleLiveData<>();
    public SingleLiveData<ContainerSkuListResult> skuList = new SingleLiveData<>();
    public SingleLiveData<ContainerPackageResult> packageResult = new SingleLiveData<>();
    public SingleLiveData<PriceCalcBean> priceResult = new SingleLiveData<>();
    public SingleLiveData<Integer> capacityCode = new SingleLiveData<>();
    public SingleLiveData<OverCapacityResult> overCapacityResult = new SingleLiveData<>();
    public SingleLiveData<String> transferResult = new SingleLiveData<>();
    public SingleLiveData<String> folderCreateResult = new SingleLiveData<>();
    public SingleLiveData<List<FolderListBean>> folderList = new SingleLiveData<>();
    public SingleLiveData<String> removeResult = new SingleLiveData<>();
    public SingleLiveData<String> renameResult = new SingleLiveData<>();
    /**
     * Shared by moveFiles and moveFilesBetweenFolders, so a value here does not show which of the
     * two calls produced it.
     */
    public SingleLiveData<String> moveResult = new SingleLiveData<>();
    /**
     * Receives the download info from fetchDownloadInfo, including a null body if the server
     * returns one, since the success path posts respBody unchecked.
     */
    public final SingleLiveData<FileDownloadBean> downloadInfo = new SingleLiveData<>();
    /**
     * Holds the current in-flight state rather than a one-off result: it starts false, is set true
     * when fetchDownloadInfo sends, and is reset to false in either callback before any result is
     * posted.
     */
    public final MutableLiveData<Boolean> downloadLoading = new MutableLiveData<>(false);
    /**
     * Incremented once per fetchFilePage call, and each call captures the new value as its own id.
     * Example: page 1 is requested (seq 1), then page 2 (seq 2); if page 1's answer arrives last,
     * 1 != 2 and it is discarded.
     */
    public int requestSeq = 0;
    /**
     * Guard read at the start of fetchDownloadInfo; it changes together with downloadLoading but
     * is a plain field, so it can be checked without going through LiveData.
     */
    public boolean downloading = false;
    public List<DeleteFileBean> deleteList;
    public boolean isPaused;
    public FileDownloadBean pendingDownload;


    /**
     * Creates its own CloudDriveService and stores it in the inherited model field, which every
     * method below uses to send its request.
     */
    public CloudDriveModelView(@NonNull Application application) {
        super(application);
        model = new CloudDriveService();
    }

    //安装文件
    public void installFiles(List<String> md5List, int installFlag,List<String> ctrIdList) {
        WaitDialog.show("");
        // Each map becomes the JSON request body through RequestBodies.create; the map keys are
        // the field names the server sees.
        Map<String, Object> map = new HashMap<>();
        map.put("md5List", md5List);
        map.put("installFlag", true);
        map.put("ctrIdList", ctrIdList);
        map.put("targetPath", "");
        String authorization = UserSession.getInstance().getAccessToken();
        // On success the raw response string goes to addFilesResult after the dialog closes; on
        // failure only the toast and the log line happen.
        model.installFiles(authorization, RequestBodies.create(map)).subscribe(new ResultCallback<String>() {
            @Override
            public void onSuccess(String respBody) {
                WaitDialog.dismiss();
                addFilesResult.setValue(respBody);
            }

            @Override
            public void onFailure(int errorCode, String message) {
                WaitDialog.dismiss();
                Toaster.show(message);
                Logger.log("cccccc", "getAccountPage-onFailError-------------->" + message);
            }
        });
    }

    //文件转存
    public void transferFiles(List<String> md5List, String targetPath,List<String> ctrIdList) {
        WaitDialog.show("");
        // The body carries the file md5 list, the destination path and the target container ids;
        // the result string is posted to transferResult.
        Map<String, Object> map = new HashMap<>();
        map.put("md5List", md5List);
        map.put("targetPath", targetPath);
        map.put("ctrIdList", ctrIdList);
        String authorization = UserSession.getInstance().getAccessToken();
        model.transferFiles(authorization, RequestBodies.create(map)).subscribe(new ResultCallback<String>() {
            @Override
            public void onSuccess(String respBody) {
                WaitDialog.dismiss();
                transferResult.setValue(respBody);
            }

            @Override
            public void onFailure(int errorCode, String message) {
                WaitDialog.dismiss();
                Toaster.show(message);
            }
        });
    }

    //删除文件
    public void deleteFiles(List<DeleteFileBean> md5List) {
        WaitDialog.show("");
        Map<String, Object> map = new HashMap<>();
        // The list entries are DeleteFileBean objects rather than plain md5 strings, so each entry
        // is serialized as an object under the md5List key.
        map.put("md5List", md5List);
        String authorization = UserSession.getInstance().getAccessToken();
        model.deleteFiles(authorization, RequestBodies.create(map)).subscribe(new ResultCallback<String>() {
            @Override
            public void onSuccess(String respBody) {
                WaitDialog.dismiss();
                deleteResult.setValue(respBody);
            }

            @Override
            public void onFailure(int errorCode, String message) {
                WaitDialog.dismiss();
                Toaster.show(message);
                Logger.log("cccccc", "getAccountPage-onFailError-------------->" + message);
            }
        });
    }

    //复制文件
    public void copyFiles(List<String> md5List, List<String> ctrIdList) {
        WaitDialog.show("");
        Map<String, Object> map = new HashMap<>();
        // Sends the md5 list together with the container ids; copyResult receives the raw response
        // string.
        map.put("md5List", md5List);
        map.put("ctrIdList", ctrIdList);
        String authorization = UserSession.getInstance().getAccessToken();
        model.copyFiles(authorization, RequestBodies.create(map)).subscribe(new ResultCallback<String>() {
            @Override
            public void onSuccess(String respBody) {
                WaitDialog.dismiss();
                copyResult.setValue(respBody);
            }

            @Override
            public void onFailure(int errorCode, String message) {
                WaitDialog.dismiss();
                Toaster.show(message);
                Logger.log("cccccc", "getAccountPage-onFailError-------------->" + message);
            }
        });
    }

    //按radis_code查询套餐编码
    public void queryPackageByCode(String code) {
        WaitDialog.show("");
        Map<String, Object> map = new HashMap<>();
        // The single code value is the only field sent; the server's package data is posted to
        // packageResult.
        map.put("code", code);
        String authorization = UserSession.getInstance().getAccessToken();
        model.queryPackageByCode(authorization, RequestBodies.create(map)).subscribe(new ResultCallback<ContainerPackageResult>() {
            @Override
            public void onSuccess(ContainerPackageResult respBody) {
                WaitDialog.dismiss();
                packageResult.setValue(respBody);
            }

            @Override
            public void onFailure(int errorCode, String message) {
                WaitDialog.dismiss();
                Toaster.show(message);
                Logger.log("cccccc", "getAccountPage-onFailError-------------->" + message);
            }
        });

    }

    //-----------------------------------------容器配额查询-----------------------------------------

    //容器配额sku查询
    public void fetchSkuList() {
        // Sends no request body and shows no wait dialog first, so the list loads without a
        // blocking indicator.
        String authorization = UserSession.getInstance().getAccessToken();
        model.fetchSkuList(authorization).subscribe(new ResultCallback<ContainerSkuListResult>() {
            @Override
            public void onSuccess(ContainerSkuListResult respBody) {
                skuList.setValue(respBody);
            }

            @Override
            public void onFailure(int errorCode, String message) {
                WaitDialog.dismiss();
                Toaster.show(message);
                Logger.log("cccccc", "getAccountPage-onFailError-------------->" + message);
            }
        });
    }

    //网盘主页信息
    public void fetchCloudDriveInfo() {
        // Like fetchSkuList, this is a token-only request with no wait dialog shown beforehand.
        String authorization = UserSession.getInstance().getAccessToken();
        model.fetchCloudDriveInfo(authorization).subscribe(new ResultCallback<CloudDriveBean>() {
            @Override
            public void onSuccess(CloudDriveBean respBody) {
                cloudDriveInfo.setValue(respBody);
            }

            @Override
            public void onFailure(int errorCode, String message) {
                WaitDialog.dismiss();
                Toaster.show(message);
                Logger.log("cccccc", "getAccountPage-onFailError-------------->" + message);
            }
        });
    }

    //移动文件
    public void moveFiles(List<CloudDriveMoveBean> fileList, String targetFolderId) {
        WaitDialog.show("");
        Map<String, Object> map = new HashMap<>();
        // The body pairs a destination folder id with a list of CloudDriveMoveBean entries. The
        // success path posts the result before closing the dialog.
        map.put("targetFolderId", targetFolderId);
        map.put("fileList", fileList);
        String authorization = UserSession.getInstance().getAccessToken();
        model.moveFiles(authorization, RequestBodies.create(map)).subscribe(new ResultCallback<String>() {
            @Override
            public void onSuccess(String respBody) {
                moveResult.setValue(respBody);
                WaitDialog.dismiss();
            }

            @Override
            public void onFailure(int errorCode, String message) {
                WaitDialog.dismiss();
                Toaster.show(message);
            }
        });
    }

    //获取文件下载信息
    public void fetchDownloadInfo(DeleteFileBean deleteFileBean) {
        // Debounce: ignore repeated taps while a download-info request is in flight.
        if (downloading) return;
        // elapsedRealtime is monotonic and unaffected by wall-clock changes. The start time is
        // captured as a final local so both callbacks can compute the same elapsedMs.
        final long timingStartedAt = SystemClock.elapsedRealtime();
        Log.i("CloudDriveDownload", "Single download info request started");
        // The flag is set before the request is sent, so any tap that arrives before either
        // callback runs returns at the guard above.
        downloading = true;
        downloadLoading.setValue(true);
        WaitDialog.show("");
        Map<String, Object> map = new HashMap<>();
        // The download is identified by the pair of folder id and md5 taken from the tapped item.
        map.put("folderId", deleteFileBean.getFolderId());
        map.put("md5", deleteFileBean.getMd5());
        String authorization = UserSession.getInstance().getAccessToken();
        model.fetchDownloadInfo(authorization, RequestBodies.create(map))
                .subscribe(new ResultCallback<FileDownloadBean>() {
                    @Override
                    public void onSuccess(FileDownloadBean respBody) {
                        WaitDialog.dismiss();
                        downloading = false;
                        downloadLoading.setValue(false);
                        // A null response is logged with size and expireAt as -1, so the log line
                        // itself cannot throw on an empty body.
                        Log.i("CloudDriveDownload", "Single download info received: elapsedMs="
                                + (SystemClock.elapsedRealtime() - timingStartedAt)
                                + ", size=" + (respBody == null ? -1L : respBody.getSize())
                                + ", expireAt=" + (respBody == null ? -1L : respBody.getExpireAt()));
                        // Posted last, after both in-flight markers are cleared, so an observer
                        // that starts a new download from here passes the guard.
                        downloadInfo.setValue(respBody);
                    }

                    @Override
                    public void onFailure(int errorCode, String message) {
                        // Both markers are cleared on failure too; otherwise the guard would
                        // reject every later request.
                        WaitDialog.dismiss();
                        downloading = false;
                        downloadLoading.setValue(false);
                        Log.e("CloudDriveDownload", "Single download info failed: code=" + errorCode
                                + ", elapsedMs=" + (SystemClock.elapsedRealtime() - timingStartedAt));
                        Toaster.show(message);
                    }
                });
    }

    //文件夹内文件移动
    public void moveFilesBetweenFolders(List<String> md5List, String folderId, String targetFolderId) {
        WaitDialog.show("");
        Map<String, Object> map = new HashMap<>();
        // Unlike moveFiles, this sends plain md5 strings together with both the source folder and
        // the target folder.
        map.put("md5List", md5List);
        map.put("folderId", folderId);
        map.put("targetFolderId", targetFolderId);
        String authorization = UserSession.getInstance().getAccessToken();
        model.moveFilesBetweenFolders(authorization, RequestBodies.create(map)).subscribe(new ResultCallback<String>() {
            @Override
            public void onSuccess(String respBody) {
                moveResult.setValue(respBody);
                WaitDialog.dismiss();
            }

            @Override
            public void onFailure(int errorCode, String message) {
                WaitDialog.dismiss();
                Toaster.show(message);
            }
        });
    }

    //查询网盘列表文件
    public void fetchFilePage(int type, int pageNum, int pageSize, String name, String folderId) {
        // Taken before any work is done, so even a request that fails immediately still counts as
        // the latest one.
        int requestId = ++requestSeq;
        Map<String, Object> map = new HashMap<>();
        if (type != 0) {
            map.put("type", type);   // 参数非0才传入
        }
        // name is always sent, even when null or empty. folderId is left out when it is null or
        // "", because TextUtils.isEmpty is true for both.
        map.put("name", name);
        map.put("pageNo", pageNum);
        map.put("pageSize", pageSize);
        if (!TextUtils.isEmpty(folderId)) {
            map.put("folderId", folderId);
        }
        String authorization = UserSession.getInstance().getAccessToken();
        model.fetchFilePage(authorization, RequestBodies.create(map)).subscribe(new ResultCallback<FilePageResult>() {
            @Override
            public void onSuccess(FilePageResult respBody) {
                // A response from a superseded call is dropped silently, so only the newest
                // query's page can reach filePageResult.
                if (requestId != requestSeq) return;
                filePageResult.setValue(respBody);
            }

            @Override
            public void onFailure(int errorCode, String message) {
                if (requestId != requestSeq) return;
                // The failed request's page number is published only when it is still the latest
                // request; stale failures show no toast either.
                pageNo.setValue(pageNum);
                Toaster.show(message);
                Logger.log("cccccc", "getAccountPage-onFailError-------------->" + message);
            }
        });

    }

    //-----------------------------------------文件夹 start-----------------------------------------

    //创建文件夹
    public void createFolder(String name) {
        WaitDialog.show("");
        Map<String, Object> map = new HashMap<>();
        // Only the folder name is sent; no parent folder is given in this body.
        map.put("name", name);
        String authorization = UserSession.getInstance().getAccessToken();
        model.createFolder(authorization, RequestBodies.create(map)).subscribe(new ResultCallback<String>() {
            @Override
            public void onSuccess(String respBody) {
                folderCreateResult.setValue(respBody);
                WaitDialog.dismiss();
            }

            @Override
            public void onFailure(int errorCode, String message) {
                WaitDialog.dismiss();
                Toaster.show(message);
            }
        });
    }

    //删除文件夹
    public void removeFolder(String id) {
        WaitDialog.show("");
        Map<String, Object> map = new HashMap<>();
        // The folder is identified by its id alone; the response string goes to removeResult.
        map.put("id", id);
        String authorization = UserSession.getInstance().getAccessToken();
        model.removeFolder(authorization, RequestBodies.create(map)).subscribe(new ResultCallback<String>() {
            @Override
            public void onSuccess(String respBody) {
                removeResult.setValue(respBody);
                WaitDialog.dismiss();
            }

            @Override
            public void onFailure(int errorCode, String message) {
                WaitDialog.dismiss();
                Toaster.show(message);
            }
        });
    }

    //查询文件夹列表
    public void fetchFolderList() {
        // A token-only request that returns the folder list directly as a List of FolderListBean.
        String authorization = UserSession.getInstance().getAccessToken();
        model.fetchFolderList(authorization).subscribe(new ResultCallback<List<FolderListBean>>() {
            @Override
            public void onSuccess(List<FolderListBean> respBody) {
                folderList.setValue(respBody);
                WaitDialog.dismiss();
            }

            @Override
            public void onFailure(int errorCode, String message) {
                WaitDialog.dismiss();
                Toaster.show(message);
            }
        });
    }

    //重命名文件夹
    public void renameFolder(String id, String name) {
        WaitDialog.show("");
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        // The body pairs the item id with its new name; the result goes to renameResult.
        map.put("name", name);
        String authorization = UserSession.getInstance().getAccessToken();
        model.renameFolder(authorization, RequestBodies.create(map)).subscribe(new ResultCallback<String>() {
            @Override
            public void onSuccess(String respBody) {
                renameResult.setValue(respBody);
                WaitDialog.dismiss();
            }

            @Override
            public void onFailure(int errorCode, String message) {
                WaitDialog.dismiss();
                Toaster.show(message);
            }
        });
    }

    //查询超大文件列表
    public void fetchOverCapacityInfo(int type, int pageNum, int pageSize) {
        Map<String, Object> map = new HashMap<>();
        if (type != 0) {
            map.put("type", type);   // 参数非0才传入
        }
        // Paging here is sent under the key pageNum, while fetchFilePage sends pageNo. The two
        // endpoints take different field names for the page index.
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        String authorization = UserSession.getInstance().getAccessToken();
        // Shows no wait dialog before sending, unlike the write operations above.
        model.fetchOverCapacityInfo(authorization, RequestBodies.create(map)).subscribe(new ResultCallback<OverCapacityResult>() {
            @Override
            public void onSuccess(OverCapacityResult respBody) {
                WaitDialog.dismiss();
                overCapacityResult.setValue(respBody);
            }

            @Override
            public void onFailure(int errorCode, String message) {
                WaitDialog.dismiss();
                Toaster.show(message);
                Logger.log("cccccc", "getAccountPage-onFailError-------------->" + message);
            }
        });
    }
    //-----------------------------------------容器配额查询-----------------------------------------

    //测算总价格
    public void calculatePrice(String productCode, String skuCode, String packageCode, int quantity) {
        WaitDialog.show("");
        Map<String, Object> map = new HashMap<>();
        // All four purchase fields are always sent, and quantity is passed through as given. The
        // server's price calculation is posted to priceResult.
        map.put("productCode", productCode);
        map.put("skuCode", skuCode);
        map.put("packageCode", packageCode);
        map.put("quantity", quantity);
        String authorization = UserSession.getInstance().getAccessToken();
        model.calculatePrice(authorization, RequestBodies.create(map)).subscribe(new ResultCallback<PriceCalcBean>() {
            @Override
            public void onSuccess(PriceCalcBean respBody) {
                WaitDialog.dismiss();
                priceResult.setValue(respBody);
            }

            @Override
            public void onFailure(int errorCode, String message) {
                WaitDialog.dismiss();
                Toaster.show(message);
                Logger.log("cccccc", "getAccountPage-onFailError-------------->" + message);
            }
        });
    }
}
