/*
 * Asks the user to confirm an upload in a centred dialog and runs an optional
 * UploadConfirmListener when they do. Close and cancel only dismiss; confirm calls the listener
 * first and then dismisses. The click handlers are attached as plain method references, without a
 * DebounceClickListener wrapper.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.utils.ScreenUtils;

public class UploadingDialog extends Dialog {

    /**
     * onCreate reads this for the screen width, so it needs a non-null value by show time; the
     * constructors set it.
     */
    public Context context;

    public interface UploadConfirmListener {
        void onConfirm();
    }

    public UploadConfirmListener confirmListener;

    public UploadingDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public UploadingDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    public UploadingDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    /**
     * May be set after construction, up until the tap; passing null makes confirm act like cancel.
     */
    public void setConfirmListener(UploadConfirmListener listener) {
        this.confirmListener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = this.getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // dialog宽度和位置；如果不设置，dialog将以最小尺寸居中显示。
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Width is 90 percent of the screen, for example 972 px on a 1080 px screen.
        layoutParams.width = (int) (ScreenUtils.getScreenWidth(context) * 0.9);
        window.setAttributes(layoutParams);

        // 设置Dialog可以返回
        this.setCancelable(true);

        setContentView(R.layout.dialog_uploading);

        // 区域
        findViewById(R.id.ivClose).setOnClickListener(this::onCloseClicked);
        findViewById(R.id.tvCancel).setOnClickListener(this::onCancelClicked);
        findViewById(R.id.tvConfirm).setOnClickListener(this::onConfirmClicked);
    }

    public final void onCloseClicked(View view) {
        this.dismiss();
    }

    public final void onCancelClicked(View view) {
        this.dismiss();
    }

    /**
     * The listener runs before dismiss, so it still sees the dialog as showing.
     */
    public final void onConfirmClicked(View view) {
        if (confirmListener != null) {
            confirmListener.onConfirm();
        }
        this.dismiss();
    }

}
