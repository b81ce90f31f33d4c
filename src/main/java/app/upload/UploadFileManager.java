/*
 * Uploads a batch of user-selected files to the server in parts of about 5 MiB, one file at a
 * time, and reports each step as KeyValue events posted on the EventBus. startUpload saves the
 * batch to a private JSON file and reads it back. Then, for cloud-drive uploads (type 1), it asks
 * the preUpload endpoint whether each file already exists. Other types send parts straight to the
 * attachment endpoint. Files advance through the shared currentIndex: each finished or skipped
 * file bumps it and starts the next via startPreUpload or uploadChunks, and the last one clears
 * the list and calls resetState. Every failure goes through handleUploadError, which also calls
 * resetState, so the uploading flag, currentIndex, folderId and the paths in selectedPaths are
 * always cleared in one place.
 */
package app.upload;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hb.common.application.CommonApplication;
import com.hb.common.net.NormalResults;
import com.hb.select_file.bean.AddFileBean;
import com.hb.zhiwenshouji.bean.mine.cloud_drive.PreUploadResult;
import com.hb.zhiwenshouji.bean.mine.cloud_drive.UpLoadFileResult;
import com.hb.zhiwenshouji.bean.mine.cloud_drive.UploadFileBean;
import com.hb.zhiwenshouji.utils.Callback2;
import com.hb.zhiwenshouji.utils.UriFileUtils;
import com.hjq.toast.Toaster;

import app.keyvalue.KeyValue;
import app.prefs.KvStore;
import app.util.UserSession;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.security.MessageDigest;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import android.annotation.SuppressLint;

import network.RequestBodies;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * A single shared instance holds all upload state in its fields, so only one batch can run at a
 * time; startUpload rejects a second one while uploading is true.
 */
public class UploadFileManager {

    private String tag = "UploadFileManager";
    /**
     * volatile so the double-checked creation in getInstance hands other threads a fully built
     * instance.
     */
    private volatile static UploadFileManager instance;
    private UploadCallback<UploadFileBean> uploadCallback;
    private String folderId;
    /**
     * Built lazily in startUpload and reused for every part request; cancelAll sets it to null so
     * the next batch builds a new one, and preUpload always uses its own separate client.
     */
    private OkHttpClient client;

    /**
     * Set in startUpload and cleared only by resetState; while it is true, further startUpload
     * calls are rejected with upload_busy.
     */
    public boolean uploading;
    /**
     * Name of the JSON file in the app's private files directory holding the UploadFileBean
     * records of the batch.
     */
    private String dataFileName = "upload_data.txt";
    /**
     * Position of the current file in the list read back from dataFileName; shared by
     * startPreUpload, uploadChunks and uploadChunkedFile and reset to 0 at the start and end of
     * every batch.
     */
    private int currentIndex = 0;
    /**
     * 5,242,880 bytes; getChunkCount and uploadChunkedFile both split by this size, so the
     * totalChunks sent matches the parts actually sent.
     */
    private int chunkSize = 1024 * 1024 * 5;//将文件分割为多个分片，每片块大小
    /**
     * Paths retained through UriFileUtils.retain in startUpload; resetState releases each one and
     * empties the list, so every way a batch ends must pass through resetState.
     */
    private final List<String> selectedPaths = new ArrayList<>();

    private UploadFileManager() {
    }

    public static UploadFileManager getInstance() {
        if (instance == null) {
            synchronized (UploadFileManager.class) {
                if (instance == null) {
                    instance = new UploadFileManager();
                }
            }
        }
        return instance;
    }


    public void release() {

    }

