/*
 * Shows a centered notice with an optional message. The confirm button and the close icon both
 * only dismiss it, and nothing is reported back to the caller.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.utils.ScreenUtils;

public class NoPermissionDialog extends Dialog {

    public Context context;
    public String message;
    /**
     * Only this constructor stores context and message; the others leave both null.
     */
    public NoPermissionDialog(@NonNull Context context,String message) {
        super(context);
        this.context = context;
        this.message=message;

    }

    public final void onConfirmClicked(View view) {
        dismiss();
    }

    public final void onCloseClicked(View view) {
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //设置宽高
        WindowManager.LayoutParams params = window.getAttributes();
        //设置宽度
        params.width = (int) (ScreenUtils.getScreenWidth(context) * 0.9);
        // The width is 90 percent of the screen width with the fraction dropped; for example, 1081
        // pixels become 972.
        window.setAttributes(params);
        // Lets the back key cancel the dialog as well as the two buttons.
        setCancelable(true);

        setContentView(R.layout.dialog_no_permission_hint);
        TextView tvContent= findViewById(R.id.tvContent);
        // A null or empty message leaves the text that the layout defines in tvContent.
        if (!TextUtils.isEmpty(message)){
            tvContent.setText(message);
        }
        findViewById(R.id.tv_confirm).setOnClickListener(v-> onConfirmClicked(v));
        findViewById(R.id.iv_close).setOnClickListener(v-> onCloseClicked(v));
    }

    public NoPermissionDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public NoPermissionDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }
}
