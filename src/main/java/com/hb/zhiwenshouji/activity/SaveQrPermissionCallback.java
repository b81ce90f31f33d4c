package com.hb.zhiwenshouji.activity;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import permission.PermissionCallback;

import java.util.List;

import app.util.ImageSaver;

/**
 * Saves the bitmap whenever onGranted is called, whatever the all flag or permission list holds.
 */
public class SaveQrPermissionCallback implements PermissionCallback {
    private final InviteImmediatelyActivity activity;
    private final Bitmap bitmap;

    public SaveQrPermissionCallback(InviteImmediatelyActivity activity, Bitmap bitmap){
        this.activity = activity;
        this.bitmap = bitmap;
    }

    @Override
    public void onGranted(@NonNull List<String> permissions, boolean all) {
        ImageSaver.saveBitmap(activity, bitmap);
    }
}
