/*
 * Shows a notice dialog anchored to the top of the screen at 90% of the screen width. It displays
 * a fixed layout and dismisses from its close icon. Its only state is the context used for sizing,
 * which only the one-argument constructor sets.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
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

/**
 * 连接手机网络错误
 */
public class ProxyErrorDialog extends Dialog {
    public Context context;

    public ProxyErrorDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public ProxyErrorDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public ProxyErrorDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        // When there is no window, all setup is skipped, including setContentView and the close
        // listener.
        if (window != null) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            window.setGravity(Gravity.TOP);
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setBackgroundDrawable(new ColorDrawable(0));
            WindowManager.LayoutParams attributes = window.getAttributes();
            // The width is 90% of the screen width, truncated: 1080 px gives 972.
            attributes.width = (int) ((0.9) * ScreenUtils.getScreenWidth(context));
            window.setAttributes(attributes);

            setCancelable(true);
            setContentView(R.layout.dialog_connect_phone_proxy_error);

            // The close tap reaches onCloseClick through a DebounceClickListener wrapper rather
            // than directly.
            findViewById(R.id.ivClose).setOnClickListener(new DebounceClickListener(this::onCloseClick));
        }
    }

    public final void onCloseClick(View v) {
        dismiss();
    }

}
