/*
 * Lists accounts page by page so the user can tick several and assign them to the role whose sid
 * arrives in the "roleSid" extra. initView wires the list, pull-to-refresh, load-more, select-all
 * and confirm, then loads page 1. The ViewModel delivers each page to accountPage, where the
 * shared page field decides whether the list is replaced or extended. Selection lives in each
 * AccountBean's select flag inside the adapter data, so the selection helpers scan
 * adapter.getData() on every call. A successful assignment posts an "add_account" KeyValue over
 * EventBus and closes the screen.
 */
package com.hb.zhiwenshouji.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hb.common.base.BaseMVVMActivity;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.adapter.MemberManagerAddAdapter;
import com.hb.zhiwenshouji.bean.mine.member.AccountBean;
import com.hb.zhiwenshouji.databinding.ActivityMemberManagerAddBinding;
import com.hb.zhiwenshouji.viewmodel.MemberManageViewModel;
import com.hjq.toast.Toaster;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import keyvalue.KeyValue;

import app.util.DebounceClickListener;

/**
 * 添加成员
 */
public class MemberManagerAddActivity extends BaseMVVMActivity<ActivityMemberManagerAddBinding, MemberManageViewModel> {
    /**
     * Number of accounts asked for in each request, and the step the loaded list grows by.
     */
    public int pageSize = 20;
    /**
     * Current 1-based page. loadFirstPage resets it, loadNextPage raises it, and the accountPage
     * observer reads it to choose between replacing and appending.
     */
    public int page = 1;
    public MemberManagerAddAdapter adapter;
    /**
     * Role that receives the selected accounts. When it is empty, confirm sends no request.
     */
    public String roleSid;

    @Override
    public ActivityMemberManagerAddBinding inflateBinding() {
        return ActivityMemberManagerAddBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        roleSid = getIntent().getStringExtra("roleSid");
        adapter = new MemberManagerAddAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        adapter.setEmptyView(R.layout.no_data);
        binding.refreshLayout.setOnRefreshListener(() -> {
            // Ticks are cleared before reloading, so the header icon shows unselected while page 1
            // is fetched.
            setAllSelected(false);
            loadFirstPage();
        });
        adapter.getLoadMoreModule().setEnableLoadMore(true);
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> loadNextPage());
        binding.checkAll.setOnClickListener(v -> {
            // Tapping the header clears every tick when all rows are ticked, and ticks every row
            // otherwise.
            if (getSelectedAccounts().size() == adapter.getData().size()) {
                setAllSelected(false);
            } else {
                setAllSelected(true);
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Flips only the tapped row's flag and redraws that single row.
                MemberManagerAddActivity.this.adapter.getData().get(position).setSelect(!MemberManagerAddActivity.this.adapter.getData().get(position).isSelect());
                MemberManagerAddActivity.this.adapter.notifyItemChanged(position);
                // One toggle can complete or break a full selection, so the header icon is
                // recomputed after each tap.
                binding.ivCheckALl.setImageDrawable(getDrawable(isAllSelected() ? R.drawable.ic_common_select : R.drawable.ic_common_unselect));
            }
        });
        binding.tvConfirm.setOnClickListener(new DebounceClickListener(v -> {
            List<String> selectedList = getSelectedSids();
            // With nothing ticked, a toast is shown and no request is made.
            if (selectedList.size() > 0) {
                if (!TextUtils.isEmpty(roleSid)) {
                    viewModel.assignAccountsToRole(selectedList, roleSid);
                }
            } else {
                Toaster.show(getString(R.string.select_member_please));
            }
        }));
        loadFirstPage();
    }

    /**
     * 是否全选
     */
    public final boolean isAllSelected() {
        // Compares the ticked count with all loaded rows, so rows on pages not yet loaded are not
        // counted.
        return getSelectedAccounts().size() == adapter.getData().size();
    }

    /**
     * 设置是否全选
     */
    public final void setAllSelected(boolean isSelected) {
        for (int i = 0; i < adapter.getData().size(); i++) {
            adapter.getData().get(i).setSelect(isSelected);
        }
        // Every row's flag may have changed, so the whole list is redrawn rather than single
        // items.
        adapter.notifyDataSetChanged();
        binding.ivCheckALl.setImageDrawable(getDrawable(isSelected ? R.drawable.ic_common_select : R.drawable.ic_common_unselect));
    }

    /**
     * 加载更多
     */
    private void loadNextPage() {
        // The counter advances before the request is sent, so the observer sees a page above 1 and
        // appends.
        page++;
        // The filter is read fresh from the search box on each call and trimmed of surrounding
        // spaces.
        String filterName = binding.etSearch.getText().toString().trim();
        viewModel.getAccountPage(filterName, page, pageSize, true);
    }

    /**
     * 重新加载
     */
    private void loadFirstPage() {
        page = 1;
        String filterName = binding.etSearch.getText().toString().trim();
        viewModel.getAccountPage(filterName, page, pageSize, true);
    }

    @Override
    public void observeViewModel() {
        viewModel.accountPage.observe(this, pageBean -> {
            // The spinner stops on every emission, including a null page, which leaves the list
            // unchanged.
            binding.refreshLayout.setRefreshing(false);
            if (pageBean != null) {
                // A response for page 1 replaces the list. Later pages are added with adapter.addData().
                if (page == 1) {
                    adapter.getData().clear();
                    adapter.notifyDataSetChanged();
                }
                adapter.addData(pageBean.getList());
                // With pageSize 20 and a total of 45, adapter.getData() grows to 20, 40 and then 45.
                // Only the third response reaches the total and calls loadMoreEnd().
                if (adapter.getData().size() >= pageBean.getTotal()) {
                    adapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    adapter.getLoadMoreModule().loadMoreComplete();
                }
            }
            // Rows from a new page arrive unticked, so a header that showed all selected switches
            // back to unselected.
            binding.ivCheckALl.setImageDrawable(getDrawable(isAllSelected() ? R.drawable.ic_common_select : R.drawable.ic_common_unselect));
        });

        viewModel.accountRoleAssignResult.observe(this, result -> {
            Toaster.show(getString(R.string.operate_success));
            // Other screens listening on EventBus can react to the new members before this one
            // closes.
            EventBus.getDefault().post(new KeyValue("add_account"));
            finish();
        });
    }

    /**
     * 获取选中成员
     */
    public final List<AccountBean> getSelectedAccounts() {
        List<AccountBean> accounts = new ArrayList<>();
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (adapter.getData().get(i).isSelect()) {
                accounts.add(adapter.getData().get(i));
            }
        }
        return accounts;
    }

    /**
     * 获取选中成员的sid
     */
    public final List<String> getSelectedSids() {
        // Sids come out in list order and only from ticked rows, so an empty list means nothing is
        // ticked.
        List<String> sids = new ArrayList<>();
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (adapter.getData().get(i).isSelect()) {
                sids.add(adapter.getData().get(i).getSid());
            }
        }
        return sids;
    }

    @Override
    public MemberManageViewModel createViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(MemberManageViewModel.class);
    }

}
