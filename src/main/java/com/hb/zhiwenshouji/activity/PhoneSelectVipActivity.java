/*
 * Lets the user pick cloud-phone containers, grouped into one tab per SKU, for a renewal or an
 * upgrade, and then passes the picks on. The integer extra "phone_select_vip" sets selectMode: 1
 * and 2 are renewal, 3 and 4 are upgrade, and 2 and 4 also restore an earlier selection from the
 * "data" extra. The view model's list fills skuList (and saleList in upgrade modes), and
 * setupPages then builds one fragment and tab per page. Container select flags inside skuList are
 * the shared state from which selectedList and the counters are rebuilt. submitSelection either
 * opens the next screen (modes 1 and 3) or posts the result over EventBus (modes 2 and 4) and
 * closes.
 */
package com.hb.zhiwenshouji.activity;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Parcel;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.hb.common.application.CommonApplication;
import com.hb.common.base.BaseMVVMActivity;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.adapter.FragmentStateAdapter;
import com.hb.zhiwenshouji.bean.cloudphone.ContainerBean;
import com.hb.zhiwenshouji.bean.cloudphone.SkuResourceListBean;
import com.hb.zhiwenshouji.databinding.ActivityPhoneSelectVipBinding;
import com.hb.zhiwenshouji.fragment.PhoneSelectVipFragment;
import com.hb.zhiwenshouji.viewmodel.HomeViewModel;
import com.hjq.toast.Toaster;

