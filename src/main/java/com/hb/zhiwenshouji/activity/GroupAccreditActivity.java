/*
 * Lets the user choose which user groups to authorize for either a cloud phone or a web account,
 * in a mode read from the "type" extra (1 for a ContainerBean, 2 for an AccountBean, both under
 * "phone_group_accredit"). initData asks HomeViewModel for the roles. The containerRoleList
 * observer passes the result to applyRoleList, which marks groups that are already granted, stores
 * them in allRoles and shows them. Taps toggle a bean and rebuild selectedRoles, and the search
 * box narrows what is shown without replacing allRoles. Confirm posts selectedRoles on EventBus
 * under "phone_accredit_group" and finishes; adding a group reloads the list for the current mode.
 */
package com.hb.zhiwenshouji.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.text.HtmlCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hb.common.base.BaseMVVMActivity;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.adapter.GroupAccreditAdapter;
import com.hb.zhiwenshouji.bean.cloudphone.ContainerBean;
import com.hb.zhiwenshouji.bean.cloudphone.ContainerRoleListBean;
import com.hb.zhiwenshouji.bean.cloudphone.UserGroupAccreditBean;
import com.hb.zhiwenshouji.bean.mine.member.AccountBean;
import com.hb.zhiwenshouji.databinding.ActivityGroupAccreditBinding;
import com.hb.zhiwenshouji.viewmodel.HomeViewModel;
import com.hjq.toast.Toaster;

import app.dialog.NewGroupDialog;
import app.util.DebounceClickListener;

import java.util.ArrayList;
import java.util.List;

import keyvalue.KeyValue;

import org.greenrobot.eventbus.EventBus;

public class GroupAccreditActivity extends BaseMVVMActivity<ActivityGroupAccreditBinding, HomeViewModel> {

    /**
     * Created in initView; applyRoleList, filterRolesByName and the item click all go through it.
     */
    public GroupAccreditAdapter adapter;

    //全部授权分组
    public List<UserGroupAccreditBean> allRoles = new ArrayList<>();
    //选择的分组
    public List<UserGroupAccreditBean> selectedRoles = new ArrayList<>();

    //1-云手机分组；2-Web用户授权
    public int accreditType;

    //当前云手机
    public ContainerBean containerBean;
    //当前账号
    public AccountBean accountBean;

