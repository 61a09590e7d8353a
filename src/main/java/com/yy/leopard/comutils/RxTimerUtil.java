/*
 * Runs callbacks on the Android main thread through RxJava, either repeatedly (startInterval) or
 * once after a delay (startTimer). Each start stores its subscription in one static field,
 * replacing the previous one, so disposeTimer cancels only the most recently started timer or
 * interval.
 */
package com.yy.leopard.comutils;

import androidx.annotation.NonNull;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

import io.reactivex.Observable;
import io.reactivex.Observer;

import java.util.concurrent.TimeUnit;

/**
 * 计时器
 */
public class RxTimerUtil {
    /**
     * Null until the first start; every start overwrites it.
     */
    private static Disposable disposable;

    /**
     * Returns its argument so a caller can keep the same handle locally, as startTimer does.
     */
    public static Disposable setDisposable(Disposable d) {
        disposable = d;
        return d;
    }

    /**
     * 取消计时
     */
    public static void disposeTimer(){
        // The isDisposed check makes repeated calls do nothing.
        if(disposable!=null&&!disposable.isDisposed()){
            disposable.dispose();
        }
    }

    /**
     * 每隔milliseconds执行一次
     * @param milliseconds 间隔毫秒数
     * @param next 每次回调
     */
    public static void startInterval(long milliseconds, final IRxNext next){
        // The first tick arrives after one full interval, with counts 0, 1, 2…; for example, 500
        // gives 0 at 500 ms and 1 at 1000 ms. An interval never completes by itself, so it runs
        // until disposed.
        Observable.interval(milliseconds, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override public void onSubscribe(@NonNull Disposable d) {
                        setDisposable(d);
                    }

                    @Override public void onNext(@NonNull Long number) {
                        if(next!=null){
                            next.doNext(number);
                        }
                    }

                    @Override public void onError(@NonNull Throwable e) {

                    }

                    @Override public void onComplete() {

                    }
                });
    }

    /**
     * milliseconds后执行一次
     * @param milliseconds 延迟毫秒数
     * @param next 回调
     */
    public static void startTimer(long milliseconds, final IRxNext next){
        // Emits a single 0 after the delay, then completes.
        Observable.timer(milliseconds, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    // Compared with the shared field on completion.
                    private Disposable own;

                    @Override public void onSubscribe(@NonNull Disposable d) {
                        own = setDisposable(d);
                    }

                    @Override public void onNext(@NonNull Long aLong) {
                        if(next!=null){
                            next.doNext(aLong);
                        }
                    }

                    @Override public void onError(@NonNull Throwable e) {
                        disposeTimer();
                    }

                    // Clears the shared handle here only if it still points at this timer's
                    // own subscription, not one belonging to a newer timer.
                    @Override public void onComplete() {
                        if(disposable==own){
                            disposeTimer();
                        }
                        LogUtil.debug("Time-- complete : "+System.currentTimeMillis());
                    }
                });
    }

    /**
     * Receives the emitted count on the main thread.
     */
    public interface IRxNext{
        void doNext(long number);
    }
}
