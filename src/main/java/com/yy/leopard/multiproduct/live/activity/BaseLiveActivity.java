/*
 * Every accessor goes through the WorkThreadUtil singleton, so all call screens share one worker
 * thread and, through it, one RtcEngine, engine config and event handler. Subclasses only say
 * whether they are video or voice and may override the empty view and event setup hooks.
 */
package com.yy.leopard.multiproduct.live.activity;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.yy.leopard.base.BaseActivity;
import com.yy.qxqlive.multiproduct.live.ui.EngineConfig;
import com.yy.qxqlive.multiproduct.live.ui.MyEngineEventHandler;
import com.yy.qxqlive.multiproduct.live.ui.WorkerThread;
import com.yy.qxqlive.multiproduct.live.util.WorkThreadUtil;

import io.agora.rtc.RtcEngine;

/**
 * Base of the call screens: the RTC worker thread is made before the layout is set, and the
 * engine, its config and its event handler are at hand.
 */
public abstract class BaseLiveActivity<T extends ViewDataBinding> extends BaseActivity<T> {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, so the shared worker already exists when the base class's
        // creation steps run.
        WorkThreadUtil.getInstance().initWorkerThread(getApplicationContext());
        super.onCreate(savedInstanceState);
    }

    /**
     * Final, like config and event, so every subclass reaches the same shared worker.
     */
    public final WorkerThread worker() {
        return WorkThreadUtil.getInstance().getWorkerThread();
    }

    public final EngineConfig config() {
        return worker().getEngineConfig();
    }

    public final MyEngineEventHandler event() {
        return worker().eventHandler();
    }

    /** True for a video call, false for a voice call. */
    public abstract boolean isVideoMode();

    /**
     * Not final, unlike the other accessors, so a subclass may override how it reaches the engine.
     */
    public RtcEngine rtcEngine() {
        return worker().getRtcEngine();
    }

    @Override
    public void initViews() {
    }

    @Override
    public void initEvents() {
    }
}
