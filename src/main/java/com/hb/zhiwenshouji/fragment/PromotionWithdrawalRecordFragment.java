/*
 * Shows the promotion withdrawal records as a paged list. initView wires a RecyclerView to the
 * adapter, a pull-to-refresh and the adapter's load-more hook, then asks the shared
 * PromotionViewModel for page 1. Pull-to-refresh and the "withdraw_success" event reset page to 1,
 * while load-more increments it. Each request's page is queued in pendingPages (a first-page
 * request empties the queue first), and observeData takes the oldest queued page as the page of
 * the result it receives, to decide whether to clear the old rows before appending the new ones,
 * so a load-more sent while page 1 is still loading is appended after it. A result with no queued
 * page is placed by the current page.
 */
package com.hb.zhiwenshouji.fragment;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hb.common.base.BaseMVVMFragment;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.adapter.PromotionWithdrawalRecordAdapter;
import com.hb.zhiwenshouji.bean.cloudphone.WithdrawalApplyPageResult;
import com.hb.zhiwenshouji.databinding.FragmentPromotionWithdrawalRecordBinding;
import com.hb.zhiwenshouji.viewmodel.PromotionViewModel;

import java.util.ArrayDeque;

import app.keyvalue.KeyValue;

/**
 * 文件名：PromotionWithdrawalRecordFragment
 * 描述：推广-详情-提现记录
 */
public class PromotionWithdrawalRecordFragment extends BaseMVVMFragment<FragmentPromotionWithdrawalRecordBinding, PromotionViewModel> {

    public PromotionWithdrawalRecordAdapter adapter;
    /**
     * Page number sent with each request, starting at 1.
     */
    public int page = 1;
    /**
     * Pages of the requests sent since the last first-page request and not answered yet, oldest
     * first; the observer takes each result's page from here to tell a fresh list from an
     * appended page.
     */
    private final ArrayDeque<Integer> pendingPages = new ArrayDeque<>();
    public int pageSize = 20;

    @Override
    public FragmentPromotionWithdrawalRecordBinding inflateBinding() {
        return FragmentPromotionWithdrawalRecordBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        adapter = new PromotionWithdrawalRecordAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(adapter);
        // 添加缺省页
        adapter.setEmptyView(R.layout.no_data);
        // 下拉刷新
        binding.refreshLayout.setOnRefreshListener(this::refresh);
        adapter.getLoadMoreModule().setEnableLoadMore(true);
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::loadMore);
        loadFirstPage();
    }

    private void refresh() {
        loadFirstPage();
    }

    private void loadMore() {
        loadNextPage();
    }

    private void loadNextPage() {
        // The increment comes before the request, so after the first page the next call asks for
        // page 2 with the same page size.
        page++;
        pendingPages.add(page);
        viewModel.loadWithdrawalApplies( page, pageSize);
    }

    private void loadFirstPage() {
        page = 1;
        pendingPages.clear();
        pendingPages.add(page);
        viewModel.loadWithdrawalApplies( page, pageSize);
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void onMessageEvent(KeyValue event){
        super.onMessageEvent(event);
        switch (event.getKey()) {
            case "withdraw_success":
                // 提交提现申请成功，重新刷新列表
                loadFirstPage();
                break;
        }
    }

    @Override
    public void observeData() {
        viewModel.withdrawalApplyPage.observe(this, new Observer<WithdrawalApplyPageResult>() {
            @Override
            public void onChanged(WithdrawalApplyPageResult result) {
                // Stops the pull-to-refresh spinner for every result, even a null one.
                binding.refreshLayout.setRefreshing(false);
                Integer resultPage = pendingPages.poll();
                if ( result != null) {
                    // Page 1 replaces the list, so old rows are cleared first; later pages are
                    // appended onto what is already shown. A result with no queued page falls
                    // back to the current page.
                    if ((resultPage != null ? resultPage : page) == 1) {
                        adapter.getData().clear();
                        adapter.notifyDataSetChanged();
                    }
                    adapter.addData(result.getList());
                    // Compares the row count after appending with the server total. For example, a
                    // total of 45 with pageSize 20 gives 20, 40 and then 45 rows, so only the
                    // third result takes the first branch.
                    if (adapter.getData().size() >= result.getTotal()) {
                        // 到底
                        adapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        // 未到底
                        adapter.getLoadMoreModule().loadMoreComplete();
                    }
                }
            }
        });
    }

    @Override
    public PromotionViewModel createViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(PromotionViewModel.class);
    }

}
