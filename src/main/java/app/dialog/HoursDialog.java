/*
 * Lets the user enter a whole number of hours, or step it with minus and plus buttons, and returns
 * it to HoursSelectListener on confirm. The number lives both in the et_num text box and in the
 * hours field. The TextWatcher copies every parseable edit into hours, and adjustHours reads the
 * box, changes the value and writes it back. NumberParser decides what text counts as a number; a
 * null from it means the text is rejected.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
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

import com.hb.zhiwenshouji.R;
import app.util.NumberParser;
import com.hb.zhiwenshouji.utils.ScreenUtils;
import app.util.DebounceClickListener;

public class HoursDialog extends Dialog {
    /**
     * Holds the starting value shown in the box, and afterwards the last parseable entry.
     */
    public int hours;
    public Context context;
    public  HoursSelectListener listener;

    /**
     * Set in onCreate. onConfirmClick and adjustHours read it without a null check, so they only
     * work after the dialog has been created.
     */
    public EditText et_num;

    public HoursDialog(@NonNull Context context,int hours, HoursSelectListener listener) {
        super(context);
        this.context = context;
        this.hours = hours;
        this.listener = listener;
    }

    public HoursDialog(@NonNull Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public HoursDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public final void onSubtractClick(View view) {
        // Codes 1 and 2 choose the decrement and increment branches in adjustHours.
        adjustHours(1);
    }
    
    public final void onAddClick(View view) {
        adjustHours(2);
    }
    
    public final void onCancelClick(View view) {
        this.dismiss();
    }
    
    public final void onConfirmClick(View view) {
        // The text is trimmed before parsing. If the parser rejects it, the dialog stays open and
        // no callback runs.
        String inputText = et_num.getText().toString().trim();

        Integer value = NumberParser.parseIntegerInRange(inputText, Integer.MAX_VALUE);
        if (value == null) {
            return;
        }
        if(listener!=null){
            listener.onHoursSelected(value);
        }
        this.dismiss();
    }

    /**
     * Parses the box instead of trusting hours, so a value the user just typed is the base for the
     * step. If the text is rejected, the box gets focus and nothing changes. Example: "5" with
     * code 1 gives 4 and with code 2 gives 6, while "1" with code 1 stays 1, so stepping down
     * never goes below 1.
     */
    public final void adjustHours(int type) {
        String inputText = et_num.getText().toString();
        Integer tempHours = NumberParser.parseIntegerInRange(inputText, Integer.MAX_VALUE);
        if (tempHours == null) {
            et_num.requestFocus();
            return;
        }

        hours = tempHours;

        if (type == 1) {
            if (hours > 1) {
                hours = hours - 1;
            }
        } else if (type == 2) {
            // This bound stops hours + 1 from wrapping to a negative number at Integer.MAX_VALUE.
            if (hours < Integer.MAX_VALUE) {
                hours = hours + 1;
            }
        }

        if (et_num != null) {
            // Writing the text fires the TextWatcher, which parses it again and sets hours to the
            // same value.
            et_num.setText(hours + "");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = (int) (ScreenUtils.getScreenWidth(getContext()) * 0.9);
        window.setAttributes(layoutParams);
        setCancelable(true);
        this.setContentView(R.layout.dialog_set_authorization_duration_hours);


        TextView tvSubtract = findViewById(R.id.tv_subtract);
        et_num = findViewById(R.id.et_num);
        TextView tvAdd = findViewById(R.id.tv_add);
        TextView tv_cancel = findViewById(R.id.tv_cancel);
        TextView tv_confirm = findViewById(R.id.tv_confirm);

        //弹窗里显示数字
        et_num.setText(hours+"");

        // The initial setText above runs before this watcher is attached, so that first write does
        // not go through it.
        et_num.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
            @Override
            public void afterTextChanged(Editable s) {
                // 输入框文本改变时调用该方法
                String input = et_num.getText().toString().trim();
                Integer value = NumberParser.parseIntegerInRange(input, Integer.MAX_VALUE);
                // Only parseable text updates hours. After a rejected edit, hours keeps the last
                // good value while the box still shows the rejected text.
                if(value!=null){
                    hours = value;
                }
            }
        });

        // 点击-
        tvSubtract.setOnClickListener(new DebounceClickListener(view -> {
            onSubtractClick(view);
        }));
        // 点击+
        tvAdd.setOnClickListener(new DebounceClickListener(view -> {
            onAddClick(view);
        }));
        //取消
        tv_cancel.setOnClickListener(new DebounceClickListener(view -> {
            onCancelClick(view);
        }));
        //确认
        tv_confirm.setOnClickListener(new DebounceClickListener(view -> {
            onConfirmClick(view);
        }));
    }
    

    
    public interface HoursSelectListener {
        void onHoursSelected(int hours);
    }
}
