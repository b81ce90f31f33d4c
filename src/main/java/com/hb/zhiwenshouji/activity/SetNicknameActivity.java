/*
 * Lets the user enter a nickname, shows its trimmed length while they type, and sends it to
 * LoginViewModel on confirm. When nicknameResult emits, the screen shows a success toast, posts a
 * "set_nickname" event on EventBus and closes.
 */
package com.hb.zhiwenshouji.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.lifecycle.ViewModelProvider;

import com.hb.common.base.BaseMVVMActivity;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.databinding.ActivitySetNicknameBinding;
import com.hb.zhiwenshouji.viewmodel.LoginViewModel;
import com.hjq.toast.Toaster;

import org.greenrobot.eventbus.EventBus;

import keyvalue.KeyValue;

import app.util.DebounceClickListener;

/**
 * 设置昵称
 */
public class SetNicknameActivity extends BaseMVVMActivity<ActivitySetNicknameBinding, LoginViewModel> {


    @Override
    public ActivitySetNicknameBinding createViewBinding() {
        return ActivitySetNicknameBinding.inflate(getLayoutInflater());
    }

    @Override
    public LoginViewModel createViewModel(ViewModelProvider provider) {
        return provider.get(LoginViewModel.class);
    }

    @Override
    public void initObserve() {

        // 修改昵称
        viewModel.nicknameResult.observe(this, nickname -> {
            // Any emission counts as success; the emitted value itself is not read.
            Toaster.show(getResources().getString(R.string.login_set_success));
            EventBus.getDefault().post(new KeyValue("set_nickname"));
            finish();
        });

    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        binding.tvConfirm.setOnClickListener(new DebounceClickListener(v -> submitNickname()));

        binding.etNickname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateLengthCount();
            }
        });

    }

    /**
     * Counts after trimming, so "  ab " shows 2. Length counts UTF-16 units, so a character
     * outside the basic plane counts as 2.
     */
    public final void updateLengthCount() {
        String input = binding.etNickname.getText().toString().trim();
        if (TextUtils.isEmpty(input)) {
            binding.tvNum.setText("0");
        } else {
            binding.tvNum.setText("" + input.length());
        }
    }

    /**
     * Blank or whitespace-only input stops here with a prompt; otherwise the trimmed text is sent,
     * and the screen waits for nicknameResult to close.
     */
    public final void submitNickname() {
        String nickname = binding.etNickname.getText().toString().trim();
        if (TextUtils.isEmpty(nickname)) {
            Toaster.show(getResources().getString(R.string.login_please_enter_nick_name));
            return;
        }
        viewModel.updateNickname(nickname);
    }

}
