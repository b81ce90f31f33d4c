/*
 * Carries a model picked in ChooseModelDialog back into a BatchChangeModelDialog by writing its
 * public selectedModel field and showing the model's common name on the given label.
 */
package app.dialog;

import android.widget.TextView;

import com.hb.zhiwenshouji.bean.cloudphonebuy.BrandModelBean;
import com.hb.zhiwenshouji.bean.cloudphonebuy.BrandModelItem;

/**
 * 机型选择回调实现
 * 用于处理批量换机型弹窗中的机型选择
 */
public class ModelSelectionCallback implements ChooseModelDialog.ModelSelectListener {
     public final BatchChangeModelDialog dialog;
     public final TextView nameView;

     public ModelSelectionCallback(final BatchChangeModelDialog dialog, final TextView nameView) {
        this.dialog = dialog;
        this.nameView = nameView;
    }

    @Override
    public void onModelSelected(BrandModelBean brand, BrandModelItem model) {
        // The dialog's confirm handler checks this field, so setting it here is what lets confirm
        // succeed.
        dialog.selectedModel = model;
        nameView.setText(model.getCommonName());
    }
}
