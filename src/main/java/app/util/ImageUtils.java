/*
 * Turns images from Base64 text, content or file URIs and app resources into Bitmaps or readable
 * file paths. Path lookup asks a provider for the MediaStore data column through queryDataColumn.
 * Any case that gives no readable regular file falls back to copyUriToTempFile, which streams the
 * bytes into a new file in the app cache directory. The Base64 and URI methods report failure by
 * returning null rather than throwing.
 */
package app.util;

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

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class ImageUtils
{
    /**
     * @description
     * Base64转Bitmap，字符串或图片尺寸过大时返回 null
     */
    public static Bitmap decodeBase64Bitmap(String string)
    {
        // The length cap of 8,388,608 characters (8 × 1024 × 1024) is checked before decoding, so
        // oversized text is refused without allocating the decoded bytes.
        if (string != null && !string.trim().isEmpty()
                && string.length() <= 8388608)
        {
            try
            {
                // Base64.decode throws IllegalArgumentException on malformed input, which the
                // catch turns into a null result.
                byte[] bytes = Base64.decode(string, Base64.DEFAULT);
                BitmapFactory.Options options = new BitmapFactory.Options();
                // With inJustDecodeBounds only the header is read and no pixel memory is
                // allocated; just outWidth and outHeight are filled, so the size can be checked
                // before the full decode.
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
                // Unreadable data leaves the dimensions non-positive and is rejected. The product
                // is taken as long so huge sizes cannot overflow int: 2000 × 2000 = 4,000,000
                // passes, while 2001 × 2000 = 4,002,000 returns null.
                if (options.outWidth > 0
                        && options.outHeight > 0
                        && (long) options.outWidth * options.outHeight <= 4000000L)
                {
                    return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                }
            }
            catch (IllegalArgumentException ignored)
            {
            }
        }
        return null;
    }

    /**
     * 将内容 URI 对应的图片复制到应用缓存目录，返回其绝对路径，失败时返回 null。
     */
    public static String copyUriToTempFile(Context ctx, Uri uri)
    {
        // Declared outside the try so the catch can delete a file that was created before the
        // failure.
        File outFile = null;
        try
        {
            // 根据 MIME 类型确定扩展名，无法确定时使用 jpg。
            String mime = ctx.getContentResolver().getType(uri);
            String ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(mime);
            // The empty file exists from this point on, so every later failure must remove it.
            outFile = File.createTempFile("avatar_", "." + (ext != null ? ext : "jpg"), ctx.getCacheDir());
            // 逐块复制图片字节，超过 15MB 即失败。
            try (InputStream in = ctx.getContentResolver().openInputStream(uri);
                    FileOutputStream out = new FileOutputStream(outFile))
            {
                if (in == null)
                    throw new IOException("无法读取图片 URI");
                byte[] buffer = new byte[8192];
                int count;
                long total = 0;
                while ((count = in.read(buffer)) != -1)
                {
                    total += count;
                    // The limit is checked before writing, so the chunk that crosses 15,728,640
                    // bytes (15 × 1024 × 1024) is never written; a source of exactly that size
                    // still succeeds.
                    if (total > 15728640L)
                        throw new IOException("图片超过大小限制");
                    out.write(buffer, 0, count);
                }
                // 来源流没有读出任何字节时视为失败。
                if (total == 0)
                    throw new IOException("图片内容为空");
            }
            // Reached only after try-with-resources has closed both streams, so the copy is
            // complete.
            return outFile.getAbsolutePath();
        }
        catch (IOException | RuntimeException e)
        {
            // The streams are already closed when this catch runs, so the partial file can be
            // deleted; RuntimeException is caught too, covering for example a SecurityException
            // from the resolver.
            if (outFile != null)
                outFile.delete();
            return null;
        }
    }

    /**
     * 按资源自身的密度解码图片资源，不做缩放
     */
    public static Bitmap decodeResourceBitmap(Context ctx, int resId)
    {
        BitmapFactory.Options options = new BitmapFactory.Options();
        TypedValue value = new TypedValue();
        // With resolveRefs true, references are followed to the final file, and value.density
        // becomes the density of the resource folder that file was taken from.
        ctx.getResources().getValue(resId, value, true);
        // 目标密度取资源本身的密度，并关闭缩放。
        options.inTargetDensity = value.density;
        // Without this, BitmapFactory would scale to the screen density; here an image of 100 ×
        // 100 pixels stays 100 × 100 on any screen.
        options.inScaled = false;
        return BitmapFactory.decodeResource(ctx.getResources(), resId, options);
    }

    /**
     * Returns the data column of the first matching row. It returns null when the cursor is null
     * or empty, the column is missing, or the query throws; further rows are ignored.
     */
    public static String queryDataColumn(Context ctx, Uri targetUri, String selection, String[] args)
    {
        String[] columns = {MediaStore.Images.Media.DATA};
        // try-with-resources closes the cursor on every path; a null cursor is allowed and simply
        // not closed.
        try (Cursor cursor = ctx.getContentResolver().query(targetUri, columns, selection, args, null))
        {
            if (cursor != null && cursor.moveToFirst())
                return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 根据 Uri 获取可读取的文件绝对路径，无法直接获取时复制到应用缓存目录后返回该副本的路径。
     */
    public static String getFilePathFromUri(Context context, Uri uri)
    {
        String filePath = null;
        if (context == null || uri == null)
            return null;
        try
        {
            // Document URIs from other providers leave filePath null and end in the copy below.
            // Plain content URIs ask their own provider for the data column, and file URIs use
            // their path directly.
            if (DocumentsContract.isDocumentUri(context, uri))
            {
                String docId = DocumentsContract.getDocumentId(uri);
                if ("com.android.providers.media.documents".equals(uri.getAuthority()))
                {
                    // Media document ids look like "image:42". Splitting at the first colon gives
                    // the row id 42, which is matched against _ID in the external images table. An
                    // id with no colon, or with nothing after it, is copied instead.
                    String[] mediaId = docId.split(":", 2);
                    if (mediaId.length != 2 || mediaId[1].isEmpty())
                        return copyUriToTempFile(context, uri);
                    String selection = MediaStore.Images.Media._ID + "=?";
                    String[] mediaSelectionArgs = new String[]{mediaId[1]};
                    filePath = queryDataColumn(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection, mediaSelectionArgs);
                }
                else if ("com.android.providers.downloads.documents".equals(uri.getAuthority()))
                {
                    if (docId.startsWith("raw:"))
                    {
                        // A raw id carries a path after the four-character prefix:
                        // "raw:/storage/x.jpg" gives "/storage/x.jpg". If that is not a readable
                        // regular file, the id goes on to the numeric parse.
                        File file = new File(docId.substring(4));
                        if (file.isFile() && file.canRead())
                            return file.getAbsolutePath();
                    }
                    Long documentId = NumberParser.parseNonNegativeLong(docId);
                    if (documentId == null)
                        return copyUriToTempFile(context, uri);
                    Uri downloadUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), documentId);
                    filePath = queryDataColumn(context, downloadUri, null, null);
                }
            }
            else if ("content".equalsIgnoreCase(uri.getScheme()))
                filePath = queryDataColumn(context, uri, null, null);
            else if ("file".equalsIgnoreCase(uri.getScheme()))
                filePath = uri.getPath();
            // The path must name a readable regular file; directories, missing files and
            // unreadable paths fall through to the copy.
            if (filePath != null && new File(filePath).isFile() && new File(filePath).canRead())
                return filePath;
        }
        catch (RuntimeException e)
        {
            // Runtime errors during lookup are logged and also end in the copy.
            e.printStackTrace();
        }
        // 没有得到可读取的绝对路径时，复制一份到应用缓存目录。
        return copyUriToTempFile(context, uri);
    }
}
