/*
 * Shows a centred, cancelable hint from dialog_exchange_new_hint, 90% of the screen wide, with
 * cancel, close and confirm views. Cancel and close only dismiss. Confirm first calls the
 * ConfirmListener set through setConfirmListener, if any, and then dismisses. All setup happens in
 * onCreate, which uses getWindow() without a null check.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hb.zhiwenshouji.R;

import app.util.DebounceClickListener;
import app.util.ScreenUtils;

public class ExchangeNewHintDialog extends Dialog {

    public Context context;

    /**
     * Only this constructor sets context, which onCreate passes to ScreenUtils.getScreenWidth for
     * the width.
     */
    public ExchangeNewHintDialog(@NonNull Context context) {
        super(context);;
        this.context = context;
    }

    public ExchangeNewHintDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public ExchangeNewHintDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public final void onCancelClick(View view) {
        dismiss();
    }

    public final void onCloseClick(View view) {
        dismiss();
    }

    /**
     * The listener is read at click time, so setConfirmListener works before or after show(). If
     * onConfirm throws, dismiss is not reached.
     */
    public final void onConfirmClick(View view) {
        if (confirmListener != null) {
            confirmListener.onConfirm();
        }
        this.dismiss();
    }

    public ConfirmListener confirmListener;

    public void setConfirmListener(ConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        window.setGravity(Gravity.CENTER);   //此处可以设置dialog显示的位置为居中
        window.getDecorView().setPadding(0, 0, 0, 0);//消除边距
        window.setBackgroundDrawable(new ColorDrawable(0));

        // Width example: a 1080-pixel screen gives (int)(1080 * 0.9) = 972 pixels.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) (ScreenUtils.getScreenWidth(context) * 0.9);    //设置宽度为屏幕宽度的90%
        window.setAttributes(lp);

        setCancelable(true);    //可取消
        setContentView(R.layout.dialog_exchange_new_hint);

        // setContentView has to run first, since these lookups return null before the layout is
        // inflated.
        findViewById(R.id.tv_cancel).setOnClickListener(new DebounceClickListener(this::onCancelClick));
        findViewById(R.id.iv_close).setOnClickListener(new DebounceClickListener(this::onCloseClick));
        findViewById(R.id.tv_confirm).setOnClickListener(new DebounceClickListener(this::onConfirmClick));


    }


    public interface ConfirmListener {
        void onConfirm();
    }
}