    /**
     * 添加上传数据到集合中预处理
     */
    public void enqueueFiles(List<AddFileBean> fileUris) {
        // A null or empty list writes nothing, leaving the saved file as it was.
        if (fileUris != null && fileUris.size() > 0) {
            List<UploadFileBean> list = new ArrayList<>();
            for (int i = 0; i < fileUris.size(); i++) {
                String fileName = "";
                AddFileBean bean = fileUris.get(i);
                // The name supplied in AddFileBean wins; only when it is null or empty is the last
                // path segment used, e.g. /storage/x/report.pdf gives report.pdf.
                if (TextUtils.isEmpty(bean.getName())) {
                    fileName = getFileName(bean.getPath());
                } else {
                    fileName = bean.getName();
                }
                // The MD5 is computed synchronously over the whole file here, which is why
                // enqueueFiles runs inside the background lambda in startUpload; a null MD5 from
                // an unreadable file is stored as is.
                UploadFileBean uploadFileBean = new UploadFileBean(
                        bean.getPath(),
                        computeMd5(bean.getPath()),
                        getFileSuffix(bean.getPath()),
                        fileName,
                        bean.getType(), 0, true);
                // The suffix is taken from the display name here, but saveUploadList resets every
                // bean's suffix from its path before writing, so the stored value is the path's
                // suffix.
                uploadFileBean.setFileSuffix(getFileSuffix(fileName));
                list.add(uploadFileBean);
            }
            saveUploadList(list);
        }
    }

    /**
     * 更新进度
     */
    public void updateSavedProgress(UploadFileBean updatedBean) {
        // Entries are matched by MD5, so every saved entry with the same content hash gets the new
        // progress, and the whole list is written back through saveUploadList. With no saved list
        // (the progress screen cleared it on closing) nothing is written.
        List<UploadFileBean> savedList = readSavedList(CommonApplication.appContext);
        if (savedList != null) {
            for (int i = 0; i < savedList.size(); i++) {
                if (savedList.get(i).getMd5().equals(updatedBean.getMd5())) {
                    savedList.get(i).setProgress(updatedBean.getProgress());
                }
            }
            saveUploadList(savedList);
        }
    }

    /**
     * 开始预上传
     */
    public void startPreUpload(List<UploadFileBean> uploadList, int type, String folderId) {
        // Guards the shared currentIndex against the list; an out-of-range index ends the batch
        // with invalid_file_index.
        if (currentIndex >= uploadList.size()) {
            Log.e(tag, "fileIndex值有问题，数组越界");
            handleUploadError("invalid_file_index");
            return;
        }
        UploadFileBean uploadFileBean = uploadList.get(currentIndex);
        File file = new File(uploadFileBean.getPath());
        Log.e(tag, "startPreUpload-预上传文件：" + uploadFileBean.getPath());
        // preUpload answers through this callback. A non-null result means the server has not seen
        // this MD5 and supplies the upload URL and token for the parts. null means the file
        // already exists, so it is counted as done without sending data.
        preUpload(uploadFileBean, file, folderId, result -> {
            if (result != null) {
                Log.e(tag, "startPreUpload-没有上传过，进行分块上传");
                uploadChunks(uploadList, type, result.getUploadUrl(), result.getToken());
            } else {
                Log.e(tag, "startPreUpload-上传过，不进行上传，下一位:" + currentIndex);
                // A file already on the server is handled like a finished upload: its temp copy is
                // deleted, progress is set to 100, and both upload_file_success and
                // refresh_upload_progress are posted.
                UriFileUtils.deleteTempFile(CommonApplication.appContext, uploadFileBean.getPath());
                uploadFileBean.setProgress(100);
                updateSavedProgress(uploadFileBean);
                EventBus.getDefault().post(new KeyValue("upload_file_success", uploadFileBean));
                EventBus.getDefault().post(new KeyValue("refresh_upload_progress", uploadFileBean));
                // Example: with 3 files and currentIndex 1, 2 <= 2 holds, so the index becomes 2
                // and the next preUpload starts; at index 2 the batch ends. A run of
                // already-uploaded files recurses once per file.
                if (currentIndex + 1 <= uploadList.size() - 1) {
                    currentIndex++;
                    startPreUpload(uploadList, type, folderId);
                } else {
                    Log.e(tag, "startPreUpload-全部上传完成");
                    // The list and index are cleared and state reset before
                    // upload_all_file_success is posted, so a listener reacting to it finds the
                    // manager idle.
                    uploadList.clear();
                    currentIndex = 0;
                    resetState();
                    EventBus.getDefault().post(new KeyValue("upload_all_file_success", true));
                }
            }
        });
    }

