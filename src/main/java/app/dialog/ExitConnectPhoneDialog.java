/*
 * Shows a cancelable confirm dialog, centered and 90% of the screen width, whose checkbox writes a
 * boolean preference. The caller sets the confirm callback through setListener before showing it.
 * Cancel, close and back press dismiss without notifying anyone; only confirm reaches the
 * listener.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hb.zhiwenshouji.R;

import app.prefs.KvStore;
import app.util.DebounceClickListener;
import app.util.ScreenUtils;

public class ExitConnectPhoneDialog extends Dialog {

    public ExitConfirmListener listener;

    public interface ExitConfirmListener {
        void onConfirm();
    }

    public Context context;

    public ExitConnectPhoneDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public ExitConnectPhoneDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    public ExitConnectPhoneDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    public void setListener(ExitConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        int mScreenWidth = ScreenUtils.getScreenWidth(context);
        // The cast truncates, so a 1080 wide screen gives 972.
        layoutParams.width = (int) (mScreenWidth * 0.9);
        window.setAttributes(layoutParams);

        setCancelable(true);
        setContentView(R.layout.dialog_exit_connect_phone_activity);

        findViewById(R.id.tvCancel).setOnClickListener(new DebounceClickListener(this::onCancelClick));
        findViewById(R.id.ivClose).setOnClickListener(new DebounceClickListener(this::onCloseClick));
        findViewById(R.id.tvConfirm).setOnClickListener(new DebounceClickListener(this::onConfirmClick));

        // Each toggle writes the new state straight to KvStore under
        // exit_connect_phone_show_dialog. This happens whichever button later closes the dialog,
        // so cancelling does not undo the write.
        CheckBox checkBox=findViewById(R.id.checkBox);
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                Log.e("OnConfirmListener","----"+isChecked);
                KvStore.putBoolean("exit_connect_phone_show_dialog",isChecked);

            }
        });

    }

    /**
     * Acts the same as onCloseClick: it closes the dialog without notifying the listener.
     */
    public final void onCancelClick(View view) {
        dismiss();
    }

    public final void onCloseClick(View view) {
        dismiss();
    }

    /**
     * The listener runs before dismiss, and a null listener still closes the dialog.
     */
    public final void onConfirmClick(View view) {
        if (listener != null) {
            listener.onConfirm();
        }
        dismiss();
    }


}
