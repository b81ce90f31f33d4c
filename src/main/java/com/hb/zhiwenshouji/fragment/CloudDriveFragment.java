/*
 * Shows one tab of a cloud drive: a paged file list filtered by a type code, plus, for type 0
 * only, a folder header with create, rename, delete, move and per-folder upload actions. Paging
 * state (pageNumber, loading, searchKey) lives here, and CloudDriveModelView makes the requests.
 * Its LiveData results flow back through initViewModelObservers, which fills or extends
 * fileAdapter and steps pageNumber back on failure. Selection is stored on the list items, and
 * every bulk action (delete, push to cloud phones, move, download) rebuilds its request from the
 * selected items at the moment it runs. Downloads go through the system create-document picker,
 * with the view model holding the pending item and a paused flag while the picker is open, and
 * each CloudDriveDownloader is tracked in downloadTasks until it stops or the fragment stops.
 */
package com.hb.zhiwenshouji.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.hb.common.base.BaseMVVMFragment;
import com.hb.select_file.bean.AddFileBean;
import com.hb.select_file.bean.FileType;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.activity.CloudDriveActivity;
import com.hb.zhiwenshouji.activity.CloudDriveFolderDetailActivity;
import com.hb.zhiwenshouji.activity.FileUploadProgressActivity;
import com.hb.zhiwenshouji.activity.PhoneSelectActivity;
import com.hb.zhiwenshouji.activity.SelectFileActivity;
import com.hb.zhiwenshouji.adapter.CloudDriveAdapter;
import com.hb.zhiwenshouji.adapter.CloudDriveFolderAdapter;
import com.hb.zhiwenshouji.bean.cloudphone.CloudDriveMoveBean;
import com.hb.zhiwenshouji.bean.cloudphone.ContainerBean;
import com.hb.zhiwenshouji.bean.mine.FileDownloadBean;
import com.hb.zhiwenshouji.bean.mine.cloud_drive.DeleteFileBean;
import com.hb.zhiwenshouji.bean.mine.cloud_drive.FilePageResult;
import com.hb.zhiwenshouji.bean.mine.cloud_drive.FolderListBean;
import com.hb.zhiwenshouji.databinding.FragmentCloudDriveBinding;
import com.hb.zhiwenshouji.permission.PermissionType;
import com.hb.zhiwenshouji.utils.Callback2;
import app.util.CommonUtils;
import com.hb.zhiwenshouji.utils.IntentBuilder;
import com.hb.zhiwenshouji.utils.activity.ActivityUrls;
import app.util.DebounceClickListener;
import com.hb.zhiwenshouji.utils.UriFileUtils;
import app.util.UserSession;
import com.hb.zhiwenshouji.viewmodel.CloudDriveModelView;
import com.hjq.toast.Toaster;

import org.greenrobot.eventbus.EventBus;

import app.dialog.DialogManager;
import app.dialog.TipDialog;
import app.dialog.ConfirmDialog;
import app.dialog.CreateFolderDialog;
import app.dialog.FolderMenuDialog;
import app.dialog.RenameFolderDialog;
import app.dialog.MoveFileDialog;

import app.download.CloudDriveDownloader;

import app.keyvalue.KeyValue;

import selection.SelectedFileManager;

import app.upload.UploadFileManager;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import app.util.DeviceUtils;
import app.prefs.KvStore;

import permission.PermissionCallback;
import permission.PermissionRequester;

import java.util.ArrayList;
import java.util.List;

public class CloudDriveFragment extends BaseMVVMFragment<FragmentCloudDriveBinding, CloudDriveModelView> {

    /**
     * Downloaders started from this fragment. Each is added on creation and removed when its
     * callback reports it stopped running, and the whole list is detached and cleared in onStop
     * and onDestroy.
     */
    public final List<CloudDriveDownloader> downloadTasks = new ArrayList<>();
    public CloudDriveFolderAdapter folderAdapter;
    public CloudDriveAdapter fileAdapter;
    /**
     * Filled from the phone_select message and used only to collect the ctrIds passed to
     * installFiles.
     */
    public List<ContainerBean> containerBeans; //选中的云机
    /**
     * Comes from the newInstance arguments and is forwarded to PhoneSelectActivity under the
     * cloud_drive_phone key.
     */
    public ContainerBean containerBean;
    /**
     * Latest page result; updateEmptyView reads its total to decide whether the file list counts
     * as empty.
     */
    public FilePageResult pageResult;
    /**
     * One-based page index. It is incremented before a load-more request and stepped back by
     * stopLoading when that request fails, so after a failure it points at the last page actually
     * shown.
     */
    public int pageNumber = 1;
    /**
     * Type code from the arguments. 0 selects the root view with folder header, move and
     * create-folder controls, and the same value is sent as the filter in fetchFilePage and
     * stamped onto every loaded item.
     */
    public int listType;
    /**
     * True while a page request is outstanding; the load-more listener returns early while it is
     * set, so the same page is not requested twice.
     */
    public boolean loading;
    /**
     * Restored from preferences at startup and replaced by the cloud_drive_file_search_key
     * message; passed unchanged, possibly null, to fetchFilePage.
     */
    public String searchKey;
    /**
     * Sent with every page request. Whether more pages exist is judged by comparing the loaded
     * count with the server total, not by a short page.
     */
    public int pageSize = 32;
    /**
     * Evaluated once when the fragment object is built, so later permission changes in the session
     * do not show or hide the buttons of an existing fragment.
     */
    public boolean canUpload = UserSession.getInstance().hasPermission(PermissionType.file_uploadContainerFile.getPermission());
    public boolean canDelete = UserSession.getInstance().hasPermission(PermissionType.file_delete.getPermission());

