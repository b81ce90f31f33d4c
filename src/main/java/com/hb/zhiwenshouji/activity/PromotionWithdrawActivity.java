/*
 * Withdrawal screen for promotion earnings. initView starts three loads (withdrawal types, Alipay
 * binding status, available balance), and the observers fill the type grid, the Alipay field and
 * the balance label. Selecting a type shows either the Alipay block or a free account input.
 * Tapping withdraw validates the amount and the account details, then opens a confirm dialog whose
 * callback submits the request through the view model. A successful result shows a toast,
 * broadcasts "withdraw_success" and closes the screen. A "bind_alipay_account" event reloads the
 * binding status and the balance.
 */
package com.hb.zhiwenshouji.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hb.common.base.BaseMVVMActivity;
import com.hb.common.viewmodel.BaseViewModel;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.adapter.PromotionWithdrawAdapter;
import com.hb.zhiwenshouji.bean.cloudphone.AccountInviteIndexBean;
import com.hb.zhiwenshouji.bean.cloudphone.AlipayBindStatusBean;
import com.hb.zhiwenshouji.bean.cloudphone.DictDataByTypeBean;
import com.hb.zhiwenshouji.databinding.ActivityPromotionWithdrawBinding;
import com.hb.zhiwenshouji.viewmodel.PromotionViewModel;
import com.hjq.toast.Toaster;

import java.util.List;

import app.dialog.DialogManager;

import app.util.CommonUtils;
import app.util.DebounceClickListener;
import app.util.IntentBuilder;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import keyvalue.KeyValue;

import org.greenrobot.eventbus.EventBus;

public class PromotionWithdrawActivity extends BaseMVVMActivity<ActivityPromotionWithdrawBinding, PromotionViewModel> {

    /**
     * Holds the withdrawal types; at most one item has its select flag set, and getSelectedType
     * reads that flag.
     */
    public PromotionWithdrawAdapter withdrawAdapter;
    /**
     * Latest binding status; null until the first result arrives, which onWithdrawClick treats as
     * not bound.
     */
    public AlipayBindStatusBean alipayBindStatus;
    /**
     * Latest balance data; null until loaded, in which case the fill-all button does nothing.
     */
    public AccountInviteIndexBean inviteIndex;

