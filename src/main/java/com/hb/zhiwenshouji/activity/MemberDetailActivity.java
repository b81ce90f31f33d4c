/*
 * Shows one member account's details and lets the user change its role, menu permissions and
 * assigned containers, or delete it. The account comes from the intent extra read in initView.
 * Every load and refresh calls viewModel.getWebAccountDetail with that account's sid, and the
 * webAccountDetail observer stores the result in accountDetail and redraws through showDetail.
 * Picks made elsewhere arrive as EventBus KeyValue events in onEvent, which calls the view model's
 * authorize methods. Each authorize result observer shows a toast and reloads the detail, so the
 * screen is redrawn from fresh data after every change; a delete posts "member_delete" and
 * finishes.
 */
package com.hb.zhiwenshouji.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.common.base.BaseMVVMActivity;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.adapter.FunctionAccreditUserAdapter;
import com.hb.zhiwenshouji.adapter.MemberPhoneAdapter;
import com.hb.zhiwenshouji.bean.cloudphone.ContainerBean;
import com.hb.zhiwenshouji.bean.cloudphone.UserGroupAccreditBean;
import com.hb.zhiwenshouji.bean.mine.member.AccountBean;
import com.hb.zhiwenshouji.bean.mine.member.WebAccountDetailBean;
import com.hb.zhiwenshouji.bean.mine.member.WebAccountMenuAuthBean;
import com.hb.zhiwenshouji.databinding.ActivityMemberDetailBinding;
import com.hb.zhiwenshouji.viewmodel.MemberManageViewModel;
import com.hjq.toast.Toaster;

import java.util.ArrayList;
import java.util.List;

import app.dialog.DeleteUserDialog;
import app.dialog.UserGroupAccreditTipDialog;

import app.util.DebounceClickListener;
import app.util.IntentBuilder;

import org.greenrobot.eventbus.EventBus;

import keyvalue.KeyValue;

import callback.ConfirmCallback;

/**
 * @Description 编辑成员
 */
public class MemberDetailActivity extends BaseMVVMActivity<ActivityMemberDetailBinding, MemberManageViewModel> {

    /**
     * Member passed in under the "add_account_bean" extra; it may be null. Handlers that read its
     * sid or userId check for null first, so with no extra nothing is loaded or authorized.
     */
    public AccountBean account;
    /**
     * Last detail received from the view model; it is null until the first load finishes. It is
     * handed to MemberChangeActivity and used to preselect containers in the phone picker.
     */
    public WebAccountDetailBean accountDetail;
    /**
     * Starts empty and is replaced, not merged, by each "select_parent_function" event. If no such
     * event arrives before "select_function", an empty list is sent with the menus.
     */
    public List<String> parentFunctions = new ArrayList<>();

