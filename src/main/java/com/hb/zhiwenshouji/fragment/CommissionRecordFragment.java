/*
 * Shows paged reward records from PromotionViewModel with pull-to-refresh and load-more. pageIndex
 * is shared between request and reply: requestFirstPage and requestNextPage set it before calling
 * loadInviteRewards, and the observer reads it to decide whether to replace the list or add to it.
 * Tapping a row opens the detail screen with that record, and a "withdraw_success" bus event
 * reloads from page 1.
 */
package com.hb.zhiwenshouji.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hb.common.base.BaseMVVMFragment;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.activity.PromotionCommissionDetailActivity;
import com.hb.zhiwenshouji.adapter.PromotionCommissionRecordAdapter;
import com.hb.zhiwenshouji.bean.cloudphone.InviteRewardPageResult;
import com.hb.zhiwenshouji.databinding.FragmentCommissionRecordBinding;
import com.hb.zhiwenshouji.viewmodel.PromotionViewModel;

import app.keyvalue.KeyValue;
import app.util.IntentBuilder;

/**
 *   佣金记录
 */
public class CommissionRecordFragment extends BaseMVVMFragment<FragmentCommissionRecordBinding, PromotionViewModel> {
    @NonNull
    @Override
    public FragmentCommissionRecordBinding createViewBinding() {
        return FragmentCommissionRecordBinding.inflate(getLayoutInflater());
    }

    public PromotionCommissionRecordAdapter adapter;
    public int pageIndex = 1;
    public int pageSize = 20;

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        adapter = new PromotionCommissionRecordAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(adapter);
        adapter.setEmptyView(R.layout.no_data);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                IntentBuilder.create(PromotionCommissionDetailActivity.class)
                        .withContext(getActivity())
                        .withSerializable("data", CommissionRecordFragment.this.adapter.getData().get(position))
                        .start();
            }
        });

        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        adapter.getLoadMoreModule().setEnableLoadMore(true);
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::onLoadMore);

        // Page 1 is requested as soon as the views are ready, without waiting for a refresh
        // gesture.
        requestFirstPage();
    }

    private void onLoadMore() {
        requestNextPage();
    }

    private void requestNextPage() {
        // Increments before the request so the observer sees the page being loaded; page 1 results
        // clear the list, and any other page is added to it.
        pageIndex++;
        viewModel.loadInviteRewards(pageIndex, pageSize);
    }

    private void onRefresh() {
        requestFirstPage();
    }

    private void requestFirstPage() {
        pageIndex = 1;
        viewModel.loadInviteRewards(pageIndex, pageSize);
    }

    @Override
    public boolean isEventBusEnabled() {
        // Opts in to bus delivery so that onEvent receives KeyValue events.
        return true;
    }

    @Override
    public void onEvent(KeyValue event) {
        super.onEvent(event);
        switch (event.getKey()) {
            case "withdraw_success":
                requestFirstPage();
                break;
        }
    }

    @Override
    public PromotionViewModel createViewModel(@NonNull ViewModelProvider provider) {
        return provider.get(PromotionViewModel.class);
    }

    @Override
    public void initObserver() {
        viewModel.inviteRewardPage.observe(this, new Observer<InviteRewardPageResult>() {
            @Override
            public void onChanged(InviteRewardPageResult inviteRewardPageResult) {
                // The spinner stops on every reply; a null reply leaves the list and the load-more
                // state unchanged.
                binding.refreshLayout.setRefreshing(false);
                if (inviteRewardPageResult != null) {
                    if (pageIndex == 1) {
                        adapter.getData().clear();
                        adapter.notifyDataSetChanged();
                    }
                    adapter.addData(inviteRewardPageResult.getList());
                    // Compares the total count so far with the server total: with total 45 and 20
                    // per page, pages 1 and 2 give 20 and 40 and call loadMoreComplete, and page 3
                    // reaches 45 and ends loading.
                    if (adapter.getData().size() >= inviteRewardPageResult.getTotal()) {
                        adapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        adapter.getLoadMoreModule().loadMoreComplete();
                    }
                }
            }
        });
    }
}
