/*
 * Shows one paged list of orders for a single status value and lets the user reorder, cancel or
 * pay from each row. initView reads the status, wires pull-to-refresh, load-more and the row
 * actions to PayOrderViewModel, then requests page 1. The results come back through the LiveData
 * observers in initObserver, which either replace the rows (page 1) or append them. The last order
 * touched is kept in selectedOrder, and the paymentIdle flag lets onResume send the user on to the
 * payment detail screen once a payment has been started. An EventBus "refresh_order_list" key
 * reloads from page 1.
 */
package com.hb.zhiwenshouji.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hb.common.base.BaseMVVMFragment;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.activity.BuyOneClickDeviceActivity;
import com.hb.zhiwenshouji.activity.CloudDriveExpansionActivity;
import com.hb.zhiwenshouji.activity.CloudDriveRenewActivity;
import com.hb.zhiwenshouji.activity.OrderDetailActivity;
import com.hb.zhiwenshouji.activity.PaymentDetailActivity;
import com.hb.zhiwenshouji.activity.QTBuyPhoneActivity;
import com.hb.zhiwenshouji.activity.RenewDeviceActivity;
import com.hb.zhiwenshouji.activity.WxH5WebActivity;
import com.hb.zhiwenshouji.adapter.OrderListAdapter;
import com.hb.zhiwenshouji.bean.cloudphonebuy.OrderDetailBean;
import com.hb.zhiwenshouji.bean.cloudphonebuy.PageOrderBean;
import com.hb.zhiwenshouji.bean.cloudphonebuy.PageOrderResult;
import com.hb.zhiwenshouji.bean.cloudphonebuy.ReOrderBean;
import com.hb.zhiwenshouji.bean.cloudphonebuy.SkuGroupsBean;
import com.hb.zhiwenshouji.databinding.FragmentOrderListBinding;
import com.hb.zhiwenshouji.viewmodel.PayOrderViewModel;
import com.hjq.toast.Toaster;

import app.dialog.DialogManager;
import app.util.CommonUtils;
import app.util.IntentBuilder;
import app.util.PaymentUtils;

import java.util.ArrayList;

import keyvalue.KeyValue;

import org.greenrobot.eventbus.EventBus;

/**
 * @Package com.hb.zhiwenshouji.fragment
 */
public class OrderListFragment extends BaseMVVMFragment<FragmentOrderListBinding, PayOrderViewModel> {

    /**
     * Current page number, starting at 1. loadFirstPage resets it to 1 and loadNextPage raises it
     * before each request. The pageOrderData observer reads it to decide whether to clear the
     * list.
     */
    public int page = 1;
    /**
     * Rows asked for per request. Together with the total in each result, it decides when
     * load-more ends.
     */
    public int pageSize = 10;
    /**
     * Status filter taken from the "orderStatus" argument in initView and sent with every page
     * request.
     */
    public int orderStatus;
    public OrderListAdapter adapter;

    /*  选择订单 */
    public PageOrderBean selectedOrder;

    /**
     * Starts true and is set false only by the orderDetailFirstData observer after a payment is
     * launched. While it is false, onResume with a selected order opens PaymentDetailActivity and
     * finishes the host activity.
     */
    public boolean paymentIdle = true;