    /**
     * Result of the single-file save picker. It always clears paused and pendingDownload first, so
     * a cancelled picker (null uri) unblocks the download button and leaves no stale item for the
     * next pick.
     */
    private void onDownloadUriPicked(@Nullable Uri uri) {
        CloudDriveModelView vm = viewModel;
        vm.isPaused = false;
        FileDownloadBean bean = vm.pendingDownload;
        vm.pendingDownload = null;
        if (uri == null || bean == null) return;

        // Registered in downloadTasks before it starts, so onStop and onDestroy can detach its
        // callback.
        CloudDriveDownloader downloader = createDownloadTask();
        downloader.startDownload(
                requireContext(),
                bean.getDownloadUrl(),
                uri,
                getString(com.hb.common.R.string.cloud_download_in_progress),
                createDownloadCallback(downloader)
        );
    }

    /**
     * Registered in a field initializer, so registration happens before the fragment is created,
     * as the Activity Result API requires.
     */
    public final ActivityResultLauncher<String> createDocumentLauncher = registerForActivityResult(
            new ActivityResultContracts.CreateDocument("*/*"),
            this::onDownloadUriPicked);

    /**
     * Same handshake as the single-file path, but it consumes vm.deleteList, the snapshot of
     * selected items taken in onDownloadClick, and writes them as one zip using the session access
     * token.
     */
    private void onZipUriPicked(@Nullable Uri uri) {
        CloudDriveModelView vm = viewModel;
        vm.isPaused = false;
        List<DeleteFileBean> deleteList = vm.deleteList;
        vm.deleteList = null;
        if (uri == null || deleteList == null || deleteList.isEmpty()) return;

        CloudDriveDownloader downloader = createDownloadTask();
        downloader.startZipDownload(
                requireContext(),
                deleteList,
                UserSession.getInstance().getAccessToken(),
                uri,
                getString(com.hb.common.R.string.cloud_download_in_progress),
                createDownloadCallback(downloader)
        );
    }

    public final ActivityResultLauncher<String> createZipLauncher = registerForActivityResult(
            new ActivityResultContracts.CreateDocument("application/zip"),
            this::onZipUriPicked);

    /**
     * Both values go into the argument bundle so they survive re-creation; initView reads them
     * back with getInt and getSerializable.
     */
    public static CloudDriveFragment newInstance(int type,ContainerBean bean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("type", type);
        bundle.putSerializable("containerBean", bean);
        CloudDriveFragment fragment = new CloudDriveFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Folder that a document-picker upload goes into. It is saved and restored under
     * document_target_folder, and onActivityResult copies it to a local before the async copy
     * starts.
     */
    public String targetFolderId;

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public CloudDriveModelView createViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(CloudDriveModelView.class);
    }

    @Override
    public void initView() {
        // listType must be set before setupAdapters and the first load, because both branch on it
        // and fetchFilePage sends it.
        listType = getArguments().getInt("type");
        containerBean = (ContainerBean) getArguments().getSerializable("containerBean");
        // binding.tvCreateFolder and binding.tvMove are visible only for type 0, the same case in which
        // setupAdapters attaches the folder header.
        binding.tvCreateFolder.setVisibility(listType == 0 ? View.VISIBLE : View.GONE);
        
        // 添加按钮点击事件监听器
        binding.tvCreateFolder.setOnClickListener(new DebounceClickListener(v -> onAddClick(v)));
        
        // Creates fileAdapter before resetAndLoad and before binding.recyclerView receives it, because both
        // use it.
        setupAdapters();

        // 只有根目录需要请求文件夹列表
        if (listType == 0) {
            viewModel.fetchFolderList();
        }


        // 移动按钮只在根目录显示
        binding.tvMove.setVisibility(listType == 0 ? View.VISIBLE:View.GONE);
        // 读取上次保存的搜索关键字
        searchKey = KvStore.getString("cloud_drive_file_search_key",null);
        // Clears the list and requests page 1 with the restored searchKey.
        resetAndLoad();

        // 先传0
        onSelectedCountChanged(0);


        // Button visibility follows the permissions read at construction. binding.btmLayout is also hidden
        // by the page observer when neither permission is held.
        binding.tvPushFile.setVisibility(canUpload ? View.VISIBLE : View.GONE);
        binding.ivDelete.setVisibility(canDelete ? View.VISIBLE : View.GONE);
        // Every type other than the package type, including 0, gets the download-folder hint.
        if (listType == FileType.PACKAGE.getValue()) {
            binding.tvDesc.setText(getString(R.string.after_uploading_it_will_be_automatically_installed_on_the_cloud_phone));
        } else {
            binding.tvDesc.setText(getString(R.string.after_uploading_the_file_it_will_be_located_in_the_download_folder));
        }

        // Type 0 and the FILE type value get a single-column list; any other type, for example the
        // package type, gets a 4-column grid.
        if (listType == 0 || listType == FileType.FILE.getValue()) {
            // 根目录或只显示文件：使用垂直列表
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        } else {
            // 其他类型使用 4 列网格
            binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        }

        // With item animations off, toggling selection through notifyItemChanged redraws the row
        // in place without a change animation.
        binding.recyclerView.setItemAnimator(null);
        binding.recyclerView.setAdapter(fileAdapter);


        binding.tvPushFile.setOnClickListener(new DebounceClickListener(this::onPhoneSelectClick));

        binding.tvMove.setOnClickListener(new DebounceClickListener(this::onMoveClick));

        binding.ivDelete.setOnClickListener(this::onDeleteClick);

        // binding.tvDownload starts a download of the selected items, not an upload; updateButtonState
        // disables it while downloadLoading is true.
        binding.tvDownload.setOnClickListener(new DebounceClickListener(this::onDownloadClick));

        
        // 设置SwipeRefreshLayout的滚动子视图回调
        binding.refreshLayout.setOnChildScrollUpCallback(this::canChildScrollUp);
        
        // 设置下拉刷新监听器
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
    }

