/*
 * Shows two lists in one RecyclerView, accounts on the member tab and user groups on the group
 * tab, by swapping the two adapters when the radio tab changes. refresh and loadMore read which
 * tab is checked, set that tab's page counter and ask the view model for a page of 10, filtered by
 * keyword. The LiveData observers then either replace or append adapter data, depending on whether
 * the counter is 1, and only while the same tab is still checked. Search, swipe-to-refresh,
 * event-bus messages and every view-model mutation result all lead back to refresh. Group settings
 * are kept in selectedGroup so that a later role-authorization event can use them.
 */
package com.hb.zhiwenshouji.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hb.common.base.BaseMVVMActivity;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.adapter.MemberAdapter;
import com.hb.zhiwenshouji.adapter.MemberGroupAdapter;
import com.hb.zhiwenshouji.bean.cloudphone.UserGroupAccreditBean;
import com.hb.zhiwenshouji.bean.cloudphone.UserGroupAccreditPageBean;
import com.hb.zhiwenshouji.bean.mine.member.AccountBean;
import com.hb.zhiwenshouji.bean.mine.member.AccountPageBean;
import com.hb.zhiwenshouji.databinding.ActivityMemberManageBinding;
import com.hb.zhiwenshouji.permission.PermissionType;
import com.hb.zhiwenshouji.viewmodel.MemberManageViewModel;
import com.hjq.toast.Toaster;

import java.util.ArrayList;
import java.util.List;

import app.dialog.UserGroupSettingDialog;
import app.dialog.NewGroupDialog2;
import app.dialog.DeleteUserDialog;

import keyvalue.KeyValue;

import app.util.DebounceClickListener;
import app.util.UserSession;
import app.util.IntentBuilder;

import app.prefs.Logger;

public class MemberManageActivity extends BaseMVVMActivity<ActivityMemberManageBinding, MemberManageViewModel> {

    public MemberAdapter memberAdapter;
    public MemberGroupAdapter groupAdapter;
    public UserGroupSettingDialog userGroupSettingDialog;
    public UserGroupAccreditBean selectedGroup;
    public String keyword;
    public List<String> functions = new ArrayList<>();
    public List<String> parentFunctions = new ArrayList<>();
    /**
     * Both permission flags are read once, when the activity object is built, so a permission
     * change during its lifetime does not show or hide the create buttons.
     */
    public boolean canCreateAccount = UserSession.getInstance().hasPermission(PermissionType.account_create.getPermission());
    public boolean canCreateRole = UserSession.getInstance().hasPermission(PermissionType.role_create.getPermission());
    /**
     * Page counters are 1-based; the observers treat a value of 1 as "replace the list" and
     * anything higher as "append".
     */
    public int accountPage = 1;
    public int userGroupPage = 1;

    @Override
    public MemberManageViewModel createViewModel(@NonNull ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(MemberManageViewModel.class);
    }

    @Override
    public ActivityMemberManageBinding inflateBinding() {
        return ActivityMemberManageBinding.inflate(getLayoutInflater());
    }

    @Override
    public boolean isEdgeToEdgeEnabled() {
        return true;
    }

    // Reloads the first page of the currently selected tab
    public final void refresh() {
        Logger.logTrace("cccccc", "onRefresh--------------->");
        String text = binding.etSearch.getText().toString().trim();
        // Text that was typed but never submitted with the search button differs from keyword, so
        // the box is reset to the active keyword. With a null keyword, this empties the box and
        // fires the text watcher.
        if (!TextUtils.isEmpty(text) && !text.equals(keyword)) {
            binding.etSearch.setText(keyword);
        }
        if (binding.rbMember.isChecked()) {
            // Resetting to page 1 makes the account observer replace the adapter data instead of
            // appending to it.
            accountPage = 1;
            viewModel.getAccountPage(keyword, accountPage, 10, false);
        } else {
            userGroupPage = 1;
            viewModel.getUserGroupPage(keyword, userGroupPage, 10);
        }
    }

