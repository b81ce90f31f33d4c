/*
 * Shows a cancelable notice, centered and 90% of the screen width, that displays a given amount
 * and closes on its confirm button. Only the two-argument constructor stores the amount and the
 * context that onCreate reads. The amount is shown as text, without parsing or formatting.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hb.zhiwenshouji.R;

import app.util.DebounceClickListener;
import app.util.ScreenUtils;

public class PendingSettlementDialog extends Dialog {

    public Context context;
    public String amount;

    public PendingSettlementDialog(@NonNull Context context, String amount) {
        super(context);
        this.context = context;
        this.amount = amount;
    }

    public PendingSettlementDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public PendingSettlementDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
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

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        int mScreenWidth = ScreenUtils.getScreenWidth(context);
        // The cast truncates, so a 1080 wide screen gives 972.
        layoutParams.width = (int) (mScreenWidth * 0.9);
        window.setAttributes(layoutParams);

        setCancelable(true);
        setContentView(R.layout.dialog_promotion_pending_settlement);
        TextView tvAmount = findViewById(R.id.tvAmount);
        // Concatenating an empty string turns a null amount into the text "null" instead of
        // throwing.
        tvAmount.setText(amount+"");
        findViewById(R.id.tvConfirm).setOnClickListener(new DebounceClickListener(this::onConfirmClick));

    }

    /**
     * Confirm only closes the dialog; no callback reports it.
     */
    public final void onConfirmClick(View view) {
        dismiss();
    }

}
