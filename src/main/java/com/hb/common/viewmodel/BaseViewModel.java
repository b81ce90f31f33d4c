/*
 * Base for view models that hold a repository of type M, collect each Disposable handed to accept
 * into one CompositeDisposable, and create live-data holders lazily. The one-argument constructor
 * leaves model null, so subclasses using it must not assume a repository.
 */
package com.hb.common.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.hb.common.livedata.SingleLiveData;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import repository.BaseRepository;

public class BaseViewModel<M extends BaseRepository> extends AndroidViewModel implements Consumer<Disposable> {
    public M model;
    public SingleLiveData<Object> singleLiveData;
    public CompositeDisposable disposables = new CompositeDisposable();


    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    public BaseViewModel(@NonNull Application application, M model) {
        super(application);
        this.model = model;
    }


    @Override
    public void accept(Disposable disposable) throws Exception {
        // Every Disposable given to accept lands in this one container, and onCleared later calls
        // dispose on the same container.
        disposables.add(disposable);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        disposables.dispose();
    }

    /**
     * 为空时创建新的 {@link MutableLiveData}.
     */
    public <T> MutableLiveData<T> ensureLiveData(MutableLiveData<T> liveData) {
        // A non-null argument comes back unchanged, so the pattern field = ensureLiveData(field)
        // creates the holder once and reuses it afterwards.
        if (liveData == null) {
            return new MutableLiveData<>();
        }
        return liveData;
    }

    public <T> SingleLiveData<T> ensureSingleLiveData(SingleLiveData<T> liveData) {
        if (liveData == null) {
            return new SingleLiveData<>();
        }
        return liveData;
    }

    public SingleLiveData<Object> getSingleLiveData() {
        // Assigning the result back to the field means the first call creates the SingleLiveData
        // and later calls return that same instance.
        singleLiveData = ensureSingleLiveData(singleLiveData);
        return singleLiveData;
    }
}
