/*
 * Lets the user pick accounts to authorize and hands the selection back to the caller through
 * EventBus. The intent's type picks the source: 1 loads accounts tied to a container and 2 loads
 * accounts for a user group, both by the passed bean's sid, and the view model's LiveData delivers
 * them to the apply methods. accountList holds the full loaded list, while the adapter may show a
 * search-filtered part of it. selectAccountList is rebuilt from the has flags after each change
 * and drives the counters. type is set in initView but read in initData, so initData depends on
 * initView running first.
 */
package com.hb.zhiwenshouji.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hb.common.base.BaseMVVMActivity;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.adapter.UserAccreditAdapter;
import com.hb.zhiwenshouji.bean.cloudphone.AccountListBean;
import com.hb.zhiwenshouji.bean.cloudphone.ContainerAccountListBean;
import com.hb.zhiwenshouji.bean.cloudphone.ContainerBean;
import com.hb.zhiwenshouji.bean.cloudphone.UserGroupAccreditBean;
import com.hb.zhiwenshouji.databinding.ActivityUserAccreditBinding;
import com.hb.zhiwenshouji.viewmodel.HomeViewModel;
import com.hjq.toast.Toaster;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import keyvalue.KeyValue;

import app.util.DebounceClickListener;

import app.prefs.Logger;

public class UserAccreditActivity extends BaseMVVMActivity<ActivityUserAccreditBinding, HomeViewModel> {

    /**
     * 1 for a container, 2 for a user group, 0 if the intent carries none; it is also passed to
     * the adapter.
     */
    public int type;
    public UserAccreditAdapter adapter;
    public ContainerBean containerBean;

    public UserGroupAccreditBean userGroupBean;

    /**
     * Full unfiltered list; search results are built from it, and an empty keyword restores it.
     */
    public List<AccountListBean> accountList = new ArrayList<>();

    /**
     * Accounts whose has flag is set; posted as they are on confirm.
     */
    public ArrayList<AccountListBean> selectAccountList = new ArrayList<>();

    @Override
    public void initObservers() {
        viewModel.containerAccountList.observe(this, new Observer<ContainerAccountListBean>() {
            @Override
            public void onChanged(ContainerAccountListBean containerAccountListBean) {
                applyContainerAccounts(containerAccountListBean);
            }
        });

        viewModel.accountList.observe(this, new Observer<List<AccountListBean>>() {
            @Override
            public void onChanged(List<AccountListBean> accounts) {
                applyAccountList(accounts);
            }
        });

    }

    @Override
    public HomeViewModel createViewModel(ViewModelProvider provider) {
        return provider.get(HomeViewModel.class);
    }

    @Override
    public void initData() {
        if (type == 1) {
            // Both types read the same extra key but cast it to different beans, so the caller
            // must pass the bean that matches type.
            containerBean = (ContainerBean) getIntent().getSerializableExtra("phone_user_accredit");
            if (containerBean != null) {
                viewModel.loadContainerAccounts(containerBean.getSid());
            }
        }

        if (type == 2) {

            userGroupBean = (UserGroupAccreditBean) getIntent().getSerializableExtra("phone_user_accredit");
            if (userGroupBean != null) {
                viewModel.loadWebRoleAccounts(userGroupBean.getSid());
            }
        }
    }

