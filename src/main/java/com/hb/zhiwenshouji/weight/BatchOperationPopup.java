/*
 * Bubble popup listing the batch operations for cloud phones and routing each tap to the matching
 * screen. onCreate fills BatchOperationPopupAdapter with fixed entries whose integer type
 * identifies the operation. The click handler reads permissions, the user info and a stored phone
 * count, then branches on the tapped type to start an activity or show a toast. It then reports
 * the type to the listener and dismisses. The type numbers are the contract with
 * BatchSelectPhoneActivity, which receives them as an extra for the generic operations.
 */
package com.hb.zhiwenshouji.weight;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.DialogManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.activity.BatchSelectPhoneActivity;
import com.hb.zhiwenshouji.activity.CloudDriveActivity;
import com.hb.zhiwenshouji.activity.CloudPhoneTransferActivity;
import com.hb.zhiwenshouji.activity.PhoneAuthorizationActivity;
import com.hb.zhiwenshouji.activity.PhoneSelectVipActivity;
import com.hb.zhiwenshouji.activity.QTBuyPhoneActivity;
import com.hb.zhiwenshouji.adapter.BatchOperationPopupAdapter;
import com.hb.zhiwenshouji.bean.cloudphone.BatchOperationPopupBean;
import com.hb.zhiwenshouji.bean.login.UserInfoBean;
import com.hb.zhiwenshouji.permission.PermissionType;
import com.hjq.toast.Toaster;
import com.lxj.xpopup.core.BubbleAttachPopupView;

import app.util.UserSession;
import app.prefs.KvStore;
import app.util.IntentBuilder;

/**
 * 批量操作弹窗
 */
public class BatchOperationPopup extends BubbleAttachPopupView {

    public Context context;

    public BatchOperationPopupAdapter adapter;

    /**
     * Besides receiving the selected type, this listener gates all navigation: with a null
     * listener, a tap only dismisses the popup.
     */
    public OnOperationSelectListener onOperationSelectListener;

    public interface OnOperationSelectListener {

        void onOperationSelect(int operationType);
    }

    public BatchOperationPopup(@NonNull Context context, OnOperationSelectListener listener) {
        super(context);
        this.context = context;
        this.onOperationSelectListener = listener;
    }

