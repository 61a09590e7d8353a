package com.yy.qxqlive.multiproduct.live.ui;

import java.util.concurrent.CopyOnWriteArrayList;

import io.agora.rtc.IRtcEngineEventHandler;

/** Receives the engine's callbacks and hands each to every registered AGEventHandler. */
public class MyEngineEventHandler {
    private final EngineConfig mConfig;
    private final CopyOnWriteArrayList<AGEventHandler> mHandlers = new CopyOnWriteArrayList<>();

    public MyEngineEventHandler(EngineConfig config) {
        mConfig = config;
    }

    public void addEventHandler(AGEventHandler handler) {
        if (!mHandlers.contains(handler)) {
            mHandlers.add(handler);
        }
    }

    public void removeEventHandler(AGEventHandler handler) {
        mHandlers.remove(handler);
    }

    final IRtcEngineEventHandler mRtcEventHandler = new IRtcEngineEventHandler() {
        @Override
        public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {
            for (AGEventHandler handler : mHandlers) {
                handler.onFirstRemoteVideoDecoded(uid, width, height, elapsed);
            }
        }

        @Override
        public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
            mConfig.mChannel = channel;
            for (AGEventHandler handler : mHandlers) {
                handler.onJoinChannelSuccess(channel, uid, elapsed);
            }
        }

        @Override
        public void onUserJoined(int uid, int elapsed) {
            for (AGEventHandler handler : mHandlers) {
                handler.onUserJoined(uid, elapsed);
            }
        }

        @Override
        public void onClientRoleChanged(int oldRole, int newRole) {
            mConfig.mClientRole = newRole;
            for (AGEventHandler handler : mHandlers) {
                handler.onClientRoleChanged(oldRole, newRole);
            }
        }

        @Override
        public void onUserOffline(int uid, int reason) {
            for (AGEventHandler handler : mHandlers) {
                handler.onUserOffline(uid, reason);
            }
        }

        @Override
        public void onLastmileQuality(int quality) {
            for (AGEventHandler handler : mHandlers) {
                handler.onLastmileQuality(quality);
            }
        }

        @Override
        public void onLastmileProbeResult(LastmileProbeResult result) {
            for (AGEventHandler handler : mHandlers) {
                handler.onLastmileProbeResult(result);
            }
        }

        @Override
        public void onRemoteVideoStats(RemoteVideoStats stats) {
            for (AGEventHandler handler : mHandlers) {
                handler.onRemoteVideoStats(stats);
            }
        }

        @Override
        public void onLocalVideoStats(LocalVideoStats stats) {
            for (AGEventHandler handler : mHandlers) {
                handler.onLocalVideoStats(stats);
            }
        }

        @Override
        public void onRtcStats(RtcStats stats) {
            for (AGEventHandler handler : mHandlers) {
                handler.onRtcStats(stats);
            }
        }

        @Override
        public void onNetworkQuality(int uid, int txQuality, int rxQuality) {
            for (AGEventHandler handler : mHandlers) {
                handler.onNetworkQuality(uid, txQuality, rxQuality);
            }
        }

        @Override
        public void onLeaveChannel(RtcStats stats) {
            mConfig.reset();
            for (AGEventHandler handler : mHandlers) {
                handler.onLeaveChannel(stats);
            }
        }

        @Override
        public void onRemoteAudioStats(RemoteAudioStats stats) {
            for (AGEventHandler handler : mHandlers) {
                handler.onRemoteAudioStats(stats);
            }
        }

        @Override
        public void onTokenPrivilegeWillExpire(String token) {
            for (AGEventHandler handler : mHandlers) {
                handler.onTokenPrivilegeWillExpire(token);
            }
        }
    };
}
