/*
 * A settings hub whose rows open other screens or dialogs through IntentBuilder, each wrapped in
 * ThrottleClickListener. Two actions rebuild the task. Picking a language stores the dialog's type
 * through AppConfigManager, and confirming logout clears UserSession. Both then call
 * finishAffinity and launch a fresh entry screen, SplashActivity or QtLoginActivity, so no earlier
 * screen stays behind in the back stack.
 */
package com.hb.zhiwenshouji.activity;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.hb.common.base.BaseMVVMActivity;
import com.hb.zhiwenshouji.databinding.ActivitySettingBinding;
import com.hb.zhiwenshouji.utils.IntentBuilder;
import com.hb.zhiwenshouji.utils.ThrottleClickListener;
import com.hb.zhiwenshouji.utils.UserSession;
import com.hb.zhiwenshouji.viewmodel.MemberManageViewModel;

import callback.CloudPhoneOperationListener;

import app.dialog.LogoutDialog;
import app.dialog.LanguageSettingDialog;

import config.AppConfigManager;

public class SettingActivity extends BaseMVVMActivity<ActivitySettingBinding, MemberManageViewModel> {
    @Override
    public MemberManageViewModel createViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(MemberManageViewModel.class);
    }

    @Override
    public ActivitySettingBinding createBinding() {
        return ActivitySettingBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        binding.itemLanguage.setOnClickListener(new ThrottleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 语言设置
                new LanguageSettingDialog(SettingActivity.this, new CloudPhoneOperationListener() {
                    @Override
                    public void onResult(int type, String message) {
                        // The language is stored before any activity closes, so the screens
                        // started afterwards can read it.
                        AppConfigManager.getInstance().setLanguage(SettingActivity.this, type);

                        // finishAffinity closes this activity and those below it with the same
                        // affinity. The closing is scheduled rather than immediate, so
                        // SettingActivity.this is still used as the launch context on the next
                        // statement.
                        finishAffinity();

                        IntentBuilder.create(SplashActivity.class)
                                .withContext(SettingActivity.this)
                                .start();
                    }
                }).show();
            }
        }));

        //账号安全
        binding.itemAccountSafe.setOnClickListener(new ThrottleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the language and logout paths, these rows push a normal screen and keep
                // settings in the back stack to return to.
                IntentBuilder.create(AccountSafeActivity.class)
                        .withContext(SettingActivity.this)
                        .start();
            }
        }));

        //关于我们
        binding.itemAboutUs.setOnClickListener(new ThrottleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentBuilder.create(AboutUsActivity.class)
                        .withContext(SettingActivity.this)
                        .start();
            }
        }));

        //应用权限
        binding.itemPermission.setOnClickListener(new ThrottleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentBuilder.create(PermissionManageActivity.class)
                        .withContext(SettingActivity.this)
                        .start();
            }
        }));

        //自动续费管理
        binding.itemAutoRenew.setOnClickListener(new ThrottleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentBuilder.create(ManageAutoRenewActivity.class)
                        .withContext(SettingActivity.this)
                        .start();
            }
        }));

        //切换团队
        binding.itemSwitchTeams.setOnClickListener(new ThrottleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentBuilder.create(SwitchTeamsActivity.class)
                        .withContext(SettingActivity.this)
                        .start();
            }
        }));

        // 退出登录
        binding.btnLogout.setOnClickListener(new ThrottleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is cleared unless the user confirms in LogoutDialog; dismissing it
                // leaves the session and screens as they were.
                new LogoutDialog(SettingActivity.this, new LogoutDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // The session is cleared before the task is closed and the login screen is
                        // launched, so QtLoginActivity starts with no user session data.
                        UserSession.getInstance().clear();

                        finishAffinity();

                        IntentBuilder.create(QtLoginActivity.class)
                                .withContext(SettingActivity.this)
                                .start();
                    }
                }).show();
            }
        }));
    }

    @Override
    public void onResume() {
        // Only the base class behaviour runs here.
        super.onResume();

    }

    @Override
    public void initObserver() {

    }
}
