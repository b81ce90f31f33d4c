/*
 * Shows a cancelable withdrawal confirmation, centered and 90% of the screen width, with lines for
 * amount, method and account, and a confirm button that notifies the listener. The six-argument
 * constructor supplies every value onCreate reads. When bindStatus is present, it takes over both
 * the method line and the account line: they show the R.string.alipay_name label and the bound
 * telephone. Otherwise the methodName and account passed by the caller are shown. Close and cancel
 * only dismiss.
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
import com.hb.zhiwenshouji.bean.cloudphone.AlipayBindStatusBean;

import app.util.DebounceClickListener;
import app.util.ScreenUtils;

public class WithdrawConfirmDialog extends Dialog {

    public WithdrawConfirmListener listener;

    public interface WithdrawConfirmListener {
        void onConfirm();
    }

    public Context context;
    public String amount;
    /**
     * When this is non-null, it replaces methodName and account in the shown text.
     */
    public AlipayBindStatusBean bindStatus;
    public String methodName;
    public String account;

    public WithdrawConfirmDialog(@NonNull Context context, String amount, AlipayBindStatusBean bindStatus, String methodName, String account, WithdrawConfirmListener listener) {
        super(context);
        this.context = context;
        this.amount = amount;
        this.bindStatus = bindStatus;
        this.methodName = methodName;
        this.account = account;
        this.listener = listener;
    }

    public WithdrawConfirmDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    public WithdrawConfirmDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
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
        layoutParams.width = (int) (mScreenWidth * 0.9);
        // The cast truncates, so a 1080 wide screen gives 972.
        window.setAttributes(layoutParams);

        setCancelable(true);
        setContentView(R.layout.dialog_withdraw_confirm_amount);
        findViewById(R.id.ivClose).setOnClickListener(new DebounceClickListener(this::onCloseClick));
        findViewById(R.id.tv_cancel).setOnClickListener(new DebounceClickListener(this::onCancelClick));
        TextView tvAmount = findViewById(R.id.tvAmount);
        // Each line is a localized label, a full-width colon and then the value. An amount of
        // "100" gives the withdraw_amount label followed by "：100".
        tvAmount.setText(context.getString(R.string.withdraw_amount) + "：" + amount);
        TextView tvMethod = findViewById(R.id.tvMethod);
        // The method check and the account check below test the same condition, so both lines
        // always come from the same source.
        if (bindStatus != null) {
            tvMethod.setText(context.getString(R.string.withdraw_method) + "：" + context.getString(R.string.alipay_name));

        } else {
            tvMethod.setText(context.getString(R.string.withdraw_method) + "：" + methodName);
        }
        TextView tvAccount = findViewById(R.id.tvAccount);
        if (bindStatus != null) {
            // The account line shows the bound telephone rather than the account argument.
            tvAccount.setText(context.getString(R.string.withdraw_account) + "：" + bindStatus.getTelephone());

        } else {
            tvAccount.setText(context.getString(R.string.withdraw_account) + "：" + account);
        }

        findViewById(R.id.tvConfirm).setOnClickListener(new DebounceClickListener(this::onConfirmClick));
    }

    public final void onCancelClick(View view) {
        dismiss();
    }

    public final void onCloseClick(View view) {
        dismiss();
    }

    public final void onConfirmClick(View view) {
        // The listener runs first, then dismiss, so a null listener still closes the dialog.
        if (listener != null) {
            listener.onConfirm();
        }
        dismiss();
    }


}
