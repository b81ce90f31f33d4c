/*
 * Shows one service's name and QR code image in a centred dialog and lets the user save that
 * image. Everything comes from the MineServiceItem given at construction: onCreate reads its name
 * and QR code URL, Glide loads the image into the view, and the download area passes the same URL
 * to ImageSaver before closing.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.mine.MineServiceItem;
import com.hb.zhiwenshouji.utils.ImageSaver;
import com.hb.zhiwenshouji.utils.ScreenUtils;
import app.util.DebounceClickListener;

public class ServiceQrCodeDialog extends Dialog {
    public Context context;
    public MineServiceItem item;

    /**
     * item must be non-null, since onCreate and the download handler read it without a check.
     */
    public ServiceQrCodeDialog(@NonNull Context context, MineServiceItem item) {
        super(context);
        this.context = context;
        this.item = item;
    }

    public ServiceQrCodeDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public ServiceQrCodeDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = this.getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // dialog宽度和位置；如果不设置，dialog将以最小尺寸居中显示。
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Narrower than the other dialogs at 80 percent: a 1080 px screen gives 864 px.
        layoutParams.width = (int) (ScreenUtils.getScreenWidth(context) * 0.8f);
        window.setAttributes(layoutParams);

        // 设置Dialog可以返回
        this.setCancelable(true);

        setContentView(R.layout.dialog_service_qr_code);

        findViewById(R.id.ivClose).setOnClickListener(new DebounceClickListener(this::onCloseClicked));

        TextView tvName = findViewById(R.id.tvName);
        tvName.setText(item.getName());

        ImageView qrcodeView = findViewById(R.id.ivQrcode);
        RelativeLayout downloadLayout = findViewById(R.id.downloadLayout);

        // Glide loads the URL in the background, so the image may appear after the dialog is
        // already showing.
        Glide.with(context).load(item.getQrcode()).into(qrcodeView);

        downloadLayout.setOnClickListener(new DebounceClickListener(this::onDownloadClicked));

    }

    public final void onCloseClicked(View view) {
        dismiss();
    }

    /**
     * Saving uses the URL again rather than the displayed image, and the dialog closes right after
     * ImageSaver is called.
     */
    public final void onDownloadClicked(View view) {
        ImageSaver.saveImageFromUrl(context, item.getQrcode());
        dismiss();
    }

}
