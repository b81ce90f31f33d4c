/*
 * Shows a centred dialog with a QR code built from the qrContent string, and lets the user close
 * it or save the code image. onCreate renders the bitmap once through createQrCode. It then hands
 * that same bitmap to Glide for display and to the download handler. The download path asks
 * PermissionRequester for a storage permission and passes a SaveBitmapCallback, which saves the
 * bitmap once the permission is granted. Only the two-argument constructor sets context and
 * qrContent, and both onCreate and createQrCode read these fields.
 */
package app.dialog;

import android.Manifest;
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

import com.google.zxing.qrcode.QRCodeWriter;

import app.util.CommonUtils;
import app.util.DebounceClickListener;
import app.util.ScreenUtils;
import com.google.zxing.common.BitMatrix;

public class CloudPhoneQrDialog extends Dialog {

    public Context context;
    public String qrContent;

    public CloudPhoneQrDialog(@NonNull Context context, String qrContent) {
        super(context);
        this.context = context;
        this.qrContent = qrContent;
    }

    public CloudPhoneQrDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public CloudPhoneQrDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // The window is 80% of the screen width, truncated by the int cast; a 1080 px screen gives
        // 864.
        layoutParams.width = (int) (ScreenUtils.getScreenWidth(context) * 0.8f);
        window.setAttributes(layoutParams);
        setCancelable(true);
        setContentView(R.layout.dialog_share_cloud_phone_qr_code);

        findViewById(R.id.ivClose).setOnClickListener(new DebounceClickListener(this::onCloseClicked));
        ImageView ivQrcode = findViewById(R.id.ivQrcode);
        // The bitmap is built once here and captured by the download lambda below, so the saved
        // image is the same object as the displayed one. It is null when encoding failed; then the
        // image view keeps its layout content and a download click only dismisses.
        Bitmap qrcode = createQrCode(qrContent);
        if (qrcode != null) {
            Glide.with(context).load(qrcode).into(ivQrcode);
        }
        findViewById(R.id.downloadLayout).setOnClickListener(new DebounceClickListener(v -> onDownloadClicked(qrcode, v)));
    }

    /**
     * Encodes qrContent with a UTF-8 character-set hint into a w by h BitMatrix, then copies it
     * cell by cell into an RGB_565 bitmap of the same size. Set cells become opaque black and
     * unset cells opaque white. Returns null when the encoder throws WriterException.
     */
    public final Bitmap createQrCode(String qrContent) {
        Hashtable<EncodeHintType, String> hints = new Hashtable<>();
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        QRCodeWriter qrCodeEncoder = new QRCodeWriter();
        // Width and height both come from the same CommonUtils.dpToPx call with 167, so the
        // bitmap is always square.
        int w = CommonUtils.dpToPx(context, 167f);
        int h = CommonUtils.dpToPx(context, 167f);
        try {
            BitMatrix bitMatrix = qrCodeEncoder.encode(qrContent, BarcodeFormat.QR_CODE, w, h, hints);
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.RGB_565);
            // j walks the x axis and k the y axis. The matrix and the bitmap share the same size
            // and (x, y) indexing, so each cell maps to exactly one pixel with no scaling.
            for (int j = 0; j < w; j++) {
                for (int k = 0; k < h; k++) {
                    if (bitMatrix.get(j, k)) {
                        // 条码信息
                        bitmap.setPixel(j, k, 0xFF000000);
                    } else {
                        // 空白信息
                        bitmap.setPixel(j, k, 0xFFFFFFFF);
                    }
                }
            }
            return bitmap;
        } catch (WriterException e) {
            return null;
        }
    }

    public final void onCloseClicked(View v) {
        dismiss();
    }

    public final void onDownloadClicked(Bitmap bitmap, View v) {
        // No permission is requested when the bitmap is null. The dialog dismisses right after the
        // request is issued, without waiting for the result. The callback keeps its own references
        // to this dialog and the bitmap, so the later save can still read the dialog's context.
        if (bitmap != null) {
            PermissionRequester.with(context)
                    .permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                    .request(new SaveBitmapCallback(this, bitmap));
        }
        dismiss();
    }

}
