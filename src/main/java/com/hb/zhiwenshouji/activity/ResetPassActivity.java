/*
 * Drives a password-reset screen where the user picks phone or email, requests a verification
 * code, then enters a new password twice. initView wires the login-type radio group, which
 * switches the account field's label, hint and input type, and sets up the debounced buttons.
 * initData hides that radio group when the cached substation info lists fewer than two login
 * types. observeData turns the view model's area-code map into the groups the picker dialog shows,
 * starts a resend countdown when a code is sent, and returns to QtLoginActivity after a successful
 * reset.
 */
package com.hb.zhiwenshouji.activity;

import android.os.CountDownTimer;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

import androidx.lifecycle.ViewModelProvider;

import com.hb.common.base.BaseMVVMActivity;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.login.AreaCodeCh;
import com.hb.zhiwenshouji.bean.mine.SubstationGetInfoBean;
import com.hb.zhiwenshouji.databinding.ActivityResetPassBinding;
import com.hb.zhiwenshouji.viewmodel.LoginViewModel;
import com.hjq.toast.Toaster;

import app.model.AreaCodeGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.dialog.DialogManager;
import app.util.CommonUtils;
import app.util.DebounceClickListener;
import app.util.IntentBuilder;
import app.util.PasswordRules;
import app.util.SubstationInfoCache;
import app.prefs.Logger;

/**
 * 重置密码页
 */
public class ResetPassActivity extends BaseMVVMActivity<ActivityResetPassBinding, LoginViewModel> {
    /**
     * Holds the latest timer started by startCountdown so onDestroy can cancel it.
     */
    public CountDownTimer countDownTimer; // 倒计时
    /**
     * 地区数据列表
     */
    public List<AreaCodeGroup> areaCodeGroups = new ArrayList<>();

