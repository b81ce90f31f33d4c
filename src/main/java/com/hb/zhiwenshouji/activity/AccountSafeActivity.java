/*
 * Account settings screen that shows the user's nickname, password state, masked phone, email,
 * team and avatar, and routes each row to the screen that edits it. Data starts from the
 * UserSession copy and is refreshed through LoginViewModel when a KeyValue set_pass, bound_phone,
 * bound_email or set_nickname arrives, or after an avatar result. Changing the avatar runs in order: picker, a
 * size-limited copy through UriFileUtils, updateAvatar, then a fresh getUserInfo. The userInfo
 * field is replaced on each refresh, and the click handlers read it to choose between set and
 * change screens.
 */
package com.hb.zhiwenshouji.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.hb.common.base.BaseMVVMActivity;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.login.UserInfoBean;
import com.hb.zhiwenshouji.bean.mine.SubstationGetInfoBean;
import com.hb.zhiwenshouji.databinding.ActivityAccountSafeBinding;
import app.util.IntentBuilder;
import app.util.DebounceClickListener;
import com.hb.zhiwenshouji.utils.UriFileUtils;
import app.util.UserSession;
import app.util.SubstationInfoCache;
import com.hb.zhiwenshouji.viewmodel.LoginViewModel;
import com.hjq.toast.Toaster;

import org.greenrobot.eventbus.EventBus;

import app.dialog.ConfirmDialog;
import app.dialog.LogoutTipDialog;

import app.keyvalue.KeyValue;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import app.util.DeviceUtils;

import permission.PermissionCallback;
import permission.PermissionRequester;

public class AccountSafeActivity extends BaseMVVMActivity<ActivityAccountSafeBinding, LoginViewModel> {
    /**
     * Request code that onActivityResult matches to recognise the image picker's result.
     */
    public static final int REQUEST_CODE_PICK_IMAGE = 100;

    public UserInfoBean userInfo;
    /**
     * A value of 1 shows the phone row and 2 shows the email row. It stays 1 unless the site's
     * login type list has fewer than two entries and contains 2 without 1.
     */
    public int loginType = 1;
    public ActivityResultLauncher<PickVisualMediaRequest> avatarLauncher;

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public void onEvent(KeyValue event) {
        super.onEvent(event);
        // These keys trigger a full fetch of user info, whose result lands in the userInfo
        // observer; other keys are ignored.
        switch (event.getKey()) {
            case "set_pass":
            case "bound_phone":
            case "bound_email":
            case "set_nickname":
                viewModel.getUserInfo();
                break;
            default:
                break;
        }
    }

    @Override
    public void initData() {
        // The cached session copy is shown at once, before any refresh from the view model.
        userInfo = UserSession.getInstance().getUserInfo();
        showUserInfo(userInfo);
    }

