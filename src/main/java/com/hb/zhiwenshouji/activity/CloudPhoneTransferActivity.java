/*
 * Lets the user transfer one or more cloud phones to another account identified by phone number or
 * user id. The selected SIDs come either from a single "sid" extra or, later, from a
 * "batch_select_phone" event, and that list is what gets submitted. Submitting checks the
 * selection, the account, the security password and the agreement in that order, then asks for
 * confirmation before calling transferContainers. The view model answers on two LiveData
 * streams. A result shows a success dialog that refreshes home and returns to MainActivity. An
 * error opens a captcha dialog, which repeats the same checks and confirmation.
 */
package com.hb.zhiwenshouji.activity;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.hb.common.base.BaseMVVMActivity;
import com.hb.zhiwenshouji.MainActivity;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.databinding.ActivityCloudPhoneTransferBinding;
import com.hb.zhiwenshouji.utils.IntentBuilder;
import app.util.DebounceClickListener;
import com.hb.zhiwenshouji.viewmodel.HomeViewModel;
import com.hjq.toast.Toaster;

import org.greenrobot.eventbus.EventBus;

import app.dialog.DialogManager;
import app.dialog.BlockPuzzleDialog;
import app.dialog.SafetyManagementDialog;
import app.dialog.TransferSuccessDialog;

import app.keyvalue.KeyValue;

import java.util.ArrayList;
import java.util.List;

/**
 * 云手机转让页
 * <p>
 * 功能：
 * - 选择要转让的云手机（由 Intent 带入或由选择页带入）
 * - 填写买方手机号或用户 ID
 * - 填写安全密码
 * - 协议勾选
 * - 确认转让 / 返回 / 转让记录 / 安全密码管理
 */
public class CloudPhoneTransferActivity extends BaseMVVMActivity<ActivityCloudPhoneTransferBinding, HomeViewModel> {

    // ── 状态 ─────────────────────────────────────────────────────────────────
    public String selectedSid;
    /**
     * 已选云手机 SID 列表，由 Intent 带入或由选择页带入
     */
    public List<String> selectedSids;

    @Override
    public HomeViewModel createViewModel(ViewModelProvider provider) {
        return provider.get(HomeViewModel.class);
    }

    @Override
    public ActivityCloudPhoneTransferBinding createBinding() {
        return ActivityCloudPhoneTransferBinding.inflate(getLayoutInflater());
    }

    @Override
    public boolean isTitleBarVisible() {
        // This screen keeps the base class's title bar visible.
        return true;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // 由 Intent 带入的云手机
        selectedSid = getIntent().getStringExtra("sid");
        // Without a "sid" extra selectedSids stays null, so submitting is refused until the picker
        // sends a selection.
        if (!TextUtils.isEmpty(selectedSid)) {
            selectedSids = new ArrayList<>();
            selectedSids.add(selectedSid);
            showSelectedCount(selectedSids.size());
        }

        // 返回
        binding.ivBack.setOnClickListener(new DebounceClickListener(this::onBackClick));

        // 选择云机按钮
        binding.selectPhoneLayout.setOnClickListener(new DebounceClickListener(this::onSelectPhoneClick));

        // 转让记录
        binding.rightLayout.setOnClickListener(new DebounceClickListener(this::onTransferRecordClick));

        // 安全密码管理
        binding.tvSecurePwd.setOnClickListener(new DebounceClickListener(this::onSecurePasswordClick));

        // 条例协议
        binding.agreementLayout.setOnClickListener(new DebounceClickListener(this::onAgreementClick));

        // 确认转让
        binding.tvConfirm.setOnClickListener(new DebounceClickListener(this::onSubmitTransfer));
    }

    // ── 点击事件 ─────────────────────────────────────────────────────────────

    private void onBackClick(View v) {
        finish();
    }

    /**
     * 跳转至云机选择页，携带当前已选 SID 集合
     */
    private void onSelectPhoneClick(View v) {
        // The current selection is passed as a copy under "sids", so the picker can show it while
        // this screen's list is left untouched. Both branches use operation type 14.
        if (selectedSids != null && selectedSids.size() > 0) {
            IntentBuilder.create(BatchSelectPhoneActivity.class)
                    .withContext2(this)
                    .withInt("batch_operation_phone_type", 14)
                    .withStringList("sids", new ArrayList<>(selectedSids))
                    .start();
        } else {
            IntentBuilder.create(BatchSelectPhoneActivity.class)
                    .withContext2(this)
                    .withInt("batch_operation_phone_type", 14)
                    .start();
        }
    }

    private void onTransferRecordClick(View v) {
        IntentBuilder.create(TransferRecordActivity.class)
                .withContext2(this)
                .start();
    }

    /**
     * 跳转至安全密码管理页
     */
    private void onSecurePasswordClick(View v) {
        IntentBuilder.create(SecurePasswordManagerActivity.class)
                .withContext2(this)
                .start();
    }

    private void onAgreementClick(View v) {
        IntentBuilder.create(AgreementActivity.class)
                .withContext2(this)
                .withInt("agreement_type", 7)
                .start();
    }

