/*
 * Runs payment requests from an activity container on the main thread, one at a time, and answers
 * each caller once through its ResultCallback. A caller can pick a pay way from a dialog or pay an
 * order the service has cached. A cached order with a stored pay code and provider is launched and
 * polled directly. Otherwise a chain of steps runs, each started from the previous step's reply:
 * order details, channel status check, pay-way list, confirm dialog, pay request, channel launch,
 * then repeated status polls. Server replies are posted back to the main thread and dropped unless
 * their captured serial still matches requestSerial. A started request ends only through fail or
 * succeed, which also advance the serial, cancel queued polls and dismiss any dialog.
 */
package com.hb.zhiwenshouji.utils.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import androidx.activity.ComponentActivity;

import com.google.gson.Gson;
import com.hb.zhiwenshouji.bean.cloudphonebuy.OrderCreateBean;
import com.hb.zhiwenshouji.bean.cloudphonebuy.PayWayBean;

import app.dialog.PayWayDialog;
import app.util.PaymentChannelRules;
import app.util.PaymentUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds at most one pending request. The Activity is read for its lifecycle state, used as the
 * dialog context and passed to the payment launcher.
 */
public final class ActivityPaymentController implements AutoCloseable {
    /**
     * Receives the filtered pay-way entries from handlePayWayList, which only calls it with a
     * non-empty list.
     */
    public interface PayWayListCallback { void onPayWays(List<JSONObject> options); }
    /**
     * Receives the raw reply data of a server call. It runs on the main thread, and only while the
     * request that made the call is still current.
     */
    public interface ResponseCallback { void accept(Object data); }
    private final Activity activity;
    private final ActivityContainerService service;
    /**
     * All request state is read and changed through this main-looper handler. pay and
     * requestPayWay post here so they can be called from any thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Token attached to delayed poll retries, so takeCallback can remove all of them at once
     * without touching other posted work.
     */
    private final Object pollToken = new Object();
    /**
     * Order numbers whose channel was launched or whose pay request was sent by this controller.
     * Later calls for them go straight to status polling instead of launching or confirming again.
     * Cleared on close; a cached order whose launch failed is removed at once.
     */
    private final Set<String> handledOrderNos = new HashSet<>();
    /**
     * The caller of the request in progress; non-null means busy. It is cleared only in
     * takeCallback, so each accepted caller gets at most one result.
     */
    private ActivityContainerService.ResultCallback pendingCallback;
    /**
     * The dialog shown for the current request, dismissed and dropped when the request ends.
     */
    private Dialog dialog;
    /**
     * Raised when a request starts and again when it ends, so replies and dialog events carrying
     * an older captured value are ignored. Example: a request starts at serial 4 and fails, moving
     * it to 5; a late reply tagged 4 then fails isCurrentRequest.
     */
    private int requestSerial;
    /**
     * Volatile because close may set it from any thread while the main thread reads it.
     */
    private volatile boolean closed;
    public ActivityPaymentController(Activity activity, ActivityContainerService service) {
        this.activity = activity;
        this.service = service;
    }

    /**
     * Pays an order the service already holds. options carries the order under "order", and the
     * pay code and provider either under "payment" or at the top level.
     */
    public void pay(JSONObject options, ActivityContainerService.ResultCallback callback) {
        mainHandler.post(() -> handlePaymentRequest(callback, options));
    }

    /**
     * Lets the user pick a pay way. The result carries payCode, providerCode and an empty extra,
     * the same keys that pay reads back.
     */
    public void requestPayWay(ActivityContainerService.ResultCallback callback) {
        mainHandler.post(() -> beginPayment(callback));
    }

    /**
     * Ends the pending request, if any, with PAGE_CHANGED. With none pending it still advances the
     * serial, clears queued polls and dismisses the dialog.
     */
    public void onPageChanged() {
        fail("PAGE_CHANGED", "活动页面已更新，请恢复原订单");
    }

    public void onReset() {
    }

