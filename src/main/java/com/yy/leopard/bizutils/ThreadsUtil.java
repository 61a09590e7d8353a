/*
 * Runs a ThreadRequest off the main thread and hands its single result back on the main thread.
 * runWithCallBack wraps the request in an ObservableOnSubscribe that calls run() on the RxJava io
 * scheduler. It then observes on the Android main thread through an Observer that forwards each
 * signal to an optional ResultCallBack.
 */
package com.yy.leopard.bizutils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.schedulers.Schedulers;

public class ThreadsUtil {
    /**
     * @param request    请求内容。
     * @param callBack   回调，只回调一次。
     */
    public static <T> void runWithCallBack(ThreadRequest<T> request, ResultCallBack<T> callBack) {
        Observable.create(toObservable(request)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(toObserver(callBack));
    }

    public static void runOnIo(ThreadRequest request) {
        runWithCallBack(request, null);
    }

    public static <T> ObservableOnSubscribe toObservable(final ThreadRequest<T> request) {
        return new ObservableOnSubscribe<T>() {
            @Override
            public void subscribe(ObservableEmitter<T> emitter) throws Exception {
                // Any exception thrown by run() reaches onError and so callBack.error. Under
                // RxJava 2, a null result is also turned into an error rather than delivered as a
                // result.
                T result = request.run();
                emitter.onNext(result);
            }
        };
    }

    public static <T> Observer toObserver(final ResultCallBack<T> callBack) {
        return new Observer() {
            @Override
            public void onSubscribe(Disposable d) {
                // A null callback, which is what runOnIo passes, makes every signal a no-op.
                if (callBack != null) {
                    callBack.onSubscribe(d);
                }
            }

            @Override
            public void onNext(Object value) {
                if (callBack != null) {
                    callBack.result((T) value);
                    // The emitter never signals completion itself, so complete() is called here,
                    // right after the one result.
                    onComplete();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (callBack != null) {
                    callBack.error(e);
                }
            }

            @Override
            public void onComplete() {
                if (callBack != null) {
                    callBack.complete();
                }
            }
        };
    }
}
