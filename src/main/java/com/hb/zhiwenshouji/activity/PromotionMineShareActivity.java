/*
 * Paged list of invited accounts. initView sets up the adapter, pull-to-refresh and load-more,
 * then asks the view model for page 1. Each page arrives through the invitedAccountPage observer,
 * which updates the invited-people count and replaces or appends rows. Refresh resets the page
 * counter to 1, load-more increments it, and both call the same view-model method.
 */
package com.hb.zhiwenshouji.activity;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hb.common.base.BaseMVVMActivity;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.adapter.PromotionMineShareAdapter;
import com.hb.zhiwenshouji.bean.cloudphone.InvitedAccountPageResult;
import com.hb.zhiwenshouji.databinding.ActivityPromotionMineShareBinding;
import com.hb.zhiwenshouji.viewmodel.PromotionViewModel;

import app.dialog.DialogManager;

import app.util.DebounceClickListener;

public class PromotionMineShareActivity extends BaseMVVMActivity<ActivityPromotionMineShareBinding, PromotionViewModel> {
    public PromotionMineShareAdapter adapter;
    /**
     * The page currently requested, starting at 1; the observer reads it to decide whether to
     * clear the list before adding rows.
     */
    public int page = 1;
    public int pageSize = 30;
    @Override
    public void initObservers() {
        viewModel.invitedAccountPage.observe(this, new Observer<InvitedAccountPageResult>() {
            @Override
            public void onChanged(InvitedAccountPageResult invitedAccountPageResult) {
                // The spinner is stopped on every result, including a null one, so a refresh never
                // stays stuck spinning.
                binding.refreshLayout.setRefreshing(false);
                if(invitedAccountPageResult != null){
                    binding.tvPeopleNum.setText(String.format(getString(R.string.people_have_accepted_the_invitation),invitedAccountPageResult.getTotal()+""));
                    // A first-page result replaces the list instead of appending to it, which is
                    // how pull-to-refresh drops old rows.
                    if (page == 1) {
                        adapter.getData().clear();
                        adapter.notifyDataSetChanged();
                    }
                    adapter.addData(invitedAccountPageResult.getList());
                    // Paging ends once the loaded rows reach the server total: with a total of 45
                    // and 30 per page, page 1 leaves 30 < 45 (more to load), and page 2 brings 45,
                    // which ends loading.
                    if (adapter.getData().size() >= invitedAccountPageResult.getTotal()) {
                        adapter.getLoadMoreModule().loadMoreEnd();
                    } else {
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

    @Override
    public ActivityPromotionMineShareBinding createViewBinding() {
        return ActivityPromotionMineShareBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        binding.tvPeopleNum.setOnClickListener(new DebounceClickListener(this::onInviteShareClick));

        adapter = new PromotionMineShareAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        adapter.setEmptyView(R.layout.no_data);
        // Refresh and load-more share one page counter; a refresh sets it back to 1 before the
        // request.
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        adapter.getLoadMoreModule().setEnableLoadMore(true);
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::onLoadMore);

        loadFirstPage();
    }
    private void onInviteShareClick(View v) {
        DialogManager.getInstance().showPromotionShareDialog(this);
    }
    private void onRefresh() {
        loadFirstPage();
    }

    public final void onLoadMore() {
        loadNextPage();
    }
    private void loadNextPage() {
        // The counter is raised before the request, so the observer sees the new page number when
        // the result arrives.
        page++;
        viewModel.loadInvitedAccounts(page, pageSize);
    }

    private void loadFirstPage() {
        page = 1;
        viewModel.loadInvitedAccounts(page, pageSize);
    }
}
