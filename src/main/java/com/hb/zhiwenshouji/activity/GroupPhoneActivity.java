/*
 * Shows the phones of one group, passed as a GroupTreeBean under "group_phones". For a non-system
 * group it also lets the user rename or delete the group, add phones through
 * GroupPhoneAddActivity, or move a phone to another group. Each tree load goes through
 * updateGroupPhones, which collects this group's containers and the other non-system groups that
 * can receive a moved phone. Rename, delete and move results post "create_group" so group lists
 * elsewhere refresh, and a "group_phone_update" event clears the list and reloads the tree.
 */
package com.hb.zhiwenshouji.activity;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hb.common.base.BaseMVVMActivity;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.adapter.GroupPhoneListAdapter;
import com.hb.zhiwenshouji.bean.cloudphone.ContainerBean;
import com.hb.zhiwenshouji.bean.cloudphone.GroupTreeBean;
import com.hb.zhiwenshouji.databinding.ActivityGroupPhoneBinding;
import com.hb.zhiwenshouji.viewmodel.HomeViewModel;
import com.hjq.toast.Toaster;

import app.dialog.ChangeGroupsDialog;
import app.dialog.PhoneEditDialog;
import app.util.DebounceClickListener;
import app.util.IntentBuilder;

import callback.ActionCallback;
import callback.GroupActionListener;

import java.util.ArrayList;
import java.util.List;

import keyvalue.KeyValue;

import org.greenrobot.eventbus.EventBus;

/**
 * 分组设备信息/详情
 */
public class GroupPhoneActivity extends BaseMVVMActivity<ActivityGroupPhoneBinding, HomeViewModel> {
    /**
     * Created in initView; updateGroupPhones and onEvent write to it.
     */
    public GroupPhoneListAdapter adapter;

    //传递过来的
    public GroupTreeBean group;
    //修改后的分组名，修改成功后设置标题用
    public String groupName;
    //其他分组（用来移动设备用）
    public List<GroupTreeBean> otherGroups = new ArrayList<>();

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void onEvent(@NonNull KeyValue keyValue) {
        super.onEvent(keyValue);
        switch (keyValue.getKey()){
            case "group_phone_update":
                //刷新列表
                if(adapter != null){
                    // The old rows are cleared at once so removed phones don't linger until the
                    // reloaded tree arrives.
                    adapter.setList(new ArrayList<>());
                }
                viewModel.loadGroupTree();
                break;
        }
    }

