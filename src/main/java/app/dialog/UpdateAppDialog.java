/*
 * Offers an app update and moves through three UI stages chosen by showStage: 0 prompts to update,
 * 1 shows download progress and 2 offers installation. "Update now" starts ApkDownloader with a
 * DownloadTaskListener, whose callbacks post their work to a main-looper Handler, so download
 * events change views only on the main thread. The dialog and the listener share two flags:
 * cancelled stops late progress updates after a cancel, and downloaded controls whether the
 * install button does anything. A forced update hides every cancel control, consumes all keys and
 * installs as soon as the download succeeds. onCreate must run before any download starts, because
 * it creates the handler and finds the stage views.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.core.text.HtmlCompat;

import com.hb.common.R;
import com.hb.common.application.CommonApplication;
import com.hb.zhiwenshouji.bean.mine.setting.VersionInfo;
import com.hjq.toast.Toaster;

import java.io.File;
import java.util.Objects;

import me.zhouzhuo.zzhorizontalprogressbar.ZzHorizontalProgressBar;

import app.util.ApkDownloader;
import app.util.DebounceClickListener;
import app.util.NumberFormatUtils;
import app.util.ScreenUtils;

import app.util.CommonUtils;

public class UpdateAppDialog extends Dialog {

    /**
     * Used for strings, the screen width, the channel name and starting the installer.
     */
    public Context context;
    public VersionInfo versionInfo;
    public UpdateCallback callback;

    public LinearLayout updateNowLayout;
    public ConstraintLayout progressLayout;
    public LinearLayout downloadingLayout;
    public LinearLayout downloadSuccessLayout;
    public TextView contentText;
    public TextView statusText;
    /**
     * cancelDownload sets it and startDownload clears it; ProgressUpdater checks it so that
     * progress arriving after a cancel does not bring back stage 1.
     */
    public boolean cancelled = false;
    /**
     * Becomes true in onDownloadFinished and goes back to false on any progress below 100, so
     * installNow does nothing until a download has completed.
     */
    public boolean downloaded = false;


    public UpdateAppDialog(@NonNull Context context, VersionInfo versionInfo, UpdateCallback callback) {
        super(context);
        this.context = context;
        this.versionInfo = versionInfo;
        this.callback = callback;
    }

    /**
     * Bound to the main looper in onCreate; the download callbacks need it, and a download can
     * only start from buttons wired there.
     */
    public Handler handler;

    /**
     * Opens the system installer through a FileProvider content URI whose authority is the package
     * name plus ".fileprovider". The read-permission flag lets the installer open that URI, and
     * NEW_TASK lets the launch come from a context that is not an Activity. If the file is
     * missing, a toast is shown instead.
     */
    public void installApk(Context context, File apkFile) {
        if (apkFile.exists()) {
            Uri apkUri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apkFile);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else {
            Toaster.show(context.getString(R.string.apk_non_existent));
        }
    }

    // 在类中定义一个DownloadTaskListener作为ApkDownloader的回调
    private class DownloadTaskListener implements ApkDownloader.DownloadCallback {

        private final UpdateAppDialog dialog;
        private final ZzHorizontalProgressBar bar;
        private final TextView text;

        DownloadTaskListener(UpdateAppDialog dialog, ZzHorizontalProgressBar bar, TextView text) {
            this.dialog = dialog;
            this.bar = bar;
            this.text = text;
        }

        @Override
        public void onProgress(int progress) {
            // Whatever thread reports progress, the UI update is posted to the main thread.
            Log.e("download", "" + progress);
            // 更新进度
            handler.post(new ProgressUpdater(this, progress));
        }

        @Override
        public void onSuccess(String filePath) {
            // Posted so that the stage switch and any installer launch run on the main thread.
            handler.post(() -> {
                onDownloadFinished(filePath);
            });
        }

        @Override
        public void onFailure(Exception e) {
            // 下载失败
            handler.post(() -> {
                bar.setProgress(0);
                text.setText("0%");
                showStage(0);
            });
        }

        private void onDownloadFinished(String filePath) {
            // Unlike progress updates, this step does not check cancelled before switching to the
            // install stage.
            showStage(2);
            downloaded = true;
            File installFile = new File(filePath);
            Log.e("tvInstallNow", "" + installFile.getPath());
            // A forced update launches the installer at once using the path the downloader
            // reported; an optional update waits for the install button.
            if (versionInfo.isForceFlag()) {
                installApk(context, installFile);
            }
        }

        /**
         * Each runnable holds the one progress value it was posted with, so queued updates apply
         * in order with their own numbers.
         */
        private class ProgressUpdater implements Runnable {
            private final DownloadTaskListener listener;
            private final int progress;

            ProgressUpdater(DownloadTaskListener listener, int progress) {
                this.listener = listener;
                this.progress = progress;
            }

            @Override
            public void run() {
                if (!listener.dialog.cancelled) {
                    // progress is already an int, so the floor-and-cast returns the same value.
                    listener.bar.setProgress((int) Math.floor(progress));
                    String formattedPercentage = NumberFormatUtils.formatPercentage(progress);
                    listener.text.setText(formattedPercentage + "%");
                    // Any value below 100 keeps the dialog in stage 1 and clears downloaded; at
                    // 100 the stage stays as it is until onSuccess switches to stage 2.
                    if (progress < 100) {
                        listener.dialog.downloaded = false;
                        listener.dialog.showStage(1);
                    }
                }
            }
        }
    }

    /**
     * Clears cancelled so the new download's progress is shown. Each start builds a new listener
     * bound to this dialog's bar and label.
     */
    private void startDownload(String apkName, ZzHorizontalProgressBar progressBar, TextView progressTv, View view) {
        cancelled = false;
        ApkDownloader.getInstance().download(versionInfo.getDownloadUrl(), apkName, new DownloadTaskListener(this, progressBar, progressTv));
    }

    /**
     * The UI is reset and cancelled is set before the task is cancelled, so any progress runnable
     * already queued finds cancelled true and does nothing.
     */
    private void cancelDownload(ZzHorizontalProgressBar progressBar, TextView progressTv, View view) {
        // 重置进度条
        progressBar.setProgress(0);
        progressTv.setText("0%");
        cancelled = true;
        showStage(0);

        // 取消下载任务
        ApkDownloader.getInstance().cancelDownload();
    }

    /**
     * Rebuilds the path as the app's external Downloads directory plus "/down/" plus apkName, for
     * example "<downloads>/down/abc.apk". requireNonNull throws when that directory is
     * unavailable.
     */
    private void installNow(String apkName, View view) {
        if (downloaded) {
            // 获取要安装的APK文件路径
            File externalFilesDir = CommonApplication.context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            String filePath = Objects.requireNonNull(externalFilesDir).getAbsolutePath() + "/down/" + apkName;
            File installFile = new File(filePath);
            Log.e("tvInstallNow", "" + installFile.getPath());
            // 执行安装操作
            installApk(context, installFile);
        }
    }

    private void onCancelInstallClicked(View view) {
        dismiss();
    }

    /**
     * 根据更新阶段显示不同UI
     * 0 -> 首次，提示更新
     * 1 -> 正在下载
     * 2 -> 完成下载
     */

    public void showStage(int stage) {
        // The null checks let showStage be called before onCreate has found the views; the calls
        // for missing views then do nothing.
        if (updateNowLayout != null) {
            updateNowLayout.setVisibility(stage == 0 ? View.VISIBLE : View.GONE);
        }
        if (progressLayout != null) {
            // progressLayout is visible for stages 1 and 2 alike; the two inner layouts decide
            // which controls appear.
            progressLayout.setVisibility(stage != 0 ? View.VISIBLE : View.GONE);
        }
        if (downloadingLayout != null) {
            downloadingLayout.setVisibility(stage == 1 ? View.VISIBLE : View.GONE);
        }
        if (downloadSuccessLayout != null) {
            downloadSuccessLayout.setVisibility(stage == 2 ? View.VISIBLE : View.GONE);
        }
        if (contentText != null) {
            contentText.setVisibility(stage == 0 ? View.VISIBLE : View.GONE);
        }
        // Stage 0 leaves the status text unchanged, and any stage above 2 also shows
        // progressLayout while hiding both inner layouts.
        if (statusText != null) {
            if (stage == 1) {
                statusText.setText(context.getString(com.hb.zhiwenshouji.R.string.downloading_status_hint));
            } else if (stage == 2) {
                statusText.setText(context.getString(com.hb.zhiwenshouji.R.string.downloading_success_status_hint));
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 在 onCreate 里获取 Dialog 窗体并设置位置和大小
        Window dialogWindow = getWindow();

        //根据软键盘的显示切换，重新布局
        dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        // 总宽度
        p.width = (int) (ScreenUtils.getScreenWidth(context) * 0.9);
        dialogWindow.setAttributes(p);

        // 加载 Dialog 的布局
        setContentView(com.hb.zhiwenshouji.R.layout.dialog_update_app_new);

        // 初始化 Handler
        handler = new Handler(Looper.getMainLooper());
        // 获取 Dialog 中的 TextView 和 Button，并设置文本内容和点击事件
        TextView tvNewVersion = findViewById(com.hb.zhiwenshouji.R.id.tvNewVersion);
        // These views are kept in fields so that showStage can reach them later; the progress
        // views stay locals captured by the click lambdas.
        contentText = findViewById(com.hb.zhiwenshouji.R.id.tvContent);
        updateNowLayout = findViewById(com.hb.zhiwenshouji.R.id.updateNowLayout);
        TextView tvUpdateNow = findViewById(com.hb.zhiwenshouji.R.id.tvUpdateNow);
        TextView tvCancel = findViewById(com.hb.zhiwenshouji.R.id.tvCancel);
        progressLayout = findViewById(com.hb.zhiwenshouji.R.id.progressLayout);
        ZzHorizontalProgressBar progressBar = findViewById(com.hb.zhiwenshouji.R.id.progress);
        statusText = findViewById(com.hb.zhiwenshouji.R.id.tvStatus);
        TextView progressTv = findViewById(com.hb.zhiwenshouji.R.id.tvProgress);
        downloadingLayout = findViewById(com.hb.zhiwenshouji.R.id.downloadingLayout);
        TextView cancelDownloadTv = findViewById(com.hb.zhiwenshouji.R.id.tvCancelDownload);
        TextView downloadingTv = findViewById(com.hb.zhiwenshouji.R.id.tvDownloading);
        downloadSuccessLayout = findViewById(com.hb.zhiwenshouji.R.id.downloadSuccessLayout);
        TextView tvCancelInstall = findViewById(com.hb.zhiwenshouji.R.id.tvCancelInstall);
        TextView tvInstallNow = findViewById(com.hb.zhiwenshouji.R.id.tvInstallNow);

        // versionInfo is used directly here and must not be null.
        tvNewVersion.setText(versionInfo.getVersionName());
        if (!TextUtils.isEmpty(versionInfo.getUpdateContent())) {
            // The update notes are rendered as HTML in legacy mode; empty or null notes leave the
            // layout's own text.
            contentText.setText(HtmlCompat.fromHtml(versionInfo.getUpdateContent(), HtmlCompat.FROM_HTML_MODE_LEGACY));
        }
        // A forced update hides all three ways out: cancel, cancel download and cancel install.
        tvCancel.setVisibility(versionInfo.isForceFlag() ? View.GONE : View.VISIBLE);
        cancelDownloadTv.setVisibility(versionInfo.isForceFlag() ? View.GONE : View.VISIBLE);
        tvCancelInstall.setVisibility(versionInfo.isForceFlag() ? View.GONE : View.VISIBLE);

        if (versionInfo.isForceFlag()) {
            setCancelable(false);
            // Returning true consumes every key, including back, so a forced update cannot be
            // closed with keys.
            setOnKeyListener(new OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    return true;
                }
            });
        } else {
            setCancelable(true);
        }

        // 设置取消按钮点击事件
        tvCancel.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        }));

        String channel = CommonUtils.getPassChannel(context);
        // The APK name comes from the channel string, so "abc" gives "abc.apk"; the same name is
        // used by both the download and installNow.
        String apkName = channel + ".apk";
        // 设置立即更新按钮点击事件
        tvUpdateNow.setOnClickListener(new DebounceClickListener((v) -> startDownload(apkName, progressBar, progressTv, v)));

        // 设置取消下载按钮点击事件
        cancelDownloadTv.setOnClickListener(new DebounceClickListener((v) -> cancelDownload(progressBar, progressTv, v)));

        // 设置立即安装按钮点击事件
        tvInstallNow.setOnClickListener(new DebounceClickListener((v) -> installNow(apkName, v)));

        // Cancel install only closes the dialog; the downloaded file is left in place.
        tvCancelInstall.setOnClickListener(new DebounceClickListener(this::onCancelInstallClicked));
    }

    public interface UpdateCallback {
        void onConfirm();

        void cancel();
    }
}