    /**
     * The flag is set before the main-thread hop, so new requests are refused right away. The
     * teardown runs on the main thread because it dismisses the dialog and removes queued polls.
     */
    @Override public void close() {
        closed = true;
        Runnable task = this::onContainerClosed;
        // Runs at once when already on the main thread, so teardown has finished before close
        // returns there.
        if (Looper.myLooper() == Looper.getMainLooper()) task.run();
        else mainHandler.post(task);
    }

    /**
     * Pays an order that the service already holds in its cache. An order with a stored pay code
     * and provider is launched (until a launch succeeds) and then polled. Otherwise the server
     * details and channel status are checked before a confirm dialog is shown.
     */
    private void handlePaymentRequest(ActivityContainerService.ResultCallback callback, JSONObject request) {
        if (!tryBeginPayment(callback)) return;
        // Captured right after tryBeginPayment raised it; every async step below carries this
        // value.
        int serial = requestSerial;
        JSONObject boundOrder = request == null ? null : request.optJSONObject("order");
        // A null request or a missing order gives an empty number, which the next check rejects
        // before request is read again.
        String orderNo = boundOrder == null ? "" : boundOrder.optString("orderNo");
        if (orderNo.trim().isEmpty() || orderNo.length() > 128) { fail("INVALID_ORDER", "缺少服务端原订单号"); return; }
        JSONObject cached = service.getCachedOrder(orderNo);
        // Only orders the service has cached for this session can be paid here.
        if (cached == null) { fail("UNTRUSTED_ORDER", "请通过当前活动创建或恢复原订单"); return; }
        // The pay code and provider may be nested under "payment"; otherwise they are read from
        // the request itself.
        JSONObject payRequest = request.optJSONObject("payment") != null ? request.optJSONObject("payment") : request;
        // A cached order carries payment only when both its pay code and provider are non-empty.
        // Having exactly one of them is treated as a broken order.
        boolean hasPayment = !cached.optString("payCode").isEmpty() && !cached.optString("providerCode").isEmpty();
        if (!hasPayment && (!cached.optString("payCode").isEmpty() || !cached.optString("providerCode").isEmpty())) {
            fail("INVALID_ORDER", "服务端原订单支付方式不完整，请恢复原订单"); return;
        }
        // The requested pair must equal the cached pair exactly, so a cached order is only
        // launched with the channel it was prepared for.
        if (hasPayment && (!cached.optString("payCode").equals(payRequest.optString("payCode"))
                || !cached.optString("providerCode").equals(payRequest.optString("providerCode")))) {
            fail("PAYMENT_MISMATCH", "支付方式与服务端原订单不匹配");
            return;
        }
        if (hasPayment) {
            // add() is true only while this order's channel has not been launched. A failed
            // launch has already reported through fail(); the order is forgotten so a retry
            // launches it again.
            if (handledOrderNos.add(orderNo)) {
                if (!launchPayment(cached)) { handledOrderNos.remove(orderNo); return; }
            }
            // The poll payload reuses the cached amount and currency when present, and it becomes
            // the order field of the success result.
            JSONObject query = new JSONObject();
            putJson(query, "orderNo", orderNo);
            if (cached.has("payAmount")) putJson(query, "payAmount", cached.opt("payAmount"));
            if (cached.has("currency")) putJson(query, "currency", cached.opt("currency"));
            pollChannelStatus(serial, orderNo, query, 0);
            return;
        }
        // Without stored payment, the order is checked against the server before any confirm
        // dialog is shown.
        requestServer(serial, "/order/details", singleJson("orderNo", orderNo), data -> handleOrderDetails(orderNo, serial, payRequest, data));
    }

    /**
     * Starts a pay-way pick: the list is fetched and filtered, then shown in a selection dialog.
     */
    private void beginPayment(ActivityContainerService.ResultCallback callback) {

        if (!tryBeginPayment(callback)) return;

        int serial = requestSerial;

        fetchPayWayList(serial, payWays -> showPayWayDialog(serial, payWays));

    }

