/*
 * Drives the account page: it shows the signed-in user's name, account type, IDs, avatar, unread
 * message total and refresh count, and routes taps on its rows to other screens. onResume asks
 * MineViewModel to load unread counts, user info and cloud info, and the observers registered in
 * initObserver write the results into the binding. updateUserInfo also keeps the latest
 * UserInfoBean in userInfo, which openCloudDrive reads. Permission checks against UserSession
 * decide which rows are visible and whether a tap navigates or only shows a message. On first
 * display a two-page guide is built, and the "show_guide" preference records that it was dismissed
 * so it is not built again.
 */
package com.hb.zhiwenshouji.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.model.GuidePage;
import com.bumptech.glide.Glide;
import com.hb.common.base.BaseMVVMFragment;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.activity.AccountSafeActivity;
import com.hb.zhiwenshouji.activity.AppStoreActivity;
import com.hb.zhiwenshouji.activity.BuyOneClickDeviceActivity;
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
import com.hb.zhiwenshouji.activity.QTBuyPhoneActivity;
import com.hb.zhiwenshouji.activity.RedemptionCodeActivity;
import com.hb.zhiwenshouji.activity.SettingActivity;
import com.hb.zhiwenshouji.bean.login.UserInfoBean;
import com.hb.zhiwenshouji.bean.mine.CloudInfoBean;
import com.hb.zhiwenshouji.bean.mine.MineServiceItem;
import com.hb.zhiwenshouji.bean.mine.SubstationGetInfoBean;
import com.hb.zhiwenshouji.databinding.FragmentMineBinding;
import com.hb.zhiwenshouji.permission.PermissionType;
import app.util.DensityUtils;
import app.util.IntentBuilder;
import app.util.DebounceClickListener;
import app.util.UserSession;
import app.util.SubstationInfoCache;
import com.hb.zhiwenshouji.viewmodel.MineViewModel;
import com.hjq.toast.Toaster;

import app.dialog.DialogManager;
import app.keyvalue.KeyValue;

import java.util.HashMap;
import java.util.Map;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.listener.OnLayoutInflatedListener;

import app.prefs.Logger;
import app.prefs.KvStore;

public class MineFragment extends BaseMVVMFragment<FragmentMineBinding, MineViewModel> {
    /**
     * Holds the guide built by showGuide; while it is non-null, onResume does not build another
     * one for this fragment instance.
     */
    public Controller guideController;
    /**
     * Latest user info passed to updateUserInfo; it stays null until the first non-null value
     * arrives, and openCloudDrive does nothing while it is null.
     */
    public UserInfoBean userInfo;

