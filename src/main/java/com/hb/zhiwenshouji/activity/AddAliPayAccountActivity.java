/*
 * Form that adds or replaces an Alipay account, with the mode chosen by the type extra. Submitting
 * collects the trimmed name, account, phone and email, plus the password when replacing, and hands
 * them to PromotionViewModel. Either success observer shows a toast, hands KeyValue
 * bind_alipay_account to EventBus.getDefault().post, and closes the screen.
 */
package com.hb.zhiwenshouji.activity;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.hb.common.base.BaseMVVMActivity;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.databinding.ActivityAddAlipayAccountBinding;
import com.hb.zhiwenshouji.viewmodel.PromotionViewModel;
import com.hjq.toast.Toaster;

import org.greenrobot.eventbus.EventBus;

import app.keyvalue.KeyValue;
import app.util.DebounceClickListener;
import app.util.IntentBuilder;

public class AddAliPayAccountActivity extends BaseMVVMActivity<ActivityAddAlipayAccountBinding, PromotionViewModel> {

    /**
     * 0 means add. Any other value means replace, which also shows the secure password row and
     * sends the password field.
     */
    public int accountType = 0;

    @Override
    public void initObserver() {
        viewModel.bindAlipayResult.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String message) {
                Toaster.show(getString(R.string.operate_success));
                EventBus.getDefault().post(new KeyValue("bind_alipay_account"));
                finish();
            }
        });

        // Handled the same way as bindAlipayResult, so both modes end identically.
        viewModel.rebindAlipayResult.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String message) {
                Toaster.show(getString(R.string.operate_success));
                EventBus.getDefault().post(new KeyValue("bind_alipay_account"));
                finish();
            }
        });
    }

    @Override
    public PromotionViewModel createViewModel(ViewModelProvider provider) {
        return provider.get(PromotionViewModel.class);
    }

    @Override
    public ActivityAddAlipayAccountBinding createViewBinding() {
        return ActivityAddAlipayAccountBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // A missing extra defaults to 0, which is add mode.
        accountType = getIntent().getIntExtra("type", 0);
        binding.codeLayout.setVisibility(accountType == 0 ? View.GONE : View.VISIBLE);
        binding.titleBar.setTitle(getString(accountType == 0 ? R.string.add_alipay_account
                : R.string.replace_alipay_account));

        binding.tvAdd.setOnClickListener(new DebounceClickListener(
                view -> submitAccount(view)));
        binding.tvSecurePwd.setOnClickListener(new DebounceClickListener(
                view -> openSecurePasswordManager(view)));
    }


    private void submitAccount(View v) {
        String name = binding.edName.getText().toString().trim();
        String alipayAccount = binding.edNumber.getText().toString().trim();

        String phone = binding.edPhone.getText().toString().trim();
        String email = binding.edEmail.getText().toString().trim();
        String pass = binding.edPwd.getText().toString().trim();

        // Add mode calls bindAlipay and ignores the password field; replace mode calls
        // rebindAlipay with it. No checks are made here, so empty fields reach the view
        // model as empty strings.
        if (accountType == 0) {
            viewModel.bindAlipay(name, alipayAccount, phone, email);
        } else {
            viewModel.rebindAlipay(name, alipayAccount, phone, email, pass);
        }


    }

    private void openSecurePasswordManager(View v) {
        IntentBuilder.create(SecurePasswordManagerActivity.class)
                .withContext(this)
                .start();
    }
}
