/*
 * Shows one tag's apps as a paged list and lets the user install, uninstall, update, reinstall or
 * delete the tapped app. Every request goes through loadFirstPage or the load-more listener to
 * AppStoreViewModel.getTagAppPage. The tagAppPage observer merges each response into the adapter,
 * reading the shared page field to decide between replacing and appending. Search keywords,
 * version filters and the containers chosen in PhoneSelectActivity arrive later through onEvent,
 * which rewrites the filter fields or replays the stored operateType. selectedApp is set on each
 * item tap and is what the dialogs, operateApp and the install/uninstall observers act on.
 */
package com.hb.zhiwenshouji.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hb.common.base.BaseMVVMFragment;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.activity.PhoneSelectActivity;
import com.hb.zhiwenshouji.adapter.AppStoreAdapter;
import com.hb.zhiwenshouji.bean.cloudphone.ContainerBean;
import com.hb.zhiwenshouji.bean.mine.app_store.AppPageItem;
import com.hb.zhiwenshouji.databinding.FragmentOfficialAppStoreChildBinding;
import com.hb.zhiwenshouji.viewmodel.AppStoreViewModel;
import com.hjq.toast.Toaster;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import app.dialog.AppInstallHintDialog;
import app.dialog.DialogManager;

import keyvalue.KeyValue;

import app.util.IntentBuilder;

/**
 * Desc: 官方应用商店 - 子Fragment（列表页，按标签分类）
 */
public class OfficialAppStoreChildFragment extends BaseMVVMFragment<FragmentOfficialAppStoreChildBinding, AppStoreViewModel> {

    /**
     * Tag id from the arguments, sent with every page request.
     */
    public String tagSid;
    /**
     * Search keyword, null until the first refresh_app_store_list event, then the trimmed text
     * that was posted, possibly empty.
     */
    public String keyword;
    /**
     * 1-based page of the last request; the tagAppPage observer reads it to tell a first page
     * (replace the rows) from a later one (append).
     */
    public int page = 1;
    public int pageSize = 20;
    /**
     * Cloud phone this list is scoped to, or null; it decides both the ctrId filter sent with
     * requests and which dialog an item tap opens.
     */
    public ContainerBean container;
    public AppStoreAdapter adapter;
    /**
     * Version filter sent with each request, seeded with the container's OS and toggled one entry
     * at a time by app_store_select_android_version events.
     */
    public List<String> osVersions = new ArrayList<>();
    /**
     * Action type picked in the operate dialog, kept until the phone_select event arrives so
     * operateApp can apply it to the chosen containers.
     */
    public int operateType;
    /**
     * Last tapped app, null until the first tap.
     */
    public AppPageItem selectedApp;

    /**
     * 重置分页并重新加载数据
     */
    private void loadFirstPage() {
        // Resetting page before the request makes the observer clear the old rows when the
        // response arrives instead of appending to them.
        page = 1;
        viewModel.getTagAppPage(tagSid, keyword, false, page, pageSize,
                container != null ? container.getCtrId() : null, osVersions);
    }

    /**
     * 根据操作类型执行应用操作（安装/卸载/更新/重装）
     *
     * @param operateType 操作类型
     * @param selectIds   选中的容器ID列表
     */
    private void operateApp(int operateType, List<String> selectIds) {
        // A phone_select event can arrive when no item has been tapped here, and then there is
        // nothing to operate on.
        if (selectedApp == null) {
            return;
        }
        // Maps the operate-dialog type to a view-model call; for example type 3 with ids [a, b]
        // uninstalls the app's md5 from both containers. Type 1 is handled by the delete dialogs
        // instead, so it and any other value do nothing here.
        switch (operateType) {
            case 2:
                viewModel.installApp(selectedApp.getMd5(), selectIds);
                break;
            case 3:
                viewModel.uninstallApp(selectedApp.getMd5(), selectIds);
                break;
            case 4:
                viewModel.updateApp(selectedApp.getMd5(), selectIds);
                break;
            case 5:
                viewModel.pushApp(selectedApp.getMd5(), selectIds);
                break;
        }
    }

    @Override
    public void initData() {
    }

