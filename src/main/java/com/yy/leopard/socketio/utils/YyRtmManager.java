/*
 * Routes call-signalling messages from the push socket onto EventBus. dispatchMessage always posts
 * the raw message, then maps its type through eventOf to an event class, parses the content into
 * that class with Gson and posts the result. Unknown types get only the raw post.
 */
package com.yy.leopard.socketio.utils;

import com.google.gson.Gson;
import com.yy.leopard.business.audioline.event.MatchAudioLineUserSuccessEvent;
import com.yy.leopard.multiproduct.videoline.bean.AudioCallRefuseEvent;
import com.yy.leopard.multiproduct.videoline.bean.IYyRtmMessageId;
import com.yy.leopard.multiproduct.videoline.bean.VideoCallAcceptEvent;
import com.yy.leopard.multiproduct.videoline.bean.VideoCallDisconnectEvent;
import com.yy.leopard.multiproduct.videoline.bean.VideoCallInEvent;
import com.yy.leopard.multiproduct.videoline.bean.VideoCallRefuseEvent;
import com.yy.leopard.multiproduct.videoline.bean.MatchLineGirlEvent;
import com.yy.leopard.multiproduct.videoline.bean.MatchLineGirlFailureEvent;
import com.yy.leopard.multiproduct.videoline.bean.YyRtmMassage;

import org.greenrobot.eventbus.EventBus;

/** Call signalling (invite, accept, hang up) that comes over the push socket, handed to the call screens. */
public class YyRtmManager {

    private YyRtmManager() {
    }

    /**
     * Posts msg to the subscribers of YyRtmMassage, and the call event its type stands for (read
     * from its content) to the call screens.
     */
    public static void dispatchMessage(YyRtmMassage msg) {
        if (msg != null) {
            // Posted before any parsing, so subscribers to the raw message see it even when its
            // content cannot be parsed.
            EventBus.getDefault().post(msg);
            Class<?> event = eventOf(msg.getType());
            if (event != null) {
                // Missing content becomes an empty JSON object, so the event is still posted with
                // default field values. Malformed content makes Gson throw to the caller.
                Object value = new Gson().fromJson(msg.getContent() == null ? "{}" : msg.getContent(), event);
                // Invitations decoded here are flagged as real calls before posting.
                if (value instanceof VideoCallInEvent) {
                    ((VideoCallInEvent) value).setRealCall(true);
                }
                EventBus.getDefault().post(value);
            }
        }
    }

    /**
     * The constant is compared first, so a null type is safe and returns null. Several types share
     * one event: a video accept and an audio-line join both give VideoCallAcceptEvent, and video
     * and audio hang-ups both give VideoCallDisconnectEvent.
     */
    private static Class<?> eventOf(String type) {
        if (IYyRtmMessageId.VIDEO_CALL.equals(type)) {
            return VideoCallInEvent.class;
        } else if (IYyRtmMessageId.VIDEO_CALL_REFUSE.equals(type)) {
            return VideoCallRefuseEvent.class;
        } else if (IYyRtmMessageId.VIDEO_CALL_ACCEPT.equals(type) || IYyRtmMessageId.AUDIO_LINE_USER_JOIN_NOTICE.equals(type)) {
            return VideoCallAcceptEvent.class;
        } else if (IYyRtmMessageId.VIDEO_CALL_DISCONNECT.equals(type) || IYyRtmMessageId.AUDIO_CALL_DISCONNECT.equals(type)) {
            return VideoCallDisconnectEvent.class;
        } else if (IYyRtmMessageId.AUDIO_CALL_REFUSE.equals(type)) {
            return AudioCallRefuseEvent.class;
        } else if (IYyRtmMessageId.AUDIO_LINE_MATCH_SUCCESS.equals(type)) {
            return MatchAudioLineUserSuccessEvent.class;
        } else if (IYyRtmMessageId.MATCH_SUCCESS.equals(type)) {
            return MatchLineGirlEvent.class;
        } else if (IYyRtmMessageId.MATCH_FAILURE.equals(type) || IYyRtmMessageId.AUDIO_MATCH_FAILURE.equals(type)) {
            return MatchLineGirlFailureEvent.class;
        }
        return null;
    }
}
