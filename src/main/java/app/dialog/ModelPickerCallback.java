/*
 * Takes the model picked in the chooser and stores it on the batch dialog and in the text view
 * held by the click listener.
 */
package app.dialog;

import com.hb.zhiwenshouji.bean.cloudphonebuy.BrandModelBean;
import com.hb.zhiwenshouji.bean.cloudphonebuy.BrandModelItem;

/**
 * 型号选择回调：处理型号选择后的业务逻辑
 *
 */
public class ModelPickerCallback implements ChooseModelDialog.ModelSelectListener {
    public final ModelChooserClickListener clickListener;

    public ModelPickerCallback(ModelChooserClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onModelSelected(BrandModelBean brandModelBean, BrandModelItem modelItem) {
        // The brand argument is not used; only the model item becomes the dialog's selection.
        clickListener.dialog.selectedModel = modelItem;
        clickListener.modelView.setText(modelItem.getModelName());
    }
}
