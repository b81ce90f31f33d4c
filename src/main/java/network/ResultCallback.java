package network;

import app.config.ResultsObserver;

/**
 * The result observer the view models subscribe: the envelope is routed as ResultsObserver does
 * (code 0/200 success, any other code a failure, the signed-out codes also post the log-out
 * event); a subclass takes the result under whichever name it declares.
 */
public abstract class ResultCallback<T> extends ResultsObserver<T> {
    @Override
    public void onSuccess(T t) {
        onSuccessResult(t);
    }

    @Override
    public void onFailure(int code, String msg) {
        onFailError(code, msg);
        onError(code, msg);
        onFail(code, msg);
    }

    public void onSuccessResult(T t) {
    }

    public void onFailError(int code, String msg) {
    }

    public void onError(int code, String msg) {
    }

    public void onFail(int code, String msg) {
    }
}
