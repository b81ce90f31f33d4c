/*
 * Shows a centered tip dialog with a caller-supplied title and body, and reports the user's choice
 * through TipListener. The constructor only stores its arguments; onCreate, which runs when the
 * dialog is first shown, sizes the window, inflates the layout, writes the text and wires the
 * buttons. The close icon and cancel text both call cancel(), the confirm text calls onConfirm(),
 * and each then dismisses the dialog. If getWindow() returns null, none of this setup runs.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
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

public class ApplyPermissionTipDialog extends Dialog {
    public Context context;
    public String title;
    public String content;
    public TipListener listener;

    public ApplyPermissionTipDialog(@NonNull Context context, String title, String content, TipListener listener) {
        super(context);
        this.context = context;
        this.title = title;
        this.content = content;
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            window.setGravity(Gravity.CENTER);
            window.getDecorView().setPadding(0,0,0,0);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams params = window.getAttributes();
            // The width is 90% of the screen width that ScreenUtils reports: on a 1080 px wide
            // screen, (int)(1080 * 0.9) = 972 px.
            params.width = (int) (ScreenUtils.getScreenWidth(context) * 0.9);
            window.setAttributes(params);
            // Back presses and outside taps do not close the dialog, so the three buttons are the
            // only way out, and each of them notifies the listener first.
            setCancelable(false);
            setContentView(R.layout.dialog_apply_permission_tip);
            ImageView ivClose = findViewById(R.id.iv_close);
            TextView tvCancel = findViewById(R.id.tv_cancel);
            TextView tvConfirm = findViewById(R.id.tv_confirm);
            TextView tvTitle = findViewById(R.id.tv_title);
            TextView tvContent = findViewById(R.id.tv_content);

            ivClose.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The null check lets callers pass no listener; dismiss() still runs either
                    // way.
                    if (listener != null) listener.cancel();
                    dismiss();
                }
            }));

            tvCancel.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) listener.cancel();
                    dismiss();
                }
            }));

            tvConfirm.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener runs before dismiss(), so the dialog is still showing while
                    // onConfirm() executes.
                    if (listener != null) listener.onConfirm();
                    dismiss();
                }
            }));

            // title and content are read only here, so changing the fields after the dialog is
            // first created does not update the shown text.
            tvTitle.setText(title);
            tvContent.setText(content);
        }
    }

    /**
     * Every button tap calls exactly one of these methods, after which the dialog dismisses
     * itself.
     */
    public interface TipListener {
        void onConfirm();
        void cancel();
    }
}
