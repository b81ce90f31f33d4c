/*
 * Adds a member account by user ID and name. The form collects the ID, name and remark, and a role
 * chosen on a radio group. Further selections arrive from other screens as EventBus KeyValue
 * events: the user group, function lists, accredit group and phones, each stored in the fields
 * below. Confirm checks the ID and name, then hands everything to
 * MemberManageViewModel.addAccount. When addAccountResult fires, the fragment shows a toast, posts
 * an add_account event and finishes its activity.
 */
package com.hb.zhiwenshouji.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ThreadUtils;
import com.hb.common.base.BaseMVVMFragment;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.activity.FunctionAccreditActivity;
import com.hb.zhiwenshouji.activity.PhoneSelectActivity;
import com.hb.zhiwenshouji.activity.SelectUserGroupActivity;
import com.hb.zhiwenshouji.bean.cloudphone.ContainerBean;
import com.hb.zhiwenshouji.bean.cloudphone.UserGroupAccreditBean;
import com.hb.zhiwenshouji.bean.mine.member.AccountAddBean;
import com.hb.zhiwenshouji.bean.mine.member.AccountBean;
import com.hb.zhiwenshouji.databinding.FragmentInviteMemberIdBinding;
import com.hb.zhiwenshouji.viewmodel.MemberManageViewModel;
import com.hjq.toast.Toaster;

import java.util.ArrayList;
import java.util.List;

import app.dialog.CreateUserGroupDialog;
import app.dialog.DialogManager;
import app.dialog.UserGroupAccreditTipDialog;

import org.greenrobot.eventbus.EventBus;

import keyvalue.KeyValue;

import app.util.DebounceClickListener;
import app.util.IntentBuilder;

/**
 * 成员管理 通过成员id添加
 */
public class InviteMemberIDFragment extends BaseMVVMFragment<FragmentInviteMemberIdBinding, MemberManageViewModel> {

    /**
     * Set by the select_user_group event. It is passed to SelectUserGroupActivity when that screen
     * opens. Only its sid goes to addAccount, or null when no group has been chosen.
     */
    public UserGroupAccreditBean selectedUserGroup;

    /**
     * 1 means member and 2 means admin. The role radio group sets it, and it is sent to addAccount
     * as a string.
     */
    public int accountType = 1;
    /**
     * These lists are replaced whole by the select_function, select_parent_function and
     * phone_select events. They stay empty until those events arrive, so an early submit sends
     * empty lists.
     */
    public List<String> selectedFunctions = new ArrayList<>();
    public List<String> parentFunctions = new ArrayList<>();
    public List<ContainerBean> selectedPhones = new ArrayList<>();

    /**
     * Set by the phone_accredit_group event and passed to addAccount as the whole bean. It may be
     * null.
     */
    public UserGroupAccreditBean accreditGroup;

    @Override
    public FragmentInviteMemberIdBinding createBinding() {
        return FragmentInviteMemberIdBinding.inflate(getLayoutInflater());
    }

