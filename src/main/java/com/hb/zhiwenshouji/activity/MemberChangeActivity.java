/*
 * Edits the name and remark of the member account passed in under "add_account_bean". initView
 * reads that extra, and initData fills the inputs from it, so initData needs initView to have run
 * first. submitChange sends the account's user ID with the new values to the view model. Its
 * updateAccountResult observer shows a toast, posts member_change and closes.
 */
package com.hb.zhiwenshouji.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.hb.common.base.BaseMVVMActivity;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.mine.member.WebAccountDetailBean;
import com.hb.zhiwenshouji.databinding.ActivityMemberChangeBinding;
import com.hb.zhiwenshouji.viewmodel.MemberManageViewModel;
import com.hjq.toast.Toaster;

import org.greenrobot.eventbus.EventBus;

import keyvalue.KeyValue;

import app.util.DebounceClickListener;

public class MemberChangeActivity extends BaseMVVMActivity
        <ActivityMemberChangeBinding, MemberManageViewModel>{
    /**
     * Null when the extra is missing. The form then starts blank and submit sends nothing.
     */
    public WebAccountDetailBean accountDetail;
    @Override
    public void initObservers() {
        viewModel.updateAccountResult.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String string) {
                Toaster.show(getResources().getString(R.string.mine_change_success));
                EventBus.getDefault().post(new KeyValue("member_change"));
                finish();
            }
        });
    }

    @Override
    public MemberManageViewModel createViewModel(ViewModelProvider mProvider) {
        return mProvider.get(MemberManageViewModel.class);
    }

    @Override
    public ActivityMemberChangeBinding createBinding() {
        return ActivityMemberChangeBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        if (accountDetail!=null){
            binding.accountNameInput.setText(accountDetail.getName());
            // The remark is only filled in when it is non-empty; the name is set even when null.
            if (!TextUtils.isEmpty(accountDetail.getRemark())){
                binding.remarkInput.setText(accountDetail.getRemark());
            }
        }
    }

    @Override
    public void initView() {
        accountDetail = (WebAccountDetailBean) getIntent().getSerializableExtra("add_account_bean");

        binding.submitButton.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitChange();
            }
        }));
    }

    public final void submitChange() {
        String accountName = binding.accountNameInput.getText().toString().trim();
        String accountRemark = binding.remarkInput.getText().toString().trim();
        if (TextUtils.isEmpty(accountName)){
            Toaster.show(getResources().getString(R.string.mine_please_enter_name));
            return;
        }

        // Once the name passes the check, the update is only sent if an account was passed in.
        if (accountDetail!=null){
            viewModel.updateAccount(accountDetail.getUserId(),accountName,accountRemark);
        }
    }
}
