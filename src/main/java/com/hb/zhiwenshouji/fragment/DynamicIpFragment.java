/*
 * Lists proxy orders for one resType with pull-to-refresh and load-more, and sends each row's
 * actions to binding, detail, unbind and confirm flows. requestFirstPage and requestNextPage set
 * pageIndex and then call queryDynamicOrders; the observer uses pageIndex to replace the list or
 * add to it. The balance is fetched on every onResume. After the confirm-dialog action, the reply
 * from deleteProxy is treated as success and the list is reloaded; a "refresh_ip_list" bus
 * event reloads it too.
 */
package com.hb.zhiwenshouji.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hb.common.base.BaseMVVMFragment;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.activity.AddStaticProxyActivity;
import com.hb.zhiwenshouji.activity.BuyProxyActivity;
import com.hb.zhiwenshouji.activity.CheckProxyDetailActivity;
import com.hb.zhiwenshouji.activity.GenerationProxyActivity;
import com.hb.zhiwenshouji.activity.IpBatchBindingActivity;
import com.hb.zhiwenshouji.activity.IpUnBindActivity;
import com.hb.zhiwenshouji.adapter.DynamicIpAdapter;
import com.hb.zhiwenshouji.bean.ip.DynamicBalanceBean;
import com.hb.zhiwenshouji.bean.ip.DynamicOrdersPageBean;
import com.hb.zhiwenshouji.bean.ip.DynamicOrdersPageResult;
import com.hb.zhiwenshouji.databinding.FragmentDynamicIpBinding;
import app.util.IntentBuilder;
import app.util.DebounceClickListener;
import com.hb.zhiwenshouji.viewmodel.IpViewModel;
import com.hjq.toast.Toaster;

import app.dialog.DialogManager;

import app.keyvalue.KeyValue;

import java.util.ArrayList;
import java.util.Arrays;

//动态ip
public class DynamicIpFragment extends BaseMVVMFragment<FragmentDynamicIpBinding, IpViewModel> {

    public int pageIndex = 1;
    public int pageSize = 10;
    public String resType;
    public DynamicIpAdapter adapter;