    /**
     * 开始上传分片数据
     */
    public synchronized void startUpload(List<AddFileBean> files, int type, String folderId, Callback2<Integer> uploadCallback) {
        // synchronized plus this flag keeps to one batch at a time; the busy case posts its error
        // directly without resetState, so the running batch's state is left untouched.
        if (uploading) {
            EventBus.getDefault().post(new KeyValue("UPLOAD_FILE_ERROR", "upload_busy"));
            return;
        }
        // empty_upload goes through handleUploadError, which calls resetState on a manager that is
        // idle at this point.
        if (files == null || files.isEmpty()) {
            handleUploadError("empty_upload");
            return;
        }
        uploading = true;
        currentIndex = 0;
        for (AddFileBean selectFileBean : files) {
            // Each path is retained here and released in resetState, so the two stay paired for
            // the whole batch.
            selectedPaths.add(selectFileBean.getPath());
            UriFileUtils.retain(selectFileBean.getPath());
        }
        // The lambda runs on the scheduler given to subscribeOn, keeping hashing and file I/O off
        // the caller's thread; anything it throws reaches handleUploadError through the error
        // handler given to subscribe.
        Observable.create(emitter -> {
                    Log.e(tag, "保存要上传的文件数据");
                    //保存要上传的集合数据到文件
                    enqueueFiles(files);
                    //取出保存的要上传的文件数据
                    List<UploadFileBean> datas = readSavedList(CommonApplication.appContext);
                    Log.e(tag, "上传的文件：" + new File(datas.get(0).getPath()).getName());
                    // Timeouts of 240 s, 240 s and 120 s are set through the builder; the client
                    // is then reused across batches until cancelAll drops it.
                    if (client == null) {
                        client = new OkHttpClient.Builder()
                                .writeTimeout(240 * 1000, TimeUnit.MILLISECONDS)
                                .readTimeout(240 * 1000, TimeUnit.MILLISECONDS)
                                .connectTimeout(120 * 1000, TimeUnit.MILLISECONDS)
                                .build();
                    }
                    //分片文件上传
                    if (type == 1) {
                        this.folderId = folderId;
                        Log.e(tag, "上传云盘文件，先预上传判断 folderId=" + folderId);
                        this.startPreUpload(datas, type, folderId);
                    } else {
                        Log.e(tag, "非上传云盘文件，直接分块上传");
                        String path_ = "";
                        if (type == 3) {
                            path_ = "app-api/file/" + "uploadAttachment";
                        } else if (type == 2) {
                            path_ = "app-api/file/" + "uploadAttachment";
                        }
                        uploadChunks(datas, type, RequestBodies.getBaseUrl("") + path_, null);
                    }
                    // 成功回调
                    uploadCallback.onResult(1);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aBoolean -> {
                }, error -> handleUploadError(error));
    }

    /**
     * error may be a String code, an UploadFileBean or a Throwable; listeners receive it unchanged
     * under UPLOAD_FILE_ERROR, after state has been reset.
     */
    private void handleUploadError(Object error) {
        resetState();
        EventBus.getDefault().post(new KeyValue("UPLOAD_FILE_ERROR", error));
    }

    /**
     * synchronized with startUpload so the busy flag and selectedPaths are not changed while a
     * batch is being set up; each path is released once because the list is emptied afterwards.
     */
    private synchronized void resetState() {
        currentIndex = 0;
        folderId = null;
        uploading = false;
        for (String path : selectedPaths) {
            UriFileUtils.release(CommonApplication.appContext, path);
        }
        selectedPaths.clear();
    }

    /**
     * Last path segment only; the file is not required to exist.
     */
    public String getFileName(String filePath) {
        File file = new File(filePath);
        return file.getName();
    }

    /**
     * Searches the whole string for the last dot and keeps the dot: a/b.tar.gz gives .gz, while a
     * null path or one with no dot gives an empty string.
     */
    public String getFileSuffix(String filePath) {
        String fileSuffix = "";
        Log.e(tag, "getFileSuffix-文件路径：" + filePath);
        if (filePath != null && filePath.lastIndexOf(".") != -1) {
            fileSuffix = "." + filePath.substring(filePath.lastIndexOf(".") + 1);
        } else {
            Log.e(tag, "getFileSuffix-文件路径：null");
        }
        return fileSuffix;
    }

    /**
     * Unlike getFileSuffix, this strips directories first and returns the extension lowercased
     * without the dot, e.g. dir/Photo.JPG gives jpg; a name with no dot, only a leading dot or a
     * trailing dot gives .txt.
     */
    public String getExtension(String filePath) {
        if (filePath == null || filePath.isEmpty()) {
            return "";
        }
        int dotIndex;
        if (filePath.contains("/")) {
            filePath = filePath.substring(filePath.lastIndexOf('/') + 1);
        } else if (filePath.contains("\\")) {
            filePath = filePath.substring(filePath.lastIndexOf('\\') + 1);
        }
        dotIndex = filePath.lastIndexOf('.');
        if (dotIndex > 0 && dotIndex < filePath.length() - 1) {
            return filePath.substring(dotIndex + 1).toLowerCase();
        }
        String fileType = "txt";
        return "." + fileType;
    }

    /**
     * Streams the file in 8 KB blocks so large files are never loaded whole; the digest becomes 32
     * lowercase hex characters, and any failure such as a missing file returns null.
     */
    public String computeMd5(String filePath) {
        File file = new File(filePath);
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            FileInputStream fis = new FileInputStream(file);
            byte[] buffer = new byte[8192];
            int length;
            while ((length = fis.read(buffer)) != -1) {
                digest.update(buffer, 0, length);
            }
            fis.close();

            byte[] md5Bytes = digest.digest();
            StringBuilder md5String = new StringBuilder();
            for (byte b : md5Bytes) {
                md5String.append(String.format("%02x", b & 0xff));
            }
            return md5String.toString();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Lines are joined without separators, which keeps the single-line JSON that saveUploadList
     * writes intact; a missing or unreadable file, empty content or JSON that parses to null all
     * return null.
     */
    public List<UploadFileBean> readSavedList(Context context) {
        // 读取内容
        try (FileInputStream fis = context.openFileInput(dataFileName);
             BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(fis))) {
            StringBuilder stringBuilder = new StringBuilder();
            String str = null;
            while ((str = bufferedReader.readLine()) != null) {
                stringBuilder.append(str);
            }
            String content = stringBuilder.toString();
            List<UploadFileBean> uploadFileBeans = new ArrayList<>();
            if (!TextUtils.isEmpty(content)) {
                Gson gson = new Gson();
                uploadFileBeans = gson.fromJson(content, new TypeToken<List<UploadFileBean>>() {
                }.getType());
            } else {
                return null;
            }
            if (uploadFileBeans == null) {
                return null;
            }
            return uploadFileBeans;
        } catch (Exception e) {
            return null;
        }
    }

    public void pause() {
    }

    public void resume() {
    }

    /**
     * 取消上传
     */
    public void cancelAll() {
        // dispatcher().cancelAll() is called on the shared client before it is dropped, and the next
        // startUpload builds a fresh client; uploading, currentIndex and selectedPaths are not
        // touched here.
        if (client != null) {
            client.dispatcher().cancelAll();
            client = null;
        }
    }

    /**
     * 发起分块上传
     */
    @SuppressLint("CheckResult")
    public void uploadChunks(
            List<UploadFileBean> uploadList,
            int type,
            String uploadUrl,
            String token) {
        // Works on the file at the shared currentIndex; uploadUrl is passed twice to
        // uploadChunkedFile, once for this file's part requests and once as the URL reused for the
        // next file.
        UploadFileBean uploadFileBean = uploadList.get(currentIndex);
        File file = new File(uploadFileBean.getPath());
        // 在后台线程完成上传逻辑
        Observable<Object> upload = Observable.create(emitter -> {
            uploadChunkedFile(file, type, uploadFileBean, token, uploadUrl, uploadList, uploadUrl, emitter);
        });
        // 订阅并指定线程
        upload
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aBoolean -> {
                }, error -> handleUploadError(error));
    }

