/*
 * Lets the user pick one group from the group tree and add the ids passed in the "sIds" extra to
 * it. initView wires the list, the title bar and the confirm button, then starts the first
 * loadGroupTree. The observers in initObserve fill the adapter, reload it after a new group is
 * created, and close the screen once the add call reports back. The selected state is stored on
 * the adapter's GroupTreeBean items, and getSelectedGroup reads it back from them.
 */
package com.hb.zhiwenshouji.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hb.common.base.BaseMVVMActivity;
import com.hb.zhiwenshouji.adapter.BatchSelectGroupAdapter;
import com.hb.zhiwenshouji.bean.cloudphone.GroupTreeBean;
import com.hb.zhiwenshouji.databinding.ActivityBatchSelectGroupBinding;
import com.hb.zhiwenshouji.viewmodel.HomeViewModel;
import com.hjq.bar.TitleBar;
import com.hjq.toast.Toaster;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import app.dialog.DialogManager;

import org.greenrobot.eventbus.EventBus;

import keyvalue.KeyValue;

import app.util.DebounceClickListener;

import com.hjq.bar.OnTitleBarListener;

public class BatchSelectGroupActivity extends BaseMVVMActivity<ActivityBatchSelectGroupBinding, HomeViewModel> {

    /**
     * Holds the group items, and through their selected flags, the user's current choice.
     */
    public BatchSelectGroupAdapter adapter;
    /**
     * The ids to add to the chosen group; null when the extra is absent, which the confirm handler
     * reports as nothing selected.
     */
    public List<String> selectedIds;

    @Override
    public ActivityBatchSelectGroupBinding inflateBinding() {
        return ActivityBatchSelectGroupBinding.inflate(getLayoutInflater());
    }

    @Override
    public HomeViewModel createViewModel(ViewModelProvider provider) {
        return provider.get(HomeViewModel.class);
    }

    @Override
    public void initView() {
        selectedIds = getIntent().getStringArrayListExtra("sIds");
        adapter = new BatchSelectGroupAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Only one group can be selected at a time
                for (int i = 0; i < BatchSelectGroupActivity.this.adapter.getData().size(); i++) {
                    // Clearing every flag before setting the tapped one keeps at most one item
                    // selected. For example, tapping row 2 after row 0 leaves only row 2 flagged,
                    // so the first match in getSelectedGroup is the only match.
                    BatchSelectGroupActivity.this.adapter.getData().get(i).setSelected(false);
                }
                BatchSelectGroupActivity.this.adapter.getData().get(position).setSelected(true);
                // A full refresh is used because both the old row and the new row change.
                BatchSelectGroupActivity.this.adapter.notifyDataSetChanged();
            }
        });

        binding.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                finish();
            }

            @Override
            public void onRightClick(TitleBar titleBar) {
                // The new group shows up only after createGroupResult fires, which clears the list
                // and reloads it.
                DialogManager.getInstance().showNewGroupDialog(BatchSelectGroupActivity.this, groupName -> viewModel.createGroup(groupName));
            }
        });
        binding.tvConfirm.setOnClickListener(new DebounceClickListener(view -> {
            GroupTreeBean selectedGroup = getSelectedGroup();
            // The group is checked before the ids, so with neither present the user is asked to
            // pick a group first.
            if (null != selectedGroup) {
                if (null != selectedIds && selectedIds.size() > 0) {
                    viewModel.addContainersToGroup(selectedGroup.getSid(), selectedIds);
                } else {
                    Toaster.show(getString(com.hb.zhiwenshouji.R.string.unselected_cloud_phone));
                }
            } else {
                Toaster.show(getString(com.hb.zhiwenshouji.R.string.select_cloud_phone_group_please));
            }
        }));
        // Results arrive asynchronously through the groupTreeList observer.
        viewModel.loadGroupTree();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initObserve() {
        viewModel.groupTreeList.observe(this, new Observer<List<GroupTreeBean>>() {
            @Override
            public void onChanged(List<GroupTreeBean> groupTreeBeans) {
                List<GroupTreeBean> noDefault = new ArrayList<>();
                if (null != groupTreeBeans && groupTreeBeans.size() > 0) {
                    for (int i = 0; i < groupTreeBeans.size(); i++) {
                    }
                }
                // addData appends to the current items rather than replacing them, which is why
                // the createGroupResult handler clears the list before reloading.
                adapter.addData(groupTreeBeans);
            }
        });
        viewModel.createGroupResult.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Without this clear, the reload would append a second copy of every group.
                // Clearing also drops the current selection.
                adapter.getData().clear();
                viewModel.loadGroupTree();
            }
        });
        viewModel.addToGroupResult.observe(this, s -> {
            // Any emitted value is treated as success; the string is passed along but not shown.
            onOperateSuccess(s);
        });
    }

    /**
     * Scans the items in order and returns the first selected one, or null when nothing is
     * selected or the list is empty.
     */
    public final GroupTreeBean getSelectedGroup() {
        if (null != adapter.getData()) {
            for (int i = 0; i < adapter.getData().size(); i++) {
                if (adapter.getData().get(i).isSelected()) {
                    return adapter.getData().get(i);
                }
            }
        }
        return null;
    }

    public final void onOperateSuccess(String result) {
        Toaster.show(getString(com.hb.zhiwenshouji.R.string.operate_success));
        // Other screens can subscribe to this key to learn that the batch assignment finished.
        EventBus.getDefault().post(new KeyValue("batch_set_group_success"));
        finish();
    }

}
