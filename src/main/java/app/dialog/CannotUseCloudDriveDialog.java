/*
 * Shows a centered notice that cloud drive can't be used, with one phrase of the message tinted in
 * the primary color, plus buy and cancel buttons. onCreate sizes the window, builds the tinted
 * text and routes each button through a DebounceClickListener to onBuyClick or onCancelClick. The
 * buy path checks the current user's container_buy permission through UserSession. It then either
 * starts QTBuyPhoneActivity or shows a toast, and closes the dialog in both cases. onCreate and
 * onBuyClick both read the context field.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.activity.QTBuyPhoneActivity;
import com.hb.zhiwenshouji.permission.PermissionType;
import com.hjq.toast.Toaster;

import app.util.IntentBuilder;
import app.util.DebounceClickListener;
import app.util.ScreenUtils;
import app.util.UserSession;

/**
 * 无法使用云盘提示弹窗
 */

public class CannotUseCloudDriveDialog extends Dialog {
    /**
     * Set only by the one-argument constructor; onCreate and onBuyClick both read it.
     */
    public Context context;

    public CannotUseCloudDriveDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public CannotUseCloudDriveDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public CannotUseCloudDriveDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lp = window.getAttributes();
        // Same 90% width rule as the other dialogs: a 1080-pixel screen gives a 972-pixel-wide
        // window.
        lp.width = (int) (ScreenUtils.getScreenWidth(context) * 0.9);
        window.setAttributes(lp);
        setCancelable(true);
        setContentView(R.layout.dialog_cannot_use_cloud_drive_hint);
        TextView tvContent = findViewById(R.id.tvContent);

        String fullText = context.getString(R.string.cannot_use_cloud_drive_hint);
        String targetColorText = context.getString(R.string.cannot_use_cloud_drive_hint_color_txt);
        // indexOf returns -1 when the highlight phrase does not occur in the full string. The
        // check below then skips the span and the text is shown uncolored instead of failing.
        int startIndex = fullText.indexOf(targetColorText);

        SpannableString spannableString = new SpannableString(fullText);

        if (startIndex >= 0) {
            // 设置目标文本颜色
            spannableString.setSpan(
                    new ForegroundColorSpan(context.getColor(R.color.color_primary)),
                    startIndex,
                    startIndex + targetColorText.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );
        }

        tvContent.setText(spannableString);

        // The lambdas only forward to the public final handlers, so the click behavior lives in
        // those two methods.
        findViewById(R.id.tvBuy).setOnClickListener(new DebounceClickListener(v -> onBuyClick(v)));

        findViewById(R.id.tvCancel).setOnClickListener(new DebounceClickListener(v -> onCancelClick(v)));
    }

    public final void onBuyClick(View v) {
        // The permission is looked up at click time, not when the dialog is built, so it reflects
        // the session state at the moment of the tap.
        boolean b = UserSession.getInstance().hasPermission(PermissionType.container_buy.getPermission());
        if (b) {
            IntentBuilder.create(QTBuyPhoneActivity.class)
                    .withContext(context)
                    .start();
        } else {
            Toaster.show(context.getString(R.string.no_container_buy_permission));
        }
        // Runs after either branch, so the dialog closes whether the activity was started or the
        // toast was shown.
        dismiss();
    }

    public final void onCancelClick(View v) {
        dismiss();
    }
}
