/*
 * Shows a centered, cancelable hint that the cloud drive cannot be used, with one phrase of the
 * message tinted in the primary color, and buy and cancel buttons. Buy checks the container_buy
 * permission through UserSession and either launches QTBuyPhoneActivity or shows a toast.
 * Both buttons close the dialog at the end.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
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
import app.util.UserSession;
import app.util.DebounceClickListener;
import app.util.ScreenUtils;

public class CloudDriveHintDialog extends Dialog {
    public Context context;

    public CloudDriveHintDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public CloudDriveHintDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public CloudDriveHintDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * Dismiss runs after either branch, so a missing permission shows the toast and still closes
     * the hint.
     */
    public final void onBuyClick(View view) {
        if (UserSession.getInstance().hasPermission(PermissionType.container_buy.getPermission())) {
            IntentBuilder.create(QTBuyPhoneActivity.class).withContext(context).start();
        } else {
            Toaster.show(context.getString(R.string.no_container_buy_permission));
        }
        dismiss();
    }

    public final void onCancelClick(View view) {
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        window.setGravity(Gravity.CENTER);
        View decorView = window.getDecorView();
        decorView.setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (ScreenUtils.getScreenWidth(context) * 0.9);
        window.setAttributes(params);

        this.setCancelable(true);
        this.setContentView(R.layout.dialog_cannot_use_cloud_drive_hint);

        TextView tvContent = findViewById(R.id.tvContent);

        String contentStr = context.getString(R.string.cannot_use_cloud_drive_hint);
        String colorTxt = context.getString(R.string.cannot_use_cloud_drive_hint_color_txt);
        // Finds where the highlighted phrase starts inside the full message; the result is -1 when
        // the phrase does not occur, and the text is then shown with no color.
        int startOrigin = contentStr.indexOf(colorTxt);
        SpannableString stringBuilder = new SpannableString(contentStr);
        if (startOrigin >= 0) {
            // The span covers exactly the phrase: with a start of 12 and a 4-character phrase it
            // colors characters 12 to 15, because the end index 16 is exclusive.
            stringBuilder.setSpan(new ForegroundColorSpan(context.getColor(R.color.color_primary)), startOrigin, startOrigin + colorTxt.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        tvContent.setText(stringBuilder);

        // Both buttons delegate to the public onBuyClick and onCancelClick, each wrapped in
        // DebounceClickListener.
        findViewById(R.id.tvBuy).setOnClickListener(new DebounceClickListener(v -> onBuyClick(v)));

        findViewById(R.id.tvCancel).setOnClickListener(new DebounceClickListener(v -> onCancelClick(v)));
    }
}
