/*
 * Turns user actions, screen views and call steps into analytics reports. Each public static
 * method builds a small String-keyed map from its arguments and hands it, under a fixed event
 * name, to UmsAgent together with the context from YYKit.getApp(). There are three routes:
 * UmsAgent.onEvent with no map, UmsAgent.onEventWithParams with a map (called directly or through
 * sendEventParams, onEventWithParams and onEvent(String)), and two methods that post to server
 * paths through HttpApiManger. Some methods read the current user from UserUtil when they are
 * called (uid, sex, VIP state, role mode, grow level), and a few return without reporting because
 * of that state or a null argument. The only field is logTag, so no state carries from one call to
 * the next and the calls can come in any order.
 */
package com.yy.leopard.analytics;

import android.text.TextUtils;

import com.yy.leopard.app.Constant;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.comutils.LogUtil;
import com.yy.leopard.entities.Chat;
import com.yy.leopard.entities.ChatV2;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.socketio.utils.ChatUtils;
import com.yy.util.util.StringUtils;
import com.yy.util.util.YYKit;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds only static helpers and one static field, so nothing here needs an instance. Each method
 * finishes its report before it returns and keeps nothing afterwards.
 */
public class UmsAgentApiManager {
    /**
     * trackUserEvent and trackUserEventTo pass this to LogUtil.debug as the tag. It is public and
     * not final, so any code can reassign it, and later log lines from those two methods then
     * carry the new tag.
     */
    public static String logTag = "UmsAgentApiManager";

    /**
     * Sends only the event name through UmsAgent.onEvent, with no parameter map. Methods that go
     * through onEvent(String) instead send an empty map.
     */
    public static void trackXq100QAInvitePopupAnswerClick() {
        UmsAgent.onEvent(YYKit.getApp(), "xq100QAInvitePopupAnswerClick");
    }

    /**
     * Goes through onEvent(String), so UmsAgent.onEventWithParams receives a fresh empty map and
     * not the map-less call.
     */
    public static void trackXqAuthQAShow() {
        new HashMap<>(2);
        onEvent("xqAuthQAShow");
    }

    public static void trackXqClickAgreePrivacyPolicy() {
        UmsAgent.onEvent(YYKit.getApp(), "xqClickAgreePrivacyPolicy");
    }

    /**
     * userId comes from UserUtil.getUid() when the method runs, so it is the user logged in at
     * that moment. Prefixing with "" turns a null femaleuserid into the text "null", so the key is
     * always present.
     */
    public static void trackXqClickPlayVoice(String femaleuserid) {
        Map params = new HashMap<>(1);
        params.put("userId", "" + UserUtil.getUid());
        params.put("femaleuserid", "" + femaleuserid);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqClickPlayVoice", params);
    }

    public static void trackXqDlFfydTcshow() {
        UmsAgent.onEvent(YYKit.getApp(), "xqDlFfydTcshow");
    }

    /**
     * source is sent as decimal text, so 3 is sent as "3" and -1 as "-1". The value is not
     * range-checked.
     */
    public static void trackXqFlzxLjlydtcClick(int source) {
        HashMap<String, String> params = new HashMap<>();
        params.put("source", String.valueOf(source));
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqFlzxLjlydtcClick", params);
    }

    public static void trackXqGuildtoPictureWallShow() {
        UmsAgent.onEvent(YYKit.getApp(), "xqGuildtoPictureWallShow");
    }

    public static void trackXqMemberaccostClick() {
        UmsAgent.onEvent(YYKit.getApp(), "xqMemberaccostClick");
    }

    /** Whether notifications are off (1) or on (0) when the main screen opens. */
    public static void notificationEnabledState(int state) {
        // state is sent as decimal text. Any int passes through, so a caller that sends something
        // other than 0 or 1 produces that exact number in the report.
        Map params = new HashMap<>(1);
        params.put("state", "" + state);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqNotificationEnabledState", params);
    }

    /** Whether notifications are on (1) or off (0) at arrival. */
    public static void arriveNotificationState(int state) {
        // The prefix "" turns the int into text, so 1 becomes "1". The meaning of the value rests
        // entirely on the caller.
        Map params = new HashMap<>(1);
        params.put("state", "" + state);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqArriveNotificationState", params);
    }

    /** The upload-avatar page was shown from this source. */
    public static void uploadPortraitShow(int source) {
        // source goes in as decimal text. The map is raw, which lets the call match
        // onEventWithParams without type arguments.
        Map params = new HashMap<>(1);
        params.put("source", "" + source);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqUploadPortraitShow", params);
    }

    /** The main screen was entered for the first time, from this source. */
    public static void firstEnterMain(int source) {
        // Builds one entry, with source as text, and sends it directly to UmsAgent, skipping the
        // sendEventParams wrapper. The result is the same.
        Map params = new HashMap<>(1);
        params.put("source", "" + source);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqFirstEnterMain", params);
    }

    /** The auto-accept audio line: shown (0), asked to close (1), closed (2). */
    public static void audioLineSwitcherEvent(int type) {
        // type is sent as decimal text. The three documented values 0, 1 and 2 become "0", "1" and
        // "2". No other value is refused.
        Map params = new HashMap<>(1);
        params.put("type", "" + type);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqAudioLineSwitcher", params);
    }

    /** The square tab was tapped. */
    public static void squareTabClick() {
        // Goes straight to UmsAgent.onEvent without a map, like the other tab taps below.
        UmsAgent.onEvent(YYKit.getApp(), "xqSquareTabClick");
    }

    /** The message tab was tapped. */
    public static void msgTabClick() {
        UmsAgent.onEvent(YYKit.getApp(), "xqMsgTabClick");
    }

    /** The Me tab was tapped. */
    public static void mineTabClick() {
        UmsAgent.onEvent(YYKit.getApp(), "xqMineTabClick");
    }

    /** The family tab was tapped. */
    public static void familyTabClick() {
        UmsAgent.onEvent(YYKit.getApp(), "xqFamilyTabClick");
    }

    /** The new user's red packet was shown. */
    public static void registerRewardShow() {
        // A bare event with no parameters, sent through UmsAgent.onEvent.
        UmsAgent.onEvent(YYKit.getApp(), "xqRegisterRewardShow");
    }

    /** The message tab was opened from a push of this source. */
    public static void msgTabFromPush(String source) {
        // source is already a String, but the "" prefix still makes a null source arrive as the
        // text "null" rather than as a null value.
        Map params = new HashMap<>(1);
        params.put("source", "" + source);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqMsgTabFromPush", params);
    }

    /** A local notification was tapped. */
    public static void notificationClick() {
        UmsAgent.onEvent(YYKit.getApp(), "xqNotificationClick");
    }

    /** A push notification was tapped. */
    public static void geTuiNotificationClick() {
        UmsAgent.onEvent(YYKit.getApp(), "xqGeTuiNotificationClick");
    }

    /** A call-select invite was held back on this page. */
    public static void callSelectIntercepted(String touserid, int vip, int type, int page) {
        // Each of the four values is turned into text with a "" prefix. A null touserid therefore
        // becomes "null", and vip, type and page become decimal text.
        Map params = new HashMap<>(4);
        params.put("touserid", "" + touserid);
        params.put("vip", "" + vip);
        params.put("type", "" + type);
        params.put("page", "" + page);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqCallSelectIntercepted", params);
    }

    /** An incoming call was held back for this reason. */
    public static void callInIntercepted(int reason, int type, String touserid, int vip) {
        // Same shape as callSelectIntercepted but with reason in place of page. touserid is
        // prefixed with "" as well, so null becomes "null".
        Map params = new HashMap<>(4);
        params.put("reason", "" + reason);
        params.put("type", "" + type);
        params.put("touserid", "" + touserid);
        params.put("vip", "" + vip);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqCallInIntercepted", params);
    }

    /** The page that was on top when an incoming call was held back. */
    public static void callInInterceptedPage(String page, String touserid) {
        // Both arguments are Strings, and each is prefixed with "" so that a null page or touserid
        // reaches the report as the text "null".
        Map params = new HashMap<>(2);
        params.put("page", "" + page);
        params.put("touserid", "" + touserid);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqCallInInterceptedPage", params);
    }

    /** A step of a voice line with the caller, the channel, the line's state and the caller's sex. */
    public static void audioLineLog(int code, String fromUid, String channelId, int status, int fromSex, String uniqueId) {
        // Each of the six values is written as text under lower-case keys. The seven-argument
        // audioLineLog overload further down reports a different event, "audioLineLog", with its
        // own keys, so callers choose the event by the number of arguments.
        Map params = new HashMap<>(6);
        params.put("code", "" + code);
        params.put("fromuid", "" + fromUid);
        params.put("channelid", "" + channelId);
        params.put("status", "" + status);
        params.put("fromsex", "" + fromSex);
        params.put("uniqueid", "" + uniqueId);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqAudioLineLog", params);
    }

    /** The say-hi privilege dialog: shown (0) or closed (2). */
    public static void trackManSayHiEmpower(int type) {
        // type goes in as decimal text. The documented values 0 and 2 arrive as "0" and "2".
        Map params = new HashMap<>(1);
        params.put("type", "" + type);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqManSayHiEmpower", params);
    }

    /**
     * The parameter named from is sent under the key "source", so reports keyed on source carry
     * this value. way is sent under its own name.
     */
    public static void trackXqPayWay(int way, int from) {
        Map params = new HashMap<>(2);
        params.put("way", "" + way);
        params.put("source", "" + from);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqPayWay", params);
    }

    /**
     * Uses sendEventParams. taskid goes in without conversion, so a null taskid stays a null value
     * in the map instead of the text "null".
     */
    public static void trackXqRookieMsgFinish(String taskid) {
        HashMap<String, String> params = new HashMap<>(2);
        params.put("taskid", taskid);
        sendEventParams("xqRookieMsgFinish", params);
    }

    /**
     * The raw HashMap stores type as a boxed Integer and touserid as given. The raw type lets this
     * map be passed where Map<String, String> is expected. content is added only when
     * TextUtils.isEmpty is false, so null and "" both leave the key out. Example: (1, "42", "")
     * sends only type and touserid.
     */
    public static void trackXqStudentInfoWinShow(int type, String touserid, String content) {
        HashMap params = new HashMap<>(3);
        params.put("type", type);
        params.put("touserid", touserid);
        if (!TextUtils.isEmpty(content)) {
            params.put("content", content);
        }
        sendEventParams("xqStudentInfoWinShow", params);
    }

    /**
     * source is converted with String.valueOf, so 5 becomes "5". The map goes straight to
     * UmsAgent.
     */
    public static void trackXqVoiceMatchClick(int source) {
        HashMap<String, String> params = new HashMap<>(1);
        params.put("source", String.valueOf(source));
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqVoiceMatchClick", params);
    }

    public static void trackXq100QAInvitePopupCloseClick() {
        UmsAgent.onEvent(YYKit.getApp(), "xq100QAInvitePopupCloseClick");
    }

    /**
     * Both ints are sent as decimal text under their parameter names. The map starts at the
     * default capacity and holds both entries.
     */
    public static void trackXqAuthorizationRecord(int videoauthorizationa, int voiceauthorizationa) {
        HashMap<String, String> params = new HashMap<>();
        params.put("videoauthorizationa", String.valueOf(videoauthorizationa));
        params.put("voiceauthorizationa", String.valueOf(voiceauthorizationa));
        sendEventParams("xqAuthorizationRecord", params);
    }

    public static void trackXqClickBirthday() {
        UmsAgent.onEvent(YYKit.getApp(), "xqClickBirthday");
    }

    public static void trackXqClickPlayWithHer() {
        UmsAgent.onEvent(YYKit.getApp(), "xqClickPlayWithHer");
    }

    public static void trackXqDlFfydiconClick() {
        UmsAgent.onEvent(YYKit.getApp(), "xqDlFfydiconClick");
    }

    /**
     * Same single-source shape as trackXqFlzxLjlydtcClick, but with its own event name.
     */
    public static void trackXqFlzxLjlydtcShow(int source) {
        HashMap<String, String> params = new HashMap<>();
        params.put("source", String.valueOf(source));
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqFlzxLjlydtcShow", params);
    }

    /**
     * type is stored as a boxed Integer, because the raw map takes any value. It reaches
     * sendEventParams through the raw-to-generic conversion.
     */
    public static void trackXqHiMsgWinShow(int type) {
        HashMap params = new HashMap<>(1);
        params.put("type", type);
        sendEventParams("xqHiMsgWinShow", params);
    }

    public static void trackXqMemberfindClick() {
        UmsAgent.onEvent(YYKit.getApp(), "xqMemberfindClick");
    }

    /**
     * touserid, msgtype and dramaid are each added only when they are non-empty. source is always
     * sent. Example: ("123", "", null, 2) sends {touserid: "123", source: "2"}.
     */
    public static void trackXqPaysuccess(String touserid, String msgtype, String dramaid, int source) {
        Map params = new HashMap<>(4);
        if (!TextUtils.isEmpty(touserid)) {
            params.put("touserid", touserid);
        }
        if (!TextUtils.isEmpty(msgtype)) {
            params.put("msgtype", msgtype);
        }
        if (!TextUtils.isEmpty(dramaid)) {
            params.put("dramaid", dramaid);
        }
        params.put("source", "" + source);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqPaysuccess", params);
    }

    /**
     * content goes in unchanged, so a null content stays null in the map.
     */
    public static void trackXqSaveAgeClick(String content) {
        HashMap<String, String> params = new HashMap<>(1);
        params.put("content", content);
        sendEventParams("xqSaveAgeClick", params);
    }

    /**
     * Both Strings are stored as given, and a null value is kept as null.
     */
    public static void trackXqSubmitApplyJoinReason(String source, String familyid) {
        HashMap<String, String> params = new HashMap<>();
        params.put("source", source);
        params.put("familyid", familyid);
        sendEventParams("xqSubmitApplyJoinReason", params);
    }

    /**
     * Through the raw map, step, source and vip are stored as boxed Integers and touserid as
     * given. The constructor argument of 1 only sets the starting table size, and the map still
     * grows to hold all four entries.
     */
    public static void trackXqVoiceMatchid(int step, int source, String touserid, int vip) {
        HashMap params = new HashMap<>(1);
        params.put("step", step);
        params.put("source", source);
        params.put("touserid", touserid);
        params.put("vip", vip);
        sendEventParams("xqVoiceMatchid", params);
    }

    /**
     * The parameter called type is sent under the key "qaavailable". The "" prefix makes a null
     * arrive as "null".
     */
    public static void trackXq100QAListPageView(String type) {
        Map params = new HashMap<>();
        params.put("qaavailable", "" + type);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xq100QAListPageView", params);
    }

    /**
     * type is stored as a boxed Integer in the raw map before it goes to sendEventParams.
     */
    public static void trackXqAutoPickupFloatClick(int type) {
        HashMap params = new HashMap<>(1);
        params.put("type", type);
        sendEventParams("xqAutoPickupFloatClick", params);
    }

    /**
     * gender is worked out from UserUtil.isMan() at call time: "1" for a man and "2" otherwise.
     * touserid goes in as given.
     */
    public static void trackXqClickCall(String touserid) {
        Map<String, String> params = new HashMap<>(1);
        params.put("gender", UserUtil.isMan() ? "1" : "2");
        params.put("touserid", touserid);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqClickCall", params);
    }

    /**
     * Reports the same event name as trackXqClickPlayWithHer, but with a map that holds touserid.
     * The no-argument version goes through UmsAgent.onEvent without a map.
     */
    public static void trackXqClickPlayWithHerUser(String touserid) {
        Map<String, String> params = new HashMap<>();
        params.put("touserid", touserid);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqClickPlayWithHer", params);
    }

    /**
     * flow and operate are stored unchanged. The starting capacity of 3 is only a sizing hint.
     */
    public static void trackXqDoNotGoDialog(String flow, String operate) {
        HashMap<String, String> params = new HashMap<>(3);
        params.put("flow", flow);
        params.put("operate", operate);
        sendEventParams("xqDoNotGoDialog", params);
    }

    public static void trackXqFlzxLoginRedbagClick() {
        UmsAgent.onEvent(YYKit.getApp(), "xqFlzxLoginRedbagClick");
    }

    /**
     * Reports under "xqHiSwitchClick", the same event name that trackXqHiSwitchClick uses. This
     * method stores type as a boxed Integer under "type", while that one sends text under
     * "openStatus".
     */
    public static void trackXqSwitchClick(int type) {
        HashMap params = new HashMap<>(1);
        params.put("type", type);
        sendEventParams("xqHiSwitchClick", params);
    }

    /**
     * source is sent as decimal text through a direct onEventWithParams call.
     */
    public static void trackXqMembermission(int source) {
        Map params = new HashMap<>(1);
        params.put("source", "" + source);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqMembermission", params);
    }

    /**
     * Only touserid, matchvalue and pattern are always present. The six text fields are added only
     * when non-empty, and giftscord only when it is not negative.
     */
    public static void trackXqPeachSuccessInfo(String touserid, String askid, String title, String askcontent, String txtcontent,
            String recordingurl, String content, int matchvalue, int giftscord, String heartid) {
        Map params = new HashMap<>(10);
        params.put("touserid", touserid);
        if (!TextUtils.isEmpty(askid)) {
            params.put("askid", askid);
        }
        if (!TextUtils.isEmpty(heartid)) {
            params.put("heartid", heartid);
        }
        if (!TextUtils.isEmpty(title)) {
            params.put("title", title);
        }
        if (!TextUtils.isEmpty(askcontent)) {
            params.put("askcontent", askcontent);
        }
        if (!TextUtils.isEmpty(txtcontent)) {
            params.put("txtcontent", txtcontent);
        }
        if (!TextUtils.isEmpty(recordingurl)) {
            params.put("recordingurl", recordingurl);
        }
        if (!TextUtils.isEmpty(content)) {
            params.put("content", content);
        }
        // A negative giftscord leaves the key out. Example: -1 sends no giftscord entry, while 0
        // sends "0".
        if (giftscord >= 0) {
            params.put("giftscord", "" + giftscord);
        }
        params.put("matchvalue", "" + matchvalue);
        // Reads the role mode of UserUtil.getUser() when the event is sent, so a user object must
        // be available at this point, or the getRoleMode() call fails.
        params.put("pattern", "" + UserUtil.getUser().getRoleMode());
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqPeachSuccessInfo", params);
    }

    /**
     * num is sent as decimal text. The map is raw and starts at the default capacity.
     */
    public static void trackXqSayhiFemale(int num) {
        Map params = new HashMap<>();
        params.put("num", "" + num);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqSayhiFemale", params);
    }

    /**
     * duration is a long and is written with String.valueOf, so large values are not cut down.
     * Example: 120000 becomes "120000".
     */
    public static void trackXqTalkPageStayTime(String touserid, long duration) {
        HashMap<String, String> params = new HashMap<>();
        params.put("touserid", touserid);
        params.put("duration", String.valueOf(duration));
        sendEventParams("xqTalkPageStayTime", params);
    }

    /**
     * touserid arrives as a long and is sent as its decimal text.
     */
    public static void trackXqVoiceSignLike(long touserid) {
        HashMap<String, String> params = new HashMap<>();
        params.put("touserid", String.valueOf(touserid));
        sendEventParams("xqVoiceSignLike", params);
    }

    /**
     * type is sent as text through a direct UmsAgent call.
     */
    public static void trackXq100QAMaleDone(int type) {
        Map params = new HashMap<>(1);
        params.put("type", "" + type);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xq100QAMaleDone", params);
    }

    public static void trackXqAvatarUploadFromFresherGuild() {
        UmsAgent.onEvent(YYKit.getApp(), "xqAvatarUploadFromFresherGuild");
    }

    /**
     * user is "1" when UserUtil.isVip() is true and "0" otherwise, read at call time. tousersex is
     * sent as decimal text and touserid as given.
     */
    public static void trackXqClickChatHelper(String touserid, int tousersex) {
        Map params = new HashMap<>(1);
        params.put("touserid", touserid);
        params.put("tousersex", "" + tousersex);
        params.put("user", UserUtil.isVip() ? "1" : "0");
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqClickChatHelper", params);
    }

    /**
     * source is sent as decimal text.
     */
    public static void trackXqClickPublishDynamic(int source) {
        Map params = new HashMap<>();
        params.put("source", "" + source);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqClickPublishDynamic", params);
    }

    /**
     * type goes in through String.valueOf and then through sendEventParams.
     */
    public static void trackXqDynamicRemindChoose(int type) {
        HashMap<String, String> params = new HashMap<>(1);
        params.put("type", String.valueOf(type));
        sendEventParams("xqDynamicRemindChoose", params);
    }

    /**
     * A single source value, sent as text straight to UmsAgent.
     */
    public static void trackXqFlzxQdtodongtaiClick(int source) {
        HashMap<String, String> params = new HashMap<>();
        params.put("source", String.valueOf(source));
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqFlzxQdtodongtaiClick", params);
    }

    /**
     * The parameter resource is sent under the key "resource" as decimal text.
     */
    public static void trackXqHomepagePulldown(int resource) {
        Map params = new HashMap<>(2);
        params.put("resource", "" + resource);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqHomepagePulldown", params);
    }

    /**
     * Sent through onEvent(String), so UmsAgent gets an empty map.
     */
    public static void trackXqMengxinClick() {
        new HashMap<>(1);
        onEvent("xqMengxinClick");
    }

    /**
     * type and stat go into the raw map as boxed Integers, not text.
     */
    public static void trackXqPermissionDenied(int type, int stat) {
        HashMap params = new HashMap<>(2);
        params.put("type", type);
        params.put("stat", stat);
        sendEventParams("xqPermissionDenied", params);
    }

    public static void trackXqScmbQuedingscClick() {
        UmsAgent.onEvent(YYKit.getApp(), "xqScmbQuedingscClick");
    }

    /**
     * source and type are stored as boxed Integers and touserid as given. content is added only
     * when TextUtils.isEmpty is false, so null or "" leaves the key out.
     */
    public static void trackXqTeacherGiftSendWinShow(int source, int type, String touserid, String content) {
        HashMap params = new HashMap<>(4);
        params.put("source", source);
        params.put("type", type);
        params.put("touserid", touserid);
        if (!TextUtils.isEmpty(content)) {
            params.put("content", content);
        }
        sendEventParams("xqTeacherGiftSendWinShow", params);
    }

    /**
     * Both ints are converted with String.valueOf before sendEventParams.
     */
    public static void trackXqVoiceSignPlay(int type, int source) {
        HashMap<String, String> params = new HashMap<>();
        params.put("type", String.valueOf(type));
        params.put("source", String.valueOf(source));
        sendEventParams("xqVoiceSignPlay", params);
    }

    /**
     * The "" prefix turns a null questionid into the text "null".
     */
    public static void trackXq100QAQuestion(String questionid) {
        Map params = new HashMap<>(1);
        params.put("questionid", "" + questionid);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xq100QAQuestion", params);
    }

    /**
     * type is sent as decimal text.
     */
    public static void trackXqBankCheckFormHandle(int type) {
        Map params = new HashMap<>();
        params.put("type", "" + type);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqBankCheckFormHandle", params);
    }

    /**
     * type and member are stored as boxed Integers in the raw map, and touserid as given.
     */
    public static void trackXqClickChooseWin(int type, String touserid, int member) {
        HashMap params = new HashMap<>(3);
        params.put("type", type);
        params.put("touserid", touserid);
        params.put("member", member);
        sendEventParams("xqClickChooseWin", params);
    }

    public static void trackXqClickPush() {
        UmsAgent.onEvent(YYKit.getApp(), "xqClickPush");
    }

    /**
     * Sends a new empty map through sendEventParams. This has the same effect as onEvent(String)
     * with this name.
     */
    public static void trackXqEarnMoneyClick() {
        sendEventParams("xqEarnMoneyClick", new HashMap<>(1));
    }

    public static void trackXqFlzxQdtodongtaiShow(int source) {
        HashMap<String, String> params = new HashMap<>();
        params.put("source", String.valueOf(source));
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqFlzxQdtodongtaiShow", params);
    }

    /**
     * Reports through onEvent(String), which sends an empty map.
     */
    public static void trackXqHotTopicMoreClick() {
        onEvent("xqHotTopicMoreClick");
    }

    public static void trackXqMengxinShow() {
        new HashMap<>(1);
        onEvent("xqMengxinShow");
    }

    public static void trackXqPipeiClicks() {
        UmsAgent.onEvent(YYKit.getApp(), "xqPipeiClicks");
    }

    public static void trackXqScmbShangchuanClick() {
        UmsAgent.onEvent(YYKit.getApp(), "xqScmbShangchuanClick");
    }

    /**
     * type is stored as a boxed Integer and touserid unchanged.
     */
    public static void trackXqTeacherInfoWinShow(int type, String touserid) {
        HashMap params = new HashMap<>(2);
        params.put("type", type);
        params.put("touserid", touserid);
        sendEventParams("xqTeacherInfoWinShow", params);
    }

    /**
     * Returns before building anything when UserUtil.isMan() is true, so only users who are not
     * men produce this event. Example: for a man the call sends nothing.
     */
    public static void trackXqVoiceVedioFlowAceept(int accept) {
        if (UserUtil.isMan()) {
            return;
        }
        // accept goes out as decimal text, so 1 becomes "1".
        HashMap<String, String> params = new HashMap<>();
        params.put("accept", String.valueOf(accept));
        sendEventParams("xqVoiceVedioFlowAceept", params);
    }

    /**
     * qanumber is sent as decimal text.
     */
    public static void trackXq100QAQuestionClick(int qanumber) {
        Map params = new HashMap<>(1);
        params.put("qanumber", "" + qanumber);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xq100QAQuestionClick", params);
    }

