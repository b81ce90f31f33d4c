/*
 * Lets the user edit a member's name, starting from the "name" intent extra. It returns the result
 * by posting a KeyValue keyed "modify_member_name" on the default EventBus, then closes. initView
 * fills the field and wires a live character counter, a clear button and a debounced save, and
 * onSubmitClick trims the text and refuses an empty result.
 */
package com.hb.zhiwenshouji.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.hb.common.base.BaseMVVMActivity;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.databinding.ActivityModifyMemberNameBinding;
import com.hb.zhiwenshouji.viewmodel.MemberManageViewModel;
import com.hjq.toast.Toaster;

import keyvalue.KeyValue;

import org.greenrobot.eventbus.EventBus;

import app.util.DebounceClickListener;

public class ModifyMemberNameActivity extends BaseMVVMActivity<ActivityModifyMemberNameBinding, MemberManageViewModel> {

    public String currentName;

    @Override
    public void initObserver() {

    }

    @Override
    public MemberManageViewModel createViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(MemberManageViewModel.class);
    }

    @Override
    public ActivityModifyMemberNameBinding createViewBinding() {
        return ActivityModifyMemberNameBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        // Seeds both the text field and the first counter value; this first value uses the
        // untrimmed length, while every later update uses the trimmed length.
        currentName = getIntent().getStringExtra("name");
        binding.edit.setText(currentName);
        binding.tvNum.setText(currentName.length() + "/16");
        binding.ivClear.setOnClickListener(new DebounceClickListener(this::onClearClick));
        binding.tvSave.setOnClickListener(new DebounceClickListener(this::onSubmitClick));

        binding.edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Counts trimmed characters, so "  Tom " shows "3/16", matching what onSubmitClick
                // would save.
                binding.tvNum.setText(binding.edit.getText().toString().trim().length() + "/16");
            }
        });
    }

    private void onClearClick(View view){
        // Clearing fires the watcher, which resets the counter to "0/16".
        binding.edit.setText("");
    }

    private void onSubmitClick(View view){
        String name = binding.edit.getText().toString().trim();
        // A name of only spaces trims to empty and is refused here with a toast, so nothing is
        // posted and the screen stays open.
        if(TextUtils.isEmpty(name)){
            Toaster.show(getString(R.string.mine_please_enter_name));
            return;
        }

        // hand the new name back to the member screen
        EventBus.getDefault().post(new KeyValue("modify_member_name", name));
        finish();
    }

    @Override
    public void initData() {

    }
}
