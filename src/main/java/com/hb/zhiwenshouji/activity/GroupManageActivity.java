/*
 * Lists the cloud phone groups and opens GroupPhoneActivity for a tapped one. Loading takes two
 * steps: loadGroups fills groupList, whose observer stores the groups and calls loadGroupTree, and
 * the groupTreeList observer then shows only the tree entries whose sid is among those groups.
 * Creating a group from the title bar reloads the tree and posts "create_group". This activity
 * also receives that key and answers it by reloading the groups, as it does when other screens
 * post it.
 */
package com.hb.zhiwenshouji.activity;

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
import com.hb.zhiwenshouji.adapter.PhoneAllAdapter;
import com.hb.zhiwenshouji.bean.cloudphone.GroupBean;
import com.hb.zhiwenshouji.bean.cloudphone.GroupTreeBean;
import com.hb.zhiwenshouji.databinding.ActivityGroupManageBinding;
import com.hb.zhiwenshouji.viewmodel.HomeViewModel;

import app.dialog.NewGroupDialog;
import app.util.DebounceClickListener;
import app.util.IntentBuilder;

import java.util.ArrayList;
import java.util.List;

import keyvalue.KeyValue;

import org.greenrobot.eventbus.EventBus;

/**
 * 分组管理
 */
public class GroupManageActivity extends BaseMVVMActivity<ActivityGroupManageBinding, HomeViewModel> {

    public PhoneAllAdapter adapter;
    //云手机分组
    public List<GroupBean> groups;

    /**
     * Returning true makes the base class deliver posted KeyValue events to onEvent.
     */
    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void onEvent(@NonNull KeyValue keyValue) {
        super.onEvent(keyValue);
        // Only "create_group" is handled here; other keys reach super alone.
        switch (keyValue.getKey()){
            case "create_group":
                viewModel.loadGroups(true);
                break;
        }
    }

    @Override
    public void initObserver() {
        viewModel.groupTreeList.observe(this, new Observer<List<GroupTreeBean>>() {
            @Override
            public void onChanged(List<GroupTreeBean> groupTreeBeans) {
                //刷新分组列表
                //只保留分组列表中存在的分组

                List<GroupTreeBean> filterGroups = new ArrayList<>();
                // If groups has not arrived yet, nothing is shown. Order follows groups: groups
                // [A, B] with tree [B, C, A] shows [A, B], and C is left out.
                if(groups != null){
                    for(int i = 0; i < groups.size(); i++){
                        for(int j = 0; j < groupTreeBeans.size(); j++){
                            if(groupTreeBeans.get(j).getSid().equals(groups.get(i).getSid())){
                                filterGroups.add(groupTreeBeans.get(j));
                            }
                        }
                    }
                }

                adapter.setList(filterGroups);

            }
        });
        viewModel.createGroupResult.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // The tree is reloaded directly, and the posted event also reaches this activity's
                // onEvent, which starts loadGroups and so a second tree load.
                viewModel.loadGroupTree();
                //通知刷新分组
                EventBus.getDefault().post(new KeyValue("create_group"));
            }
        });

        viewModel.groupList.observe(this, new Observer<List<GroupBean>>() {
            @Override
            public void onChanged(List<GroupBean> groupBeans) {
                // The shown rows are cleared at once, so stale groups do not stay visible until
                // the tree arrives.
                adapter.getData().clear();
                adapter.notifyDataSetChanged();
                groups = groupBeans;
                viewModel.loadGroupTree();
            }
        });

    }

    @Override
    public HomeViewModel createViewModel(@NonNull ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(HomeViewModel.class);
    }

    @Override
    public ActivityGroupManageBinding createViewBinding() {
        return ActivityGroupManageBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        viewModel.loadGroups(true);
    }

    @Override
    public void initView() {
        binding.titleBar.getRightView().setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewGroupDialog dialog = new NewGroupDialog(GroupManageActivity.this, new NewGroupDialog.OnGroupNameListener() {
                    @Override
                    public void onResult(String groupName) {
                        viewModel.createGroup(groupName);
                    }
                });
                dialog.show();
            }
        }));

        // 初始化RecyclerView
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        adapter = new PhoneAllAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        adapter.setEmptyView(R.layout.no_data);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The tapped GroupTreeBean is passed under "group_phones", the key
                // GroupPhoneActivity reads in initData.
                IntentBuilder.create(GroupPhoneActivity.class).withContext(GroupManageActivity.this)
                        .putSerializable("group_phones", GroupManageActivity.this.adapter.getData().get(position))
                        .start();
            }
        });



    }


}
