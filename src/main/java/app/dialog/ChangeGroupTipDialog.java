/*
 * Shows a centered confirm dialog that names a target group and, when the user confirms, hands
 * that group's sid and the stored groupId to the listener. The constructor only stores its
 * arguments. onCreate sizes the window, inflates the layout and wires three debounced buttons, and
 * all of this runs only when getWindow() returns a window. Close and cancel just dismiss. Confirm
 * notifies the listener first and then dismisses, so the listener runs while the dialog is still
 * showing.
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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.cloudphone.GroupTreeBean;

import callback.GroupActionListener;

import java.util.ArrayList;
import java.util.List;

import app.prefs.Logger;
import app.util.DebounceClickListener;
import app.util.ScreenUtils;

public class ChangeGroupTipDialog extends Dialog {
    public Context context;
    public GroupTreeBean group;
    public GroupActionListener listener;
    /**
     * The id placed alone in the list passed to onConfirm; it is kept apart from group and not
     * read from it.
     */
    public String groupId;

    public ChangeGroupTipDialog(@NonNull Context context, String groupId, GroupTreeBean group, GroupActionListener listener) {
        super(context);
        this.context = context;
        this.group = group;
        this.listener = listener;
        this.groupId = groupId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            window.setGravity(Gravity.CENTER);
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams attributes = window.getAttributes();
            int screenWidth = ScreenUtils.getScreenWidth(context);
            // The cast truncates: a 1080 px screen gives 972, and 1081 px gives 972.9, which
            // becomes 972.
            attributes.width = (int) (screenWidth * 0.9); // 手机屏幕宽度的0.9
            window.setAttributes(attributes);
            this.setCancelable(true);
            setContentView(R.layout.dialog_change_group_tip);
            TextView tvName = findViewById(R.id.tv_group_name);
            View ivClose = (ImageView) findViewById(R.id.iv_close);
            View tvCancel = (TextView) findViewById(R.id.tv_cancel);
            View tvConfirm = (TextView) findViewById(R.id.tv_confirm);

            ivClose.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            }));
            tvCancel.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            }));
            tvConfirm.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        Logger.logTrace("cccccc", "ChangeGroupsTipDialog--------------->" + groupId);

                        String sid = group.getSid();
                        // A fresh one-element list is built on each confirm, so the listener gets
                        // [groupId] paired with group's sid.
                        List<String> containerIds = new ArrayList<>();
                        containerIds.add(groupId);
                        listener.onConfirm(sid, containerIds);
                    }
                    // dismiss sits outside the listener check, so confirm closes the dialog even
                    // when no listener was given.
                    dismiss();
                }
            }));

            // The label is filled after the listeners are wired, and group must be non-null here
            // because getName is called on it directly, as getSid is on confirm.
            tvName.setText(group.getName());
        }
    }

}
