/*
 * Manages the phones (containers) under one authorization order taken from the intent. recordsType
 * decides whose side is shown and whether the cancel and extend buttons appear. Records load by
 * order sid into authOrderRecords; the observer replaces the list and clears all selections. Taps,
 * select-all, cancel and extend all work on the same per-record selected flags, read back through
 * getSelectedContainerSids. Cancel goes through a confirm dialog to cancelContainerAuth. Extend
 * goes through a duration dialog to renewContainers. Their results either open the result screen
 * or reload, post a refresh event and close.
 */
package com.hb.zhiwenshouji.activity;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hb.common.base.BaseMVVMActivity;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.adapter.AuthorizationManagerAdapter;
import com.hb.zhiwenshouji.bean.cloudphone.ContainerAuthOrderPageBean;
import com.hb.zhiwenshouji.bean.cloudphone.ContainerAuthOrderRecordsDetail;
import com.hb.zhiwenshouji.databinding.ActivityAuthorizationManagerBinding;
import com.hb.zhiwenshouji.viewmodel.HomeViewModel;
import com.hjq.toast.Toaster;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import app.dialog.AuthDurationDialog;
import app.dialog.DialogManager;

import org.greenrobot.eventbus.EventBus;

import keyvalue.KeyValue;

import app.util.DebounceClickListener;
import app.util.IntentBuilder;

public class AuthorizationManagerActivity extends BaseMVVMActivity<ActivityAuthorizationManagerBinding, HomeViewModel> {
    public AuthorizationManagerAdapter adapter;
    public ContainerAuthOrderPageBean orderPage;
    public int recordsType=0; //记录列表类型:0授权用户 1被授权用户

