package app.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.activity.ComponentActivity;

import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.activity.CommonsWebPayActivity;
import com.hb.zhiwenshouji.activity.WxH5WebActivity;
import com.hb.zhiwenshouji.bean.cloudphonebuy.OrderCreateBean;
import com.hb.zhiwenshouji.bean.cloudphonebuy.OrderDetailBean;
import com.hjq.toast.Toaster;

/**
 * 拉起第三方支付：新建订单（OrderCreateBean）或待支付订单（OrderDetailBean）。
 * An http(s) payUrl opens the H5 payment page: WeChat (payType 1) and Alipay (payType 2) with the
 * order's payType and payProvider, any other web payment in the common web pay page; any other
 * scheme (weixin://, alipays://...) goes to the app that handles it. An order without a payUrl
 * needs a payment SDK this app does not carry, so it stays unpaid.
 */
public class PaymentUtils {

    public static volatile PaymentUtils instance;

    public static PaymentUtils getInstance() {
        if (instance == null) {
            synchronized (PaymentUtils.class) {
                if (instance == null) {
                    instance = new PaymentUtils();
                }
            }
        }
        return instance;
    }

    public void startPay(ComponentActivity activity, OrderCreateBean bean) {
        if (activity == null || bean == null) {
            return;
        }
        openPayUrl(activity, bean.getPayType(), bean.getPayProvider(), bean.getPayUrl());
    }

    public void startPaymentForDetail(Activity activity, OrderDetailBean bean) {
        if (activity == null || bean == null) {
            return;
        }
        openPayUrl(activity, bean.getPayType(), bean.getPayProvider(), bean.getPayUrl());
    }

    private void openPayUrl(Activity activity, int payType, String payProvider, String payUrl) {
        if (TextUtils.isEmpty(payUrl)) {
            Toaster.show(activity.getString(R.string.payment_failed));
            return;
        }
        String scheme = Uri.parse(payUrl).getScheme();
        boolean web = "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
        if (web && (payType == 1 || payType == 2)) {
            IntentBuilder.create(WxH5WebActivity.class)
                    .withContext(activity)
                    .putString("url", payUrl)
                    .putInt("payType", payType)
                    .putString("payProvider", payProvider)
                    .start();
        } else if (web) {
            IntentBuilder.create(CommonsWebPayActivity.class)
                    .withContext(activity)
                    .putString("payUrl", payUrl)
                    .start();
        } else if (CommonUtils.canHandleUri(activity, payUrl)) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(payUrl)));
        } else {
            Toaster.show(activity.getString(R.string.no_app_found_to_open_this_link));
        }
    }
}
