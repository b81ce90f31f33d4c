/*
 * Handles a model-selection callback for a BatchChangeModelDialog. It stores the chosen model in
 * that dialog's selectedModel field and shows the model's common name in the given TextView.
 */
package app.dialog;

import android.annotation.SuppressLint;
import android.widget.TextView;

import com.hb.zhiwenshouji.bean.cloudphonebuy.BrandModelBean;
import com.hb.zhiwenshouji.bean.cloudphonebuy.BrandModelItem;

public class ModelPickListener implements ChooseModelDialog.ModelSelectListener {

    public final BatchChangeModelDialog dialog;
    public final TextView tvChooseCloudModel;

    public ModelPickListener(BatchChangeModelDialog dialog,
        TextView tvChooseCloudModel) {
        this.dialog = dialog;
        this.tvChooseCloudModel = tvChooseCloudModel;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onModelSelected(BrandModelBean brand, BrandModelItem model) {
        // The brand argument is ignored; only the model is kept.
        dialog.selectedModel = model;
        tvChooseCloudModel.setText(model.getCommonName());
    }
}