    @Override
    public void initObserver() {
        viewModel.deleteGroupResult.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // After a delete, the other screens are told to refresh, and this screen closes
                // because its group no longer exists.
                EventBus.getDefault().post(new KeyValue("create_group"));
                Toaster.show(GroupPhoneActivity.this.getResources().getString(R.string.cphone_del_success));
                finish();
            }
        });
        viewModel.updateResourceResult.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                EventBus.getDefault().post(new KeyValue("create_group"));
                //刷新界面
                binding.titleBar.setTitle(groupName);
                Toaster.show(GroupPhoneActivity.this.getResources().getString(R.string.cphone_change_success));
            }
        });
        viewModel.moveContainerResult.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                Toaster.show(GroupPhoneActivity.this.getResources().getString(R.string.cphone_change_success));
                EventBus.getDefault().post(new KeyValue("create_group"));
                // The tree is reloaded so that the moved phone drops out of this group's list.
                viewModel.loadGroupTree();
            }
        });

        viewModel.groupTreeList.observe(this, new Observer<List<GroupTreeBean>>() {
            @Override
            public void onChanged(List<GroupTreeBean> list) {
                updateGroupPhones(list);
            }
        });

    }

    @Override
    public HomeViewModel createViewModel(@NonNull ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(HomeViewModel.class);
    }

    @Override
    public ActivityGroupPhoneBinding createViewBinding() {
        return ActivityGroupPhoneBinding.inflate(getLayoutInflater());
    }

    /**
     * 保存当前分组下的phone设备列表，同时保存其它设置分组
     */
    public final void updateGroupPhones(List<GroupTreeBean> list){
        // Cleared before the null check, but on a null or empty list the adapter is left
        // untouched, so the old phones and change-group flag stay shown.
        otherGroups.clear();

        List<ContainerBean> phones = new ArrayList<>();
        if(list != null && list.size() > 0){
            for(GroupTreeBean treeBean : list){
                // When group is null or has an empty sid, nothing is collected and the list below
                // is set empty.
                if(group != null && !TextUtils.isEmpty(group.getSid())){
                    //当前分组
                    if(group.getSid().equals(treeBean.getSid())){
                        if(treeBean.getContainers() != null){
                            phones.addAll(treeBean.getContainers());
                        }

                    }else {
                        // System groups are never offered as move targets.
                        if(!treeBean.isSystemFlag()){
                            //其他分组
                            otherGroups.add(treeBean);
                        }
                    }
                }

            }
            // For example, a tree with this group, one system group and one custom group gives one
            // candidate, so the change-group option is shown.
            if(otherGroups.size() > 0){
                adapter.setShowChangeGroup(true);
            }else {
                adapter.setShowChangeGroup(false);
            }
            adapter.setList(phones);
        }
    }

    @Override
    public void initData() {
        group = (GroupTreeBean)getIntent().getSerializableExtra("group_phones");
        if(group != null){
            //初始化标题
            binding.titleBar.setTitle(group.getName());
            // System groups get neither the add button nor the edit title on the right.
            if(group.isSystemFlag()){
                //系统默认分组
                binding.addPhoneButton.setVisibility(View.GONE);
            }else {
                binding.addPhoneButton.setVisibility(View.VISIBLE);
                binding.titleBar.setRightTitle(getResources().getString(R.string.cphone_edit));
            }
        }

        viewModel.loadGroupTree();
    }

    @Override
    public void initView() {
        binding.titleBar.getRightView().setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PhoneEditDialog editDialog = new PhoneEditDialog(GroupPhoneActivity.this, new ActionCallback() {
                    @Override
                    public void onAction(int action, String content) {
                        //编辑、删除
                        if(action == 1){
                            //编辑
                            groupName = content;
                            viewModel.updateResourceGroup(group.getSid(), content);
                            //刷新界面,等操作完刷新
                        }else {
                            viewModel.deleteResourceGroup(group.getSid());
                        }
                    }
                });
                editDialog.show();
            }
        }));
        binding.addPhoneButton.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //添加设备页面
                IntentBuilder.create(GroupPhoneAddActivity.class).withContext(GroupPhoneActivity.this)
                        .putSerializable("group_phones", group)
                        .start();
            }
        }));

        // 初始化RecyclerView
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        adapter = new GroupPhoneListAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setEmptyView(R.layout.no_data_phone);
        adapter.addFooterView(LayoutInflater.from(this).inflate(R.layout.item_user_accredit_empty, null));

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // With no other non-system group there is nowhere to move a phone, so the tap is
                // ignored.
                if(otherGroups == null || otherGroups.size() <= 0){
                    return;
                }
                //现在是自己点击移动设备到其他分组
                ContainerBean phoneBean = GroupPhoneActivity.this.adapter.getData().get(position);
                // The dialog gets the tapped phone's sid and the candidate groups. Its confirm
                // result is passed unchanged to moveContainers.
                ChangeGroupsDialog changeGroupsDialog = new ChangeGroupsDialog(GroupPhoneActivity.this, phoneBean.getSid(), otherGroups, new GroupActionListener() {
                    @Override
                    public void onConfirm(String actionId, List<String> actionIds) {
                        //设备移动分组
                        viewModel.moveContainers(actionId, actionIds);
                    }
                });
                changeGroupsDialog.show();
            }
        });


    }
}
