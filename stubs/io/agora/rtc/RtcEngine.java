// Stands in for io.agora.rtc.RtcEngine of the Agora RTC SDK (needs native libraries and Agora's servers).
package io.agora.rtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceView;

import io.agora.rtc.mediaio.IVideoSource;
import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A local engine with no media and no server: joining a channel succeeds at once (the handler hears
 * onJoinChannelSuccess on the main thread), leaving calls onLeaveChannel, and the switches (mute,
 * speaker, audio, video, camera, role) keep the state they were set to. Remote users come and go
 * through {@link #remoteUserJoined} and {@link #remoteUserOffline}, which stand for the server's
 * notices.
 */
public class RtcEngine {
    private static int sNextUid = 10000;

    private final Context mContext;
    private final IRtcEngineEventHandler mHandler;
    private final Handler mMain = new Handler(Looper.getMainLooper());
    private final Set<Integer> mRemoteUsers = new LinkedHashSet<>();

    private String mChannel;
    private int mLocalUid;
    private long mJoinedAt;
    private int mClientRole = Constants.CLIENT_ROLE_BROADCASTER;
    private boolean mAudioEnabled = true;
    private boolean mLocalAudioEnabled = true;
    private boolean mVideoEnabled;
    private boolean mLocalAudioMuted;
    private boolean mAllRemoteAudioMuted;
    private boolean mSpeakerphone;
    private boolean mFrontCamera = true;
    private int mPlaybackVolume = 100;
    private int mRecordingVolume = 100;
    private int mVolumeIndicationInterval;
    private VideoEncoderConfiguration mVideoConfig;
    private IVideoSource mVideoSource;
    private VideoCanvas mLocalCanvas;
    private boolean mPreviewing;
    private VideoCanvas mRemoteCanvas;

    protected RtcEngine(Context context, IRtcEngineEventHandler handler) {
        mContext = context;
        mHandler = handler;
    }

    public static RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) {
        return new RtcEngine(context, handler);
    }

    public static void destroy() {
    }

    /** A plain SurfaceView; nothing is drawn into it. */
    public static SurfaceView CreateRendererView(Context context) {
        return new SurfaceView(context);
    }

    public int setChannelProfile(int profile) {
        return 0;
    }

    public int setClientRole(final int role) {
        final int old = mClientRole;
        mClientRole = role;
        if (mChannel != null && old != role) {
            mMain.post(new Runnable() {
                @Override
                public void run() {
                    mHandler.onClientRoleChanged(old, role);
                }
            });
        }
        return 0;
    }

    /**
     * Joins channelName as uid (0: the engine picks one). Answers 0, and -1 without a channel name;
     * success reaches the handler on the main thread.
     */
    public int joinChannel(String token, final String channelName, String optionalInfo, int optionalUid) {
        if (channelName == null || channelName.isEmpty()) {
            return -1;
        }
        mChannel = channelName;
        mLocalUid = optionalUid != 0 ? optionalUid : sNextUid++;
        mJoinedAt = System.currentTimeMillis();
        final int uid = mLocalUid;
        mMain.post(new Runnable() {
            @Override
            public void run() {
                mHandler.onJoinChannelSuccess(channelName, uid, 0);
            }
        });
        return 0;
    }

    public int leaveChannel() {
        if (mChannel == null) {
            return 0;
        }
        final IRtcEngineEventHandler.RtcStats stats = new IRtcEngineEventHandler.RtcStats();
        stats.totalDuration = (int) ((System.currentTimeMillis() - mJoinedAt) / 1000);
        stats.users = mRemoteUsers.size() + 1;
        mChannel = null;
        mRemoteUsers.clear();
        mRemoteCanvas = null;
        mMain.post(new Runnable() {
            @Override
            public void run() {
                mHandler.onLeaveChannel(stats);
            }
        });
        return 0;
    }

    public int renewToken(String token) {
        return 0;
    }

    /** The server's notice that uid joined this engine's channel; ignored outside a channel. */
    public void remoteUserJoined(final int uid) {
        if (mChannel == null || !mRemoteUsers.add(uid)) {
            return;
        }
        mMain.post(new Runnable() {
            @Override
            public void run() {
                mHandler.onUserJoined(uid, 0);
            }
        });
    }

    /** The server's notice that uid left (reason: Constants.USER_OFFLINE_*). */
    public void remoteUserOffline(final int uid, final int reason) {
        if (!mRemoteUsers.remove(uid)) {
            return;
        }
        mMain.post(new Runnable() {
            @Override
            public void run() {
                mHandler.onUserOffline(uid, reason);
            }
        });
    }

    public String getChannel() {
        return mChannel;
    }

    public int getLocalUid() {
        return mLocalUid;
    }

    public Set<Integer> getRemoteUsers() {
        return new LinkedHashSet<>(mRemoteUsers);
    }

    public int enableAudio() {
        mAudioEnabled = true;
        return 0;
    }

    public int disableAudio() {
        mAudioEnabled = false;
        return 0;
    }

    public boolean isAudioEnabled() {
        return mAudioEnabled;
    }

    public int enableLocalAudio(boolean enabled) {
        mLocalAudioEnabled = enabled;
        return 0;
    }

    public boolean isLocalAudioEnabled() {
        return mLocalAudioEnabled;
    }

    public int enableVideo() {
        mVideoEnabled = true;
        return 0;
    }

    public int disableVideo() {
        mVideoEnabled = false;
        return 0;
    }

    public boolean isVideoEnabled() {
        return mVideoEnabled;
    }

    public int muteLocalAudioStream(boolean muted) {
        mLocalAudioMuted = muted;
        return 0;
    }

    public boolean isLocalAudioMuted() {
        return mLocalAudioMuted;
    }

    public int muteAllRemoteAudioStreams(boolean muted) {
        mAllRemoteAudioMuted = muted;
        return 0;
    }

    public boolean isAllRemoteAudioMuted() {
        return mAllRemoteAudioMuted;
    }

    public int setEnableSpeakerphone(boolean enabled) {
        mSpeakerphone = enabled;
        return 0;
    }

    public boolean isSpeakerphoneEnabled() {
        return mSpeakerphone;
    }

    /** Swaps front and back camera. */
    public int switchCamera() {
        mFrontCamera = !mFrontCamera;
        return 0;
    }

    public boolean isFrontCamera() {
        return mFrontCamera;
    }

    public int adjustPlaybackSignalVolume(int volume) {
        mPlaybackVolume = volume;
        return 0;
    }

    public int getPlaybackSignalVolume() {
        return mPlaybackVolume;
    }

    public int adjustRecordingSignalVolume(int volume) {
        mRecordingVolume = volume;
        return 0;
    }

    public int getRecordingSignalVolume() {
        return mRecordingVolume;
    }

    public int enableAudioVolumeIndication(int interval, int smooth, boolean reportVad) {
        mVolumeIndicationInterval = interval;
        return 0;
    }

    public int enableAudioVolumeIndication(int interval, int smooth) {
        return enableAudioVolumeIndication(interval, smooth, false);
    }

    public int setVideoEncoderConfiguration(VideoEncoderConfiguration config) {
        mVideoConfig = config;
        return 0;
    }

    public VideoEncoderConfiguration getVideoEncoderConfiguration() {
        return mVideoConfig;
    }

    public int setVideoSource(IVideoSource source) {
        mVideoSource = source;
        return 0;
    }

    public int setupLocalVideo(VideoCanvas canvas) {
        mLocalCanvas = canvas;
        return 0;
    }

    /** No camera here: the preview only counts as running. */
    public int startPreview() {
        mPreviewing = true;
        return 0;
    }

    public int stopPreview() {
        mPreviewing = false;
        return 0;
    }

    public int setupRemoteVideo(VideoCanvas canvas) {
        mRemoteCanvas = canvas;
        return 0;
    }

    public VideoCanvas getRemoteCanvas() {
        return mRemoteCanvas;
    }

    public Context getContext() {
        return mContext;
    }
}
