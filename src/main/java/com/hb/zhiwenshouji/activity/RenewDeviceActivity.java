/*
 * Drives a cascade for choosing cloud phones to renew: the view model supplies device models, and
 * the chosen model's OS list leads to that OS's SKU list, which leads to that SKU's containers,
 * each level shown in its own RecyclerView. Every selection step clears the lists below it, resets
 * their flags and picks a default, which is the entry matching the incoming skuGroups when one was
 * passed and otherwise the first entry, then feeds the next step. A tab filter (all, expiring
 * within seven days, expired) and a search box narrow the container list. The checked containers
 * are either handed to RenewHelper with the OS and SKU code, or stored in LocalDataStore and
 * announced over EventBus.
 */
package com.hb.zhiwenshouji.activity;

import android.app.ActivityManager;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.hb.common.base.BaseMVVMActivity;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.adapter.ExchangeDeviceModelAdapter;
import com.hb.zhiwenshouji.adapter.ExchangeSkuAdapter;
import com.hb.zhiwenshouji.adapter.ExchangeVersionAdapter;
import com.hb.zhiwenshouji.adapter.RenewDeviceAdapter;
import com.hb.zhiwenshouji.bean.cloudphone.ContainerBean;
import com.hb.zhiwenshouji.bean.cloudphone.SkuResourceListBean;
import com.hb.zhiwenshouji.bean.cloudphonebuy.MirrorAndOsBean;
import com.hb.zhiwenshouji.bean.cloudphonebuy.MirrorAndOsResult;
import com.hb.zhiwenshouji.bean.cloudphonebuy.SkuGroupsBean;
import com.hb.zhiwenshouji.bean.mine.ExchangeRenewOsBean;
import com.hb.zhiwenshouji.bean.mine.ExchangeRenewPhoneBean;
import com.hb.zhiwenshouji.databinding.ActivityRenewDeviceBinding;
import com.hb.zhiwenshouji.viewmodel.PhoneVipViewModel;
import com.hjq.toast.Toaster;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import keyvalue.KeyValue;

import app.util.RenewHelper;
import app.util.DebounceClickListener;
import app.util.LocalDataStore;
import app.util.IntentBuilder;

/**
 * 功能：云机续费页面，选择设备型号→配置→云机
 */
public class RenewDeviceActivity extends BaseMVVMActivity<ActivityRenewDeviceBinding, PhoneVipViewModel> {

    /**
     * Four adapters, one per level, all created in initAdapters; the cascade methods below read
     * them directly, so they must exist before any observer or click handler fires.
     */
    public ExchangeDeviceModelAdapter deviceModelAdapter;
    public ExchangeVersionAdapter versionAdapter;
    public ExchangeSkuAdapter skuAdapter;
    public RenewDeviceAdapter containerAdapter;

    /**
     * When several models share skuGroups' customize type, the last match in the list wins.
     */
    public ExchangeRenewPhoneBean selectedPhone; // 当前选中的设备型号
    public ExchangeRenewOsBean selectedOs; // 当前选中的操作系统
    public SkuResourceListBean selectedSku; // 当前选中的配置

    /**
     * Read from the intent extra "skuGroupsBean". When non-null it drives preselection at every
     * level: customizeType picks the model, getOs picks the OS, skuCode picks the SKU, and
     * containerSids checks containers.
     */
    public SkuGroupsBean skuGroups; // 传入的目标配置

    /**
     * Read by updateContainerList and changed only through setFilterType, which also refreshes the
     * list.
     */
    public int filterType = 0; // 0-全部, 1-即将过期, 2-已过期
    /**
     * Read from the intent extra "intoType", defaulting to 0. onConfirmSelection opens
     * RedemptionCodeActivity with intoType 1 only when this is 0; any other value just finishes.
     */
    public int intoType = 0; // 页面入口类型
    /**
     * Holds the search hits, rebuilt from allContainers on every text change.
     */
    public List<ContainerBean> filteredContainers = new ArrayList<>();
    /**
     * The list for the current tab, reassigned (not copied) by updateContainerList. On tab 0 it is
     * the SKU's own list object, so the search shows the same ContainerBean instances and their
     * check flags survive searching.
     */
    public List<ContainerBean> allContainers = new ArrayList<>(); // 当前配置和标签下的云机列表

    @Override
    public ActivityRenewDeviceBinding inflateBinding() {
        return ActivityRenewDeviceBinding.inflate(getLayoutInflater());
    }

