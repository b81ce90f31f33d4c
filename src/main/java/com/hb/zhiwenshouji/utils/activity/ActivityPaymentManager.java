/*
 * Runs one payment operation at a time for an activity page. Each request is moved onto the main
 * thread, claims the single pending result callback and gets a new session number. startPayment
 * checks a client order against the container's cached copy. An order that already has a pay
 * method gets its payment channel opened once and its status polled. Otherwise the server details
 * are fetched, the paid state is checked and the user confirms and pays. Server calls go through
 * postRequest, and every path ends in deliverResult or reportFailure, which end the session and
 * cancel queued polls and dialogs.
 */
package com.hb.zhiwenshouji.utils.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;

import app.dialog.PayWayDialog;

import com.hb.zhiwenshouji.bean.cloudphonebuy.OrderCreateBean;
import com.hb.zhiwenshouji.bean.cloudphonebuy.PayWayBean;
import com.hb.zhiwenshouji.utils.PaymentHelper;
import com.hb.zhiwenshouji.utils.PaymentUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ActivityPaymentManager implements AutoCloseable {
    public final Activity activity;
    public final ActivityContainerService container;
    /**
     * All flow steps, delayed polls and server responses are posted here, so state is only touched
     * on the main thread; takeCallback clears the delayed polls queued on this handler.
     */
    public final android.os.Handler mainHandler = new android.os.Handler(android.os.Looper.getMainLooper());
    private final Object pollToken = new Object();
    /**
     * Order numbers whose channel was launched or whose orderPay request was sent; nothing in this
     * class removes single entries, and close clears them all.
     */
    public final java.util.Set<String> pendingOrders = new java.util.HashSet<>();
    /**
     * The pay-way or confirm dialog currently shown, kept so takeCallback can dismiss it when the
     * operation ends.
     */
    public Dialog dialog;

    public ActivityPaymentManager(Activity activity,
                                  ActivityContainerService container) {
        this.activity = activity;
        this.container = container;
    }

    /**
     * Posting means the busy, closed and session checks run on the main thread whichever thread
     * the container calls from.
     */
    public void beginPayment(JSONObject paymentData, ActivityContainerService.ResultCallback callback) {
        mainHandler.post(() -> startPayment(callback, paymentData));
    }

    public void selectPayWay(ActivityContainerService.ResultCallback callback) {
        mainHandler.post(() -> startPayWayFlow(callback));
    }

    /**
     * Fails the running operation, if any; with no pending callback, takeCallback returns null and
     * nothing is reported.
     */
    public void onPageChanged() {
        reportFailure("PAGE_CHANGED", "活动页面已更新，请恢复原订单");
    }

    public void onResume() {
    }

    // Rejects the request directly on the given callback: activity payment is not available on this channel.
    public static void reportPaymentUnavailable(ActivityContainerService.ResultCallback callback) {
        callback.onFailure("PAYMENT_UNAVAILABLE", "当前渠道不支持活动付款");
    }

    /**
     * Same failure as reportPaymentUnavailable; neither reads instance state, so both work without
     * an active session.
     */
    public static void rejectUnavailablePayment(ActivityContainerService.ResultCallback callback) {
        callback.onFailure("PAYMENT_UNAVAILABLE", "当前渠道不支持活动付款");
    }

    @Override
    public void close() {
        // Set before the clear step so beginOperation and isSessionActive refuse new work at once,
        // even while the clear step is still queued.
        closed = true;
        Runnable clear = () -> {
            reportFailure("CONTAINER_CLOSED", "活动容器已关闭");
            pendingOrders.clear();
        };
        // On the main thread the failure and dialog dismissal happen now; from another thread they
        // are posted so UI state is only touched on the main looper.
        if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) clear.run();
        else mainHandler.post(clear);
    }

    public final void startPayment(ActivityContainerService.ResultCallback callback, JSONObject data) {
        if (!beginOperation(callback)) return;
        // Read after beginOperation increments it; every async step compares against this value
        // and stops once the session has moved on.
        int currentSession = sessionId;
        JSONObject clientOrder = data == null ? null : data.optJSONObject("order");
        String orderNo = clientOrder == null ? "" : clientOrder.optString("orderNo");
        // The order number must be non-blank and at most 128 characters, so "  " or a
        // 200-character value fails before any cache lookup.
        if (orderNo.trim().isEmpty() || orderNo.length() > 128) {
            reportFailure("INVALID_ORDER", "缺少服务端原订单号");
            return;
        }
        // Only orders the container has cached are accepted, and pay codes, amount and currency
        // below come from this cached copy, not from the client data.
        JSONObject cached = container.getCachedOrder(orderNo);
        if (cached == null) {
            reportFailure("UNTRUSTED_ORDER", "请通过当前活动创建或恢复原订单");
            return;
        }
        // The requested method may be nested under "payment" or sit at the top level of data; data
        // is non-null here because an order number was found.
        JSONObject requestedPayment = data != null && data.optJSONObject("payment") != null
            ? data.optJSONObject("payment") : data;
        // Both codes are needed to count as a pay method; exactly one present is rejected as
        // incomplete, and neither present sends the order to the details path.
        boolean hasPayment = !cached.optString("payCode").isEmpty()
            && !cached.optString("providerCode").isEmpty();
        if (!hasPayment && (!cached.optString("payCode").isEmpty() || !cached.optString("providerCode").isEmpty())) {
            reportFailure("INVALID_ORDER", "服务端原订单支付方式不完整，请恢复原订单");
            return;
        }
        // The client's codes must equal the cached ones, e.g. cached payCode "card" with requested
        // "wallet" gives PAYMENT_MISMATCH.
        if (hasPayment && (!cached.optString("payCode").equals(requestedPayment.optString("payCode"))
                || !cached.optString("providerCode").equals(requestedPayment.optString("providerCode")))) {
            reportFailure("PAYMENT_MISMATCH", "支付方式与服务端原订单不匹配");
            return;
        }
        if (hasPayment) {
            // The payment channel is launched only once per order; later calls just poll the status.
            if (!pendingOrders.contains(orderNo)) {
                pendingOrders.add(orderNo);
                // On failure launchPaymentChannel has already reported; the order number stays in
                // pendingOrders, so a later call for it skips the launch and only polls.
                if (!launchPaymentChannel(cached)) return;
            }
            // This body later becomes the "order" field of the completed result, carrying the
            // cached amount and currency; the poll request itself sends only orderNo.
            JSONObject statusBody = params("orderNo", orderNo);
            if (cached.has("payAmount")) put(statusBody, "payAmount", cached.opt("payAmount"));
            if (cached.has("currency")) put(statusBody, "currency", cached.opt("currency"));
            pollChannelPayStatus(currentSession, orderNo, statusBody, 0);
            return;
        }
        // No pay method yet: load the server's order details, then check whether it is already
        // paid before offering payment.
        postRequest(currentSession, "/order/details", params("orderNo", orderNo),
            response -> handleOrderDetails(orderNo, currentSession, requestedPayment, response));
    }

    /**
     * Only lists pay ways and returns the chosen payCode and providerCode; no order is read or
     * paid here.
     */
    public final void startPayWayFlow(ActivityContainerService.ResultCallback callback) {
        if (beginOperation(callback)) {
            int currentSession = sessionId;
            fetchPayWayList(currentSession, payWays -> showPayWayDialog(currentSession, payWays));
        }
    }

    public final void handleOrderDetails(String orderNo, int session, JSONObject payment, Object response) {
        if (!(response instanceof JSONObject)) {
            reportInvalidResponse();
            return;
        }
        JSONObject order = (JSONObject) response;
        // The server id is merchantOrderId, falling back to orderNo, and must equal the requested
        // order number exactly.
        if (!orderNo.equals(order.optString("merchantOrderId", order.optString("orderNo")))) {
            reportFailure("ORDER_MISMATCH", "服务端订单身份不匹配");
            return;
        }
        Object rawAmount = order.opt("amount");
        java.math.BigDecimal orderAmount;
        // Amount must be a JSON number and currency three capital letters such as "USD"; a string
        // amount like "1999" is rejected.
        if (!(rawAmount instanceof Number)
            || !order.optString("currency").matches("[A-Z]{3}")) {
            reportFailure("INVALID_ORDER", "服务端支付金额或币种缺失");
            return;
        }
        try {
            orderAmount = new java.math.BigDecimal(rawAmount.toString());
            // The amount must be a whole, non-negative number of minor units: 1999 passes, 19.5
            // fails, and 20.0 passes because stripping zeros gives scale -1.
            if (orderAmount.signum() < 0
                || orderAmount.stripTrailingZeros().scale() > 0) {
                throw new IllegalArgumentException();
            }
        } catch (RuntimeException e) {
            reportFailure("INVALID_ORDER", "服务端支付金额无效");
            return;
        }
        // Asks the server whether the order is already paid before showing any confirmation.
        postRequest(session, "/order/checkChannelPayStatus", params("orderNo", orderNo),
            paid -> handleOrderCheckResponse(orderNo, order, session, payment, orderAmount, paid));
    }

    public final void handleOrderCheckResponse(String orderNo, JSONObject order, int session,
                                               JSONObject payment, java.math.BigDecimal orderAmount,
                                               Object paid) {
        if (Boolean.TRUE.equals(paid)) {
            completePaidOrder(orderNo, order);
            return;
        }
        // Only a Boolean counts as an answer; null, a string or an object is treated as an invalid
        // response.
        if (!(paid instanceof Boolean)) {
            reportInvalidResponse();
            return;
        }
        // A payment was already started for this order: keep polling instead of paying again.
        if (pendingOrders.contains(orderNo)) {
            pendingOrders.add(orderNo);
            pollChannelPayStatus(session, orderNo, order, 0);
            return;
        }
        // Not paid and not yet started here: load the pay ways and confirm the requested method
        // against them.
        fetchPayWayList(session, payWays -> showConfirmDialog(payment, order,
            orderAmount, session, orderNo, payWays));
    }

    public final void completePaidOrder(String orderNo, JSONObject order) {
        JSONObject result = params("orderNo", orderNo);
        // A cache miss at this point is reported as SESSION_CHANGED instead of delivering a paid
        // result.
        JSONObject cached = container.getCachedOrder(orderNo);
        if (cached == null) {
            reportFailure("SESSION_CHANGED", "登录状态已变化，请恢复原订单");
            return;
        }
        if (cached.has("orderId")) put(result, "orderId", cached.opt("orderId"));
        put(result, "verified", Boolean.TRUE);
        put(result, "paid", Boolean.TRUE);
        // Paid results always carry verified and paid as true and payStatus 2, plus orderId when
        // the cached order has one.
        put(result, "payStatus", 2);
        put(result, "order", order);
        deliverResult(result);
    }

    public final void showPayWayDialog(int session, List<JSONObject> payWays) {
        List<PayWayBean> values = new ArrayList<>();
        for (JSONObject item : payWays) {
            PayWayBean value = new PayWayBean();
            value.setCode(item.optString("code"));
            value.setProviderCode(item.optString("providerCode"));
            // The display name falls back to the code when the item has no name.
            value.setName(item.optString("name", value.getCode()));
            value.setImage(item.optString("image"));
            values.add(value);
        }
        // The selection is mapped back to its JSON item by code and providerCode; parsePayWayList
        // keeps each pair only once, so the match is unique.
        dialog = new PayWayDialog(activity, values,
            selected -> onPayWaySelected(session, payWays, selected));
        // Dismissal also happens when takeCallback closes the dialog after a choice; by then the
        // session number has changed, so no cancel is reported.
        dialog.setOnDismissListener(d -> onPayWayDialogCancel(session, d));
        dialog.show();
    }

    public final void onPayWaySelected(int session, List<JSONObject> payWays, PayWayBean selected) {
        if (!isSessionActive(session)) return;
        for (JSONObject item : payWays) {
            if (item.optString("code").equals(selected.getCode())
                && item.optString("providerCode").equals(selected.getProviderCode())) {
                deliverResult(buildPayParams(item));
                break;
            }
        }
    }

    public final void onPayWayDialogCancel(int session, DialogInterface paywayDialog) {
        if (isSessionActive(session)) {
            reportFailure("PAYMENT_CANCELED", "已取消支付方式选择");
        }
    }

    /**
     * The requested payment uses payCode and providerCode keys while pay-way items use code and
     * providerCode; a null request never matches.
     */
    public final void showConfirmDialog(JSONObject selected, JSONObject order,
                                        java.math.BigDecimal orderAmount, int session,
                                        String orderNo, List<JSONObject> payWays) {
        JSONObject matched = null;
        for (JSONObject item : payWays) {
            if (selected != null
                && item.optString("code").equals(selected.optString("payCode"))
                && item.optString("providerCode").equals(selected.optString("providerCode"))) {
                matched = item;
                break;
            }
        }
        if (matched == null) {
            reportFailure("UNSUPPORTED_PAYMENT", "请先选择受支持的支付方式");
            return;
        }
        JSONObject payWay = matched;
        // The message assumes two decimal places in minor units, e.g. amount 1999 with "USD" shows
        // "USD 19.99".
        dialog = new android.app.AlertDialog.Builder(activity).setTitle("确认支付")
            .setMessage(order.optString("currency") + " "
                + orderAmount.movePointLeft(2).toPlainString())
            .setPositiveButton(android.R.string.ok,
                (d, w) -> onConfirmPay(session, orderNo, payWay, order, d, w))
            .setNegativeButton(android.R.string.cancel,
                (d, w) -> onConfirmCancel(session, d, w))
            .setOnCancelListener(d -> onDialogCancelled(session, d)).show();
    }

    /**
     * Back-press or outside-touch cancel, reported only while the session is current.
     */
    public final void onDialogCancelled(int session, DialogInterface dialog) {
        if (isSessionActive(session)) reportFailure("PAYMENT_CANCELED", "已取消支付");
    }

    public final void onConfirmPay(int session, String orderNo, JSONObject selected,
                                   JSONObject order, DialogInterface dialog, int which) {
        if (!isSessionActive(session)) return;
        // Checked again because the user may confirm long after the dialog opened.
        if (container.getCachedOrder(orderNo) == null) {
            reportFailure("SESSION_CHANGED", "登录状态已变化，请恢复原订单");
            return;
        }
        // Marked before the request, so a repeated call that reaches the paid check polls instead
        // of paying again.
        pendingOrders.add(orderNo);
        JSONObject result = params("orderNo", orderNo);
        put(result, "payCode", selected.optString("code"));
        put(result, "providerCode", selected.optString("providerCode"));
        put(result, "payParams", new JSONObject());
        postRequest(session, "/order/orderPay", result,
            payment -> handlePayResponse(orderNo, selected, session, order, payment));
    }

    public final void handlePayResponse(String orderNo, JSONObject selected, int session,
                                        JSONObject order, Object payment) {
        // The pay response must echo the same order number, otherwise nothing is launched.
        if (!(payment instanceof JSONObject)
            || !orderNo.equals(((JSONObject) payment).optString("orderNo"))) {
            reportFailure("ORDER_MISMATCH", "支付响应不匹配，请查询原订单");
            return;
        }
        JSONObject payOrder = (JSONObject) payment;
        // Server values win; the chosen pay way fills payMethod and payProvider only when missing,
        // since launchPaymentChannel reads those keys.
        if (!payOrder.has("payMethod")) put(payOrder, "payMethod", selected.optString("code"));
        if (!payOrder.has("payProvider")) put(payOrder, "payProvider", selected.optString("providerCode"));
        if (launchPaymentChannel(payOrder)) {
            pollChannelPayStatus(session, orderNo, order, 0);
        }
    }

    /**
     * Returns true when the caller should go on to poll; false means a failure has already been
     * reported and the callback released.
     */
    public final boolean launchPaymentChannel(JSONObject payment) {
        // A wallet payment or an already successful one has nothing to open, so polling starts
        // straight away.
        if ("wallet".equalsIgnoreCase(payment.optString("payMethod",
            payment.optString("payCode")))
            || "SUCCESS".equals(payment.optString("paymentStatus"))) {
            return true;
        }
        // PaymentHelper.startPayment needs a ComponentActivity; other activities fail here.
        if (!(activity instanceof androidx.activity.ComponentActivity)) {
            reportFailure("UNSUPPORTED_PAYMENT", "当前页面无法打开支付渠道");
            return false;
        }
        try {
            // Parsing the serialized form builds a separate object, so filling in keys below
            // leaves the caller's JSON unchanged.
            JSONObject paymentData = new JSONObject(payment.toString());
            if (!paymentData.has("payMethod")) put(paymentData, "payMethod", paymentData.optString("payCode"));
            if (!paymentData.has("payProvider")) put(paymentData, "payProvider", paymentData.optString("providerCode"));
            // Missing or non-numeric values become -1, which matches none of the specific cases
            // and falls into the hosted-page branch.
            int payType = paymentData.optInt("payType", -1);
            int payScene = paymentData.optInt("payScene", -1);
            JSONObject params = paymentData.optJSONObject("payParams");
            if (payType == 5
                || "googlepay".equalsIgnoreCase(paymentData.optString("payMethod"))) {
                reportFailure("UNSUPPORTED_PAYMENT", "当前活动不支持此 Google 支付渠道");
                return false;
            }
            boolean qualifies;
            // Types 6 to 9 need payParams with non-empty id, client_secret and currency plus an
            // amount key.
            if (payType >= 6 && payType <= 9) {
                qualifies = params != null && !params.optString("id").isEmpty()
                    && !params.optString("client_secret").isEmpty()
                    && params.has("amount") && !params.optString("currency").isEmpty();
            } else if (payType == 3) {
                // Type 3 needs a non-blank transactionId; scene 5 with type 2 needs a non-blank
                // orderInfo; scene 5 with type 1 is never accepted here.
                qualifies = !paymentData.optString("transactionId").trim().isEmpty();
            } else if (payScene == 5 && payType == 2) {
                qualifies = params != null && !params.optString("orderInfo").trim().isEmpty();
            } else if (payScene == 5 && payType == 1) {
                qualifies = false;
            } else {
                // Hosted page: payUrl must be http or https with a host, and the scene must be 8,
                // 4, or 11 with type 1 or 2; e.g. scene 8 with an https URL passes.
                android.net.Uri uri = android.net.Uri.parse(paymentData.optString("payUrl"));
                boolean hostedUrl = ("https".equalsIgnoreCase(uri.getScheme())
                    || "http".equalsIgnoreCase(uri.getScheme()))
                    && uri.getHost() != null && !uri.getHost().isEmpty();
                boolean hostedScene = payScene == 8 || payScene == 4
                    || (payScene == 11 && (payType == 1 || payType == 2));
                qualifies = hostedUrl && hostedScene;
                String providerCode = paymentData.optString("payProvider");
                // For these two provider codes in scene 4, only types 1 and 2 are allowed.
                if (payScene == 4
                    && ("WallytUs".equals(providerCode) || "Lanlatia".equals(providerCode))) {
                    qualifies &= payType == 1 || payType == 2;
                }
                // OR-ed in, so PaymentUtils can accept a hosted case that the checks above
                // rejected.
                qualifies |= PaymentUtils.isQualifyingPayment(payType, payScene, providerCode,
                    paymentData.optString("payUrl"));
            }
            // Logs codes, types and presence flags only; payUrl is reduced to its scheme and no
            // payParams value is written.
            android.util.Log.i("ActivityPayment", "channelCheck supported=" + qualifies
                + ", payType=" + payType + ", payTypeMissing=" + paymentData.isNull("payType")
                + ", payScene=" + payScene + ", paySceneMissing=" + paymentData.isNull("payScene")
                + ", payCode=" + paymentData.optString("payCode")
                + ", providerCode=" + paymentData.optString("providerCode")
                + ", payMethod=" + paymentData.optString("payMethod")
                + ", payProvider=" + paymentData.optString("payProvider")
                + ", payUrlScheme=" + android.net.Uri.parse(paymentData.optString("payUrl")).getScheme()
                + ", hasPayParams=" + (params != null)
                + ", hasOrderInfo=" + (params != null && !params.isNull("orderInfo")
                    && !params.optString("orderInfo").trim().isEmpty())
                + ", hasTransactionId=" + (!paymentData.isNull("transactionId")
                    && !paymentData.optString("transactionId").trim().isEmpty()));
            if (!qualifies) {
                reportFailure("UNSUPPORTED_PAYMENT", "支付渠道或服务端支付参数暂不受支持，请恢复原订单");
                return false;
            }
            // Gson maps the filled-in JSON onto OrderCreateBean, which PaymentHelper uses to open
            // the channel.
            OrderCreateBean order = new com.google.gson.Gson().fromJson(paymentData.toString(), OrderCreateBean.class);
            PaymentHelper.getInstance().startPayment((androidx.activity.ComponentActivity) activity, order);
            return true;
        } catch (RuntimeException | JSONException e) {
            reportFailure("PAYMENT_LAUNCH_FAILED", "无法打开支付渠道，请查询原订单");
            return false;
        }
    }

    public final void pollChannelPayStatus(int session, String orderNo, JSONObject payment, int attempt) {
        // Every poll, including delayed retries, re-checks that the order is still cached.
        if (container.getCachedOrder(orderNo) == null) {
            reportFailure("SESSION_CHANGED", "登录状态已变化，请恢复原订单");
            return;
        }
        postRequest(session, "/order/checkChannelPayStatus", params("orderNo", orderNo),
            paid -> handleStatusPoll(orderNo, payment, attempt, session, paid));
    }

    public final void handleStatusPoll(String orderNo, JSONObject payment, int attempt,
                                       int session, Object paid) {
        if (Boolean.TRUE.equals(paid)) {
            completePaidOrder(orderNo, payment);
            return;
        }
        // Like handleOrderCheckResponse, a non-Boolean answer ends the operation as an invalid
        // response.
        if (!(paid instanceof Boolean)) {
            reportInvalidResponse();
            return;
        }
        // Gives up after ten status checks spaced two seconds apart.
        if (attempt >= 9) {
            reportFailure("PAYMENT_PENDING", "服务端尚未确认付款，请查询原订单，不要重新建单");
            return;
        }
        // The attempt count only grows in retryStatusCheck; the delayed retry is dropped if the
        // operation ends first, because takeCallback clears the queued polls.
        mainHandler.postAtTime(() -> retryStatusCheck(session, orderNo, payment, attempt), pollToken,
            android.os.SystemClock.uptimeMillis() + 2000);
    }

    public final void retryStatusCheck(int session, String orderNo, JSONObject payment, int attempt) {
        if (isSessionActive(session)) {
            pollChannelPayStatus(session, orderNo, payment, attempt + 1);
        }
    }

    public final void onConfirmCancel(int session, DialogInterface dialog, int which) {
        if (isSessionActive(session)) reportFailure("PAYMENT_CANCELED", "已取消支付");
    }

    /**
     * Pay ways are requested with an empty body; the result reaches the callback only after
     * parsePayWayList filtering.
     */
    public final void fetchPayWayList(int session, PayWayListCallback callback) {
        postRequest(session, "/pay/payWayList", new JSONObject(),
            response -> parsePayWayList(callback, response));
    }

    public final void parsePayWayList(PayWayListCallback callback, Object response) {
        if (!(response instanceof JSONArray)) {
            reportInvalidResponse();
            return;
        }
        List<JSONObject> values = new ArrayList<>();
        java.util.Set<String> seen = new java.util.HashSet<>();
        JSONArray array = (JSONArray) response;
        for (int i = 0; i < array.length(); i++) {
            JSONObject item = array.optJSONObject(i);
            // Kept items need non-blank code and providerCode, a type other than 5 and a code
            // other than "googlepay"; a repeated code:providerCode pair is dropped after its first
            // occurrence.
            if (item != null && !item.optString("code").trim().isEmpty()
                && !item.optString("providerCode").trim().isEmpty()
                && item.optInt("type", -1) != 5
                && !"googlepay".equalsIgnoreCase(item.optString("code").trim())
                && seen.add(item.optString("code") + ":" + item.optString("providerCode"))) {
                values.add(item);
            }
        }
        // An empty filtered list ends the operation instead of showing an empty dialog.
        if (values.isEmpty()) {
            reportFailure("UNSUPPORTED_PAYMENT", "当前没有可用的受支持支付方式");
        } else callback.onLoaded(values);
    }

    /**
     * Result of a pay-way selection: payCode, providerCode and an empty extra object.
     */
    public static JSONObject buildPayParams(JSONObject selected) {
        JSONObject result = params("payCode", selected.optString("code"));
        put(result, "providerCode", selected.optString("providerCode"));
        put(result, "extra", new JSONObject());
        return result;
    }

    /**
     * Wraps the call as {method: "POST", path, data}; both outcomes are reposted to the main
     * thread and ignored once the session has changed.
     */
    public final void postRequest(int session, String path, JSONObject data, ResponseCallback callback) {
        JSONObject request = params("method", "POST");
        put(request, "path", path);
        put(request, "data", data);
        container.invokePayment(request, new ActivityContainerService.ResultCallback() {
            @Override public void onFailure(String code, String message) {
                mainHandler.post(() -> reportIfCurrent(session, code, message));
            }

            // Results of a superseded session are dropped.
            public final void reportIfCurrent(int session, String code, String message) {
                if (isSessionActive(session)) reportFailure(code, message);
            }

            public final void deliverIfCurrent(int session, ResponseCallback callback, Object result) {
                if (isSessionActive(session)) callback.accept(result);
            }

            @Override public void onSuccess(Object result) {
                mainHandler.post(() -> deliverIfCurrent(session, callback, result));
            }
        });
    }

    /**
     * A refused call is answered on its own callback, and the running operation's callback is left
     * untouched.
     */
    public final boolean beginOperation(ActivityContainerService.ResultCallback callback) {
        if (closed || activity.isFinishing() || activity.isDestroyed()) {
            callback.onFailure("CONTAINER_CLOSED", "活动容器已关闭");
            return false;
        }
        if (pendingCallback != null) {
            callback.onFailure("PAYMENT_BUSY", "已有支付操作进行中");
            return false;
        }
        pendingCallback = callback;
        // A new number makes responses still arriving from earlier work fail the session check.
        sessionId++;
        return true;
    }

    public final boolean isSessionActive(int session) {
        // A session counts as active only while not closed, the activity is alive, a callback is
        // pending and the number still matches.
        return !closed && !activity.isFinishing() && !activity.isDestroyed()
            && pendingCallback != null && sessionId == session;
    }

    public final void deliverResult(Object result) {
        ActivityContainerService.ResultCallback callback = takeCallback();
        // takeCallback returns null after the first result, so each operation gets at most one
        // success or failure.
        if (callback != null) callback.onSuccess(result);
    }

    public final void reportFailure(String code, String message) {
        ActivityContainerService.ResultCallback callback = takeCallback();
        if (callback != null) callback.onFailure(code, message);
    }

    // Detaches the pending callback, invalidates the session and cancels queued polls and dialogs.
    public final ActivityContainerService.ResultCallback takeCallback() {
        ActivityContainerService.ResultCallback callback = pendingCallback;
        pendingCallback = null;
        sessionId++;
        // Removes the queued delayed polls; server responses are dropped by the session check, and
        // starts posted by beginPayment or selectPayWay still run.
        mainHandler.removeCallbacksAndMessages(pollToken);
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        return callback;
    }

    public final void reportInvalidResponse() {
        reportFailure("INVALID_PAYMENT_RESPONSE", "支付服务响应无效，请查询原订单");
    }

    public static JSONObject params(String key, Object value) {
        JSONObject result = new JSONObject();
        put(result, key, value);
        return result;
    }

    /**
     * Turns the checked JSONException, e.g. from a NaN number, into an unchecked
     * IllegalArgumentException so callers need no try block.
     */
    public static void put(JSONObject target, String key, Object value) {
        try {
            target.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * Volatile because close may run off the main thread while the flow reads it on the main
     * thread.
     */
    public volatile boolean closed;
    /**
     * Non-null exactly while an operation runs; beginOperation sets it and takeCallback clears it.
     */
    public ActivityContainerService.ResultCallback pendingCallback;
    /**
     * Incremented when an operation starts and when it ends; only equality is compared, so
     * wrap-around on overflow still works.
     */
    public int sessionId;
    public interface ResponseCallback {
        void accept(Object result);
    }
    public interface PayWayListCallback {
        void onLoaded(List<JSONObject> values);
    }

}
