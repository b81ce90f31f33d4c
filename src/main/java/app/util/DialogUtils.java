/*
 * Builds and shows dialogs from a layout resource with the app's base dialog style. Each show
 * variant fills in defaults and calls createDialog. The returned Dialog is already showing, so the
 * caller uses it to find views and to dismiss it.
 */
package app.util;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.hb.zhiwenshouji.R;

/**
 * 描述：弹框工具类
 */

public class DialogUtils {

    public static Dialog showDialog(Context context, int layout) {
        return createDialog(context, layout, 0, 0, Gravity.NO_GRAVITY, false);
    }

    public static Dialog showDialogWidth(Context context, int layout, float width) {
        return createDialog(context, layout, width, 0, Gravity.NO_GRAVITY, false);
    }

    public static Dialog showDialogSize(Context context, int layout, float width, float height) {
        return createDialog(context, layout, width, height, Gravity.NO_GRAVITY, false);
    }

    public static Dialog showDialogGravity(Context context, int layout, float width, float height,
                                           int gravity) {
        return createDialog(context, layout, width, height, gravity, false);
    }

    /**
     * width and height are fractions of the display size; 0 or less keeps the default.
     * isCancelable only sets dismissal by touching outside the dialog.
     */
    public static Dialog createDialog(Context context,
                                      int layoutId,
                                      float width,
                                      float height,
                                      int gravity,
                                      boolean isCancelable) {
        Dialog dialog = new Dialog(context, R.style.dialog_base_style);
        View view = LayoutInflater.from(context).inflate(layoutId, null);
        Window window = dialog.getWindow();

        // When the dialog has no window, the dialog is returned without being sized or shown.
        if (window != null) {
            // NO_GRAVITY has the value 0, so the cancelable variants that pass 0 also end up
            // centred.
            gravity = (gravity == Gravity.NO_GRAVITY) ? Gravity.CENTER : gravity;
            window.setGravity(gravity);
            // Removing the decor view's padding keeps it from shrinking the width computed below.
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Display display = windowManager.getDefaultDisplay();
            WindowManager.LayoutParams lp = window.getAttributes();
            // Without fractions the dialog spans the full width and wraps its content height.
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            if (width > 0) {
                // For example, a width of 0.8 on a 1080-pixel-wide display gives 864 pixels.
                lp.width = (int) ((float) (display.getWidth()) * width);
            }
            if (height > 0) {
                lp.height = (int) ((float) (display.getHeight()) * height);
            }
            dialog.setCanceledOnTouchOutside(isCancelable);
            // The attributes are applied before the content is set and the dialog is shown, so the
            // first layout already uses the chosen size and gravity.
            window.setAttributes(lp);
            dialog.setContentView(view);
            dialog.show();
        }
        return dialog;
    }

    public static Dialog showDialogSizeCancelable(Context context,
                                                  int layout,
                                                  float width,
                                                  float height,
                                                  boolean isCancelable) {
        return createDialog(context, layout, width, height, 0, isCancelable);
    }

    public static Dialog showDialogWidthCancelable(Context context,
                                                   int layout,
                                                   float width,
                                                   boolean isCancelable) {
        return createDialog(context, layout, width, 0, 0, isCancelable);
    }

    public static Dialog showDialogCancelable(Context context, int layout, boolean isCancelable) {
        return createDialog(context, layout, 0, 0, 0, isCancelable);
    }

}
