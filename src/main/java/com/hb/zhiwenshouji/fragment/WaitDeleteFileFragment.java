/*
 * Shows a four-column grid of one type's files from fetchOverCapacityInfo, with pull-to-refresh
 * and load-more paging. initView reads the type, builds the grid and requests page 1. The
 * overCapacityResult observer replaces the rows when pageNum is 1 and appends them otherwise, then
 * ends or completes load-more by comparing the loaded count with the reported total.
 */
package com.hb.zhiwenshouji.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.hb.common.base.BaseMVVMFragment;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.adapter.WaitDeleteFileAdapter;
import com.hb.zhiwenshouji.bean.mine.OverCapacityResult;
import com.hb.zhiwenshouji.databinding.FragmentWaitDeleteFileBinding;
import com.hb.zhiwenshouji.viewmodel.CloudDriveModelView;

/**
 * Grid of files from fetchOverCapacityInfo for a single type, 40 per page.
 */
public class WaitDeleteFileFragment extends BaseMVVMFragment<FragmentWaitDeleteFileBinding, CloudDriveModelView> {

    /**
     * Read from the arguments in initView and sent with every fetch.
     */
    public int type;
    public WaitDeleteFileAdapter adapter;
    public int pageSize = 40;
    public int pageNum = 1;

    private void onRefresh() {
        reloadFirstPage();
    }

    private void onLoadMore() {
        loadNextPage();
    }

    private void loadNextPage(){
        // Incremented before the fetch, so the observer appends instead of clearing.
        pageNum++;
        viewModel.fetchOverCapacityInfo(type,pageNum,pageSize);
    }

    public static WaitDeleteFileFragment newInstance(int type) {
        Bundle args = new Bundle();
        // The int is boxed to an Integer, which initView reads back with getInt.
        args.putSerializable("type", type);
        WaitDeleteFileFragment f = new WaitDeleteFileFragment();
        f.setArguments(args);
        return f;
    }

    @Override
    public CloudDriveModelView createViewModel(@NonNull ViewModelProvider vmProvider) {
        return vmProvider.get(CloudDriveModelView.class);
    }

    @Override
    public FragmentWaitDeleteFileBinding createBinding() {
        return FragmentWaitDeleteFileBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        this.type = getArguments().getInt("type");

        adapter = new WaitDeleteFileAdapter();
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(),4));
        binding.recyclerView.setAdapter(adapter);
        // The no_data layout appears when the adapter holds no rows.
        adapter.setEmptyView(R.layout.no_data);
        binding.refreshLayout.setOnRefreshListener(() -> {
            onRefresh();
        });

        adapter.getLoadMoreModule().setEnableLoadMore(true);
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            onLoadMore();
        });
        // The first load comes last, after the refresh and load-more listeners are attached.
        reloadFirstPage();
    }

    @Override
    public void initObservers() {
        viewModel.overCapacityResult.observe(WaitDeleteFileFragment.this, new Observer<OverCapacityResult>() {
            @Override
            public void onChanged(OverCapacityResult data) {
                // The refresh spinner stops even when the result is null.
                binding.refreshLayout.setRefreshing(false);
                if (data != null) {
                    if (pageNum == 1) {
                        adapter.getData().clear();
                        adapter.notifyDataSetChanged();
                    }
                    adapter.addData(data.getList());
                    // Example: with total 100 and pageSize 40, the pages load 40, 80 and then 100
                    // rows, so loadMoreEnd fires on page 3.
                    if (adapter.getData().size() >= data.getTotal()) {
                        adapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        adapter.getLoadMoreModule().loadMoreComplete();
                    }
                }
            }
        });
    }

    private void reloadFirstPage(){
        // Resetting to 1 makes the observer clear the old rows when the result arrives.
        pageNum = 1;
        viewModel.fetchOverCapacityInfo(type,pageNum,pageSize);
    }
}
