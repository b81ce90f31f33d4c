/*
 * Shows a centered dialog asking whether to cancel pre-installation for one app, the AppPageItem
 * given to the constructor. onCreate builds the prompt from a string resource and the app's name.
 * Confirm calls the listener set through setListener and then dismisses; close and cancel only
 * dismiss. The AppPageItem constructor is the one that sets both the context and the item, and
 * onCreate reads both.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.mine.app_store.AppPageItem;
import com.hb.zhiwenshouji.utils.ScreenUtils;

public class CancelPreInstallDialog extends Dialog {
    public Context context;
    public OnCancelConfirmListener listener;
    /**
     * onCreate reads this for its app name when building the prompt.
     */
    public AppPageItem appPageItem;

    public CancelPreInstallDialog(@NonNull Context context, AppPageItem appPageItem) {
        super(context);
        this.context = context;
        this.appPageItem = appPageItem;
    }

    public CancelPreInstallDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public CancelPreInstallDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public void setListener(OnCancelConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0,0,0,0);
        window.setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = (int)(ScreenUtils.getScreenWidth(context) * 0.9);
        window.setAttributes(layoutParams);
        setCancelable(true);

        setContentView(R.layout.dialog_cancel_pre_installation);
        findViewById(R.id.tvCancel).setOnClickListener(this::onCancelClick);
        findViewById(R.id.ivClose).setOnClickListener(this::onCloseClick);
        findViewById(R.id.tvConfirm).setOnClickListener(this::onConfirmClick);
        TextView tvContent = findViewById(R.id.tvContent);
        // Builds HTML with the fixed prompt in gray, then the app name and a question mark in
        // blue; for an app named Maps the blue span reads Maps?. Html.fromHtml turns the font tags
        // into colored spans.
        tvContent.setText(Html.fromHtml("<font color='#575757'>" + context.getString(R.string.cancel_pre_installation_txt) + "</font> " + "<font color='#377EF7'>" + TextUtils.htmlEncode(String.valueOf(appPageItem.getAppName())) + "?</font>"));
    }

    public final void onCancelClick(View view) {
        dismiss();
    }

    public final void onCloseClick(View view) {
        dismiss();
    }

    /**
     * Without a listener, confirm behaves the same as cancel.
     */
    public final void onConfirmClick(View view) {
        if(listener != null){
            listener.onConfirm();
        }
        dismiss();
    }

    public interface OnCancelConfirmListener {
        void onConfirm();
    }
}