    /**
     * Extras are read before initAdapters and the model load, so skuGroups is set before the model
     * observer uses it for preselection.
     */
    @Override
    public void initView() {
        // 获取传递过来的skuGroups
        skuGroups = (SkuGroupsBean) getIntent().getSerializableExtra("skuGroupsBean");
        intoType = getIntent().getIntExtra("intoType", 0);

        // 初始化适配器
        initAdapters();

        // 加载设备型号
        viewModel.loadExchangeRenewPhones();

        // 提交续费按钮点击事件
        binding.tvRenew.setOnClickListener(new DebounceClickListener(this::onSubmitRenew));

        // 确认按钮点击事件
        binding.tvCodeRenew.setOnClickListener(new DebounceClickListener(this::onConfirmSelection));

        // 搜索输入框监听
        binding.edSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                Log.e("afterTextChanged", containerAdapter.getData().size() + "---" + RenewDeviceActivity.this.binding.edSearch.getText().toString().trim());
                // The keyword is trimmed, so input of only spaces counts as empty and restores the
                // full tab list.
                String keyword = RenewDeviceActivity.this.binding.edSearch.getText().toString().trim();

                // The adapter is emptied and then refilled from allContainers; nothing here
                // re-runs the tab filter, which keeps the search limited to the current tab.
                containerAdapter.getData().clear();
                containerAdapter.notifyDataSetChanged();

                filteredContainers.clear();

                if (!TextUtils.isEmpty(keyword)) {

                    for (int i = 0; i < allContainers.size(); i++) {
                        // A plain case-sensitive substring test on remark or alias; for example
                        // keyword "ab" matches alias "xabc" but not "XAB".
                        if (allContainers.get(i).getCtrRemark().contains(keyword) ||
                                allContainers.get(i).getCtrAlias().contains(keyword)) {
                            filteredContainers.add(allContainers.get(i));
                        }
                    }
                    containerAdapter.addData(filteredContainers);
                } else {
                    containerAdapter.addData(allContainers);
                }

                containerAdapter.notifyDataSetChanged();
            }
        });

        // 标签栏点击事件
        binding.tvAll.setSelected(true);

        binding.tvAll.setOnClickListener(this::onAllTabClick);

        binding.expiringLayout.setOnClickListener(this::onExpiringTabClick);

        binding.expiredLayout.setOnClickListener(this::onExpiredTabClick);
    }

    @Override
    public void initData() {

    }

    @Override
    public PhoneVipViewModel createViewModel(ViewModelProvider provider) {
        return provider.get(PhoneVipViewModel.class);
    }

    @Override
    public void initObservers() {
        // 设备型号列表
        viewModel.exchangeRenewPhones.observe(this, new Observer<List<ExchangeRenewPhoneBean>>() {
            @Override
            public void onChanged(List<ExchangeRenewPhoneBean> exchangeRenewPhoneBeans) {
                // Flags on every incoming model are cleared first, so exactly one model ends up
                // marked per emission.
                deviceModelAdapter.getData().clear();
                if (exchangeRenewPhoneBeans != null && exchangeRenewPhoneBeans.size() > 0) {
                    for (ExchangeRenewPhoneBean item : exchangeRenewPhoneBeans) {
                        item.setSelected(false);
                    }

                    // A model is matched to skuGroups by customize type; the first model is the
                    // fallback when none matches.
                    if (skuGroups != null) {
                        for (int i = 0; i < exchangeRenewPhoneBeans.size(); i++) {
                            if (skuGroups.getCustomizeType() == exchangeRenewPhoneBeans.get(i).getCustomizeType()) {
                                exchangeRenewPhoneBeans.get(i).setSelected(true);
                                selectedPhone = exchangeRenewPhoneBeans.get(i);
                            }
                        }

                        if (selectedPhone == null) {
                            selectedPhone = exchangeRenewPhoneBeans.get(0);
                            exchangeRenewPhoneBeans.get(0).setSelected(true);
                        }
                    } else {
                        exchangeRenewPhoneBeans.get(0).setSelected(true);
                        selectedPhone = exchangeRenewPhoneBeans.get(0);
                    }
                }
                deviceModelAdapter.addData(exchangeRenewPhoneBeans);
                // setVersionData continues the cascade into the OS, SKU and container lists.
                if (selectedPhone != null) {
                    setVersionData(selectedPhone);
                }
            }
        });

        // 镜像OS列表
        viewModel.mirrorAndOsList.observe(this, this::updateMirrorOsList);

        // SKU资源列表
        viewModel.skuResources.observe(this, this::updateSkuResourceList);
    }

    /**
     * Models and OS versions use two-column grids, SKUs a horizontal list and containers a
     * vertical list; all four share the same empty-view layout.
     */
    private void initAdapters() {

        deviceModelAdapter = new ExchangeDeviceModelAdapter();
        binding.deviceModelRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        binding.deviceModelRecyclerView.setAdapter(deviceModelAdapter);
        deviceModelAdapter.setEmptyView(R.layout.view_buy_recycler_no_data);
        deviceModelAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // 更新选中状态
                for (int m = 0; m < deviceModelAdapter.getData().size(); m++) {
                    deviceModelAdapter.getData().get(m).setSelected(m == position);
                }
                deviceModelAdapter.notifyDataSetChanged();

                if (position < deviceModelAdapter.getData().size()) {
                    // 加载对应版本列表
                    selectedPhone = deviceModelAdapter.getData().get(position);

                    setVersionData(selectedPhone); //设置版本数据
                }
            }
        });

        versionAdapter = new ExchangeVersionAdapter();
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        binding.recyclerView.setAdapter(versionAdapter);
        versionAdapter.setEmptyView(R.layout.view_buy_recycler_no_data);
        versionAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // 更新选中状态
                for (int m = 0; m < versionAdapter.getData().size(); m++) {
                    versionAdapter.getData().get(m).setSelected(m == position);
                }
                versionAdapter.notifyDataSetChanged();

                if (position < versionAdapter.getData().size()) {
                    selectedOs = versionAdapter.getData().get(position);
                    updateSkuListForOs(selectedOs);
                }
            }
        });

        skuAdapter = new ExchangeSkuAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.HORIZONTAL);
        binding.skuRecyclerView.setLayoutManager(manager);
        binding.skuRecyclerView.setAdapter(skuAdapter);
        skuAdapter.setEmptyView(R.layout.view_buy_recycler_no_data);
        skuAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Containers are cleared before the SKU flags change, so the old SKU's containers
                // never show while the new ones load.
                containerAdapter.getData().clear();
                containerAdapter.notifyDataSetChanged();

                for (int m = 0; m < skuAdapter.getData().size(); m++) {
                    skuAdapter.getData().get(m).setSelect(m == position);
                }
                skuAdapter.notifyDataSetChanged();

                if (position < skuAdapter.getData().size()) {
                    selectedSku = skuAdapter.getData().get(position);

                    updateContainerList(selectedSku);
                }
            }
        });

        containerAdapter = new RenewDeviceAdapter();
        binding.deviceRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.deviceRecyclerView.setAdapter(containerAdapter);
        containerAdapter.setEmptyView(R.layout.view_buy_recycler_no_data);
        containerAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (position < containerAdapter.getData().size()) {
                    // Containers are multi-select: a tap toggles only that row's flag and redraws
                    // only that row.
                    containerAdapter.getData().get(position).setSelect(!containerAdapter.getData().get(position).isSelect());
                    containerAdapter.notifyItemChanged(position);
                }
            }
        });
    }

    /**
     * Rebuilds the OS list for a model. It clears the adapter and selectedOs, resets every OS
     * flag, preselects the OS matching skuGroups (or the first), then always calls
     * updateSkuListForOs. A model whose OS list is null or empty therefore leaves selectedOs null
     * and empties the SKU and container lists as well.
     */
    private void setVersionData(ExchangeRenewPhoneBean phoneBean) {
        versionAdapter.getData().clear();
        versionAdapter.notifyDataSetChanged();
        selectedOs = null;

        if (phoneBean != null) {

            Log.e("setVersionData", new Gson().toJson(phoneBean.getOsList()) + "");

            if (phoneBean.getOsList() != null && phoneBean.getOsList().size() > 0) {

                for (int i = 0; i < phoneBean.getOsList().size(); i++) {
                    phoneBean.getOsList().get(i).setSelected(false);
                }

                if (skuGroups != null) {
                    for (int i = 0; i < phoneBean.getOsList().size(); i++) {
                        // The concatenation turns the OS value into its string form so it can be
                        // compared with the string from skuGroups.getOs().
                        if (skuGroups.getOs().equals(phoneBean.getOsList().get(i).getOs() + "")) {

                            phoneBean.getOsList().get(i).setSelected(true);
                            selectedOs = phoneBean.getOsList().get(i);

                        }
                    }

                    // selectedOs is cleared above, so the first entry is used only if no
                    // OS matches.
                    if (selectedOs == null) {
                        selectedOs = phoneBean.getOsList().get(0);
                        phoneBean.getOsList().get(0).setSelected(true);
                    }
                } else {
                    phoneBean.getOsList().get(0).setSelected(true);
                    selectedOs = phoneBean.getOsList().get(0);
                }
            }

            // 更新镜像OS列表
            versionAdapter.addData(phoneBean.getOsList());

            // 继续加载SKU资源列表; with no OS the lists are emptied
            updateSkuListForOs(selectedOs);
        }
    }

    /**
     * Flattens the OS entries of every mirror result into a HashMap keyed by value, so a later
     * entry with the same value replaces an earlier one. The order of map.values() is not defined,
     * so "first" in the fallback branch is not tied to input order.
     */
    private void updateMirrorOsList(List<MirrorAndOsResult> list) {
        Map<Object, MirrorAndOsBean> map = new HashMap<>();

        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                for (int j = 0; j < list.get(i).getOsList().size(); j++) {
                    MirrorAndOsBean osBean = list.get(i).getOsList().get(j);
                    map.put(osBean.getValue(), osBean);
                }
            }

            List<MirrorAndOsBean> deduplicatedList = new ArrayList<>(map.values());

            // 回显系统版本
            if (skuGroups != null) {
                for (int j = 0; j < deduplicatedList.size(); j++) {
                    // With an empty skuGroups OS the flags are left as they arrived; otherwise
                    // exactly the entries whose value equals it are marked.
                    if (!TextUtils.isEmpty(skuGroups.getOs())) {
                        if (skuGroups.getOs().equals(deduplicatedList.get(j).getValue())) {
                            deduplicatedList.get(j).setSelected(true);
                        } else {
                            deduplicatedList.get(j).setSelected(false);
                        }
                    }
                }
            } else {
                if (deduplicatedList.size() > 0) {
                    for (int j = 0; j < deduplicatedList.size(); j++) {
                        deduplicatedList.get(j).setSelected(false);
                    }
                    deduplicatedList.get(0).setSelected(true);
                }
            }
        }
    }

    /**
     * 切换镜像操作系统
     *
     * @param mirrorAndOsBean : 镜像操作系统
     */
    public final void selectOs(MirrorAndOsBean mirrorAndOsBean) {

        // The result comes back through the skuResources observer, which hands it to
        // updateSkuResourceList.
        viewModel.loadSkuResourcesByOs(mirrorAndOsBean.getValue());
    }

    /**
     * Reads the adapter's current rows, so only containers visible under the active tab and search
     * are returned; checked rows hidden by a search are left out. Returns an empty list when the
     * adapter is not yet created.
     */
    public final ArrayList<ContainerBean> getSelectedContainers() {
        ArrayList<ContainerBean> containers = new ArrayList<>();

        if (containerAdapter != null) {
            for (int i = 0; i < containerAdapter.getData().size(); i++) {
                if (containerAdapter.getData().get(i).isSelect()) {
                    containers.add(containerAdapter.getData().get(i));
                }
            }
        }

        return containers;
    }

    /**
     * Scans this app's own tasks and reports true when the target class is the base or top
     * activity of any of them. The top activity is checked only for tasks whose base activity is
     * known.
     */
    public static boolean isActivityRunning(Context context, Class<?> cls) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager == null) {
            return false;
        }

        List<ActivityManager.AppTask> appTasks = activityManager.getAppTasks();
        if (appTasks == null || appTasks.isEmpty()) {
            return false;
        }

        String targetClassName = cls.getName();
        for (ActivityManager.AppTask appTask : appTasks) {
            ActivityManager.RecentTaskInfo taskInfo = appTask.getTaskInfo();
            if (taskInfo != null && taskInfo.baseActivity != null) {
                if (taskInfo.baseActivity.getClassName().equals(targetClassName)) {
                    return true;
                }
                if (taskInfo.topActivity != null && taskInfo.topActivity.getClassName().equals(targetClassName)) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * 提交续费
     */
    private void onSubmitRenew(View v) {

        // Returns silently, with no toast, when the cascade has not settled on both an OS and a
        // SKU.
        if (selectedOs == null || selectedSku == null) {
            return;
        }

        ArrayList<ContainerBean> selectedContainers = getSelectedContainers();

        if (selectedContainers.size() < 1) {
            Toaster.show(getString(R.string.cphonebuy_please_select_phone));
            return;
        }

        // The OS value goes over as a string, together with the SKU code and the checked
        // containers.
        RenewHelper.startRenew(this, selectedOs.getOs() + "", selectedSku.getSkuCode(), selectedContainers);
    }

    /**
     * 确定选择
     */
    private void onConfirmSelection(View v) {
        List<ContainerBean> selectedContainers = getSelectedContainers();

        // Unlike submit, confirming needs no OS or SKU, only at least one checked container.
        if (selectedContainers.size() < 1) {
            Toaster.show(getString(R.string.cphonebuy_please_select_phone));
            return;
        }

        // The event carries only a key, so the list is stored before posting. Receivers read the
        // list from LocalDataStore.
        LocalDataStore.getInstance().writeExchangeRenewList(this, selectedContainers);
        EventBus.getDefault().post(new KeyValue("exchange_select_renew_device"));

        // Entry type 0 goes on to the redemption-code screen, marked with intoType 1; every path
        // finishes this activity.
        if (intoType == 0) {
            IntentBuilder.create(RedemptionCodeActivity.class)
                    .withContext(this)
                    .putInt("intoType", 1)
                    .start();
            finish();
        } else {
            finish();
        }
    }

    /**
     * 全部标签点击
     */
    private void onAllTabClick(View v) {
        // Each tab handler only forwards its code: 0 all, 1 expiring, 2 expired.
        setFilterType(0);

    }

    /**
     * 即将过期标签点击
     */
    private void onExpiringTabClick(View v) {
        setFilterType(1);
    }

    /**
     * 已过期标签点击
     */
    private void onExpiredTabClick(View v) {

        setFilterType(2);

    }

    /**
     * Keeps only SKUs that have at least one container and preselects the first of them. When
     * skuGroups is present, the entry whose code matches is marked and every other flag is
     * cleared. This method does not load containers itself.
     */
    public final void updateSkuResourceList(ArrayList<SkuResourceListBean> sku) {
        skuAdapter.getData().clear();
        containerAdapter.getData().clear();
        containerAdapter.notifyDataSetChanged();
        selectedSku = null;

        List<SkuResourceListBean> validSkuList = new ArrayList<>();

        if (sku != null && sku.size() > 0) {

            for (int i = 0; i < sku.size(); i++) {
                if (sku.get(i).getList() != null && sku.get(i).getList().size() > 0) {
                    validSkuList.add(sku.get(i));
                }
            }

            if (validSkuList.size() > 0) {
                validSkuList.get(0).setSelect(true);
                selectedSku = validSkuList.get(0);
            }

            if (skuGroups != null) {
                for (int i = 0; i < validSkuList.size(); i++) {
                    if (skuGroups.getSkuCode().equals(validSkuList.get(i).getSkuCode())) {

                        validSkuList.get(i).setSelect(true);
                        selectedSku = validSkuList.get(i);
                    } else {
                        validSkuList.get(i).setSelect(false);
                    }
                }
            }

            skuAdapter.addData(validSkuList);
            skuAdapter.notifyDataSetChanged();

        }

    }

    /**
     * 切换操作系统后更新SKU资源列表
     */
    public final void updateSkuListForOs(ExchangeRenewOsBean osBean) {
        // Clears the SKU and container lists and selectedSku, resets SKU flags, preselects the SKU
        // matching skuGroups' code (or the first), then loads that SKU's containers. With a null
        // OS bean both lists simply stay empty.
        skuAdapter.getData().clear();
        skuAdapter.notifyDataSetChanged();
        selectedSku = null;
        containerAdapter.getData().clear();
        containerAdapter.notifyDataSetChanged();

        if (osBean != null) {

            if (osBean.getSkuList() != null && osBean.getSkuList().size() > 0) {
                for (int i = 0; i < osBean.getSkuList().size(); i++) {
                    osBean.getSkuList().get(i).setSelect(false);
                }

                if (skuGroups != null) {
                    for (int i = 0; i < osBean.getSkuList().size(); i++) {
                        if (skuGroups.getSkuCode().equals(osBean.getSkuList().get(i).getSkuCode())) {

                            osBean.getSkuList().get(i).setSelect(true);
                            selectedSku = osBean.getSkuList().get(i);

                        }
                    }

                    // selectedSku is cleared above, so this fallback applies whenever no
                    // SKU matches.
                    if (selectedSku == null) {
                        osBean.getSkuList().get(0).setSelect(true);
                        selectedSku = osBean.getSkuList().get(0);
                    }
                } else {
                    osBean.getSkuList().get(0).setSelect(true);
                    selectedSku = osBean.getSkuList().get(0);
                }

            }

            skuAdapter.addData(osBean.getSkuList());

            // 继续加载云机容器列表
            if (selectedSku != null) {
                updateContainerList(selectedSku);
            }
        }
    }

    /**
     * 加载云机容器列表
     */
    public final void updateContainerList(SkuResourceListBean skuBean) {
        // Empties the list, clears every check flag, re-checks containers whose sid appears in
        // skuGroups, refreshes the badges, and then shows the subset for the current tab. Because
        // the flags are reset here, switching tabs or SKUs drops any manual checks.
        containerAdapter.getData().clear();
        containerAdapter.notifyDataSetChanged();

        if (skuBean != null && skuBean.getList() != null) {

            for (int i = 0; i < skuBean.getList().size(); i++) {
                skuBean.getList().get(i).setSelect(false);
            }

            if (skuGroups != null) {
                for (int i = 0; i < skuBean.getList().size(); i++) {
                    // Each container is compared with every preset sid, so the cost is containers
                    // times sids.
                    for (int j = 0; j < skuGroups.getContainerSids().size(); j++) {
                        if (skuGroups.getContainerSids().get(j).equals(skuBean.getList().get(i).getContainerSid())) {
                            skuBean.getList().get(i).setSelect(true);
                        }
                    }
                }

            }

            updateExpireBadges(skuBean);

            // Tab 0 shows the SKU's own list object unfiltered.
            if (filterType == 0) {
                // 全部：显示所有云机
                allContainers = skuBean.getList();
                containerAdapter.addData(skuBean.getList());
            } else if (filterType == 1) {
                // 即将过期：剩余时间 <= 7天
                List<ContainerBean> expiring = new ArrayList<>();
                for (int i = 0; i < skuBean.getList().size(); i++) {
                    // The window is 7×24×60×60×1000 = 604,800,000 ms, which still fits in an int.
                    // For example, an expiry 3 days out leaves 259,200,000 ms and is included.
                    // Already expired containers give a negative difference and are included too.
                    if ((skuBean.getList().get(i).getExpire() - System.currentTimeMillis()) <= 7 * 24 * 60 * 60 * 1000) {
                        expiring.add(skuBean.getList().get(i));
                    }
                }
                allContainers = expiring;
                containerAdapter.addData(expiring);
            } else if (filterType == 2) {
                // 已过期
                List<ContainerBean> expired = new ArrayList<>();
                for (int i = 0; i < skuBean.getList().size(); i++) {
                    // A container counts as expired once its expiry time is at or before the
                    // current time.
                    if (skuBean.getList().get(i).getExpire() <= System.currentTimeMillis()) {
                        expired.add(skuBean.getList().get(i));
                    }
                }
                allContainers = expired;
                containerAdapter.addData(expired);
            }


        }
    }

    /**
     * 设置筛选类型
     */
    public final void setFilterType(int type) {

        // Exactly one tab is marked selected, the one matching the new type.
        binding.tvAll.setSelected(type == 0);
        binding.expiringLayout.setSelected(type == 1);
        binding.expiredLayout.setSelected(type == 2);

        filterType = type;
        // Setting the text fires the search TextWatcher, which briefly refills the adapter from
        // the previous tab's allContainers; the refresh below then replaces that content.
        binding.edSearch.setText("");

        // 按新的筛选类型刷新云机列表
        updateContainerList(selectedSku);
    }

    /**
     * 更新过期和即将过期徽章显示
     */
    public final void updateExpireBadges(SkuResourceListBean skuBean) {
        // Both badges reflect the whole SKU list, not the active tab, so an expired container also
        // lights the expiring badge. The callers only pass beans whose list is non-null.
        List<ContainerBean> expiringList = new ArrayList<>();
        List<ContainerBean> expiredList = new ArrayList<>();

        for (int i = 0; i < skuBean.getList().size(); i++) {
            if ((skuBean.getList().get(i).getExpire() - System.currentTimeMillis()) <= 7L * 24 * 60 * 60 * 1000) {
                expiringList.add(skuBean.getList().get(i));
            }
            if (skuBean.getList().get(i).getExpire() <= System.currentTimeMillis()) {
                expiredList.add(skuBean.getList().get(i));
            }
        }

        ((ActivityRenewDeviceBinding) binding).expiringView.setVisibility(expiringList.size() > 0 ? View.VISIBLE : View.GONE);
        ((ActivityRenewDeviceBinding) binding).expiredView.setVisibility(expiredList.size() > 0 ? View.VISIBLE : View.GONE);
    }

}