    private void loadMore() {
        Logger.logTrace("cccccc", "onLoadMore--------------->");
        String text = binding.etSearch.getText().toString().trim();
        if (!TextUtils.isEmpty(text) && !text.equals(keyword)) {
            binding.etSearch.setText(keyword);
        }
        if (binding.rbMember.isChecked()) {
            // The counter is advanced before the request, so the observer sees a value above 1 and
            // appends. For example, after the first page accountPage goes from 1 to 2.
            accountPage += 1;
            viewModel.getAccountPage(keyword, accountPage, 10, false);
        } else {
            userGroupPage += 1;
            viewModel.getUserGroupPage(keyword, userGroupPage, 10);
        }
    }

    // Drops the search keyword once the search box has been emptied
    private void onSearchCleared() {
        String s = binding.etSearch.getText().toString().trim();
        if (TextUtils.isEmpty(s)) {
            keyword = null;
            refresh();
        }
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void onMessageEvent(KeyValue keyValue) {
        super.onMessageEvent(keyValue);
        switch (keyValue.getKey()) {
            // Any of these membership changes just reloads the first page of whichever tab is
            // showing.
            case "member_change":
            case "member_delete":
            case "add_account":
                refresh();
                break;
            case "member_group_add":
                Logger.logTrace("cccccc", "用户组添加成员--------------->");
                refresh();
                break;
            case "select_function":
                // Only stores the selection. Authorization waits for the select_parent_function
                // message, so that message must arrive after this one to use the current list.
                functions = (List<String>) keyValue.getValue();
                break;
            case "select_parent_function":
                parentFunctions = (List<String>) keyValue.getValue();
                // The request uses selectedGroup from the last settings-dialog click and the
                // functions list from the earlier select_function message. It is posted to the UI
                // thread because the event may be delivered on another thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        viewModel.authorizeRoleMenus(selectedGroup.getSid(), functions, parentFunctions);
                    }
                });
                break;
            default:
                break;
        }
    }

    @Override
    public void initData() {
        // The first load uses the initial state, a null keyword and page 1. It targets the member
        // tab, which initView checks by default.
        viewModel.getAccountPage(keyword, accountPage, 10, false);
    }

    @Override
    public void initView() {
        binding.btnInviteMember.setOnClickListener(new DebounceClickListener(view -> IntentBuilder.create(InviteMemberActivity.class).withContext2(MemberManageActivity.this).start()));
        binding.btnMemberOption.setOnClickListener(new DebounceClickListener(view -> {
        }));
        // The dialog returns the name and remark. The view model's addUserGroupResult then
        // triggers a refresh.
        binding.btnAddGroup.setOnClickListener(new DebounceClickListener(view -> new NewGroupDialog2(MemberManageActivity.this, (groupName, groupRemark) -> viewModel.addUserGroup(groupName, groupRemark)).show()));
        binding.btnSearch.setOnClickListener(new DebounceClickListener(view -> {
            String query = binding.etSearch.getText().toString().trim();
            // An empty query is rejected with a toast instead of clearing the filter; clearing
            // happens through the text watcher.
            if (!TextUtils.isEmpty(query)) {
                keyword = query;
                refresh();
            } else {
                Toaster.show(MemberManageActivity.this.getResources().getString(R.string.mine_please_enter_name_id));
            }
        }));
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                onSearchCleared();
            }
        });
        // The listener is registered before rbMember is checked below, so when it fires from that
        // call both adapters are still null. It then only sets buttons and hint, with no refresh.
        binding.rgTab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (binding.rbMember.getId() == checkedId) {
                    if (canCreateAccount) {
                        binding.btnInviteMember.setVisibility(View.VISIBLE);
                    }
                    binding.btnAddGroup.setVisibility(View.GONE);
                    binding.etSearch.setHint(MemberManageActivity.this.getResources().getString(R.string.mine_please_enter_name_id_hint));
                    // Clearing the box lets the text watcher drop the keyword, so the newly
                    // selected tab starts unfiltered.
                    binding.etSearch.getText().clear();
                    // The adapters are null only during the initial check in initView; after that,
                    // switching tabs swaps the adapter and reloads page 1.
                    if (memberAdapter != null) {
                        binding.rvList.setAdapter(memberAdapter);
                        if (TextUtils.isEmpty(binding.etSearch.getText().toString().trim())) {
                            refresh();
                        } else {
                            binding.etSearch.getText().clear();
                        }
                    }
                }
                if (binding.rbUserGroup.getId() == checkedId) {
                    // On the group tab, the account buttons are hidden and the add-group button is
                    // shown only when canCreateRole is set.
                    binding.btnInviteMember.setVisibility(View.GONE);
                    binding.btnMemberOption.setVisibility(View.GONE);
                    if (canCreateRole) {
                        binding.btnAddGroup.setVisibility(View.VISIBLE);
                    }
                    binding.etSearch.setHint(MemberManageActivity.this.getResources().getString(R.string.mine_please_enter_name_hint));
                    binding.etSearch.getText().clear();
                    if (groupAdapter != null) {
                        binding.rvList.setAdapter(groupAdapter);
                        if (TextUtils.isEmpty(binding.etSearch.getText().toString().trim())) {
                            refresh();
                        } else {
                            binding.etSearch.getText().clear();
                        }
                    }
                }
            }
        });
        binding.rbMember.setChecked(true);
        memberAdapter = new MemberAdapter();
        binding.rvList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvList.setAdapter(memberAdapter);
        memberAdapter.setEmptyView(R.layout.no_data);
        // The position indexes the adapter's current data, which holds every page loaded so far.
        memberAdapter.setOnItemClickListener((adapter, view, position) -> {
            AccountBean account = memberAdapter.getData().get(position);
            IntentBuilder.create(MemberManagerDetailActivity.class).withContext2(MemberManageActivity.this).putSerializable("member_manager_detail", account).start();
        });
        memberAdapter.setDeleteListener(new MemberAdapter.OnDeleteClickListener() {
            @Override
            public void onDeleteClick(AccountBean account) {
                new DeleteUserDialog(MemberManageActivity.this, () -> viewModel.deleteAccount(account)).show();
            }
        });
        groupAdapter = new MemberGroupAdapter();
        groupAdapter.setEmptyView(R.layout.no_data);
        groupAdapter.setOnItemClickListener((adapter, view, position) -> {
            UserGroupAccreditBean userGroup = groupAdapter.getData().get(position);
            IntentBuilder.create(MemberGroupDetailActivity.class).withContext2(MemberManageActivity.this).putSerializable("user_group_detail", userGroup).start();
        });
        groupAdapter.setSettingListener(new MemberGroupAdapter.OnSettingClickListener() {
            @Override
            public void onSettingClick(UserGroupAccreditBean group) {
                // Kept in a field because the select_parent_function event handled in
                // onMessageEvent authorizes this group later.
                selectedGroup = group;
                userGroupSettingDialog = new UserGroupSettingDialog(MemberManageActivity.this, group, (action, name, remark) -> {
                    // Each dialog callback closes the dialog first and then acts on the action
                    // code.
                    userGroupSettingDialog.dismiss();
                    // Action 1 opens function authorization with type 2 and the group's sid.
                    // Action 2 opens phone authorization, and action 3 opens the group detail.
                    if (action == 1) {
                        IntentBuilder.create(FunctionAccreditActivity.class).withContext2(MemberManageActivity.this).putInt("type", 2).putString("sid", group.getSid()).putSerializable("UserGroupAccreditBean", group).start();
                    }
                    if (action == 2) {
                        IntentBuilder.create(PhoneAccreditedActivity.class).withContext2(MemberManageActivity.this).putSerializable("phone_accredited", group).start();
                    }
                    if (action == 3) {
                        IntentBuilder.create(MemberGroupDetailActivity.class).withContext2(MemberManageActivity.this).putSerializable("user_group_detail", group).start();
                    }
                    // Actions 4 and 5 change the group through the view model. Their result
                    // observers show a toast and refresh the list.
                    if (action == 4) {
                        viewModel.updateUserGroup(group.getSid(), name, remark);
                    }
                    if (action == 5) {
                        viewModel.batchDeleteUserGroup(group.getSid());
                    }

                });
                userGroupSettingDialog.show();
            }
        });
        // Both adapters share loadMore, which pages whichever tab is checked, so only the visible
        // adapter's footer leads to a request.
        groupAdapter.getLoadMoreModule().setAutoLoadMore(true);
        groupAdapter.getLoadMoreModule().setOnLoadMoreListener(this::loadMore);
        memberAdapter.getLoadMoreModule().setAutoLoadMore(true);
        memberAdapter.getLoadMoreModule().setOnLoadMoreListener(this::loadMore);
        // Pull-to-refresh reloads page 1. The spinner is stopped in the page observers when a
        // first page arrives.
        binding.swipeRefresh.setOnRefreshListener(this::refresh);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The settings dialog is dismissed so that it does not outlive the activity's window.
        if (userGroupSettingDialog != null) {
            userGroupSettingDialog.dismiss();
        }
    }

    @Override
    public void initObserver() {
        viewModel.accountPage.observe(this, new Observer<AccountPageBean>() {
            @Override
            public void onChanged(AccountPageBean data) {
                // A null page is ignored, which leaves the adapter and its load-more state as they
                // are.
                if (data == null) return;
                // A response that arrives after the user switched tabs is dropped, so group data
                // never lands in the member adapter.
                if (binding.rbMember.isChecked()) {
                    if (accountPage == 1) {
                        // The swipe spinner is stopped only for page 1, because only refresh,
                        // which swipe-to-refresh calls, resets the counter to 1.
                        memberAdapter.setList(data.getList());
                        binding.swipeRefresh.setRefreshing(false);
                    } else {
                        memberAdapter.addData(data.getList());
                    }
                    // Compares the server total with the rows held so far. With a total of 23 and
                    // pages of 10, sizes reach 10, 20 and 23, and the third page ends loading
                    // because 23 is not greater than 23.
                    if (data.getTotal() > memberAdapter.getData().size()) {
                        memberAdapter.getLoadMoreModule().loadMoreComplete();
                    } else {
                        memberAdapter.getLoadMoreModule().loadMoreEnd(true);
                    }
                }
            }
        });
        viewModel.userGroupPage.observe(this, new Observer<UserGroupAccreditPageBean>() {
            @Override
            public void onChanged(UserGroupAccreditPageBean data) {
                if (data == null) return;
                // Same replace-or-append and end-of-list logic as the account observer, keyed on
                // userGroupPage and the group tab.
                if (binding.rbUserGroup.isChecked()) {
                    if (userGroupPage == 1) {
                        groupAdapter.setList(data.getList());
                        binding.swipeRefresh.setRefreshing(false);
                    } else {
                        groupAdapter.addData(data.getList());
                    }
                    if (data.getTotal() > groupAdapter.getData().size()) {
                        groupAdapter.getLoadMoreModule().loadMoreComplete();
                    } else {
                        groupAdapter.getLoadMoreModule().loadMoreEnd(true);
                    }
                }
            }
        });
        // The returned string is unused. A successful delete shows a toast and reloads page 1 of
        // the checked tab.
        viewModel.deleteAccountResult.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String data) {
                Toaster.show(MemberManageActivity.this.getResources().getString(R.string.mine_delete_success));
                refresh();
            }
        });
        // Group creation refreshes without a toast. If the member tab is checked, this reloads
        // accounts instead of groups.
        viewModel.addUserGroupResult.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String data) {
                refresh();
            }
        });
        viewModel.batchDeleteUserGroupResult.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String data) {
                Toaster.show(MemberManageActivity.this.getResources().getString(R.string.mine_delete_success));
                refresh();
            }
        });
        // The update result from the settings dialog's action 4 shows a toast and reloads the
        // current tab.
        viewModel.updateUserGroupResult.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String data) {
                Toaster.show(MemberManageActivity.this.getResources().getString(R.string.mine_change_success));
                refresh();
            }
        });
        // Answers the authorizeRoleMenus call made from onMessageEvent, then reloads the list so
        // changed group data is shown.
        viewModel.roleAuthResult.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String data) {
                Toaster.show(MemberManageActivity.this.getResources().getString(R.string.mine_accredit_success));
                refresh();
            }
        });
    }
}
