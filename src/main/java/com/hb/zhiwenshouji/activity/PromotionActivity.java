/*
 * Drives the promotion centre screen. initView sets up the banner list, the click handlers and the
 * auto-scroll loop. It then asks PromotionViewModel for the account summary, the scrolling banner
 * data and the package commission rules, and the LiveData observers in initObserver render each
 * result as it arrives. The three rule dialogs load lazily: a click shows the dialog from a cached
 * field when that field holds data. Otherwise the click triggers a load, and the matching observer
 * caches the value and opens the dialog. autoScrollRunnable re-posts itself on scrollHandler until
 * onDestroy removes it.
 */
package com.hb.zhiwenshouji.activity;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hb.common.base.BaseMVVMActivity;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.adapter.PromotionBannerAdapter;
import com.hb.zhiwenshouji.adapter.PromotionCommissionRuleAdapter;
import com.hb.zhiwenshouji.bean.cloudphone.InviteScrollDataBean;
import com.hb.zhiwenshouji.bean.cloudphone.LevelRulesBean;
import com.hb.zhiwenshouji.bean.cloudphone.PackageCommissionBean;
import com.hb.zhiwenshouji.bean.cloudphone.PackageCommissionChildItem;
import com.hb.zhiwenshouji.bean.cloudphone.PackageCommissionItem;
import com.hb.zhiwenshouji.bean.cloudphone.PackageCommissionResult;
import com.hb.zhiwenshouji.bean.login.UserInfoBean;
import com.hb.zhiwenshouji.databinding.ActivityPromotionBinding;
import com.hb.zhiwenshouji.viewmodel.PromotionViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.dialog.DialogManager;
import app.util.DebounceClickListener;
import app.util.IntentBuilder;
import app.util.NumberParser;
import app.util.UserSession;

public class PromotionActivity extends BaseMVVMActivity<ActivityPromotionBinding, PromotionViewModel> {

    // 滚动位置
    public int lastScrollPosition = 0;
    public PromotionBannerAdapter bannerAdapter;
    public LinearLayoutManager layoutManager;

    public List<InviteScrollDataBean> inviteScrollList = new ArrayList<>();
    public PromotionCommissionRuleAdapter commissionRuleAdapter;

    public String primaryLink;              // 主链接
    public String secondaryLink;            // 次链接
    /**
     * Cached level rules; openLevelRules treats null or an empty list as not yet loaded and
     * requests them again.
     */
    public List<LevelRulesBean> levelRules;

    /**
     * Flattens each package's levelCommissions map into a child-item list before the SKU list is
     * handed to a new adapter, so the adapter receives beans that already carry their children.
     * Each map entry becomes one PackageCommissionChildItem built from the key, the value and the
     * package currency, in the map's iteration order; a map with two entries yields two child
     * items. A null result returns before any adapter is built, so the previous adapter stays in
     * place.
     */
    public final void showCommissionRules(PackageCommissionResult result) {
        if (result!=null && result.getSkuCommissions()!=null){
            for (int i = 0; i < result.getSkuCommissions().size(); i++) {
                PackageCommissionBean comissionBean = result.getSkuCommissions().get(i);
                for (int j = 0; j < comissionBean.getPackageCommissions().size(); j++) {
                    PackageCommissionItem item =  comissionBean.getPackageCommissions().get(j);

                    List<PackageCommissionChildItem> list = new ArrayList<>();
                    for (Map.Entry<String, String> levelCommission : item.getLevelCommissions().entrySet()) {
                        PackageCommissionChildItem childItem = new PackageCommissionChildItem(levelCommission.getKey(), levelCommission.getValue(), item.getCurrency());
                        list.add(childItem);
                    }
                    item.setChildItemList(list);
                }
            }
        }
        if (result == null) {
            return;
        }
        // A fresh adapter replaces the previous one on every packageCommission emission.
        commissionRuleAdapter = new PromotionCommissionRuleAdapter(PromotionActivity.this, result.getSkuCommissions());
        binding.commissionListView.setAdapter(commissionRuleAdapter);
    }

