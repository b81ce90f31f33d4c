/*
 * Shows redemption-code records from RedemptionCodeViewModel with pull-to-refresh and load-more.
 * Each request sets pageIndex first: 1 on start and on refresh, plus one on load-more. The
 * observer reads pageIndex to replace the list or add to it. Load-more is completed on every reply and
 * then turned on or off by comparing the item count with the total.
 */
package com.hb.zhiwenshouji.fragment;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.hb.common.base.BaseMVVMFragment;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.adapter.ExchangeRecordsAdapter;
import com.hb.zhiwenshouji.bean.redemption_code.CdKeyRecordResult;
import com.hb.zhiwenshouji.databinding.FragmentExchangeRecordsBinding;
import com.hb.zhiwenshouji.viewmodel.RedemptionCodeViewModel;

//兑换记录
public class ExchangeRecordsFragment extends BaseMVVMFragment<FragmentExchangeRecordsBinding, RedemptionCodeViewModel> {
    public ExchangeRecordsAdapter adapter;
    public int pageSize = 20;
    public int pageIndex = 1;

    @NonNull
    @Override
    public FragmentExchangeRecordsBinding createViewBinding() {
        return FragmentExchangeRecordsBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        adapter = new ExchangeRecordsAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(adapter);
        adapter.setEmptyView(R.layout.no_data_phone);
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Going back to page 1 makes the next reply clear the list before adding to it.
                pageIndex = 1;
                viewModel.loadCdKeyRecords(pageIndex, pageSize);
            }
        });
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadNextPage();
            }
        });
        // The first load uses the field's starting value of 1.
        viewModel.loadCdKeyRecords(pageIndex, pageSize);
    }

    private void loadNextPage() {
        pageIndex++;
        viewModel.loadCdKeyRecords(pageIndex, pageSize);
    }

    @Override
    public RedemptionCodeViewModel createViewModel(@NonNull ViewModelProvider provider) {
        return provider.get(RedemptionCodeViewModel.class);
    }

    @Override
    public void initObserver() {
        viewModel.cdKeyRecords.observe(this, new Observer<CdKeyRecordResult>() {
            @Override
            public void onChanged(CdKeyRecordResult result) {
                binding.swipeRefreshLayout.setRefreshing(false);
                if (pageIndex == 1) {
                    adapter.getData().clear();
                    adapter.notifyDataSetChanged();
                }
                adapter.addData(result.getList());
                // The loading footer is closed on every reply; it is marked ended below only once
                // all items are loaded.
                adapter.getLoadMoreModule().loadMoreComplete();
                // With total 45 and 20 per page, counts of 20 and 40 keep load-more on, and 45
                // ends it and turns it off so no further page is requested.
                if (adapter.getData().size() >= result.getTotal()) {
                    adapter.getLoadMoreModule().loadMoreEnd();
                    adapter.getLoadMoreModule().setEnableLoadMore(false);
                } else {
                    adapter.getLoadMoreModule().setEnableLoadMore(true);
                }
            }
        });
    }

    @Override
    public void initData() {

    }
}
