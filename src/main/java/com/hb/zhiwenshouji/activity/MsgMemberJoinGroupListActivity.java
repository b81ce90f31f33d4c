/*
 * Shows member requests to join a group as a paged list with pull-to-refresh and load-more, asking
 * the shared view model for 20 items per page. The page field is shared state: the loaders set it
 * before each request, and the observer reads it to decide whether to replace or append rows.
 * Agree and decline actions on a row call markNoticeRead; each submit result then reloads from the
 * first page.
 */
package com.hb.zhiwenshouji.activity;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hb.common.base.BaseMVVMActivity;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.adapter.MsgMemberJoinGroupListAdapter;
import com.hb.zhiwenshouji.bean.mine.message.NoticePageItem;
import com.hb.zhiwenshouji.databinding.ActivityMsgMemberJoinGroupListBinding;
import com.hb.zhiwenshouji.viewmodel.MessageNoticeViewModel;

public class MsgMemberJoinGroupListActivity extends BaseMVVMActivity<ActivityMsgMemberJoinGroupListBinding, MessageNoticeViewModel> {

    /**
     * One-based page of the request in flight; it must match that request, because the observer
     * treats page 1 as a reset of the list.
     */
    public int page = 1;
    public int pageSize = 20;
    public MsgMemberJoinGroupListAdapter adapter;

    private void onRefresh() {
        loadFirstPage();
    }

    private void onLoadMore() {
        loadNextPage();
    }

    private void loadNextPage() {
        // Incremented before the request is sent; the observer undoes this when the result is
        // null.
        page++;
        viewModel.loadNoticeListPage(false, page, pageSize);
    }

    private void loadFirstPage() {
        page = 1;
        viewModel.loadNoticeListPage(false, page, pageSize);
    }

    @Override
    public MessageNoticeViewModel createViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(MessageNoticeViewModel.class);
    }

    @Override
    public ActivityMsgMemberJoinGroupListBinding inflateBinding() {
        return ActivityMsgMemberJoinGroupListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initObserver() {
        viewModel.noticeListPage.observe(this, result -> {
            binding.refreshLayout.setRefreshing(false);
            if (result != null) {
                // A first-page result comes from a refresh or a reload after submit, so the old
                // rows are dropped before the new ones are appended.
                if (page == 1) {
                    adapter.getData().clear();
                    adapter.notifyDataSetChanged();
                }

                adapter.addData(result.getList());

                // all items loaded: end load-more, otherwise finish the current load
                if (adapter.getData().size() >= (result.getTotal())) {
                    adapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    adapter.getLoadMoreModule().loadMoreComplete();
                }
            } else if (page > 1) {
                page--;
                adapter.getLoadMoreModule().loadMoreFail();
            }
        });

        viewModel.submitResult.observe(this, s -> {
            // Reloads from page 1 so the list shows the state after the agree or decline.
            loadFirstPage();
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        adapter = new MsgMemberJoinGroupListAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);

        adapter.setEmptyView(R.layout.no_data);

        adapter.setListener(new MsgMemberJoinGroupListAdapter.AgreeCallback() {
            @Override
            public void onAction(NoticePageItem item, int action) {
                // The numeric sid becomes a String by concatenation; an action of 1 passes true,
                // and any other value passes false.
                viewModel.markNoticeRead(item.getSid() + "", action == 1);
            }
        });

        binding.refreshLayout.setOnRefreshListener(() -> onRefresh());
        adapter.getLoadMoreModule().setEnableLoadMore(true);
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> onLoadMore());

        loadFirstPage();
    }
}
