/*
 * Saves bitmaps to the shared picture collection through MediaStore and shares them through a
 * FileProvider URI. saveImageFromUrl loads a URL with Glide and hands the bitmap to
 * saveBitmapToGallery. saveBitmapViaMediaStore is a second save path that deletes its entry when
 * any step fails. shareQrCode writes a JPEG into app-specific storage and opens a share chooser.
 * Every outcome is reported only by a Toast, so these methods expect to run on a thread that can
 * show one.
 */
package com.hb.zhiwenshouji.utils;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.hb.zhiwenshouji.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import app.prefs.Logger;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public class ImageSaver {

    public static void saveBitmapToGallery(Context context, Bitmap bitmap) {
        if (bitmap == null) {
            Toast.makeText(context, context.getResources().getString(R.string.cphone_image_save_faile), Toast.LENGTH_SHORT).show();
            return;
        }

        // The millisecond timestamp is the display name, so two saves in the same millisecond
        // request the same name.
        String fileName = System.currentTimeMillis() + "";
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName + ".jpg");
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");

        // Android 10+ 使用分区存储
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/YourAppName");
            // IS_PENDING 1 keeps the item hidden from other apps while it is written; it is reset
            // at the end of the method.
            values.put(MediaStore.MediaColumns.IS_PENDING, 1);
        } else {
            // Before Android 10 the absolute file path is given through the DATA column instead of
            // a relative path.
            values.put(MediaStore.MediaColumns.DATA, Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/" + fileName + ".jpg");
        }

        Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            Toast.makeText(context, "保存失败", Toast.LENGTH_SHORT).show();
            return;
        }

        try (OutputStream os = context.getContentResolver().openOutputStream(uri)) {
            if (os != null) {
                // A null stream or a failed compress is treated as a failed write.
                if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os)) {
                    throw new IOException("compress failed");
                }
                Toast.makeText(context, "图片已保存到相册", Toast.LENGTH_SHORT).show();
            } else {
                throw new IOException("no output stream");
            }
        } catch (IOException e) {
            e.printStackTrace();
            context.getContentResolver().delete(uri, null, null);
            Toast.makeText(context, "保存失败: " + e.getMessage(), Toast.LENGTH_SHORT).show();
            return;
        }

        // Runs only after a successful write, so only a whole image becomes visible.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.clear();
            values.put(MediaStore.MediaColumns.IS_PENDING, 0);
            context.getContentResolver().update(uri, values, null, null);
        }
    }

    public static void saveImageFromUrl(Context context, String imageUrl) {
        Logger.b("cccccc", "saveImageUrl--------------->" + imageUrl);
        // Loads imageUrl with Glide into an anonymous target typed for Bitmap. The onResourceReady
        // override passes the bitmap it receives to saveBitmapToGallery, and the onLoadFailed
        // override logs and shows the failure toast.
        Glide.with(context)
                .asBitmap()
                .load(imageUrl)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        Logger.b("cccccc", "saveImageUrl-onLoadFailed-------------->");
                        Toast.makeText(context, context.getResources().getString(R.string.cphone_image_save_faile), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        // 占位图，可以忽略
                    }

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        Logger.b("cccccc", "saveImageUrl-onResourceReady-------------->" + resource);
                        saveBitmapToGallery(context, resource);
                    }
                });
    }

    public static void saveBitmapViaMediaStore(Context context, Bitmap bitmap) {
        Uri uri = null;
        try {
            // 兼容 Android 10+
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, System.currentTimeMillis() + ".jpg");
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
            values.put(MediaStore.Images.Media.IS_PENDING, 1);

            uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            // Throwing here sends a null URI to the same catch, and the same failure toast, as a
            // write error.
            if (uri == null) throw new IOException("MediaStore insert failed");

            try (OutputStream fos = context.getContentResolver().openOutputStream(uri)) {
                // A null stream and a compress that returns false both count as failure, so the
                // pending entry is deleted rather than published.
                if (fos == null || !bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)) {
                    throw new IOException("Image write failed");
                }
            }
            // The pending flag is cleared only after a complete write, so a half-written image is
            // never made visible.
            values.clear();
            values.put(MediaStore.Images.Media.IS_PENDING, 0);
            context.getContentResolver().update(uri, values, null, null);
            Toast.makeText(context, R.string.distribution_image_saved, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            // 清理孤立文件
            if (uri != null) {
                try {
                    context.getContentResolver().delete(uri, null, null);
                } catch (Exception ignored) {
                }
            }
            Toast.makeText(context, R.string.cphone_image_save_faile, Toast.LENGTH_SHORT).show();
        }
    }

    public static void shareQrCode(Context context, Bitmap bitmap) {
        // 1. 创建临时文件（仅关联应用文件夹）
        File cacheDir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        // Null means the app-specific external directory is not available, so nothing can be
        // written for sharing.
        if (cacheDir == null) {
            Toast.makeText(context, context.getResources().getString(R.string.cphone_image_save_faile), Toast.LENGTH_SHORT).show();
            return;
        }

        // 2. 保存 Bitmap 到本地
        File file = new File(cacheDir, "qr_" + System.currentTimeMillis() + ".jpg");
        // Each call writes a new timestamped file, so files from earlier shares stay in the
        // directory.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(context, context.getResources().getString(R.string.cphone_image_save_faile), Toast.LENGTH_SHORT).show();
            return;
        }

        // 3. 生成 URI
        Uri imageUri = FileProvider.getUriForFile(
                context,
                context.getPackageName() + ".fileprovider",
                file
        );

        // 4. 分享意图
        Intent shareIntent = new Intent(Intent.ACTION_SEND)
                .setType("image/jpeg")
                .putExtra(Intent.EXTRA_STREAM, imageUri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        // The share intent grants the chosen app read access to the content URI, so it needs no
        // storage permission. The authority packageName + ".fileprovider" must match a provider
        // declared in the manifest whose paths cover this directory; otherwise getUriForFile
        // throws IllegalArgumentException.
        Intent chooser = Intent.createChooser(shareIntent, context.getString(R.string.mine_save_image));
        if (!(context instanceof Activity)) { // 非Activity需添加FLAG
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);

    }

}
