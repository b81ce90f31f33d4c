/*
 * Shows a paged list of wallet transaction records of the type given in the "type" argument.
 * Initial setup and pull-to-refresh both reset to page 1 and clear the list, while the load-more
 * callback advances the page, and every request goes through the shared MineViewModel. One
 * observer on transactionPage handles every response: on page 1 it replaces the list, otherwise it
 * appends, and it ends load-more once the list holds the reported total. The page field is shared
 * by requests and responses, so the observer relies on it still matching the page last requested.
 */
package com.hb.zhiwenshouji.fragment;

import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hb.common.base.BaseMVVMFragment;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.adapter.WalletRecordAdapter;
import com.hb.zhiwenshouji.bean.cloudphone.TransactionPageResult;
import com.hb.zhiwenshouji.databinding.FragmentWalletRecordBinding;
import com.hb.zhiwenshouji.viewmodel.MineViewModel;

public class WalletRecordFragment extends BaseMVVMFragment<FragmentWalletRecordBinding, MineViewModel> {

    public WalletRecordAdapter adapter;
    /**
     * 1-based number of the most recent page requested; the observer reads it to choose between
     * replacing and appending.
     */
    public int page = 1;
    public int pageSize = 10;
    public int recordType;

    @Override
    public void initView() {
        // newInstance stores the type as a boxed Integer through putSerializable, which getInt
        // still reads back; getArguments must be non-null, so the fragment should be created
        // through newInstance.
        recordType = getArguments().getInt("type");
        adapter = new WalletRecordAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(adapter);
        adapter.setEmptyView(R.layout.order_page_empty_view);
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        adapter.getLoadMoreModule().setEnableLoadMore(true);
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::onLoadMore);
        // The adapter must exist before this call, since the reload clears its data.
        reloadFirstPage();
    }

    private void onRefresh() {
        reloadFirstPage();
    }

    private void onLoadMore() {
        requestNextPage();
    }

    private void requestNextPage() {
        // The page advances before the request, so with pageSize 10 the first load-more asks for
        // page 2, records 11 to 20.
        page++;
        viewModel.loadTransactions(recordType, page, pageSize);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initObserver() {
        viewModel.transactionPage.observe(this, new Observer<TransactionPageResult>() {
            @Override
            public void onChanged(TransactionPageResult result) {
                // The refresh spinner stops on any response, including null.
                binding.refreshLayout.setRefreshing(false);
                if (result != null) {
                    if (page == 1) {
                        adapter.getData().clear();
                        adapter.notifyDataSetChanged();
                    }
                    if (result.getList() != null) {
                        adapter.addData(result.getList());
                    }
                    // Example: with a total of 23, after pages 1 to 3 (10 + 10 + 3 = 23) load-more
                    // is marked ended; with 20 loaded it stays enabled.
                    if (adapter.getData().size() >= result.getTotal()) {
                        adapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        adapter.getLoadMoreModule().loadMoreComplete();
                    }
                }
            }
        });
    }

    private void reloadFirstPage() {
        page = 1;
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        viewModel.loadTransactions(recordType, page, pageSize);
    }

    @Override
    public MineViewModel createViewModel(ViewModelProvider provider) {
        return provider.get(MineViewModel.class);
    }

    @Override
    public FragmentWalletRecordBinding createBinding() {
        return FragmentWalletRecordBinding.inflate(getLayoutInflater());
    }

    public static WalletRecordFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putSerializable("type",type);
        WalletRecordFragment fragment = new WalletRecordFragment();
        fragment.setArguments(args);
        return fragment;

    }
}
