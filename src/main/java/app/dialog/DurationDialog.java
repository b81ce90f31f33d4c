/*
 * Lets the user pick a whole number, starting from the count passed in, with minus and plus
 * buttons or by typing, and returns it through OnDurationConfirmListener. The count field is
 * shared state: the buttons change it through adjustCount and write it back into the EditText,
 * while a TextWatcher re-reads the text after every edit. Confirm ignores count and parses the
 * text itself. It calls the listener and dismisses only when the text passes
 * CommonUtils.isAllDigits.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hb.zhiwenshouji.R;

import app.util.CommonUtils;
import app.util.DebounceClickListener;
import app.util.ScreenUtils;

public class DurationDialog extends Dialog {

    /**
     * Current value. It starts from the constructor argument and becomes 0 whenever the text fails
     * the digit check.
     */
    public int count;
    public Context context;
    public EditText numberInput;
    public OnDurationConfirmListener listener;

    public DurationDialog(@NonNull Context context,int count, OnDurationConfirmListener listener) {
        super(context);
        this.context = context;
        this.count = count;
        this.listener = listener;
    }

    /**
     * This constructor and the next leave context, listener and count unset, so only the first
     * constructor supplies what onCreate and confirm use.
     */
    public DurationDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public DurationDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) (ScreenUtils.getScreenWidth(context) * 0.90);
        window.setAttributes(lp);
        setCancelable(true);
        setContentView(R.layout.dialog_set_authorization_duration_hours);

        TextView tvSubtract = findViewById(R.id.tv_subtract);
        numberInput = findViewById(R.id.et_num);
        TextView tvAdd = findViewById(R.id.tv_add);
        TextView tvCancel = findViewById(R.id.tv_cancel);
        TextView tvConfirm = findViewById(R.id.tv_confirm);

        // The initial text is set before the watcher is attached, so it does not trigger
        // afterTextChanged.
        numberInput.setText(count+"");

        numberInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any text failing the digit check, such as "2a", resets count to 0 while the
                // field still shows what was typed. Typing "12" sets count to 12, so the next plus
                // press shows 13.
                String number = numberInput.getText().toString().trim();
                if (CommonUtils.isAllDigits(number)){
                    count = Integer.parseInt(number);
                }else {
                    count = 0;
                }
            }
        });

        tvSubtract.setOnClickListener(new DebounceClickListener(v -> onSubtractClick(v)));
        tvAdd.setOnClickListener(new DebounceClickListener(v -> onAddClick(v)));
        tvCancel.setOnClickListener(new DebounceClickListener(v -> onCancelClick(v)));
        tvConfirm.setOnClickListener(new DebounceClickListener(v -> onConfirmClick(v)));
    }

    public final void onSubtractClick(View v) {
        adjustCount(1);
    }

    public final void onAddClick(View v) {
        adjustCount(2);
    }

    public final void onCancelClick(View v) {
        dismiss();
    }

    /**
     * Reads the trimmed text rather than count. When the check fails, the dialog stays open and
     * nothing is reported.
     */
    public final void onConfirmClick(View v) {
        String number = numberInput.getText().toString().trim();
        if (CommonUtils.isAllDigits(number)){
            if (listener != null) {
                listener.onConfirm(Integer.parseInt(number));
            }
            dismiss();
        }
    }

    // 1 decreases the count (never below 1), 2 increases it
    public final void adjustCount(int type) {
        // With type 1 and count 1 nothing changes. With count 0, after invalid input, minus leaves
        // 0 and plus gives 1. Writing the text back fires the watcher, which parses the same value
        // into count again.
        if (type == 1) {
            if (count > 1) {
                count--;
            }
        } else if (type == 2) {
            count++;
        }
        if (numberInput != null) {
            numberInput.setText(count+"");
        }
    }


    /**
     * Receives the confirmed number, which the layout name treats as hours.
     */
    public interface OnDurationConfirmListener {
        void onConfirm(int hours);
    }

}