    /**
     * Reacts to event-bus keys. On "refresh_team_name" it rereads the user from UserSession and
     * redraws the header through runOnUiThread, so the view updates run on the main thread
     * whatever thread delivers the event.
     */
    @Override
    public void onEvent(KeyValue event) {
        super.onEvent(event);
        switch (event.getKey()) {
            case "refresh_team_name":
                Logger.debug("cccccc", "setTeamName-mine-------------->");
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        UserInfoBean userInfo = UserSession.getInstance().getUserInfo();
                        updateUserInfo(userInfo);
                    }
                });
                break;
            case "guide_to_mine_show":
                // This key only logs; no guide is opened here.
                Log.e("GUIDE_TO_MINE_SHOW", "GUIDE_TO_MINE_SHOW");
                break;
        }
    }

    /**
     * Opts this fragment into event delivery so that onEvent receives keys.
     */
    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void initData() {
    }

    @Override
    public MineViewModel createViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(MineViewModel.class);
    }

    @Override
    public FragmentMineBinding createViewBinding() {
        return FragmentMineBinding.inflate(getLayoutInflater());
    }

    /**
     * Wires every row's click handler and sets the visibility of the permission-gated rows. The
     * permission flags below are read once, when this method runs, and the listeners close over
     * those values.
     */
    @Override
    public void initView() {

        mDataBinding.flHead.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentBuilder.create(AccountSafeActivity.class)
                        .withContext2(getActivity())
                        .start();
            }
        }));

        // The nickname text opens the same account screen as the account row.
        mDataBinding.tvNickname.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentBuilder.create(AccountSafeActivity.class)
                        .withContext2(getActivity())
                        .start();
            }
        }));

        mDataBinding.llUserId.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the ID as currently displayed, trimmed, so it reflects the last
                // updateUserInfo call; the resource string is only the toast prefix.
                String userId = mDataBinding.tvUserId.getText().toString().trim();
                String userIdText = getResources().getString(R.string.mine_user_id);
                copyToClipboard(mActivity, userIdText, userId);
            }
        }));
        mDataBinding.llTeamId.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String teamId = mDataBinding.tvTeamId.getText().toString().trim();
                String teamIdText = getResources().getString(R.string.mine_team_id);
                copyToClipboard(mActivity, teamIdText, teamId);
            }
        }));


        mDataBinding.ivSetting.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentBuilder.create(SettingActivity.class)
                        .withContext2(getActivity())
                        .start();
            }
        }));


        // Read once here, so this listener keeps the value it had at setup;
        // openPhoneAuthorization, by contrast, checks its permission on every tap.
        boolean hasBuyPerm = UserSession.getInstance().hasPermission(PermissionType.container_buy.getPermission());
        mDataBinding.llVip.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (hasBuyPerm) {
                    IntentBuilder.create(QTBuyPhoneActivity.class)
                            .withContext2(getActivity())
                            .start();
                } else {
                    Toaster.show(getString(R.string.no_container_buy_permission));
                }

            }
        }));
        boolean hasRenewPerm = UserSession.getInstance().hasPermission(PermissionType.container_renew.getPermission());
        mDataBinding.llRenew.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (hasRenewPerm) {
                    // Stored phone count, 0 when never saved; with no phones the user gets a tip
                    // toast and is sent to the buy screen instead.
                    long phoneNum = KvStore.getInt("phone_num", 0);
                    if (phoneNum > 0) {
                        // Passing 1 as "phone_select_vip" is what separates this path from the
                        // upgrade row, which passes 3.
                        IntentBuilder.create(PhoneSelectVipActivity.class)
                                .withContext2(getActivity())
                                .withInt("phone_select_vip", 1)
                                .start();
                    } else {
                        Toaster.show(mActivity.getResources().getString(R.string.cphone_phone_num_zero_tip));
                        IntentBuilder.create(QTBuyPhoneActivity.class)
                                .withContext2(getActivity())
                                .start();
                    }
                } else {
                    Toaster.show(getString(R.string.no_container_renew_permission));
                }
            }
        }));
        boolean hasUpgradePerm = UserSession.getInstance().hasPermission(PermissionType.container_upgrade.getPermission());
        mDataBinding.llUpgrade.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (hasUpgradePerm) {
                    // Same flow as renew: with a positive count it opens the VIP selection with 3,
                    // otherwise it toasts and opens the buy screen.
                    long phoneNum = KvStore.getInt("phone_num", 0);
                    if (phoneNum > 0) {
                        IntentBuilder.create(PhoneSelectVipActivity.class)
                                .withContext2(getActivity())
                                .withInt("phone_select_vip", 3)
                                .start();
                    } else {
                        Toaster.show(mActivity.getResources().getString(R.string.cphone_phone_num_zero_tip));
                        IntentBuilder.create(QTBuyPhoneActivity.class)
                                .withContext2(getActivity())
                                .start();
                    }
                } else {
                    Toaster.show(getString(R.string.no_container_upgrade_permission));
                }

            }
        }));
        boolean hasUpdateAccountPerm = UserSession.getInstance().hasPermission(PermissionType.account_update.getPermission());
        // The member, transfer, app store and cloud drive rows are set to GONE when their
        // permission is missing, so their click handlers cannot fire in that state.
        mDataBinding.tvMemberManage.setVisibility(hasUpdateAccountPerm ? View.VISIBLE : View.GONE);
        mDataBinding.tvMemberManage.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentBuilder.create(MemberManageActivity.class)
                        .withContext2(getActivity())
                        .start();
            }
        }));

        // This row is never hidden; the permission is checked inside openPhoneAuthorization at tap
        // time.
        mDataBinding.tvPhoneAuthorization.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPhoneAuthorization(v);
            }
        }));
        boolean hasTransferPerm = UserSession.getInstance().hasPermission(PermissionType.container_transfer.getPermission());
        mDataBinding.tvPhoneTransfer.setVisibility(hasTransferPerm ? View.VISIBLE : View.GONE);
        mDataBinding.tvPhoneTransfer.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentBuilder.create(CloudPhoneTransferActivity.class)
                        .withContext2(getActivity())
                        .start();
            }
        }));

        boolean hasAppQueryPerm = UserSession.getInstance().hasPermission(PermissionType.application_query.getPermission());
        mDataBinding.tvAppStore.setVisibility(hasAppQueryPerm ? View.VISIBLE : View.GONE);
        mDataBinding.tvAppStore.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openAppStore(v);
            }
        }));

        boolean hasFileQueryPerm = UserSession.getInstance().hasPermission(PermissionType.file_query.getPermission());
        mDataBinding.tvCloudDrive.setVisibility(hasFileQueryPerm ? View.VISIBLE : View.GONE);
        mDataBinding.tvCloudDrive.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openCloudDrive(v);
            }
        }));

        //兑换码
        mDataBinding.tvRedemptionCode.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openRedemptionCode(v);
            }
        }));

        mDataBinding.tvHelpCenter.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openHelpCenter(v);
            }
        }));

        mDataBinding.msgLayout.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openMessageNotice(v);
            }
        }));
        mDataBinding.tvOrder.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openOrderList(v);
            }
        }));

        mDataBinding.tvFeedback.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openFeedback(v);
            }
        }));

        mDataBinding.customerServiceLayout.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                contactCustomerService(v);
            }
        }));

        // Opens the one-click device purchase screen without any permission check.
        mDataBinding.flOneKey.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentBuilder.create(BuyOneClickDeviceActivity.class)
                        .withContext2(getActivity())
                        .start();
            }
        }));

    }

    /**
     * Replaces the primary clip with a plain-text clip labelled "label" that holds text, then
     * toasts title followed by the copy-success string; title is not stored in the clip.
     */
    public void copyToClipboard(Context context, String title, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("label", text);
        clipboard.setPrimaryClip(clip);
        Toaster.show(title + " " + context.getResources().getString(R.string.cphone_copy_success));
    }

    /**
     * Falls back to the no-service toast when no site info is available or every contact channel
     * is empty; otherwise it opens the service dialog.
     */
    private void contactCustomerService(View v) {
        SubstationGetInfoBean substationGetInfoBean = SubstationInfoCache.getInstance().getInfo();
        if (substationGetInfoBean != null) {
            // The toast appears only when all eight channels are null or empty; a single non-empty
            // channel is enough to open the dialog.
            if (TextUtils.isEmpty(substationGetInfoBean.getOnlineCustomerService()) &&
                    TextUtils.isEmpty(substationGetInfoBean.getServiceEmail()) &&
                    TextUtils.isEmpty(substationGetInfoBean.getServiceDiscorsd()) &&
                    TextUtils.isEmpty(substationGetInfoBean.getServiceFacebook()) &&
                    TextUtils.isEmpty(substationGetInfoBean.getServiceTelegram()) &&
                    TextUtils.isEmpty(substationGetInfoBean.getServiceQq()) &&
                    TextUtils.isEmpty(substationGetInfoBean.getServiceWeixinQrcode()) &&
                    TextUtils.isEmpty(substationGetInfoBean.getServiceWhatsappQrcode())){
                Toaster.show(mActivity.getResources().getString(R.string.no_service));
            } else {
                // handleServiceItem is passed as the callback that receives the item the user
                // picks in the dialog.
                DialogManager.getInstance().showSubstationDialog(getActivity(), substationGetInfoBean,this::handleServiceItem);
            }
        } else {
            Toaster.show(mActivity.getResources().getString(R.string.no_service));
        }
    }

    /**
     * Type 3 opens a detail dialog for the item and type 1 starts KefuActivity; any other type
     * does nothing.
     */
    private void handleServiceItem(MineServiceItem mineServiceItem) {
        if (mineServiceItem.getType() == 3) {
            DialogManager.getInstance().showServiceDialog(getActivity(), mineServiceItem);
        } else if (mineServiceItem.getType() == 1){
            IntentBuilder.create(KefuActivity.class)
                    .withContext2(getActivity())
                    .start();
        }
    }


    private void openFeedback(View v) {
        IntentBuilder.create(FeedbackActivity.class)
                .withContext2(getActivity())
                .start();
    }

    private void openRedemptionCode(View v) {
        IntentBuilder.create(RedemptionCodeActivity.class)
                .withContext2(getActivity())
                .start();
    }

    private void openAppStore(View v) {
        IntentBuilder.create(AppStoreActivity.class)
                .withContext2(getActivity())
                .start();
    }

    /**
     * Requires userInfo: a user with a container goes to the drive screen, and one without gets
     * the no-container dialog.
     */
    private void openCloudDrive(View v) {
        if (userInfo != null) {
            if (userInfo.isHasContainer()){
                IntentBuilder.create(CloudDriveActivity.class)
                        .withContext2(getActivity())
                        .start();
                // Removes the stored "live_stream_ctrid" right after the drive screen is started.
                KvStore.remove("live_stream_ctrid");
            } else {
                DialogManager.getInstance().showCannotUseCloudDriveDialog(getActivity());
            }
        }
    }

    private void openMessageNotice(View v) {
        IntentBuilder.create(MessageNoticeActivity.class)
                .withContext2(getActivity())
                .start();
    }

    /**
     * Reads container_auth on every tap, so later permission changes are seen, and shows a tip
     * dialog rather than a toast when access is denied.
     */
    private void openPhoneAuthorization(View v) {
        if (UserSession.getInstance().hasPermission(PermissionType.container_auth.getPermission())) {
            IntentBuilder.create(PhoneAuthorizationActivity.class)
                    .withContext2(getActivity())
                    .start();
        } else {
            Toaster.show(getActivity().getString(R.string.no_container_auth_permission));
        }
    }

    private void openOrderList(View v) {
        IntentBuilder.create(OrderListActivity.class)
                .withContext2(getActivity())
                .start();
    }

    private void openHelpCenter(View v) {
        IntentBuilder.create(HelpCenterActivity.class)
                .withContext2(getActivity())
                .start();
    }


    /**
     * Requests fresh unread counts, user info and cloud info each time the page resumes; the
     * results arrive through the observers set up in initObserver.
     */
    @Override
    public void onResume() {
        super.onResume();
        Logger.debug("cccccc", "onResume-------------->");

        mViewModel.loadUnreadCounts();
        mViewModel.loadUserInfo();
        mViewModel.loadCloudInfo();

        // The default of false means a fresh install shows the guide; only dismissGuide and
        // dismissAndBuy set this to true.
        boolean showGuide = KvStore.getBoolean("show_guide", false);
        if (!showGuide && guideController == null) {
            showGuide();
        }

    }

    /**
     * Observers are tied to this fragment's lifecycle and receive the values that onResume
     * requests.
     */
    @Override
    public void initObserver() {
        mViewModel.unreadCounts.observe(this, new Observer<HashMap<String, Integer>>() {
            @Override
            public void onChanged(HashMap<String, Integer> map) {
                if (map != null) {
                    // Sums every count in the map. For example, 3 and 97 total 100 and display
                    // "99+", 2 and 5 display "7", and a total of 0 hides the badge. A null map
                    // leaves the badge unchanged.
                    int totalCount = 0;
                    for (Map.Entry<String, Integer> entry : map.entrySet()) {
                        totalCount += entry.getValue();
                    }
                    mDataBinding.tvUnreadMsgNumber.setVisibility(totalCount <= 0 ? View.GONE : View.VISIBLE);
                    if (totalCount > 99) {
                        mDataBinding.tvUnreadMsgNumber.setText("99+");
                    } else {
                        mDataBinding.tvUnreadMsgNumber.setText(totalCount + "");
                    }
                }
            }
        });


        mViewModel.userInfo.observe(this, new Observer<UserInfoBean>() {
            @Override
            public void onChanged(UserInfoBean userInfoBean) {
                updateUserInfo(userInfoBean);
            }
        });
        mViewModel.cloudInfo.observe(this, new Observer<CloudInfoBean>() {
            @Override
            public void onChanged(CloudInfoBean cloudInfoBean) {
                // A null value leaves the previous refresh count on screen.
                if (cloudInfoBean != null){
                    mDataBinding.tvOneKeyNum.setText(cloudInfoBean.getRefreshCount()+"");
                }
            }
        });
    }


    /**
     * Ignores null; otherwise it stores the bean for openCloudDrive and fills the account type,
     * nickname, team name, user ID, team ID and avatar.
     */
    private void updateUserInfo(UserInfoBean userInfoBean) {
        if (userInfoBean != null) {
            this.userInfo = userInfoBean;
            // Only a rootFlag of 1 gives the main-account label; every other value, including 0,
            // shows the sub-account label.
            if (userInfoBean.getRootFlag() == 1){
                mDataBinding.tvPan.setText(getString(R.string.main_account));
            } else {
                mDataBinding.tvPan.setText(getString(R.string.sub_account));
            }
            mDataBinding.tvNickname.setText(userInfoBean.getNickname());
            mDataBinding.tvTeamName.setText(userInfoBean.getTeamName());
            mDataBinding.tvUserId.setText(userInfoBean.getUserId());
            mDataBinding.tvTeamId.setText(userInfoBean.getTeamId());
            // With an empty avatar URL nothing is loaded, so the image view keeps what it showed
            // before.
            if (!TextUtils.isEmpty(userInfoBean.getAvatar())) {
                Glide.with(this).load(userInfoBean.getAvatar()).into(mDataBinding.ivAvatar);
            }
        }
    }



    /**
     * Builds a two-page guide under the key "mine", stores it in guideController and starts it.
     * Page one highlights the help-center row with guide_home_four, and page two highlights the
     * buy-phone row with guide_home_five. After each layout is inflated, its centerBall view is
     * placed from the highlighted row's on-screen position.
     */
    private void showGuide() {
        guideController = NewbieGuide.with(this)
                .setLabel("mine")
                .alwaysShow(true)
                //添加引导页
                .addGuidePage(GuidePage.newInstance()
                        //设置控件高亮
                        .addHighLight(mDataBinding.tvHelpCenter)
                        //设置引导页布局
                        .setLayoutRes(R.layout.guide_home_four)
                        //设置引导页布局点击事件
                        .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                            @Override
                            public void onLayoutInflated(View view, final Controller controller) {
                                // On the first page, the skip text ends the guide and marks it as
                                // seen.
                                TextView tvSkip = view.findViewById(R.id.tvSkip);
                                tvSkip.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dismissGuide(controller, v);
                                    }
                                }));

                                RelativeLayout centerBall = view.findViewById(R.id.centerBall);
                                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) centerBall.getLayoutParams();
                                int[] mineLocation = new int[2];
                                // The top margin equals the row's screen Y, so the ball lines up
                                // with the row's top edge; for example, a row at y=640 gives a
                                // 640px top margin.
                                mDataBinding.tvHelpCenter.getLocationOnScreen(mineLocation);
                                int mineY = mineLocation[1];
                                int mialImageHeight = mDataBinding.tvHelpCenter.getHeight();
                                marginLayoutParams.setMargins(0, mineY, 0, 0);
                                centerBall.setLayoutParams(marginLayoutParams);
                            }
                        }))
                .addGuidePage(GuidePage.newInstance()
                        //设置控件高亮
                        .addHighLight(mDataBinding.llVip)
                        //设置引导页布局
                        .setLayoutRes(R.layout.guide_home_five)
                        //设置引导页布局点击事件
                        .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                            @Override
                            public void onLayoutInflated(View view, final Controller controller) {
                                RelativeLayout centerBall = view.findViewById(R.id.centerBall);
                                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) centerBall.getLayoutParams();
                                int[] mineLocation = new int[2];
                                mDataBinding.llVip.getLocationOnScreen(mineLocation);
                                // The left margin is half the row width and the top margin is the
                                // row's bottom minus 6dp in pixels; for example, width 1000, y
                                // 300, height 150 and 6dp = 18px give margins of 500 and 432.
                                int textWidth = mDataBinding.llVip.getWidth() / 2;
                                int mineY = mineLocation[1] + mDataBinding.llVip.getHeight() - DensityUtils.dp2px(getActivity(), 6.0F);
                                marginLayoutParams.setMargins(textWidth, mineY, 0, 0);
                                centerBall.setLayoutParams(marginLayoutParams);
                                ConstraintLayout bgLayout = view.findViewById(R.id.bgLayout);
                                // On the second page, tapping the background both ends the guide
                                // and opens the buy screen.
                                bgLayout.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dismissAndBuy(controller, v);
                                    }
                                }));
                            }
                        }))
                .build();
        guideController.show();
    }

    /**
     * Saves "show_guide" as true after the controller call, so onResume never builds the guide
     * again, even in a new fragment instance.
     */
    private void dismissGuide(Controller controller, View v) {
        //立即销毁引导层
        controller.remove();
        KvStore.putBoolean("show_guide", true);
    }

    /**
     * Does the same as dismissGuide, then opens the buy screen.
     */
    private void dismissAndBuy(Controller controller, View v) {
        //立即销毁引导层
        controller.remove();
        KvStore.putBoolean("show_guide", true);
        IntentBuilder.create(QTBuyPhoneActivity.class)
                .withContext2(getActivity())
                .start();
    }
}
