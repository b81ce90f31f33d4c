/*
 * Collects a trimmed name, a digit count and a start number, and hands all three as strings to a
 * ResultListener on confirm. digitCount (1 to 5) and startNumber live in fields, while
 * digitNumView and startNumView show them, with the start number zero-padded to digitCount
 * characters. The minus and plus buttons go through adjustDigitCount and refreshStartNumber.
 * Tapping the start number opens a BatchEditNumDialog whose chosen value comes back through
 * setStartNumber. The plus button's bound and the picker's limit argument both come from
 * 10^digitCount minus existingNames.size().
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hb.zhiwenshouji.R;
import com.hjq.toast.Toaster;

import java.util.List;

import app.util.DebounceClickListener;
import app.util.ScreenUtils;

public class BatchEditPhoneNameDialog extends Dialog {


    public Context context;

    /**
     * Only this constructor sets existingNames and resultListener. onCreate reads context
     * for the width, and the picker and the plus button read existingNames.size().
     */
    public BatchEditPhoneNameDialog(@NonNull Context context, List<String> existingNames, ResultListener resultListener) {
        super(context);
        this.context = context;
        this.existingNames = existingNames;
        this.resultListener = resultListener;
    }

    public BatchEditPhoneNameDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    public BatchEditPhoneNameDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }


    public TextView startNumView;
    public TextView digitNumView;
    public List<String> existingNames;
    public ResultListener resultListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        window.setGravity(Gravity.CENTER);   //此处可以设置dialog显示的位置为居中
        window.getDecorView().setPadding(0, 0, 0, 0);//消除边距
        window.setBackgroundDrawable(new ColorDrawable(0));

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) (ScreenUtils.getScreenWidth(context) * 0.9);    //设置宽度为屏幕宽度的90%
        window.setAttributes(lp);

        setCancelable(true);    //可取消
        setContentView(R.layout.dialog_batch_edit_phone_name);

        findViewById(R.id.ivClose).setOnClickListener(new DebounceClickListener(this::onCloseClick));
        findViewById(R.id.tvCancel).setOnClickListener(new DebounceClickListener(this::onCancelClick));

        EditText edName = findViewById(R.id.edName);

        ImageView ivClear = findViewById(R.id.ivClearEdit);
        ivClear.setOnClickListener(new DebounceClickListener(v -> clearText(edName, v)));

        TextView tvDigitSub = findViewById(R.id.tvDigitSubtract);
        digitNumView = findViewById(R.id.tvDigitNum);
        TextView tvDigitAdd = findViewById(R.id.tvDigitAdd);
        TextView tvStartSub = findViewById(R.id.tvStartSubtract);
        startNumView = findViewById(R.id.tvStartNum);
        TextView tvStartAdd = findViewById(R.id.tvStartAdd);
        startNumView.setOnClickListener(new DebounceClickListener(this::showStartNumberPicker));

        // These four minus and plus buttons are attached directly, not through DebounceClickListener
        // like the other views.
        tvDigitSub.setOnClickListener(this::onDigitSubtractClick);
        tvDigitAdd.setOnClickListener(this::onDigitAddClick);
        tvStartSub.setOnClickListener(this::onStartSubtractClick);
        tvStartAdd.setOnClickListener(this::onStartAddClick);
        TextView tvConfirm = findViewById(R.id.tvConfirm);

        // edName is captured by the lambda, so the confirm handler reads the field's text at click
        // time.
        tvConfirm.setOnClickListener(new DebounceClickListener(v -> onConfirmClick(edName, v)));


    }

    public final void onDigitSubtractClick(View view) {
        adjustDigitCount(1);
    }

    public final void onDigitAddClick(View view) {
        adjustDigitCount(2);
    }

    public final void onStartSubtractClick(View view) {
        refreshStartNumber(3);
    }

    public final void onStartAddClick(View view) {
        refreshStartNumber(4);
    }


    /**
     * An empty or whitespace-only name shows a toast and keeps the dialog open. Otherwise the
     * listener gets the displayed texts, e.g. the name, "3" and "007", rather than the startNumber
     * field itself.
     */
    public final void onConfirmClick(EditText edName, View view) {
        String name = edName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            Toaster.show(context.getString(R.string.mine_please_enter_name));
            return;
        }
        if (resultListener != null) {
            resultListener.onResult(name, digitNumView.getText().toString().trim(), startNumView.getText().toString().trim());
        }
        this.dismiss();
    }

    public static void clearText(EditText edName, View view) {
        edName.setText("");
    }

    public final void onCloseClick(View view) {
        dismiss();
    }

    public final void onCancelClick(View view) {
        dismiss();
    }

    /**
     * The starting state is three digits and a start number of 1.
     */
    public int digitCount = 3;
    public int startNumber = 1;

    /**
     * Action 1 lowers the digit count (floor 1) and action 2 raises it (ceiling 5). The same code
     * is then forwarded to refreshStartNumber, which lowers startNumber to the new bound when
     * needed and trims or pads the displayed start text.
     */
    public final void adjustDigitCount(int action) {

        if (action == 1) {
            if (digitCount > 1) {
                digitCount--;
            }
        } else if (action == 2) {
            if (digitCount < 5) {
                digitCount++;
            }
        }

        digitNumView.setText("" + digitCount);

        refreshStartNumber(action);

    }

    /**
     * Receives the picker's result; mode 0 rebuilds the display from the new value.
     */
    public final void setStartNumber(int startNumber) {
        this.startNumber = startNumber;

        // 刷新显示的数字
        refreshStartNumber(0);

    }

    public BatchEditNumDialog numberPickerDialog;
    public final void showStartNumberPicker(View view) {

        // Throws NumberFormatException if the shown text is not a plain integer; leading zeros
        // parse, so "007" gives 7.
        int startNumber = Integer.parseInt(startNumView.getText().toString());


        String remainingStr = ""; // 当前位数下的最大值

// 计算其他位的数字（使用'9'填充）
        for (int i = 0; i < digitCount; i++) {

            // Builds digitCount nines, e.g. "999" for three digits, so remainingNum below is 1000.
            remainingStr += "9";
        }

// 解析为整数
        int remainingNum = Integer.parseInt(remainingStr) + 1;

        // The picker receives the stored startNumber and a limit. With three digits and 10
        // existing names the limit is 1000 - 10 = 990, the same cap the plus button enforces. Its
        // result is routed to setStartNumber.
        numberPickerDialog = new BatchEditNumDialog(context, this.startNumber, remainingNum - existingNames.size(), endNum -> setStartNumber(endNum));
        numberPickerDialog.show();

    }

    public interface ResultListener {
        void onResult(String name, String digitCount, String startNumber);
    }




    /**
     * 刷新开始数字的显示。
     *
     * @param action 操作类型。
     *           如果action为0，表示按startNumber刷新显示并按位数补零；
     *           如果action为1，表示位数减少后将startNumber限制在上限内并按位数补零；
     *           如果action为2，表示位数增加后在前面补一个零；
     *           如果action为3，表示开始数字递减；
     *           如果action为4，表示开始数字递增。
     */
    public final void refreshStartNumber(int action) {
        // 计算最大值
        String maxStr = "";
        // Builds the largest number with digitCount digits, e.g. 999 for three. Since digitCount
        // never exceeds 5, 99999 still fits in an int.
        for (int i = 0; i < digitCount; i++) {
            maxStr += "9";
        }
        int maxNum = Integer.parseInt(maxStr);

        if (action == 3) {
            // 减少startNumber，但保持在有效范围内
            if (startNumber > 1) {
                startNumber -= 1;
            }
        } else if (action == 4) {
            // 增加startNumber，但不超过最大值

            if (startNumber < Math.min(maxNum, maxNum + 1 - existingNames.size())) {
                // The bound keeps startNumber + existingNames.size() - 1 within maxNum, and
                // startNumber itself too. With 999 and 10 names, startNumber stops at 990, since
                // 990 + 10 - 1 = 999.
                startNumber += 1;
            }
        } else if (action == 1) {
            // After lowering the digit count, a start number above the same bound is lowered to it.
            int limit = Math.min(maxNum, maxNum + 1 - existingNames.size());
            if (startNumber > limit) {
                startNumber = Math.max(1, limit);
            }
        }

        // 将数字转换为字符串，以便处理位数
        String numStr = startNumber + "";
        // Mode 2 works from this displayed text rather than from startNumber.
        String startNum = startNumView.getText().toString();
        if (action == 0) {
            // 如果位数不足，补全零
            if (numStr.length() < digitCount) {
                String newNumStr = "";
                for (int i = 0; i < digitCount - numStr.length(); i++) {
                    newNumStr += "0";
                }
                // Example: with three digits, startNumber 7 is shown as "007".
                newNumStr += numStr;
                startNum = newNumStr;
            } else if (numStr.length() > digitCount) {
                // When the value has more digits than allowed, the current display text, not
                // numStr, is cut to its last digitCount characters; e.g. a shown "1234" with three
                // digits becomes "234".
                String newNumStr = startNum.substring(startNum.length() - digitCount, startNum.length());
                startNum = newNumStr;
            } else {
                startNum = startNumber + "";
            }
            startNumView.setText(startNum + "");
        } else {
            if (action == 2) {
                // After raising from 2 to 3 digits, "07" gets one leading zero and becomes "007".
                // At the ceiling of 5 the text already has five characters and stays unchanged.
                if (startNum.length() < digitCount) {
                    String newNumStr = "" + startNum;
                    newNumStr = "0" + newNumStr;
                    startNum = newNumStr;
                    startNumView.setText(startNum + "");
                }
            } else if (action == 3 || action == 1) {
                String newNumStr = "";
                // Decrement example with three digits: 12 becomes 11 and is shown as "011". After
                // lowering from 3 to 2 digits, "007" becomes "07" the same way.
                for (int i = 0; i < digitCount - numStr.length(); i++) {
                    newNumStr += "0";
                }
                newNumStr += "" + startNumber;
                startNum = newNumStr;
                startNumView.setText(startNum + "");
            } else if (action == 4) {
                String newNumStr = "";
                // Increment pads the same way, e.g. 9 becomes 10 and is shown as "010".
                for (int i = 0; i < digitCount - numStr.length(); i++) {
                    newNumStr += "0";
                }
                newNumStr += "" + startNumber;
                startNum = newNumStr;
                startNumView.setText(startNum + "");
            }
        }
    }

}
