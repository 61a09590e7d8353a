/*
 * Shares state across the whole process through static fields that any code reads and writes
 * directly, with no locking and no change notice. Server switches keep their defaults until a
 * reply assigns them, and initFlags and clearFlags reset part of the session state. Some names are
 * aliases: final collection fields that point to one shared object, so a change made through any
 * name is seen through all of them. Plain fields with similar names are separate values.
 */
package com.yy.leopard.app;

import android.view.View;

import com.yy.leopard.business.cose.response.CoseBean;
import com.yy.leopard.business.main.response.MemberTipsResponse;
import com.yy.leopard.business.msg.chat.bean.InvitedPopupBean;
import com.yy.leopard.business.msg.chat.bean.ManVipInterceptConfigBean;
import com.yy.leopard.business.user.response.RegisterTask;
import com.yy.leopard.business.user.response.TransformerInfoResponse;
import com.yy.leopard.entities.User;
import com.yy.leopard.response.CommonConfigResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Process-wide switches and state: the server's configuration switches (mostly 0/1 ints, read from
 * the arrival/config replies), the current session's flags, and small caches shared by screens.
 * Nothing here is persisted; a new process starts from these defaults.
 */
public class Constant {

    /**
     * Only static members are used; the private constructor keeps the class from being
     * instantiated.
     */
    private Constant() {
    }

    // ---- fixed values -------------------------------------------------------------------------

    /** Seconds between two pages of the ad banners. */
    public static final int AD_AUTO_PLAY_TIME = 3;
    /** Text of the dialog that asks before leaving role-play mode. */
    public static final String CHANGE_MODE_TIPS = "切换模式后将退出当前剧情，确定切换吗？";
    /** Show-all threshold of dynamics when the server sends none. */
    public static final int DEFAULT_SHOW_ALL_DYNAMIC_COUNT = 3;
    /** How long (ms) a lucky packet in a chat room can be opened after it was sent. */
    public static final long LUCKY_PACKET_VALID_TIME = 24 * 60 * 60 * 1000L;

    // ---- server switches (arrival / config) ---------------------------------------------------