    public static void trackXqBankNotEnoughPointHandle(int type) {
        Map params = new HashMap<>();
        params.put("type", "" + type);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqBankNotEnoughPointHandle", params);
    }

    /**
     * Sends an empty map through sendEventParams.
     */
    public static void trackXqClickCloseGoTolikeUPageButton() {
        sendEventParams("xqClickCloseGoTolikeUPageButton", new HashMap<>(1));
    }

    public static void trackXqClickReceivedFavorableRate() {
        UmsAgent.onEvent(YYKit.getApp(), "xqClickReceivedFavorableRate");
    }

    /**
     * An empty map through sendEventParams, the same pattern as trackXqEarnMoneyClick.
     */
    public static void trackXqEarnMoneyShow() {
        sendEventParams("xqEarnMoneyShow", new HashMap<>(1));
    }

    public static void trackXqFlzxQtxClick() {
        UmsAgent.onEvent(YYKit.getApp(), "xqFlzxQtxClick");
    }

    /**
     * chatRoomType is sent under the key "type" as text, and familyid is sent as given.
     */
    public static void trackXqInCallMeMessagePage(String familyid, int chatRoomType) {
        HashMap<String, String> params = new HashMap<>();
        params.put("type", String.valueOf(chatRoomType));
        params.put("familyid", familyid);
        sendEventParams("xqInCallMeMessagePage", params);
    }

    /**
     * Forwards to trackXqMessageBox with the fixed source "0", so every call here reports {souce:
     * "0"}.
     */
    public static void trackXqMessageBoxDefault() {
        trackXqMessageBox("0");
    }

    public static void trackXqPipeiShow() {
        UmsAgent.onEvent(YYKit.getApp(), "xqPipeiShow");
    }

    public static void trackXqScmbShow() {
        UmsAgent.onEvent(YYKit.getApp(), "xqScmbShow");
    }

    /**
     * themeid and maleid are stored unchanged.
     */
    public static void trackXqThemeCardClick(String themeid, String maleid) {
        HashMap<String, String> params = new HashMap<>(2);
        params.put("themeid", themeid);
        params.put("maleid", maleid);
        sendEventParams("xqThemeCardClick", params);
    }

    /**
     * type is sent as text straight to UmsAgent.
     */
    public static void trackXqWantToChatPagesInterceptBulletWindowClick(int type) {
        Map params = new HashMap<>();
        params.put("type", "" + type);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqWantToChatPagesInterceptBulletWindowClick", params);
    }

    public static void trackXq100QARankClick() {
        UmsAgent.onEvent(YYKit.getApp(), "xq100QARankClick");
    }

    /**
     * type is sent as decimal text.
     */
    public static void trackXqBankValiIdcardHandle(int type) {
        Map params = new HashMap<>();
        params.put("type", "" + type);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqBankValiIdcardHandle", params);
    }

    /**
     * The "" prefix makes a null touserid arrive as the text "null".
     */
    public static void trackXqClickCommunicateBtn(String touserid) {
        Map params = new HashMap<>();
        params.put("touserid", "" + touserid);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqClickCommunicateBtn", params);
    }

    public static void trackXqClickRecentVisitors() {
        UmsAgent.onEvent(YYKit.getApp(), "xqClickRecentVisitors");
    }

    /**
     * source is sent through String.valueOf.
     */
    public static void trackXqEnterLive(int source) {
        HashMap<String, String> params = new HashMap<>();
        params.put("source", String.valueOf(source));
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqEnterLive", params);
    }

    public static void trackXqFlzxRedbagClick() {
        UmsAgent.onEvent(YYKit.getApp(), "xqFlzxRedbagClick");
    }

    /**
     * All three Strings are stored unchanged, so any of them may be null in the map.
     */
    public static void trackXqInFamilyChatRoom(String familyid, String source, String istourist) {
        HashMap<String, String> params = new HashMap<>();
        params.put("familyid", familyid);
        params.put("source", source);
        params.put("istourist", istourist);
        sendEventParams("xqInFamilyChatRoom", params);
    }

    /**
     * Called by trackXqMessageBoxDefault with "0". Other callers pass their own text, which is
     * stored unchanged, and a null stays null.
     */
    public static void trackXqMessageBox(String souce) {
        Map<String, String> params = new HashMap<>();
        params.put("souce", souce);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqMessageBox", params);
    }

    /**
     * type is sent as decimal text through sendEventParams.
     */
    public static void trackXqPlarformVideoPopUpClick(int type) {
        HashMap<String, String> params = new HashMap<>();
        params.put("type", String.valueOf(type));
        sendEventParams("xqPlarformVideoPopUpClick", params);
    }

    /**
     * type is already a String and is stored as given, together with touserid.
     */
    public static void trackXqSecretChatClick(String type, String touserid) {
        HashMap<String, String> params = new HashMap<>(4);
        params.put("type", type);
        params.put("touserid", touserid);
        sendEventParams("xqSecretChatClick", params);
    }

    /**
     * Same two keys as trackXqThemeCardClick, reported under a different event name.
     */
    public static void trackXqThemeCardPushGet(String themeid, String maleid) {
        HashMap<String, String> params = new HashMap<>(2);
        params.put("themeid", themeid);
        params.put("maleid", maleid);
        sendEventParams("xqThemeCardPushGet", params);
    }

    public static void trackXqWdmbShow() {
        UmsAgent.onEvent(YYKit.getApp(), "xqWdmbShow");
    }

    public static void trackXq100QARankPageView() {
        UmsAgent.onEvent(YYKit.getApp(), "xq100QARankPageView");
    }

    /**
     * Passes an empty map straight to UmsAgent.onEventWithParams.
     */
    public static void trackXqBeFollowlist() {
        HashMap<String, String> params = new HashMap<>();
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqBeFollowlist", params);
    }

    public static void trackXqClickConsider() {
        UmsAgent.onEvent(YYKit.getApp(), "xqClickConsider");
    }

    public static void trackXqClickRecommendBtn() {
        UmsAgent.onEvent(YYKit.getApp(), "xqClickRecommendBtn");
    }

    /**
     * source is sent as decimal text. The starting capacity of 2 is only a sizing hint.
     */
    public static void trackXqEnterNoviceTask(int source) {
        Map params = new HashMap<>(2);
        params.put("source", "" + source);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqEnterNoviceTask", params);
    }

    public static void trackXqFlzxRkiconClick() {
        UmsAgent.onEvent(YYKit.getApp(), "xqFlzxRkiconClick");
    }

    /**
     * Does nothing when chat is null. Otherwise seven fields are read from the Chat object.
     */
    public static void trackXqInsertMsg(Chat chat) {
        if (chat == null) {
            return;
        }
        HashMap<String, String> params = new HashMap<>(7);
        params.put("fromid", chat.getFrom());
        params.put("toid", chat.getToUser());
        // The sex value is converted with String.valueOf, so a numeric sex of 1 becomes "1".
        params.put("fromsex", String.valueOf(chat.getSex()));
        params.put("msgid", chat.getMsgId());
        params.put("msgtype", chat.getType());
        params.put("ctime", String.valueOf(chat.getCTime()));
        // strategictype is read by ChatUtils.getJsonString from the message's ext, under the key
        // "msgtype".
        params.put("strategictype", ChatUtils.getJsonString(chat.getExt(), "msgtype"));
        sendEventParams("xqInsertMsg", params);
    }

    /**
     * position is stored as a boxed Integer in the raw map.
     */
    public static void trackXqMessageClick(int position) {
        HashMap params = new HashMap<>(1);
        params.put("position", position);
        sendEventParams("xqMessageClick", params);
    }

    public static void trackXqPretendingLoversClick() {
        UmsAgent.onEvent(YYKit.getApp(), "xqPretendingLoversClick");
    }

    /**
     * touserid is stored as given. The starting capacity of 4 is only a sizing hint.
     */
    public static void trackXqSecretChatShow(String touserid) {
        HashMap<String, String> params = new HashMap<>(4);
        params.put("touserid", touserid);
        sendEventParams("xqSecretChatShow", params);
    }

    /**
     * Same keys as trackXqThemeCardClick and trackXqThemeCardPushGet, reported under a third event
     * name.
     */
    public static void trackXqThemeCardShow(String themeid, String maleid) {
        HashMap<String, String> params = new HashMap<>(2);
        params.put("themeid", themeid);
        params.put("maleid", maleid);
        sendEventParams("xqThemeCardShow", params);
    }

    /**
     * source and num are both sent as decimal text.
     */
    public static void trackXqWdmbTijiaoClick(int source, int num) {
        Map params = new HashMap<>(2);
        params.put("source", "" + source);
        params.put("num", "" + num);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqWdmbTijiaoClick", params);
    }

    public static void trackXq100QASpaceGuideClick() {
        UmsAgent.onEvent(YYKit.getApp(), "xq100QASpaceGuideClick");
    }

    public static void trackXqBenefitsCentersFromFresherGuild() {
        UmsAgent.onEvent(YYKit.getApp(), "xqBenefitsCentersFromFresherGuild");
    }

    /**
     * The "" prefix turns a null touserid into "null".
     */
    public static void trackXqClickDynamicBtn(String touserid) {
        Map params = new HashMap<>();
        params.put("touserid", "" + touserid);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqClickDynamicBtn", params);
    }

    public static void trackXqClickRecommendClose() {
        UmsAgent.onEvent(YYKit.getApp(), "xqClickRecommendClose");
    }

    /**
     * type is stored as a boxed Integer and touserid unchanged.
     */
    public static void trackXqEvaluateOperate(String touserid, int type) {
        HashMap params = new HashMap<>(1);
        params.put("type", type);
        params.put("touserid", touserid);
        sendEventParams("xqEvaluateOperate", params);
    }

    /**
     * source is sent as decimal text.
     */
    public static void trackXqFlzxShow(int source) {
        Map params = new HashMap<>(1);
        params.put("source", "" + source);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqFlzxShow", params);
    }

    /**
     * toUserId is stored unchanged under a camel-case key.
     */
    public static void trackXqInstantCallBack(String toUserId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("toUserId", toUserId);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqInstantCallBack", params);
    }

    /**
     * tousersex and helpertype are sent as decimal text and touserid as given. The map grows past
     * its starting capacity of 1.
     */
    public static void trackXqMessageDetail(String touserid, int tousersex, int helpertype) {
        Map params = new HashMap<>(1);
        params.put("touserid", touserid);
        params.put("tousersex", "" + tousersex);
        params.put("helpertype", "" + helpertype);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqMessageDetail", params);
    }

    public static void trackXqPretendingLoversShow() {
        UmsAgent.onEvent(YYKit.getApp(), "xqPretendingLoversShow");
    }

    /**
     * The parameter Activityid is sent under the lower-case key "activityid" as decimal text.
     */
    public static void trackXqSeeHuoDongYe(int Activityid) {
        Map params = new HashMap<>();
        params.put("activityid", "" + Activityid);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqSeeHuoDongYe", params);
    }

    public static void trackXqTimeMoneyOpen() {
        UmsAgent.onEvent(YYKit.getApp(), "xqTimeMoneyOpen");
    }

    /**
     * Even though the map is raw, operation is turned into text with the "" prefix, so it arrives
     * as a String. touserid is stored as given.
     */
    public static void trackXqWechatCardClick(int operation, String touserid) {
        HashMap params = new HashMap<>(2);
        params.put("operation", "" + operation);
        params.put("touserid", touserid);
        sendEventParams("xqWechatCardClick", params);
    }

    public static void trackXq100QASpaceGuideShow() {
        UmsAgent.onEvent(YYKit.getApp(), "xq100QASpaceGuideShow");
    }

    /**
     * type goes through String.valueOf before sendEventParams.
     */
    public static void trackXqBlindBoxPages(int type) {
        HashMap<String, String> params = new HashMap<>(1);
        params.put("type", String.valueOf(type));
        sendEventParams("xqBlindBoxPages", params);
    }

    public static void trackXqClickEditingPersonalData() {
        UmsAgent.onEvent(YYKit.getApp(), "xqClickEditingPersonalData");
    }

    public static void trackXqClickRegion() {
        UmsAgent.onEvent(YYKit.getApp(), "xqClickRegion");
    }

    /**
     * touserid is stored unchanged.
     */
    public static void trackXqEvaluatePopup(String touserid) {
        Map<String, String> params = new HashMap<>(1);
        params.put("touserid", touserid);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqEvaluatePopup", params);
    }

    public static void trackXqFlzxXdxhClick() {
        UmsAgent.onEvent(YYKit.getApp(), "xqFlzxXdxhClick");
    }

    /**
     * toUserId is stored unchanged under a camel-case key.
     */
    public static void trackXqInstantCallClick(String toUserId) {
        HashMap<String, String> params = new HashMap<>(1);
        params.put("toUserId", toUserId);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqInstantCallClick", params);
    }

    /**
     * source is sent as decimal text through sendEventParams.
     */
    public static void trackXqMessageNoReadDialog(int source) {
        HashMap<String, String> params = new HashMap<>(1);
        params.put("source", String.valueOf(source));
        sendEventParams("xqMessageNoReadDialog", params);
    }

    /**
     * type is already a String, so String.valueOf only changes a null into the text "null". state
     * is sent as decimal text.
     */
    public static void trackXqPrivacySwitch(String type, int state) {
        HashMap<String, String> params = new HashMap<>();
        params.put("type", String.valueOf(type));
        params.put("state", String.valueOf(state));
        sendEventParams("xqPrivacySwitch", params);
    }

    /**
     * type is sent as text.
     */
    public static void trackXqSendGiftHit(int type) {
        HashMap<String, String> params = new HashMap<>(1);
        params.put("type", String.valueOf(type));
        sendEventParams("xqSendGiftHit", params);
    }

    public static void trackXqTipsClick() {
        UmsAgent.onEvent(YYKit.getApp(), "xqTipsClick");
    }

    public static void trackXqWelcomeCardShow() {
        UmsAgent.onEvent(YYKit.getApp(), "xqWelcomeCardShow");
    }

    /**
     * femaleuserid is stored unchanged, so null stays null.
     */
    public static void trackXq100QATimeupPopupLeaveClick(String femaleuserid) {
        Map<String, String> params = new HashMap<>(1);
        params.put("femaleuserid", femaleuserid);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xq100QATimeupPopupLeaveClick", params);
    }

    /**
     * Sent through onEvent(String) with an empty map.
     */
    public static void trackXqBlindDate() {
        onEvent("xqBlindDate");
    }

    /**
     * type is stored as a boxed Integer in the raw map.
     */
    public static void trackXqClickExpirePop(int type) {
        HashMap params = new HashMap<>(1);
        params.put("type", type);
        sendEventParams("xqClickExpirePop", params);
    }

    /**
     * Passes an empty map directly to UmsAgent.
     */
    public static void trackXqClickRegistrationStationPopup() {
        HashMap<String, String> params = new HashMap<>(2);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqClickRegistrationStationPopup", params);
    }

    /**
     * type is sent as decimal text through sendEventParams.
     */
    public static void trackXqFClickSubmitVideo(int type) {
        HashMap<String, String> params = new HashMap<>(1);
        params.put("type", String.valueOf(type));
        sendEventParams("xqFClickSubmitVideo", params);
    }

    public static void trackXqFlzxdatiClick() {
        UmsAgent.onEvent(YYKit.getApp(), "xqFlzxdatiClick");
    }

    /**
     * touserid is a long and is sent as its decimal text.
     */
    public static void trackXqInstantClick(long touserid) {
        HashMap<String, String> params = new HashMap<>();
        params.put("touserid", String.valueOf(touserid));
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqInstantClick", params);
    }

    /**
     * source is sent as decimal text.
     */
    public static void trackXqMobileInterceptTime(int source) {
        Map params = new HashMap<>();
        params.put("source", "" + source);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqMobileInterceptTime", params);
    }

    /**
     * status is sent as decimal text. The "" prefix makes a null touserid arrive as "null".
     */
    public static void trackXqPrivateLetterCursor(int status, String touserid) {
        Map params = new HashMap<>(2);
        params.put("status", "" + status);
        params.put("touserid", "" + touserid);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqPrivateLetterCursor", params);
    }

    /**
     * Both counts and type are sent as decimal text, and familyid as given.
     */
    public static void trackXqSendRedEnvelopesBtnClick(int stonenum, int redenvelopesnum, int type, String familyid) {
        HashMap<String, String> params = new HashMap<>(4);
        params.put("stonenum", String.valueOf(stonenum));
        params.put("redenvelopesnum", String.valueOf(redenvelopesnum));
        params.put("type", String.valueOf(type));
        params.put("familyid", familyid);
        sendEventParams("xqSendRedEnvelopesBtnClick", params);
    }

    public static void trackXqTipsShow() {
        UmsAgent.onEvent(YYKit.getApp(), "xqTipsShow");
    }

    /**
     * type is sent as decimal text.
     */
    public static void trackXqWelfareValueClick(int type) {
        Map params = new HashMap<>(1);
        params.put("type", "" + type);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqWelfareValueClick", params);
    }

    /**
     * Sends "xq100QATipsClick" with no map. trackXq100QATipsClick reports the same name with an
     * empty map.
     */
    public static void trackXqQATipsClick() {
        UmsAgent.onEvent(YYKit.getApp(), "xq100QATipsClick");
    }

    public static void trackXqBroadcastClick() {
        UmsAgent.onEvent(YYKit.getApp(), "xqBroadcastClick");
    }

    /**
     * source is sent as decimal text.
     */
    public static void trackXqClickFavorableRateEntrance(int source) {
        Map params = new HashMap<>(1);
        params.put("source", "" + source);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqClickFavorableRateEntrance", params);
    }

    /**
     * source is sent as decimal text.
     */
    public static void trackXqClickResendCaptcha(int source) {
        Map params = new HashMap<>();
        params.put("source", "" + source);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqClickResendCaptcha", params);
    }

    /**
     * groupid is stored as given. source becomes text, and userid is read from UserUtil.getUid()
     * at call time and turned into text.
     */
    public static void trackXqFCollectAlertAgreeClick(String groupid, int source) {
        HashMap params = new HashMap<>(1);
        params.put("groupid", groupid);
        params.put("source", "" + source);
        params.put("userid", "" + UserUtil.getUid());
        sendEventParams("xqFCollectAlertAgreeClick", params);
    }

    public static void trackXqFlzxguizeClick() {
        UmsAgent.onEvent(YYKit.getApp(), "xqFlzxguizeClick");
    }

    public static void trackXqInstantPopup() {
        UmsAgent.onEvent(YYKit.getApp(), "xqInstantPopup");
    }

    public static void trackXqMomPublNotiCloseClick() {
        UmsAgent.onEvent(YYKit.getApp(), "xqMomPublNotiCloseClick");
    }

    /**
     * Same two keys and conversions as trackXqPrivateLetterCursor, under a different event name.
     */
    public static void trackXqPrivateLetterFailedMarkClick(int status, String touserid) {
        Map params = new HashMap<>(2);
        params.put("status", "" + status);
        params.put("touserid", "" + touserid);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqPrivateLetterFailedMarkClick", params);
    }

    /**
     * chatRoomType is sent under the key "type" as text, and familyid as given.
     */
    public static void trackXqSendTopMessage(String familyid, int chatRoomType) {
        HashMap<String, String> params = new HashMap<>();
        params.put("type", String.valueOf(chatRoomType));
        params.put("familyid", familyid);
        sendEventParams("xqSendTopMessage", params);
    }

    /**
     * Both ints are sent as decimal text. The map grows past its starting capacity of 1.
     */
    public static void trackXqToDoMessageNoReadDialog(int source, int operate) {
        HashMap<String, String> params = new HashMap<>(1);
        params.put("source", String.valueOf(source));
        params.put("operate", String.valueOf(operate));
        sendEventParams("xqToDoMessageNoReadDialog", params);
    }

    /**
     * The long touserid becomes decimal text through the "" prefix.
     */
    public static void trackXqWhoVisitChatButtonClick(long touserid) {
        Map params = new HashMap<>(1);
        params.put("touserid", "" + touserid);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqWhoVisitChatButtonClick", params);
    }

    /**
     * Sends "xq100QATipsPageView" with no map. trackXq100QATipsPageView reports the same name with
     * an empty map.
     */
    public static void trackXqQATipsPageView() {
        UmsAgent.onEvent(YYKit.getApp(), "xq100QATipsPageView");
    }

    /**
     * giftid is stored as given and type is sent as decimal text.
     */
    public static void trackXqBroadcastShow(String giftid, int type) {
        Map params = new HashMap<>();
        params.put("giftid", giftid);
        params.put("type", "" + type);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqBroadcastShow", params);
    }

    /**
     * type is stored unchanged.
     */
    public static void trackXqClickFilrt(String type) {
        Map<String, String> params = new HashMap<>();
        params.put("type", type);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqClickFilrt", params);
    }

    /**
     * touserid is stored unchanged.
     */
    public static void trackXqClickSayHi(String touserid) {
        Map<String, String> params = new HashMap<>(1);
        params.put("touserid", touserid);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqClickSayHi", params);
    }

    /**
     * Same keys and conversions as trackXqFCollectAlertAgreeClick, with userid again read from
     * UserUtil.getUid() at call time.
     */
    public static void trackXqFCollectAlertCloseClick(String groupid, int source) {
        HashMap params = new HashMap<>(1);
        params.put("groupid", groupid);
        params.put("source", "" + source);
        params.put("userid", "" + UserUtil.getUid());
        sendEventParams("xqFCollectAlertCloseClick", params);
    }

    /**
     * Passes an empty map directly to UmsAgent.
     */
    public static void trackXqFollowFromFlirt() {
        HashMap<String, String> params = new HashMap<>(2);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqFollowFromFlirt", params);
    }

    /**
     * chatRoomType is sent under "type" and operateType under "opttype", both as text.
     */
    public static void trackXqInteractWinOperateRoom(String familyid, int chatRoomType, int operateType) {
        HashMap<String, String> params = new HashMap<>();
        params.put("type", String.valueOf(chatRoomType));
        params.put("familyid", familyid);
        params.put("opttype", String.valueOf(operateType));
        sendEventParams("xqInteractWinOperateRoom", params);
    }

    /**
     * position is stored as a boxed Integer in the raw map.
     */
    public static void trackXqMomentClick(int position) {
        HashMap params = new HashMap<>(1);
        params.put("position", position);
        sendEventParams("xqMomentClick", params);
    }

    /**
     * Same two keys and conversions as trackXqPrivateLetterCursor.
     */
    public static void trackXqPrivateLetterSendClick(int status, String touserid) {
        Map params = new HashMap<>(2);
        params.put("status", "" + status);
        params.put("touserid", "" + touserid);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqPrivateLetterSendClick", params);
    }

    /**
     * Same keys as trackXqSendTopMessage, under a different event name.
     */
    public static void trackXqSendTopMessageShow(String familyid, int chatRoomType) {
        HashMap<String, String> params = new HashMap<>();
        params.put("type", String.valueOf(chatRoomType));
        params.put("familyid", familyid);
        sendEventParams("xqSendTopMessageShow", params);
    }

    public static void trackXqTodayActivityEnterClick() {
        UmsAgent.onEvent(YYKit.getApp(), "xqTodayActivityEnterClick");
    }

    public static void trackXqWodeyeFlzxClick() {
        UmsAgent.onEvent(YYKit.getApp(), "xqWodeyeFlzxClick");
    }

    /**
     * The "" prefix turns a null femaleuserid into "null".
     */
    public static void trackXq100QAUrge(String femaleuserid) {
        Map params = new HashMap<>(1);
        params.put("femaleuserid", "" + femaleuserid);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xq100QAUrge", params);
    }

    /**
     * source is sent as decimal text through sendEventParams.
     */
    public static void trackXqBubbleMsgShow(int source) {
        HashMap<String, String> params = new HashMap<>(1);
        params.put("source", String.valueOf(source));
        sendEventParams("xqBubbleMsgShow", params);
    }

    /**
     * source and touserid are stored unchanged.
     */
    public static void trackXqClickFollow(String source, String touserid) {
        Map<String, String> params = new HashMap<>();
        params.put("source", source);
        params.put("touserid", touserid);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqClickFollow", params);
    }

    public static void trackXqClickSetting() {
        UmsAgent.onEvent(YYKit.getApp(), "xqClickSetting");
    }

    /**
     * Third member of the FCollectAlert group. The keys and conversions are the same, and userid
     * is read at call time.
     */
    public static void trackXqFCollectAlertShow(String groupid, int source) {
        HashMap params = new HashMap<>(1);
        params.put("groupid", groupid);
        params.put("source", "" + source);
        params.put("userid", "" + UserUtil.getUid());
        sendEventParams("xqFCollectAlertShow", params);
    }

    /**
     * Passes an empty map directly to UmsAgent.
     */
    public static void trackXqFollowList() {
        HashMap<String, String> params = new HashMap<>();
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqFollowList", params);
    }

    /**
     * chatRoomType is sent under "type" as text, and familyid as given.
     */
    public static void trackXqInteractWinShowRoom(String familyid, int chatRoomType) {
        HashMap<String, String> params = new HashMap<>();
        params.put("type", String.valueOf(chatRoomType));
        params.put("familyid", familyid);
        sendEventParams("xqInteractWinShowRoom", params);
    }

    /**
     * usertype is stored as a boxed Integer, and the three Strings as given. The constructor
     * argument of 1 only sets the starting size, so all four entries still fit. msgRoundCount
     * further down sends related values as text under another event name.
     */
    public static void trackXqMsgRoundCount(String touserid, int usertype, String frommsgtype, String tomsgtype) {
        HashMap params = new HashMap<>(1);
        params.put("touserid", touserid);
        params.put("usertype", usertype);
        params.put("frommsgtype", frommsgtype);
        params.put("tomsgtype", tomsgtype);
        sendEventParams("xqMsgRoundCount", params);
    }