    /**
     * Maps each filtered entry to a PayWayBean, using the code as the name when the entry has
     * none. The raw entries are kept so the pick can be matched back to its JSON.
     */
    private void showPayWayDialog(int serial, List<JSONObject> payWays) {

        List<PayWayBean> beans = new ArrayList<>();

        for (JSONObject item : payWays) {

            PayWayBean bean = new PayWayBean();

            bean.setCode(item.optString("code"));

            bean.setProviderCode(item.optString("providerCode"));

            bean.setName(item.optString("name", bean.getCode()));

            bean.setImage(item.optString("image"));

            beans.add(bean);

        }

        dialog = new PayWayDialog(

                activity,

                beans,

                selected -> selectPayWay(serial, payWays, selected)

        );

        // Closing the dialog without a pick cancels the request. After a pick, succeed has already
        // cleared the pending callback, so the dismiss it triggers fails the current-request check
        // and sends nothing.
        dialog.setOnDismissListener(ignored -> onPayWayDialogDismissed(serial, ignored));

        dialog.show();

    }

    /**
     * Matches the picked bean back to its entry by code and provider, and returns that pair as the
     * result.
     */
    private void selectPayWay(int serial, List<JSONObject> payWays, PayWayBean selected) {

        if (!isCurrentRequest(serial)) return;

        for (JSONObject item : payWays) {

            if (item.optString("code").equals(selected.getCode())

                    && item.optString("providerCode").equals(selected.getProviderCode())) {

                succeed(buildPayChannelJson(item));

                return;

            }

        }

    }

    private void onPayWayDialogDismissed(int serial, DialogInterface ignored) {

        if (isCurrentRequest(serial)) fail("PAYMENT_CANCELED", "已取消支付方式选择");

    }

    /**
     * Posts an empty payload to the pay-way list endpoint; only a usable list reaches the
     * callback.
     */
    private void fetchPayWayList(int serial, PayWayListCallback callback) {

        requestServer(

                serial,

                "/pay/payWayList",

                new JSONObject(),

                data -> handlePayWayList(callback, data)

        );

    }

    /**
     * Wraps the payload as {method: POST, path, data} for invokePayment. Both outcomes are posted
     * to the main thread and dropped unless serial is still current. A reply for a finished or
     * replaced request therefore neither calls back nor fails the newer request.
     */
    private void requestServer(

            int serial,

            String path,

            JSONObject payload,

            ResponseCallback callback

    ) {

        JSONObject request = singleJson("method", "POST");

        putJson(request, "path", path);

        putJson(request, "data", payload);

        service.invokePayment(request, new ActivityContainerService.ResultCallback() {

            @Override

            public void onSuccess(Object data) {

                mainHandler.post(() -> handleSuccess(serial, callback, data));

            }

            @Override

            public void onFailure(String code, String message) {

                mainHandler.post(() -> handleFailure(serial, code, message));

            }

            private void handleSuccess(

                    int currentSerial,

                    ResponseCallback callback,

                    Object data

            ) {

                if (!isCurrentRequest(currentSerial)) return;

                callback.accept(data);

            }

            private void handleFailure(

                    int currentSerial,

                    String code,

                    String message

            ) {

                if (isCurrentRequest(currentSerial)) fail(code, message);

            }

        });

    }

    /**
     * True means the order is already paid, so it completes at once with the server order. A reply
     * that is not a Boolean is invalid.
     */
    private void handleChannelCheck(

            String orderNo,

            JSONObject channel,

            int serial,

            JSONObject complete,

            BigDecimal amount,

            Object data

    ) {

        if (Boolean.TRUE.equals(data)) {

            completeOrder(orderNo, channel);

            return;

        }

        if (!(data instanceof Boolean)) {

            failInvalidResponse();

            return;

        }

        // A false reply for an order this controller already launched, or sent a pay request for,
        // is polled instead of asking the user to pay again.
        if (handledOrderNos.contains(orderNo)) {

            handledOrderNos.add(orderNo);

            pollChannelStatus(serial, orderNo, channel, 0);

            return;

        }

        // The arguments go in swapped by name, so showConfirmDialog receives the pay request as
        // channel and the server order as complete.
        fetchPayWayList(

                serial,

                payWays -> showConfirmDialog(

                        complete,

                        channel,

                        amount,

                        serial,

                        orderNo,

                        payWays
                )

        );

    }

