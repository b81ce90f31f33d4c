/*
 * Shows one member's details and lets each field be edited or the member deleted. The AccountBean
 * in the "member_manager_detail" extra supplies the sid used for loading and deleting, plus the ID
 * and join time. The shown name, group, remark and role come from the WebAccountDetailBean that
 * the ViewModel loads. Each row opens an edit screen seeded with current values. KeyValue events
 * named after those edits trigger updateAccountWithRole, which receives the changed field together
 * with the other fields copied from the latest accountDetail. A successful update reloads the
 * detail and posts "member_change". A successful delete posts the same event and closes the
 * screen.
 */
package com.hb.zhiwenshouji.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.hb.common.base.BaseMVVMActivity;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.IdentityEventBean;
import com.hb.zhiwenshouji.bean.mine.member.AccountBean;
import com.hb.zhiwenshouji.bean.mine.member.WebAccountDetailBean;
import com.hb.zhiwenshouji.databinding.ActivityMemberManagerDetailBinding;
import com.hb.zhiwenshouji.viewmodel.MemberManageViewModel;
import com.hjq.toast.Toaster;

import app.dialog.DeleteMemberDialog;
import app.dialog.DialogManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import keyvalue.KeyValue;

import app.util.CommonUtils;
import app.util.DebounceClickListener;
import app.util.IntentBuilder;

//成员详情
public class MemberManagerDetailActivity extends BaseMVVMActivity<ActivityMemberManagerDetailBinding, MemberManageViewModel> {
    /**
     * Member passed in by the caller. Its sid keys the detail request and the delete, and its
     * userId keys each update.
     */
    public AccountBean member;
    /**
     * Latest detail from the ViewModel. It stays null until the first response, and each click
     * handler ignores taps while it is null.
     */
    public WebAccountDetailBean accountDetail;

    @Override
    public ActivityMemberManagerDetailBinding inflateBinding() {
        return ActivityMemberManagerDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        member = (AccountBean) getIntent().getSerializableExtra("member_manager_detail");
        // Without the extra, no listeners are set and no detail is requested, so the screen stays
        // empty.
        if (member == null) {
            return;
        }
        binding.tvId.setText("ID：" + member.getUserId());
        // The join time comes from the passed-in member, not from the loaded detail, so it is not
        // refreshed after edits.
        binding.tvDate.setText(getString(R.string.mine_enter_time) + ":" + CommonUtils.formatDateTime(member.getCtime()));
        binding.infoLayout.setOnClickListener(new DebounceClickListener(v -> {
            if (accountDetail == null) {
                return;
            }
            IntentBuilder.create(ModifyMemberNameActivity.class)
                    .withContext(this)
                    .putString("name", accountDetail.getName())
                    .start();
        }));
        binding.groupLayout.setOnClickListener(new DebounceClickListener(v -> {
            if (accountDetail != null) {
                // The current group sid is passed only when a role definition exists. With none,
                // the group screen opens with no preselection.
                if (accountDetail.getRoleDefine() != null) {
                    IntentBuilder.create(ModifyMemberGroupActivity.class)
                            .withContext(this)
                            .putString("groupSid", accountDetail.getRoleDefine().getSid())
                            .start();
                } else {
                    IntentBuilder.create(ModifyMemberGroupActivity.class)
                            .withContext(this)
                            .start();
                }
            }
        }));
        binding.identityLayout.setOnClickListener(new DebounceClickListener(v -> {
            if (accountDetail != null) {
                // Each of roleType and groupSid is added only when present, which gives four
                // cases. For example, a null role type with a role definition sends only
                // "groupSid".
                if (accountDetail.getRoleDefine() != null) {
                    if (accountDetail.getRoleType() != null) {
                        IntentBuilder.create(ModifyMemberIdentityActivity.class)
                                .withContext(this)
                                .putInt("roleType", accountDetail.getRoleType())
                                .putString("groupSid", accountDetail.getRoleDefine().getSid())
                                .start();
                    } else {
                        IntentBuilder.create(ModifyMemberIdentityActivity.class)
                                .withContext(this)
                                .putString("groupSid", accountDetail.getRoleDefine().getSid())
                                .start();
                    }
                } else {
                    if (accountDetail.getRoleType() != null) {
                        IntentBuilder.create(ModifyMemberIdentityActivity.class)
                                .withContext(this)
                                .putInt("roleType", accountDetail.getRoleType())
                                .start();
                    } else {
                        IntentBuilder.create(ModifyMemberIdentityActivity.class)
                                .withContext(this)
                                .start();
                    }
                }
            }
        }));
        binding.remarkLayout.setOnClickListener(new DebounceClickListener(v -> {
            if (accountDetail == null) {
                return;
            }
            IntentBuilder.create(ModifyMemberRemarksActivity.class)
                    .withContext(this)
                    .putString("remark", accountDetail.getRemark())
                    .start();
        }));
        binding.tvDelete.setOnClickListener(new DebounceClickListener(v -> {
            if (accountDetail == null) {
                return;
            }
            DialogManager.getInstance().showDeleteMemberDialog(this, accountDetail.getName(), new DeleteMemberDialog.DeleteConfirmListener() {
                @Override
                public void onConfirm() {
                    // Deletion takes a list, so this member's single sid is wrapped in a
                    // one-element list.
                    List<String> sids = new ArrayList<>();
                    sids.add(member.getSid());
                    viewModel.deleteAccounts(sids);
                }
            });
        }));
        loadAccountDetail();
    }

