/*
 * Lets the user grant one container, read from the "phone_accredit" intent extra, either to groups
 * or to users, as chosen by a radio group. The picker pages opened from chooseLayout report back
 * on the event bus under "phone_accredit_group" or "phone_accredit_users". Each such event
 * replaces roleList or userList and redraws the one shared RecyclerView with the matching adapter.
 * submitAccredit sends the chosen sids and the container sid to HomeViewModel. Either result
 * LiveData shows a success toast and closes the screen. Both lists are kept when the radio buttons
 * are switched, so going back to a tab shows its earlier selection again.
 */
package com.hb.zhiwenshouji.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.RadioGroup;

import androidx.core.text.HtmlCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hb.common.base.BaseMVVMActivity;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.adapter.PhoneSelectAccreditAdapter;
import com.hb.zhiwenshouji.adapter.UserSelectAccreditAdapter;
import com.hb.zhiwenshouji.bean.cloudphone.AccountListBean;
import com.hb.zhiwenshouji.bean.cloudphone.ContainerBean;
import com.hb.zhiwenshouji.bean.cloudphone.UserGroupAccreditBean;
import com.hb.zhiwenshouji.databinding.ActivityPhoneAccreditBinding;
import com.hb.zhiwenshouji.viewmodel.HomeViewModel;
import com.hjq.toast.Toaster;

import java.util.ArrayList;
import java.util.List;

import keyvalue.KeyValue;

import app.util.CommonUtils;
import app.util.DebounceClickListener;
import app.util.IntentBuilder;

