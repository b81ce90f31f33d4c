/*
 * Lets the user pick one of two invitation types, optionally pick or create a user group, and
 * request an invitation link from MemberManageViewModel. Tapping a row keeps exactly one row
 * selected and shows the group section only for type 1. The group comes back as an event-bus
 * message stored in selectedRole. The confirm button sends the selected type with that group's
 * sid. The created invitation arrives through the view model's invitation LiveData, which opens a
 * dialog that closes the host activity once the link is copied.
 */
package com.hb.zhiwenshouji.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hb.common.base.BaseMVVMFragment;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.activity.SelectUserGroupActivity;
import com.hb.zhiwenshouji.adapter.InviteMemberLinkAdapter;
import com.hb.zhiwenshouji.bean.cloudphone.UserGroupAccreditBean;
import com.hb.zhiwenshouji.bean.mine.member.InvitationCreateBean;
import com.hb.zhiwenshouji.bean.mine.member.InviteMemberTypeBean;
import com.hb.zhiwenshouji.databinding.FragmentInviteMemberLinkBinding;
import com.hb.zhiwenshouji.viewmodel.MemberManageViewModel;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import app.dialog.CreateUserGroupDialog;
import app.dialog.DialogManager;
import app.dialog.InviteMemberLinkDialog;
import app.dialog.UserGroupAccreditTipDialog;

import keyvalue.KeyValue;

import app.util.DebounceClickListener;
import app.util.IntentBuilder;

public class InviteMemberLinkFragment extends BaseMVVMFragment<FragmentInviteMemberLinkBinding, MemberManageViewModel> {
    public InviteMemberLinkAdapter adapter;
    /**
     * Stays null until a "select_user_group" event arrives; it is kept when the user switches to
     * type 2, so confirm still sends its sid then.
     */
    public UserGroupAccreditBean selectedRole;

    @Override
    public MemberManageViewModel createViewModel(ViewModelProvider activityProvider) {
        return activityProvider.get(MemberManageViewModel.class);
    }

    @Override
    public FragmentInviteMemberLinkBinding createBinding() {
        return FragmentInviteMemberLinkBinding.inflate(getLayoutInflater());
    }

    @Override
    public boolean isLazyLoad() {
        return true;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        adapter = new InviteMemberLinkAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(adapter);

        // 添加默认列表
        adapter.addData(new InviteMemberTypeBean(1, getString(R.string.invite_member_link_member_content), true));
        // Row 1 starts selected, so findSelectedType returns it and confirm works before any row
        // is tapped.
        adapter.addData(new InviteMemberTypeBean(2, getString(R.string.invite_member_link_manager_content), false));

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // 更新选择状态
                for (int i = 0; i < InviteMemberLinkFragment.this.adapter.getData().size(); i++) {
                    // Clearing every row first keeps at most one selected; tapping the row that is
                    // already selected leaves it selected.
                    InviteMemberLinkFragment.this.adapter.getData().get(i).setSelected(false);
                }
                InviteMemberLinkFragment.this.adapter.getData().get(position).setSelected(true);
                // A full refresh redraws both rows, since the old and the new selection may each
                // have changed.
                InviteMemberLinkFragment.this.adapter.notifyDataSetChanged();

                // 更新显示状态
                InviteMemberTypeBean selectedType = findSelectedType();
                // selectedType is never null here because the tapped row was just marked; for
                // example, tapping position 1 (type 2) hides the group section.
                binding.groupLayout.setVisibility(selectedType.getType() == 1 ? View.VISIBLE : View.GONE);
            }
        });

        binding.confirmText.setOnClickListener(new DebounceClickListener(v -> onTypeConfirmClick(v)));
        binding.userGroupTipView.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new UserGroupAccreditTipDialog(getActivity(), getResources().getString(R.string.assign_user_groups_dialog_tip)).show();
            }
        }));
        binding.addNewGroupText.setOnClickListener(new DebounceClickListener(v -> onInputClick(v)));
        binding.groupAccreditLayout.setOnClickListener(new DebounceClickListener(v -> onSelectGroupClick(v)));
    }

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public void onEvent(KeyValue keyValue) {
        super.onEvent(keyValue);
        switch (keyValue.getKey() ){
            case "select_user_group":
                // A value of another type, or a null value, fails instanceof, so selectedRole
                // keeps the group it had.
                if (keyValue.getValue() instanceof UserGroupAccreditBean) {
                    selectedRole = (UserGroupAccreditBean) keyValue.getValue();
                    binding.userGroupNameText.setText(selectedRole.getRoleName());
                }
                break;
        }
    }

    @Override
    public void observeViewModel() {
        // Each new invitation value opens the copy dialog; the result of createInvitation reaches
        // this screen only through this observer.
        viewModel.invitation.observe(this, new Observer<InvitationCreateBean>() {
            @Override
            public void onChanged(InvitationCreateBean bean) {
                DialogManager.getInstance().showInvitationCreateDialog(getActivity(), bean,new InviteMemberLinkDialog.CopySuccessListener(){
                    @Override
                    public void onCopySuccess() {
                        // A successful copy ends the invite flow by closing the host activity.
                        getActivity().finish();
                    }
                });
            }
        });
    }

    /**
     * Returns the first selected row, or null when initView has not yet created the adapter or no
     * row is selected.
     */
    public final InviteMemberTypeBean findSelectedType() {
        if (adapter != null && adapter.getData() != null) {
            for (int i = 0; i < adapter.getData().size(); i++) {
                if (adapter.getData().get(i).isSelected()) {
                    return adapter.getData().get(i);
                }
            }
        }
        return null;
    }

    private void onTypeConfirmClick(View v) {
        final InviteMemberTypeBean selectedType = findSelectedType();
        if (selectedType != null) {
            // Sends the selected row's type, 1 or 2 from the default list, with the user group
            // picked (null when none). Nothing is sent when no row is selected.
            viewModel.createInvitation(selectedType.getType(), selectedRole != null ? selectedRole.getSid() : null);
        }
    }

    private void onInputClick(View v) {
        // The new group is only forwarded to the view model; it is not stored in selectedRole, so
        // the user must still pick it.
        DialogManager.getInstance().showCreateUserGroupDialog(getActivity(), new InviteCreateCallback(this));
    }

    private void onSelectGroupClick(View v){
        // No activity result is read here; selectedRole changes only in onEvent when a
        // select_user_group event arrives.
        IntentBuilder.create(SelectUserGroupActivity.class).withContext(getActivity()).start();
    }

    /**
     * Holds the fragment so the dialog's callback can reach its view model.
     */
    public static class InviteCreateCallback implements CreateUserGroupDialog.GroupCreateCallback{
        private final InviteMemberLinkFragment fragment;

        public InviteCreateCallback(InviteMemberLinkFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onGroupCreated(String name,String description) {
            fragment.viewModel.addUserGroup(name,description);
        }

    }
}
