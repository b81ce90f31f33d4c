/*
 * Shows one proxy type's list in a paged, pull-to-refresh RecyclerView and sends each row's
 * actions to other screens. The type string from the fragment arguments decides everything. "3"
 * uses the dynamic-order adapter, shows the headLayout section and loads dynamic account info.
 * Every other type uses the static adapter, and resetAndLoad and loadNextPage pick the matching
 * IpViewModel loader. The shared pageNum drives both the requests and the result observers, which
 * clear the adapter only when a page-1 result arrives and otherwise append. Refresh, search, the
 * handled event keys and successful operations all restart at page 1 with the current keyword.
 */
package com.hb.zhiwenshouji.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hb.common.base.BaseMVVMFragment;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.activity.AddStaticProxyActivity;
import com.hb.zhiwenshouji.activity.BuyProxyActivity;
import com.hb.zhiwenshouji.activity.CheckProxyDetailActivity;
import com.hb.zhiwenshouji.activity.GenerationProxyActivity;
import com.hb.zhiwenshouji.activity.IpBatchBindingActivity;
import com.hb.zhiwenshouji.activity.IpUnBindActivity;
import com.hb.zhiwenshouji.activity.RenewProxyActivity;
import com.hb.zhiwenshouji.adapter.DynamicIpAdapter;
import com.hb.zhiwenshouji.adapter.IpAdapter;
import com.hb.zhiwenshouji.bean.ip.DynamicBalanceBean;
import com.hb.zhiwenshouji.bean.ip.DynamicOrdersPageBean;
import com.hb.zhiwenshouji.bean.ip.DynamicOrdersPageResult;
import com.hb.zhiwenshouji.bean.ip.ProxyDynamicAccountInfoBean;
import com.hb.zhiwenshouji.bean.ip.ProxyStaticBean;
import com.hb.zhiwenshouji.bean.ip.ProxyStaticResult;
import com.hb.zhiwenshouji.databinding.FragmentIpChildBinding;
import com.hb.zhiwenshouji.utils.IntentBuilder;
import app.util.DebounceClickListener;
import com.hb.zhiwenshouji.viewmodel.IpViewModel;
import com.hjq.toast.Toaster;

import app.dialog.DialogManager;

import app.keyvalue.KeyValue;

import java.util.ArrayList;
import java.util.Arrays;

import com.chad.library.adapter.base.listener.OnItemClickListener;

public class IpChildFragment extends BaseMVVMFragment<FragmentIpChildBinding, IpViewModel> {

    /**
     * Current 1-based page. Load-more callbacks increment it before each request and resetAndLoad
     * sets it back to 1. The result observers read it to decide whether to clear the list first.
     */
    public int pageNum = 1;
    /**
     * Rows requested per page; it never changes, so page n covers rows (n-1)*10+1 to n*10, e.g.
     * page 3 asks for rows 21 to 30.
     */
    public int pageSize = 10;

    /**
     * setupAdapter creates only one of these two adapters, chosen by resType; the other stays
     * null.
     */
    public IpAdapter ipAdapter;
    public DynamicIpAdapter dynamicIpAdapter;

    /**
     * Trimmed text from the search box, null until the first search, and sent with every later
     * page, refresh and reload request.
     */
    public String searchKeyword;
    /**
     * Proxy type value read from the arguments in initView; "3" and "5" are the values handled
     * specially here.
     */
    public String resType;

    /**
     * Last value emitted by dynamicAccountInfoResult; onGenerateClick needs it non-null with a positive
     * limit balance.
     */
    public ProxyDynamicAccountInfoBean accountInfo;
    @Override
    public void initData() {
    }

