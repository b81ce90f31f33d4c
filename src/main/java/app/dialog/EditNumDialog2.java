/*
 * Centred quantity editor that shows num in an edit field. Minus and plus step num within 1 to 999
 * and rewrite the field. Confirm parses the field's text and passes it to OnNumConfirmListener
 * before dismissing. numEdit is assigned in onCreate and shared by updateNum and onConfirmClicked,
 * so the steppers and confirm work on the same view.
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
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hb.zhiwenshouji.R;

import app.util.DebounceClickListener;
import app.util.NumberParser;
import app.util.ScreenUtils;

/**
 * 编辑数量弹窗
 */
public class EditNumDialog2 extends Dialog {

    public Context context;
    public int num;
    public EditText numEdit;
    public OnNumConfirmListener listener;

    public EditNumDialog2(@NonNull Context context, int num, OnNumConfirmListener listener) {
        super(context);
        this.context = context;
        this.num = num;
        this.listener = listener;
    }

    public EditNumDialog2(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    public EditNumDialog2(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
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
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = (int) (ScreenUtils.getScreenWidth(context) * 0.9);
        window.setAttributes(layoutParams);
        setCancelable(true);
        setContentView(R.layout.dialog_edit_num);
        TextView tvCancel = findViewById(R.id.tv_cancel);
        TextView tvConfirm = findViewById(R.id.tv_confirm);
        TextView tvSubtract = findViewById(R.id.tv_subtract);
        TextView tvAdd = findViewById(R.id.tv_add);
        numEdit = findViewById(R.id.et_num);
        numEdit.setText("" + num);

        tvCancel.setOnClickListener(new DebounceClickListener(this::onCancelClicked));
        // Subtract and add are attached as plain method references, while cancel and confirm go
        // through DebounceClickListener.
        tvSubtract.setOnClickListener(this::onSubtractClicked);
        tvAdd.setOnClickListener(this::onAddClicked);
        tvConfirm.setOnClickListener(new DebounceClickListener(this::onConfirmClicked));
    }

    public final void onCancelClicked(View v) {
        dismiss();
    }

    public final void onSubtractClicked(View v) {
        updateNum(1);
    }

    public final void onAddClicked(View v) {
        updateNum(2);
    }

    /**
     * The reported value is parsed from the field's current text, not taken from num, so a typed
     * number is reported as typed. With a null listener, confirm only dismisses.
     */
    public final void onConfirmClicked(View v) {
        if (listener != null) {
            String numStr = numEdit.getText().toString().trim();
            Integer value = NumberParser.parseIntegerOrNull(numStr);
            if (value == null) {
                return;
            }
            listener.onNumConfirm(value);
        }
        dismiss();
    }

    /**
     * Steps the num field, not the edit text: if num is 7 and the user has typed 50, pressing plus
     * shows 8. Bounds hold only at the edges reached by stepping: at 1 minus stays 1 and at 999
     * plus stays 999. A constructor value of 0 stays 0 on minus and becomes 1 on plus. Any other
     * type value only rewrites the text.
     */
    public void updateNum(int type) {
        //1-减少；2-增加
        if (type == 1) {
            if (num > 1) {
                num--;
            }
        } else if (type == 2) {
            if (num < 999) {
                num++;
            }
        }
        // numEdit is null before onCreate, so an earlier updateNum call changes only num, and
        // onCreate then shows that value.
        if (numEdit != null) {
            numEdit.setText("" + num);
        }
    }

    public interface OnNumConfirmListener {
        void onNumConfirm(int num);
    }

}
