/*
 * Lets the user change their password by entering the old one and the new one twice. Each entry is
 * checked on the device, and only then is the old/new pair passed to the view model. Any value
 * from the view model's changePasswordResult counts as success: it shows a toast and closes the
 * screen. Three flags record whether each field shows plain text. Each eye button flips its own
 * flag, then calls refreshPasswordVisibility, which applies the icon and masking of all three
 * fields from those flags.
 */
package com.hb.zhiwenshouji.activity;

import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.hb.common.base.BaseMVVMActivity;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.databinding.ActivityPassChangePasswordBinding;
import com.hb.zhiwenshouji.viewmodel.LoginViewModel;
import com.hjq.toast.Toaster;

import app.util.PasswordRules;
import app.util.DebounceClickListener;

/**
 * 修改密码
 */
public class PassChangePasswordActivity extends BaseMVVMActivity<ActivityPassChangePasswordBinding, LoginViewModel> {


    /**
     * One flag per field, where false means the field is masked. Only refreshPasswordVisibility
     * reads these flags, so changing one without calling it leaves the screen out of date.
     */
    public boolean showOldPassword = false;
    public boolean showNewPassword = false;
    public boolean showConfirmPassword = false;

    @Override
    public void initObserver() {
        // The emitted value is never inspected, so every emission shows the success toast and
        // finishes the activity.
        viewModel.changePasswordResult.observe(this, s -> {
            Toaster.show(getResources().getString(R.string.login_set_success));
            finish();
        });
    }

    @Override
    public LoginViewModel createViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(LoginViewModel.class);
    }

    @Override
    public ActivityPassChangePasswordBinding createViewBinding() {
        return ActivityPassChangePasswordBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // Only the submit and old-password eye clicks go through DebounceClickListener. The new
        // and confirm eye buttons use plain listeners.
        binding.submitButton.setOnClickListener(new DebounceClickListener(v -> submitPasswordChange()));

        binding.oldPasswordEye.setOnClickListener(new DebounceClickListener(v -> toggleOldPasswordVisibility(v)));
        binding.newPasswordEye.setOnClickListener(v -> toggleNewPasswordVisibility(v));

        binding.confirmPasswordEye.setOnClickListener(v -> toggleConfirmPasswordVisibility(v));
        // All flags start false, so this first pass masks all three fields and shows the hide icon
        // before any tap.
        refreshPasswordVisibility();
    }

    /**
     * The checks run in a fixed order, and the first one that fails shows its toast and returns.
     * The inputs are trimmed, so a field of only spaces counts as empty. Also, "abc123 " and
     * "abc123" count as matching.
     */
    public final void submitPasswordChange() {
        String oldPassword = binding.oldPasswordEdit.getText().toString().trim();
        String newPassword = binding.newPasswordEdit.getText().toString().trim();
        String confirmPassword = binding.confirmPasswordEdit.getText().toString().trim();
        if (TextUtils.isEmpty(oldPassword)) {
            Toaster.show(R.string.login_please_enter_old_pass);
            return;
        }
        if (TextUtils.isEmpty(newPassword)) {
            Toaster.show(R.string.login_please_enter_pass);
            return;
        }
        // The rule check comes before the confirmation checks, so a new password that breaks the
        // rules is reported even while the confirmation field is blank.
        if (!PasswordRules.isValid(newPassword)) {
            Toaster.show(R.string.login_pass_set_tip);
            return;
        }
        if (TextUtils.isEmpty(confirmPassword)) {
            Toaster.show(R.string.login_please_enter_pass_secend);
            return;
        }
        // The comparison is exact and case-sensitive, applied to the trimmed strings.
        if (!newPassword.equals(confirmPassword)) {
            Toaster.show(R.string.login_please_enter_pass_secend_again);
            return;
        }

        // This is the only path to the view model, and it is reached only after all five checks
        // pass.
        viewModel.changePassword(oldPassword, newPassword);
    }

    private void toggleOldPasswordVisibility(View v) {
        showOldPassword = !showOldPassword;
        refreshPasswordVisibility();
    }

    private void toggleNewPasswordVisibility(View v) {
        showNewPassword = !showNewPassword;
        refreshPasswordVisibility();
    }

    private void toggleConfirmPasswordVisibility(View v) {
        showConfirmPassword = !showConfirmPassword;
        refreshPasswordVisibility();
    }

    /**
     * For each field in turn, it queues a cursor move if the field has focus, then sets the eye
     * icon and the masking from that field's flag.
     */
    private void refreshPasswordVisibility() {
        // The move is posted, so it runs after the transformation change below has been applied in
        // this pass. Fields without focus, or with no cursor (selection start of -1), are left
        // alone.
        if (binding.oldPasswordEdit.hasFocus() && binding.oldPasswordEdit.getSelectionStart() != -1) {
            binding.oldPasswordEdit.post(() -> moveOldPasswordCursorToEnd());
        }
        binding.oldPasswordEye.setImageDrawable(getDrawable(showOldPassword ? R.drawable.ic_show_pwd : R.drawable.ic_hide_pwd));
        // HideReturnsTransformationMethod shows the text as typed, while
        // PasswordTransformationMethod masks each character.
        binding.oldPasswordEdit.setTransformationMethod(showOldPassword ?
                HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());

        if (binding.newPasswordEdit.hasFocus() && binding.newPasswordEdit.getSelectionStart() != -1) {
            binding.newPasswordEdit.post(() -> moveNewPasswordCursorToEnd());
        }
        binding.newPasswordEye.setImageDrawable(getDrawable(showNewPassword ? R.drawable.ic_show_pwd : R.drawable.ic_hide_pwd));
        binding.newPasswordEdit.setTransformationMethod(showNewPassword ?
                HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());

        if (binding.confirmPasswordEdit.hasFocus() && binding.confirmPasswordEdit.getSelectionStart() != -1) {
            binding.confirmPasswordEdit.post(() -> moveConfirmPasswordCursorToEnd());
        }
        binding.confirmPasswordEye.setImageDrawable(getDrawable(showConfirmPassword ? R.drawable.ic_show_pwd : R.drawable.ic_hide_pwd));
        binding.confirmPasswordEdit.setTransformationMethod(showConfirmPassword ?
                HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
    }

    private void moveOldPasswordCursorToEnd() {
        // It puts the cursor after the last character. For example, with 8 characters typed, the
        // selection becomes 8.
        binding.oldPasswordEdit.setSelection(binding.oldPasswordEdit.getText().length());
    }
    private void moveConfirmPasswordCursorToEnd() {
        binding.confirmPasswordEdit.setSelection(binding.confirmPasswordEdit.getText().length());
    }

    public final void moveNewPasswordCursorToEnd() {
        binding.newPasswordEdit.setSelection(binding.newPasswordEdit.getText().length());
    }
}
