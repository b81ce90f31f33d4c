/*
 * Six-box verification code entry built from an inflated layout of six EditTexts. initViews()
 * gives each box a text watcher and a key listener. The watcher moves focus to the next box once
 * the current box holds one character. The key listener steps back when delete is pressed in an
 * empty box. After every text change submitIfComplete() checks whether all boxes are filled; if
 * so, it passes the joined code to the listener, clears focus and hides the soft keyboard.
 * getCode() returns whatever has been typed so far.
 */
package com.hb.zhiwenshouji.weight;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.hb.zhiwenshouji.R;

/**
 * 验证码输入视图（6位独立输入框）
 */
public class VerificationCodeView extends LinearLayout {

    public interface OnVerificationCodeListener {
        void onCodeComplete(String code);
    }

    /**
     * Must match the number of ids in inputIds inside initViews(), since the loop indexes both
     * arrays up to this length.
     */
    public static final int CODE_LENGTH = 6;
    public final EditText[] codeInputs = new EditText[CODE_LENGTH];
    public OnVerificationCodeListener listener;

    public VerificationCodeView(Context context) {
        super(context);
        initViews(context);
    }

    public VerificationCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public VerificationCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    public final void initViews(Context context) {
        setOrientation(HORIZONTAL);
        LayoutInflater.from(context).inflate(R.layout.view_verification_code, this, true);

        int[] inputIds = {
                R.id.etCode1, R.id.etCode2, R.id.etCode3,
                R.id.etCode4, R.id.etCode5, R.id.etCode6
        };

        for (int index = 0; index < CODE_LENGTH; index++) {
            EditText editText = findViewById(inputIds[index]);
            codeInputs[index] = editText;
            // A fixed copy of the loop index for the watcher and key listener to capture, because
            // the loop variable itself keeps changing.
            int position = index;
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Only boxes before the last move focus forward, so typing into box 2 focuses
                    // box 3. The last box keeps focus after its character is typed.
                    if (s.length() == 1 && position < CODE_LENGTH - 1) {
                        if (codeInputs[position + 1] != null) {
                            codeInputs[position + 1].requestFocus();
                        }
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Runs on every change in any box, deletions included, so the listener can be
                    // called again whenever all six boxes become filled once more.
                    submitIfComplete();
                }
            });
            editText.setOnKeyListener((v, keyCode, event) -> onKeyPressed(position, v, keyCode, event));
        }
    }

    public final boolean onKeyPressed(int index, View view, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Pressing delete in an empty box after the first clears the previous box and focuses
            // it, and returning true consumes the event. That setText fires the previous box's
            // watcher, and its submitIfComplete() call returns early because the box is now empty.
            if (index > 0 && codeInputs[index].length() == 0) {
                codeInputs[index - 1].setText("");
                codeInputs[index - 1].requestFocus();
                return true;
            }
        }
        return false;
    }

    public final void submitIfComplete() {
        StringBuilder builder = new StringBuilder();
        for (EditText editText : codeInputs) {
            // Stops at the first empty box, so the listener only receives a code when all six
            // boxes have text.
            if (editText == null || editText.length() == 0) {
                return;
            }
            // Boxes are joined in order. For example, boxes holding 1, 2, 3, 4, 5 and 6 give
            // "123456".
            builder.append(editText.getText());
        }
        if (listener != null) {
            listener.onCodeComplete(builder.toString());
        }
        for (EditText editText : codeInputs) {
            if (editText != null) {
                editText.clearFocus();
            }
        }
        hideKeyboard();
    }

    public final void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getWindowToken(), 0);
        }
    }

    /**
     * Unlike submitIfComplete(), this does not require every box to be filled. Empty boxes add
     * nothing, so a partial entry gives a shorter string.
     */
    public String getCode() {
        StringBuilder builder = new StringBuilder();
        for (EditText editText : codeInputs) {
            if (editText != null) {
                builder.append(editText.getText());
            }
        }
        return builder.toString();
    }

    public void setOnVerificationCodeListener(OnVerificationCodeListener listener) {
        this.listener = listener;
    }
}
