/*
 * Permission callback that, once the requested permissions are granted, saves its captured bitmap
 * through ImageSaver, using the context field of the dialog that made the request.
 */
package app.dialog;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import permission.PermissionCallback;

import java.util.List;

import app.util.ImageSaver;

public class SaveBitmapCallback implements PermissionCallback {

    public final CloudPhoneQrDialog dialog;
    public final Bitmap bitmap;

    public SaveBitmapCallback(CloudPhoneQrDialog dialog, Bitmap bitmap) {
        this.dialog = dialog;
        this.bitmap = bitmap;
    }

    @Override
    public void onGranted(@NonNull List<String> permissions, boolean all) {
        ImageSaver.saveBitmap(dialog.context, bitmap);
    }

}