    @Override
    public void initObserver() {
        // Renders the account summary; a null emission is ignored and leaves the previous values
        // on screen.
        viewModel.accountInviteIndex.observe(this, bean -> {
            if(bean == null) return;
            // Appending an empty string makes setText receive a String; a bare int would be read
            // as a string resource id.
            binding.tvInvitedUserNumber.setText(bean.getAccountNum() + "");
            binding.tvAccumulatedCommission.setText("/" + getString(R.string.accumulated_commission) + "：" + bean.getTotalIncome());

            binding.tvUserId.setText("ID: " + bean.getAccountId());
            binding.tvLevel.setText("LV " + bean.getLevel());
            // Joins the still_need, points and upgrade_to strings around diffPoints and the next
            // level; for level 3 the target reads LV 4.
            binding.tvUpgradeTip.setText(getString(R.string.still_need) + " " + bean.getDiffPoints() + " " + getString(R.string.points) + " " + getString(R.string.upgrade_to) + " LV " + (bean.getLevel() + 1));
            // 升级进度
            if(TextUtils.isEmpty(bean.getLevelPoints())){
                binding.tvStartPoint.setText("0");
            }else{
                binding.tvStartPoint.setText(bean.getLevelPoints() + "");
            }
            binding.tvEndPoint.setText(bean.getNextLevelPoints() + "");

            // Progress falls back to 0 when no percentage is given; otherwise
            // NumberParser.parsePercent turns the text into the bar's value.
            if(TextUtils.isEmpty(bean.getPercentage())){
                binding.pointsProgress.setProgress(0);
            }else {
                binding.pointsProgress.setProgress(NumberParser.parsePercent(bean.getPercentage()));
            }
            binding.tvStartLevel.setText("LV " + bean.getLevel());
            binding.tvEndLevel.setText("LV " + (bean.getLevel() + 1));

            // 可用/冻结佣金
            binding.tvWithdrawableAmount.setText(bean.getAvailableMoneyYuan());
            binding.tvPendingAmount.setText(bean.getFreezeMoneyYuan());


            // At max level only the max-level label is shown; the next-level label, its point
            // target and the upgrade hint are hidden because all of them describe level + 1.
            binding.tvMaxLevel.setVisibility(bean.isMaxFlag() ? View.VISIBLE : View.GONE);
            binding.tvEndLevel.setVisibility(bean.isMaxFlag() ? View.GONE : View.VISIBLE);
            binding.tvEndPoint.setVisibility(bean.isMaxFlag() ? View.GONE : View.VISIBLE);
            binding.tvUpgradeTip.setVisibility(bean.isMaxFlag() ? View.GONE : View.VISIBLE);
        });

        // 滚动数据
        viewModel.inviteScrollData.observe(this, inviteScrollDataBean -> {
             // Each emission wraps the whole list in a new adapter; the horizontal layout manager
             // set in initView stays attached to the RecyclerView.
             bannerAdapter = new PromotionBannerAdapter(PromotionActivity.this, inviteScrollDataBean);
            binding.bannerRecyclerView.setAdapter(bannerAdapter);
            bannerAdapter.notifyDataSetChanged();
        });

        // 佣金规则
        viewModel.packageCommission.observe(this, resultBean -> showCommissionRules(resultBean));
        
        // 主链接观察者
        viewModel.inviteToken.observe(this, link -> {
            // Caching the link lets later taps on tvPromotionRules open the dialog directly
            // without another load; the dialog is also shown right away.
            primaryLink = link;
            DialogManager.getInstance().showPromotionRulesDialog2(this, primaryLink);
        });
        
        // 次链接观察者
        viewModel.inviteNotice.observe(this, link -> {
            // Same caching as the primary link, for tvLevelTip and the notice dialog.
            secondaryLink = link;
            DialogManager.getInstance().showPromotionRulesDialog(this, secondaryLink);
        });
        
        // 等级规则观察者
        viewModel.levelRules.observe(this, rules -> {
            // Cached so later taps on tvPromotionStstem skip loadLevelRules.
            levelRules = rules;
            DialogManager.getInstance().showLevelRulesDialog(this, rules);
        });
    }

