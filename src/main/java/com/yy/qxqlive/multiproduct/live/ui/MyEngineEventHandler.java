/*
 * Fans one engine callback out to many listeners: the engine holds only mRtcEventHandler, and each
 * of its overrides loops over mHandlers calling the AGEventHandler method of the same name with
 * the same arguments. Three callbacks, joining, leaving and a role change, first write to the
 * EngineConfig shared with WorkerThread, so handlers already see the new state. Handlers may be
 * added or removed from any thread, including from inside a callback.
 */
package com.yy.qxqlive.multiproduct.live.ui;

import io.agora.rtc.IRtcEngineEventHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Receives the engine's callbacks and passes each to every added AGEventHandler, in the order they
 * were added. Joining and leaving also update the engine config.
 */
public class MyEngineEventHandler {
    /**
     * The same EngineConfig instance WorkerThread holds; this class writes channel, uid and role
     * into it.
     */
    private final EngineConfig mConfig;
    /**
     * Copy-on-write: each loop walks a snapshot, so a handler that removes itself mid-callback
     * causes no ConcurrentModificationException, and a handler added during a round is first
     * called on the next event.
     */
    private final List<AGEventHandler> mHandlers = new CopyOnWriteArrayList<>();

    /**
     * Package-private so WorkerThread can pass it to RtcEngine.create; this is the object the
     * engine calls.
     */
    final IRtcEngineEventHandler mRtcEventHandler = new IRtcEngineEventHandler() {
        @Override
        public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
            // The engine's uid overwrites the one joinChannel stored, so after success mUid is the
            // uid actually in use.
            mConfig.mChannel = channel;
            mConfig.mUid = uid;
            for (AGEventHandler h : mHandlers) {
                h.onJoinChannelSuccess(channel, uid, elapsed);
            }
        }

        @Override
        public void onLeaveChannel(RtcStats stats) {
            // Reset before the handlers run, so any of them reading the config sees channel null
            // and uid 0.
            mConfig.reset();
            for (AGEventHandler h : mHandlers) {
                h.onLeaveChannel(stats);
            }
        }

        @Override
        public void onUserJoined(int uid, int elapsed) {
            for (AGEventHandler h : mHandlers) {
                h.onUserJoined(uid, elapsed);
            }
        }

        @Override
        public void onUserOffline(int uid, int reason) {
            for (AGEventHandler h : mHandlers) {
                h.onUserOffline(uid, reason);
            }
        }

        @Override
        public void onUserMuteAudio(int uid, boolean muted) {
            for (AGEventHandler h : mHandlers) {
                h.onUserMuteAudio(uid, muted);
            }
        }

        @Override
        public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {
            for (AGEventHandler h : mHandlers) {
                h.onFirstRemoteVideoDecoded(uid, width, height, elapsed);
            }
        }

        @Override
        public void onFirstRemoteAudioDecoded(int uid, int elapsed) {
            for (AGEventHandler h : mHandlers) {
                h.onFirstRemoteAudioDecoded(uid, elapsed);
            }
        }

        @Override
        public void onAudioVolumeIndication(AudioVolumeInfo[] speakers, int totalVolume) {
            for (AGEventHandler h : mHandlers) {
                h.onAudioVolumeIndication(speakers, totalVolume);
            }
        }

        @Override
        public void onClientRoleChanged(int oldRole, int newRole) {
            // Only the new role is stored; oldRole is passed on but not kept.
            mConfig.mClientRole = newRole;
            for (AGEventHandler h : mHandlers) {
                h.onClientRoleChanged(oldRole, newRole);
            }
        }

        @Override
        public void onTokenPrivilegeWillExpire(String token) {
            for (AGEventHandler h : mHandlers) {
                h.onTokenPrivilegeWillExpire(token);
            }
        }

        @Override
        public void onNetworkQuality(int uid, int txQuality, int rxQuality) {
            for (AGEventHandler h : mHandlers) {
                h.onNetworkQuality(uid, txQuality, rxQuality);
            }
        }

        @Override
        public void onLastmileQuality(int quality) {
            for (AGEventHandler h : mHandlers) {
                h.onLastmileQuality(quality);
            }
        }

        @Override
        public void onLastmileProbeResult(LastmileProbeResult result) {
            for (AGEventHandler h : mHandlers) {
                h.onLastmileProbeResult(result);
            }
        }

        @Override
        public void onRtcStats(RtcStats stats) {
            for (AGEventHandler h : mHandlers) {
                h.onRtcStats(stats);
            }
        }

        @Override
        public void onLocalVideoStats(LocalVideoStats stats) {
            for (AGEventHandler h : mHandlers) {
                h.onLocalVideoStats(stats);
            }
        }

        @Override
        public void onRemoteVideoStats(RemoteVideoStats stats) {
            for (AGEventHandler h : mHandlers) {
                h.onRemoteVideoStats(stats);
            }
        }

        @Override
        public void onRemoteAudioStats(RemoteAudioStats stats) {
            for (AGEventHandler h : mHandlers) {
                h.onRemoteAudioStats(stats);
            }
        }

        @Override
        public void onWarning(int warn) {
            for (AGEventHandler h : mHandlers) {
                h.onWarning(warn);
            }
        }

        @Override
        public void onError(int err) {
            for (AGEventHandler h : mHandlers) {
                h.onError(err);
            }
        }
    };

    /**
     * No handlers at first; events before any are added go nowhere.
     */
    public MyEngineEventHandler(EngineConfig config) {
        mConfig = config;
    }

    /** Adds a handler; adding one twice has no effect. */
    public void addEventHandler(AGEventHandler handler) {
        // contains compares with equals, so a handler equal to one already present is also
        // skipped; null is ignored.
        if (handler != null && !mHandlers.contains(handler)) {
            mHandlers.add(handler);
        }
    }

    public void removeEventHandler(AGEventHandler handler) {
        // Removing a handler not in the list, or null, changes nothing.
        mHandlers.remove(handler);
    }

    public List<AGEventHandler> getHandlers() {
        // A copy, so callers can change the returned list without touching who is called.
        return new ArrayList<>(mHandlers);
    }
}
