/*
 * Shows a centered, closable information dialog whose title and body text depend on the type
 * string given to the constructor. "1" selects the exchange-duration strings and "2" selects the
 * withdraw-cash strings. Any other value leaves both texts as the layout defines them. The only
 * control wired up is the debounced close icon, which dismisses.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hb.zhiwenshouji.R;

import app.util.DebounceClickListener;
import app.util.ScreenUtils;

public class ExchangeDurationDialog extends Dialog {

    public Context context;
    /**
     * Stays "1" when one of the two constructors that take no type is used.
     */
    public String type = "1";  //1为兑换时长 2为提现

    public ExchangeDurationDialog(@NonNull Context context,String type) {
        super(context);
        this.context = context;
        this.type = type;
    }

    public ExchangeDurationDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public ExchangeDurationDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams attributes = window.getAttributes();
        int screenWidth = ScreenUtils.getScreenWidth(context);
        // The cast truncates: a 1080 px screen gives a 972 px dialog.
        attributes.width = (int) (screenWidth * 0.9); // 手机屏幕宽度的0.9
        window.setAttributes(attributes);
        this.setCancelable(true);
        setContentView(R.layout.dialog_exchange_duration);
        View ivClose = findViewById(R.id.iv_close);
        ivClose.setOnClickListener(new DebounceClickListener(v -> onCloseClicked(v)));
        TextView tvTitle = findViewById(R.id.tvTitle);
        TextView tvContent = findViewById(R.id.tvContent);
        // The strings are resolved from context resources while the dialog is being created, so
        // they follow that context's current locale.
        if (type.equals("1")) {
            tvTitle.setText(context.getString(R.string.exchange_duration));
            tvContent.setText(context.getString(R.string.promotion_exchange_duration_content));
        } else if (type.equals("2")) {
            tvTitle.setText(context.getString(R.string.withdraw_cash));
            tvContent.setText(context.getString(R.string.promotion_withdraw_cash_content));
        }

    }

    /**
     * Besides this icon, the back key can also close the dialog, because setCancelable(true) was
     * called above.
     */
    public final void onCloseClicked(View v) {
        this.dismiss();
    }


}