    /**
     * Validates the order details reply; channel here is the caller's pay request.
     */
    private void handleOrderDetails(

            String orderNo,

            int serial,

            JSONObject channel,

            Object data

    ) {

        if (!(data instanceof JSONObject)) {

            failInvalidResponse();

            return;

        }

        JSONObject order = (JSONObject) data;

        // The server identity is merchantOrderId, falling back to orderNo when that key is absent,
        // and it must equal the requested number.
        String serverNo = order.optString("merchantOrderId", order.optString("orderNo"));

        if (!orderNo.equals(serverNo)) {

            fail("ORDER_MISMATCH", "服务端订单身份不匹配");

            return;

        }

        Object rawAmount = order.opt("amount");

        // The amount must be a JSON number and the currency three capital letters. For example,
        // "USD" passes, while "usd" and "US" fail.
        if (!(rawAmount instanceof Number) || !order.optString("currency").matches("[A-Z]{3}")) {

            fail("INVALID_ORDER", "服务端支付金额或币种缺失");

            return;

        }

        BigDecimal amount;

        try {

            amount = new BigDecimal(rawAmount.toString());

            // Amounts must be whole minor units; negative or fractional values are rejected.
            // Example: 1999 passes and 0 passes, but 19.99 keeps scale 2 after stripping zeros and
            // fails.
            if (amount.signum() < 0 || amount.stripTrailingZeros().scale() > 0)

                throw new IllegalArgumentException();

        } catch (RuntimeException e) {

            fail("INVALID_ORDER", "服务端支付金额无效");

            return;

        }

        // The server order goes into handleChannelCheck's channel parameter and the pay request
        // into its complete parameter.
        requestServer(

                serial,

                "/order/checkChannelPayStatus",

                singleJson("orderNo", orderNo),

                result -> handleChannelCheck(

                        orderNo,

                        order,

                        serial,

                        channel,

                        amount,

                        result
                )

        );

    }

    /**
     * Keeps entries with a non-blank code and provider, skipping type 5 and any code equal to
     * googlepay in any case. Of entries sharing a code:provider key, only the first is kept.
     * Example: [card/A, card/A, googlepay/B] leaves only the first card/A.
     */
    private void handlePayWayList(PayWayListCallback callback, Object data) {

        if (!(data instanceof JSONArray)) {

            failInvalidResponse();

            return;

        }

        List<JSONObject> payWays = new ArrayList<>();

        Set<String> seen = new HashSet<>();

        JSONArray array = (JSONArray) data;

        for (int index = 0; index < array.length(); index++) {

            JSONObject item = array.optJSONObject(index);

            if (item == null || item.optString("code").trim().isEmpty()
                    || item.optString("providerCode").trim().isEmpty()
                    || item.optInt("type", -1) == 5
                    || "googlepay".equalsIgnoreCase(item.optString("code").trim())) continue;

            if (seen.add(item.optString("code") + ":" + item.optString("providerCode"))) payWays.add(item);

        }

        // An empty list ends the request here, so the callback never sees one.
        if (payWays.isEmpty()) {

            fail("UNSUPPORTED_PAYMENT", "当前没有可用的受支持支付方式");

            return;

        }

        callback.onPayWays(payWays);

    }

