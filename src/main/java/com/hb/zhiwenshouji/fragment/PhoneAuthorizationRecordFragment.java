/*
 * Lists authorization records in pages, with a search keyword and two modes that choose which
 * HomeViewModel loader runs. The records type comes from the fragment argument. The mode starts at
 * 0 and changes only through the "change_authorization_records_type" event, which also swaps the
 * search hint and reloads. Results arrive through the authOrderPage and authOrderAllPage
 * observers, which tag each row with authorizationType 1 or 2, clear the list on page 1 and append
 * otherwise, ending load-more once the row count reaches the total. Pull-to-refresh, search and a
 * "refresh_authorization_list" event all restart at page 1.
 */
package com.hb.zhiwenshouji.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hb.common.base.BaseMVVMFragment;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.activity.AuthorizationManagerActivity;
import com.hb.zhiwenshouji.adapter.PhoneAuthorizationRecordAdapter;
import com.hb.zhiwenshouji.bean.cloudphone.ContainerAuthOrderPageResult;
import com.hb.zhiwenshouji.databinding.FragmentPhoneAuthorizationRecordBinding;
import com.hb.zhiwenshouji.viewmodel.HomeViewModel;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import keyvalue.KeyValue;

import app.util.DebounceClickListener;
import app.util.IntentBuilder;

public class PhoneAuthorizationRecordFragment extends BaseMVVMFragment<FragmentPhoneAuthorizationRecordBinding, HomeViewModel> {
    /**
     * Page number starting at 1. reloadFirstPage resets it and nextPage raises it before loading.
     * Both observers clear the adapter when it is 1.
     */
    public int page = 1;
    public int pageSize = 20;
    /**
     * Overwritten in initView from the "orderStatus" argument and sent with every request.
     */
    public int recordsType = 1;
    /**
     * Mode 0 or 1 picks the loader in loadRecords, and any other value loads nothing. Only the
     * change_authorization_records_type event changes it.
     */
    public int mode = 0;
    public PhoneAuthorizationRecordAdapter adapter;
    /**
     * Stays null until search is pressed. After that it holds the trimmed input, possibly empty,
     * and goes with every later request, including refresh and load-more.
     */
    public String keyword;

    public static PhoneAuthorizationRecordFragment newInstance(int type) {
        Bundle args = new Bundle();
        // The records type is stored under the "orderStatus" key, which initView reads back.
        args.putSerializable("orderStatus", type);
        PhoneAuthorizationRecordFragment fragment = new PhoneAuthorizationRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public HomeViewModel createViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(HomeViewModel.class);
    }

