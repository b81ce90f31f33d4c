/*
 * Builds the "mine" page of the cloud-phone app: a header with account, user ID and team ID, a
 * four-column function grid whose entries depend on the session's permissions, cloud-drive usage,
 * and buttons for buy, renew, upgrade and customer service. Permission checks run once in initView
 * and initMenu, so the grid and the flags captured by the button listeners reflect the session at
 * that moment. Every onResume asks MineViewModel to reload user info and cloud-drive data.
 * observeData pushes both into the views and stores the user in the userInfo field, which the
 * cloud-drive and copy handlers need. A "refresh_team_name" bus event re-renders the header from
 * UserSession on the UI thread.
 */
package com.hb.zhiwenshouji.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.hb.common.application.CommonApplication;
import com.hb.common.base.BaseMVVMFragment;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.activity.AccountSafeActivity;
import com.hb.zhiwenshouji.activity.ActivityListActivity;
import com.hb.zhiwenshouji.activity.AppStoreActivity;
import com.hb.zhiwenshouji.activity.CloudDriveActivity;
import com.hb.zhiwenshouji.activity.CloudPhoneTransferActivity;
import com.hb.zhiwenshouji.activity.FeedbackActivity;
import com.hb.zhiwenshouji.activity.HelpCenterActivity;
import com.hb.zhiwenshouji.activity.KefuActivity;
import com.hb.zhiwenshouji.activity.MemberManageActivity;
import com.hb.zhiwenshouji.activity.MessageNoticeActivity;
import com.hb.zhiwenshouji.activity.OrderListActivity;
import com.hb.zhiwenshouji.activity.PhoneAuthorizationActivity;
import com.hb.zhiwenshouji.activity.PhoneSelectVipActivity;
import com.hb.zhiwenshouji.activity.PromotionActivity;
import com.hb.zhiwenshouji.activity.QTBuyPhoneActivity;
import com.hb.zhiwenshouji.activity.RedemptionCodeActivity;
import com.hb.zhiwenshouji.activity.RenewDeviceActivity;
import com.hb.zhiwenshouji.activity.SettingActivity;
import com.hb.zhiwenshouji.activity.WalletActivity;
import com.hb.zhiwenshouji.adapter.QtMineFunctionAdapter;
import com.hb.zhiwenshouji.bean.login.UserInfoBean;
import com.hb.zhiwenshouji.bean.mine.MineFunctionBean;
import com.hb.zhiwenshouji.bean.mine.MineServiceItem;
import com.hb.zhiwenshouji.bean.mine.SubstationGetInfoBean;
import com.hb.zhiwenshouji.bean.mine.cloud_drive.CloudDriveBean;
import com.hb.zhiwenshouji.databinding.FragmentMineQtPhoneBinding;
import com.hb.zhiwenshouji.permission.PermissionType;
import app.util.IntentBuilder;
import app.util.SubstationInfoCache;
import app.util.CommonUtils;
import app.util.DebounceClickListener;
import app.util.UserSession;
import com.hb.zhiwenshouji.viewmodel.MineViewModel;
import com.hjq.toast.Toaster;

import app.dialog.DialogManager;
import app.keyvalue.KeyValue;

import app.util.DeviceUtils;
import app.prefs.Logger;
import app.prefs.KvStore;

/**
 * 文件名：QtPhoneMineFragment
 * 描述：我的页面（整合会员、订单、钱包、帮助中心、反馈）
 */
public class QtPhoneMineFragment extends BaseMVVMFragment<FragmentMineQtPhoneBinding, MineViewModel> {

    /**
     * Last user shown by refreshUserInfo. It stays null until the first non-null user arrives, and
     * while it is null the cloud-drive and ID-copy clicks do nothing.
     */
    public UserInfoBean userInfo;
    public QtMineFunctionAdapter menuAdapter;