    /**
     * Asks the user to confirm the amount. Here channel is the caller's pay request and complete
     * is the server order.
     */
    private void showConfirmDialog(

            JSONObject channel,

            JSONObject complete,

            BigDecimal amount,

            int serial,

            String orderNo,

            List<JSONObject> options

    ) {

        JSONObject payload = null;

        // Keep the option that matches the requested pay code and provider
        for (JSONObject option : options) {

            // The filtered list holds each exact code and provider pair once, so at most one
            // option can match.
            if (channel != null && option.optString("code").equals(channel.optString("payCode"))
                    && option.optString("providerCode").equals(channel.optString("providerCode"))) {

                payload = option;

            }

        }

        // The requested pair must be in the current filtered list, so a channel that was dropped
        // or filtered out is refused.
        if (payload == null) {

            fail("UNSUPPORTED_PAYMENT", "请先选择受支持的支付方式");

            return;

        }

        JSONObject finalPayment = payload;

        // Shows the amount with the point moved two places, e.g. USD with 1999 reads "USD 19.99".
        // Cancel, back or an outside tap ends the request as canceled; OK continues in confirmPay.
        dialog = new AlertDialog.Builder(activity)

                .setTitle("确认支付")

                .setMessage(complete.optString("currency") + " " + amount.movePointLeft(2).toPlainString())

                .setPositiveButton(

                        android.R.string.ok,

                        (dialogInterface, which) -> confirmPay(

                                serial,

                                orderNo,

                                finalPayment,

                                complete,

                                dialogInterface,

                                which
                        )

                )

                .setNegativeButton(

                        android.R.string.cancel,

                        (dialogInterface, which) -> onConfirmCancelled(

                                serial,

                                dialogInterface,

                                which
                        )

                )

                .setOnCancelListener(

                        dialogInterface -> onConfirmDismissed(

                                serial,

                                dialogInterface
                        )

                )

                .show();

    }

    private void onConfirmCancelled(

            int serial,

            DialogInterface ignored,

            int which

    ) {

        if (isCurrentRequest(serial)) fail("PAYMENT_CANCELED", "已取消支付");

    }

    /**
     * Fires when the dialog is canceled without a button. Once the request has ended, the serial
     * check makes it a no-op.
     */
    private void onConfirmDismissed(int serial, DialogInterface ignored) {

        if (isCurrentRequest(serial)) fail("PAYMENT_CANCELED", "已取消支付");

    }

    /**
     * Rechecks the cache because the session can change while the dialog is open.
     */
    private void confirmPay(

            int serial,

            String orderNo,

            JSONObject payment,

            JSONObject complete,

            DialogInterface ignored,

            int which

    ) {

        if (!isCurrentRequest(serial)) return;

        if (service.getCachedOrder(orderNo) == null) {

            fail("SESSION_CHANGED", "登录状态已变化，请恢复原订单");

            return;

        }

        // Marked before the pay request is sent, even if that request then fails. A later request
        // for this order that reaches the status check then polls instead of showing the dialog
        // again.
        handledOrderNos.add(orderNo);

        JSONObject request = singleJson("orderNo", orderNo);

        putJson(request, "payCode", payment.optString("code"));

        putJson(request, "providerCode", payment.optString("providerCode"));

        // Pay params are sent empty; the option's code and provider select the channel.
        putJson(request, "payParams", new JSONObject());

        requestServer(

                serial,

                "/order/orderPay",

                request,

                data -> handlePayResponse(

                        orderNo,

                        payment,

                        serial,

                        complete,

                        data
                )

        );

    }

    /**
     * The reply must be an object for the same order. Missing payMethod and payProvider are filled
     * from the chosen option before launch.
     */
    private void handlePayResponse(

            String orderNo,

            JSONObject payment,

            int serial,

            JSONObject complete,

            Object data

    ) {

        if (!(data instanceof JSONObject)) {

            fail("ORDER_MISMATCH", "支付响应不匹配，请查询原订单");

            return;

        }

        JSONObject payResponse = (JSONObject) data;

        if (!orderNo.equals(payResponse.optString("orderNo"))) {

            fail("ORDER_MISMATCH", "支付响应不匹配，请查询原订单");

            return;

        }

        if (!payResponse.has("payMethod")) {

            putJson(payResponse, "payMethod", payment.optString("code"));

        }

        if (!payResponse.has("payProvider")) {

            putJson(payResponse, "payProvider", payment.optString("providerCode"));

        }

        // Polling starts only when launchPayment returns true; on false it has already ended the
        // request.
        if (launchPayment(payResponse)) pollChannelStatus(serial, orderNo, complete, 0);

    }

