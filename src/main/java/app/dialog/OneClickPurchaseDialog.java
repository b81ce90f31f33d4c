/*
 * Builds a centered purchase dialog at 90% of the screen width for one container, showing its free
 * and paid refresh counts, a yes/no proxy choice and a chosen device model. onCreate wires every
 * control. The model field opens ChooseModelDialog through ModelPickerClickListener, whose
 * SelectedModelListener writes the pick into selectedModel and the model text view. Confirm reads
 * selectedModel and the proxy radio button at tap time and reports them through purchaseListener.
 * The buy button instead opens BuyOneClickDeviceActivity when the user holds the quick-new
 * permission.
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
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.activity.BuyOneClickDeviceActivity;
import com.hb.zhiwenshouji.bean.cloudphone.ContainerBean;
import com.hb.zhiwenshouji.bean.cloudphonebuy.BrandModelBean;
import com.hb.zhiwenshouji.bean.cloudphonebuy.BrandModelItem;
import com.hb.zhiwenshouji.permission.PermissionType;
import com.hjq.toast.Toaster;

import java.util.List;

import callback.ActionCallback;
import app.util.DebounceClickListener;
import com.hb.zhiwenshouji.utils.IntentBuilder;
import app.util.ScreenUtils;
import app.util.UserSession;

/**
 * 快捷机购买弹窗
 */
public class OneClickPurchaseDialog extends Dialog {

    public Context context;
    public ContainerBean container;
    /**
     * Brand list for the picker. onCreate preselects the first model of the first brand, and
     * ModelPickerClickListener passes this list to ChooseModelDialog.
     */
    public List<BrandModelBean> models;
    public ActionCallback purchaseListener;

    /**
     * Model sent on confirm. It stays null when models has no brand or the first brand has no
     * models, and in that case confirm skips the callback.
     */
    public BrandModelItem selectedModel;

    public OneClickPurchaseDialog(@NonNull Context context, ContainerBean container, List<BrandModelBean> models, ActionCallback purchaseListener) {
        super(context);
        this.context = context;
        this.container = container;
        this.models = models;
        this.purchaseListener = purchaseListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        // Without a window the method returns before setContentView, so no views or listeners are
        // set up.
        if (window == null) {
            return;
        }
        window.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                        | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        window.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lp = window.getAttributes();
        // The width is 90% of the screen, truncated: a 1080 px screen gives (int) 972.0 = 972.
        lp.width = (int) (ScreenUtils.getScreenWidth(context) * 0.9);
        window.setAttributes(lp);
        this.setCancelable(true);
        setContentView(R.layout.dialog_one_click_purchase);

        //关闭弹窗
        ImageView ivClose = this.findViewById(R.id.iv_close);
        //免费赠送次数栏
        LinearLayout llFree = this.findViewById(R.id.llFree);
        //免费赠送次数值
        TextView tvFreeNum = this.findViewById(R.id.tvFreeNum);
        //付费可刷新次数值
        TextView tvPayNum = this.findViewById(R.id.tvPayNum);
        //购买按钮
        TextView tvBuy = this.findViewById(R.id.tvBuy);
        //需要代理吗
        LinearLayout llProxy = this.findViewById(R.id.llProxy);
        //需要代理是单选按钮
        RadioButton rbYes = this.findViewById(R.id.rbYes);
        //不需要代理是单选按钮
        RadioButton rbNo = this.findViewById(R.id.rbNo);
        //可选机型
        FrameLayout flChooseModel = this.findViewById(R.id.flChooseModel);
        //选中的机型
        TextView tvModel = this.findViewById(R.id.tvModel);
        //取消按钮
        TextView tv_cancel = this.findViewById(R.id.tv_cancel);
        //确认按钮
        TextView tv_confirm = this.findViewById(R.id.tv_confirm);

        //默认不需要代理
        rbYes.setChecked(false);
        rbNo.setChecked(true);

        //初始化监听器
        //关闭
        ivClose.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OneClickPurchaseDialog.this.dismiss();
            }
        }));
        //赠送次数
        llFree.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Formats the gift-count message with the container's monthly gift count as its
                // argument.
                Toaster.show(context.getResources().getString(R.string.cphone_phone_limited_ten_times, container.getMonthlyGiftCount()));
            }
        }));
        // The permission is read once, when the dialog is created. The buy button uses this
        // captured value, so a later permission change is not seen until the dialog is created
        // again.
        boolean containerBuyOneClickDevice = UserSession.getInstance().hasPermission(PermissionType.container_quick_new.getPermission());
        //购买按钮
        tvBuy.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (containerBuyOneClickDevice) {
                    // The dialog is dismissed only after the activity start is requested. Without
                    // the permission it stays open and shows a toast.
                    IntentBuilder.create(BuyOneClickDeviceActivity.class).withContext2(context).start();
                    OneClickPurchaseDialog.this.dismiss();
                }else {
                    Toaster.show(context.getString(R.string.no_container_buy_one_click_purchase_permission));
                }
            }
        }));
        //点击机型时，给出机型列表进行选择
        flChooseModel.setOnClickListener(new DebounceClickListener(new ModelPickerClickListener(this, tvModel)));
        //取消
        tv_cancel.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OneClickPurchaseDialog.this.dismiss();
            }
        }));
        //确认
        tv_confirm.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm needs at least one refresh of either kind. Free 0 and paid 2 sum to 2
                // and pass, while both 0 shows the buy-time toast and leaves the dialog open.
                if (container.getRefreshCount() + container.getPayRefreshCount() > 0) {
                    // The first argument is always 1, and rbYes.isChecked() carries the proxy
                    // choice, which is false unless the user switched it.
                    if (purchaseListener != null && selectedModel != null) {
                        //确保回调存在且机型不为空
                        purchaseListener.onQuickNewAction(1, selectedModel.getSid(), rbYes.isChecked());
                    }

                    // The dialog closes whenever the count check passes, even if the callback was
                    // skipped.
                    OneClickPurchaseDialog.this.dismiss();
                } else {
                    Toaster.show(context.getResources().getString(R.string.cphone_please_buy_time));
                }

            }
        }));


        //显示数据
        tvFreeNum.setText(container.getRefreshCount() + "");//免费刷新次数
        // Both counts are turned into strings with + "" because TextView.setText(int) would treat
        // the number as a string resource ID.
        tvPayNum.setText(container.getPayRefreshCount() + "");//付费刷新次数
        //机型根据机型接口传回信息选择
        if (models != null && models.size() > 0 && models.get(0).getModels() != null && models.get(0).getModels().size() > 0) {
            // The chained checks stop an empty or null brand list, or a first brand without
            // models, from throwing here. The model text view is not updated by this default pick.
            selectedModel = models.get(0).getModels().get(0);
        }
    }

}
