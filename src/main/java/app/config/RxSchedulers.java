package app.config;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.schedulers.Schedulers;

//网络请求和开启线程，以io调度方式 耗时在io线程 执行结果回到main
public class RxSchedulers {
    /**
     * Each call returns a new transformer, which wraps upstream with Schedulers.io() and then the
     * Android main-thread scheduler, in that order.
     */
    public static <T> ObservableTransformer<T, T> ioToMainTransformer() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                return upstream.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }
}
