/*
 * Shows the accounts that belong to one role group and lets an administrator search them, remove
 * them, add members, and change the group's menu and phone authorizations. initView reads the
 * group from the intent extra and wires the list, search box and buttons, and initData uses that
 * group to request the account list. Results come back through the view model's LiveData fields,
 * which initObserver turns into list updates, toasts and reloads. KeyValue events from the screens
 * this one opens either trigger a reload or carry selections that are sent on to the view model.
 */
package com.hb.zhiwenshouji.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hb.common.base.BaseMVVMActivity;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.adapter.MemberGroupDetailAdapter;
import com.hb.zhiwenshouji.bean.cloudphone.AccountListBean;
import com.hb.zhiwenshouji.bean.cloudphone.UserGroupAccreditBean;
import com.hb.zhiwenshouji.bean.mine.member.AccountBean;
import com.hb.zhiwenshouji.databinding.ActivityMemberGroupDetailBinding;
import com.hb.zhiwenshouji.viewmodel.MemberManageViewModel;
import com.hjq.toast.Toaster;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import app.dialog.DeleteUserDialog;

import org.greenrobot.eventbus.EventBus;

import keyvalue.KeyValue;

import app.util.DebounceClickListener;
import app.util.IntentBuilder;
import callback.ConfirmCallback;

public class MemberGroupDetailActivity extends BaseMVVMActivity<ActivityMemberGroupDetailBinding, MemberManageViewModel> {
    /**
     * Holds the full, unfiltered list from the last roleAuthAccountList update, and filterAccounts
     * builds what the adapter shows from it.
     */
    public List<AccountBean> accounts = new ArrayList<>();
    public MemberGroupDetailAdapter adapter;
    public UserGroupAccreditBean userGroup;

    /**
     * Filled by the "select_function" event and only sent later, together with parentFunctions,
     * when "select_parent_function" arrives, so that event must come second for the current
     * selection to be sent.
     */
    public List<String> functions = new ArrayList<>();
    public List<String> parentFunctions = new ArrayList<>();

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void initData() {
        // Without a group extra nothing is loaded and the title keeps its layout default.
        if (userGroup != null) {
            binding.titleBar.setTitle(userGroup.getRoleName());
            binding.tvGroupName.setText(userGroup.getRoleName());
            viewModel.getRoleAuthAccountList(userGroup);
        }
    }