    /**
     * 初始化View - 绑定 RecyclerView 和 Adapter，设置刷新/加载/点击/空视图
     */
    @Override
    public void initView() {
        // Needs the arguments set by newInstance; getArguments() returns null for a fragment
        // created without them.
        tagSid = getArguments().getString("tagSid");
        container = (ContainerBean) getArguments().getSerializable("containerBean");
        if (container != null) {
            // Scoping to a container starts the version filter at that container's OS.
            osVersions.add(container.getOs());
        }
        adapter = new AppStoreAdapter(container);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(adapter);

        View emptyView = LayoutInflater.from(getActivity())
                .inflate(R.layout.app_store_empty_view, null);
        adapter.setEmptyView(emptyView);

        // 下拉刷新
        binding.refreshLayout.setOnRefreshListener(() -> loadFirstPage());

        // 加载更多
        adapter.getLoadMoreModule().setEnableLoadMore(true);
        // Only advances the page; the observer appends the result and decides when loading ends.
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            page++;
            viewModel.getTagAppPage(tagSid, keyword, false, page, pageSize,
                    container != null ? container.getCtrId() : null, osVersions);
        });

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Reads from the outer adapter field, whose getItem returns AppPageItem, rather
                // than the listener's wildcard-typed adapter parameter.
                selectedApp = OfficialAppStoreChildFragment.this.adapter.getItem(position);

                // With a container there is one target, so a single confirm toggles the app on
                // that container's ctrId: uninstall if installed, install otherwise.
                if (container != null) {
                    // 指定了云机，显示安装/卸载确认弹窗
                    DialogManager.getInstance().showAppInstallHintDialog(getActivity(),
                            selectedApp.getAppName(), selectedApp.isInstalledFlag(),
                            new AppInstallHintDialog.ConfirmCallback() {
                                @Override
                                public void onConfirm() {
                                    List<String> containerIds = new ArrayList<>();
                                    containerIds.add(container.getCtrId());
                                    if (selectedApp.isInstalledFlag()) {
                                        // 已安装，执行卸载
                                        viewModel.uninstallApp(selectedApp.getMd5(), containerIds);
                                    } else {
                                        // 未安装，执行安装
                                        viewModel.installApp(selectedApp.getMd5(), containerIds);
                                    }
                                }
                            });
                } else {
                    // 未指定云机，显示操作选项弹窗
                    DialogManager.getInstance().showAppStoreOperateDialog(getActivity(),
                            bean -> {
                                // Stored in the field rather than a local because, for types other
                                // than 1, the action runs only after PhoneSelectActivity's choice
                                // comes back through onEvent.
                                operateType = bean.getType();
                                // Type 1 deletes the app by its sid; preinstalled and other apps
                                // get different warning dialogs but the same deleteApp call on
                                // confirm.
                                if (operateType == 1) {
                                    if (selectedApp.isPreinstalledFlag()) {
                                        // 预装应用
                                        DialogManager.getInstance().showCancelPreInstallDialog(
                                                getActivity(), selectedApp,
                                                () -> viewModel.deleteApp(selectedApp.getSid()));
                                    } else {
                                        // 非预装应用
                                        DialogManager.getInstance().showPreInstallReminderDialog(
                                                getActivity(), selectedApp,
                                                () -> viewModel.deleteApp(selectedApp.getSid()));
                                    }
                                } else {
                                    // 选择云机进行批量操作
                                    IntentBuilder.create(PhoneSelectActivity.class)
                                            .withContext(getActivity())
                                            .putSerializable("intent_app_store_selected_app", selectedApp)
                                            .start();
                                }
                            });
                }
            }
        });

        // Initial load, with keyword still null.
        loadFirstPage();
    }

    @Override
    public void initObserver() {
        // 应用分页列表数据
        viewModel.tagAppPage.observe(this, appPageResult -> {
            // Any response ends the pull-to-refresh spinner, whether it came from a refresh, a
            // load-more or a filter change.
            binding.refreshLayout.setRefreshing(false);
            if (page == 1) {
                adapter.getData().clear();
                adapter.notifyDataSetChanged();
            }
            adapter.addData(appPageResult.getList());
            // With pageSize 20 and total 45, pages 1 and 2 leave 20 and 40 rows and call
            // loadMoreComplete; page 3 brings the count to 45 and calls loadMoreEnd.
            if (adapter.getData().size() >= appPageResult.getTotal()) {
                adapter.getLoadMoreModule().loadMoreEnd();
            } else {
                adapter.getLoadMoreModule().loadMoreComplete();
            }
        });
        // 安装成功
        viewModel.installResult.observe(this, message -> {
            // Flips only the locally held item so the row updates without refetching the page.
            if (selectedApp != null) {
                // 更新安装状态并刷新列表
                selectedApp.setInstalledFlag(true);
                adapter.notifyDataSetChanged();
            }
            Toaster.show(getString(R.string.operate_success));
        });
        // 卸载成功 - 更新安装状态并刷新列表
        viewModel.uninstallResult.observe(this, message -> {
            if (selectedApp != null) {
                selectedApp.setInstalledFlag(false);
                adapter.notifyDataSetChanged();
            }
            Toaster.show(getString(R.string.operate_success));
        });
        // 更新成功
        viewModel.updateResult.observe(this, message -> {
            Toaster.show(getString(R.string.operate_success));
        });
        // 重装成功
        viewModel.pushResult.observe(this, message -> {
            Toaster.show(getString(R.string.operate_success));
        });
        // 删除成功 - 刷新列表
        viewModel.deleteResult.observe(this, message -> {
            Toaster.show(getString(R.string.operate_success));
            // A deleted app must leave the list, so the list is reloaded from page 1 rather than
            // patched.
            loadFirstPage();
        });
    }

    /**
     * Returning true opts this fragment into the events that onEvent handles.
     */
    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    /**
     * 事件处理
     * - refresh_app_store_list: 搜索关键字变更，重新加载列表
     * - app_store_select_android_version: Android 版本筛选变更，切换版本过滤条件后刷新
     * - phone_select: 云机选择完成，遍历选中的容器执行应用操作
     */
    @Override
    public void onEvent(KeyValue event) {
        super.onEvent(event);
        switch (event.getKey()) {
            case "refresh_app_store_list":
                // Non-string values are ignored; an empty string, posted when the search box is
                // cleared, still reloads with an empty keyword.
                if (event.getValue() instanceof String) {
                    keyword = (String) event.getValue();
                    loadFirstPage();
                }
                break;
            case "app_store_select_android_version":
                if (event.getValue() instanceof String) {
                    String value = (String) event.getValue();
                    // Each event toggles one version: with ["12"], value "12" leaves an empty list
                    // and value "13" gives ["12", "13"].
                    if (osVersions.contains(value)) {
                        osVersions.remove(value);
                    } else {
                        osVersions.add(value);
                    }
                    loadFirstPage();
                }
                break;
            case "phone_select":
                // Defers the batch operation by 300 ms through the RecyclerView's handler, so it
                // runs on the main thread after this handler returns.
                binding.recyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        List<ContainerBean> selectedContainers = (List) event.getValue();
                        List<String> containerIds = new ArrayList<>();
                        for (ContainerBean selectedContainer : selectedContainers) {
                            containerIds.add(selectedContainer.getCtrId());
                        }
                        // Uses the operateType saved when the operate dialog was answered; the
                        // event carries only the containers.
                        operateApp(operateType, containerIds);
                    }
                }, 300);
                break;
        }
    }

    /**
     * 工厂方法创建 OfficialAppStoreChildFragment 实例
     *
     * @param tagSid        标签ID（用于筛选应用分类）
     * @param containerBean 容器信息，可为null
     * @return OfficialAppStoreChildFragment 实例
     */
    public static OfficialAppStoreChildFragment newInstance(String tagSid, ContainerBean containerBean) {
        // Keys must match what initView reads; containerBean may be null for the unscoped store.
        Bundle bundle = new Bundle();
        bundle.putSerializable("tagSid", tagSid);
        bundle.putSerializable("containerBean", containerBean);
        OfficialAppStoreChildFragment fragment = new OfficialAppStoreChildFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public FragmentOfficialAppStoreChildBinding createBinding() {
        return FragmentOfficialAppStoreChildBinding.inflate(getLayoutInflater());
    }

    @Override
    public AppStoreViewModel createViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(AppStoreViewModel.class);
    }
}
