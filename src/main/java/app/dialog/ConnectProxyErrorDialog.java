/*
 * Shows a cancelable dialog, placed at the top of the screen, that reports a proxy connection
 * error; a close icon is its only control. All setup in onCreate, including inflating the layout,
 * runs only when the dialog has a window, so without a window no content is set.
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
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hb.zhiwenshouji.R;

import app.util.DebounceClickListener;
import app.util.ScreenUtils;

public class ConnectProxyErrorDialog extends Dialog {

    /**
     * Used only to read the screen width when sizing the window.
     */
    public Context context;

    public ConnectProxyErrorDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public ConnectProxyErrorDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    public ConnectProxyErrorDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                    | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            window.setGravity(Gravity.TOP);
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            WindowManager.LayoutParams windowParams = window.getAttributes();
            // Width is 90 percent of the screen width, so 720 pixels becomes 648. The height keeps
            // the window's default.
            windowParams.width = (int) (ScreenUtils.getScreenWidth(context) * 0.9);
            window.setAttributes(windowParams);

            setCancelable(true);
            setContentView(R.layout.dialog_connect_phone_proxy_error);

            ((ImageView) findViewById(R.id.ivClose)).setOnClickListener(new DebounceClickListener(this::onCloseClick));
        }
    }

    /**
     * Reached through the DebounceClickListener wrapper set in onCreate, and only dismisses the
     * dialog.
     */
    public final void onCloseClick(View view) {
        dismiss();
    }
}
