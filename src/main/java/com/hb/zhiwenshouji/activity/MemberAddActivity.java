/*
 * A form that creates one member account from an ID, a name, an optional remark and choices made
 * on picker screens. Each picker opens only once ID and name are filled, and reports back as a
 * KeyValue event that onEvent stores in a field. submitAccount checks the inputs again, collects
 * the phone sids and passes everything to the view model. Its addAccountResult observer then shows
 * a toast, posts add_account and closes.
 */
package com.hb.zhiwenshouji.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.hb.common.base.BaseMVVMActivity;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.cloudphone.ContainerBean;
import com.hb.zhiwenshouji.bean.cloudphone.UserGroupAccreditBean;
import com.hb.zhiwenshouji.bean.mine.member.AccountAddBean;
import com.hb.zhiwenshouji.bean.mine.member.AccountBean;
import com.hb.zhiwenshouji.databinding.ActivityMemberAddBinding;
import com.hb.zhiwenshouji.viewmodel.MemberManageViewModel;
import com.hjq.toast.Toaster;

import java.util.ArrayList;
import java.util.List;

import app.dialog.UserGroupAccreditTipDialog;

import org.greenrobot.eventbus.EventBus;

import keyvalue.KeyValue;

import app.util.DebounceClickListener;
import app.util.IntentBuilder;

/**
 * Form for creating one member account. Group, function and phone choices come back from picker
 * screens as EventBus events and are held in the fields below until submit.
 */
