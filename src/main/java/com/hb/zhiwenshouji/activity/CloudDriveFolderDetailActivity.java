/*
 * Shows the files of one cloud-drive folder in a paged, selectable list and acts on the selected
 * rows: delete, move to another folder, install onto chosen phones, download, and upload of local
 * files into the folder. Button handlers read the selection and call the view model. The LiveData
 * observers registered in initObservers react to the results, mostly by reloading page one. Paging
 * state lives in pageNo and loading, which the page observer and onPageRequestFailed both reset.
 * Downloads go through a document picker first: isPaused on the view model blocks a second
 * download while a picker is open, and the pending work is parked in the view model until the
 * picker returns.
 */
package com.hb.zhiwenshouji.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hb.common.base.BaseMVVMActivity;
import com.hb.select_file.bean.AddFileBean;
import com.hb.zhiwenshouji.adapter.CloudDriveAdapter;
import com.hb.zhiwenshouji.bean.cloudphone.ContainerBean;
import com.hb.zhiwenshouji.bean.mine.FileDownloadBean;
import com.hb.zhiwenshouji.bean.mine.cloud_drive.DeleteFileBean;
import com.hb.zhiwenshouji.bean.mine.cloud_drive.FilePageItem;
import com.hb.zhiwenshouji.bean.mine.cloud_drive.FilePageResult;
import com.hb.zhiwenshouji.bean.mine.cloud_drive.FolderListBean;
import com.hb.zhiwenshouji.databinding.ActivityCloudDriveFolderDetailBinding;
import com.hb.zhiwenshouji.permission.PermissionType;
import com.hb.zhiwenshouji.utils.IntentBuilder;
import com.hb.zhiwenshouji.utils.activity.ActivityUrls;
import app.util.DebounceClickListener;
import com.hb.zhiwenshouji.utils.UriFileUtils;
import app.util.UserSession;
import com.hb.zhiwenshouji.viewmodel.CloudDriveModelView;
import com.hjq.toast.Toaster;

import app.dialog.DialogManager;
import app.dialog.ConfirmDialog;

import app.download.CloudDriveDownloader;

import app.keyvalue.KeyValue;

import java.util.ArrayList;
import java.util.List;

import app.upload.UploadFileManager;

import selection.SelectedFileManager;

import permission.PermissionCallback;
import permission.PermissionRequester;

import org.greenrobot.eventbus.EventBus;
import app.util.DeviceUtils;

/**
 * Expects a FolderListBean under the extra "folderListBean"; without it the screen finishes in
 * initView before any view setup.
 */
public class CloudDriveFolderDetailActivity extends BaseMVVMActivity<ActivityCloudDriveFolderDetailBinding, CloudDriveModelView> {

    /**
     * Folder being shown; its id scopes every page fetch, delete, move and upload made here.
     */
    public FolderListBean folder;

    public CloudDriveAdapter cloudAdapter;

    /**
     * True while a page request is outstanding; loadNextPage skips when it is set, and the page
     * observer or onPageRequestFailed clears it.
     */
    public boolean loading;

    /**
     * One-based number of the most recent page request; reloadFirstPage resets it to 1 and
     * onPageRequestFailed rolls it back after a failed later page.
     */
    public int pageNo = 1;

    public int pageSize = 20;

    /**
     * Md5s captured when the move flow starts; the folderList observer snapshots them when the
     * target folder picker opens.
     */
    public List<String> moveMd5s = new ArrayList<>();
    /**
     * Md5s captured before PhoneSelectActivity opens; the phone_select event consumes and clears
     * them.
     */
    public List<String> pushMd5s = new ArrayList<>();

    public List<ContainerBean> containers;

    /**
     * Read from the user session in initView and used only to show or hide the delete and push
     * buttons.
     */
    public boolean canUpload = false;
    public boolean canDelete = false;

    /**
     * Downloaders that are still running; each removes itself through its callback when it stops,
     * and releaseDownloaders detaches and forgets the rest.
     */
    public final List<CloudDriveDownloader> downloaders = new ArrayList<>();

    /**
     * Registered as a field initializer because activity result launchers must be registered
     * before the activity reaches STARTED; the string passed to launch becomes the suggested file
     * name.
     */
    public final ActivityResultLauncher<String> saveLauncher = registerForActivityResult(
            new ActivityResultContracts.CreateDocument("*/*"),
            this::onSaveUriPicked
    );