    /**
     * Sends one file as numbered parts over the shared client, one request at a time. After each
     * response it decides whether the file is finished, still in progress or failed. Each part
     * carries the MD5, part number, total count, suffix, total size and name, and type 1 also
     * sends the token from preUpload. When the server reports the file complete, it starts the
     * next file or ends the batch, then returns.
     */
    private void uploadChunkedFile(File file, int type, UploadFileBean uploadFileBean, String token,
                                   String uploadUrl, List<UploadFileBean> uploadList, String url,
                                   ObservableEmitter<Object> emitter) {
        //进行文件处理
        try (FileInputStream fileInputStream = new FileInputStream(file)) { // 自动关闭文件流
            // 获取要上传的文件的总大小
            long fileSize = file.length();
            // 计算要分多少个块
            int totalChunks = getChunkCount(fileSize);
            byte[] buffer = new byte[chunkSize * 2]; // 缓冲区为分片大小的两倍，足够容纳合并后的最后一块
            long totalBytesRead = 0;
            // Starts at 0 and rises by one per part sent, so a file in 2 parts sends 0 and 1 with
            // totalChunks 2.
            int partNumber = 0;
            // 循环请求块
            while (totalBytesRead < fileSize) {
                // 计算这一块有多大
                long remain = fileSize - totalBytesRead;
                int chunkSizes;
                // Same split as getChunkCount: for 12 MiB the first part is 5 MiB, then remain is
                // 7 MiB, less than two chunks, so the final part is 7 MiB; the last part is
                // therefore always under 10 MiB and fits the buffer.
                if (remain <= chunkSize) {
                    // 该部分数据量比正常块小，可以作为最后一块处理
                    chunkSizes = (int) remain;
                } else if ((remain - chunkSize) < chunkSize) {
                    // 将剩余数据合并为最后一块
                    chunkSizes = (int) remain;
                } else {
                    chunkSizes = chunkSize;
                }
                //要接收当前块的数据
                int bytesRead = 0;
                // read may return fewer bytes than asked, so this loops until the part is full; -1
                // stops early if the file holds fewer bytes than file.length() reported.
                while (bytesRead < chunkSizes) {
                    int remainingByte = chunkSizes - bytesRead;  // 剩余需要读取的字节
                    int read = fileInputStream.read(buffer, bytesRead, remainingByte);
                    if (read == -1) {
                        break;
                    }
                    bytesRead += read;
                }
                // 分块并发送请求
                if (bytesRead == 0) {
                    Log.e(tag, "文件流已读完，退出分块循环");
                    break;
                }
                // Only the first bytesRead bytes are wrapped, since the buffer may still hold
                // bytes from a larger earlier part beyond that point.
                RequestBody requestBodyChunk = RequestBody.create(MediaType.parse("application/octet-stream"), buffer, 0, bytesRead);// 只读取有效的数据
                Log.e(tag, "上传的信息：当前分片:" + partNumber + "--总分片:" + totalChunks + "--本次大小:" + bytesRead + "--起始位置：" + totalBytesRead + "--结束位置：" + (totalBytesRead + bytesRead - 1) + "--文件长度：" + fileSize);
                MultipartBody requestBody;
                // Type 1 adds the token from preUpload; otherwise the form fields are identical,
                // including totalSize taken from file.length().
                if (type == 1) {
                    requestBody = new MultipartBody.Builder()
                            .setType(MultipartBody.FORM)
                            .addFormDataPart("md5", uploadFileBean.getMd5())
                            .addFormDataPart("file", uploadFileBean.getFileName(), requestBodyChunk)
                            .addFormDataPart("partNumber", partNumber + "")
                            .addFormDataPart("totalChunks", totalChunks + "")
                            .addFormDataPart("fileSuffix", uploadFileBean.getFileSuffix())
                            .addFormDataPart("totalSize", file.length() + "")
                            .addFormDataPart("fileName", uploadFileBean.getFileName())
                            .addFormDataPart("token", token)
                            .build();
                } else {
                    requestBody = new MultipartBody.Builder()
                            .setType(MultipartBody.FORM)
                            .addFormDataPart("md5", uploadFileBean.getMd5())
                            .addFormDataPart("file", uploadFileBean.getFileName(), requestBodyChunk)
                            .addFormDataPart("partNumber", partNumber + "")
                            .addFormDataPart("totalChunks", totalChunks + "")
                            .addFormDataPart("fileSuffix", uploadFileBean.getFileSuffix())
                            .addFormDataPart("totalSize", file.length() + "")
                            .addFormDataPart("fileName", uploadFileBean.getFileName())
                            .build();
                }
                // Every part carries the user's access token in X-Token and the tenant value ROOT.
                Request request = new Request.Builder()
                        .url(uploadUrl)
                        .header("X-Token", UserSession.getInstance().getAccessToken())
                        .addHeader("tenant", "ROOT")
                        .post(requestBody)
                        .build();
                // 同步等待响应
                try (Response response = client.newCall(request).execute()) {
                    // Any value other than 200 here, a non-zero code in the JSON, or any exception
                    // fails the whole batch, not just this file, because handleUploadError resets
                    // state.
                    if (response.code() == 200) {
                        String result = response.body().string();
                        Log.e(tag, "分块文件上传访问接口成功:" + result);
                        NormalResults<UpLoadFileResult> data = new Gson().fromJson(result, new TypeToken<NormalResults<UpLoadFileResult>>() {
                        }.getType());
                        if (data.getCode() == 0) {
                            UpLoadFileResult rt = data.getData();
                            Log.e(tag, "分块文件上传成功");
                            // Completion is signalled differently per type: cloud uploads report
                            // status 1, and attachment uploads return a non-empty URL; until then
                            // each accepted part only updates progress.
                            boolean isSuccess = (type == 1) ? (rt.getStatus() == 1) : (!TextUtils.isEmpty(rt.getUrl()));
                            if (isSuccess) {
                                // Checked before currentIndex changes; e.g. with 2 files it is
                                // true at index 0 and false at index 1.
                                boolean isContinue = currentIndex + 1 <= uploadList.size() - 1;//是否还有文件可以上传
                                Log.e(tag, uploadFileBean.getFileName() + "文件上传完成--是否继续上传文件:" + isContinue);
                                if (type == 1) {
                                    // Only cloud-drive uploads delete the temp copy here; for
                                    // other types the file stays in place.
                                    UriFileUtils.deleteTempFile(CommonApplication.appContext, uploadFileBean.getPath());
                                }
                                uploadFileBean.setUrl(rt.getUrl());
                                uploadFileBean.setProgress(100);
                                Log.e(tag, uploadFileBean.getFileName() + "上传进度：" + uploadFileBean.getProgress() + "%");
                                //刷新条目进度
                                updateSavedProgress(uploadFileBean);
                                EventBus.getDefault().post(new KeyValue("refresh_upload_progress", uploadFileBean));
                                EventBus.getDefault().post(new KeyValue("upload_file_success", uploadFileBean));
                                // The next file is started from inside this call; for type 1 it
                                // goes through preUpload again with the folderId stored in
                                // startUpload, otherwise straight to uploadChunks with the same
                                // URL and no token.
                                if (isContinue) {
                                    currentIndex++;
                                    if (type == 1) {
                                        startPreUpload(uploadList, type, folderId);
                                    } else {
                                        uploadChunks(uploadList, type, url, null);
                                    }
                                } else {
                                    Log.e(tag, "全部上传完成");
                                    uploadList.clear();
                                    currentIndex = 0;
                                    resetState();
                                    EventBus.getDefault().post(new KeyValue("upload_all_file_success", true));
                                }
                                // Returns right after the completion check, so no further parts of
                                // this file are read even if the server reported completion before
                                // the last part.
                                return;
                            } else {
                                //分片未完成，更新当前文件的上传进度
                                double progress = (double) (totalBytesRead + bytesRead) / file.length();
                                DecimalFormat df2 = new DecimalFormat("#.##");
                                uploadFileBean.setProgress((int) (progress * 100));
                                Log.e(tag, uploadFileBean.getFileName() + "上传进度：" + uploadFileBean.getProgress() + "%");
                                Log.e(tag, uploadFileBean.getFileName() + "文件分块完成，未完全上传完成，继续分块上传");
                                updateSavedProgress(uploadFileBean);
                                EventBus.getDefault().post(new KeyValue("refresh_upload_progress", uploadFileBean));
                            }
                        } else {
                            // setNormal(false) marks the file as failed in the
                            // refresh_upload_progress event that listeners receive before the
                            // batch is reset.
                            uploadFileBean.setNormal(false);
                            EventBus.getDefault().post(new KeyValue("refresh_upload_progress", uploadFileBean));
                            handleUploadError(uploadFileBean);
                            return;
                        }
                    } else {
                        uploadFileBean.setNormal(false);
                        EventBus.getDefault().post(new KeyValue("refresh_upload_progress", uploadFileBean));
                        handleUploadError(uploadFileBean);
                        return;
                    }
                } catch (Exception e) {
                    Log.e(tag, "文件上传失败,访问接口出现异常:" + e.getMessage());
                    handleUploadError(uploadFileBean);
                    return;
                }
                // Advanced only after a part is accepted, so the logged offsets and the progress
                // figure follow the data actually sent.
                totalBytesRead += bytesRead;
                partNumber++;
            }
            // 未收到完成响应就结束了分块循环
            handleUploadError(uploadFileBean);
        } catch (Exception e) {
            Log.e(tag, "文件上传失败，文件读取出现异常:" + e.getMessage());
            handleUploadError(uploadFileBean);
        }
    }