    @Override
    public MemberManageViewModel createViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(MemberManageViewModel.class);
    }

    @Override
    public void initObserver() {
        // On success the fragment shows a toast, posts an add_account KeyValue so subscribers
        // learn an account was added, and then closes the host activity. The delivered string
        // itself is not read.
        viewModel.addAccountResult.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                Toaster.show(getResources().getString(R.string.mine_add_account_success));
                EventBus.getDefault().post(new KeyValue("add_account"));
                getActivity().finish();
            }
        });
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        binding.userGroupTip.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String msg = getResources().getString(R.string.mine_user_group_tip);
                UserGroupAccreditTipDialog dialog = new UserGroupAccreditTipDialog(getActivity(), msg);
                dialog.show();
            }
        }));

        binding.assignUserGroupTip.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String msg = getResources().getString(R.string.assign_user_groups_dialog_tip);
                UserGroupAccreditTipDialog dialog = new UserGroupAccreditTipDialog(getActivity(), msg);
                dialog.show();
            }
        }));

        binding.selectGroupLayout.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openUserGroupSelect();
            }
        }));

        binding.confirmText.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitAddAccount();
            }
        }));

        // Choosing admin shows manageLayout and choosing member hides it. normalLayout is visible
        // only for members. A checked ID that matches neither button leaves accountType unchanged,
        // and normalLayout then follows the old value.
        binding.roleGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkId) {
                if (checkId == binding.adminRadio.getId()) {
                    accountType = 2;
                    binding.manageLayout.setVisibility(View.VISIBLE);
                } else if (checkId == binding.memberRadio.getId()) {
                    accountType = 1;
                    binding.manageLayout.setVisibility(View.GONE);
                }
                binding.normalLayout.setVisibility(accountType == 1 ? View.VISIBLE : View.GONE);
            }
        });

        // The create dialog's callback only calls addUserGroup. It does not select the new group
        // in this form.
        binding.addNewGroupText.setOnClickListener(new DebounceClickListener(v -> showAccreditDialog(v)));
    }

    private void showAccreditDialog(View v) {
        DialogManager.getInstance().showCreateUserGroupDialog(getActivity(), new CreateUserGroupDialog.GroupCreateCallback() {
            @Override
            public void onGroupCreated(String groupName, String remark) {
                viewModel.addUserGroup(groupName, remark);
            }
        });
    }

    /**
     * Uses the same ID-then-name check as the other openers: the first empty field shows its own
     * toast and stops the launch. It then opens FunctionAccreditActivity with type 1.
     */
    private void openFunctionAccredit() {
        String id = binding.userIdInput.getText().toString().trim();
        String name = binding.userNameInput.getText().toString().trim();
        if (TextUtils.isEmpty(id)) {
            Toaster.show(getResources().getString(R.string.mine_please_enter_id));
            return;
        }
        if (TextUtils.isEmpty(name)) {
            Toaster.show(getResources().getString(R.string.mine_please_enter_name));
            return;
        }
        IntentBuilder.of(FunctionAccreditActivity.class).from(getActivity()).putInt("type", 1).start();
    }

    /**
     * After the same checks, starts the group picker and passes the current selectedUserGroup,
     * which may be null. A pick is applied only when a select_user_group event reaches onEvent.
     */
    private void openUserGroupSelect() {
        String id = binding.userIdInput.getText().toString().trim();
        String name = binding.userNameInput.getText().toString().trim();
        if (TextUtils.isEmpty(id)) {
            Toaster.show(getResources().getString(R.string.mine_please_enter_id));
            return;
        }
        if (TextUtils.isEmpty(name)) {
            Toaster.show(getResources().getString(R.string.mine_please_enter_name));
            return;
        }
        AccountBean accountBean = new AccountBean();
        accountBean.setUserId(id);
        accountBean.setName(name);
        IntentBuilder.of(SelectUserGroupActivity.class).from(getActivity())
                .putObject("RoleDefineListBean", selectedUserGroup)
                .start();
    }

    private void openPhoneSelect() {
        String id = binding.userIdInput.getText().toString().trim();
        String name = binding.userNameInput.getText().toString().trim();
        if (TextUtils.isEmpty(id)) {
            Toaster.show(getResources().getString(R.string.mine_please_enter_id));
            return;
        }
        if (TextUtils.isEmpty(name)) {
            Toaster.show(getResources().getString(R.string.mine_please_enter_name));
            return;
        }
        IntentBuilder.of(PhoneSelectActivity.class).from(getActivity()).start();
    }

    /**
     * Trims all three inputs, so an ID typed as "  42 " is sent as "42". The remark may be empty,
     * but the ID and name may not.
     */
    private void submitAddAccount() {
        String id = binding.userIdInput.getText().toString().trim();
        String name = binding.userNameInput.getText().toString().trim();
        String remark = binding.userRemarkInput.getText().toString().trim();
        if (TextUtils.isEmpty(id)) {
            Toaster.show(getResources().getString(R.string.mine_please_enter_id));
            return;
        }
        if (TextUtils.isEmpty(name)) {
            Toaster.show(getResources().getString(R.string.mine_please_enter_name));
            return;
        }
        List<AccountAddBean> accountAddBeans = new ArrayList<>();
        AccountAddBean accountAddBean = new AccountAddBean();
        accountAddBean.setAccountId(id);
        accountAddBean.setUserName(name);
        accountAddBeans.add(accountAddBean);
        // Only the phone sids are sent. With no phone_select event yet, this list is empty.
        List<String> selectPhoneIds = new ArrayList<>();
        for (ContainerBean containerBean : selectedPhones) {
            selectPhoneIds.add(containerBean.getSid());
        }
        // An admin role goes out as "2". A missing user group becomes a null group sid.
        viewModel.addAccount(accountAddBean, String.valueOf(accountType), selectedUserGroup != null ? selectedUserGroup.getSid() : null, remark, accreditGroup, selectedFunctions, parentFunctions, selectPhoneIds);
    }

    /**
     * Opts this fragment in to the KeyValue events handled in onEvent.
     */
    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    /**
     * Dispatches on the event key for results posted by the selection screens. Any other key is
     * ignored.
     */
    @Override
    public void onEvent(KeyValue bean) {
        super.onEvent(bean);
        switch (bean.getKey()) {
            case "select_user_group":
                // This is the only case that checks the value's type. A value of another type
                // leaves the previous group and its label unchanged.
                if (bean.getValue() instanceof UserGroupAccreditBean) {
                    selectedUserGroup = (UserGroupAccreditBean) bean.getValue();
                    binding.userGroupNameText.setText(selectedUserGroup.getRoleName());
                }
                break;
            case "select_parent_function":
                // The value is cast with no type check, so it must be a List of strings.
                parentFunctions = (List<String>) bean.getValue();
                break;
            case "select_function":
                selectedFunctions = (List<String>) bean.getValue();
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
                break;
            case "phone_accredit_group":
                // The cast runs before the null check. A null value therefore clears accreditGroup
                // but keeps the old label text.
                accreditGroup = (UserGroupAccreditBean) bean.getValue();
                if (accreditGroup != null) {
                    binding.groupNameText.setText(accreditGroup.getRoleName());
                }
                break;
            case "phone_select":
                // Replaces the whole phone selection. submitAddAccount later reads each entry's
                // sid.
                selectedPhones = (List<ContainerBean>) bean.getValue();
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
                break;
            default:
                break;
        }
    }

}
