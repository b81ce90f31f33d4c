/*
 * Shows a bottom-anchored dialog holding a DateTimePicker and reports the picked date as year,
 * month, day and epoch milliseconds through DateSelectListener. The first constructor supplies the
 * initial date and the listener. The other two set only the context, which leaves the listener
 * null, so confirm then just dismisses. onCreate bounds the picker, presets it to the stored date,
 * and routes cancel and confirm to the two final handlers.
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
import androidx.annotation.Nullable;

import com.hb.zhiwenshouji.R;
import com.loper7.date_time_picker.DateTimePicker;

import java.util.Calendar;

import app.util.CommonUtils;
import app.util.DebounceClickListener;
import app.util.ScreenUtils;

public class DateSelectDialog extends Dialog {
    public Context context;
    /**
     * Together with month and day, this is the date the picker starts on; onConfirmClicked
     * overwrites all three with the picked parts.
     */
    public int year;
    public int month;
    public int day;

    public DateSelectListener listener;

    public DateSelectDialog(@NonNull Context context, int year, int month, int day, DateSelectListener listener) {
        super(context);
        this.context = context;
        this.year = year;
        this.month = month;
        this.day = day;
        this.listener = listener;
    }

    public DateSelectDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    public DateSelectDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams attributes = window.getAttributes();
        int screenWidth = ScreenUtils.getScreenWidth(context);
        // 1.0F keeps the dialog at the full screen width, so with bottom gravity it spans edge to
        // edge.
        attributes.width = (int) (screenWidth * 1.0F); // 手机屏幕宽度
        window.setAttributes(attributes);
        this.setCancelable(true);
        setContentView(R.layout.dialog_select_ymd);

        View tvCancel = findViewById(R.id.tvCancel);
        tvCancel.setOnClickListener(new DebounceClickListener(v -> onCancelClicked(v)));

        //初始化Picker
        DateTimePicker dataPicker = findViewById(R.id.dataPicker);
        // The lower bound is built with the same CommonUtils helper as the default date, so the
        // earliest selectable day is 1990, 1, 1 in that helper's month and day convention.
        dataPicker.setMinMillisecond(CommonUtils.toMillisFromDate(1990,1,1));
        // The upper bound comes from CommonUtils.getEndOfMonthMillis, so no later instant can be
        // selected.
        dataPicker.setMaxMillisecond(CommonUtils.getEndOfMonthMillis());
        // The preset comes from the year, month and day fields, which only the first constructor
        // fills.
        dataPicker.setDefaultMillisecond(CommonUtils.toMillisFromDate(year, month, day));

        View tvConfirm = findViewById(R.id.tvConfirm);
        tvConfirm.setOnClickListener(new DebounceClickListener(v -> onConfirmClicked(dataPicker, v)));

    }

    public final void onCancelClicked(View v) {
        this.dismiss();
    }

    public final void onConfirmClicked(DateTimePicker dataPicker, View v) {
        // The picker's current value in epoch milliseconds; the CommonUtils calls below split it
        // into calendar parts.
        long millisecond = dataPicker.getMillisecond();
        Calendar.getInstance();
        year = CommonUtils.getYear(millisecond);
        month = CommonUtils.getMonth(millisecond);
        day = CommonUtils.getDayOfMonth(millisecond);
        // The listener receives both the split parts and the raw millis, so callers can use either
        // one without converting again.
        if (listener != null) {
            listener.onDateSelected(year, month, day, millisecond);
        }
        this.dismiss();
    }

    /**
     * Called once per confirm; time is the same millisecond value that year, month and day were
     * derived from.
     */
    public interface DateSelectListener {
        public void onDateSelected(int year, int month, int day, long time);
    }

}