    /**
     * The emitted value is ignored; updateButtonState reads downloadLoading again itself.
     */
    private void onLoadingChanged(Boolean loading) {
        updateButtonState();
    }

    /**
     * The null checks make a call without binding or view model a no-op. Boolean.TRUE.equals
     * treats a null value as not loading, which leaves binding.tvDownload enabled.
     */
    private void updateButtonState() {
        if (binding != null && viewModel != null) {
            binding.tvDownload.setEnabled(!Boolean.TRUE.equals(viewModel.downloadLoading.getValue()));
        }
    }


    /**
     * Rejects a missing file name, or a download URL that ActivityUrls.isValidHttpUrl refuses,
     * before any picker opens. Otherwise it parks the bean on the view model and sets paused,
     * which makes onDownloadClick ignore taps until onDownloadUriPicked clears it.
     */
    private void onDownloadReady(FileDownloadBean bean) {
        if (bean == null || TextUtils.isEmpty(bean.getFileName())
                || !ActivityUrls.isValidHttpUrl(bean.getDownloadUrl())) {
            Toaster.show(getString(R.string.download_fail));
            return;
        }
        CloudDriveModelView vm = viewModel;
        vm.pendingDownload = bean;
        vm.isPaused = true;
        // The file name becomes the suggested document title; the chosen URI comes back in
        // onDownloadUriPicked.
        createDocumentLauncher.launch(bean.getFileName());
    }

    /**
     * pageNo itself is not used; any emission is treated as a failed page request and unwinds the
     * paging state through stopLoading.
     */
    private void onLoadFailed(Integer pageNo) {
        stopLoading();
    }

    /**
     * After a successful push, a push_file_success KeyValue is sent through EventBus.getDefault().post;
     * onMessageEvent reloads page 1 when a message with that key arrives.
     */
    private void onPushSuccess(String result) {
        Toaster.show(getString(R.string.push_completed));
        // 发送文件推送成功事件
        EventBus.getDefault().post(new KeyValue("push_file_success"));
    }

    /**
     * The dialog calls back into CreateFolderListener, which drops empty names before asking the
     * view model to create the folder.
     */
    private void onAddClick(View v) {
        DialogManager.getInstance().showCreateFolderDialog(getActivity(), new CloudDriveFragment.CreateFolderListener(this));
    }


    /**
     * Does nothing unless the folder adapter holds at least one folder, because the picker offers
     * only those folders as targets. The selected files are read later, when a folder is chosen.
     */
    private void onMoveClick(View v) {
        if (folderAdapter.getData() != null && folderAdapter.getData().size() > 0) {
            DialogManager.getInstance().showFolderDialog(getActivity(), folderAdapter.getData(), new CloudDriveFragment.FolderSelectListener(this));
        }

    }

    /**
     * Sends an md5 and folderId pair for every selected item. getSelectedDeleteBeans returns null
     * only when fileAdapter is not ready, and an empty selection shows a prompt instead.
     */
    private void onDeleteClick(View v) {
        List<DeleteFileBean> deleteFileBeans = getSelectedDeleteBeans();
        if (deleteFileBeans != null && deleteFileBeans.size() > 0) {
            viewModel.deleteFiles(deleteFileBeans);
        } else {
            Toaster.show(getString(R.string.selected_file_please));
        }
    }

    /**
     * Only checks that something is selected and opens PhoneSelectActivity with containerBean. The
     * push itself happens when a phone_select message comes back, and the selection is read again
     * at that point.
     */
    private void onPhoneSelectClick(View v) {
        // 跳转到手机选择页面
        List<String> md5s = getSelectedMd5s();
        if (md5s != null && md5s.size() > 0) {
            IntentBuilder.create(PhoneSelectActivity.class).withContext2(getActivity()).withSerializable("cloud_drive_phone",containerBean).start();
        } else {
            Toaster.show(getString(R.string.selected_file_please));
        }
    }

