/*
 * Lets the user choose how navigation keys appear: hidden, shown with back on the right, or shown
 * with back on the left. The choice is stored in KvStore under "navigation_keys_type" as 1, 2 or
 * 3, and the same code goes to the ActionCallback with an empty string. onCreate first wires every
 * click handler, then reads the stored type (default 2) to set which of the four icons start
 * selected. While the dialog is open, the icons' selected flags are the only record of the current
 * choice. The option handlers never dismiss; only the back text closes the dialog.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.hb.zhiwenshouji.R;

import app.prefs.KvStore;
import app.util.DebounceClickListener;
import app.util.ScreenUtils;

import callback.ActionCallback;

/**
 * Dialog for selecting navigation keys type.
 * Allows user to choose between hide keys, right side back, or left side back.
 */
public class NavigationKeysDialog extends Dialog {
    public Context context;
    public ActionCallback callback;

    public NavigationKeysDialog(@NonNull Context context, ActionCallback callback) {
        super(context);
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        if (window != null) {
            // This is the same centered window setup at 90% width as the name dialog, so a 1080 px
            // screen gives 972 px.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            window.setGravity(Gravity.CENTER);
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setBackgroundDrawable(new ColorDrawable(0));
            WindowManager.LayoutParams params = window.getAttributes();
            int screenWidth = ScreenUtils.getScreenWidth(this.context);
            params.width = (int) (screenWidth * 0.9);
            window.setAttributes(params);

            this.setCancelable(true);
            this.setContentView(R.layout.dialog_navigation_keys);
            TextView tvBack = findViewById(R.id.tvBack);

            // The hide and show options each have a row and a frame, and both get identical
            // handlers below, so a tap on either area has the same effect.
            LinearLayout llHidKeys = findViewById(R.id.llHidKeys);
            ImageView ivHideKeys = findViewById(R.id.ivHieKey);

            LinearLayout llShowKeys = findViewById(R.id.llShowKeys);
            ImageView ivShowKeys = findViewById(R.id.ivShowKey);
            FrameLayout flBackRight = findViewById(R.id.flBackRight);
            ImageView ivBackRight = findViewById(R.id.ivBackRight);
            FrameLayout flBackLeft = findViewById(R.id.flBackLeft);
            ImageView ivBackLeft = findViewById(R.id.ivBackLeft);
            FrameLayout flHideKey = findViewById(R.id.flHidKeys);
            FrameLayout flShowKeys = findViewById(R.id.flShowKeys);

            // This handler is debounced, unlike the option handlers, which react to every tap.
            tvBack.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            }));

            // Hiding clears all three other icons and stores 1, whichever back side was chosen
            // before.
            llHidKeys.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ivHideKeys.setSelected(true);
                    ivShowKeys.setSelected(false);
                    ivBackRight.setSelected(false);
                    ivBackLeft.setSelected(false);
                    KvStore.putInt("navigation_keys_type", 1);
                    if (callback != null) {
                        // Code 1 is sent with an empty string, and the string argument carries no
                        // data for this dialog.
                        callback.onAction(1, "");
                    }
                }
            });

            // This has the same effect as the row handler above, so the two must be kept in step
            // when either one changes.
            flHideKey.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ivHideKeys.setSelected(true);
                    ivShowKeys.setSelected(false);
                    ivBackRight.setSelected(false);
                    ivBackLeft.setSelected(false);
                    KvStore.putInt("navigation_keys_type", 1);
                    if (callback != null) {
                        callback.onAction(1, "");
                    }
                }
            });

            // Keeps an already chosen back side. Only when neither side is selected does it pick
            // right and store 2. The callback gets the code of the selected side (2 or 3),
            // matching the stored value.
            llShowKeys.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ivHideKeys.setSelected(false);
                    ivShowKeys.setSelected(true);
                    if (!(ivBackRight.isSelected() || ivBackLeft.isSelected())) {
                        ivBackRight.setSelected(true);
                        KvStore.putInt("navigation_keys_type", 2);
                    }
                    if (callback != null) {
                        callback.onAction(ivBackLeft.isSelected() ? 3 : 2, "");
                    }
                }
            });

            // This mirrors the row handler above. After a hide tap both back icons are cleared, so
            // a following show tap picks right, stores 2 and reports 2.
            flShowKeys.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ivHideKeys.setSelected(false);
                    ivShowKeys.setSelected(true);
                    if (!(ivBackRight.isSelected() || ivBackLeft.isSelected())) {
                        ivBackRight.setSelected(true);
                        KvStore.putInt("navigation_keys_type", 2);
                    }
                    if (callback != null) {
                        callback.onAction(ivBackLeft.isSelected() ? 3 : 2, "");
                    }
                }
            });

            // Choosing a side also selects show and clears hide, so hide is never selected
            // together with a back side.
            flBackRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ivHideKeys.setSelected(false);
                    ivShowKeys.setSelected(true);
                    ivBackRight.setSelected(true);
                    ivBackLeft.setSelected(false);
                    KvStore.putInt("navigation_keys_type", 2);
                    if (callback != null) {
                        callback.onAction(2, "");
                    }
                }
            });

            // Left is code 3, and this handler clears right so at most one side is selected at a
            // time.
            flBackLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ivHideKeys.setSelected(false);
                    ivShowKeys.setSelected(true);
                    ivBackRight.setSelected(false);
                    ivBackLeft.setSelected(true);
                    KvStore.putInt("navigation_keys_type", 3);
                    if (callback != null) {
                        callback.onAction(3, "");
                    }
                }
            });

            // The stored type is read after the handlers are set. The default 2 means a first open
            // shows keys with back on the right, and a stored value other than 1, 2 or 3 leaves
            // every icon unselected.
            int navigationKeysType = KvStore.getInt("navigation_keys_type", 2);

            if (navigationKeysType == 1) {
                ivHideKeys.setSelected(true);
            }
            if (navigationKeysType == 2) {
                ivBackRight.setSelected(true);
                ivShowKeys.setSelected(true);
            }
            if (navigationKeysType == 3) {
                ivBackLeft.setSelected(true);
                ivShowKeys.setSelected(true);
            }
        }
    }
}
