/*
 * Subscribes to a request that emits Results and sends its outcome to a callback. When the failure
 * code is one of the two captcha codes, it shows a block-puzzle dialog over the current Activity.
 * Once a token comes back, it builds a new request from it through the retry factory and
 * subscribes again. Any other failure, or a captcha code with no live Activity, goes straight to
 * the callback.
 */
package captcha;

import android.app.Activity;
import android.util.Log;

import com.hb.common.net.Results;

import app.dialog.BlockPuzzleDialog;

import app.config.ResultsObserver;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.functions.Function;

public class CaptchaRetry {
    public static final int CODE_CAPTCHA_LIMIT = 1002029002;
    public static final int CODE_CAPTCHA_RETRY = 1002029001;
    public static final int CODE_CAPTCHA_VERIFY = 1002029000;

    public interface CaptchaCallback<T> {
        void onFailure(int code, String message);

        void onSuccess(T t);
    }

    public static void retry(Observable observable, Function retryFactory, CaptchaCallback callback, int retryCount) {
        subscribeWithRetry(observable, retryFactory, callback, retryCount);
    }

    public static <T> void subscribe(Observable<Results<T>> observable, Function<String, Observable<Results<T>>> retryFactory, CaptchaCallback<T> callback) {
        subscribeWithRetry(observable, retryFactory, callback, 0);
    }

    /**
     * retryCount is only logged here and passed on, raised by one, to the next attempt.
     */
    public static <T> void subscribeWithRetry(Observable<Results<T>> observable, Function<String, Observable<Results<T>>> retryFactory, final CaptchaCallback<T> callback, final int retryCount) {
        observable.subscribe(new ResultsObserver<T>() {
            @Override
            public void onSuccess(T result) {
                if (callback != null) {
                    callback.onSuccess(result);
                }
            }

            @Override
            public void onFailure(int code, String message) {
                Log.e("onFailError", "code=" + code);
                // Only the verify and retry codes open the dialog; any other code, the limit code
                // included, falls through to onFailure below.
                if (code == CaptchaRetry.CODE_CAPTCHA_VERIFY || code == CaptchaRetry.CODE_CAPTCHA_RETRY) {
                    Activity currentActivity = ActivityHolder.getCurrentActivity();
                    // A missing or finishing Activity cannot host the dialog, so the captcha error
                    // is reported unchanged.
                    if (currentActivity == null || currentActivity.isFinishing()) {
                        if (callback != null) {
                            callback.onFailure(code, message);
                            return;
                        }
                        return;
                    }
                    Log.e("CaptchaRetry", "识别到滑块弹窗code=" + code + " retryCount=" + retryCount);
                    // The token lambda runs only after the puzzle yields a token; it keeps the
                    // original code and message to report if the retry cannot start.
                    BlockPuzzleDialog blockPuzzleDialog = new BlockPuzzleDialog(currentActivity, "login",
                            token -> retryWithToken(retryFactory, callback, retryCount, code, message, token));
                    blockPuzzleDialog.show();
                    return;
                }
                if (callback != null) {
                    callback.onFailure(code, message);
                }
            }
        });
    }

    // Re-issues the request with the captcha token; on failure reports the original error.
    private static void retryWithToken(Function retryFactory, CaptchaCallback callback, int retryCount, int code, String message, String token) {
        try {
            // With retryCount 0 the new attempt runs with 1. The catch covers only errors from
            // building or subscribing to the new request; failures that request reports later
            // arrive through its own observer.
            retry((Observable) retryFactory.apply(token), retryFactory, callback, retryCount + 1);
        } catch (Throwable e) {
            Log.e("CaptchaRetry", "retryFactory error: " + e.getMessage());
            if (callback != null) {
                callback.onFailure(code, message);
            }
        }
    }
}
