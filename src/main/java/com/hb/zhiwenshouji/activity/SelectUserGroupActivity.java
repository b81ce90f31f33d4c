/*
 * Lists user groups (roles) from HomeViewModel, pre-checks the one passed in the intent, and lets
 * the user pick one, optionally narrowing the list with a search box. roleList keeps the full
 * loaded list, while the adapter holds either all of it or a filtered subset. Both hold the same
 * bean objects, so an authFlag set on a row is visible in either list. Confirming posts the
 * checked role on EventBus under "select_user_group" and closes the screen.
 */
package com.hb.zhiwenshouji.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hb.common.base.BaseMVVMActivity;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.adapter.SelectUserGroupAdapter;
import com.hb.zhiwenshouji.bean.cloudphone.UserGroupAccreditBean;
import com.hb.zhiwenshouji.databinding.ActivitySelectUserGroupBinding;
import com.hb.zhiwenshouji.viewmodel.HomeViewModel;
import com.hjq.toast.Toaster;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import keyvalue.KeyValue;

import app.util.DebounceClickListener;

/**
 * 选择用户组
 */
public class SelectUserGroupActivity extends BaseMVVMActivity<ActivitySelectUserGroupBinding, HomeViewModel> {
    /**
     * Full list from the last emission; it is null until that emission arrives, and filterRoles
     * then has nothing to filter.
     */
    public List<UserGroupAccreditBean> roleList;
    public SelectUserGroupAdapter adapter;
    /**
     * Group chosen earlier, from the "RoleDefineListBean" extra; its sid decides which row starts
     * checked.
     */
    public UserGroupAccreditBean initialRole;

    @Override
    public ActivitySelectUserGroupBinding createViewBinding() {
        return ActivitySelectUserGroupBinding.inflate(getLayoutInflater());
    }

    @Override
    public HomeViewModel createViewModel(ViewModelProvider provider) {
        return provider.get(HomeViewModel.class);
    }

    @Override
    public void initObserve() {
        // 角色查询列表
        viewModel.roleDefineList.observe(this, roleDefineListBeans -> {
            // Without an initial role, the flags keep whatever values the loaded beans carry.
            if (roleDefineListBeans!=null && initialRole != null){
                for (int i = 0; i < roleDefineListBeans.size(); i++) {
                    if (roleDefineListBeans.get(i).getSid().equals(initialRole.getSid())) {
                        roleDefineListBeans.get(i).setAuthFlag(true);
                    }else {
                        roleDefineListBeans.get(i).setAuthFlag(false);
                    }
                }
            }
            roleList = roleDefineListBeans;
            // addData appends, so a second emission adds rows after the existing ones.
            adapter.addData(roleList);
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // Read before the list is requested at the end of this method, so the observer can already
        // match against it.
        initialRole = (UserGroupAccreditBean) getIntent().getSerializableExtra("RoleDefineListBean");
        adapter = new SelectUserGroupAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);


        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                filterRoles();
            }
        });

        // 设置适配器点击监听
        adapter.setOnItemClickListener((quickAdapter, view, position) -> {
            // Single choice: clear every flag in the full list, then flag the tapped row.
            for (int i = 0; i < roleList.size(); i++) {
                roleList.get(i).setAuthFlag(false);
            }
            // position indexes the adapter's current, possibly filtered, rows. The bean there is
            // the same object as in roleList, so clearing roleList first also clears flags on
            // hidden rows.
            adapter.getData().get(position).setAuthFlag(true);
            adapter.notifyDataSetChanged();
        });

        // 确认按钮
        binding.tvConfirm.setOnClickListener(new DebounceClickListener(this::confirmSelection));

        viewModel.loadRoleDefineList();
    }


    /**
     * Scans only the rows currently in the adapter, so a checked role hidden by the search filter
     * yields null and confirm shows the prompt instead.
     */
    private UserGroupAccreditBean getCheckedRole() {
        if (adapter != null) {
            for (int i = 0; i < adapter.getData().size(); i++) {
                if (adapter.getData().get(i).isAuthFlag()) {
                    return adapter.getData().get(i);
                }
            }
        }

        return null;
    }

    private void confirmSelection(View v) {
        UserGroupAccreditBean checkedRole = getCheckedRole();
        if (checkedRole != null) {
            // 返回选中的数据
            EventBus.getDefault().post(new KeyValue("select_user_group",checkedRole));
            finish();
        } else {
            Toaster.show(getResources().getString(R.string.selected_user_groups_please));
        }
    }

    // 按角色名或备注过滤列表
    private void filterRoles() {
        // Typing before the list loads does nothing.
        if (roleList == null) return;
        String query = binding.etSearch.getText().toString().trim();
        // An empty query restores every loaded role.
        if (TextUtils.isEmpty(query)) {
            adapter.getData().clear();
            adapter.addData(roleList);
        } else {
            List<UserGroupAccreditBean> filtered = new ArrayList<>();
            for (int i = 0; i < roleList.size(); i++) {
                UserGroupAccreditBean role = roleList.get(i);
                // Case-sensitive substring match on role name or remark: the query "adm" matches
                // "admin" but not "Admin".
                if ((!TextUtils.isEmpty(role.getRoleName()) && roleList.get(i).getRoleName().contains(query)) ||
                        !TextUtils.isEmpty(role.getRemark()) && roleList.get(i).getRemark().contains(query)) {
                    filtered.add(roleList.get(i));
                }
            }
            adapter.getData().clear();
            adapter.addData(filtered);
        }
        adapter.notifyDataSetChanged();
    }

}
