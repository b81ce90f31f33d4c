/*
 * Shows the user's commission figures above a two-page pager of commission records and withdrawal
 * records, with a radio group choosing the page. initView builds the pager, fills in the nickname
 * from the user session, wires the pending-commission and withdraw clicks, and asks the view model
 * to load the account invite summary. observeData writes each loaded summary into the header text
 * views and keeps it in accountInvite for the pending dialog. A "withdraw_success" event triggers
 * a reload, so the figures refresh after a withdrawal.
 */
package com.hb.zhiwenshouji.activity;

import android.view.View;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.hb.common.base.BaseMVVMActivity;
import com.hb.zhiwenshouji.adapter.FragmentStateAdapter;
import com.hb.zhiwenshouji.bean.cloudphone.AccountInviteIndexBean;
import com.hb.zhiwenshouji.bean.login.UserInfoBean;
import com.hb.zhiwenshouji.databinding.ActivityCommissionWithdrawRecordBinding;
import com.hb.zhiwenshouji.fragment.CommissionRecordFragment;
import com.hb.zhiwenshouji.fragment.PromotionWithdrawalRecordFragment;
import com.hb.zhiwenshouji.viewmodel.PromotionViewModel;

import java.util.ArrayList;
import java.util.List;

import app.dialog.DialogManager;

import keyvalue.KeyValue;

import app.util.DebounceClickListener;
import app.util.IntentBuilder;
import app.util.UserSession;

public class CommissionWithdrawRecordActivity
        extends BaseMVVMActivity<ActivityCommissionWithdrawRecordBinding,
        PromotionViewModel> {
    public FragmentStateAdapter pagerAdapter;
    public List<Fragment> fragments;
    /**
     * Latest summary from the view model; it stays null until the first load is observed, and
     * until then a tap on the pending layout does nothing.
     */
    public AccountInviteIndexBean accountInvite;

    private void setupViewPager() {
        // The order of this list sets the page indices: 0 is commission records and 1 is
        // withdrawal records, which the radio listener below depends on.
        fragments = new ArrayList<>();
        fragments.add(new CommissionRecordFragment());
        fragments.add(new PromotionWithdrawalRecordFragment());
        pagerAdapter = new FragmentStateAdapter(this, fragments);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // The checked id is compared with each radio button's id; any other id leaves the
                // current page unchanged.
                if (binding.rbCommission.getId() == i) {
                    binding.viewPager.setCurrentItem(0);
                } else if (binding.rbWithdraw.getId() == i) {
                    binding.viewPager.setCurrentItem(1);
                }
            }
        });
    }

    private void onPendingCommissionClicked(View view) {
        // The dialog shows the frozen amount from the last loaded summary, the same value shown in
        // tvPendingCommission.
        if (accountInvite != null)
            DialogManager.getInstance().showPendingSettlementDialog(this, accountInvite.getFreezeMoneyYuan());
    }

    private void onPromotionWithdrawClicked(View view) {

        IntentBuilder.create(PromotionWithdrawActivity.class)
                .withContext(this)
                .start();
    }

    @Override
    public boolean isImmersive() {
        return true;
    }

    @Override
    public boolean isEventBusEnabled() {
        // Registers for the "withdraw_success" event handled below.
        return true;
    }

    @Override
    public void onMessageEvent(KeyValue keyValue) {
        // The base class sees every event first; only the withdraw_success key is handled here,
        // and other keys fall through with no action.
        super.onMessageEvent(keyValue);
        switch (keyValue.getKey()) {
            case "withdraw_success":
                // Reloading feeds the observer in observeData again, so all four header values are
                // rewritten from the new summary.
                viewModel.loadAccountInviteIndex();
                break;
        }
    }


    @Override
    public void observeData() {
        viewModel.accountInviteIndex.observe(this, info -> {
            // Kept so the pending-commission click can show the same frozen amount that the header
            // displays.
            this.accountInvite = info;
            //设置用户信息
            binding.tvId.setText("ID: " + info.getAccountId());
            //更新钱包
            binding.tvWithdrawableAmount.setText(info.getCurrencySymbol() + " " + info.getAvailableMoneyYuan());
            //待收佣金
            binding.tvPendingCommission.setText(info.getFreezeMoneyYuan());
            //累计佣金
            binding.tvAccumulatedCommission.setText(info.getTotalIncome());
        });

    }

    @Override
    public PromotionViewModel createViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(PromotionViewModel.class);
    }

    @Override
    public ActivityCommissionWithdrawRecordBinding createBinding() {
        return ActivityCommissionWithdrawRecordBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        setupViewPager();

        // The nickname comes from the local session rather than from the loaded summary; with no
        // stored user the name view keeps its layout text.
        UserInfoBean userInfo = UserSession.getInstance().getUserInfo();
        if (userInfo != null) {
            binding.tvName.setText(userInfo.getNickname());
        }
        binding.pendingLayout.setOnClickListener(new DebounceClickListener(v -> onPendingCommissionClicked(v)));
        binding.tvToWithdraw.setOnClickListener(new DebounceClickListener(v -> onPromotionWithdrawClicked(v)));
        // Starts the first load; the header stays as laid out until the observer receives the
        // result.
        viewModel.loadAccountInviteIndex();
    }
}
