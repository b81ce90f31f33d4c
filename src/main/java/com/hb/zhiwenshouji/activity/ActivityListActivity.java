/*
 * Lists activities in a RecyclerView and opens ActivityDetailActivity for the tapped item.
 * initView builds the adapter and only then asks MineViewModel to load, because the activityList
 * observer writes into that adapter. Each result is filtered by play type through ActivityRules
 * before it is shown.
 */
package com.hb.zhiwenshouji.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hb.common.base.BaseMVVMActivity;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.adapter.ActivityListAdapter;
import com.hb.zhiwenshouji.bean.mine.ActivitListBean;
import com.hb.zhiwenshouji.bean.mine.ActivitListResult;
import com.hb.zhiwenshouji.databinding.ActivityActivityListBinding;
import com.hb.zhiwenshouji.utils.activity.ActivityRules;
import com.hb.zhiwenshouji.viewmodel.MineViewModel;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;

import java.util.ArrayList;
import java.util.List;

import app.util.IntentBuilder;


public class ActivityListActivity extends BaseMVVMActivity<ActivityActivityListBinding, MineViewModel> {

    public ActivityListAdapter adapter;

    @Override
    public void initData() {

    }

    @Override
    public void initObserver() {
        viewModel.activityList.observe(this, new Observer<ActivitListResult>() {
            @Override
            public void onChanged(ActivitListResult activitListResult) {
                // A null result or null list yields an empty list, so old rows are replaced rather
                // than kept. Otherwise the items pass through ActivityRules.filterByType, keyed on
                // getPlayType with the flag false.
                List<ActivitListBean> filtered = activitListResult == null || activitListResult.getList() == null
                        ? new ArrayList<>()
                        : ActivityRules.filterByType(
                                activitListResult.getList(),
                                ActivitListBean::getPlayType,
                                false);
                adapter.setNewInstance(filtered);
            }
        });
    }

    @Override
    public MineViewModel createViewModel(ViewModelProvider provider) {
        return provider.get(MineViewModel.class);
    }

    @Override
    public ActivityActivityListBinding createViewBinding() {
        return ActivityActivityListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        this.adapter = new ActivityListAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        adapter.setEmptyView(R.layout.no_data);
        binding.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                finish();
            }
        });

        // Called after the adapter is assigned, since the observer that receives this load
        // dereferences adapter.
        viewModel.loadActivityList();

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The position is checked against the adapter's current data size, so a tap that
                // arrives after the list shrank does nothing. The item is
                // passed under the key activity.
                if (position >= 0 && position < ActivityListActivity.this.adapter.getData().size()) {
                    IntentBuilder.create(ActivityDetailActivity.class)
                            .withContext(ActivityListActivity.this)
                            .withSerializable("activity", ActivityListActivity.this.adapter.getData().get(position))
                            .start();
                }
            }
        });
    }
}