    /**
     * Works like saveLauncher but for several files at once, creating a zip document that
     * onZipUriPicked fills.
     */
    public final ActivityResultLauncher<String> zipLauncher = registerForActivityResult(
            new ActivityResultContracts.CreateDocument("application/zip"),
            this::onZipUriPicked
    );

    @Override
    public ActivityCloudDriveFolderDetailBinding createBinding() {
        return ActivityCloudDriveFolderDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public CloudDriveModelView createViewModel(ViewModelProvider provider) {
        return provider.get(CloudDriveModelView.class);
    }


    @Override
    public void initData() {
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void initView() {
        canUpload = UserSession.getInstance().hasPermission(PermissionType.file_uploadContainerFile.getPermission());
        canDelete = UserSession.getInstance().hasPermission(PermissionType.file_delete.getPermission());
        folder = (FolderListBean) getIntent().getSerializableExtra("folderListBean");
        // Without a folder nothing on this screen can work, so the activity closes before the list
        // is built.
        if (folder == null) {
            finish();
            return;
        }
        if (folder != null) {
            binding.titleBar.setTitle(folder.getName());
        }
        cloudAdapter = new CloudDriveAdapter();
        // With no item animator, notifyItemChanged from a selection toggle redraws the row in
        // place.
        binding.recyclerView.setItemAnimator(null);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(cloudAdapter);
        cloudAdapter.getLoadMoreModule().setEnableLoadMore(true);
        cloudAdapter.setEmptyView(com.hb.zhiwenshouji.R.layout.no_data);
        cloudAdapter.getLoadMoreModule().setOnLoadMoreListener(this::onLoadMore);

        if (folder != null) {
            reloadFirstPage();
        }

        // Pull to refresh restarts from page one.
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        cloudAdapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
        binding.ivDelete.setVisibility(canDelete ? android.view.View.VISIBLE : android.view.View.GONE);
        binding.tvPushFile.setVisibility(canUpload ? android.view.View.VISIBLE : android.view.View.GONE);
        // Each button is wrapped in DebounceClickListener; tvMove drives the folder-move flow
        // through onMoveClick, rvUpLoad drives the local-file upload through onUploadClick, and
        // tvPushFile opens the phone picker through onPushClick.
        binding.ivDelete.setOnClickListener(new DebounceClickListener(this::onDeleteClick));
        binding.tvMove.setOnClickListener(new DebounceClickListener(this::onMoveClick));
        binding.tvPushFile.setOnClickListener(new DebounceClickListener(this::onPushClick));
        binding.tvDownload.setOnClickListener(new DebounceClickListener(this::onDownloadClick));
        binding.rvUpLoad.setOnClickListener(new DebounceClickListener(this::onUploadClick));
    }

    private void onLoadMore() {
        loadNextPage();
    }

    private void onRefresh() {
        reloadFirstPage();
    }

    /**
     * Toggles the selection flag on the clicked row; that flag is the only record of selection,
     * read later by getSelectedDeleteBeans and getSelectedMd5s.
     */
    private void onItemClick(BaseQuickAdapter<?, ?> adapter, android.view.View view, int position) {
        FilePageItem item = cloudAdapter.getItem(position);
        item.setSelected(!item.isSelected());
        cloudAdapter.notifyItemChanged(position);
    }

    @Override
    public void initObservers() {
        viewModel.downloadLoading.observe(this, downloading -> onDownloadLoadingChanged(downloading));
        viewModel.downloadInfo.observe(this, dto -> onDownloadInfo(dto));
        viewModel.pageNo.observe(this, page -> onPageRequestFailed(page));
        viewModel.addFilesResult.observe(this, filename -> showPushSuccess(filename));
        viewModel.filePageResult.observe(this, new Observer<FilePageResult>() {
            @Override
            public void onChanged(FilePageResult result) {
                // Any page response ends the outstanding request, even a null one, so paging is
                // allowed again.
                loading = false;
                binding.refreshLayout.setRefreshing(false);
                if (result != null) {
                    // Page one replaces the list; later pages are appended below the rows already
                    // shown.
                    if (pageNo == 1) {
                        cloudAdapter.getData().clear();
                        cloudAdapter.notifyDataSetChanged();
                    }
                    List<FilePageItem> items = new ArrayList<>();
                    if (result.getList() != null) {
                        for (FilePageItem item : result.getList()) {
                            // Null entries from the server are dropped, and each kept item gets
                            // type 0 before being added.
                            if (item != null) {
                                item.setType(0);
                                items.add(item);
                            }
                        }
                    }
                    cloudAdapter.addData(items);

                    // With pageSize 20 and a total of 45, pages 1, 2 and 3 leave 20, 40 and 45
                    // rows, so only after page 3 does the count reach the total and the first
                    // branch run.
                    if (cloudAdapter.getData().size() >= result.getTotal()) {
                        cloudAdapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        cloudAdapter.getLoadMoreModule().loadMoreComplete();
                    }
                }
            }
        });
        viewModel.deleteResult.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // After a delete the list reloads from page one and a push_file_success KeyValue
                // is handed to EventBus.getDefault().post; onEvent here treats that key as one more reload request.
                Toaster.show(getString(com.hb.zhiwenshouji.R.string.operate_success));
                reloadFirstPage();
                EventBus.getDefault().post(new KeyValue("push_file_success"));
            }
        });
        viewModel.folderList.observe(this, new Observer<List<FolderListBean>>() {
            @Override
            public void onChanged(List<FolderListBean> list) {
                // Drops the current folder from the choices so files cannot be moved onto the
                // folder they are already in; if nothing remains, a toast replaces the picker.
                List<FolderListBean> folders = new ArrayList<>();
                if (list != null) {
                    for (FolderListBean item : list) {
                        if (item != null && !TextUtils.equals(item.getId(), folder.getId())) {
                            folders.add(item);
                        }
                    }
                }
                if (folders.isEmpty()) {
                    Toaster.show(com.hb.zhiwenshouji.R.string.cloud_drive_no_target_folder);
                    return;
                }
                // Snapshot taken when the picker opens, so the move uses these md5s even if
                // moveMd5s is replaced before a folder is picked; files move from this folder to
                // the picked targetFolder.
                List<String> md5List = new ArrayList<>(moveMd5s);
                DialogManager.getInstance().showFolderDialog(CloudDriveFolderDetailActivity.this, folders, targetFolder -> {
                    viewModel.moveFilesBetweenFolders(md5List, folder.getId(), targetFolder.getId());
                });
            }
        });
        viewModel.moveResult.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Same follow-up as after a delete.
                Toaster.show(getString(com.hb.zhiwenshouji.R.string.operate_success));
                reloadFirstPage();
                EventBus.getDefault().post(new KeyValue("push_file_success"));
            }
        });
    }

    /**
     * Always restarts at page 1 and does not consult loading, so it can be called while a later
     * page is still in flight.
     */
    private void reloadFirstPage() {
        pageNo = 1;
        if (folder != null) {
            loading = true;
            cloudAdapter.getLoadMoreModule().setEnableLoadMore(true);
            viewModel.fetchFilePage(0, pageNo, pageSize, null, folder.getId());
        }
    }

    /**
     * The loading guard stops rapid load-more triggers from skipping page numbers, because pageNo
     * only advances when no request is outstanding.
     */
    public final void loadNextPage() {
        if (loading) {
            return;
        }
        loading = true;
        // pageNo is incremented before the request; onPageRequestFailed undoes this on failure, so
        // if page 3 fails pageNo returns to 2 and the next attempt asks for 3 again.
        pageNo++;
        if (folder != null) {
            viewModel.fetchFilePage(0, pageNo, pageSize, null, folder.getId());
        }
    }

    @Override
    public void onEvent(KeyValue keyValue) {
        super.onEvent(keyValue);
        String key = keyValue.getKey();
        switch (key) {
            case "phone_select":
                // Push the selected files to the chosen phones once the activity is resumed again
                new android.os.Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Gives up if the activity is gone, nothing is pending, or the screen is
                        // not resumed; in the last case pushMd5s is left intact.
                        if (isFinishing() || isDestroyed()) {
                            return;
                        }
                        if (pushMd5s.isEmpty()) {
                            return;
                        }
                        if (!getLifecycle().getCurrentState().isAtLeast(androidx.lifecycle.Lifecycle.State.RESUMED)) {
                            return;
                        }
                        // Copies and then clears the pending md5s so a repeated phone_select event
                        // cannot install the same files twice.
                        List<String> md5List = new ArrayList<>(pushMd5s);
                        pushMd5s.clear();
                        // The event value is cast to a list of ContainerBean, and each container's
                        // ctrId becomes a target for installFiles.
                        containers = (List<ContainerBean>) keyValue.getValue();
                        if (containers != null && containers.size() > 0) {
                            List<String> data = new ArrayList<>();
                            for (ContainerBean bean : containers) {
                                data.add(bean.getCtrId());
                            }
                            viewModel.installFiles(md5List, 0, data);
                        } else {
                            Toaster.show(getString(com.hb.zhiwenshouji.R.string.cphone_please_choose_phone));
                        }
                    }
                }, 300);
                break;
            // All three upload and push notifications reload the first page.
            case "upload_all_file_success":
                Log.e("UPLOAD_FILE_FINISH", "UPLOAD_ALL_FILE_SUCCESS" + "----activity收到刷新数据通知");
                reloadFirstPage();
                break;
            case "upload_file_finish":
                reloadFirstPage();
                break;
            case "push_file_success":
                reloadFirstPage();
                break;
        }
    }

    /**
     * Delete needs at least one selected row; each becomes a DeleteFileBean of its md5 and this
     * folder's id.
     */
    private void onDeleteClick(android.view.View view) {
        List<DeleteFileBean> deleteBeans = getSelectedDeleteBeans();
        if (deleteBeans.isEmpty()) {
            Toaster.show(com.hb.zhiwenshouji.R.string.selected_file_please);
            return;
        }
        viewModel.deleteFiles(deleteBeans);
    }

    /**
     * moveMd5s is replaced on every press, not appended to; the move continues in the folderList
     * observer once the folder list arrives.
     */
    private void onMoveClick(android.view.View view) {
        moveMd5s = getSelectedMd5s();
        if (moveMd5s.isEmpty()) {
            Toaster.show(com.hb.zhiwenshouji.R.string.selected_file_please);
            return;
        }
        viewModel.fetchFolderList();
    }

    /**
     * Stores the selection for the phone_select event, then opens PhoneSelectActivity to choose
     * target phones.
     */
    private void onPushClick(android.view.View view) {
        pushMd5s = getSelectedMd5s();
        if (pushMd5s.isEmpty()) {
            Toaster.show(com.hb.zhiwenshouji.R.string.selected_file_please);
            return;
        }
        IntentBuilder.create(PhoneSelectActivity.class)
                .withContext2(CloudDriveFolderDetailActivity.this)
                .start();
    }

    private void onDownloadClick(android.view.View view) {
        // isPaused is set while a save picker is open or about to open, so a second press is
        // ignored until onSaveUriPicked or onZipUriPicked clears it.
        if (viewModel.isPaused) {
            return;
        }
        List<DeleteFileBean> deleteBeans = getSelectedDeleteBeans();
        if (deleteBeans.isEmpty()) {
            Toaster.show(com.hb.zhiwenshouji.R.string.selected_file_please);
            return;
        }
        // One selected file takes the single-file path: its download info arrives through the
        // downloadInfo observer, and onDownloadInfo then opens the save picker. Two or more are
        // parked in deleteList, and the zip picker opens at once with a name of the form
        // cloud-drive-<current millis>.zip.
        if (deleteBeans.size() == 1) {
            viewModel.fetchDownloadInfo(deleteBeans.get(0));
        } else {
            // Several files are downloaded together as one zip archive
            viewModel.deleteList = deleteBeans;
            viewModel.isPaused = true;
            zipLauncher.launch("cloud-drive-" + System.currentTimeMillis() + ".zip");
        }
    }

    /**
     * Starts a local-file upload into this folder by way of the storage permission check.
     */
    private void onUploadClick(android.view.View view) {
        if (folder != null) {
            checkStoragePermission(folder.getId());
        }
    }

    /**
     * Request code 10001 is the one onActivityResult matches to copy and upload the picked
     * document.
     */
    private void openFilePicker() {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(intent, 10001);
    }

    /**
     * Goes straight to the request when PermissionRequester.isGranted reports MANAGE_EXTERNAL_STORAGE as held. Otherwise,
     * on brand "huawei" (a case-sensitive comparison) an explanation dialog comes first:
     * confirming continues and cancelling does nothing.
     */
    public final void checkStoragePermission(String id) {
        boolean hasPermission = PermissionRequester.isGranted(this,
                Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        if (hasPermission) {
            requestStoragePermissionAndPick(id);
        } else {
            String name = DeviceUtils.getBrand(this);
            if (name.equals("huawei")) {
                String title = getResources().getString(com.hb.zhiwenshouji.R.string.file_apply_permission);
                String content = getResources().getString(com.hb.zhiwenshouji.R.string.file_change_apply_permission_tip);
                new ConfirmDialog(CloudDriveFolderDetailActivity.this, title, content,
                        new ConfirmDialog.ConfirmCallback() {
                            @Override
                            public void onConfirm() {
                                requestStoragePermissionAndPick(id);
                            }

                            public void cancel() {

                            }
                        }).show();
            } else {
                requestStoragePermissionAndPick(id);
            }
        }
    }

    /**
     * onGranted opens SelectFileActivity with folderId as its target; onDenied runs the default
     * handling and then shows a toast asking for the needed permissions.
     */
    public final void requestStoragePermissionAndPick(String folderId) {
        PermissionRequester.with(this)
                .permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                .request(new PermissionCallback() {

                    @Override
                    public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                        PermissionCallback.super.onDenied(permissions, doNotAskAgain);
                        Toaster.show(getString(com.hb.zhiwenshouji.R.string.please_grant_the_necessary_permissions));
                    }

                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                        IntentBuilder.create(SelectFileActivity.class)
                                .withString("folderId", folderId)
                                .withContext2(CloudDriveFolderDetailActivity.this)
                                .start();
                    }
                });
    }

    private static void showPushSuccess(String filename) {
        Toaster.show(com.hb.zhiwenshouji.R.string.push_completed);
    }

    /**
     * The boolean argument is unused; the button state is reread from the LiveData.
     */
    private void onDownloadLoadingChanged(Boolean downloading) {
        updateDownloadButton();
    }

    /**
     * The file name must be non-empty and the URL must pass isValidHttpUrl; the checked dto is
     * then parked in the view model, and the picker is offered the server's file name as the
     * default.
     */
    private void onDownloadInfo(FileDownloadBean dto) {
        if (dto == null || TextUtils.isEmpty(dto.getFileName())
                || !ActivityUrls.isValidHttpUrl(dto.getDownloadUrl())) {
            Toaster.show(com.hb.zhiwenshouji.R.string.download_fail);
            return;
        }
        viewModel.pendingDownload = dto;
        viewModel.isPaused = true;
        saveLauncher.launch(dto.getFileName());
    }

    /**
     * Runs when a request fails: it stops the refresh spinner, releases the loading guard and
     * undoes the page increment made by loadNextPage, never going below page 1.
     */
    private void onPageRequestFailed(Integer page) {
        loading = false;
        binding.refreshLayout.setRefreshing(false);
        if (pageNo > 1) {
            pageNo--;
        }
        cloudAdapter.getLoadMoreModule().loadMoreFail();
    }

    /**
     * isPaused is cleared first, so downloading works again even when the user cancels the picker
     * and the uri is null; the pending download is taken and cleared in one step so it is used at
     * most once.
     */
    private void onSaveUriPicked(Uri uri) {
        viewModel.isPaused = false;
        FileDownloadBean pending = viewModel.pendingDownload;
        viewModel.pendingDownload = null;
        if (uri == null || pending == null) {
            return;
        }
        // Each download gets its own tracked downloader so releaseDownloaders can detach it when
        // the activity stops.
        CloudDriveDownloader downloader = newDownloader();
        downloader.startDownload(this, pending.getDownloadUrl(), uri,
                getString(com.hb.common.R.string.cloud_download_in_progress),
                newDownloadCallback(downloader));
    }

    /**
     * Follows the same pattern as onSaveUriPicked; the zip download also receives the session
     * access token along with the selected files.
     */
    private void onZipUriPicked(Uri uri) {
        viewModel.isPaused = false;
        List<DeleteFileBean> pending = viewModel.deleteList;
        viewModel.deleteList = null;
        if (uri == null || pending == null || pending.isEmpty()) {
            return;
        }
        CloudDriveDownloader downloader = newDownloader();
        downloader.startZipDownload(this, pending, UserSession.getInstance().getAccessToken(), uri,
                getString(com.hb.common.R.string.cloud_download_in_progress),
                newDownloadCallback(downloader));
    }

    /**
     * Can run before the binding or view model exist, hence the guard; a null downloadLoading
     * value counts as not loading and leaves the button enabled.
     */
    public final void updateDownloadButton() {
        if (binding == null || viewModel == null) {
            return;
        }
        binding.tvDownload.setEnabled(!Boolean.TRUE.equals(viewModel.downloadLoading.getValue()));
    }

    /**
     * Collects every selected row across all loaded pages in list order; an empty result means
     * nothing is selected.
     */
    public final List<DeleteFileBean> getSelectedDeleteBeans() {
        List<DeleteFileBean> beans = new ArrayList<>();
        for (FilePageItem item : cloudAdapter.getData()) {
            if (item.isSelected()) {
                beans.add(new DeleteFileBean(item.getMd5(), folder.getId()));
            }
        }
        return beans;
    }

    public final List<String> getSelectedMd5s() {
        List<String> md5List = new ArrayList<>();
        for (FilePageItem item : cloudAdapter.getData()) {
            if (item.isSelected()) {
                md5List.add(item.getMd5());
            }
        }
        return md5List;
    }

    /**
     * Every downloader's callback is detached and the list cleared whenever the activity stops,
     * and again on destroy.
     */
    @Override
    public void onStop() {
        releaseDownloaders();
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        releaseDownloaders();
        super.onDestroy();
    }

    /**
     * Iterates over a copy so that removals from downloaders during the loop cannot disturb the
     * iteration.
     */
    public final void releaseDownloaders() {
        for (CloudDriveDownloader d : new ArrayList<>(downloaders)) {
            d.detachCallback();
        }
        downloaders.clear();
    }

    public final CloudDriveDownloader newDownloader() {
        CloudDriveDownloader downloader = new CloudDriveDownloader();
        downloaders.add(downloader);
        return downloader;
    }

    public final CloudDriveDownloader.DownloadCallback newDownloadCallback(
            CloudDriveDownloader downloader) {
        return new CloudDriveDownloader.DownloadCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailure(Throwable error) {
            }

            // Removing the downloader once it stops keeps downloaders limited to running ones;
            // success and failure need no extra handling here.
            @Override
            public void onRunningChanged(boolean running) {
                if (!running) {
                    downloaders.remove(downloader);
                }
            }
        };
    }

    /**
     * Handles the result of openFilePicker: UriFileUtils.copyUriAsync copies the document and its
     * callback passes the copy's path to uploadLocalFile.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10001 && resultCode == RESULT_OK) {
            if (data != null && data.getData() != null) {
                // The folder id is read before the copy starts, not inside its callback.
                String folderId = folder != null ? folder.getId() : null;
                UriFileUtils.copyUriAsync(getApplicationContext(), data.getData(),
                        path -> uploadLocalFile(folderId, path));
            }
        }
    }

    /**
     * By the time the copy's callback runs, the activity may be closing, and then the copy is
     * removed. An empty path means the copy failed. Otherwise one file is uploaded into folderId,
     * and UploadProgressStarter opens the progress screen when the manager reports back.
     */
    private void uploadLocalFile(String folderId, String filePath) {
        if (isFinishing() || isDestroyed()) {
            // The copied temporary file is no longer needed
            UriFileUtils.deleteTempFile(getApplicationContext(), filePath);
            return;
        }
        if (TextUtils.isEmpty(filePath)) {
            Toaster.show(com.hb.zhiwenshouji.R.string.upload_failed);
            return;
        }
        List<AddFileBean> data = new ArrayList<>();
        data.add(new AddFileBean(filePath, true, SelectedFileManager.getInstance().getFileType(filePath)));
        UploadFileManager.getInstance()
                .startUpload(data, 1, folderId, new UploadProgressStarter(this));
    }

}
