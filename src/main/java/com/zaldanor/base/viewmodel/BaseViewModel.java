package com.zaldanor.base.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import com.zaldanor.network.model.Resource;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps one result per message class, and one list per item class, for the screens to observe.
 */
public class BaseViewModel extends ViewModel {
    /**
     * Separate maps, so one class can have both a single result and a list result.
     */
    private final Map<Class<?>, MutableLiveData<?>> observables = new HashMap<>();
    private final Map<Class<?>, MutableLiveData<?>> listObservables = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <T> MutableLiveData<Resource<T>> getObservable(Class<T> cls) {
        // Created on first request and then reused, so every caller asking with the same class
        // observes one LiveData.
        return (MutableLiveData<Resource<T>>) observables.computeIfAbsent(cls, c -> new MutableLiveData<Resource<T>>());
    }

    @SuppressWarnings("unchecked")
    public <E> MutableLiveData<Resource<List<E>>> getListObservable(Class<E> cls) {
        return (MutableLiveData<Resource<List<E>>>) listObservables.computeIfAbsent(cls, c -> new MutableLiveData<Resource<List<E>>>());
    }

    /** Empties the result kept for cls: its observers get null, which ResponseUtil skips. */
    public void clearObservable(Class<?> cls) {
        MutableLiveData<?> observable = observables.get(cls);
        if (observable != null) {
            // LiveData.setValue must run on the main thread.
            observable.setValue(null);
        }
    }

    /** Passes the request's result, when it comes, to the result kept for cls; returns the request's own LiveData. */
    public <T> LiveData<Resource<T>> request(Class<T> cls, LiveData<Resource<T>> source) {
        MutableLiveData<Resource<T>> target = getObservable(cls);
        source.observeForever(new Observer<Resource<T>>() {
            @Override
            public void onChanged(Resource<T> value) {
                // Removed after the first value, so only the first result the source emits is
                // forwarded.
                source.removeObserver(this);
                target.setValue(value);
            }
        });
        return source;
    }
}