    public static String AB_TEST_TYPE = "0";
    /**
     * Every switch below keeps its default, mostly 0 or the text "0", until it is assigned, so
     * code that reads it before the server's reply sees the off value.
     */
    public static int APP_MODE = 0;
    public static String AUDIO_PLAY_STYLE = "0";
    public static int CAROUSEL_SECONDS = 0;
    public static int EMPTY_VIEW_SWITCH = 0;
    public static int HIDE_WELFARE = 0;
    /**
     * LIMITED_MODE and limitedMode further down are two separate fields; assigning one does not
     * change the other, so readers and writers must agree on one name.
     */
    public static int LIMITED_MODE = 0;
    public static int PAY_PAGE_MODE = 0;
    public static int SLEEP_TIME_SECONDS = 0;
    public static int SPACE_TITLE_TYPE = 0;
    public static int STAY_ALERT_DURATION = 0;
    public static int STAY_ALERT_TYPE = 0;
    /**
     * A text switch, unlike the int ones: its off value is the string "0", and comparisons must
     * use String.equals rather than ==.
     */
    public static String SWITCH_STATUS = "0";
    public static int VIP_EXPOSURE_SWITCH = 0;
    // nothing sets it: the account page shows its password entry (0 would hide it)
    public static int accountSafeMode = 1;
    /**
     * audioBeckonEntryState, audioBeckonSwitch, audioBeckoningPushSwitch and audioBeckoningSwitch
     * are four distinct fields; none is an alias of another.
     */
    public static int audioBeckonEntryState = 0;
    public static int audioBeckonSwitch = 0;
    public static int audioBeckoningPushSwitch = 0;
    public static int audioBeckoningSwitch = 0;
    public static int audioChatSwitch = 0;
    public static int audioLineSwitch = 0;
    /**
     * A boolean kept apart from the int audioLineSwitch above; setting one leaves the other at its
     * own value.
     */
    public static boolean audioLineSwitchOn = false;
    public static int audioNotifySendTimes = 0;
    public static long audioNotifyTime = 0;
    public static boolean autoAcceptEnabled = false;
    /**
     * autoTalkStatus here and autoTalkState in the session section are separate ints, both
     * starting at 0.
     */
    public static int autoTalkStatus = 0;
    public static int backCallSwitch = 0;
    /**
     * Starts at 3, the same number as AD_AUTO_PLAY_TIME, but this field can be reassigned and that
     * constant cannot.
     */
    public static int bannerAutoPlayTime = 3;
    public static int bannerStayTime = 0;
    public static int baoyuePageSwitch = 0;
    public static int businessSign = 0;
    public static int callBackMsgSwitch = 0;
    public static int canTalkSwitch = 0;
    public static int chatFreeMode = 0;
    public static int chatMode = 0;
    public static int chatTopSwitch = 0;
    public static int diamondPageConfig = 0;
    public static String dramaSwitch = "0";
    public static String dramaType = "0";
    public static int fantasyFactoryMode = 0;
    public static int fantasyFactoryType = 0;
    public static int gameChangeAnimation = 0;
    public static int gameVideoDelayTime = 0;
    public static int getuiAndroidTCSwitcher = 0;
    public static int giftNoticeState = 0;
    public static int hideMySpace = 0;
    public static int hidePrivateSpace = 0;
    public static int inProperty = 0;
    public static int interceptDialogSource = 0;
    public static int interceptDialogSwitch = 0;
    public static int inviteLimit = 0;
    public static int isFreeTalkMale = 0;
    public static int isOpenChangeSceneQa = 0;
    public static int isRealPayContanctDisplay = 0;
    public static int isShowAudioMatchEntry = 0;
    public static int isShowCancelButton = 0;
    public static int isShowDeleteUserBtn = 0;
    public static int isShowNewPayPage = 0;
    public static int isShowPrivateChatSwitch = 0;
    public static int isShowVideoGuideDialog = 0;
    public static int isShowVideoMatchEntry = 0;
    public static String kefuAccount = "";
    public static int kmdNumSwitch = 0;
    public static int kmdStatus = 0;
    public static int lbsSwitch = 0;
    /**
     * Separate from LIMITED_MODE above.
     */
    public static int limitedMode = 0;
    public static int lineMatchEntranceSwitch = 0;
    public static int lineMatchVipTagHidden = 0;
    public static int lineMatchZoomSwitch = 0;
    public static int locationSwitch = 0;
    public static long luckyPacketExpireTime = 0;
    public static int manFreeTalkSwitch = 0;
    public static int meTabSimpleMode = 0;
    public static int midAutumnStatus = 0;
    /**
     * minuteMsgNums and msgCountIntervals have no initial array and stay null until assigned, so a
     * reader must check for null before indexing.
     */
    public static int[] minuteMsgNums;
    public static int[] msgCountIntervals;
    public static int msgNumSwitch = 0;
    public static int noVipDiamondSwitch = 0;
    public static int noVipPhoneBill = 0;
    /**
     * Unlike most switches here, the default is not 0: 5 applies until a reply replaces it.
     */
    public static int noticeInterceptCloseNumber = 5;
    public static int onlineRecordMode = 0;
    public static int openNoticeTipAfterQuitTimes = 0;
    public static int passiveInterceptState = 0;
    public static int payInterceptMode = 0;
    public static int payStayChanceSwitch = 0;
    public static int payStayStyleSwitch = 0;
    public static int phoneBillFreeChatSwitch = 0;
    public static int phoneBillPromotion = 0;
    public static int powerShow = 0;
    public static int privateChatEntryState = 0;
    public static int promotionSwitch = 0;
    /**
     * pushCountLimit (3) and pushIntervalLimit (30) also have non-zero defaults that hold before
     * any reply.
     */
    public static int pushCountLimit = 3;
    public static int pushFilterMode = 0;
    public static int pushIntervalLimit = 30;
    public static int queryVipLevelSwitch = 0;
    public static int recommendUserNum = 0;
    public static int roseTabIsShow = 0;
    public static int sendMoneySwitch = 0;
    public static int showAnswerDelayTime = 0;
    public static int showBuyDiamond = 0;
    public static int showDistanceSwitch = 0;
    public static int showFriendsSwitch = 0;
    public static boolean showInvitationCode = false;
    public static int showLocationSwitch = 0;
    public static int signInMode = 0;
    public static int smallVipFreeTalk = 0;
    public static int turntableLotterySwitch = 0;
    public static boolean uploadHeadGuideOpen = false;
    public static int uploadHeadGuideCount = 0;
    public static int userType = 0;
    public static int videoGuideEnabled = 0;
    public static int videoLineSwitch = 0;
    public static int videoMatchSwitch = 0;
    public static int videoSquareShow = 0;
    /**
     * isBoughtVip reads this count.
     */
    public static int vipBuyTimes = 0;
    public static int vipChattingPage = 0;
    public static int vipClFid = 0;
    public static int vipDiamondPageSwitch = 0;
    public static int welcomeFlag = 0;
    public static int firstLogin = 0;
    public static int firstRecommendSecond = 0;
    public static int isGetFreeGift = 0;
    /**
     * A double, unlike the int switches around it.
     */
    public static double firstFriendShipReached = 0;
    /**
     * Null until assigned; unlike boutiqueUsers below, it has no empty default.
     */
    public static List<Integer> drama1V1LimitTimes;
    public static String drama1V1LimitImageUrl = "";
    /**
     * Starts as an empty list rather than null, but the field is not final, so it may be replaced;
     * a reference taken earlier then points to the old list.
     */
    public static List<Long> boutiqueUsers = new ArrayList<>();
    public static String rolePlayTip = "";
    public static String sayHelloText = "";
    /**
     * These reply objects start as null, and clearFlags does not reset them, so a value from an
     * ended session remains until it is overwritten.
     */
    public static RegisterTask firstLoginTask;
    public static CommonConfigResponse commonConfig;
    /**
     * manVipInterceptConfig and interceptConfig are two separate fields of one type, not aliases;
     * assigning one leaves the other as it was. The same holds for memberTipsResponse and
     * memberTips.
     */
    public static ManVipInterceptConfigBean manVipInterceptConfig;
    public static ManVipInterceptConfigBean interceptConfig;
    public static MemberTipsResponse memberTipsResponse;
    public static MemberTipsResponse memberTips;
    public static TransformerInfoResponse transformerInfo;
    /** 1: the login stages of transformerInfo limit new senders, 2: the registration stages. */
    public static int transformerStageType = 0;
    /**
     * The one reply object in this group that clearFlags sets back to null.
     */
    public static InvitedPopupBean invitedPopupBean;
    /**
     * Not reset by clearFlags.
     */
    public static User userInfo;

