/*
 * Lists store apps page by page with keyword search, and runs install, uninstall, update, push and
 * delete operations on cloud phone containers. The ContainerBean given to newInstance sets the
 * mode. With a container, a row click offers install or uninstall on that one container. Without
 * one, actions other than delete open PhoneSelectActivity, and the later "phone_select" event
 * carries the chosen containers into performOperation. Every listing request goes through
 * viewModel.searchApp with the current keyword, page and pageSize. Results come back through
 * searchResult into onPageLoaded, which replaces the list on page 1 and appends otherwise.
 * selectedItem and operateType carry the chosen row and action from the click to the later dialog
 * confirmation or event, so both must be set before those callbacks run.
 */
package com.hb.zhiwenshouji.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hb.common.base.BaseMVVMFragment;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.activity.PhoneSelectActivity;
import com.hb.zhiwenshouji.adapter.AppStoreAdapter;
import com.hb.zhiwenshouji.bean.cloudphone.ContainerBean;
import com.hb.zhiwenshouji.bean.mine.app_store.AppPageItem;
import com.hb.zhiwenshouji.bean.mine.app_store.AppPageResult;
import com.hb.zhiwenshouji.bean.mine.app_store.StoreOperatePopupBean;
import com.hb.zhiwenshouji.databinding.FragmentAppStoreBinding;
import com.hb.zhiwenshouji.viewmodel.AppStoreViewModel;
import com.hb.zhiwenshouji.weight.StoreOperatePopup;
import com.hjq.toast.Toaster;
import com.lxj.xpopup.enums.PopupPosition;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import app.dialog.AppInstallHintDialog;
import app.dialog.AppStoreOperateDialog;
import app.dialog.CancelPreInstallDialog;
import app.dialog.DialogManager;
import app.dialog.PreInstallReminderDialog;

import keyvalue.KeyValue;

import app.util.DebounceClickListener;
import app.util.IntentBuilder;

import com.lxj.xpopup.XPopup;

public class AppStoreFragment extends BaseMVVMFragment<FragmentAppStoreBinding, AppStoreViewModel> {

    public AppStoreAdapter adapter;
    /**
     * Search text, trimmed, set by the search button, IME actions or clearing the box; it starts
     * as null until one of those runs.
     */
    public String keyword;
    /**
     * 1-based page number; loadFirstPage resets it to 1, load-more increments it before each
     * request, and onPageLoaded uses it to decide between replacing and appending.
     */
    public int page = 1;
    public int pageSize = 20;

    /**
     * Null when no container was passed, which switches row clicks to the multi-phone operate
     * dialog and sends a null container id to searchApp.
     */
    public ContainerBean container;
    public AppPageItem selectedItem;
    /**
     * 1 means delete the store entry through a confirmation dialog; 2 to 5 map to install,
     * uninstall, update and push in performOperation once phones are chosen.
     */
    public int operateType = 0;

