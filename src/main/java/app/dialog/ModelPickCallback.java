/*
 * Receives the model chosen in ChooseModelDialog and writes it back through the click listener.
 * The model becomes the ChangeModelDialog's selectedModel, and its common name replaces the label
 * text; the brand argument is not used.
 */
package app.dialog;

import com.hb.zhiwenshouji.bean.cloudphonebuy.BrandModelBean;
import com.hb.zhiwenshouji.bean.cloudphonebuy.BrandModelItem;

public class ModelPickCallback implements ChooseModelDialog.ModelSelectListener {

    public final ModelPickClickListener clickListener;

    public ModelPickCallback(ModelPickClickListener clickListener) {


        this.clickListener = clickListener;
    }

    @Override
    public void onModelSelected(BrandModelBean brand, BrandModelItem model) {
        clickListener.dialog.selectedModel = model;
        clickListener.modelText.setText(model.getCommonName());

    }
}