    // ---- session state ------------------------------------------------------------------------

    /** Push client id, as the push service hands it over. */
    public static String pushClientId = "";
    /** What the main screen's arrival request reports as its client id. */
    public static String arriveSource = "";
    /** Advertising id of the device (empty where none could be read). */
    public static String oaid = "";
    public static String contactWayTag = "";
    /**
     * Last known position as "longitude,latitude", set by LocationUtils; the screens read it under
     * these names.
     */
    public static String longitudeAndLatitude = "";
    /**
     * Separate fields, not aliases like the final collections below: assigning
     * longitudeAndLatitude leaves longitudeAndlatitude, locationLngLat and LOCATION unchanged, so
     * each name must be written for its readers to see the position.
     */
    public static String longitudeAndlatitude = "";
    public static String locationLngLat = "";
    public static String LOCATION = "";
    public static String mobileToken = "";
    /** Day of the last arrival (short date format), as the arrival reply stores it. */
    public static String lastArriveDate;
    /**
     * Like lastArriveDate above, cachedUserId starts as null rather than empty.
     */
    public static String cachedUserId;
    public static int loginState = 0;
    public static int mainPageState = 0;
    public static int newUserState = 0;
    public static int justRegisteredFlag = 0;
    public static boolean registeredArrive = false;
    public static int sexNotChosenFlag = 0;
    public static int userSex = 0;
    public static int autoTalkState = 0;
    public static boolean avatarUploaded = false;
    public static boolean audioLineOpen = false;
    public static int audioLinePrice = 0;
    public static boolean autoAudioShow = false;
    public static boolean hasGradeUserInfo = false;
    public static int spaceNumber = 0;
    public static int spaceVisitCount = 0;
    public static int likeMeUnread = 0;
    public static int loveHelperShowFlag = 0;
    public static int luckyGuyCount = 0;
    public static int lotteryTicketNum = 0;
    public static int recommendDelay = 0;
    public static int shortReplyTipsCount = 0;
    public static int videoGuideFlagA = 0;
    public static int videoGuideFlagB = 0;
    /**
     * fastQaFreeCount and freeFastQaCount, like free1v1Times and freeOneVsOneTimes, are separate
     * counters; neither initFlags nor clearFlags resets them.
     */
    public static int fastQaFreeCount = 0;
    public static int free1v1Times = 0;
    public static int freeFastQaCount = 0;
    public static int freeOneVsOneTimes = 0;
    /**
     * These times are long values starting at 0; nothing in this class sets or clears them.
     */
    public static long lastFansTime = 0;
    public static long lastVisitorTime = 0;
    public static long makeFriendDialogShowTime = 0;
    public static long makeFriendRequestShowTime = 0;
    public static boolean isMakeFriendDialogShowing = false;
    public static boolean isMakeFriendRequestShowing = false;
    /**
     * Kept as text, unlike the long times above.
     */
    public static String liveExposureCloseTime = "";
    public static boolean liveInviteHandled = false;
    /**
     * Starts true, unlike the other session booleans, and clearFlags does not reset it.
     */
    public static boolean showInviteTip = true;
    public static String giftImg = "";
    public static String sendGiftImg = "";
    public static String giftSendedContent = "";
    public static String giftSendedToast = "";
    public static String preActionValue = "";
    public static String serviceUserId = "";
    public static boolean isAudioLiveOpen = false;
    public static boolean isBackFromFloatWindow = false;
    public static boolean isChatDetailVisible = false;
    public static boolean isFloatAudioShowing = false;
    public static boolean isFloatVideo = false;
    public static boolean isFloatWindowBringToFront = false;
    public static boolean isInAudioLine = false;
    public static boolean isInFloatVideoLine = false;
    public static boolean isInVideoLine = false;
    public static boolean isShowCloseAccount = false;
    public static boolean isShowSettlement = false;
    public static boolean gotoAudioLine = false;
    public static boolean gotoVideoLine = false;
    /**
     * These are static references to views; clearFlags sets both back to null so the fields stop
     * holding them once the session ends.
     */
    public static View floatVideoView;
    public static View floatRemoteView;

