/*
 * Shows a list of invite rewards with two navigation taps. initView creates the adapter and list,
 * wires the filter and view-all taps, and then asks the shared MineViewModel for one page of
 * rewards. The page result is delivered through the inviteRewardPage LiveData that initObserver
 * subscribes to. The filter tap opens the promotion filter screen with type 2. The view-all area
 * opens the full income status list activity.
 */
package com.hb.zhiwenshouji.fragment;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hb.common.base.BaseMVVMFragment;
import com.hb.zhiwenshouji.activity.IncomeStatusListActivity;
import com.hb.zhiwenshouji.activity.PromotionFilterActivity;
import com.hb.zhiwenshouji.adapter.IncomeStatusAdapter;
import com.hb.zhiwenshouji.bean.cloudphone.InviteRewardPageResult;
import com.hb.zhiwenshouji.databinding.FragmentIncomeStatusBinding;
import com.hb.zhiwenshouji.viewmodel.MineViewModel;

import app.util.DebounceClickListener;
import app.util.IntentBuilder;

public class IncomeStatusFragment extends BaseMVVMFragment<FragmentIncomeStatusBinding, MineViewModel> {

    public IncomeStatusAdapter incomeStatusAdapter;

    /**
     * Paging values sent to loadInviteRewards: page 1 with 4 entries. This fragment issues that
     * one request, from initView.
     */
    public int pageIndex = 1;
    public int pageSize = 4;

    @Override
    public FragmentIncomeStatusBinding createBinding() {
        return FragmentIncomeStatusBinding.inflate(getLayoutInflater());
    }

    @Override
    public MineViewModel createViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(MineViewModel.class);
    }

    @Override
    public void initObserver() {
        viewModel.inviteRewardPage.observe(this, new Observer<InviteRewardPageResult>() {
            @Override
            public void onChanged(InviteRewardPageResult inviteRewardPageResult) {

            }
        });
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        binding.tvFilter.setOnClickListener(new DebounceClickListener(v -> openPromotionFilter(v)));
        incomeStatusAdapter = new IncomeStatusAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(incomeStatusAdapter);
        binding.viewAllLayout.setOnClickListener(new DebounceClickListener(v -> openIncomeStatusList(v)));
        viewModel.loadInviteRewards(pageIndex, pageSize);
    }

    private void openIncomeStatusList(View v) {
        IntentBuilder.of(IncomeStatusListActivity.class).from(getActivity()).start();
    }

    private void openPromotionFilter(View v) {
        // Passes the int 2 under the key "type".
        IntentBuilder.of(PromotionFilterActivity.class).from(getActivity()).putInt("type", 2).start();
    }
}
