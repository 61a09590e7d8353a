package com.yy.leopard.business.msg.chat.inter;

/**
 * Message type codes for audio room events; controlMute and controlDownMic send 5003, 5004 and
 * 5006 as literals, so changing a value here does not change those requests.
 */
public interface IAudioLiveType {

    int AUDIO_ROOM_OPEN = 5001;//开播
    int AUDIO_ROOM_CLOSE = 5002;//关播
    int MIX_MUTE = 5003;//关麦
    int MIX_UM_MUTE = 5004;//开麦
    int BROADCASTER_JOIN = 5005;//主持人加入
    int BROADCASTER_LEAVE = 5006;//主持人离开
    int NEW_LINE_UP = 5007;//有新请求上麦
    int MIX_INDEX_INFO = 5008;//连麦索引信息
    int MEI_LI_VAL_UPDATE = 5009;//魅力值更新
    int MOVE_MIC = 5010;//通知主持人挪麦
    int REFUSE_MOVE_MIC = 5011;//拒绝主持人挪麦

}