    // entry sources reported with page events ("page-position")
    public static String clickUserSource = "";
    /**
     * Separate text fields starting empty; neither initFlags nor clearFlags resets them.
     */
    public static String detailEnterSource = "";
    public static String dramaRecordMark = "";
    public static String entrySource = "";
    public static String fastQaMsgState = "";
    public static String fromPage = "";
    public static String pageSource = "";
    public static String sourceTag = "";
    public static String spaceEntranceSource = "";
    public static String squareToDynamicFrom = "";

    /** Uids for whom the follow guide in chat was closed, comma separated. */
    public static String followGuideClosedUids = "";
    /** Uids for whom the notification guide in chat was closed, comma separated. */
    public static String notifyGuideClosedUids = "";
    /** Uids whose intimacy bar is hidden in chat, comma separated. */
    public static String hideIntimacyUids = "";

    // ---- shared collections (filled in place, never replaced) ---------------------------------

    /** Customer-service users: filled by the arrival reply. */
    public static final List<String> serviceUserIds = new ArrayList<>();
    /** The customer-service users under the names the message lists read them by. */
    public static final List<String> SERVICE_USER_IDS = serviceUserIds;
    /**
     * All three names refer to the one list created for serviceUserIds. Because the fields are
     * final, adding or clearing through any name is seen through every other, and none can be
     * pointed at a different list.
     */
    public static final List<String> SPECIAL_USER_IDS = serviceUserIds;
    /**
     * A separate map, not tied to serviceUserIds.
     */
    public static final Map<String, String> serviceUserMap = new HashMap<>();
    /** Official accounts: keys only, filled by the app config reply. */
    public static final Map<String, String> officialIds = new HashMap<>();
    public static final Map<String, String> userIdMap = new HashMap<>();
    /** Remote url of an uploaded chat image to its local file, so the sender sees it at once. */
    public static final Map<String, String> uploadUrlMap = new HashMap<>();
    /**
     * Same map object as uploadUrlMap, so an entry put under either name is found under the other;
     * clearFlags does not clear it.
     */
    public static final Map<String, String> localImageCache = uploadUrlMap;
    /**
     * Emptied in place by clearFlags.
     */
    public static final Map<String, Integer> userVipLevelMap = new HashMap<>();
    /**
     * Emptied in place by clearFlags; it holds values of any type, so readers cast what they get.
     */
    public static final Map<String, Object> chatCache = new HashMap<>();
    /**
     * giftReceivedAudios and privacyImageList have no initial list and are null until assigned.
     */
    public static List<String> giftReceivedAudios;
    public static List<String> privacyImageList;
    /** Girls for the recommendation card that the main screen opens. */
    public static ArrayList<CoseBean> recommendGirls;
    /** Random picks of the first page of the cose list, for male users. */
    public static ArrayList<Object> recommendUserList;

