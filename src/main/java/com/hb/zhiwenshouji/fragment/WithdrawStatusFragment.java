/*
 * Shows withdrawal applications in a list, with a filter label and a "view all" row that each open
 * another activity. The first page is requested once, during view setup, using the starting values
 * of page and status. initObserver registers nothing, so this fragment never reacts to the view
 * model's response itself.
 */
package com.hb.zhiwenshouji.fragment;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hb.common.base.BaseMVVMFragment;
import com.hb.zhiwenshouji.activity.PromotionFilterActivity;
import com.hb.zhiwenshouji.activity.WithdrawStatusListActivity;
import com.hb.zhiwenshouji.adapter.WithdrawStatusAdapter;
import com.hb.zhiwenshouji.databinding.FragmentWithdrawStatusBinding;
import com.hb.zhiwenshouji.viewmodel.PromotionViewModel;

import app.util.DebounceClickListener;
import app.util.IntentBuilder;

public class WithdrawStatusFragment extends BaseMVVMFragment<FragmentWithdrawStatusBinding, PromotionViewModel> {

    public WithdrawStatusAdapter adapter;

    public int page = 1;
    /**
     * Starting status filter sent with the first request; nothing in this class changes it.
     */
    public int status = 4;

    @Override
    public void initView() {
        // Both clickable views send their handlers through DebounceClickListener.
        binding.tvFilter.setOnClickListener(new DebounceClickListener(this::openFilter));

        adapter = new WithdrawStatusAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(adapter);
        binding.viewAllLayout.setOnClickListener(new DebounceClickListener(view -> {
            IntentBuilder.create(WithdrawStatusListActivity.class).withContext2(getActivity()).start();
        }));
        // Sends page 1 and status 4 from the field initialisers; page is never advanced here.
        viewModel.loadWithdrawalApplies(page, status);
    }

    private void openFilter(View view) {
        // The filter screen is opened with an int extra "type" of 3.
        IntentBuilder.create(PromotionFilterActivity.class)
                .withContext2(getActivity())
                .withInt("type", 3)
                .start();
    }

    @Override
    public void initData() {
    }

    @Override
    public void initObserver() {
    }

    @Override
    public PromotionViewModel createViewModel(ViewModelProvider provider) {
        return provider.get(PromotionViewModel.class);
    }

    @Override
    public FragmentWithdrawStatusBinding createBinding() {
        return FragmentWithdrawStatusBinding.inflate(getLayoutInflater());
    }
}