    /**
     * The long touserid is sent as decimal text.
     */
    public static void trackXqPrivateSpaceClick(long touserid) {
        HashMap<String, String> params = new HashMap<>();
        params.put("touserid", String.valueOf(touserid));
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqPrivateSpaceClick", params);
    }

    /**
     * source is sent as text through sendEventParams.
     */
    public static void trackXqSetPointsPages(int source) {
        HashMap<String, String> params = new HashMap<>(1);
        params.put("source", String.valueOf(source));
        sendEventParams("xqSetPointsPages", params);
    }

    public static void trackXqTodayActivityPageView() {
        UmsAgent.onEvent(YYKit.getApp(), "xqTodayActivityPageView");
    }

    public static void trackXqWodeyeJinrijifenClick() {
        UmsAgent.onEvent(YYKit.getApp(), "xqWodeyeJinrijifenClick");
    }

    /**
     * status is sent as decimal text.
     */
    public static void trackXq100QAVolumeClick(int status) {
        Map params = new HashMap<>();
        params.put("status", "" + status);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xq100QAVolumeClick", params);
    }

    /**
     * source, type and duration go into the raw map as boxed Integers, and toUserId as given.
     */
    public static void trackXqCallDenial(String toUserId, int source, int type, int duration) {
        HashMap params = new HashMap<>(4);
        params.put("toUserId", toUserId);
        params.put("source", source);
        params.put("type", type);
        params.put("duration", duration);
        sendEventParams("xqCallDenial", params);
    }

    public static void trackXqClickFollowPopup() {
        UmsAgent.onEvent(YYKit.getApp(), "xqClickFollowPopup");
    }

    /**
     * sex is sent as decimal text. trackChooseSex further down reports a different event with the
     * same key.
     */
    public static void trackXqClickSex(int sex) {
        Map params = new HashMap<>();
        params.put("sex", "" + sex);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqClickSex", params);
    }

    /**
     * Sent through onEvent(String) with an empty map.
     */
    public static void trackXqFContentAuthClick() {
        onEvent("xqFContentAuthClick");
    }

    public static void trackXqFollowPopup() {
        UmsAgent.onEvent(YYKit.getApp(), "xqFollowPopup");
    }

    /**
     * invideCode is lower-cased with the default locale before it is sent, so "AbC12" becomes
     * "abc12". A null invideCode makes toLowerCase throw NullPointerException, so callers must
     * pass a code. String.valueOf turns a null fromuserdid into "null".
     */
    public static void trackXqInvitationClick(String fromuserdid, int fromuserlevel, int type, String invideCode) {
        HashMap<String, String> params = new HashMap<>(4);
        params.put("fromuserdid", String.valueOf(fromuserdid));
        params.put("fromuserlevel", String.valueOf(fromuserlevel));
        params.put("type", String.valueOf(type));
        params.put("content", invideCode.toLowerCase());
        sendEventParams("xqInvitationClick", params);
    }

    public static void trackXqMyCentre() {
        UmsAgent.onEvent(YYKit.getApp(), "xqMyCentre");
    }

    /**
     * The "" prefix makes a null type arrive as "null".
     */
    public static void trackXqProfileFillingEnterClick(String type) {
        Map params = new HashMap<>(1);
        params.put("type", "" + type);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqProfileFillingEnterClick", params);
    }

    /**
     * The "" prefix makes a null source arrive as "null".
     */
    public static void trackXqShangChuanPhotoClick(String source) {
        Map params = new HashMap<>();
        params.put("source", "" + source);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqShangChuanPhotoClick", params);
    }

    /**
     * Sent through onEvent(String) with an empty map.
     */
    public static void trackXqTopRcmdClick() {
        onEvent("xqTopRcmdClick");
    }

    public static void trackXqWodeyeQvtixianClick() {
        UmsAgent.onEvent(YYKit.getApp(), "xqWodeyeQvtixianClick");
    }

    public static void trackXq100QMyAnswerClick() {
        UmsAgent.onEvent(YYKit.getApp(), "xq100QMyAnswerClick");
    }

    public static void trackXqCallEndClick() {
        onEvent("xqCallEndClick");
    }

    /**
     * The "" prefix turns a null touserid into "null".
     */
    public static void trackXqClickForwardBtn(String touserid) {
        Map params = new HashMap<>();
        params.put("touserid", "" + touserid);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqClickForwardBtn", params);
    }

    public static void trackXqClickSignature() {
        UmsAgent.onEvent(YYKit.getApp(), "xqClickSignature");
    }

    /**
     * All three ints are sent as decimal text.
     */
    public static void trackXqFGiftAlertAcceptClick(int source, int type, int duration) {
        Map params = new HashMap<>(3);
        params.put("source", "" + source);
        params.put("type", "" + type);
        params.put("duration", "" + duration);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqFGiftAlertAcceptClick", params);
    }

    /**
     * Sent through onEvent(String) with an empty map.
     */
    public static void trackXqFollowedClick() {
        onEvent("xqFollowedClick");
    }

    /**
     * source is sent as text through sendEventParams.
     */
    public static void trackXqInvitationFirstPageShow(int source) {
        HashMap<String, String> params = new HashMap<>(1);
        params.put("source", String.valueOf(source));
        sendEventParams("xqInvitationFirstPageShow", params);
    }

    /**
     * source is sent as decimal text.
     */
    public static void trackXqMyFriendShow(int source) {
        HashMap<String, String> params = new HashMap<>(1);
        params.put("source", String.valueOf(source));
        sendEventParams("xqMyFriendShow", params);
    }

    /**
     * Same conversion as trackXqProfileFillingEnterClick, under its own event name.
     */
    public static void trackXqProfileFillingEnterShow(String type) {
        Map params = new HashMap<>(1);
        params.put("type", "" + type);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqProfileFillingEnterShow", params);
    }

    /**
     * toUserId is stored unchanged.
     */
    public static void trackXqShortVideo(String toUserId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("toUserId", toUserId);
        sendEventParams("xqShortVideo", params);
    }

    /**
     * source is sent as decimal text.
     */
    public static void trackXqTopicFeedSource(int source) {
        Map params = new HashMap<>();
        params.put("source", "" + source);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqTopicFeedSource", params);
    }

    public static void trackXqWodeyeWodejifenClick() {
        UmsAgent.onEvent(YYKit.getApp(), "xqWodeyeWodejifenClick");
    }

    public static void trackXq1V1DesignPopup() {
        UmsAgent.onEvent(YYKit.getApp(), "xq1V1DesignPopup");
    }

    /**
     * type and result are stored as boxed Integers in the raw map.
     */
    public static void trackXqCallInviteReply(int type, int result) {
        HashMap params = new HashMap<>(2);
        params.put("type", type);
        params.put("result", result);
        sendEventParams("xqCallInviteReply", params);
    }

    /**
     * fromuserid, msgtype and msgid are stored as given, so nulls stay null. source is sent as
     * decimal text. The map grows past its starting capacity of 3 to hold four entries.
     */
    public static void trackXqClickGetGift(String fromuserid, String msgtype, String msgid, int source) {
        Map params = new HashMap<>(3);
        params.put("fromuserid", fromuserid);
        params.put("msgtype", msgtype);
        params.put("msgid", msgid);
        params.put("source", "" + source);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqClickGetGift", params);
    }

    /**
     * source is sent as decimal text.
     */
    public static void trackXqClickSkip(int source) {
        Map params = new HashMap<>();
        params.put("source", "" + source);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqClickSkip", params);
    }

    /**
     * Both ints are sent as decimal text.
     */
    public static void trackXqFGiftAlertCancelClick(int source, int type) {
        Map params = new HashMap<>(2);
        params.put("source", "" + source);
        params.put("type", "" + type);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqFGiftAlertCancelClick", params);
    }

    public static void trackXqFresherGuildClick() {
        UmsAgent.onEvent(YYKit.getApp(), "xqFresherGuildClick");
    }

    /**
     * userlevel is read from UserUtil.getUser().getGrowLevel() when the event is sent, so a user
     * object must be available. type and source are sent as text.
     */
    public static void trackXqInvitationShare(int type, int source) {
        HashMap<String, String> params = new HashMap<>(2);
        params.put("type", String.valueOf(type));
        params.put("source", String.valueOf(source));
        params.put("userlevel", String.valueOf(UserUtil.getUser().getGrowLevel()));
        sendEventParams("xqInvitationShare", params);
    }

    /**
     * Both ints are converted with String.valueOf.
     */
    public static void trackXqMyFriends(int type, int source) {
        HashMap<String, String> params = new HashMap<>();
        params.put("type", String.valueOf(type));
        params.put("source", String.valueOf(source));
        sendEventParams("xqMyFriends", params);
    }

    /**
     * roomid and roomname are stored unchanged.
     */
    public static void trackXqPublicRoomListClick(String roomid, String roomname) {
        HashMap<String, String> params = new HashMap<>();
        params.put("roomid", roomid);
        params.put("roomname", roomname);
        sendEventParams("xqPublicRoomListClick", params);
    }

    /**
     * source is sent as decimal text.
     */
    public static void trackXqShow2yuanRedEnvelopePopup(int source) {
        Map params = new HashMap<>(2);
        params.put("source", "" + source);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqShow2yuanRedEnvelopePopup", params);
    }

    /**
     * The key is the upper-case "ID". The "" prefix turns null into "null".
     */
    public static void trackXqTopicRecommendationClick(String ID) {
        Map params = new HashMap<>(1);
        params.put("ID", "" + ID);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqTopicRecommendationClick", params);
    }

    /**
     * Reports only when UserUtil.isMan() is true, and otherwise returns without sending. source is
     * sent as text.
     */
    public static void trackXqXhnManClick(int source) {
        if (UserUtil.isMan()) {
            Map params = new HashMap<>(1);
            params.put("source", "" + source);
            UmsAgent.onEventWithParams(YYKit.getApp(), "xqXhnManClick", params);
        }
    }

    /**
     * type is sent as decimal text straight to UmsAgent.
     */
    public static void trackXq1V1DesignPopupClick(int type) {
        HashMap<String, String> params = new HashMap<>(1);
        params.put("type", String.valueOf(type));
        UmsAgent.onEventWithParams(YYKit.getApp(), "xq1V1DesignPopupClick", params);
    }

    /**
     * type and code are stored as boxed Integers, and uniqueId as given.
     */
    public static void trackXqCallJoinOvertime(int type, int code, String uniqueId) {
        HashMap params = new HashMap<>(3);
        params.put("type", type);
        params.put("code", code);
        params.put("uniqueId", uniqueId);
        sendEventParams("xqCallJoinOvertime", params);
    }

    public static void trackXqClickGetSystemGift() {
        UmsAgent.onEvent(YYKit.getApp(), "xqClickGetSystemGift");
    }

    /**
     * source is sent as decimal text.
     */
    public static void trackXqClickTakePhoto(int source) {
        Map params = new HashMap<>(2);
        params.put("source", "" + source);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqClickTakePhoto", params);
    }

    /**
     * source is sent as decimal text.
     */
    public static void trackXqFGiftAlertChangeClick(int source) {
        Map params = new HashMap<>(1);
        params.put("source", "" + source);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqFGiftAlertChangeClick", params);
    }

    /**
     * scene is stored unchanged, while phase and option become decimal text.
     */
    public static void trackXqGameChoice(String scene, int phase, int option) {
        Map params = new HashMap<>();
        params.put("scene", scene);
        params.put("phase", "" + phase);
        params.put("option", "" + option);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqGameChoice", params);
    }

    /**
     * All three Strings are stored unchanged.
     */
    public static void trackXqInviteWindowShowOfFamily(String source, String familyid, String fid) {
        HashMap<String, String> params = new HashMap<>();
        params.put("source", source);
        params.put("familyid", familyid);
        params.put("fid", fid);
        sendEventParams("xqInviteWindowShowOfFamily", params);
    }

    /**
     * source is sent as text through sendEventParams.
     */
    public static void trackXqMyLevel(int source) {
        HashMap<String, String> params = new HashMap<>(1);
        params.put("source", String.valueOf(source));
        sendEventParams("xqMyLevel", params);
    }

    /**
     * Same keys as trackXqPublicRoomListClick, under a different event name.
     */
    public static void trackXqPublicRoomMemberListEntranceClick(String roomid, String roomname) {
        HashMap<String, String> params = new HashMap<>();
        params.put("roomid", roomid);
        params.put("roomname", roomname);
        sendEventParams("xqPublicRoomMemberListEntranceClick", params);
    }

    /**
     * member, show and reason are stored as boxed Integers, and touserid as given. The starting
     * capacity of 2 is only a hint.
     */
    public static void trackXqShowChooseWin(String touserid, int member, int show, int reason) {
        HashMap params = new HashMap<>(2);
        params.put("touserid", touserid);
        params.put("member", member);
        params.put("show", show);
        params.put("reason", reason);
        sendEventParams("xqShowChooseWin", params);
    }

    /**
     * Same "ID" key and conversion as trackXqTopicRecommendationClick.
     */
    public static void trackXqTopicRecommendationShow(String ID) {
        Map params = new HashMap<>(1);
        params.put("ID", "" + ID);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqTopicRecommendationShow", params);
    }

    /**
     * Like trackXqXhnManClick, this sends only for men and otherwise returns quietly.
     */
    public static void trackXqXhnManShow(int source) {
        if (UserUtil.isMan()) {
            Map params = new HashMap<>(1);
            params.put("source", "" + source);
            UmsAgent.onEventWithParams(YYKit.getApp(), "xqXhnManShow", params);
        }
    }

    public static void trackXq1v1ContentEntranceClick() {
        UmsAgent.onEvent(YYKit.getApp(), "xq1v1ContentEntranceClick");
    }

    /**
     * type is stored as a boxed Integer in the raw map.
     */
    public static void trackXqCalldirectProtocolFaliure(int type) {
        HashMap params = new HashMap<>(1);
        params.put("type", type);
        sendEventParams("xqCalldirectProtocolFaliure", params);
    }

    public static void trackXqClickGiftPackage() {
        UmsAgent.onEvent(YYKit.getApp(), "xqClickGiftPackage");
    }

    /**
     * type is stored as a boxed Integer.
     */
    public static void trackXqClickTalkPageSlideshow(int type) {
        HashMap params = new HashMap<>(1);
        params.put("type", type);
        sendEventParams("xqClickTalkPageSlideshow", params);
    }

    /**
     * source is sent as decimal text.
     */
    public static void trackXqFGiftAlertInputSend(int source) {
        Map params = new HashMap<>(1);
        params.put("source", "" + source);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqFGiftAlertInputSend", params);
    }

    public static void trackXqGameClickAccept() {
        UmsAgent.onEvent(YYKit.getApp(), "xqGameClickAccept");
    }

    /**
     * type is sent as decimal text.
     */
    public static void trackXqKaiTiuSong(int type) {
        Map params = new HashMap<>();
        params.put("type", "" + type);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqKaiTiuSong", params);
    }

    /**
     * type is sent as text through sendEventParams.
     */
    public static void trackXqMyLevelClick(int type) {
        HashMap<String, String> params = new HashMap<>(1);
        params.put("type", String.valueOf(type));
        sendEventParams("xqMyLevelClick", params);
    }

    /**
     * source is sent as decimal text.
     */
    public static void trackXqPublishDynamicClick(int source) {
        Map params = new HashMap<>();
        params.put("source", "" + source);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqPublishDynamicClick", params);
    }

    /**
     * contentid is stored unchanged.
     */
    public static void trackXqShowDetailCommentCursor(String contentid) {
        Map<String, String> params = new HashMap<>();
        params.put("contentid", contentid);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqShowDetailCommentCursor", params);
    }

    public static void trackXqTxydtcClick() {
        UmsAgent.onEvent(YYKit.getApp(), "xqTxydtcClick");
    }

    public static void trackXqXiangQinClick() {
        UmsAgent.onEvent(YYKit.getApp(), "xqXiangQinClick");
    }

    /**
     * Reports "xq1v1ContentShow", which trackXq1v1ContentShowToUser also sends, but this one
     * carries countdown and content where that one carries touserid and count. round and countdown
     * are sent as text.
     */
    public static void trackXq1v1ContentShow(String sendid, String receiveid, int round, int countdown, String content) {
        Map params = new HashMap<>(5);
        params.put("sendid", sendid);
        params.put("receiveid", receiveid);
        params.put("round", "" + round);
        params.put("countdown", "" + countdown);
        params.put("content", content);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xq1v1ContentShow", params);
    }

    /**
     * Both ids are longs and are sent as decimal text.
     */
    public static void trackXqCalledAcceptionOperation(long fromuserid, long touserid) {
        HashMap<String, String> params = new HashMap<>();
        params.put("fromuserid", String.valueOf(fromuserid));
        params.put("touserid", String.valueOf(touserid));
        sendEventParams("xqCalledAcceptionOperation", params);
    }

    public static void trackXqClickGoIdentityAuthenication() {
        UmsAgent.onEvent(YYKit.getApp(), "xqClickGoIdentityAuthenication");
    }

    public static void trackXqClickTimeMoney() {
        UmsAgent.onEvent(YYKit.getApp(), "xqClickTimeMoney");
    }

    /**
     * Although the map is raw, type and source are both turned into text before they are stored.
     */
    public static void trackXqFGiftAlertShow(int type, int source) {
        HashMap params = new HashMap<>(1);
        params.put("type", String.valueOf(type));
        params.put("source", "" + source);
        sendEventParams("xqFGiftAlertShow", params);
    }

    public static void trackXqGameClickNewEnter() {
        UmsAgent.onEvent(YYKit.getApp(), "xqGameClickNewEnter");
    }

    public static void trackXqKnowCanGetTimeMoney() {
        UmsAgent.onEvent(YYKit.getApp(), "xqKnowCanGetTimeMoney");
    }

    /**
     * otherUserid is stored under the key "touserid".
     */
    public static void trackXqNVGiftSent(String otherUserid) {
        Map<String, String> params = new HashMap<>();
        params.put("touserid", otherUserid);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqNVGiftSent", params);
    }

    /**
     * type is sent as decimal text.
     */
    public static void trackXqPublishMomentWinShow(int type) {
        Map params = new HashMap<>();
        params.put("type", "" + type);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqPublishMomentWinShow", params);
    }

    /**
     * source is sent as text, and the "" prefix turns a null contentid into "null".
     */
    public static void trackXqShowDynamicDetail(int source, String contentid) {
        Map params = new HashMap<>();
        params.put("source", "" + source);
        params.put("contentid", "" + contentid);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqShowDynamicDetail", params);
    }

    public static void trackXqTxydtcShow() {
        UmsAgent.onEvent(YYKit.getApp(), "xqTxydtcShow");
    }

    /**
     * The "" prefix turns a null source into "null".
     */
    public static void trackXqXieWenZiClick(String source) {
        Map params = new HashMap<>();
        params.put("source", "" + source);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqXieWenZiClick", params);
    }

    /**
     * Shares the event name "xq1v1ContentShow" with trackXq1v1ContentShow. Here count is a String
     * stored as given, and round is sent as text.
     */
    public static void trackXq1v1ContentShowToUser(String touserid, String sendid, String receiveid, int round, String count) {
        Map params = new HashMap<>(3);
        params.put("touserid", touserid);
        params.put("sendid", sendid);
        params.put("receiveid", receiveid);
        params.put("round", "" + round);
        params.put("count", count);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xq1v1ContentShow", params);
    }

    /**
     * clickType is sent under the key "click" as decimal text.
     */
    public static void trackXqCallsGuidePopClick(int clickType) {
        HashMap<String, String> params = new HashMap<>();
        params.put("click", String.valueOf(clickType));
        sendEventParams("xqCallsGuidePopClick", params);
    }

    public static void trackXqClickGoInstallNoti() {
        UmsAgent.onEvent(YYKit.getApp(), "xqClickGoInstallNoti");
    }

    public static void trackXqClickTomorrowTimeMoney() {
        UmsAgent.onEvent(YYKit.getApp(), "xqClickTomorrowTimeMoney");
    }

    /**
     * source is sent as decimal text.
     */
    public static void trackXqFInGlamourList(int source) {
        HashMap<String, String> params = new HashMap<>(1);
        params.put("source", String.valueOf(source));
        sendEventParams("xqFInGlamourList", params);
    }

    public static void trackXqGameClickRecord() {
        UmsAgent.onEvent(YYKit.getApp(), "xqGameClickRecord");
    }

    /**
     * type is stored as a boxed Integer and touserid unchanged.
     */
    public static void trackXqLeadSendGiftOperate(int type, String touserid) {
        HashMap params = new HashMap<>(2);
        params.put("type", type);
        params.put("touserid", touserid);
        sendEventParams("xqLeadSendGiftOperate", params);
    }

    /**
     * touserid is stored unchanged.
     */
    public static void trackXqNb1v1CruelRefusalClick(String touserid) {
        Map<String, String> params = new HashMap<>(1);
        params.put("touserid", touserid);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqNb1v1CruelRefusalClick", params);
    }

    public static void trackXqPullTodayActivity() {
        UmsAgent.onEvent(YYKit.getApp(), "xqPullTodayActivity");
    }

    /**
     * type is stored as a boxed Integer.
     */
    public static void trackXqShowExpirePop(int type) {
        HashMap params = new HashMap<>(1);
        params.put("type", type);
        sendEventParams("xqShowExpirePop", params);
    }

    /**
     * num is sent as decimal text.
     */
    public static void trackXqUGCMore(int num) {
        HashMap<String, String> params = new HashMap<>(1);
        params.put("num", String.valueOf(num));
        sendEventParams("xqUGCMore", params);
    }

    /**
     * Sends only when UserUtil.isMan() is true. source and position are then sent as text.
     */
    public static void trackXqXlManClick(int source, int position) {
        if (UserUtil.isMan()) {
            Map params = new HashMap<>(2);
            params.put("source", "" + source);
            params.put("position", "" + position);
            UmsAgent.onEventWithParams(YYKit.getApp(), "xqXlManClick", params);
        }
    }

    /**
     * "xqGameOut" is also reported by trackXqGameOutScene and trackXqGameOutDrama, each with
     * different keys. This variant sends touserid as given and souce and type as text.
     */
    public static void trackXqGameOut(String touserid, int souce, int type) {
        Map params = new HashMap<>(3);
        params.put("touserid", touserid);
        params.put("souce", "" + souce);
        params.put("type", "" + type);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqGameOut", params);
    }

    /**
     * type is sent as decimal text.
     */
    public static void trackXqCardAudioQuit(int type) {
        Map params = new HashMap<>();
        params.put("type", "" + type);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqCardAudioQuit", params);
    }

    public static void trackXqClickGoMoblieAuthenication() {
        UmsAgent.onEvent(YYKit.getApp(), "xqClickGoMoblieAuthenication");
    }

    /**
     * touserid is stored unchanged.
     */
    public static void trackXqClickTurnCameraBtn(String touserid) {
        HashMap<String, String> params = new HashMap<>(1);
        params.put("touserid", touserid);
        sendEventParams("xqClickTurnCameraBtn", params);
    }

    /**
     * type is sent as text straight to UmsAgent.
     */
    public static void trackXqFLiveInviteAgree(int type) {
        HashMap<String, String> params = new HashMap<>();
        params.put("type", String.valueOf(type));
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqFLiveInviteAgree", params);
    }

    public static void trackXqGameEnter() {
        UmsAgent.onEvent(YYKit.getApp(), "xqGameEnter");
    }

    /**
     * touserid is stored unchanged.
     */
    public static void trackXqLeadSendGiftShow(String touserid) {
        HashMap<String, String> params = new HashMap<>(1);
        params.put("touserid", touserid);
        sendEventParams("xqLeadSendGiftShow", params);
    }

    /**
     * type is sent as text and touserid as given.
     */
    public static void trackXqNb1v1Customize(String touserid, int type) {
        Map params = new HashMap<>(2);
        params.put("touserid", touserid);
        params.put("type", "" + type);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqNb1v1Customize", params);
    }

    /**
     * Each value is added only when it is above zero. Example: (0, 3) sends only {purpose: "3"},
     * and (0, 0) sends an empty map.
     */
    public static void trackXqPurposeClick(int close, int purpose) {
        HashMap<String, String> params = new HashMap<>(2);
        if (purpose > 0) {
            params.put("purpose", String.valueOf(purpose));
        }
        if (close > 0) {
            params.put("close", String.valueOf(close));
        }
        sendEventParams("xqPurposeClick", params);
    }

    public static void trackXqShowInformation() {
        UmsAgent.onEvent(YYKit.getApp(), "xqShowInformation");
    }

    /**
     * source is sent as decimal text.
     */
    public static void trackXqUnreadMessageHintClick(int source) {
        Map params = new HashMap<>(2);
        params.put("source", "" + source);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqUnreadMessageHintClick", params);
    }

    /**
     * source is sent as decimal text.
     */
    public static void trackXqhomepageExposureMale(int source) {
        Map params = new HashMap<>();
        params.put("source", "" + source);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqhomepageExposureMale", params);
    }

    /**
     * type is sent as text and toid as given.
     */
    public static void trackXq1v1In(String toid, int type) {
        Map params = new HashMap<>(2);
        params.put("toid", toid);
        params.put("type", "" + type);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xq1v1In", params);
    }

    /**
     * All three ints are converted with String.valueOf and sent straight to UmsAgent.
     */
    public static void trackXqCardClick(int taskid, int type, int userlevel) {
        HashMap<String, String> params = new HashMap<>(3);
        params.put("taskid", String.valueOf(taskid));
        params.put("type", String.valueOf(type));
        params.put("userlevel", String.valueOf(userlevel));
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqCardClick", params);
    }

    /**
     * type is stored as a boxed Integer.
     */
    public static void trackXqClickGoPushWin(int type) {
        HashMap params = new HashMap<>(1);
        params.put("type", type);
        sendEventParams("xqClickGoPushWin", params);
    }

