/*
 * Shows a centered dialog at 90% of screen width that asks for a team name and passes the trimmed
 * entry to a TeamNameCallback. Close and cancel only dismiss. Confirm rejects an empty entry with
 * a toast and keeps the dialog open; otherwise it notifies the listener, if there is one, and
 * dismisses. The listener can be replaced with setListener at any time before confirm, since it is
 * read at click time.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.utils.ScreenUtils;
import app.util.DebounceClickListener;
import com.hjq.toast.Toaster;

public class ChangeTeamDialog extends Dialog {
    public Context context;
    /**
     * May be null; confirm then still dismisses, but nothing is notified.
     */
    public TeamNameCallback listener;

    public ChangeTeamDialog(@NonNull Context context, TeamNameCallback listener) {
        super(context);
        this.context = context;
        this.listener = listener;
    }

    public void setListener(TeamNameCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

            window.setGravity(Gravity.CENTER);
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setBackgroundDrawable(new ColorDrawable(0x00000000));

            WindowManager.LayoutParams params = window.getAttributes();
            // Example: a screen width of 1080 pixels gives (int)(1080 * 0.9) = 972; the cast drops
            // any fraction.
            params.width = (int) (ScreenUtils.getScreenWidth(context) * 0.9);
            window.setAttributes(params);

            setCancelable(true);

            setContentView(R.layout.dialog_change_team);

            ImageView iv_close = findViewById(R.id.iv_close);
            TextView tv_cancel = findViewById(R.id.tv_cancel);
            TextView tv_confirm = findViewById(R.id.tv_confirm);
            TextView et_name = findViewById(R.id.et_name);


            // Close and cancel both dismiss without calling the listener, so backing out never
            // reports a name.
            iv_close.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            }));
            tv_cancel.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            }));
            tv_confirm.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Leading and trailing whitespace is removed first, so input of only spaces
                    // counts as empty, triggers the toast and leaves the dialog open for another
                    // try.
                    String name = et_name.getText().toString().trim();
                    if (TextUtils.isEmpty(name)) {
                        Toaster.show(context.getResources().getString(R.string.please_enter_team_name));
                    } else {
                        if (listener != null) listener.onNameEntered(name);
                        dismiss();
                    }
                }
            }));
        }
    }

    /**
     * Receives the trimmed, non-empty name, and is called before the dialog dismisses.
     */
    public interface TeamNameCallback {
        void onNameEntered(String name);
    }
}