    public static AppStoreFragment newInstance(ContainerBean containerBean){
        AppStoreFragment fragment = new AppStoreFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("containerBean", containerBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public AppStoreViewModel createViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(AppStoreViewModel.class);
    }

    @Override
    public FragmentAppStoreBinding createBinding() {
        return FragmentAppStoreBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // Can be null; initView and the click handlers check for null instead of failing.
        container = (ContainerBean) getArguments().getSerializable("containerBean");
        Log.e("initView----",""+(container != null));
        adapter = new AppStoreAdapter(container);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(adapter);
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.app_store_empty_view, null);
        adapter.setEmptyView(emptyView);
        // Pull-to-refresh restarts from page 1; onPageLoaded turns the spinner off when results
        // arrive.
        binding.swipeRefresh.setOnRefreshListener(this::loadFirstPage);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Kept in a field because the dialog callbacks run later and read the item from
                // here.
                selectedItem = AppStoreFragment.this.adapter.getItem(position);
                if (container!=null){
                    //出现弹框
                    DialogManager.getInstance().showAppInstallHintDialog(getActivity(), selectedItem.getAppName(),selectedItem.isInstalledFlag(), new AppInstallHintDialog.ConfirmCallback() {
                        @Override
                        public void onConfirm() {
                            // Targets only the container this fragment was opened with, as a
                            // one-element id list.
                            List<String> ctr_ids = new ArrayList<>();
                            ctr_ids.add(container.getCtrId());
                            // The item's installed flag picks the action: an installed app is
                            // uninstalled, otherwise it is installed, both keyed by its md5.
                            if (selectedItem.isInstalledFlag()){
                                viewModel.uninstallApp(selectedItem.getMd5(), ctr_ids);
                            }else {
                                viewModel.installApp(selectedItem.getMd5(), ctr_ids);
                            }
                        }
                    });
                }else {
                    //出现弹框
                    DialogManager.getInstance().showAppStoreOperateDialog(getActivity(),new AppStoreOperateDialog.OnOperateSelectedListener() {
                        @Override
                        public void onOperateSelected(StoreOperatePopupBean data) {
                            operateType = data.getType();
                            // Type 1 deletes the entry by sid after a dialog; the dialog shown
                            // depends on the preinstalled flag, but both confirm into the same
                            // deleteApp call.
                            if (operateType == 1){
                                if (selectedItem.isPreinstalledFlag()){
                                    DialogManager.getInstance().showCancelPreInstallDialog(getActivity(), selectedItem, new CancelPreInstallDialog.OnCancelConfirmListener() {
                                        @Override
                                        public void onConfirm() {
                                            viewModel.deleteApp(selectedItem.getSid());
                                        }
                                    });
                                }else {
                                    DialogManager.getInstance().showPreInstallReminderDialog(getActivity(), selectedItem, new PreInstallReminderDialog.ConfirmListener() {
                                        @Override
                                        public void onConfirm() {
                                            viewModel.deleteApp(selectedItem.getSid());
                                        }
                                    });
                                }
                            }else {
                                // Any other type waits for the phone picker; the selection returns
                                // through the "phone_select" event and performOperation with the
                                // stored operateType.
                                IntentBuilder.create(PhoneSelectActivity.class).withContext2(getActivity()).start();
                            }
                        }
                    });
                }
            }
        });

        // This listener uses the adapter's own callback, which also gives the row view, so the
        // operate popup can be anchored to it.
        adapter.setOnItemClickListener((AppStoreAdapter.OnItemClickListener) (item, position, view) -> {
            showOperatePopup(item, position, view);
        });

        adapter.getLoadMoreModule().setEnableLoadMore(true);
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page is advanced before the request, so a page-2 load sends page=2 with the
                // same keyword and container id used for page 1.
                page++;
                viewModel.searchApp(keyword, false, page, pageSize, container!=null?container.getCtrId():null);
            }
        });
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Most IME actions, including unspecified, count as a search, so any keyboard
                // "enter" style key runs the query with the trimmed text.
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || actionId == EditorInfo.IME_ACTION_SEND
                        || actionId == EditorInfo.IME_ACTION_DONE
                        || actionId == EditorInfo.IME_ACTION_GO
                        || actionId == EditorInfo.IME_ACTION_NEXT
                        || actionId == EditorInfo.IME_ACTION_PREVIOUS
                        || actionId == EditorInfo.IME_ACTION_UNSPECIFIED
                ) {
                    keyword = binding.etSearch.getText().toString().trim();
                    loadFirstPage();
                    return true;
                }

                // Returning false for other actions leaves them to the default editor handling.
                return false;
            }
        });

        // 监听EditText内容变化
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // 文本变化前触发
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 文本变化时触发
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only an emptied box triggers a reload, restoring the unfiltered list; typing
                // alone never searches until the button or an IME action.
                if (TextUtils.isEmpty(binding.etSearch.getText().toString())){
                    // 文本变化后触发
                    // 这里s是当前EditText中的全部文本内容
                    keyword = binding.etSearch.getText().toString().trim();
                    loadFirstPage();
                }
            }
        });

        binding.tvSearch.setOnClickListener(new DebounceClickListener(this::onSearchClicked));
        // First page load as soon as the view is set up.
        loadFirstPage();

    }

    /**
     * Runs the pending action on the given containers; with no selected item it does nothing, and
     * type 1 or any value outside 2–5 matches no case. Example: operateType 3 with ids [a, b]
     * calls uninstallApp(md5, [a, b]).
     */
    public final void performOperation(int type, List<String> ctr_ids) {
        if (selectedItem == null) return;
        switch (type){
            case 2:
                viewModel.installApp(selectedItem.getMd5(), ctr_ids);
                break;
            case 3:
                viewModel.uninstallApp(selectedItem.getMd5(), ctr_ids);
                break;
            case 4:
                viewModel.updateApp(selectedItem.getMd5(), ctr_ids);
                break;
            case 5:
                viewModel.pushApp(selectedItem.getMd5(), ctr_ids);
                break;
        }
    }

    @Override
    public void initObserver() {
        // Each LiveData result is routed to its handler; the lifecycle owner is the fragment, so
        // observers are removed when it is destroyed.
        viewModel.searchResult.observe(this,  result ->{
            onPageLoaded(result);
        });

        viewModel.installResult.observe(this,  result ->{
            onInstallSucceeded(result);
        });

        viewModel.uninstallResult.observe(this,  result ->{
            onUninstallSucceeded(result);
        });

        viewModel.updateResult.observe(this,  result ->{
            onUpdateSucceeded(result);
        });

        viewModel.pushResult.observe(this,  result ->{
            onPushSucceeded(result);
        });

        viewModel.deleteResult.observe(this,  result ->{
            onOperationDone(result);
        });

    }

    @Override
    public void onEvent(KeyValue kv) {
        super.onEvent(kv);
        switch (kv.getKey()){
            case "phone_select":
                // The work is posted 300 ms later on the list view; the event value is cast to
                // List<ContainerBean>, so the sender must put that type there.
                binding.recyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        List<ContainerBean> list = (List<ContainerBean>) kv.getValue();
                        List<String> ctr_ids = new ArrayList<>();
                        for (ContainerBean b:list){
                            ctr_ids.add(b.getCtrId());
                        }
                        performOperation(operateType, ctr_ids);
                    }
                },300);

                break;
        }
    }

    private void onSearchClicked(View v) {
        keyword = binding.etSearch.getText().toString().trim();
        loadFirstPage();
    }

    /**
     * Resetting page to 1 makes onPageLoaded clear the old rows instead of appending to them.
     */
    public final void loadFirstPage() {
        page = 1;
        viewModel.searchApp(keyword, false, page, pageSize, container!=null?container.getCtrId():null);
    }

    /**
     * Records the row before showing the popup so onOperateSelected acts on it; the bubble sits
     * below the tapped view and is destroyed when dismissed.
     */
    public final void showOperatePopup(AppPageItem item,int position, View view) {
        selectedItem = item;
        new XPopup.Builder(getActivity())
                .isDestroyOnDismiss(true)
                .atView(view)
                .popupPosition(PopupPosition.Bottom)
                .asCustom(new StoreOperatePopup(
                        getActivity(),
                        type -> {
                            onOperateSelected(type);
                        }
                ).setBubbleBgColor(ContextCompat.getColor(getActivity(), R.color.color_white))).show();
    }

    /**
     * Same branching as the operate dialog path: type 1 deletes after confirmation, and other
     * types open the phone picker and wait for the "phone_select" event.
     */
    public final void onOperateSelected(int type) {
        operateType = type;
        if (type == 1){
            if (selectedItem.isPreinstalledFlag()){
                DialogManager.getInstance().showCancelPreInstallDialog(getActivity(), selectedItem, new CancelPreInstallDialog.OnCancelConfirmListener() {
                    @Override
                    public void onConfirm() {
                        viewModel.deleteApp(selectedItem.getSid());
                    }
                });
            }else {
                DialogManager.getInstance().showPreInstallReminderDialog(getActivity(), selectedItem, new PreInstallReminderDialog.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        viewModel.deleteApp(selectedItem.getSid());
                    }
                });
            }
        }else {
            IntentBuilder.create(PhoneSelectActivity.class).withContext2(getActivity()).start();
        }
    }

    /**
     * Only the in-memory flag of the last selected row is flipped and the list redrawn; the list
     * is not reloaded from the server.
     */
    private void onInstallSucceeded(String id) {
        if (selectedItem != null){
            selectedItem.setInstalledFlag(true);
            adapter.notifyDataSetChanged();
        }
        Toaster.show(getString(R.string.operate_success));
    }

    public final void onUninstallSucceeded(String id) {
        if (selectedItem != null){
            selectedItem.setInstalledFlag(false);
            adapter.notifyDataSetChanged();
        }
        Toaster.show(getString(R.string.operate_success));
    }

    public final void onUpdateSucceeded(String id) {
        Toaster.show(getString(R.string.operate_success));
    }

    public final void onPushSucceeded(String id) {
        Toaster.show(getString(R.string.operate_success));
    }

    /**
     * Deletion reloads from page 1 so the removed entry drops out of the list and the totals
     * match.
     */
    public final void onOperationDone(String id) {
        Toaster.show(getString(R.string.operate_success));
        loadFirstPage();
    }

    public final void onPageLoaded(AppPageResult result) {
        // On page 1 the old rows are dropped before the new ones are added, so a refresh or new
        // search never mixes with earlier results.
        binding.swipeRefresh.setRefreshing(false);
        if (page == 1) {
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
        }

        adapter.addData(result.getList());

        // Whether loadMoreEnd() or loadMoreComplete() runs depends on whether every row has
        // arrived. For example, with total 45 and pageSize 20, the size is 40 after page 2 and 45
        // after page 3.
        if (adapter.getData().size() >= result.getTotal()) {
            adapter.getLoadMoreModule().loadMoreEnd();
        } else {
            adapter.getLoadMoreModule().loadMoreComplete();
        }
    }

}
