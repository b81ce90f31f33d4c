/*
 * Wraps the cloud-drive endpoints of account.api.CloudApi: listing, moving, deleting and renaming
 * files and folders, plus queries for container packages, SKUs and prices. Every method creates
 * the service through RetrofitManager.createService and passes the token, and the body where one
 * is taken, through untouched. Each result is composed with RxSchedulers.ioToMainTransformer().
 * The class holds no fields, so calls share no state and need no set order, and bodies are not
 * checked here.
 */
package app.api;

import com.hb.common.net.Results;
import com.hb.zhiwenshouji.bean.cloudphonebuy.ContainerPackageResult;
import com.hb.zhiwenshouji.bean.cloudphonebuy.ContainerSkuListResult;
import com.hb.zhiwenshouji.bean.cloudphonebuy.PriceCalcBean;
import com.hb.zhiwenshouji.bean.mine.OverCapacityResult;
import com.hb.zhiwenshouji.bean.mine.cloud_drive.CloudDriveBean;
import com.hb.zhiwenshouji.bean.mine.cloud_drive.FilePageResult;
import com.hb.zhiwenshouji.bean.mine.cloud_drive.FolderListBean;

import java.util.List;

import account.api.CloudApi;
import app.base.BaseApi;
import app.config.RetrofitManager;
import app.config.RxSchedulers;
import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

/**
 * 云盘界面接口
 */
public class CloudDriveApi extends BaseApi {
    /**
     * 生成CT文件
     */
    public Observable<Results<String>> uploadContainersFilesAsync(String token, RequestBody body) {
        // The reply type is Results<String>, so any produced file is not delivered through this
        // Observable.
        return RetrofitManager.createService(CloudApi.class).uploadContainersFilesAsync(token, body)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * 升级CT
     */
    public Observable<Results<String>> uploadContainersPushFilesAsync(String token, RequestBody body) {
        return RetrofitManager.createService(CloudApi.class).uploadContainersPushFilesAsync(token, body)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * 批量删除文件
     */
    public Observable<Results<String>> batchDeleteFiles(String token, RequestBody body) {
        return RetrofitManager.createService(CloudApi.class).batchDeleteFiles(token, body)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Creates a folder from the body as given. Nothing in this class caches folder lists, so a
     * fresh getFolderList call is the way to see the new folder.
     */
    public Observable<Results<String>> createFolder(String token, RequestBody body) {
        return RetrofitManager.createService(CloudApi.class).createFolder(token, body)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * 分页获取升级云容器套餐列表
     */

    public Observable<Results<ContainerPackageResult>> getPackageInfo(String token, RequestBody body) {
        // Calls listCloudDevicePackages and yields a ContainerPackageResult. Any paging values
        // have to travel inside the body, because the method takes no other arguments.
        return RetrofitManager.createService(CloudApi.class).listCloudDevicePackages(token, body)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * 获取云容器SKU列表
     */
    public Observable<Results<ContainerSkuListResult>> getSkuList(String token) {
        // Sends only the token. Unlike getPackageInfo it sends no body, so the SKU list cannot be
        // filtered through this call.
        return RetrofitManager.createService(CloudApi.class).listContainerSkus(token)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * 获取云盘
     */
    public Observable<Results<CloudDriveBean>> getDriveInfo(String token) {
        return RetrofitManager.createService(CloudApi.class).getCloudDrive(token)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Uses a batchMoveFiles endpoint separate from the one moveFile calls, so the body each
     * expects may differ.
     */
    public Observable<Results<String>> batchMoveFiles(String token, RequestBody body) {
        return RetrofitManager.createService(CloudApi.class).batchMoveFiles(token, body)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * 移动文件
     */
    public Observable<Results<String>> moveFile(String token, RequestBody body) {
        return RetrofitManager.createService(CloudApi.class).moveFile(token, body)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * 分页查询云盘
     */
    public Observable<Results<FilePageResult>> getFilePage(String token, RequestBody body) {
        return RetrofitManager.createService(CloudApi.class).pageFiles(token, body)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Sends exactly the same request as batchDeleteFiles, so deleting one file means passing a
     * body in the batch form.
     */
    public Observable<Results<String>> deleteFile(String token, RequestBody body) {
        // Sends the body to batchDeleteFiles, the one endpoint that deletes files.
        return RetrofitManager.createService(CloudApi.class).batchDeleteFiles(token, body)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Folders are removed through their own deleteFolder endpoint, not through batchDeleteFiles.
     */
    public Observable<Results<String>> deleteFolder(String token, RequestBody body) {
        return RetrofitManager.createService(CloudApi.class).deleteFolder(token, body)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * 当前登录用户的文件夹List
     */
    public Observable<Results<List<FolderListBean>>> getFolderList(String token) {
        return RetrofitManager.createService(CloudApi.class).listFolders(token)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Renames using the body as given and returns only a String result.
     */
    public Observable<Results<String>> renameFolder(String token, RequestBody body) {
        return RetrofitManager.createService(CloudApi.class).renameFolder(token, body)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * 当前登录用户的容量超出度List
     */
    public Observable<Results<OverCapacityResult>> getOverCapacity(String token, RequestBody body) {
        // Calls pageOverCapacity, so the OverCapacityResult is a single page selected by what the
        // body carries.
        return RetrofitManager.createService(CloudApi.class).pageOverCapacity(token, body)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * 计算容器/升级容器配置的价格
     */
    public Observable<Results<PriceCalcBean>> calcPrice(String token, RequestBody body) {
        // Serves both new containers and upgrades, and which price is computed depends only on the
        // body's contents.
        return RetrofitManager.createService(CloudApi.class).calculatePrice(token,body)
                .compose(RxSchedulers.ioToMainTransformer());
    }

}
