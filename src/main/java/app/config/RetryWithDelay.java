/*
 * Retry handler for RxJava retryWhen that pairs each upstream error with an attempt number.
 * Connection, timeout and Retrofit HTTP errors are answered with a timer whose emission triggers a
 * resubscribe. Any other error, or one past the limit, is re-emitted and ends the stream.
 */
package app.config;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

import retrofit2.HttpException;

public class RetryWithDelay implements Function<Observable<? extends Throwable>, Observable<?>> {
    public int maxRetries = 3;//最大重试次数
    public long retryDelayMillis = 3000;//重试等待时间
    public long increaseDelay = 3000;//重复叠加时间

    public RetryWithDelay() {

    }

    public RetryWithDelay(int maxRetries, int retryDelayMillis) {
        this.maxRetries = maxRetries;
        this.retryDelayMillis = retryDelayMillis;
    }

    public RetryWithDelay(int maxRetries, long retryDelayMillis, long increaseDelay) {
        this.maxRetries = maxRetries;
        this.retryDelayMillis = retryDelayMillis;
        this.increaseDelay = increaseDelay;
    }

    @Override
    public Observable<?> apply(@NonNull Observable<? extends Throwable> f) throws Exception {
        // Attempt numbers run from 1 to maxRetries + 1. With the default of 3, the first three
        // matching errors are retried and the fourth fails the check below and is passed on.
        return f.zipWith(Observable.range(1, maxRetries + 1), (throwable, integer) -> new RetryInfo(throwable, integer)).flatMap(new Function<RetryInfo, ObservableSource<?>>() {
            @Override
            public ObservableSource<?> apply(@NonNull RetryInfo retryInfo) throws Throwable {
                if ((retryInfo.throwable instanceof ConnectException
                        || retryInfo.throwable instanceof SocketTimeoutException
                        || retryInfo.throwable instanceof TimeoutException
                        ||retryInfo.throwable instanceof HttpException)
                        && retryInfo.retryCount < maxRetries+1) {
                    // The delay grows linearly: with the defaults of 3000 and 3000, attempts 1, 2
                    // and 3 wait 3000, 6000 and 9000 ms. The two-int constructor keeps
                    // increaseDelay at its default of 3000.
                    long delay = retryDelayMillis + (retryInfo.retryCount - 1) * increaseDelay;
                    return Observable.timer(delay, TimeUnit.MILLISECONDS);
                }
                return Observable.error(retryInfo.throwable);
            }
        });
    }

    private class RetryInfo {
        private int retryCount;
        private Throwable throwable;

        public RetryInfo(Throwable throwable, int retryCount){
            this.retryCount = retryCount;
            this.throwable = throwable;
        }
    }
}
