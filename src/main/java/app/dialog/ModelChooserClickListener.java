/*
 * Opens the model chooser on click and sends the picked model back through a callback that holds
 * this listener.
 */
package app.dialog;

import android.view.View;
import android.widget.TextView;

/**
 * 型号选择点击监听器：打开机型选择对话框
 *
 */
public class ModelChooserClickListener implements View.OnClickListener {

    public final BatchOneClickDialog dialog;
    public final TextView modelView;

    public ModelChooserClickListener(BatchOneClickDialog dialog, TextView modelView) {
        this.dialog = dialog;
        this.modelView = modelView;
    }

    @Override
    public void onClick(View v) {
        // Each click builds a new chooser from the batch dialog's context and brand list.
        new ChooseModelDialog(dialog.context, dialog.brandModels, new ModelPickerCallback(this)).show();
    }
}
