/*
 * Keeps header banners in a process-wide singleton, with one current banner shown while the rest
 * wait in first-in, first-out order. Showing, per-second countdown updates and dismissal reach the
 * UI only as local broadcasts. showNext pops a waiting banner and announces it, but the countdown
 * starts only when showNext is called again while a banner is current. When the countdown passes
 * zero, dismissCurrent clears the banner and shows the next one. A type and sender-uid filter set
 * through removeBanner drops matching banners both at once and in later addBanner calls.
 */
package com.yy.leopard.socketio.utils;

import android.content.Intent;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import io.reactivex.android.schedulers.AndroidSchedulers;

import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.app.BroadcastConstant;
import com.yy.leopard.app.LeopardApp;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import com.yy.util.util.CollectionUtils;

public class HeaderBannerManager {

    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully built instance.
     */
    private static volatile HeaderBannerManager instance;
    private List<HeaderBean> queue = new ArrayList<>();
    private HeaderBean currentBean;
    private String fromUid;
    /**
     * The filter list is kept by reference; null or empty means no type filter.
     */
    public List<String> msgTypes;
    public static final String HEADER_TIME_KEY = "header_time";
    /**
     * Last tick index of the running timer, kept so addBanner can extend the countdown of a
     * replaced banner.
     */
    private int elapsedSeconds;
    public static final String HEADER_MSG_TYPE_KEY = "header_msg_type";
    private Disposable timerDisposable;
    /**
     * Countdown length in seconds counted from the timer's first tick; after a replace it can
     * exceed the bean's own duration.
     */
    private int duration;

    private HeaderBannerManager() {

    }

    public static final HeaderBannerManager getInstance() {
        if (instance == null) {
            synchronized (HeaderBannerManager.class) {
                if (instance == null) {
                    instance = new HeaderBannerManager();
                }
            }
        }
        return instance;
    }

