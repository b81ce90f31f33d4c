/*
 * Collects a base name plus a zero-padded numbering scheme (a digit count and a start number) and
 * hands all three back through BatchEditListener on confirm. onCreate sizes the window and wires
 * the handlers. The digit and start steppers both go through updateStartNumber, which keeps
 * startNumber, digitCount and the text of startNumText in step. Tapping the start number opens
 * BatchEditNumDialog, bounded by the room left under the largest digitCount-digit number after
 * existingNames; its pick returns through onStartNumberPicked. The listener receives the displayed
 * texts, not the int fields, so the padding done in updateStartNumber is what callers get.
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

public class BatchEditNameDialog extends Dialog {
    /**
     * Used for strings, screen width, toasts and the child picker dialog.
     */
    public Context context;
    public BatchEditListener listener;
    /**
     * startNumText and digitText are assigned in onCreate, so every handler that reads them may
     * only run after the dialog has been created.
     */
    public TextView startNumText;
    public TextView digitText;
    /**
     * Defaults show 3 digits starting at 1. existingNames must be non-null before the start number
     * is raised or picked, or the digit count lowered.
     */
    public int digitCount=3;
    public int startNumber=1;
    /**
     * Its size is subtracted from the capacity of digitCount digits, both in the picker bound and
     * in the step bounds of updateStartNumber.
     */
    public List<String> existingNames; //已存在的名字
    /**
     * Holds the most recently opened picker; each tap on the start number replaces it with a new
     * one.
     */
    public BatchEditNumDialog startNumberDialog;

    /**
     * Only this constructor sets existingNames and listener; the other two leave both null, and
     * confirm then just dismisses.
     */
    public BatchEditNameDialog(@NonNull Context context, List<String> names, BatchEditListener listener) {
        super(context);
        this.context = context;
        this.existingNames = names;
        this.listener = listener;
    }

    public BatchEditNameDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    public BatchEditNameDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // ADJUST_RESIZE lets the keyboard shrink the window instead of covering the name field,
        // and STATE_HIDDEN keeps the keyboard closed when the dialog opens.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        Window dialogWindow = this.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0); // 去掉 dialog 默认的 padding
        dialogWindow.setBackgroundDrawable(new ColorDrawable(0)); // 设置 dialog 背景透明
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // 90% of the screen width, e.g. 1080 px gives 972 px; the cast drops any fraction.
        lp.width= (int) (ScreenUtils.getScreenWidth(context)*0.9);

        dialogWindow.setAttributes(lp);


        setCancelable(true);

        // Must come before the findViewById calls below, which look up views in this layout.
        setContentView(R.layout.dialog_batch_edit_phone_name);

        findViewById(R.id.ivClose).setOnClickListener(new DebounceClickListener(this::onCloseClick));
        findViewById(R.id.tvCancel).setOnClickListener(new DebounceClickListener(this::onCancelClick));

        EditText edName = findViewById(R.id.edName);
        ImageView ivClearEdit = findViewById(R.id.ivClearEdit);
        // The clear icon empties the name field; the field is captured here so the handler needs
        // no lookup.
        ivClearEdit.setOnClickListener(new DebounceClickListener(view -> clearText(edName, view)));

        TextView tvDigitSub = findViewById(R.id.tvDigitSubtract);
        digitText = findViewById(R.id.tvDigitNum);
        TextView tvDigitAdd = findViewById(R.id.tvDigitAdd);

        TextView tvStartSub = findViewById(R.id.tvStartSubtract);
        startNumText = findViewById(R.id.tvStartNum);
        TextView tvStartAdd = findViewById(R.id.tvStartAdd);
        // Debounced, so a double tap opens one picker rather than two.
        startNumText.setOnClickListener(new DebounceClickListener(this::onStartNumClick));


        // The stepper buttons are not debounced, so each rapid tap moves the value one step.
        tvDigitSub.setOnClickListener(this::onDigitSubtractClick);
        tvDigitAdd.setOnClickListener(this::onDigitAddClick);
        tvStartSub.setOnClickListener(this::onStartSubtractClick);
        tvStartAdd.setOnClickListener(this::onStartAddClick);


        // edName is captured so confirm reads whatever text is in the field at click time.
        findViewById(R.id.tvConfirm).setOnClickListener(new DebounceClickListener(view -> onConfirmClick(edName, view)));


    }

    /**
     * Builds the largest digitCount-digit number as a string of nines, adds 1 and subtracts the
     * existing names to get the picker's bound; the current startNumber is passed as the initial
     * value and the pick comes back through onStartNumberPicked.
     */
    public final void onStartNumClick(View view) {
        Integer.parseInt(startNumText.getText().toString());
        StringBuilder remainCountBuilder = new StringBuilder();
        for (int i = 0; i < digitCount; i++) {
            remainCountBuilder.append("9");
        }
        // With 3 digits and 10 existing names: 999 + 1 - 10 = 990.
        int remainCount = Integer.parseInt(remainCountBuilder.toString())+1-existingNames.size();
        startNumberDialog = new BatchEditNumDialog(context, startNumber, remainCount,
                this::onStartNumberPicked);
        startNumberDialog.show();
    }

    /**
     * Stores the pick and redraws with type 0, which pads to digitCount: a pick of 7 with 3 digits
     * shows "007".
     */
    public final void onStartNumberPicked(int startNum){
        startNumber = startNum;
        updateStartNumber(0);
    }

    /**
     * Static, and the view argument is not used; it only empties the field.
     */
    public static void clearText(EditText edName, View view) {
        edName.setText("");
    }

    public final void onCloseClick(View view) {
        dismiss();
    }

    public final void onCancelClick(View view) {
        dismiss();
    }

    public final void onDigitSubtractClick(View view) {
        adjustDigitCount(1);
    }

    public final void onDigitAddClick(View view) {
        adjustDigitCount(2);
    }

    public final void onStartSubtractClick(View view) {
        updateStartNumber(3);
    }

    public final void onStartAddClick(View view) {
        updateStartNumber(4);
    }

    /**
     * The trimmed name must be non-empty; otherwise a toast is shown and the dialog stays open. On
     * success the dialog is dismissed whether or not a listener is set.
     */
    public final void onConfirmClick(EditText edName, View view) {
        String nameText = edName.getText().toString().trim();
        if(TextUtils.isEmpty(nameText)){
            Toaster.show(context.getString(R.string.mine_please_enter_name));
            return;
        }
        if(listener!=null){
            // Digit count and start number are passed as their displayed strings, e.g. "3" and
            // "001", not as the int fields.
            listener.onConfirm(nameText,digitText.getText().toString().trim(),startNumText.getText().toString().trim());
        }
        dismiss();
    }

    /**
     * updateType is a type code, 1 for fewer digits and 2 for more, passed on unchanged as
     * updateStartNumber's updateType. Keeping the count within 1..5 keeps the largest nines
     * string, 99999, inside int.
     */
    public final void adjustDigitCount(int updateType) {
        if (updateType == 1) {
            if (digitCount > 1) {
                digitCount--;
            }
        } else if (updateType == 2) {
            if (digitCount < 5) {
                digitCount++;
            }
        }
        // The digit text is set before updateStartNumber so the new count is shown even when the
        // start number text does not change.
        digitText.setText(digitCount + "");
        // The same code goes on, so 1 may lower startNumber to the new bound and 2 may prefix a
        // zero.
        updateStartNumber(updateType);
    }

    /**
     * updateType codes: 0 redraws after a pick, 1 and 2 follow a digit count change, and 3 and 4
     * step startNumber by one. 1 lowers startNumber to the new bound when needed, and 2 only
     * reshapes the shown text.
     */
    public final void updateStartNumber(int updateType) {
        String startNumberStr;
        // 将startNumText中的值根据digitCount补足或去掉前面的一位或多位数
        // digitCount 位数能表示的最大值
        StringBuilder maxStringBuilder = new StringBuilder();
        for (int i = 0; i < digitCount; i++) {
            maxStringBuilder.append("9");
        }
        // digitCount 3 gives 999; the 1..5 range of digitCount keeps the parse inside int.
        int maxNumber = Integer.parseInt(maxStringBuilder.toString());

        //点减号时 updateType=3，点加号时 updateType=4
        if (updateType == 3) {
            // Floor of 1: a decrement at 1 leaves startNumber at 1 but still redraws.
            if (startNumber > 1) {
                startNumber--;
            }
        } else if (updateType == 4) {
            // The picker's bound, capped at the largest digitCount-digit number. With 3 digits and
            // 10 existing names, startNumber stops at 990.
            if (startNumber < Math.min(maxNumber, maxNumber+1 - existingNames.size())) {
                startNumber++;
            }
        } else if (updateType == 1) {
            // After dropping a digit, a start number above the same bound is lowered to it, e.g.
            // 500 becomes 99 with 1 name.
            int limit = Math.min(maxNumber, maxNumber+1 - existingNames.size());
            if (startNumber > limit) {
                // Math.max keeps the result at least 1 when the names outnumber the capacity: 1
                // digit and 12 names give min(9, 9 + 1 - 12) = -2, so startNumber becomes 1.
                startNumber = Math.max(1, limit);
            }
        }


        startNumberStr = startNumber + "";
        // Type 0 pads startNumber with leading zeros up to digitCount; if it has more digits, the
        // last digitCount characters of the currently shown text are shown instead.
        if (updateType == 0) {
            // Example: 42 with 4 digits becomes "0042".
            if (startNumberStr.length() < digitCount) {
                StringBuilder zeroStringBuilder = new StringBuilder();
                for (int i = 0; i < digitCount - startNumberStr.length(); i++) {
                    zeroStringBuilder.append("0");
                }
                zeroStringBuilder.append(startNumberStr);
                startNumberStr = zeroStringBuilder.toString();

            } else if (startNumberStr.length() > digitCount) {
                //超出就截取,从后截为digitCount的长度
                startNumberStr = startNumText.getText().toString().substring(startNumText.getText().toString().length() - digitCount, startNumText.getText().toString().length());
            }
            startNumText.setText(startNumberStr + "");
            return;
        }

        //位数 digitCount 加一位，2代表加一位
        else if (updateType == 2) {
            // digitCount rises by at most one per call, so a single leading zero is enough: "007"
            // with 4 digits becomes "0007". At the 5-digit cap the text length already matches and
            // nothing changes.
            if (startNumText.getText().toString().length() < digitCount) {
                //位数增加，前面补0
                startNumText.setText("0" + startNumText.getText().toString() + "");
            }
            return;
        }
        //startNum 减一，或位数 digitCount 减一位（1）后按新位数补零，"007" 变为 "07"
        else if (updateType == 3 || updateType == 1) {
            String tmpStartNumStr ="";
            StringBuilder zeroStringBuilder = new StringBuilder();
            // The loop bound stays fixed because startNumberStr is not changed inside it; 7 with 2
            // digits gives one zero, "07".
            for (int i = 0; i < digitCount - startNumberStr.length(); i++) {
                zeroStringBuilder.append("0");
            }
            tmpStartNumStr = zeroStringBuilder.toString()+startNumber;
            startNumText.setText(tmpStartNumStr+"");
            return;
        }
        //startNum 加一
        else if (updateType == 4) {
            String tmpStartNumStr ="";
            StringBuilder zeroStringBuilder = new StringBuilder();
            // Same padding after an increment: 99 becomes 100 and with 3 digits needs no zero,
            // while 9 becomes 10 and shows "010".
            for (int i = 0; i < digitCount - startNumberStr.length(); i++) {
                zeroStringBuilder.append("0");
            }
            tmpStartNumStr = zeroStringBuilder.toString()+startNumber;
            startNumText.setText(tmpStartNumStr+"");
            return;
        }


    }


    /**
     * Gets the trimmed name, the shown digit count text and the shown start number text, in that
     * order.
     */
    public interface BatchEditListener {
        void onConfirm(String editText, String digitCount, String startNum);
    }

}