    @Override
    public void onEvent(KeyValue event) {
        super.onEvent(event);
        switch (event.getKey()) {
            // The three reload events all fetch the group's accounts again, posted to the UI
            // thread so the view model call runs there whichever thread delivered the event.
            case "member_delete": {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        viewModel.getRoleAuthAccountList(userGroup);
                    }
                });
                break;
            }
            case "member_change": {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        viewModel.getRoleAuthAccountList(userGroup);
                    }
                });
                break;
            }
            case "add_account": {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        viewModel.getRoleAuthAccountList(userGroup);
                    }
                });
                break;
            }
            case "select_parent_function": {
                // The event value is cast unchecked, so a payload that is not a List of String
                // only fails when the list is used.
                parentFunctions = (List<String>) event.getValue();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Sends both the stored function list and the new parent list in a single
                        // authorization request for this group.
                        viewModel.authorizeRoleMenus(userGroup.getSid(), functions, parentFunctions);
                    }
                });
                break;
            }
            case "select_function": {
                functions = (List<String>) event.getValue();
                break;
            }
            case "phone_accredit_users": {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Selected users are reduced to their user ids before the role is assigned
                        // to them.
                        List<AccountListBean> users = (List<AccountListBean>) event.getValue();
                        List<String> userIds = new ArrayList<>();
                        for (AccountListBean user : users) {
                            userIds.add(user.getUserId());
                        }
                        viewModel.assignRoleToAccounts(userGroup.getSid(), userIds);
                    }
                });
                break;
            }
        }
    }

    @Override
    public void initView() {
        userGroup = (UserGroupAccreditBean) getIntent().getSerializableExtra("user_group_detail");
        // Sub-administrator groups cannot add members
        if(userGroup!=null&&userGroup.getRoleName().equals(getString(R.string.sub_administrator))){
            binding.tvUserAdd.setVisibility(View.GONE);
            binding.managerLayout.setVisibility(View.GONE);
        }
        binding.ivSearch.setColorFilter(getColor(R.color.color_primary));
        // The debounce wrapper keeps fast repeated taps from opening the add screen more than
        // once.
        binding.tvUserAdd.setOnClickListener(new DebounceClickListener(this::openAddMember));
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit filters again from the full accounts list, so deleting characters
                // brings back matches that were hidden.
                filterAccounts();
            }
        });

        adapter = new MemberGroupDetailAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        binding.recyclerView.setAdapter(adapter);
        adapter.setEmptyView(R.layout.no_data);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Uses the activity's adapter field because the parameter shadows it, and the
                // position refers to the list currently shown, which may be filtered.
                AccountBean bean = MemberGroupDetailActivity.this.adapter
                        .getData().get(position);
                IntentBuilder.create(MemberManagerDetailActivity.class)
                        .withContext(MemberGroupDetailActivity.this)
                        .putSerializable("member_manager_detail", bean)
                        .start();
            }
        });

        adapter.setDeleteListener(new MemberGroupDetailAdapter.OnDeleteClickListener() {
            @Override
            public void onDeleteClick(AccountBean accountBean) {
                // The removal request is only sent after the dialog is confirmed, and the account
                // is removed from this group's role by both sids.
                new DeleteUserDialog(MemberGroupDetailActivity.this, new ConfirmCallback() {
                    @Override
                    public void onConfirm() {
                        viewModel.removeRoleAuthAccount(accountBean.getSid(), userGroup.getSid());
                    }
                }).show();
            }
        });

        binding.tvPermission.setOnClickListener(new DebounceClickListener(this::openFunctionAccredit));

        binding.tvAllocatePhone.setOnClickListener(new DebounceClickListener(this::openPhoneAccredited));

    }

    @Override
    public void initObserver() {
        viewModel.roleAuthAccountList.observe(this, new Observer<List<AccountBean>>() {
            @Override
            public void onChanged(List<AccountBean> accounts) {
                // Replaces the stored list and reapplies the current search text, so a reload
                // keeps the user's filter.
                MemberGroupDetailActivity.this.accounts = accounts;
                filterAccounts();
                // The count shows every member of the group, not just the filtered ones.
                binding.tvUserNum.setText("" + MemberGroupDetailActivity.this.accounts.size());
            }
        });

        viewModel.removeRoleAuthAccountResult.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                Toaster.show(MemberGroupDetailActivity.this.getResources().getString(R.string.mine_delete_success));
                // After a removal the list is reloaded here, and member_group_add is posted so
                // other subscribed screens can refresh.
                viewModel.getRoleAuthAccountList(userGroup);

                EventBus.getDefault().post(new KeyValue("member_group_add"));

            }
        });

        viewModel.assignRoleResult.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                Toaster.show(MemberGroupDetailActivity.this.getResources().getString(R.string.mine_add_account_success));
                // Same reload and broadcast as a removal, run after accounts were assigned from
                // the phone accredit selection.
                viewModel.getRoleAuthAccountList(userGroup);

                EventBus.getDefault().post(new KeyValue("member_group_add"));

            }
        });

        viewModel.roleAuthResult.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Only confirms the menu authorization; the member list does not change, so
                // nothing is reloaded.
                Toaster.show(MemberGroupDetailActivity.this.getResources().getString(R.string.mine_accredit_success));
            }
        });
    }

    @Override
    public MemberManageViewModel createViewModel(ViewModelProvider provider) {
        return provider.get(MemberManageViewModel.class);
    }

    @Override
    public ActivityMemberGroupDetailBinding createViewBinding() {
        return ActivityMemberGroupDetailBinding.inflate(getLayoutInflater());
    }

    private void openAddMember(View v) {
        // Passes the group's sid as roleSid so new members can be created under this role.
        IntentBuilder.create(MemberManagerAddActivity.class)
                .withContext(this)
                .putString("roleSid", userGroup.getSid())
                .start();
    }

    private void openFunctionAccredit(View v) {
        // Type 2 is passed along with the group's sid and the whole group bean; the functions
        // chosen there come back through the select_function and select_parent_function events.
        IntentBuilder.create(FunctionAccreditActivity.class)
                .withContext(this)
                .putInt("type", 2)
                .putString("sid", userGroup.getSid())
                .putSerializable("UserGroupAccreditBean", userGroup)
                .start();
    }

    private void openPhoneAccredited(View v) {
        // The whole group bean goes to the phone accredit screen, whose selected users return as
        // the phone_accredit_users event.
        IntentBuilder.create(PhoneAccreditedActivity.class)
                .withContext(this)
                .putSerializable("phone_accredited", this.userGroup)
                .start();
    }

    // Filters the members by name or user id containing the search text
    public final void filterAccounts() {
        // Surrounding spaces are trimmed, so a box holding only spaces counts as empty and shows
        // the full list.
        String keyword = binding.etSearch.getText().toString().trim();
        if (TextUtils.isEmpty(keyword)) {
            adapter.setList(accounts);
        } else {
            List<AccountBean> filteredList = new ArrayList<>();
            for (AccountBean account : accounts) {
                // The name is checked first and the user id only if the name fails, so each
                // account is added at most once; matching is a case-sensitive substring test, e.g.
                // keyword "12" keeps an account named "Ann" with user id "a123" because of its id.
                if (!TextUtils.isEmpty(account.getName()) && account.getName().contains(keyword)) {
                    filteredList.add(account);
                } else if (!TextUtils.isEmpty(account.getUserId()) && account.getUserId().contains(keyword)) {
                    filteredList.add(account);
                }
            }
            adapter.setList(filteredList);
        }
    }
}
