/*
 * Lets the user edit a member's remark, starting from the "remark" intent extra. It returns the
 * trimmed text by posting a KeyValue keyed "modify_member_remark" on the default EventBus, then
 * closes. The flow matches the name screen, with a 100-character counter and an empty-remark check
 * on save.
 */
package com.hb.zhiwenshouji.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.hb.common.base.BaseMVVMActivity;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.databinding.ActivityModifyMemberRemarksBinding;
import com.hb.zhiwenshouji.viewmodel.MemberManageViewModel;
import com.hjq.toast.Toaster;

import keyvalue.KeyValue;

import org.greenrobot.eventbus.EventBus;

import app.util.DebounceClickListener;

public class ModifyMemberRemarksActivity extends BaseMVVMActivity<ActivityModifyMemberRemarksBinding, MemberManageViewModel> {

    public String currentRemark;

    @Override
    public void initObserver() {

    }

    @Override
    public MemberManageViewModel createViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(MemberManageViewModel.class);
    }

    @Override
    public ActivityModifyMemberRemarksBinding createViewBinding() {
        return ActivityModifyMemberRemarksBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        // The extra is written into the field before the watcher is attached, so tvNum first
        // changes on the user's first edit rather than here.
        currentRemark = getIntent().getStringExtra("remark");
        binding.edit.setText(currentRemark);

        binding.ivClear.setOnClickListener(new DebounceClickListener(this::onClearClick));

        binding.edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Unlike the save path, this counts untrimmed text, so " note " shows "6/100"
                // while "note" is what gets posted.
                binding.tvNum.setText(binding.edit.getText().toString().length() + "/100");
            }
        });
        binding.tvSave.setOnClickListener(new DebounceClickListener(this::onSubmitClick));
    }

    @Override
    public void initData() {

    }

    private void onClearClick(View view){
        // Clearing also triggers the watcher, so the counter drops to "0/100".
        binding.edit.setText("");
    }

    private void onSubmitClick(View view){
        String remark = binding.edit.getText().toString().trim();
        // Empty or whitespace-only input shows a toast and returns, so nothing is posted and the
        // screen stays open.
        if(TextUtils.isEmpty(remark)){
            Toaster.show(getString(R.string.input_remark_please));
            return;
        }

        // hand the new remark back to the member screen
        EventBus.getDefault().post(new KeyValue("modify_member_remark", remark));
        finish();
    }
}