    /**
     * Stores the type under the "orderStatus" key, which initView reads back as this list's status
     * filter.
     */
    public static OrderListFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putSerializable("orderStatus", type);
        OrderListFragment fragment = new OrderListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public PayOrderViewModel createViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(PayOrderViewModel.class);
    }

    @Override
    public FragmentOrderListBinding inflateBinding() {
        return FragmentOrderListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        // Needs the arguments set by newInstance, since getArguments() is used directly. The value
        // filters every later page request.
        orderStatus = getArguments().getInt("orderStatus");
        Log.e("OrderListFragment", "orderStatus:" + orderStatus);
        adapter = new OrderListAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(adapter);
        adapter.setEmptyView(R.layout.order_page_empty_view);
        // Tapping a row opens OrderDetailActivity with that row's order number, looked up by
        // adapter position.
        adapter.setOnItemClickListener((quickAdapter, view, position) ->
                IntentBuilder.create(OrderDetailActivity.class)
                        .withContext(getActivity())
                        .putString("orderNo", adapter.getData().get(position).getOrderNo())
                        .start());
        adapter.setListener(new OrderListAdapter.OnOrderActionListener() {
            @Override
            public void onAction(int actionType, int index, PageOrderBean orderBean) {
                // Kept for onResume and for the skuGroupsData observer, which both act on the last
                // order the user touched.
                selectedOrder = orderBean;
                // Action 1: item types 12 and 62 go through getSkuGroups, and every other type
                // uses reOrder.
                if (actionType == 1) {
                    if (orderBean.getItemType() != 12 && orderBean.getItemType() != 62) {
                        viewModel.reOrder(orderBean.getOrderNo());
                    } else {
                        viewModel.getSkuGroups(orderBean.getOrderNo());
                    }
                } else if (actionType == 2) {
                    // Action 2 asks for confirmation first. The order is cancelled only from the
                    // dialog's callback.
                    DialogManager.getInstance().showCancelOrderDialog(getActivity(), orderBean.getOrderNo(),
                            () -> cancelOrder(orderBean));
                } else if (actionType == 3) {
                    // Action 3 requests the order detail with type 1. The answer arrives in
                    // orderDetailFirstData, whose observer starts the payment and clears
                    // paymentIdle.
                    viewModel.getOrderDetailByType(orderBean.getOrderNo(), 1);
                }
            }

            // Called only from the cancel dialog's confirm callback. The result arrives in
            // cancelOrderResult, whose observer reloads the list.
            public final void cancelOrder(PageOrderBean orderBean) {
                viewModel.cancelOrder(orderBean.getOrderNo());
            }
        });
        // Pull-to-refresh and load-more reuse the same two loaders, so one observer handles every
        // page result.
        binding.refreshLayout.setOnRefreshListener(() -> onRefresh());
        adapter.getLoadMoreModule().setEnableLoadMore(true);
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> onLoadMore());
        // The first request is sent once the adapter and listeners exist. Because page is 1, its
        // result replaces any rows.
        loadFirstPage();
    }

    private void onRefresh() {
        loadFirstPage();
    }

    private void onLoadMore() {
        loadNextPage();
    }

    private void loadFirstPage() {
        page = 1;
        viewModel.getPageOrders(orderStatus, page, pageSize);
    }

    private void loadNextPage() {
        // Pre-increment, so the counter moves before the request, for example from 1 to 2. The
        // observer then sees page 2 and appends instead of clearing.
        viewModel.getPageOrders(orderStatus, ++page, pageSize);
    }

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs only when an order was touched and a payment was launched. Coming back to this
        // screen then opens the payment detail for that order and closes the current activity.
        if (selectedOrder != null && !paymentIdle) {
            IntentBuilder.create(PaymentDetailActivity.class)
                    .withContext(getActivity())
                    .putString("orderNo", selectedOrder.getOrderNo())
                    .start();
            getActivity().finish();
        }
    }

    @Override
    public void onEvent(KeyValue event) {
        super.onEvent(event);
        // Only "refresh_order_list" is handled here. Every key is still passed to the base class
        // first.
        switch (event.getKey()) {
            case "refresh_order_list":
                loadFirstPage();
                break;
        }
    }

    @Override
    public void initObserver() {
        viewModel.pageOrderData.observe(this, new Observer<PageOrderResult>() {
            @Override
            public void onChanged(PageOrderResult pageOrderResult) {
                // The refresh spinner is stopped even when the result is null.
                binding.refreshLayout.setRefreshing(false);
                if (null != pageOrderResult) {
                    // Page 1 means a first load or a refresh. Clearing first keeps the old rows
                    // from sitting above the new first page.
                    if (page == 1) {
                        adapter.getData().clear();
                        adapter.notifyDataSetChanged();
                    }
                    adapter.addData(pageOrderResult.getList());
                    // Example with pageSize 10 and total 25: after pages 1, 2 and 3 the rows
                    // number 10 + 10 + 5 = 25, so loadMoreEnd() is taken. Before that, loadMoreComplete() is
                    // taken.
                    if (adapter.getData().size() >= pageOrderResult.getTotal()) {
                        adapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        adapter.getLoadMoreModule().loadMoreComplete();
                    }
                }
            }
        });

        viewModel.cancelOrderResult.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String payInfo) {
                // Each cancelOrderResult change posts refresh_home_list through EventBus and reloads this
                // list from page 1.
                EventBus.getDefault().post(new KeyValue("refresh_home_list"));
                loadFirstPage();
            }
        });

        viewModel.orderDetailFirstData.observe(this, new Observer<OrderDetailBean>() {
            @Override
            public void onChanged(OrderDetailBean orderBean) {
                if (null != orderBean) {
                    Log.e("orderDetailLiveData", "去支付");
                    // PaymentUtils launches the payment. Clearing paymentIdle arms the check in
                    // onResume, so returning here moves on to PaymentDetailActivity.
                    PaymentUtils.getInstance().startPaymentForDetail(OrderListFragment.this.getActivity(), orderBean);
                    paymentIdle = false;
                }
            }
        });

        viewModel.reOrderData.observe(this, new Observer<ReOrderBean>() {
            @Override
            public void onChanged(ReOrderBean reOrderBean) {
                // Product types "1", "3" and "6" each open a purchase screen with the reOrderBean
                // as an extra. Any other value opens nothing.
                switch (reOrderBean.getProductType()){
                    case "1": //云手机
                        IntentBuilder.create(QTBuyPhoneActivity.class)
                                .withContext(getActivity())
                                .putSerializable("reOrderBean", reOrderBean)
                                .start();
                        break;
                    case "3": //一键换机
                        IntentBuilder.create(BuyOneClickDeviceActivity.class)
                                .withContext(getActivity())
                                .putSerializable("reOrderBean", reOrderBean)
                                .start();
                        break;
                    //扩容
                    case "6":
                        IntentBuilder.create(CloudDriveExpansionActivity.class)
                                .withContext(getActivity())
                                .putSerializable("reOrderBean", reOrderBean)
                                .start();
                        break;

                }

            }
        });

        /* 重新下单 */
        viewModel.skuGroupsData.observe(this, new Observer<ArrayList<SkuGroupsBean>>() {
            @Override
            public void onChanged(ArrayList<SkuGroupsBean> groupsBeanArrayList) {
                Log.e("SkuGroupsBean", "");
                // Type 62 opens cloud drive renewal with the whole group list. Any other type, in
                // practice 12, opens RenewDeviceActivity with only the first group, and nothing at
                // all when the list is null or empty.
                if (null != selectedOrder) {
                    if (selectedOrder.getItemType() == 62) {
                        IntentBuilder.create(CloudDriveRenewActivity.class)
                                .withContext(getActivity())
                                .putParcelableList("renewal_re_order", groupsBeanArrayList)
                                .start();
                    } else {
                        if (null != groupsBeanArrayList && groupsBeanArrayList.size() > 0) {
                            IntentBuilder.create(RenewDeviceActivity.class)
                                    .withContext(getActivity())
                                    .putSerializable("skuGroupsBean", groupsBeanArrayList.get(0))
                                    .start();
                        }
                    }
                }
            }
        });
    }

    /**
     * Chooses the route by a substring of the pay method. "alipay" wraps the pay URL in an alipays
     * deep link and opens it if some app can handle it, otherwise it shows a not-installed toast.
     * "wxpay" loads the pay URL in WxH5WebActivity. Any other method does nothing.
     */
    public final void openPayment(OrderDetailBean orderBean) {
        if (orderBean.getPayMethod().contains("alipay")) {
            String data = "alipays://platformapi/startapp?appId=20000067&url=" + orderBean.getPayUrl();
            Uri uri = Uri.parse(data);
            // Checking first avoids starting an ACTION_VIEW intent that no installed app would
            // resolve.
            if (CommonUtils.canHandleUri(getActivity(), data)) {
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
            } else {
                Toaster.show(getString(R.string.alipay_is_not_installed));
            }
        } else if (orderBean.getPayMethod().contains("wxpay")) {
            IntentBuilder.create(WxH5WebActivity.class)
                    .withContext(getActivity())
                    .putString("url", orderBean.getPayUrl())
                    .start();
        }
    }
}
