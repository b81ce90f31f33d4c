/*
 * Shows the details of one commission record. initView reads the InviteRewardPageBean passed as
 * the serializable "data" extra and, when one is present, asks PromotionViewModel for that
 * record's detail by order number. The inviteRewardDetail observer then fills in the fields.
 * Without the extra no request is made and the fields keep their layout text.
 */
package com.hb.zhiwenshouji.activity;

import androidx.lifecycle.ViewModelProvider;

import com.hb.common.base.BaseMVVMActivity;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.cloudphone.InviteRewardPageBean;
import com.hb.zhiwenshouji.databinding.ActivityPromotionCommissionDetailBinding;
import com.hb.zhiwenshouji.viewmodel.PromotionViewModel;

/**
 * 佣金详情页面
 * 显示单条佣金记录的详细信息
 */
public class PromotionCommissionDetailActivity extends BaseMVVMActivity<ActivityPromotionCommissionDetailBinding, PromotionViewModel> {

    /**
     * Kept after initView so the order number stays available; null when the intent carried no
     * "data" extra.
     */
    public InviteRewardPageBean rewardPage; // 佣金记录数据

    @Override
    public void initObserver() {
        viewModel.inviteRewardDetail.observe(this, rewardDetailBean -> {
            // Numeric values are appended to an empty string so setText receives text rather than
            // treating an int as a resource id.
            binding.tvAmount.setText(rewardDetailBean.getRewardAmount()+"");
            binding.tvSourceType.setText(rewardDetailBean.getOrderTypeName());
            binding.tvPurchasePlan.setText(rewardDetailBean.getPackageName());
            binding.tvQuantityPurchased.setText(rewardDetailBean.getQuantity()+"");
            binding.tvOrderAmount.setText(rewardDetailBean.getPayAmount()+"");
            binding.tvPayingUser.setText(rewardDetailBean.getBuyerAccount());
            // Status codes 1 to 4 map to the pending, paid, failed and cancelled labels; any other
            // code leaves the status field unchanged.
            switch (rewardDetailBean.getRewardStatus()) {
                case 1:
                    binding.tvSettlementStatus.setText(getString(R.string.pending_payment));
                    break;
                case 2:
                    binding.tvSettlementStatus.setText(getString(R.string.payout_paid));
                    break;
                case 3:
                    binding.tvSettlementStatus.setText(getString(R.string.payout_failed));
                    break;
                case 4:
                    binding.tvSettlementStatus.setText(getString(R.string.cancelled));
                    break;
            }
            binding.tvPaymentTime.setText(rewardDetailBean.getRewardTime());
        });
    }

    @Override
    public ActivityPromotionCommissionDetailBinding createViewBinding() {
        return ActivityPromotionCommissionDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public PromotionViewModel createViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(PromotionViewModel.class);
    }

    @Override
    public void initView() {
        // getSerializableExtra returns null when the "data" extra is absent, which the check below
        // uses to skip the detail request.
        rewardPage = (InviteRewardPageBean) getIntent().getSerializableExtra("data");
        if (rewardPage != null) {
            // 加载佣金详情数据
            viewModel.loadInviteRewardDetail(rewardPage.getOrderNo());
        }


    }

    @Override
    public void initData() {
    }
}
