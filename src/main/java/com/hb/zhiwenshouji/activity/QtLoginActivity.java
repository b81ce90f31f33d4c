/*
 * Drives the login screen, which offers an email path and a Google ID-token path. The email path
 * checks the input and requires agreement acceptance, either from the checkbox or through a
 * confirming dialog, then hands the email and any clipboard invitation code to
 * LoginCheckEmailActivity. The Google path goes through Credential Manager and ends in
 * LoginViewModel.googleLogin. LoginViewModel results return through the LiveData observers set in
 * initObserver: a login result with an access token fetches user info, which opens MainActivity
 * and clears the task, while a result without a token opens TeamLoginDialog for a team login. When
 * the "activityContainerLogin" extra is true, success instead sets RESULT_OK and finishes so the
 * launching activity regains control.
 */
package com.hb.zhiwenshouji.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.credentials.Credential;
import androidx.credentials.CredentialManager;
import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.CustomCredential;
import androidx.credentials.GetCredentialRequest;
import androidx.credentials.GetCredentialResponse;
import androidx.credentials.exceptions.GetCredentialException;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption;
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.hb.common.application.CommonApplication;
import com.hb.common.base.BaseMVVMActivity;
import com.hb.zhiwenshouji.MainActivity;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.application.ZwsjApplication;
import com.hb.zhiwenshouji.bean.login.LoginBean;
import com.hb.zhiwenshouji.bean.mine.MineServiceItem;
import com.hb.zhiwenshouji.bean.mine.SubstationGetInfoBean;
import com.hb.zhiwenshouji.bean.mine.setting.VersionInfo;
import com.hb.zhiwenshouji.databinding.ActivityQtLoginBinding;
import com.hb.zhiwenshouji.utils.DeviceInfoLogger;
import com.hb.zhiwenshouji.utils.EmailSuggestWatcher;
import app.util.PasswordRules;
import app.util.IntentBuilder;
import app.util.FirestoreLogger;
import app.util.NetworkUtil;
import app.util.DebounceClickListener;
import app.util.SubstationInfoCache;
import com.hb.zhiwenshouji.viewmodel.LoginViewModel;
import com.hjq.toast.Toaster;

import region.RegionItem;

import callback.ActionCallback;

import app.dialog.AgreementTipDialog;
import app.dialog.DialogManager;
import app.dialog.TeamLoginDialog;
import app.dialog.BlockPuzzleDialog;
import app.dialog.LanguageDialog;
import app.dialog.UpdateAppDialog;

import app.download.CloudDriveDownloader;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import app.locale2.LanguageManager;

import app.device.info.PhoneDataUtils;

import app.prefs.Logger;
import app.prefs.KvStore;

import permission.PermissionCallback;
import permission.PermissionRequester;

public class QtLoginActivity extends BaseMVVMActivity<ActivityQtLoginBinding, LoginViewModel> {

    /**
     * Active login mode: 1 selects the phone wording and 2 the email wording in onLoginClick.
     * resetLoginInput and updateLoginTypes both set it to 2.
     */
    public int loginType = 2;

    public int defaultLoginType = 1;

    public CountDownTimer countDownTimer;

    public List<RegionItem> regionItems = new ArrayList<>();
    /**
     * Created in initView together with executor. onGoogleLoginClick needs both, so Google sign-in
     * cannot start before initView has run.
     */
    public CredentialManager credentialManager;
    public Executor executor;
    public boolean isRequesting = false;
    /**
     * Prefix for DeviceInfoLogger entries; CredentialCallback also reads it through its activity
     * reference.
     */
    public String logTag = "QtLoginActivity---";

    /**
     * Cached copy of the "remember_password" preference. It is read again on every login result,
     * so a change made after initView still decides whether the account is saved.
     */
    public boolean rememberPassword = false;

    /**
     * Refreshed from the clipboard each time the window gains focus. It may be null, and it is
     * forwarded as is to LoginCheckEmailActivity.
     */
    public String invitationCode;
    /**
     * Built in initView only after the first resetLoginInput call, which is why resetLoginInput
     * checks it for null.
     */
    public EmailSuggestWatcher emailInputHelper;

