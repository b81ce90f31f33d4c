/*
 * Shows a cancelable, centered hint dialog whose text alternates grey hint segments with the
 * permission name in red, built as HTML and rendered through Html.fromHtml. The close and cancel
 * views only dismiss. The confirm view calls the optional ConfirmListener set through
 * setConfirmListener and then dismisses. All three click handlers are wrapped in
 * DebounceClickListener.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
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

import app.util.ScreenUtils;
import app.util.DebounceClickListener;

public class QueryAllPackagesHintDialog extends Dialog {
    public Context context;
    public @Nullable ConfirmListener listener;

    /**
     * Stores the context that onCreate uses for the screen width and for every string.
     */
    public QueryAllPackagesHintDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public QueryAllPackagesHintDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public QueryAllPackagesHintDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public final void onCloseClick(View view) {
        dismiss();
    }

    public final void onCancelClick(View view) {
        dismiss();
    }

    /**
     * The listener runs before dismiss; with a null listener the click only dismisses.
     */
    public final void onConfirmClick(View view) {
        if (listener != null) {
            listener.onConfirm();
        }
        dismiss();
    }

    public void setConfirmListener(ConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // Keeps the soft keyboard hidden when the dialog opens and resizes the window if the
        // keyboard appears.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = window.getAttributes();
        // 90% of the screen width, e.g. a 720 px screen gives 648 px.
        params.width = (int) (ScreenUtils.getScreenWidth(context) * 0.9f);
        window.setAttributes(params);
        this.setCancelable(true);
        this.setContentView(R.layout.dialog_query_all_packages_hint);
        TextView tvContent = this.findViewById(R.id.tvContent);

        String hint1 = context.getString(R.string.query_all_package_hint1);
        String permission = context.getString(R.string.query_all_package_permission);
        String hint2 = context.getString(R.string.query_all_package_hint2);
        String hint3 = context.getString(R.string.query_all_package_hint3);

        // Text order is hint1, permission, hint2, permission again, hint3, alternating #3D3D3D for
        // hints and #CA1F1F for the permission name.
        String htmlText = "<font color='#3D3D3D'>" + hint1 + "</font>" +
                "<font color='#CA1F1F'>" + permission + "</font>" +
                "<font color='#3D3D3D'>" + hint2 + "</font></font>" +
                "<font color='#CA1F1F'>" + permission + "</font>" +
                "<font color='#3D3D3D'>" + hint3 + "</font>";

        tvContent.setText(Html.fromHtml(htmlText));

        this.findViewById(R.id.iv_close).setOnClickListener(new DebounceClickListener(this::onCloseClick));
        this.findViewById(R.id.tv_cancel).setOnClickListener(new DebounceClickListener(this::onCancelClick));
        this.findViewById(R.id.tv_confirm).setOnClickListener(new DebounceClickListener(this::onConfirmClick));
    }

    /**
     * Callback for the confirm view only; close and cancel never call it.
     */
    public interface ConfirmListener {
        void onConfirm();
    }
}
