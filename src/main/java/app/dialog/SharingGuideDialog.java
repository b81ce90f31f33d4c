/*
 * Shows a centered guide dialog whose only control is a close icon. Beyond its layout, it holds no
 * state and reports nothing back.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.utils.ScreenUtils;
import app.util.DebounceClickListener;

public class SharingGuideDialog extends Dialog {

    /**
     * Stored only by the one-argument constructor; onCreate reads it to get the screen width.
     */
    public Context context;
    public SharingGuideDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public final void onCloseClicked(View view) {
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //设置宽高
        WindowManager.LayoutParams params = window.getAttributes();
        //设置宽度
        params.width = (int) (ScreenUtils.getScreenWidth(context) * 0.9);
        // The width is 90 percent of the screen width truncated to whole pixels, so 1081 becomes
        // 972.
        window.setAttributes(params);
        // Besides the close icon, the back key can cancel the dialog.
        setCancelable(true);

        setContentView(R.layout.dialog_sharing_guide);

        findViewById(R.id.ivClose).setOnClickListener(new DebounceClickListener(v-> onCloseClicked(v)));
    }

    /**
     * Leaves context null; only the one-argument constructor sets it.
     */
    public SharingGuideDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public SharingGuideDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }
}
