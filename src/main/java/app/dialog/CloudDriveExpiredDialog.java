/*
 * Shows a centered notice about cloud-drive expansions that lapse within seven days, with a button
 * that leads to the waiting-for-deletion file screen. onCreate sizes the window, wires three
 * buttons, then builds one HTML string from the bean's expansion list. The string has a grey
 * lead-in, then a red size and a grey remaining-time phrase for each qualifying item, then a
 * closing sentence with the red summed capacity. Every button closes the dialog, and only confirm
 * also opens another screen.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.activity.WaitDeleteFileActivity;
import com.hb.zhiwenshouji.bean.mine.cloud_drive.CloudDiskExpandItem;
import com.hb.zhiwenshouji.bean.mine.cloud_drive.CloudDriveBean;

import java.util.List;

import app.util.CommonUtils;
import app.util.DebounceClickListener;
import com.hb.zhiwenshouji.utils.IntentBuilder;
import app.util.ScreenUtils;

public class CloudDriveExpiredDialog extends Dialog {

    /**
     * Both fields are set only by the bean constructor; the theme and cancelable constructors
     * leave them null, so no message is built.
     */
    public Context context;
    public CloudDriveBean cloudDriveBean;

    public CloudDriveExpiredDialog(@NonNull Context context, CloudDriveBean cloudDriveBean) {
        super(context);
        this.context = context;
        this.cloudDriveBean = cloudDriveBean;
    }

    public CloudDriveExpiredDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public CloudDriveExpiredDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);// 设置内边距
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));//背景色透明

        WindowManager.LayoutParams attributes = window.getAttributes();
        // Width is 90% of the screen width, truncated to int; a 1080 px screen gives 972.
        attributes.width = (int) (ScreenUtils.getScreenWidth(context) * 0.9);
        window.setAttributes(attributes);
        setCancelable(true);

        setContentView(R.layout.dialog_cloud_drive_expired);

        findViewById(R.id.ivClose).setOnClickListener(new DebounceClickListener(this::onCloseClick));
        findViewById(R.id.tv_cancel).setOnClickListener(new DebounceClickListener(this::onCancelClick));
        findViewById(R.id.tv_confirm).setOnClickListener(new DebounceClickListener(this::onConfirmClick));

        TextView tvContent = findViewById(R.id.tvContent);


        if (cloudDriveBean != null) {
            List<CloudDiskExpandItem> cloudDiskExpandList = cloudDriveBean.getCloudDiskExpandList();
            // One timestamp is taken before the loop, so every item's remaining time is measured
            // from the same instant.
            long currentTime = System.currentTimeMillis();
            // Sum of getChangeAmount over the qualifying items only; it is formatted once after
            // the loop as the total about to lapse.
            long capacity = 0l;
            String text = "<font color='#3D3D3D'>" + context.getString(R.string.your) + "</font>";
            for (int i = 0; i < cloudDiskExpandList.size(); i++) {
                CloudDiskExpandItem cloudDiskExpandItem = cloudDiskExpandList.get(i);
                // An item qualifies when its expiry is less than 604,800,000 ms away, which also
                // covers items already past because the difference is then negative; with items
                // due in 2 and 10 days, only the first is added to capacity and the text.
                long expirationTime = cloudDiskExpandItem.getExpirationTime();
                // 7 天内到期的扩容
                if (expirationTime - currentTime < 7 * 24 * 60 * 60 * 1000) {
                    capacity+=cloudDiskExpandItem.getChangeAmount();
                    // The remaining milliseconds go through a shared formatter into the
                    // expires_in_time format string, and each entry ends with a comma inside its
                    // grey span.
                    String formatDaysHoursMinutes = CommonUtils.formatDaysHoursMinutes(context, expirationTime - currentTime);
                    text += "<font color='#CA1F1F'>" + CommonUtils.formatFileSize(cloudDiskExpandItem.getChangeAmount()) + context.getString(R.string.capacity) + "</font>";
                    text += "<font color='#3D3D3D'>" + String.format(getContext().getString(R.string.expires_in_time), formatDaysHoursMinutes) + ",</font>";
                }
            }

            // The closing sentence is appended even when no item qualified, in which case it shows
            // capacity 0 as formatFileSize renders it.
            text += "<font color='#3D3D3D'>"+context.getString(R.string.expires_in_txt1)+"</font>";
            text += "<font color='#CA1F1F'>" + CommonUtils.formatFileSize(capacity) + "</font>";
            text += "<font color='#3D3D3D'>"+context.getString(R.string.expires_in_txt2)+"</font>";
            text += "<font color='#CA1F1F'>"+context.getString(R.string.renew)+"</font>";

            // Html.fromHtml turns the font color tags into spans, so one TextView shows mixed grey
            // and red runs.
            tvContent.setText(Html.fromHtml(text));
        }

    }

    public final void onCloseClick(View v) {
            dismiss();
    }
    public final void onCancelClick(View v) {
        dismiss();
    }
    public final void onConfirmClick(View v) {
        // Opens WaitDeleteFileActivity through IntentBuilder with the stored context, then closes
        // the dialog.
        IntentBuilder.create(WaitDeleteFileActivity.class).withContext2(context).start();
        dismiss();
    }
}
