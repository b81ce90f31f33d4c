package app.util;

import android.net.Uri;
import android.text.TextUtils;

/**
 * 支付渠道规则：PaymentUtils 能否拉起该渠道。
 */
public class PaymentChannelRules {

    /**
     * WeChat (1) and Alipay (2) open in PaymentUtils in any scene: an http(s) payUrl with a host
     * in the H5 payment page, an app link (weixin://, alipays://, alipay://) in the app. For scene 4
     * the WallytUs and Lanlatia providers take hosted pages only.
     */
    public static boolean isSupported(int payType, int payScene, String payProvider, String payUrl) {
        if ((payType != 1 && payType != 2) || TextUtils.isEmpty(payUrl)) {
            return false;
        }
        Uri uri = Uri.parse(payUrl);
        String scheme = uri.getScheme();
        if ("https".equalsIgnoreCase(scheme) || "http".equalsIgnoreCase(scheme)) {
            return !TextUtils.isEmpty(uri.getHost());
        }
        if (payScene == 4 && ("WallytUs".equals(payProvider) || "Lanlatia".equals(payProvider))) {
            return false;
        }
        return "weixin".equalsIgnoreCase(scheme) || "alipays".equalsIgnoreCase(scheme)
                || "alipay".equalsIgnoreCase(scheme);
    }
}
