/*
 * Centered dialog for entering an authorization duration as a whole number, with minus and plus
 * steppers, a text field, and cancel and confirm buttons. A TextWatcher keeps currentNumber in
 * step with the field, so the steppers continue from whatever was typed. updateNumber writes back
 * to the field, which fires the watcher again with the same value. Confirm re-reads the field and
 * reports the parsed int to NumberChangeListener before dismissing. There is no upper bound.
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
import app.util.NumberParser;
import app.util.ScreenUtils;

public class SetAuthorizationDurationDialog extends Dialog {

    public Context context;
    /**
     * Mirrors the field: set by the constructor, then updated by the watcher on every edit and by
     * the steppers.
     */
    public int currentNumber;
    public EditText numberEdit;
    /**
     * Receives the confirmed value; a null listener still lets confirm dismiss.
     */
    public NumberChangeListener numberListener;

    public interface NumberChangeListener {
        void onNumberChanged(int num);
    }


    public SetAuthorizationDurationDialog(@NonNull Context context, int currentNumber, NumberChangeListener numberListener) {
        super(context);
        this.context = context;
        this.currentNumber = currentNumber;
        this.numberListener = numberListener;
    }

    public SetAuthorizationDurationDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    public SetAuthorizationDurationDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));// 设置窗口背景透明
        WindowManager.LayoutParams params = window.getAttributes();//获得对话框当前的参数值
        params.width = (int) (ScreenUtils.getScreenWidth(context) * 0.90);
        window.setAttributes(params);
        setCancelable(true);
        setContentView(R.layout.dialog_set_authorization_duration_hours);


        TextView tvSubtract = findViewById(R.id.tv_subtract);
        numberEdit = findViewById(R.id.et_num);
        TextView tvAdd = findViewById(R.id.tv_add);
        TextView tvCancel = findViewById(R.id.tv_cancel);
        TextView tvConfirm = findViewById(R.id.tv_confirm);

        // 初始化编辑框数量
        numberEdit.setText("" + currentNumber);
        // 编辑框输入监听
        numberEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Re-reads the field rather than using s; both hold the same text at this point.
                String num = numberEdit.getText().toString().trim();
                // Text the digit check rejects sets currentNumber to 0, so a following plus shows
                // 1 and a minus leaves 0.
                if (CommonUtils.isAllDigits(num)) {
                    Integer parsed = NumberParser.parseIntegerOrNull(num);
                    // A null parse result for text that passed the digit check also falls back to
                    // 0.
                    currentNumber = parsed != null ? parsed : 0;
                } else {
                    currentNumber = 0;
                }
            }
        });
        // 减号点击
        tvSubtract.setOnClickListener(new DebounceClickListener(view -> onSubtractClick(view)));
        // 加号点击
        tvAdd.setOnClickListener(new DebounceClickListener(view -> onAddClick(view)));
        // 取消点击
        tvCancel.setOnClickListener(new DebounceClickListener(view -> onCancelClick(view)));
        // 确认点击
        tvConfirm.setOnClickListener(new DebounceClickListener(view -> onConfirmClick(view)));
    }


    public final void onSubtractClick(View view) {
        updateNumber(1);
    }

    public final void onAddClick(View view) {
        updateNumber(2);
    }

    public final void onCancelClick(View view) {
        dismiss();
    }


    /**
     * Re-reads the field text rather than using currentNumber. If the text is not all digits or
     * too large for an int, the dialog stays open and nothing is reported.
     */
    public final void onConfirmClick(View view) {
        String num = numberEdit.getText().toString().trim();
        if (CommonUtils.isAllDigits(num)) {
            Integer number = NumberParser.parseIntegerOrNull(num);
            if (number == null) {
                return;
            }
            // A parsed 0 is reported as it is; the floor of 1 applies only to the minus button.
            if (numberListener != null) {
                numberListener.onNumberChanged(number);
            }
            dismiss();
        }
    }


    /**
     * Type 1 decrements only from above 1, so 2 becomes 1, 1 stays 1 and 0 stays 0. Type 2
     * increments without a limit; at Integer.MAX_VALUE, Java int arithmetic wraps the result to
     * Integer.MIN_VALUE.
     */
    public final void updateNumber(int type) {
        if (type == 1) {
            if (currentNumber > 1) {
                currentNumber--;
            }
        } else if (type == 2){
            currentNumber++;
        }
        if (numberEdit != null) {
            // setText triggers the TextWatcher, which parses the new text back into currentNumber
            // and leaves it unchanged.
            numberEdit.setText("" + currentNumber);
        }
    }

}
