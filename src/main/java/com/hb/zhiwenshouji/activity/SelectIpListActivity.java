/*
 * Shows a paged list of either dynamic orders or static proxies, lets the user select rows, and
 * runs one batch action on the selection: opening the unbind screen with the chosen uids, testing
 * proxies, or deleting them after confirmation. initView reads the list type and the action from
 * the intent extras, attaches the matching adapter and asks the view model for page 1. The
 * observers in initObserver then append each returned page, mark test results and react to the
 * deletion result. Paging shares pageNum between the load methods and the observers. A test run
 * shares selectedProxies and testIndex, and each test result starts the next test, so proxies are
 * tested strictly one after another.
 */
package com.hb.zhiwenshouji.activity;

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
import com.hb.zhiwenshouji.bean.cloudphone.DictDataByTypeBean;
import com.hb.zhiwenshouji.bean.ip.DynamicOrdersPageBean;
import com.hb.zhiwenshouji.bean.ip.DynamicOrdersPageResult;
import com.hb.zhiwenshouji.bean.ip.ProxyStaticBean;
import com.hb.zhiwenshouji.bean.ip.ProxyStaticResult;
import com.hb.zhiwenshouji.bean.ip.ProxyTestBean;
import com.hb.zhiwenshouji.databinding.ActivitySelectIpListBinding;
import com.hb.zhiwenshouji.viewmodel.IpViewModel;
import com.hjq.toast.Toaster;

import app.dialog.BatchDeleteProxyHintDialog;
import app.dialog.DialogManager;
import app.dialog.ProxyCheckProviderDialog;
import app.util.DebounceClickListener;
import app.util.IntentBuilder;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import keyvalue.KeyValue;

import org.greenrobot.eventbus.EventBus;

/**
 * Both adapters are always created, but only the one chosen by resType is attached to the
 * RecyclerView. The other stays empty, so the selection helpers return an empty list for it.
 */
public class SelectIpListActivity extends BaseMVVMActivity<ActivitySelectIpListBinding, IpViewModel> {
    /**
     * "3" selects dynamic orders. "5" selects static proxies loaded through queryStaticProxyPageQuietly
     * and is the only type that allows batch testing.
     */
    public String resType;//3 动态
    /**
     * Rows hold the static proxies. Testing and deletion read their selection from this adapter
     * whatever resType is.
     */
    public IpBatchBindingAdapter proxyAdapter;
    public IpBatchBindingDynamicAdapter dynamicAdapter;
    /**
     * One-based page counter. loadFirstPage resets it and loadNextPage increments it. The page
     * observers clear the list only while it is 1, so any later page is appended.
     */
    public int pageNum = 1;
    public int pageSize = 10;
    /**
     * Defaults to 0 when the extra is missing. Any value other than 0, 1 or 2 leaves the title
     * unset and makes the bottom button do nothing.
     */
    public int operationType;//0 批量解绑; 1 ip 批量检测; 2 ip 批量删除
    /**
     * Stays null until the dictionary result arrives. Until then, tapping the channel row opens no
     * dialog.
     */
    public List<DictDataByTypeBean> dictList;
    /**
     * Provider used by every test request. While it is null, testProxyAt sends nothing, so no
     * result comes back and a run stops at its current index.
     */
    public DictDataByTypeBean selectedDict;
    /**
     * Selection captured when a test run starts. Selecting or deselecting rows later does not
     * change the running sequence.
     */
    public List<ProxyStaticBean> selectedProxies;
    /**
     * Index in selectedProxies of the proxy whose test result is awaited.
     */
    public int testIndex = 0;

