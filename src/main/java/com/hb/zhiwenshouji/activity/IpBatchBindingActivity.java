/*
 * Lets the user pair one or more proxies with the cloud phones in a list and submit the pairing as
 * one batch bind. initView reads resType and an optional "data" proxy from the intent. It wires
 * two proxy adapters, attaches only one of them, and sets up the phone adapter and the buttons.
 * When no proxy was passed in, it requests the first page and turns on load-more. The phone list
 * is filled only when a "batch_select_phone" event arrives. Confirm collects selected proxy uids
 * and all phone ctrIds, checks the counts and calls bindProxiesToContainers. The batchBindResults
 * observer then reports failures or success, posts "refresh_ip_list" and finishes.
 */
package com.hb.zhiwenshouji.activity;

import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hb.common.base.BaseMVVMActivity;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.adapter.IpBatchBindingAdapter;
import com.hb.zhiwenshouji.adapter.IpBatchBindingDynamicAdapter;
import com.hb.zhiwenshouji.adapter.IpBatchBindingPhoneAdapter;
import com.hb.zhiwenshouji.bean.cloudphone.ContainerBean;
import com.hb.zhiwenshouji.bean.ip.DynamicOrdersPageBean;
import com.hb.zhiwenshouji.bean.ip.DynamicOrdersPageResult;
import com.hb.zhiwenshouji.bean.ip.ProxyBatchBindBean;
import com.hb.zhiwenshouji.bean.ip.ProxyStaticBean;
import com.hb.zhiwenshouji.bean.ip.ProxyStaticResult;
import com.hb.zhiwenshouji.databinding.ActivityIpBatchBindingBinding;
import com.hb.zhiwenshouji.viewmodel.IpViewModel;
import com.hjq.toast.Toaster;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import app.dialog.DialogManager;
import app.dialog.ProxyBindErrorDialog;

import org.greenrobot.eventbus.EventBus;

import keyvalue.KeyValue;

import app.util.IpBindingStore;
import app.util.DebounceClickListener;
import app.util.IntentBuilder;

public class IpBatchBindingActivity extends BaseMVVMActivity<ActivityIpBatchBindingBinding, IpViewModel> {

    /**
     * Filled from the "data" extra only when resType is not "3". When non-null, the static list
     * starts with just this proxy and paging is never enabled.
     */
    public ProxyStaticBean staticProxyBean;
    /**
     * Filled from the "data" extra only when resType is "3". It is also the preferred source of
     * proxyIpUid when opening the phone picker.
     */
    public DynamicOrdersPageBean dynamicProxyBean;
    public IpBatchBindingAdapter staticProxyAdapter;
    public IpBatchBindingDynamicAdapter dynamicProxyAdapter;
    public IpBatchBindingPhoneAdapter phoneAdapter;
    public String resType;
    /**
     * A 1-based page index shared by both load-more listeners and both list observers. Each
     * observer clears its adapter when page is 1, so this must be 1 for the first request.
     */
    public int page = 1;
    public int pageSize = 5;
    /**
     * Overwritten with the server total on every page result. Nothing in this class reads it back.
     */
    public int total = 0;
    /**
     * Starts true, is flipped by followIpLayout, and is sent as the last argument of
     * bindProxiesToContainers.
     */
    public boolean ipSimulationEnabled = true;

