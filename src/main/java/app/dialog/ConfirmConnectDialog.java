/*
 * Shows a centered confirmation dialog with close, cancel and confirm controls. On confirm it
 * serializes the container to JSON with Gson and passes it to an ActionCallback as
 * operation code 4. Close and cancel only dismiss.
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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.cloudphone.ContainerBean;
import com.hb.zhiwenshouji.utils.ScreenUtils;
import app.util.DebounceClickListener;

public class ConfirmConnectDialog extends Dialog {


    public Context context;
    /**
     * Receives the confirmed operation. It may be null, in which case confirm only dismisses.
     */
    public callback.ActionCallback listener;
    public ContainerBean container;

    public ConfirmConnectDialog(@NonNull Context context,
                                ContainerBean container, callback.ActionCallback listener) {
        super(context);
        this.context = context;
        this.container = container;
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        Window window = getWindow();
        // All setup, including setContentView and the click listeners, runs only when getWindow
        // returns a window. Without one, the dialog gets no content.
        if (window != null) {
            window.setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                            | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            window.setGravity(Gravity.CENTER);
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // 90% of the screen width, truncated to an int: a 1080-pixel-wide screen gives 972.
            layoutParams.width = (int) (ScreenUtils.getScreenWidth(context) * 0.9);
            window.setAttributes(layoutParams);
            setCancelable(true);
            this.setContentView(R.layout.dialog_change_connect_confirm);

            ImageView ivClose = findViewById(R.id.iv_close);
            TextView tvCancel = findViewById(R.id.tv_cancel);
            TextView tvConfirm = findViewById(R.id.tv_confirm);
            
            ivClose.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            }));
            
            tvCancel.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            }));
            
            tvConfirm.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both the container and the listener must be present for the callback to run.
                    // In every case the dialog closes afterwards.
                    if(container!=null){
                        if(listener!=null){
                            // A new Gson instance turns the container into a JSON string, so the
                            // listener receives text rather than the object itself.
                            listener.onAction(4, new Gson().toJson(container));
                        }
                    }
                    dismiss();
                }
            }));
        }
    }
}