    @Override
    public FragmentPhoneAuthorizationRecordBinding inflateBinding() {
        return FragmentPhoneAuthorizationRecordBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        recordsType = getArguments().getInt("orderStatus");
        // The adapter starts with the records type and mode 0. Later mode changes reach it through
        // setRecordsType.
        adapter = new PhoneAuthorizationRecordAdapter(recordsType, mode);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                // The extra named "recordsType" carries the current mode value, not the
                // recordsType field.
                IntentBuilder.create(AuthorizationManagerActivity.class)
                        .withContext(getActivity())
                        .putSerializable("ContainerAuthOrderPageBean", adapter.getData().get(position))
                        .putInt("recordsType", mode)
                        .start();
            }
        });
        adapter.setEmptyView(R.layout.order_page_empty_view);
        binding.refreshLayout.setOnRefreshListener(() -> onRefresh());
        adapter.getLoadMoreModule().setEnableLoadMore(true);
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> onLoadMore());

        binding.tvSearch.setOnClickListener(new DebounceClickListener(view -> onSearchClick(view)));
        updateHint();
        reloadFirstPage();
    }

    public final void updateHint() {
        // Mode 0 selects the "authorized user" hint, and any other mode the "authorization user"
        // hint.
        binding.etSearch.setHint(getString(mode == 0 ? R.string.please_input_authorized_user_phone_or_cloud_phone_id
                : R.string.please_input_authorization_user_phone_or_cloud_phone_id));
    }

    private void onRefresh() {
        reloadFirstPage();
    }

    private void onLoadMore() {
        nextPage();
    }

    private void onSearchClick(View view) {
        // The text is trimmed and the search restarts at page 1, so matches replace the previous
        // rows instead of appending.
        keyword = binding.etSearch.getText().toString().trim();
        reloadFirstPage();
    }

    private void loadRecords() {
        if (mode == 0) {
            // Both loaders take the same page, size, type and keyword. Only the mode decides which
            // one is called.
            viewModel.loadAuthOrders(page, pageSize, recordsType, keyword);
        } else if (mode == 1) {
            viewModel.loadAuthOrderList(page, pageSize, recordsType, keyword);
        }
    }

    private void reloadFirstPage() {
        page = 1;
        loadRecords();
    }

    private void nextPage() {
        // Raised before loading, so the observer sees a page above 1 and appends.
        page += 1;
        loadRecords();
    }

    @Override
    public void initObserver() {
        viewModel.authOrderPage.observe(this, new Observer<ContainerAuthOrderPageResult>() {
            @Override
            public void onChanged(ContainerAuthOrderPageResult authOrderPageResult) {
                // The spinner is stopped even when the result is null.
                binding.refreshLayout.setRefreshing(false);
                if (null != authOrderPageResult) {
                    if (page == 1) {
                        adapter.getData().clear();
                        adapter.notifyDataSetChanged();
                    }
                    // Rows are tagged by source: authOrderPage rows get authorizationType 1 and
                    // authOrderAllPage rows get 2.
                    for (int i = 0; i < authOrderPageResult.getList().size(); i++) {
                        authOrderPageResult.getList().get(i).setAuthorizationType(1);
                    }
                    adapter.addData(authOrderPageResult.getList());
                    if (adapter.getData().size() >= authOrderPageResult.getTotal()) {
                        adapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        adapter.getLoadMoreModule().loadMoreComplete();
                    }
                }
                // Runs on every authOrderPage update, including a null one, and re-applies the
                // current mode to the adapter.
                if (adapter != null) {
                    Log.e("setRecordsType", "设置mAdapter--" + mode);
                    adapter.setRecordsType(mode); // 根据初始化模式更新Adapter
                }
            }
        });

        viewModel.authOrderAllPage.observe(this, new Observer<ContainerAuthOrderPageResult>() {
            @Override
            public void onChanged(ContainerAuthOrderPageResult authOrderPageResult) {
                binding.refreshLayout.setRefreshing(false);
                if (null != authOrderPageResult) {
                    if (page == 1) {
                        adapter.getData().clear();
                        adapter.notifyDataSetChanged();
                    }
                    for (int i = 0; i < authOrderPageResult.getList().size(); i++) {
                        authOrderPageResult.getList().get(i).setAuthorizationType(2);
                    }
                    adapter.addData(authOrderPageResult.getList());
                    if (adapter.getData().size() >= authOrderPageResult.getTotal()) {
                        adapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        adapter.getLoadMoreModule().loadMoreComplete();
                    }
                }
            }
        });
    }

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public void onEvent(KeyValue event) {
        super.onEvent(event);
        switch (event.getKey()) {
            case "refresh_authorization_list":
                reloadFirstPage();
                break;
            case "change_authorization_records_type":
                // The event value must be an Integer, which this cast unboxes. When the mode is
                // unchanged, only the adapter is updated and no reload happens.
                int value = (int) event.getValue();
                Log.e("setRecordsType", "接收event--" + value);
                if (mode != value) {
                    mode = value;
                    updateHint();
                    reloadFirstPage();
                }
                // The adapter gets the new value even when the mode did not change.
                if (adapter != null) {
                    adapter.setRecordsType(value);
                }
                break;
        }
    }
}
