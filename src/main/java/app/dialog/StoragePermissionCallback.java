/*
 * Permission callback created by QrCodeDialog's download action. When PermissionRequester reports
 * a grant, it saves the held bitmap through ImageSaver using the dialog's context. This class
 * implements only onGranted.
 */
package app.dialog;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import permission.PermissionCallback;

import java.util.List;

import app.util.ImageSaver;

public class StoragePermissionCallback implements PermissionCallback {

    public final QrCodeDialog dialog;
    public final Bitmap bitmap;

    public StoragePermissionCallback(QrCodeDialog dialog, Bitmap bitmap) {
        this.dialog = dialog;
        this.bitmap = bitmap;
    }

    @Override
    public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
        ImageSaver.saveBitmap(dialog.context, bitmap);
    }
}
