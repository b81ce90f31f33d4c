/*
 * Opens a new ChooseModelDialog over the owning ChangeModelDialog's brand list on every click. It
 * passes itself inside a ModelPickCallback so the chosen model can flow back to that dialog and
 * its label.
 */
package app.dialog;

import android.view.View;
import android.widget.TextView;

public class ModelPickClickListener implements View.OnClickListener {

    public final ChangeModelDialog dialog;
    public final TextView modelText;

    public ModelPickClickListener(ChangeModelDialog dialog, TextView modelText) {
        this.dialog = dialog;
        this.modelText = modelText;
    }

    @Override
    public void onClick(View v) {
        ChooseModelDialog pickerDialog = new ChooseModelDialog(
                dialog.context,
                dialog.brandModels,
                new ModelPickCallback(this)
        );
        pickerDialog.show();
    }




}