    @Override
    public ActivityIpBatchBindingBinding createViewBinding() {
        return ActivityIpBatchBindingBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initObserver() {
        viewModel.dynamicOrdersPageResult.observe(this, new Observer<DynamicOrdersPageResult>() {
            @Override
            public void onChanged(DynamicOrdersPageResult dynamicOrdersPageBeans) {
                // A null result is ignored, so the list and the load-more state stay as they were.
                if (dynamicOrdersPageBeans != null) {
                    if (page == 1) {
                        dynamicProxyAdapter.getData().clear();
                        dynamicProxyAdapter.notifyDataSetChanged();
                    }
                    dynamicProxyAdapter.addData(dynamicOrdersPageBeans.getList());
                    // The end of the list is detected by row count, not page count. For example,
                    // with a total of 12 and pageSize 5, pages 1 and 2 give 10 rows and call
                    // loadMoreComplete. Page 3 adds 2 rows, reaches 12 and calls loadMoreEnd,
                    // which stops further requests.
                    if (dynamicProxyAdapter.getData().size() >= dynamicOrdersPageBeans.getTotal()) {
                        // 数据加载完
                        dynamicProxyAdapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        dynamicProxyAdapter.getLoadMoreModule().loadMoreComplete();
                    }

                    total = dynamicOrdersPageBeans.getTotal();
                }
            }
        });

        // Same flow as the dynamic observer, but it fills staticProxyAdapter from
        // ProxyStaticResult.
        viewModel.staticProxyPageResult.observe(this, new Observer<ProxyStaticResult>() {
            @Override
            public void onChanged(ProxyStaticResult proxyStaticBean) {
                if (proxyStaticBean != null) {
                    if (page == 1) {
                        staticProxyAdapter.getData().clear();
                        staticProxyAdapter.notifyDataSetChanged();
                    }
                    staticProxyAdapter.addData(proxyStaticBean.getList());
                    if (staticProxyAdapter.getData().size() >= proxyStaticBean.getTotal()) {
                        // 数据加载完
                        staticProxyAdapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        staticProxyAdapter.getLoadMoreModule().loadMoreComplete();
                    }
                    total = proxyStaticBean.getTotal();
                }
            }
        });

        // Any failed entries are shown in ProxyBindErrorDialog, and the refresh event and finish
        // happen only after the dialog's onConfirm. With no failures, including a null or empty
        // result, it shows a success toast, refreshes and finishes at once.
        viewModel.batchBindResults.observe(this, new Observer<List<ProxyBatchBindBean>>() {
            @Override
            public void onChanged(List<ProxyBatchBindBean> proxyBatchBindBeans) {
                List<ProxyBatchBindBean> datas = filterFailedBindings(proxyBatchBindBeans);
                if (datas != null && datas.size() > 0) {
                    DialogManager.getInstance().showProxyBindDialog(IpBatchBindingActivity.this, datas, new ProxyBindErrorDialog.BindErrorListener() {
                        @Override
                        public void onConfirm() {
                            EventBus.getDefault().post(new KeyValue("refresh_ip_list"));
                            finish();
                        }
                    });
                }else {
                    Toaster.show(R.string.operate_success);
                    EventBus.getDefault().post(new KeyValue("refresh_ip_list"));
                    finish();
                }
            }
        });
    }

    /**
     * Returns a new list of the entries whose isSuccess is false, in their original order. Null or
     * empty input yields an empty list, never null.
     */
    public final List<ProxyBatchBindBean> filterFailedBindings(List<ProxyBatchBindBean> proxyBatchBindBeans) {
        List<ProxyBatchBindBean> data = new ArrayList<>();
        if (proxyBatchBindBeans != null && proxyBatchBindBeans.size() > 0) {
            for (int i = 0; i < proxyBatchBindBeans.size(); i++) {
                if (!proxyBatchBindBeans.get(i).isSuccess()) {
                    data.add(proxyBatchBindBeans.get(i));
                }
            }
        }

        return data;
    }

    @Override
    public void initData() {
    }

    @Override
    public void onEvent(KeyValue keyValue) {
        super.onEvent(keyValue);
        // Only "batch_select_phone" is handled here; every other key goes only to super.
        switch (keyValue.getKey()){
            case "batch_select_phone":
                try{
                    // The whole phone list is replaced with what IpBindingStore.loadBindings
                    // returns. Any exception in this block is caught and ignored, leaving the list
                    // as it was.
                    List<ContainerBean> data = IpBindingStore.getInstance().loadBindings(this);
                    Log.e("BATCH_SELECT_PHONE", "" + data.size());
                    if (phoneAdapter != null) {
                        phoneAdapter.getData().clear();
                        phoneAdapter.addData(data);
                        phoneAdapter.notifyDataSetChanged();
                    }
                }catch (Exception e){

                }
                break;
        }
    }

    @Override
    public IpViewModel createViewModel(ViewModelProvider provider) {
        return provider.get(IpViewModel.class);
    }

    @Override
    public void initView() {
        resType = getIntent().getStringExtra("resType");
        // resType must be present, because equals is called on it directly. "3" reads "data" as a
        // DynamicOrdersPageBean; every other value reads it as a ProxyStaticBean.
        if (resType.equals("3")) {
            // 动态
            dynamicProxyBean = (DynamicOrdersPageBean) getIntent().getSerializableExtra("data");
        } else {

            // 静态
            staticProxyBean = (ProxyStaticBean) getIntent().getSerializableExtra("data");
        }


        // The icon is set once here for the initial true value, and again on each toggle so it
        // always matches ipSimulationEnabled.
        binding.ivFollowIp.setImageResource(ipSimulationEnabled ? R.drawable.ic_common_select : R.drawable.ic_common_unselect);
        binding.followIpLayout.setOnClickListener(v -> {
            ipSimulationEnabled = !ipSimulationEnabled;
            binding.ivFollowIp.setImageResource(ipSimulationEnabled ? R.drawable.ic_common_select : R.drawable.ic_common_unselect);
        });

        phoneAdapter = new IpBatchBindingPhoneAdapter();
        binding.phoneRecycler.setLayoutManager(new LinearLayoutManager(this));
        binding.phoneRecycler.setAdapter(phoneAdapter);
        phoneAdapter.setEmptyView(R.layout.no_data);

        phoneAdapter.setOnDeleteListener(new IpBatchBindingPhoneAdapter.OnDeleteListener() {
            @Override
            public void delete(ContainerBean bean, int pos) {
                // Removes the row by position from the adapter's own list, then redraws the whole
                // list. This changes the ctrIds that Confirm will send.
                phoneAdapter.getData().remove(pos);
                phoneAdapter.notifyDataSetChanged();
            }
        });
        // Opens BatchSelectPhoneActivity with batch_operation_phone_type 15. It adds proxyIpUid
        // from the passed-in proxy, checking dynamic first and then static. When neither was
        // passed, only the type is sent.
        binding.selectPhoneLayout.setOnClickListener(new DebounceClickListener(v -> {
            if (dynamicProxyBean != null) {
                IntentBuilder.create(BatchSelectPhoneActivity.class).withContext(this).putString("proxyIpUid", dynamicProxyBean.getUid())
                        .putInt("batch_operation_phone_type", 15)
                        .start();
            } else if (staticProxyBean != null) {
                IntentBuilder.create(BatchSelectPhoneActivity.class).withContext(this).putString("proxyIpUid", staticProxyBean.getUid())
                        .putInt("batch_operation_phone_type", 15)
                        .start();
            } else {
                IntentBuilder.create(BatchSelectPhoneActivity.class).withContext(this).putInt("batch_operation_phone_type", 15)
                        .start();
            }
        }));

        staticProxyAdapter = new IpBatchBindingAdapter();
        dynamicProxyAdapter = new IpBatchBindingDynamicAdapter();
        binding.proxyRecycler.setLayoutManager(new LinearLayoutManager(this));
        // Both adapters are always created and given listeners. Only the one matching resType is
        // attached to proxyRecycler.
        if (resType.equals("3")) {
            binding.proxyRecycler.setAdapter(dynamicProxyAdapter);
            if (dynamicProxyBean != null) {
                dynamicProxyAdapter.addData(dynamicProxyBean);
            }
        } else {
            binding.proxyRecycler.setAdapter(staticProxyAdapter);
            if (staticProxyBean != null) {
                staticProxyAdapter.addData(staticProxyBean);
            }
        }
        // A tap flips that row's selection, then recomputes the select-all icon. The icon shows as
        // selected only when every row is selected. For example, 2 of 3 selected gives the
        // unselect icon, and 3 of 3 gives the select icon.
        dynamicProxyAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int pos) {
                dynamicProxyAdapter.getData().get(pos).setSelected(
                        !dynamicProxyAdapter.getData().get(pos).isSelected()
                );
                dynamicProxyAdapter.notifyItemChanged(pos);
                List<DynamicOrdersPageBean> selectedDatas = getSelectedDynamic();
                binding.ivCheckAll.setImageResource(
                        selectedDatas.size() == dynamicProxyAdapter.getData().size() ?
                                R.drawable.ic_common_select : R.drawable.ic_common_unselect
                );
            }
        });
        staticProxyAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int pos) {
                staticProxyAdapter.getData().get(pos).setSelected(
                        !staticProxyAdapter.getData().get(pos).isSelected()
                );
                staticProxyAdapter.notifyItemChanged(pos);
                List<ProxyStaticBean> selectedDatas = getSelectedStatic();
                binding.ivCheckAll.setImageResource(
                        selectedDatas.size() == staticProxyAdapter.getData().size() ?
                                R.drawable.ic_common_select : R.drawable.ic_common_unselect
                );
            }
        });

        // Select-all works as a toggle for the adapter matching resType. When every row is already
        // selected, which includes an empty list because 0 equals 0, it clears all selections.
        // Otherwise it selects every row. The icon follows either way.
        binding.checkAll.setOnClickListener(new DebounceClickListener(v -> {
            if (resType.equals("3")) {
                // 动态
                if (getSelectedDynamic().size() == dynamicProxyAdapter.getData().size()) {
                    for (int i = 0; i < dynamicProxyAdapter.getData().size(); i++) {
                        dynamicProxyAdapter.getData().get(i).setSelected(false);
                    }
                    binding.ivCheckAll.setImageResource(R.drawable.ic_common_unselect);
                } else {
                    for (int i = 0; i < dynamicProxyAdapter.getData().size(); i++) {
                        dynamicProxyAdapter.getData().get(i).setSelected(true);
                    }
                    binding.ivCheckAll.setImageResource(R.drawable.ic_common_select);
                }
                dynamicProxyAdapter.notifyDataSetChanged();
            } else {
                // 静态
                if (getSelectedStatic().size() == staticProxyAdapter.getData().size()) {
                    for (int i = 0; i < staticProxyAdapter.getData().size(); i++) {
                        staticProxyAdapter.getData().get(i).setSelected(false);
                    }
                    binding.ivCheckAll.setImageResource(R.drawable.ic_common_unselect);
                } else {
                    for (int i = 0; i < staticProxyAdapter.getData().size(); i++) {
                        staticProxyAdapter.getData().get(i).setSelected(true);
                    }
                    binding.ivCheckAll.setImageResource(R.drawable.ic_common_select);
                }
                staticProxyAdapter.notifyDataSetChanged();
            }
        }));

        // Every phone in phoneAdapter counts, since there is no per-phone selection. Proxy uids
        // come only from selected rows of the adapter that matches resType. Checks run in order:
        // at least one phone, then at least one proxy, then no more proxies than phones. For
        // example, 3 proxies with 2 phones stops with a toast, while 2 proxies with 3 phones goes
        // through. The outcome arrives through batchBindResults.
        binding.tvConfirm.setOnClickListener(new DebounceClickListener(v -> {
            List<String> proxyUids = new ArrayList<>();
            List<String> ctrlUids = new ArrayList<>();
            if (phoneAdapter.getData() != null && phoneAdapter.getData().size() > 0) {
                for (int i = 0; i < phoneAdapter.getData().size(); i++) {
                    ctrlUids.add(phoneAdapter.getData().get(i).getCtrId());
                }
            }

            if (resType.equals("3")) {
                List<DynamicOrdersPageBean> selectedIps = getSelectedDynamic();
                for (int i = 0; i < selectedIps.size(); i++) {
                    proxyUids.add(selectedIps.get(i).getUid());
                }
            } else {
                List<ProxyStaticBean> selectedIps = getSelectedStatic();
                for (int i = 0; i < selectedIps.size(); i++) {
                    proxyUids.add(selectedIps.get(i).getUid());
                }
            }
            if(ctrlUids.size() < 1){
                Toaster.show(getString(R.string.cphone_please_choose_phone));
                return;
            }

            if(proxyUids.size() < 1){
                Toaster.show(getString(R.string.please_select_a_proxy));
                return;
            }

            if(proxyUids.size() > ctrlUids.size()){
                Toaster.show(getString(R.string.selected_ip_cannot_greater_than_selected_phone));
                return;
            }
            viewModel.bindProxiesToContainers(proxyUids, ctrlUids, ipSimulationEnabled);
        }));

        // Paging is enabled only when no single proxy was passed in. Both adapters get the same
        // listener, but only the one attached to proxyRecycler is shown. page is incremented before
        // each request.
        if (dynamicProxyBean == null && staticProxyBean == null) {
            // 未传入指定代理时，分页加载代理列表
            staticProxyAdapter.getLoadMoreModule().setEnableLoadMore(true);
            // Each load-more raises page first, then uses the same three-way resType dispatch as
            // the initial request.
            staticProxyAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
                page += 1;
                if (resType.equals("3")) {
                    viewModel.queryDynamicOrders(resType, page, pageSize, "");
                } else if (resType.equals("5")) {
                    viewModel.queryStaticProxyPageQuietly(resType, page, pageSize, "");
                } else {
                    viewModel.queryStaticProxyPage(resType, page, pageSize, "");
                }
            });

            dynamicProxyAdapter.getLoadMoreModule().setEnableLoadMore(true);
            dynamicProxyAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
                page += 1;
                if (resType.equals("3")) {
                    viewModel.queryDynamicOrders(resType, page, pageSize, "");
                } else if (resType.equals("5")) {
                    viewModel.queryStaticProxyPageQuietly(resType, page, pageSize, "");
                } else {
                    viewModel.queryStaticProxyPage(resType, page, pageSize, "");
                }
            });

            // Setting page to 1 makes the observer clear the attached adapter before adding the
            // first page.
            page = 1;
            // "3" queries dynamic orders and "5" uses queryStaticProxyPageQuietly. Every other type uses
            // queryStaticProxyPage.
            if (resType.equals("3")) {
                viewModel.queryDynamicOrders(resType, page, pageSize, "");
            } else if (resType.equals("5")) {
                viewModel.queryStaticProxyPageQuietly(resType, page, pageSize, "");
            } else {
                viewModel.queryStaticProxyPage(resType, page, pageSize, "");
            }
        }
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * Returns the selected dynamic rows in adapter order, or an empty list when the adapter is
     * null or has no rows. Item taps, select-all and Confirm all call this to count or collect the
     * selection.
     */
    public final List<DynamicOrdersPageBean> getSelectedDynamic() {
        List<DynamicOrdersPageBean> pageBeans = new ArrayList<>();
        if (dynamicProxyAdapter != null && dynamicProxyAdapter.getData().size() > 0) {
            for (int i = 0; i < dynamicProxyAdapter.getData().size(); i++) {
                if (dynamicProxyAdapter.getData().get(i).isSelected()) {
                    pageBeans.add(dynamicProxyAdapter.getData().get(i));
                }
            }
        }

        return pageBeans;
    }

    /**
     * The static counterpart of getSelectedDynamic, with the same order and the same empty-list
     * behaviour.
     */
    public final List<ProxyStaticBean> getSelectedStatic() {
        List<ProxyStaticBean> pageBeans = new ArrayList<>();
        if (staticProxyAdapter != null && staticProxyAdapter.getData().size() > 0) {
            for (int i = 0; i < staticProxyAdapter.getData().size(); i++) {
                if (staticProxyAdapter.getData().get(i).isSelected()) {
                    pageBeans.add(staticProxyAdapter.getData().get(i));
                }
            }
        }

        return pageBeans;
    }
}
