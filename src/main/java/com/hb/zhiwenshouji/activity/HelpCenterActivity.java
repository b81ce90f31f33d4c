/*
 * Shows the help center as a list of groups, each of which can expand to show its items. The list
 * is requested from HelpCenterViewModel and delivered to the adapter through the helpCenterList
 * observer. Tapping a group toggles it open or closed. Tapping a child item opens that item in
 * MineWebActivity.
 */
package com.hb.zhiwenshouji.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hb.common.base.BaseMVVMActivity;
import com.hb.zhiwenshouji.adapter.HelpCenterGroupAdapter;
import com.hb.zhiwenshouji.bean.mine.help.HelpCenterBean;
import com.hb.zhiwenshouji.bean.mine.help.HelpCenterItem;
import com.hb.zhiwenshouji.databinding.ActivityHelpCenterBinding;
import com.hb.zhiwenshouji.viewmodel.HelpCenterViewModel;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import app.util.IntentBuilder;

public class HelpCenterActivity extends BaseMVVMActivity<ActivityHelpCenterBinding, HelpCenterViewModel> {

    private HelpCenterGroupAdapter adapter;
    private List<HelpCenterBean> items  = new ArrayList<>();

    @Override
    public void initObservers() {
        viewModel.helpCenterList.observe(this, helpCenterBeans -> {
            adapter.setList(helpCenterBeans);
        });
    }

    @Override
    public HelpCenterViewModel createViewModel(ViewModelProvider mViewModelProvider) {
        return mViewModelProvider.get(HelpCenterViewModel.class);
    }

    @Override
    public ActivityHelpCenterBinding createViewBinding() {
        return ActivityHelpCenterBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        adapter = new HelpCenterGroupAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // Flips the group's expandable flag, then rebinds only that row, so the row's
                // child items are shown or hidden without redrawing the rest of the list.
                adapter.getData().get(i).setExpandable(!adapter.getData().get(i).isExpandable());
                adapter.notifyItemChanged(i);
            }
        });
        adapter.setChildClickListener(new HelpCenterGroupAdapter.OnChildClickListener() {
            @Override
            public void onChildClick(HelpCenterItem item) {
                // The tapped HelpCenterItem is passed as a serializable extra under the key "data"
                // to the web page screen.
                IntentBuilder.create(MineWebActivity.class)
                        .withContext(HelpCenterActivity.this)
                        .putSerializable("data", item)
                        .start();
            }
        });
        // The request is issued only after the adapter and both click listeners are in place, so
        // the result can be shown and used as soon as it arrives.
        viewModel.getHelpCenterList();
    }

}
