/*
 * Centered dialog that edits a whole number for the caller. The minus and plus buttons step the
 * held number field within 1 to 999 and rewrite the text box, and the user may also type into the
 * box. Confirm parses the typed text, hands the result to the listener and closes; cancel only
 * closes.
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
import com.hb.zhiwenshouji.utils.ScreenUtils;
import app.util.DebounceClickListener;
import app.util.NumberParser;

/**
 * 调整 / 输入数量弹窗
 */
public class EditNumberDialog extends Dialog {

    /**
     * Used only to measure screen width when the window is sized in onCreate.
     */
    public Context context;
    public EditText editText;
    /**
     * Held value shown in the box; only the step buttons change it, typing does not.
     */
    public int number;
    public NumberConfirmListener confirmListener;

    public interface NumberConfirmListener {
        void onConfirm(int number);
    }

    public EditNumberDialog(@NonNull Context context, int number, NumberConfirmListener confirmListener) {
        super(context);
        this.context = context;
        this.number = number;
        this.confirmListener = confirmListener;
    }

    /**
     * These two constructors set no fields: number stays 0 and confirmListener stays null, so
     * confirming just closes the dialog.
     */
    public EditNumberDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public EditNumberDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置window属性
        Window window = getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        window.setGravity(Gravity.CENTER); // 居中显示
        View decorView = window.getDecorView();
        decorView.setPadding(0, 0, 0, 0); // 设置内边距
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)); // 设置背景透明
        WindowManager.LayoutParams lp = window.getAttributes();
        // Width is 90% of the screen width, e.g. 1080 px gives 972.
        lp.width = (int) (ScreenUtils.getScreenWidth(context) * 0.9);
        window.setAttributes(lp);
        setCancelable(true); // 设置可取消
        setContentView(R.layout.dialog_edit_num);
        // 初始化视图
        TextView tv_cancel = findViewById(R.id.tv_cancel);
        TextView tv_confirm = findViewById(R.id.tv_confirm);
        TextView tv_subtract = findViewById(R.id.tv_subtract);
        TextView tv_add = findViewById(R.id.tv_add);
        editText = findViewById(R.id.et_num);
        // 填充默认数据
        editText.setText("" + number);
        // 设置事件
        tv_cancel.setOnClickListener(new DebounceClickListener(this::onCancelClick));
        tv_subtract.setOnClickListener(this::onMinusClick);
        tv_add.setOnClickListener(this::onPlusClick);
        tv_confirm.setOnClickListener(new DebounceClickListener(this::onConfirmClick));
    }

    // 修改数量
    public void adjustNumber(int type) {
        // Type 1 steps down but never below 1, and type 2 steps up but never above 999; any other
        // type leaves number unchanged and only rewrites the text.
        if (type == 1) { // 减一
            if (number > 1) { // 最小1
                number--;
            }
        } else if (type == 2) { // 加一
            if (number < 999) { // 最大999
                number++;
            }
        }
        // editText is null until onCreate runs, so an earlier call changes only number.
        if (editText != null) {
            editText.setText("" + number);
        }
    }

    // 数量调整 -
    public final void onMinusClick(View v) {
        adjustNumber(1);
    }

    // 数量调整 +
    public final void onPlusClick(View v) {
        adjustNumber(2);
    }

    // 设定
    public final void onConfirmClick(View v) {
        // The result comes from the typed text, not from number: with number 5 and "50" typed, 50
        // is passed on.
        String text = editText.getText().toString();
        Integer num = NumberParser.parseIntegerInRange(text, 999);
        // When the parser returns null, the dialog stays open with focus back on the box, and the
        // listener is not called.
        if (num == null) { // 输入不合法，终止
            editText.requestFocus();
            return;
        }
        if (confirmListener != null) {
            confirmListener.onConfirm(num);
        }
        dismiss(); // 关闭弹窗
    }

    // 取消
    public final void onCancelClick(View v) {
        dismiss(); // 关闭弹窗
    }
}