    @Override
    public void initObserver() {
        viewModel.staticProxyPageResult.observe(this, new Observer<ProxyStaticResult>() {
            @Override
            public void onChanged(ProxyStaticResult proxyStaticResult) {
                // The spinner stops even for a null result, but a null result leaves the load-more
                // state untouched.
                binding.refreshLayout.setRefreshing(false);
                if (proxyStaticResult != null) {
                    if (pageNum == 1) {
                        proxyAdapter.getData().clear();
                        proxyAdapter.notifyDataSetChanged();
                    }
                    proxyAdapter.addData(proxyStaticResult.getList());
                    // End-of-data check. With a total of 23 and a page size of 10, after page 2
                    // the list has 20 rows and 20 < 23 gives loadMoreComplete. After page 3 it has
                    // 23, so loadMoreEnd stops further paging.
                    if (proxyAdapter.getData().size() >= proxyStaticResult.getTotal()) {
                        proxyAdapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        proxyAdapter.getLoadMoreModule().loadMoreComplete();
                    }
                }
            }
        });

        // Same paging logic as the static-proxy observer, applied to the dynamic-order adapter.
        viewModel.dynamicOrdersPageResult.observe(this, new Observer<DynamicOrdersPageResult>() {
            @Override
            public void onChanged(DynamicOrdersPageResult dynamicOrdersPageResult) {
                binding.refreshLayout.setRefreshing(false);
                if (dynamicOrdersPageResult != null) {
                    if (pageNum == 1) {
                        dynamicAdapter.getData().clear();
                        dynamicAdapter.notifyDataSetChanged();
                    }
                    dynamicAdapter.addData(dynamicOrdersPageResult.getList());
                    if (dynamicAdapter.getData().size() >= dynamicOrdersPageResult.getTotal()) {
                        dynamicAdapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        dynamicAdapter.getLoadMoreModule().loadMoreComplete();
                    }
                }
            }
        });

        viewModel.proxyTestResult.observe(this, new Observer<ProxyTestBean>() {
            @Override
            public void onChanged(ProxyTestBean proxyTestBean) {
                // Ignores results that arrive when no run is active or after the last selected
                // proxy was handled.
                if (selectedProxies == null || testIndex > (selectedProxies.size() - 1)) {
                    return;
                }
                ProxyStaticBean proxyStaticBean = selectedProxies.get(testIndex);
                if (proxyAdapter != null) {
                    for (int i = 0; i < proxyAdapter.getData().size(); i++) {
                        // Rows are matched by proxy IP rather than by object, so every row sharing
                        // that IP receives the same mark.
                        if (proxyAdapter.getData().get(i).getProxyIp().equals(proxyStaticBean.getProxyIp())) {
                            // A non-null result marks the row valid (1); a null result marks it
                            // invalid (-1).
                            proxyAdapter.getData().get(i).setValid(proxyTestBean != null ? 1 : -1);
                            proxyAdapter.notifyItemChanged(i);
                        }
                    }
                }
                // the run goes on with the next selected proxy
                testIndex++;
                testProxyAt(testIndex);
            }
        });

        // A successful delete shows a toast and posts the "refresh_ip_list" event over EventBus so
        // subscribers can reload. Then it closes this screen.
        viewModel.deleteProxiesResult.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                Toaster.show(getString(R.string.operate_success));
                EventBus.getDefault().post(new KeyValue("refresh_ip_list"));
                finish();
            }
        });

        // The list is stored even when null or empty. Only a non-empty list preselects its first
        // entry and shows that entry's label.
        viewModel.dictCheckProviderResult.observe(this, new Observer<List<DictDataByTypeBean>>() {
            @Override
            public void onChanged(List<DictDataByTypeBean> dictDataByTypeBeanList) {
                dictList = dictDataByTypeBeanList;
                if (dictDataByTypeBeanList != null && dictDataByTypeBeanList.size() > 0) {
                    selectedDict = dictDataByTypeBeanList.get(0);
                    binding.tvIpQueryChannel.setText(dictDataByTypeBeanList.get(0).getLabel());
                }
            }
        });
    }

    @Override
    public IpViewModel createViewModel(ViewModelProvider provider) {
        return provider.get(IpViewModel.class);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // With no resType, no adapter is set up and nothing loads. Select-all returns early, and
        // unbind does nothing.
        resType = getIntent().getStringExtra("resType");
        operationType = getIntent().getIntExtra("operationType", 0);
        // The query-channel row is visible only for batch testing.
        binding.ipQueryChannelLayout.setVisibility(operationType == 1 ? View.VISIBLE : View.GONE);
        if (operationType == 0) {
            binding.titleBar.setTitle(R.string.batch_un_bind);
        } else if (operationType == 1) {
            binding.titleBar.setTitle(R.string.ip_batch_testing);
        } else if (operationType == 2) {
            binding.titleBar.setTitle(R.string.batch_delete);
        }
        if (resType != null) {
            setupAdapters();
            loadFirstPage();
        }
        if (operationType == 1) {
            // Requests the "proxy_check_provider" dictionary whose first entry becomes the default
            // provider.
            viewModel.loadDictData("proxy_check_provider");
            binding.tvIpQueryChannel.setOnClickListener(new DebounceClickListener(this::onDictClick));
        }
        // Select-all reacts to every tap, while the confirm button goes through
        // DebounceClickListener.
        binding.selectAllLayout.setOnClickListener(this::onSelectAllClick);
        binding.tvConfirm.setOnClickListener(new DebounceClickListener(this::onBottomButtonClick));
    }

    @Override
    public ActivitySelectIpListBinding createViewBinding() {
        return ActivitySelectIpListBinding.inflate(getLayoutInflater());
    }

    private void setupAdapters() {
        proxyAdapter = new IpBatchBindingAdapter();
        dynamicAdapter = new IpBatchBindingDynamicAdapter();

        // 设置LayoutManager
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // 设置刷新监听
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);

        // 根据类型设置对应的adapter
        if (resType.equals("3")) {
            // Only the attached adapter gets the empty view and the load-more listener.
            dynamicAdapter.setEmptyView(R.layout.no_data);
            dynamicAdapter.getLoadMoreModule().setEnableLoadMore(true);
            dynamicAdapter.getLoadMoreModule().setOnLoadMoreListener(this::onLoadMoreDynamic);
            binding.recyclerView.setAdapter(dynamicAdapter);
        } else {
            proxyAdapter.setEmptyView(R.layout.no_data);
            proxyAdapter.getLoadMoreModule().setEnableLoadMore(true);
            proxyAdapter.getLoadMoreModule().setOnLoadMoreListener(this::onLoadMoreProxy);
            binding.recyclerView.setAdapter(proxyAdapter);
        }

        // Listeners are set on both adapters, but only the attached one receives clicks.
        dynamicAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Toggles the tapped row. The select-all icon turns selected only when the
                // selected count equals the row count.
                dynamicAdapter.getData().get(position).setSelected(!dynamicAdapter.getData().get(position).isSelected());
                dynamicAdapter.notifyItemChanged(position);
                List<DynamicOrdersPageBean> dynamicOrdersPageBeans = getSelectedDynamicOrders();
                binding.ivSelectAll.setImageResource(dynamicOrdersPageBeans.size() == dynamicAdapter.getData().size() ? R.drawable.ic_common_select : R.drawable.ic_common_unselect);
            }
        });

        proxyAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                proxyAdapter.getData().get(position).setSelected(!proxyAdapter.getData().get(position).isSelected());
                proxyAdapter.notifyItemChanged(position);
                List<ProxyStaticBean> selectedStaticProxies = getSelectedProxies();
                binding.ivSelectAll.setImageResource(selectedStaticProxies.size() == proxyAdapter.getData().size() ? R.drawable.ic_common_select : R.drawable.ic_common_unselect);
            }
        });
    }

    public final void onRefresh() {
        loadFirstPage();
    }

    public final void onLoadMoreDynamic() {
        loadNextPage();
    }

    public final void onLoadMoreProxy() {
        loadNextPage();
    }

    private void onDictClick(View view) {
        if (dictList != null) {
            DialogManager.getInstance().showProxyCheckProviderDialog(this, dictList, new SelectDictListener(this));
        }
    }

    private void onSelectAllClick(View view) {
        if (resType == null) {
            return;
        }
        if (resType.equals("3")) {
            // Select-all toggles the whole list. If every row is already selected, all rows are
            // cleared; otherwise all rows are selected. An empty list counts as fully selected, so
            // it takes the clearing branch.
            if (getSelectedDynamicOrders().size() == dynamicAdapter.getData().size()) {
                for (int i = 0; i < dynamicAdapter.getData().size(); i++) {
                    dynamicAdapter.getData().get(i).setSelected(false);
                }
                binding.ivSelectAll.setImageResource(R.drawable.ic_common_unselect);
            } else {
                for (int i = 0; i < dynamicAdapter.getData().size(); i++) {
                    dynamicAdapter.getData().get(i).setSelected(true);
                }
                binding.ivSelectAll.setImageResource(R.drawable.ic_common_select);
            }
            // Redraws every row because any number of rows may have changed.
            dynamicAdapter.notifyDataSetChanged();
        } else {
            if (getSelectedProxies().size() == proxyAdapter.getData().size()) {
                for (int i = 0; i < proxyAdapter.getData().size(); i++) {
                    proxyAdapter.getData().get(i).setSelected(false);
                }
                binding.ivSelectAll.setImageResource(R.drawable.ic_common_unselect);
            } else {
                for (int i = 0; i < proxyAdapter.getData().size(); i++) {
                    proxyAdapter.getData().get(i).setSelected(true);
                }
                binding.ivSelectAll.setImageResource(R.drawable.ic_common_select);
            }
            proxyAdapter.notifyDataSetChanged();
        }

    }

    private void onBottomButtonClick(View view) {
        if (operationType == 0) {//批量解绑
            if (resType != null) {
                // getSelected helpers already return only selected rows, so uids holds one uid per
                // selected row. It may be empty, and the unbind screen is opened regardless.
                ArrayList<String> uids = new ArrayList<>();
                if (resType.equals("3")) {
                    List<DynamicOrdersPageBean> dynamicOrdersPageBeans = getSelectedDynamicOrders();
                    for (int i = 0; i < dynamicOrdersPageBeans.size(); i++) {
                        if (dynamicOrdersPageBeans.get(i).isSelected()) {
                            uids.add(dynamicOrdersPageBeans.get(i).getUid());
                        }
                    }
                } else {
                    List<ProxyStaticBean> staticBeans = getSelectedProxies();
                    for (int i = 0; i < staticBeans.size(); i++) {
                        if (staticBeans.get(i).isSelected()) {
                            uids.add(staticBeans.get(i).getUid());
                        }
                    }
                }
                IntentBuilder.create(IpUnBindActivity.class)
                        .withContext(this)
                        .putStringList("uidList", uids)
                        .start();
            }
        } else if (operationType == 1) {//ip检测
            // Testing runs only for static type "5"; other types ignore the button.
            if ("5".equals(resType)) {
                selectedProxies = getSelectedProxies();
                if (selectedProxies != null) {
                    if (selectedProxies.size() < 1) {
                        Toaster.show(getString(R.string.please_select_a_proxy));
                        return;
                    }
                    // Starts the chain at the first proxy. Each later step is started by the
                    // proxyTestResult observer.
                    testIndex = 0;
                    testProxyAt(testIndex);
                }
            }
        } else if (operationType == 2) {//批量删除
            // Always reads the static-proxy adapter. Under type "3" that adapter is empty, so the
            // toast is shown instead.
            List<ProxyStaticBean> staticBeans = getSelectedProxies();
            if (staticBeans != null && staticBeans.size() > 0) {
                List<String> selectedIds = new ArrayList<>();
                for (int i = 0; i < staticBeans.size(); i++) {
                    if (staticBeans.get(i).isSelected()) {
                        selectedIds.add(staticBeans.get(i).getUid());
                    }
                }
                // Nothing is deleted until the user confirms in the dialog.
                DialogManager.getInstance().showBatchDeleteProxyHintDialog(this, new SelectedIpsCallback(this, selectedIds));
            } else {
                Toaster.show(getString(R.string.please_select_a_proxy));
            }
        }
    }

    private void loadFirstPage() {
        pageNum = 1;
        if (resType.equals("3")) {
            // Page 1 with an empty final argument, the same call loadNextPage makes for later
            // pages.
            viewModel.queryDynamicOrders(resType, pageNum, pageSize, "");
        } else {
            // resType "5" goes through queryStaticProxyPageQuietly. The other static types use
            // queryStaticProxyPage.
            if (resType.equals("5")) {
                viewModel.queryStaticProxyPageQuietly(resType, pageNum, pageSize, "");
            } else {
                viewModel.queryStaticProxyPage(resType, pageNum, pageSize, "");
            }
        }
    }

    private void loadNextPage() {
        // The counter is advanced before the request and is not rolled back if no page arrives.
        pageNum++;
        if (resType.equals("3")) {
            viewModel.queryDynamicOrders(resType, pageNum, pageSize, "");
        } else {
            if (resType.equals("5")) {
                viewModel.queryStaticProxyPageQuietly(resType, pageNum, pageSize, "");
            } else {
                viewModel.queryStaticProxyPage(resType, pageNum, pageSize, "");
            }
        }
    }

    /**
     * Returns a new list that holds the adapter's own row objects, so changing an item in it
     * changes the displayed row.
     */
    private List<ProxyStaticBean> getSelectedProxies() {
        List<ProxyStaticBean> selectedProxies = new ArrayList<>();
        if (proxyAdapter != null && proxyAdapter.getData().size() > 0) {
            for (int i = 0; i < proxyAdapter.getData().size(); i++) {
                if (proxyAdapter.getData().get(i).isSelected()) {
                    selectedProxies.add(proxyAdapter.getData().get(i));
                }
            }
        }
        return selectedProxies;
    }

    /**
     * Dynamic-order counterpart of getSelectedProxies, with the same empty-list result when the
     * adapter is null or empty.
     */
    private List<DynamicOrdersPageBean> getSelectedDynamicOrders() {
        List<DynamicOrdersPageBean> selectedDynamicOrders = new ArrayList<>();
        if (dynamicAdapter != null && dynamicAdapter.getData().size() > 0) {
            for (int i = 0; i < dynamicAdapter.getData().size(); i++) {
                if (dynamicAdapter.getData().get(i).isSelected()) {
                    selectedDynamicOrders.add(dynamicAdapter.getData().get(i));
                }
            }
        }
        return selectedDynamicOrders;
    }

    public final void testProxyAt(int index) {
        // An index past the end of the selection ends the run quietly.
        if (selectedProxies == null || selectedProxies.size() <= 0 || index > (selectedProxies.size() - 1)) {
            return;
        }

        ProxyStaticBean proxyStaticBean = selectedProxies.get(index);
        // Port is sent as a string. Protocol 1 maps to "socks5" and any other value to "http". The
        // provider value comes from selectedDict, and the last argument is always false.
        if (selectedDict != null) {
            viewModel.testProxy(proxyStaticBean.getAccount(), proxyStaticBean.getPassword(), proxyStaticBean.getProxyIp(), proxyStaticBean.getProxyPort() + "",
                    proxyStaticBean.getProtocol() == 1 ? "socks5" : "http", selectedDict.getValue(), false);
        }
    }

    /**
     * 检测渠道选择监听
     */
    public static class SelectDictListener implements ProxyCheckProviderDialog.ProviderSelectListener {

        /**
         * Callback from the provider dialog. It replaces selectedDict and the shown label, and
         * later tests, including those in a running chain, use the new provider.
         */
        private final SelectIpListActivity activity;

        public SelectDictListener(SelectIpListActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onProviderSelected(DictDataByTypeBean provider) {
            activity.selectedDict = provider;
            activity.binding.tvIpQueryChannel.setText(provider.getLabel());
        }
    }

    /**
     * 批量删除确认后删除所选代理
     */
    public static class SelectedIpsCallback implements BatchDeleteProxyHintDialog.ConfirmListener {

        /**
         * Holds the uids gathered when the button was pressed, so changes to the selection after
         * the dialog opens are not sent.
         */
        private final SelectIpListActivity activity;

        private final List selectedIds;

        public SelectedIpsCallback(SelectIpListActivity activity, List selectedIds) {
            this.activity = activity;
            this.selectedIds = selectedIds;
        }

        @Override
        public void onConfirm() {
            // The result arrives through the deleteProxiesResult observer, which closes this
            // screen.
            activity.viewModel.deleteProxies(selectedIds);
        }
    }


}
