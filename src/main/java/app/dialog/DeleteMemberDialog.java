/*
 * Shows a centred confirmation prompt naming a group member to remove, built from three coloured
 * HTML fragments. Tapping confirm calls DeleteConfirmListener.onConfirm. Close, cancel and confirm
 * all dismiss the dialog; only confirm invokes the listener.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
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

import app.util.DebounceClickListener;
import app.util.ScreenUtils;

/**
 * 删除群组成员
 */
public class DeleteMemberDialog extends Dialog {

    public Context context;
    public String memberName;
    public DeleteConfirmListener listener;

    /**
     * This and the cancel-listener constructor set only context, leaving memberName and listener
     * null, so confirm from such an instance just dismisses.
     */
    public DeleteMemberDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    public DeleteMemberDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    public DeleteMemberDialog(@NonNull Context context, String member, DeleteConfirmListener listener) {
        super(context);
        this.context = context;
        this.memberName = member;
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        View mView = window.getDecorView();
        mView.setPadding(0, 0, 0, 0);
        //设置背景色
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //设置宽度
        lp.width = (int) (ScreenUtils.getScreenWidth(context) * 0.9);

        window.setAttributes(lp);
        //设置是否点击区域外消失
        setCancelable(true);
        setContentView(R.layout.dialog_delete_memeber_hint);
        findViewById(R.id.iv_close).setOnClickListener(new DebounceClickListener(this::onCloseClick));
        findViewById(R.id.tv_cancel).setOnClickListener(new DebounceClickListener(this::onCancelClick));
        TextView tvContent = findViewById(R.id.tvContent);
        // Each fragment wraps its text in a font tag whose color attribute is the colour int from
        // getColor: black for the prompt and suffix, the warning colour for the parenthesised
        // name.
        String promptHtml = "<font color='" + context.getColor(R.color.color_black) + "'>" +
                context.getString(R.string.are_you_sure_you_want_to) +
                "</font>";
        String memberHtml = "<font color='" + context.getColor(R.color.color_warning) + "'>(" +
                (memberName == null ? null : TextUtils.htmlEncode(memberName)) +
                ")</font>";
        String suffixHtml = "<font color='" + context.getColor(R.color.color_black) + "'>" +
                context.getString(R.string.remove_from_user_group) +
                "</font>";
        // Prompt, name and suffix are joined in that order and parsed once into styled text.
        String contentString = promptHtml + memberHtml + suffixHtml;
        tvContent.setText(Html.fromHtml(contentString));
        findViewById(R.id.tv_confirm).setOnClickListener(new DebounceClickListener(this::onConfirmClick));
    }

    public final void onCloseClick(View view) {
        dismiss();
    }

    public final void onCancelClick(View view) {
        dismiss();
    }

    /**
     * The listener runs before dismiss; without a listener the dialog just closes.
     */
    public final void onConfirmClick(View view) {
        if (listener != null) {
            listener.onConfirm();
        }
        dismiss();
    }

    public interface DeleteConfirmListener {
        void onConfirm();
    }
}