    /**
     * One selected item asks the view model for its download info, which onDownloadReady handles,
     * while two or more open a zip save picker directly. paused blocks re-entry while a picker is
     * pending.
     */
    private void onDownloadClick(View v) {
        CloudDriveModelView vm = viewModel;
        if (vm.isPaused) return;

        List<DeleteFileBean> selectedFiles = getSelectedDeleteBeans();
        if (selectedFiles == null || selectedFiles.isEmpty()) {
            Toaster.show(getString(R.string.selected_file_please));
            return;
        }

        if (selectedFiles.size() == 1) {
            vm.fetchDownloadInfo(selectedFiles.get(0));
        } else {
            // Copied so that later selection changes do not alter what gets zipped; onZipUriPicked
            // reads it and clears it.
            vm.deleteList = new ArrayList<>(selectedFiles);
            vm.isPaused = true;
            // The suggested name is cloud-drive- followed by the current epoch milliseconds and
            // .zip, so repeated exports get distinct names.
            String zipName = "cloud-drive-" + System.currentTimeMillis() + ".zip";
            createZipLauncher.launch(zipName);
        }
    }


    private void onRefresh() {
        // 刷新：重置分页并重新加载
        resetAndLoad();
    }

    /**
     * Builds HTML so the label and the count can have different colours. It is called with 0 at
     * start and with a fresh recount after each tap.
     */
    public final void onSelectedCountChanged(int count) {
        // 显示已选文件数量
        String html = "<font color='#666666'>" + getString(R.string.selected_file_number) + "</font>"
                + " <font color='#0000000'>" + count + "</font>";
        binding.tvSelectNum.setText(Html.fromHtml(html));
    }


    /**
     * Returns null when there is no adapter yet; otherwise it returns a possibly empty list of the
     * md5s of items whose selected flag is set, in list order.
     */
    public final List<String> getSelectedMd5s() {
        if (fileAdapter == null || fileAdapter.getData() == null) {
            return null;
        }
        List<String> selectedMd5s = new ArrayList<>();
        for (int i = 0; i < fileAdapter.getData().size(); i++) {
            if (fileAdapter.getData().get(i).isSelected()) {
                selectedMd5s.add(fileAdapter.getData().get(i).getMd5());
            }
        }
        return selectedMd5s;
    }



    /**
     * Same selection walk as getSelectedMd5s, pairing each md5 with its item's folderId as given,
     * including null or empty values.
     */
    public final List<DeleteFileBean> getSelectedDeleteBeans() {
        if (fileAdapter == null || fileAdapter.getData() == null) {
            return null;
        }
        List<DeleteFileBean> selectedFile = new ArrayList<>();
        for (int i = 0; i < fileAdapter.getData().size(); i++) {
            if (fileAdapter.getData().get(i).isSelected()) {
                selectedFile.add(new DeleteFileBean(fileAdapter.getData().get(i).getMd5(),fileAdapter.getData().get(i).getFolderId()));
            }
        }
        return selectedFile;
    }



    /**
     * Move requests need a numeric folder id. An empty folderId becomes "0", a numeric one is
     * parsed, and a non-numeric one leaves the folder id unset while the md5 is still added. For
     * example, "" gives 0, "12" gives 12, and "abc" gives no folder id.
     */
    public final List<CloudDriveMoveBean> getSelectedMoveBeans() {
        if (fileAdapter == null || fileAdapter.getData() == null) {
            return null;
        }
        List<CloudDriveMoveBean> selectedFile = new ArrayList<>();
        for (int i = 0; i < fileAdapter.getData().size(); i++) {
            if (fileAdapter.getData().get(i).isSelected()) {
                CloudDriveMoveBean cloudDriveMoveBean = new CloudDriveMoveBean();
                cloudDriveMoveBean.setMd5(fileAdapter.getData().get(i).getMd5());
                String folderId = TextUtils.isEmpty(fileAdapter.getData().get(i).getFolderId()) ? "0" : fileAdapter.getData().get(i).getFolderId();
                if (CommonUtils.isNumeric(folderId)) {
                    cloudDriveMoveBean.setFolderId(Integer.parseInt(folderId));
                }
                selectedFile.add(cloudDriveMoveBean);
            }
        }
        return selectedFile;
    }