    /**
     * Same keys as trackXqClickFollow, under the unfollow event.
     */
    public static void trackXqClickUnfollow(String source, String touserid) {
        Map<String, String> params = new HashMap<>();
        params.put("source", source);
        params.put("touserid", touserid);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqClickUnfollow", params);
    }

    public static void trackXqFLiveInviteShow() {
        UmsAgent.onEvent(YYKit.getApp(), "xqFLiveInviteShow");
    }

    public static void trackXqGameGift() {
        UmsAgent.onEvent(YYKit.getApp(), "xqGameGift");
    }

    /**
     * source is a long here and is sent as its decimal text.
     */
    public static void trackXqLeaveMatch(long source) {
        HashMap<String, String> params = new HashMap<>();
        params.put("source", String.valueOf(source));
        sendEventParams("xqLeaveMatch", params);
    }

    /**
     * touserid is stored unchanged.
     */
    public static void trackXqNb1v1GoOnChatClick(String touserid) {
        Map<String, String> params = new HashMap<>(1);
        params.put("touserid", touserid);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqNb1v1GoOnChatClick", params);
    }

    /**
     * Sent through onEvent(String) with an empty map.
     */
    public static void trackXqPurposeShow() {
        onEvent("xqPurposeShow");
    }

    public static void trackXqShowMailGuide() {
        UmsAgent.onEvent(YYKit.getApp(), "xqShowMailGuide");
    }

    /**
     * source is sent as decimal text.
     */
    public static void trackXqUnreadMessageHintClose(int source) {
        Map params = new HashMap<>(2);
        params.put("source", "" + source);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqUnreadMessageHintClose", params);
    }

    /**
     * type is sent as decimal text.
     */
    public static void trackXqkongjian1v1(int type) {
        Map params = new HashMap<>(1);
        params.put("type", "" + type);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqkongjian1v1", params);
    }

    public static void trackXq1v1MessageDetailChoiceShow() {
        UmsAgent.onEvent(YYKit.getApp(), "xq1v1MessageDetailChoiceShow");
    }

    /**
     * Both ids are sent as decimal text.
     */
    public static void trackXqCardMaleAnswerReg(int questionid, int answerid) {
        Map params = new HashMap<>();
        params.put("questionid", "" + questionid);
        params.put("answerid", "" + answerid);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqCardMaleAnswerReg", params);
    }

    /**
     * Sends an empty map through sendEventParams.
     */
    public static void trackXqClickGoTolikeUPageButton() {
        sendEventParams("xqClickGoTolikeUPageButton", new HashMap<>(1));
    }

    /**
     * source is sent as decimal text.
     */
    public static void trackXqClickUploadAvatarsGuide(int source) {
        Map params = new HashMap<>(1);
        params.put("source", "" + source);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqClickUploadAvatarsGuide", params);
    }

    /**
     * Sent through onEvent(String) with an empty map.
     */
    public static void trackXqFLiveLineExit() {
        onEvent("xqFLiveLineExit");
    }

    /**
     * A second "xqGameOut" variant. scene and type are sent as text, and dramaid as given. It
     * carries no touserid.
     */
    public static void trackXqGameOutScene(int scene, String dramaid, int type) {
        Map params = new HashMap<>();
        params.put("scene", "" + scene);
        params.put("type", "" + type);
        params.put("dramaid", dramaid);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqGameOut", params);
    }

    /**
     * All three values are sent as text. The event name is picked by UserUtil.isMan() at call
     * time: "xqMaleLeaveVideoCall" for a man and "xqFemaleLeaveVideoCall" otherwise, with the same
     * keys in both.
     */
    public static void trackLeaveVideoCall(int reason, int source, long partenerid) {
        HashMap<String, String> params = new HashMap<>();
        params.put("reason", String.valueOf(reason));
        params.put("source", String.valueOf(source));
        params.put("partenerid", String.valueOf(partenerid));
        if (UserUtil.isMan()) {
            sendEventParams("xqMaleLeaveVideoCall", params);
        } else {
            sendEventParams("xqFemaleLeaveVideoCall", params);
        }
    }

    /**
     * type is sent as text, and touserid and text as given.
     */
    public static void trackXqNb1v1LabelClick(String touserid, int type, String text) {
        Map params = new HashMap<>(3);
        params.put("touserid", touserid);
        params.put("type", "" + type);
        params.put("text", text);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqNb1v1LabelClick", params);
    }

    public static void trackXqPushPopup() {
        UmsAgent.onEvent(YYKit.getApp(), "xqPushPopup");
    }

    /**
     * source is stored unchanged.
     */
    public static void trackXqShowNoticePop(String source) {
        Map<String, String> params = new HashMap<>(2);
        params.put("source", source);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqShowNoticePop", params);
    }

    /**
     * source is sent as decimal text.
     */
    public static void trackXqUnreadMessageHintShow(int source) {
        Map params = new HashMap<>(2);
        params.put("source", "" + source);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqUnreadMessageHintShow", params);
    }

    /**
     * Both values are sent as text. The long touserid is written in full.
     */
    public static void trackXqlikePopoverExposure(long touserid, int type) {
        Map params = new HashMap<>(2);
        params.put("touserid", "" + touserid);
        params.put("type", "" + type);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqlikePopoverExposure", params);
    }

    public static void trackXq1v1Opening() {
        UmsAgent.onEvent(YYKit.getApp(), "xq1v1Opening");
    }

    /**
     * Both ints are converted with String.valueOf.
     */
    public static void trackXqCashoutFail(int type, int fail) {
        HashMap<String, String> params = new HashMap<>(2);
        params.put("type", String.valueOf(type));
        params.put("fail", String.valueOf(fail));
        sendEventParams("xqCashoutFail", params);
    }

    public static void trackXqClickGuideBtn() {
        UmsAgent.onEvent(YYKit.getApp(), "xqClickGuideBtn");
    }

    /**
     * type is sent as decimal text.
     */
    public static void trackXqClickUploadAvatarsMiddlePage(int type) {
        Map params = new HashMap<>(2);
        params.put("type", "" + type);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqClickUploadAvatarsMiddlePage", params);
    }

    /**
     * type is already a String and is stored as given.
     */
    public static void trackXqFLiveNoticeClick(String type) {
        HashMap<String, String> params = new HashMap<>(4);
        params.put("type", type);
        sendEventParams("xqFLiveNoticeClick", params);
    }

    /**
     * A third "xqGameOut" variant, sent through sendEventParams. Both ints are made into text, and
     * touserid and dramaid are stored as given.
     */
    public static void trackXqGameOutDrama(String touserid, int source, String dramaid, int type) {
        HashMap params = new HashMap<>(1);
        params.put("touserid", touserid);
        params.put("source", "" + source);
        params.put("dramaid", dramaid);
        params.put("type", "" + type);
        sendEventParams("xqGameOut", params);
    }

    public static void trackXqLikeUCardClickPic() {
        UmsAgent.onEvent(YYKit.getApp(), "xqLikeUCardClickPic");
    }

    public static void trackXqNb1v1SendGiftClick(String touserid) {
        Map<String, String> params = new HashMap<>(1);
        params.put("touserid", touserid);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqNb1v1SendGiftClick", params);
    }

    /**
     * The argument type is stored under the key "switch" as a boxed Integer.
     */
    public static void trackXqPushSwitch(int type) {
        HashMap params = new HashMap<>(1);
        params.put("switch", type);
        sendEventParams("xqPushSwitch", params);
    }

    /**
     * type is stored as a boxed Integer.
     */
    public static void trackXqShowNotificationError(int type) {
        HashMap params = new HashMap<>(1);
        params.put("type", type);
        sendEventParams("xqShowNotificationError", params);
    }

    /**
     * type and level are stored as boxed Integers.
     */
    public static void trackXqUpGradeShow(int type, int level) {
        HashMap params = new HashMap<>(2);
        params.put("type", type);
        params.put("level", level);
        sendEventParams("xqUpGradeShow", params);
    }

    /**
     * type is sent as decimal text.
     */
    public static void trackXqmxlbClick(int type) {
        Map params = new HashMap<>(1);
        params.put("type", "" + type);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqmxlbClick", params);
    }

    /**
     * The long touserid becomes decimal text through the "" prefix.
     */
    public static void trackXq1v1PaoClose(long touserid) {
        Map params = new HashMap<>();
        params.put("touserid", "" + touserid);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xq1v1PaoClose", params);
    }

    /**
     * type is sent as text, and qaid and content as given.
     */
    public static void trackXqChangeOneClick(int type, String qaid, String content) {
        HashMap<String, String> params = new HashMap<>(3);
        params.put("qaid", qaid);
        params.put("type", String.valueOf(type));
        params.put("content", content);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqChangeOneClick", params);
    }

    public static void trackXqClickHeight() {
        UmsAgent.onEvent(YYKit.getApp(), "xqClickHeight");
    }

    /**
     * source is sent as decimal text.
     */
    public static void trackXqClickUploadSelectedTime(int source) {
        Map params = new HashMap<>(1);
        params.put("source", "" + source);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqClickUploadSelectedTime", params);
    }

    public static void trackXqFLiveNoticeShow() {
        UmsAgent.onEvent(YYKit.getApp(), "xqFLiveNoticeShow");
    }

    public static void trackXqGameShowNewEnter() {
        UmsAgent.onEvent(YYKit.getApp(), "xqGameShowNewEnter");
    }

    /**
     * Sent through onEvent(String) with an empty map.
     */
    public static void trackXqLiveEntrance() {
        onEvent("xqLiveEntrance");
    }

    /**
     * The "" prefix turns a null touserid into "null", and num is sent as decimal text.
     */
    public static void trackXqNb1v1SignOut(String touserid, int num) {
        Map params = new HashMap<>(2);
        params.put("touserid", "" + touserid);
        params.put("num", "" + num);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqNb1v1SignOut", params);
    }

    public static void trackXqQAGuidePopupClick() {
        UmsAgent.onEvent(YYKit.getApp(), "xqQAGuidePopupClick");
    }

    /**
     * type is sent as decimal text.
     */
    public static void trackXqShowNoviceTask(int type) {
        Map params = new HashMap<>(2);
        params.put("type", "" + type);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqShowNoviceTask", params);
    }

    /**
     * level is a String and is stored unchanged.
     */
    public static void trackXqUpgradePopup(String level) {
        HashMap<String, String> params = new HashMap<>(1);
        params.put("level", level);
        sendEventParams("xqUpgradePopup", params);
    }

    /**
     * switchtype is sent as decimal text.
     */
    public static void trackXqshowPush(int switchtype) {
        Map params = new HashMap<>(1);
        params.put("switchtype", "" + switchtype);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqshowPush", params);
    }

    /**
     * The event name begins with an upper-case "X" and is sent through onEvent(String).
     */
    public static void trackXqOnekeyFollowPopupShow() {
        new HashMap<>(1);
        onEvent("XqOnekeyFollowPopupShow");
    }

    /**
     * The long touserid is sent as decimal text.
     */
    public static void trackXq1v1PaoShow(long touserid) {
        Map params = new HashMap<>();
        params.put("touserid", "" + touserid);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xq1v1PaoShow", params);
    }

    /**
     * source and result are sent as text, and familyid as given.
     */
    public static void trackXqCharTouristBtnClick(int source, int result, String familyid) {
        HashMap<String, String> params = new HashMap<>();
        params.put("source", String.valueOf(source));
        params.put("result", String.valueOf(result));
        params.put("familyid", familyid);
        sendEventParams("xqCharTouristBtnClick", params);
    }

    /**
     * The "" prefix turns a null touserid into "null".
     */
    public static void trackXqClickHelper(String touserid) {
        Map params = new HashMap<>(1);
        params.put("touserid", "" + touserid);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqClickHelper", params);
    }

    /**
     * touserid is stored unchanged.
     */
    public static void trackXqClickVideoChatGivingGiftsBtn(String touserid) {
        HashMap<String, String> params = new HashMap<>(1);
        params.put("touserid", touserid);
        sendEventParams("xqClickVideoChatGivingGiftsBtn", params);
    }

    /**
     * source is sent as text straight to UmsAgent.
     */
    public static void trackXqFLiveQueueUp(int source) {
        HashMap<String, String> params = new HashMap<>();
        params.put("source", String.valueOf(source));
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqFLiveQueueUp", params);
    }

    public static void trackXqGameShowRecord() {
        UmsAgent.onEvent(YYKit.getApp(), "xqGameShowRecord");
    }

    /**
     * type is stored as a boxed Integer.
     */
    public static void trackXqLiveInvitation(int type) {
        HashMap params = new HashMap<>();
        params.put("type", type);
        sendEventParams("xqLiveInvitation", params);
    }

    /**
     * Sent through onEvent(String) with an empty map.
     */
    public static void trackXqNearbyCloseButtonClick() {
        new HashMap<>(1);
        onEvent("xqNearbyCloseButtonClick");
    }

    public static void trackXqQAGuidePopupShow() {
        UmsAgent.onEvent(YYKit.getApp(), "xqQAGuidePopupShow");
    }

    /**
     * type is sent as decimal text.
     */
    public static void trackXqShowOneVsOneRequire(int type) {
        Map params = new HashMap<>();
        params.put("type", "" + type);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqShowOneVsOneRequire", params);
    }

    /**
     * type is sent as text through sendEventParams.
     */
    public static void trackXqUpgradePopupClick(int type) {
        HashMap<String, String> params = new HashMap<>(1);
        params.put("type", String.valueOf(type));
        sendEventParams("xqUpgradePopupClick", params);
    }

    /**
     * The event name starts with an upper-case "X". source is sent as decimal text.
     */
    public static void trackXqSigninPopupClick(int source) {
        HashMap<String, String> params = new HashMap<>(1);
        params.put("source", String.valueOf(source));
        sendEventParams("XqSigninPopupClick", params);
    }

    /**
     * TaskId is stored unchanged under the key "TaskId".
     */
    public static void trackXq1v1PlayListBtnClick(String TaskId) {
        Map<String, String> params = new HashMap<>(1);
        params.put("TaskId", TaskId);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xq1v1PlayListBtnClick", params);
    }

    /**
     * type is already a String and is stored as given.
     */
    public static void trackXqCharmFailWin(String type) {
        HashMap<String, String> params = new HashMap<>();
        params.put("type", type);
        sendEventParams("xqCharmFailWin", params);
    }

    /**
     * Passes an empty map directly to UmsAgent.
     */
    public static void trackXqClickHomePageGuideOne() {
        HashMap<String, String> params = new HashMap<>(2);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqClickHomePageGuideOne", params);
    }

    /**
     * touserid is stored unchanged.
     */
    public static void trackXqClickVideoChatGivingGiftsExitBtn(String touserid) {
        HashMap<String, String> params = new HashMap<>(1);
        params.put("touserid", touserid);
        sendEventParams("xqClickVideoChatGivingGiftsExitBtn", params);
    }

    /**
     * type is sent as decimal text.
     */
    public static void trackXqFModifiedWithdrawTip(int type) {
        HashMap<String, String> params = new HashMap<>(1);
        params.put("type", String.valueOf(type));
        sendEventParams("xqFModifiedWithdrawTip", params);
    }

    /**
     * The long touserid is sent as decimal text.
     */
    public static void trackXqGameShowUserInfo(long touserid) {
        Map params = new HashMap<>();
        params.put("touserid", "" + touserid);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqGameShowUserInfo", params);
    }

    public static void trackXqLiveProcessPopup() {
        UmsAgent.onEvent(YYKit.getApp(), "xqLiveProcessPopup");
    }

    /**
     * type is sent as text through sendEventParams.
     */
    public static void trackXqNearbyPopShow(int type) {
        HashMap<String, String> params = new HashMap<>(1);
        params.put("type", String.valueOf(type));
        sendEventParams("xqNearbyPopShow", params);
    }

    public static void trackXqQAletterClick() {
        UmsAgent.onEvent(YYKit.getApp(), "xqQAletterClick");
    }

    /**
     * btn is sent as decimal text.
     */
    public static void trackXqShowPeachTips(int btn) {
        Map params = new HashMap<>(1);
        params.put("btn", "" + btn);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqShowPeachTips", params);
    }

    /**
     * Both longs are sent as decimal text. clicktime is passed on as the caller computed it.
     */
    public static void trackXqVedioCallAccept(long partenerid, long clicktime) {
        HashMap<String, String> params = new HashMap<>();
        params.put("partenerid", String.valueOf(partenerid));
        params.put("clicktime", String.valueOf(clicktime));
        sendEventParams("xqVedioCallAccept", params);
    }

    /**
     * Shares the upper-case "X" prefix with XqSigninPopupClick. source is sent as text.
     */
    public static void trackXqSigninPopupShow(int source) {
        HashMap<String, String> params = new HashMap<>(1);
        params.put("source", String.valueOf(source));
        sendEventParams("XqSigninPopupShow", params);
    }

    /**
     * tpye is sent under the key "tpye" as decimal text.
     */
    public static void trackXq1v1StartFemale(int tpye) {
        Map params = new HashMap<>();
        params.put("tpye", "" + tpye);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xq1v1StartFemale", params);
    }

    public static void trackXqCharmPKGiftList() {
        UmsAgent.onEvent(YYKit.getApp(), "xqCharmPKGiftList");
    }

    public static void trackXqClickInterest() {
        UmsAgent.onEvent(YYKit.getApp(), "xqClickInterest");
    }

    /**
     * touserid is a long and is stored as a boxed Long in the raw map.
     */
    public static void trackXqClickVideoChatMatchExitBtn(long touserid) {
        HashMap params = new HashMap<>(1);
        params.put("touserid", touserid);
        sendEventParams("xqClickVideoChatMatchExitBtn", params);
    }

    /**
     * operate is sent as decimal text.
     */
    public static void trackXqFNewUserLead(int operate) {
        HashMap<String, String> params = new HashMap<>(1);
        params.put("operate", String.valueOf(operate));
        sendEventParams("xqFNewUserLead", params);
    }

    /**
     * Passes an empty map directly to UmsAgent.
     */
    public static void trackXqGetPhonebill() {
        HashMap<String, String> params = new HashMap<>(2);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqGetPhonebill", params);
    }

    /**
     * Sent through onEvent(String) with an empty map.
     */
    public static void trackXqLiveSuspensionClick() {
        onEvent("xqLiveSuspensionClick");
    }

    /**
     * Sent through onEvent(String) with an empty map.
     */
    public static void trackXqNearbySayHiButtonClick() {
        new HashMap<>(1);
        onEvent("xqNearbySayHiButtonClick");
    }

    public static void trackXqQAletterShow() {
        UmsAgent.onEvent(YYKit.getApp(), "xqQAletterShow");
    }

    /**
     * button is sent as decimal text.
     */
    public static void trackXqShowPhonebill(int button) {
        Map params = new HashMap<>(2);
        params.put("button", "" + button);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqShowPhonebill", params);
    }

    /**
     * Always sends fromto as "1". trackXqVideoCallWithDirection reports the same event and keys
     * but takes fromto from its caller. touserid is left out when it is null or empty. isvip is
     * "1" or "0", read from UserUtil.isVip() at call time.
     */
    public static void trackXqVideoCall(int step, int source, String touserid) {
        HashMap params = new HashMap<>();
        params.put("step", "" + step);
        params.put("source", "" + source);
        if (!TextUtils.isEmpty(touserid)) {
            params.put("touserid", touserid);
        }
        params.put("isvip", UserUtil.isVip() ? "1" : "0");
        params.put("fromto", String.valueOf(1));
        sendEventParams("xqVideoCall", params);
    }

    /**
     * isPay is 1 or 0 from UserUtil.isVip() at call time and is then turned into text. userId and
     * type are sent as decimal text.
     */
    public static void trackXqVipInterceptClick(int type, long userId) {
        HashMap<String, String> params = new HashMap<>(1);
        params.put("userId", String.valueOf(userId));
        params.put("type", String.valueOf(type));
        params.put("isPay", String.valueOf(UserUtil.isVip() ? 1 : 0));
        sendEventParams("XqVipInterceptClick", params);
    }

    /**
     * topic and topicid are stored unchanged.
     */
    public static void trackXq1v1TopicListClick(String topic, String topicid) {
        Map<String, String> params = new HashMap<>(1);
        params.put("topic", topic);
        params.put("topicid", topicid);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xq1v1TopicListClick", params);
    }

    public static void trackXqCharmPKInvitation() {
        UmsAgent.onEvent(YYKit.getApp(), "xqCharmPKInvitation");
    }

    public static void trackXqClickKnowTomorrowMoney() {
        UmsAgent.onEvent(YYKit.getApp(), "xqClickKnowTomorrowMoney");
    }

    public static void trackXqClickVideoZoneEntrance() {
        HashMap<String, String> params = new HashMap<>(2);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqClickVideoZoneEntrance", params);
    }

    /**
     * source is sent as decimal text.
     */
    public static void trackXqFReceiveGift(int source) {
        Map params = new HashMap<>(1);
        params.put("source", "" + source);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqFReceiveGift", params);
    }

    /**
     * type and rstate are sent as text, and familyid as given.
     */
    public static void trackXqGetRedEnvelopesFail(int type, String familyid, int rstate) {
        HashMap<String, String> params = new HashMap<>(3);
        params.put("type", String.valueOf(type));
        params.put("rstate", String.valueOf(rstate));
        params.put("familyid", familyid);
        sendEventParams("xqGetRedEnvelopesFail", params);
    }

    /**
     * Passes an empty map directly to UmsAgent.
     */
    public static void trackXqLocalNumberClick() {
        HashMap<String, String> params = new HashMap<>(4);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqLocalNumberClick", params);
    }

    /**
     * type is stored as a boxed Integer.
     */
    public static void trackXqNewGirlHongBaoClick(int type) {
        HashMap params = new HashMap<>(1);
        params.put("type", type);
        sendEventParams("xqNewGirlHongBaoClick", params);
    }

    /**
     * type is sent as text straight to UmsAgent.
     */
    public static void trackXqQuitCharmPageWin(int type) {
        HashMap<String, String> params = new HashMap<>(1);
        params.put("type", String.valueOf(type));
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqQuitCharmPageWin", params);
    }

    /**
     * Sends an empty map through sendEventParams.
     */
    public static void trackXqShowPreferentialPopup() {
        sendEventParams("xqShowPreferentialPopup", new HashMap<>(1));
    }

    /**
     * Same as trackXqVideoCall except that fromto comes from the caller. Example: fromto 2 is sent
     * as "2", and a null touserid leaves that key out.
     */
    public static void trackXqVideoCallWithDirection(int step, int source, String touserid, int fromto) {
        HashMap params = new HashMap<>();
        params.put("step", "" + step);
        params.put("source", "" + source);
        if (!TextUtils.isEmpty(touserid)) {
            params.put("touserid", touserid);
        }
        params.put("isvip", UserUtil.isVip() ? "1" : "0");
        params.put("fromto", String.valueOf(fromto));
        sendEventParams("xqVideoCall", params);
    }

    /**
     * Sends nothing to UmsAgent. The values go to the server path "/audioLine/audioHandle" through
     * HttpApiManger.getInstance().request, with null as the third argument. The map is
     * Object-valued, so source and callSex travel as Integers and the Strings as given.
     */
    public static void reportAudioHandle(String type, String otherUserId, String chanelId, int source, int callSex, String uniqueId) {
        HashMap<String, Object> params = new HashMap<>(5);
        params.put("type", type);
        params.put("otherUserId", otherUserId);
        params.put("chanelId", chanelId);
        params.put("source", source);
        params.put("callSex", callSex);
        params.put("uniqueId", uniqueId);
        HttpApiManger.getInstance().request("/audioLine/audioHandle", params, null);
    }

    /**
     * source and adid are sent as text, and adtitle as given.
     */
    public static void trackXqActivityADClick(int source, int adid, String adtitle) {
        HashMap<String, String> params = new HashMap<>();
        params.put("source", String.valueOf(source));
        params.put("adid", String.valueOf(adid));
        params.put("adtitle", adtitle);
        sendEventParams("xqActivityADClick", params);
    }

    public static void trackXqCharmPKRule() {
        UmsAgent.onEvent(YYKit.getApp(), "xqCharmPKRule");
    }

    public static void trackXqClickLabel() {
        UmsAgent.onEvent(YYKit.getApp(), "xqClickLabel");
    }

    public static void trackXqClickViewScore() {
        UmsAgent.onEvent(YYKit.getApp(), "xqClickViewScore");
    }

    /**
     * type is sent as text and operate as given.
     */
    public static void trackXqFSendCommentLead(int type, String operate) {
        HashMap<String, String> params = new HashMap<>(2);
        params.put("type", String.valueOf(type));
        params.put("operate", operate);
        sendEventParams("xqFSendCommentLead", params);
    }

    /**
     * type and num are sent as text, and familyid and redtype as given.
     */
    public static void trackXqGetRedEnvelopesSuccessWinShow(int type, String familyid, int num, String redtype) {
        HashMap<String, String> params = new HashMap<>(4);
        params.put("type", String.valueOf(type));
        params.put("num", String.valueOf(num));
        params.put("familyid", familyid);
        params.put("redtype", redtype);
        sendEventParams("xqGetRedEnvelopesSuccessWinShow", params);
    }

    /**
     * Passes an empty map directly to UmsAgent.
     */
    public static void trackXqLocalNumberPopup() {
        HashMap<String, String> params = new HashMap<>(4);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqLocalNumberPopup", params);
    }

    /**
     * Sent through onEvent(String) with an empty map.
     */
    public static void trackXqNewGirlHongBaoShow() {
        new HashMap<>(1);
        onEvent("xqNewGirlHongBaoShow");
    }

