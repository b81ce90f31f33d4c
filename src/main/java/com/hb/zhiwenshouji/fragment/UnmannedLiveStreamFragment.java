/*
 * Shows the video being pushed for the container passed in the arguments, plus a paged list of
 * drive files that can be pushed. initView requests the pushing video and wires the buttons, push
 * dialog, refresh and load-more, while the observers react to view model results. Each
 * pushingVideo update redraws the pushing panel and reloads page 1, so list items are marked
 * against the latest pushing video. Starting or ending a push triggers loadPushingVideo again,
 * which reloads the list through that observer. pageNum is shared by the load calls and the
 * filePage observer, which replaces the list only when pageNum is 1.
 */
package com.hb.zhiwenshouji.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hb.common.base.BaseMVVMFragment;
import com.hb.zhiwenshouji.activity.CloudDriveActivity;
import com.hb.zhiwenshouji.adapter.LiveStreamVideoAdapter;
import com.hb.zhiwenshouji.bean.cloudphone.ContainerBean;
import com.hb.zhiwenshouji.bean.cloudphone.GetPushingVideoBean;
import com.hb.zhiwenshouji.bean.mine.cloud_drive.FilePageItem;
import com.hb.zhiwenshouji.bean.mine.cloud_drive.FilePageResult;
import com.hb.zhiwenshouji.databinding.FragmentUnmannedLiveStreamBinding;
import com.hb.zhiwenshouji.viewmodel.HomeViewModel;

import app.dialog.DialogManager;
import app.dialog.StreamStartPushDialog;
import app.prefs.KvStore;
import app.util.CommonUtils;
import app.util.DebounceClickListener;
import app.util.IntentBuilder;

import keyvalue.KeyValue;

public class UnmannedLiveStreamFragment extends BaseMVVMFragment<FragmentUnmannedLiveStreamBinding, HomeViewModel> {

    /**
     * Created in initView and null until then.
     */
    public LiveStreamVideoAdapter adapter;

    /**
     * Page last requested: reloadFirstPage resets it to 1, loadNextPage increments it, and the
     * filePage observer reads it to choose between replacing and appending.
     */
    public int pageNum = 1;
    public int pageSize = 20;
    public ContainerBean containerBean;
    /**
     * Latest value from viewModel.pushingVideo, possibly null; it drives list marking and supplies
     * the id for unbinding.
     */
    public GetPushingVideoBean pushingVideo;
    /**
     * Dialog from the latest push tap; onEvent forwards a chosen interfering video into it only
     * while it is showing.
     */
    public StreamStartPushDialog interferingDialog;

    // 干扰视频选择
    public FilePageItem selectedItem;
    public FilePageItem interferingItem;

    @Override
    public HomeViewModel createViewModel(@NonNull ViewModelProvider vmProvider) {
        return vmProvider.get(HomeViewModel.class);
    }

    @Override
    public FragmentUnmannedLiveStreamBinding createBinding() {
        return FragmentUnmannedLiveStreamBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

        // The key must match newInstance; with no container the method returns before the adapter
        // or any listener is set up.
        containerBean = (ContainerBean) getArguments().getSerializable("containerBean");
        if (containerBean == null) return;

        // The list is not loaded here: the pushingVideo observer requests page 1 once this result
        // arrives.
        viewModel.loadPushingVideo(containerBean.getCtrId());
        // 保存设备ID
        KvStore.putString("live_stream_ctrid", containerBean.getCtrId());

        binding.btnCreateVideo.setOnClickListener(new DebounceClickListener(v -> {
            onCreateVideoClick(v);
        }));

        // 跳转到云端网盘
        binding.btnCloudDrive.setOnClickListener(new DebounceClickListener(v -> {
            openCloudDrive(v);
        }));

        // The adapter must exist before the push, refresh and load-more listeners below are
        // attached to it.
        adapter = new LiveStreamVideoAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(adapter);
        binding.btnUnbind.setOnClickListener(new DebounceClickListener(v -> {
            onUnbindClick(v);
        }));
        adapter.setOnPushListener(new LiveStreamVideoAdapter.OnPushListener() {
            @Override
            public void onPush(FilePageItem item, int position) {
                // A new dialog is built for each push tap and replaces the field, so later events
                // reach only the newest dialog.
                interferingDialog = new StreamStartPushDialog(getActivity(),item);
                interferingDialog.show();
                interferingDialog.setOnConfirmListener(new StreamStartPushDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm(FilePageItem item, boolean interferingSwitch, FilePageItem interferingItem) {
                        // With no item nothing is pushed, but the dialog is still dismissed; a
                        // missing interfering item is sent as a null md5.
                        if (item != null) {
                            if (interferingItem != null){
                                pushVideo(item.getMd5(), interferingSwitch, interferingItem.getMd5());
                            }else {
                                pushVideo(item.getMd5(), interferingSwitch, null);
                            }
                        }
                        interferingDialog.dismiss();
                    }
                });
            }
        });
        binding.refreshLayout.setOnRefreshListener(() -> {
            onRefresh();
        });

