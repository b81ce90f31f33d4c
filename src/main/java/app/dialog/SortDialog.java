/*
 * Offers two sort choices in a full-width sheet anchored to the bottom of the screen and reports
 * the pick to a SortListener as 1 or 2. Each choice closes the dialog first and then calls back,
 * so the listener runs after dismiss has been requested.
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

import androidx.annotation.NonNull;

import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.utils.ScreenUtils;
import app.util.DebounceClickListener;

public class SortDialog extends Dialog {
    public Context context;
    public SortListener listener;
    public SortDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }
    /**
     * sort is 1 from the tv_sort_up view and 2 from the tv_sort_down view; no other value is sent
     * from this class.
     */
    public  interface  SortListener{
        void onSortSelected(int sort);
    }

    /**
     * listener may be null; then a choice only closes the dialog.
     */
    public SortDialog(Context context, SortListener listener) {
        super(context);
        this.context = context;
        this.listener=listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = this.getWindow();
        if (null != window) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            // Bottom gravity combined with the full screen width below gives a sheet that spans
            // edge to edge instead of a centred box.
            window.setGravity(Gravity.BOTTOM);
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            // dialog宽度和位置；如果不设置，dialog将以最小尺寸居中显示。
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = ScreenUtils.getScreenWidth(context);
            window.setAttributes(layoutParams);

            // 设置Dialog可以返回
            this.setCancelable(true);

            setContentView(R.layout.dialog_phone_sort_time);
            // 内容区域
            View tvSortUp = findViewById(R.id.tv_sort_up);
            View tvSortDown= findViewById(R.id.tv_sort_down);
            tvSortUp.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // dismiss is called before the callback, so any listener code that shows
                    // another dialog starts while this one is already closing.
                    dismiss();

                    if (listener!=null){
                        listener.onSortSelected(1);
                    }
                }
            }));

            tvSortDown.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();

                    if (listener!=null){
                        listener.onSortSelected(2);
                    }
                }
            }));

        }

    }
}