    @Override
    public void initObserver() {
        // Registered under a fixed key against this activity's lifecycle. A picked Uri, or null on
        // cancel, goes to onAvatarPicked, which drops null.
        avatarLauncher = getActivityResultRegistry().register(
                "account_avatar",
                this,
                new ActivityResultContracts.PickVisualMedia(),
                uri -> onAvatarPicked(uri)
        );
        viewModel.userInfo.observe(this, new Observer<UserInfoBean>() {
            @Override
            public void onChanged(UserInfoBean userInfo) {
                showUserInfo(userInfo);
                // the mine page re-reads the session's user on this key
                EventBus.getDefault().post(new KeyValue("refresh_team_name"));
            }
        });
        viewModel.avatarResult.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String string) {
                // The returned string itself is not used; reloading user info is what brings the
                // new avatar URL into showUserInfo.
                viewModel.getUserInfo();
            }
        });
    }

    public final void requestStoragePermission() {
        // onGranted opens the picker. onDenied runs PermissionCallback's default and then shows
        // a toast.
        PermissionRequester.with(this).permission("android.permission.MANAGE_EXTERNAL_STORAGE").request(new PermissionCallback() {
            @Override
            public void onGranted(@NonNull List<String> permissions, boolean all) {
                openImagePicker();
            }

            @Override
            public void onDenied(@NonNull List<String> permissions, boolean never) {
                PermissionCallback.super.onDenied(permissions, never);
                Toaster.show(getResources().getString(R.string.please_grant_the_necessary_permissions));
            }
        });

    }

    public void uploadAvatar(Uri imageUri) {
        // 头像大小上限 15 MB
        UriFileUtils.copyUriAsync(
                getApplicationContext(),
                imageUri,
                15728640L,
                this::onAvatarUrlReady);

    }

    @Override
    public LoginViewModel createViewModel(ViewModelProvider provider) {
        return provider.get(LoginViewModel.class);
    }

    public final long getUriSize(Uri uri) throws IOException {
        // Returns available() of a freshly opened stream, or 0 when the resolver gives no stream.
        // The stream is closed in finally even if available throws.
        InputStream inputStream = getContentResolver().openInputStream(uri);
        if (inputStream != null) {
            try {
                return inputStream.available(); // 获取输入流可读取的剩余字节数
            } finally {
                inputStream.close();
            }
        }
        return 0;
    }

    @Override
    public ActivityAccountSafeBinding createViewBinding() {
        return ActivityAccountSafeBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        SubstationGetInfoBean substationGetInfoBean = SubstationInfoCache.getInstance().getInfo();
        // If the site info or its list is missing, loginType stays 1 and both rows keep their
        // layout visibility.
        if (substationGetInfoBean != null && substationGetInfoBean.getLoginTypeList() != null) {
            // Visibility changes only when fewer than two login types are listed; with two or
            // more, both rows keep their layout defaults. For example, the list [2] sets loginType
            // 2, hiding phone and showing email, while an empty list keeps 1 and shows only phone.
            if (substationGetInfoBean.getLoginTypeList().size() < 2) {
                if (substationGetInfoBean.getLoginTypeList().contains(1)) {
                    loginType = 1;
                } else if (substationGetInfoBean.getLoginTypeList().contains(2)) {
                    loginType = 2;
                }
                binding.flPhone.setVisibility(loginType == 1 ? View.VISIBLE : View.GONE);
                binding.flEmail.setVisibility(loginType == 2 ? View.VISIBLE : View.GONE);
            }
        }

        //头像修改
        binding.flAvatar.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If PermissionRequester.isGranted reports true for MANAGE_EXTERNAL_STORAGE, the picker opens at once.
                // Otherwise a device whose brand is exactly huawei gets an explanation dialog
                // first, and other brands go straight to requestStoragePermission.
                if (PermissionRequester.isGranted(AccountSafeActivity.this, "android.permission.MANAGE_EXTERNAL_STORAGE")) {
                    openImagePicker();
                } else {
                    if (DeviceUtils.getBrand(AccountSafeActivity.this).equals("huawei")) {
                        String title = getResources().getString(R.string.file_apply_permission);
                        String message = getResources().getString(R.string.avatar_change_apply_permission_tip);
                        ConfirmDialog dialog = new ConfirmDialog(AccountSafeActivity.this, title, message, new ConfirmDialog.ConfirmCallback() {
                            @Override
                            public void onConfirm() {
                                requestStoragePermission();
                            }

                            public void cancel() {

                            }
                        });
                        dialog.show();
                    } else {
                        requestStoragePermission();
                    }

                }
            }
        }));

        //设置昵称
        binding.flNickName.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentBuilder.create(SetNicknameActivity.class)
                        .withContext(AccountSafeActivity.this)
                        .start();
            }
        }));

        //设置／修改密码
        binding.flPass.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // userInfo is the latest copy stored by showUserInfo. A null value is treated as
                // no password set, so the set screen opens.
                if (userInfo != null && userInfo.isIsSetUpPwd()) {
                    IntentBuilder.create(ChangePasswordActivity.class)
                            .withContext(AccountSafeActivity.this)
                            .start();
                } else {
                    IntentBuilder.create(SetPasswordActivity.class)
                            .withContext(AccountSafeActivity.this)
                            .start();
                }

            }
        }));

        //绑定／修改手机号
        binding.flPhone.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A non-empty mobile opens the change screen; an empty mobile or a missing user
                // opens the bind screen.
                if (userInfo != null && !TextUtils.isEmpty(userInfo.getMobile())) {
                    IntentBuilder.create(ChangePhoneActivity.class)
                            .withContext(AccountSafeActivity.this)
                            .start();
                } else {
                    IntentBuilder.create(BoundPhoneActivity.class)
                            .withContext(AccountSafeActivity.this)
                            .start();
                }

            }
        }));

        //绑定／修改邮箱
        binding.flEmail.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same choice as for the phone row, keyed on the email field.
                if (userInfo != null && !TextUtils.isEmpty(userInfo.getEmail())) {
                    IntentBuilder.create(ChangeEmailActivity.class)
                            .withContext(AccountSafeActivity.this)
                            .start();
                } else {
                    IntentBuilder.create(BoundEmailActivity.class)
                            .withContext(AccountSafeActivity.this)
                            .start();
                }

            }
        }));

        //注销账号
        binding.flUnsubscribe.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentBuilder.create(UnsubscribeActivity.class)
                        .withContext(AccountSafeActivity.this)
                        .start();

            }
        }));

        //切换团队
        binding.tvSwitchTeams.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentBuilder.create(SwitchTeamsActivity.class)
                        .withContext(AccountSafeActivity.this)
                        .start();

            }
        }));

        binding.flCurrentTeam.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentBuilder.create(SwitchTeamsActivity.class)
                        .withContext(AccountSafeActivity.this)
                        .start();

            }
        }));

        //退出登录
        binding.tvLogout.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new LogoutTipDialog(AccountSafeActivity.this,
                        new LogoutTipDialog.ConfirmListener() {
                            @Override
                            public void onConfirm() {

                                // The session is cleared first, then finishAffinity closes this
                                // activity and those below it in the task, and the login screen is
                                // started from this context.
                                UserSession.getInstance().clear();      // 清除本地登录状态
                                finishAffinity();
                                IntentBuilder.create(QtLoginActivity.class)
                                        .withContext(AccountSafeActivity.this)
                                        .start();

                            }
                        }).show();


            }
        }));

    }

    public void openImagePicker() {
        // ACTION_PICK limited to images. The result returns to onActivityResult under
        // REQUEST_CODE_PICK_IMAGE.
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, REQUEST_CODE_PICK_IMAGE);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, cancelled picks, and results without data or without a Uri are
        // ignored.
        if (requestCode == REQUEST_CODE_PICK_IMAGE && resultCode == RESULT_OK && data != null) {
            Uri imageUri = data.getData();
            if (imageUri != null) {
                uploadAvatar(imageUri);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    public final void onAvatarPicked(Uri imageUri) {
        if (imageUri != null) {
            uploadAvatar(imageUri);
        }
    }

    public final void onAvatarUrlReady(String avatarUrl) {
        // If the screen is closing by the time the copy completes, the temp copy named by
        // avatarUrl is deleted instead of submitted.
        if (isFinishing() || isDestroyed()) {
            UriFileUtils.deleteTempFile(
                    getApplicationContext(),
                    avatarUrl);
            return;
        }
        submitAvatar(avatarUrl);

    }

    public final void showUserInfo(UserInfoBean info) {
        if (info != null) {
            // Stored so the click handlers decide from the newest data; a null info leaves both
            // the field and the views unchanged.
            userInfo = info;

            // Each empty value leaves the previous text in place rather than clearing it.
            if (!TextUtils.isEmpty(info.getNickname()))
                binding.tvNickname.setText(info.getNickname());

            if (info.isIsSetUpPwd()) {
                binding.tvPassTitle.setVisibility(View.GONE);
                binding.tvPass.setText(getResources().
                        getString(R.string.login_change_pass));
            } else {
                binding.tvPass.setText(getResources().getString(R.string.login_pass_set));
            }

            if (!TextUtils.isEmpty(info.getMobile())) {
                String mobileNo;
                // Only 11-character numbers are masked. replace(3, 7) swaps indices 3 to 6, so
                // 12345678901 becomes 123****8901; any other length is shown as it is.
                if (!TextUtils.isEmpty(userInfo.getMobile()) && userInfo.getMobile().length() == 11) {
                    // 格式化为 前三位****后四位 的形式
                    StringBuilder builder = new StringBuilder(userInfo.getMobile());
                    builder.replace(3, 7, "****");
                    mobileNo = builder.toString();
                    binding.tvPhone.setText(mobileNo);
                } else {
                    binding.tvPhone.setText(userInfo.getMobile());
                }

            }

            if (!TextUtils.isEmpty(info.getEmail()))
                binding.tvEmail.setText(info.getEmail());

            if (!TextUtils.isEmpty(info.getTeamName()))
                binding.tvTeamName.setText((info.getTeamName()));

            // Glide ties this load to the activity's lifecycle.
            if (!TextUtils.isEmpty(info.getAvatar()))
                Glide.with(this)
                        .load((info.getAvatar()))
                        .into(binding.ivAvatar);

        }
    }

    public final void submitAvatar(String avatarUrl) {
        // An empty string from the copy step is reported as an upload failure, and nothing is sent
        // to the view model.
        if (TextUtils.isEmpty(avatarUrl)) {
            Toaster.show(getString(R.string.upload_failed));
            return;
        }
        viewModel.updateAvatar(avatarUrl);

    }
}