    @Override
    public void initView() {
        // Requested up front so the picker usually has data by the first tap; onAreaCodeClick
        // loads again if the list is still empty.
        viewModel.loadAreaCodes();
        binding.tvAreaCode.setOnClickListener(new DebounceClickListener(this::onAreaCodeClick));
        // Two independent checks; an id matching neither radio button leaves the account field
        // unchanged.
        binding.rgLoginType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(checkedId == binding.rbPhone.getId()){
                    // The area-code prefix is shown only for phone entry, and the submit and
                    // send-code paths read it only in phone mode.
                    binding.tvAreaCode.setVisibility(View.VISIBLE);
                    binding.tvAccountLabel.setText(getResources().getText(R.string.login_phone));
                    binding.etAccount.setHint(getResources().getText(R.string.login_please_enter_phone));
                    binding.etAccount.setInputType(InputType.TYPE_CLASS_NUMBER);
                }
                if(checkedId == binding.rbEmail.getId()){
                    binding.tvAreaCode.setVisibility(View.GONE);
                    binding.tvAccountLabel.setText(getResources().getText(R.string.login_email));
                    binding.etAccount.setHint(getResources().getText(R.string.login_please_enter_email));
                    binding.etAccount.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                }
            }
        });

        binding.tvGetCode.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestResetCode();
            }
        }));
        binding.tvConfirm.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitResetByPassword();
            }
        }));
    }

    @Override
    public void initData() {
        SubstationGetInfoBean substationGetInfoBean = SubstationInfoCache.getInstance().getInfo();
        // With fewer than two login types the user gets no choice: a list containing 1 checks
        // phone, otherwise one containing 2 checks email, and the group is hidden. Checking a
        // button fires the listener from initView, so the label, hint and input type follow. Two
        // or more types leave the group visible.
        if(substationGetInfoBean.getLoginTypeList().size() < 2){
            if(substationGetInfoBean.getLoginTypeList().contains(1)){
                binding.rbPhone.setChecked(true);
            }else if(substationGetInfoBean.getLoginTypeList().contains(2)){
                binding.rbEmail.setChecked(true);
            }
            binding.rgLoginType.setVisibility(View.GONE);
        }
    }

    @Override
    public void observeData() {
        //地区列表的数据回调
        viewModel.areaCodeMap.observe(this, areaCodeMap ->{
            // Cleared first so a repeated emission, such as one after a reload from
            // onAreaCodeClick, replaces the groups instead of appending duplicates.
            areaCodeGroups.clear();

            // Each key becomes a group name, and every map in its list is flattened into one child
            // list. For example, {"A": [{"X":"+1"}, {"Y":"+86"}]} yields group A with children (X,
            // +1, unselected) and (Y, +86, selected).
            for (Map.Entry<String, List<Map<String, String>>> entry : areaCodeMap.entrySet()) {
                String key = entry.getKey();
                AreaCodeGroup areaCodeGroup = new AreaCodeGroup();
                areaCodeGroup.setGroupName(key);

                List<AreaCodeCh> subList = new ArrayList<>();
                List<Map<String, String>> maps = entry.getValue();
                for(int i = 0; i < maps.size(); i++){
                    for (Map.Entry<String, String> codeEntry : maps.get(i).entrySet()) {
                        String cityCn = codeEntry.getKey();
                        String areaCode = codeEntry.getValue();

                        // Entries whose code is exactly "+86" are created selected, so that entry
                        // is pre-marked in the picker; every other code starts unselected.
                        if(areaCode .equals("+86")){
                            AreaCodeCh areaCodeCh = new AreaCodeCh(cityCn, areaCode, true);
                            subList.add(areaCodeCh);
                        }else{
                            AreaCodeCh areaCodeCh = new AreaCodeCh(cityCn, areaCode, false);
                            subList.add(areaCodeCh);
                        }

                    }
                }
                areaCodeGroup.setAreaCodes(subList);
                areaCodeGroups.add(areaCodeGroup);
            }
        });

        //发送验证码结果
        viewModel.codeSent.observe(this, code -> {
            Logger.logTrace("cccccc", "codeLiveData--------------->");
            // The countdown starts only when codeSent emits, not on the tap itself.
            startCountdown();
        });

        //重置密码结果
        viewModel.passwordResetResult.observe(this, code -> {
            Logger.logTrace("cccccc", "resetPassLiveData--------------->");
            Toaster.show(getResources().getText(R.string.login_reset_pass_success));
            // Going to the login screen and finishing keeps Back from returning to this form.
            IntentBuilder.create(QtLoginActivity.class).withContext(this).start();
            finish();
        });
    }

    /**
     * 通过邮箱/电话号码 重置密码
     */
    private void submitResetByPassword(){
        // phoneNum also holds the email address in email mode. Every field is trimmed, so
        // whitespace-only input counts as empty and surrounding spaces never become part of the
        // password.
        String phoneNum = binding.etAccount.getText().toString().trim();
        String areaCode = binding.tvAreaCode.getText().toString().trim();
        String code = binding.etCode.getText().toString().trim();
        String pass = binding.etPass.getText().toString().trim();
        String secondPass = binding.etPassAgain.getText().toString().trim();

        // Both branches check in the same order: account, code, password, password rules,
        // confirmation, match, and account format last. The first failure shows its toast and
        // returns without any request.
        if(binding.rbPhone.isChecked()){
            if (TextUtils.isEmpty(phoneNum)) {
                Toaster.show(R.string.login_please_enter_phone);
                return;
            }
            if (TextUtils.isEmpty(code)) {
                Toaster.show(R.string.login_please_enter_code);
                return;
            }
            if (TextUtils.isEmpty(pass)) {
                Toaster.show(R.string.login_please_enter_pass);
                return;
            }
            // Only a password that fails PasswordRules reaches the tip toast; a valid one falls
            // through to the next check.
            if(PasswordRules.isValidPassword(pass)){
            }else{
                Toaster.show(R.string.login_pass_set_tip);
                return;
            }
            if (TextUtils.isEmpty(secondPass)) {
                Toaster.show(R.string.login_please_enter_pass_secend);
                return;
            }
            if(!pass.equals(secondPass)){
                Toaster.show(R.string.login_please_enter_pass_secend_again);
                return;
            }

            // The format check sees the code and number joined, so "+1" and "5551234" become
            // "+15551234", while the view model receives them separately.
            String phone = areaCode + phoneNum;
            if (!PasswordRules.isValidPhone(phone)) {
                Toaster.show(R.string.login_enter_phone_error);
                return;
            }
            viewModel.phoneResetPassword(phoneNum, areaCode, code, pass);
        }else{
            if (TextUtils.isEmpty(phoneNum)) {
                Toaster.show(R.string.login_please_enter_email);
                return;
            }
            if (TextUtils.isEmpty(code)) {
                Toaster.show(R.string.login_please_enter_code);
                return;
            }
            if (TextUtils.isEmpty(pass)) {
                Toaster.show(R.string.login_please_enter_pass);
                return;
            }
            if(PasswordRules.isValidPassword(pass)){
            }else{
                Toaster.show(R.string.login_pass_set_tip);
                return;
            }
            if (TextUtils.isEmpty(secondPass)) {
                Toaster.show(R.string.login_please_enter_pass_secend);
                return;
            }
            if(!pass.equals(secondPass)){
                Toaster.show(R.string.login_please_enter_pass_secend_again);
                return;
            }
            if (!PasswordRules.isValidEmail(phoneNum)) {
                Toaster.show(R.string.login_enter_email_error);
                return;
            }
            // The email path sends no area code.
            viewModel.emailResetPassword(phoneNum,  code, pass);
        }

    }

    /**
     * 获取验证码
     */
    private void requestResetCode(){
        String phoneNum = binding.etAccount.getText().toString().trim();
        String areaCode = binding.tvAreaCode.getText().toString().trim();

        // Only the account is checked here; the code and password fields are not read until
        // submit.
        if(binding.rbPhone.isChecked()){
            if (TextUtils.isEmpty(phoneNum)) {
                Toaster.show(R.string.login_please_enter_phone);
                return;
            }
            String phone = areaCode + phoneNum;
            if (!PasswordRules.isValidPhone(phone)) {
                Toaster.show(R.string.login_enter_phone_error);
                return;
            }
            // Both senders get the same leading argument 2; the email sender gets null as its
            // third argument.
            viewModel.sendPhoneCode(2, phoneNum, areaCode);
        }else{
            if (TextUtils.isEmpty(phoneNum)) {
                Toaster.show(R.string.login_please_enter_email);
                return;
            }
            if (!PasswordRules.isValidEmail(phoneNum)) {
                Toaster.show(R.string.login_enter_email_error);
                return;
            }
            viewModel.sendEmailCode(2, phoneNum, null);
        }
    }

    /**
     * 选择地区
     */
    private void onAreaCodeClick(View view) {
        // An empty list means no groups have arrived yet, so the tap triggers another load instead
        // of opening an empty dialog; the user taps again once observeData fills the list.
        if (areaCodeGroups != null && areaCodeGroups.size() > 0) {
            showAreaCodePicker();
        } else {
            viewModel.loadAreaCodes();
        }
    }

    /**
     * 弹出 地区列表
     */
    private void showAreaCodePicker() {
        DialogManager.getInstance()
                .showAreaCodeSelectDialog(ResetPassActivity.this, areaCodeGroups, (groupPosition, childPosition, areaCodeCh) -> {

                    // Selection is exclusive: every child in every group is cleared before the
                    // tapped one is marked, so the flags show a single choice when the dialog next
                    // opens. A groupPosition past the end skips both the flag update and the text
                    // change.
                    if(groupPosition < areaCodeGroups.size()){
                        for (int i = 0; i < areaCodeGroups.size(); i++) {
                            for (int j = 0; j < areaCodeGroups.get(i).getAreaCodes().size(); j++) {
                                areaCodeGroups.get(i).getAreaCodes().get(j).setSelected(false);
                            }
                        }

                        AreaCodeGroup areaCodeGroup = areaCodeGroups.get(groupPosition);
                        AreaCodeCh pickedEntry = areaCodeGroup.getAreaCodes().get(childPosition);
                        pickedEntry.setSelected(true);

                        // The text comes from the callback's areaCodeCh, and the send-code and
                        // submit paths read it back from this view.
                        binding.tvAreaCode.setText(areaCodeCh.getAreaCode());
                    }

                });
    }

    /**
     * 开始倒计时
     */
    private void startCountdown() {
        binding.tvGetCode.setEnabled(false);
        // The timer ticks every 1000 ms for the length from CommonUtils; integer division rounds
        // down, so 59999 ms remaining shows 59.
        countDownTimer = new CountDownTimer(CommonUtils.getVerifyCodeIntervalMillis(), 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                long seconds = millisUntilFinished / 1000;
                binding.tvGetCode.setText(String.format(getResources().getString(R.string.login_send_code_again), "" + seconds));
            }

            @Override
            public void onFinish() {
                // Re-enabled only here, so a new code can't be requested until the full interval
                // has run.
                binding.tvGetCode.setEnabled(true);
                binding.tvGetCode.setText(getResources()
                        .getText(R.string.login_send_code));
            }
        }.start();
    }

    @Override
    public ActivityResetPassBinding inflateBinding() {
        return ActivityResetPassBinding.inflate(getLayoutInflater());
    }

    @Override
    public LoginViewModel createViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(LoginViewModel.class);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks from touching the binding after the screen is gone; the
        // timer is null if no code was ever sent.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
