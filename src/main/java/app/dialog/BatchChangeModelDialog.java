/*
 * Lets the user pick one phone model to apply to a batch of containers and reports that choice
 * together with all of their IDs. onCreate shows the first container's free and paid refresh
 * counts and its current model, wires a buy button gated by a permission check, and opens
 * ChooseModelDialog to pick a model. The picked model comes back through ModelSelectionCallback,
 * which writes selectedModel and the model label. Confirm then requires that field and calls
 * ModelSelectListener with it and with the list from collectCtrIds.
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
import android.widget.LinearLayout;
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

public class BatchChangeModelDialog extends Dialog {
    public Context context;
    public ModelSelectListener listener;
    /**
     * Set to the first element of containers once onCreate has run with a non-empty list; it only
     * feeds the counts and model text that are shown.
     */
    public ContainerBean selectedContainer;
    public List<ContainerBean> containers;
    public List<BrandModelBean> brandModels;
    /**
     * Null until a model is picked in ChooseModelDialog; ModelSelectionCallback sets it directly,
     * and confirm refuses to proceed while it is null.
     */
    public BrandModelItem selectedModel;

    public interface ModelSelectListener {
        void onModelConfirmed(BrandModelItem modelItem, List<String> ctrIdList);
    }

    public BatchChangeModelDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public BatchChangeModelDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * containers must be non-null for confirm, because collectCtrIds iterates it without a check;
     * brandModels is only passed through to ChooseModelDialog.
     */
    public BatchChangeModelDialog(Context context, List<ContainerBean> containers, List<BrandModelBean> brandModels, ModelSelectListener listener) {
        super(context);
        this.context = context;
        this.containers = containers;
        this.brandModels = brandModels;
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = this.getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // dialog宽度和位置；如果不设置，dialog将以最小尺寸居中显示。
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = (int) (ScreenUtils.getScreenWidth(context) * 0.9);
        window.setAttributes(layoutParams);

        // 设置Dialog可以返回
        this.setCancelable(true);

        setContentView(R.layout.dialog_batch_change_model);
        View ivClose = findViewById(R.id.iv_close);
        LinearLayout llFree = findViewById(R.id.llFree);
        TextView tvFreeNum = findViewById(R.id.tvFreeNum);
        TextView tvPayNum = findViewById(R.id.tvPayNum);
        TextView tvBuy = findViewById(R.id.tvBuy);
        // tv_model shows the first container's current model, while tvModel shows the model chosen
        // in this dialog.
        TextView tv_model = findViewById(R.id.tv_model);
        FrameLayout flChooseModel = findViewById(R.id.flChooseModel);
        TextView tvModel = findViewById(R.id.tvModel);
        View tvCancel = findViewById(R.id.tv_cancel);
        View tvConfirm = findViewById(R.id.tv_confirm);

        ivClose.setOnClickListener(new DebounceClickListener(this::onCloseClicked));
        tvCancel.setOnClickListener(new DebounceClickListener(this::onCancelClicked));

        // 设置数据
        if (containers != null && containers.size() > 0) {
            selectedContainer = containers.get(0);
            // Concatenating with an empty string turns the numbers into text; for example, a count
            // of 3 becomes "3".
            tvFreeNum.setText(selectedContainer.getRefreshCount() + "");
            tvPayNum.setText(selectedContainer.getPayRefreshCount() + "");
            tv_model.setText(selectedContainer.getCtrMobileModel() + "");
        }

        // The permission is read once when the dialog is created, so a change while it is open is
        // not seen until it is created again.
        boolean hasPermission = UserSession.getInstance().hasPermission(PermissionType.container_quick_new.getPermission());
        tvBuy.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!hasPermission) {
                    Toaster.show(context.getString(R.string.no_changemodel_permission));
                } else {
                    // Only with the permission does the tap open the purchase screen and close
                    // this dialog; otherwise the dialog stays open after the toast.
                    IntentBuilder.create(BuyOneClickDeviceActivity.class).withContext2(context).start();
                    dismiss();
                }
            }
        }));

        flChooseModel.setOnClickListener(new DebounceClickListener(v -> onChooseModelClicked(tvModel, v)));

        tvConfirm.setOnClickListener(new DebounceClickListener(this::onConfirmClicked));

    }

    public final void onCloseClicked(View view) {
        this.dismiss();
    }

    public final void onCancelClicked(View view) {
        this.dismiss();
    }

    public final void onChooseModelClicked(TextView modelView, View view) {
        // A new ChooseModelDialog is created on every tap; the callback holds this dialog and the
        // label, so the selection lands here.
        new ChooseModelDialog(context, brandModels, new ModelSelectionCallback(this, modelView)).show();
    }

    public final void onConfirmClicked(View view) {
        // Without a picked model, a toast is shown and the dialog stays open.
        if (selectedModel != null) {
            if (listener != null) {
                listener.onModelConfirmed(selectedModel, collectCtrIds());
            }
            this.dismiss();
        } else {
            Toaster.show(context.getString(R.string.select_model_please));
        }
    }

    /**
     * Builds a fresh list of IDs in the same order as containers; duplicates are kept, and an
     * empty list yields an empty result.
     */
    public final List<String> collectCtrIds() {
        List<String> ctrIds = new ArrayList<>();
        for (int i = 0; i < containers.size(); i++) {
            ctrIds.add(containers.get(i).getCtrId());
        }

        return ctrIds;
    }

}
