/*
 * A settings hub whose rows open other screens or dialogs through IntentBuilder, each wrapped in
 * DebounceClickListener. Two actions rebuild the task. Picking a language stores the dialog's type
 * through LanguageManager, and confirming logout clears UserSession. Both then call
 * finishAffinity and launch a fresh entry screen, SplashActivity or QtLoginActivity, so no earlier
 * screen stays behind in the back stack.
 */
package com.hb.zhiwenshouji.activity;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.hb.common.base.BaseMVVMActivity;
import com.hb.zhiwenshouji.databinding.ActivitySettingBinding;
import app.util.IntentBuilder;
import app.util.DebounceClickListener;
import app.util.UserSession;
import com.hb.zhiwenshouji.viewmodel.MemberManageViewModel;

import callback.ActionCallback;

import app.dialog.LogoutTipDialog;
import app.dialog.LanguageDialog;

import app.locale2.LanguageManager;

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
        binding.tvLagSetting.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 语言设置
                new LanguageDialog(SettingActivity.this, new ActionCallback() {
                    @Override
                    public void onAction(int type, String message) {
                        // The language is stored before any activity closes, so the screens
                        // started afterwards can read it.
                        LanguageManager.getInstance().setLanguageType(SettingActivity.this, type);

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
        binding.tvAccountSafe.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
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
        binding.tvAboutUs.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentBuilder.create(AboutUsActivity.class)
                        .withContext(SettingActivity.this)
                        .start();
            }
        }));

        //应用权限
        binding.tvPermissionManage.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentBuilder.create(PermissionManageActivity.class)
                        .withContext(SettingActivity.this)
                        .start();
            }
        }));

        //自动续费管理
        binding.tvManageAutoRenewal.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentBuilder.create(ManageAutoRenewActivity.class)
                        .withContext(SettingActivity.this)
                        .start();
            }
        }));

        //切换团队
        binding.tvSwitchTeams.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentBuilder.create(SwitchTeamsActivity.class)
                        .withContext(SettingActivity.this)
                        .start();
            }
        }));

        // 退出登录
        binding.tvLogout.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is cleared unless the user confirms in LogoutTipDialog; dismissing it
                // leaves the session and screens as they were.
                new LogoutTipDialog(SettingActivity.this, new LogoutTipDialog.ConfirmListener() {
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
