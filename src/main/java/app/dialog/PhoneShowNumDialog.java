/*
 * Shows a small panel at the top right, 35% of the screen wide, where the user picks how many
 * phones to show per screen. Each of the four options stores a code from 1 to 4 under the
 * "phone_show_num" preference, passes the same code to the optional NumberSelectListener, and then
 * dismisses the panel. The code is an index, not a count: the views tv_one, tv_four, tv_nine and
 * tv_sixteen map to 1, 2, 3 and 4.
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

import app.prefs.KvStore;

/**
 * @description 一屏看多台设置悬浮面板
 */
public class PhoneShowNumDialog extends Dialog {



    /**
     * type is the stored code from 1 to 4, not the number of phones; for example, tapping tv_nine
     * delivers 3.
     */
    public interface NumberSelectListener {
        void onSelected(int type);
    }

    public Context context;
    public NumberSelectListener listener;

    public PhoneShowNumDialog(@NonNull Context context, NumberSelectListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
    }

    /**
     * Leaves listener null, so a selection is only written to preferences.
     */
    public PhoneShowNumDialog(@NonNull Context context) {
        super(context);
        this.context = context;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (null != window) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            window.setGravity(Gravity.TOP | Gravity.RIGHT);
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams wlp = window.getAttributes();
            // For example, a screen width of 1080 gives (int)(1080 * 0.35) = 378.
            wlp.width = (int) (ScreenUtils.getScreenWidth(context) * 0.35);//窗口宽度设置
            window.setAttributes(wlp);
            this.setCancelable(true);
            setContentView(R.layout.dialog_phone_show_num);

            // These handlers are attached directly, without the DebounceClickListener wrapper used
            // in the other dialogs.
            findViewById(R.id.tv_one).setOnClickListener(v -> onOneClicked(v));
            findViewById(R.id.tv_four).setOnClickListener(v -> onFourClicked(v));
            findViewById(R.id.tv_nine).setOnClickListener(v -> onNineClicked(v));
            findViewById(R.id.tv_sixteen).setOnClickListener(v -> onSixteenClicked(v));
        }
    }



    public final void onOneClicked(View v) {
        KvStore.putInt("phone_show_num", 1);
        if (listener != null) {
            listener.onSelected(1);
        }
        dismiss();
    }

    /**
     * Code 2 is sent for tv_four; the count four itself is never stored.
     */
    public final void onFourClicked(View v) {
        KvStore.putInt("phone_show_num", 2);
        if (listener != null) {
            listener.onSelected(2);
        }
        dismiss();
    }

    public final void onNineClicked(View v) {
        KvStore.putInt("phone_show_num", 3);
        if (listener != null) {
            listener.onSelected(3);
        }
        dismiss();
    }

    /**
     * Code 4 is the highest value this dialog writes, sent for tv_sixteen.
     */
    public final void onSixteenClicked(View v) {
        KvStore.putInt("phone_show_num", 4);
        if (listener != null) {
            listener.onSelected(4);
        }
        dismiss();
    }
}
