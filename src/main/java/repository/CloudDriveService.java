/*
 * Wraps the cloud drive's file, folder, package, SKU, capacity and pricing endpoints as
 * Observables that deliver results on the main thread. Each method gets a service from
 * RetrofitManager and passes the token and body through unchanged. No state is kept between calls.
 * All methods use the imported account.api.CloudApi except fetchDownloadInfo, which uses
 * api.CloudApi.
 */
package repository;

import account.api.CloudApi;
import app.config.RetrofitManager;
import app.config.RxSchedulers;
import com.hb.common.net.Results;
import com.hb.zhiwenshouji.bean.cloudphonebuy.ContainerPackageResult;
import com.hb.zhiwenshouji.bean.cloudphonebuy.ContainerSkuListResult;
import com.hb.zhiwenshouji.bean.cloudphonebuy.PriceCalcBean;
import com.hb.zhiwenshouji.bean.mine.FileDownloadBean;
import com.hb.zhiwenshouji.bean.mine.OverCapacityResult;
import com.hb.zhiwenshouji.bean.mine.cloud_drive.CloudDriveBean;
import com.hb.zhiwenshouji.bean.mine.cloud_drive.FilePageResult;
import com.hb.zhiwenshouji.bean.mine.cloud_drive.FolderListBean;
import io.reactivex.rxjava3.core.Observable;
import java.util.List;
import okhttp3.RequestBody;

/**
 * The requests CloudDriveModelView makes, each sent through the Retrofit interface that declares its
 * endpoint and delivered on the main thread.
 */
public class CloudDriveService extends BaseRepository {

    /**
     * Calls CloudApi.uploadContainersFilesAsync, the same endpoint transferFiles uses. The two
     * differ only in what the caller puts into the body.
     */
    public Observable<Results<String>> installFiles(String token, RequestBody request) {
        return RetrofitManager.createService(CloudApi.class).uploadContainersFilesAsync(token, request)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Sends to the same uploadContainersFilesAsync endpoint as installFiles, so any change to that
     * endpoint changes both.
     */
    public Observable<Results<String>> transferFiles(String token, RequestBody request) {
        return RetrofitManager.createService(CloudApi.class).uploadContainersFilesAsync(token, request)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Calls CloudApi.batchDeleteFiles. Every file to delete is listed in the one request body.
     */
    public Observable<Results<String>> deleteFiles(String token, RequestBody request) {
        return RetrofitManager.createService(CloudApi.class).batchDeleteFiles(token, request)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Calls CloudApi.uploadContainersPushFilesAsync, the push variant of the upload endpoint,
     * rather than the one used by installFiles and transferFiles.
     */
    public Observable<Results<String>> copyFiles(String token, RequestBody request) {
        return RetrofitManager.createService(CloudApi.class).uploadContainersPushFilesAsync(token, request)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Calls CloudApi.listCloudDevicePackages. The code to look up travels in the body, and the
     * packages come back as a ContainerPackageResult.
     */
    public Observable<Results<ContainerPackageResult>> queryPackageByCode(String token, RequestBody request) {
        return RetrofitManager.createService(CloudApi.class).listCloudDevicePackages(token, request)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Sends no body, only the token. HomeRepository.getContainerSkuList instead calls
     * CloudPhoneBuyApi.listContainerSkus with a body.
     */
    public Observable<Results<ContainerSkuListResult>> fetchSkuList(String token) {
        return RetrofitManager.createService(CloudApi.class).listContainerSkus(token)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Needs only the token and returns a CloudDriveBean from CloudApi.getCloudDrive.
     */
    public Observable<Results<CloudDriveBean>> fetchCloudDriveInfo(String token) {
        return RetrofitManager.createService(CloudApi.class).getCloudDrive(token)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Calls CloudApi.batchMoveFiles. This endpoint is separate from moveFile, which
     * moveFilesBetweenFolders uses.
     */
    public Observable<Results<String>> moveFiles(String token, RequestBody request) {
        return RetrofitManager.createService(CloudApi.class).batchMoveFiles(token, request)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * The service is built from api.CloudApi, not the imported account.api.CloudApi. Its endpoint
     * declaration and settings therefore come from that other interface.
     */
    public Observable<Results<FileDownloadBean>> fetchDownloadInfo(String token, RequestBody body) {
        return RetrofitManager.createService(api.CloudApi.class).downloadFile(token, body)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Calls CloudApi.moveFile. Source and target folders come from the caller's body.
     */
    public Observable<Results<String>> moveFilesBetweenFolders(String token, RequestBody request) {
        return RetrofitManager.createService(CloudApi.class).moveFile(token, request)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Calls CloudApi.pageFiles, the same endpoint as HomeRepository.getFilePage. Each call returns
     * one page as FilePageResult.
     */
    public Observable<Results<FilePageResult>> fetchFilePage(String token, RequestBody request) {
        return RetrofitManager.createService(CloudApi.class).pageFiles(token, request)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Calls CloudApi.createFolder with the folder fields in the body.
     */
    public Observable<Results<String>> createFolder(String token, RequestBody request) {
        return RetrofitManager.createService(CloudApi.class).createFolder(token, request)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Calls CloudApi.deleteFolder. The folder is identified in the request body.
     */
    public Observable<Results<String>> removeFolder(String token, RequestBody request) {
        return RetrofitManager.createService(CloudApi.class).deleteFolder(token, request)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Needs only the token and returns every folder from CloudApi.listFolders as a flat list, with
     * no paging.
     */
    public Observable<Results<List<FolderListBean>>> fetchFolderList(String token) {
        return RetrofitManager.createService(CloudApi.class).listFolders(token)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Calls CloudApi.renameFolder. The folder and its new name travel in the body.
     */
    public Observable<Results<String>> renameFolder(String token, RequestBody request) {
        return RetrofitManager.createService(CloudApi.class).renameFolder(token, request)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Calls CloudApi.pageOverCapacity. Paging fields go in the body, and each call returns one
     * OverCapacityResult page.
     */
    public Observable<Results<OverCapacityResult>> fetchOverCapacityInfo(String token, RequestBody request) {
        return RetrofitManager.createService(CloudApi.class).pageOverCapacity(token, request)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Calls CloudApi.calculatePrice and returns the server's PriceCalcBean unchanged, so any price
     * arithmetic stays on the server.
     */
    public Observable<Results<PriceCalcBean>> calculatePrice(String token, RequestBody request) {
        return RetrofitManager.createService(CloudApi.class).calculatePrice(token, request)
                .compose(RxSchedulers.ioToMainTransformer());
    }
}
