/*
 * Shows a bottom sheet of actions for one cloud-phone container: a header with its level, remark,
 * alias and expiry, and a four-column grid of function entries whose set depends on the
 * container's auth type. Every entry carries an int type code, and one switch on that code sends
 * the tap to an activity, a follow-up dialog, or operationListener.onOperation with a separate
 * operation code. When the container status is 1, most actions are not performed here but are
 * passed to the listener instead. Most actions first check a permission through UserSession; on
 * denial a message is shown and the sheet stays open, otherwise the sheet dismisses itself.
 * brandModels must be supplied through setBrandModels before the change-model and
 * one-click-purchase entries can open anything.
 */
package app.dialog;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.activity.ChangeCloudPhoneActivity;
import com.hb.zhiwenshouji.activity.ChangeParametersActivity;
import com.hb.zhiwenshouji.activity.CloudDriveActivity;
import com.hb.zhiwenshouji.activity.CloudPhoneTransferActivity;
import com.hb.zhiwenshouji.activity.ConnectPhoneActivity;
import com.hb.zhiwenshouji.activity.ModifyPhoneParameterActivity;
import com.hb.zhiwenshouji.activity.PhoneAuthorizationActivity;
import com.hb.zhiwenshouji.activity.PhoneParametersActivity;
import com.hb.zhiwenshouji.activity.PhoneProblemSendActivity;
import com.hb.zhiwenshouji.activity.SelectUpgradedActivity;
import com.hb.zhiwenshouji.activity.ShareCloudPhoneActivity;
import com.hb.zhiwenshouji.adapter.PhoneSettingDialogAdapter;
import com.hb.zhiwenshouji.bean.cloudphone.ContainerBean;
import com.hb.zhiwenshouji.bean.cloudphone.PhoneSettingFunctionBean;
import com.hb.zhiwenshouji.bean.cloudphonebuy.BrandModelBean;
import com.hb.zhiwenshouji.permission.PermissionType;
import app.util.CommonUtils;
import com.hb.zhiwenshouji.utils.IntentBuilder;
import app.util.RenewHelper;
import com.hb.zhiwenshouji.utils.ScreenUtils;
import app.util.DebounceClickListener;
import com.hb.zhiwenshouji.utils.UserSession;
import com.hb.zhiwenshouji.weight.VipLevelView;
import com.hjq.toast.Toaster;

import java.util.ArrayList;
import java.util.List;

import callback.ActionCallback;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import app.prefs.KvStore;

/**
 * Holds the container and listener given at construction. The click handlers read these fields
 * when they fire, so later changes to container or brandModels are seen by the next tap, while the
 * grid and header are built in onCreate from the values present at that time.
 */
public class PhoneSettingDialog extends Dialog {
    public Context context;
    public PhoneSettingDialogAdapter adapter;
    public ActionCallback operationListener;
    public ContainerBean container;
    /**
     * Stays null until setBrandModels is called; a null or empty list makes the change-model and
     * one-click-purchase entries do nothing when tapped, and the sheet stays open.
     */
    public List<BrandModelBean> brandModels;

    /**
     * Builds no views; layout and listeners are set up in onCreate, which Android calls when the
     * dialog is first shown.
     */
    public PhoneSettingDialog(@NonNull Context context, ContainerBean container, ActionCallback operationListener) {
        super(context);
        this.context = context;
        this.container = container;
        this.operationListener = operationListener;
    }

    /**
     * Puts the text on the clipboard as plain text under the fixed label "label", then shows the
     * copy-success toast; here it is used for the alias shown in tv_id.
     */
    public void copyText(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // 将文本内容放到系统剪贴板里。
        cm.setPrimaryClip(ClipData.newPlainText("label", text));
        Toaster.show(context.getResources().getString(R.string.cphone_copy_success));
    }

