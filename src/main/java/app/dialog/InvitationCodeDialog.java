/*
 * Shows a centered dialog that tells the user who invited them to which team. Confirm hands the
 * InvitationInfoBean back through OnInvitationConfirmListener. The bean comes from the
 * two-argument constructor and the listener from setListener. The listener is read only when
 * confirm is tapped, so setListener can be called any time before that. Cancel and close only
 * dismiss.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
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
import com.hb.zhiwenshouji.bean.login.InvitationInfoBean;
import com.hb.zhiwenshouji.utils.ScreenUtils;
import app.util.DebounceClickListener;

/**
 * 邀请码提示弹窗
 */
public class InvitationCodeDialog extends Dialog {
    public Context context;


    /**
     * May be null; onCreate then leaves the layout's own texts in place.
     */
    public InvitationInfoBean invitation;
    public OnInvitationConfirmListener listener;

    public interface OnInvitationConfirmListener {
        void onConfirm(InvitationInfoBean invitation);
    }

    public void setListener(OnInvitationConfirmListener listener) {
        this.listener = listener;
    }


    public InvitationCodeDialog(@NonNull Context context, InvitationInfoBean invitation) {
        super(context);
        this.context = context;
        this.invitation = invitation;
    }

    public InvitationCodeDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public InvitationCodeDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = (int) ((0.9) * ScreenUtils.getScreenWidth(context));
        window.setAttributes(attributes);

        setCancelable(true);
        setContentView(R.layout.dialog_invitation_code);

        findViewById(R.id.ivClose).setOnClickListener(new DebounceClickListener(this::onCloseClick));
        findViewById(R.id.tvCancel).setOnClickListener(new DebounceClickListener(this::onCancelClick));
        TextView tvIcon = findViewById(R.id.tvIcon);
        TextView tvTitle = findViewById(R.id.tvTitle);
        TextView tvContent = findViewById(R.id.tvContent);
        if (invitation != null) {
            if (!TextUtils.isEmpty(invitation.getInviter())) {
                // The isEmpty check guarantees at least one character for substring(0, 1); an
                // inviter of "Ab" shows "A" in the icon.
                tvIcon.setText(invitation.getInviter().substring(0, 1) + "");
                // The title is built as the inviter name, a space, then the localized invite text.
                tvTitle.setText(invitation.getInviter() + " " + context.getString(R.string.invite_you_to_join));
            }
            if (!TextUtils.isEmpty(invitation.getTeamName())) {
                // The team name and the localized team word are joined with a space; an empty name
                // keeps the layout text.
                tvContent.setText(invitation.getTeamName() + " " + context.getString(R.string.team));
            }
        }

        findViewById(R.id.tvConfirm).setOnClickListener(new DebounceClickListener(this::onConfirmClick));

    }

    public final void onCancelClick(View v) {
       dismiss();
    }

    public final void onCloseClick(View v) {
        dismiss();
    }


    /**
     * Passes the same bean given to the constructor, possibly null, then dismisses; without a
     * listener it only dismisses.
     */
    public final void onConfirmClick(View v) {
        if (listener != null) {
            listener.onConfirm(invitation);
        }
        dismiss();
    }



}
