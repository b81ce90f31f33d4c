/*
 * Produces images in forms the app can use: bitmaps from resources or Base64 text, and readable
 * file paths from content or file URIs. Base64 decoding and URI copying both check size limits
 * before they allocate large bitmaps or write large files. getFilePathFromUri first tries to
 * resolve a real path through the media, downloads or generic content providers. If that fails or
 * the path is unreadable, it falls back to saveUriToTempFile, which copies the data into the app
 * cache and returns the path of the copy.
 */
package com.hb.zhiwenshouji.utils;

import android.annotation.SuppressLint;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.TypedValue;
import android.webkit.MimeTypeMap;

import app.util.NumberParser;

import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ImageUtils {

    /**
     * 15 MiB, or 15,728,640 bytes; the copy fails as soon as more than this has been read.
     */
    private static final long MAX_AVATAR_FILE_SIZE = 15L * 1024L * 1024L;
    /**
     * Cap on the Base64 string's character count (8,388,608), checked before decoding.
     */
    private static final long MAX_BASE64_AVATAR_SIZE = 8L * 1024L * 1024L;
    /**
     * Pixel-count cap of 4,000,000: a 2500x1500 image (3,750,000) passes, while 2100x2000
     * (4,200,000) is rejected.
     */
    private static final long MAX_BASE64_AVATAR_PIXELS = 2000L * 2000L;

    // Decodes the resource at its own density, without scaling
    public static Bitmap decodeResourceNoScale(Context context, int drawableResId) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        TypedValue value = new TypedValue();
        context.getResources().getValue(drawableResId, value, true);
        options.inTargetDensity = value.density;
        options.inScaled = false;
        return BitmapFactory.decodeResource(context.getResources(), drawableResId, options);
    }

    public static Bitmap decodeBase64Bitmap(String imageBase64) {
        if (imageBase64 == null || imageBase64.trim().isEmpty()
                || imageBase64.length() > MAX_BASE64_AVATAR_SIZE) {
            return null;
        }

        byte[] imageBytes;
        try {
            // Malformed Base64 throws IllegalArgumentException, which becomes a null result.
            imageBytes = Base64.decode(imageBase64, Base64.DEFAULT);
        } catch (IllegalArgumentException ignored) {
            return null;
        }

        BitmapFactory.Options options = new BitmapFactory.Options();
        // This first pass reads only the dimensions, so an oversized image is rejected before any
        // pixel memory is allocated.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length, options);
        // A width or height of 0 or less means the bytes did not decode as an image; the long cast
        // keeps the product from overflowing int.
        if (options.outWidth <= 0 || options.outHeight <= 0
                || (long) options.outWidth * options.outHeight > MAX_BASE64_AVATAR_PIXELS) {
            return null;
        }

        return BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
    }

    @SuppressLint("Recycle")
    public static String saveUriToTempFile(Context context, Uri uri) {
        File output = null;
        try {
            // The extension comes from the URI's MIME type, with jpg used when the type is
            // unknown.
            String extension = MimeTypeMap.getSingleton()
                    .getExtensionFromMimeType(context.getContentResolver().getType(uri));
            output = File.createTempFile("avatar_", "." + (extension == null ? "jpg" : extension),
                    context.getCacheDir());
            try (InputStream input = context.getContentResolver().openInputStream(uri);
                 OutputStream stream = new FileOutputStream(output)) {
                if (input == null) {
                    throw new IOException("无法读取图片 URI");
                }
                byte[] buffer = new byte[8192];
                long total = 0;
                int length;
                // Bytes are counted while they stream, so an oversized source fails partway
                // through instead of after a full copy.
                while ((length = input.read(buffer)) != -1) {
                    total += length;
                    if (total > MAX_AVATAR_FILE_SIZE) {
                        throw new IOException("图片超过大小限制");
                    }
                    stream.write(buffer, 0, length);
                }
                if (total == 0) {
                    throw new IOException("图片内容为空");
                }
            }
            return output.getAbsolutePath();
        } catch (IOException | RuntimeException e) {
            // Any failure, including the size and empty checks, deletes the partly written temp
            // file and returns null.
            if (output != null) {
                output.delete();
            }
            return null;
        }
    }

    @Nullable
    public static String getFilePathFromUri(Context context, Uri uri) {
        if (context == null || uri == null) {
            return null;
        }

        try {
            String path = null;
            if (DocumentsContract.isDocumentUri(context, uri)) {
                String documentId = DocumentsContract.getDocumentId(uri);
                if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                    // Media document ids take the form type:id; for example "image:42" gives id
                    // "42", which is looked up by _ID in the external images table.
                    String[] parts = documentId.split(":", 2);
                    String id = parts.length == 2 ? parts[1] : "";
                    if (id.isEmpty()) {
                        return saveUriToTempFile(context, uri);
                    }
                    String selection = MediaStore.Images.Media._ID + "=?";
                    String[] selectionArgs = {id};
                    path = queryDataColumn(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            selection, selectionArgs);
                } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                    // A "raw:" id carries a file path directly; it is returned only if it names a
                    // readable file, otherwise the numeric-id handling below runs.
                    if (documentId.startsWith("raw:")) {
                        File file = new File(documentId.substring("raw:".length()));
                        if (file.isFile() && file.canRead()) {
                            return file.getAbsolutePath();
                        }
                    }
                    // When parseNonNegativeLong yields null, the id cannot address a downloads
                    // row, so the data is copied instead.
                    Long downloadId = NumberParser.parseNonNegativeLong(documentId);
                    if (downloadId == null) {
                        return saveUriToTempFile(context, uri);
                    }
                    Uri downloadUri = ContentUris.withAppendedId(
                            Uri.parse("content://downloads/public_downloads"), downloadId);
                    path = queryDataColumn(context, downloadUri, null, null);
                }
            } else if ("content".equalsIgnoreCase(uri.getScheme())) {
                path = queryDataColumn(context, uri, null, null);
            } else if ("file".equalsIgnoreCase(uri.getScheme())) {
                path = uri.getPath();
            }
            // A provider may report a path the app cannot read, so the path is checked first;
            // otherwise the copy fallback at the end runs.
            if (path != null) {
                File file = new File(path);
                if (file.isFile() && file.canRead()) {
                    return path;
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }

        return saveUriToTempFile(context, uri);
    }

    @Nullable
    public static String queryDataColumn(Context context, Uri uri,
                                         @Nullable String selection, @Nullable String[] selectionArgs) {
        String[] projection = {MediaStore.Images.Media.DATA};
        // try-with-resources closes the cursor; no row, a missing column or any exception gives
        // null.
        try (Cursor cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                return cursor.getString(columnIndex);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
