/*
 * Subscribes to a request and, when it fails with one of two slider codes while a live activity is
 * on screen, shows a slider dialog. It then builds a new request from the solved captcha through
 * the retry factory and subscribes again, recursing with the retry count raised by one. Any other
 * failure, a missing or finishing activity, or an error while building the retry goes to the
 * caller's failure callback, and success passes straight through. The activity comes from
 * captcha.ActivityHolder, which the application sets for each activity created.
 */
package app.captcha;

import android.app.Activity;
import android.util.Log;

import com.hb.common.net.Results;

import app.dialog.BlockPuzzleCaptchaDialog;

import captcha.ActivityHolder;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.functions.Function;

import network.ResultCallback;

/**
 * CaptchaRetry
 * <p>
 * 封装滑块验证码重试，调用方无需关心验证码相关逻辑
 */
public class CaptchaRetry {



    /**
     * Only the first two of these codes open the slider dialog.
     */
    public static final int CODE_SLIDER_REQUIRED = 1002029000;
    public static final int CODE_SLIDER_REQUIRED_ALT = 1002029001;
    public static final int CODE_SLIDER_THIRD = 1002029002;



    public interface RetryCallback<T> {
        void onFailure(int code, String msg);

        void onSuccess(T data);
    }

    public static <T> void retry(Observable<Results<T>> firstObservable,
                                 Function<String, Observable<Results<T>>> retryFactory,
                                 RetryCallback<T> callback) {
        subscribeWithRetry(firstObservable, retryFactory, callback, 0);
    }

    /**
     * Raw-typed entry used for the recursive retries, carrying the current count forward.
     */
    public static void retryWithIndex(Observable firstObservable,
                                      Function retryFactory,
                                      RetryCallback callback,
                                      int retryCount) {
        subscribeWithRetry(firstObservable, retryFactory, callback, retryCount);
    }

    public static <T> void subscribeWithRetry(Observable<Results<T>> observable,
                                              Function<String, Observable<Results<T>>> retryFactory,
                                              RetryCallback<T> callback,
                                              int retryCount) {
        ResultCallback<T> resultCallback = new ResultCallback<T>() {
            @Override
            public void onSuccess(T data) {
                if (callback != null) {
                    callback.onSuccess(data);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                Log.e("onFailError", "code=" + code);
                if (code == CODE_SLIDER_REQUIRED || code == CODE_SLIDER_REQUIRED_ALT) {
                    // With no live, non-finishing activity the dialog cannot be shown, so the code
                    // falls through and reports the failure.
                    Activity activity = ActivityHolder.getCurrentActivity();
                    if (activity != null && !activity.isFinishing()) {
                        Log.e("CaptchaRetry", "识别到滑块弹窗" + "code=" + code + " retryCount=" + retryCount);
                        BlockPuzzleCaptchaDialog dialog = new BlockPuzzleCaptchaDialog(
                                activity,
                                "login",
                                captcha -> {
                                    try {
                                        Observable<Results<T>> obs = retryFactory.apply(captcha);
                                        // No cap is applied, so a slider code returned after a
                                        // retry opens the dialog again; the count only feeds the
                                        // log message.
                                        retryWithIndex(obs, retryFactory, callback, retryCount + 1);
                                    } catch (Throwable e) {
                                        android.util.Log.e("CaptchaRetry", "retryFactory error: " + e.getMessage());
                                        if (callback != null) {
                                            // Reports the original failure code and message, not
                                            // the exception thrown while building the retry.
                                            callback.onFailure(code, msg);
                                        }
                                    }
                                }
                        );
                        dialog.show();
                        // Returning defers the result, because the callback then fires only from
                        // the retried request.
                        return;
                    }
                }
                if (callback != null) {
                    callback.onFailure(code, msg);
                }
            }
        };

        observable.subscribe(resultCallback);
    }
}
