/*
 * Permission callback that, once the requested permissions are granted, saves its captured bitmap
 * through ImageSaveUtils, using the context field of the dialog that made the request.
 */
package app.dialog;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import permission.OnPermissionCallback;

import java.util.List;

import util.ImageSaveUtils;

public class SaveBitmapCallback implements OnPermissionCallback {

    public final CloudPhoneQrDialog dialog;
    public final Bitmap bitmap;

    public SaveBitmapCallback(CloudPhoneQrDialog dialog, Bitmap bitmap) {
        this.dialog = dialog;
        this.bitmap = bitmap;
    }

    @Override
    public void onPermissionGranted(@NonNull List<String> permissions, boolean all) {
        ImageSaveUtils.saveBitmap(dialog.context, bitmap);
    }

}