    @Override
    public void observeData() {
        // 观察数据
        viewModel.authOrderRecords.observe(this, new Observer<List<ContainerAuthOrderRecordsDetail>>() {
            @Override
            public void onChanged(List<ContainerAuthOrderRecordsDetail> containerAuthOrderRecordsDetails) {
                // Each load replaces the list rather than adding to it, so repeated loads do not
                // duplicate records.
                adapter.getData().clear();
                adapter.notifyDataSetChanged();
                adapter.addData(containerAuthOrderRecordsDetails);
                // The header takes the name from the first record: the target account when
                // recordsType is 0, otherwise the authorizing account. An empty or null list
                // leaves the header untouched.
                if(null!=containerAuthOrderRecordsDetails && containerAuthOrderRecordsDetails.size()>0){
                    ContainerAuthOrderRecordsDetail authOrderRecordsDetail=containerAuthOrderRecordsDetails.get(0);
                    binding.tvUserTitle.setText(recordsType==0?getString(R.string.authorized_user):getString(R.string.authorization_user));
                    binding.tvUser.setText(recordsType==0? ""+authOrderRecordsDetail.getTargetAccountName():authOrderRecordsDetail.getAuthAccountName());
                }
                // New records start unselected, so earlier flags never carry over into cancel or
                // renew.
                selectAllRecords(false);
            }
        });

        viewModel.renewResult.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                IntentBuilder.create(AuthorizationResultActivity.class).withContext2(AuthorizationManagerActivity.this).start();
                finish();
            }
        });

        viewModel.cancelContainerAuthResult.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                Toaster.show(getString(R.string.operate_success));
                // Reloads, tells other screens through the "refresh_authorization_list" event,
                // then closes this one.
                viewModel.loadAuthOrderRecords(orderPage.getSid());
                EventBus.getDefault().post(new KeyValue("refresh_authorization_list"));
                finish();
            }
        });
    }

    @Override
    public ActivityAuthorizationManagerBinding inflateBinding() {
        return ActivityAuthorizationManagerBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        recordsType=getIntent().getIntExtra("recordsType",0);
        orderPage = (ContainerAuthOrderPageBean) getIntent().getSerializableExtra("ContainerAuthOrderPageBean");
        // Without the order extra nothing is set up: adapter stays null and no button listeners
        // are attached.
        if(null==orderPage){
            return;
        }

        //仅授权用户且订单状态为1时显示底部按钮布局
        if(recordsType==0 && orderPage.getOrderStatus()==1){
            binding.btmLayout.setVisibility(View.VISIBLE);
        }else {
            binding.btmLayout.setVisibility(View.GONE);
        }

        // 设置数据并设置监听器
        adapter = new AuthorizationManagerAdapter(orderPage.getAuthorizationType(),recordsType);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
               // Only records with status 1 toggle; taps on any other status are ignored. After
               // each toggle the select-all icon is recomputed.
               if(AuthorizationManagerActivity.this.adapter.getData().get(position).getStatus()==1){
                   AuthorizationManagerActivity.this.adapter.getData().get(position).setSelected(!AuthorizationManagerActivity.this.adapter.getData().get(position).isSelected());
                   AuthorizationManagerActivity.this.adapter.notifyItemChanged(position);
                   refreshSelectAllIcon();
               }
            }
        });
        binding.tvCancel.setOnClickListener(new DebounceClickListener(this::onDeleteClick));
        binding.tvAddDuration.setOnClickListener(new DebounceClickListener(this::onAuthorizeClick));
        binding.cbAgreement.setOnClickListener(new DebounceClickListener(this::onSelectAllClick));

        binding.tvNumber.setText(orderPage.getOrderNo());
        viewModel.loadAuthOrderRecords(orderPage.getSid());
    }

    private void onDeleteClick(View view) {
        List<String> containerSids = getSelectedContainerSids();
        if(containerSids.size()>0){
            DialogManager.getInstance().showCancelAuthorizationDialog(AuthorizationManagerActivity.this, ()->removeContainers(containerSids));
        }else{
            Toaster.show(getString(R.string.mine_please_choose_phone));
        }
    }

    private void onAuthorizeClick(View view) {
        List<String> containerSids = getSelectedContainerSids();
        if(containerSids.size()>0){
            // The dialog is given the selected count. ChoiceCallback keeps the sid list captured
            // at this click for the later renewal.
            DialogManager.getInstance().showAuthDurationDialog(AuthorizationManagerActivity.this, containerSids.size(), new ChoiceCallback(AuthorizationManagerActivity.this,containerSids));
        }else{
            Toaster.show(getString(R.string.mine_please_choose_phone));
        }
    }

    /**
     * If every record is already selected, this clears them all. Otherwise, including when none
     * are selected, it selects all. The icon is refreshed afterwards.
     */
    private void onSelectAllClick(View view) {
        List<String> containerSids = getSelectedContainerSids();
        if(containerSids.size()>0){
            if(containerSids.size()==adapter.getData().size()){
                //全都选择了 则反选
                selectAllRecords(false);
            }else{
                //没有全选 则全选
                selectAllRecords(true);
            }
        }else{
            //全都没有选择 则选中全部
            selectAllRecords(true);
        }
        refreshSelectAllIcon();
    }

    @Override
    public HomeViewModel createViewModel(ViewModelProvider provider) {
        return provider.get(HomeViewModel.class);
    }

    @Override
    public void initData() {


    }

    //删除容器
    public final void removeContainers(List<String> containerSids) {
        viewModel.cancelContainerAuth(containerSids);
    }

    /**
     * Bridges the duration dialog to the view model. onDurationSet renews exactly the sids
     * captured when the dialog opened, for the chosen duration, through the activity's view model.
     */
    static class ChoiceCallback implements AuthDurationDialog.DurationListener {
        private final AuthorizationManagerActivity activity;
        private final List containerSids;

        public ChoiceCallback(AuthorizationManagerActivity activity, List containerSids) {
            this.activity = activity;
            this.containerSids=containerSids;
        }

        @Override
        public void onDurationSet(int duration) {
            activity.viewModel.renewContainers(duration,containerSids);
        }
    }

    /**
     * Returns sids in adapter order. The list is empty when there is no adapter, which the click
     * handlers treat as "nothing chosen".
     */
    public final List<String> getSelectedContainerSids(){
        List<String> containerSids=new ArrayList<>();
        if (adapter != null && adapter.getData() != null) {
            for (int i = 0; i < adapter.getData().size(); i++) {
                if(adapter.getData().get(i).isSelected()){
                    containerSids.add(adapter.getData().get(i).getContainerSid());
                }
            }
        }
        return containerSids;
    }

    //全选手机
    public final void selectAllRecords(boolean isSelected) {
        if (adapter != null && adapter.getData() != null) {
            for (int i = 0; i < adapter.getData().size(); i++) {
                adapter.getData().get(i).setSelected(isSelected);
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Shows the selected icon only when the selected count equals the record count. For example, 2
     * of 3 selected shows the unselected icon. An empty list gives 0 == 0 and so shows the
     * selected icon. Bounds must be set because setCompoundDrawables draws nothing for a drawable
     * without bounds.
     */
    public final void refreshSelectAllIcon() {
        Drawable drawable;
        if(getSelectedContainerSids().size()==adapter.getData().size()){
            drawable = ContextCompat.getDrawable(AuthorizationManagerActivity.this, R.drawable.ic_common_select);
        }else {
            drawable = ContextCompat.getDrawable(AuthorizationManagerActivity.this, R.drawable.ic_common_unselect);
        }
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        binding.cbAgreement.setCompoundDrawables(drawable, null, null, null);
    }
}
