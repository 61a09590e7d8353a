// Stands in for io.agora.rtc.RtcEngine of the Agora RTC SDK (needs native libraries and Agora's servers).
package io.agora.rtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceView;

import io.agora.ServiceLink;
import io.agora.rtc.mediaio.IVideoSource;
import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;

import java.io.IOException;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * An engine with no media: joining a channel succeeds at once (the handler hears
 * onJoinChannelSuccess on the main thread), leaving calls onLeaveChannel, and both are told to the
 * service through the app's server (ServiceLink) with the client role, which tells this engine of
 * the other broadcasters that join and leave its channel (onUserJoined, onUserOffline; an
 * audience member is seen by no one). {@link #remoteUserJoined} and
 * {@link #remoteUserOffline} are those notices; where no server relays, nothing else calls them.
 */
public class RtcEngine {
    private static int sNextUid = 10000;
    private static RtcEngine sInstance;

    private final IRtcEngineEventHandler mHandler;
    private final Handler mMain = new Handler(Looper.getMainLooper());
    private final Set<Integer> mRemoteUsers = new LinkedHashSet<>();
    /** Talks to the service in order, off the caller's thread. */
    private final ExecutorService mService = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "rtc-service");
        thread.setDaemon(true);
        return thread;
    });
    private ServiceLink mLink;
    private boolean mLinkTried;

    private String mChannel;
    private int mClientRole = Constants.CLIENT_ROLE_BROADCASTER;

    protected RtcEngine(Context context, IRtcEngineEventHandler handler) {
        mHandler = handler;
    }

    /**
     * The app ID is ignored and creation never fails here, while the SDK's create declares
     * Exception for an engine it cannot start.
     */
    public static RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) {
        sInstance = new RtcEngine(context, handler);
        return sInstance;
    }

    /** The engine made last goes: its connection to the service closes. */
    public static void destroy() {
        final RtcEngine engine = sInstance;
        sInstance = null;
        if (engine != null) {
            engine.mService.execute(() -> {
                if (engine.mLink != null) {
                    engine.mLink.close();
                }
            });
            engine.mService.shutdown();
        }
    }

    /** A plain SurfaceView; nothing is drawn into it. */
    public static SurfaceView CreateRendererView(Context context) {
        return new SurfaceView(context);
    }

    /**
     * Answers 0 and ignores the profile, while the SDK applies it; the other media calls below
     * likewise touch no audio, video or device.
     */
    public int setChannelProfile(int profile) {
        return 0;
    }

    public int setClientRole(final int role) {
        final int old = mClientRole;
        mClientRole = role;
        if (mChannel != null && old != role) {
            toService("role", "role", role);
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
        // The token is ignored here, and a zero uid takes the next value of a counter from 10000
        // shared by the process, while the SDK checks the token and assigns its own uid.
        final int uid = optionalUid != 0 ? optionalUid : sNextUid++;
        // Handler callbacks are posted to the main thread here, while the SDK calls them on a
        // thread of its own.
        mMain.post(new Runnable() {
            @Override
            public void run() {
                mHandler.onJoinChannelSuccess(channelName, uid, 0);
            }
        });
        toService("join", "channel", channelName, "uid", uid, "role", mClientRole);
        return 0;
    }

    public int leaveChannel() {
        if (mChannel == null) {
            return 0;
        }
        toService("leave", "channel", mChannel);
        // A fresh RtcStats with nothing measured, not the session's figures the SDK reports.
        final IRtcEngineEventHandler.RtcStats stats = new IRtcEngineEventHandler.RtcStats();
        mChannel = null;
        mRemoteUsers.clear();
        mMain.post(new Runnable() {
            @Override
            public void run() {
                mHandler.onLeaveChannel(stats);
            }
        });
        return 0;
    }

    /** Sends an event to the service, logging in to it first (once) where a server relays. */
    private void toService(final String event, final Object... keysAndValues) {
        if (mService.isShutdown()) {
            return;
        }
        mService.execute(() -> {
            if (!mLinkTried) {
                mLinkTried = true;
                try {
                    mLink = ServiceLink.open("rtc", "", "");
                } catch (IOException refused) {
                    mLink = null;
                }
                if (mLink != null) {
                    mLink.on("joined", data -> {
                        final String channel = data.optString("channel");
                        final int uid = data.optInt("user");
                        mMain.post(() -> {
                            if (channel.equals(mChannel)) {
                                remoteUserJoined(uid);
                            }
                        });
                    });
                    mLink.on("left", data -> {
                        final String channel = data.optString("channel");
                        final int uid = data.optInt("user");
                        final int reason = data.optInt("reason");
                        mMain.post(() -> {
                            if (channel.equals(mChannel)) {
                                remoteUserOffline(uid, reason);
                            }
                        });
                    });
                }
            }
            if (mLink != null) {
                mLink.emit(event, keysAndValues);
            }
        });
    }

    /**
     * The token is ignored here; the SDK passes it on to renew the session.
     */
    public int renewToken(String token) {
        return 0;
    }

    /** The service's notice that uid joined this engine's channel; ignored outside a channel. */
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

    /** The service's notice that uid left (reason 0) or dropped (1). */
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

    /** The channel joined, null when none. */
    public String getChannel() {
        return mChannel;
    }

    public int enableAudio() {
        return 0;
    }

    public int disableAudio() {
        return 0;
    }

    public int enableLocalAudio(boolean enabled) {
        return 0;
    }

    public int enableVideo() {
        return 0;
    }

    public int disableVideo() {
        return 0;
    }

    public int muteLocalAudioStream(boolean muted) {
        return 0;
    }

    public int muteAllRemoteAudioStreams(boolean muted) {
        return 0;
    }

    public int setEnableSpeakerphone(boolean enabled) {
        return 0;
    }

    public int switchCamera() {
        return 0;
    }

    public int adjustPlaybackSignalVolume(int volume) {
        return 0;
    }

    public int adjustRecordingSignalVolume(int volume) {
        return 0;
    }

    public int enableAudioVolumeIndication(int interval, int smooth, boolean reportVad) {
        return 0;
    }

    public int enableAudioVolumeIndication(int interval, int smooth) {
        return enableAudioVolumeIndication(interval, smooth, false);
    }

    public int setVideoEncoderConfiguration(VideoEncoderConfiguration config) {
        return 0;
    }

    public int setVideoSource(IVideoSource source) {
        return 0;
    }

    public int setupLocalVideo(VideoCanvas canvas) {
        return 0;
    }

    /** No camera here: nothing is previewed. */
    public int startPreview() {
        return 0;
    }

    public int stopPreview() {
        return 0;
    }

    public int setupRemoteVideo(VideoCanvas canvas) {
        return 0;
    }
}
