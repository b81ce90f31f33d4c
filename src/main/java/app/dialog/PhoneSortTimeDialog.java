/*
 * Shows a full-width panel at the bottom with two choices and reports 1 for ascending or 2 for
 * descending through OnSortTypeListener. Each button dismisses the dialog first and then calls the
 * listener if one was set.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.hb.zhiwenshouji.R;

import app.util.DebounceClickListener;
import app.util.ScreenUtils;

/**
 * Dialog for selecting phone sort by time (ascending/descending).
 * Shows at bottom of screen with sort options.
 */
public class PhoneSortTimeDialog extends Dialog {
    public Context context;
    public OnSortTypeListener callback;

    /**
     * Interface for sort type result callback.
     */
    public interface OnSortTypeListener {
        void onSortTypeSelected(int sortType);
    }

    /**
     * This constructor sets no listener, so both buttons only close the dialog.
     */
    public PhoneSortTimeDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public PhoneSortTimeDialog(@NonNull Context context, OnSortTypeListener callback) {
        super(context);
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        if (window != null) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            // Bottom gravity with the full screen width and no 0.9 factor makes the panel span
            // edge to edge.
            window.setGravity(Gravity.BOTTOM);
            // The padding is removed so the full width is not narrowed by the decor view's default
            // insets.
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setBackgroundDrawable(new ColorDrawable(0));
            WindowManager.LayoutParams params = window.getAttributes();
            int screenWidth = ScreenUtils.getScreenWidth(context);
            params.width = screenWidth;
            window.setAttributes(params);

            this.setCancelable(true);
            this.setContentView(R.layout.dialog_phone_sort_time);
            TextView tvSortUp = findViewById(R.id.tv_sort_up);
            TextView tvSortDown = findViewById(R.id.tv_sort_down);

            tvSortUp.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Dismiss runs before the callback, so the dialog is already closing when the
                    // listener reacts.
                    dismiss();
                    if (callback != null) {
                        // 1 is the ascending code. These values differ from PhoneSortDialog, whose
                        // time sorts use 3 and 4.
                        callback.onSortTypeSelected(1);
                    }
                }
            }));

            tvSortDown.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                    if (callback != null) {
                        // 2 is the descending code.
                        callback.onSortTypeSelected(2);
                    }
                }
            }));
        }
    }
}
