/*
 * Bottom dialog for a connected cloud phone: it shows the phone's remark, ID, latency and VIP
 * level, a clarity selector, a grid of functions and a switchable list of other phones. The
 * constructor only stores the container, latency, clarity, brand models and callback, and onCreate
 * builds every view and listener from them. Most user actions leave the dialog in one of three
 * ways: start an activity with the container, open a follow-up dialog that gets the same callback,
 * or report an integer action code through ActionCallback, usually followed by dismiss. After
 * creation, showDelay and updateContainerList push fresh latency and phone-list data into the
 * views that onCreate stored in fields.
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

import chatsdk.ChatSdk;

import callback.ActionCallback;

import java.util.ArrayList;
import java.util.List;

import app.locale2.LanguageManager;

import app.util.DebounceClickListener;
import app.util.RenewHelper;
import app.util.ScreenUtils;
import app.util.SubstationInfoCache;
import app.util.UserSession;
import app.util.IntentBuilder;

import app.prefs.KvStore;
import app.prefs.Logger;

public class ConnectPhoneSettingDialog extends Dialog {
    /**
     * Kept separately from the dialog's own context because every activity start, follow-up
     * dialog, toast and resource lookup below uses this one.
     */
    public Context context;
    /**
     * May be null; each place that reports an action code checks it first, while follow-up dialogs
     * receive it as is.
     */
    public ActionCallback callback;
    /**
     * The phone this dialog describes. Its auth type chooses which functions appear in the grid.
     * It is the payload for most activities started here, and updateContainerList always lists it
     * first.
     */
    public ContainerBean container;
    /**
     * Created in onCreate, so it is null until the dialog has been created.
     */
    public ConnectPhoneSetFunctionAdapter functionAdapter;
    /**
     * Stored as a field, unlike the other views, so that showDelay can rewrite the latency text
     * after onCreate.
     */
    public TextView wifiSpeedView;
    public ScreenPhoneAdapter screenPhoneAdapter;
    /**
     * Latency value from the constructor. onCreate shows it once with an "ms" suffix, and
     * showDelay replaces that text later.
     */
    public int delay;
    /**
     * Clarity level 1 to 4, mapped in onCreate to the fluency, standard, high and super buttons;
     * any other value leaves all four unchecked.
     */
    public int clarity;
    /**
     * Passed unchanged to the one-click purchase and change-model dialogs.
     */
    public List<BrandModelBean> brandModels;

    public ConnectPhoneSettingDialog(@NonNull Context context, ContainerBean container, int delay, int clarity, List<BrandModelBean> items, ActionCallback callback) {
        super(context);
        this.context = context;
        this.container = container;
        this.callback = callback;
        this.delay = delay;
        this.clarity = clarity;
        this.brandModels = items;
    }

    /**
     * Puts the text on the system clipboard as a plain-text clip and confirms with a toast. It is
     * used by the ID label, which copies its own displayed text, so the copied value includes the
     * "ID：" prefix set at the end of onCreate.
     */
    public void copyToClipboard(Context context, String content) {
        ClipboardManager clipboard = (ClipboardManager)
                context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("label", content));

        Toaster.show(context.getResources().getString(R.string.cphone_copy_success));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getWindow can be null for a dialog without a window; returning here skips the whole
        // setup, so no content view or listener is installed.
        Window window = getWindow();
        if (window == null) return;
        // Adjust-resize shrinks the window instead of covering it when a keyboard appears, and
        // state-hidden keeps the keyboard closed when the dialog opens.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        window.setGravity(Gravity.BOTTOM);

        // Clearing the decor padding and the background lets the layout fill the full screen width
        // instead of the default inset dialog frame.
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ScreenUtils.getScreenWidth(context);
        // Height is 85% of the screen, truncated to an int; for example, a 2000-pixel-high screen
        // gives 1700 pixels.
        lp.height = (int) (ScreenUtils.getScreenHeight(context) * 0.85);
        window.setAttributes(lp);
        setCancelable(true);

        // Must come before the findViewById calls below, which look up views inside this layout.
        setContentView(R.layout.dialog_connect_phone_setting);

        functionAdapter = new ConnectPhoneSetFunctionAdapter();

        ImageView ivClose = findViewById(R.id.iv_close);
        LinearLayout llSetting = findViewById(R.id.ll_setting);
        RadioGroup rgPhone = findViewById(R.id.rg_phone);
        RadioButton rbSetting = findViewById(R.id.rb_setting);
        RadioButton rbList = findViewById(R.id.rb_list);
        TextView tvWifiState = findViewById(R.id.tv_wifi_state);
        wifiSpeedView = findViewById(R.id.tv_wifi_speed);
        TextView tvName = findViewById(R.id.tv_name);
        TextView tvId = findViewById(R.id.tv_id);
        RadioGroup rgUltra = findViewById(R.id.rg_ultra);
        RadioButton rbFluency = findViewById(R.id.rb_fluency);
        RadioButton rbStandard = findViewById(R.id.rb_standard);
        RadioButton rbHigh = findViewById(R.id.rb_high);
        RadioButton rbSuper = findViewById(R.id.rb_super);

        ((ImageView) findViewById(R.id.ivExit)).setColorFilter(context.getColor(R.color.color_primary));
        ((ImageView) findViewById(R.id.ivLast)).setColorFilter(context.getColor(R.color.color_primary));
        ((ImageView) findViewById(R.id.ivNext)).setColorFilter(context.getColor(R.color.color_primary));

        LinearLayout lastLayout = findViewById(R.id.lastLayout);
        LinearLayout nextLayout = findViewById(R.id.nextLayout);
        LinearLayout exitLayout = findViewById(R.id.ll_exit);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        VipLevelView vipLevelView = findViewById(R.id.vipView);
        RecyclerView functionRecyclerView = findViewById(R.id.functionRecyclerView);

        // Language type 2 gets a two-column grid and every other type gets three columns.
        int languageType = LanguageManager.getInstance().getLanguageType();
        functionRecyclerView.setLayoutManager(new GridLayoutManager(context, languageType == 2 ? 2 : 3));
        functionRecyclerView.setAdapter(functionAdapter);

        // Items are added in display order, each tagged with a type number that the click handler
        // switches on. The conditional blocks below depend on container.getAuthType(): auth type 2
        // drops types 2, 6 and 10, and types 12 and 15 appear only for auth type 0. So auth type 0
        // shows 16 items, auth type 1 shows 14, and auth type 2 shows 11.
        functionAdapter.addData(new ConnectPhoneSetFunctionBean(context.getDrawable(R.drawable.ic_castscreen_file_send), context.getString(R.string.castscreen_file_send), 0));
        functionAdapter.addData(new ConnectPhoneSetFunctionBean(context.getDrawable(R.drawable.ic_castscreen_install_apk), context.getString(R.string.app_install), 1));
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

        if (container.getAuthType() == 0) {
            functionAdapter.addData(new ConnectPhoneSetFunctionBean(context.getDrawable(R.drawable.ic_castscreen_shouquan), context.getString(R.string.castscreen_phone_accredit), 12));
        }
        functionAdapter.addData(new ConnectPhoneSetFunctionBean(context.getDrawable(R.drawable.ic_castscreen_copy), context.getString(R.string.castscreen_phone_copy), 13));
        functionAdapter.addData(new ConnectPhoneSetFunctionBean(context.getDrawable(R.drawable.ic_castscreen_kefu), context.getString(R.string.castscreen_kf), 14));

        if (container.getAuthType() == 0) {
            functionAdapter.addData(new ConnectPhoneSetFunctionBean(context.getDrawable(R.drawable.ic_castscreen_transfer), context.getString(R.string.castscreen_phone_transfer), 15));
        }
        functionAdapter.addData(new ConnectPhoneSetFunctionBean(context.getDrawable(R.drawable.ic_castscreen_share_phone), context.getString(R.string.cphone_share_phone), 17));


        // Items are omitted according to auth type, so a grid position does not equal a type. The
        // handler therefore reads the bean at the clicked position and switches on its stored
        // type.
        functionAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                ConnectPhoneSetFunctionBean item = functionAdapter.getData().get(position);
                int configType = item.getType();
                switch (configType) {
                    //远程投屏 网络存储
                    case 0:
                        // The container is passed as a Serializable extra under a key specific to
                        // each target activity.
                        IntentBuilder.create(CloudDriveActivity.class)
                                .withContext(context)
                                .putSerializable("cloud_drive_phone", container)
                                .start();
                        dismiss();
                        break;
                    //应用商城
                    case 1:
                        IntentBuilder.create(AppStoreActivity.class)
                                .withContext(context)
                                .putSerializable("app_store_phone", container)
                                .start();
                        dismiss();
                        break;
                    //一键创机
                    case 2:
                        // The new dialog is shown before this one is dismissed, and it receives
                        // the same brand models and callback.
                        new OneClickPurchaseDialog(context, container, brandModels, callback).show();
                        dismiss();
                        break;
                    case 3:
                        // Reports action code 7 with an empty string and leaves the handling to
                        // the callback owner.
                        if (callback != null) {
                            callback.onAction(7, "");
                        }
                        dismiss();
                        break;
                    //设备支持
                    case 8:
                        IntentBuilder.create(PhoneProblemSendActivity.class)
                                .withContext(context)
                                .putSerializable("phone_problem_send", container)
                                .start();
                        dismiss();
                        break;
                    //无人直播
                    case 16:
                        // Unlike most branches, this one starts the activity without dismissing
                        // the dialog.
                        IntentBuilder.create(UnmannedLiveStreamActivity.class)
                                .withContext(context)
                                .putSerializable("unmanned_live_phone", container)
                                .start();
                        break;
                    //分享
                    case 17:
                        IntentBuilder.create(ShareCloudPhoneActivity.class)
                                .withContext(context)
                                .putSerializable("share_cloud_phone", container)
                                .start();
                        dismiss();
                        break;
                    case 4:
                        // Rate limit of 60000 ms per phone, keyed by "phone_restart_time" plus the
                        // container's ctrId. When nothing is stored, the default 0 makes the
                        // difference huge, so the first tap always proceeds. If the stored time is
                        // 30 seconds old, 30000 < 60000 and only the tip toast is shown. This
                        // branch reads the key but never writes it.
                        if ((System.currentTimeMillis() - KvStore.getLong("phone_restart_time" + container.getCtrId(), 0L)) < 60 * 1000) {
                            Toaster.show(context.getResources().getString(R.string.castscreen_restart_often_tip));
                        } else {
                            //重启
                            new PhoneRestartDialog(context, container, callback).show();
                            dismiss();
                        }
                        break;
                    case 5:
                        if (callback != null) {
                            // Reports action code 12 to the callback, then closes the dialog.
                            callback.onAction(12, "");
                        }
                        dismiss();
                        break;
                    case 6:
                        // Same pattern as restart but with a 3 * 60 * 1000 = 180000 ms window
                        // under the "phone_reset_time" key. A reset 2 minutes ago (120000 ms) is
                        // still blocked.
                        if ((System.currentTimeMillis() - KvStore.getLong("phone_reset_time" + container.getCtrId(), 0L)) < 3 * 60 * 1000) {
                            Toaster.show(context.getResources().getString(R.string.castscreen_reset_often_tip));
                        } else {
                            //重置
                            new PhoneResetDialog2(context, container, callback).show();
                            dismiss();
                        }
                        break;
                    case 7:
                        // The time is read once so that the check and the stored value use the
                        // same instant.
                        long nowTime = System.currentTimeMillis();
                        if ((nowTime - KvStore.getLong("phone_reconnect_time" + container.getCtrId(), 0L)) < 60 * 1000) {
                            Toaster.show(context.getResources().getString(R.string.castscreen_restart_often_tip));
                        } else {
                            // The timestamp is stored before the callback fires, so any tap within
                            // the next 60000 ms hits the branch above, even if the reconnect
                            // itself fails.
                            KvStore.putLong("phone_reconnect_time" + container.getCtrId(), nowTime);
                            //重连
                            if (callback != null) {
                                callback.onAction(5, "");
                            }
                            dismiss();
                        }
                        break;
                    //更换机型
                    case 9:
                        // The session permission for the quick-new container operation gates model
                        // changes; without it, a no-permission dialog opens and this dialog stays
                        // open.
                        if (UserSession.getInstance().hasPermission(PermissionType.container_quickNew.getPermission())) {
                            new ChangeModelDialog(context, container, brandModels, callback).show();
                            dismiss();
                        } else {
                            DialogManager.getInstance().showNoPermissionDialog(context, context.getString(R.string.no_changemodel_permission));
                        }
                        break;
                    //续费
                    case 10:
                        if (UserSession.getInstance().hasPermission(PermissionType.container_renew.getPermission())) {
                            // RenewHelper takes a list, so the single current container is wrapped
                            // in a one-element list. The OS value is turned into a string by
                            // concatenation.
                            List<ContainerBean> containerBeans = new ArrayList<>();
                            containerBeans.add(container);
                            RenewHelper.startRenew(context, container.getOs() + "", container.getSkuCode(), containerBeans);
                            dismiss();
                        } else {
                            DialogManager.getInstance().showNoPermissionDialog(context, context.getString(R.string.no_container_renew_permission));
                        }
                        break;
                    //升级
                    case 11:
                        IntentBuilder.create(SelectUpgradedActivity.class)
                                .withContext(context)
                                .putSerializable("select_upgrade", container)
                                .start();
                        dismiss();
                        break;
                    //授权
                    case 12:
                        // Authorization passes only the container's sid as a string extra, not the
                        // whole container.
                        if (UserSession.getInstance().hasPermission(PermissionType.container_auth.getPermission())) {
                            IntentBuilder.create(PhoneAuthorizationActivity.class)
                                    .withContext(context)
                                    .putString("sid", container.getSid())
                                    .start();
                            dismiss();
                        } else {
                            DialogManager.getInstance().showNoPermissionDialog(context, context.getString(R.string.no_container_auth_permission));
                        }
                        break;
                    //复制云机
                    case 13:
                        // The copy dialog receives only the callback, not the container.
                        new CopyDialog(context, callback).show();
                        dismiss();
                        break;
                    case 14:
                        //联系客服
                        SubstationGetInfoBean substationGetInfoBean = SubstationInfoCache.getInstance().getInfo();
                        if (substationGetInfoBean != null) {
                            if (TextUtils.isEmpty(substationGetInfoBean.getOnlineCustomerService())
                                    && TextUtils.isEmpty(substationGetInfoBean.getServiceEmail())
                                    && TextUtils.isEmpty(substationGetInfoBean.getServiceDiscorsd())
                                    && TextUtils.isEmpty(substationGetInfoBean.getServiceFacebook())
                                    && TextUtils.isEmpty(substationGetInfoBean.getServiceTelegram())
                                    && TextUtils.isEmpty(substationGetInfoBean.getServiceQq())
                                    && TextUtils.isEmpty(substationGetInfoBean.getServiceWeixinQrcode())
                                    && TextUtils.isEmpty(substationGetInfoBean.getServiceWhatsappQrcode()))
                                Toaster.show(context.getResources().getString(R.string.no_service));
                            else {
                                // The substation dialog reports the chosen channel through a
                                // message whose type decides the next step: type 3 opens the
                                // service dialog, type 1 opens the in-app chat, and other types do
                                // nothing here. This dialog closes only when one of those
                                // succeeds.
                                DialogManager.getInstance().showSubstationDialog(context, substationGetInfoBean, msg -> {
                                    if (msg.getType() == 3) {
                                        DialogManager.getInstance().showServiceDialog(context, msg);
                                        dismiss();
                                    } else if (msg.getType() == 1) {
                                        if (!TextUtils.isEmpty(substationGetInfoBean.getOnlineCustomerService())) {
                                            // The chat SDK is given the online service URL before
                                            // KefuActivity starts; if that URL is empty, a toast
                                            // is shown instead even though other channels exist.
                                            ChatSdk.setServiceUrl(context, substationGetInfoBean.getOnlineCustomerService());
                                            IntentBuilder.create(KefuActivity.class)
                                                    .withContext(context)
                                                    .start();
                                            dismiss();
                                        } else
                                            Toaster.show(context.getResources().getString(R.string.no_service));
                                    }
                                });
                            }
                        } else
                            Toaster.show(context.getResources().getString(R.string.no_service));
                        break;
                    //转让
                    case 15:
                        // Transfer is gated by its own permission and, like authorization, passes
                        // only the sid.
                        if (UserSession.getInstance().hasPermission(PermissionType.container_transfer.getPermission())) {
                            IntentBuilder.create(CloudPhoneTransferActivity.class)
                                    .withContext(context)
                                    .putString("sid", container.getSid())
                                    .start();
                            dismiss();
                        } else {
                            DialogManager.getInstance().showNoPermissionDialog(context, context.getString(R.string.no_container_transfer_permission));
                        }
                        break;
                }
            }
        });

        // Wrapped in DebounceClickListener like the other buttons here, so a quick double tap is
        // less likely to run dismiss twice.
        ivClose.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        }));

        exitLayout.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismisses first, then reports action code 6 to the callback.
                dismiss();
                if (callback != null) {
                    callback.onAction(6, "");
                }
            }
        }));

        // Previous and next are routed through onPrevClick and onNextClick so both go through the
        // same report-then-dismiss steps.
        lastLayout.setOnClickListener(new DebounceClickListener(view -> onPrevClick(view)));

        nextLayout.setOnClickListener(new DebounceClickListener(view -> onNextClick(view)));

        tvId.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the label's current text, which onCreate set to "ID：" followed by the
                // container alias.
                String strId = tvId.getText().toString().trim();
                copyToClipboard(context, strId);
            }
        }));

        // Checked before the listener is attached, so this initial selection does not run the
        // visibility switch below.
        rbSetting.setChecked(true);
        rgPhone.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                Logger.logTrace("cccccc", "rgLoginType--------------->");
                // The two tabs swap visibility between the settings panel and the phone list; a
                // checked ID matching neither button changes nothing.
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

        Logger.logTrace("cccccc", "清晰度--------------->" + clarity);
        // Runs before rgUltra gets its listener, so restoring the current clarity does not send a
        // clarity action back to the callback.
        switch (clarity) {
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

        rgUltra.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                Logger.logTrace("cccccc", "rgLoginType--------------->");
                // Each clarity button maps to one action code: fluency 8, standard 9, high 10 and
                // super 11. Choosing a button reports the code but does not update the clarity
                // field.
                if (checkedId == rbFluency.getId()) {
                    if (callback != null) {
                        callback.onAction(8, "");
                    }
                }
                if (checkedId == rbStandard.getId()) {
                    if (callback != null) {
                        callback.onAction(9, "");
                    }
                }
                if (checkedId == rbHigh.getId()) {
                    if (callback != null) {
                        callback.onAction(10, "");
                    }
                }
                if (checkedId == rbSuper.getId()) {
                    if (callback != null) {
                        callback.onAction(11, "");
                    }
                }
            }
        });

        // The adapter is built with the current container, and the list starts empty until
        // updateContainerList fills it; the no_data_phone layout shows while it is empty.
        screenPhoneAdapter = new ScreenPhoneAdapter(container);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(screenPhoneAdapter);
        screenPhoneAdapter.setEmptyView(R.layout.no_data_phone);
        screenPhoneAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                ContainerBean containerBean = screenPhoneAdapter.getData().get(position);
                long now = System.currentTimeMillis();

                // Checks expiry first, so an expired phone always goes to package selection
                // whatever its status. For example, if expire is 1000 ms before now, the
                // difference is -1000 <= 0. Only unexpired phones with status 7 get the
                // switch-connection confirmation, and all others get a wait toast.
                if ((containerBean.getExpire() - now) <= 0) {
                    IntentBuilder.create(SelectPackageActivity.class)
                            .withContext(context)
                            .putSerializable("select_package", containerBean)
                            .start();
                } else if (containerBean.getStatus() == 7) {
                    // None of these three branches dismisses the settings dialog.
                    new ChangeConnectConfirmDialog(context, containerBean, callback).show();
                } else {
                    Toaster.show(context.getString(R.string.connect_wait));
                }
            }
        });

        tvName.setText(container.getCtrRemark());
        // The full-width colon is part of the displayed text, and copyToClipboard receives it too.
        tvId.setText("ID：" + container.getCtrAlias());
        wifiSpeedView.setText(delay + "ms");

        // The level and SKU name both come from the current container.
        vipLevelView.setVipLevel(container.getLevel(), container.getSkuName());
    }

    /**
     * Reports 10087 for the next-phone layout, then closes. onPrevClick mirrors it with 10086.
     */
    public final void onNextClick(View view) {
        if (callback != null) {
            callback.onAction(10087, "");
        }

        dismiss();
    }

    public final void onPrevClick(View view) {
        if (callback != null) {
            callback.onAction(10086, "");
        }

        dismiss();
    }

    /**
     * Uses the view stored by onCreate, so call it only after the dialog has been created.
     */
    public void showDelay(int delay) {
        wifiSpeedView.setText(delay + "ms");
    }

    /**
     * Rebuilds the phone list with the current container first, followed by the given containers.
     * Any entry with the same sid as the current container is skipped, so it appears only once. If
     * the current container's sid is empty, no other entries are added. For example, with current
     * sid "A" and input [A, B, C], the result is [current, B, C].
     */
    public void updateContainerList(List<ContainerBean> containerBeans) {
        List<ContainerBean> resultList = new ArrayList<>();
        resultList.add(container);
        for (ContainerBean containerBean : containerBeans) {
            if (container != null && !TextUtils.isEmpty(container.getSid())) {
                if (!container.getSid().equals(containerBean.getSid())) {
                    resultList.add(containerBean);
                }
            }
        }

        // The adapter is created in onCreate, so updates that arrive before then are dropped
        // rather than queued.
        if (screenPhoneAdapter != null) {
            screenPhoneAdapter.setList(resultList);
        }
    }
}
