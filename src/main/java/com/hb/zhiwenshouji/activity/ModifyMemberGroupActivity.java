/*
 * Lets the user pick one member group from a refreshable list and hands the choice back. initView
 * reads the current "groupSid", wires the adapter, the row click handler and pull-to-refresh, then
 * loads the list. Each result from roleDefineList replaces the adapter data, and the row whose sid
 * equals groupSid is pre-marked. The authFlag on each row is the selection state shared by the row
 * click handler, the observer and getSelectedGroup. Save posts the chosen sid on EventBus under
 * "modify_member_group" and closes; with nothing chosen it shows a toast instead.
 */
package com.hb.zhiwenshouji.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hb.common.base.BaseMVVMActivity;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.adapter.ModifyMemberGroupAdapter;
import com.hb.zhiwenshouji.bean.cloudphone.UserGroupAccreditBean;
import com.hb.zhiwenshouji.databinding.ActivityModifyMemberGroupBinding;
import com.hb.zhiwenshouji.viewmodel.HomeViewModel;
import com.hjq.toast.Toaster;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import keyvalue.KeyValue;

import app.util.DebounceClickListener;

/**
 * 修改成员组别
 */
public class ModifyMemberGroupActivity extends BaseMVVMActivity<ActivityModifyMemberGroupBinding, HomeViewModel> {

    public ModifyMemberGroupAdapter adapter;
    public String groupSid;

    public int pageNum = 1;
    public int pageSize = 15;

    @Override
    public void initObserver() {
        viewModel.roleDefineList.observe(this, new Observer<List<UserGroupAccreditBean>>() {
            @Override
            public void onChanged(List<UserGroupAccreditBean> roleDefineListBeans) {
                // Clearing before adding makes every load, including a pull-to-refresh, replace
                // the list rather than append to it.
                adapter.getData().clear();
                adapter.notifyDataSetChanged();
                binding.refreshLayout.setRefreshing(false);
                // With no groupSid passed in, the flags are left exactly as returned.
                if (!TextUtils.isEmpty(groupSid)) {
                    for (int i = 0; i < roleDefineListBeans.size(); i ++) {
                        // Calling equals on groupSid means a row whose sid is null simply counts
                        // as no match.
                        if (groupSid.equals(roleDefineListBeans.get(i).getSid())) {
                            roleDefineListBeans.get(i).setAuthFlag(true);
                        } else {
                            roleDefineListBeans.get(i).setAuthFlag(false);
                        }
                    }
                }
                adapter.addData(roleDefineListBeans);
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        groupSid = getIntent().getStringExtra("groupSid");
        adapter = new ModifyMemberGroupAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // Clearing every flag first keeps the selection single: tapping row 2 of 3 leaves
                // only row 2 flagged.
                for (int j = 0; j < adapter.getData().size(); j ++) {
                    adapter.getData().get(j).setAuthFlag(false);
                }
                adapter.getData().get(i).setAuthFlag(true);
                adapter.notifyDataSetChanged();
            }
        });
        binding.tvSave.setOnClickListener(new DebounceClickListener(this::onConfirmClick));
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        loadRoleList();

    }

    private void onConfirmClick(View view) {
        UserGroupAccreditBean selectedGroup = getSelectedGroup();
        if (selectedGroup != null) {
            // Any subscriber on the default EventBus that handles the "modify_member_group" key
            // receives the selected sid; the screen then closes.
            EventBus.getDefault().post(new KeyValue("modify_member_group", selectedGroup.getSid()));
            finish();
        } else {
            Toaster.show(getString(R.string.selected_user_groups_please));
        }
    }

    private void onRefresh() {
        loadRoleList();
    }

    private void loadRoleList() {
        viewModel.loadRoleDefineList();
    }

    /**
     * Returns the first flagged row. It returns null when the adapter is not yet created or
     * nothing is flagged, and onConfirmClick uses that null to show the toast.
     */
    public final UserGroupAccreditBean getSelectedGroup() {
        if (adapter != null) {
            for (int i = 0; i < adapter.getData().size(); i ++) {
                if (adapter.getData().get(i).isAuthFlag()) {
                    return adapter.getData().get(i);
                }
            }
        }
        return null;
    }

    @Override
    public HomeViewModel createViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(HomeViewModel.class);
    }

    @Override
    public ActivityModifyMemberGroupBinding inflateBinding() {
        return ActivityModifyMemberGroupBinding.inflate(getLayoutInflater());
    }
}