public class MemberAddActivity extends BaseMVVMActivity
        <ActivityMemberAddBinding, MemberManageViewModel> {
    /**
     * Null until a phone_accredit_group event arrives. It is passed to addAccount as it stands,
     * even when null.
     */
    public UserGroupAccreditBean selectedGroup;
    /**
     * These lists are replaced whole by events. They start empty, so a submit without picking
     * sends empty lists.
     */
    public List<String> selectedFunctions = new ArrayList<>();
    public List<String> parentFunctions = new ArrayList<>();
    public List<ContainerBean> selectedPhones = new ArrayList<>();

    /**
     * Returning true opts this screen into receiving KeyValue posts in onEvent.
     */
    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * Keys not listed below go only to super. The function and phone counters are set through
     * runOnUiThread.
     */
    @Override
    public void onEvent(KeyValue event) {
        super.onEvent(event);
        switch(event.getKey()) {
            case "select_function" :
                selectedFunctions = (List<String>) event.getValue();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The value must be a non-null list, since its size is shown, e.g. three
                        // functions show "3".
                        binding.functionCountText.setText(""+selectedFunctions.size());
                    }
                });
                break;
            case "phone_accredit_group" :
                selectedGroup = (UserGroupAccreditBean) event.getValue();
                // A null group clears the field, but the label keeps its previous text.
                if (selectedGroup!=null){
                    binding.groupNameText.setText(selectedGroup.getRoleName());
                }
                break;
            case "select_parent_function" :
                // Parent functions have no counter on screen; they are only sent on submit.
                parentFunctions = (List<String>) event.getValue();
                break;
            case "phone_select" :
                selectedPhones = (List<ContainerBean>) event.getValue();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        binding.phoneCountText.setText(""+selectedPhones.size());
                    }
                });
                break;
            default:
                break;
        }
    }

    @Override
    public void initObservers() {
        // Any posted value counts as success; the string itself is not read.
        viewModel.addAccountResult.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String string) {
                Toaster.show(getResources().getString(R.string.mine_add_account_success));
                EventBus.getDefault().post(new KeyValue("add_account"));
                finish();
            }
        });
    }

    @Override
    public MemberManageViewModel createViewModel(ViewModelProvider mProvider) {
        return mProvider.get(MemberManageViewModel.class);
    }

    @Override
    public ActivityMemberAddBinding createBinding() {
        return ActivityMemberAddBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // The three tip icons open the same dialog type, each with its own text resource.
        binding.userGroupTip.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String tip = getResources().getString(R.string.mine_user_group_tip);
                new UserGroupAccreditTipDialog(MemberAddActivity.this, tip).show();
            }
        }));
        binding.permissionConfigTip.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String tip = getResources().getString(R.string.mine_permission_config_tip);
                new UserGroupAccreditTipDialog(MemberAddActivity.this, tip).show();
            }
        }));
        binding.groupAccreditTip.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String tip = getResources().getString(R.string.mine_user_group_accredit_tip);
                new UserGroupAccreditTipDialog(MemberAddActivity.this, tip).show();
            }
        }));
        binding.groupAccreditItem.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openGroupAccredit();
            }
        }));
        binding.functionAccreditItem.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openFunctionAccredit();
            }
        }));
        binding.phoneSelectItem.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPhoneSelect();
            }
        }));
        binding.submitButton.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitAccount();
            }
        }));
    }

    /**
     * Same ID and name check as the other pickers. The picker's choice comes back as a
     * phone_select event.
     */
    public final void openPhoneSelect() {
        String accountId = binding.accountIdInput.getText().toString().trim();
        String accountName = binding.accountNameInput.getText().toString().trim();
        if (TextUtils.isEmpty(accountId)) {
            Toaster.show(getResources().getString(R.string.mine_please_enter_id));
            return;
        }
        if (TextUtils.isEmpty(accountName)){
            Toaster.show(getResources().getString(R.string.mine_please_enter_name));
            return;
        }
        IntentBuilder.create(PhoneSelectActivity.class).withContext2(this).start();
    }

    /**
     * ID and name are required. The remark may be empty and is sent as an empty string.
     */
    public final void submitAccount() {
        String accountId = binding.accountIdInput.getText().toString().trim();
        String accountName = binding.accountNameInput.getText().toString().trim();
        String accountRemark = binding.remarkInput.getText().toString().trim();

        if (TextUtils.isEmpty(accountId)) {
            Toaster.show(getResources().getString(R.string.mine_please_enter_id));
            return;
        }
        if (TextUtils.isEmpty(accountName)){
            Toaster.show(getResources().getString(R.string.mine_please_enter_name));
            return;
        }

        List<AccountAddBean> accounts = new ArrayList<>();
        // Only ID and name go into the bean; the remark, group and picker choices go as separate
        // arguments.
        AccountAddBean bean = new AccountAddBean();
        bean.setAccountId(accountId);
        bean.setUserName(accountName);
        accounts.add(bean);

        // Only each phone's sid is sent; the list is empty if no phones were picked.
        List<String> sids = new ArrayList<>();
        for (ContainerBean phone:selectedPhones){
            sids.add(phone.getSid());
        }

        viewModel.addAccount(bean, null,
                null, accountRemark,
                selectedGroup, selectedFunctions,
                parentFunctions, sids);
    }

    /**
     * Same ID and name check, then opens the function picker with type 1. Its choices come back
     * through onEvent.
     */
    public final void openFunctionAccredit() {
        String accountId = binding.accountIdInput.getText().toString().trim();
        String accountName = binding.accountNameInput.getText().toString().trim();
        if (TextUtils.isEmpty(accountId)) {
            Toaster.show(getResources().getString(R.string.mine_please_enter_id));
            return;
        }
        if (TextUtils.isEmpty(accountName)){
            Toaster.show(getResources().getString(R.string.mine_please_enter_name));
            return;
        }
        IntentBuilder.create(FunctionAccreditActivity.class).withContext2(this)
                .putInt("type", 1)
                .start();
    }

    /**
     * Same check, then opens the group picker with type 2 and an AccountBean holding the typed ID
     * and name.
     */
    public final void openGroupAccredit() {
        String accountId = binding.accountIdInput.getText().toString().trim();
        String accountName = binding.accountNameInput.getText().toString().trim();
        if (TextUtils.isEmpty(accountId)) {
            Toaster.show(getResources().getString(R.string.mine_please_enter_id));
            return;
        }
        if (TextUtils.isEmpty(accountName)){
            Toaster.show(getResources().getString(R.string.mine_please_enter_name));
            return;
        }
        AccountBean bean = new AccountBean();
        bean.setUserId(accountId);
        bean.setName(accountName);
        IntentBuilder.create(GroupAccreditActivity.class).withContext2(this)
                .putInt("type", 2)
                .putSerializable("phone_group_accredit",bean)
                .start();
    }
}
