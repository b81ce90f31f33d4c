/*
 * Click handler for the model field of a OneClickPurchaseDialog. Each click opens a
 * ChooseModelDialog over the dialog's models and hands the pick back through a
 * SelectedModelListener that wraps this object.
 */
package app.dialog;

import android.view.View;
import android.widget.TextView;

public class ModelPickerClickListener implements View.OnClickListener {
    public final OneClickPurchaseDialog dialog;
    public final TextView nameView;

    public ModelPickerClickListener(OneClickPurchaseDialog dialog, TextView nameView) {
        this.dialog = dialog;
        this.nameView = nameView;
    }

    @Override
    public void onClick(View v) {
        //选择机型
        ChooseModelDialog modelPickDialog = new ChooseModelDialog(dialog.context, dialog.models, new SelectedModelListener(this));
        modelPickDialog.show();
    }
}