    /**
     * Static callback holding an explicit activity reference. Success goes to
     * handleGoogleCredential, while any GetCredentialException, including a user cancel, is only
     * logged and shows nothing on screen.
     */
    public static class CredentialCallback implements CredentialManagerCallback<GetCredentialResponse, GetCredentialException> {

        private final QtLoginActivity activity;

        public CredentialCallback(QtLoginActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onResult(final GetCredentialResponse result) {
            activity.handleGoogleCredential(result);
        }

        @Override
        public void onError(@NonNull final GetCredentialException e) {
            DeviceInfoLogger.logValue(activity.logTag + " google Login error" + e.getMessage());
        }
    }

    /**
     * Registered during field initialisation because registerForActivityResult must run before the
     * activity is started. Only goToCheckEmail uses it, and only in container mode.
     */
    public final ActivityResultLauncher<Intent> loginResultLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                    this::handleActivityResult);

    /**
     * Passes success upward only when both container mode is on and the child returned RESULT_OK.
     * In every other case, such as backing out of the email check, the user stays on this screen.
     */
    private void handleActivityResult(ActivityResult result) {
        if (getIntent().getBooleanExtra("activityContainerLogin", false)
                && result.getResultCode() == RESULT_OK) {
            // 通知父Activity登录成功
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public ActivityQtLoginBinding inflateBinding() {
        return ActivityQtLoginBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        DeviceInfoLogger.logValue(logTag + "initView");
        // Sends the current version literal to the server. The versionInfo observer compares the
        // reply against the same literal to decide whether to offer an update.
        viewModel.getVersionInfo("1.0.27");
        binding.tvLogin.setText(getString(R.string.login_login) + "/" + getString(R.string.login_register));
        // 1. 初始化 Credential Manager
        credentialManager = CredentialManager.create(this);
        // The main-thread executor makes CredentialCallback run on the UI thread, where it can
        // call the view model and touch views.
        executor = ContextCompat.getMainExecutor(this);
        // Substation info is requested only when a network is available. Offline, the email setup
        // from the next line stays as it is.
        if (NetworkUtil.isNetworkConnected(this)) {
            viewModel.loadSubstationInfo();
        }
        // At this point emailInputHelper is still null, so this call only sets loginType and the
        // email hint.
        resetLoginInput(loginType, defaultLoginType);

        binding.tvService.setOnClickListener(new DebounceClickListener(this::onServiceClick));

        // Pre-fills the email field with the last saved account when remembering is enabled.
        rememberPassword = KvStore.getBoolean("remember_password", false);
        if (rememberPassword) {
            binding.edAccount.setText(KvStore.getString("account", ""));
        }
        binding.edAccount.setOnFocusChangeListener(this::onEmailFocusChanged);

        // 初始化 helper
        emailInputHelper = new EmailSuggestWatcher(this, binding.edAccount);
        // loginType is 2 here, so email suggestions start enabled.
        emailInputHelper.setEnabled(loginType == 2);

        // 同意/不同意
        binding.ivSelect.setOnClickListener(this::toggleAgreementCheck);
        binding.tvAgree.setOnClickListener(this::toggleAgreementCheckFromText);
        binding.tvLogin.setOnClickListener(new DebounceClickListener(this::onLoginClick));
        binding.tvLanguage.setOnClickListener(new DebounceClickListener(this::onLanguageClick));
        binding.googleLayout.setOnClickListener(this::onGoogleLoginClick);
        setupAgreementText();
        fetchConfig();
    }

    /**
     * Builds request parameters from this context and reports them as an app event. Nothing in
     * this class observes a response.
     */
    public final void fetchConfig() {
        // 3. 提交至 ViewModel
        viewModel.reportAppEvent(PhoneDataUtils.getDeviceParams(this));
    }

    private void noOp() {
    }

    @Override
    public LoginViewModel createViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(LoginViewModel.class);
    }

    @Override
    public void initObserver() {
        // The emitted item is ignored; updateLoginTypes reads the stored site info from
        // SubstationInfoCache instead.
        viewModel.substationInfo.observe(this, item -> {
            updateLoginTypes();
        });
        viewModel.loginResult.observe(this, data -> {
            DeviceInfoLogger.logValue("Login button success:");
            Logger.log("cccccc", "phoneLoginLiveData--------------->");
            // Saves the trimmed email only when remembering is on. Otherwise it removes both the
            // stored account and the stored password.
            rememberPassword = KvStore.getBoolean("remember_password", false);
            if (rememberPassword) {
                KvStore.putString("account", binding.edAccount.getText().toString().trim());
            } else {
                KvStore.remove("account");
                KvStore.remove("password");
            }
            onLoginResult(data);
        });
        // Final step of a successful login. Container mode returns RESULT_OK; otherwise
        // MainActivity starts and finishAffinity removes this task's activities so Back cannot
        // return to login.
        viewModel.userInfo.observe(this, data -> {
            if (getIntent().getBooleanExtra("activityContainerLogin", false)) {
                setResult(RESULT_OK);
                finish();
                return;
            }
            DeviceInfoLogger.logValue("getUserInfo success:" + data.getUserId());
            Logger.log("cccccc", "userInfoLiveData--------------->");
            IntentBuilder.create(MainActivity.class).withContext2(this).start();
            finishAffinity();
        });
        // Any emitted error code opens the captcha slider dialog, whatever the code's value.
        viewModel.loginErrorCode.observe(this, data -> {
            Logger.log("cccccc", "phoneLoginErrorLiveData--------------->");
            showInputDialog();
        });
        viewModel.versionInfo.observe(this, info -> {
            //防止版本弹框重复弹出
            if (ZwsjApplication.instance.updateDialogShown) return;
            // Only equality is tested. A reply of "1.0.27" shows nothing, while any other
            // non-empty name, even a lower one, shows the dialog.
            if (info == null || TextUtils.isEmpty(info.getVersionName()) || info.getVersionName().equals("1.0.27"))
                return;
            ZwsjApplication.instance.updateDialogShown = true;
            DialogManager.getInstance().showVersionInfoDialog(this, info, new UpdateAppDialog.UpdateCallback() {
                @Override
                public void onConfirm() {
                    requestUpdateInstall(info);
                }

                @Override
                public void cancel() {
                    // A forced update closes every activity when dismissed; an optional one just
                    // closes the dialog.
                    if (info.isForceFlag()) {
                        finishAffinity();
                    }
                }
            });

        });
        // The Firebase sign_up event is logged for every Google login result, before the shared
        // handling in onLoginResult.
        viewModel.googleLoginResult.observe(this, data -> {
            logGoogleSignUp();
            onLoginResult(data);
        });
    }

    @Override
    public void updateLoginTypes() {
        loginType = 2;
        SubstationGetInfoBean substationGetInfoBean = SubstationInfoCache.getInstance().getInfo();
        if (substationGetInfoBean != null && substationGetInfoBean.getLoginTypeList() != null) {
            if (substationGetInfoBean.getLoginTypeList().size() < 2) {
                if (substationGetInfoBean.getLoginTypeList().contains(1))
                    loginType = 2;
                else if (substationGetInfoBean.getLoginTypeList().contains(2))
                    loginType = 2;
                resetLoginInput(loginType, defaultLoginType);
            }
        }
    }

    /**
     * Ignores both parameters. It always forces email mode, enables suggestions once the helper
     * exists, and sets the email hint.
     */
    private void resetLoginInput(int loginType, int defaultLoginType) {
        this.loginType = 2;
        if (emailInputHelper != null) emailInputHelper.setEnabled(true);
        binding.edAccount.setHint(getString(R.string.login_please_enter_email));
    }

    /**
     * Switches the field border to the primary-colour stroke while focused and back to the line
     * stroke when focus leaves.
     */
    public final void onEmailFocusChanged(View v, boolean hasFocus) {
        binding.edAccount.setBackgroundResource(hasFocus ?
                R.drawable.bg_radius_4dp_stroke_color_primary : R.drawable.bg_radius_4dp_stoke_color_line_stroke);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The timer may never have been created, hence the null check before cancelling.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    private void showInputDialog() {
        new BlockPuzzleDialog(this, "login", new BlockPuzzleDialog.CaptchaVerifyListener() {
            @Override
            public void onVerified(String captcha) {
            }
        }).show();
    }

    /**
     * A null result is ignored. A non-empty access token leads to getUserInfo and then the
     * userInfo observer. An empty token opens TeamLoginDialog, and only an action with type 2 calls
     * teamLogin with the entered invite code and the server's auth key.
     */
    private void onLoginResult(LoginBean loginBean) {
        if (loginBean != null) {
            if (!TextUtils.isEmpty(loginBean.getAccess_token())) {
                viewModel.getUserInfo();
            } else {
                new TeamLoginDialog(this, loginBean, new ActionCallback() {
                    @Override
                    public void onAction(int type, String inviteCode) {
                        if (type == 2) {
                            viewModel.teamLogin(inviteCode, loginBean.getAuthKey());
                        }
                    }
                }).show();
            }
        }
    }

    /**
     * Wrapped in DebounceClickListener by initView. The checks run in order (empty input, then
     * email format, then agreement), and each failure shows a toast and stops.
     */
    private void onLoginClick(View v) {
        DeviceInfoLogger.logValue(logTag + "click Login");

        String email = binding.edAccount.getText().toString().trim();
        if (TextUtils.isEmpty(email)) {
            // loginType is always 2 by this point, so in practice the email prompt is shown.
            if (this.loginType == 1) {
                Toaster.show(getString(R.string.login_please_enter_phone));
            } else if (this.loginType == 2) {
                Toaster.show(getString(R.string.login_please_enter_email));
            }
            return;
        }
        // Re-reads and trims the same field, giving the value already held in email.
        boolean validEmail = PasswordRules.isValidEmail(binding.edAccount.getText().toString().trim());
        if (!validEmail) {
            Toaster.show(R.string.login_enter_email_error);
            return;
        }


        // An unchecked agreement opens a dialog whose confirm action continues to goToCheckEmail.
        // This method does not set the checkbox itself.
        if (!binding.ivSelect.isSelected()) {
            new AgreementTipDialog(this, 2, () -> goToCheckEmail(email)).show();
        } else {
            goToCheckEmail(email);
        }
    }

    /**
     * Container mode launches through loginResultLauncher so the child's RESULT_OK can travel back
     * up; otherwise it starts a plain activity with no result.
     */
    public final void goToCheckEmail(String email) {
        Intent intent = new Intent(this, LoginCheckEmailActivity.class)
                .putExtra("invitationCode", invitationCode)
                .putExtra("email", email);
        // 仅在容器模式下使用ActivityResult
        if (getIntent().getBooleanExtra("activityContainerLogin", false)) {
            intent.putExtra("activityContainerLogin", true);
            loginResultLauncher.launch(intent);
        } else {
            startActivity(intent);
        }
    }

    /**
     * Base64 without padding turns n random bytes into ceil(4n/3) URL-safe characters on a single
     * line. For example, 32 bytes become 43 characters.
     */
    private String generateNonce(int length) {
        byte[] nonce = new byte[length];
        new SecureRandom().nextBytes(nonce);
        return Base64.encodeToString(nonce, Base64.NO_PADDING | Base64.NO_WRAP | Base64.URL_SAFE);
    }

    /**
     * Accepts only text beginning exactly with "cloud-team:" (case-sensitive) after trimming. For
     * example, "  cloud-team: AB12 " yields "AB12", while "cloud-team:" alone or any other text
     * yields null.
     */
    private String parseInvitationCode() {
        String clipboardText = readClipboardText();
        if (TextUtils.isEmpty(clipboardText)) {
            return null;
        }
        String content = clipboardText.trim();
        String prefix = "cloud-team:";
        if (!content.startsWith(prefix)) {
            return null;
        }
        String code = content.substring(prefix.length()).trim();
        return code.isEmpty() ? null : code;
    }

    /**
     * Reads only the first clip item as plain text. A missing service, an empty clip or a non-text
     * item all give null. Android limits clipboard reads to the focused app, which suits the call
     * from onWindowFocusChanged.
     */
    private String readClipboardText() {
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        if (clipboardManager == null || !clipboardManager.hasPrimaryClip()) {
            return null;
        }
        ClipData clipData = clipboardManager.getPrimaryClip();
        if (clipData == null || clipData.getItemCount() <= 0) {
            return null;
        }
        ClipData.Item item = clipData.getItemAt(0);
        if (item == null) {
            return null;
        }
        CharSequence text = item.getText();
        return text == null ? null : text.toString();
    }

    // 4. 处理凭证
    private void handleGoogleCredential(GetCredentialResponse result) {
        // Only a CustomCredential of the Google ID-token type is accepted. Any other credential is
        // logged and the login silently stops.
        Credential credential = result.getCredential();

        if (credential instanceof CustomCredential) {
            CustomCredential customCredential = (CustomCredential) credential;

            if (GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL.equals(customCredential.getType())) {
                // 获取 Google ID Token
                Bundle data = customCredential.getData();
                // Parses the credential bundle into typed fields. Only the ID token is sent on,
                // and its result returns through the googleLoginResult observer.
                GoogleIdTokenCredential googleIdTokenCredential = GoogleIdTokenCredential.createFrom(data);

                String idToken = googleIdTokenCredential.getIdToken();

                // 提取用户信息
                String userId = googleIdTokenCredential.getId();
                String displayName = googleIdTokenCredential.getDisplayName();
                Uri profilePictureUri = googleIdTokenCredential.getProfilePictureUri();


                viewModel.googleLogin(idToken);

            } else {
                Log.e("GoogleSignIn", "未知的凭证类型: " + customCredential.getType());
            }
        } else {
            Log.e("GoogleSignIn", "未知的凭证类型");
        }
    }

    /**
     * Each tap builds a fresh 32-byte nonce and request and starts an asynchronous credential
     * fetch with no cancellation signal. The result arrives in CredentialCallback on the main
     * executor.
     */
    private void onGoogleLoginClick(View v) {
        DeviceInfoLogger.logValue(logTag + "click google Login");

        // 生成 nonce
        String nonce = generateNonce(32);


        // 配置 Google SignIn 选项
        GetSignInWithGoogleOption signInWithGoogleOption = new GetSignInWithGoogleOption.Builder("YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com").setNonce(nonce)
                .build();


        // 构建请求
        GetCredentialRequest request = new GetCredentialRequest.Builder()
                .addCredentialOption(signInWithGoogleOption)
                .build();

        // 发起登录请求
        credentialManager.getCredentialAsync(QtLoginActivity.this, request, null, executor, new CredentialCallback(QtLoginActivity.this));
    }


    /**
     * Builds one string from the agreement titles and finds each title's first occurrence with
     * indexOf, so a title repeated inside the prefix would be linked in the prefix instead. The
     * spans open AgreementActivity with types 1, 2 and 4.
     */
    private void setupAgreementText() {
        String prefix = getString(R.string.login_read_and_agreed);
        String userAgreement = getString(R.string.login_user_agreement);
        String and = getString(R.string.login_and);
        String privacyAgreement = getString(R.string.login_privacy_agreement);
        String disclaimerAgreement = getString(R.string.login_disclaimer_agreement);
        String fullText = prefix + userAgreement + and + privacyAgreement + and + disclaimerAgreement;
        SpannableStringBuilder spannable = new SpannableStringBuilder();
        spannable.append(fullText);
        int startUser = fullText.indexOf(userAgreement);
        int startPrivacy = fullText.indexOf(privacyAgreement);
        int startDisclaimer = fullText.indexOf(disclaimerAgreement);

        if (startUser >= 0) {
            // Tapping a link sets the primary colour as the tap highlight and opens the matching
            // agreement page.
            spannable.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View view) {
                    if (view instanceof TextView) {
                        ((TextView) view).setHighlightColor(getColor(R.color.color_primary));
                    }
                    Bundle bundle = new Bundle();
                    bundle.putInt("agreement_type", 1);

                    IntentBuilder.create(AgreementActivity.class).withContext2(QtLoginActivity.this).withExtras(bundle).start();
                }

                @Override
                public void updateDrawState(@NonNull android.text.TextPaint ds) {
                    ds.setColor(getColor(R.color.color_primary));
                    ds.setUnderlineText(false);
                    ds.clearShadowLayer();
                }
            }, startUser, startUser + userAgreement.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }


        // Same span pattern as the user agreement, with agreement type 2.
        if (startPrivacy >= 0) {
            spannable.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View view) {
                    if (view instanceof TextView) {
                        ((TextView) view).setHighlightColor(getColor(R.color.color_primary));
                    }
                    Bundle bundle = new Bundle();
                    bundle.putInt("agreement_type", 2);

                    IntentBuilder.create(AgreementActivity.class).withContext2(QtLoginActivity.this).withExtras(bundle).start();
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setColor(getColor(R.color.color_primary));
                    ds.setUnderlineText(false);
                    ds.clearShadowLayer();
                }
            }, startPrivacy, startPrivacy + privacyAgreement.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }

        // Same span pattern again, with agreement type 4.
        if (startDisclaimer >= 0) {
            spannable.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View view) {
                    if (view instanceof TextView) {
                        ((TextView) view).setHighlightColor(getColor(R.color.color_primary));
                    }
                    Bundle bundle = new Bundle();
                    bundle.putInt("agreement_type", 4);

                    IntentBuilder.create(AgreementActivity.class).withContext2(QtLoginActivity.this).withExtras(bundle).start();
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setColor(getColor(R.color.color_primary));
                    ds.setUnderlineText(false);
                    ds.clearShadowLayer();
                }
            }, startDisclaimer, startDisclaimer + disclaimerAgreement.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }

        binding.tvAgree.setText(spannable);
        binding.tvAgree.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Bound to tvLanguage. It opens the language dialog, and ExitListener restarts the app when
     * that dialog exits.
     */
    private void onLanguageClick(View v) {
        new LanguageDialog(this, new ExitListener(this)).show();
    }

    /**
     * Passes the exit type to LanguageManager, closes all activities in the task, then starts
     * SplashActivity. The app therefore restarts from its launch screen with the chosen setting.
     */
    public static class ExitListener implements ActionCallback {
        private final QtLoginActivity activity;

        public ExitListener(final QtLoginActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onAction(final int type, final String id) {
            LanguageManager.getInstance().setLanguageType(activity, type);
            activity.finishAffinity();
            IntentBuilder.create(SplashActivity.class).withContext2(activity).start();
        }
    }

    /**
     * Shows a "no service" toast when site info is missing or all eight contact channels are
     * empty. Otherwise it opens the service dialog, which feeds its selection to
     * onServiceItemSelected.
     */
    private void onServiceClick(View v) {
        SubstationGetInfoBean getInfoBean = SubstationInfoCache.getInstance().getInfo();
        if (getInfoBean != null) {
            if (TextUtils.isEmpty(getInfoBean.getOnlineCustomerService()) &&
                    TextUtils.isEmpty(getInfoBean.getServiceEmail()) &&
                    TextUtils.isEmpty(getInfoBean.getServiceDiscorsd()) &&
                    TextUtils.isEmpty(getInfoBean.getServiceFacebook()) &&
                    TextUtils.isEmpty(getInfoBean.getServiceTelegram()) &&
                    TextUtils.isEmpty(getInfoBean.getServiceQq()) &&
                    TextUtils.isEmpty(getInfoBean.getServiceWeixinQrcode()) &&
                    TextUtils.isEmpty(getInfoBean.getServiceWhatsappQrcode())) {
                Toaster.show(getString(R.string.no_service));
            } else {
                DialogManager.getInstance().showSubstationDialog(this, getInfoBean, QtLoginActivity.this::onServiceItemSelected);
            }
        } else {
            Toaster.show(getString(R.string.no_service));
        }
    }

    /**
     * Type 3 opens the external service entry and type 1 opens KefuActivity. Any other type is
     * ignored.
     */
    public final void onServiceItemSelected(MineServiceItem item) {
        if (item.getType() == 3) {
            DialogManager.getInstance().showServiceDialog(this, item);
        } else if (item.getType() == 1) {
            IntentBuilder.create(KefuActivity.class)
                    .withContext2(QtLoginActivity.this)
                    .start();
        }
    }

    /**
     * Both the icon and the agreement text flip the same selected state, which onLoginClick reads
     * as consent.
     */
    private void toggleAgreementCheck(View v) {
        binding.ivSelect.setSelected(!binding.ivSelect.isSelected());
    }

    private void toggleAgreementCheckFromText(View v) {
        // A tap on a link inside the text opens that agreement and leaves consent as it is.
        if (binding.tvAgree.getSelectionStart() != -1) {
            return;
        }
        binding.ivSelect.setSelected(!binding.ivSelect.isSelected());
    }

    /**
     * Runs on every focus gain while the activity is alive, so a code copied in another app is
     * picked up on return. Clipboard text without the prefix resets invitationCode to null.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus && !isFinishing() && !isDestroyed()) {
            invitationCode = parseInvitationCode();
        }
    }

    /**
     * Records a Firebase "sign_up" event with method "google".
     */
    public final void logGoogleSignUp() {
        Bundle bundle = new Bundle();
        bundle.putString("method", "google");
        FirebaseAnalytics.getInstance(this).logEvent("sign_up", bundle);
    }

    /**
     * Requests the install-packages permission before downloading. Once granted, the APK download
     * uses the application context so it is not tied to this activity. A denial shows a toast
     * asking for manual granting.
     */
    private void requestUpdateInstall(VersionInfo info) {
        PermissionRequester.with(QtLoginActivity.this)
                .permission("android.permission.REQUEST_INSTALL_PACKAGES")
                .request(new PermissionCallback() {

                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean all) {
                        CloudDriveDownloader.getInstance().downloadApk(CommonApplication.instance.getApplicationContext(), info.getDownloadUrl());
                    }

                    @Override
                    public void onDenied(@NonNull List<String> permissions, boolean never) {
                        PermissionCallback.super.onDenied(permissions, never);
                        Toaster.show(getString(R.string.castscreen_please_manually_grant_permission));
                    }
                });
    }

    /**
     * Entry points for the listener and callback classes below: they forward to
     * goToCheckEmail, handleGoogleCredential and logTag.
     */
    public static void dispatchEmailCheck(QtLoginActivity activity, String email) {
        activity.goToCheckEmail(email);
    }

    public static void dispatchCredential(QtLoginActivity activity, GetCredentialResponse result) {
        activity.handleGoogleCredential(result);
    }

    public static String getLogTag(QtLoginActivity activity) {
        return activity.logTag;
    }

    /**
     * When the agreement tip is confirmed, the flow continues to the email check with the email
     * captured at click time.
     */
    public static class EmailConfirmListener implements AgreementTipDialog.AgreeListener {
        public final QtLoginActivity activity;
        public final String email;

        public EmailConfirmListener(QtLoginActivity activity, String email) {
            this.activity = activity;
            this.email = email;
        }

        @Override
        public void onAgree() {
            QtLoginActivity.dispatchEmailCheck(this.activity, this.email);
        }
    }

    /**
     * Applies the chosen language type, clears the task and restarts from SplashActivity, so every
     * screen is rebuilt with the new language.
     */
    public static class ForceLogoutListener implements ActionCallback {
        public final QtLoginActivity activity;

        public ForceLogoutListener(QtLoginActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onAction(int type, String data) {
            LanguageManager.getInstance().setLanguageType(this.activity, type);
            this.activity.finishAffinity();
            IntentBuilder.create(SplashActivity.class)
                    .withContext2(this.activity)
                    .start();
        }
    }

    /**
     * Success forwards the response to the activity. Errors are only logged with the activity's tag,
     * and the user sees no message.
     */
    public static class GoogleCredentialCallback implements CredentialManagerCallback<GetCredentialResponse, GetCredentialException> {
        public final QtLoginActivity activity;

        public GoogleCredentialCallback(QtLoginActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onResult(GetCredentialResponse result) {
            QtLoginActivity.dispatchCredential(this.activity, result);
        }

        @Override
        public void onError(GetCredentialException e) {
            FirestoreLogger.logDeviceEvent(QtLoginActivity.getLogTag(this.activity) + " google Login error" + e.getMessage());
        }
    }
}