    /**
     * 提交转让
     */
    private void onSubmitTransfer(View v) {
        // The checks run in order, and the first failure shows its toast and stops. Phone and
        // password are trimmed, so input made only of spaces counts as empty.
        if (selectedSids == null || selectedSids.size() <= 0) {
            Toaster.show(getString(R.string.cphonebuy_please_select_phone));
            return;
        }
        final String phone = binding.etAccount.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            Toaster.show(getString(R.string.input_mobile_phone_number_or_user_id_please));
            return;
        }
        final String password = binding.etPwd.getText().toString().trim();
        if (TextUtils.isEmpty(password)) {
            Toaster.show(getString(R.string.please_enter_a_secure_password));
            return;
        }
        if (!binding.cbAgreement.isChecked()) {
            // The hint is built from three strings joined with no separators: the prompt, the app
            // name and the agreement name.
            Toaster.show(getString(R.string.please_read_and_agree) + getString(R.string.app_name) + getString(R.string.phone_transfer_agreement));
            return;
        }
        // The confirm dialog shows how many phones are selected and the target account. Its
        // boolean answer is passed on unchanged as the last argument of transferContainers.
        DialogManager.getInstance().showSafetyManagementDialog(this, selectedSids.size(), phone, new SafetyManagementDialog.ConfirmListener() {
            @Override
            public void onConfirm(boolean value) {
                viewModel.transferContainers(phone, password, selectedSids, value);
            }
        });
    }

    // ── 监听结果 ─────────────────────────────────────────────────────────────

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void onMessageEvent(KeyValue message) {
        super.onMessageEvent(message);
        // The picker's result replaces the whole selection, including a SID that came in through
        // the intent, and the count label is redrawn.
        if (message.getKey().equals("batch_select_phone")) {
            selectedSids = (List<String>) message.getValue();
            showSelectedCount(selectedSids.size());
        }
    }

    // ── LiveData 观察 ─────────────────────────────────────────────────────────

    @Override
    public void observeData() {
        viewModel.transferContainersResult.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // The dialog shows the string returned by the view model. Nothing else happens
                // until the user confirms it.
                DialogManager.getInstance().showTransferSuccessDialog(CloudPhoneTransferActivity.this, s, new TransferSuccessDialog.OnTransferConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // A "refresh_home_list" KeyValue is posted before MainActivity starts.
                        // This screen then finishes so it is not left on the back stack.
                        EventBus.getDefault().post(new KeyValue("refresh_home_list"));
                        IntentBuilder.create(MainActivity.class)
                                .withContext2(CloudPhoneTransferActivity.this)
                                .start();
                        finish();
                    }
                });
            }
        });
        // 弹出验证弹窗，确认后重新校验输入并提交转让
        viewModel.transferContainersError.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // The token the captcha dialog passes back is not used. Its callback re-reads the
                // current fields and repeats the same checks and confirmation as onSubmitTransfer
                // before submitting again.
                new BlockPuzzleDialog(CloudPhoneTransferActivity.this, "transfer", new BlockPuzzleDialog.CaptchaVerifyListener() {
                    @Override
                    public void onVerified(String input) {
                        if (selectedSids == null || selectedSids.size() <= 0) {
                            Toaster.show(getString(R.string.cphonebuy_please_select_phone));
                            return;
                        }
                        final String phone = binding.etAccount.getText().toString().trim();
                        if (TextUtils.isEmpty(phone)) {
                            Toaster.show(getString(R.string.input_mobile_phone_number_or_user_id_please));
                            return;
                        }
                        final String password = binding.etPwd.getText().toString().trim();
                        if (TextUtils.isEmpty(password)) {
                            Toaster.show(getString(R.string.please_enter_a_secure_password));
                            return;
                        }
                        if (!binding.cbAgreement.isChecked()) {
                            Toaster.show(getString(R.string.please_read_and_agree) + getString(R.string.app_name) + getString(R.string.phone_transfer_agreement));
                            return;
                        }
                        DialogManager.getInstance().showSafetyManagementDialog(CloudPhoneTransferActivity.this, selectedSids.size(), phone, new SafetyManagementDialog.ConfirmListener() {
                            @Override
                            public void onConfirm(boolean value) {
                                viewModel.transferContainers(phone, password, selectedSids, value);
                            }
                        });
                    }
                }).show();
            }
        });
    }

    // ── 工具方法 ─────────────────────────────────────────────────────────────

    public final void showSelectedCount(int count) {
        // Three font-tagged pieces are built: the choose label in black, the count in the primary
        // color and the unit label in black. For a count of 3 the text reads label, 3, unit, with
        // only the 3 colored.
        final String font1 = "<font color='" + getColor(R.color.color_black) + "'>" + getString(R.string.cphone_choose) + "</font>";
        final String font2 = "<font color='" + getColor(R.color.color_primary) + "'>" + count + "</font>";
        final String font3 = "<font color='" + getColor(R.color.color_black) + "'>" + getString(R.string.cphone_tai) + "</font>";
        binding.tvSelectNum.setText(Html.fromHtml(font1 + font2 + font3));
    }
}