public class PhoneAccreditActivity
        extends BaseMVVMActivity<ActivityPhoneAccreditBinding, HomeViewModel> {

    /**
     * Replaced as a whole by each group event; it can become null if the event carries a null
     * value, which both refreshRoleList and submitAccredit check for.
     */
    public List<UserGroupAccreditBean> roleList = new ArrayList<>();
    public List<AccountListBean> userList = new ArrayList<>();
    /**
     * Stays null when the intent has no "phone_accredit" extra. submitAccredit then only shows a
     * toast, and the picker pages are started with a null container.
     */
    public ContainerBean container;

    /**
     * Both adapters share binding.recyclerView; whichever refresh method ran last decides which
     * adapter it shows.
     */
    public UserSelectAccreditAdapter userAdapter;
    public PhoneSelectAccreditAdapter phoneAdapter;

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void onEventMessage(KeyValue event) {
        super.onEventMessage(event);
        // The casts are unchecked: only the raw List type is checked here, so wrong element types
        // would fail later, when the beans are read.
        switch (event.getKey()) {
            case "phone_accredit_group":
                roleList = (List<UserGroupAccreditBean>) event.getValue();
                // Refreshes straight away, whichever radio button is checked.
                refreshRoleList();
                break;
            case "phone_accredit_users":
                userList = (List<AccountListBean>) event.getValue();
                refreshUserList();
                break;
        }
    }


    @Override
    public void observeViewModel() {
        // Both authorization results end the screen the same way; the String payload is ignored.
        viewModel.containerAuthResult.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String unused) {
                Toaster.show(getResources().getString(R.string.cphone_accredit_success));
                finish();
            }
        });


        viewModel.containerRolesAuthResult.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String unused) {
                Toaster.show(getResources().getString(R.string.cphone_accredit_success));
                finish();
            }
        });
    }

    @Override
    public HomeViewModel createViewModel(ViewModelProvider provider) {
        return provider.get(HomeViewModel.class);
    }

    @Override
    public ActivityPhoneAccreditBinding inflateBinding() {
        return ActivityPhoneAccreditBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        // container is assigned before the null check, so it is null whenever the extra is
        // missing, and the header views keep their layout defaults.
        ContainerBean containerBean = (ContainerBean) getIntent().getSerializableExtra("phone_accredit");
        this.container = containerBean;
        if (containerBean != null) {
            //显示容器信息
            binding.tvRemark.setText(containerBean.getCtrRemark());
            binding.tvAlias.setText(containerBean.getCtrAlias());
            //显示容器等级
            binding.levelView.setVipLevel(containerBean.getLevel(), containerBean.getSkuName());
            // The expiry text comes back as HTML and is parsed in legacy mode before it is shown.
            String htmlText = CommonUtils.formatExpiryHtml(containerBean.getExpire(), this);
            binding.tvExpire.setText(HtmlCompat.fromHtml(htmlText, HtmlCompat.FROM_HTML_MODE_LEGACY));
        }
    }

    @Override
    public void initView() {
        binding.tvConfirm.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitAccredit();
            }
        }));

        binding.tvAlias.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the alias exactly as displayed and trimmed; with no container this is
                // whatever text the layout gave tvAlias.
                String alias = binding.tvAlias.getText().toString().trim();
                copyToClipboard(PhoneAccreditActivity.this,alias);
            }
        }));

        binding.chooseLayout.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checked radio button picks the picker page. Both pages get type 1 and the
                // container, but under different extra keys.
                if (binding.rbGroup.isChecked()) {
                    IntentBuilder.create(GroupAccreditActivity.class).withContext2(PhoneAccreditActivity.this)
                            .putInt("type", 1)
                            .putSerializable("phone_group_accredit", container)
                            .start();
                } else {
                    IntentBuilder.create(UserAccreditActivity.class).withContext2(PhoneAccreditActivity.this)
                            .putInt("type", 1)
                            .putSerializable("phone_user_accredit",container)
                            .start();
                }
            }
        }));


        // This listener is registered before rbGroup.setChecked(true) below. If that call fires
        // it, phoneAdapter is still null at that moment, so refreshRoleList only updates the
        // visibility of the list layout.
        binding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == binding.rbGroup.getId()) {
                    binding.groupTipLayout.setVisibility(View.VISIBLE);
                    refreshRoleList();
                }

                if (checkedId == binding.rbUser.getId()) {
                    binding.groupTipLayout.setVisibility(View.GONE);
                    refreshUserList();
                }
            }

        });

        binding.rbGroup.setChecked(true);
        // The adapters are created after the initial check. The RecyclerView has no adapter until
        // a refresh runs after this point.
        userAdapter = new UserSelectAccreditAdapter();
        phoneAdapter = new PhoneSelectAccreditAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * Nothing is sent when the active list is null or empty, or when there is no container; a
     * toast asks for a choice instead. Groups go through authorizeRoles and users through
     * authorizeAccounts. Both take every selected sid plus the container sid.
     */
    public final void submitAccredit() {
        //判断按钮是否被选
        if (binding.rbGroup.isChecked()) {
            // Example: two groups chosen for a container give sids [g1, g2], sent with the
            // container sid. List order is kept and duplicates are not removed.
            if (roleList != null && roleList.size() > 0 && container != null) {
                List<String> sids = new ArrayList<>();
                for (UserGroupAccreditBean bean : roleList) {
                    sids.add(bean.getSid());
                }
                viewModel.authorizeRoles(sids, container.getSid());
            }else{
                Toaster.show(getResources().getString(R.string.cphone_please_choose_accredit_group));
            }
        } else {
            if (userList != null && userList.size() > 0 && container != null) {
                List<String> sids = new ArrayList<>();
                for (AccountListBean bean : userList) {
                    sids.add(bean.getSid());
                }

                viewModel.authorizeAccounts(sids, container.getSid());
            }else{
                Toaster.show(getResources().getString(R.string.cphone_please_choose_accredit_user));
            }
        }
    }

    /**
     * The list layout is hidden first, so a null or empty list leaves it hidden. A null list also
     * leaves the old adapter and its data attached, while an empty list is still handed to the
     * adapter, which clears the rows.
     */
    public final void refreshRoleList() {
        //有数据时显示列表布局
        binding.listLayout.setVisibility(View.GONE);
        if (roleList != null) {
            if (roleList.size() > 0) {
                binding.listLayout.setVisibility(View.VISIBLE);
            }

            if (phoneAdapter != null) {
                binding.recyclerView.setAdapter(phoneAdapter);
                phoneAdapter.setList(roleList);
            }

        }
    }

    /**
     * Same steps as refreshRoleList, but with userList and userAdapter.
     */
    public final void refreshUserList() {
        //有数据时显示列表布局
        binding.listLayout.setVisibility(View.GONE);
        if (userList != null) {
            if (userList.size() > 0) {
                binding.listLayout.setVisibility(View.VISIBLE);
            }

            if (userAdapter != null) {
                binding.recyclerView.setAdapter(userAdapter);
                userAdapter.setList(userList);
            }

        }
    }


    /**
     * The clip is stored as plain text under the description "label". The toast string is read
     * from the given context, so any context that has the clipboard service will do.
     */
    public void copyToClipboard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Creates a new text clip to put on the clipboard
        ClipData clip = ClipData.newPlainText("label", text);
        // Set the clip to the clipboard
        clipboard.setPrimaryClip(clip);
        // Show a toast
        Toaster.show(context.getResources().getString(R.string.cphone_copy_success));
    }
}
