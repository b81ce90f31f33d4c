/*
 * Explains a permission in a centred dialog whose body text is built as HTML, and runs an optional
 * ConfirmListener when the user agrees. onCreate sizes the window, inflates the layout, renders
 * the message, and binds close, cancel and confirm to the three handler methods below.
 * setConfirmListener can be called any time before confirm is tapped, because the handler reads
 * the field at click time.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.utils.ScreenUtils;
import app.util.DebounceClickListener;

public class QueryAllPackagesDialog extends Dialog {

    /**
     * onCreate reads this for the screen width and for all three message strings, so it needs a
     * non-null value by the time the dialog is shown; the single-argument constructor sets it.
     */
    public Context context;

    public interface ConfirmListener {
        void onConfirm();
    }

    public ConfirmListener confirmListener;

    public QueryAllPackagesDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }


    public QueryAllPackagesDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public QueryAllPackagesDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public void setConfirmListener(ConfirmListener listener) {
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
        // 0.9f makes the product a float before the cast: a 1080 px screen yields 972.
        layoutParams.width = (int) (ScreenUtils.getScreenWidth(context) * 0.9f);
        window.setAttributes(layoutParams);

        // 设置Dialog可以返回
        this.setCancelable(true);

        setContentView(R.layout.dialog_query_all_packages_hint);

        TextView tvContent = findViewById(R.id.tvContent);
        String hint1 = context.getString(R.string.query_all_package_hint1);
        String permission = context.getString(R.string.query_all_package_permission);
        // The message alternates dark grey hint text with the permission name in red, and the
        // permission string appears twice: once between hint1 and hint2 and once between hint2 and
        // hint3.
        String content = "<font color='#3D3D3D'>" + hint1 + "</font>"
                + "<font color='#CA1F1F'>" + permission + "</font>"
                + "<font color='#3D3D3D'>" + context.getString(R.string.query_all_package_hint2) + "</font></font>"
                + "<font color='#CA1F1F'>" + permission + "</font>"
                + "<font color='#3D3D3D'>" + context.getString(R.string.query_all_package_hint3) + "</font>";
        // Html.fromHtml turns the font tags into colour spans, so the colours show without a
        // custom layout.
        tvContent.setText(Html.fromHtml(content));

        findViewById(R.id.iv_close).setOnClickListener(new DebounceClickListener(this::onCloseClicked));
        findViewById(R.id.tv_cancel).setOnClickListener(new DebounceClickListener(this::onCancelClicked));
        findViewById(R.id.tv_confirm).setOnClickListener(new DebounceClickListener(this::onConfirmClicked));
    }

    public final void onCloseClicked(View view) {
        this.dismiss();
    }

    public final void onCancelClicked(View view) {
        this.dismiss();
    }

    /**
     * The listener runs before dismiss; with no listener set, confirm behaves like cancel.
     */
    public final void onConfirmClicked(View view) {
        if (confirmListener != null) {
            confirmListener.onConfirm();
        }
        this.dismiss();
    }

}