    @Override
    public boolean isImmersiveEnabled() {
        return true;
    }



    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void onEvent(KeyValue event) {
        super.onEvent(event);
        // Dispatches on the event key after the base handler runs; keys not listed here are
        // ignored.
        switch (event.getKey()) {
            case "member_change":
                //设置成员修改
                if (account != null) {
                    // Posts the reload to the UI thread, so the view model call runs there
                    // whatever thread delivered the event.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            viewModel.getWebAccountDetail(account.getSid());
                        }
                    });
                }
                break;
            case "phone_select":
                // The cast only checks for List; each element is cast to ContainerBean in the loop
                // below, so a list of another type fails there.
                List<ContainerBean> containers = (List<ContainerBean>) event.getValue();
                if (containers != null && containers.size() >= 0 && account != null) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            //批量分配容器
                            List<String> list = new ArrayList<>();
                            // Only container sids are sent, so an empty selection sends an empty
                            // list to the view model.
                            for (ContainerBean bean : containers) {
                                list.add(bean.getSid());
                            }
                            // Container and menu authorization are keyed by userId, while the
                            // detail load and role assignment use the account sid.
                            viewModel.authorizeAccountContainers(account.getUserId(), list);
                        }
                    });
                }
                break;
            case "phone_accredit_group":
                // The event value must be a UserGroupAccreditBean; its sid is sent as the role to
                // assign.
                UserGroupAccreditBean roleDefine = (UserGroupAccreditBean) event.getValue();
                if (roleDefine != null && account != null) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            //角色分配
                            viewModel.authorizeAccount(account.getSid(), roleDefine.getSid());
                        }
                    });
                }
                break;
            case "select_function":
                // The list is read here but sent later on the UI thread. This call uses whatever
                // parentFunctions holds at that moment.
                List<String> functions = (List<String>) event.getValue();
                if (account != null) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            viewModel.authorizeAccountMenus(account.getUserId(), functions, parentFunctions);
                        }
                    });
                }
                break;
            case "select_parent_function":
                // Only stored here; nothing is sent until a later "select_function" event.
                parentFunctions = (List<String>) event.getValue();
                break;
        }
    }

    @Override
    public void observeData() {
        // The detail is saved before drawing so that later clicks, such as edit or phone select,
        // use the newest data.
        viewModel.webAccountDetail.observe(this, new Observer<WebAccountDetailBean>() {
                    @Override
                    public void onChanged(WebAccountDetailBean bean) {
                        accountDetail = bean;
                        showDetail(bean);
                    }
                });
        viewModel.deleteAccountResult.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String msg) {
                // On success, the toast and the "member_delete" event come before finish, so any
                // subscriber hears of the deletion before this screen closes.
                Toaster.show(getResources().getString(R.string.mine_delete_success));
                //通知成员已删除
                EventBus.getDefault().post(new KeyValue("member_delete"));
                finish();
            }
        });
        // The role, menu and container results share one pattern: toast, then reload by sid so the
        // changed section is redrawn from the server data.
        viewModel.appRoleAuthAccountResult.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String msg) {
                Toaster.show(getResources().getString(R.string.mine_accredit_success));
                if (account != null) {
                    viewModel.getWebAccountDetail(account.getSid());
                }
            }
        });

        viewModel.batchMenusAuthResult.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String msg) {
                Toaster.show(getResources().getString(R.string.mine_accredit_success));
                if (account != null) {
                    viewModel.getWebAccountDetail(account.getSid());
                }
            }
        });

        viewModel.batchContainersAuthResult.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String msg) {
                Toaster.show(getResources().getString(R.string.mine_accredit_success));
                if (account != null) {
                    viewModel.getWebAccountDetail(account.getSid());
                }
            }
        });
    }

    /**
     * @Description 显示成员信息
     */
    public final void showDetail(WebAccountDetailBean bean) {
        // A null detail leaves the views showing whatever they held before.
        if (bean == null) {
            return;
        }
        // The initial view shows the first UTF-16 unit of the name, e.g. "Alice" gives "A". An
        // empty or null name leaves both views unchanged, which also keeps substring from failing
        // on an empty string.
        if (!TextUtils.isEmpty(bean.getName())) {
            binding.tvName.setText(bean.getName());
            binding.tvSurname.setText(bean.getName().substring(0, 1));
        }

        binding.tvId.setText(bean.getUserId());
        if (!TextUtils.isEmpty(bean.getRemark())) {
            binding.tvRemark.setVisibility(View.VISIBLE);
            binding.tvRemark.setText(bean.getRemark());
        } else {
            binding.tvRemark.setVisibility(View.GONE);
        }

        // The role block appears only when a role with a non-empty name exists; otherwise the
        // unassigned placeholder is shown, and its click opens role assignment.
        if (bean.getRoleDefine() != null && !TextUtils.isEmpty(bean.getRoleDefine().getRoleName())) {
            binding.flUserGroupAccreditNo.setVisibility(View.GONE);
            binding.llUserGroupAccredit.setVisibility(View.VISIBLE);
            binding.tvGroupName.setText(bean.getRoleDefine().getRoleName());
            if (!TextUtils.isEmpty(bean.getRoleDefine().getRemark())) {
                binding.tvGroupRemark.setVisibility(View.VISIBLE);
                binding.tvGroupRemark.setText(bean.getRoleDefine().getRemark());
            } else {
                binding.tvGroupRemark.setVisibility(View.GONE);
            }
        } else {
            binding.flUserGroupAccreditNo.setVisibility(View.VISIBLE);
            binding.llUserGroupAccredit.setVisibility(View.GONE);
        }

        // A new adapter and layout manager are created on every redraw, so the list always shows
        // just the latest menu tree; an empty or null tree shows the clickable placeholder
        // instead.
        if (bean.getMenuTree() != null && bean.getMenuTree().size() > 0) {
            binding.recyclerViewFunction.setVisibility(View.VISIBLE);
            binding.flFunction.setVisibility(View.GONE);
            BaseQuickAdapter<WebAccountMenuAuthBean, BaseViewHolder> adapter = new FunctionAccreditUserAdapter(MemberDetailActivity.this);
            binding.recyclerViewFunction.setLayoutManager(new LinearLayoutManager(MemberDetailActivity.this));
            binding.recyclerViewFunction.setAdapter(adapter);
            adapter.setList(bean.getMenuTree());
        } else {
            binding.recyclerViewFunction.setVisibility(View.GONE);
            binding.flFunction.setVisibility(View.VISIBLE);
        }

        // Same pattern for containers: a fresh MemberPhoneAdapter with the current list, or the
        // placeholder when there are none.
        if (bean.getContainerList() != null && bean.getContainerList().size() > 0) {
            binding.flPhoneAccredit.setVisibility(View.GONE);
            binding.recyclerViewPhone.setVisibility(View.VISIBLE);
            BaseQuickAdapter<ContainerBean, BaseViewHolder> adapter = new MemberPhoneAdapter();
            binding.recyclerViewPhone.setLayoutManager(new LinearLayoutManager(MemberDetailActivity.this));
            binding.recyclerViewPhone.setAdapter(adapter);
            adapter.setList(bean.getContainerList());
        } else {
            binding.flPhoneAccredit.setVisibility(View.VISIBLE);
            binding.recyclerViewPhone.setVisibility(View.GONE);
        }
    }

    @Override
    public void reload() {
        // Reload does the same sid-based fetch as the event and result paths, and does nothing
        // without an account.
        if (account != null) {
            viewModel.getWebAccountDetail(account.getSid());
        }
    }

    @Override
    public MemberManageViewModel createViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(MemberManageViewModel.class);
    }

    @Override
    public ActivityMemberDetailBinding inflateBinding() {
        return ActivityMemberDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        // The same key is reused when opening MemberChangeActivity, but there it carries
        // accountDetail, a WebAccountDetailBean, not an AccountBean.
        account = (AccountBean) getIntent().getSerializableExtra("add_account_bean");

        // The title bar's right view starts a delete. Confirming the dialog calls deleteAccount,
        // and the deleteAccountResult observer then closes the screen.
        binding.titleBar.getRightView().setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (account != null) {
                    new DeleteUserDialog(MemberDetailActivity.this, new ConfirmCallback() {

                        @Override
                        public void onConfirm() {
                            viewModel.deleteAccount(account);
                        }
                    }).show();
                }
            }
        }));

        binding.tvUserEdit.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // accountDetail is passed as is, so it is null if the edit is opened before the
                // first load completes.
                IntentBuilder.create(MemberChangeActivity.class).withContext(MemberDetailActivity.this)
                        .putSerializable("add_account_bean", accountDetail).start();
            }
        }));

        //权限配置描述
        binding.tvPermissionConfigTitle.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String msg = getResources().getString(R.string.mine_permission_config_tip);
                new UserGroupAccreditTipDialog(MemberDetailActivity.this, msg).show();
            }
        }));
        //权限组描述
        binding.tvUserGroupAccreditTitle.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String msg = getResources().getString(R.string.mine_user_group_accredit_tip);
                new UserGroupAccreditTipDialog(MemberDetailActivity.this, msg).show();
            }
        }));
        //用户组权限
        binding.tvUserGroupAccredit.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //分配权限组
                IntentBuilder.create(GroupAccreditActivity.class).withContext(MemberDetailActivity.this)
                        .putInt("type", 2)
                        .putSerializable("phone_group_accredit", account)
                        .start();
            }
        }));

        //用户组未分配权限
        binding.flUserGroupAccreditNo.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //分配权限组
                IntentBuilder.create(GroupAccreditActivity.class).withContext(MemberDetailActivity.this)
                        .putInt("type", 2)
                        .putSerializable("phone_group_accredit", account)
                        .start();
            }
        }));

        //角色分配-菜单权限
        binding.tvFunctionAccredit.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (account != null) {
                    // Opens menu permissions with type 1 and the member's sid; the flFunction
                    // placeholder below opens the same screen.
                    IntentBuilder.create(FunctionAccreditActivity.class).withContext(MemberDetailActivity.this)
                            .putInt("type", 1)
                            .putString("sid", account.getSid())
                            .start();
                }
            }
        }));
        //菜单权限
        binding.flFunction.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //角色分配-菜单权限
                if (account != null) {
                    IntentBuilder.create(FunctionAccreditActivity.class).withContext(MemberDetailActivity.this)
                            .putInt("type", 1)
                            .putString("sid", account.getSid())
                            .start();
                }
            }
        }));

        //容器分配-用户分配
        binding.tvPhoneAccredit.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The current assignments are copied into a new ArrayList and sent as the picker's
                // preselection; a null container list sends an empty one. Before the detail loads,
                // the picker opens with no extra.
                if (accountDetail != null) {
                    //已加载成员详情，带上已分配的容器
                    ArrayList<ContainerBean> selectList = new ArrayList<>();
                    if (accountDetail.getContainerList() != null) {
                        for (ContainerBean bean : accountDetail.getContainerList()) {
                            selectList.add(bean);
                        }
                    }
                    IntentBuilder.create(PhoneSelectActivity.class).withContext(MemberDetailActivity.this)
                            .putParcelableList("phone_select", selectList)
                            .start();
                } else {
                    //成员详情未加载
                    IntentBuilder.create(PhoneSelectActivity.class).withContext(MemberDetailActivity.this)
                            .start();
                }
            }
        }));

        //容器信息
        binding.flPhoneAccredit.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same behavior as tvPhoneAccredit, so both entry points open the picker with
                // the same preselection.
                if (accountDetail != null) {
                    //已加载成员详情，带上已分配的容器
                    ArrayList<ContainerBean> selectList = new ArrayList<>();
                    if (accountDetail.getContainerList() != null) {
                        for (ContainerBean bean : accountDetail.getContainerList()) {
                            selectList.add(bean);
                        }
                    }
                    IntentBuilder.create(PhoneSelectActivity.class).withContext(MemberDetailActivity.this)
                            .putParcelableList("phone_select", selectList)
                            .start();
                } else {
                    //成员详情未加载
                    IntentBuilder.create(PhoneSelectActivity.class).withContext(MemberDetailActivity.this)
                            .start();
                }
            }
        }));
    }

}
