/*
 * Shows the containers authorized for one group, read from the "phone_accredited" extra, and lets
 * the user add or remove containers through MemberManageViewModel. Adding opens
 * MemberGroupDetailAllocatePhoneActivity with the current list. Its choice comes back as a
 * "phone_select" event and is sent to authorizeContainerRole. After each add or remove result the
 * authorized list is fetched again, and that result refills the adapter and the count.
 * accreditedBean is set in initView and read in initData, so initView must run first for the first
 * load to happen.
 */
package com.hb.zhiwenshouji.activity;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hb.common.base.BaseMVVMActivity;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.adapter.PhoneAccreditedAdapter;
import com.hb.zhiwenshouji.bean.cloudphone.ContainerBean;
import com.hb.zhiwenshouji.bean.cloudphone.UserGroupAccreditBean;
import com.hb.zhiwenshouji.databinding.ActivityPhoneAccreditedBinding;
import com.hb.zhiwenshouji.viewmodel.MemberManageViewModel;
import com.hjq.toast.Toaster;

import java.util.ArrayList;
import java.util.List;

import app.dialog.DeletePhoneDialog;

import callback.ConfirmCallback;

import keyvalue.KeyValue;

import app.util.DebounceClickListener;
import app.util.IntentBuilder;

public class PhoneAccreditedActivity
        extends BaseMVVMActivity<ActivityPhoneAccreditedBinding, MemberManageViewModel> {

    /**
     * The group being edited. Its sid keys every fetch, add and remove call.
     */
    public UserGroupAccreditBean accreditedBean;

    public PhoneAccreditedAdapter adapter;

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void onEventMessage(KeyValue event) {
        super.onEventMessage(event);
        switch (event.getKey()) {
            case "phone_select":
                //选择完云手机后，回调回来
                List<ContainerBean> containers = (List<ContainerBean>) event.getValue();
                // The view-model call is posted to the main thread, so it runs there whatever
                // thread delivered the event.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The sids of every container in the returned selection are sent in one
                        // call.
                        List<String> containerIds = new ArrayList<>();
                        for (ContainerBean bean : containers) {
                            containerIds.add(bean.getSid());
                        }

                        viewModel.authorizeContainerRole(accreditedBean.getSid(), containerIds);
                    }
                });

                break;
        }
    }

    @Override
    public void observeViewModel() {
        // Adding does not change the list locally; it is fetched again from the view model once
        // the result arrives.
        viewModel.containerRoleAuthResult.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String unused) {
                //重新获取授权的云手机
                if (accreditedBean != null) {
                    viewModel.getRoleAuthContainers(accreditedBean.getSid());
                }
            }
        });


        viewModel.roleAuthContainers.observe(this, new Observer<List<ContainerBean>>() {
            @Override
            public void onChanged(List<ContainerBean> containerBeans) {
                // The count shown is the size of the fetched list, for example "3" for three
                // containers.
                binding.tvPhoneCount.setText("" + containerBeans.size());
                adapter.setList(containerBeans);
            }
        });


        viewModel.removeRoleAuthContainerResult.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String unused) {
                // The success toast shows first, then the list is reloaded from the view model.
                Toaster.show(getResources().getString(R.string.mine_delete_success));
                //重新获取授权的云手机
                if (accreditedBean != null) {
                    viewModel.getRoleAuthContainers(accreditedBean.getSid());
                }
            }
        });
    }

    @Override
    public MemberManageViewModel createViewModel(ViewModelProvider provider) {
        return provider.get(MemberManageViewModel.class);
    }

    @Override
    public ActivityPhoneAccreditedBinding inflateBinding() {
        return ActivityPhoneAccreditedBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        // Without a bean the role name stays unset and no fetch is made, so the list stays empty.
        if (accreditedBean != null) {
            binding.tvRoleName.setText(accreditedBean.getRoleName());

            viewModel.getRoleAuthContainers(accreditedBean.getSid());
        }
    }

    @Override
    public void initView() {
        // Read here rather than in initData, because initData already needs it.
        accreditedBean = (UserGroupAccreditBean) getIntent()
                .getSerializableExtra("phone_accredited");

        binding.addPhoneLayout.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //选择云手机添加授权
                List<String> aliases = new ArrayList<>();
                for (int i = 0; i < adapter.getData().size(); i++) {
                    aliases.add(adapter.getItem(i)
                            .getCtrAlias());
                }
                // The current rows are copied into a new ArrayList, so the picker gets a snapshot
                // rather than the adapter's own list.
                IntentBuilder.create(MemberGroupDetailAllocatePhoneActivity.class)
                        .withContext2(PhoneAccreditedActivity.this)
                        .putSerializable("phone_accredited", accreditedBean)
                        .putParcelableList("phone_select", new ArrayList<>(adapter.getData()))
                        .start();
            }
        }));

        adapter = new PhoneAccreditedAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        adapter.setEmptyView(R.layout.no_data_phone);

        // A delete removes only the tapped container, and only after the dialog is confirmed. The
        // toast and the reload come from the removeRoleAuthContainerResult observer.
        adapter.setOnDeleteListener(new PhoneAccreditedAdapter.DeleteListener() {
            @Override
            public void onDelete(ContainerBean container) {
                new DeletePhoneDialog(PhoneAccreditedActivity.this, new ConfirmCallback() {
                    @Override
                    public void onConfirm() {
                        List<String> sids = new ArrayList<>();
                        sids.add(container.getSid());
                        viewModel.removeRoleAuthContainers(accreditedBean.getSid(), sids);
                    }
                }).show();
            }
        });

    }
}
