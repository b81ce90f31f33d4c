/*
 * Shows a centered settings dialog for the floating view: a seek bar for opacity and a radio group
 * for the hide mode, each written to preferences as soon as it changes. The keys
 * float_view_progress and float_view_alpha hold the opacity, and float_view_hide holds mode 1, 2
 * or 3. Every call to dismiss notifies the SettingChangeListener with 0 rather than with the
 * chosen value.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.utils.ScreenUtils;
import app.util.DebounceClickListener;

import app.prefs.KvStore;

/**
 * 悬浮球设置
 */
public class FloatViewSettingDialog extends Dialog {
    public Context context;
    /**
     * Optional; only the two-argument constructor sets it.
     */
    public SettingChangeListener listener;

    public FloatViewSettingDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public FloatViewSettingDialog(@NonNull Context context, SettingChangeListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if(listener != null){
            listener.onSettingChanged(0);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            window.setGravity(Gravity.CENTER);
            window.getDecorView().setPadding(0,0,0,0);
            window.setBackgroundDrawable(new ColorDrawable(0));
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = (int) (ScreenUtils.getScreenWidth(context) * 0.9);
            window.setAttributes(layoutParams);
            setCancelable(true);
            setContentView(R.layout.dialog_float_view_setting);
            SeekBar seekBar = findViewById(R.id.seek_bar);
            TextView tv_progress = findViewById(R.id.tv_progress);
            TextView tvBack = findViewById(R.id.tvBack);
            RadioGroup radioGroup = findViewById(R.id.rg_hide);
            RadioButton rbHideNo = findViewById(R.id.rb_hide_no);
            RadioButton rbHalf = findViewById(R.id.rb_hide_half);
            RadioButton rbHideAll = findViewById(R.id.rb_hide_all);
            tvBack.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            }));
            seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    tv_progress.setText(progress + "%");
                    // Maps a percentage to a 0 to 255 alpha using integer division: 50 gives 50 *
                    // 255 / 100 = 127, and 100 gives 255.
                    int alpha = progress * 255 / 100;
                    // Both keys are written on every progress change, so the stored percentage and
                    // alpha stay consistent with each other.
                    KvStore.putInt("float_view_progress",progress);
                    KvStore.putInt("float_view_alpha",alpha);
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });
            // Runs after the listener is attached, so a stored value that differs from the bar's
            // current progress triggers the listener and rewrites both keys. With nothing stored,
            // the bar starts at 100 percent, which is alpha 255.
            seekBar.setProgress(KvStore.getInt("float_view_progress", 100));
            int hideMode = KvStore.getInt("float_view_hide", 1);//1-一直显示，2-隐藏一半，3-完全隐藏
            // A stored value outside 1 to 3 leaves every button unchecked.
            if (hideMode == 1) {
                rbHideNo.setChecked(true);
            }
            if (hideMode == 2) {
                rbHalf.setChecked(true);
            }
            if (hideMode == 3) {
                rbHideAll.setChecked(true);
            }
            // Attached after the saved button is checked, so restoring the state does not write
            // the preference again.
            radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    if (checkedId == rbHideNo.getId()) {
                        KvStore.putInt("float_view_hide", 1);
                    }
                    if (checkedId == rbHalf.getId()) {
                        KvStore.putInt("float_view_hide", 2);
                    }
                    if (checkedId == rbHideAll.getId()) {
                        KvStore.putInt("float_view_hide", 3);
                    }
                }
            });
        }
    }

    public interface SettingChangeListener{
        void onSettingChanged(int progress);
    }
}
