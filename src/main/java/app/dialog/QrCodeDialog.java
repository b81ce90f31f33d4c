/*
 * Dialog that renders the content string as a QR code and offers to download it. onCreate encodes
 * the content with createQrBitmap, loads the bitmap into ivQrcode with Glide, and gives the same
 * bitmap to the download handler. Download requests MANAGE_EXTERNAL_STORAGE through
 * PermissionRequester with a StoragePermissionCallback that saves the bitmap once permission is
 * granted. The window is 80% of screen width, narrower than the other dialogs.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import permission.PermissionRequester;

import com.bumptech.glide.Glide;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.hb.zhiwenshouji.R;

import java.util.Hashtable;

import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import app.util.CommonUtils;
import app.util.DebounceClickListener;
import app.util.ScreenUtils;

/**
 * 二维码弹窗
 */
public class QrCodeDialog extends Dialog {

    public Context context;

    /**
     * Text encoded into the QR code, fixed at construction.
     */
    public String content;

    public QrCodeDialog(@NonNull Context context, String content) {
        super(context);
        this.context = context;
        this.content = content;
    }

    public QrCodeDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);

    }

    public QrCodeDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);

    }

    /**
     * ZXing's QRCodeWriter encodes the text into a square of 167dp converted to pixels; at a
     * density of 3.0 that is roughly 501px. Each set matrix cell becomes opaque black and each
     * unset cell opaque white in an RGB_565 bitmap, which has no alpha channel. Returns null when
     * encoding throws WriterException.
     */
    public final Bitmap createQrBitmap(String content) {
        // 生成二维码
        Hashtable<EncodeHintType, Object> hints = new Hashtable<>();
        // The UTF-8 hint makes non-ASCII text encode as UTF-8 bytes.
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        // 把输入的文本转为二维码
        BitMatrix matrix;
        QRCodeWriter barcodeWriter = new QRCodeWriter();
        int width = CommonUtils.dpToPx(context, 167.0f);
        int height = CommonUtils.dpToPx(context, 167.0f);
        try {
            matrix = barcodeWriter.encode(content, BarcodeFormat.QR_CODE,
                    width, height, hints);
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
            // Width and height are both the same 167dp value, so the two loop bounds cover the
            // same square.
            for (int y = 0; y < width; y++) {
                for (int x = 0; x < height; x++) {
                    if (matrix.get(x, y)) {
                        bitmap.setPixel(x, y, 0xFF000000);
                    } else {
                        bitmap.setPixel(x, y, 0xFFFFFFFF);
                    }
                }
            }
            return bitmap;
        } catch (WriterException e) {
        }
        // A null result makes onCreate skip loading the image and makes onDownloadClick skip the
        // permission request.
        return null;
    }


    public final void onCloseClick(View v) {
        dismiss();
    }

    /**
     * dismiss runs right after the request is issued, not after its result, so the save happens in
     * the callback after the dialog has closed. The callback holds this dialog only to reach its
     * context.
     */
    public final void onDownloadClick(Bitmap bitmap, View v) {
        if (bitmap != null) {
            PermissionRequester.with(context)
                    .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                    .request(new StoragePermissionCallback(this, bitmap));
        }
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0); // 消除边距
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (ScreenUtils.getScreenWidth(context) * 0.8f);
        window.setAttributes(params);
        setCancelable(true);
        setContentView(R.layout.dialog_share_cloud_phone_qr_code);

        findViewById(R.id.ivClose).setOnClickListener(new DebounceClickListener(this::onCloseClick));

        ImageView ivQrCode = findViewById(R.id.ivQrcode);
        // The bitmap is generated once per onCreate on the calling thread and is shared by the
        // image view and the download action.
        Bitmap bitmap = createQrBitmap(content);
        if (bitmap != null) {
            Glide.with(context).load(bitmap).into(ivQrCode);
        }

        View downloadLayout = findViewById(R.id.downloadLayout);
        downloadLayout.setOnClickListener(new DebounceClickListener(v -> onDownloadClick(bitmap, v)));

    }

}