    /**
     * Relies on member being set, which holds here because initView returns before any caller is
     * wired when it is null.
     */
    private void loadAccountDetail() {
        viewModel.getWebAccountDetail(member.getSid());
    }

    @Override
    public boolean isEdgeToEdgeEnabled() {
        return true;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void onMessageEvent(KeyValue event) {
        super.onMessageEvent(event);
        switch (event.getKey()) {
            case "modify_member_name"://更改姓名成功
                String memberName = (String) event.getValue();
                // For a name change, remark and role type come from the latest detail. The group
                // sid comes from the latest detail, or is null when it has no
                // role definition.
                viewModel.updateAccountWithRole(member.getUserId(), memberName, accountDetail.getRemark(), accountDetail.getRoleType(),
                        accountDetail.getRoleDefine() != null ? accountDetail.getRoleDefine().getSid() : null);
                break;
            case "modify_member_group"://更改用户组成功
                // The group sid from the event is passed on unchanged, while name, remark and role
                // type are copied from the loaded detail.
                String groupSid = (String) event.getValue();
                viewModel.updateAccountWithRole(member.getUserId(), accountDetail.getName(), accountDetail.getRemark(), accountDetail.getRoleType(), groupSid);
                break;
            case "modify_member_identity"://更改用户身份成功
                // Values that are not an IdentityEventBean are ignored, so no update is sent for
                // them.
                if (event.getValue() instanceof IdentityEventBean identityEventBean) {
                    // An empty sid becomes null, so an identity change without a group sends null
                    // rather than an empty string.
                    String sid = TextUtils.isEmpty(identityEventBean.getSid()) ? null : identityEventBean.getSid();
                    viewModel.updateAccountWithRole(member.getUserId(), accountDetail.getName(), accountDetail.getRemark(), identityEventBean.getRoleType(), sid);
                }
                break;
            case "modify_member_remark"://更改用户备注成功
                // The remark is replaced while the group sid is taken from the current role
                // definition, or null when none exists, like the name case.
                String remark = (String) event.getValue();
                viewModel.updateAccountWithRole(member.getUserId(), accountDetail.getName(), remark, accountDetail.getRoleType(),
                        accountDetail.getRoleDefine() != null ? accountDetail.getRoleDefine().getSid() : null);
                break;
        }
    }

    @Override
    public void observeViewModel() {
        viewModel.webAccountDetail.observe(this, accountDetail -> {
            // The detail is stored before the views are filled, so later clicks and events use the
            // newest values.
            this.accountDetail = accountDetail;
            binding.tvName.setText(accountDetail.getName());
            if (accountDetail.getRoleDefine() != null) {
                binding.tvGroupName.setText(accountDetail.getRoleDefine().getRoleName());
            } else {
                binding.tvGroupName.setText("");
            }
            binding.tvRemarks.setText(accountDetail.getRemark());
            // The avatar shows the name's first character. For an empty name it keeps whatever
            // text it had before.
            if (!TextUtils.isEmpty(accountDetail.getName())) {
                binding.tvIcon.setText(accountDetail.getName().substring(0, 1));
            }
            // A null role type leaves the group row visible and the identity text unchanged. A
            // role type of 1 shows the group row and the member label. Any other value, for
            // example 2, hides the group row and shows the sub-administrator label.
            if (accountDetail.getRoleType() == null) {
                binding.groupLayout.setVisibility(View.VISIBLE);
            } else {
                binding.groupLayout.setVisibility(accountDetail.getRoleType() == 1 ? View.VISIBLE : View.GONE);
                binding.tvIdentity.setText(accountDetail.getRoleType() == 1 ? getString(R.string.mine_member) : getString(R.string.sub_administrator));
            }
        });

        viewModel.updateAccountResult.observe(this, result -> {
            // Reloading after each save makes every field show the stored values instead of the
            // values sent.
            loadAccountDetail();
            EventBus.getDefault().post(new KeyValue("member_change"));
        });
        viewModel.deleteAccountResult.observe(this, result -> {
            // Listeners are notified before the toast and finish, so a list showing this member
            // can drop it.
            EventBus.getDefault().post(new KeyValue("member_change"));
            Toaster.show(getString(R.string.operate_success));
            finish();
        });
    }

    @Override
    public MemberManageViewModel createViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(MemberManageViewModel.class);
    }
}
