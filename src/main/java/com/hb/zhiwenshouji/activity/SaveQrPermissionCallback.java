package com.hb.zhiwenshouji.activity;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import ca.h_2;

import java.util.List;

import app.util.ImageSaver;

/**
 * Saves the bitmap whenever b is called, whatever the all flag or permission list holds.
 */
public class SaveQrPermissionCallback implements h_2 {
    private final InviteImmediatelyActivity activity;
    private final Bitmap bitmap;

    public SaveQrPermissionCallback(InviteImmediatelyActivity activity, Bitmap bitmap){
        this.activity = activity;
        this.bitmap = bitmap;
    }

    @Override
    public void b(@NonNull List<String> permissions, boolean all) {
        ImageSaver.saveBitmap(activity, bitmap);
    }
}