    // Lets the withdraw confirm callbacks reach the view model.
    public static BaseViewModel viewModelOf(PromotionWithdrawActivity activity) {
        // Returned as the base type, so callers cast it to PromotionViewModel.
        return activity.viewModel;
    }
    @Override
    public void initObservers() {
        viewModel.dictData.observe(this, new Observer<List<DictDataByTypeBean>>() {
            @Override
            public void onChanged(List<DictDataByTypeBean> dictDataByTypeBeans) {
                // The first type is preselected so a choice exists before the user taps anything.
                if(dictDataByTypeBeans != null && dictDataByTypeBeans.size() > 0){
                    for (int i = 0; i < dictDataByTypeBeans.size(); i++) {
                        dictDataByTypeBeans.get(i).setSelect(false);
                    }
                    dictDataByTypeBeans.get(0).setSelect(true);
                }
                // Items are appended to whatever the adapter already holds rather than replacing
                // it.
                withdrawAdapter.addData(dictDataByTypeBeans);
                updateAccountInputVisibility();
            }
        });
        viewModel.alipayBindStatus.observe(this, new Observer<AlipayBindStatusBean>() {
            @Override
            public void onChanged(AlipayBindStatusBean alipayBindStatusBean) {
                alipayBindStatus = alipayBindStatusBean;
                // A bound account is shown read-only with a replace action; otherwise the field
                // stays editable and the action reads add.
                if(alipayBindStatusBean.isBound()){
                    binding.edAlipayAccount.setText(alipayBindStatusBean.getTelephone());
                    binding.edAlipayAccount.setEnabled(false);
                    binding.tvAddAlipay.setText(getString(R.string.go_to_replace));
                }else {
                    binding.edAlipayAccount.setEnabled(true);
                    binding.tvAddAlipay.setText(getString(R.string.go_to_add));
                }
                // The listener is set again on every result so the click handler sees the latest
                // binding state.
                binding.tvAddAlipay.setOnClickListener(new DebounceClickListener(v -> openAddAccount(alipayBindStatusBean, v)));
            }
        });
        viewModel.accountInviteIndex.observe(this, new Observer<AccountInviteIndexBean>() {
            @Override
            public void onChanged(AccountInviteIndexBean accountInviteIndexBean) {
                inviteIndex = accountInviteIndexBean;
                // Shows the available balance in yuan exactly as the server string gives it.
                binding.tvAmount.setText(inviteIndex.getAvailableMoneyYuan());
            }
        });
        viewModel.withdrawResult.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String success) {
                // The result string is not checked; any emission counts as success.
                Toaster.show(getString(R.string.operate_success));
                // Other screens listening on EventBus hear "withdraw_success" before this one
                // closes.
                EventBus.getDefault().post(new KeyValue("withdraw_success"));
                finish();
            }
        });
    }

    @Override
    public PromotionViewModel createViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(PromotionViewModel.class);
    }

    @Override
    public ActivityPromotionWithdrawBinding createViewBinding() {
        return ActivityPromotionWithdrawBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // "user_withdrawal_type" is the dictionary key whose entries become the withdrawal-type
        // grid.
        viewModel.loadDictData("user_withdrawal_type");
        withdrawAdapter = new PromotionWithdrawAdapter();
        // Two columns of withdrawal-type tiles.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        binding.recyclerView.setAdapter(withdrawAdapter);
        withdrawAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                // A tap selects exactly that position and clears the rest, keeping the
                // single-selection rule.
                for (int i = 0; i < withdrawAdapter.getData().size(); i++) {
                    withdrawAdapter.getData().get(i).setSelect(i == position);
                }
                withdrawAdapter.notifyDataSetChanged();
                updateAccountInputVisibility();
            }
        });
        binding.tvWithdraw.setOnClickListener(new DebounceClickListener(this::onWithdrawClick));
        binding.tvAllWithdraw.setOnClickListener(new DebounceClickListener(this::onFillAllClick));
        viewModel.loadAlipayBindStatus();
        viewModel.loadAccountInviteIndex();
    }
    public final void updateAccountInputVisibility() {
        DictDataByTypeBean selected = getSelectedType();
        // With nothing selected (no data yet), the visibility of both inputs is left as it is.
        if (selected == null) {
            return;
        }
        // Type value "2" shows the Alipay block and "3" the account input; any other value hides
        // both.
        binding.aliPayLayout.setVisibility(selected.getValue().equals("2") ? View.VISIBLE : View.GONE);
        binding.edAccount.setVisibility(selected.getValue().equals("3") ? View.VISIBLE : View.GONE);
    }
    public final DictDataByTypeBean getSelectedType() {
        // Returns the first selected item, or null before the adapter exists or when none is
        // selected.
        if (withdrawAdapter != null) {
            for (int i = 0; i < withdrawAdapter.getData().size(); i++) {
                if (withdrawAdapter.getData().get(i).isSelect()) return withdrawAdapter.getData().get(i);
            }
        }
        return null;
    }
    private void onWithdrawClick(View view) {
        String amount = binding.edAmount.getText().toString().trim();
        // Blank or whitespace-only input is rejected before the numeric check.
        if(TextUtils.isEmpty(amount)){
            Toaster.show(getString(R.string.input_withdraw_amount_please));
            return;
        }
        // Text that CommonUtils.isNumeric rejects gets no message; the tap just does nothing.
        if(CommonUtils.isNumeric(amount)){
            double amountDouble = Double.parseDouble(amount);
            // Zero or negative amounts get the same prompt as an empty field.
            if(amountDouble > 0){
                DictDataByTypeBean selectedType = getSelectedType();
                if (selectedType == null) return;
                // Alipay needs a loaded, bound account; both a missing status and an unbound one
                // show the same prompt.
                if(selectedType.getValue().equals("2")){
                    if(alipayBindStatus != null){
                        if(alipayBindStatus.isBound()){
                            // The dialog shows the Alipay details, and its callback submits with
                            // no account number.
                            DialogManager.getInstance().showWithdrawConfirmDialog(this,
                                    amount, alipayBindStatus, null, null,
                                    new AlipayWithdrawCallback(this, selectedType, amount));
                        }else {
                            Toaster.show(getString(R.string.please_add_alipay_account));
                        }
                    }else {
                        Toaster.show(getString(R.string.please_add_alipay_account));
                    }
                }else if(selectedType.getValue().equals("3")){
                    // The typed account number goes to the dialog for display and to the callback
                    // for submission; types other than "2" and "3" open no dialog.
                    String accountNumber = binding.edAccount.getText().toString().trim();
                    if(TextUtils.isEmpty(accountNumber)){
                        Toaster.show(getString(R.string.please_input_account));
                        return;
                    }
                    DialogManager.getInstance().showWithdrawConfirmDialog(this,
                            amount, null, selectedType.getLabel(), accountNumber,
                            new AccountWithdrawCallback(this, selectedType, amount, accountNumber));
                }
            }else {
                Toaster.show(getString(R.string.input_withdraw_amount_please));
            }
        }
    }
    private void onFillAllClick(View view) {
        if(inviteIndex != null){
            // The balance string is copied into the amount field only if it parses and is above
            // zero, so a zero balance shows an insufficient-amount toast instead.
            if(CommonUtils.isNumeric(inviteIndex.getAvailableMoneyYuan())){
                double amountDouble = Double.parseDouble(inviteIndex.getAvailableMoneyYuan());

                if(amountDouble > 0){
                    binding.edAmount.setText(inviteIndex.getAvailableMoneyYuan());
                }else {
                    Toaster.show(getString(R.string.insufficient_cash_withdrawal_amount));
                }
            }
        }
    }
    private void openAddAccount(AlipayBindStatusBean alipayBindStatusBean,View view) {
        // Type 1 opens the add-account screen to replace a bound account, and type 0 to add a new
        // one.
        if(alipayBindStatusBean.isBound()){
            IntentBuilder.create(AddAliPayAccountActivity.class).withContext2(this).putSerializable("type",1).start();
        }else {
            IntentBuilder.create(AddAliPayAccountActivity.class).withContext2(this).putSerializable("type",0).start();
        }
    }
    @Override
    public boolean isRegisterEvent() {
        // Returning true makes the base class deliver EventBus events to onEvent.
        return true;
    }
    @Override
    public void onEvent(KeyValue keyValue) {
        super.onEvent(keyValue);
        // After the add or replace screen reports a binding, both the binding status and the
        // balance are loaded again.
        switch (keyValue.getKey()) {
            case "bind_alipay_account":
                viewModel.loadAlipayBindStatus();
                viewModel.loadAccountInviteIndex();
                break;
            default:
                break;
        }
    }
}