    /**
     * Messages from new senders counted in the current stage of transformerInfo. Login and
     * registration reset the same counter.
     */
    public static final TransformerInfoResponse.StageRelationCount usedStageCount = new TransformerInfoResponse.StageRelationCount();
    /**
     * countRecord and timeAndNumConfig are the same object as usedStageCount. Since all three are
     * final, a reset must change that object's contents, and the change is seen under every name;
     * clearFlags does not touch it.
     */
    public static final TransformerInfoResponse.StageRelationCount countRecord = usedStageCount;
    public static final TransformerInfoResponse.StageRelationCount timeAndNumConfig = usedStageCount;

    /** A man who has bought VIP at least once. */
    public static boolean isBoughtVip() {
        // True for any count above 0; 0 or a negative count gives false.
        return vipBuyTimes > 0;
    }

    /** The recommendation card is shown once per arrival. */
    public static void onRecommendGirlClosed() {
        // Sets the field to null rather than emptying the list, so a reader must treat null as
        // nothing to show; clearFlags does the same.
        recommendGirls = null;
    }

    /** Session flags at the start of the main screen. */
    public static void initFlags() {
        // Resets only these seven per-screen flags and counters; server switches, the other
        // counters and the shared collections keep their values.
        liveInviteHandled = false;
        isMakeFriendDialogShowing = false;
        isMakeFriendRequestShowing = false;
        shortReplyTipsCount = 0;
        spaceVisitCount = 0;
        recommendDelay = 0;
        isChatDetailVisible = false;
    }

    /** Clears what belongs to the user of the session that ends. */
    public static void clearFlags() {
        // Calls initFlags first, so everything that method resets is reset here too. userInfo, the
        // server switches, usedStageCount, boutiqueUsers and the service and official id
        // collections are left as they are.
        initFlags();
        invitedPopupBean = null;
        recommendGirls = null;
        recommendUserList = null;
        followGuideClosedUids = "";
        notifyGuideClosedUids = "";
        hideIntimacyUids = "";
        // The maps are final, so they are emptied in place instead of being replaced.
        userVipLevelMap.clear();
        chatCache.clear();
        // Call and floating-window flags go back to false so that no call state carries over into
        // the next session.
        isFloatAudioShowing = false;
        isFloatVideo = false;
        isInAudioLine = false;
        isInVideoLine = false;
        isInFloatVideoLine = false;
        floatVideoView = null;
        floatRemoteView = null;
    }
}
