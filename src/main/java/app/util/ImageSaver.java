/*
 * Saves a Bitmap to the shared picture collection as a JPEG, either directly or after Glide loads
 * it from a URL. On Android 10 and above the entry is added as pending, written and then
 * published. On failure the inserted row is deleted and a toast reports it.
 */
package app.util;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.hb.zhiwenshouji.R;

import java.io.IOException;
import java.io.OutputStream;

import app.prefs.Logger;

public class ImageSaver {
    /**
     * 保存Bitmap到相册
     *
     * @param context 上下文对象
     * @param bitmap  要保存的Bitmap图片
     */
    public static void saveBitmap(Context context, Bitmap bitmap) {
        // A null bitmap only shows the failure toast; no entry is created.
        if (bitmap == null) {
            Toast.makeText(context, context.getResources().getString(R.string.cphone_image_save_faile), Toast.LENGTH_SHORT).show();
            return;
        }
        // 生成文件名
        String fileName = "" + System.currentTimeMillis();

        // 准备ContentValues
        ContentValues values = new ContentValues();
        // The name is the current time in milliseconds plus ".jpg", for example 1234567890123.jpg,
        // so saves made in different milliseconds do not clash.
        values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");

        // From Android 10 the entry goes in a subfolder of Pictures and is marked pending, which
        // keeps it hidden until the write is done. Earlier versions set an absolute path under the
        // public Pictures directory instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Android 10+ 使用相对路径
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/YourAppName");
            values.put(MediaStore.Images.Media.IS_PENDING, 1);
        } else {
            // Android 9及以下使用文件路径
            values.put(MediaStore.Images.Media.DATA,
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) +
                            "/" + fileName + ".jpg");
        }

        // 插入新条目到MediaStore
        Uri uri = context.getContentResolver().insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                values
        );

        // A null Uri means the provider refused the insert; nothing was created, so there is
        // nothing to delete.
        if (uri == null) {
            Toast.makeText(context, "保存失败", Toast.LENGTH_SHORT).show();
            return;
        }

        // 写入图片数据
        try (OutputStream outputStream = context.getContentResolver().openOutputStream(uri)) {
            // A null stream is treated as a failed write.
            if (outputStream != null) {
                // Quality 100 is the highest JPEG quality. A false return is turned into an
                // IOException so it goes through the same cleanup as other write errors.
                if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)) {
                    throw new IOException("compress failed");
                }
                Toast.makeText(context, "图片已保存到相册", Toast.LENGTH_SHORT).show();
            } else {
                throw new IOException("no output stream");
            }
        } catch (IOException e) {
            e.printStackTrace();
            // Deletes the row inserted above, so a failed write does not leave an empty or pending
            // picture behind.
            context.getContentResolver().delete(uri, null, null);
            Toast.makeText(context, "保存失败: " + e.getMessage(), Toast.LENGTH_SHORT).show();
            return;
        }

        // 更新MediaStore (仅Android 10+)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Clearing first makes the update change only IS_PENDING. This step runs only after
            // a successful write.
            values.clear();
            values.put(MediaStore.Images.Media.IS_PENDING, 0);
            context.getContentResolver().update(uri, values, null, null);
        }
    }

    /**
     * 从URL加载图片并保存到相册
     *
     * @param context  上下文对象
     * @param imageUrl 图片URL
     */
    public static void saveImageFromUrl(Context context, String imageUrl) {
        Logger.logTrace("cccccc", "saveImageUrl--------------->" + imageUrl);
        // Glide loads the image as a Bitmap and hands it to saveBitmap. onLoadCleared has nothing
        // to release, because the bitmap is not kept after saveBitmap returns.
        Glide.with(context)
                .asBitmap()
                .load(imageUrl)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource,
                                                @Nullable Transition<? super Bitmap> transition) {
                        Logger.logTrace("cccccc", "saveImageUrl-onResourceReady-------------->" + resource);
                        saveBitmap(context, resource);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        Logger.logTrace("cccccc", "saveImageUrl-onLoadFailed-------------->");
                        // A failed load shows the same save-failed toast as a null bitmap.
                        Toast.makeText(context, context.getResources().getString(R.string.cphone_image_save_faile), Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
