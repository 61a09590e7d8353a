/*
 * Message type codes as numeric strings, grouped by leading digit: 1xxxx for video calls and
 * matching, 2xxxx for the audio live room, and 3xxxx for room-wide broadcasts such as gift pushes
 * and blind-box announcements.
 */
package com.yy.leopard.multiproduct.videoline.bean;

public interface IYyRtmMessageId {
    String VIDEO_CALL = "10001";//视频通话
    String VIDEO_CALL_REFUSE = "10003";//视频通话拒绝
    String VIDEO_CALL_DISCONNECT = "10004";//视频通话挂断通知
    String VIDEO_CALL_MESSAGE = "10005";//视频通话提示语
    String VIDEO_CALL_ACCEPT = "10006";//视频通话接受
    String MATCH_SUCCESS = "10007";//匹配成功
    String MATCH_FAILURE = "10008";//匹配失败

    String AUDIO_LINE_USER_JOIN_NOTICE = "20000";//语音直播间，用户加入通知
    String AUDIO_LINE_CALL_DURATION = "20001";//语音直播间，通话时长
    String AUDIO_LINE_MATCH_SUCCESS = "20002";//语音直播间，匹配结果，成功，失败
    String AUDIO_CALL_REFUSE = "20003";//语音通话拒绝
    String AUDIO_LINE_CALLING = "20004";//语音通话中
    String AUDIO_CALL_DISCONNECT = "20005";//语音通话挂断
    String AUDIO_MATCH_FAILURE = "20006";//语音匹配中，匹配失败，
    String AUDIO_TOPIC_RECOMMEND = "20008";//语音直播间，主题推荐列表更新通知

    /**
     * Codes are not in numeric order here; 30002 sits apart from the 30000/30001 interaction pair
     * below, so check the whole interface for clashes before adding a code.
     */
    String THE_LOTTERY_ANNOUNCEMENT = "30002";//盲盒中奖大屏公告

    //直播间互动
    String ALL_USER_GIFT_PUSH = "30000";
    String ALL_USER_BLIND_BOX_DOUBLE = "30001";
}
