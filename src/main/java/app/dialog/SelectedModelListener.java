package app.dialog;

import com.hb.zhiwenshouji.bean.cloudphonebuy.BrandModelBean;
import com.hb.zhiwenshouji.bean.cloudphonebuy.BrandModelItem;

/**
 * Writes the picked model back as the dialog's selectedModel, which confirm sends, and shows its
 * common name. model is dereferenced, so it must be non-null.
 */
public class SelectedModelListener implements ChooseModelDialog.ModelSelectListener {
    public final ModelPickerClickListener outter;

    public SelectedModelListener(ModelPickerClickListener outter) {
        this.outter = outter;
    }

    @Override
    public void onModelSelected(BrandModelBean modelBean, BrandModelItem model) {
        outter.dialog.selectedModel = model;
        outter.nameView.setText(model.getCommonName());
    }
}
