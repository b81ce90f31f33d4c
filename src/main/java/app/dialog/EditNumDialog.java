/*
 * Shows a centered number editor with minus and plus buttons and returns a confirmed count capped
 * at maxNum. The constructor only stores initialNum, maxNum and the listener. onCreate runs on the
 * first show; it inflates the layout, fills etNum and wires the buttons, so etNum stays null until
 * then. Minus and plus go through changeNum, which reads, adjusts and rewrites the field text.
 * Confirm parses the same text, refuses empty or zero, clamps anything above maxNum, then hands
 * the result to the listener and dismisses.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.utils.ScreenUtils;
import app.util.DebounceClickListener;
import com.hjq.toast.Toaster;

public class EditNumDialog extends Dialog {
    public Context context;
    public String initialNum;
    public OnNumberConfirmListener listener;
    public EditText etNum;
    /**
     * Upper bound for both the plus button and the confirm clamp. When it is below 1, changeNum
     * leaves the field untouched.
     */
    public int maxNum;

    public interface OnNumberConfirmListener {
        void onNumberConfirmed(int num);
    }

    public EditNumDialog(@NonNull Context context, String initialNum, int maxNum, OnNumberConfirmListener listener) {
        super(context);
        this.context = context;
        this.initialNum = initialNum;
        this.maxNum = maxNum;
        this.listener = listener;
    }

    /**
     * Closes the keyboard attached to the given view's window. Does nothing when the input service
     * or the view is null.
     */
    public final void hideSoftInput(View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (null != imm && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    // type 1 decrements (not below 1), type 2 increments up to maxNum
    public final void changeNum(int type) {
        // With no stock (maxNum zero or negative) both buttons do nothing and the text is never
        // parsed.
        if (maxNum < 1) return;
        String text = etNum.getText().toString().trim();
        if (TextUtils.isEmpty(text)) return;
        int num = Integer.parseInt(text);
        if (type == 1 && num > 1) {
            num--;
        }
        // Example: with maxNum 5 and the field showing "5", there is no increment, the
        // out_of_stock toast appears and "5" is written back.
        if (type == 2) {
            if (num < maxNum) {
                num++;
            } else {
                Toaster.show(context.getString(R.string.out_of_stock));
            }
        }
        etNum.setText(num + "");
        // Puts the cursor after the rewritten number so further typing appends to it, whatever
        // position setText left.
        etNum.setSelection(etNum.getText().toString().trim().length());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        if (window == null) return;
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams wl = window.getAttributes();
        // The dialog is 90% of the screen width, e.g. 972 px on a 1080 px screen.
        wl.width = (int) (ScreenUtils.getScreenWidth(context) * 0.9);
        window.setAttributes(wl);
        this.setCancelable(true);
        this.setContentView(R.layout.dialog_edit_num);
        View tvCancel = findViewById(R.id.tv_cancel);
        View tvConfirm = findViewById(R.id.tv_confirm);
        View tvSubtract = findViewById(R.id.tv_subtract);
        View tvAdd = findViewById(R.id.tv_add);
        etNum = findViewById(R.id.et_num);
        // initialNum is shown as given. It is parsed only when a button is pressed.
        etNum.setText(initialNum);
        tvCancel.setOnClickListener(new DebounceClickListener(v -> {
            dismiss();
        }));
        tvConfirm.setOnClickListener(new DebounceClickListener(v -> {
            String text = etNum.getText().toString().trim();
            if (TextUtils.isEmpty(text)) {
                Toaster.show(context.getResources().getString(R.string.cloud_please_enter_buy_num));
                return;
            }
            int num = Integer.parseInt(text);
            // Zero is refused with its own message, and the dialog stays open for another try.
            if (num == 0) {
                Toaster.show(context.getResources().getString(R.string.cloud_buy_num_can_not_zero));
                return;
            }
            // The keyboard is closed before the listener runs and the dialog dismisses.
            hideSoftInput(etNum);
            // Values above stock are clamped rather than refused. With maxNum 5 and "8" typed, the
            // toast shows and the listener receives 5.
            if (num > maxNum) {
                Toaster.show(context.getString(R.string.out_of_stock));
                if (maxNum < 1) return;
                num = maxNum;
            }
            if (listener != null) listener.onNumberConfirmed(num);
            dismiss();
        }));
        tvSubtract.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeNum(1);
            }
        });

        tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeNum(2);
            }
        });
    }
}
