package app.download;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;

/**
 * Turns a blocking download into an Observable: the work runs on subscription, its result is
 * emitted once and the stream completes; a thrown exception becomes the stream's error. The work
 * gets the emitter so that it can register its cancellation.
 */
public class ObservableFactory {
    public interface Work {
        Boolean run(ObservableEmitter<Boolean> emitter) throws Exception;
    }

    public static Observable<Boolean> create(Work work) {
        return Observable.create(emitter -> {
            Boolean result = work.run(emitter);
            if (!emitter.isDisposed()) {
                emitter.onNext(result);
                emitter.onComplete();
            }
        });
    }
}