    @Override
    public MineViewModel createViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(MineViewModel.class);
    }


    @Override
    public FragmentMineQtPhoneBinding inflateBinding() {
        return FragmentMineQtPhoneBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        initMenu();

        binding.headLayout.setOnClickListener(new DebounceClickListener(this::openAccountSafeFromHeader));
        binding.ivAvatar.setOnClickListener( new DebounceClickListener(this::openAccountSafeFromAvatar));

        binding.ivSetting.setOnClickListener( new DebounceClickListener(this::openSettings));
        // The permission flags are read once here and captured by the listeners, so a permission
        // change after the view is built is not seen until initView runs again.
        boolean hasFileQueryPerm = UserSession.getInstance().hasPermission(PermissionType.file_query.getPermission());
        // Without file query permission the cloud-drive row is hidden, although its click listener
        // is still set on the next line.
        binding.cloudDriveLayout.setVisibility(hasFileQueryPerm ? View.VISIBLE : View.GONE);
        binding.cloudDriveLayout.setOnClickListener( new DebounceClickListener(this::openCloudDrive));
        boolean hasBuyContainerPerm = UserSession.getInstance().hasPermission(PermissionType.container_buy.getPermission());
        binding.tvBuy.setOnClickListener( new DebounceClickListener(v -> onBuyPhoneClick(hasBuyContainerPerm, v)));
        boolean hasContainerRenewPerm = UserSession.getInstance().hasPermission(PermissionType.container_renew.getPermission());
        // Starts renewal only when the captured renew flag is true; otherwise only a toast is
        // shown.
        binding.tvRenew.setOnClickListener( new DebounceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (hasContainerRenewPerm) {
                    IntentBuilder.create(RenewDeviceActivity.class)
                            .withContext2(getActivity())
                            .start();
                } else {

                    Toaster.show(getString(R.string.no_container_renew_permission));
                }
            }
        }));
        boolean hasContainerUpgradePerm = UserSession.getInstance().hasPermission(PermissionType.container_upgrade.getPermission());
        binding.tvUpgrade.setOnClickListener( new DebounceClickListener(v -> onUpgradeClick(hasContainerUpgradePerm, v)));
        // Setting any listener makes the view clickable, so taps on it are consumed even though
        // onEmptyClick does nothing.
        binding.secondLayout.setOnClickListener( new DebounceClickListener(QtPhoneMineFragment::onEmptyClick));
        binding.tvTeamId.setOnClickListener(this::copyTeamId);
        binding.tvUserId.setOnClickListener(this::copyUserId);
        binding.customerServiceLayout.setOnClickListener( new DebounceClickListener(this::onServiceClick));
    }
    @Override
    public boolean isEventBusEnabled() {
        return true;
    }
    /**
     * 初始化功能网格
     */
    private void initMenu() {
        menuAdapter = new QtMineFunctionAdapter();
        // The grid has four columns, so items fill each row in the order they are added below.
        binding.functionRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        binding.functionRecycler.setAdapter(menuAdapter);

        // 权限控制的功能项
        if (UserSession.getInstance().hasPermission(PermissionType.account_update.getPermission())) {
            menuAdapter.addData(new MineFunctionBean(0, R.drawable.ic_mine_member, getString(R.string.mine_member_manage), "/activity/MemberManageActivity"));
        }
        if (UserSession.getInstance().hasPermission(PermissionType.application_query.getPermission())) {
            menuAdapter.addData(new MineFunctionBean(1, R.drawable.ic_mine_app_store, getString(R.string.mine_app_store), "/activity/AppStoreActivity"));
        }

        if (UserSession.getInstance().hasPermission(PermissionType.container_transfer.getPermission())) {
            menuAdapter.addData(new MineFunctionBean(2, R.drawable.ic_mine_phone_transfer, getString(R.string.mine_phone_transfer), "/activity/CloudPhoneTransferActivity"));
        }
        if (UserSession.getInstance().hasPermission(PermissionType.container_auth.getPermission())) {
            menuAdapter.addData(new MineFunctionBean(3, R.drawable.ic_mine_phone_authorization, getString(R.string.cphone_accredit_phone), "/activity/PhoneAuthorizationActivity"));
        }
        // From here on, the message, redemption code, order and feedback entries are added
        // whatever the permissions are.
        menuAdapter.addData(new MineFunctionBean(9, R.drawable.ic_mine_message, getString(R.string.mine_message), "/activity/MessageNoticeActivity"));
        // 兑换码
        menuAdapter.addData(new MineFunctionBean(4, R.drawable.ic_mine_redemption_code, getString(R.string.redemption_code), "/activity/RedemptionCodeActivity"));
        menuAdapter.addData(new MineFunctionBean(5, R.drawable.ic_mine_order, getString(R.string.mine_order), "/activity/OrderListActivity"));
        menuAdapter.addData(new MineFunctionBean(7, R.drawable.ic_mine_feedback, getString(R.string.mine_feedback), "/activity/FeedbackActivity"));

        // The referral entry is added only when the app id equals one of the two fixed values.
        String appId = DeviceUtils.getAppId(CommonApplication.instance.getApplicationContext());
        if (appId.equals("n5ugvd73vn") || appId.equals("mjavqkxvmb")) {
            menuAdapter.addData(new MineFunctionBean(8, R.drawable.ic_referral_bonus, getString(R.string.referral_bonus), "/activity/PromotionActivity"));
        }

        // 钱包
        menuAdapter.addData(new MineFunctionBean(10, R.drawable.ic_mine_wallet, getString(R.string.wallet), null));

        // 活动


        menuAdapter.addData(new MineFunctionBean(11, R.drawable.ic_mine_activity, getString(R.string.activity_entry), null));
        menuAdapter.setOnFunctionClickListener(new QtMineFunctionAdapter.OnFunctionClickListener() {
            @Override
            public void onFunctionClick(int position, MineFunctionBean item) {
                // Dispatch uses the bean's type, not its grid position. For example, the message
                // entry sits anywhere from position 0 to 4 depending on permissions, but it always
                // has type 9, so it always opens MessageNoticeActivity.
                switch (item.getType()) {
                    case 0:
                        IntentBuilder.create(MemberManageActivity.class).withContext2(getActivity()).start();
                        break;
                    case 1:
                        IntentBuilder.create(AppStoreActivity.class).withContext2(getActivity()).start();
                        break;
                    case 2:
                        IntentBuilder.create(CloudPhoneTransferActivity.class).withContext2(getActivity()).start();
                        break;
                    case 3:
                        IntentBuilder.create(PhoneAuthorizationActivity.class).withContext2(getActivity()).start();
                        break;
                    case 4:
                        IntentBuilder.create(RedemptionCodeActivity.class).withContext2(getActivity()).start();
                        break;
                    case 5:
                        IntentBuilder.create(OrderListActivity.class).withContext2(getActivity()).start();
                        break;
                    case 6:
                        IntentBuilder.create(HelpCenterActivity.class).withContext2(getActivity()).start();
                        break;
                    case 7:
                        IntentBuilder.create(FeedbackActivity.class).withContext2(getActivity()).start();
                        break;
                    case 8:
                        IntentBuilder.create(PromotionActivity.class).withContext2(getActivity()).start();
                        break;
                    case 9:
                        IntentBuilder.create(MessageNoticeActivity.class).withContext2(getActivity()).start();
                        break;
                    case 10:
                        IntentBuilder.create(WalletActivity.class).withContext2(getActivity()).start();
                        break;
                    case 11:
                        IntentBuilder.create(ActivityListActivity.class).withContext2(getActivity()).start();
                        break;
                    default:
                        break;
                }
            }
        });
    }

    private void openAccountSafeFromHeader(View v) {
        // 头部点击也进入账号安全页
        IntentBuilder.create(AccountSafeActivity.class).withContext2(getActivity()).start();
    }

    private void openAccountSafeFromAvatar(View v) {
        IntentBuilder.create(AccountSafeActivity.class).withContext2(getActivity()).start();
    }

    private void openSettings(View v) {
        IntentBuilder.create(SettingActivity.class).withContext2(getActivity()).start();
    }

    /**
     * 客服/服务
     */
    private void onServiceClick(View v) {
        // Opens the service dialog only when the site info exists and at least one of the eight
        // contact fields is non-empty. A null info and all-empty fields both end in the same
        // no-service toast. The item picked in the dialog is passed to openServiceItem.
        SubstationGetInfoBean substationInfo = SubstationInfoCache.getInstance().getInfo();
        if (substationInfo!= null) {
            if (!TextUtils.isEmpty(substationInfo.getOnlineCustomerService()) ||
                    !TextUtils.isEmpty(substationInfo.getServiceEmail()) ||
                    !TextUtils.isEmpty(substationInfo.getServiceDiscorsd()) ||
                    !TextUtils.isEmpty(substationInfo.getServiceFacebook()) ||
                    !TextUtils.isEmpty(substationInfo.getServiceTelegram()) ||
                    !TextUtils.isEmpty(substationInfo.getServiceQq()) ||
                    !TextUtils.isEmpty(substationInfo.getServiceWeixinQrcode()) ||
                    !TextUtils.isEmpty(substationInfo.getServiceWhatsappQrcode())) {
                // 有配置，直接弹窗
                DialogManager.getInstance().showSubstationDialog(getActivity(), substationInfo, (item) -> openServiceItem(item));
            } else {
                Toaster.show(activity.getResources().getString(R.string.no_service));
            }
        } else {
            Toaster.show(activity.getResources().getString(R.string.no_service));
        }
    }

    private void openCloudDrive(View v) {
        // Does nothing until refreshUserInfo has stored a user. After that it opens the drive only
        // for accounts that have a container, and otherwise shows the no-container dialog.
        if (userInfo != null) {
            if (userInfo.isHasContainer()) {
                IntentBuilder.create(CloudDriveActivity.class)
                        .withContext2(getActivity())
                        .start();
                // The stored "live_stream_ctrid" preference is removed each time the drive screen
                // is started.
                KvStore.remove("live_stream_ctrid");
            } else {
                DialogManager.getInstance().showCannotUseCloudDriveDialog(getActivity());
            }
        }
    }

    private void onBuyPhoneClick(boolean hasContainerBuyPerm, View v) {
        // The flag was captured in initView, so this reflects the buy permission at view creation.
        if (hasContainerBuyPerm) {
            IntentBuilder.create(QTBuyPhoneActivity.class)
                    .withContext2(getActivity())
                    .start();
        } else {
            Toaster.show(getString(R.string.no_container_buy_permission));
        }
    }

    public final void onUpgradeClick(boolean hasContainerUpgradePerm, View view) {
        // Upgrade is gated twice: first by the permission flag captured in initView, then by the
        // stored "phone_num" count, which defaults to 0.
        if (hasContainerUpgradePerm) {
            // 跳转到升级界面 模式三
            int phoneNum = KvStore.getInt("phone_num", 0);
            // With at least one phone, the VIP selection screen opens in mode 3. With zero phones
            // or no stored value, a tip is shown and the user is sent to the buy screen instead.
            if (phoneNum > 0) {
                IntentBuilder.create(PhoneSelectVipActivity.class)
                        .withContext2(getActivity())
                        .withInt("phone_select_vip", 3)
                        .start();
            } else {
                Toaster.show(activity.getResources().getString(R.string.cphone_phone_num_zero_tip));
                // 跳转到购买界面
                IntentBuilder.create(QTBuyPhoneActivity.class)
                        .withContext2(getActivity())
                        .start();
            }
        } else {
            // 显示无权限提示
            Toaster.show(getString(R.string.no_container_upgrade_permission));
        }
    }

    private static void onEmptyClick(View v) {
        // 空方法
    }

    private void copyTeamId(View v) {
        // Copies the raw team ID, not the "label:value" text shown in the view; the label string
        // only prefixes the toast.
        if (userInfo != null) {
            String teamId = userInfo.getTeamId();
            String label = getResources().getString(R.string.mine_team_id);
            copyToClipboard(activity, label, teamId);
        }
    }

    private void copyUserId(View v) {
        // Same pattern as copyTeamId: it needs a stored user, copies only the ID value, and uses
        // the label in the toast.
        if (userInfo != null) {
            String userId = userInfo.getUserId();
            String label = getResources().getString(R.string.mine_user_id);
            copyToClipboard(activity, label, userId);
        }
    }

    private void openServiceItem(MineServiceItem item) {
        // Only service item types 3 and 1 do anything. Type 3 is handed to DialogManager, type
        // 1 opens KefuActivity, and any other type is ignored.
        if (item.getType() == 3) {
            DialogManager.getInstance().showServiceDialog(getActivity(), item);
        } else if (item.getType() == 1) {
            IntentBuilder.create(KefuActivity.class).withContext2(getActivity()).start();
        }
    }

    @Override
    public void observeData() {
        viewModel.userInfo.observe(this, new Observer<UserInfoBean>() {
            @Override
            public void onChanged(UserInfoBean userInfoBean) {
                QtPhoneMineFragment.this.refreshUserInfo(userInfoBean);
            }
        });

        viewModel.cloudDrive.observe(this, new Observer<CloudDriveBean>() {
            @Override
            public void onChanged(CloudDriveBean cloudDriveBean) {
                // 更新进度条
                int progress = (int) ((double) cloudDriveBean.getCloudDiskUsed() / cloudDriveBean.getCloudDisk() * 100);
                binding.progressBar.setProgress(progress);

                // 更新存储使用情况文本
                String used = CommonUtils.formatFileSize(cloudDriveBean.getCloudDiskUsed());
                // Both sizes go through CommonUtils.formatFileSize and are joined as "used/total".
                String total = CommonUtils.formatFileSize(cloudDriveBean.getCloudDisk());
                binding.tvProgress.setText(used + "/" + total);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume, rather than once in initData, means data changed on other
        // screens is picked up each time this page is shown again.
        viewModel.loadUserInfo();
        viewModel.loadCloudDrive();
    }

    @Override
    public void onMessageEvent(KeyValue event){
        super.onMessageEvent(event);
        switch (event.getKey()) {
            case "refresh_team_name":
                Logger.log("cccccc", "setTeamName-mine-------------->");
                // The update is posted to the UI thread because refreshUserInfo writes to views.
                // The user comes from UserSession here, not from the view model.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        refreshUserInfo(UserSession.getInstance().getUserInfo());
                    }
                });
                break;
            case "guide_to_mine_show":
                Log.e("GUIDE_TO_MINE_SHOW", "GUIDE_TO_MINE_SHOW");
                break;

        }


    }


    private void refreshUserInfo(UserInfoBean userInfoBean) {
        // A null user leaves both the views and the userInfo field unchanged.
        if (userInfoBean != null) {
            this.userInfo = userInfoBean;
            // 设置手机号
            if (!TextUtils.isEmpty(userInfoBean.getMobile())) {
                // The account text uses the first non-empty value among mobile and email, and
                // otherwise falls back to the "unknow" string.
                binding.tvAccount.setText(userInfoBean.getMobile());
            } else if (!TextUtils.isEmpty(userInfoBean.getEmail())) {
                binding.tvAccount.setText(userInfoBean.getEmail());
            } else {
                binding.tvAccount.setText(getString(R.string.unknow));
            }

            // 设置用户ID 团队Id
            binding.tvUserId.setText(getString(R.string.mine_user_id) + ":" + userInfoBean.getUserId());
            binding.tvTeamId.setText(getString(R.string.mine_team_id) + ":" + userInfoBean.getTeamId());

            // 设置头像
            if (!TextUtils.isEmpty(userInfoBean.getAvatar())) {
                // 加载头像
                Glide.with(this)
                        .load(userInfoBean.getAvatar())
                        .circleCrop()
                        .into(binding.ivAvatar);
            }
    }
    }

    public void copyToClipboard(Context context, String label, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip is always labelled "label"; the label parameter is used only as the prefix of
        // the toast.
        ClipData clip = ClipData.newPlainText("label", text);
        clipboard.setPrimaryClip(clip);
        // 显示Toast提示
        Toaster.show(label+" "+context.getResources().getString(R.string.cphone_copy_success));
    }

}
