/*
 * Centered quantity picker. It shows a number in an edit field and lets the minus and plus buttons
 * step it. On confirm it parses the typed text, clamps it to the range 1 to maxNumber and passes
 * it to NumberConfirmListener before closing. The steppers and confirm read different sources: the
 * steppers change currentNumber and rewrite the field, while confirm parses whatever text the
 * field holds. numberEdit is only assigned in onCreate.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hb.zhiwenshouji.R;

import app.util.DebounceClickListener;
import app.util.NumberParser;
import app.util.ScreenUtils;

public class BatchEditNumDialog extends Dialog {

    public Context context;

    public int defaultCount;
    /**
     * Value the minus and plus buttons step from and write into the field. Typing in the field
     * does not update it, so after a manual edit the next tap starts from the last button or
     * constructor value.
     */
    public int currentNumber;
    public int maxNumber;
    public EditText numberEdit;

    public NumberConfirmListener confirmListener;


    /**
     * Receives the clamped value on confirm; it is called before the dialog is dismissed.
     */
    public interface NumberConfirmListener {
        void onConfirm(int num);
    }


    /**
     * Sets what onCreate needs: context for the window width, currentNumber as the first field
     * text, and maxNumber as the upper bound for both the steppers and the confirm clamp.
     */
    public BatchEditNumDialog(@NonNull Context context, int currentNumber, int maxNumber, NumberConfirmListener confirmListener) {
        super(context);
        this.context = context;
        this.currentNumber = currentNumber;
        this.maxNumber = maxNumber;
        this.confirmListener = confirmListener;
    }

    public BatchEditNumDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public BatchEditNumDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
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
        // Width is 90% of the reported screen width, truncated to int; for example, 1080 gives
        // 972.
        params.width = (int) (ScreenUtils.getScreenWidth(context) * 0.90);
        window.setAttributes(params);
        setCancelable(true);
        setContentView(R.layout.dialog_batch_edit_num);


        TextView tvCancel = findViewById(R.id.tv_cancel);
        TextView tvConfirm = findViewById(R.id.tv_confirm);
        TextView tvSubtract = findViewById(R.id.tv_subtract);
        TextView tvAdd = findViewById(R.id.tv_add);
        numberEdit = findViewById(R.id.et_num);

        // 初始化编辑框数量
        numberEdit.setText("" + currentNumber);
        // 取消点击
        tvCancel.setOnClickListener(new DebounceClickListener(view -> onCancelClick(view)));
        // 确认点击
        tvConfirm.setOnClickListener(new DebounceClickListener(view -> onConfirmClick(view)));
        // 减号点击
        tvSubtract.setOnClickListener(view -> onSubtractClick(view));
        // 加号点击
        tvAdd.setOnClickListener(view -> onAddClick(view));
    }


    public final void onCancelClick(View view) {
        dismiss();
    }


    public final void onConfirmClick(View view) {
        // Parses the field text, not currentNumber. Text that yields null keeps the dialog open
        // and only moves focus back to the field.
        Integer index = NumberParser.parseIntegerOrNull(numberEdit.getText().toString());
        if (index == null) {
            numberEdit.requestFocus();
        } else {
            // Clamps the value to the range 1 to maxNumber. With maxNumber 10, 15 becomes 10, 0 or
            // -3 become 1, and 7 stays 7. The upper test runs first, so a maxNumber below 1 would
            // itself be reported.
            if (index >= maxNumber) {
                index = maxNumber;
            } else {
                if (index < 1) {
                    index = 1;
                }
            }
            if (confirmListener != null) {
                confirmListener.onConfirm(index);
            }
            dismiss();
        }
    }


    public final void onSubtractClick(View view) {
        updateNumber(1);
    }

    public final void onAddClick(View view) {
        updateNumber(2);
    }


    /**
     * Type 1 decrements, type 2 increments, and any other value only rewrites the field. Decrement
     * stops at 1 and increment stops at maxNumber; for example, with maxNumber 3, tapping plus
     * from 2 gives 3 and then stays at 3.
     */
    public final void updateNumber(int type) {
        if (type == 1) {
            if (currentNumber > 1) {
                currentNumber--;
            }
        } else if (type == 2){
            if (currentNumber < maxNumber) {
                currentNumber++;
            }
        }
        // numberEdit is assigned in onCreate, so a call made before creation keeps the new value
        // without showing it.
        if (numberEdit != null) {
            numberEdit.setText("" + currentNumber);
        }
    }

}
