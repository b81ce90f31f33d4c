/*
 * Shows a centered dialog with a close icon, a confirm text and a cancel text, each of which just
 * dismisses it. It stores the OnConfirmListener passed to its constructor and declares that
 * interface. onCreate makes the window a transparent, 90%-wide centered frame, inflates the layout
 * and wires the three views, all inside a check that getWindow() is not null.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.hb.zhiwenshouji.R;

import app.util.DebounceClickListener;
import app.util.ScreenUtils;

public class PhoneFreeDialog extends Dialog {

    public Context context;
    public OnConfirmListener callback;

    public PhoneFreeDialog(@NonNull Context context, OnConfirmListener callback) {
        super(context);
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            window.setGravity(Gravity.CENTER);
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setBackgroundDrawable(new ColorDrawable(0));
            WindowManager.LayoutParams lp = window.getAttributes();
            // With a 1081 px screen this is 972.9 before the cast and 972 after it.
            int windowWidth = (int) (ScreenUtils.getScreenWidth(context) * 0.9);
            lp.width = windowWidth;
            // 将属性设置给窗体
            window.setAttributes(lp);
            // Cancelable, so a back press can also close it.
            setCancelable(true);
            setContentView(R.layout.dialog_phone_free);
            // The ids here are ivClose, tvConfirm and tvCancel; the layout must define them, or
            // findViewById returns null and the listener setup below throws.
            ImageView close = findViewById(R.id.ivClose);
            TextView tvConfirm = findViewById(R.id.tvConfirm);
            TextView tvCancel = findViewById(R.id.tvCancel);

            close.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            }));

            // Confirm dismisses exactly like close and cancel.
            tvConfirm.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            }));

            tvCancel.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            }));
        }

    }

    public interface OnConfirmListener {
        void onConfirm();
    }
}