    @Override
    public void initObserver() {
        // After a group is added, the list is reloaded for the current mode and the emitted string
        // is ignored; a type other than 1 or 2 reloads nothing.
        viewModel.addWebUserGroupResult.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                //重新刷新分组
                if(accreditType == 1){
                    viewModel.loadContainerRoles(containerBean.getSid());
                }
                if(accreditType == 2){
                    viewModel.loadWebRoles(accountBean.getSid());
                }
            }
        });
        // Both modes share this LiveData; applyRoleList reads different fields of the bean
        // depending on accreditType.
        viewModel.containerRoleList.observe(this, new Observer<ContainerRoleListBean>() {
            @Override
            public void onChanged(ContainerRoleListBean containerRoleListBean) {
                applyRoleList(containerRoleListBean);
            }
        });
    }

    @Override
    public HomeViewModel createViewModel(@NonNull ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(HomeViewModel.class);
    }

    @Override
    public ActivityGroupAccreditBinding createViewBinding() {
        return ActivityGroupAccreditBinding.inflate(getLayoutInflater());
    }

    /**
     * 更新授权分组选中数量
     */
    public final void updateSelectedCount(){
        // The list is rebuilt from allRoles, not from the adapter's current data. While a search
        // filter is active, selected groups hidden by it still count and are included in what
        // confirm posts.
        selectedRoles.clear();
        //筛选出当前选中的授权分组
        for(UserGroupAccreditBean bean : allRoles){
            // Only the select flag decides membership, so toggles made while the list was filtered
            // are counted here.
            if(bean.isSelect()){
                selectedRoles.add(bean);
            }
        }
        // For example, two of five groups ticked shows "2" here.
        binding.selectedCount.setText(selectedRoles.size() +"");
    }

    /**
     * 筛选出分组
     */
    public final void filterRolesByName(){

        List<UserGroupAccreditBean> searchData = new ArrayList<>();
        // Trimmed, so input of only spaces counts as empty and restores the full list.
        String content = binding.searchInput.getText().toString().trim();
        if(TextUtils.isEmpty(content)){
            adapter.setList(allRoles);
        }else {
            for(UserGroupAccreditBean bean : allRoles){
                // Matching is a case-sensitive substring test: "Sa" matches "Sales" but "sa" does
                // not. Beans with an empty name never match. The filtered list holds the same bean
                // objects as allRoles, so selections made in it carry over.
                if(!TextUtils.isEmpty(bean.getRoleName()) && bean.getRoleName().contains(content)){
                    searchData.add(bean);
                }
            }
            // No match gives the adapter an empty list, so the no_data empty view appears.
            if(searchData.size() > 0){
                adapter.setList(searchData);
            }else {
                adapter.setList(new ArrayList<>());
            }
        }

    }

    /**
     * 设置分组数据并标记已授权的分组
     */
    public final void applyRoleList(ContainerRoleListBean containerRoleListBean){

        //是否已经授权过
        //1-云手机分组；2-Web用户授权
        if(accreditType == 1){
            // A null response or null definition list returns before anything changes, so the
            // previously shown list and counts stay.
            if(containerRoleListBean == null || containerRoleListBean.getRoleDefineList() == null){
                return;
            }
            if(containerRoleListBean.getRoleIdList() != null && containerRoleListBean.getRoleIdList().size() > 0){
                //授权过的分组ID
                List<String> sids = containerRoleListBean.getRoleIdList();
                // Each granted id is checked against every definition, and empty ids are skipped.
                // This only sets flags to true and never clears one.
                for(String id : sids){
                    for(UserGroupAccreditBean bean : containerRoleListBean.getRoleDefineList()){
                        if(!TextUtils.isEmpty(id) && id.equals(bean.getSid())){
                            bean.setSelect(true);
                        }
                    }
                }
            }
            // allRoles now refers to the response's own list, so later toggles and counting work
            // on these same objects.
            allRoles = containerRoleListBean.getRoleDefineList();
            adapter.setList(allRoles);
            binding.totalCount.setText(allRoles.size()+"");

            //重新刷新选中数量
            updateSelectedCount();

        }
        if(accreditType == 2){

            // In web mode the groups come from getRoleList, and at most the single getRoleSid is
            // marked as granted.
            if(containerRoleListBean == null || containerRoleListBean.getRoleList() == null){
                return;
            }

            List<UserGroupAccreditBean> roles = containerRoleListBean.getRoleList();
            for(UserGroupAccreditBean defineListBean : roles){
                if(!TextUtils.isEmpty(containerRoleListBean.getRoleSid())
                        && containerRoleListBean.getRoleSid().equals(defineListBean.getSid())){
                    defineListBean.setSelect(true);
                }
            }
            // As in mode 1, the response list becomes allRoles, and the total and selected counts
            // are refreshed from it.
            allRoles = containerRoleListBean.getRoleList();
            adapter.setList(allRoles);
            binding.totalCount.setText(allRoles.size()+"");

            //重新刷新选中数量
            updateSelectedCount();
        }


    }


    @Override
    public void initData() {
        // A missing extra gives 0, which matches neither branch, so no list is ever loaded.
        accreditType = getIntent().getIntExtra("type", 0);

        //1-云手机分组授权
        if(accreditType == 1){
            // The same extra key carries a different bean type in each mode, so the cast depends
            // on the type read above.
            containerBean = (ContainerBean)getIntent().getSerializableExtra("phone_group_accredit");
            if(containerBean != null){
                viewModel.loadContainerRoles(containerBean.getSid());
            }
        }
        if(accreditType == 2){
            accountBean = (AccountBean)getIntent().getSerializableExtra("phone_group_accredit");
            if(accountBean != null){
                viewModel.loadWebRoles(accountBean.getSid());
            }
        }
    }

    @Override
    public void initView() {

        //新增分组
        binding.addGroupButton.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog's group name is passed to addWebUserGroup in both modes, and its
                // result observer then reloads the list.
                NewGroupDialog dialog = new NewGroupDialog(GroupAccreditActivity.this, new NewGroupDialog.OnGroupNameListener() {
                    @Override
                    public void onResult(String groupName) {
                        viewModel.addWebUserGroup(groupName);
                    }
                });
                dialog.show();
            }
        }));
        //保存返回更新
        binding.confirmButton.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At least one group must be selected; otherwise only a toast is shown and the
                // screen stays open.
                if(selectedRoles.size() > 0){
                    //发送选中的分组
                    EventBus.getDefault().post(new KeyValue("phone_accredit_group", selectedRoles));
                    finish();
                }else {
                    Toaster.show(getResources().getString(R.string.cphone_please_choose_accredit));
                }
            }
        }));

        //分组搜索
        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit and re-filters from allRoles, so deleting characters
                // widens the result again.
                filterRolesByName();
            }
        });

        // Two string resources, each wrapped in a font color tag and rendered together as one
        // HTML-styled line.
        String sub = "<font color='#666B73'>"+getResources().getString(R.string.cphone_group_accredit_tip_one) + "</font>" +
                "<font color='#377EF7'>"+getResources().getString(R.string.cphone_group_accredit_tip_two) + "</font>";
        binding.tipText.setText(HtmlCompat.fromHtml(sub, HtmlCompat.FROM_HTML_MODE_LEGACY));


        // 初始化RecyclerView
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        adapter = new GroupAccreditAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setEmptyView(R.layout.no_data);
        // The footer is inflated without a parent and added below the rows.
        adapter.addFooterView(LayoutInflater.from(this).inflate(R.layout.item_user_accredit_empty, null));

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // position indexes the shown (possibly filtered) data, which holds the same beans
                // as allRoles, so the toggle is seen by updateSelectedCount.
                GroupAccreditActivity.this.adapter.toggleSelect(GroupAccreditActivity.this.adapter.getData().get(position));
                updateSelectedCount();
            }
        });

    }
}
