/*
 * Runs a bottom-anchored settings dialog for a connected cloud phone. It shows a grid of function
 * tiles, a four-level clarity selector, a latency readout and a list of other phones that can be
 * switched to. The constructor only stores the container, delay, clarity, brand models and
 * listener; onCreate builds the window and views and wires every handler. Each action either opens
 * an activity or dialog for the current container, or reports an integer code through the
 * CloudPhoneActionListener, usually followed by dismiss(). Restart, reset and reconnect are
 * throttled by timestamps in SpUtils keyed per container ctrId. updateDelay and
 * refreshContainerList work on views and adapters that exist only after onCreate has run.
 */
package app.dialog;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.activity.AppStoreActivity;
import com.hb.zhiwenshouji.activity.CloudDriveActivity;
import com.hb.zhiwenshouji.activity.CloudPhoneTransferActivity;
import com.hb.zhiwenshouji.activity.KefuActivity;
import com.hb.zhiwenshouji.activity.PhoneAuthorizationActivity;
import com.hb.zhiwenshouji.activity.PhoneProblemSendActivity;
import com.hb.zhiwenshouji.activity.SelectPackageActivity;
import com.hb.zhiwenshouji.activity.SelectUpgradedActivity;
import com.hb.zhiwenshouji.activity.ShareCloudPhoneActivity;
import com.hb.zhiwenshouji.activity.UnmannedLiveStreamActivity;
import com.hb.zhiwenshouji.adapter.ConnectPhoneSetFunctionAdapter;
import com.hb.zhiwenshouji.adapter.ScreenPhoneAdapter;
import com.hb.zhiwenshouji.bean.cloudphone.ConnectPhoneSetFunctionBean;
import com.hb.zhiwenshouji.bean.cloudphone.ContainerBean;
import com.hb.zhiwenshouji.bean.cloudphonebuy.BrandModelBean;
import com.hb.zhiwenshouji.bean.mine.SubstationGetInfoBean;
import com.hb.zhiwenshouji.permission.PermissionType;
import com.hb.zhiwenshouji.weight.VipLevelView;
import com.hjq.toast.Toaster;

import helper.CopyHelper;

import callback.CloudPhoneActionListener;

import java.util.ArrayList;
import java.util.List;

import config.ConfigManager;

import utils.RenewHelper;
import utils.SafeClickListener;
import utils.PermissionChecker;
import utils.ScreenUtils;
import utils.SubstationCache;
import utils.ActivityRouter;

import tools.AppLog;
import tools.SpUtils;

public class ConnectPhoneSettingDialog extends Dialog {
    /**
     * Context passed to the constructor; it is used for resources, system services, routing and
     * child dialogs, not the dialog's own getContext().
     */
    public Context context;
    public ScreenPhoneAdapter screenPhoneAdapter;
    public ConnectPhoneSetFunctionAdapter functionAdapter;
    /**
     * Kept as a field because updateDelay rewrites it after creation; it is assigned only in
     * onCreate, so updateDelay needs onCreate to have run first.
     */
    public TextView wifiSpeedText;

    /**
     * The phone this dialog acts on; every tile handler and the list ordering in
     * refreshContainerList read it.
     */
    public ContainerBean container;
    public CloudPhoneActionListener actionListener;
    /**
     * Initial latency shown as "<n>ms" until updateDelay replaces it.
     */
    public int delayMs;
    /**
     * Expected range is 1 to 4, preselecting fluency, standard, high or super; any other value
     * leaves all four clarity buttons unchecked.
     */
    public int clarityLevel;
    /**
     * Passed unchanged to the one-click purchase and change-model dialogs.
     */
    public List<BrandModelBean> brandModels;

    /**
     * Only stores arguments; no views exist yet, so nothing here touches the layout.
     */
    public ConnectPhoneSettingDialog(@NonNull Context context, ContainerBean container, int delayMs, int clarityLevel, final List<BrandModelBean> brandModels, final CloudPhoneActionListener actionListener) {
        super(context);
        this.context = context;
        this.container = container;
        this.actionListener = actionListener;
        this.delayMs = delayMs;
        this.clarityLevel = clarityLevel;
        this.brandModels = brandModels;
    }