    /**
     * resType is stored as a String, so 2 becomes "2", and is passed unchanged to queries and to
     * every activity started from here.
     */
    public static DynamicIpFragment newInstance(int resType) {
        Bundle args = new Bundle();
        args.putString("resType", String.valueOf(resType));
        DynamicIpFragment fragment = new DynamicIpFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public FragmentDynamicIpBinding createViewBinding() {
        return FragmentDynamicIpBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        resType = getArguments().getString("resType");
        binding.tvObtainProxy.setOnClickListener(new DebounceClickListener(this::onGenerateProxyClick));
        // The empty view is inflated with no parent and gets its add and buy buttons here; it
        // shows only while the adapter has no items.
        View noDataView = LayoutInflater.from(getActivity()).inflate(R.layout.ip_no_data_view, null);
        TextView tvAddIP = noDataView.findViewById(R.id.tvAddIP);
        TextView tvBuyIP = noDataView.findViewById(R.id.tvBuyIP);
        tvAddIP.setOnClickListener(new DebounceClickListener(this::onAddStaticProxyClick));
        tvBuyIP.setOnClickListener(new DebounceClickListener(this::onBuyProxyClick));
        adapter = new DynamicIpAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(adapter);
        adapter.setEmptyView(noDataView);
        binding.refreshLayout.setOnRefreshListener(this::onRefreshRequested);
        adapter.getLoadMoreModule().setEnableLoadMore(true);
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::onLoadMoreRequested);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // A plain row tap opens the detail screen with operationType 0, the same as action
                // 2.
                IntentBuilder.create(CheckProxyDetailActivity.class)
                        .withContext(getActivity())
                        .withInt("operationType", 0)
                        .withString("resType", resType)
                        .withSerializable("data", DynamicIpFragment.this.adapter.getItem(position))
                        .start();
            }
        });

        // Row buttons report an actionType, and onItemActionClick maps it to a screen or dialog.
        adapter.setActionListener((item, position, actionType) -> onItemActionClick(item, position, actionType));
        requestFirstPage();
    }

    private void onGenerateProxyClick(View v) {
        IntentBuilder.create(GenerationProxyActivity.class)
                .withContext(getActivity())
                .start();
    }

    private void onAddStaticProxyClick(View v) {
        IntentBuilder.create(AddStaticProxyActivity.class)
                .withContext(getActivity())
                .withString("resType", resType)
                .start();
    }

    private void onBuyProxyClick(View v) {
        IntentBuilder.create(BuyProxyActivity.class)
                .withContext(getActivity())
                .withString("resType", resType)
                .start();
    }

    private void onRefreshRequested() {
        requestFirstPage();
    }

    private void onLoadMoreRequested() {
        requestNextPage();
    }

    /**
     * Action 0 opens batch binding with the item, 1 and 2 open detail with operationType 1 and 0,
     * 3 asks for confirmation and then calls unbindItem, and 4 opens IpUnBindActivity with a
     * one-element uid list; other values do nothing. Cases 1 and 2 read the item again from the
     * adapter by position.
     */
    public final void onItemActionClick(DynamicOrdersPageBean item, int position, int actionType) {
        switch (actionType) {
            case 0:
                IntentBuilder.create(IpBatchBindingActivity.class)
                        .withContext(getActivity())
                        .withString("resType", resType)
                        .withSerializable("data", item)
                        .start();
                break;
            case 1:
                IntentBuilder.create(CheckProxyDetailActivity.class)
                        .withContext(getActivity())
                        .withInt("operationType", 1)
                        .withString("resType", resType)
                        .withSerializable("data", adapter.getItem(position))
                        .start();
                break;
            case 2:
                IntentBuilder.create(CheckProxyDetailActivity.class)
                        .withContext(getActivity())
                        .withInt("operationType", 0)
                        .withString("resType", resType)
                        .withSerializable("data", adapter.getItem(position))
                        .start();
                break;
            case 3:
                // unbindItem runs only after confirmation, and it then reads the row at this
                // position from the adapter's current data.
                DialogManager.getInstance().showDeleteIpDialog(getActivity(), () -> {
                    unbindItem(position);
                });
                break;
            case 4:
                IntentBuilder.create(IpUnBindActivity.class)
                        .withContext(getActivity())
                        .withStringList("uidList", new ArrayList<>(Arrays.asList(item.getUid())))
                        .start();
                break;
        }
    }

    private void unbindItem(int position) {
        // Sends the row's uid; the reply arrives through deleteProxyResult and goes to
        // onOperateSuccess.
        viewModel.deleteProxy(adapter.getItem(position).getUid());
    }

    /**
     * The result string is not examined: any reply shows the success toast and reloads page 1.
     */
    private void onOperateSuccess(String result) {
        Toaster.show(R.string.operate_success);
        requestFirstPage();
    }

    private void requestNextPage() {
        pageIndex++;
        // The last argument is always an empty string in this fragment.
        viewModel.queryDynamicOrders(resType, pageIndex, pageSize, "");
    }

    private void requestFirstPage() {
        pageIndex = 1;
        viewModel.queryDynamicOrders(resType, pageIndex, pageSize, "");
    }

    @Override
    public IpViewModel createViewModel(@NonNull ViewModelProvider provider) {
        return provider.get(IpViewModel.class);
    }

    @Override
    public void initObserver() {
        viewModel.dynamicOrdersPageResult.observe(this, new Observer<DynamicOrdersPageResult>() {
            @Override
            public void onChanged(DynamicOrdersPageResult data) {
                // Refreshing stops on every reply; a null reply changes nothing else.
                binding.refreshLayout.setRefreshing(false);
                if (data != null) {
                    if (pageIndex == 1) {
                        adapter.getData().clear();
                        adapter.notifyDataSetChanged();
                    }
                    adapter.addData(data.getList());
                    // With total 25 and 10 per page, the first two pages give 10 and 20 and call
                    // loadMoreComplete, and the third reaches 25 and calls loadMoreEnd.
                    if (adapter.getData().size() >= data.getTotal()) {
                        adapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        adapter.getLoadMoreModule().loadMoreComplete();
                    }
                }
            }
        });

        viewModel.deleteProxyResult.observe(this, this::onOperateSuccess);

        viewModel.dynamicBalanceResult.observe(this, new Observer<DynamicBalanceBean>() {
            @Override
            public void onChanged(DynamicBalanceBean dynamicBalanceBean) {
                // The limit balance is shown with a "G" suffix added.
                binding.tvData.setText(dynamicBalanceBean.getLimitBalance() + "G");
            }
        });
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onEvent(KeyValue event) {
        super.onEvent(event);
        switch (event.getKey()) {
            case "refresh_ip_list":
                requestFirstPage();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetched on each resume, so the balance is loaded again when the user returns from a
        // screen opened from here.
        viewModel.loadDynamicBalance();
    }
}