    @Override
    public ActivityUserAccreditBinding inflateBinding() {
        return ActivityUserAccreditBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        type = getIntent().getIntExtra("type", 0);
        Logger.logTrace("cccccc", "-------->" + type);
        binding.llSelectAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the search first makes filterAccounts put the full list back in the
                // adapter before selectAll runs.
                binding.etSearch.getText().clear();
                boolean isChecked = binding.ivSelectAll.isSelected();
                binding.ivSelectAll.setSelected(!isChecked);
                adapter.selectAll(!isChecked);
                // The selection is rebuilt from accountList's has flags, so the counters reflect
                // selectAll only as far as that call changed these same items.
                selectAccountList.clear();
                for (AccountListBean item : accountList) {
                    if (item.isHas()) {
                        selectAccountList.add(item);
                    }
                }
                binding.tvSelectedCount.setText("" + selectAccountList.size());
                binding.tvSelectedNum.setText("" + selectAccountList.size());
            }
        });


        binding.tvConfirm.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty selection shows a toast and keeps the screen open. Otherwise the list
                // goes out under the key phone_accredit_users and the screen closes.
                if (selectAccountList.size() > 0) {
                    //需要传递的内容
                    EventBus.getDefault().post(new KeyValue("phone_accredit_users", selectAccountList));
                    //结束当前页面
                    finish();
                } else {
                    Toaster.show(getResources().getString(R.string.cphone_please_choose_accredit_user));
                }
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
                filterAccounts();
            }
        });

        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        adapter = new UserAccreditAdapter(type);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        //添加空数据
        adapter.setEmptyView(R.layout.no_data);
        View footerView = LayoutInflater.from(this).inflate(R.layout.item_user_accredit_empty, null);
        adapter.addFooterView(footerView);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter1, @NonNull View view, int position) {
                // position indexes the adapter's current data, which may be filtered, so the
                // tapped item is matched in accountList by userId and its has flag is copied
                // there.
                adapter.toggleItem(position);
                AccountListBean accountListBean = adapter.getData().get(position);
                // The selection is rebuilt over the full list, so items hidden by the search keep
                // their state.
                selectAccountList.clear();
                for (AccountListBean item : accountList) {
                    if (accountListBean.getUserId().equals(item.getUserId())) {
                        item.setHas(accountListBean.isHas());
                        if (accountListBean.isHas()) {
                            selectAccountList.add(item);
                        }
                    } else {
                        if (item.isHas()) {
                            selectAccountList.add(item);
                        }
                    }
                }
                binding.tvSelectedCount.setText("" + selectAccountList.size());
                binding.tvSelectedNum.setText("" + selectAccountList.size());
                // The select-all icon lights only when every account is selected: with 3 accounts
                // and 2 picked, tapping the third gives 3 == 3. The size check keeps the icon off
                // for an empty list, where 0 == 0.
                if (selectAccountList.size() == accountList.size() && accountList.size() > 0) {
                    binding.ivSelectAll.setSelected(true);
                } else {
                    binding.ivSelectAll.setSelected(false);
                }
            }
        });

    }

    /**
     * 过滤相关账号
     */
    public final void filterAccounts() {
        // Uses a case-sensitive substring match on the user name, and accounts with no name never
        // match; keyword Ab keeps Abc but not abc. An empty or blank keyword shows the whole
        // accountList again.
        List<AccountListBean> matchingAccounts = new ArrayList<>();
        String keyword = binding.etSearch.getText().toString().trim();
        if (TextUtils.isEmpty(keyword)) {
            adapter.setList(accountList);
            return;
        } else {
            for (AccountListBean item : accountList) {
                if(!TextUtils.isEmpty(item.getUserName())){
                    if (item.getUserName().contains(keyword)) {
                        matchingAccounts.add(item);
                    }
                }
            }
            adapter.setList(matchingAccounts);
        }

    }


    /**
     * 应用关联要显示的账号
     */
    public final void applyContainerAccounts(ContainerAccountListBean containerAccounts) {
        // A null bean or a null account list changes nothing. Accounts whose sid appears in
        // authAccountIdList get their has flag set and join the selection.
        if (containerAccounts != null && containerAccounts.getAccountList() != null) {
            selectAccountList.clear();
            binding.tvTotalCount.setText("" + containerAccounts.getAccountList().size());
            //选中的
            if (containerAccounts.getAuthAccountIdList() != null && containerAccounts.getAuthAccountIdList().size() > 0) {
                for (String itemId : containerAccounts.getAuthAccountIdList()) {
                    for (AccountListBean item : containerAccounts.getAccountList()) {
                        if (itemId.equals(item.getSid())) {
                            item.setHas(true);
                            selectAccountList.add(item);
                        }
                    }
                }

                // The counters show the id list's size, not the number of matches. With an empty
                // id list they keep their previous text.
                binding.tvSelectedCount.setText("" + containerAccounts.getAuthAccountIdList().size());
                binding.tvSelectedNum.setText("" + containerAccounts.getAuthAccountIdList().size());
            }
            //list里面是之前选中的和没选中的
            accountList = containerAccounts.getAccountList();
            adapter.setList(containerAccounts.getAccountList());
        }
    }

    /**
     * 应用关联要显示的账号
     */
    public final void applyAccountList(List<AccountListBean> accounts) {
        // A null list is ignored. Otherwise the incoming has flags decide the selection as they
        // are, and the list replaces accountList.
        if (accounts != null) {
            accountList = accounts;
            selectAccountList.clear();
            for (AccountListBean item : accounts) {
                if (item.isHas()) {
                    selectAccountList.add(item);
                }
            }
            binding.tvTotalCount.setText("" + accounts.size());
            binding.tvSelectedCount.setText("" + selectAccountList.size());
            binding.tvSelectedNum.setText("" + selectAccountList.size());
            adapter.setList(accountList);
        }
    }

}