    /**
     * Writes the text as a plain-text clip with a fixed label, replacing the current primary clip,
     * then shows a success toast; the ID label's click handler uses it.
     */
    public void copyToClipboard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("label", text));
        Toaster.show(context.getResources().getString(R.string.cphone_copy_success));
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All setup sits inside the null check, so when there is no window the dialog gets no
        // content view and no handlers.
        Window dialogWindow = this.getWindow();
        if (dialogWindow != null) {
            dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            dialogWindow.setGravity(Gravity.BOTTOM);
            // Zero decor padding and a transparent background let the layout's own background fill
            // the full width at the bottom edge.
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
            dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            // Width is the full screen width; height is 85% of screen height, truncated by the int
            // cast, e.g. 2001 px gives 1700.
            lp.width = ScreenUtils.getScreenWidth(context);// 宽度
            lp.height = (int) (ScreenUtils.getScreenHeight(context) * 0.85);// 高度
            dialogWindow.setAttributes(lp);
            this.setCancelable(true);
            // The content view must be set before the findViewById calls below, or they return
            // null.
            this.setContentView(R.layout.dialog_connect_phone_setting);
            functionAdapter = new ConnectPhoneSetFunctionAdapter();

            ImageView ivClose = findViewById(R.id.iv_close);
            LinearLayout llSetting = findViewById(R.id.ll_setting);
            RadioGroup rgPhone = findViewById(R.id.rg_phone);
            RadioButton rbSetting = findViewById(R.id.rb_setting);
            RadioButton rbList = findViewById(R.id.rb_list);
            TextView tvWifiState = findViewById(R.id.tv_wifi_state);
            wifiSpeedText = findViewById(R.id.tv_wifi_speed);
            TextView tvName = findViewById(R.id.tv_name);
            TextView tvId = findViewById(R.id.tv_id);
            RadioGroup rgClarity = findViewById(R.id.rg_ultra);
            RadioButton rbFluency = findViewById(R.id.rb_fluency);
            RadioButton rbStandard = findViewById(R.id.rb_standard);
            RadioButton rbHigh = findViewById(R.id.rb_high);
            RadioButton rbSuper = findViewById(R.id.rb_super);
            ImageView ivExit =  findViewById(R.id.ivExit);
            ImageView ivLast =  findViewById(R.id.ivLast);
            ImageView ivNext =  findViewById(R.id.ivNext);

            // Tints the exit, previous and next icons with the primary colour instead of relying
            // on the drawables' own colours.
            ivExit.setColorFilter(context.getColor(R.color.color_primary));
            ivLast.setColorFilter(context.getColor(R.color.color_primary));
            ivNext.setColorFilter(context.getColor(R.color.color_primary));

            LinearLayout lastLayout = findViewById(R.id.lastLayout);
            LinearLayout nextLayout = findViewById(R.id.nextLayout);
            LinearLayout exitLayout = findViewById(R.id.ll_exit);
            RecyclerView recyclerView = findViewById(R.id.recycler_view);
            VipLevelView vipView = findViewById(R.id.vipView);


            RecyclerView functionRl = findViewById(R.id.functionRecyclerView);
            // View mode 2 gives a two-column tile grid; every other value gives three columns.
            int cloudPhoneView = ConfigManager.getInstance().getCloudPhoneViewMode();
            if (cloudPhoneView == 2) {
                functionRl.setLayoutManager(new GridLayoutManager(this.context, 2));
            } else {
                functionRl.setLayoutManager(new GridLayoutManager(this.context, 3));
            }
            functionRl.setAdapter(functionAdapter);
            // Each bean holds an icon, a label and a type code; the click switch uses the type
            // code, not the position, because some tiles are added only for certain auth types.
            functionAdapter.addData(new ConnectPhoneSetFunctionBean(context.getDrawable(R.drawable.ic_castscreen_file_send), context.getString(R.string.castscreen_file_send), 0));
            functionAdapter.addData(new ConnectPhoneSetFunctionBean(context.getDrawable(R.drawable.ic_castscreen_install_apk), context.getString(R.string.app_install), 1));
            // authType 2 drops purchase, reset and renew; with authType 2 the grid holds types
            // 0,1,3,4,5,7,8,9,13,14,17, eleven tiles.
            if (container.getAuthType() != 2) {
                functionAdapter.addData(new ConnectPhoneSetFunctionBean(context.getDrawable(R.drawable.ic_castscreen_onekey_phone), context.getString(R.string.castscreen_one_click_purchase), 2));
            }
            functionAdapter.addData(new ConnectPhoneSetFunctionBean(context.getDrawable(R.drawable.ic_castscreen_input), context.getString(R.string.castscreen_input), 3));
            functionAdapter.addData(new ConnectPhoneSetFunctionBean(context.getDrawable(R.drawable.ic_castscreen_restart), context.getString(R.string.castscreen_phone_restart), 4));
            functionAdapter.addData(new ConnectPhoneSetFunctionBean(context.getDrawable(R.drawable.ic_castscreen_setting), context.getString(R.string.castscreen_float_view), 5));
            if (container.getAuthType() != 2) {
                functionAdapter.addData(new ConnectPhoneSetFunctionBean(context.getDrawable(R.drawable.ic_castscreen_reset), context.getString(R.string.castscreen_phone_reset), 6));
            }
            functionAdapter.addData(new ConnectPhoneSetFunctionBean(context.getDrawable(R.drawable.ic_castscreen_reconnect), context.getString(R.string.castscreen_reconnect_disconnection), 7));
            functionAdapter.addData(new ConnectPhoneSetFunctionBean(context.getDrawable(R.drawable.ic_castscreen_baozhang), context.getString(R.string.castscreen_equipment_support), 8));
            functionAdapter.addData(new ConnectPhoneSetFunctionBean(context.getDrawable(R.drawable.ic_castscreen_genghuan), context.getString(R.string.castscreen_change_model), 9));
            if (container.getAuthType() != 2) {
                functionAdapter.addData(new ConnectPhoneSetFunctionBean(context.getDrawable(R.drawable.ic_castscreen_xufei), context.getString(R.string.castscreen_phone_renew), 10));
            }
            // Authorization (12) and transfer (15) are added only for authType 0, which therefore
            // gets sixteen tiles; authType 1 gets fourteen.
            if (container.getAuthType() == 0) {
                functionAdapter.addData(new ConnectPhoneSetFunctionBean(context.getDrawable(R.drawable.ic_castscreen_shouquan), context.getString(R.string.castscreen_phone_accredit), 12));
            }
            functionAdapter.addData(new ConnectPhoneSetFunctionBean(context.getDrawable(R.drawable.ic_castscreen_copy), context.getString(R.string.castscreen_phone_copy), 13));
            functionAdapter.addData(new ConnectPhoneSetFunctionBean(context.getDrawable(R.drawable.ic_castscreen_kefu), context.getString(R.string.castscreen_kf), 14));
            if (container.getAuthType() == 0) {
                functionAdapter.addData(new ConnectPhoneSetFunctionBean(context.getDrawable(R.drawable.ic_castscreen_transfer), context.getString(R.string.castscreen_phone_transfer), 15));
            }
            functionAdapter.addData(new ConnectPhoneSetFunctionBean(context.getDrawable(R.drawable.ic_castscreen_share_phone), context.getString(R.string.cphone_share_phone), 17));
            functionAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    // Position indexes the adapter's data list, which is in the same order the
                    // tiles were added above.
                    ConnectPhoneSetFunctionBean item = functionAdapter.getData().get(position);
                    switch (item.getType()) {
                        case 0://文件发送
                            ActivityRouter.build(CloudDriveActivity.class).with(context)
                                    .putObject("cloud_drive_phone", container).start();
                            dismiss();
                            break;
                        case 1://应用安装
                            ActivityRouter.build(AppStoreActivity.class).with(context)
                                    .putObject("app_store_phone", container).start();
                            dismiss();
                            break;
                        case 2: //一键购买
                            new OneClickPurchaseDialog(context, container, brandModels, actionListener).show();
                            dismiss();
                            break;
                        case 3: //输入法
                            if (actionListener != null) {
                                actionListener.onAction(7, "");
                            }
                            dismiss();
                            break;
                        case 4: //重启手机
                            long currentTimeRestart = System.currentTimeMillis();
                            // A missing key reads as 0, so the first restart for a container
                            // always passes the check.
                            long lastTimeRestart = SpUtils.getLong("phone_restart_time" + container.getCtrId(), 0L);

                            // Cooldown is 60 s; e.g. last time 10,000 ms and now 50,000 ms gives
                            // 40,000 < 60,000, so only the tip toast shows and the dialog stays
                            // open.
                            if ((currentTimeRestart - lastTimeRestart) < 60 * 1000) {
                                Toaster.show(context.getResources().getString(R.string.castscreen_restart_often_tip));
                            } else {
                                new PhoneRestartDialog(context, container, actionListener).show();
                                dismiss();
                            }
                            break;
                        case 5: //悬浮窗
                            if (actionListener != null) {
                                actionListener.onAction(12, "");
                            }
                            dismiss();
                            break;
                        case 6: //重置手机
                            long currentTimeReset = System.currentTimeMillis();
                            // Reset uses its own key and a longer 180 s window; e.g. 100 s since
                            // the stored time still shows the tip.
                            long lastTimeReset = SpUtils.getLong("phone_reset_time" + container.getCtrId(), 0L);
                            if ((currentTimeReset - lastTimeReset) < 180 * 1000) {
                                Toaster.show(context.getResources().getString(R.string.castscreen_reset_often_tip));
                            } else {
                                new ResetPhoneDialog(context, container, actionListener).show();
                                dismiss();
                            }
                            break;
                        case 7: //手动重连
                            long currentTime = System.currentTimeMillis();
                            // Reconnect shares the 60 s window and restart's tip text but keeps
                            // its own key.
                            long lastTime = SpUtils.getLong("phone_reconnect_time" + container.getCtrId(), 0L);

                            if ((currentTime - lastTime) < 60 * 1000) {
                                Toaster.show(context.getResources().getString(R.string.castscreen_restart_often_tip));
                            } else {
                                // The time is stored before code 5 is sent, so a second tap within
                                // 60 s hits the tip branch.
                                SpUtils.putLong("phone_reconnect_time" + container.getCtrId(), currentTime);
                                if (actionListener != null) {
                                    actionListener.onAction(5, "");
                                }
                                dismiss();
                            }
                            break;
                        case 8://设备故障
                            ActivityRouter.build(PhoneProblemSendActivity.class).with(context)
                                    .putObject("phone_problem_send", container).start();
                            dismiss();
                            break;
                        case 9: //切换机型
                            // Permission check goes through the PermissionChecker singleton;
                            // without the permission a tip dialog appears and this dialog stays
                            // open.
                            if (PermissionChecker.getInstance().hasPermission(PermissionType.container_quickNew.getPermission())) {
                                new ChangeModelDialog(context, container, brandModels, actionListener).show();
                                dismiss();
                            } else {
                                DialogManager.getInstance().showTipDialog(context, context.getString(R.string.no_changemodel_permission));
                            }
                            break;
                        case 10: //续费
                            if (PermissionChecker.getInstance().hasPermission(PermissionType.container_renew.getPermission())) {
                                // RenewHelper takes a list, so the current container is wrapped in
                                // a one-element list; the os value is turned into a string by
                                // concatenation with "".
                                List<ContainerBean> containers = new ArrayList<>();
                                containers.add(container);
                                RenewHelper.renew(context, container.getOs() + "", container.getSkuCode(), containers);
                                dismiss();
                            } else {
                                DialogManager.getInstance().showTipDialog(context, context.getString(R.string.no_container_renew_permission));
                            }
                            break;
                        case 11://升级
                            ActivityRouter.build(SelectUpgradedActivity.class).with(context)
                                    .putObject("select_upgrade", container).start();
                            dismiss();
                            break;
                        case 12://授权
                            if (PermissionChecker.getInstance().hasPermission(PermissionType.container_auth.getPermission())) {
                                // Only the container sid is passed here, unlike the tiles that
                                // pass the whole container object.
                                ActivityRouter.build(PhoneAuthorizationActivity.class).with(context).putString("sid", container.getSid()).start();
                                dismiss();
                            } else {
                                DialogManager.getInstance().showTipDialog(context, context.getString(R.string.no_container_auth_permission));
                            }
                            break;
                        case 13: //复制
                            new CopyContentDialog(context, actionListener).show();
                            dismiss();
                            break;
                        case 14://客服
                            // Cached info may be null; that case and the case where all eight
                            // contact fields are empty both end in the no_service toast.
                            SubstationGetInfoBean info = SubstationCache.getInstance().getInfo();
                            if (info != null) {
                                if (TextUtils.isEmpty(info.getOnlineCustomerService())
                                        && TextUtils.isEmpty(info.getServiceEmail())
                                        && TextUtils.isEmpty(info.getServiceDiscorsd())
                                        && TextUtils.isEmpty(info.getServiceFacebook())
                                        && TextUtils.isEmpty(info.getServiceTelegram())
                                        && TextUtils.isEmpty(info.getServiceQq())
                                        && TextUtils.isEmpty(info.getServiceWeixinQrcode())
                                        && TextUtils.isEmpty(info.getServiceWhatsappQrcode())) {
                                    Toaster.show(context.getResources().getString(R.string.no_service));
                                } else {
                                    // In the chooser, type 3 opens the detail view and type 1
                                    // copies the online service value and opens KefuActivity; any
                                    // other type does nothing here.
                                    DialogManager.getInstance().showServiceDialog(context, info, serviceItem -> {
                                        if (serviceItem.getType() == 3) {
                                            DialogManager.getInstance().showServiceDetail(context, serviceItem);
                                            dismiss();
                                        } else if (serviceItem.getType() == 1) {
                                            // The online value is checked again because type 1 may
                                            // be chosen while only the other channels are filled.
                                            if (!TextUtils.isEmpty(info.getOnlineCustomerService())) {
                                                CopyHelper.copy(context, info.getOnlineCustomerService());
                                                ActivityRouter.build(KefuActivity.class).with(context).start();
                                                dismiss();
                                            } else {
                                                Toaster.show(context.getResources().getString(R.string.no_service));
                                            }
                                        }

                                    });
                                }
                            } else {
                                Toaster.show(context.getResources().getString(R.string.no_service));
                            }
                            break;
                        case 15://转让
                            if (PermissionChecker.getInstance().hasPermission(PermissionType.container_transfer.getPermission())) {
                                ActivityRouter.build(CloudPhoneTransferActivity.class).with(context).putString("sid", container.getSid()).start();
                                dismiss();
                            } else {
                                DialogManager.getInstance().showTipDialog(context, context.getString(R.string.no_container_transfer_permission));
                            }
                            break;
                        case 16://无人直播
                            ActivityRouter.build(UnmannedLiveStreamActivity.class).with(context)
                                    .putObject("unmanned_live_phone", container).start();
                            break;
                        case 17://分享
                            ActivityRouter.build(ShareCloudPhoneActivity.class).with(context).putObject("share_cloud_phone", container).start();
                            dismiss();
                            break;
                    }

                }
            });
            // Closing only dismisses; no action code is reported.
            ivClose.setOnClickListener(new SafeClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            }));

            // Exit dismisses first and then sends code 6 to the listener.
            exitLayout.setOnClickListener(new SafeClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    if (actionListener != null) {
                        actionListener.onAction(6, "");
                    }
                }
            }));


            // Previous and next go through onLastClick and onNextClick, which report codes 10086
            // and 10087.
            lastLayout.setOnClickListener(new SafeClickListener(v -> onLastClick(v)));

            nextLayout.setOnClickListener(new SafeClickListener(v -> onNextClick(v)));

            tvId.setOnClickListener(new SafeClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The label was set to "ID：" plus the alias, so the copied text includes that
                    // prefix; trim removes only surrounding whitespace.
                    String aId = tvId.getText().toString().trim();
                    copyToClipboard(context, aId);
                }
            }));

            // Checked before the listener is attached, so this initial selection does not run the
            // listener.
            rbSetting.setChecked(true);
            rgPhone.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    AppLog.debug("cccccc", "rgLoginType--------------->");
                    // The two tabs swap visibility between the phone list and the settings panel;
                    // ids are compared to the buttons' own ids.
                    if (checkedId == rbSetting.getId()) {
                        recyclerView.setVisibility(View.GONE);
                        llSetting.setVisibility(View.VISIBLE);
                    }
                    if (checkedId == rbList.getId()) {
                        recyclerView.setVisibility(View.VISIBLE);
                        llSetting.setVisibility(View.GONE);
                    }
                }
            });

            AppLog.debug("cccccc", "清晰度--------------->" + clarityLevel);
            // Preselection also happens before the clarity listener is attached, so opening the
            // dialog does not resend a clarity code.
            switch (clarityLevel) {
                case 1:
                    rbFluency.setChecked(true);
                    break;
                case 2:
                    rbStandard.setChecked(true);
                    break;
                case 3:
                    rbHigh.setChecked(true);
                    break;
                case 4:
                    rbSuper.setChecked(true);
                    break;
            }
            rgClarity.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    AppLog.debug("cccccc", "rgLoginType--------------->");
                    // Each clarity button sends its level plus 7: fluency 8, standard 9, high 10,
                    // super 11.
                    if (checkedId == rbFluency.getId()) {
                        if (actionListener != null) {
                            actionListener.onAction(8, "");
                        }
                    }
                    if (checkedId == rbStandard.getId()) {
                        if (actionListener != null) {
                            actionListener.onAction(9, "");
                        }
                    }
                    if (checkedId == rbHigh.getId()) {
                        if (actionListener != null) {
                            actionListener.onAction(10, "");
                        }
                    }
                    if (checkedId == rbSuper.getId()) {
                        if (actionListener != null) {
                            actionListener.onAction(11, "");
                        }
                    }
                }
            });


            // The adapter gets the current container; the empty layout shows until
            // refreshContainerList supplies data.
            screenPhoneAdapter = new ScreenPhoneAdapter(this.container);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.setAdapter(screenPhoneAdapter);
            screenPhoneAdapter.setEmptyView(R.layout.no_data_phone);
            screenPhoneAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    ContainerBean item = screenPhoneAdapter.getData().get(position);
                    long currentTimestamp = System.currentTimeMillis();
                    // Remaining time is expire minus now in milliseconds; zero or less counts as
                    // expired and opens package selection for that item.
                    long time = item.getExpire() - currentTimestamp;
                    if (time <= 0) {
                        ActivityRouter.build(SelectPackageActivity.class).with(context)
                                .putObject("select_package", item).start();
                    } else {
                        // An unexpired phone opens the connect confirmation only at status 7;
                        // other statuses show a wait toast, and this dialog is not dismissed in
                        // either case.
                        if (item.getStatus() == 7) {
                            new ConnectConfirmDialog(context, item, actionListener).show();
                        } else {
                            Toaster.show(context.getString(R.string.connect_wait));
                        }
                    }
                }
            });

            tvName.setText(container.getCtrRemark());
            // The displayed ID text is the same string the copy handler reads back.
            tvId.setText("ID：" + container.getCtrAlias());
            // Shows the constructor's delay value, e.g. 42 becomes "42ms".
            wifiSpeedText.setText(delayMs + "ms");

            // Level and SKU name of the current container feed the VIP badge.
            vipView.setLevel(container.getLevel(), container.getSkuName());

        }
    }

    /**
     * Replaces the latency text, e.g. 35 becomes "35ms"; wifiSpeedText exists only after onCreate.
     */
    public void updateDelay(int delay) {
        wifiSpeedText.setText(delay + "ms");
    }

    /**
     * Builds a new list with the current container first, followed by every passed container whose
     * sid differs; e.g. current sid A and input [B, A, C] give [A, B, C].
     */
    public void refreshContainerList(List<ContainerBean> containers) {
        List<ContainerBean> rawList = new ArrayList<>();
        //置顶当前设备
        rawList.add(container);
        //排除当前设备置后显示
        for (ContainerBean bean : containers) {
            // When the current container's sid is empty, the loop adds nothing and the list holds
            // only the current container.
            if (container != null) {
                if (!TextUtils.isEmpty(container.getSid()) && !container.getSid().equals(bean.getSid())) {
                    rawList.add(bean);
                }
            }
        }
        // Before onCreate the adapter is null and the built list is dropped.
        if (screenPhoneAdapter != null) {
            screenPhoneAdapter.setList(rawList);
        }
    }

    /**
     * Reports code 10086 before dismissing.
     */
    public final void onLastClick(View v) {
        if (actionListener != null) {
            actionListener.onAction(10086, "");
        }
        dismiss();
    }

    /**
     * Reports code 10087 before dismissing, matching onLastClick.
     */
    public final void onNextClick(View v) {
        if (actionListener != null) {
            actionListener.onAction(10087, "");
        }
        dismiss();
    }


}