    /**
     * Undoes a failed request: it clears the loading flag and the refresh spinner, and for a
     * load-more (page above 1) steps pageNumber back so the next trigger retries the same page.
     * For example, if page 3 fails, pageNumber returns to 2, and the next scroll increments it to
     * 3 again.
     */
    public final void stopLoading() {
        loading = false;
        binding.refreshLayout.setRefreshing(false);
        fileAdapter.getLoadMoreModule().setEnableLoadMore(true);
        if (pageNumber > 1) {
            pageNumber--;
            fileAdapter.getLoadMoreModule().loadMoreFail();
        } else {
            fileAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }


    /**
     * Used for pull-to-refresh, search changes and after every file mutation. Emptying the adapter
     * first also drops every selection flag, because the items carrying them are discarded.
     */
    private void resetAndLoad() {
        pageNumber = 1;
        fileAdapter.getLoadMoreModule().setEnableLoadMore(false);
        // 刷新前清空旧数据
        fileAdapter.setList(new ArrayList<>());
        loadPage();
    }


    /**
     * Sets loading before the call; the filePageResult observer clears it on success, and
     * stopLoading clears it on failure.
     */
    private void loadPage() {
        loading = true;
        viewModel.fetchFilePage(listType, pageNumber, pageSize, searchKey, null);
    }




    /**
     * Both adapters are always created, even though the folder list is shown only for type 0, so
     * folderAdapter exists for every type once this has run.
     */
    private void setupAdapters() {
        // 设置列表适配器
        fileAdapter = new CloudDriveAdapter();
        // 根目录显示头部
        folderAdapter = new CloudDriveFolderAdapter();

        if (listType == 0) {
            // For type 0 the folder list is a RecyclerView inflated into a header view that is
            // handed to fileAdapter.addHeaderView. Nested scrolling is disabled on it, so it does not take
            // part in nested scrolling with the outer list.
            View headView = LayoutInflater.from(getActivity()).inflate(R.layout.head_view_folder, null);
            RecyclerView folderRecyclerView = headView.findViewById(R.id.folderRecyclerView);
            folderRecyclerView.setNestedScrollingEnabled(false);
            folderRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            folderRecyclerView.setAdapter(folderAdapter);
            fileAdapter.addHeaderView(headView);
        }


        folderAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // Tapping a folder opens CloudDriveFolderDetailActivity with the tapped
                // FolderListBean.
                FolderListBean folderListBean = (FolderListBean) baseQuickAdapter.getItem(i);
                IntentBuilder.create(CloudDriveFolderDetailActivity.class).withSerializable("folderListBean", folderListBean).withContext2(getActivity()).start();
            }
        });

        folderAdapter.setListener(new CloudDriveFolderAdapter.FolderActionListener() {
            @Override
            public void onMoreClick(int position, FolderListBean folder) {
                // Rename and delete only send requests; the renameResult and removeResult
                // observers refetch the folder list afterwards.
                FolderMenuDialog.FolderMenuListener folderMenuListener = new FolderMenuDialog.FolderMenuListener() {
                    @Override
                    public void onRename() {
                        DialogManager.getInstance().showRenameFolderDialog(getActivity(), folder.getName(), new RenameFolderDialog.RenameListener() {
                            @Override
                            public void onRename(String name) {
                                viewModel.renameFolder(folder.getId(), name);
                            }
                        });
                    }

                    @Override
                    public void onDelete() {
                        // The prompt is the delete text followed by the folder name in quotes and
                        // a question mark; a folder named Docs ends with 'Docs'?.
                        DialogManager.getInstance().showTipDialog(getContext(), 1, getString(R.string.delete_or_not) + "'" + folder.getName() + "'?", new TipDialog.ConfirmCallback() {
                            @Override
                            public void onConfirm() {
                                viewModel.removeFolder(folder.getId());
                            }
                        });
                    }
                };
                new FolderMenuDialog(getActivity(), folderMenuListener).show();

            }

            @Override
            public void onUploadClick(int position, FolderListBean folder) {
                // Per-folder upload goes through the storage permission flow, then to
                // SelectFileActivity with this folder's id.
                checkPermissionAndOpenSelector(folder.getId());
            }
        });


        fileAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                if (fileAdapter != null) {
                    // 切换选中状态
                    fileAdapter.getData().get(position).setSelected(!fileAdapter.getData().get(position).isSelected());

                    // 仅刷新当前项
                    fileAdapter.notifyItemChanged(position + fileAdapter.getHeaderLayoutCount());
                }

                // Recounts the whole list on every tap instead of keeping a counter, so the label
                // cannot drift from the item flags.
                List<String> selectedMd5s = getSelectedMd5s();
                onSelectedCountChanged(selectedMd5s.size());
            }
        });

        fileAdapter.getLoadMoreModule().setEnableLoadMore(true);
        // Ignored while a request is in flight. Otherwise it advances the page and loads it, and
        // because pageNumber is no longer 1 the observer passes the result to addData rather than setList.
        fileAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // 加载更多触发分页
                if (loading) {
                    return;
                }
                pageNumber++;
                loadPage();
            }
        });
    }

    /**
     * Asks PermissionRequester for MANAGE_EXTERNAL_STORAGE. onGranted opens SelectFileActivity with the
     * folder id, and onDenied keeps the default behaviour and then asks the user to grant
     * permissions.
     */
    private void requestManageStorageAndOpen(String folderId) {
        PermissionRequester.with(getActivity())
                .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                .request(new PermissionCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean all) {
                        IntentBuilder.create(SelectFileActivity.class).withString("folderId", folderId).withContext2(getActivity()).start();
                    }

                    @Override
                    public void onDenied(@NonNull List<String> permissions, boolean never) {
                        PermissionCallback.super.onDenied(permissions, never);
                        Toaster.show(getString(R.string.please_grant_the_necessary_permissions));
                    }
                });
    }

    /**
     * Request code 10001 is the value onActivityResult matches to pick up the chosen document.
     */
    private void openDocumentPicker() {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(intent, 10001);
    }

    //    判断文件夹权限，如果没权限动态申请
    private void checkPermissionAndOpenSelector(String folderId) {
        // When PermissionRequester.isGranted reports true for the permission, the request starts directly. Otherwise
        // devices whose brand is exactly "huawei" first see an explanation dialog, and cancelling
        // it ends the flow without a request.
        if (PermissionRequester.isGranted(context, "android.permission.MANAGE_EXTERNAL_STORAGE")) {
            requestManageStorageAndOpen(folderId);
        } else {
            if (DeviceUtils.getBrand(context).equals("huawei")) {
                String title = getResources().getString(R.string.file_apply_permission);
                String content = getResources().getString(R.string.file_change_apply_permission_tip);
                new ConfirmDialog(context, title, content, new ConfirmDialog.ConfirmCallback() {
                    @Override
                    public void onConfirm() {
                        requestManageStorageAndOpen(folderId);
                    }

                    public void cancel() {
                    }
                }).show();
            } else {
                requestManageStorageAndOpen(folderId);
            }
        }
    }


    /**
     * Java precedence groups the first two terms. Refresh is blocked when the host is a
     * CloudDriveActivity whose app bar is not expanded, or when binding.recyclerView can still scroll up;
     * with any other host only the list position matters.
     */
    public final boolean canChildScrollUp(SwipeRefreshLayout parent, View child) {
        // 返回 true 时不触发下拉刷新：AppBar 未完全展开，或列表还能向上滚动
        return getActivity() instanceof CloudDriveActivity && !((CloudDriveActivity) getActivity()).isAppBarExpanded()
                || binding.recyclerView.canScrollVertically(-1);
    }


    /**
     * Iterates a copy because the callback's onRunningChanged removes tasks from downloadTasks,
     * and the copy keeps the loop valid if that happens during detaching. The list is cleared
     * afterwards either way.
     */
    private void cancelDownloadTasks() {
        for (CloudDriveDownloader task : new ArrayList<>(downloadTasks)) {
            task.detachCallback();
        }
        downloadTasks.clear();
    }

    /**
     * Only the stop signal is used: a task that stops running is dropped from downloadTasks, and
     * success and failure are not acted on here.
     */
    private CloudDriveDownloader.DownloadCallback createDownloadCallback(CloudDriveDownloader downloader) {
        return new CloudDriveDownloader.DownloadCallback() {
            @Override
            public void onRunningChanged(boolean running) {
                if (!running) {
                    downloadTasks.remove(downloader);
                }
            }

            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailure(Throwable error) {
            }
        };
    }

    /**
     * Every downloader is created here so it is tracked and can be detached on stop or destroy.
     */
    private CloudDriveDownloader createDownloadTask() {
        CloudDriveDownloader task = new CloudDriveDownloader();
        downloadTasks.add(task);
        return task;
    }

    /**
     * Handles the ACTION_OPEN_DOCUMENT result. The activity, view and targetFolderId are captured
     * now, so that when the asynchronous copy finishes, handleUploadResult can check the fragment
     * is still attached to the same activity and view.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10001) {
            if (resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
                Activity activity = getActivity();
                View owner = getView();
                if (activity == null || owner == null || !isAdded()) {
                    return;
                }
                // The application context is used both for the copy and for deleting the temp file
                // if the upload is abandoned.
                Context appContext = activity.getApplicationContext();
                String targetFolderId = this.targetFolderId;
                UriFileUtils.copyUriAsync(appContext, data.getData(), path -> {
                    handleUploadResult(activity, owner, appContext, targetFolderId, path);
                });
            }
        }
    }

    /**
     * If the fragment was detached or re-created, or the activity is finishing or destroyed when
     * the copy completes, the copied temp file is deleted and nothing is uploaded. An empty path
     * means the copy failed. Otherwise the single file is queued with its MIME type, a count of 1
     * and the captured folder id.
     */
    public final void handleUploadResult(Activity activity, View owner, Context appContext, String targetFolderId, String path) {
        if (!isAdded() || getActivity() != activity || getView() != owner || activity.isFinishing() || activity.isDestroyed()) {
            UriFileUtils.deleteTempFile(appContext, path);
            return;
        }

        if (TextUtils.isEmpty(path)) {
            Toaster.show(R.string.upload_failed);
            return;
        }

        List<AddFileBean> fileBeans = new ArrayList<>();
        // SelectedFileManager resolves the type from the copied file's path.
        AddFileBean addFileBean = new AddFileBean(path, true, SelectedFileManager.getInstance().getFileType(path));
        fileBeans.add(addFileBean);
        UploadFileManager.getInstance().startUpload(fileBeans, 1, targetFolderId, new UploadResultListener(this, activity, owner));
    }

    @Override
    public FragmentCloudDriveBinding createBinding() {
        return FragmentCloudDriveBinding.inflate(getLayoutInflater());
    }
    /**
     * Restores targetFolderId so a document picked before re-creation is still uploaded into the
     * same folder.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            targetFolderId = savedInstanceState.getString("document_target_folder");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("document_target_folder", targetFolderId);
    }

    @Override
    public void initData() {
    }


    /**
     * Detaches the callback of every tracked downloader and forgets them, so from then on their
     * running-state changes no longer reach this fragment.
     */
    @Override
    public void onStop() {
        // 释放下载任务的回调
        cancelDownloadTasks();
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // 调试：确认 Resume 事件
        Log.e("BaseEventBus", "onResume");
    }
    /**
     * Repeats the detach for any downloader started after the last onStop.
     */
    @Override
    public void onDestroy() {
        // 释放下载任务的回调
        cancelDownloadTasks();
        super.onDestroy();
    }

    /**
     * Dispatches on the KeyValue key string. Push, upload-finish and upload-all-success messages
     * all reload page 1, and a search-key message replaces searchKey before reloading.
     */
    @Override
    public void onMessageEvent(KeyValue keyValue) {
        super.onMessageEvent(keyValue);
        switch (keyValue.getKey()) {
            case "push_file_success":
                resetAndLoad();
                break;
            case "cloud_drive_file_search_key":
                // 处理搜索关键字更新事件
                searchKey = (String) keyValue.getValue();
                Log.e("CloudDriveFragment","type="+listType);
                resetAndLoad();
                break;
            // The value is cast to a List of ContainerBean. After the delay the fragment must
            // still be resumed, or the message is dropped, and the md5 selection is read only
            // then, so the pushed files are those selected when the delay ends.
            case "phone_select":
                // 延迟 300 毫秒处理选中的云机
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // 只在 Fragment 处于 resumed 状态时处理
                        if (isResumed()) {
                            containerBeans = (List<ContainerBean>) keyValue.getValue();
                            if (containerBeans != null && containerBeans.size() > 0) {

                                // Collects each chosen phone's ctrId; installFiles receives the
                                // md5s, listType and these ids together.
                                List<String> ctrIds = new ArrayList<>();
                                for (ContainerBean containerBean : containerBeans) {
                                    ctrIds.add(containerBean.getCtrId());
                                }
                                // 将选中的文件推送到选中的云机
                                List<String> md5s = getSelectedMd5s();
                                if (md5s != null && md5s.size() > 0) {
                                    Log.e("BaseEventBus","type = "+listType+"--"+new Gson().toJson(md5s)+"---"+new Gson().toJson(ctrIds));
                                    viewModel.installFiles(md5s, listType,ctrIds);
                                }
                            } else {
                                Toaster.show(getString(R.string.cphone_please_choose_phone));
                            }
                        }
                    }
                },300);
                break;
            case "upload_all_file_success":
                Log.e("UPLOAD_FILE_FINISH","UPLOAD_ALL_FILE_SUCCESS----activity收到刷新数据通知");
                resetAndLoad();
                break;
            case "upload_file_finish":
                resetAndLoad();
                break;
            default:
                break;
        }
    }

    /**
     * Observers use the fragment itself as lifecycle owner, so they stay registered until the
     * fragment is destroyed rather than when its view is.
     */
    @Override
    public void initViewModelObservers() {
        viewModel.downloadLoading.observe(this, loading -> onLoadingChanged(loading));
        viewModel.downloadInfo.observe(this, bean -> onDownloadReady(bean));
        viewModel.filePageResult.observe(this, new Observer<FilePageResult>() {
            @Override
            public void onChanged(FilePageResult filePageResult) {
                // A null result or a null list counts as failure and unwinds paging the same way
                // onLoadFailed does.
                if (filePageResult == null || filePageResult.getList() == null) {
                    stopLoading();
                    return;
                }
                loading = false;
                fileAdapter.getLoadMoreModule().setEnableLoadMore(true);
                pageResult = filePageResult;

                updateEmptyView();



                binding.refreshLayout.setRefreshing(false);

                if (filePageResult.getList() != null) {
                    // 将 listType 赋值给 FilePageItem 的 type 字段
                    for (int i = 0; i < filePageResult.getList().size(); i++) {
                        // Each item is stamped with listType before it reaches the adapter.
                        filePageResult.getList().get(i).setType(listType);
                    }
                    
                    // Branches on pageNumber: the first page goes to setList, the same call
                    // resetAndLoad uses with an empty list, and later pages go to addData.
                    if (pageNumber == 1) {
                        fileAdapter.setList(filePageResult.getList());
                    } else {
                        fileAdapter.addData(filePageResult.getList());
                    }
                    // Completion is judged by count. For example, with a total of 70 and a page
                    // size of 32, the loaded counts are 32, 64, then 70, so the first two pages
                    // take the loadMoreComplete() branch and the third takes loadMoreEnd().
                    if (fileAdapter.getData().size() >= filePageResult.getTotal()) {
                        fileAdapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        fileAdapter.getLoadMoreModule().loadMoreComplete();
                    }

                    // binding.btmLayout shows only when the user holds at least one of the two permissions
                    // and the server reports a nonzero total.
                    if (canUpload || canDelete) {
                        binding.btmLayout.setVisibility(filePageResult.getTotal() > 0 ? View.VISIBLE : View.GONE);
                    } else {
                        binding.btmLayout.setVisibility(View.GONE);
                    }
                } else {
                    if (pageNumber > 1) {
                        pageNumber--;
                    }
                    fileAdapter.getLoadMoreModule().loadMoreComplete();

                    binding.btmLayout.setVisibility(View.GONE);
                }
            }
        });
        viewModel.pageNo.observe(this, pageNo -> onLoadFailed(pageNo));
        viewModel.addFilesResult.observe(this, pushResult -> onPushSuccess(pushResult));
        // Deleting, copying and moving files all reload from page 1 after a toast, which also
        // clears the current selection.
        viewModel.deleteResult.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String result) {
                Toaster.show(getString(R.string.delete_file_success));
                resetAndLoad();
            }
        });
        viewModel.copyResult.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String result) {
                Toaster.show(getString(R.string.operate_success));
                resetAndLoad();
            }
        });
        // 观察文件夹列表变化
        viewModel.folderList.observe(this, new Observer<List<FolderListBean>>() {
            @Override
            public void onChanged(List<FolderListBean> folderListBeans) {
                // 更新文件夹列表适配器
                if (folderAdapter != null) {
                    // A null list from the view model is replaced by an empty one before it
                    // reaches the adapter.
                    folderAdapter.setList(folderListBeans != null ? folderListBeans : new ArrayList<>());
                }
                // Checked here as well as on file pages, because the empty state depends on both
                // lists.
                updateEmptyView();
            }
        });

        // 观察创建文件夹结果
        viewModel.folderCreateResult.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String result) {
                // 创建文件夹成功后，重新获取文件夹列表
                viewModel.fetchFolderList();
            }
        });

        // 观察删除文件夹结果
        viewModel.removeResult.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String result) {
                // 删除文件夹成功后，重新获取文件夹列表
                if (folderAdapter != null) {
                    folderAdapter.setList(new ArrayList<>());
                }
                viewModel.fetchFolderList();
            }
        });

        // 观察重命名文件夹结果
        viewModel.renameResult.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String result) {
                // 重命名文件夹成功后，重新获取文件夹列表
                if (folderAdapter != null) {
                    folderAdapter.setList(new ArrayList<>());
                }
                viewModel.fetchFolderList();
            }
        });

        viewModel.moveResult.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String result) {
                Toaster.show(getString(R.string.operate_success));
                resetAndLoad();
            }
        });

    }

    //    更新空页面
    public final void updateEmptyView() {
        // The empty view shows only when the file total is 0 (or no page has arrived) and, for
        // type 0, the folder list is also empty; for other types the folders are ignored. For
        // example, type 0 with two folders and no files keeps the empty view hidden.
        boolean isFileListEmpty = (pageResult == null || pageResult.getTotal() == 0);
        boolean isFolderListEmpty = (listType != 0 || folderAdapter == null || folderAdapter.getData().isEmpty());
        binding.emptyView.getRoot().setVisibility((isFileListEmpty && isFolderListEmpty) ? View.VISIBLE : View.GONE);
    }

    /**
     * Empty names are dropped without a message, so createFolder is called only when the dialog
     * returns some text.
     */
    public class CreateFolderListener implements CreateFolderDialog.FolderNameListener {
        private final CloudDriveFragment fragment;

        CreateFolderListener(CloudDriveFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onNameEntered(String folderName) {
            if (!TextUtils.isEmpty(folderName)) {
                fragment.viewModel.createFolder(folderName);
            }
        }
    }

    /**
     * Reads the selection when a folder is picked, not when the dialog opened, and sends the move
     * with the chosen folder's id; the moveResult observer then reloads the list.
     */
    public class FolderSelectListener implements MoveFileDialog.FolderSelectListener {
        private final CloudDriveFragment fragment;

        FolderSelectListener(CloudDriveFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onFolderSelected(FolderListBean folderListBean) {
            List<CloudDriveMoveBean> validBeans = getSelectedMoveBeans();
            if (validBeans != null && validBeans.size() > 0) {
                // 调用移动文件的API
                viewModel.moveFiles(validBeans, folderListBean.getId());
            } else {
                Toaster.show(fragment.getString(R.string.selected_file_please));
            }

        }
    }

    /**
     * Switches to the UI thread with runOnUiThread whatever thread calls it, then repeats the
     * same-activity-and-view check before opening FileUploadProgressActivity; the reported count
     * is not used.
     */
    public class UploadResultListener implements Callback2<Integer> {
        private final CloudDriveFragment fragment;
        private final Activity activity;
        private final View view;

        UploadResultListener(CloudDriveFragment fragment, Activity activity, View view) {
            this.fragment = fragment;
            this.activity = activity;
            this.view = view;
        }

        @Override
        public void onResult(Integer totalCount) {
            activity.runOnUiThread(() -> openUploadProgress(activity, view));
        }

        public final void openUploadProgress(Activity activity, View view) {
            if (!fragment.isAdded() || fragment.getActivity() != activity || fragment.getView() != view
                    || activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
            IntentBuilder.create(FileUploadProgressActivity.class)
                    .withContext2(activity)
                    .start();
        }
    }
}
