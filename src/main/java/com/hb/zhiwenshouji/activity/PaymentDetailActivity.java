/*
 * Shows the payment result for one order. The order number comes from the "orderNo" extra or, for
 * ACTION_VIEW intents, from the intent data. Unless the PayMethod extra is 1, which shows success
 * at once, it asks the view model for the order status every 3 seconds through an RxJava interval.
 * Two LiveData streams update the screen: order details go through handleOrderDetail into
 * showPaymentStatus, while orderStateData sets the icon and text directly. Both post EventBus
 * notifications. The shared pollDisposable stops on a paid result, a failed status or destroy. The
 * loggedIn flag, refreshed in onResume, decides where the back actions lead.
 */
package com.hb.zhiwenshouji.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.hb.common.application.CommonApplication;
import com.hb.common.base.BaseMVVMActivity;
import com.hb.zhiwenshouji.MainActivity;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.cloudphonebuy.GetOrderDetailBean;
import com.hb.zhiwenshouji.databinding.ActivityPaymentDetailBinding;
import com.hb.zhiwenshouji.viewmodel.PayOrderViewModel;
import com.hjq.bar.TitleBar;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.core.Observable;

import org.greenrobot.eventbus.EventBus;

import keyvalue.KeyValue;

import app.util.DebounceClickListener;
import app.util.IntentBuilder;

import com.hjq.bar.OnTitleBarListener;

public class PaymentDetailActivity extends BaseMVVMActivity<ActivityPaymentDetailBinding, PayOrderViewModel> {

    public String TAG = PaymentDetailActivity.class.getSimpleName();

    public long lastTime = 0L;

    /**
     * This starts as the intent extra, is replaced by the parsed value for view intents, and is
     * cleared in onDestroy.
     */
    public String orderNo;
    /**
     * Non-null only while a poll is running. disposePoll sets it back to null.
     */
    public Disposable pollDisposable;
    public int retryLimit = 10;

    /**
     * Starts true and is refreshed on every resume. When false, leaving this screen also opens
     * MainActivity.
     */
    public boolean loggedIn = true;

    /**
     * Stays 0 unless the intent carries PayMethod. A value of 1 skips order lookup and polling
     * entirely.
     */
    public int payMethod = 0;

    @Override
    public void initObserver() {
        viewModel.orderDetailData.observe(this, this::handleOrderDetail);
        // A paid result stops polling and posts payment_success and refresh_home_list. An unpaid
        // result keeps polling and posts refresh_ip_list and refresh_home_list. This observer has
        // only two outcomes, success or "not found", unlike the four statuses in
        // showPaymentStatus.
        viewModel.orderStateData.observe(this, isPaid -> {
            // 支付成功
            if (isPaid) {
                EventBus.getDefault().post(new KeyValue("payment_success"));
                EventBus.getDefault().post(new KeyValue("refresh_home_list"));
                disposePoll();
            } else {
                EventBus.getDefault().post(new KeyValue("refresh_ip_list"));
                EventBus.getDefault().post(new KeyValue("refresh_home_list"));
            }
            binding.statusIcon.setImageDrawable(getDrawable(isPaid ? R.drawable.ic_cphonebuy_detail : R.drawable.ic_cphonebuy_detail_unknow));
            binding.statusText.setText(getString(isPaid ? R.string.payment_success : R.string.no_payment_result_found));
        });
    }