    /**
     * operation is stored unchanged.
     */
    public static void trackXqRandomVideoCalledIn(String operation) {
        HashMap<String, String> params = new HashMap<>(1);
        params.put("operation", operation);
        sendEventParams("xqRandomVideoCalledIn", params);
    }

    /**
     * Sends an empty map through sendEventParams.
     */
    public static void trackXqShowPushWin() {
        sendEventParams("xqShowPushWin", new HashMap<>(1));
    }

    /**
     * fromid and operation are both sent as decimal text.
     */
    public static void trackXqVideoCalledInFake(long fromid, int operation) {
        HashMap<String, String> params = new HashMap<>();
        params.put("fromid", String.valueOf(fromid));
        params.put("operation", String.valueOf(operation));
        sendEventParams("xqVideoCalledInFake", params);
    }

    /**
     * Like reportAudioHandle, this posts to a server path, "/audioLine/audioUniqueIdLog", instead
     * of reporting to UmsAgent. otherUserId is stored as a boxed Long, and source and callSex as
     * Integers. postAudioUniqueIdLog and umsAudioUniqueIdLog further down send related values to
     * UmsAgent instead.
     */
    public static void reportAudioUniqueIdLog(String tag, String describe, long otherUserId, String chanelId, int source, int callSex,
            String uniqueId) {
        HashMap<String, Object> params = new HashMap<>(7);
        params.put("tag", tag);
        params.put("describe", describe);
        params.put("otherUserId", otherUserId);
        params.put("chanelId", chanelId);
        params.put("source", source);
        params.put("callSex", callSex);
        params.put("uniqueId", uniqueId);
        HttpApiManger.getInstance().request("/audioLine/audioUniqueIdLog", params, null);
    }

    /**
     * source is sent as decimal text.
     */
    public static void trackXqActivityADShow(int source) {
        HashMap<String, String> params = new HashMap<>();
        params.put("source", String.valueOf(source));
        sendEventParams("xqActivityADShow", params);
    }

    public static void trackXqCharmPKStart() {
        UmsAgent.onEvent(YYKit.getApp(), "xqCharmPKStart");
    }

    /**
     * userId is read from UserUtil.getUid() and status is "1" or "0" from UserUtil.isVip(), both
     * at call time. adTitle is stored as given.
     */
    public static void trackXqClickLoveTeachAD(String adTitle) {
        Map params = new HashMap<>(1);
        params.put("userId", "" + UserUtil.getUid());
        params.put("status", UserUtil.isVip() ? "1" : "0");
        params.put("adTitle", adTitle);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqClickLoveTeachAD", params);
    }

    public static void trackXqClickWeight() {
        UmsAgent.onEvent(YYKit.getApp(), "xqClickWeight");
    }

    /**
     * type is stored unchanged.
     */
    public static void trackXqFaceWinOperate(String type) {
        HashMap<String, String> params = new HashMap<>(3);
        params.put("type", type);
        sendEventParams("xqFaceWinOperate", params);
    }

    /**
     * type is sent as text and familyid as given.
     */
    public static void trackXqGetRedEnvelopesWinShow(int type, String familyid) {
        HashMap<String, String> params = new HashMap<>(2);
        params.put("type", String.valueOf(type));
        params.put("familyid", familyid);
        sendEventParams("xqGetRedEnvelopesWinShow", params);
    }

    /**
     * type is sent as decimal text.
     */
    public static void trackXqLockDrawBegin(int type) {
        HashMap<String, String> params = new HashMap<>(2);
        params.put("type", String.valueOf(type));
        sendEventParams("xqLockDrawBegin", params);
    }

    /**
     * type is sent as decimal text.
     */
    public static void trackXqNewOrHotClick(int type) {
        Map params = new HashMap<>();
        params.put("type", "" + type);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqNewOrHotClick", params);
    }

    /**
     * type and userlevel are sent as text, and touserid as given.
     */
    public static void trackXqRandomVoiceMatchResult(int type, int userlevel, String touserid) {
        Map params = new HashMap<>(3);
        params.put("type", "" + type);
        params.put("userlevel", "" + userlevel);
        params.put("touserid", touserid);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqRandomVoiceMatchResult", params);
    }

    /**
     * Passes an empty map directly to UmsAgent.
     */
    public static void trackXqShowRegistrationStationPopup() {
        HashMap<String, String> params = new HashMap<>(2);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqShowRegistrationStationPopup", params);
    }

    /**
     * clickarea is sent as text straight to UmsAgent.
     */
    public static void trackXqVideoChatGuideClick(int clickarea) {
        HashMap<String, String> params = new HashMap<>(1);
        params.put("clickarea", String.valueOf(clickarea));
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqVideoChatGuideClick", params);
    }

    // arguments alternate between key and value
    public static void sendEventPairs(String event, String... arg) {
        // A null array sends nothing. A call with no extra arguments gets an empty array, so an
        // empty map is sent. An odd count makes arg[i + 1] read past the end and throw
        // ArrayIndexOutOfBoundsException before anything is sent. A repeated key keeps the later
        // value. Example: ("e", "userId", "7", "toUserId", "9") sends {userId: "7", toUserId:
        // "9"}.
        if (arg != null) {
            Map<String, String> map = new HashMap<>();
            // Steps by two so that i always lands on a key and i + 1 on its value.
            for (int i = 0; i < arg.length; i += 2) {
                map.put(arg[i], arg[i + 1]);
            }
            UmsAgent.onEventWithParams(YYKit.getApp(), event, map);
        }
    }

    /**
     * giftid, debrisnum and stonenum are Strings and are stored unchanged.
     */
    public static void trackXqActivityGiftSendClick(String giftid, String debrisnum, String stonenum) {
        HashMap<String, String> params = new HashMap<>(1);
        params.put("giftid", giftid);
        params.put("debrisnum", debrisnum);
        params.put("stonenum", stonenum);
        sendEventParams("xqActivityGiftSendClick", params);
    }

    /**
     * type is sent as text straight to UmsAgent.
     */
    public static void trackXqCharmPKStartClick(int type) {
        HashMap<String, String> params = new HashMap<>(1);
        params.put("type", String.valueOf(type));
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqCharmPKStartClick", params);
    }

    /**
     * Same userId and status derivation as trackXqClickLoveTeachAD, but without a title.
     */
    public static void trackXqClickLoveTeachBtn() {
        Map params = new HashMap<>(1);
        params.put("userId", "" + UserUtil.getUid());
        params.put("status", UserUtil.isVip() ? "1" : "0");
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqClickLoveTeachBtn", params);
    }

    /**
     * type is stored as a boxed Integer.
     */
    public static void trackXqClickWhoLikesMe(int type) {
        HashMap params = new HashMap<>(1);
        params.put("type", type);
        sendEventParams("xqClickWhoLikesMe", params);
    }

    /**
     * Sends an empty map through sendEventParams.
     */
    public static void trackXqFaceWinShow() {
        sendEventParams("xqFaceWinShow", new HashMap<>(3));
    }

    /**
     * toUserId is stored under the lower-case key "touserid".
     */
    public static void trackXqGetSuperReward(String toUserId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("touserid", toUserId);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqGetSuperReward", params);
    }

    /**
     * Sends an empty map through sendEventParams.
     */
    public static void trackXqLockDrawDoorBtnClick() {
        sendEventParams("xqLockDrawDoorBtnClick", new HashMap<>(2));
    }

    public static void trackXqNewRecommendationExposure() {
        UmsAgent.onEvent(YYKit.getApp(), "xqNewRecommendationExposure");
    }

    /**
     * Sent through onEvent(String) with an empty map.
     */
    public static void trackXqRealAuthAddPic() {
        new HashMap<>(2);
        onEvent("xqRealAuthAddPic");
    }

    /**
     * touserid is stored unchanged.
     */
    public static void trackXqShowSelectedTime(String touserid) {
        Map<String, String> params = new HashMap<>(1);
        params.put("touserid", touserid);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqShowSelectedTime", params);
    }

    public static void trackXqVideoChatGuideShow() {
        UmsAgent.onEvent(YYKit.getApp(), "xqVideoChatGuideShow");
    }

    /**
     * touserId is stored under the key "touserID". sendMlRelationTipVideo further down sends the
     * same id under "otherUid" with another event name.
     */
    public static void trackMlRelationTipVideo(String touserId) {
        HashMap<String, String> params = new HashMap<>(1);
        params.put("touserID", touserId);
        sendEventParams("mlRelationTipVideo", params);
    }

    /**
     * Sends an empty map through sendEventParams.
     */
    public static void trackXqActivityInfoShow() {
        sendEventParams("xqActivityInfoShow", new HashMap<>(1));
    }

    public static void trackXqCharmPKend() {
        UmsAgent.onEvent(YYKit.getApp(), "xqCharmPKend");
    }

    /**
     * The three video fields are stored as given. userId and status are read from UserUtil when
     * the method runs, with status "1" for a VIP and "0" otherwise.
     */
    public static void trackXqClickLoveTeachFeed(String VideoId, String VideoTitle, String source) {
        Map params = new HashMap<>(1);
        params.put("VideoId", VideoId);
        params.put("VideoTitle", VideoTitle);
        params.put("source", source);
        params.put("userId", "" + UserUtil.getUid());
        params.put("status", UserUtil.isVip() ? "1" : "0");
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqClickLoveTeachFeed", params);
    }

    public static void trackXqClicklikeTo1v1() {
        UmsAgent.onEvent(YYKit.getApp(), "xqClicklikeTo1v1");
    }

    /**
     * toUserId is stored unchanged.
     */
    public static void trackXqFakeCallBack(String toUserId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("toUserId", toUserId);
        sendEventParams("xqFakeCallBack", params);
    }

    /**
     * step and from are sent as decimal text.
     */
    public static void trackXqGetVideoFrom(int step, int from) {
        Map params = new HashMap<>(2);
        params.put("step", "" + step);
        params.put("from", "" + from);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqGetVideoFrom", params);
    }

    /**
     * senderid, typeId, msgid, strategictype and source are always put, even when null. dramaid
     * and basicid are added only when non-empty. Example: a null basicid leaves that key out.
     * msgReadStatistics further down sends all seven fields as text with none left out.
     */
    public static void trackXqLookedMsg(String senderid, String typeId, String msgid, String basicid, String strategictype,
            String dramaid, String source) {
        Map<String, String> params = new HashMap<>(5);
        params.put("senderid", senderid);
        params.put("typeId", typeId);
        params.put("msgid", msgid);
        if (!TextUtils.isEmpty(dramaid)) {
            params.put("dramaid", dramaid);
        }
        if (!TextUtils.isEmpty(basicid)) {
            params.put("basicid", basicid);
        }
        params.put("strategictype", strategictype);
        params.put("source", source);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqLookedMsg", params);
    }

    /**
     * type is sent as text and touserid as given.
     */
    public static void trackXqNewSimpleSpaceClick(String touserid, int type) {
        Map params = new HashMap<>(2);
        params.put("touserid", touserid);
        params.put("type", "" + type);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqNewSimpleSpaceClick", params);
    }

    /**
     * Sent through onEvent(String) with an empty map.
     */
    public static void trackXqRealAuthFastClick() {
        onEvent("xqRealAuthFastClick");
    }

    /**
     * type is stored as a boxed Integer.
     */
    public static void trackXqShowTalkPageSlideshow(int type) {
        HashMap params = new HashMap<>(1);
        params.put("type", type);
        sendEventParams("xqShowTalkPageSlideshow", params);
    }

    /**
     * count is sent as decimal text.
     */
    public static void trackXqVideoChatNoFaceTenSec(int count) {
        Map<String, String> params = new HashMap<>();
        params.put("count", String.valueOf(count));
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqVideoChatNoFaceTenSec", params);
    }

    /**
     * Voice counterpart of trackMlRelationTipVideo, with the same "touserID" key.
     */
    public static void trackMlRelationTipVoice(String touserId) {
        HashMap<String, String> params = new HashMap<>(1);
        params.put("touserID", touserId);
        sendEventParams("mlRelationTipVoice", params);
    }

    public static void trackXqActivitymiddlePage() {
        UmsAgent.onEvent(YYKit.getApp(), "xqActivitymiddlePage");
    }

    /**
     * type is sent as text straight to UmsAgent.
     */
    public static void trackXqCharmPKendClick(int type) {
        HashMap<String, String> params = new HashMap<>(1);
        params.put("type", String.valueOf(type));
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqCharmPKendClick", params);
    }

    public static void trackXqClickMailGuideClose() {
        UmsAgent.onEvent(YYKit.getApp(), "xqClickMailGuideClose");
    }

    /**
     * source is a long and becomes decimal text.
     */
    public static void trackXqClicktoFinishTask(long source) {
        Map params = new HashMap<>();
        params.put("source", "" + source);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqClicktoFinishTask", params);
    }

    /**
     * toUserId becomes text, while type and duration stay boxed as Integer and Long in the raw
     * map.
     */
    public static void trackXqFakeCallOperate(long toUserId, int type, long duration) {
        HashMap params = new HashMap<>();
        params.put("toUserId", String.valueOf(toUserId));
        params.put("type", type);
        params.put("duration", duration);
        sendEventParams("xqFakeCallOperate", params);
    }

    public static void trackXqGiftGuidePopupClick() {
        UmsAgent.onEvent(YYKit.getApp(), "xqGiftGuidePopupClick");
    }

    public static void trackXqLovePageClick() {
        UmsAgent.onEvent(YYKit.getApp(), "xqLovePageClick");
    }

    /**
     * isvideocard is sent as decimal text.
     */
    public static void trackXqNewUserReceived(int isvideocard) {
        HashMap<String, String> params = new HashMap<>(1);
        params.put("isvideocard", String.valueOf(isvideocard));
        sendEventParams("xqNewUserReceived", params);
    }

    /**
     * msgType is stored under the key "type" unchanged. onRealityInterceptShow further down sends
     * a similar value under "msgType".
     */
    public static void trackXqRealAuthIntercept(String msgType) {
        HashMap<String, String> params = new HashMap<>(2);
        params.put("type", msgType);
        sendEventParams("xqRealAuthIntercept", params);
    }

    /**
     * touserid is stored unchanged.
     */
    public static void trackXqShowTurnCameraBtn(String touserid) {
        HashMap<String, String> params = new HashMap<>(1);
        params.put("touserid", touserid);
        sendEventParams("xqShowTurnCameraBtn", params);
    }

    /**
     * type is sent as text, and the "" prefix turns a null touserid into "null".
     */
    public static void trackXqVideoInfoCardClick(String touserid, int type) {
        Map params = new HashMap<>(2);
        params.put("type", "" + type);
        params.put("touserid", "" + touserid);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqVideoInfoCardClick", params);
    }

    /**
     * source is stored as a boxed Integer.
     */
    public static void trackMlRelationWindowShow(int source) {
        HashMap params = new HashMap<>(1);
        params.put("source", source);
        sendEventParams("mlRelationWindowShow", params);
    }

    /**
     * source and adId are stored as boxed Integers.
     */
    public static void trackXqAdCrossMarketingClick(int source, int adId) {
        HashMap params = new HashMap<>(1);
        params.put("source", source);
        params.put("adId", adId);
        sendEventParams("xqAdCrossMarketingClick", params);
    }

    /**
     * source is sent as text straight to UmsAgent.
     */
    public static void trackXqCharmPageShow(int source) {
        HashMap<String, String> params = new HashMap<>(1);
        params.put("source", String.valueOf(source));
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqCharmPageShow", params);
    }

    public static void trackXqClickMailGuideJump() {
        UmsAgent.onEvent(YYKit.getApp(), "xqClickMailGuideJump");
    }

    public static void trackXqClockingInPublishClick() {
        UmsAgent.onEvent(YYKit.getApp(), "xqClockingInPublishClick");
    }

    /**
     * Sent through onEvent(String) with an empty map.
     */
    public static void trackXqFamilyListEntranceClick() {
        onEvent("xqFamilyListEntranceClick");
    }

    public static void trackXqGiftGuidePopupShow() {
        UmsAgent.onEvent(YYKit.getApp(), "xqGiftGuidePopupShow");
    }

    /**
     * type is sent as decimal text.
     */
    public static void trackXqLovePracticeClick(int type) {
        HashMap<String, String> params = new HashMap<>(1);
        params.put("type", String.valueOf(type));
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqLovePracticeClick", params);
    }

    public static void trackXqNotGetTimeMoney() {
        UmsAgent.onEvent(YYKit.getApp(), "xqNotGetTimeMoney");
    }

    /**
     * Sent through onEvent(String) with an empty map.
     */
    public static void trackXqRealAuthPublicEntrance() {
        new HashMap<>(2);
        onEvent("xqRealAuthPublicEntrance");
    }

    /**
     * source is sent as decimal text.
     */
    public static void trackXqShowUploadAvatarsGuide(int source) {
        Map params = new HashMap<>(2);
        params.put("source", "" + source);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqShowUploadAvatarsGuide", params);
    }

    public static void trackXqVideoInfoCardShow() {
        UmsAgent.onEvent(YYKit.getApp(), "xqVideoInfoCardShow");
    }

    /**
     * style and num are stored as boxed Integers, and touserid and giftid as given. sendMlSendGift
     * further down reports a text-only form under another event.
     */
    public static void trackMlSendGift(int style, String touserid, String giftid, int num) {
        HashMap params = new HashMap<>(4);
        params.put("style", style);
        params.put("touserid", touserid);
        params.put("giftid", giftid);
        params.put("num", num);
        sendEventParams("mlSendGift", params);
    }

    /**
     * Same two boxed values as trackXqAdCrossMarketingClick, under the download event.
     */
    public static void trackXqAdCrossMarketingDownload(int source, int adId) {
        HashMap params = new HashMap<>(1);
        params.put("source", source);
        params.put("adId", adId);
        sendEventParams("xqAdCrossMarketingDownload", params);
    }

    /**
     * type is sent as text straight to UmsAgent.
     */
    public static void trackXqCharmPresentWin(int type) {
        HashMap<String, String> params = new HashMap<>(1);
        params.put("type", String.valueOf(type));
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqCharmPresentWin", params);
    }

    /**
     * type is a long here and becomes decimal text.
     */
    public static void trackXqClickMatchturnCamera(long type) {
        HashMap<String, String> params = new HashMap<>(1);
        params.put("type", String.valueOf(type));
        sendEventParams("xqClickMatchturnCamera", params);
    }

    public static void trackXqClockingInPublishShow() {
        UmsAgent.onEvent(YYKit.getApp(), "xqClockingInPublishShow");
    }

    /**
     * type is stored unchanged.
     */
    public static void trackXqFamilyLittleGames(String type) {
        HashMap<String, String> params = new HashMap<>(3);
        params.put("type", type);
        sendEventParams("xqFamilyLittleGames", params);
    }

    /**
     * All three ids are stored unchanged. The map grows past its starting capacity of 1.
     */
    public static void trackXqGiftHelpBtnClick(String helpid, String familyid, String fromuserid) {
        HashMap<String, String> params = new HashMap<>(1);
        params.put("helpid", helpid);
        params.put("familyid", familyid);
        params.put("fromuserid", fromuserid);
        sendEventParams("xqGiftHelpBtnClick", params);
    }

    /**
     * choice is sent as text and touserid as given.
     */
    public static void trackXqLoveSignalChoice(String touserid, int choice) {
        Map params = new HashMap<>(2);
        params.put("touserid", touserid);
        params.put("choice", "" + choice);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqLoveSignalChoice", params);
    }

    public static void trackXqNotiInstallClick() {
        UmsAgent.onEvent(YYKit.getApp(), "xqNotiInstallClick");
    }

    /**
     * Sent through onEvent(String) with an empty map.
     */
    public static void trackXqRealAuthTakePic() {
        new HashMap<>(2);
        onEvent("xqRealAuthTakePic");
    }

    /**
     * The "" prefix turns a null touserid into "null".
     */
    public static void trackXqShowWithMe(String touserid) {
        Map params = new HashMap<>();
        params.put("touserid", "" + touserid);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqShowWithMe", params);
    }

    /**
     * All three ints are sent as decimal text straight to UmsAgent.
     */
    public static void trackXqVideoMatchExit(int source, int count, int duration) {
        HashMap<String, String> params = new HashMap<>(1);
        params.put("source", String.valueOf(source));
        params.put("count", String.valueOf(count));
        params.put("duration", String.valueOf(duration));
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqVideoMatchExit", params);
    }

    /**
     * Many track methods end here. It forwards eventTag and the map unchanged to
     * UmsAgent.onEventWithParams, with the context from YYKit.getApp(). Raw maps that hold boxed
     * numbers also reach this point through unchecked conversion.
     */
    public static void sendEventParams(String eventTag, Map<String, String> params) {
        UmsAgent.onEventWithParams(YYKit.getApp(), eventTag, params);
    }

    /**
     * Third member of the AdCrossMarketing group, with source and adId boxed.
     */
    public static void trackXqAdCrossMarketingDownloadDeal(int source, int adId) {
        HashMap params = new HashMap<>(1);
        params.put("source", source);
        params.put("adId", adId);
        sendEventParams("xqAdCrossMarketingDownloadDeal", params);
    }

    /**
     * The "" prefix turns a null touserid into "null".
     */
    public static void trackXqChat1v1EnterClick(String touserid) {
        Map params = new HashMap<>(1);
        params.put("touserid", "" + touserid);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqChat1v1EnterClick", params);
    }

    public static void trackXqClickMemberCenter() {
        UmsAgent.onEvent(YYKit.getApp(), "xqClickMemberCenter");
    }

    /**
     * Passes an empty map directly to UmsAgent.
     */
    public static void trackXqCloseRegistrationStationPopup() {
        HashMap<String, String> params = new HashMap<>(2);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqCloseRegistrationStationPopup", params);
    }

    /**
     * usertype and familyid are stored unchanged.
     */
    public static void trackXqFamilyMemberListEntranceClick(String usertype, String familyid) {
        HashMap<String, String> params = new HashMap<>();
        params.put("usertype", usertype);
        params.put("familyid", familyid);
        sendEventParams("xqFamilyMemberListEntranceClick", params);
    }

    /**
     * type is stored as a boxed Integer.
     */
    public static void trackXqGiftListLead(int type) {
        HashMap params = new HashMap<>();
        params.put("type", type);
        sendEventParams("xqGiftListLead", params);
    }

    /**
     * source is sent as decimal text.
     */
    public static void trackXqLoveSignalIntroduce(int source) {
        Map params = new HashMap<>();
        params.put("source", "" + source);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqLoveSignalIntroduce", params);
    }

    /**
     * The "" prefix turns a null type into "null".
     */
    public static void trackXqNotiInstallClickSwitch(String type) {
        Map params = new HashMap<>();
        params.put("type", "" + type);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqNotiInstallClickSwitch", params);
    }

    public static void trackXqRealMatchingClick() {
        UmsAgent.onEvent(YYKit.getApp(), "xqRealMatchingClick");
    }

    /**
     * source is stored as a boxed Integer.
     */
    public static void trackXqSignInSuccess(int source) {
        HashMap params = new HashMap<>(1);
        params.put("source", source);
        sendEventParams("xqSignInSuccess", params);
    }

    /**
     * source is sent as text straight to UmsAgent.
     */
    public static void trackXqVideoMatchPageClick(int source) {
        HashMap<String, String> params = new HashMap<>(1);
        params.put("source", String.valueOf(source));
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqVideoMatchPageClick", params);
    }

    /**
     * Writes the debug line before any check, so every call is logged, even one that sends
     * nothing. It sends only when UserUtil.getUidString() gives a non-empty id. The event itself
     * is not checked, unlike in trackUserEventTo. It passes exactly one key and value pair to
     * sendEventPairs, so the pair count is always even.
     */
    public static void trackUserEvent(String event) {
        String userId = UserUtil.getUidString();
        LogUtil.debug(logTag, "userEvent ....  " + event);
        if (StringUtils.isEmpty(userId)) {
            return;
        }
        sendEventPairs(event, "userId", userId);
    }

    /**
     * source is stored as a boxed Integer.
     */
    public static void trackXqAdCrossMarketingShow(int source) {
        HashMap params = new HashMap<>(1);
        params.put("source", source);
        sendEventParams("xqAdCrossMarketingShow", params);
    }

    /**
     * Same conversion as trackXqChat1v1EnterClick, under the show event.
     */
    public static void trackXqChat1v1EnterShow(String touserid) {
        Map params = new HashMap<>(1);
        params.put("touserid", "" + touserid);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqChat1v1EnterShow", params);
    }

    public static void trackXqClickMiddlePageActive() {
        UmsAgent.onEvent(YYKit.getApp(), "xqClickMiddlePageActive");
    }

    public static void trackXqCloseUploadAvatarsGuide() {
        UmsAgent.onEvent(YYKit.getApp(), "xqCloseUploadAvatarsGuide");
    }

    /**
     * usertype and familyid are stored unchanged.
     */
    public static void trackXqFamilyPageSetClick(String usertype, String familyid) {
        HashMap<String, String> params = new HashMap<>();
        params.put("usertype", usertype);
        params.put("familyid", familyid);
        sendEventParams("xqFamilyPageSetClick", params);
    }

    /**
     * source and type are stored as boxed Integers.
     */
    public static void trackXqGiftModule(int source, int type) {
        HashMap params = new HashMap<>(2);
        params.put("source", source);
        params.put("type", type);
        sendEventParams("xqGiftModule", params);
    }

    /**
     * source is sent as text, and the long touserid as decimal text.
     */
    public static void trackXqLoveSignalMessageDetail(int source, long touserid) {
        Map params = new HashMap<>();
        params.put("source", "" + source);
        params.put("touserid", "" + touserid);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqLoveSignalMessageDetail", params);
    }

    public static void trackXqNotiWinShow() {
        UmsAgent.onEvent(YYKit.getApp(), "xqNotiWinShow");
    }

