/*
 * Lets the user choose a member identity and, for ordinary members, a group, then hands both back.
 * initView builds two fixed identity rows, type 1 for member and type 2 for administrator,
 * preselected from the "roleType" extra. It also requests the group list, whose rows are
 * pre-marked against "groupSid". The group section is shown only while type 1 is selected, both at
 * start and after each identity tap. Save posts an IdentityEventBean on EventBus under
 * "modify_member_identity", carrying the group sid for members or null for administrators, and
 * then closes.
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
import com.hb.zhiwenshouji.adapter.ModifyMemberIdentityAdapter;
import com.hb.zhiwenshouji.bean.IdentityEventBean;
import com.hb.zhiwenshouji.bean.cloudphone.UserGroupAccreditBean;
import com.hb.zhiwenshouji.databinding.ActivityModifyMemberIdentityBinding;
import com.hb.zhiwenshouji.viewmodel.MemberManageViewModel;
import com.hjq.toast.Toaster;

import model.MemberIdentityItem;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import keyvalue.KeyValue;

import app.util.DebounceClickListener;

/**
 * 修改成员身份
 */
public class ModifyMemberIdentityActivity extends BaseMVVMActivity<ActivityModifyMemberIdentityBinding, MemberManageViewModel> {

    public ModifyMemberIdentityAdapter identityAdapter;
    public ModifyMemberGroupAdapter groupAdapter;
    public String groupSid;
    /**
     * Defaults to 0 when the extra is missing; then neither identity row starts selected and the
     * group section is hidden.
     */
    public int roleType;

    @Override
    public void initObserver() {
        viewModel.roleDefineList.observe(this, new Observer<List<UserGroupAccreditBean>>() {
            @Override
            public void onChanged(List<UserGroupAccreditBean> roleDefineListBeans) {
                if (roleDefineListBeans != null && !TextUtils.isEmpty(groupSid)) {
                    for (int i = 0; i < roleDefineListBeans.size(); i ++) {
                        // Here the row's sid is the receiver of equals, so each row must carry a
                        // non-null sid or this throws.
                        if (roleDefineListBeans.get(i).getSid().equals(groupSid)) {
                            roleDefineListBeans.get(i).setAuthFlag(true);
                        } else {
                            roleDefineListBeans.get(i).setAuthFlag(false);
                        }
                    }
                }
                // Rows are appended without clearing first; the list is requested only once, in
                // initView, and this screen has no refresh.
                groupAdapter.addData(roleDefineListBeans);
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
        // Rows are added in this order, so position 0 is member (type 1) and position 1 is
        // administrator (type 2); the third argument sets the initial selection.
        identityAdapter.addData(new MemberIdentityItem(1, getString(R.string.mine_member), roleType == 1));
        identityAdapter.addData(new MemberIdentityItem(2, getString(R.string.administrator), roleType == 2));
        // For example, roleType 1 shows the group list, while 2 or 0 hides it.
        binding.groupLayout.setVisibility(roleType == 1 ? View.VISIBLE : View.GONE);
        identityAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                // 身份切换
                for (int j = 0; j < identityAdapter.getData().size(); j ++) {
                    identityAdapter.getData().get(j).setSelected(false);
                }
                identityAdapter.getData().get(position).setSelected(true);
                identityAdapter.notifyDataSetChanged();

                // 只有成员可以设置成员组别
                MemberIdentityItem selectedIdentity = getSelectedIdentity();  // 获取选中的身份
                // The loop above has just selected the tapped row, so getSelectedIdentity finds a
                // row here and does not return null.
                binding.groupLayout.setVisibility(selectedIdentity.getType() == 1 ? View.VISIBLE : View.GONE);
            }
        });
        groupAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                // Same single-selection rule as the identity list: tapping a group clears every
                // other group's flag.
                for (int j = 0; j < groupAdapter.getData().size(); j ++) {
                    groupAdapter.getData().get(j).setAuthFlag(false);
                }
                groupAdapter.getData().get(position).setAuthFlag(true);
                groupAdapter.notifyDataSetChanged();
            }
        });
        binding.tvSave.setOnClickListener(new DebounceClickListener(this::onConfirmClick));

        viewModel.getRoleDefineList();
    }

    private void onConfirmClick(View view) {
        MemberIdentityItem selectedIdentity = getSelectedIdentity();
        // This happens when roleType matched neither row and the user has not tapped one yet.
        if (selectedIdentity == null) {
            Toaster.show(getString(R.string.select_identity_please));
            return;
        }
        // Only members need a group, so a missing group blocks saving with a toast while the
        // screen stays open.
        if (selectedIdentity.getType() == 1) {
            // 成员，需要选择成员组别
            UserGroupAccreditBean selectedGroup = getSelectedGroup();
            if (selectedGroup != null) {
                EventBus.getDefault().post(new KeyValue("modify_member_identity", new IdentityEventBean(selectedGroup.getSid(), selectedIdentity.getType())));
                finish();
            } else {
                Toaster.show(getString(R.string.selected_user_groups_please));
            }
        } else {
            // Administrators carry no group, so the event's group sid is null.
            EventBus.getDefault().post(new KeyValue("modify_member_identity", new IdentityEventBean(null, selectedIdentity.getType())));
            finish();
        }
    }

    // 获取选中的身份
    public final MemberIdentityItem getSelectedIdentity() {
        // Returns the first selected identity row, or null if none is selected.
        for (int i = 0; i < identityAdapter.getData().size(); i ++) {
            if (identityAdapter.getData().get(i).isSelected()) {
                return identityAdapter.getData().get(i);
            }
        }
        return null;
    }

    // 获取选中的成员组别
    public final UserGroupAccreditBean getSelectedGroup() {
        for (int i = 0; i < groupAdapter.getData().size(); i ++) {
            if (groupAdapter.getData().get(i).isAuthFlag()) {
                return groupAdapter.getData().get(i);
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