    @Override
    public PayOrderViewModel createViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(PayOrderViewModel.class);
    }

    @Override
    public ActivityPaymentDetailBinding createViewBinding() {
        return ActivityPaymentDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        orderNo = getIntent().getStringExtra("orderNo");
        payMethod = getIntent().getIntExtra("PayMethod", payMethod);
        binding.homeButton.setOnClickListener(new DebounceClickListener(this::onHomeButtonClick));
        binding.orderDetailButton.setOnClickListener(new DebounceClickListener(this::onOrderDetailClick));
        binding.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                if (loggedIn) {
                    finish();
                } else {
                    IntentBuilder.create(MainActivity.class)
                            .withContext2(PaymentDetailActivity.this)
                            .start();
                    finish();
                }
            }
        });
        // Status 2 shows success and the order detail button and posts the success events. The
        // method then returns before the order number is checked or polling starts.
        if (payMethod == 1) {
            showPaymentStatus(2);
            return;
        }

        Log.e(TAG, "接收的订单号：" + orderNo);
        String action = getIntent().getAction();
        // For a view intent, the parsed value replaces the extra even when parsing gives null or
        // empty. The emptiness check below then catches that case.
        if (action != null && Intent.ACTION_VIEW.equals(action)) {
            // 外链跳转这里
            String linkOrderNo = parseOrderNoFromIntent(getIntent());
            orderNo = linkOrderNo;
            Log.e(TAG, "action接收的订单号：" + linkOrderNo + "---原数据" + getIntent().getDataString());
        }
        // With no order number there is nothing to poll, so the screen just shows the in-progress
        // text.
        if (TextUtils.isEmpty(orderNo)) {
            showPaymentStatus(1);
            return;
        }

        // Disposing first keeps any earlier interval from running alongside the new one.
        disposePoll();
        startPolling();
    }

    public final void handleOrderDetail(GetOrderDetailBean orderDetail) {
        // 依据 GetOrderDetailBean.payStatus 分支显示不同状态
        if (orderDetail.getPayStatus() == 2) {
            disposePoll();
            //  根据订单类型发送通知
            if (resolveOrderType(orderDetail) == 12) {
                EventBus.getDefault().post(new KeyValue("phone_renew"));
            }
            viewModel.refreshUserInfo();
        }

        showPaymentStatus(orderDetail.getPayStatus());
    }

    /**
     * 由产品类型和操作类型得出订单类型编号，无匹配时返回 0
     */
    public int resolveOrderType(GetOrderDetailBean orderInfo) {
        // Each listed pair maps to productType * 10 + optType. For example, (1, 2) gives 12, while
        // an unlisted pair such as (3, 2) gives 0.
        int productType = orderInfo.getProductType();
        int optType = orderInfo.getOptType();
        if (productType == 1 && optType == 1) {
            return 11;
        }
        if (productType == 1 && optType == 2) {
            return 12;
        }
        if (productType == 1 && optType == 7) {
            return 17;
        }
        if (productType == 3 && optType == 1) {
            return 31;
        }
        if (productType == 6 && optType == 1) {
            return 61;
        }
        return 0;
    }

    /**
     * 截掉第一个 "://" 及其之前的内容
     */
    public final String stripScheme(String path) {
        if (TextUtils.isEmpty(path)) {
            return path;
        }
        int index = path.indexOf("://");
        return index > 0 ? path.substring(index + 3) : path;
    }

    public final String parseOrderNoFromIntent(Intent intent) {
        Uri uri = intent.getData();
        if (uri != null) {
            // The orderNo query parameter is preferred. Without it, the whole data string is used,
            // with everything up to the first "://" removed.
            String orderNo = uri.getQueryParameter("orderNo");
            if (!TextUtils.isEmpty(orderNo)) {
                return stripScheme(orderNo);
            }
        }
        // 其他情况下，直接从 getDataString 中解析
        return stripScheme(intent.getDataString());
    }

    public final void showPaymentStatus(int payStatus) {
        // The order detail button is visible only on success.
        binding.orderDetailButton.setVisibility(payStatus == 2 ? View.VISIBLE : View.GONE);
        // The handled codes are 1 (in progress), 2 (success), 3 (failed) and 5 (not found). Any
        // other value, such as 4, changes only the button visibility and leaves the icon and text
        // as they were.
        if (payStatus == 1) {
            binding.statusText.setText(getString(R.string.payment_in_progress));
        } else if (payStatus == 2) {
            // 支付成功
            binding.statusIcon.setImageDrawable(getDrawable(R.drawable.ic_cphonebuy_detail));
            binding.statusText.setText(getString(R.string.payment_success));
            EventBus.getDefault().post(new KeyValue("payment_success"));
            EventBus.getDefault().post(new KeyValue("refresh_home_list"));
            EventBus.getDefault().post(new KeyValue("refresh_ip_list"));
        } else if (payStatus == 3) {
            // 支付失败，关闭轮询
            binding.statusIcon.setImageDrawable(getDrawable(R.drawable.ic_cphonebuy_detail_error));
            binding.statusText.setText(getString(R.string.payment_error));
            disposePoll();
        } else if (payStatus == 5) {
            // 查询不到支付结果
            binding.statusIcon.setImageDrawable(getDrawable(R.drawable.ic_cphonebuy_detail_unknow));
            binding.statusText.setText(getString(R.string.no_payment_result_found));
        }
    }

    public final void startPolling() {
        // The interval first fires after 3 seconds and then every 3 seconds, with no count limit.
        // Ticks are delivered on the main thread, and polling ends only through disposePoll.
        pollDisposable = Observable.interval(3, TimeUnit.SECONDS)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        count -> queryOrderStatus(count),
                        throwable -> ignoreError(throwable)
                );
    }

    public final void queryOrderStatus(Long count) throws Throwable { // 在 startPolling 的 onNext 中调用
        viewModel.queryOrderStatus(orderNo);
    }

    public static void ignoreError(Throwable throwable) throws Throwable {
        // ignore
    }

    /**
     * Setting the field to null makes further calls no-ops, so several stop paths can all call
     * this.
     */
    private void disposePoll() {
        if (pollDisposable != null) {
            pollDisposable.dispose();
            pollDisposable = null;
        }
    }

    private void onHomeButtonClick(View v) {
        // This posts refresh_ip_list, opens MainActivity, then closes this screen.
        EventBus.getDefault().post(new KeyValue("refresh_ip_list"));
        IntentBuilder.create(MainActivity.class)
                .withContext2(this)
                .start();
        finish();
    }

    private void onOrderDetailClick(View v) {
        // It hands the current order number to OrderDetailActivity and closes this screen.
        IntentBuilder.create(OrderDetailActivity.class)
                .withContext2(this)
                .putString("orderNo", orderNo)
                .start();
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // When not logged in, MainActivity is opened.
        if (loggedIn) {
            finish();
        } else {
            IntentBuilder.create(MainActivity.class)
                    .withContext2(PaymentDetailActivity.this)
                    .start();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stopping the poll here ensures no view model query is made after the activity is
        // destroyed.
        disposePoll();
        orderNo = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reading the login state on each resume keeps the back and title-bar actions in step with
        // it.
        loggedIn = CommonApplication.instance.isLoggedIn();
    }
}
