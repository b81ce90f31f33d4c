/*
 * Receives the model picked in ChooseModelDialog. It stores the model as the owning
 * OneClickPurchaseDialog's selectedModel, for use on confirm, and shows its common name in the
 * text view kept by ModelPickerClickListener.
 */
package app.dialog;

import com.hb.zhiwenshouji.bean.cloudphonebuy.BrandModelBean;
import com.hb.zhiwenshouji.bean.cloudphonebuy.BrandModelItem;

public class SelectedModelListener implements ChooseModelDialog.ModelSelectListener {
    public final ModelPickerClickListener clickListener;

    public SelectedModelListener(ModelPickerClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onModelSelected(BrandModelBean modelBean, BrandModelItem model) {
        clickListener.dialog.selectedModel = model;
        clickListener.nameView.setText(model.getCommonName());
    }
}
