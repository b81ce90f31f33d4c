/*
 * Shows a check-in screen with a horizontal row of check-in cells and a vertical list of gold
 * records, then asks GoldViewModel to fetch gold. initView wires the back button, two rule dialogs
 * with fixed text, and three entry points that open GoldRecordActivity: the record row, the more
 * row and any record item. It also creates both adapters. initData fills them with fixed beans:
 * seven SignBean cells of types 1, 1, 2, 2, 3, 3, 3 and five default GoldRecordBean rows. It
 * therefore needs initView to have run first. No observers are registered.
 */
package com.hb.zhiwenshouji.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hb.common.base.BaseMVVMActivity;
import com.hb.zhiwenshouji.adapter.GoldRecordAdapter;
import com.hb.zhiwenshouji.adapter.SignAdapter;
import com.hb.zhiwenshouji.bean.gold.GoldRecordBean;
import com.hb.zhiwenshouji.bean.gold.SignBean;
import com.hb.zhiwenshouji.databinding.ActivitySignBinding;
import com.hb.zhiwenshouji.viewmodel.GoldViewModel;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import app.dialog.RuleTipDialog;

import app.util.DebounceClickListener;
import app.util.IntentBuilder;

public class SignActivity extends BaseMVVMActivity<ActivitySignBinding, GoldViewModel> {
    /**
     * Assigned only in initView; initData adds to it, so it must exist by then.
     */
    public SignAdapter signAdapter;
    public GoldRecordAdapter goldRecordAdapter;

    @Override
    public void initObserve() {

    }

    @Override
    public GoldViewModel createViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(GoldViewModel.class);
    }

    @Override
    public ActivitySignBinding getViewBinding() {
        return ActivitySignBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        SignBean signBean1 = new SignBean();
        signBean1.setType(1);
        // The same instance is added twice, so both cells share one object and a change to it
        // shows in both.
        signAdapter.addData(signBean1);
        signAdapter.addData(signBean1);

        SignBean signBean2 = new SignBean();
        signBean2.setType(2);
        signAdapter.addData(signBean2);
        signAdapter.addData(signBean2);

        SignBean signBean3 = new SignBean();
        signBean3.setType(3);
        signAdapter.addData(signBean3);
        signAdapter.addData(signBean3);
        signAdapter.addData(signBean3);

        GoldRecordBean goldRecordBean = new GoldRecordBean();
        // Five rows, all the same default GoldRecordBean instance.
        goldRecordAdapter.addData(goldRecordBean);
        goldRecordAdapter.addData(goldRecordBean);
        goldRecordAdapter.addData(goldRecordBean);
        goldRecordAdapter.addData(goldRecordBean);
        goldRecordAdapter.addData(goldRecordBean);
        // Opening the check-in screen signs in for the day at the backend.
        viewModel.fetchGold();
    }

    @Override
    public void initView() {
        binding.ivBack.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }));
        binding.tvGoldRule.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Title and body of both rule dialogs are fixed strings written here, not loaded
                // data.
                new RuleTipDialog(SignActivity.this, "金币规则", "金币规则金币规则金币规则金币规则金币规则金币规则金币规则金币规则金币规则金币规则金币规则金币规则金币规则金币规则金币规则金币规则金币规则金币规则").show();
            }
        }));
        binding.tvSignRule.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new RuleTipDialog(SignActivity.this, "签到规则", "签到规则签到规则签到规则签到规则签到规则签到规则签到规则签到规则签到规则签到规则签到规则签到规则签到规则签到规则签到规则签到规则签到规则签到规则").show();
            }
        }));
        binding.llGoldRecord.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same destination as the more row and a tap on any record item.
                IntentBuilder.create(GoldRecordActivity.class).withContext2(SignActivity.this).start();
            }
        }));
        binding.llMore.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentBuilder.create(GoldRecordActivity.class).withContext2(SignActivity.this).start();
            }
        }));

        signAdapter = new SignAdapter();
        // Check-in cells scroll horizontally, and records use the default vertical layout below.
        binding.signRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.signRecyclerView.setAdapter(signAdapter);
        // Taps on check-in cells have no effect.
        signAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

            }
        });

        goldRecordAdapter = new GoldRecordAdapter();
        binding.goldRecordRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.goldRecordRecyclerView.setAdapter(goldRecordAdapter);
        goldRecordAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The position is ignored; any record opens the full record screen.
                IntentBuilder.create(GoldRecordActivity.class).withContext2(SignActivity.this).start();
            }
        });
    }
}
