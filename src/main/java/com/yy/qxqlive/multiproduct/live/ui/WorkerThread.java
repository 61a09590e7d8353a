/*
 * Callers set role and video size with configEngine, then joinChannel; results come back through
 * handlers added to eventHandler(), and exit tears it all down. Each method reaches the engine
 * through getRtcEngine or a null check, and exit only drops the engine, so handlers added earlier
 * still hear a later engine.
 */
package com.yy.qxqlive.multiproduct.live.ui;

import android.content.Context;
import android.view.SurfaceView;

import com.yy.qxqlive.multiproduct.live.util.LiveUtils;

import io.agora.rtc.Constants;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;

/**
 * Owns the RTC engine of the app's calls and live rooms: its setup (role, video size), joining and
 * leaving a channel, and the handler that passes the engine's callbacks on. The engine is made on
 * first use.
 */
public class WorkerThread {
    public static final String TAG = "WorkerThread";

    private final Context mContext;
    private final EngineConfig mEngineConfig = new EngineConfig();
    /**
     * Built once per WorkerThread with the shared config, so its handler list outlives each
     * engine.
     */
    private final MyEngineEventHandler mEngineEventHandler = new MyEngineEventHandler(mEngineConfig);
    private RtcEngine mRtcEngine;

    public WorkerThread(Context context) {
        mContext = context;
    }

    /** The engine, made on first use. */
    public RtcEngine getRtcEngine() {
        if (mRtcEngine == null) {
            mRtcEngine = RtcEngine.create(mContext, LiveUtils.getAgoraId(), mEngineEventHandler.mRtcEventHandler);
            // Live-broadcasting profile, so the client role set in configEngine decides whether
            // this user sends or only receives.
            mRtcEngine.setChannelProfile(Constants.CHANNEL_PROFILE_LIVE_BROADCASTING);
            mRtcEngine.enableVideo();
            // Speaker volumes are reported to onAudioVolumeIndication every 200 ms.
            mRtcEngine.enableAudioVolumeIndication(200, 3, false);
        }
        return mRtcEngine;
    }

    public EngineConfig getEngineConfig() {
        return mEngineConfig;
    }

    public MyEngineEventHandler eventHandler() {
        return mEngineEventHandler;
    }

    /** Sets the client role (Constants.CLIENT_ROLE_*) and the size of the video sent. */
    public void configEngine(int cRole, VideoEncoderConfiguration.VideoDimensions dimensions) {
        // Stored before the engine calls; onClientRoleChanged writes the role again once the
        // engine confirms.
        mEngineConfig.mClientRole = cRole;
        mEngineConfig.mVideoDimension = dimensions;
        RtcEngine engine = getRtcEngine();
        // Example: VIDEO_DIMENSIONS[3] makes the engine encode 640x360.
        engine.setVideoEncoderConfiguration(new VideoEncoderConfiguration(dimensions));
        engine.setClientRole(cRole);
    }

    /** Joins channel as uid with the server's token; success arrives through the event handler. */
    public void joinChannel(String channel, int uid, String token) {
        // Stored first; onJoinChannelSuccess later writes the uid the engine really uses.
        mEngineConfig.mUid = uid;
        getRtcEngine().joinChannel(token, channel, "", uid);
    }

    /** Leaves the channel; the config forgets it when the engine confirms. */
    public void leaveChannel(String channel) {
        // Does not create an engine just to leave one.
        if (mRtcEngine != null) {
            mRtcEngine.leaveChannel();
        }
    }

    /** Shows (start) or stops the local camera preview in view. */
    public void preview(boolean start, SurfaceView view, int uid) {
        RtcEngine engine = getRtcEngine();
        if (start) {
            engine.setupLocalVideo(new VideoCanvas(view, VideoCanvas.RENDER_MODE_HIDDEN, uid));
            engine.startPreview();
        } else {
            engine.stopPreview();
        }
    }

    public void renewToken(String token) {
        if (mRtcEngine != null) {
            mRtcEngine.renewToken(token);
        }
    }

    /** Leaves any channel and drops the engine. */
    public void exit() {
        if (mRtcEngine != null) {
            mRtcEngine.leaveChannel();
            mRtcEngine = null;
            // destroy is static; with the field already null, the next getRtcEngine builds a new
            // engine.
            RtcEngine.destroy();
        }
        // Cleared here directly, so the config is empty even if no leave callback comes.
        mEngineConfig.reset();
    }
}
