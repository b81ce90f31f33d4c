/*
 * Shows the About screen: the installed version name with a device suffix, links to five agreement
 * pages, and a version check against the server. Tapping the version row asks
 * MemberManageViewModel to check the installed name. The answer arrives through the versionInfo
 * observer, which either offers an update dialog or shows a tip. Confirming the dialog leads to
 * requestInstallPermission, whose granted callback starts the APK download. versionName is written
 * in initView and read by both the click handler and the observer, so a check only runs once it is
 * set.
 */
package com.hb.zhiwenshouji.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.hb.common.application.CommonApplication;
import com.hb.common.base.BaseMVVMActivity;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.mine.setting.VersionInfo;
import com.hb.zhiwenshouji.databinding.ActivityAboutUsBinding;
import app.util.IntentBuilder;
import app.util.DebounceClickListener;
import com.hb.zhiwenshouji.viewmodel.MemberManageViewModel;
import com.hjq.toast.Toaster;

import app.dialog.DialogManager;
import app.dialog.UpdateAppDialog;

import app.download.CloudDriveDownloader;

import java.io.File;
import java.util.List;

import app.util.DeviceUtils;

import permission.PermissionCallback;
import permission.PermissionRequester;

public class AboutUsActivity extends BaseMVVMActivity<ActivityAboutUsBinding, MemberManageViewModel> {
    /**
     * Installed version name from the package manager. It stays null until initView runs, and
     * while null copyVersionName sends no request.
     */
    public String versionName;

    @Override
    public void initData() {

    }

    @Override
    public void initObserver() {

        viewModel.versionInfo.observe(this, new Observer<VersionInfo>() {
            @Override
            public void onChanged(VersionInfo version) {
                // Any difference from the installed name counts, by exact string compare. For
                // example, installed 1.2.0 and returned 1.3.0 open the dialog, while returned
                // 1.2.0 gives the update_version_tip toast. A null result also goes to the toast.
                if (version != null && !version.getVersionName().equals(versionName)) {
                    // 显示更新弹窗
                    DialogManager.getInstance().showVersionInfoDialog(AboutUsActivity.this, version, new UpdateAppDialog.UpdateCallback() {
                        @Override
                        public void onConfirm() {
                            // The download is reached only through the permission step, so
                            // declining it leaves nothing downloaded.
                            requestInstallPermission(version);
                        }

                        @Override
                        public void cancel() {
                            // 如果是强制更新，取消时退出应用
                            if (version.isForceFlag()) {
                                // finishAffinity closes this activity and those below it in the
                                // task with the same affinity, so dismissing a forced update
                                // leaves no screen of the app running.
                                finishAffinity();
                            }
                        }
                    });
                } else {
                    Toaster.show(getString(R.string.update_version_tip));
                }

            }
        });

    }

    @Override
    public MemberManageViewModel createViewModel(ViewModelProvider provider) {
        return provider.get(MemberManageViewModel.class);
    }

    @Override
    public ActivityAboutUsBinding createViewBinding() {
        return ActivityAboutUsBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        // copyVersionName starts the server version check rather than copying text; its result
        // comes back through the versionInfo observer.
        binding.versionLayout.setOnClickListener(new DebounceClickListener(this::copyVersionName));

        // Every agreement row opens AgreementActivity with a distinct agreement_type under the
        // same key: 1 and 2 here, 3 for the service row, and 4 and 5 for the privacy rows.
        binding.userAgreementItem.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentBuilder.create(AgreementActivity.class)
                        .withContext(AboutUsActivity.this)
                        .withInt("agreement_type", 1)
                        .start();
            }
        }));
        binding.userAgreementSecondItem.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentBuilder.create(AgreementActivity.class)
                        .withContext(AboutUsActivity.this)
                        .withInt("agreement_type", 2)
                        .start();
            }
        }));
        binding.serviceAgreementItem.setOnClickListener(new DebounceClickListener(this::openServiceAgreement));

        binding.privacySecondItem.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("agreement_type", 4);
                IntentBuilder.create(AgreementActivity.class)
                        .withContext(AboutUsActivity.this)
                        .withExtras(bundle)
                        .start();
            }
        }));

        binding.privacyItem.setOnClickListener(new DebounceClickListener(this::openPrivacyAgreement));
        //版本信息
        try {
            // Read before building the label, and kept in the field because the update check
            // compares against this same value.
            this.versionName = getPackageManager().
                    getPackageInfo(this.getPackageName(), 0).versionName;

            // The label is the version name, a dot, then the device suffix; for example, 1.2.0
            // with suffix 7 gives 1.2.0.7.
            binding.versionText.setText(versionName + ("." + DeviceUtils.getVersionSuffix(this)));
        } catch (PackageManager.NameNotFoundException e) {
            // The lookup is for this app's own package, and a failure is rethrown unchecked so it
            // propagates out of initView.
            throw new RuntimeException(e);
        }

    }

    private void requestInstallPermission(VersionInfo appVersion) {
        // onGranted starts the download through the application context rather than this
        // activity. onDenied runs PermissionCallback's default first and then shows a toast asking for a
        // manual grant.
        PermissionRequester.with(this)
                .permission("android.permission.REQUEST_INSTALL_PACKAGES")
                .request(new PermissionCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean all) {
                        //去下载更新
                        CloudDriveDownloader.getInstance().downloadApk(CommonApplication.instance.getApplicationContext(), appVersion.getDownloadUrl());
                    }

                    @Override
                    public void onDenied(@NonNull List<String> permissions, boolean never) {
                        PermissionCallback.super.onDenied(permissions, never);
                        Toaster.show(getString(R.string.castscreen_please_manually_grant_permission));
                    }
                });


    }

    public void installApk(Context context, File apkFile) {
        if (apkFile.exists()) {
            // The authority must match a FileProvider declared with this package name plus
            // .fileprovider, otherwise getUriForFile throws IllegalArgumentException.
            Uri apkUri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apkFile);

            Intent intent = new Intent(Intent.ACTION_VIEW);
            // 设置Uri和类型（安卓安装包的固定MIME类型）
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
            // 关键：加URI读权限，否则安装器读不到Uri对应的APK
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // 关键：非Activity上下文启动，必须加NEW_TASK，否则报错
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else {
            Toaster.show("APK 文件不存在");
        }
    }

    public final void copyVersionName(View v) {
        // An empty or null name skips the request, so no observer callback follows the tap.
        if (!TextUtils.isEmpty(versionName))
            viewModel.getVersionInfo(versionName);
    }

    public final void openServiceAgreement(View v) {
        Bundle bundle = new Bundle();
        bundle.putInt("agreement_type", 3);
        IntentBuilder.create(AgreementActivity.class)
                .withContext(AboutUsActivity.this)
                .withExtras(bundle)
                .start();
    }

    public final void openPrivacyAgreement(View v) {
        Bundle bundle = new Bundle();
        bundle.putInt("agreement_type", 5);
        IntentBuilder.create(AgreementActivity.class)
                .withContext(AboutUsActivity.this)
                .withExtras(bundle)
                .start();
    }

}
