/*
 * Runs backend calls as RxJava observables: convert turns an ApiResponse stream into its data,
 * then execute subscribes to it with threads set and, optionally, ties it to a lifecycle.
 */
package com.belnorex.base.network.net;

import androidx.lifecycle.Lifecycle;

import com.trello.rxlifecycle2.RxLifecycle;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

public class NetWorkRequest {

    /**
     * Works on io and delivers on the main thread; with a lifecycle it ends when that is destroyed.
     */
    public static <T> void execute(Observable<T> observable, Observer<T> observer, BehaviorSubject<Lifecycle.Event> lifecycleSubject) {
        Observable<T> request = observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        if (lifecycleSubject != null) {
            // bindUntilEvent ends the stream when the subject emits ON_DESTROY, so the observer
            // gets no results after the screen is destroyed.
            request = request.compose(RxLifecycle.bindUntilEvent(lifecycleSubject, Lifecycle.Event.ON_DESTROY));
        }
        request.subscribe(observer);
    }

    /**
     * Unwraps the reply's data, or fails with the server's error (BaseFunc).
     */
    public static <T> Observable<T> convert(Observable<ApiResponse<T>> observable) {
        return observable.flatMap(new BaseFunc<>());
    }
}