    /**
     * Does nothing while a timer is running. The interval first fires after one second with index
     * 0, so a duration of 5 sends 5, 4, 3, 2, 1, 0 to the UI and dismisses on the seventh tick,
     * when time is -1. The show statistic goes out on the tick whose remaining time equals the
     * bean's duration, normally the first.
     */
    private void startTimer() {
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            return;
        }
        duration = currentBean.getDuration();
        timerDisposable = Observable.interval(1L, 1L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        elapsedSeconds = aLong.intValue();
                        int time = duration - (elapsedSeconds);
                        if (time < 0 || currentBean == null) {
                            dismissCurrent();
                        } else {
                            if (time == currentBean.getDuration()) {
                                String sendEvent = currentBean.getShowEvent();
                                if (!TextUtils.isEmpty(sendEvent)) {//发送显示统计
                                    UmsAgentApiManager.sendEventParams(sendEvent, currentBean.getShowParams());
                                }
                            }
                            sendTimeUpdate(time);
                        }
                    }
                });

    }


    /**
     * Nulling the field lets the next startTimer build a fresh interval.
     */
    private void stopTimer() {
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
            timerDisposable = null;
        }
    }

    /**
     * Null or filtered beans are dropped. With needReplace 1, a bean equal to the current one
     * takes its place and restarts the countdown: after tick 3, a new duration of 5 sets duration
     * to 8, so the next tick reports 4. An equal waiting bean is swapped in place and keeps its
     * position; anything else is appended, duplicates included.
     */
    public void addBanner(HeaderBean bean) {
        if (bean == null) {
            return;
        }
        if (isFiltered(bean)) {
            return;
        }
        if (bean.getNeedReplace() == 1) {//覆盖
            if (currentBean != null && currentBean.equals(bean)) {
                currentBean = bean;
                duration = elapsedSeconds + bean.getDuration();
            } else {
                int position = queue.indexOf(bean);
                if (position > -1) {
                    queue.set(position, bean);
                } else {
                    queue.add(bean);
                }
            }
        } else {
            queue.add(bean);
        }
        if (currentBean == null) {
            showNext();
        }
    }

    /**
     * This keeps the filter after it runs, so later addBanner calls drop beans that match it. Every
     * queued bean that matches it is removed.
     */
    public void removeBanner(List<String> types, String fromUid) {
        setInterceptInfo(types, fromUid);
        // isFiltered is false for null, so this is skipped when no banner is current.
        if (isFiltered(currentBean)) {
            stopTimer();
            sendDismissBroadcast();
            if (currentBean.getNeedReplace() == 1) {
                // The filtered current bean is dismissed and replaced from the queue once the scan
                // below has dropped the filtered beans.
                currentBean = null;
            } else {
                currentBean = null;
            }
        }
        Iterator<HeaderBean> iterator = queue.iterator();
        while (iterator.hasNext()) {
            HeaderBean bean = iterator.next();
            if (!isFiltered(bean)) {
                continue;
            }
            if (bean.getNeedReplace() == 1) {
                iterator.remove();
            } else {
                iterator.remove();
            }
        }
        // The next banner is announced here, but its countdown is not started.
        if (currentBean == null) {
            currentBean = pollNext();
            if (currentBean != null) {
                sendShowSnackbar();
            }
        }
    }

    /**
     * Removes and returns the oldest waiting bean, or null when the queue is empty.
     */
    private HeaderBean pollNext() {
        if (queue.isEmpty()) {
            return null;
        }
        return queue.remove(0);
    }

    /**
     * With no filter set nothing matches. With only types, the bean's type must be listed; with
     * only a uid, its sender must match; with both, both must match. A null bean never matches.
     */
    private boolean isFiltered(HeaderBean bean) {
        boolean isEffect = false;// 过滤掉无效操作
        if (CollectionUtils.isEmpty(msgTypes) && TextUtils.isEmpty(fromUid)) {
            return false;
        }
        if (bean != null) {
            if (TextUtils.isEmpty(fromUid)) {
                isEffect = msgTypes.contains(bean.getMsgType());
            } else {
                if (CollectionUtils.isEmpty(msgTypes)) {
                    isEffect = fromUid.equals(bean.getFromUid());
                } else {
                    if (msgTypes.contains(bean.getMsgType())
                            && fromUid.equals(bean.getFromUid())) {
                        isEffect = true;
                    }

                }

            }
        }
        return isEffect;
    }

    private void sendDismissBroadcast() {
        Intent intent = new Intent(BroadcastConstant.ACTION_HEADER_BANNER);
        intent.putExtra(BroadcastConstant.KEY_ACTION,
                BroadcastConstant.HEADER_DISMISS);
        LocalBroadcastManager.getInstance(
                LeopardApp.getInstance()).sendBroadcast(intent);
    }

    private void sendTimeUpdate(int time) {
        Intent intent = new Intent(BroadcastConstant.ACTION_HEADER_BANNER);
        intent.putExtra(BroadcastConstant.KEY_ACTION,
                BroadcastConstant.HEADER_TIME_UPDATE);
        intent.putExtra(HEADER_TIME_KEY, time);
        LocalBroadcastManager.getInstance(
                LeopardApp.getInstance()).sendBroadcast(intent);
    }

    private void sendShowSnackbar() {
        Intent intent = new Intent(BroadcastConstant.ACTION_SHOW);
        intent.putExtra(HEADER_MSG_TYPE_KEY, currentBean.getMsgType());
        intent.putExtra(BroadcastConstant.KEY_SHOW_TYPE, "show_type_snackbar");
        LocalBroadcastManager.getInstance(
                LeopardApp.getInstance()).sendBroadcast(intent);
    }

    public HeaderBean getHandBean() {
        return currentBean;
    }

    /**
     * With a current banner this only starts its timer; otherwise it takes the oldest waiting bean
     * and broadcasts it, leaving the timer to a later call.
     */
    public void showNext() {
        if (currentBean != null) {
            startTimer();
        } else {
            if (queue.isEmpty()) {
                return;
            }
            currentBean = queue.remove(0);
            sendShowSnackbar();
        }
    }

    /**
     * Stopping the timer first keeps a later startTimer from being skipped by its running-timer
     * check.
     */
    public void dismissCurrent() {
        stopTimer();
        sendDismissBroadcast();
        currentBean = null;
        showNext();
    }

    /**
     * Replaces the filter; null or empty values for both turn filtering off.
     */
    public void setInterceptInfo(List<String> msgTypes, String fromUid) {
        this.fromUid = fromUid;
        this.msgTypes = msgTypes;
    }
}
