/*
 * Bottom sheet for choosing between two payment options, shown as two tappable frames, each
 * holding an indicator image. The selectedType passed in decides which indicator starts selected.
 * Each tap flips both indicators and reports 1 or 2 to the listener at once, without closing the
 * dialog. Only the close icon or a cancel dismisses it.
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
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.hb.zhiwenshouji.R;

import app.util.DebounceClickListener;
import app.util.ScreenUtils;

public class PayMethodDialog extends Dialog {
    public Context context;
    /**
     * Read once in onCreate; taps do not update it, so the current choice after that lives only in
     * the two image views.
     */
    public int selectedType; //2：选中 ivNo  其他：选中 ivYes
    public PayMethodListener listener;

    public PayMethodDialog(@NonNull Context context, int selectedType, PayMethodListener listener) {
        super(context);
        this.context = context;
        this.selectedType = selectedType;
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        // Content and listeners are all set only when a window exists.
        if (window != null) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            window.setGravity(Gravity.BOTTOM);
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            WindowManager.LayoutParams attributes = window.getAttributes();
            // Exactly the screen width, with no scaling.
            attributes.width = ScreenUtils.getScreenWidth(context);
            window.setAttributes(attributes);
            setCancelable(true);

            setContentView(R.layout.dialog_gold_pay);


            ImageView ivClose = findViewById(R.id.ivClose);
            FrameLayout flYes = findViewById(R.id.flYes);
            ImageView ivYes = findViewById(R.id.ivYes);
            FrameLayout flNo = findViewById(R.id.flNo);
            ImageView ivNo = findViewById(R.id.ivNo);

            ivClose.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            }));

            // The first frame reports type 1 and the second reports type 2, matching the value
            // that preselects ivNo. Tapping a frame that is already selected still calls the
            // listener again.
            flYes.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ivYes.setSelected(true);
                    ivNo.setSelected(false);
                    if (listener != null) {
                        listener.onMethodSelected(1);
                    }
                }
            }));

            flNo.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ivYes.setSelected(false);
                    ivNo.setSelected(true);
                    if (listener != null) {
                        listener.onMethodSelected(2);
                    }
                }
            }));

            // Any value other than 2, including 0 or 1, starts with ivYes selected; setting the
            // state in code fires no click and no callback.
            if (selectedType == 2) {
                ivYes.setSelected(false);
                ivNo.setSelected(true);
            } else {
                ivYes.setSelected(true);
                ivNo.setSelected(false);
            }

        }
    }

    public interface PayMethodListener {
        void onMethodSelected(int type);
    }
}
