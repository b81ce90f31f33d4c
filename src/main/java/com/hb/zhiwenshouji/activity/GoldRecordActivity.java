/*
 * Shows a vertical RecyclerView of gold records through GoldRecordAdapter. initData depends on the
 * adapter that initView creates and fills it with twenty rows that all point to one
 * default-constructed GoldRecordBean. initObservers registers nothing, so no ViewModel data
 * reaches the list.
 */
package com.hb.zhiwenshouji.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hb.common.base.BaseMVVMActivity;
import com.hb.zhiwenshouji.adapter.GoldRecordAdapter;
import com.hb.zhiwenshouji.bean.gold.GoldRecordBean;
import com.hb.zhiwenshouji.databinding.ActivityGoldRecordBinding;
import com.hb.zhiwenshouji.viewmodel.GoldViewModel;

import com.chad.library.adapter.base.listener.OnItemClickListener;

public class GoldRecordActivity extends BaseMVVMActivity<ActivityGoldRecordBinding, GoldViewModel> {

    /**
     * Null until initView assigns it, so initData must run after initView.
     */
    public GoldRecordAdapter adapter;

    @Override
    public void initObservers() {

    }

    @Override
    public GoldViewModel createViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(GoldViewModel.class);
    }

    @Override
    public ActivityGoldRecordBinding createViewBinding() {
        return ActivityGoldRecordBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        // A single instance is appended twenty times; each addData call adds one row, giving
        // twenty rows that all share the same object.
        GoldRecordBean record = new GoldRecordBean();
        adapter.addData(record);
        adapter.addData(record);
        adapter.addData(record);
        adapter.addData(record);
        adapter.addData(record);
        adapter.addData(record);
        adapter.addData(record);
        adapter.addData(record);
        adapter.addData(record);
        adapter.addData(record);
        adapter.addData(record);
        adapter.addData(record);
        adapter.addData(record);
        adapter.addData(record);
        adapter.addData(record);
        adapter.addData(record);
        adapter.addData(record);
        adapter.addData(record);
        adapter.addData(record);
        adapter.addData(record);
    }

    @Override
    public void initView() {
        adapter = new GoldRecordAdapter();
        binding.goldRecordRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.goldRecordRecyclerView.setAdapter(adapter);
        // Row taps reach this listener, but its body is empty, so a tap has no effect.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

            }
        });
    }

}
