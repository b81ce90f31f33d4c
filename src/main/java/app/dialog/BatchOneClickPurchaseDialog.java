/*
 * Shows a centered confirmation dialog for a batch action over the containers it is given. It
 * offers a model picker, a yes/no proxy choice and the first container's two refresh counts.
 * onCreate preselects the first model of the first brand, and picking in ChooseModelDialog
 * overwrites selectedModel. The confirm button hands that model, the proxy choice and every
 * container's ctrId to SelectCallback, then closes. A separate buy button opens
 * BuyOneClickDeviceActivity, but only if the user held the container_quick_new permission when the
 * dialog was created.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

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

import java.util.ArrayList;
import java.util.List;

public class BatchOneClickPurchaseDialog extends Dialog {

    public Context context;
    public List<ContainerBean> containers;
    public List<BrandModelBean> brands;
    public SelectCallback callback;
    /**
     * Set to a default in onCreate and replaced by the ChooseModelDialog callback; whatever it
     * holds at confirm time, including null when no brand had models, goes to the callback.
     */
    public  BrandModelItem selectedModel;
    public ContainerBean   selectedContainer;
    /**
     * Only this constructor fills context, containers, brands and callback; the themed
     * constructors below leave all four null.
     */
    public BatchOneClickPurchaseDialog(@NonNull Context context,
                                       List<ContainerBean> containers,
                                       List<BrandModelBean> brands,
                                       SelectCallback callback) {
        super(context);
        this.context = context;
        this.containers = containers;
        this.brands = brands;
        this.callback = callback;
    }

    /** 收集容器 ID 列表 */
    public final List<String> collectCtrIds() {
        // Keeps container order and yields one entry per container, so two containers give a
        // two-element list and an empty list gives an empty one.
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < containers.size(); i++) {
            ids.add(containers.get(i).getCtrId());
        }
        return ids;
    }

    public final void onCloseClicked(View view) {
        dismiss();
    }

    public final void onCancelClicked(View view) {
        dismiss();
    }

    public final void onConfirmClicked(RadioButton rbYes, View view) {
        if (callback != null) {
            // rbYes starts unchecked in onCreate, so bindProxy is false unless the user changes
            // the choice.
            boolean bindProxy = rbYes.isChecked();
            callback.onConfirm(selectedModel, bindProxy, collectCtrIds());
        }
        // Runs even when no callback was supplied, so confirm always closes the dialog.
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN |
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //设置宽高
        WindowManager.LayoutParams params = window.getAttributes();
        //设置宽度
        params.width = (int) (ScreenUtils.getScreenWidth(context) * 0.9);
        // For a 1081-pixel-wide screen the width becomes 1081 * 0.9 = 972.9, truncated to 972 by
        // the int cast; the height is left as the window already had it.
        window.setAttributes(params);
        setCancelable(true);

        setContentView(R.layout.dialog_batch_one_click_purchase);

        FrameLayout flChooseModel     = findViewById(R.id.flChooseModel);
        TextView    tvModel           = findViewById(R.id.tvModel);

        // 关闭/取消
        findViewById(R.id.iv_close).setOnClickListener( new DebounceClickListener(v -> onCloseClicked(v)) );
        findViewById(R.id.tv_cancel).setOnClickListener( new DebounceClickListener(v -> onCancelClicked(v)) );
        // Only the first container is kept; if the list is null or empty, the two count views keep
        // their layout text.
        if (containers!= null && containers.size()>0){
        selectedContainer=containers.get(0);
        }
        // 默认选中第一个机型
        if (brands != null && brands.size() > 0  && brands.get(0)!=null) {
            // The default is the first model of the first brand, chosen only when brands, that
            // brand and its model list are all non-null and non-empty.
            if  (brands.get(0).getModels() != null && brands.get(0).getModels().size() > 0){
                selectedModel = brands.get(0).getModels().get(0);
            }

            if (selectedModel!=null){
                tvModel.setText(selectedModel.getCommonName());
            }
        }

        TextView tvFreeNum=findViewById(R.id.tvFreeNum);
        TextView tvPayNum=findViewById(R.id.tvPayNum);

        if (selectedContainer!=null){
            // Concatenating with an empty string hands setText a text value rather than a bare
            // number.
            tvFreeNum.setText(""+selectedContainer.getRefreshCount());
            tvPayNum.setText(""+selectedContainer.getPayRefreshCount());
        }

        TextView tvBuy=findViewById(R.id.tvBuy);
        // The permission is read once while the dialog is built, so a change in the session while
        // it is open does not affect the buy button.
        boolean hasPermission=UserSession.getInstance().hasPermission(PermissionType.container_quick_new.getPermission());
        tvBuy.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(hasPermission){
                    IntentBuilder.create(BuyOneClickDeviceActivity.class)
                            .withContext2(context).start();
                    dismiss();
                }else{
                    // Without permission the dialog stays open and only a toast is shown.
                    Toaster.show(context.getString(R.string.no_container_buy_one_click_purchase_permission));
                }
            }
        }));
        // 选择机型
        flChooseModel.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker receives the same brands list, and its result replaces selectedModel,
                // so a later confirm sends the newly chosen model.
                ChooseModelDialog dialog = new ChooseModelDialog(context, brands, new ChooseModelDialog.ModelSelectListener() {
                    @Override
                    public void onModelSelected(BrandModelBean brand, BrandModelItem item) {
                        selectedModel = item;
                        tvModel.setText(item.getModelName());
                    }
                });
                dialog.show();
            }
        }));

        LinearLayout llProxy = findViewById(R.id.llProxy);
        RadioButton rbYes = findViewById(R.id.rbYes);
        RadioButton rbNo = findViewById(R.id.rbNo);
        rbYes.setChecked(false);
        rbNo.setChecked(true);
        findViewById(R.id.tv_confirm).setOnClickListener(new DebounceClickListener(v->onConfirmClicked(rbYes,v)) );
    }

    public BatchOneClickPurchaseDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public BatchOneClickPurchaseDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public interface SelectCallback {
        /**
         * The ids arrive as built by collectCtrIds, in container order.
         */
        void onConfirm(BrandModelItem model,   // 选中的机型
                       boolean bindProxy,            // 是否绑定代理
                       List<String> ctrIds);         // 容器 ID 列表
    }
}
