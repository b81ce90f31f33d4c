package com.hb.common.livedata;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/**
 * LiveData for one-shot results: an observer receives each value set after it started observing,
 * once; a value set before it observed (the last result of an earlier screen) is not replayed.
 */
public class SingleLiveData<T> extends MutableLiveData<T> {
    private int version;

    public SingleLiveData() {
    }

    @MainThread
    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        final int[] seen = {version};
        super.observe(owner, new Observer<T>() {
            @Override
            public void onChanged(T t) {
                if (seen[0] < version) {
                    seen[0] = version;
                    observer.onChanged(t);
                }
            }

            @Override
            public boolean equals(@Nullable Object o) {
                return o == this || o == observer
                        || (o != null && o.getClass() == getClass() && o.equals(observer));
            }

            @Override
            public int hashCode() {
                return observer.hashCode();
            }
        });
    }

    @MainThread
    @Override
    public void setValue(@Nullable T value) {
        version++;
        super.setValue(value);
    }
}
