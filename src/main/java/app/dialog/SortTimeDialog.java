/*
 * Opens a full-width, cancelable sheet from the bottom with two time-sort choices. It reports 1
 * for tv_sort_up or 2 for tv_sort_down through SortTimeListener. Each choice requests dismiss
 * first and then calls the listener.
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
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.hb.zhiwenshouji.R;

import app.util.DebounceClickListener;
import app.util.ScreenUtils;

public class SortTimeDialog extends Dialog {
    public Context context;
    public SortTimeListener listener;

    /**
     * With this constructor listener stays null, so either choice only closes the sheet.
     */
    public SortTimeDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public SortTimeDialog(@NonNull Context context, SortTimeListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            window.setGravity(Gravity.BOTTOM);
            View decorView = window.getDecorView();
            decorView.setPadding(0, 0, 0, 0);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // Full screen width instead of a fraction; together with Gravity.BOTTOM, the sheet
            // spans the whole bottom edge.
            layoutParams.width = ScreenUtils.getScreenWidth(context);
            window.setAttributes(layoutParams);

            setCancelable(true);
            setContentView(R.layout.dialog_phone_sort_time);

            TextView tv_sort_up = findViewById(R.id.tv_sort_up);
            TextView tv_sort_down = findViewById(R.id.tv_sort_down);

            // Only these two buttons call the listener, so closing by tapping outside or pressing
            // back reports nothing.
            tv_sort_up.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    if (listener != null) {
                        listener.onTimeSortSelected(1);
                    }
                }
            }));

            tv_sort_down.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    if (listener != null) {
                        listener.onTimeSortSelected(2);
                    }
                }
            }));
        }
    }

    public interface SortTimeListener {
        void onTimeSortSelected(int sortType);
    }
}
