/*
 * Shows a centered warning that cloud drive capacity is about to expire, built from the
 * CloudDriveBean given to the constructor. onCreate sizes the window, inflates the layout and
 * wires the close, cancel and confirm buttons. It then builds a colored HTML message from the
 * bean's expansion items. Confirm opens WaitDeleteFileActivity through IntentBuilder and then
 * dismisses, while close and cancel only dismiss. When cloudDrive is null, the message text stays
 * as the layout defines it.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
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

import app.util.IntentBuilder;
import app.util.CommonUtils;
import app.util.DebounceClickListener;
import app.util.ScreenUtils;

public class ExpiredCloudDriveDialog extends Dialog {
    public Context context;

    public CloudDriveBean cloudDrive;

    /**
     * Only this constructor fills cloudDrive. onCreate reads context for the window
     * width and for string lookups.
     */
    public ExpiredCloudDriveDialog(@NonNull Context context, CloudDriveBean cloudDriveBean) {
        super(context);
        this.context = context;
        this.cloudDrive = cloudDriveBean;
    }

    /**
     * Leaves cloudDrive null, so onCreate builds no expiry message for dialogs made here.
     */
    public ExpiredCloudDriveDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    /**
     * Like the theme constructor, this leaves cloudDrive null and the message unfilled.
     */
    public ExpiredCloudDriveDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    public final void onCloseClicked(View v) {
        dismiss();
    }

    public final void onCancelClicked(View v) {
        dismiss();
    }

    /**
     * Launches the activity with the stored context first, then closes the dialog.
     */
    public final void onConfirmClicked(View v) {
        IntentBuilder.create(WaitDeleteFileActivity.class).withContext(context).start();
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // Resizes the window for the soft keyboard and keeps the keyboard hidden when the dialog
        // opens.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        window.setGravity(Gravity.CENTER);
        View decorView = window.getDecorView();
        // Clearing the decor padding and the window background lets the layout's own background
        // fill the sized width, without the theme's frame around it.
        decorView.setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = window.getAttributes();
        // On a screen 1080 px wide this gives 972 px, and the cast drops any fraction.
        params.width = (int) (ScreenUtils.getScreenWidth(context) * 0.90);
        window.setAttributes(params);
        setCancelable(true);
        setContentView(R.layout.dialog_cloud_drive_expired);

        findViewById(R.id.ivClose).setOnClickListener(new DebounceClickListener(this::onCloseClicked));
        findViewById(R.id.tv_cancel).setOnClickListener(new DebounceClickListener(this::onCancelClicked));
        findViewById(R.id.tv_confirm).setOnClickListener(new DebounceClickListener(this::onConfirmClicked));
        TextView tvContent = findViewById(R.id.tvContent);
        if (cloudDrive != null) {
            List<CloudDiskExpandItem> cloudDiskExpandList = cloudDrive.getCloudDiskExpandList();
            long currentTimeMillis = System.currentTimeMillis();
            // The message starts with the gray "your" string, and each matching item is appended
            // after it.
            String html = "<font " +
                    "color='" + "#3D3D3D" + "'>" +
                    context.getString(R.string.your) +
                    "</font>";
            // Sums only the items that pass the time check, so the closing total matches the
            // listed items.
            long totalChangeAmount = 0;
            for (int i = 0; i < cloudDiskExpandList.size(); i++) {
                CloudDiskExpandItem item = cloudDiskExpandList.get(i);
                // only items expiring within the next 7 days
                if (item.getExpirationTime() - currentTimeMillis < 604800000) {
                    totalChangeAmount = totalChangeAmount + item.getChangeAmount();
                    String txt = getContext().getString(R.string.expires_in_time);
                    // The expires_in_time template receives one formatted remaining-time string,
                    // so it must take exactly one string argument.
                    String time = String.format(txt, CommonUtils.formatDaysHoursMinutes(context, item.getExpirationTime() - currentTimeMillis));
                    String changeAmount = CommonUtils.formatFileSize(item.getChangeAmount());
                    // Each item adds a red size plus the capacity label, then its gray remaining
                    // time followed by a comma. Items appear in list order.
                    String itemHtml = "<font " +
                            "color='" + "#CA1F1F" + "'>" +
                            changeAmount +
                            context.getString(R.string.capacity) +
                            "</font>" + "<font " +
                            "color='" + "#3D3D3D" + "'>" +
                            time +
                            "," +
                            "</font>";
                    html = html + itemHtml;
                }
            }


            // Closes with gray text, the red total size, more gray text and the red renew label.
            // If no item matched, the total is 0 and is still formatted and shown.
            html = html + "<font " +
                    "color='" + "#3D3D3D" + "'>" +
                    context.getString(R.string.expires_in_txt1) +
                    "</font>" + "<font " +
                    "color='" + "#CA1F1F" + "'>" +
                    CommonUtils.formatFileSize(totalChangeAmount) +
                    "</font>" + "<font " +
                    "color='" + "#3D3D3D" + "'>" +
                    context.getString(R.string.expires_in_txt2) +
                    "</font>" + "<font " +
                    "color='" + "#CA1F1F" + "'>" +
                    context.getString(R.string.renew) +
                    "</font>";
            // Html.fromHtml turns the font color tags into styled spans for the TextView.
            tvContent.setText(Html.fromHtml(html));
        }
    }
}
