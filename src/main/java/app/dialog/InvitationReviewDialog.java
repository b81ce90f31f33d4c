/*
 * Shows a centered dialog at 90% of the screen width that displays the team name from the
 * InvitationInfoBean passed to the constructor. The name is written into a text view inside curly
 * double quotes. Close and confirm both only dismiss the dialog, so nothing is reported back to
 * the caller. The bean and context must be set by the first constructor before onCreate runs.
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
import com.hb.zhiwenshouji.bean.login.InvitationInfoBean;
import com.hb.zhiwenshouji.utils.ScreenUtils;
import app.util.DebounceClickListener;

public class InvitationReviewDialog extends Dialog {

    /**
     * Used for the width calculation in onCreate; only the first constructor assigns it.
     */
    public Context context;
    /**
     * Read in onCreate for the team name; only the first constructor assigns it.
     */
    public InvitationInfoBean invitationInfo;

    public InvitationReviewDialog(@NonNull Context context, InvitationInfoBean invitationInfo) {
        super(context);
        this.context = context;
        this.invitationInfo = invitationInfo;
    }

    /**
     * Leaves context and invitationInfo unassigned.
     */
    public InvitationReviewDialog(@NonNull Context context, boolean cancelable,
                                  @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public InvitationReviewDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = this.getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Example: a width of 1080 gives (int) (1080 * 0.9) = 972 pixels.
        layoutParams.width = (int) (ScreenUtils.getScreenWidth(context) * 0.9);
        window.setAttributes(layoutParams);

        setCancelable(true);
        // The layout is set after the window attributes and before the view lookups that depend on
        // it.
        setContentView(R.layout.dialog_invitation_review);

        findViewById(R.id.ivClose)
                .setOnClickListener(new DebounceClickListener(this::onCloseClicked));
        findViewById(R.id.tvConfirm)
                .setOnClickListener(new DebounceClickListener(this::onConfirmClicked));

        TextView tvTitle = findViewById(R.id.tvTitle);
        TextView tvTeam = findViewById(R.id.tvTeam);
        TextView tvContent = findViewById(R.id.tvContent);
        String teamName = invitationInfo.getTeamName();
        // Wraps the name in Unicode left and right double quotation marks, so "Alpha" displays as
        // “Alpha”; a null name concatenates as the text null.
        tvTeam.setText("\u201C" + teamName + "\u201D");
    }

    public final void onCloseClicked(View view) {
        dismiss();
    }

    /**
     * Confirm behaves the same as close and only dismisses.
     */
    public final void onConfirmClicked(View view) {
        dismiss();
    }
}