    /**
     * Reports under "xqRealNameResult", not under a name formed from the method name. type is sent
     * as text.
     */
    public static void trackXqRealAuthSuccessPop(int type) {
        HashMap<String, String> params = new HashMap<>(1);
        params.put("type", String.valueOf(type));
        sendEventParams("xqRealNameResult", params);
    }

    /**
     * source is stored as a boxed Integer.
     */
    public static void trackXqSignInWindowShow(int source) {
        HashMap params = new HashMap<>(1);
        params.put("source", source);
        sendEventParams("xqSignInWindowShow", params);
    }

    /**
     * source is sent as text straight to UmsAgent.
     */
    public static void trackXqVideoMatchPageShow(int source) {
        HashMap<String, String> params = new HashMap<>(1);
        params.put("source", String.valueOf(source));
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqVideoMatchPageShow", params);
    }

    /**
     * Logs first, then returns if event is empty, then returns if the user id is empty. Only after
     * both checks does it send two pairs. toUserId is not checked, so a null one is stored as a
     * null value.
     */
    public static void trackUserEventTo(String event, String toUserId) {
        LogUtil.debug(logTag, "userEvent ....  " + event);
        if (StringUtils.isEmpty(event)) {
            return;
        }
        String userId = UserUtil.getUidString();
        if (StringUtils.isEmpty(userId)) {
            return;
        }
        sendEventPairs(event, "userId", userId, "toUserId", toUserId);
    }

    /**
     * The key is the upper-case "ID", and the value is decimal text.
     */
    public static void trackXqAddTopicChoose(int ID) {
        HashMap<String, String> params = new HashMap<>(1);
        params.put("ID", String.valueOf(ID));
        sendEventParams("xqAddTopicChoose", params);
    }

    /**
     * Both values go through the "" prefix, so a null touserid becomes "null". The map grows past
     * its starting capacity of 1.
     */
    public static void trackXqChatHelperClick(String touserid, int source) {
        Map params = new HashMap<>(1);
        params.put("touserid", "" + touserid);
        params.put("source", "" + source);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqChatHelperClick", params);
    }

    public static void trackXqClickModifyingHead() {
        UmsAgent.onEvent(YYKit.getApp(), "xqClickModifyingHead");
    }

    public static void trackXqCollectCompleteDataClick() {
        UmsAgent.onEvent(YYKit.getApp(), "xqCollectCompleteDataClick");
    }

    /**
     * All three Strings are stored unchanged.
     */
    public static void trackXqFamilyPageShow(String type, String source, String familyid) {
        HashMap<String, String> params = new HashMap<>();
        params.put("type", type);
        params.put("source", source);
        params.put("familyid", familyid);
        sendEventParams("xqFamilyPageShow", params);
    }

    /**
     * source is sent as decimal text.
     */
    public static void trackXqGiftModuleClose(int source) {
        Map params = new HashMap<>();
        params.put("source", "" + source);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqGiftModuleClose", params);
    }

    /**
     * giftid is stored unchanged.
     */
    public static void trackXqLuxeGiftShow(String giftid) {
        HashMap<String, String> params = new HashMap<>(1);
        params.put("giftid", giftid);
        sendEventParams("xqLuxeGiftShow", params);
    }

    /**
     * type is sent as text and uuid as given.
     */
    public static void trackXqNoticeClick(int type, String uuid) {
        HashMap<String, String> params = new HashMap<>(2);
        params.put("type", String.valueOf(type));
        params.put("uuid", uuid);
        sendEventParams("xqNoticeClick", params);
    }

    /**
     * Passes an empty map directly to UmsAgent.
     */
    public static void trackXqRecallStartApp() {
        HashMap<String, String> params = new HashMap<>(2);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqRecallStartApp", params);
    }

    public static void trackXqSlideGuidanceGestures() {
        UmsAgent.onEvent(YYKit.getApp(), "xqSlideGuidanceGestures");
    }

    /**
     * Sent through onEvent(String) with an empty map.
     */
    public static void trackXqVideoMatchStart() {
        onEvent("xqVideoMatchStart");
    }

    /**
     * The parameter type is sent under the key "questionid". The "" prefix turns null into "null".
     */
    public static void trackXq100QAAnswerClick(String type) {
        Map params = new HashMap<>();
        params.put("questionid", "" + type);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xq100QAAnswerClick", params);
    }

    /**
     * Sent through onEvent(String) with an empty map.
     */
    public static void trackXqAnnClick() {
        onEvent("xqAnnClick");
    }

    /**
     * Each of the four Strings is prefixed with "", so any null arrives as the text "null" and no
     * key is ever missing.
     */
    public static void trackXqChatHelperPopup(String touserid, String number, String title, String content) {
        Map params = new HashMap<>(1);
        params.put("touserid", "" + touserid);
        params.put("number", "" + number);
        params.put("title", "" + title);
        params.put("content", "" + content);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqChatHelperPopup", params);
    }

    public static void trackXqClickModifyingNickname() {
        UmsAgent.onEvent(YYKit.getApp(), "xqClickModifyingNickname");
    }

    public static void trackXqCollectCompleteDataPopup() {
        UmsAgent.onEvent(YYKit.getApp(), "xqCollectCompleteDataPopup");
    }

    /**
     * familyid and usertype are stored as given, and type as decimal text.
     */
    public static void trackXqFamilyRecordApplyOperate(String familyid, String usertype, int type) {
        HashMap<String, String> params = new HashMap<>();
        params.put("familyid", familyid);
        params.put("usertype", usertype);
        params.put("type", String.valueOf(type));
        sendEventParams("xqFamilyRecordApplyOperate", params);
    }

    /**
     * The "" prefix turns a null state into "null".
     */
    public static void trackXqGiftVoiceClick(String state) {
        Map params = new HashMap<>();
        params.put("state", "" + state);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqGiftVoiceClick", params);
    }

    /**
     * type is sent as decimal text.
     */
    public static void trackXqLv1NoticeWinShow(int type) {
        HashMap<String, String> params = new HashMap<>(1);
        params.put("type", String.valueOf(type));
        sendEventParams("xqLv1NoticeWinShow", params);
    }

    /**
     * Sent through onEvent(String) with an empty map.
     */
    public static void trackXqNoticeList() {
        onEvent("xqNoticeList");
    }

    /**
     * Does nothing for a null chat. It carries the seven fields of trackXqInsertMsg, plus the
     * receive mode, the uuid and the caller's offlineFlag as text.
     */
    public static void trackXqReceiveMsg(ChatV2 chat, int offlineFlag) {
        if (chat == null) {
            return;
        }
        HashMap<String, String> params = new HashMap<>(10);
        params.put("fromid", chat.getFrom());
        params.put("toid", chat.getToUser());
        params.put("fromsex", String.valueOf(chat.getSex()));
        params.put("msgid", chat.getMsgId());
        params.put("msgtype", chat.getType());
        params.put("ctime", String.valueOf(chat.getCTime()));
        params.put("receivemode", String.valueOf(chat.getReceiveMode()));
        params.put("uuid", chat.getUuid());
        params.put("offlineflag", String.valueOf(offlineFlag));
        // Both values come from the message's ext through ChatUtils.getJsonString, under the keys
        // "msgtype" and "strategyId". The second is sent under the key "dramaid".
        params.put("strategictype", ChatUtils.getJsonString(chat.getExt(), "msgtype"));
        params.put("dramaid", ChatUtils.getJsonString(chat.getExt(), "strategyId"));
        sendEventParams("xqReceiveMsg", params);
    }

    /**
     * page and source are sent as decimal text.
     */
    public static void trackXqSlideSwitchTab(int page, int source) {
        Map params = new HashMap<>(1);
        params.put("page", "" + page);
        params.put("source", "" + source);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqSlideSwitchTab", params);
    }

    /**
     * Same three keys and conversions as trackXqVideoMatchExit, under the success event.
     */
    public static void trackXqVideoMatchSuccess(int source, int count, int duration) {
        HashMap<String, String> params = new HashMap<>(1);
        params.put("source", String.valueOf(source));
        params.put("count", String.valueOf(count));
        params.put("duration", String.valueOf(duration));
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqVideoMatchSuccess", params);
    }

    /**
     * Builds a fresh empty map on every call and sends it through onEventWithParams. The many
     * no-parameter events routed here therefore reach UmsAgent with a map, unlike the ones that
     * call UmsAgent.onEvent directly.
     */
    public static void onEvent(String eventTag) {
        HashMap<String, String> params = new HashMap<>();
        UmsAgent.onEventWithParams(YYKit.getApp(), eventTag, params);
    }

    /**
     * type is sent as decimal text.
     */
    public static void trackXq100QAAnswerMale(int type) {
        Map params = new HashMap<>(1);
        params.put("type", "" + type);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xq100QAAnswerMale", params);
    }

    /**
     * type is sent as text and familyid as given.
     */
    public static void trackXqApplyFamilyVoiceMic(int type, String familyid) {
        HashMap<String, String> params = new HashMap<>(2);
        params.put("type", String.valueOf(type));
        params.put("familyid", familyid);
        sendEventParams("xqApplyFamilyVoiceMic", params);
    }

    /**
     * The "" prefix turns a null touserid into "null".
     */
    public static void trackXqChatHelperPrompt(String touserid) {
        Map params = new HashMap<>(1);
        params.put("touserid", "" + touserid);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqChatHelperPrompt", params);
    }

    public static void trackXqClickMomentPublishPrompt() {
        UmsAgent.onEvent(YYKit.getApp(), "xqClickMomentPublishPrompt");
    }

    public static void trackXqConfirmPushPopup() {
        UmsAgent.onEvent(YYKit.getApp(), "xqConfirmPushPopup");
    }

    /**
     * All three Strings are stored unchanged.
     */
    public static void trackXqFamilySetOperate(String familyid, String usertype, String operatetype) {
        HashMap<String, String> params = new HashMap<>();
        params.put("familyid", familyid);
        params.put("usertype", usertype);
        params.put("operatetype", operatetype);
        sendEventParams("xqFamilySetOperate", params);
    }

    /**
     * touserid (a long) and source are both sent as decimal text.
     */
    public static void trackXqGiftWallDetails(long touserid, int source) {
        HashMap<String, String> params = new HashMap<>();
        params.put("touserid", String.valueOf(touserid));
        params.put("source", String.valueOf(source));
        sendEventParams("xqGiftWallDetails", params);
    }

    /**
     * Both ints are converted with String.valueOf.
     */
    public static void trackXqMGMShare(int type, int source) {
        HashMap<String, String> params = new HashMap<>();
        params.put("type", String.valueOf(type));
        params.put("source", String.valueOf(source));
        sendEventParams("xqMGMShare", params);
    }

    /**
     * typeid is stored unchanged.
     */
    public static void trackXqNoticeShow(String typeid) {
        Map<String, String> params = new HashMap<>();
        params.put("typeid", typeid);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqNoticeShow", params);
    }

    /**
     * num is sent under the key "rectime", toUserId under "touserid", and source as text.
     */
    public static void trackXqRecommend1v1Show(String toUserId, String num, int source) {
        Map params = new HashMap<>();
        params.put("touserid", toUserId);
        params.put("rectime", num);
        params.put("source", "" + source);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqRecommend1v1Show", params);
    }

    /**
     * type is sent as decimal text.
     */
    public static void trackXqSlideVideoZone(int type) {
        Map params = new HashMap<>(2);
        params.put("type", "" + type);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqSlideVideoZone", params);
    }

    /**
     * Sent through onEvent(String) with an empty map.
     */
    public static void trackXqVideoNoResource() {
        onEvent("xqVideoNoResource");
    }

    public static void trackXq100QABonusCheckClick() {
        UmsAgent.onEvent(YYKit.getApp(), "xq100QABonusCheckClick");
    }

    /**
     * source and familyid are stored unchanged.
     */
    public static void trackXqApplyJoinFamilyClick(String source, String familyid) {
        HashMap<String, String> params = new HashMap<>();
        params.put("source", source);
        params.put("familyid", familyid);
        sendEventParams("xqApplyJoinFamilyClick", params);
    }

    /**
     * The "" prefix turns a null touserid into "null".
     */
    public static void trackXqChatHelperUpdate(String touserid) {
        Map params = new HashMap<>(1);
        params.put("touserid", "" + touserid);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqChatHelperUpdate", params);
    }

    public static void trackXqClickMothlyIncome() {
        UmsAgent.onEvent(YYKit.getApp(), "xqClickMothlyIncome");
    }

    /**
     * clickicon is sent as text and touserid as given.
     */
    public static void trackXqCosplayGiftBarClick(String touserid, int clickicon) {
        Map params = new HashMap<>(2);
        params.put("touserid", touserid);
        params.put("clickicon", "" + clickicon);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqCosplayGiftBarClick", params);
    }

    /**
     * state is always sent as "0", whatever the caller passes. Only familyid and source vary.
     */
    public static void trackXqFamilySignInClick(String familyid, String source) {
        HashMap<String, String> params = new HashMap<>();
        params.put("familyid", familyid);
        params.put("state", "0");
        params.put("source", source);
        sendEventParams("xqFamilySignInClick", params);
    }

    /**
     * type is stored as a boxed Integer.
     */
    public static void trackXqGirlReply(int type) {
        HashMap params = new HashMap<>();
        params.put("type", type);
        sendEventParams("xqGirlReply", params);
    }

    /**
     * userid is read from UserUtil.getUid() at call time. source is sent as text.
     */
    public static void trackXqMSendGift(int source) {
        Map params = new HashMap<>(2);
        params.put("source", "" + source);
        params.put("userid", "" + UserUtil.getUid());
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqMSendGift", params);
    }

    /**
     * tag is sent as text straight to UmsAgent.
     */
    public static void trackXqNovpSpeechClick(int tag) {
        HashMap<String, String> params = new HashMap<>(1);
        params.put("tag", String.valueOf(tag));
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqNovpSpeechClick", params);
    }

    /**
     * num is sent as decimal text.
     */
    public static void trackXqRecommendFemale(int num) {
        Map params = new HashMap<>();
        params.put("num", "" + num);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqRecommendFemale", params);
    }

    /**
     * source is sent as decimal text.
     */
    public static void trackXqSnackbar(int source) {
        Map params = new HashMap<>();
        params.put("source", "" + source);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqSnackbar", params);
    }

    /**
     * touserid is stored as given and type as text.
     */
    public static void trackXqViewAdministratorLetter(String touserid, int type) {
        HashMap<String, String> params = new HashMap<>(2);
        params.put("touserid", touserid);
        params.put("type", String.valueOf(type));
        sendEventParams("xqViewAdministratorLetter", params);
    }

    public static void trackXq100QABonusPopupAnswerCheckClick() {
        UmsAgent.onEvent(YYKit.getApp(), "xq100QABonusPopupAnswerCheckClick");
    }

    public static void trackXqArrivePush() {
        UmsAgent.onEvent(YYKit.getApp(), "xqArrivePush");
    }

    /**
     * source and type are Strings and are stored unchanged.
     */
    public static void trackXqChatSendGift(String source, String type) {
        HashMap<String, String> params = new HashMap<>();
        params.put("source", source);
        params.put("type", type);
        sendEventParams("xqChatSendGift", params);
    }

    /**
     * source is sent as decimal text.
     */
    public static void trackXqClickMyAuthenication(int source) {
        Map params = new HashMap<>();
        params.put("source", "" + source);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqClickMyAuthenication", params);
    }

    /**
     * Sent through onEvent(String) with an empty map.
     */
    public static void trackXqCreateBtnInCFPage() {
        onEvent("xqCreateBtnInCFPage");
    }

    /**
     * Sends an empty map through sendEventParams.
     */
    public static void trackXqFamilyTaskButtonClick() {
        sendEventParams("xqFamilyTaskButtonClick", new HashMap<>(3));
    }

    /**
     * touserid is stored unchanged.
     */
    public static void trackXqGirlVideo(String touserid) {
        HashMap<String, String> params = new HashMap<>(1);
        params.put("touserid", touserid);
        sendEventParams("xqGirlVideo", params);
    }

    public static void trackXqMainLinePageClick() {
        UmsAgent.onEvent(YYKit.getApp(), "xqMainLinePageClick");
    }

    /**
     * The parameter typeCase is sent under the key "case" as decimal text.
     */
    public static void trackXqObtainLocalAuth(int typeCase) {
        HashMap<String, String> params = new HashMap<>(1);
        params.put("case", String.valueOf(typeCase));
        sendEventParams("xqObtainLocalAuth", params);
    }

    /**
     * type is sent as decimal text.
     */
    public static void trackXqRecommendFemaleClick(int type) {
        Map params = new HashMap<>();
        params.put("type", "" + type);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqRecommendFemaleClick", params);
    }

    /**
     * Passes an empty map directly to UmsAgent.
     */
    public static void trackXqSocketCheckThenReconnect() {
        HashMap<String, String> params = new HashMap<>(2);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqSocketCheckThenReconnect", params);
    }

    public static void trackXqViewAllDynamicPopup() {
        UmsAgent.onEvent(YYKit.getApp(), "xqViewAllDynamicPopup");
    }

    public static void trackXq100QABonusPopupCloseClick() {
        UmsAgent.onEvent(YYKit.getApp(), "xq100QABonusPopupCloseClick");
    }

    public static void trackXqAskIconButtonClick() {
        UmsAgent.onEvent(YYKit.getApp(), "xqAskIconButtonClick");
    }

    /**
     * Sent through onEvent(String) with an empty map.
     */
    public static void trackXqChatSquareEntranceClick() {
        onEvent("xqChatSquareEntranceClick");
    }

    public static void trackXqClickNewRecommendationBtn() {
        UmsAgent.onEvent(YYKit.getApp(), "xqClickNewRecommendationBtn");
    }

    /**
     * Sent through onEvent(String) with an empty map.
     */
    public static void trackXqCreateFamilyClickListPage() {
        onEvent("xqCreateFamilyClickListPage");
    }

    /**
     * familyid is stored unchanged.
     */
    public static void trackXqFamliyInviteBtnClick(String familyid) {
        HashMap<String, String> params = new HashMap<>(1);
        params.put("familyid", familyid);
        sendEventParams("xqFamliyInviteBtnClick", params);
    }

    /**
     * source is stored as a boxed Integer.
     */
    public static void trackXqGoRealAuth(int source) {
        HashMap params = new HashMap<>(1);
        params.put("source", source);
        sendEventParams("xqGoRealAuth", params);
    }

    public static void trackXqMainLinePageShow() {
        UmsAgent.onEvent(YYKit.getApp(), "xqMainLinePageShow");
    }

    /**
     * offlinecount is sent as decimal text.
     */
    public static void trackXqOfflineLetter(int offlinecount) {
        HashMap<String, String> params = new HashMap<>(1);
        params.put("offlinecount", String.valueOf(offlinecount));
        sendEventParams("xqOfflineLetter", params);
    }

    /**
     * source is sent as decimal text.
     */
    public static void trackXqRecommendFemaleShow(int source) {
        Map params = new HashMap<>();
        params.put("source", "" + source);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqRecommendFemaleShow", params);
    }

    /**
     * source is sent as decimal text.
     */
    public static void trackXqSpaceMoveDown(int source) {
        Map params = new HashMap<>(1);
        params.put("source", "" + source);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqSpaceMoveDown", params);
    }

    public static void trackXqViewMoreDataClick() {
        UmsAgent.onEvent(YYKit.getApp(), "xqViewMoreDataClick");
    }

    public static void trackXq100QABonusPopupView() {
        UmsAgent.onEvent(YYKit.getApp(), "xq100QABonusPopupView");
    }

    public static void trackXqAskIconButtonShow() {
        UmsAgent.onEvent(YYKit.getApp(), "xqAskIconButtonShow");
    }

    /**
     * Sent through onEvent(String) with an empty map.
     */
    public static void trackXqCheckLocalAuth() {
        onEvent("xqCheckLocalAuth");
    }

    public static void trackXqClickNewRecommendationClose() {
        UmsAgent.onEvent(YYKit.getApp(), "xqClickNewRecommendationClose");
    }

    /**
     * type is sent as text and toUserId as given.
     */
    public static void trackXqCrushGiftOperate(String toUserId, int type) {
        Map<String, String> params = new HashMap<>();
        params.put("toUserId", toUserId);
        params.put("type", String.valueOf(type));
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqCrushGiftOperate", params);
    }

    /**
     * Only pattern is always sent. Each String field is added only when non-empty, and giftscord
     * only when it is not negative. Example: all Strings null and giftscord -1 sends just
     * {pattern: ...}.
     */
    public static void trackXqFemaleReceiveGiftInfo(String touserid, String tipsinfo, String recordingurl, String msginfo, String recordingresult,
            String matchvalue, String content, String title, String playid, int giftscord) {
        Map params = new HashMap<>();
        if (!TextUtils.isEmpty(touserid)) {
            params.put("touserid", touserid);
        }
        if (!TextUtils.isEmpty(tipsinfo)) {
            params.put("tipsinfo", tipsinfo);
        }
        if (!TextUtils.isEmpty(recordingurl)) {
            params.put("recordingurl", recordingurl);
        }
        if (!TextUtils.isEmpty(msginfo)) {
            params.put("msginfo", msginfo);
        }
        if (!TextUtils.isEmpty(recordingresult)) {
            params.put("recordingresult", recordingresult);
        }
        if (!TextUtils.isEmpty(content)) {
            params.put("content", content);
        }
        if (!TextUtils.isEmpty(matchvalue)) {
            params.put("matchvalue", "" + matchvalue);
        }
        if (!TextUtils.isEmpty(title)) {
            params.put("title", "" + title);
        }
        if (!TextUtils.isEmpty(playid)) {
            params.put("playid", "" + playid);
        }
        // Zero counts as present and is sent as "0". Any negative value leaves the key out.
        if (giftscord >= 0) {
            params.put("giftscord", "" + giftscord);
        }
        // Reads the role mode from UserUtil.getUser() at send time, so a user object must be
        // available. This is the same requirement as in trackXqPeachSuccessInfo.
        params.put("pattern", "" + UserUtil.getUser().getRoleMode());
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqFemaleReceiveGiftInfo", params);
    }

    /**
     * Sends an empty map through sendEventParams.
     */
    public static void trackXqGoTolikeUPagePopUpShow() {
        sendEventParams("xqGoTolikeUPagePopUpShow", new HashMap<>(1));
    }

    /**
     * type is stored as a boxed Integer.
     */
    public static void trackXqMakeDreamWinShow(int type) {
        HashMap params = new HashMap<>(1);
        params.put("type", type);
        sendEventParams("xqMakeDreamWinShow", params);
    }

    /**
     * type is sent as text and familyid as given.
     */
    public static void trackXqOpenRedEnvelopesBtnClick(int type, String familyid) {
        HashMap<String, String> params = new HashMap<>(2);
        params.put("type", String.valueOf(type));
        params.put("familyid", familyid);
        sendEventParams("xqOpenRedEnvelopesBtnClick", params);
    }

    /**
     * Same keys as trackXqOpenRedEnvelopesBtnClick, under the record event.
     */
    public static void trackXqRedEnvelopesRecordWinShow(int type, String familyid) {
        HashMap<String, String> params = new HashMap<>(2);
        params.put("type", String.valueOf(type));
        params.put("familyid", familyid);
        sendEventParams("xqRedEnvelopesRecordWinShow", params);
    }

    /**
     * Upward twin of trackXqSpaceMoveDown, with source as text.
     */
    public static void trackXqSpaceMoveUp(int source) {
        Map params = new HashMap<>(1);
        params.put("source", "" + source);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqSpaceMoveUp", params);
    }

    /**
     * Sent through onEvent(String) with an empty map.
     */
    public static void trackXqVisitorRecomPopUp() {
        onEvent("xqVisitorRecomPopUp");
    }

    /**
     * The "" prefix turns a null femaleuserid into "null".
     */
    public static void trackXq100QAEmpty(String femaleuserid) {
        Map params = new HashMap<>(1);
        params.put("femaleuserid", "" + femaleuserid);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xq100QAEmpty", params);
    }

    /**
     * The "" prefix turns a null touserid into "null".
     */
    public static void trackXqAskIconMsgButtonClick(String touserid) {
        Map params = new HashMap<>();
        params.put("touserid", "" + touserid);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqAskIconMsgButtonClick", params);
    }

    public static void trackXqChooseLoginBenefitShow() {
        UmsAgent.onEvent(YYKit.getApp(), "xqChooseLoginBenefitShow");
    }

    public static void trackXqClickNotLikeTo1v1() {
        UmsAgent.onEvent(YYKit.getApp(), "xqClickNotLikeTo1v1");
    }

    /**
     * type is stored as a boxed Integer and toUserId as given.
     */
    public static void trackXqCrushReward(String toUserId, int type) {
        HashMap params = new HashMap<>(2);
        params.put("toUserId", toUserId);
        params.put("type", type);
        sendEventParams("xqCrushReward", params);
    }

    /**
     * The long touserid is sent as decimal text.
     */
    public static void trackXqFemaleSpaceNearbyShow(long touserid) {
        HashMap<String, String> params = new HashMap<>(1);
        params.put("touserid", String.valueOf(touserid));
        sendEventParams("xqFemaleSpaceNearbyShow", params);
    }

    /**
     * source is stored unchanged.
     */
    public static void trackXqGrowupRule(String source) {
        HashMap<String, String> params = new HashMap<>(1);
        params.put("source", source);
        sendEventParams("xqGrowupRule", params);
    }

    /**
     * type is stored as a boxed Integer.
     */
    public static void trackXqMatchButton(int type) {
        HashMap params = new HashMap<>(1);
        params.put("type", type);
        sendEventParams("xqMatchButton", params);
    }

    public static void trackXqOtherPageOneToOneButtonClick() {
        UmsAgent.onEvent(YYKit.getApp(), "xqOtherPageOneToOneButtonClick");
    }