    /**
     * Stores the list reference as given. It is read only when the change-model or
     * one-click-purchase entry is tapped, so calling this after show still takes effect.
     */
    public void setBrandModels(List<BrandModelBean> brands) {
        this.brandModels = brands;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // All layout and listener setup is inside this check, so if getWindow returns null the
        // dialog gets no content view and no handlers.
        if (window != null) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

            // Anchors the sheet to the bottom edge, removes the decor view padding and makes the
            // window background transparent so only the layout's own background shows; the width
            // is then set to the full screen width reported by ScreenUtils.
            window.setGravity(Gravity.BOTTOM);
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setBackgroundDrawable(new ColorDrawable(0x00000000));

            WindowManager.LayoutParams params = window.getAttributes();
            params.width = ScreenUtils.getScreenWidth(context);
            window.setAttributes(params);

            setCancelable(true);

            setContentView(R.layout.dialog_phone_setting);

            VipLevelView vipView = findViewById(R.id.vipView);
            TextView tv_name = findViewById(R.id.tv_name);
            TextView tv_time = findViewById(R.id.tv_time);
            TextView tv_id = findViewById(R.id.tv_id);
            TextView tv_check_phone_parameters = findViewById(R.id.tv_check_phone_parameters);
            TextView tv_renew = findViewById(R.id.tv_renew);
            // The renew link is hidden for auth type 2, as is the grid: type 2 also gets no reset,
            // change-model, transfer, authorization, purchase or change-phone entries.
            tv_renew.setVisibility(container.getAuthType() == 2 ? View.GONE : View.VISIBLE);
            adapter = new PhoneSettingDialogAdapter();
            RecyclerView recyclerView = findViewById(R.id.recyclerView);
            // Four columns per row. The number of entries depends on auth type: type 0 yields 14
            // beans, type 1 yields 13 (no transfer, and the authorization slot becomes
            // cancel-authorized with type 16), type 2 yields 8, and any other value yields 12.
            recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
            recyclerView.setAdapter(adapter);

            Drawable connectPhoneDrawable = context.getDrawable(R.drawable.ic_cphone_connect_phone);
            // Each PhoneSettingFunctionBean pairs an icon, a label and the int type code that the
            // switch below dispatches on. The code, not the grid position, decides the action, so
            // entries can be left out per auth type without shifting what the others do.
            adapter.addData(new PhoneSettingFunctionBean(connectPhoneDrawable, context.getString(R.string.cphone_connect_phone), 0));
            Drawable cloudDriveDrawable = context.getDrawable(R.drawable.ic_cphone_file);
            adapter.addData(new PhoneSettingFunctionBean(cloudDriveDrawable, context.getString(R.string.cphone_up_file), 1));
            Drawable changeNameDrawable = context.getDrawable(R.drawable.ic_cphone_change_name);
            adapter.addData(new PhoneSettingFunctionBean(changeNameDrawable, context.getString(R.string.cphone_change_name), 2));
            Drawable restartDrawable = context.getDrawable(R.drawable.ic_cphone_restart_phone);
            adapter.addData(new PhoneSettingFunctionBean(restartDrawable, context.getString(R.string.cphone_restart_phone), 3));
            if (container.getAuthType() != 2) {
                Drawable resetDrawable = context.getDrawable(R.drawable.ic_cphone_reset_phone);
                adapter.addData(new PhoneSettingFunctionBean(resetDrawable, context.getString(R.string.cphone_reset_phone), 4));
            }
            Drawable changeParametersDrawable = context.getDrawable(R.drawable.ic_cphone_change_parameters);
            adapter.addData(new PhoneSettingFunctionBean(changeParametersDrawable, context.getString(R.string.cphone_change_parameters), 5));

            if (container.getAuthType() != 2) {
                Drawable changeModelDrawable = context.getDrawable(R.drawable.ic_cphone_change_model);
                adapter.addData(new PhoneSettingFunctionBean(changeModelDrawable, context.getString(R.string.cphone_change_model), 6));
            }
            // Transfer (type 7) is built only when auth type is 0.
            if (container.getAuthType() == 0) {
                Drawable transferPhoneDrawable = context.getDrawable(R.drawable.ic_cphone_transfer_phone);
                adapter.addData(new PhoneSettingFunctionBean(transferPhoneDrawable, context.getString(R.string.mine_phone_transfer), 7));
            }
            // Auth type 0 gets the authorization entry (type 9), auth type 1 gets
            // cancel-authorized (type 16) with the same icon, and any other value gets neither.
            if (container.getAuthType() == 0) {
                Drawable authPhoneDrawable = context.getDrawable(R.drawable.ic_cphone_accredit_phone);
                adapter.addData(new PhoneSettingFunctionBean(authPhoneDrawable, context.getString(R.string.cphone_accredit_phone), 9));
            } else if (container.getAuthType() == 1){
                Drawable authPhoneDrawable = context.getDrawable(R.drawable.ic_cphone_accredit_phone);
                adapter.addData(new PhoneSettingFunctionBean(authPhoneDrawable, context.getString(R.string.cancel_authorized), 16));
            }

            if (container.getAuthType() != 2) {
                Drawable oneClickPurchaseDrawable = context.getDrawable(R.drawable.ic_cphone_one_click_purchase);
                adapter.addData(new PhoneSettingFunctionBean(oneClickPurchaseDrawable, context.getString(R.string.cphone_one_click_purchase), 11));
            }

            //设置代理
            if(TextUtils.isEmpty(container.getCphoneProxyHost())) {
                // Both branches use type 12 and the same icon; only the label differs.
                // TextUtils.isEmpty treats null and "" alike, so a container with no proxy host
                // gets the set-proxy label and any non-empty host gets the change-IP label.
                Drawable setAgentDrawable = context.getDrawable(R.drawable.ic_cphone_set_agent);
                adapter.addData(new PhoneSettingFunctionBean(setAgentDrawable, context.getString(R.string.cphone_proxies), 12));
            }else {
                Drawable setAgentDrawable = context.getDrawable(R.drawable.ic_cphone_set_agent);
                adapter.addData(new PhoneSettingFunctionBean(setAgentDrawable, context.getString(R.string.cphone_change_ip), 12));
            }
            Drawable sharePhoneDrawable = context.getDrawable(R.drawable.ic_cphone_share_phone);
            adapter.addData(new PhoneSettingFunctionBean(sharePhoneDrawable, context.getString(R.string.cphone_share_phone), 13));


            Drawable pinToTopDrawable = context.getDrawable(R.drawable.ic_phone_pin_top);
            // The label follows the current isTopFlag: a pinned container shows cancel-pin,
            // otherwise pin. Either way the tap only sends operation code 15.
            String pinToTopString = container.isTopFlag() ? context.getString(R.string.cancel_pin_to_top) : context.getString(R.string.phone_pin_to_top);
            adapter.addData(new PhoneSettingFunctionBean(pinToTopDrawable, pinToTopString, 14));

            if (container.getAuthType() != 2) {
                Drawable changePhoneDrawable = context.getDrawable(R.drawable.ic_cphone_change_phone);
                adapter.addData(new PhoneSettingFunctionBean(changePhoneDrawable, context.getString(R.string.change_cloud_phone), 15));
            }
            // The handler looks up the bean at position in this dialog's own adapter, not the
            // adapter parameter, and switches on its type code. With status 1, type codes map to
            // listener codes as 0 to 6, 1 to 7, 2 to 4, 4 to 3, 5 to 10, 7 to 11, 8 to 13, 9 to 12
            // and 12 to 9; types 14 and 16 always send 15 and 16.
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    switch (PhoneSettingDialog.this.adapter.getItem(position).getType()) {
                        case 0:
                            // Connect needs the connect permission.
                            // Intent.FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing
                            // ConnectPhoneActivity forward instead of stacking a new instance.
                            if(UserSession.getInstance().hasPermission(PermissionType.container_connect.getPermission())) {
                                if (container.getStatus() == 1) {
                                    operationListener.onAction(6, "");
                                } else {
                                    IntentBuilder.create(ConnectPhoneActivity.class).withContext2(context).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT).withSerializable("connect_phone", container).start();
                                }

                                // The sheet is dismissed only after a permitted action; the denial
                                // branch below leaves it open.
                                dismiss();
                            }else {
                                DialogManager.getInstance().showNoPermissionDialog(context,context.getString(R.string.no_connect_permission));
                            }
                            break;
                        case 1:
                            // Cloud drive has no permission check: it is handed off or opened for
                            // any user, and the sheet always closes.
                            if (container.getStatus() == 1) {
                                operationListener.onAction(7, "");
                            } else {
                                IntentBuilder.create(CloudDriveActivity.class).withContext2(context).withSerializable("cloud_drive_phone", container).start();
                            }

                            dismiss();
                            break;
                        case 2:
                            if(UserSession.getInstance().hasPermission(PermissionType.container_update.getPermission())) {
                                if (container.getStatus() == 1) {
                                    operationListener.onAction(4, "");
                                } else {
                                    // The rename dialog is given the same container and listener;
                                    // this sheet closes right after showing it.
                                    ChangePhoneNameDialog renameContainerDialog = new ChangePhoneNameDialog(context, container, operationListener);
                                    renameContainerDialog.show();
                                }

                                dismiss();
                            }else {
                                DialogManager.getInstance().showNoPermissionDialog(context,context.getString(R.string.no_container_update_permission));
                            }
                            break;
                        case 3:
                            if(UserSession.getInstance().hasPermission(PermissionType.container_restart.getPermission())) {
                                // at most one restart per minute
                                long time = KvStore.getLong("phone_restart_time" + container.getCtrId(), 0);
                                // Compares now with the last restart time read for this container
                                // id, which defaults to 0, so a container with no stored time
                                // always passes. Example: stored at t and tapped at t + 45000 ms
                                // gives 45000 < 60000, so only the too-often toast appears and the
                                // sheet stays open; at t + 61000 the restart dialog opens. Restart
                                // does not check status, and this dialog only reads the key.
                                if (System.currentTimeMillis() - time < 60 * 1000) {
                                    Toaster.show(context.getResources().getString(R.string.castscreen_restart_often_tip));
                                } else {
                                    PhoneRestartDialog phoneRestartDialog = new PhoneRestartDialog(context, container, operationListener);
                                    phoneRestartDialog.show();

                                    dismiss();
                                }
                            }else{
                                DialogManager.getInstance().showNoPermissionDialog(context,context.getString(R.string.no_restart_permission));
                            }
                            break;
                        case 4:
                            if(UserSession.getInstance().hasPermission(PermissionType.container_reset.getPermission())) {
                                // at most one reset every three minutes
                                long time = KvStore.getLong("phone_reset_time" + container.getCtrId(), 0);
                                // Same pattern with a 180000 ms window, so a stored time t blocks
                                // taps until t + 180000. After that, status 1 sends code 3
                                // together with the container id, the only operation here with a
                                // non-empty second argument; otherwise ResetPhoneDialog opens.
                                if (System.currentTimeMillis() - time < 60 * 3 * 1000) {
                                    Toaster.show(context.getResources().getString(R.string.castscreen_reset_often_tip));
                                } else {
                                    if (container.getStatus() == 1) {
                                        operationListener.onAction(3, container.getCtrId());
                                    } else {
                                        PhoneResetDialog2 resetPhoneDialog = new PhoneResetDialog2(context, container, operationListener);
                                        resetPhoneDialog.show();
                                    }

                                    dismiss();
                                }
                            }else{
                                DialogManager.getInstance().showNoPermissionDialog(context,context.getString(R.string.no_reset_permission));
                            }
                            break;
                        case 5:
                            if (container.getStatus() == 1) {
                                operationListener.onAction(10, "");
                            } else {
                                // ModifyPhoneParameterActivity takes a list of ids, so the single
                                // container id is wrapped in a one-element list. This entry has no
                                // permission check.
                                ArrayList<String> list = new ArrayList<>();
                                list.add(container.getCtrId());
                                IntentBuilder.create(ModifyPhoneParameterActivity.class).withContext2(context).withStringList("modify_phone_parameter", list).start();
                            }

                            dismiss();
                            break;
                        case 6:
                            if(UserSession.getInstance().hasPermission(PermissionType.container_quickNew.getPermission())) {
                                // Change-model and one-click purchase both need a non-empty
                                // brandModels; if it is null or empty the tap does nothing at all,
                                // with no message and no dismiss. Neither case checks status.
                                if (brandModels != null && brandModels.size() > 0) {
                                    ChangeModelDialog changeModelDialog = new ChangeModelDialog(context, container, brandModels, operationListener);
                                    changeModelDialog.show();

                                    dismiss();
                                }
                            }else{
                                DialogManager.getInstance().showNoPermissionDialog(context,context.getString(R.string.no_changemodel_permission));
                            }
                            break;
                        case 7:
                            if(UserSession.getInstance().hasPermission(PermissionType.container_transfer.getPermission())) {
                                if (container.getStatus() == 1) {
                                    operationListener.onAction(11, "");
                                } else {
                                    // Transfer and authorization pass only the container's sid,
                                    // while most other screens receive the whole container as a
                                    // Serializable extra.
                                    IntentBuilder.create(CloudPhoneTransferActivity.class).withContext2(context).withString("sid",container.getSid()).start();
                                }

                                dismiss();
                            }else{
                                DialogManager.getInstance().showNoPermissionDialog(context,context.getString(R.string.no_container_transfer_permission));
                            }
                            break;
                        case 8:
                            if (container.getStatus() == 1) {
                                operationListener.onAction(13, "");
                            } else {
                                IntentBuilder.create(SelectUpgradedActivity.class).withContext2(context).withSerializable("select_upgrade", container).start();
                            }
                            dismiss();
                            break;
                        case 9:
                            if(UserSession.getInstance().hasPermission(PermissionType.container_auth.getPermission())) {
                                if (container.getStatus() == 1) {
                                    operationListener.onAction(12, "");
                                } else {
                                    IntentBuilder.create(PhoneAuthorizationActivity.class).withContext2(context).withString("sid",container.getSid()).start();
                                }

                                dismiss();
                            }else {
                                DialogManager.getInstance().showNoPermissionDialog(context,context.getString(R.string.no_container_auth_permission));
                            }
                            break;
                        case 16:
                            // Cancel-authorized sends code 16 straight to the listener with no
                            // permission or status check.
                            operationListener.onAction(16, "");
                            dismiss();
                            break;
                        case 11:
                            if(UserSession.getInstance().hasPermission(PermissionType.container_quickNew.getPermission())) {
                                if (brandModels != null && brandModels.size() > 0) {
                                    OneClickPurchaseDialog oneClickPurchaseDialog = new OneClickPurchaseDialog(context, container, brandModels, operationListener);
                                    oneClickPurchaseDialog.show();

                                    dismiss();
                                }
                            }else {
                                DialogManager.getInstance().showNoPermissionDialog(context,context.getString(R.string.no_quickNew_permission));
                            }
                            break;
                        case 10:
                            IntentBuilder.create(PhoneProblemSendActivity.class).withContext2(context).withSerializable("phone_problem_send", container).start();
                            dismiss();
                            break;
                        case 12:
                            // Proxy entry: status 1 goes to the listener with code 9, otherwise
                            // ChangeParametersActivity opens with the container; there is no
                            // permission check.
                            if(container.getStatus() == 1) {
                                operationListener.onAction(9, "");
                            }else {
                                IntentBuilder.create(ChangeParametersActivity.class).withContext2(context).withSerializable("change_parameters", container).start();
                            }

                            dismiss();
                            break;
                        case 13:
                            // Share and change-phone open their activities directly with no
                            // permission or status check; both put the container under the extra
                            // key "share_cloud_phone".
                            IntentBuilder.create(ShareCloudPhoneActivity.class).withContext2(context).withSerializable("share_cloud_phone", container).start();
                            dismiss();
                            break;

                        //置顶
                        case 14:
                            // Pin and unpin both send code 15; which label was shown is not passed
                            // along.
                            operationListener.onAction(15, "");
                            dismiss();
                            break;
                        case 15:
                            IntentBuilder.create(ChangeCloudPhoneActivity.class).withContext2(context).withSerializable("share_cloud_phone", container).start();
                            dismiss();
                            break;
                    }
                }
            });

            // The parameters link needs the queryParam permission. Status 1 sends code 8,
            // otherwise PhoneParametersActivity opens with the container; on denial a message is
            // shown and the sheet stays open.
            tv_check_phone_parameters.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(UserSession.getInstance().hasPermission(PermissionType.container_queryParam.getPermission())){
                        if (container.getStatus() == 1) {
                            operationListener.onAction(8, "");
                        } else {
                            IntentBuilder.create(PhoneParametersActivity.class).withContext2(context).withSerializable("phone_parameters", container).start();
                        }
                        dismiss();
                    }else {
                        DialogManager.getInstance().showNoPermissionDialog(context,context.getString(R.string.no_container_queryParam_permission));
                    }
                }
            }));

            // Renew builds a one-element container list and passes it to RenewHelper
            // with the sku code and the os value turned into a String by concatenation. This link
            // is visible only when auth type is not 2.
            tv_renew.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(UserSession.getInstance().hasPermission(PermissionType.container_renew.getPermission())){
                        ArrayList<ContainerBean> list = new ArrayList<>();
                        list.add(container);

                        RenewHelper.startRenew(context,
                                container.getOs() + "",
                                container.getSkuCode(),
                                list);
                        dismiss();
                    }else {
                        DialogManager.getInstance().showNoPermissionDialog(context,context.getString(R.string.no_container_renew_permission));
                    }
                }
            }));
            // Copies whatever tv_id shows at click time, trimmed, which is the alias set further
            // down, since the text is read when clicked and not when the listener is attached.
            tv_id.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String id = tv_id.getText().toString().trim();
                    copyText(context, id);
                }
            }));

            // Header fields are filled last, after the listeners. The expiry string from
            // CommonUtils is parsed as HTML in legacy mode, so any markup in it is rendered rather
            // than shown as text.
            vipView.setVipLevel(container.getLevel(), container.getSkuName());
            tv_name.setText(container.getCtrRemark());
            tv_id.setText(container.getCtrAlias());
            tv_time.setText(HtmlCompat.fromHtml(CommonUtils.formatExpiryHtml(container.getExpire(), context), HtmlCompat.FROM_HTML_MODE_LEGACY));
        }
    }

    /**
     * Declares a callback that takes one int type argument.
     */
    public interface FunctionSelectListener {
        void onFunctionSelected(int type);
    }
}
