/*
 * Shows a centred dialog for a batch action over a list of containers. On creation it shows the
 * first container's free and paid refresh counts and preselects the first model of the first
 * brand. It also sets the proxy choice to "no". Tapping the model area opens a ChooseModelDialog,
 * whose callback writes the chosen model back into this dialog. Confirm passes the current model,
 * the proxy choice and the ids of every container to the listener, then closes. A separate buy
 * button opens the purchase screen only when the session holds the quick-purchase permission.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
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
import com.hjq.toast.Toaster;

import java.util.ArrayList;
import java.util.List;

import app.util.DebounceClickListener;
import com.hb.zhiwenshouji.utils.IntentBuilder;
import app.util.ScreenUtils;
import app.util.UserSession;

public class BatchOneClickDialog extends Dialog {

    /**
     * All containers supply the ids sent on confirm; only the first one supplies the refresh
     * counts shown.
     */
    public List<ContainerBean> containers;

    /**
     * The first model of the first brand becomes the default, and the whole list is handed to the
     * model picker.
     */
    public List<BrandModelBean> brandModels;

    public Context context;

    /**
     * Stays null when the first brand has no models and nothing is picked; confirm then passes
     * null to the listener.
     */
    public BrandModelItem selectedModel;

    public ContainerBean selectedContainer;

    public ModelSelectListener selectListener;

    /**
     * Only this constructor fills the fields; the other two leave containers, models, context and
     * listener null.
     */
    public BatchOneClickDialog(@NonNull Context context,List<ContainerBean> containers, List<BrandModelBean> brandModels,ModelSelectListener confirmListener) {
        super(context);
        this.context = context;
        this.containers = containers;
        this.brandModels = brandModels;
        this.selectListener = confirmListener;
    }

    public BatchOneClickDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public BatchOneClickDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * 选择机型回调接口
     */
    public interface ModelSelectListener {
        /**
         * isOpenProxy is the checked state of the "yes" radio button, and containerIds keeps the
         * order of the container list.
         */
        void onModelSelected(BrandModelItem model, boolean isOpenProxy, List<String> containerIds);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        // A colour of 0 is fully transparent, so only the layout's own background is drawn.
        window.setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams lp = window.getAttributes();
        // For example, a 1080-pixel-wide screen gives a width of (int) 972.0 = 972.
        lp.width = (int) (ScreenUtils.getScreenWidth(context) * 0.9);
        window.setAttributes(lp);
        this.setCancelable(true);
        setContentView(R.layout.dialog_batch_one_click_purchase);

        // 初始化

        FrameLayout flChooseModel = findViewById(R.id.flChooseModel);
        TextView tvModel = findViewById(R.id.tvModel);
        findViewById(R.id.iv_close).setOnClickListener(new DebounceClickListener(this::onCloseClick));

        findViewById(R.id.tv_cancel).setOnClickListener(new DebounceClickListener(this::onCancelClick));

        // A null or empty list leaves selectedContainer null, so the refresh-count views keep
        // their layout text.
        if(containers != null && containers.size() > 0) {
            this.selectedContainer = containers.get(0);
        }
        if(brandModels != null && brandModels.size() > 0) {
            if(brandModels.get(0) != null) {
                // The default is taken only from the first brand; a first brand without models
                // leaves the label unchanged even if later brands have models.
                if(brandModels.get(0).getModels() != null && brandModels.get(0).getModels().size() > 0) {
                    this.selectedModel = brandModels.get(0).getModels().get(0);
                }
                if(selectedModel != null) {
                    tvModel.setText(selectedModel.getCommonName());
                }
            }

        }

        TextView tvFreeNum = findViewById(R.id.tvFreeNum);
        TextView tvPayNum = findViewById(R.id.tvPayNum);
        if(selectedContainer != null) {
            // Concatenating with an empty string turns the count into text before it is shown.
            tvFreeNum.setText("" + selectedContainer.getRefreshCount());
            tvPayNum.setText("" + selectedContainer.getPayRefreshCount());
        }


        // 快购入口，只负责跳转购买流程
        TextView tvBuy = findViewById(R.id.tvBuy);
        // Read once when the dialog is created, so each later tap on buy uses this snapshot of the
        // permission.
        boolean hasOneClickPermission = UserSession.getInstance().hasPermission(PermissionType.container_quick_new.getPermission());
        tvBuy.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (hasOneClickPermission) {
                    IntentBuilder.create(BuyOneClickDeviceActivity.class)
                            .withContext2(context)
                            .start();
                    // Closes this dialog after launching the purchase screen so it does not remain
                    // behind it.
                    dismiss();
                } else {
                    Toaster.show(context.getString(R.string.no_container_buy_one_click_purchase_permission));
                }
            }
        }));

        // The picker listener gets the model label so that a choice made in the child dialog can
        // update it.
        flChooseModel.setOnClickListener(new DebounceClickListener(new ModelPickerClick(BatchOneClickDialog.this,tvModel)));

        LinearLayout llProxy = findViewById(R.id.llProxy);
        RadioButton rbYes = findViewById(R.id.rbYes);
        RadioButton rbNo = findViewById(R.id.rbNo);

        //默认不开代理
        rbYes.setChecked(false);
        // With "no" checked by default, confirm reports false for the proxy unless the user
        // switches to "yes".
        rbNo.setChecked(true);

        View confirm = findViewById(R.id.tv_confirm);
        // The radio button itself is passed so its state is read at tap time, not when the
        // listener is set up.
        confirm.setOnClickListener(new DebounceClickListener(v -> onConfirmClick(rbYes, v)));

    }

    public final List<String> getContainerIds() {
        List<String> containerIds = new ArrayList<>();
        // Adds one id per container in list order; for example, three containers give a list of
        // three ids.
        for (int i = 0; i < this.containers.size(); i ++) {
            containerIds.add(containers.get(i).getCtrId());
        }
        return containerIds;
    }

    public final void onCloseClick(View v) {
        dismiss();
    }


    public final void onCancelClick(View v) {
        dismiss();
    }

    /**
     * Opens the model picker and, through its nested handler, copies the picked model into the
     * outer dialog and its label.
     */
    private class ModelPickerClick implements View.OnClickListener {

        private BatchOneClickDialog batchOneClickDialog;

        private TextView tvModel;

        public ModelPickerClick(BatchOneClickDialog batchOneClickDialog,TextView tvModel) {
            this.batchOneClickDialog = batchOneClickDialog;
            this.tvModel = tvModel;
        }

        @Override
        public void onClick(View v) {
            // A new picker is built on every tap, each time with the full brand list.
            ChooseModelDialog modelPickDialog = new ChooseModelDialog(context,
                    brandModels,
                    new ModelSelectHandler( this));
            modelPickDialog.show();
        }

        private class ModelSelectHandler implements ChooseModelDialog.ModelSelectListener {

            private ModelPickerClick modelPickerClick;

            public ModelSelectHandler(ModelPickerClick modelPickerClick) {
                this.modelPickerClick = modelPickerClick;
            }

            @Override
            public void onModelSelected(BrandModelBean brand, BrandModelItem model) {
                // Writes straight into the outer dialog's field, so a later confirm sends this
                // model.
                batchOneClickDialog.selectedModel = model;
                this.modelPickerClick.tvModel.setText(model.getModelName());
            }
        }
    }

    public final void onConfirmClick(RadioButton rbYes,View v) {
        if(selectListener != null) {
            // The listener is optional; without it, confirm just closes the dialog.
            selectListener.onModelSelected(this.selectedModel, rbYes.isChecked(),getContainerIds());
        }
        dismiss();
    }

}
