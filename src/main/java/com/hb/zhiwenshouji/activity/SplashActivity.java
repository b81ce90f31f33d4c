/*
 * Launch screen that decides where the user goes. initView first fetches the install referrer. It
 * then shows the agreement dialog when the "agreement" flag in KvStore is false and routes only
 * once the user agrees, or routes at once otherwise. Without an access token, routing opens the
 * phone login, or the invitation login carrying a code when the clipboard text holds
 * "cloud-team:". With a token it loads the user info, and the observers move on to MainActivity on
 * any value or QtLoginActivity on any error code. initData separately starts a substation info
 * load, and the back key is swallowed.
 */
package com.hb.zhiwenshouji.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.hb.common.base.BaseMVVMActivity;
import com.hb.zhiwenshouji.MainActivity;
import com.hb.zhiwenshouji.bean.login.UserInfoBean;
import com.hb.zhiwenshouji.databinding.ActivitySplashBinding;
import com.hb.zhiwenshouji.viewmodel.SplashViewModel;

import app.device.info.InstallReferrerManager;
import app.dialog.AgreementDialog;
import app.prefs.KvStore;
import app.prefs.Logger;
import app.util.IntentBuilder;
import app.util.UserSession;

public class SplashActivity extends BaseMVVMActivity<ActivitySplashBinding, SplashViewModel> {

    public String TAG = "SplashActivity";

    public int splashDelay  ;
    public boolean isAgree;
    public int errorNumber=0;

    public boolean intoFlag=false;
    public boolean isPrepared;
    public boolean isJump=false;

    @Override
    public void initObserve() {
        // Fires for any delivered value, null included; the user info itself is not inspected
        // before opening MainActivity.
        viewModel.userInfo.observe(this, new Observer<UserInfoBean>() {
            @Override
            public void onChanged(UserInfoBean meBean) {
                isJump = true;
                IntentBuilder.create(MainActivity.class).withContext2(SplashActivity.this).start();
                finish();
            }
        });
        // Any error code, whatever its value, sends the user to the login screen and closes this
        // one.
        viewModel.errorCode.observe(SplashActivity.this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                IntentBuilder.create(QtLoginActivity.class).withContext2(SplashActivity.this).start();
                finish();
            }
        });
    }

    @Override
    public SplashViewModel createViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(SplashViewModel.class);
    }

    @Override
    public ActivitySplashBinding getViewBinding() {
        return ActivitySplashBinding.inflate(getLayoutInflater());
    }

    private void prepareLaunch(){

    }

    // 路由到下一个页面逻辑
    public final void routeNextScreen(){
        String token= UserSession.getInstance().getAccessToken();
        String invitationCode=parseInvitationCode();
        Log.e(TAG, "invitationCode = " +invitationCode);
        // An empty or null token counts as logged out. Both logged-out branches finish this screen
        // at once, while the logged-in branch waits for one of the observers to finish it.
        if (TextUtils.isEmpty(token)) { // 未登录
            if (TextUtils.isEmpty(invitationCode)) { // qt手机号登录
                IntentBuilder.create(QtLoginActivity.class).withContext2(this).start();
            }else{//邀请登录
                // The parsed code travels to the invitation login under the "invitationCode"
                // extra.
                IntentBuilder.create(QtInvitationLoginActivity.class).withContext2(this).putString("invitationCode",invitationCode).start();
            }
            finish();
        } else { // 已登录
            viewModel.loadUserInfo();
        }
    }
    @Override
    public void initData() {
        Logger.logTrace("AdManager","initData------>");
        viewModel.loadSubstationInfo();
    }

    @Override
    public void initView() {
        InstallReferrerManager.fetchInstallReferrer(this);
        // Defaults to false when never stored, so a first launch always shows the agreement
        // dialog.
        isAgree = KvStore.getBoolean("agreement", false);
        if (!isAgree) {
            AgreementDialog agreementDialog = new AgreementDialog(this, new AgreementDialog.AgreeListener() {
                @Override
                public void onAgree() {
                    // Routing happens here only from onAgree; if the dialog closes any other way,
                    // nothing routes from this path.
                    routeNextScreen();
                }
            });
            agreementDialog.show();
        } else {
            routeNextScreen();
        }
    }

    /**
     * 从剪贴板内容中解析邀请码
     */
    private String parseInvitationCode(){
        String clipboardContent = readClipboardText();
        // Only the text after "cloud-team:" up to the next colon is taken. "cloud-team:AB12" gives
        // "AB12", and "cloud-team:AB12:x" also gives "AB12". "cloud-team:" alone splits to one
        // part and gives null.
        if (!TextUtils.isEmpty(clipboardContent) && clipboardContent.contains("cloud-team:")) {
            // 按照协议分割字符串
            String[] parts = clipboardContent.substring(clipboardContent.indexOf("cloud-team:")).split(":");
            if (parts.length > 1) {
                return parts[1];
            }
        }
        return null;
    }

    /**
     * 检查剪贴板，如果有文字则提取
     * @return 剪贴板中的文字，如果没有或不是文字则返回 null
     */
    private String readClipboardText() {
        // Only the first clip item is read, and an item with no text, such as a URI-only clip,
        // yields null.
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        if (clipboard != null && clipboard.hasPrimaryClip()) {
            ClipData clipData = clipboard.getPrimaryClip();
            if (clipData != null && clipData.getItemCount() > 0) {
                ClipData.Item item = clipData.getItemAt(0);
                if(null == item) return null;
                CharSequence text = item.getText();
                return text != null ? text.toString() : null;
            }
        }
        return null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed so it cannot close the splash while routing is pending; other keys get
        // the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 禁用返回键，直接返回 true 表示消费事件
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }
}