    @Override
    public void initView() {
        binding.ivBack.setOnClickListener(new DebounceClickListener(this::onBackClick));

        // Shows the nickname only when the session holds user info; otherwise the field keeps its
        // layout text.
        UserInfoBean userInfoBean = UserSession.getInstance().getUserInfo();
        if (userInfoBean!=null){
            binding.tvUserName.setText(userInfoBean.getNickname());
        }

        // Horizontal orientation is required because the auto-scroll loop only moves the list
        // along x.
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.bannerRecyclerView.setLayoutManager(layoutManager);

        // Starts the auto-scroll loop after 10 ms; from then on the runnable reschedules itself.
        scrollHandler.postDelayed(autoScrollRunnable, 10);

        binding.tvPromotionRules.setOnClickListener(new DebounceClickListener(this::openPrimaryLink));
        binding.tvLevelTip.setOnClickListener(new DebounceClickListener(this::openSecondaryLink));
        binding.tvPromotionStstem.setOnClickListener(new DebounceClickListener(this::openLevelRules));
        binding.tvSharingGuide.setOnClickListener(new DebounceClickListener(this::openHelpPage));
        binding.tvToWithdraw.setOnClickListener(new DebounceClickListener(this::onWithdrawRecordClick));
        binding.tvToAccumulatedCommission.setOnClickListener(new DebounceClickListener(this::onWithdrawHistoryClick));
        binding.tvMineShare.setOnClickListener(new DebounceClickListener(this::openMineShare));
        binding.tvBtn.setOnClickListener(new DebounceClickListener(this::openInviteNow));

        // 获取邀请中心数据
        viewModel.loadAccountInviteIndex();
        // 获取邀请数据
        viewModel.loadInviteScrollData();
        //获取佣金规则
        viewModel.loadPackageCommission();
    }

    @Override
    public void initData() {

    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Shows the cached link when present; a null or empty link triggers loadInviteToken instead,
     * and the inviteToken observer caches and shows the result.
     */
    private void openPrimaryLink(View view) {
        if (!TextUtils.isEmpty(primaryLink)) {
            DialogManager.getInstance().showPromotionRulesDialog2(this, primaryLink);
        } else {
            viewModel.loadInviteToken();
        }
    }

    private void openSecondaryLink(View view) {
        if (!TextUtils.isEmpty(secondaryLink)) {
            DialogManager.getInstance().showPromotionRulesDialog(this, secondaryLink);
        } else {
            viewModel.loadInviteNotice();
        }
    }

    /**
     * Null or empty rules count as not yet loaded.
     */
    private void openLevelRules(View view) {
        if (levelRules != null && levelRules.size() > 0) {
            DialogManager.getInstance().showLevelRulesDialog(this, levelRules);
        } else {
            viewModel.loadLevelRules();
        }
    }

    private void openHelpPage(View view) {
        DialogManager.getInstance().showSharingGuideDialog(this);
    }

    /**
     * Opens the withdrawal record screen with this activity as the launching context.
     */
    private void onWithdrawRecordClick(View view) {
        IntentBuilder.create(CommissionWithdrawRecordActivity.class)
                .withContext2(this)
                .start();
    }

    private void onWithdrawHistoryClick(View view) {
        IntentBuilder.create(CommissionWithdrawRecordActivity.class)
                .withContext2(this)
                .start();
    }

    private void openMineShare(View view) {
        IntentBuilder.create(PromotionMineShareActivity.class)
                .withContext2(this)
                .start();
    }

    private void openInviteNow(View view) {
        IntentBuilder.create(InviteImmediatelyActivity.class)
                .withContext2(this)
                .start();
    }
    
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the activity, so
     * each tick runs on that thread alongside UI work.
     */
    public Handler scrollHandler = new Handler();

    /**
     * Each tick scrolls the banner 3 px along x and re-posts itself 10 ms later. That gives about
     * 300 px per second when every tick runs on time. lastScrollPosition records the leftmost
     * visible item whenever it changes to a position above 0.
     */
    public Runnable autoScrollRunnable = new Runnable() {
        @Override
        public void run() {
            binding.bannerRecyclerView.scrollBy(3, 0);
            //获取当前最左侧显示数据的角标
            int curPosition = layoutManager.findFirstVisibleItemPosition();
            if (curPosition != lastScrollPosition && curPosition > 0) {
                lastScrollPosition = curPosition;
            }
            scrollHandler.postDelayed(autoScrollRunnable, 10);
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the pending callback ends the self-reposting loop; without this it would keep
        // firing and scrolling the views of a destroyed activity.
        scrollHandler.removeCallbacks(autoScrollRunnable);
    }

    @Override
    public ActivityPromotionBinding createViewBinding() {
        return ActivityPromotionBinding.inflate(getLayoutInflater());
    }

    @Override
    public PromotionViewModel createViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(PromotionViewModel.class);
    }
}