        adapter.getLoadMoreModule().setEnableLoadMore(true);
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            onLoadMore();
        });

    }
    @Override
    public boolean enableEvents() {
        return true;
    }

    @Override
    public void onEvent(@Nullable KeyValue value) {
        super.onEvent(value);
        // For select_interfering_video, a FilePageItem payload is always stored in selectedItem
        // but is passed to the dialog only while it is showing; other keys are ignored.
        switch (value.getKey()) {
            case "select_interfering_video": {
                if (value.getValue() instanceof FilePageItem) {
                    selectedItem = (FilePageItem) value.getValue();
                    if (interferingDialog != null && interferingDialog.isShowing()){
                        interferingDialog.setInterferingItem(selectedItem);
                    }
                }
            }
            break;

        }
    }

    @Override
    public void initObservers() {
        viewModel.pushingVideo.observe(this, new Observer<GetPushingVideoBean>() {
            @Override
            public void onChanged(GetPushingVideoBean data) {
                // A null result hides the pushing panel and shows the empty layout instead.
                binding.layoutPushing.setVisibility(data != null ? View.VISIBLE : View.GONE);
                binding.layoutEmpty.setVisibility(data != null ? View.GONE : View.VISIBLE);
                pushingVideo = data;
                if (pushingVideo != null) {
                    binding.tvName.setText(pushingVideo.getName());
                    binding.tvSize.setText(CommonUtils.formatFileSize(pushingVideo.getSize()));
                    // The minor section is shown and filled only when the minor name is non-empty.
                    binding.layoutMinor.setVisibility(!TextUtils.isEmpty(pushingVideo.getMinorName()) ? View.VISIBLE : View.GONE);
                    if (!TextUtils.isEmpty(pushingVideo.getMinorName())) {
                        binding.tvMinorName.setText(pushingVideo.getMinorName());
                        binding.tvMinorSize.setText(CommonUtils.formatFileSize(pushingVideo.getMinorSize()));
                    }
                    //记录推送列表名称
                    KvStore.putString("getPushingVideoBeanName",data.getName());
                }
                // Reloading after every update recomputes each row's pushing status against the
                // new value.
                reloadFirstPage();
            }
        });
        viewModel.containerMd5Result.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String data) {
                // The string result is ignored; refreshing the pushing video then reloads page 1
                // through its observer.
                if (containerBean != null){
                    viewModel.loadPushingVideo(containerBean.getCtrId());
                }
            }
        });
        viewModel.endPushFileResult.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String data) {
                // Page 1 is requested here directly, and again once the refreshed pushing video
                // arrives.
                if (containerBean != null){
                    viewModel.loadPushingVideo(containerBean.getCtrId());
                }
                reloadFirstPage();
            }
        });
        viewModel.filePage.observe(this, new Observer<FilePageResult>() {
            @Override
            public void onChanged(FilePageResult data) {
                // The refresh spinner stops even when the result is null.
                binding.refreshLayout.setRefreshing(false);
                if (data != null) {
                    // Page 1 replaces the list, and later pages are appended.
                    if (pageNum == 1) {
                        adapter.getData().clear();
                        adapter.notifyDataSetChanged();
                    }
                    if (pushingVideo != null){
                        // Main md5 match sets status 1; otherwise, if a minor md5 exists, a match
                        // sets 2 and any other item keeps its status; with no minor md5 every
                        // non-match gets 0. Example: main A, minor B gives A→1, B→2, C unchanged.
                        // With no pushing video, the statuses stay as received.
                        for (int i = 0; i < data.getList().size(); i++) {
                            if (data.getList().get(i).getMd5().equals(pushingVideo.getMd5())){
                                data.getList().get(i).setPushingStatus(1);
                            }else if (!TextUtils.isEmpty(pushingVideo.getMinorMd5())){
                                if (data.getList().get(i).getMd5().equals(pushingVideo.getMinorMd5()))
                                    data.getList().get(i).setPushingStatus(2);
                            }else {
                                data.getList().get(i).setPushingStatus(0);
                            }
                        }
                    }
                    adapter.addData(data.getList());
                    // loadMoreEnd() is called once the loaded count reaches data.getTotal(),
                    // loadMoreComplete() otherwise. For example, with total 45 and pageSize 20, this
                    // is reached on page 3 (20 + 20 + 5).
                    if (adapter.getData().size() >= data.getTotal()) {
                        adapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        adapter.getLoadMoreModule().loadMoreComplete();
                    }
                }
            }
        });
    }

    private void onCreateVideoClick(View view) {
        DialogManager.getInstance().showLiveStreamPushVideoHintDialog(getActivity());
    }

    private void openCloudDrive(View view) {
        IntentBuilder.create(CloudDriveActivity.class)
                .withContext2(getActivity())
                .start();
    }

    private void onUnbindClick(View view) {
        // Passes the current pushingVideo to the dialog and calls unbindPushing only when the
        // dialog's callback runs.
        DialogManager.getInstance().showPushingVideoDialog(getActivity(), pushingVideo, () -> {
            unbindPushing();
        });
    }

    private void unbindPushing() {
        // Uses the id of the current pushingVideo; the result comes back through
        // endPushFileResult.
        viewModel.endPushFile(pushingVideo.getId());
    }

    private void onRefresh() {
        reloadFirstPage();
    }

    private void onLoadMore() {
        loadNextPage();
    }

    /**
     * The increment must happen before the request so the observer sees a page other than 1 and
     * appends.
     */
    private void loadNextPage() {
        pageNum = pageNum + 1;
        viewModel.loadFileList(pageNum, pageSize);
    }

    /**
     * Stores the container under the key that initView reads.
     */
    public static UnmannedLiveStreamFragment newInstance(ContainerBean containerBean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("containerBean", containerBean);
        UnmannedLiveStreamFragment f = new UnmannedLiveStreamFragment();
        f.setArguments(bundle);
        return f;
    }

    private void reloadFirstPage() {
        // Setting pageNum first makes the filePage observer clear the old rows when the result
        // arrives.
        pageNum = 1;
        viewModel.loadFileList(pageNum, pageSize);
    }

    public void pushVideo(String md5, boolean interferingSwitch, String interferingMd5) {
        // Uses the container's ctrId; the result comes back through containerMd5Result, which
        // refreshes the pushing video.
        viewModel.setContainerMd5(containerBean.getCtrId(), md5, interferingSwitch, interferingMd5);
    }

}