    /**
     * All three ids are stored unchanged.
     */
    public static void trackXqRedRainBeginFromGift(String fromuserid, String familyid, String redrainid) {
        HashMap<String, String> params = new HashMap<>(3);
        params.put("fromuserid", fromuserid);
        params.put("familyid", familyid);
        params.put("redrainid", redrainid);
        sendEventParams("xqRedRainBeginFromGift", params);
    }

    /**
     * member is "1" when UserUtil.isVip() is true and "2" otherwise. source is sent as text.
     */
    public static void trackXqSpeechMatching(int source) {
        Map<String, String> params = new HashMap<>(2);
        params.put("member", UserUtil.isVip() ? "1" : "2");
        params.put("source", String.valueOf(source));
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqSpeechMatching", params);
    }

    /**
     * content must not be null, because split is called on it directly.
     */
    public static void trackXqVisitorRecomTagPopClick(String touserid, String content) {
        HashMap<String, String> params = new HashMap<>(2);
        params.put("touserid", touserid);
        // Keeps only the part before the first "|". Example: "a|b" gives "a". A string made only
        // of separators, such as "|", splits to an empty array because trailing empty strings are
        // dropped, so the check below then leaves content out.
        String[] parts = content.split("\\|");
        if (parts.length > 0) {
            params.put("content", parts[0]);
        }
        sendEventParams("xqVisitorRecomTagPopClick", params);
    }

    public static void trackXq100QAEntryClick() {
        UmsAgent.onEvent(YYKit.getApp(), "xq100QAEntryClick");
    }

    public static void trackXqAskIconMsgShow(String touserid) {
        Map params = new HashMap<>();
        params.put("touserid", "" + touserid);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqAskIconMsgShow", params);
    }

    /**
     * Passes an empty map directly to UmsAgent.
     */
    public static void trackXqClick2yuanRedEnvelopePopup() {
        HashMap<String, String> params = new HashMap<>(2);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqClick2yuanRedEnvelopePopup", params);
    }

    /**
     * source is stored unchanged.
     */
    public static void trackXqClickNoticePop(String source) {
        Map<String, String> params = new HashMap<>(2);
        params.put("source", source);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqClickNoticePop", params);
    }

    /**
     * type, smallvipstatus and viplevel are sent as text, and toUserId as given.
     */
    public static void trackXqCrushShow(String toUserId, int type, int smallvipstatus, int viplevel) {
        Map<String, String> params = new HashMap<>();
        params.put("toUserId", toUserId);
        params.put("type", String.valueOf(type));
        params.put("smallvipstatus", String.valueOf(smallvipstatus));
        params.put("viplevel", String.valueOf(viplevel));
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqCrushShow", params);
    }

    /**
     * touserid is always put, while msgtype and dramaid are added only when non-empty. Unlike
     * trackXqFfljShow, this map really is sent.
     */
    public static void trackXqFfljClicks(String touserid, String msgtype, String dramaid) {
        Map<String, String> params = new HashMap<>(3);
        params.put("touserid", touserid);
        if (!TextUtils.isEmpty(msgtype)) {
            params.put("msgtype", msgtype);
        }
        if (!TextUtils.isEmpty(dramaid)) {
            params.put("dramaid", dramaid);
        }
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqFfljClicks", params);
    }

    /**
     * state is stored as a boxed Integer and currentid as given.
     */
    public static void trackXqGuardBtnClick(int state, String currentid) {
        HashMap params = new HashMap<>(2);
        params.put("state", state);
        params.put("currentid", currentid);
        sendEventParams("xqGuardBtnClick", params);
    }

    /**
     * source and type are sent as decimal text.
     */
    public static void trackXqMatchFailWindow(int source, int type) {
        Map params = new HashMap<>(2);
        params.put("source", "" + source);
        params.put("type", "" + type);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqMatchFailWindow", params);
    }

    public static void trackXqOtherPageOneToOneButtonShow() {
        UmsAgent.onEvent(YYKit.getApp(), "xqOtherPageOneToOneButtonShow");
    }

    /**
     * Same three keys as trackXqRedRainBeginFromGift, under the click event.
     */
    public static void trackXqRedRainClick(String fromuserid, String familyid, String redrainid) {
        HashMap<String, String> params = new HashMap<>(3);
        params.put("fromuserid", fromuserid);
        params.put("familyid", familyid);
        params.put("redrainid", redrainid);
        sendEventParams("xqRedRainClick", params);
    }

    /**
     * situation is sent as decimal text.
     */
    public static void trackXqSpeechOvertime(int situation) {
        Map params = new HashMap<>(1);
        params.put("situation", "" + situation);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqSpeechOvertime", params);
    }

    /**
     * actiontype and fromid are stored unchanged.
     */
    public static void trackXqVoiceAutoRefuse(String actiontype, String fromid) {
        Map<String, String> params = new HashMap<>(3);
        params.put("actiontype", actiontype);
        params.put("fromid", fromid);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqVoiceAutoRefuse", params);
    }

    /**
     * step and qanumber are sent as decimal text.
     */
    public static void trackXq100QAExitClick(int step, int qanumber) {
        Map params = new HashMap<>(2);
        params.put("step", "" + step);
        params.put("qanumber", "" + qanumber);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xq100QAExitClick", params);
    }

    /**
     * type is sent as decimal text.
     */
    public static void trackXqAttackBarrageClick(int type) {
        HashMap<String, String> params = new HashMap<>(1);
        params.put("type", String.valueOf(type));
        sendEventParams("xqAttackBarrageClick", params);
    }

    /**
     * type is sent as decimal text.
     */
    public static void trackXqClickActivitiesMark(int type) {
        Map params = new HashMap<>();
        params.put("type", "" + type);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqClickActivitiesMark", params);
    }

    public static void trackXqClickNoticeSnackbar() {
        UmsAgent.onEvent(YYKit.getApp(), "xqClickNoticeSnackbar");
    }

    /**
     * toUserId is stored unchanged.
     */
    public static void trackXqCrushTimeStart(String toUserId) {
        HashMap<String, String> params = new HashMap<>(1);
        params.put("toUserId", toUserId);
        sendEventParams("xqCrushTimeStart", params);
    }

    public static void trackXqFfljShow(String touserid, String msgtype, String dramaid) {
        Map params = new HashMap<>(3);
        params.put("touserid", touserid);
        if (!TextUtils.isEmpty(msgtype)) {
            params.put("msgtype", msgtype);
        }
        if (!TextUtils.isEmpty(dramaid)) {
            params.put("dramaid", dramaid);
        }
        // the collected values are not sent with this event
        UmsAgent.onEvent(YYKit.getApp(), "xqFfljShow");
    }

    /**
     * Passes an empty map directly to UmsAgent.
     */
    public static void trackXqGuideCompleteDataOkClick() {
        HashMap<String, String> params = new HashMap<>(4);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqGuideCompleteDataOkClick", params);
    }

    /**
     * Both long ids are sent as decimal text.
     */
    public static void trackXqMatchRefuseRecieve(long fromid, long touserid) {
        HashMap<String, String> params = new HashMap<>();
        params.put("fromid", String.valueOf(fromid));
        params.put("touserid", String.valueOf(touserid));
        sendEventParams("xqMatchRefuseRecieve", params);
    }

    /**
     * pattern is sent as text and touserid as given.
     */
    public static void trackXqPatternChange(String touserid, int pattern) {
        Map params = new HashMap<>(2);
        params.put("touserid", touserid);
        params.put("pattern", "" + pattern);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqPatternChange", params);
    }

    /**
     * chatRoomType is sent under "type" as text.
     */
    public static void trackXqRedenvelopesBtnClick(String familyid, int chatRoomType) {
        HashMap<String, String> params = new HashMap<>();
        params.put("type", String.valueOf(chatRoomType));
        params.put("familyid", familyid);
        sendEventParams("xqRedenvelopesBtnClick", params);
    }

    /**
     * Although the map is raw, both values are Strings: touserid as given and source as text.
     */
    public static void trackXqStartSuperReward(String toUserId, int source) {
        HashMap params = new HashMap<>();
        params.put("touserid", toUserId);
        params.put("source", "" + source);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqStartSuperReward", params);
    }

    /**
     * type and from become text through the "" prefix, and source through String.valueOf. fromid
     * is stored as given.
     */
    public static void trackXqVoiceCalledPage(int type, String fromid, int source, int from) {
        Map params = new HashMap<>(3);
        params.put("type", "" + type);
        params.put("fromid", fromid);
        params.put("from", "" + from);
        params.put("source", String.valueOf(source));
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqVoiceCalledPage", params);
    }

    /**
     * type is sent as decimal text.
     */
    public static void trackXq100QAExitPassive(int type) {
        Map params = new HashMap<>();
        params.put("type", "" + type);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xq100QAExitPassive", params);
    }

    /**
     * Show twin of trackXqAttackBarrageClick.
     */
    public static void trackXqAttackBarrageShow(int type) {
        HashMap<String, String> params = new HashMap<>(1);
        params.put("type", String.valueOf(type));
        sendEventParams("xqAttackBarrageShow", params);
    }

    public static void trackXqClickActivityAttention() {
        UmsAgent.onEvent(YYKit.getApp(), "xqClickActivityAttention");
    }

    public static void trackXqClickOccupation() {
        UmsAgent.onEvent(YYKit.getApp(), "xqClickOccupation");
    }

    /**
     * source is sent as decimal text.
     */
    public static void trackXqDailyTasksPage(int source) {
        Map params = new HashMap<>();
        params.put("source", "" + source);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqDailyTasksPage", params);
    }

    /**
     * femaleid is stored unchanged.
     */
    public static void trackXqFlirtButtonClick(String femaleid) {
        HashMap<String, String> params = new HashMap<>(1);
        params.put("femaleid", femaleid);
        sendEventParams("xqFlirtButtonClick", params);
    }

    /**
     * Passes an empty map directly to UmsAgent.
     */
    public static void trackXqGuideCompleteDataPopup() {
        HashMap<String, String> params = new HashMap<>(4);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqGuideCompleteDataPopup", params);
    }

    /**
     * type is stored as a boxed Integer.
     */
    public static void trackXqMatchmakerLetter(int type) {
        HashMap params = new HashMap<>(1);
        params.put("type", type);
        sendEventParams("xqMatchmakerLetter", params);
    }

    /**
     * choice is sent as text and touserid as given.
     */
    public static void trackXqPatternChangeChoice(String touserid, int choice) {
        Map params = new HashMap<>(2);
        params.put("touserid", touserid);
        params.put("choice", "" + choice);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqPatternChangeChoice", params);
    }

    /**
     * source is sent as text straight to UmsAgent.
     */
    public static void trackXqRegisterPageShow(int source) {
        HashMap<String, String> params = new HashMap<>(1);
        params.put("source", String.valueOf(source));
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqRegisterPageShow", params);
    }

    /**
     * source is boxed. type and duration are taken from Constant when the method runs, so the
     * report carries whatever those fields hold at that moment.
     */
    public static void trackXqStayAlertClick(int source) {
        HashMap params = new HashMap<>(4);
        params.put("source", source);
        params.put("type", Constant.STAY_ALERT_TYPE);
        params.put("duration", Constant.STAY_ALERT_DURATION);
        sendEventParams("xqStayAlertClick", params);
    }

    /**
     * type is sent as decimal text.
     */
    public static void trackXqVoiceChatWindow(int type) {
        Map params = new HashMap<>(1);
        params.put("type", "" + type);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqVoiceChatWindow", params);
    }

    /**
     * phase is sent as decimal text.
     */
    public static void trackXq100QAExitTimeout(int phase) {
        Map params = new HashMap<>();
        params.put("phase", "" + phase);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xq100QAExitTimeout", params);
    }

    public static void trackXqAuthInit() {
        UmsAgent.onEvent(YYKit.getApp(), "xqAuthInit");
    }

    public static void trackXqClickActivityRecommend() {
        UmsAgent.onEvent(YYKit.getApp(), "xqClickActivityRecommend");
    }

    /**
     * Passes an empty map directly to UmsAgent.
     */
    public static void trackXqClickPay() {
        HashMap<String, String> params = new HashMap<>();
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqClickPay", params);
    }

    /**
     * Same keys and conversions as trackXqRandomVoiceMatchResult, under the direct-match event.
     */
    public static void trackXqDirectVoiceMatchResult(int type, int userlevel, String touserid) {
        Map params = new HashMap<>(3);
        params.put("type", "" + type);
        params.put("userlevel", "" + userlevel);
        params.put("touserid", touserid);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqDirectVoiceMatchResult", params);
    }

    /**
     * femaleid is stored unchanged.
     */
    public static void trackXqFlirtButtonShow(String femaleid) {
        HashMap<String, String> params = new HashMap<>(1);
        params.put("femaleid", femaleid);
        sendEventParams("xqFlirtButtonShow", params);
    }

    /**
     * Passes an empty map directly to UmsAgent.
     */
    public static void trackXqGuideCompleteDataShutClick() {
        HashMap<String, String> params = new HashMap<>(4);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqGuideCompleteDataShutClick", params);
    }

    /**
     * source is sent as text through sendEventParams.
     */
    public static void trackXqMemberGetMemberClick(int source) {
        HashMap<String, String> params = new HashMap<>(1);
        params.put("source", String.valueOf(source));
        sendEventParams("xqMemberGetMemberClick", params);
    }

    /**
     * tap is stored unchanged.
     */
    public static void trackXqPayChoose(String tap) {
        Map<String, String> params = new HashMap<>(2);
        params.put("tap", tap);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqPayChoose", params);
    }

    /**
     * Like trackXqObtainLocalAuth, this sends typeCase under the key "case".
     */
    public static void trackXqRequestLocalAuth(int typeCase) {
        HashMap<String, String> params = new HashMap<>(1);
        params.put("case", String.valueOf(typeCase));
        sendEventParams("xqRequestLocalAuth", params);
    }

    /**
     * Show twin of trackXqStayAlertClick. type and duration are again read from Constant at call
     * time.
     */
    public static void trackXqStayAlertShow(int source) {
        HashMap params = new HashMap<>(4);
        params.put("source", source);
        params.put("type", Constant.STAY_ALERT_TYPE);
        params.put("duration", Constant.STAY_ALERT_DURATION);
        sendEventParams("xqStayAlertShow", params);
    }

    /**
     * type is sent as decimal text.
     */
    public static void trackXqVoiceEndPage(int type) {
        Map params = new HashMap<>(1);
        params.put("type", "" + type);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqVoiceEndPage", params);
    }

    /**
     * step and source are sent as text, and touserid as given.
     */
    public static void trackXq100QAFunnel(String touserid, int step, int source) {
        Map params = new HashMap<>(3);
        params.put("touserid", touserid);
        params.put("step", "" + step);
        params.put("source", "" + source);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xq100QAFunnel", params);
    }

    public static void trackXqAuthInitFailure() {
        UmsAgent.onEvent(YYKit.getApp(), "xqAuthInitFailure");
    }

    /**
     * touserid is stored unchanged.
     */
    public static void trackXqClickAdministratorLetter(String touserid) {
        HashMap<String, String> params = new HashMap<>(1);
        params.put("touserid", touserid);
        sendEventParams("xqClickAdministratorLetter", params);
    }

    public static void trackXqClickPersonalHomePage() {
        UmsAgent.onEvent(YYKit.getApp(), "xqClickPersonalHomePage");
    }

    public static void trackXqDlFfydTcClick() {
        UmsAgent.onEvent(YYKit.getApp(), "xqDlFfydTcClick");
    }

    public static void trackXqFlirtView() {
        UmsAgent.onEvent(YYKit.getApp(), "xqFlirtView");
    }

    /**
     * type is sent as decimal text.
     */
    public static void trackXqGuildtoPictureWallClick(int type) {
        Map params = new HashMap<>(2);
        params.put("type", "" + type);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqGuildtoPictureWallClick", params);
    }

    public static void trackXqMemberRecommendClick() {
        UmsAgent.onEvent(YYKit.getApp(), "xqMemberRecommendClick");
    }

    /**
     * The long staytime is sent as decimal text.
     */
    public static void trackXqPayTime(long staytime) {
        Map params = new HashMap<>(2);
        params.put("staytime", "" + staytime);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqPayTime", params);
    }

    /**
     * taskid and type are stored unchanged.
     */
    public static void trackXqRookieMsgClick(String taskid, String type) {
        HashMap<String, String> params = new HashMap<>(2);
        params.put("taskid", taskid);
        params.put("type", type);
        sendEventParams("xqRookieMsgClick", params);
    }

    /**
     * The "" prefix turns a null touserid into "null", and staytime becomes decimal text.
     */
    public static void trackXqStayTime(String touserid, long staytime) {
        Map params = new HashMap<>();
        params.put("touserid", "" + touserid);
        params.put("staytime", "" + staytime);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqStayTime", params);
    }

    /**
     * source and count are stored as boxed Integers and time as a boxed Long in the raw map.
     */
    public static void trackXqVoiceLeaveMatch(int source, int count, long time) {
        HashMap params = new HashMap<>(3);
        params.put("source", source);
        params.put("count", count);
        params.put("time", time);
        sendEventParams("xqVoiceLeaveMatch", params);
    }

    /** Whether notifications were enabled (1) or not (0) when a notice came in. */
    public static void reportNotificationState(int state) {
        // state is sent as decimal text under the same key as notificationEnabledState, but with
        // its own event name.
        Map params = new HashMap<>(1);
        params.put("state", "" + state);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqNotificationState", params);
    }

    /** A system notice of this type was shown as a notification. */
    public static void onNotificationShow(String type) {
        // The "" prefix turns a null type into "null".
        Map params = new HashMap<>(1);
        params.put("type", "" + type);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqNotificationShow", params);
    }

    /** A friendship with touserid was made (source as the sender gave it). */
    public static void reportMakeFriendRequest(String source, String touserid) {
        // Both Strings are prefixed with "", so nulls arrive as "null".
        Map params = new HashMap<>(2);
        params.put("source", "" + source);
        params.put("touserid", "" + touserid);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqMakeFriendRequest", params);
    }

    /** An event with a ready map, sent as it is. */
    public static void onEventWithParams(String eventTag, Map params) {
        // Takes a raw Map, so values of any type pass through unchanged. The caller owns the map's
        // contents.
        UmsAgent.onEventWithParams(YYKit.getApp(), eventTag, params);
    }

    /** A heart in a girl's heart message was tapped (type 1) in the chat with userId. */
    public static void onEvent(String userId, String typeId, String msgId, int type) {
        // Chosen over the other onEvent overloads by its four arguments. The ids are stored as
        // given and type as decimal text.
        Map params = new HashMap<>(4);
        params.put("userid", userId);
        params.put("typeid", typeId);
        params.put("msgid", msgId);
        params.put("type", "" + type);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqHeartClick", params);
    }

    /** A heart question was answered (by text or voice) and its reward counted. */
    public static void onEvent(String userId, String dramaInfo, String title, String tips, String content, String audioPath,
                               String voiceContent, int matchPercent, int integralCount, String heartId) {
        // The ten-argument overload. matchPercent and integralCount become text, while the
        // Strings, including any nulls, are stored as given.
        Map params = new HashMap<>(10);
        params.put("userid", userId);
        params.put("dramainfo", dramaInfo);
        params.put("title", title);
        params.put("tips", tips);
        params.put("content", content);
        params.put("audiopath", audioPath);
        params.put("voicecontent", voiceContent);
        params.put("matchpercent", "" + matchPercent);
        params.put("integralcount", "" + integralCount);
        params.put("heartid", heartId);
        UmsAgent.onEventWithParams(YYKit.getApp(), "xqHeartAnswer", params);
    }

    /*
     * The events below are reported with their method's name as the event name (trackXq... as xq...),
     * and their arguments as text under the names the callers give them.
     */

    public static void onGiftPanelEvent(int umType, int type) {
        // Both ints are sent as decimal text.
        Map<String, String> params = new HashMap<>(2);
        params.put("umType", String.valueOf(umType));
        params.put("type", String.valueOf(type));
        sendEventParams("onGiftPanelEvent", params);
    }

    /**
     * value1 is sent as decimal text.
     */
    public static void onComboGiftSend(int value1) {
        Map<String, String> params = new HashMap<>(1);
        params.put("value1", String.valueOf(value1));
        sendEventParams("onComboGiftSend", params);
    }

    /**
     * Every value goes through String.valueOf, so null Strings arrive as "null" and the ints as
     * decimal text.
     */
    public static void onSendGiftResult(int value1, String value2, String value3, int value4) {
        Map<String, String> params = new HashMap<>(4);
        params.put("value1", String.valueOf(value1));
        params.put("value2", String.valueOf(value2));
        params.put("value3", String.valueOf(value3));
        params.put("value4", String.valueOf(value4));
        sendEventParams("onSendGiftResult", params);
    }

    /**
     * value1 is sent as decimal text.
     */
    public static void onBlindBoxRuleClick(int value1) {
        Map<String, String> params = new HashMap<>(1);
        params.put("value1", String.valueOf(value1));
        sendEventParams("onBlindBoxRuleClick", params);
    }

    /**
     * Reports to UmsAgent, not to the server path used by reportAudioUniqueIdLog. All seven values
     * go through String.valueOf, so null msg, channelId or uniqueId arrive as "null".
     */
    public static void postAudioUniqueIdLog(int code, String msg, long fromUid, String channelId, int status, int fromSex, String uniqueId) {
        Map<String, String> params = new HashMap<>(7);
        params.put("code", String.valueOf(code));
        params.put("msg", String.valueOf(msg));
        params.put("fromUid", String.valueOf(fromUid));
        params.put("channelId", String.valueOf(channelId));
        params.put("status", String.valueOf(status));
        params.put("fromSex", String.valueOf(fromSex));
        params.put("uniqueId", String.valueOf(uniqueId));
        sendEventParams("postAudioUniqueIdLog", params);
    }

    /**
     * Each value goes through String.valueOf, so null ids or content arrive as "null".
     */
    public static void trackXq1v1ContentShowWithCount(String userId, String senderId, String receiverId, int step, String content) {
        Map<String, String> params = new HashMap<>(5);
        params.put("userId", String.valueOf(userId));
        params.put("senderId", String.valueOf(senderId));
        params.put("receiverId", String.valueOf(receiverId));
        params.put("step", String.valueOf(step));
        params.put("content", String.valueOf(content));
        sendEventParams("xq1v1ContentShowWithCount", params);
    }

    /**
     * A null giftId arrives as "null".
     */
    public static void trackFullScreenGiftShow(String giftId) {
        Map<String, String> params = new HashMap<>(1);
        params.put("giftId", String.valueOf(giftId));
        sendEventParams("trackFullScreenGiftShow", params);
    }

    /**
     * Sends an empty map through sendEventParams.
     */
    public static void onEmpowerQaConfirm() {
        Map<String, String> params = new HashMap<>(1);
        sendEventParams("onEmpowerQaConfirm", params);
    }

    /**
     * value1 is sent as decimal text.
     */
    public static void onLiveInvitation(int value1) {
        Map<String, String> params = new HashMap<>(1);
        params.put("value1", String.valueOf(value1));
        sendEventParams("onLiveInvitation", params);
    }

    /**
     * Reports "xq100QAMyAnswerClick" with an empty map. trackXq100QMyAnswerClick reports a
     * different name, without the "A".
     */
    public static void trackXq100QAMyAnswerClick() {
        Map<String, String> params = new HashMap<>(1);
        sendEventParams("xq100QAMyAnswerClick", params);
    }

    /**
     * Shares the name "xq100QATipsClick" with trackXqQATipsClick, but always sends an empty map.
     */
    public static void trackXq100QATipsClick() {
        Map<String, String> params = new HashMap<>(1);
        sendEventParams("xq100QATipsClick", params);
    }

    /**
     * Shares the name "xq100QATipsPageView" with trackXqQATipsPageView, but always sends an empty
     * map.
     */
    public static void trackXq100QATipsPageView() {
        Map<String, String> params = new HashMap<>(1);
        sendEventParams("xq100QATipsPageView", params);
    }

    /**
     * sex is sent as decimal text.
     */
    public static void trackChooseSex(int sex) {
        Map<String, String> params = new HashMap<>(1);
        params.put("sex", String.valueOf(sex));
        sendEventParams("trackChooseSex", params);
    }

    /**
     * value1 is sent as text, and a null uid becomes "null".
     */
    public static void onRelationGiftDialogClick(int value1, String uid) {
        Map<String, String> params = new HashMap<>(2);
        params.put("value1", String.valueOf(value1));
        params.put("uid", String.valueOf(uid));
        sendEventParams("onRelationGiftDialogClick", params);
    }

    /**
     * A null uid becomes "null".
     */
    public static void onRelationGiftDialogShow(String uid) {
        Map<String, String> params = new HashMap<>(1);
        params.put("uid", String.valueOf(uid));
        sendEventParams("onRelationGiftDialogShow", params);
    }

    /**
     * Both ints are sent as decimal text.
     */
    public static void onReceiveGiftDialogShow(int showType, int source) {
        Map<String, String> params = new HashMap<>(2);
        params.put("showType", String.valueOf(showType));
        params.put("source", String.valueOf(source));
        sendEventParams("onReceiveGiftDialogShow", params);
    }

    public static void onReceiveGiftChangeReplyWay(int source) {
        Map<String, String> params = new HashMap<>(1);
        params.put("source", String.valueOf(source));
        sendEventParams("onReceiveGiftChangeReplyWay", params);
    }

    /**
     * source is sent as decimal text.
     */
    public static void onReceiveGiftCommitText(int source) {
        Map<String, String> params = new HashMap<>(1);
        params.put("source", String.valueOf(source));
        sendEventParams("onReceiveGiftCommitText", params);
    }

