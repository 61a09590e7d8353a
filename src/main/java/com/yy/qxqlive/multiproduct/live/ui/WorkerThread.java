package com.yy.qxqlive.multiproduct.live.ui;

import android.content.Context;
import android.util.Log;
import android.view.SurfaceView;

import com.yy.qxqlive.multiproduct.live.util.LiveUtils;

import io.agora.rtc.Constants;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;

/**
 * Holds the room's RTC engine, created on first use in live-broadcasting profile with video on,
 * and the calls the rooms make on it: configure role and video size, join, leave, local preview.
 */
public class WorkerThread {
    private static final String TAG = "WorkerThread";

    private final Context mContext;
    private final EngineConfig mEngineConfig = new EngineConfig();
    private final MyEngineEventHandler mEngineEventHandler = new MyEngineEventHandler(mEngineConfig);
    private RtcEngine mRtcEngine;

    public WorkerThread(Context context) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public final EngineConfig getEngineConfig() {
        return mEngineConfig;
    }

    public MyEngineEventHandler eventHandler() {
        return mEngineEventHandler;
    }

    public RtcEngine getRtcEngine() {
        return ensureRtcEngineReady();
    }

    private RtcEngine ensureRtcEngineReady() {
        if (mRtcEngine == null) {
            try {
                mRtcEngine = RtcEngine.create(mContext, LiveUtils.getAgroaId(), mEngineEventHandler.mRtcEventHandler);
            } catch (Exception e) {
                Log.e(TAG, Log.getStackTraceString(e));
                throw new RuntimeException("RTC engine could not be created\n" + Log.getStackTraceString(e));
            }
            mRtcEngine.setChannelProfile(Constants.CHANNEL_PROFILE_LIVE_BROADCASTING);
            mRtcEngine.enableVideo();
        }
        return mRtcEngine;
    }

    public final void joinChannel(String channel, int uid, String token) {
        mEngineConfig.mUid = uid;
        ensureRtcEngineReady().joinChannel(token, channel, "", uid);
        mEngineConfig.mChannel = channel;
    }

    public final void leaveChannel(String channel) {
        if (mRtcEngine != null) {
            mRtcEngine.leaveChannel();
        }
        mEngineConfig.reset();
    }

    public final void configEngine(int cRole, VideoEncoderConfiguration.VideoDimensions videoDimension) {
        mEngineConfig.mClientRole = cRole;
        mEngineConfig.mVideoDimension = videoDimension;
        RtcEngine engine = ensureRtcEngineReady();
        engine.setVideoEncoderConfiguration(new VideoEncoderConfiguration(videoDimension,
                VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15,
                VideoEncoderConfiguration.STANDARD_BITRATE,
                VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT));
        engine.setClientRole(cRole);
    }

    public final void preview(boolean start, SurfaceView view, int uid) {
        RtcEngine engine = ensureRtcEngineReady();
        if (start) {
            engine.setupLocalVideo(new VideoCanvas(view, VideoCanvas.RENDER_MODE_HIDDEN, uid));
            engine.startPreview();
        } else {
            engine.stopPreview();
        }
    }

    /** Destroys the engine; the next use creates a new one. */
    public final void exit() {
        if (mRtcEngine != null) {
            RtcEngine.destroy();
            mRtcEngine = null;
        }
    }
}
