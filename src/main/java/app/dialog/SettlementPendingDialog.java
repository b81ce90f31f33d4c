/*
 * Shows a centered notice with a pending promotion settlement amount and a single confirm button
 * that closes it. The amount string is stored at construction and written into the text view in
 * onCreate without any formatting.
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

/**
 * 推广待结算金额提示
 */
public class SettlementPendingDialog extends Dialog {
    public Context context;
    public String amount;

    /**
     * The only constructor that sets context and amount, which onCreate needs for sizing and the
     * label.
     */
    public SettlementPendingDialog(@NonNull Context context, String amount) {
        super(context);
        this.context = context;
        this.amount = amount;
    }

    public SettlementPendingDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public SettlementPendingDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * Closing is the only action; nothing reports the confirm to a caller.
     */
    public final void onConfirmClick(View view) {
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        window.setGravity(Gravity.CENTER);
        // 去掉上下左右的padding
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        WindowManager.LayoutParams windowParams = window.getAttributes();
        // Uses 90% of the screen width, truncated: 1080 px gives 972 px.
        windowParams.width = (int) (ScreenUtils.getScreenWidth(context) * 0.9);
        window.setAttributes(windowParams);

        setCancelable(true);

        setContentView(R.layout.dialog_promotion_pending_settlement);
        TextView tvAmount = findViewById(R.id.tvAmount);
        // String concatenation turns a null amount into the text "null"; any other string is shown
        // unchanged.
        tvAmount.setText("" + amount);
        findViewById(R.id.tvConfirm).setOnClickListener(new DebounceClickListener(this::onConfirmClick));
    }

}
