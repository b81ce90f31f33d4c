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
import com.hb.zhiwenshouji.adapter.ModifyMemberIdentityAdapter;
import com.hb.zhiwenshouji.bean.IdentityEventBean;
import com.hb.zhiwenshouji.bean.cloudphone.RoleDefineListBean;
import com.hb.zhiwenshouji.databinding.ActivityModifyMemberIdentityBinding;
import com.hb.zhiwenshouji.viewmodel.MemberManageViewModel;
import com.hjq.toast.Toaster;

import model.MemberIdentityItem;

import i4.f_2;

import java.util.List;

import nh.c_2;

import keyvalue.KeyValue;

import app.util.DebounceClickListener;

/**
 * 修改成员身份
 */
public class ModifyMemberIdentityActivity extends BaseMVVMActivity<ActivityModifyMemberIdentityBinding, MemberManageViewModel> {

    public ModifyMemberIdentityAdapter identityAdapter;
    public ModifyMemberGroupAdapter groupAdapter;
    public String groupSid;
    public int roleType;

    @Override
    public void initObserver() {
        viewModel.roleDefineList.observe(this, new Observer<List<RoleDefineListBean>>() {
            @Override
            public void onChanged(List<RoleDefineListBean> roleDefineListBeans) {
                if (roleDefineListBeans != null && !TextUtils.isEmpty(groupSid)) {
                    for (int i = 0; i < roleDefineListBeans.size(); i ++) {
                        if (roleDefineListBeans.get(i).getSid().equals(groupSid)) {
                            roleDefineListBeans.get(i).setAuthFlag(true);
                        } else {
                            roleDefineListBeans.get(i).setAuthFlag(false);
                        }
                    }
                }
                groupAdapter.m(roleDefineListBeans);
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        roleType = getIntent().getIntExtra("roleType", 0);
        groupSid = getIntent().getStringExtra("groupSid");
        groupAdapter = new ModifyMemberGroupAdapter();
        binding.groupRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.groupRecyclerView.setAdapter(groupAdapter);

        identityAdapter = new ModifyMemberIdentityAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(identityAdapter);
        identityAdapter.l(new MemberIdentityItem(1, getString(R.string.mine_member), roleType == 1));
        identityAdapter.l(new MemberIdentityItem(2, getString(R.string.administrator), roleType == 2));
        binding.groupLayout.setVisibility(roleType == 1 ? View.VISIBLE : View.GONE);
        identityAdapter.v1(new f_2() {
            @Override
            public void a(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                // 身份切换
                for (int j = 0; j < identityAdapter.L().size(); j ++) {
                    identityAdapter.L().get(j).setSelected(false);
                }
                identityAdapter.L().get(position).setSelected(true);
                identityAdapter.notifyDataSetChanged();

                // 只有成员可以设置成员组别
                MemberIdentityItem selectedIdentity = getSelectedIdentity();  // 获取选中的身份
                binding.groupLayout.setVisibility(selectedIdentity.getType() == 1 ? View.VISIBLE : View.GONE);
            }
        });
        groupAdapter.v1(new f_2() {
            @Override
            public void a(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                for (int j = 0; j < groupAdapter.L().size(); j ++) {
                    groupAdapter.L().get(j).setAuthFlag(false);
                }
                groupAdapter.L().get(position).setAuthFlag(true);
                groupAdapter.notifyDataSetChanged();
            }
        });
        binding.tvSave.setOnClickListener(new DebounceClickListener(this::onConfirmClick));

        viewModel.getRoleDefineList();
    }

    private void onConfirmClick(View view) {
        MemberIdentityItem selectedIdentity = getSelectedIdentity();
        if (selectedIdentity == null) {
            Toaster.show(getString(R.string.select_identity_please));
            return;
        }
        if (selectedIdentity.getType() == 1) {
            // 成员，需要选择成员组别
            RoleDefineListBean selectedGroup = getSelectedGroup();
            if (selectedGroup != null) {
                c_2.f().q(new KeyValue("modify_member_identity", new IdentityEventBean(selectedGroup.getSid(), selectedIdentity.getType())));
                finish();
            } else {
                Toaster.show(getString(R.string.selected_user_groups_please));
            }
        } else {
            c_2.f().q(new KeyValue("modify_member_identity", new IdentityEventBean(null, selectedIdentity.getType())));
            finish();
        }
    }

    // 获取选中的身份
    public final MemberIdentityItem getSelectedIdentity() {
        for (int i = 0; i < identityAdapter.L().size(); i ++) {
            if (identityAdapter.L().get(i).isSelected()) {
                return identityAdapter.L().get(i);
            }
        }
        return null;
    }

    // 获取选中的成员组别
    public final RoleDefineListBean getSelectedGroup() {
        for (int i = 0; i < groupAdapter.L().size(); i ++) {
            if (groupAdapter.L().get(i).isAuthFlag()) {
                return groupAdapter.L().get(i);
            }
        }
        return null;
    }

    @Override
    public MemberManageViewModel createViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(MemberManageViewModel.class);
    }

    @Override
    public ActivityModifyMemberIdentityBinding inflateBinding() {
        return ActivityModifyMemberIdentityBinding.inflate(getLayoutInflater());
    }
}