    /**
     * The value is stored with putSerializable but read back with getString in initView, which
     * works because it is a String.
     */
    public static IpChildFragment newInstance(String resType) {
        Bundle args = new Bundle();
        args.putSerializable("resType", resType);
        IpChildFragment fragment = new IpChildFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView() {
        // When the type is empty, only the search button is wired: there is no adapter, no
        // generate click and no first load.
        resType = getArguments().getString("resType");
        if (!TextUtils.isEmpty(resType)) {
            // The dynamic section is shown only for type "3", which is also the only type that
            // requests account info for the balance text and the generate gate.
            binding.headLayout.setVisibility(resType.equals("3")?View.VISIBLE:View.GONE);
            if (resType.equals("3")){
                vmInstance.loadDynamicAccountInfo();
            }
            binding.tvObtainProxy.setOnClickListener(new DebounceClickListener(this::onGenerateClick));
            setupAdapter();
            // setupAdapter runs before resetAndLoad so the adapter exists when results reach the
            // observers.
            resetAndLoad();
        }
        binding.tvSearch.setOnClickListener(new DebounceClickListener(this::onSearchClick));

    }

    /**
     * Builds the list for the current type: an empty-state view whose two buttons open the
     * add-static and buy screens, a vertical layout, a refresh handler, a load-more callback, and
     * the row click and row button handlers.
     */
    public void setupAdapter() {
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View view = inflater.inflate(R.layout.ip_no_data_view,null);
        TextView tvAddIP = view.findViewById(R.id.tvAddIP);
        TextView tvBuyIP = view.findViewById(R.id.tvBuyIP);
        tvAddIP.setOnClickListener(new DebounceClickListener(this::onAddStaticClick));
        tvBuyIP.setOnClickListener(new DebounceClickListener(this::onBuyClick));

        // Type "3" lists dynamic orders, every other type lists static proxies
        if (resType.equals("3")) {
            dynamicIpAdapter = new DynamicIpAdapter();
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            binding.recyclerView.setAdapter(dynamicIpAdapter);
            dynamicIpAdapter.setEmptyView(view);
            binding.refreshLayout.setOnRefreshListener(this::onDynamicRefresh);
            dynamicIpAdapter.getLoadMoreModule().setEnableLoadMore(true);
            dynamicIpAdapter.getLoadMoreModule().setOnLoadMoreListener(this::loadMoreDynamic);
            // Tapping a dynamic row always opens the detail screen with operationType 0 for that
            // row.
            dynamicIpAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    IntentBuilder.create(CheckProxyDetailActivity.class).withContext2(getActivity())
                            .withInt("operationType", 0)
                            .withString("resType", resType)
                            .withSerializable("data",  dynamicIpAdapter.getItem(position))
                            .start();
                }
            });
            // Row buttons are reported by index: 0 opens batch binding, 1 opens detail with
            // operationType 1, 2 opens detail with operationType 0, 3 deletes the proxy after
            // confirmation, 4 unbinds a one-uid list and 5 renews.
            dynamicIpAdapter.setActionListener(new DynamicIpAdapter.ActionListener() {
                @Override
                public void onAction(DynamicOrdersPageBean bean, int position, int index) {
                    switch (index) {
                        case 0:
                            IntentBuilder.create(IpBatchBindingActivity.class).withContext2(getActivity()).withSerializable("data", bean).withString("resType", resType).start();
                            break;
                        case 1:
                            IntentBuilder.create(CheckProxyDetailActivity.class).withContext2(getActivity())
                                    .withInt("operationType", 1)
                                    .withString("resType", resType)
                                    .withSerializable("data",  dynamicIpAdapter.getItem(position))
                                    .start();
                            break;
                        case 2:
                            IntentBuilder.create(CheckProxyDetailActivity.class).withContext2(getActivity())
                                    .withInt("operationType",0)
                                    .withString("resType", resType)
                                    .withSerializable("data", dynamicIpAdapter.getItem(position))
                                    .start();
                            break;
                        case 3:
                            // Only the position is captured here; the row's uid is read when the
                            // dialog is confirmed.
                            DialogManager.getInstance().showDeleteIpDialog(getActivity(), () -> {
                                        this.fetchStatus(position);
                                    });
                            break;
                        case 4:
                            // The unbind screen takes a list of uids, so the single uid is
                            // wrapped, e.g. "a1" becomes ["a1"].
                            IntentBuilder.create(IpUnBindActivity.class).withContext2(getActivity()).withStringList("uidList", new ArrayList<>(Arrays.asList(bean.getUid()))).start();
                            break;
                        case 5:
                            IntentBuilder.create(RenewProxyActivity.class).withContext2(getActivity())
                                    .withString("resType", resType)
                                    .withSerializable("data", dynamicIpAdapter.getItem(position))
                                    .start();
                            break;
                    }
                }

                // Looks up the uid of the row at that position and asks IpViewModel to delete that
                // proxy.
                public final void fetchStatus(int position) {
                    String uid = dynamicIpAdapter.getItem(position).getUid();
                    vmInstance.deleteProxy(uid);
                }
            });
        } else {
            ipAdapter = new IpAdapter();
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            binding.recyclerView.setAdapter(ipAdapter);
            ipAdapter.setEmptyView(view);

            binding.refreshLayout.setOnRefreshListener(this::onStaticRefresh);

            ipAdapter.getLoadMoreModule().setEnableLoadMore(true);
            ipAdapter.getLoadMoreModule().setOnLoadMoreListener(this::loadMoreStatic);

            ipAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                    // Taps on static rows with status 0 are ignored; any other status opens the
                    // detail screen with operationType 0.
                    if (ipAdapter.getData().get(position).getStatus()!=0){
                        IntentBuilder.create(CheckProxyDetailActivity.class).withContext2(getActivity())
                                .withInt("operationType", 0)
                                .withString("resType", resType)
                                .withSerializable("data",  ipAdapter.getItem(position))
                                .start();
                    }

                }
            });

            // Uses the same index-to-action mapping as the dynamic list, but with ProxyStaticBean
            // rows from ipAdapter.
            ipAdapter.setOnOperationListener(new IpAdapter.OnOperationListener() {
                @Override
                public void onOperation(ProxyStaticBean bean, int position, int index) {
                    switch (index) {
                        case 0:
                            IntentBuilder.create(IpBatchBindingActivity.class).withContext2(getActivity()).withSerializable("data", bean).withString("resType", resType).start();
                            break;
                        case 1:
                            IntentBuilder.create(CheckProxyDetailActivity.class).withContext2(getActivity())
                                    .withInt("operationType", 1)
                                    .withString("resType", resType)
                                    .withSerializable("data",  ipAdapter.getItem(position))
                                    .start();
                            break;
                        case 2:
                            IntentBuilder.create(CheckProxyDetailActivity.class).withContext2(getActivity())
                                    .withInt("operationType",0)
                                    .withString("resType", resType)
                                    .withSerializable("data", ipAdapter.getItem(position))
                                    .start();
                            break;
                        case 3:
                            DialogManager.getInstance().showDeleteIpDialog(getActivity(), () -> {
                                this.fetchStatus(position);
                            });
                            break;
                        case 4:
                            IntentBuilder.create(IpUnBindActivity.class).withContext2(getActivity()).withStringList("uidList", new ArrayList<>(Arrays.asList(bean.getUid()))).start();
                            break;
                        case 5:
                            IntentBuilder.create(RenewProxyActivity.class).withContext2(getActivity())
                                    .withString("resType", resType)
                                    .withSerializable("data", ipAdapter.getItem(position))
                                    .start();
                            break;
                    }
                }

                public final void fetchStatus(int position) {
                    String uid = ipAdapter.getItem(position).getUid();
                    vmInstance.deleteProxy(uid);
                }
            });
        }
    }

    /**
     * Reached from the empty-state view; passes this tab's type to the add screen.
     */
    public final void onAddStaticClick(View view) {
        IntentBuilder.create(AddStaticProxyActivity.class).withContext2(getActivity()).withString("resType",resType).start();
    }

    public final void onBuyClick(View view) {
        IntentBuilder.create(BuyProxyActivity.class).withContext2(getActivity()).withString("resType",resType).start();
    }

    /**
     * Advances to the next page before requesting it, so after pages 1 and 2 have loaded, the next
     * call asks for page 3.
     */
    public final void loadMoreDynamic() {
        pageNum++;
        loadNextPage();
    }

    /**
     * Pull-to-refresh restarts at page 1 with the current keyword; the observer clears the old
     * rows when that page arrives.
     */
    private void onDynamicRefresh() {
        resetAndLoad();
    }

    public final void onStaticRefresh() {
        resetAndLoad();
    }

    public final void loadMoreStatic() {
        pageNum++;
        loadNextPage();
    }

    /**
     * Opens generation only when account info has arrived and its limit balance is above zero.
     * With a zero balance, or before the info loads, the tap does nothing.
     */
    private void onGenerateClick(View view) {
        if (accountInfo!=null && accountInfo.getLimitBalance() > 0.0) {
            IntentBuilder.create(GenerationProxyActivity.class).withContext2(getActivity()).start();
        }
    }

    /**
     * An empty box gives an empty keyword rather than null, and a search restarts at page 1 when
     * a type is set.
     */
    private void onSearchClick(View view) {
        searchKeyword = binding.etSearch.getText().toString().trim();
        resetAndLoad();
    }

    /**
     * Every operation success shows the same success toast, ignoring the emitted message, then
     * reloads from page 1.
     */
    private void onOperateSuccess(String message) {
        Toaster.show(R.string.operate_success);
        resetAndLoad();
    }

    /**
     * Requests pageNum as it stands, so callers must advance it first. Loader choice: "3" loads
     * dynamic orders, "5" the custom list, any other value the static list.
     */
    private void loadNextPage() {
        if (resType.equals("3")) {
            vmInstance.queryDynamicOrders(resType, pageNum, pageSize, searchKeyword);
        } else if (resType.equals("5")) {
            vmInstance.queryStaticProxyPageQuietly(resType, pageNum, pageSize, searchKeyword);
        } else {
            vmInstance.queryStaticProxyPage(resType, pageNum, pageSize, searchKeyword);
        }
    }

    /**
     * Uses the same loader choice as loadNextPage but forces page 1, which makes the observers
     * replace the rows instead of appending.
     */
    private void resetAndLoad() {
        if (TextUtils.isEmpty(resType)) {
            return;
        }
        pageNum = 1;
        if (resType.equals("3")) {
            vmInstance.queryDynamicOrders(resType, pageNum, pageSize, searchKeyword);
        } else if (resType.equals("5")) {
            vmInstance.queryStaticProxyPageQuietly(resType, pageNum, pageSize, searchKeyword);
        } else {
            vmInstance.queryStaticProxyPage(resType, pageNum, pageSize, searchKeyword);
        }
    }
    @Override
    public IpViewModel createViewModel(ViewModelProvider provider) {
        return provider.get(IpViewModel.class);
    }

    @Override
    public FragmentIpChildBinding createViewBinding() {
        return FragmentIpChildBinding.inflate(getLayoutInflater());
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    /**
     * Both handled keys reload from page 1; any other key reaches only the base handler.
     */
    @Override
    public void onEvent(KeyValue keyValue) {
        super.onEvent(keyValue);
        switch (keyValue.getKey()){
            case "payment_success":
                resetAndLoad();
                break;
            case "refresh_ip_list":
                resetAndLoad();
                break;
        }
    }

    @Override
    public void observeViewModel() {
        vmInstance.staticProxyPageResult.observe(this, new Observer<ProxyStaticResult>() {
            @Override
            public void onChanged(ProxyStaticResult result) {
                // The refresh spinner stops on every emission, including null, but a null result
                // leaves the list unchanged.
                binding.refreshLayout.setRefreshing(false);
                if (result != null) {
                    // Clearing only on page 1 means a refresh or search replaces the rows, while
                    // later pages append to them.
                    if (pageNum == 1) {
                        ipAdapter.getData().clear();
                        ipAdapter.notifyDataSetChanged();
                    }
                    ipAdapter.addData(result.getList());
                    // Compares rows held with the reported total. With a total of 25 and 10 per
                    // page, sizes 10 and 20 take the second branch and 25 takes the first.
                    if (ipAdapter.getData().size() >= result.getTotal()) {
                        ipAdapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        ipAdapter.getLoadMoreModule().loadMoreComplete();
                    }
                }
            }
        });

        vmInstance.dynamicOrdersPageResult.observe(this, new Observer<DynamicOrdersPageResult>() {
            @Override
            public void onChanged(DynamicOrdersPageResult result) {
                // Applies the same page-1 clearing and total comparison as the static observer,
                // but to the dynamic adapter.
                binding.refreshLayout.setRefreshing(false);
                if (result != null) {
                    if (pageNum == 1) {
                        dynamicIpAdapter.getData().clear();
                        dynamicIpAdapter.notifyDataSetChanged();
                    }
                    dynamicIpAdapter.addData(result.getList());
                    if (dynamicIpAdapter.getData().size() >= result.getTotal()) {
                        dynamicIpAdapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        dynamicIpAdapter.getLoadMoreModule().loadMoreComplete();
                    }
                }
            }
        });

        vmInstance.deleteProxyResult.observe(this, message -> {
            this.onOperateSuccess(message);
        });

        vmInstance.dynamicBalanceResult.observe(this, new Observer<DynamicBalanceBean>() {
            @Override
            public void onChanged(DynamicBalanceBean result) {
                // The balance is shown as the raw number plus "G", e.g. 12.5 becomes "12.5G".
                binding.tvData.setText(result.getLimitBalance()+"G");
            }
        });

        vmInstance.dynamicAccountInfoResult.observe(this, new Observer<ProxyDynamicAccountInfoBean>() {
            @Override
            public void onChanged(ProxyDynamicAccountInfoBean result) {
                // The value is stored even when null, which keeps onGenerateClick blocked; a null
                // value shows "0G".
                accountInfo = result;
                if (result!=null){
                    binding.tvData.setText(result.getLimitBalance()+"G");
                }else {
                    binding.tvData.setText("0G");
                }

            }
        });
    }
}
