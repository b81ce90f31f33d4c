/*
 * A centered confirmation for ending the stream described by a GetPushingVideoBean. The prompt is
 * a string resource formatted with the video's name. Confirm calls the StopStreamListener and then
 * dismisses; close and cancel only dismiss.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.cloudphone.GetPushingVideoBean;

import app.util.DebounceClickListener;
import app.util.ScreenUtils;

/**
 * 停止直播
 */
public class StopStreamDialog extends Dialog {
    /**
     * Not a constructor parameter. It stays null until setListener is called, and while null,
     * confirm only dismisses.
     */
    public StopStreamListener listener;
    public Context context;
    public GetPushingVideoBean video;

    public StopStreamDialog(@NonNull Context context, GetPushingVideoBean video) {
        super(context);
        this.context = context;
        this.video = video;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        WindowManager.LayoutParams attributes = window.getAttributes();
        // The width is 90% of the screen width, truncated; a 1080-pixel screen gives 972.
        attributes.width = (int) (ScreenUtils.getScreenWidth(context) * 0.9);
        window.setAttributes(attributes);
        this.setCancelable(true);
        this.setContentView(R.layout.dialog_live_stream_stop_push);
        TextView tvContent = findViewById(R.id.tvContent);
        String content = context.getString(R.string.are_you_sure_to_end_the_streaming_of);
        // With a null video the formatted text is never set, and tvContent keeps its layout text.
        if (video != null) {
            // The video name is passed as the single format argument to the resource string.
            tvContent.setText(String.format(content, video.getName()));
        }
        findViewById(R.id.ivClose).setOnClickListener(new DebounceClickListener(view -> onCloseClick(view)));
        findViewById(R.id.tvCancel).setOnClickListener(new DebounceClickListener(view -> onCancelClick(view)));
        findViewById(R.id.tvConfirm).setOnClickListener(new DebounceClickListener(view -> onConfirmClick(view)));
    }

    /**
     * This constructor and the next one leave context and video unset.
     */
    public StopStreamDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public StopStreamDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public final void onCloseClick(View view) {
        dismiss();
    }

    public final void onCancelClick(View view) {
        dismiss();
    }

    public final void onConfirmClick(View view) {
        // The listener field is read when confirm is clicked, so setListener can be called after
        // show().
        if (listener != null)
            listener.onStop();
        dismiss();
    }

    public void setListener(StopStreamListener listener) {
        this.listener = listener;
    }

    public interface StopStreamListener {
        void onStop();
    }
}