    /**
     * Same keys as onReceiveGiftDialogShow, with the arguments taken in the other order.
     */
    public static void onReceiveGiftDialogClose(int source, int showType) {
        Map<String, String> params = new HashMap<>(2);
        params.put("source", String.valueOf(source));
        params.put("showType", String.valueOf(showType));
        sendEventParams("onReceiveGiftDialogClose", params);
    }

    /**
     * Shares the name "xqHiSwitchClick" with trackXqSwitchClick, but sends openStatus as text
     * instead of a boxed type.
     */
    public static void trackXqHiSwitchClick(int openStatus) {
        Map<String, String> params = new HashMap<>(1);
        params.put("openStatus", String.valueOf(openStatus));
        sendEventParams("xqHiSwitchClick", params);
    }

    /**
     * Sends an empty map through sendEventParams.
     */
    public static void trackXqClickArea() {
        Map<String, String> params = new HashMap<>(1);
        sendEventParams("xqClickArea", params);
    }

    public static void onChatMemberCancel() {
        Map<String, String> params = new HashMap<>(1);
        sendEventParams("onChatMemberCancel", params);
    }

    public static void onChatMemberConfirm() {
        Map<String, String> params = new HashMap<>(1);
        sendEventParams("onChatMemberConfirm", params);
    }

    /**
     * value1 is sent as decimal text.
     */
    public static void onAdClick(int value1) {
        Map<String, String> params = new HashMap<>(1);
        params.put("value1", String.valueOf(value1));
        sendEventParams("onAdClick", params);
    }

    public static void onAdShow(int value1) {
        Map<String, String> params = new HashMap<>(1);
        params.put("value1", String.valueOf(value1));
        sendEventParams("onAdShow", params);
    }

    public static void onFriendsMemberClick() {
        Map<String, String> params = new HashMap<>(1);
        sendEventParams("onFriendsMemberClick", params);
    }

    public static void onCollectCardShow() {
        Map<String, String> params = new HashMap<>(1);
        sendEventParams("onCollectCardShow", params);
    }

    /**
     * value1 is sent as decimal text.
     */
    public static void onCoseBubbleShow(int value1) {
        Map<String, String> params = new HashMap<>(1);
        params.put("value1", String.valueOf(value1));
        sendEventParams("onCoseBubbleShow", params);
    }

    public static void onCollectCardSubmitSuccess() {
        Map<String, String> params = new HashMap<>(1);
        sendEventParams("onCollectCardSubmitSuccess", params);
    }

    /**
     * Reports to UmsAgent, while reportAudioHandle posts related fields to a server path. All six
     * values go through String.valueOf.
     */
    public static void postAudioLineHandle(int code, String userId, String channel, int source, int userSex, String uniqueId) {
        Map<String, String> params = new HashMap<>(6);
        params.put("code", String.valueOf(code));
        params.put("userId", String.valueOf(userId));
        params.put("channel", String.valueOf(channel));
        params.put("source", String.valueOf(source));
        params.put("userSex", String.valueOf(userSex));
        params.put("uniqueId", String.valueOf(uniqueId));
        sendEventParams("postAudioLineHandle", params);
    }

    /**
     * Both ints are sent as decimal text.
     */
    public static void trackMatchExitDialog(int source, int value2) {
        Map<String, String> params = new HashMap<>(2);
        params.put("source", String.valueOf(source));
        params.put("value2", String.valueOf(value2));
        sendEventParams("trackMatchExitDialog", params);
    }

    /**
     * userId goes through String.valueOf, so null becomes "null", and the ints become decimal
     * text.
     */
    public static void umsAudioLineStep(int value1, int source, String userId, int vipStatus) {
        Map<String, String> params = new HashMap<>(4);
        params.put("value1", String.valueOf(value1));
        params.put("source", String.valueOf(source));
        params.put("userId", String.valueOf(userId));
        params.put("vipStatus", String.valueOf(vipStatus));
        sendEventParams("umsAudioLineStep", params);
    }

    /**
     * Same conversions as umsAudioLineStep, with matchType in place of vipStatus.
     */
    public static void umsDirectCallEvent(int value1, String userId, int matchType, int source) {
        Map<String, String> params = new HashMap<>(4);
        params.put("value1", String.valueOf(value1));
        params.put("userId", String.valueOf(userId));
        params.put("matchType", String.valueOf(matchType));
        params.put("source", String.valueOf(source));
        sendEventParams("umsDirectCallEvent", params);
    }

    /**
     * Both ints become text, and a null userId becomes "null".
     */
    public static void umsAudioMatchCall(int value1, int userLevel, String userId) {
        Map<String, String> params = new HashMap<>(3);
        params.put("value1", String.valueOf(value1));
        params.put("userLevel", String.valueOf(userLevel));
        params.put("userId", String.valueOf(userId));
        sendEventParams("umsAudioMatchCall", params);
    }

    /**
     * All six values go through String.valueOf under camel-case keys. audioLineLog with six
     * arguments sends similar fields under another event.
     */
    public static void umsAudioLineLog(int code, String userId, String channelId, int source, int callSex, String uniqueId) {
        Map<String, String> params = new HashMap<>(6);
        params.put("code", String.valueOf(code));
        params.put("userId", String.valueOf(userId));
        params.put("channelId", String.valueOf(channelId));
        params.put("source", String.valueOf(source));
        params.put("callSex", String.valueOf(callSex));
        params.put("uniqueId", String.valueOf(uniqueId));
        sendEventParams("umsAudioLineLog", params);
    }

    /**
     * Like postAudioUniqueIdLog, but the long is sent under "value3".
     */
    public static void umsAudioUniqueIdLog(int code, String msg, long value3, String channelId, int source, int fromSex, String uniqueId) {
        Map<String, String> params = new HashMap<>(7);
        params.put("code", String.valueOf(code));
        params.put("msg", String.valueOf(msg));
        params.put("value3", String.valueOf(value3));
        params.put("channelId", String.valueOf(channelId));
        params.put("source", String.valueOf(source));
        params.put("fromSex", String.valueOf(fromSex));
        params.put("uniqueId", String.valueOf(uniqueId));
        sendEventParams("umsAudioUniqueIdLog", params);
    }

    /**
     * A null userId becomes "null", and value2 is sent as decimal text.
     */
    public static void umsSuperReward(String userId, int value2) {
        Map<String, String> params = new HashMap<>(2);
        params.put("userId", String.valueOf(userId));
        params.put("value2", String.valueOf(value2));
        sendEventParams("umsSuperReward", params);
    }

    /**
     * value1 is sent as decimal text.
     */
    public static void umsLeaveAudioLineDialog(int value1) {
        Map<String, String> params = new HashMap<>(1);
        params.put("value1", String.valueOf(value1));
        sendEventParams("umsLeaveAudioLineDialog", params);
    }

    /**
     * Sends an empty map through sendEventParams.
     */
    public static void umsAudioLineHangUp() {
        Map<String, String> params = new HashMap<>(1);
        sendEventParams("umsAudioLineHangUp", params);
    }

    /**
     * value1 is sent as decimal text.
     */
    public static void umsCloseAccountClick(int value1) {
        Map<String, String> params = new HashMap<>(1);
        params.put("value1", String.valueOf(value1));
        sendEventParams("umsCloseAccountClick", params);
    }

    /**
     * Same conversions as umsAudioMatchCall, under the refusal event.
     */
    public static void umsAudioCallRefused(int value1, int userLevel, String userId) {
        Map<String, String> params = new HashMap<>(3);
        params.put("value1", String.valueOf(value1));
        params.put("userLevel", String.valueOf(userLevel));
        params.put("userId", String.valueOf(userId));
        sendEventParams("umsAudioCallRefused", params);
    }

    /**
     * Both ints are sent as decimal text.
     */
    public static void umsCallRefusedAppState(int value1, int value2) {
        Map<String, String> params = new HashMap<>(2);
        params.put("value1", String.valueOf(value1));
        params.put("value2", String.valueOf(value2));
        sendEventParams("umsCallRefusedAppState", params);
    }

    /**
     * value1 is sent as decimal text.
     */
    public static void onManSignDiamondShow(int value1) {
        Map<String, String> params = new HashMap<>(1);
        params.put("value1", String.valueOf(value1));
        sendEventParams("onManSignDiamondShow", params);
    }

    /**
     * today is sent as decimal text.
     */
    public static void onManSignShow(int today) {
        Map<String, String> params = new HashMap<>(1);
        params.put("today", String.valueOf(today));
        sendEventParams("onManSignShow", params);
    }

    public static void onManSignDiamondClick(int value1) {
        Map<String, String> params = new HashMap<>(1);
        params.put("value1", String.valueOf(value1));
        sendEventParams("onManSignDiamondClick", params);
    }

    /**
     * Click twin of onManSignShow, with today as text.
     */
    public static void onManSignClick(int today) {
        Map<String, String> params = new HashMap<>(1);
        params.put("today", String.valueOf(today));
        sendEventParams("onManSignClick", params);
    }

    public static void onManFocusShow() {
        Map<String, String> params = new HashMap<>(1);
        sendEventParams("onManFocusShow", params);
    }

    /**
     * value1 is sent as decimal text.
     */
    public static void onManFocusClick(int value1) {
        Map<String, String> params = new HashMap<>(1);
        params.put("value1", String.valueOf(value1));
        sendEventParams("onManFocusClick", params);
    }

    public static void onNewUserOneVsOneClick() {
        Map<String, String> params = new HashMap<>(1);
        sendEventParams("onNewUserOneVsOneClick", params);
    }

    public static void logSignInPublishDialogShow() {
        Map<String, String> params = new HashMap<>(1);
        sendEventParams("logSignInPublishDialogShow", params);
    }

    public static void trackCreateFamilyClick() {
        Map<String, String> params = new HashMap<>(1);
        sendEventParams("trackCreateFamilyClick", params);
    }

    /**
     * value1 is already a String, so String.valueOf only turns a null into "null".
     */
    public static void trackXqNoVipTalkClick(String value1) {
        Map<String, String> params = new HashMap<>(1);
        params.put("value1", String.valueOf(value1));
        sendEventParams("xqNoVipTalkClick", params);
    }

    /**
     * Same conversion as trackXqNoVipTalkClick, under "xqClickOneToOne".
     */
    public static void trackXqClickOneToOne(String value1) {
        Map<String, String> params = new HashMap<>(1);
        params.put("value1", String.valueOf(value1));
        sendEventParams("xqClickOneToOne", params);
    }

    public static void trackBaseInfoClick() {
        Map<String, String> params = new HashMap<>(1);
        sendEventParams("trackBaseInfoClick", params);
    }

    /**
     * userid (a long) and value2 are sent as decimal text.
     */
    public static void trackGiftWallClick(long userid, int value2) {
        Map<String, String> params = new HashMap<>(2);
        params.put("userid", String.valueOf(userid));
        params.put("value2", String.valueOf(value2));
        sendEventParams("trackGiftWallClick", params);
    }

    /**
     * A null uid becomes "null", and value2 becomes decimal text.
     */
    public static void onQaCardClick(String uid, int value2) {
        Map<String, String> params = new HashMap<>(2);
        params.put("uid", String.valueOf(uid));
        params.put("value2", String.valueOf(value2));
        sendEventParams("onQaCardClick", params);
    }

    public static void onMySpaceClick() {
        Map<String, String> params = new HashMap<>(1);
        sendEventParams("onMySpaceClick", params);
    }

    /**
     * value1 is sent as decimal text.
     */
    public static void onMyLevelClick(int value1) {
        Map<String, String> params = new HashMap<>(1);
        params.put("value1", String.valueOf(value1));
        sendEventParams("onMyLevelClick", params);
    }

    public static void onWelfareClick() {
        Map<String, String> params = new HashMap<>(1);
        sendEventParams("onWelfareClick", params);
    }

















    /**
     * Chosen by its seven arguments over the six-argument audioLineLog. It reports the event
     * "audioLineLog" rather than "xqAudioLineLog", and every value goes through String.valueOf.
     */
    public static void audioLineLog(int code, String msg, long value3, String value4, int source, int userSex, String value7) {
        Map<String, String> params = new HashMap<>(7);
        params.put("code", String.valueOf(code));
        params.put("msg", String.valueOf(msg));
        params.put("value3", String.valueOf(value3));
        params.put("value4", String.valueOf(value4));
        params.put("source", String.valueOf(source));
        params.put("userSex", String.valueOf(userSex));
        params.put("value7", String.valueOf(value7));
        sendEventParams("audioLineLog", params);
    }



    /**
     * Text-only counterpart of trackXqMsgRoundCount. userType becomes text here, and null Strings
     * become "null".
     */
    public static void msgRoundCount(String receiveId, int userType, String typeId, String typeId2) {
        Map<String, String> params = new HashMap<>(4);
        params.put("receiveId", String.valueOf(receiveId));
        params.put("userType", String.valueOf(userType));
        params.put("typeId", String.valueOf(typeId));
        params.put("typeId2", String.valueOf(typeId2));
        sendEventParams("msgRoundCount", params);
    }

    /**
     * A null userId becomes "null", and value2 becomes decimal text.
     */
    public static void onUpgradeEvaluationEvent(String userId, int value2) {
        Map<String, String> params = new HashMap<>(2);
        params.put("userId", String.valueOf(userId));
        params.put("value2", String.valueOf(value2));
        sendEventParams("onUpgradeEvaluationEvent", params);
    }

    /**
     * A null femaleUserId becomes "null".
     */
    public static void onRedPacketGiftEvent(String femaleUserId, int value2) {
        Map<String, String> params = new HashMap<>(2);
        params.put("femaleUserId", String.valueOf(femaleUserId));
        params.put("value2", String.valueOf(value2));
        sendEventParams("onRedPacketGiftEvent", params);
    }

    public static void onAudioFreeGiftSent(String femaleUserId) {
        Map<String, String> params = new HashMap<>(1);
        params.put("femaleUserId", String.valueOf(femaleUserId));
        sendEventParams("onAudioFreeGiftSent", params);
    }

    /**
     * Same conversions as onRedPacketGiftEvent, under its own event.
     */
    public static void onBeckonGiftEvent(String femaleUserId, int value2) {
        Map<String, String> params = new HashMap<>(2);
        params.put("femaleUserId", String.valueOf(femaleUserId));
        params.put("value2", String.valueOf(value2));
        sendEventParams("onBeckonGiftEvent", params);
    }

    /**
     * otherUid goes through String.valueOf, unlike trackMlRelationTipVoice, which stores its id as
     * given.
     */
    public static void sendMlRelationTipVoice(String otherUid) {
        Map<String, String> params = new HashMap<>(1);
        params.put("otherUid", String.valueOf(otherUid));
        sendEventParams("sendMlRelationTipVoice", params);
    }

    public static void sendMlRelationTipVideo(String otherUid) {
        Map<String, String> params = new HashMap<>(1);
        params.put("otherUid", String.valueOf(otherUid));
        sendEventParams("sendMlRelationTipVideo", params);
    }

    public static void onChatHeadInterceptShow(String uid) {
        Map<String, String> params = new HashMap<>(1);
        params.put("uid", String.valueOf(uid));
        sendEventParams("onChatHeadInterceptShow", params);
    }

    public static void onChatUserCardInfoShow() {
        Map<String, String> params = new HashMap<>(1);
        sendEventParams("onChatUserCardInfoShow", params);
    }

    /**
     * value1 and price are sent as decimal text, and null Strings arrive as "null".
     */
    public static void sendMlSendGift(int value1, String value2, String value3, int price) {
        Map<String, String> params = new HashMap<>(4);
        params.put("value1", String.valueOf(value1));
        params.put("value2", String.valueOf(value2));
        params.put("value3", String.valueOf(value3));
        params.put("price", String.valueOf(price));
        sendEventParams("sendMlSendGift", params);
    }

    /**
     * Same keys and conversions as umsAudioLineStep, under "chatAudioLineClick".
     */
    public static void chatAudioLineClick(int value1, int source, String userId, int vipStatus) {
        Map<String, String> params = new HashMap<>(4);
        params.put("value1", String.valueOf(value1));
        params.put("source", String.valueOf(source));
        params.put("userId", String.valueOf(userId));
        params.put("vipStatus", String.valueOf(vipStatus));
        sendEventParams("chatAudioLineClick", params);
    }

    /**
     * A null userId becomes "null".
     */
    public static void audioLineCallClick(String userId) {
        Map<String, String> params = new HashMap<>(1);
        params.put("userId", String.valueOf(userId));
        sendEventParams("audioLineCallClick", params);
    }

    public static void trackPayInterceptClick() {
        Map<String, String> params = new HashMap<>(1);
        sendEventParams("trackPayInterceptClick", params);
    }

    /**
     * value1 is sent as text, and a null uid becomes "null".
     */
    public static void trackInputClick(int value1, String uid) {
        Map<String, String> params = new HashMap<>(2);
        params.put("value1", String.valueOf(value1));
        params.put("uid", String.valueOf(uid));
        sendEventParams("trackInputClick", params);
    }

    /**
     * payUser is sent as decimal text, and a null uid becomes "null".
     */
    public static void trackSendMessage(int payUser, String uid) {
        Map<String, String> params = new HashMap<>(2);
        params.put("payUser", String.valueOf(payUser));
        params.put("uid", String.valueOf(uid));
        sendEventParams("trackSendMessage", params);
    }

    /**
     * A null sendId becomes "null".
     */
    public static void onNoticeLinkClick(String sendId) {
        Map<String, String> params = new HashMap<>(1);
        params.put("sendId", String.valueOf(sendId));
        sendEventParams("onNoticeLinkClick", params);
    }

    public static void onGoodAnswerRewardClick() {
        Map<String, String> params = new HashMap<>(1);
        sendEventParams("onGoodAnswerRewardClick", params);
    }

    /**
     * source is sent as text, and a null roomId becomes "null".
     */
    public static void trackXqRedEnvelopesWinShow(int source, String roomId) {
        Map<String, String> params = new HashMap<>(2);
        params.put("source", String.valueOf(source));
        params.put("roomId", String.valueOf(roomId));
        sendEventParams("xqRedEnvelopesWinShow", params);
    }

    /**
     * msgType goes through String.valueOf under the key "msgType".
     */
    public static void onRealityInterceptShow(String msgType) {
        Map<String, String> params = new HashMap<>(1);
        params.put("msgType", String.valueOf(msgType));
        sendEventParams("onRealityInterceptShow", params);
    }

    /**
     * All three Strings go through String.valueOf, so nulls arrive as "null".
     */
    public static void onRedPackRainOpen(String value1, String chatRoomId, String redRainId) {
        Map<String, String> params = new HashMap<>(3);
        params.put("value1", String.valueOf(value1));
        params.put("chatRoomId", String.valueOf(chatRoomId));
        params.put("redRainId", String.valueOf(redRainId));
        sendEventParams("onRedPackRainOpen", params);
    }

    /**
     * Same keys as onRedPackRainOpen, under the show event.
     */
    public static void onRedPackRainShow(String value1, String chatRoomId, String redRainId) {
        Map<String, String> params = new HashMap<>(3);
        params.put("value1", String.valueOf(value1));
        params.put("chatRoomId", String.valueOf(chatRoomId));
        params.put("redRainId", String.valueOf(redRainId));
        sendEventParams("onRedPackRainShow", params);
    }

    /**
     * Both Strings go through String.valueOf.
     */
    public static void onApplyJoinFamilyClick(String value1, String chatRoomId) {
        Map<String, String> params = new HashMap<>(2);
        params.put("value1", String.valueOf(value1));
        params.put("chatRoomId", String.valueOf(chatRoomId));
        sendEventParams("onApplyJoinFamilyClick", params);
    }

    /**
     * type is sent as text, and a null chatRoomId becomes "null".
     */
    public static void onRedPacketBtnClick(String chatRoomId, int type) {
        Map<String, String> params = new HashMap<>(2);
        params.put("chatRoomId", String.valueOf(chatRoomId));
        params.put("type", String.valueOf(type));
        sendEventParams("onRedPacketBtnClick", params);
    }

    /**
     * Same shape as onRedPacketBtnClick, under "onSendTopMsg".
     */
    public static void onSendTopMsg(String chatRoomId, int type) {
        Map<String, String> params = new HashMap<>(2);
        params.put("chatRoomId", String.valueOf(chatRoomId));
        params.put("type", String.valueOf(type));
        sendEventParams("onSendTopMsg", params);
    }

    /**
     * All three Strings go through String.valueOf.
     */
    public static void onFamilyChatRoomShow(String chatRoomId, String value2, String value3) {
        Map<String, String> params = new HashMap<>(3);
        params.put("chatRoomId", String.valueOf(chatRoomId));
        params.put("value2", String.valueOf(value2));
        params.put("value3", String.valueOf(value3));
        sendEventParams("onFamilyChatRoomShow", params);
    }

    public static void onFamilySignClick(String chatRoomId, String value2) {
        Map<String, String> params = new HashMap<>(2);
        params.put("chatRoomId", String.valueOf(chatRoomId));
        params.put("value2", String.valueOf(value2));
        sendEventParams("onFamilySignClick", params);
    }

    public static void onFamilyTaskClick() {
        Map<String, String> params = new HashMap<>(1);
        sendEventParams("onFamilyTaskClick", params);
    }

    /**
     * A null chatRoomId or name arrives as "null".
     */
    public static void onMemberListClick(String chatRoomId, String name) {
        Map<String, String> params = new HashMap<>(2);
        params.put("chatRoomId", String.valueOf(chatRoomId));
        params.put("name", String.valueOf(name));
        sendEventParams("onMemberListClick", params);
    }

    /**
     * type is sent as text, and a null chatRoomId becomes "null".
     */
    public static void onAitMeClick(String chatRoomId, int type) {
        Map<String, String> params = new HashMap<>(2);
        params.put("chatRoomId", String.valueOf(chatRoomId));
        params.put("type", String.valueOf(type));
        sendEventParams("onAitMeClick", params);
    }

    /**
     * type is sent as decimal text.
     */
    public static void onHalloweenAttackShow(int type) {
        Map<String, String> params = new HashMap<>(1);
        params.put("type", String.valueOf(type));
        sendEventParams("onHalloweenAttackShow", params);
    }

    public static void onComboGiftSendResult(int value1) {
        Map<String, String> params = new HashMap<>(1);
        params.put("value1", String.valueOf(value1));
        sendEventParams("onComboGiftSendResult", params);
    }

    public static void onTopMsgShow(String chatRoomId, int type) {
        Map<String, String> params = new HashMap<>(2);
        params.put("chatRoomId", String.valueOf(chatRoomId));
        params.put("type", String.valueOf(type));
        sendEventParams("onTopMsgShow", params);
    }

    /**
     * value1 and position become decimal text, and a null chatRoomId becomes "null".
     */
    public static void onTouristEnterChatRoom(int value1, int position, String chatRoomId) {
        Map<String, String> params = new HashMap<>(3);
        params.put("value1", String.valueOf(value1));
        params.put("position", String.valueOf(position));
        params.put("chatRoomId", String.valueOf(chatRoomId));
        sendEventParams("onTouristEnterChatRoom", params);
    }

    /**
     * Reports "xqVideoCallFromto" with generic keys. trackXqVideoCallWithDirection sends related
     * values under "xqVideoCall".
     */
    public static void trackXqVideoCallFromto(int value1, int source, String value3, int value4) {
        Map<String, String> params = new HashMap<>(4);
        params.put("value1", String.valueOf(value1));
        params.put("source", String.valueOf(source));
        params.put("value3", String.valueOf(value3));
        params.put("value4", String.valueOf(value4));
        sendEventParams("xqVideoCallFromto", params);
    }

    /**
     * All three Strings go through String.valueOf.
     */
    public static void onSendCelebrationsGift(String value1, String value2, String value3) {
        Map<String, String> params = new HashMap<>(3);
        params.put("value1", String.valueOf(value1));
        params.put("value2", String.valueOf(value2));
        params.put("value3", String.valueOf(value3));
        sendEventParams("onSendCelebrationsGift", params);
    }

    public static void onCelebrationsGiftDialogShow(int value1) {
        Map<String, String> params = new HashMap<>(1);
        params.put("value1", String.valueOf(value1));
        sendEventParams("onCelebrationsGiftDialogShow", params);
    }

    /**
     * Both Strings go through String.valueOf, so nulls arrive as "null".
     */
    public static void onFamilyJoinClick(String source, String chatRoomId) {
        Map<String, String> params = new HashMap<>(2);
        params.put("source", String.valueOf(source));
        params.put("chatRoomId", String.valueOf(chatRoomId));
        sendEventParams("onFamilyJoinClick", params);
    }

    /**
     * All three Strings go through String.valueOf.
     */
    public static void familyInviteShow(String source, String chatRoomId, String touserid) {
        Map<String, String> params = new HashMap<>(3);
        params.put("source", String.valueOf(source));
        params.put("chatRoomId", String.valueOf(chatRoomId));
        params.put("touserid", String.valueOf(touserid));
        sendEventParams("familyInviteShow", params);
    }

    /**
     * Unlike trackXqLookedMsg, this leaves no field out. All seven values go through
     * String.valueOf, so a null basicId or strategyId is sent as the text "null".
     */
    public static void msgReadStatistics(String sendId, String typeId, String msgId, String basicId,
                                         String msgtype, String strategyId, String hasDistance) {
        Map<String, String> params = new HashMap<>(7);
        params.put("sendId", String.valueOf(sendId));
        params.put("typeId", String.valueOf(typeId));
        params.put("msgId", String.valueOf(msgId));
        params.put("basicId", String.valueOf(basicId));
        params.put("msgtype", String.valueOf(msgtype));
        params.put("strategyId", String.valueOf(strategyId));
        params.put("hasDistance", String.valueOf(hasDistance));
        sendEventParams("msgReadStatistics", params);
    }

}
