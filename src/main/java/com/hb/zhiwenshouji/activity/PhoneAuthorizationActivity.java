/*
 * Builds an authorization order from the chosen containers, a target account, a security password,
 * a duration and the agreement checkbox, then calls HomeViewModel.createOrder. Containers come
 * either from the "sid" intent extra, as a one-item list, or from BatchSelectPhoneActivity through
 * the "batch_select_phone" event, which replaces the list. duration changes through the minus and
 * plus buttons or through a dialog, and tvNum is updated each time. On success the screen posts
 * "refresh_home_list" on the event bus and closes.
 */
package com.hb.zhiwenshouji.activity;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.hb.common.base.BaseMVVMActivity;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.databinding.ActivityPhoneAuthorizationBinding;
import com.hb.zhiwenshouji.viewmodel.HomeViewModel;
import com.hjq.toast.Toaster;

import java.util.ArrayList;
import java.util.List;

import app.dialog.DialogManager;

import org.greenrobot.eventbus.EventBus;

import keyvalue.KeyValue;

import app.util.DebounceClickListener;
import app.util.IntentBuilder;

public class PhoneAuthorizationActivity
        extends BaseMVVMActivity<ActivityPhoneAuthorizationBinding, HomeViewModel> {

    public String sid;
    /**
     * Null until the intent extra or an event supplies it; onSubmit refuses to send while it is
     * null or empty.
     */
    public List<String> sids;
    /**
     * Starts at 1. The minus button stops at 1, while the plus button and the dialog set no upper
     * bound here.
     */
    public int duration = 1; // 授权时长

    @Override
    public HomeViewModel createViewModel(ViewModelProvider provider) {
        return provider.get(HomeViewModel.class);
    }

    @Override
    public ActivityPhoneAuthorizationBinding inflateBinding() {
        return ActivityPhoneAuthorizationBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {

    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void onEventMessage(KeyValue event) {
        super.onEventMessage(event);
        String key = event.getKey();
        // The event's list replaces the earlier selection, including any sid taken from the
        // intent, and the count label is redrawn from its size.
        if (key.equals("batch_select_phone")) {
            // 批量选择云手机返回
            sids = (List<String>) event.getValue();
            updateSelectedCount(sids.size()); // 更新选中数量
        }
    }

    @Override
    public void observeViewModel() {
        viewModel.createOrderResult.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String unused) {
                Toaster.show(getString(R.string.operate_success));
                // Tells other subscribers to reload their list before this screen closes.
                EventBus.getDefault().post(new KeyValue("refresh_home_list"));
                finish();
            }
        });
    }

    @Override
    public void initView() {
        // 传入的云手机 sid
        sid = getIntent().getStringExtra("sid");
        // A missing or empty extra leaves sids null and the count label unset until a selection
        // event arrives.
        if (!TextUtils.isEmpty(sid)) {
            sids = new ArrayList<>();
            sids.add(sid);
            updateSelectedCount(sids.size()); // 更新选中数量
        }

        // 返回
        binding.ivBack.setOnClickListener(new DebounceClickListener(view -> onBackClick(view)));

        // 跳转到云手机列表页面
        binding.selectPhoneLayout.setOnClickListener(new DebounceClickListener(view -> onSelectPhone(view)));

        // 跳转到安全密码管理页
        binding.tvSecurePwd.setOnClickListener(new DebounceClickListener(view -> onSecurePassword(view)));

        // 跳转到授权记录页
        binding.rightLayout.setOnClickListener(new DebounceClickListener(view -> onRecord(view)));

        // 减少授权时长
        binding.tvSubtract.setOnClickListener(new DebounceClickListener(view -> onSubtract(view)));

        // 增加授权时长
        binding.tvAdd.setOnClickListener(new DebounceClickListener(view -> onAdd(view)));

        // 选择授权时长
        binding.tvNum.setOnClickListener(new DebounceClickListener(view -> onSelectDuration(view)));

        // 授权协议
        binding.agreeUserLayout.setOnClickListener(new DebounceClickListener(view -> onAgreement(view)));

        // 确定授权
        binding.tvConfirm.setOnClickListener(new DebounceClickListener(view -> onSubmit(view)));
    }

    /**
     * 返回点击事件
     */
    private void onBackClick(View view) {
        finish();
    }

    /**
     * 跳转到云手机列表页面
     */
    private void onSelectPhone(View view) {
        // Both branches send type 13; the second branch adds no "sids" extra, which happens only
        // when nothing has been selected.
        if (sids != null && sids.size() > 0) {
            IntentBuilder.create(BatchSelectPhoneActivity.class)
                    .withContext2(PhoneAuthorizationActivity.this)
                    .putInt("batch_operation_phone_type", 13)
                    .putStringList("sids", new ArrayList<>(sids))
                    .start();
        } else {
            IntentBuilder.create(BatchSelectPhoneActivity.class)
                    .withContext2(PhoneAuthorizationActivity.this)
                    .putInt("batch_operation_phone_type", 13)
                    .start();
        }
    }

    /**
     * 跳转到安全密码管理页
     */
    private void onSecurePassword(View view) {
        IntentBuilder.create(SecurePasswordManagerActivity.class).withContext2(PhoneAuthorizationActivity.this).start();
    }

    /**
     * 跳转到授权记录页
     */
    private void onRecord(View view) {
        IntentBuilder.create(PhoneAuthorizationRecordActivity.class).withContext2(PhoneAuthorizationActivity.this).start();
    }

    /**
     * 减少授权时长
     */
    private void onSubtract(View view) {
        adjustDuration(1);
    }

    /**
     * 增加授权时长
     */
    private void onAdd(View view) {
        adjustDuration(2);
    }

    /**
     * 选择授权时长
     */
    private void onSelectDuration(View view) {
        // The number chosen in the dialog goes through setDuration without a range check; a value
        // below 1 is caught only when onSubmit runs.
        DialogManager.getInstance().showSetAuthorizationDurationDialog(PhoneAuthorizationActivity.this, duration,
                number -> setDuration(number));
    }

    /**
     * 授权协议
     */
    private void onAgreement(View view) {
        IntentBuilder.create(AgreementActivity.class).withContext2(PhoneAuthorizationActivity.this)
                .putInt("agreement_type", 6).start();
    }

    /**
     * 确定授权
     */
    private void onSubmit(View view) {
        // 检查是否选择云手机
        if (sids == null || sids.size() <= 0) {
            Toaster.show(getString(R.string.cphonebuy_please_select_phone));
            return;
        }

        // 获取输入的授权账户
        String account = binding.etAccount.getText().toString().trim();
        if (TextUtils.isEmpty(account)) {
            Toaster.show(getString(R.string.cphone_please_enter_account));
            return;
        }

        // 获取安全密码
        String authorizePassword = binding.etPwd.getText().toString().trim();
        if (TextUtils.isEmpty(authorizePassword)) {
            Toaster.show(getString(R.string.please_enter_a_secure_password));
            return;
        }

        // 检查授权时长
        if (duration < 1) {
            Toaster.show(getString(R.string.authorization_duration_error));
            return;
        }

        // 检查是否同意授权协议
        if (!binding.cbAgreement.isChecked()) {
            // The message is built from three strings placed one after another.
            Toaster.show(getString(R.string.please_read_and_agree)
                    + getString(R.string.app_name)
                    + getString(R.string.phone_authorization_agreement));
            return;
        }

        // 创建授权订单
        viewModel.createOrder(account, duration, authorizePassword, sids);
    }

    /**
     * 设置选中的云手机数量
     *
     * @param count 数量
     */
    private void updateSelectedCount(int count) {
        // Each font color is filled with the int that getColor returns.
        String prefix = "<font color='" + getColor(R.color.color_black) + "'>"
                + getString(R.string.cphone_choose)
                + "</font>";

        String midNumber = "<font color='" + getColor(R.color.color_primary) + "'> "
                + count
                + " </font>";

        int midColor = getColor(R.color.color_black);
        String midText = getString(R.string.cphone_tai);

        // Only the prefix and the count are rendered; for count 3 the label shows the prefix text
        // followed by " 3 ".
        String fullText = prefix + midNumber;
        binding.tvSelectNum.setText(Html.fromHtml(fullText));
    }

    /**
     * Stores the value as given, with no range check, and shows it in tvNum.
     */
    public final void setDuration(int number) {
        duration = number;
        binding.tvNum.setText(duration + "");
    }

    // 授权时长加一（type 为 2）或减一（type 为 1，最小为1）
    public final void adjustDuration(int type) {
        if (type == 1) {
            // Example: duration 2 becomes 1 after a subtract, and 1 stays at 1. Any type other
            // than 1 or 2 changes nothing, but the text is still redrawn.
            if (duration > 1) duration--;
        } else if (type == 2) {
            duration++;
        }
        binding.tvNum.setText(duration + "");
    }
}