    /**
     * Returns true when polling should follow. A wallet payment or a reply already marked SUCCESS
     * skips the launch; a channel that passes the checks is opened through PaymentUtils. Every
     * false return has already called fail, so callers just stop.
     */
    private boolean launchPayment(JSONObject payResponse) {
        // payMethod is used when present, else payCode, so a wallet order is recognized in either
        // form.
        if ("wallet".equalsIgnoreCase(payResponse.optString("payMethod", payResponse.optString("payCode")))
                || "SUCCESS".equals(payResponse.optString("paymentStatus"))) return true;
        if (!(activity instanceof ComponentActivity)) {
            fail("UNSUPPORTED_PAYMENT", "当前页面无法打开支付渠道"); return false;
        }
        try {
            // Works on a copy, so the fields added below do not change the caller's object.
            JSONObject bridge = new JSONObject(payResponse.toString());
            if (!bridge.has("payMethod")) putJson(bridge, "payMethod", bridge.optString("payCode"));
            if (!bridge.has("payProvider")) putJson(bridge, "payProvider", bridge.optString("providerCode"));
            // A missing payType or payScene reads as -1, which equals none of the values tested
            // below.
            int channelType = bridge.optInt("payType", -1);
            int channelScene = bridge.optInt("payScene", -1);
            JSONObject channelParams = bridge.optJSONObject("payParams");
            if (channelType == 5 || "googlepay".equalsIgnoreCase(bridge.optString("payMethod"))) {
                fail("UNSUPPORTED_PAYMENT", "当前活动不支持此 Google 支付渠道"); return false;
            }
            boolean supported;
            // Types 6 to 9 need payParams with id, client_secret, amount and currency. Type 3
            // needs a transaction id. Scene 5 with type 2 needs orderInfo, and scene 5 with type 1
            // is refused.
            if (channelType >= 6 && channelType <= 9) {
                supported = channelParams != null && !channelParams.optString("id").isEmpty()
                        && !channelParams.optString("client_secret").isEmpty()
                        && channelParams.has("amount") && !channelParams.optString("currency").isEmpty();
            } else if (channelType == 3) {
                supported = !bridge.optString("transactionId").trim().isEmpty();
            } else if (channelScene == 5 && channelType == 2) {
                supported = channelParams != null && !channelParams.optString("orderInfo").trim().isEmpty();
            } else if (channelScene == 5 && channelType == 1) {
                supported = false;
            } else {
                // Any other case needs an http or https URL with a host, and scene 8, scene 4, or
                // scene 11 with type 1 or 2. For scene 4, the two named providers also need type 1
                // or 2. Example: no payType, payScene 8 and an https URL with a host passes.
                Uri uri = Uri.parse(bridge.optString("payUrl"));
                boolean urlOk = ("https".equalsIgnoreCase(uri.getScheme()) || "http".equalsIgnoreCase(uri.getScheme()))
                        && uri.getHost() != null && !uri.getHost().isEmpty()
                        && (channelScene == 8 || channelScene == 4
                        || (channelScene == 11 && (channelType == 1 || channelType == 2)));
                String provider = bridge.optString("payProvider");
                if (channelScene == 4 && ("WallytUs".equals(provider) || "Lanlatia".equals(provider))) {
                    urlOk = urlOk && (channelType == 1 || channelType == 2);
                }
                // Either the URL check or PaymentChannelRules may approve. The non-short-circuit |
                // calls the rules helper even when the URL check has already passed.
                supported = urlOk | PaymentChannelRules.isSupported(
                        channelType, channelScene, provider, bridge.optString("payUrl"));
            }
            // Logs codes, flags, the URL scheme and whether fields are present, but not the URL or
            // the params themselves.
            Log.i("ActivityPayment", "channelCheck supported=" + supported
                    + ", payType=" + channelType
                    + ", payTypeMissing=" + bridge.isNull("payType")
                    + ", payScene=" + channelScene
                    + ", paySceneMissing=" + bridge.isNull("payScene")
                    + ", payCode=" + bridge.optString("payCode")
                    + ", providerCode=" + bridge.optString("providerCode")
                    + ", payMethod=" + bridge.optString("payMethod")
                    + ", payProvider=" + bridge.optString("payProvider")
                    + ", payUrlScheme=" + Uri.parse(bridge.optString("payUrl")).getScheme()
                    + ", hasPayParams=" + (channelParams != null)
                    + ", hasOrderInfo=" + (channelParams != null && !channelParams.isNull("orderInfo")
                    && !channelParams.optString("orderInfo").trim().isEmpty())
                    + ", hasTransactionId=" + (!bridge.isNull("transactionId")
                    && !bridge.optString("transactionId").trim().isEmpty()));
            if (!supported) {
                fail("UNSUPPORTED_PAYMENT", "支付渠道或服务端支付参数暂不受支持，请恢复原订单");
                return false;
            }
            // Gson maps the bridge JSON onto OrderCreateBean before the launcher opens the
            // channel.
            OrderCreateBean bean = new Gson().fromJson(bridge.toString(), OrderCreateBean.class);
            PaymentUtils.getInstance().startPay((ComponentActivity) activity, bean); return true;
        } catch (RuntimeException | JSONException e) {
            fail("PAYMENT_LAUNCH_FAILED", "无法打开支付渠道，请查询原订单"); return false;
        }
    }