    /**
     * Returns popup.getActivity() so the anonymous click listener can pass the host Activity to
     * DialogManager in the no-container case.
     */
    public static Activity getPopupActivity(BatchOperationPopup popup) {
        return popup.getActivity();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_batch_operation;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        adapter = new BatchOperationPopupAdapter();
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        // The entries use types 3 to 14 and 16, in display order, and 15 has no entry. The type,
        // not the list position, decides what a tap does.
        adapter.addData(
                new BatchOperationPopupBean(3,
                        context.getDrawable(R.drawable.ic_batch_upload_file),
                        context.getString(R.string.upload_file)));
        adapter.addData(
                new BatchOperationPopupBean(4,
                        context.getDrawable(R.drawable.ic_batch_restart),
                        context.getString(R.string.batch_restart)));
        adapter.addData(
                new BatchOperationPopupBean(5,
                        context.getDrawable(R.drawable.ic_batch_reset),
                        context.getString(R.string.batch_reset)));
        adapter.addData(
                new BatchOperationPopupBean(6,
                        context.getDrawable(R.drawable.ic_batch_one_new),
                        context.getString(R.string.batch_one_new)));
        adapter.addData(
                new BatchOperationPopupBean(7,
                        context.getDrawable(R.drawable.ic_batch_edit_name),
                        context.getString(R.string.batch_edit_name)));
        adapter.addData(
                new BatchOperationPopupBean(8,
                        context.getDrawable(R.drawable.ic_batch_set_group),
                        context.getString(R.string.batch_set_group)));
        adapter.addData(
                new BatchOperationPopupBean(9,
                        context.getDrawable(R.drawable.ic_batch_clear_agent),
                        context.getString(R.string.batch_clear_agent)));
        adapter.addData(
                new BatchOperationPopupBean(10,
                        context.getDrawable(R.drawable.ic_batch_modify_parameters),
                        context.getString(R.string.batch_modify_parameters)));
        adapter.addData(
                new BatchOperationPopupBean(11,
                        context.getDrawable(R.drawable.ic_batch_change_phone_type),
                        context.getString(R.string.batch_change_phone_type)));
        adapter.addData(
                new BatchOperationPopupBean(12,
                        context.getDrawable(R.drawable.ic_batch_adjust_resolution),
                        context.getString(R.string.batch_adjust_resolution)));
        // Type 13 has its own switch case and opens PhoneAuthorizationActivity directly instead of
        // the batch selection screen.
        adapter.addData(
                new BatchOperationPopupBean(13,
                        context.getDrawable(R.drawable.ic_batch_phone_authorization),
                        context.getString(R.string.cphone_accredit_phone)));
        // Type 14 likewise has its own case and opens CloudPhoneTransferActivity.
        adapter.addData(
                new BatchOperationPopupBean(14,
                        context.getDrawable(R.drawable.ic_batch_phone_transfer),
                        context.getString(R.string.batch_phone_transfer)));
        // Type 16 has no case of its own, so it falls to default and reaches
        // BatchSelectPhoneActivity with extra 16.
        adapter.addData(new BatchOperationPopupBean(16,
                context.getDrawable(R.drawable.ic_batch_copy_id),
                context.getString(R.string.batch_copy_id)));
        // The handler ignores the callback's view argument and works only from the type of the
        // tapped item.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view,
                    int position) {
                {
                    if (onOperationSelectListener != null) {
                        // All three permission checks and the user lookup run on every tap, even
                        // for operations that use none of them.
                        boolean hasBuyPermission = UserSession.getInstance()
                                .hasPermission(PermissionType.container_buy.getPermission());
                        boolean hasUpgradePermission = UserSession.getInstance()
                                .hasPermission(PermissionType.container_upgrade.getPermission());
                        boolean hasRenewPermission = UserSession.getInstance()
                                .hasPermission(PermissionType.container_renew.getPermission());
                        UserInfoBean infoBean = UserSession.getInstance().getUserInfo();
                        // Stored phone count. With no saved value it is 0, which the branches
                        // below treat as owning no phones.
                        int num = KvStore.getInt("phone_num", 0);
                        // Reads the type through the outer adapter field, since the callback's
                        // adapter parameter is wildcard-typed and yields no
                        // BatchOperationPopupBean.
                        int type = BatchOperationPopup.this.adapter.getItem(position).getType();
                        switch (type) {
                            case 0:
                                //跳转到购买云手机
                                if (hasBuyPermission) {
                                    IntentBuilder.create(QTBuyPhoneActivity.class).withContext(context)
                                            .start();
                                } else {
                                    Toaster.show(context.getString(
                                            R.string.no_container_buy_permission));
                                }
                                break;
                            case 1:
                                //跳转到续费云手机
                                if (hasRenewPermission) {
                                    // Example: with num 2 this opens PhoneSelectVipActivity with
                                    // phone_select_vip 1. With num 0 and buy permission it shows
                                    // the zero-phones toast and opens the purchase screen. With
                                    // num 0 and no buy permission nothing happens.
                                    if (num > 0) {
                                        //跳转到云手机模块
                                        IntentBuilder.create(PhoneSelectVipActivity.class)
                                                .withContext(context)
                                                .putExtra("phone_select_vip", 1)
                                                .start();
                                    } else if (hasBuyPermission) {
                                        Toaster.show(context.getResources()
                                                .getString(R.string.cphone_phone_num_zero_tip));
                                        //跳转到购买云手机
                                        IntentBuilder.create(QTBuyPhoneActivity.class).withContext(context)
                                                .start();
                                    }
                                } else {
                                    Toaster.show(
                                            context.getString(
                                                    R.string.no_container_renew_permission));
                                }
                                break;
                            case 2:
                                //跳转到升级云手机
                                if (hasUpgradePermission) {
                                    // Unlike renewal, a zero count here always opens the purchase
                                    // screen after the toast, without checking buy permission;
                                    // phone_select_vip 3 marks the upgrade flow.
                                    if (num > 0) {
                                        //跳转到云手机模块
                                        IntentBuilder.create(PhoneSelectVipActivity.class)
                                                .withContext(context)
                                                .putExtra("phone_select_vip", 3)
                                                .start();
                                    } else {
                                        Toaster.show(context.getResources()
                                                .getString(R.string.cphone_phone_num_zero_tip));
                                        //跳转到购买云手机
                                        IntentBuilder.create(QTBuyPhoneActivity.class).withContext(context)
                                                .start();
                                    }
                                } else {
                                    Toaster.show(
                                            context.getString(
                                                    R.string.no_container_upgrade_permission));
                                }
                                break;
                            case 3:
                                //跳转到云盘
                                if (infoBean != null) {
                                    if (infoBean.isHasContainer()) {
                                        IntentBuilder.create(CloudDriveActivity.class).withContext(context)
                                                .start();
                                        KvStore.remove(
                                                "live_stream_ctrid");//清除保存的推流设备
                                    } else {
                                        // A user without a container is handed to
                                        // DialogManager with the host Activity instead of
                                        // opening cloud drive.
                                        DialogManager.getInstance()
                                                .showCannotUseCloudDriveDialog(getPopupActivity(
                                                        BatchOperationPopup.this));
                                    }
                                }
                                break;
                            case 13://云手机授权
                                IntentBuilder.create(PhoneAuthorizationActivity.class).withContext(context)
                                        .start();
                                break;
                            case 14://云手机转移
                                IntentBuilder.create(CloudPhoneTransferActivity.class).withContext(context)
                                        .start();
                                break;
                            // Covers types 4 to 12 and 16 from the list. For example, tapping
                            // batch reset (type 5) starts BatchSelectPhoneActivity with
                            // batch_operation_phone_type 5, and that screen decides what to apply.
                            default:
                                //跳转到批量选择云手机页面，按操作类型区分要做的设置
                                IntentBuilder.create(BatchSelectPhoneActivity.class).withContext(context)
                                        .putExtra("batch_operation_phone_type", type)
                                        .start();
                                break;
                        }
                        // Called after navigation has been started, with the same type the switch
                        // used.
                        onOperationSelectListener.onOperationSelect(
                                BatchOperationPopup.this.adapter.getItem(position).getType());
                    }
                    // Sits outside the null check, so the popup closes on every tap whether or not
                    // a listener exists.
                    dismiss();
                }
            }
        });
    }
}
