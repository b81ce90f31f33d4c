/*
 * Centered dialog for switching a cloud phone container to another device model. It shows the
 * container's free and paid refresh counts and its current model, preselects the first model of
 * the first brand, and lets the user pick another through ChooseModelDialog. Confirm reports
 * operation code 14 with the chosen model's sid, but only while the refresh count plus the paid
 * refresh count is above zero. The buy entry opens the one-click purchase screen when the user
 * holds the permission.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.activity.BuyOneClickDeviceActivity;
import com.hb.zhiwenshouji.bean.cloudphone.ContainerBean;
import com.hb.zhiwenshouji.bean.cloudphonebuy.BrandModelBean;
import com.hb.zhiwenshouji.bean.cloudphonebuy.BrandModelItem;
import com.hb.zhiwenshouji.permission.PermissionType;
import com.hb.zhiwenshouji.utils.IntentBuilder;
import com.hb.zhiwenshouji.utils.ScreenUtils;
import app.util.DebounceClickListener;
import com.hb.zhiwenshouji.utils.UserSession;
import com.hjq.toast.Toaster;

import java.util.List;

import callback.ActionCallback;

/**
 * 换机型弹窗
 */
public class ChangeModelDialog extends Dialog {
    public Context context;
    /**
     * Must be non-null by onCreate, because its counts and model are read there without a check.
     */
    public ContainerBean container;
    public ActionCallback callback;
    /**
     * Only the first brand's first model is used for the default; the full list goes to the
     * picker.
     */
    public List<BrandModelBean> brandModels;
    /**
     * Null until onCreate finds a default or the picker reports a choice; confirm sends its sid.
     */
    public BrandModelItem selectedModel;

    public ChangeModelDialog(@NonNull Context context, ContainerBean container, List<BrandModelBean> brandModels,
                             ActionCallback callback) {
        super(context);
        this.context = context;
        this.container = container;
        this.brandModels = brandModels;
        this.callback = callback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置window属性
        Window window = getWindow();
        if (window != null) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            window.setGravity(Gravity.CENTER); // 居中显示
            View decorView = window.getDecorView();
            decorView.setPadding(0, 0, 0, 0); // 设置内边距
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)); // 设置背景透明
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = (int) (ScreenUtils.getScreenWidth(context) * 0.9);
            window.setAttributes(lp);
            setCancelable(true); // 设置可取消
            setContentView(R.layout.dialog_change_model);
            // 初始化视图
            ImageView ivClose = findViewById(R.id.iv_close);
            LinearLayout llFree = findViewById(R.id.llFree);
            TextView tvFreeNum = findViewById(R.id.tvFreeNum);
            TextView tvPayNum = findViewById(R.id.tvPayNum);
            TextView tvBuy = findViewById(R.id.tvBuy);
            TextView model = findViewById(R.id.tv_model);
            FrameLayout flChooseModel = findViewById(R.id.flChooseModel);
            TextView tvModel = findViewById(R.id.tvModel);
            TextView tvCancel = findViewById(R.id.tv_cancel);
            TextView tvConfirm = findViewById(R.id.tv_confirm);
            // 点击事件
            ivClose.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            }));
            llFree.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The gift count is formatted into the string resource and shown as a toast;
                    // nothing else happens.
                    String limitDesc = context.getResources().getString(R.string.cphone_phone_limited_ten_times, container.getMonthlyGiftCount());
                    Toaster.show(limitDesc);
                }
            }));
            // Checked once when the dialog is created, so a permission change while it is open is
            // not seen by the buy button.
            boolean canBuy = UserSession.getInstance().hasPermission(PermissionType.container_quick_new.getPermission()); // 购买容器-一键新机
            tvBuy.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (canBuy) {
                        // The container is passed to the purchase screen as a serializable extra
                        // under the key buy_oneclick_device.
                        IntentBuilder.create(BuyOneClickDeviceActivity.class)
                                .withContext2(context)
                                .withSerializable("buy_oneclick_device", container)
                                .start();
                        dismiss();
                    } else {
                        Toaster.show(context.getString(R.string.no_container_buy_one_click_purchase_permission));
                    }
                }
            }));
            // ModelPickerOpener gets tvModel so the picked model's common name can be written back
            // into it.
            flChooseModel.setOnClickListener(new DebounceClickListener(new ModelPickerOpener(this, tvModel)));
            tvCancel.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            }));
            tvConfirm.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Free and paid counts are summed, e.g. 0 free and 2 paid gives 2, which
                    // allows the change; 0 and 0 shows the buy-time toast and keeps the dialog
                    // open.
                    if (container.getRefreshCount() + container.getPayRefreshCount() > 0) {
                        // With no selected model, the dialog still closes without reporting
                        // anything.
                        if (callback != null && selectedModel != null) {
                            callback.onAction(14, selectedModel.getSid());
                        }
                        dismiss();
                    } else {
                        Toaster.show(context.getResources().getString(R.string.cphone_please_buy_time));
                    }
                }
            }));
            // 填充默认数据
            tvFreeNum.setText("" + container.getRefreshCount());
            tvPayNum.setText("" + container.getPayRefreshCount());
            // tv_model shows the container's current model, while tvModel is only written after a
            // pick, so the default selection is not displayed.
            model.setText(container.getCtrMobileModel());
            // A default is chosen only when the first brand exists and has at least one model;
            // otherwise selectedModel stays null.
            if (brandModels != null && brandModels.size() > 0) {
                if (brandModels.get(0).getModels() != null && brandModels.get(0).getModels().size() > 0) {
                    selectedModel = brandModels.get(0).getModels().get(0);
                }
            }
        }
    }

    // 选择机型
    private class ModelPickerOpener implements View.OnClickListener {
        /**
         * Holds the dialog explicitly so the nested callback can reach it through opener.owner.
         */
        private final ChangeModelDialog owner;
        private final TextView modelNameView;

        ModelPickerOpener(final ChangeModelDialog dialog, final TextView nameView) {
            this.owner = dialog;
            this.modelNameView = nameView;
        }

        /**
         * Each tap opens a new picker with the owner's brand list; the previous choice is not
         * passed in.
         */
        @Override
        public void onClick(View view) {
            // 打开选择机型弹窗
            new ChooseModelDialog(owner.context, owner.brandModels, new ModelSelectedCallback(this)).show();
        }

        // 机型-选择回调
        private class ModelSelectedCallback implements ChooseModelDialog.ModelSelectListener {
            private final ModelPickerOpener opener;

            ModelSelectedCallback(final ModelPickerOpener picker) {
                this.opener = picker;
            }

            @Override
            public void onModelSelected(BrandModelBean brand, BrandModelItem model) {
                // Overwrites any earlier or default choice, so the last pick made before confirm
                // is what gets sent.
                opener.owner.selectedModel = model;
                opener.modelNameView.setText(model.getCommonName());
            }
        }
    }
}