    /**
     * 预上传，查询文件是否已上传过；未上传过时回调预上传结果，已上传过时回调 null
     */
    private void preUpload(UploadFileBean uploadFileBean, File file, String folderId, Callback2<PreUploadResult> callback2) {
        // A new client is built for every call with its own timeouts; the shared client field is
        // not used, so cancelAll does not reach this request.
        OkHttpClient client = new OkHttpClient.Builder()
                .readTimeout(240 * 1000, TimeUnit.MILLISECONDS)
                .connectTimeout(120 * 1000, TimeUnit.MILLISECONDS)
                .build();
        Log.e(tag, "" + RequestBodies.getBaseUrl(""));
        // The request describes the whole file by MD5, name, suffix, total size and the same chunk
        // count uploadChunkedFile will use, so the server can tell whether it is already present
        // in folderId.
        String url = RequestBodies.getBaseUrl("") + "app-api/file/upload/preUpload";
        Log.e("preUpload", "预上传请求地址：" + url);
        Map<String, Object> params = new HashMap<>();
        params.put("md5", uploadFileBean.getMd5());
        params.put("fileName", uploadFileBean.getFileName());
        params.put("totalChunks", getChunkCount(file.length()) + "");
        params.put("fileSuffix", uploadFileBean.getFileSuffix());
        params.put("totalSize", file.length());
        params.put("folderId", folderId);
        Log.e("preUpload", new Gson().toJson(params));
        RequestBody requestBody = RequestBodies.create(params);
        Request request = new Request.Builder()
                .url(url)
                .header("X-Token", UserSession.getInstance().getAccessToken())
                .addHeader("tenant", "ROOT")
                .post(requestBody)
                .build();
        Call call = client.newCall(request);
        // In the Callback, onFailure, given an IOException, fails the batch, while onResponse, given
        // the Response, parses it; callback2 is invoked only from onResponse.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                Log.e(tag, "onFailure:" + e.getMessage());
                handleUploadError(uploadFileBean);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                try {
                    if (response.code() == 200) {
                        String result = response.body().string();
                        NormalResults<PreUploadResult> data = new Gson().fromJson(result, new TypeToken<NormalResults<PreUploadResult>>() {
                        }.getType());
                        Log.e(tag, "预上传 onResponse:" + new Gson().toJson(data));
                        if (data.getCode() == 0) {//访问接口成功
                            PreUploadResult dt = data.getData();
                            // Status 0 means the file is new, so its result with upload URL and
                            // token is handed on; any other status makes callback2 receive null,
                            // which startPreUpload treats as already uploaded.
                            if (dt.getStatus() == 0) {
                                Log.e(tag, "preUpload-没有上传过文件：" + uploadFileBean.getPath());
                                callback2.onResult(dt);
                            } else {
                                Log.e(tag, "preUpload-已经上传过了文件：" + uploadFileBean.getPath());
                                callback2.onResult(null);
                            }
                        } else {
                            Log.e(tag, "preUpload-预上传失败：");
                            // A non-zero code shows the server's message to the user and fails the
                            // batch.
                            Toaster.show(data.getMsg());
                            handleUploadError(uploadFileBean);
                        }
                    } else {
                        handleUploadError(uploadFileBean);
                    }
                } catch (Exception e) {
                    // Any exception, including one thrown by callback2 while it starts the next
                    // step, reaches handleUploadError as the Throwable itself.
                    handleUploadError(e);
                } finally {
                    // The response is closed on every branch, including after callback2 returns.
                    response.close();
                }
            }
        });

    }

    /**
     * Counts parts the way uploadChunkedFile cuts them: full chunks while at least two chunks
     * remain, then the rest as one final part. With 5 MiB chunks, 3 MiB gives 1, 10 MiB gives 2 (5
     * + 5), 12 MiB gives 2 (5 + 7) and 15 MiB gives 3; 0 bytes also gives 1.
     */
    private int getChunkCount(long fileSize) {
        int count = 0;
        long remain;
        if (fileSize <= chunkSize) {
            count = 1;
        } else {
            remain = fileSize;
            while (remain > 0) {
                if (remain <= chunkSize) {
                    // 该部分数据量比正常块小，可以作为最后一块处理
                    count++;
                    break;
                } else {
                    if ((remain - chunkSize) < chunkSize) {
                        // 将剩余数据合并为最后一块
                        count++;
                        break;
                    } else {
                        count++;
                        remain -= chunkSize;
                    }
                }
            }
        }
        return count;
    }

    //删除上次保存的数据
    public void deleteSavedData(Context context) {
        // Clears the selected_file preference as well as the data file in the app's files
        // directory.
        KvStore.remove("selected_file");
        File file = new File(context.getFilesDir(), dataFileName);
        if (file.exists()) {
            boolean delete = file.delete();
            Log.e("selectData444", "删除存储中要上传数据的文件===" + delete);
        }
    }

    public void clearSavedData() {
        KvStore.remove("selected_file");
        //删除保存的上次选中的数据
        deleteSavedData(CommonApplication.appContext);
    }


    /**
     * 保存要上传的文件数据
     */
    private void saveUploadList(List<UploadFileBean> newUploadList) {
        // When file.exists() is false the new list replaces any saved one; otherwise
        // appendSavedList merges it after the saved entries.
        File file = new File(dataFileName);
        for (UploadFileBean bean : newUploadList) {
            // The suffix comes from the path, e.g. /x/clip.mp4 gives .mp4, replacing the suffix
            // enqueueFiles took from the display name.
            bean.setFileSuffix(getFileSuffix(bean.getPath()));
        }
        if (!file.exists()) {
            //文件不存在，创建保存数据列表
            try {
                //写入内容
                FileOutputStream fos = CommonApplication.appContext.openFileOutput(dataFileName, Context.MODE_PRIVATE);
                Gson gson = new Gson();
                String json = gson.toJson(newUploadList);
                fos.write(json.getBytes());
                fos.close();
            } catch (Exception e) {
                Log.e(tag, "内容写入失败" + e.getMessage());
            }
        } else {
            //列表已经存在，保存新数据
            appendSavedList(CommonApplication.appContext, newUploadList);
        }
    }

    /**
     * Reads the saved JSON, appends the new beans after the existing ones and rewrites the file;
     * duplicates are not filtered, so enqueuing the same file twice stores two entries with the
     * same MD5.
     */
    private void appendSavedList(Context context, List<UploadFileBean> newUploadList) {
        try {
            // 读取已有列表
            FileInputStream fis = context.openFileInput(dataFileName);
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(fis));
            StringBuilder stringBuilder = new StringBuilder();
            String str = null;
            while ((str = bufferedReader.readLine()) != null) {
                stringBuilder.append(str);
            }
            bufferedReader.close();
            String content = stringBuilder.toString();
            // 写入新内容
            FileOutputStream fos = context.openFileOutput(dataFileName, Context.MODE_PRIVATE);
            Gson gson = new Gson();
            String json = "";
            List<UploadFileBean> listAll = new ArrayList<>();
            if (!TextUtils.isEmpty(content)) {
                //保存的文件列表不空，保存新列表
                List<UploadFileBean> uploadFileBeans = gson.fromJson(content, new TypeToken<List<UploadFileBean>>() {
                }.getType());
                if (uploadFileBeans == null) {
                    uploadFileBeans = new ArrayList<>();
                }
                uploadFileBeans.addAll(newUploadList);
                listAll = uploadFileBeans;
                json = gson.toJson(listAll);
            } else {
                //保存的文件列表为空
                listAll = newUploadList;
                json = gson.toJson(listAll);
            }
            fos.write(json.getBytes());
            fos.close();
        } catch (Exception e) {
            // Any failure while reading or merging, such as the file not existing yet, falls back
            // to writing just the new list, dropping whatever was saved.
            try {
                FileOutputStream fos = context.openFileOutput(dataFileName, Context.MODE_PRIVATE);
                Gson gson = new Gson();
                String json = gson.toJson(newUploadList);
                fos.write(json.getBytes());
                fos.close();
            } catch (Exception e2) {
                Log.e(tag, "内容写入失败" + e2.getMessage());
            }
        }
    }
}