    /**
     * Each attempt rechecks the cached order, so a session change stops polling with
     * SESSION_CHANGED.
     */
    private void pollChannelStatus(int serial, String orderNo, JSONObject payment, int attempt) {
        if (service.getCachedOrder(orderNo) == null) {
            fail("SESSION_CHANGED", "登录状态已变化，请恢复原订单"); return;
        }
        requestServer(serial, "/order/checkChannelPayStatus", singleJson("orderNo", orderNo),
                data -> handlePollResult(orderNo, payment, attempt, serial, data));
    }

    /**
     * True completes the order with the payload carried through polling. False retries until
     * attempt 9: attempts 0 to 9 give ten checks with nine 2-second waits, about 18 seconds plus
     * request time, before PAYMENT_PENDING.
     */
    private void handlePollResult(
            String orderNo,
            JSONObject payment,
            int attempt,
            int serial,
            Object data
    ) {

        if (Boolean.TRUE.equals(data)) {

            completeOrder(orderNo, payment);

            return;

        }

        if (!(data instanceof Boolean)) {

            failInvalidResponse();

            return;

        }

        if (attempt >= 9) {

            fail("PAYMENT_PENDING", "服务端尚未确认付款，请查询原订单，不要重新建单");

            return;

        }

        // Tagged with pollToken so takeCallback can drop it. postAtTime is given a time on the
        // uptime clock.
        mainHandler.postAtTime(

                () -> retryPoll(
                        serial,
                        orderNo,
                        payment,
                        attempt
                ),
                pollToken,
                SystemClock.uptimeMillis() + 2000

        );

    }

    /**
     * Stops when the request is no longer current, e.g. after close has set the flag but before
     * its teardown has run.
     */
    private void retryPoll(int serial, String orderNo, JSONObject payment, int attempt) {
        if (isCurrentRequest(serial)) pollChannelStatus(serial, orderNo, payment, attempt + 1);
    }

