/*
 * Shows a centred prompt with confirm and cancel buttons and a "don't show again" toggle. The
 * toggle flips noShowAgain and swaps its check icon. Cancel writes noShowAgain to KvStore under
 * "is_show_whitelist_dialog" before dismissing. Confirm calls WhitelistConfirmListener.onConfirm
 * and dismisses without writing it, and the close icon only dismisses.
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
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.hb.zhiwenshouji.R;

import app.util.DebounceClickListener;
import app.util.ScreenUtils;

import app.prefs.KvStore;

/**
 * 加入白名单弹窗
 */
public class WhitelistDialog extends Dialog {


    public Context context;

    public WhitelistConfirmListener listener;

    /**
     * Starts false for each dialog instance and is changed only by onNoShowToggle.
     */
    public boolean noShowAgain = false;

    /**
     * This and the cancel-listener constructor store only context, so confirm from such an
     * instance only dismisses.
     */
    public WhitelistDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    public WhitelistDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    public WhitelistDialog(@NonNull Context context, WhitelistConfirmListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        if (window != null) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            WindowManager.LayoutParams lp = window.getAttributes();
            window.setGravity(Gravity.CENTER);

            View mView = window.getDecorView();
            mView.setPadding(0, 0, 0, 0);
            //设置背景色
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            //设置宽度
            lp.width = (int) (ScreenUtils.getScreenWidth(context) * 0.9);

            window.setAttributes(lp);
            //设置是否点击区域外消失
            setCancelable(true);
            setContentView(R.layout.dialog_whitelist_hint);
            findViewById(R.id.ivClose).setOnClickListener(new DebounceClickListener(this::onCloseClick));


            ConstraintLayout noShowAgainLayout = findViewById(R.id.noShowAgainLayout);
            ImageView ivNoShow = findViewById(R.id.ivNoShow);
            // The icon view is captured so each toggle can update it along with the flag.
            noShowAgainLayout.setOnClickListener(new DebounceClickListener(v -> onNoShowToggle(ivNoShow, v)));
            TextView tvCancel = findViewById(R.id.tv_cancel);
            TextView tvConfirm = findViewById(R.id.tv_confirm);
            tvCancel.setOnClickListener(new DebounceClickListener(v -> onCancelClick(v)));
            tvConfirm.setOnClickListener(new DebounceClickListener(v -> onConfirmClick(v)));
        }
    }

    public final void onCloseClick(View view) {
        dismiss();
    }

    public final void onNoShowToggle(ImageView ivNoShow, View v) {
        // Each tap inverts the flag (off, on, off); the icon shows the selected image while it is
        // true.
        noShowAgain = !noShowAgain;
        ivNoShow.setImageResource(noShowAgain ? R.drawable.ic_buy_phone_selected : R.drawable.ic_buy_phone_unselected);
    }

    public final void onCancelClick(View v) {
        // Stores the current toggle state: true if the box is ticked, false if it was never
        // touched or was unticked again.
        KvStore.putBoolean("is_show_whitelist_dialog", noShowAgain);
        dismiss();
    }

    /**
     * Confirm leaves the stored value unchanged; only cancel saves the toggle.
     */
    public final void onConfirmClick(View v) {
        if (listener != null) {
            listener.onConfirm();
        }
        dismiss();
    }

    public interface WhitelistConfirmListener {
        void onConfirm();
    }
}
