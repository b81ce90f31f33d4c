/*
 * Makes the user pick one of three environments and stores the choice as an int under the
 * preference key "environment", then notifies EnvironmentListener. The dialog cannot be cancelled,
 * so it closes only through one of the three choices.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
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

public class EnvironmentDialog extends Dialog {
    /**
     * Serves as the dialog's context and as the source of the screen width in onCreate.
     */
    public Activity activity;

    public EnvironmentListener listener;

    public EnvironmentDialog(@NonNull Activity activity) {
        super(activity);
        this.activity = activity;
    }

    public EnvironmentDialog(@NonNull Activity activity,EnvironmentListener listener){
        super(activity);
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * Stores 1; the beta and online handlers store 2 and 3. In each handler the preference write
     * comes before the listener call.
     */
    public final void onTestClick(View view) {
        KvStore.putInt("environment",1);
        if(listener!=null){
            listener.onEnvironmentChanged();
        }
        dismiss();
    }

    public final void onBetaClick(View view) {
        KvStore.putInt("environment",2);
        if(listener!=null){
            listener.onEnvironmentChanged();
        }
        dismiss();
    }

    public final void onOnlineClick(View view) {
        KvStore.putInt("environment",3);
        if(listener!=null){
            listener.onEnvironmentChanged();
        }
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        Window window = getWindow();
        if (window != null) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | 
                                  WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            window.setGravity(Gravity.CENTER);
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = (int) (ScreenUtils.getScreenWidth(activity) * 0.9);
            window.setAttributes(layoutParams);
            // With cancelable false, neither the back key nor a tap outside closes the dialog, so
            // one of the three rows must be chosen.
            setCancelable(false);
            this.setContentView(R.layout.dialog_environment_choose);

            // Each row maps to exactly one stored value, so the row tapped decides the int
            // written.
            findViewById(R.id.tv_test).setOnClickListener(view -> {
                onTestClick(view);
            });
            findViewById(R.id.tv_beta).setOnClickListener(view -> {
                onBetaClick(view);
            });
            findViewById(R.id.tv_online).setOnClickListener(view -> {
                onOnlineClick(view);
            });
            
        }
    }
    
    public interface EnvironmentListener {
        void onEnvironmentChanged();
    }
}