    /**
     * Builds the success result: orderNo, the cached orderId when present, verified and paid true,
     * payStatus 2, and the carried payload under order. The cache is checked once more, so a
     * changed session fails instead of reporting payment.
     */
    private void completeOrder(String orderNo, JSONObject payment) {

        JSONObject data = singleJson("orderNo", orderNo);

        JSONObject cachedOrder = service.getCachedOrder(orderNo);

        if (cachedOrder == null) {

            fail("SESSION_CHANGED", "登录状态已变化，请恢复原订单");

            return;

        }

        if (cachedOrder.has("orderId")) putJson(data, "orderId", cachedOrder.opt("orderId"));

        putJson(data, "verified", true);

        putJson(data, "paid", true);

        putJson(data, "payStatus", 2);

        putJson(data, "order", payment);

        succeed(data);

    }

    /**
     * Hands off the pending callback and ends the request. The callback is cleared and the serial
     * raised before the dialog is dismissed, so the listeners that dismissal fires see a stale
     * request and send nothing.
     */
    private ActivityContainerService.ResultCallback takeCallback() {

        ActivityContainerService.ResultCallback callback = pendingCallback;

        pendingCallback = null;

        requestSerial++;

        // Drops delayed poll retries for the old serial; replies already posted fail the serial check.
        mainHandler.removeCallbacksAndMessages(pollToken);

        if (dialog != null) {

            dialog.dismiss();

            dialog = null;

        }

        return callback;

    }

    /**
     * Refusals answer the new caller directly and leave any pending request untouched. On
     * acceptance the caller becomes pending and the serial rises; the caller then captures that
     * serial.
     */
    private boolean tryBeginPayment(ActivityContainerService.ResultCallback callback) {

        if (closed || activity.isFinishing() || activity.isDestroyed()) {

            callback.onFailure("CONTAINER_CLOSED", "活动容器已关闭");

            return false;

        }

        if (pendingCallback != null) {

            callback.onFailure("PAYMENT_BUSY", "已有支付操作进行中");

            return false;

        }

        pendingCallback = callback;

        requestSerial++;

        return true;

    }

    /**
     * A request stays current only while the controller is open, the activity is alive, a caller
     * is pending and the serial is unchanged.
     */
    private boolean isCurrentRequest(int serial) {

        return !closed

                && !activity.isFinishing()

                && !activity.isDestroyed()

                && pendingCallback != null

                && requestSerial == serial;

    }

    private static JSONObject singleJson(String key, Object value) {

        JSONObject result = new JSONObject();

        putJson(result, key, value);

        return result;

    }

    /**
     * Turns JSONException into an unchecked IllegalArgumentException, so callers need no try
     * blocks. Android's JSONObject.put throws it for a null key or a non-finite number; inside
     * launchPayment it is caught as a RuntimeException.
     */
    private static void putJson(JSONObject target, String key, Object value) {

        try {

            target.put(key, value);

        } catch (JSONException e) {

            throw new IllegalArgumentException(e);

        }

    }

    /**
     * Builds the result of a pay-way pick: payCode, providerCode and an empty extra object.
     */
    private static JSONObject buildPayChannelJson(JSONObject payWay) {

        JSONObject result = singleJson("payCode", payWay.optString("code"));

        putJson(result, "providerCode", payWay.optString("providerCode"));

        putJson(result, "extra", new JSONObject());

        return result;

    }

    private void failInvalidResponse() {

        fail("INVALID_PAYMENT_RESPONSE", "支付服务响应无效，请查询原订单");

    }

    /**
     * Ends any pending request and forgets the orders already launched or sent for payment.
     */
    private void onContainerClosed() {

        fail("CONTAINER_CLOSED", "活动容器已关闭");

        handledOrderNos.clear();

    }

    /**
     * With no pending caller it still advances the serial, cancels polls and dismisses the dialog,
     * and sends nothing.
     */
    private void fail(String code, String message) {

        ActivityContainerService.ResultCallback callback = takeCallback();

        if (callback != null) callback.onFailure(code, message);

    }

    /**
     * Like fail, it ends the request state even when no caller is pending, and then reports data
     * as success.
     */
    private void succeed(Object data) {

        ActivityContainerService.ResultCallback callback = takeCallback();

        if (callback != null) callback.onSuccess(data);

    }

}