import app.util.CommonUtils;
import app.prefs.Logger;
import app.util.DebounceClickListener;
import app.util.IntentBuilder;
import keyvalue.KeyValue;
import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class PhoneSelectVipActivity extends BaseMVVMActivity<ActivityPhoneSelectVipBinding, HomeViewModel> {

    /**
     * Read from the intent in initData; every mode branch below compares against the values 1 to
     * 4.
     */
    public int selectMode;
    /**
     * One PhoneSelectVipFragment per skuList page, in the same order as the tabs; selectAll walks
     * it to update each page.
     */
    public List<Fragment> fragments = new ArrayList<>();


    /**
     * Sum of container counts over all pages, added in setupPages; it is the target for the
     * select-all check, so 0 never counts as everything selected.
     */
    public int totalCount = 0;
    /**
     * Upgrade modes only: SKUs on sale that have a package and positive saleStock; they are the
     * upgrade targets compared by level.
     */
    public ArrayList<SkuResourceListBean> saleList = new ArrayList<>();
    /**
     * Pages from the last emission that hold at least one container; their ContainerBean select
     * flags are the live selection.
     */
    public ArrayList<SkuResourceListBean> skuList = new ArrayList<>();
    /**
     * Result handed on by submitSelection: new SkuResourceListBean copies holding only the
     * selected containers of each page, or all of skuList after select-all.
     */
    public ArrayList<SkuResourceListBean> selectedList = new ArrayList<>();
    /**
     * Earlier selection passed in for modes 2 and 4, matched by skuCode and containerSid in
     * setupPages.
     */
    public ArrayList<SkuResourceListBean> intentList = new ArrayList<>();

    @Override
    public void initObservers() {
        // 设备列表
        viewModel.skuResourceList.observe(this, new Observer<ArrayList<SkuResourceListBean>>() {
            @Override
            public void onChanged(ArrayList<SkuResourceListBean> list) {
                // Both lists are cleared on every emission, so a reload replaces the earlier
                // contents rather than appending to them.
                Logger.logTrace("cccccc", "skuResourceListLiveData--------------->");
                skuList.clear();
                saleList.clear();
                // A null or empty emission changes neither the empty view nor the pages, so
                // whatever was shown before stays.
                if (list != null && list.size() > 0) {
                    if (selectMode == 1 || selectMode == 2) {
                        for (SkuResourceListBean phoneBean : list) {
                            if (phoneBean != null && phoneBean.getList() != null && phoneBean.getList().size() > 0) {
                                skuList.add(phoneBean);
                            }
                        }
                    } else {
                        // Upgrade modes also collect sale targets from the same list; a SKU with
                        // no containers can still be a target.
                        for (SkuResourceListBean phoneBean : list) {
                            if (phoneBean != null && phoneBean.getList() != null && phoneBean.getList().size() > 0) {
                                skuList.add(phoneBean);
                            }
                            if (phoneBean != null && phoneBean.isSale() && phoneBean.isHasPackage() && phoneBean.getSaleStock() > 0) {
                                saleList.add(phoneBean);
                            }
                        }
                        Logger.logTrace("cccccc", "upList--------->" + saleList.size());
                    }

                    // The empty layout is shown only when a non-empty emission has no page with
                    // containers.
                    if (skuList != null && skuList.size() > 0) {
                        binding.layoutEmpty.getRoot().setVisibility(View.GONE);
                        // 加载页面
                        setupPages(skuList);
                    } else {
                        binding.layoutEmpty.getRoot().setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    @Override
    public HomeViewModel createViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(HomeViewModel.class);
    }

    @Override
    public ActivityPhoneSelectVipBinding createBinding() {
        return ActivityPhoneSelectVipBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        // Missing extra gives 0, which goes to the upgrade branch below with the upgrade title.
        selectMode = getIntent().getIntExtra("phone_select_vip", 0);
        if (selectMode == 2 || selectMode == 4) { // 已选
            // Seeding selectedList with the incoming pages means submitting without touching
            // anything returns the same selection.
            intentList = getIntent().getParcelableArrayListExtra("data");
            selectedList.addAll(intentList);
        }

        // Renewal modes load a different resource list than upgrade modes; both end in the
        // skuResourceList observer.
        if (selectMode == 1 || selectMode == 2) {
            binding.tvTitle.setText(getResources().getString(R.string.select_renew_phone));
            viewModel.loadSkuResourceList();
        } else {
            binding.tvTitle.setText(getResources().getString(R.string.select_upgrade_phone));
            viewModel.loadAllSkuResources();
        }
    }

    @Override
    public void initView() {
        binding.ivBack.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }));

        binding.tvSubmit.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitSelection();
            }
        }));

        binding.llSelectAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The icon's selected state is the only record of whether everything is selected,
                // so it is read, inverted and then passed to selectAll.
                if (allUpgradable()) {
                    // 判断当前状态
                    boolean isAllSelected = binding.ivSelectAll.isSelected();
                    // 取反
                    binding.ivSelectAll.setSelected(!isAllSelected);
                    // 改变状态
                    selectAll(!isAllSelected);
                } else {
                    // Select-all is refused when some page has no higher-level sale SKU to upgrade
                    // to.
                    Toaster.show(getResources().getString(R.string.phone_upgrade_tip));
                }

            }
        });

        // The channel is read once here and captured by the listener; channels not listed below
        // keep the tab text color from the layout.
        String channel = CommonUtils.getPassChannel(CommonApplication.instance.getApplicationContext());
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Relies on the custom view set in onConfigureTab in setupPages; a tab without it
                // would give a null here.
                TextView tvName = tab.getCustomView().findViewById(R.id.tvName);
                tvName.setTypeface(null, Typeface.BOLD);
                tvName.setTextSize(19);
                if ("5568431268".equals(channel)) {
                    tvName.setTextColor(Color.parseColor("#FFFFFF"));
                }
                if ("c3azktyat3".equals(channel)) {
                    tvName.setTextColor(Color.parseColor("#FFFFFF"));
                }
                if ("bxc4feaj3k".equals(channel)) {
                    tvName.setTextColor(Color.parseColor("#FF3E5B"));
                }
                if ("6dfw3j468q".equals(channel)) {
                    tvName.setTextColor(Color.parseColor("#6750E1"));
                }
                if ("rk3ceeb5c9".equals(channel)) {
                    tvName.setTextColor(Color.parseColor("#FFFFFF"));
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Mirror of onTabSelected: normal weight, size 17 and the unselected color for the
                // same channels.
                TextView tvName = tab.getCustomView().findViewById(R.id.tvName);
                tvName.setTypeface(null, Typeface.NORMAL);
                tvName.setTextSize(17);
                if ("5568431268".equals(channel)) {
                    tvName.setTextColor(Color.parseColor("#FFFFFF"));
                }
                if ("c3azktyat3".equals(channel)) {
                    tvName.setTextColor(Color.parseColor("#FFFFFF"));
                }
                if ("bxc4feaj3k".equals(channel)) {
                    tvName.setTextColor(Color.parseColor("#7C7C7C"));
                }
                if ("6dfw3j468q".equals(channel)) {
                    tvName.setTextColor(Color.parseColor("#746E88"));
                }
                if ("rk3ceeb5c9".equals(channel)) {
                    tvName.setTextColor(Color.parseColor("#FFFFFF"));
                }

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    // 统计容器选择
    public void onContainerToggled(ContainerBean bean) {
        // Rebuilds the selection from scratch on each toggle: the flag is copied onto the matching
        // container by containerSid, then every page is scanned for selected containers.
        selectedList.clear();
        List<ContainerBean> containerList = new ArrayList<>();
        for (SkuResourceListBean page : skuList) {
            List<ContainerBean> tempList = new ArrayList<>();
            for (ContainerBean container : page.getList()) {
                if (!TextUtils.isEmpty(container.getContainerSid()) && container.getContainerSid().equals(bean.getContainerSid())) {
                    container.setSelect(bean.isSelect());
                }
                if (container.isSelect()) {
                    containerList.add(container);
                    tempList.add(container);
                }
            }

            // Pages with nothing selected are left out; kept pages carry the next SKU and package
            // fields that the following screens need. E.g. pages A{a1 selected, a2} and B{b1},
            // toggle b1 on: selectedList gets A[a1] and B[b1], and the count shows 2.
            if (tempList.size() > 0) {
                SkuResourceListBean skuResourceListBean = new SkuResourceListBean();
                skuResourceListBean.setLevel(page.getLevel());
                skuResourceListBean.setSkuCode(page.getSkuCode());
                skuResourceListBean.setAliasCode(page.getAliasCode());
                skuResourceListBean.setSkuName(page.getSkuName());

                skuResourceListBean.setNextSkuCode(page.getNextSkuCode());
                skuResourceListBean.setNextSkuName(page.getNextSkuName());
                skuResourceListBean.setAliasNextSkuCode(page.getAliasNextSkuCode());

                skuResourceListBean.setList(tempList);
                skuResourceListBean.setPhonePackage(page.getPhonePackage());

                Parcel parcel = Parcel.obtain();
                skuResourceListBean.writeToParcel(parcel, 0);
                parcel.setDataPosition(selectedList.size());
                selectedList.add(skuResourceListBean);
            }
        }

        binding.tvSelectedCount.setText("" + containerList.size());
        binding.tvBottomSelectedCount.setText("" + containerList.size());

        // With totalCount 3 in that example the icon stays off; only when all 3 are selected does
        // it turn on.
        if (totalCount != 0 && totalCount == containerList.size()) {
            // 全选
            binding.ivSelectAll.setSelected(true);
        } else {
            // 非全选
            binding.ivSelectAll.setSelected(false);
        }
    }

    /**
     * Builds the pager and tabs from the given pages, and in modes 2 and 4 restores the incoming
     * selection before the fragments are created.
     */
    public final void setupPages(ArrayList<SkuResourceListBean> skuList) {

        for (SkuResourceListBean page : skuList) {
            if (page != null && page.getList() != null) {
                // Adds to the existing totalCount rather than resetting it.
                totalCount += page.getList().size();
            }

            // Restore step: for each incoming page whose skuCode matches a loaded page, it copies
            // the chosen next SKU and package and flags the containers whose containerSid matches.
            if (selectMode == 2 || selectMode == 4) {
                // 回显选中
                if (intentList != null && intentList.size() > 0) {
                    List<ContainerBean> containerList = new ArrayList<>();
                    for (SkuResourceListBean listBean : intentList) {
                        for (SkuResourceListBean skuPage : skuList) {
                            if (!TextUtils.isEmpty(listBean.getSkuCode()) && listBean.getSkuCode().equals(skuPage.getSkuCode())) {
                                skuPage.setNextSkuCode(listBean.getNextSkuCode());
                                skuPage.setNextSkuName(listBean.getNextSkuName());

                                skuPage.setPhonePackage(listBean.getPhonePackage());

                                for (ContainerBean checkBean : listBean.getList()) {
                                    containerList.add(checkBean);
                                    for (ContainerBean container : skuPage.getList()) {
                                        if (!TextUtils.isEmpty(container.getContainerSid()) && container.getContainerSid().equals(checkBean.getContainerSid())) {
                                            container.setSelect(true);
                                        }
                                    }

                                }

                            }
                        }
                    }

                    // The shown count is the number of incoming containers on pages whose skuCode
                    // matched, even if some containerSid had no match.
                    binding.tvSelectedCount.setText("" + containerList.size());
                    binding.tvBottomSelectedCount.setText("" + containerList.size());

                    if (totalCount != 0 && totalCount == containerList.size()) {
                        // 全选
                        binding.ivSelectAll.setSelected(true);
                    } else {
                        // 非全选
                        binding.ivSelectAll.setSelected(false);
                    }
                }

            }
        }

        // Shown only after the loop, so it reflects the full sum of container counts over the
        // pages.
        binding.tvTotalCount.setText("" + totalCount);

        for (SkuResourceListBean page : skuList) {
            // Each fragment is built from its page object, which already carries the restored
            // select flags.
            fragments.add(PhoneSelectVipFragment.newInstance(page));
        }

        binding.viewPager.setAdapter(new FragmentStateAdapter(this, fragments));
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                // A custom tab view is inflated per position so that the selection listener in
                // initView can restyle its tvName.
                View inflate = LayoutInflater.from(PhoneSelectVipActivity.this).inflate(R.layout.tab_phone_vip, null);
                tab.setCustomView(inflate);
                TextView tvName = inflate.findViewById(R.id.tvName);
                tvName.setText(skuList.get(position).getAliasCode());
            }
        }).attach();


    }


    /**
     * Applies one selection state to every fragment and every container flag, then sets the
     * counters directly from totalCount.
     */
    public final void selectAll(boolean selectAll) {

        selectedList.clear();
        for (Fragment fragment : fragments) {
            if (fragment instanceof PhoneSelectVipFragment) {
                ((PhoneSelectVipFragment) fragment).selectAll(selectAll);
            }
        }
        for (SkuResourceListBean skuResourceListBean : skuList) {
            for (ContainerBean containerBean : skuResourceListBean.getList()) {
                containerBean.setSelect(selectAll);
            }
        }
        if (selectAll) {
            binding.tvSelectedCount.setText(totalCount + "");
            binding.tvBottomSelectedCount.setText(totalCount + "");

            // On select, whole pages with all their containers go into selectedList; on deselect
            // it stays empty after the clear above.
            selectedList.addAll(skuList);
        } else {
            binding.tvSelectedCount.setText("0");
            binding.tvBottomSelectedCount.setText("0");
        }

    }

    // 提交
    public final void submitSelection() {
        // Nothing is sent while selectedList is empty, whether after a clear or because nothing
        // was restored.
        if (selectedList.size() == 0) {
            Toaster.show(getResources().getString(R.string.cphone_please_choose_phone));
            return;
        }

        // Mode 1 passes the selection to the renewal screen under "phone_renew".
        if (selectMode == 1) {
            // 进入提交页
            IntentBuilder.create(PhoneRenewActivity.class)
                    .withContext(PhoneSelectVipActivity.this)
                    .putParcelableList("phone_renew", selectedList)
                    .start();

            finish();
        }

        if (selectMode == 2) {
            // 返回上一页
            EventBus.getDefault().post(new KeyValue("phone_renew", selectedList));
            // 关闭当前页
            finish();
        }

        // Mode 3 also passes saleList as "data" so the upgrade screen has the targets.
        if (selectMode == 3) {

            // Mode 3 only continues when saleList has at least one entry; otherwise it shows the
            // upgrade tip and stays open.
            if (saleList != null && saleList.size() > 0) {

                // 进入提交页
                IntentBuilder.create(PhoneUpgradeActivity.class)
                        .withContext(PhoneSelectVipActivity.this)
                        .putParcelableList("phone_upgrade", selectedList)
                        .putParcelableList("data", saleList)
                        .start();

                finish();
            } else {
                Toaster.show(getResources().getString(R.string.phone_upgrade_tip));
            }

        }

        // Mode 4 returns the selection to the opener under "phone_upgrade", matching mode 2's use
        // of "phone_renew".
        if (selectMode == 4) {
            // 返回上一页
            EventBus.getDefault().post(new KeyValue("phone_upgrade", selectedList));
            // 关闭当前页
            finish();
        }
    }

    // 是否都可升级
    public final boolean allUpgradable() {

        // Renewal modes, and upgrade modes with an empty skuList or saleList, always return true.
        if (selectMode == 3 || selectMode == 4) {
            if (skuList.size() > 0 && saleList.size() > 0) {
                // 本地手机列表level与升级列表level比较,判断是否升级
                for (SkuResourceListBean skuResourceListBean : skuList) {
                    List<SkuResourceListBean> upList = new ArrayList<>();
                    for (SkuResourceListBean up : saleList) {
                        // A page passes if at least one sale SKU has a higher level. E.g. page
                        // levels 1 and 3 with sale levels {2}: the level-3 page finds none, so the
                        // result is false.
                        if (skuResourceListBean.getLevel() < up.getLevel()) {
                            upList.add(skuResourceListBean);
                        }
                    }
                    if (upList.size() == 0) return false;
                }
            }
        }
        return true;
    }

    // 单个升级判断
    public boolean hasUpgradeTarget(SkuResourceListBean skuResourceListBean) {

        // Unlike allUpgradable, an empty saleList gives false here in upgrade modes; renewal modes
        // always return true.
        if (selectMode == 3 || selectMode == 4) {
            List<SkuResourceListBean> upList = new ArrayList<>();
            for (SkuResourceListBean up : saleList) {
                if (up.getLevel() > skuResourceListBean.getLevel()) {
                    upList.add(up);
                }

            }
            if (upList.size() == 0) return false;
        }
        return true;
    }

}
