/*
 * Runs one conversation screen. It takes the other user's inbox record from the launch intent, or
 * from the local inbox table by uid. It renders MessageBean rows through ChatAdapter, wrapped in a
 * footer-only HeaderAndFooterWrapper, and reacts to LiveData from ChatModel and several other view
 * models. initViews does the setup that needs only the intent and local caches, initDataObserver
 * registers observers and starts the requests, and initEvents attaches input, audio and click
 * listeners. The messages observer is the hub that reapplies adapter data, time separators, input
 * state, intercept banners and the gift animation queue. EventBus handlers, registered in
 * initViews and removed in onDestroy, feed socket and cross-screen events into the same fields.
 */
package com.yy.leopard.business.msg.chat.ui;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.text.TextUtils;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.business.main.bean.ChatGiftWalletBean;
import com.yy.leopard.business.msg.chat.bean.ChatRewardResponse;
import com.yy.leopard.business.msg.chat.bean.EvaluateContentResponse;
import com.yy.leopard.business.msg.chat.bean.FraudShowStateBean;
import com.yy.leopard.business.msg.chat.bean.UserIntrouduceResponse;
import com.yy.leopard.business.msg.chat.utils.ChatGiftWalletDaoUtil;
import com.yy.leopard.business.msg.constants.ITypeId;
import com.yy.leopard.business.msg.constants.ViewStyle;
import com.yy.leopard.business.space.activity.ReportActivity;
import com.yy.leopard.cache.UserInfoCache;
import com.yy.leopard.comutils.SpanUtils;
import com.yy.leopard.http.model.BaseResponse;
import com.yy.leopard.socketio.utils.ChatUtils;
import com.yy.leopard.socketio.utils.NotificationUtil;
import com.yy.leopard.widget.dialog.ContentTwoButtonDialog;
import com.yy.leopard.widget.dialog.LoadingDialogUitl;
import com.yy.leopard.widget.dialog.impl.CommonDialogListener;
import com.yy.leopard.widget.dialog.impl.OnDismissListener;
import com.yy.util.util.StringUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.DialogInterface;
import android.graphics.Point;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.example.gift.widget.SpringInterpolator;
import com.example.gift.widget.SpringInterpolatorFullGift;
import com.renmevo.engine.core.base.BaseDialog;
import com.renmevo.engine.core.viewmodel.ViewModelFactory;
import com.yy.leopard.bizutils.H5PageUrlUtils;
import com.yy.leopard.business.data.SystemUserLocProvider;
import com.yy.leopard.business.dialog.InviteJoinFamilyDialog;
import com.yy.leopard.business.friends.MessagesInboxDaoUtil;
import com.yy.leopard.business.friends.response.IsBuildRelationResponse;
import com.yy.leopard.business.huodong.PraySquareActivity;
import com.yy.leopard.business.msg.chat.bean.FraudTextBean;
import com.yy.leopard.business.msg.chat.bean.QuickReplyMsgResponse;
import com.yy.leopard.business.msg.chat.holders.ChatItemInputingLeftHolder;
import com.yy.leopard.business.msg.favor.FavorGradeModel;
import com.yy.leopard.business.msg.favor.response.UserInfoBean;
import com.yy.leopard.business.setting.response.SettingUserInfoResponse;
import com.yy.leopard.business.space.response.FamilyRecommendResponse;
import com.yy.leopard.business.webview.CommonWebViewActivity;
import com.yy.leopard.db.utils.MessageBeanDaoUtil;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.callback.base.GeneralRequestCallBack;
import com.yy.leopard.socketio.chathandler.MessageChatHandler;
import app.image.ImageLoader;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.yjmandroid.imagepicker.data.ImageBean;
import com.yy.leopard.R;
import com.yy.leopard.business.msg.chat.bean.RoleChangeModeResponse;
import com.yy.leopard.business.msg.chat.holders.ChatItemCallBackHolder;
import com.yy.leopard.business.msg.chat.holders.ChatItemFastBlindDateInviteHolder;
import com.yy.leopard.business.pay.PayInterceptH5Activity;
import com.yy.leopard.business.space.holder.AdChatHolder;
import com.yy.leopard.config.bean.GifResouceBean;
import com.yy.leopard.entities.Chat;
import com.yy.leopard.entities.User;
import com.yy.leopard.response.UploadMediaResponse;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.net.MalformedURLException;
import java.net.URL;
import com.yy.leopard.cache.VideoFileCache;
import org.jetbrains.annotations.NotNull;
import com.opensource.svgaplayer.SVGACallback;
import android.text.method.LinkMovementMethod;
import androidx.annotation.NonNull;
import com.example.audiorecorder.record.RecorderHelper;
import com.example.gift.response.CliaoSendGiftResponse;
import com.yjmandroid.imagepicker.data.ImagePickType;
import com.yy.leopard.business.friends.dialog.InstructorInfoDialog;
import com.yy.leopard.business.msg.chat.QuickReplyListActivity;
import com.yy.leopard.business.msg.chat.dialog.SelectLineTypeDialog;
import com.yy.leopard.business.msg.chat.input.ChatInputView;
import com.yy.leopard.business.msg.chat.input.ChatRoomInputView;
import com.yy.leopard.business.setting.SettingUploadHeadActivity;
import com.yy.leopard.business.user.dialog.SystemNotifyDialog;
import com.yy.leopard.widget.NoLineColorClickableSpan;
import com.yy.leopard.widget.dialog.ContentOneButtonDialog;
import com.yjmandroid.imagepicker.ImagePickerBuilder;
import android.view.MotionEvent;
import com.yy.leopard.bizutils.CheckClickEventUtils;
import com.yy.leopard.bizutils.ResultCallBack;
import com.yy.leopard.business.audioline.activity.AudioWaitActivity;
import com.yy.leopard.business.audioline.bean.AudioLineUserInfo;
import com.yy.leopard.business.audioline.bean.AudioUniqueIdLog;
import com.yy.leopard.business.friends.RefreshMessageInboxEvent;
import com.yy.leopard.business.msg.chat.event.CaluateRoundEvent;
import com.yy.leopard.business.msg.chat.event.CancleSignalEvent;
import com.yy.leopard.business.msg.chat.event.FingerEvent;
import com.yy.leopard.business.msg.chat.event.HeartSignEvent;
import com.yy.leopard.business.user.bean.SimpleUserInfo;
import com.yy.leopard.config.AppConfig;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.yy.leopard.business.dialog.RealityInterceptDialog;
import com.yy.leopard.business.msg.chat.bean.AssistantDetailResponse;
import com.yy.leopard.business.msg.chat.bean.CanTalkResponse;
import com.yy.leopard.business.msg.chat.bean.EvaluatingResponse;
import com.yy.leopard.business.msg.chat.bean.ImbalanceResponse;
import com.yy.leopard.business.msg.chat.bean.RedPackageExtBean;
import com.yy.leopard.business.msg.chat.bean.RoleplayModeResponse;
import com.yy.leopard.business.msg.chat.holders.ChatItemLocationLeftHolder;
import com.yy.leopard.business.setting.response.BatchUserVipLevelResponse;
import com.yy.leopard.business.setting.response.FriendGradeResponese;
import com.yy.leopard.business.setting.response.UserVipLevelResponse;
import com.yy.leopard.business.space.activity.IDNumberMarkActivity;
import com.yy.leopard.business.space.activity.ManTaskCenterActivity;
import com.yy.leopard.business.space.response.OthersZoneBtnStatusResponse;
import com.yy.leopard.business.user.activity.PhoneMarkActivity;
import com.yy.leopard.entities.VipTypeWrapper;
import com.yy.leopard.http.SystemStatus;
import com.yy.leopard.online.OnlineStateService;
import com.yy.leopard.business.msg.favor.FavoriteDialogManager;
import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import com.example.audiorecorder.model.AudioBean;
import com.example.audiorecorder.play.AudioPlayError;
import com.example.audiorecorder.play.AudioPlayStatus;
import com.example.audiorecorder.play.AudioPlayStatusListenerV2;
import com.yy.leopard.business.friends.ChatTimeDecoration;
import com.yy.leopard.business.msg.chat.dialog.EvaluteWomanDialog;
import com.yy.leopard.business.msg.chat.utils.PayLimitUtils;
import com.yy.leopard.business.pay.ClosePayInterceptEvent;
import com.yy.leopard.business.space.OtherSpaceActivity;
import com.yy.leopard.business.space.model.GroupChatModel;
import com.yy.leopard.db.AppDatabase;
import com.yy.leopard.event.EvaluteWomanEvent;
import com.yy.leopard.event.JoinFamilyEvent;
import com.yy.leopard.socketio.bean.InputtingEvent;
import com.yy.leopard.widget.dialog.ContentDialog;
import com.yy.leopard.widget.dialog.impl.DialogModelTwoClickListener;
import io.reactivex.Observable;
import android.view.KeyEvent;
import androidx.fragment.app.Fragment;
import com.example.audiorecorder.utils.PermissionsUtil;
import com.yy.leopard.business.fastqa.boy.bean.FastBlindDateDoneEvent;
import com.yy.leopard.business.friends.RefreshChatEvent;
import com.yy.leopard.business.friends.event.RefreshLuckNumEvent;
import com.yy.leopard.business.msg.chat.bean.FastBlindDateInvite;
import com.yy.leopard.business.msg.chat.event.GiveCarSuccEvent;
import com.yy.leopard.business.msg.chat.event.LastReadTimeChangeEvent;
import com.yy.leopard.business.msg.chat.event.LikeYouChatHeartEvent;
import com.yy.leopard.business.msg.chat.event.OnceInputEvent;
import com.yy.leopard.business.msg.chat.event.RefreshWalletViewEvent;
import com.yy.leopard.business.msg.chat.event.ShowLuckGuyEvent;
import com.yy.leopard.business.msg.chat.event.SuperRewardEvent;
import com.yy.leopard.business.msg.favor.swpie.AnimationUtils;
import com.yy.leopard.business.space.event.IntimacyChangeEvent;
import com.yy.leopard.business.space.event.KMDNumChangeEvent;
import com.yy.leopard.business.square.event.RefreshAttentionStateEvent;
import com.yy.leopard.comutils.JsonUtils;
import com.yy.leopard.event.FriendShipReachSvalEvent;
import com.yy.leopard.event.ReceiveGiftEvent;
import com.yy.leopard.event.ReportStatsEvent;
import com.yy.leopard.event.SendGiftEvent;
import com.yy.leopard.multiproduct.videoline.activity.VideoCallActivity;
import com.yy.leopard.socketio.chathandler.GetYuanFenRedpacketEvent;
import com.yy.leopard.widget.SimpleAnimatorListener;

import com.alibaba.fastjson.JSON;
import com.example.audiorecorder.play.AudioPlayer;
import com.example.gift.GiftPanelBoardFragment;
import com.example.gift.bean.Gift;
import com.example.gift.bean.GiftCombo;
import com.opensource.svgaplayer.SVGAParser;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.app.Constant;
import com.yy.leopard.base.BaseActivity;
import com.yy.leopard.bizutils.ShareUtil;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.business.data.model.RequestDistanceModel;
import com.yy.leopard.business.friends.FriendsModel;
import com.yy.leopard.business.friends.MessageInboxBean;
import com.yy.leopard.business.gift.response.GiftBean;
import com.yy.leopard.business.msg.assistant.activity.AssistantManHolder;
import com.yy.leopard.business.msg.assistant.model.InteractiveModel;
import com.yy.leopard.business.msg.chat.ChatModel;
import com.yy.leopard.business.msg.chat.adapter.ChatAdapter;
import com.yy.leopard.business.msg.chat.bean.PushTipJurisdictionWindowView;
import com.yy.leopard.business.msg.chat.bean.ReportStatusResponse;
import com.yy.leopard.business.msg.chat.bean.RoleplayProgressResponse;
import com.yy.leopard.business.msg.chat.holders.Chat1v1Holder;
import com.yy.leopard.business.msg.chat.holders.ChatAppraiseHolder;
import com.yy.leopard.business.msg.chat.holders.ChatGiftWalletHolder;
import com.yy.leopard.business.msg.chat.holders.ChatHeadInterceptHolder;
import com.yy.leopard.business.msg.chat.holders.ChatInitiativeInterceptHolder;
import com.yy.leopard.business.msg.chat.holders.ChatPassiveInterceptHolder;
import com.yy.leopard.business.msg.chat.holders.ChatQuickReplyHolder;
import com.yy.leopard.business.msg.chat.holders.ChatRolePlayingProgressHolder;
import com.yy.leopard.business.msg.chat.holders.ChatSuperRewardHolder;
import com.yy.leopard.business.msg.chat.holders.ChatVipBannerHolder;
import com.yy.leopard.business.msg.chat.holders.ChatVipBannerRepeatBuyHolder;
import com.yy.leopard.business.msg.chat.input.ChatOnceInputHolder;
import com.yy.leopard.business.msg.chat.inter.SendMsgListener;
import com.yy.leopard.business.msg.chat.model.ReportModel;
import com.yy.leopard.business.msg.follow.model.FollowedModel;
import com.yy.leopard.business.setting.model.SettingUserInfoModel;
import com.yy.leopard.business.space.LiveFragment;
import com.yy.leopard.business.space.fragment.IntimacyFragment;
import com.yy.leopard.business.space.fragment.LuckyGuyFragment;
import com.yy.leopard.business.space.model.OtherSpaceModel;
import com.yy.leopard.business.space.model.TaskModel;
import com.yy.leopard.business.space.response.LiveResponse;
import com.yy.leopard.comutils.TimeSyncUtil;
import com.yy.leopard.config.model.ConfigMessage_MessageType;
import com.yy.leopard.databinding.ActivityChatBinding;
import com.yy.leopard.db.utils.ObjectsDaoUtil;
import com.yy.leopard.entities.MessageBean;
import com.yy.leopard.entities.ObjectBean;
import com.yy.leopard.socketio.bean.InputStatusBean;
import com.yy.leopard.widget.BaseFooterHolder;
import com.yy.leopard.widget.HeaderAndFooterWrapper;
import com.yy.util.util.DateTimeUtils;
import com.yy.util.util.SoftKeyBroadManager;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import app.gift.combo.GiftComboClickHolder;
import app.gift.combo.GiftComboAnimHolder;

import com.yy.util.util.CollectionUtils;

/**
 * 聊天界面
 *
 * Chat screen for one conversation. Several fields are static (mThisUserid, vipPayUserid), so they
 * describe the chat currently open; onDestroy resets both to null, and initViews clears
 * vipPayUserid again on entry.
 */
public class ChatActivity extends BaseActivity<ActivityChatBinding> implements View.OnClickListener, SoftKeyBroadManager.SoftKeyboardStateListener, SendMsgListener {
    /**
     * Keys for the launch intent. initViews reads SEND_GIFT_SOURCE together with SEND_GIFT and
     * opens the gift panel with that value as the panel's gravity argument. The openActivity
     * helpers and initViews write and read these keys as string literals, so a changed value here
     * must be changed in those literals too.
     */
    public static final String SEND_GIFT_SOURCE = "SEND_GIFT_SOURCE";
    public static final String SOURCE = "SOURCE";
    public static final String UID = "uid";
    public static final String MSG = "MSG";
    public static final String IS_SEND_GIFT = "SEND_GIFT";
    public static final String GIFT_BEAN = "GIFT_BEAN";
    /**
     * Values carried in the SOURCE extra and stored in mSource. Within this class only
     * SOURCE_NEW_USER_GUIDE_FAST_BLIND_DATE changes behaviour, by enabling the finger hint in
     * fingerEvent; the other values are not compared anywhere here.
     */
    public static final int SOURCE_BECKONING_BUTTON = 1;//@招呼按钮
    public static final int SOURCE_BECKONING_LAYOUT = 2;//@招呼弹窗
    public static final int SOURCE_FAST_BLIND_DATE = 3;//速配聊天
    public static final int SOURCE_NEW_USER_GUIDE_FAST_BLIND_DATE = 4;//新用户引导速配聊天

    public static final int SOURCE_AUDIO_LINE = 5; //声音热线 列表
    public static final int SOURCE_BECKUSER_LIST = 6; //打招呼动列表
    public static final int SOURCE_BECKUSER_DIALOG = 7; //打招呼弹窗
    public static final int SOURCE_SYSTEM_AUDIO_CALL = 9; //系统电话音频
    public static final int SOURCE_PRIVATE_DIALOG = 8; //动态私信
    public static final int SOURCE_CHATROOM_OPERATE = 10;

    /**
     * Request code whose RESULT_OK re-runs noHeadIntercept. When the user's icon status is then 0
     * or 1, the keyboard reopens after 300 ms.
     */
    public static final int UPLOAD_AVATAR = 109;
    /**
     * Send-result status that the send observer leaves out of its error toast, along with 0,
     * -90098, -90130 and the two auth statuses.
     */
    public static final int STATUS_SINGAL_ERR_CODE = -90150;
    public static final int REQUEST_CHAT_FAST_BLIND_DATE_INVITE = 110;

    /**
     * Private request codes. onActivityResult tells results apart only by these values, so they
     * must stay distinct from each other and from the public UPLOAD_AVATAR and
     * PHONE_MARK_FROM_GIFT_CODE. PERMISSION_CODE is matched in onRequestPermissionsResult instead.
     */
    private final int PERMISSION_CODE = 100;
    private final int REQUEST_IMAGE = 101;
    private final int DIALOG_REQUEST_CODE = 103;
    private final int PHONE_MARK_CODE = 104;
    private final int REQUEST_CHAT_PLAY_1V1 = 105;
    private final int IDNUMBER_MARK_CODE = 106;
    private final int QUICK_REPLY_CODE = 107;
    /**
     * Public. Its RESULT_OK branch refreshes the gift row whose position giftMsg cached.
     */
    public static final int PHONE_MARK_FROM_GIFT_CODE = 108;
    /**
     * Drives the bottom-tip countdown bar that startTipProgress builds. hideBottomTips cancels it
     * if it is still running.
     */
    public ValueAnimator valueAnimator;
    /**
     * Stages one to three of the rising-gift image animation. They are fields so
     * stopGiftAnimToObject can cancel the running stage; each stage creates a fresh set when it
     * starts.
     */
    private AnimatorSet animatorSet1, animatorSet2, animatorSet3;
    private AnimatorSet getGiftAnimatorSet;
    /**
     * Set by goToBuyVip and setPayFlag before a purchase page opens. onResume calls
     * reloadVipLevel, which refreshes the VIP level once and clears the flag, so later resumes
     * don't reload.
     */
    private boolean isPayVip;
    /**
     * Extra row kept outside the message list. Whenever the messages observer reloads the adapter,
     * it re-inserts this bean right after the last failed-send position; cancleSignalEvent removes
     * it and sets the field back to null.
     */
    public MessageBean bean = null;
    /**
     * The typing placeholder row. inputtingEvent cancels any previous one before adding a new one,
     * so at most one sits in the adapter; removeInputingHolder takes it out and nulls the field.
     */
    public MessageBean inputingBean = null;

    private ChatModel chatModel;
    /**
     * Fixed id for the locally created diamond-shortage tip, built in initViews from both user
     * ids. getDecorationTimes looks the id up to learn the row's client id, and the send observer
     * reuses both ids when it inserts the tip again.
     */
    private String diamondNoEnoughMsgId;
    public static String mThisUserid;//当前聊天的用户id
    /**
     * When this equals the current uid, the passive VIP intercept countdown ends without showing
     * anything. initViews and onDestroy reset it to null, and nothing in this class sets it to a
     * uid.
     */
    public static String vipPayUserid;
    /**
     * 缓存当前聊天界面的ChatAdapter
     */
    private ChatAdapter mAdapter;
    /**
     * Adapter handed to the RecyclerView. Only a footer is added, and the code passes mAdapter
     * positions straight to the wrapper's notifyItemChanged calls, which relies on no header being
     * placed in front of the data.
     */
    private HeaderAndFooterWrapper adapterWrapper;
    private InteractiveModel interactiveModel;
    /**
     * Reports keyboard open and close events to this activity. onDestroy unregisters it and drops
     * the reference.
     */
    private SoftKeyBroadManager mKeyBroadManager;

    /**
     * The conversation record. getUid() reads the other user's id from it and returns "0" when it
     * is null. requestMessageInbox replaces it with the server copy but keeps the vipLevel already
     * resolved here.
     */
    private MessageInboxBean inbox;
    /**
     * Shared with ChatAdapter. Its status callbacks find the row through the AudioBean tag, which
     * holds the message's index in chatModel's message list.
     */
    private AudioPlayer audioPlayer;
    /**
     * Created in initDataObserver. playGiftAnimToSVGA decodes effect files with it, either from a
     * URL or from a local file.
     */
    private SVGAParser parser;

    private Chat1v1Holder chat1v1Holder;
    private ChatVipBannerHolder chatVipBannerHolder;
    private ChatVipBannerRepeatBuyHolder chatVipBannerRepeatBuyHolder;
    private ChatRolePlayingProgressHolder mRolePlayingProgressHolder;
    private ChatInitiativeInterceptHolder mInitiativeInterceptHolder;
    private ChatPassiveInterceptHolder mPassiveInterceptHolder;
    private ChatHeadInterceptHolder mHeadInterceptHolder;
    private ChatGiftWalletHolder walletHolder;
    private ChatAppraiseHolder mAppraiseHolder;

    private OtherSpaceModel otherSpaceModel;
    private FriendsModel friendsModel;
    private FollowedModel mFollowedModel;
    private ReportModel mReportModel;
    /**
     * Becomes true in getDecorationTimes when any loaded message was sent by the current user, and
     * is not reset afterwards. initQuickReplyData and initBottomTips read true as "the user has
     * already written in this chat".
     */
    private boolean isSendedMsg;
    /**
     * Follow state from the server or from events. 1 and 2 count as already following, -1 hides
     * the follow button, and any other value offers it. follow() sets 1 locally before the server
     * confirms the new state.
     */
    private int mFollowStatus;
    /**
     * Created once by addQuickReplyHodler and not cleared, so the quick-reply list is filled at
     * most once per activity instance; removeQuickReplyHodler only empties its container.
     */
    private ChatQuickReplyHolder quickReplyHolder;
    /**
     * -1 means no gift item is waiting for a refresh after PHONE_MARK_FROM_GIFT_CODE returns.
     */
    private int cacheGiftPosition = -1;
    private AssistantManHolder mAssistantManChatHolder;
    private TaskModel taskModel;
    private ReportStatusResponse reportBean;//举报
    /**
     * initEvents sets 0 when this uid is stored under REPORT_USER_ID_INFO. The menu's report click
     * turns a stale 2 back into 1 unless today's date is stored under REPORT_COUNT_LIMIT, and
     * status 1 asks the server before goReport runs.
     */
    private int mReportStatus = 1;//0未举报，1举报中，2已举报
    private PopupMenu mPopupMenu;
    /**
     * Filled lazily by getDramaid from the loaded messages. They are passed to the VIP purchase
     * page and to the intercept analytics, and stay null when no message supplies them.
     */
    private String mDramaTypeId;
    private String mDramaid;
    /**
     * 重发功能
     * When non-empty, a PHONE_MARK_CODE result resends intercepted messages instead of the single cached
     * failure message.
     */
    private long[] mCacheIds;
    /**
     * Server flag from the role-play mode request. 0 keeps the mode toggle hidden and stops
     * rolePlayingDialog; the observer calls resetMode only when the value changes.
     */
    private int mRoleplayModeChange;
    private RequestDistanceModel mDistanceModel;
    /**
     * Intimacy value cached locally for this pair of users, loaded in initViews. While it exists,
     * the friend-grade request is skipped and its observer ignores responses, so the cached value
     * stays on screen.
     */
    private ObjectBean orderObjects;

    private String girlIcon;
    private String boyIcon;

    private PushTipJurisdictionWindowView pushTipJurisdictionWindowView;

    /**
     * onResume stamps enterTime and onPause adds the elapsed time to stayTime, so stayTime totals
     * the visible time over several pause and resume cycles; onDestroy reports the total.
     */
    private long enterTime;//进入聊天页面的时间
    private long stayTime;//讲话页停留时间
    private int mSource;
    /**
     * Gift id and tab last picked in the gift panel. sendGift selects them again the next time the
     * panel opens.
     */
    private long mSelectGiftId;

    /**
     * Synthetic real-person card row built by userinfoCard2MsgBean. addUserCardInfoHolder puts it
     * at index 0 of the adapter data, and calculateRelation skips index 0 while this field is
     * non-null.
     */
    private MessageBean userCardInfoMsg = null;
    /**
     * Local invite row for men. addOne2OneInvitedHolder adds it unless the list already holds a
     * server invite, in which case the field is dropped; hide1V1Holder removes the row.
     */
    private MessageBean localFastQAInvited = null;
    /**
     * initDataObserver fills sender, receiver and type "1" before the bean is handed to the input
     * view.
     */
    private InputStatusBean inputStatusBean = new InputStatusBean();

    /**
     * Same pattern as orderObjects, for the kmd count: when this object is present at startup,
     * getKmdNumData is not called.
     */
    private ObjectBean kmdNumObjects;

    /**
     * 男性用户关闭聊天页的次数
     */
    private int closeNumber = 1;

    /**
     * Public. When true, showIntegralPannel in onResume shows the one-time voice hint if
     * FIRST_SHOW_INTEGRAL_PANNEL is still false, and then clears both.
     */
    public boolean isShowIntegralPannel;

    private boolean isShowNoticeInterceptDialog = false;
    /**
     * Seeded from MessageBeanDaoUtil.hasConversation in initViews. The send observer creates the
     * cupid reply tip only while this is false and then sets it, so the tip is created at most
     * once per screen.
     */
    private boolean hasSystemPriceTips;
    /**
     * The newest row whose ext carries returnExt, with its list index in the next field.
     * scrollLastReturnMessage scrolls there and clears both 3 s later; returnMessageList is the
     * set handed to the adapter.
     */
    private MessageBean lastReturnMessage;
    private int lastReturnMessagePosition;
    private List<MessageBean> returnMessageList = new ArrayList<>();
    private Disposable getGiftNamediapoable;
    private Disposable restoreNamediapoable;
    /**
     * Cached profile objective, -1 until loaded. back() shows ChatIntentionDialog for men when it
     * is 0 and the exit count is still within AppConfig.payLimit.
     */
    private int userInfoObjective = -1;
    /**
     * One-second ticker of delayShowVipPassiveIntercept. onPause disposes it but keeps delayTime,
     * so onResume restarts the countdown from where it stopped.
     */
    public Disposable subscribe;
    private IntimacyFragment mIntimacyBoard;
    private LuckyGuyFragment mLuckyGuylBoard;
    private LiveFragment liveFragment;

    private LiveResponse mLiveResponse;

    /**
     * Gift panel tab. It starts at 1 and is updated from onSelectGift.
     */
    private int mGiftTab = 1;
    private boolean isGetFreeGift = false;
    private GiftBean mGiftBean = null;
    public ChatSuperRewardHolder superRewardHolder;
    private String mRewardId;
    private boolean firstLoadData = true;

    private boolean vipLevelHasUpdated = false;
    /**
     * Countdown started by timerStart. timerStart cancels the old one first, so only one runs, and
     * its finish hides the countdown tip.
     */
    private CountDownTimer timer;

    /**
     * Result of canTalk for men: -1 unknown, 0 cannot talk free, 1 can. A change from 1 to another
     * value shows the pay bar. With manFreeTalkSwitch 1, a 0 records the uid under
     * CHAT_MAN_CANT_FREE_TALK_IDS, so checkManFreeTalk skips the request next time.
     */
    private int isManFreeTalk = -1;
    /**
     * Starts from the current user's own VIP state in initViews. The batch VIP observer and the
     * cached level map then overwrite it from the other user's level; audioLine passes it along.
     */
    private int vipStatus = 0;//1小vip,2为大vip

    /**
     * Kept as a string and parsed to a float by showWindowGuide, which uses 5 and 10 as
     * thresholds. "0.0" applies until the cache or the server provides a value.
     */
    private String intimacyValue = "0.0";
    /**
     * "-1" marks an unknown count. changeKmdNumView hides the count while the value is "-1" or
     * empty.
     */
    private String kmdNumValue = "-1";
    /**
     * -1 means not loaded yet. The messages observer queues gift animations only once this is 0 or
     * more, and requestMessageInbox sets it, so whichever of the two arrives last starts the
     * queue.
     */
    private long lastReadedTime = -1;//最后阅读的时间
    /**
     * Queue of gifts to animate. Index 0 is the gift on screen and is removed only when its
     * animation ends or fails.
     */
    private List<Gift> giftAnimeList = new ArrayList<>();
    /**
     * Set by stopGiftAnimToObject so the stage end listeners reset the view instead of starting
     * the next stage. Cleared when a new image animation starts.
     */
    private boolean isStopObjectAnima = false;

    /**
     * Non-null while the gift panel is shown. back() closes it before anything else.
     */
    private GiftPanelBoardFragment mGiftPanelBoard;
    /**
     * -1 until getDecorationTimes finds the row whose msgId equals diamondNoEnoughMsgId; after
     * that it is not looked up again.
     */
    private long diamondNoEnoughClientId = -1;
    private int userAge;
    private CountDownTimer mTabMainGuideTimer;
    private GiftComboClickHolder mGiftComboClickHolder;
    private GiftComboAnimHolder mGiftComboAnimHolder;
    /**
     * Maps adapter position to send time for rows that start a time separator. ChatTimeDecoration
     * reads the same instance, so getDecorationTimes clears and refills it in place.
     */
    private SparseArray<Long> times;
    /**
     * Failed message waiting for phone binding. The PHONE_MARK_CODE result resends it once and
     * then clears it.
     */
    private MessageBean cacheMsgBean;
    //Vip引导延迟展示的时间
    private int delayTime;
    private SettingUserInfoModel mUserModel;
    /**
     * Set once the distance tip is inserted, so insertDistanceItem adds it at most once per
     * activity instance.
     */
    private boolean hasInsert;

    /**
     * Builds a local-only typing row with the MSG_INPUTING style and appends it after the last
     * item. The send id is the other user's uid, so the row reads as coming from them, and the
     * bean is not written to the database.
     */
    private void addInputingHolder(String content) {
        inputingBean = new MessageBean();
        ConfigMessage_MessageType type = new ConfigMessage_MessageType();
        type.setViewStyle(ViewStyle.MSG_INPUTING);
        inputingBean.setMessageType(type);
        // The timestamp suffix gives each placeholder its own id, "123" followed by the current
        // millisecond count.
        inputingBean.setMsgId("123" + System.currentTimeMillis());
        inputingBean.setSendId(getUid());
        inputingBean.setContent(content);
        mAdapter.addMessageBean(mAdapter.getItemCount(), inputingBean);
        adapterWrapper.notifyDataSetChanged();
    }

    /**
     * Adds an 80 dp transparent footer to the wrapper, which leaves blank space below the last
     * message. mAdapter's own item count does not include it.
     */
    private void addFooter() {
        View view = new View(this);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UIUtils.dp2px(80)));
        view.setBackgroundColor(Color.TRANSPARENT);
        final BaseFooterHolder holder = new BaseFooterHolder(view);
        adapterWrapper.addFooterHolder(holder);
    }

    /**
     * 收集上次已读时间之后对方送出的礼物，用于播放礼物动画
     */
    private void addGiftAnimeList(List<MessageBean> list) {
        // Walks from the newest message back and stops at the first one sent at or before
        // lastReadedTime, keeping gifts from the other user. Inserting at index 0 restores
        // oldest-first order, which assumes the list is sorted by send time. Example:
        // lastReadedTime 1000 and times [900 gift, 1100 gift, 1200 text, 1300 gift] collect the
        // 1100 and 1300 gifts, then stop at 900.
        List<MessageBean> newGiftMessages = new ArrayList<>();
        for (int i = list.size() - 1; i >= 0; i--) {
            MessageBean messageBean = list.get(i);
            if (messageBean.getSendTime() <= lastReadedTime) {
                break;
            }
            if (messageBean.getTypeId().equals(ITypeId.GIFT) && messageBean.getSendId().equals(inbox.getUserId())) {
                newGiftMessages.add(0, messageBean);
            }
        }
        // One try wraps the whole loop, so a gift whose ext fails to parse ends the loop; gifts
        // parsed before it stay queued.
        try {
            for (MessageBean messageBean : newGiftMessages) {
                giftAnimeList.add(JSON.parseObject(messageBean.getExt(), Gift.class));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The watermark moves to the newest message even when that message is not a gift. It is
        // stored per user so reopening the chat doesn't replay the same gifts. The caller still
        // has to call playGiftAnimeList.
        if (!CollectionUtils.isEmpty(list)) {
            lastReadedTime = list.get(list.size() - 1).getSendTime();
            ShareUtil.putLong("LAST_CHAT_GIFT_ANIM_TIME" + inbox.getUserId(), lastReadedTime);
        }
    }

    /**
     * Only combo gifts (send source 2) get the full-screen combo overlay. The overlay is created
     * and attached once and reused for later combos.
     */
    private void addGiftComboAnimHolder(Gift gift) {
        if (gift.getSendSource() != 2) {
            return;
        }
        if (mGiftComboAnimHolder == null) {
            mGiftComboAnimHolder = new GiftComboAnimHolder();
            mBinding.flGiftComboAnim.addView(mGiftComboAnimHolder.getRootView(), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        mGiftComboAnimHolder.setData(gift);
    }

    /**
     * Shows the floating combo button after the gift panel closes in the middle of a combo. A null
     * combo means there was none, and nothing is shown. The holder and its listener are created on
     * the first call; later calls only make it visible and pass the new data.
     */
    private void addGiftComboClickHolder(GiftCombo giftCombo) {
        if (giftCombo == null) {
            return;
        }
        if (mGiftComboClickHolder == null) {
            mGiftComboClickHolder = new GiftComboClickHolder();
            mGiftComboClickHolder.setListener(new GiftComboClickHolder.ComboClickListener() {
                @Override
                public void clickCombo(Gift gift) {
                    addGiftComboAnimHolder(gift);
                }

                @Override
                public void onEnd() {
                    if (mGiftComboClickHolder != null) {
                        mGiftComboClickHolder.getRootView().setVisibility(View.GONE);
                    }
                }

                @Override
                public void sendGift(Gift gift, int count) {
                    // A combo that ends with zero extra taps sends nothing; otherwise
                    // sendNormalGift sends the gift with that count.
                    if (count > 0) {
                        sendNormalGift(gift, count, giftCombo.getSelectTab(), giftCombo.getSource());
                    }
                }
            });
            // The button sits in llGiftCombo with a 14 dp top margin.
            mGiftComboClickHolder.setHighlighted(true);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.topMargin = UIUtils.dp2px(14);
            mBinding.llGiftCombo.addView(mGiftComboClickHolder.getRootView(), layoutParams);
        }
        mGiftComboClickHolder.getRootView().setVisibility(View.VISIBLE);
        mGiftComboClickHolder.setData(giftCombo);
    }

    /**
     * Logs a show event on every call, even when the intercept view is already visible. The holder
     * is created and attached to the bottom of flHeadIntercept once.
     */
    private void addHeadIntercept() {
        UmsAgentApiManager.onChatHeadInterceptShow(getUid());
        if (mHeadInterceptHolder == null) {
            mHeadInterceptHolder = new ChatHeadInterceptHolder(this, getUid());
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.BOTTOM;
            mBinding.flHeadIntercept.addView(mHeadInterceptHolder.getRootView(), layoutParams);
        }
        mHeadInterceptHolder.getRootView().setVisibility(View.VISIBLE);
    }

    /**
     * Adds the local invite row for men only. If the loaded list already contains a
     * FAST_BLIND_DATE_INVITE message, the local copy is discarded and the field set to null.
     */
    private void addOne2OneInvitedHolder() {
        if (!UserUtil.isMan()) {
            return;
        }
        if (localFastQAInvited == null) {
            return;
        }
        if (mAdapter.getItemCount() == 0) {
            return;
        }
        List<MessageBean> messageBeans = mAdapter.getData();
        if (CollectionUtils.isEmpty(messageBeans)) {
            return;
        }
        for (MessageBean bean : messageBeans) {
            if (bean.getTypeId().equals(ITypeId.FAST_BLIND_DATE_INVITE)) {
                localFastQAInvited = null;
                return;
            }
        }
        mAdapter.addMessageBean(localFastQAInvited);
    }

    /**
     * Puts the real-person card at index 0 for men and gives it the first message's send time, so
     * the first time separator also covers it. After the insert every position shifts by one,
     * which is why the separator positions are computed again at the end.
     */
    private void addUserCardInfoHolder() {
        if (!UserUtil.isMan()) {
            return;
        }
        if (userCardInfoMsg == null) {
            return;
        }
        // An empty list stops the insert only when chatMode is 0.
        if (mAdapter.getItemCount() == 0 && Constant.chatMode == 0) {
            return;
        }
        userCardInfoMsg.setSendTime(mAdapter.getData().get(0).getSendTime());
        mAdapter.addMessageBean(0, userCardInfoMsg);
        UmsAgentApiManager.onChatUserCardInfoShow();
        getDecorationTimes(mAdapter.getData());
    }

    /**
     * Creates and attaches the assistant bubble once. Its close click does nothing, and its text
     * change copies the suggestion into the input box; each call refreshes it with the current
     * inbox and shows it.
     */
    private void addManAssistantChat() {
        if (mAssistantManChatHolder == null) {
            mAssistantManChatHolder = new AssistantManHolder();
            mAssistantManChatHolder.setClickCloseListener(() -> {//不处理关闭事件
            });
            mAssistantManChatHolder.setTextChangeListener(contents -> {
                mBinding.inputView.setContent(contents);
            });
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
            mBinding.flAssistantChat.addView(mAssistantManChatHolder.getRootView(), layoutParams);
        }
        mAssistantManChatHolder.setData(inbox);
        mAssistantManChatHolder.getRootView().setVisibility(View.VISIBLE);
    }

    private ChatOnceInputHolder onceInputHolder;
    private boolean hasRemoveOnceInput;

    /**
     * Only the first call attaches the holder; later calls are ignored until removeOnceInputHolder
     * clears the field. This method does not check hasRemoveOnceInput; only the messages observer
     * does.
     */
    private void addOnceInputHolder(MessageBean messageBean) {
        if (onceInputHolder == null) {
            onceInputHolder = new ChatOnceInputHolder(this);
            onceInputHolder.setData(messageBean);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UIUtils.dp2px(100));
            layoutParams.gravity = Gravity.BOTTOM;
            mBinding.onceInputContainer.addView(onceInputHolder.getRootView(), layoutParams);
        }
    }

    /**
     * Builds the quick-reply strip once and fills it with the first list it receives. Tapping a
     * reply sends its text as an ordinary message and then empties the strip.
     */
    private void addQuickReplyHodler(List<String> list) {
        if (quickReplyHolder == null) {
            quickReplyHolder = new ChatQuickReplyHolder();
            quickReplyHolder.setActivity(this);
            quickReplyHolder.setListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (view instanceof TextView) {
                        String content = ((TextView) view).getText().toString();
                        sendMsg(content);
                    }
                    // Any tap closes the strip, including taps that are not on a text view.
                    removeQuickReplyHodler();
                }
            });
            mBinding.scrollReplyLayout.addView(quickReplyHolder.getRootView());
            quickReplyHolder.setData(list);
        }
    }

    /**
     * Shows the role-play progress bar under the title. On first creation it uses the progress
     * already held in chatModel or requests it, and the progress observer fills it later. The chat
     * content is then moved 79 dp down to make room for the bar.
     */
    private void addRolePlayingHolder() {
        if (mRolePlayingProgressHolder == null) {
            mRolePlayingProgressHolder = new ChatRolePlayingProgressHolder(this);
            mBinding.flRolePlaying.addView(mRolePlayingProgressHolder.getRootView(), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            if (chatModel != null) {
                if (chatModel.getRoleplayProgress().getValue() != null) {
                    mRolePlayingProgressHolder.setData(chatModel.getRoleplayProgress().getValue());
                } else {
                    chatModel.roleplayProgress(getUid());
                }
            }
        }
        mRolePlayingProgressHolder.getRootView().setVisibility(View.VISIBLE);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mBinding.chatContent.getLayoutParams();
        layoutParams.topMargin = UIUtils.dp2px(79);
        mBinding.chatContent.setLayoutParams(layoutParams);
    }

    /**
     * 超级奖励未过期时展示，过期则清除记录并移除
     */
    private void addSuperRewardHolder() {
        // The stored object's updatedAt is the reward's expiry in server time. While it lies in
        // the future, the holder counts down to it. Once it has passed, the record is cleared, the
        // container emptied and the holder recycled. Called from initViews and on each
        // SuperRewardEvent.
        ObjectBean objectBean = ObjectsDaoUtil.getObjectById(ObjectsDaoUtil.getSuperRewardKey(getUid()));
        if (objectBean != null && objectBean.getUpdatedAt() > TimeSyncUtil.getServerTime()) {
            if (superRewardHolder == null) {
                superRewardHolder = new ChatSuperRewardHolder(getUid());
                mBinding.layoutSuperrewardContainer.addView(superRewardHolder.getRootView());
            }
            superRewardHolder.setData(objectBean.getUpdatedAt());
        } else {
            if (objectBean != null) {
                ObjectsDaoUtil.putObject(ObjectsDaoUtil.getSuperRewardKey(getUid()), null);
            }
            mBinding.layoutSuperrewardContainer.removeAllViews();
            if (superRewardHolder != null) {
                superRewardHolder.recycle();
                superRewardHolder = null;
            }
        }
    }

    /**
     * 添加纵横会员
     */
    private void addVipBannerHolder() {
        // VIP users get the banner removed and hidden. Other users see the repeat-buy banner only
        // when chatMode is not 1, the VIP intercept is enabled and the roll list is non-empty; the
        // banner is built once and then just made visible again.
        if (UserUtil.isVip()) {
            recyclerVipBannerHolder();
            mBinding.flVipBanners.removeAllViews();
            mBinding.flVipBanners.setVisibility(View.GONE);
        } else {
            if (Constant.chatMode == 1) {
                return;
            }
            if (Constant.manVipInterceptConfig == null || !Constant.manVipInterceptConfig.showVipIntercept()) {
                return;
            }
            if (Constant.memberTips == null || CollectionUtils.isEmpty(Constant.memberTips.getRollList())) {
                return;
            }
            if (chatVipBannerRepeatBuyHolder == null) {
                chatVipBannerRepeatBuyHolder = new ChatVipBannerRepeatBuyHolder(Constant.memberTips.getRollList());
                chatVipBannerRepeatBuyHolder.setActivity(this);
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.gravity = Gravity.RIGHT;
                mBinding.flVipBanners.addView(chatVipBannerRepeatBuyHolder.getRootView(), layoutParams);
                chatVipBannerRepeatBuyHolder.setData(inbox);
            }
            mBinding.flVipBanners.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 不是VIP且开启了拦截功能，则按聊天关系展示对应拦截
     */
    private void addVipIntercept() {
        //不是VIP
        if (Constant.manVipInterceptConfig == null || !Constant.manVipInterceptConfig.showVipIntercept() || UserUtil.isVip()) {
            // Non-VIP users with the VIP intercept enabled get one of two bottom intercepts,
            // chosen by calculateRelation. A result of 1 shows the initiative intercept at once
            // and 2 starts the delayed passive one; 0 and -1 show nothing.
            return;
        }
        int judgeValue = calculateRelation(mAdapter.getData());
        if (judgeValue == 1) {//满足主动拦截情况
            // The uid is added to the comma-separated list before the count check, so a
            // conversation is considered for the initiative intercept once, whether or not the
            // count lets it show.
            String ids = ShareUtil.getString("SHOW_VIP_INTERCEPT_INITIATIVE", "");
            if (ids.contains(getUid())) {
                return;
            }
            ShareUtil.putString("SHOW_VIP_INTERCEPT_INITIATIVE", ids + "," + getUid());
            int showTimes = ShareUtil.getInt("SHOW_VIP_INTERCEPT_INITIATIVE_TIMES");
            if (showTimes == 1) {//只显示一次主动拦截
                return;
            }
            ShareUtil.putString("SHOW_VIP_INTERCEPT_INITIATIVE_TIMES", DateTimeUtils.format(System.currentTimeMillis(), DateTimeUtils.FORMAT_SHORT) + (showTimes + 1));
            showInitiativeInterceptHolder();
        } else if (judgeValue == 2) {//满足被动拦截情况
            // Unlike the initiative branch, the uid is recorded only when the passive countdown
            // completes, so a chat left early can be considered again.
            String ids = ShareUtil.getString("SHOW_VIP_INTERCEPT_PASSIVE", "");
            if (ids.contains(getUid())) {
                return;
            }
            int showTimes = ShareUtil.getInt("SHOW_VIP_INTERCEPT_PASSIVE_TIMES");
            if (showTimes >= Constant.manVipInterceptConfig.getInterceptCount()) {//只显示限制次数
                return;
            }
            delayShowVipPassiveIntercept();
        }
    }

    /**
     * Classifies how the conversation started. It returns -1 when there is no real message. If the
     * first real message after the card has type "10041", the next message decides through
     * getRelation, which can give 1 for the user's own gift. Otherwise an own message gives 0 and
     * an incoming one gives 2. Example: [card, 10041, own gift] gives headIndex 1, skips the 10041
     * row and returns 1.
     */
    private int calculateRelation(List<MessageBean> messageBeans) {
        if (messageBeans == null || messageBeans.isEmpty()) {
            return -1;
        } else {
            int headIndex = userCardInfoMsg != null ? 1 : 0;
            if (messageBeans.size() <= headIndex) {
                return -1;
            } else {
                MessageBean messageBean = messageBeans.get(headIndex);
                if ("10041".equals(messageBean.getTypeId())) {
                    if (messageBeans.size() <= headIndex + 1) {
                        return -1;
                    } else {
                        return getRelation(messageBeans.get(headIndex + 1));
                    }
                } else {
                    if (messageBean.isSendFromSelf()) {
                        return 0;
                    } else {
                        return 2;
                    }
                }
            }
        }
    }

    /**
     * Hides the follow text while the intimacy header is visible, then applies the status. 1 or 2
     * shows the followed text and disables the button, -1 hides it, and anything else shows the
     * follow text. showWindowGuide runs afterwards because the follow guide depends on this
     * status.
     */
    private void changeFollowStatus() {
        if (mBinding.layoutIntimacy.getVisibility() == View.VISIBLE) {
            mBinding.tvFollowStatus.setVisibility(View.GONE);
        } else {
            mBinding.tvFollowStatus.setVisibility(View.VISIBLE);
        }
        if (mFollowStatus == 1 || mFollowStatus == 2) {
            mBinding.tvFollowStatus.setText("已关注");
            mBinding.tvFollowStatus.setEnabled(false);
        }else if (mFollowStatus==-1){
            mBinding.tvFollowStatus.setVisibility(View.GONE);
        } else {
            mBinding.tvFollowStatus.setText("关注");
        }
        showWindowGuide();
    }

    /**
     * Logs the switch attempt. In role-play mode the switch goes through a dialog in which only
     * the onCancel callback performs it and onConfirm just dismisses; analytics record 0 and 1 for
     * those two choices. Outside role-play mode it switches straight away.
     */
    private void changeMode() {
        UmsAgentApiManager.trackXqPatternChange(getUid(), UserUtil.getUser().getRoleMode());
        if (UserUtil.isRolePlayMode()) {
            ContentTwoButtonDialog contentTwoButtonDialog = ContentTwoButtonDialog.newInstance
                    (ContentTwoButtonDialog.createBundle("取消", "确定切换", Constant.CHANGE_MODE_TIPS));
            contentTwoButtonDialog.setListener(new CommonDialogListener() {
                @Override
                public void onCancel(DialogFragment dialogFragment) {
                    dialogFragment.dismiss();
                    requestChangeMode();
                    UmsAgentApiManager.trackXqPatternChangeChoice(getUid(), 0);
                }

                @Override
                public void onConfirm(DialogFragment dialogFragment) {
                    dialogFragment.dismiss();
                    UmsAgentApiManager.trackXqPatternChangeChoice(getUid(), 1);
                }
            });
            contentTwoButtonDialog.setContentGravity(Gravity.CENTER);
            contentTwoButtonDialog.setCloseVisibility(false);
            contentTwoButtonDialog.show(getSupportFragmentManager());
        } else {
            requestChangeMode();
        }
    }

    /**
     * Looks only at the last loaded message. A system-style message whose ext has "audio" set to 1
     * shows the audio fee tip, and anything else hides it; an empty list leaves the tip as it is.
     */
    private void checkAudioTips() {
        List<MessageBean> value = chatModel.getMessages().getValue();
        if (value.size() > 0) {
            MessageBean messageBean = value.get(value.size() - 1);
            JSONObject jsonObject = JSON.parseObject(messageBean.getExt());
            // An ext that is not JSON parses to null and counts as no tip.
            boolean audioFeeTips = jsonObject == null ? false : jsonObject.getIntValue("audio") == 1;
            if (ViewStyle.MSG_SYSTEM.equals(messageBean.getMessageType().getViewStyle()) && audioFeeTips) {
                mBinding.tvAudioTips.setVisibility(View.VISIBLE);
            } else {
                mBinding.tvAudioTips.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Men without VIP only. With manFreeTalkSwitch 1 and the status not already 0, a uid listed
     * under CHAT_MAN_CANT_FREE_TALK_IDS is marked 0 without a request and the method returns;
     * otherwise canTalk is requested. canTalkSwitch 1 also requests it, and the canTalk observer
     * updates the pay bar.
     */
    private void checkManFreeTalk() {
        if (UserUtil.isMan() && !UserUtil.isVip()) {
            if (Constant.manFreeTalkSwitch == 1 && isManFreeTalk != 0) {
                String list = ShareUtil.getString("CHAT_MAN_CANT_FREE_TALK_IDS", "");
                if (list.contains(inbox.getUserId())) {
                    isManFreeTalk = 0;
                    return;
                }
                chatModel.canTalk();
            }
            if (Constant.canTalkSwitch == 1) {
                chatModel.canTalk();
            }
        }
    }

    /**
     * Runs on every resume. For women who took the notification task and haven't finished it,
     * enabled notifications complete the task. The task observer stores COMPLETE_NOTICE_TASK on
     * success, which stops later requests.
     */
    private void checkNoticeTask() {
        boolean receiveNoticeTask = ShareUtil.getBoolean("RECEIVE_NOTICE_TASK", false);
        boolean completeNoticeTask = ShareUtil.getBoolean("COMPLETE_NOTICE_TASK", false);
        boolean hasNotify = NotificationUtil.isNotificationEnabled(ChatActivity.this);//是否开通通知权限
        if (receiveNoticeTask && !completeNoticeTask && hasNotify && !UserUtil.isMan()) {
            //已领取任务、还未完成任务、已开启通知权限，并且当前用户为女生时，完成该任务
            taskModel.requestCompleteTask("3");
        }
    }

    /**
     * Shows the gift wallet card when the local store holds a wallet for this user, creating a new
     * holder for that call. When the wallet's time runs out, the holder's callback removes and
     * hides the card. Without a wallet, the container is emptied and hidden.
     */
    private void ckeckChatGiftWalletrHolder(){
        ChatGiftWalletBean chatGiftWalletBean= ChatGiftWalletDaoUtil.getChatGiftWalletBean(inbox.getUserId());
        if (chatGiftWalletBean!=null){
            walletHolder=new ChatGiftWalletHolder(this);
            walletHolder.setListener(new ChatGiftWalletHolder.Listener() {
                @Override
                public void onTimeExpired(ChatGiftWalletBean chatGiftWalletBean) {
                    mBinding.llWallet.removeAllViews();
                    mBinding.llWallet.setVisibility(View.GONE);
                }
            });
            walletHolder.setData(chatGiftWalletBean);
            mBinding.llWallet.addView(walletHolder.getRootView(),new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
            mBinding.llWallet.setVisibility(View.VISIBLE);
        }else{
            mBinding.llWallet.removeAllViews();
            mBinding.llWallet.setVisibility(View.GONE);
        }
    }

    /**
     * Common exit path. It recycles both combo holders and counts the exit under CHAT_EXIT_COUNT,
     * which back() reads when deciding on the intention dialog.
     */
    private void closeActivity() {
        if (mGiftComboAnimHolder != null) {
            mGiftComboAnimHolder.recycle();
            mGiftComboAnimHolder = null;
        }
        if (mGiftComboClickHolder != null) {
            mGiftComboClickHolder.recycle();
            mGiftComboClickHolder = null;
        }
        //记录退出聊天页的次数
        ShareUtil.putInt("CHAT_EXIT_COUNT", ShareUtil.getInt("CHAT_EXIT_COUNT", 0) + 1);
        // Updates the daily close counter, then returns RESULT_OK to the caller before finishing.
        saveCloseNumber();
        setResult(Activity.RESULT_OK);
        finish();
    }

    /**
     * Counts seconds in delayTime and shows the passive intercept when the count reaches the
     * configured delay. Any running ticker is disposed first, so only one counts. Example: with a
     * delay of 5, pausing after 3 ticks leaves delayTime at 3, and after onResume two more ticks
     * trigger the intercept.
     */
    private void delayShowVipPassiveIntercept() {
        if (subscribe != null && !subscribe.isDisposed()) {
            subscribe.dispose();
        }
        subscribe = Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long o) throws Exception {
                        delayTime++;
                        // The intercept fires only when the count equals the delay exactly, and
                        // delayTime is reset to 0 right after.
                        if ((Constant.interceptConfig.getDelayInterceptTime() - delayTime) == 0) {
                            if (subscribe!=null){
                                subscribe.dispose();
                            }
                            delayTime = 0;
                            // When vipPayUserid matches this chat, the countdown ends without
                            // showing anything or recording the uid.
                            if (getUid().equals(vipPayUserid)) {
                                return;
                            }
                            // The uid is recorded and today's passive count raised before the
                            // holder is shown, so the daily limit checked in addVipIntercept
                            // includes this showing.
                            String id = ShareUtil.getString("SHOW_VIP_INTERCEPT_PASSIVE","");
                            ShareUtil.putString("SHOW_VIP_INTERCEPT_PASSIVE", id + "," + getUid());
                            int times = ShareUtil.getTodayTimes("SHOW_VIP_INTERCEPT_PASSIVE_TIMES");
                            ShareUtil.putString("SHOW_VIP_INTERCEPT_PASSIVE_TIMES", DateTimeUtils.format(System.currentTimeMillis(), DateTimeUtils.FORMAT_SHORT) + (times + 1));
                            showPassiveInterceptHolder();
                        }
                    }
                });
    }

    /**
     * Opens the rating card before leaving. A null response, or a card that already exists, closes
     * the activity instead. The card sends a rating or a flip through chatModel, and the evaluate
     * LiveData observer closes the activity when the server returns an evaluation message.
     */
    private void evaluate() {
        LoadingDialogUitl.showProgressFragment(null, getSupportFragmentManager(), true);
        chatModel.evaluateContent(getUid()).observe(ChatActivity.this, new Observer<EvaluateContentResponse>() {
            @Override
            public void onChanged(@Nullable EvaluateContentResponse response) {
                LoadingDialogUitl.closeProgressFragment();
                if (response != null && mAppraiseHolder == null) {
                    mAppraiseHolder = new ChatAppraiseHolder(ChatActivity.this);
                    mAppraiseHolder.setUid(getUid());
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(UIUtils.dp2px(300), ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams.gravity = Gravity.CENTER;
                    mBinding.flEvaluate.addView(mAppraiseHolder.getRootView(), layoutParams);
                    mAppraiseHolder.setEvaluatingListener(new ChatAppraiseHolder.OnEvaluatingListener() {
                        @Override
                        public void onEvaluating(int state) {
                            LoadingDialogUitl.showProgressFragment(null, getSupportFragmentManager(), true);
                            chatModel.evaluating(state, getUid());
                        }

                        @Override
                        public void sendFlip() {
                            LoadingDialogUitl.showProgressFragment(null, getSupportFragmentManager(), true);
                            chatModel.sendFlip(getUid());
                        }
                    });
                    mAppraiseHolder.setOnDismissListener(new OnDismissListener() {
                        @Override
                        public void onDismiss(int reason) {
                        }
                    });
                    mAppraiseHolder.setData(response);
                    UmsAgentApiManager.trackXqEvaluatePopup(getUid());
                } else {
                    closeActivity();
                }
            }
        });
    }

    /**
     * Does nothing when already following (1 or 2). The request uses source 3. On status 0 the
     * status is set to 1 locally, refreshed from the server and pushed to the title and the popup.
     * Analytics send the other side's sex as the opposite of the current user's. interceptUpload
     * runs as soon as the request is made, not after the response.
     */
    private void follow() {
        if (mFollowStatus == 1 || mFollowStatus == 2) {
            return;
        }
        mFollowedModel.follow(getUid(), 3).observe(ChatActivity.this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(@Nullable BaseResponse vo) {
                if (vo != null) {
                    if (vo.getStatus() == 0) {
                        mFollowStatus = 1;
                        mFollowedModel.getFollowStatus(getUid());
                        changeFollowStatus();
                        if (mPopupMenu != null) {
                            mPopupMenu.setFollowStatus(mFollowStatus);
                        }
                        Map<String, String> map = new HashMap<>();
                        map.put("touserid", getUid());
                        map.put("tousersex", UserInfoCache.getInstance().getUserInfo().getSex() == 0 ? "1" : "0");
                        UmsAgentApiManager.sendEventParams("xqPageMoreAttentionClick", map);
                    } else {
                        ToolsUtil.showToast(vo.getToastMsg());
                    }
                }
            }
        });
        interceptUpload();
    }

    /**
     * Builds an explicit intent for ChatActivity inside the given package, with a new inbox bean
     * under "MSG". It sets no flags and no request code; the caller decides how to start it.
     */
    public static Intent generalIntent(String packageName, String userId, String userImg, String userName) {
        Intent intent = new Intent();
        ComponentName comp = new ComponentName(packageName, ChatActivity.class.getName());
        intent.setComponent(comp);
        intent.putExtra("MSG", new MessageInboxBean(userId, userImg, userName));
        return intent;
    }

    /**
     * Reads today's close counter from MAN_COLSE_CHAT_NUMBER. With nothing stored, it saves the
     * current closeNumber with today's day-level date and returns it. A record from today returns
     * its stored count, and an older or unreadable record returns the current closeNumber
     * unchanged; initViews assigns the result to closeNumber.
     */
    private int getCloseNumber() {
        String fraudShowState = ShareUtil.getString("MAN_COLSE_CHAT_NUMBER", "");
        if (StringUtils.isEmpty(fraudShowState)) {
            FraudShowStateBean fraudShowStateBean = new FraudShowStateBean();
            SimpleDateFormat df = new SimpleDateFormat("yyyy-M-d");//设置日期格式
            fraudShowStateBean.setCurrentTime(df.format(new Date()));
            fraudShowStateBean.setNumber(closeNumber);
            JSONObject dateObj = new JSONObject();
            ShareUtil.putString("MAN_COLSE_CHAT_NUMBER", JSON.toJSONString(fraudShowStateBean));
            return closeNumber;
        } else {
            Gson gson = new Gson();
            FraudShowStateBean fraudShowStateBean = gson.fromJson(fraudShowState, FraudShowStateBean.class);
            if (fraudShowStateBean != null) {
                SimpleDateFormat df = new SimpleDateFormat("yyyy-M-d");//设置日期格式
                String currentTime = df.format(new Date());// new Date()为获取当前系统时间
                int number = fraudShowStateBean.getNumber();
                if (fraudShowStateBean.getCurrentTime().equals(currentTime)) {
                    closeNumber = number;
                    return closeNumber;
                } else {
                    return closeNumber;
                }
            } else {
                return closeNumber;
            }
        }
    }

    /**
     * Rebuilds the time separator positions. The first row always gets a separator; a later row
     * gets one when its gap to the previous row exceeds 30 minutes, or 1 minute for men without
     * VIP. Example with a 1-minute gap and rows at 0 s, 40 s and 120 s: row 0 yes, row 1 no, row 2
     * yes (80 s gap). The same pass records the diamond tip's client id and sets isSendedMsg.
     */
    private void getDecorationTimes(List<MessageBean> data) {
        times.clear();
        long timeGap = 60 * 30 * 1000;
        if (UserUtil.isMan() && !UserUtil.isVip()) {
            timeGap = 60 * 1000;
        }
        for (int i = 0; i < data.size(); i++) {
            MessageBean messageBean = data.get(i);
            if (diamondNoEnoughClientId == -1) {
                if (messageBean.getMsgId() != null && messageBean.getMsgId().equals(diamondNoEnoughMsgId)) {
                    diamondNoEnoughClientId = messageBean.getClientMsgId();
                }
            }
            if (messageBean.getSendId().equals(UserUtil.getUidString())) {
                isSendedMsg = true;
            }
            if (i > 0) {
                long lastTime = data.get(i - 1).getSendTime();
                long currentTime = messageBean.getSendTime();
                if (currentTime - lastTime > timeGap) {
                    times.append(i, messageBean.getSendTime());
                }
            } else {
                times.append(i, messageBean.getSendTime());
            }
        }
    }

    /**
     * Fills mDramaid and mDramaTypeId from the loaded rows unless both are already set. Later rows
     * overwrite earlier ones, so the result is the last strategyId found in any ext and the type
     * id of the last incoming message.
     */
    private void getDramaid() {
        if (!TextUtils.isEmpty(mDramaTypeId) && !TextUtils.isEmpty(mDramaid)) {
            return;
        }
        List<MessageBean> messageBeanList = mAdapter.getData();
        for (MessageBean messageBean : messageBeanList) {
            if (messageBean.getExt().contains("strategyId")) {
                mDramaid = ChatUtils.getJsonString(messageBean.getExt(), "strategyId");
            }
            if (!messageBean.isSendFromSelf()) {
                mDramaTypeId = messageBean.getTypeId();
            }
        }
    }

    /**
     * Men without VIP don't load the friend grade. For others it is requested, and the
     * friend-grade observer stores and shows the value.
     */
    private void getFriendLevelData() {
        if (UserUtil.isMan() && !UserUtil.isVip()) {
            return;
        }

        mUserModel.getFriendGrade(inbox.getUserId());
    }

    /**
     * Users who never bought VIP skip the request when kmdNumSwitch is 0 or 3. The observer saves
     * the server count only when there was no cached object at startup, then redraws the count.
     */
    private void getKmdNumData() {
        if (!Constant.isBoughtVip()) {
            if (Constant.kmdNumSwitch == 0 || Constant.kmdNumSwitch == 3) {
                return;
            }
        }
        chatModel.getKmdNumdData().observe(this, new Observer<ChatRewardResponse>() {
            @Override
            public void onChanged(ChatRewardResponse response) {
                if (kmdNumObjects == null) {
                    ObjectBean objectBean = new ObjectBean();
                    objectBean.setId("key_kmd_num_change" + getUid() + UserUtil.getUidString());
                    kmdNumValue = response.getNum();
                    objectBean.setJson(kmdNumValue);
                    ObjectsDaoUtil.saveObject(objectBean, null);
                    changeKmdNumView();
                }
            }
        });
        chatModel.quaryKmdNum(inbox.getUserId());
    }

    /**
     * Relation taken from one message: 1 for the current user's own gift, 0 for any other own
     * message, 2 for a message from the other side.
     */
    private int getRelation(MessageBean messageBean) {
        if (messageBean.isSendFromSelf()) {
            if (ITypeId.GIFT.equals(messageBean.getTypeId())) {
                return 1;
            } else {
                return 0;
            }
        } else {
            return 2;
        }
    }

    /**
     * Men who bought VIP only. A cached intro found with a cut-off of now minus 24 hours becomes
     * the card straight away. Otherwise the intro is requested, and a status-0 response is both
     * shown and cached under the same key, with created and updated times set to now.
     */
    private void getUserInfoCard() {
        if (!UserUtil.isMan() || !Constant.isBoughtVip()) {
            return;
        }
        long timeGap = System.currentTimeMillis() - 24 * 60 * 60 * 1000;
        ObjectBean objectBean = ObjectsDaoUtil.getObjectByIdAndExpiry("key_chat_userinfo" + getUid() + UserUtil.getUid(), timeGap);
        if (objectBean != null) {
            UserIntrouduceResponse userIntrouduceResponse = JSON.parseObject(objectBean.getJson(), UserIntrouduceResponse.class);
            if (userIntrouduceResponse != null) {
                userinfoCard2MsgBean(userIntrouduceResponse);
                return;
            }
        }
        chatModel.getUserIntroduce(getUid()).observe(this, new Observer<UserIntrouduceResponse>() {
            @Override
            public void onChanged(@Nullable UserIntrouduceResponse userIntrouduceResponse) {
                if (userIntrouduceResponse != null && userIntrouduceResponse.getStatus() == 0) {
                    userinfoCard2MsgBean(userIntrouduceResponse);
                    ObjectBean objectBean = new ObjectBean();
                    objectBean.setId("key_chat_userinfo" + getUid() + UserUtil.getUid());
                    objectBean.setCreatedAt(System.currentTimeMillis());
                    objectBean.setUpdatedAt(System.currentTimeMillis());
                    objectBean.setJson(JSON.toJSONString(userIntrouduceResponse));
                    ObjectsDaoUtil.saveObject(objectBean, null);
                }
            }
        });
    }

    /**
     * Acts on mReportStatus once the popup exists, pushing the status to the popup first. Status 1
     * opens the report page; 2 and 0 show the server's report message, or a local fallback text
     * when there is no server answer yet.
     */
    private void goReport() {
        if (mPopupMenu == null) {
            return;
        }
        mPopupMenu.setReportStatus(mReportStatus);
        switch (mReportStatus) {
            case 1:
                ReportActivity.openActivity(ChatActivity.this, getUid(), ReportActivity.SOURCE_CHAT);
                break;
            case 2:
                String limitMsg = reportBean != null ? reportBean.getReportMsg() : "已达今日举报次数上限";
                ToolsUtil.showToast(limitMsg);
                break;
            case 0:
                String submittedMsg = reportBean != null ? reportBean.getReportMsg() : "举报已提交";
                ToolsUtil.showToast(submittedMsg);
                break;
            default:
                break;
        }
    }

    /**
     * Shows the hold-out banner when the inbox ext has intgeralSign set to 1 and opens the
     * keyboard 300 ms later. Any other value, a missing key or an unparsable ext hides the banner.
     * The substring check skips parsing an ext that can't contain the key.
     */
    private void handHoldOutBottom() {
        if (inbox != null && inbox.getExt().contains("intgeralSign")) {
            JSONObject jsonObject = JSON.parseObject(inbox.getExt());
            if (jsonObject != null) {
                if (jsonObject.getIntValue("intgeralSign") == 1) {
                    mBinding.tvHoldOut.setVisibility(View.VISIBLE);
                    mBinding.tvHoldOut.setText(new SpanUtils().append("嗨，小姐姐，和他聊会儿\n").append("( 如果能让他再次回复，平台会奖励你积分哦 )").setFontSize(UIUtils.dp2px(13)).create());
                    UIUtils.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mBinding.inputView.showKeyBoard(true);
                        }
                    }, 300);
                } else {
                    mBinding.tvHoldOut.setVisibility(View.GONE);
                }
            } else {
                mBinding.tvHoldOut.setVisibility(View.GONE);
            }
        } else {
            mBinding.tvHoldOut.setVisibility(View.GONE);
        }
    }

    private void handRedPackageBottom() {
        String getPackageGirls = ShareUtil.getString("HAS_GET_RED_PACKAGE_GIRL_ID", "");
    }

    /**
     * Special accounts only have their new-mailbox flag cleared. In other chats, women with a
     * non-zero fantasyFactoryMode ask the server about the relation. A different-sex partner
     * clears the flag; a same-sex partner sets it and shows the instructor entry (mode 2) or the
     * instructor notice (mode 1). The database is written only when the flag actually changes.
     */
    private void handleFantasyFactory() {

        if (Constant.SPECIAL_USER_IDS.contains(inbox.getUserId())) {
            if (inbox.getNewMailBox() == 1) {
                inbox.setNewMailBox(0);
                MessagesInboxDaoUtil.update(inbox, null);
            }
        } else {
            if (UserUtil.isMan() || Constant.fantasyFactoryMode == 0) {
                return;
            }

            chatModel.getIsBuildRelationLiveData().observe(this, new Observer<IsBuildRelationResponse>() {
                @Override
                public void onChanged(IsBuildRelationResponse isBuildRelationResponse) {
                    // 对方与自己性别不同
                    if (isBuildRelationResponse.getTargetUserSex() != UserUtil.getUserSex()) {
                        if (inbox.getNewMailBox() == 1) {
                            inbox.setNewMailBox(0);
                            MessagesInboxDaoUtil.update(inbox, null);
                        }
                    } else {
                        // 对方与自己性别相同
                        if (inbox.getNewMailBox() == 0) {
                            inbox.setNewMailBox(1);
                            MessagesInboxDaoUtil.update(inbox, null);
                        }
                        if (Constant.fantasyFactoryMode == 2) {
                            mBinding.vShowInstructorInfoBg.setVisibility(View.VISIBLE);
                            mBinding.ivInstructorInfo.setVisibility(View.VISIBLE);
                            mBinding.flToInstructorGift.setVisibility(isBuildRelationResponse.getBuildResult() != 0 ? View.GONE : View.VISIBLE);
                        }
                        else if (Constant.fantasyFactoryMode == 1) {
                            mBinding.tvFantasyInstructorNotify.setVisibility(View.VISIBLE);
                        }
                    }
                }
            });
            chatModel.isBuildRelation();
        }
    }


    /**
     * Chooses the input bar state. Without a pay intercept, the normal input opens. With one, the
     * pay bar opens unless the last effective row has bottomState 1 and was sent by the current
     * user, which shows the waiting text instead. A missing row or message type also opens the pay
     * bar.
     */
    private void handleInputState() {
        if (chatModel.isPayIntercept()) {
            MessageBean lastEffectiveData = mAdapter.getLastEffectiveData();
            if (lastEffectiveData == null || lastEffectiveData.getMessageType() == null) {
                mBinding.inputView.openPayIntercept();
                return;
            }
            int bottomState = lastEffectiveData.getMessageType().getBottomState();
            switch (bottomState) {
                case 0:
                    mBinding.inputView.openPayIntercept();
                    return;
                case 1:
                    //自己发出的消息
                    if (lastEffectiveData.isSendFromSelf()) {
                        //等待对方领取礼物
                        mBinding.inputView.openTvIntercept("等待对方领取礼物");
                    } else {
                        mBinding.inputView.openPayIntercept();
                    }
                    return;
                default:
                    mBinding.inputView.openPayIntercept();
                    break;
            }
        } else {
            mBinding.inputView.openInput();
        }
    }

    private void openVip() {
        ToolsUtil.showToast("开通会员，无限畅玩");
        goToBuyVip(10);
    }

    /**
     * Asks the server for a family to recommend, passing the chat partner and the from value. A
     * status-0 answer with family info shows the invite dialog; when the dialog is dismissed, any
     * chats in the answer go through MessageChatHandler. The uid is then appended to
     * FAMILY_INVITE_RELATION_SHOW with a '|' separator, which the callers check before asking
     * again for this user.
     */
    private void handleRecommendFamilyData(final int from) {
            HashMap<String, Object> requestBody = new HashMap<>();
            requestBody.put("otherUserId", getUid());
            requestBody.put("source", from);
            HttpApiManger.getInstance().request("/family/familyRecommend", requestBody, new GeneralRequestCallBack<FamilyRecommendResponse>() {
                @Override
                public void onSuccess(FamilyRecommendResponse familyRecommendBean) {
                    if (familyRecommendBean.getStatus() == 0) {
                        if (familyRecommendBean.getFamilyInfo() == null) {
                            return;
                        }
                        BaseDialog finalD = InviteJoinFamilyDialog.newInstance("" + from, familyRecommendBean.getFamilyInfo().getChatRoomId(),
                                familyRecommendBean.getFamilyInfo().getIcon(), familyRecommendBean.getFamilyInfo().getName(),
                                inbox.getNickName());
                            UmsAgentApiManager.trackXqInviteWindowShowOfFamily("" + from, familyRecommendBean.getFamilyInfo().getChatRoomId(), getUid());
                            finalD.show(getSupportFragmentManager());
                        finalD.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                if (familyRecommendBean.getListChat() != null && familyRecommendBean.getListChat().size() > 0) {
                                    MessageChatHandler.handleChatList(familyRecommendBean.getListChat());
                                }
                            }
                        });
                        String userId = ShareUtil.getString("FAMILY_INVITE_RELATION_SHOW", "");
                        userId = userId + "|" + getUid();
                        ShareUtil.putString("FAMILY_INVITE_RELATION_SHOW", userId);
                        ShareUtil.putInt("FAMILY_INVITE_DAY_LIMIT", ShareUtil.getInt("FAMILY_INVITE_DAY_LIMIT", 0));
                    }
                }
            });
    }

    /**
     * Quick replies are for men and not for special accounts. Once the user has sent a message
     * here, or has never bought VIP, the strip is removed; otherwise replies are requested and the
     * first list received builds the strip. This runs after each message refresh.
     */
    private void initQuickReplyData() {

        if (Constant.SPECIAL_USER_IDS.contains(getUid())) {
            return;
        } else {
            if (!UserUtil.isMan()) {
                return;
            }
        }
        if (isSendedMsg || !Constant.isBoughtVip()) {
            removeQuickReplyHodler();
            return;
        }
        chatModel.getReplyMsgData().observe(this, new Observer<QuickReplyMsgResponse>() {
            @Override
            public void onChanged(QuickReplyMsgResponse quickReplyMsgResponse) {
                List<String> replyMsgs = quickReplyMsgResponse.getReplyMsgs();
                addQuickReplyHodler(replyMsgs);
            }
        });
        chatModel.requestQuickReplyMsg();
    }

    /**
     * Shows the fraud banner at most once a day, tracked by one stored record. The day's first
     * record stores the current uid with flag "1" and shows nothing; later that day, opening a
     * different chat shows the banner once and stores flag "0". Example: the first chat of the day
     * with X stores X, then a chat with Y shows the banner and a chat with Z shows nothing. A
     * record from an earlier day is cleared and the method recurses, which records the current
     * chat as the day's first.
     */
    private void initFraudLayout(){
        String stringValue = ShareUtil.getString("FRAUD_TEXT_SHOW_STATE", "");
        //第一次显示
        if (StringUtils.isEmpty(stringValue)){
            final FraudShowStateBean fraudShowState = new FraudShowStateBean();
            fraudShowState.setUserId(getUid());
            fraudShowState.setIsShowFraudLayout("1");
            Date date = new Date();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-M-d");
            fraudShowState.setCurrentTime(simpleDateFormat.format(date));
            JSONObject jsonObject = new JSONObject();
            ShareUtil.putString("FRAUD_TEXT_SHOW_STATE", JSON.toJSONString(fraudShowState));
            return;
          }else {
            //第一次以后，取出本地数据和当天时间做对比，时间过了，就置空并走第一次
            FraudShowStateBean fraudShowStateBean = new Gson().fromJson(stringValue,FraudShowStateBean.class);
            if (fraudShowStateBean!=null){
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-M-d");
                Date date = new Date();
                String oldTime = fraudShowStateBean.getCurrentTime();
                String currentTime = simpleDateFormat.format(date);
                if (oldTime.equals(currentTime)){
                    if (fraudShowStateBean.getIsShowFraudLayout().equals("0")){
                        return;
                    }else {
                        if (fraudShowStateBean.getUserId().equals(getUid())){
                            return;
                        }else {
                            mBinding.layoutFraud.setVisibility(View.VISIBLE);
                            fraudShowStateBean.setIsShowFraudLayout("0");
                            JSONObject jsonObject = new JSONObject();
                            ShareUtil.putString("FRAUD_TEXT_SHOW_STATE", JSON.toJSONString(fraudShowStateBean));
                            chatModel.getFraudText().observe(this, new Observer<FraudTextBean>() {
                                @Override
                                public void onChanged(@Nullable FraudTextBean fraudTextBean) {
                                    // The tips rotate in the prompt view, and the 60 s timer hides
                                    // the countdown tip when it ends.
                                    mBinding.tvPrompt.startWithList(fraudTextBean.getTipsList());
                                    timerStart(60000L);
                                }
                            });
                        }
                    }
                }else {
                    ShareUtil.putString("FRAUD_TEXT_SHOW_STATE", "");
                    initFraudLayout();
                }
            }
            }
            // The close and guide listeners are attached on every path that doesn't return early,
            // including after the recursive reset.
            mBinding.ivCloseFraud.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mBinding.layoutFraud.setVisibility(View.GONE);
                }
            });
            mBinding.tvFraudGuide.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String url = H5PageUrlUtils.getFullUrl("/h5/static/securityGuidePage.html");
                    CommonWebViewActivity.openActivity(ChatActivity.this, "网络安全提醒", url);
                }
            });
    }

    /**
     * 初始化 bottom_tips
     */
    private void initBottomTips() {
        // Women who haven't replied yet, and whose first row is a MENGXIN_LETTER, get the
        // reply-reward tip; showBottomTips itself returns for men.
        if (!isSendedMsg) {
            MessageBean messageBean = mAdapter.getItemByPosition(0);
            if (messageBean != null && ITypeId.MENGXIN_LETTER.equals(messageBean.getTypeId())) {
                showBottomTips("对方向你发来消息，回复获得积分", "尽快回复，超时无奖励");
            }
        }
    }

    /**
     * True when the local store already holds a conversation with this uid; the send observer then
     * won't create the cupid reply tip.
     */
    private void hasSystemPriceTips() {
        hasSystemPriceTips = MessageBeanDaoUtil.hasConversation(getUid());
    }

    /**
     * 隐藏bottom tips
     */
    private void hideBottomTips() {
        // The countdown animator is cancelled first, so its update listener stops moving the
        // indicator once the tip is hidden.
        if (valueAnimator != null && valueAnimator.isRunning()) {
            valueAnimator.cancel();
        }
        mBinding.layoutBottomTipsProgress.setVisibility(View.GONE);
        mBinding.layoutBottomTips.setVisibility(View.GONE);
    }

    /**
     * Acts only while the live area is visible: it stops the video and hides the container.
     */
    private void hideLive() {
        if (mBinding.flLive.getVisibility() == View.VISIBLE) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            if (liveFragment != null) {
                liveFragment.stopVideo();
            }
            if (liveFragment != null) {
                transaction.hide(liveFragment);
            }
            mBinding.flLive.setVisibility(View.GONE);
        }
    }

    /**
     * 拦截条件:
     * 1.男性
     * 2.关闭次数等于配置值
     * 3.聊天对象不在联系人列表中
     */
    private boolean isNoticeIntercept() {
        // closeNumber must equal the configured value exactly; a higher count no longer matches.
        final boolean isPeopleContants = !UserUtil.containsUserId(Long.parseLong(getUid()));
        final boolean isFiveLunShu = closeNumber == Constant.noticeInterceptCloseNumber;
        return UserUtil.isMan() && isPeopleContants && isFiveLunShu;
    }

    /**
     * 判断用户objective状态
     */
    private void judgeUserInfoObjective() {
        //女性直接过
        if (!UserUtil.isMan()) {
            return;
        }
        // The objective is cached in USER_INFO_OBJECTIVE. -1 there means unknown, so the profile
        // is fetched and the value cached for later opens.
        userInfoObjective = ShareUtil.getInt("USER_INFO_OBJECTIVE", -1);
        //没有缓存，就去接口拿
        if (userInfoObjective == -1) {
            SettingUserInfoModel settingUserInfoModel = ViewModelFactory.get(this, SettingUserInfoModel.class);
            settingUserInfoModel.getUserInfoLiveData().observe(this, new Observer<SettingUserInfoResponse>() {
                @Override
                public void onChanged(SettingUserInfoResponse response) {
                    if (response != null && response.getUserInfo() != null) {
                        userInfoObjective = response.getUserInfo().getObjective();
                        ShareUtil.putInt("USER_INFO_OBJECTIVE", userInfoObjective);
                    }
                }
            });
            settingUserInfoModel.getSettingUserInfo();
        }
    }

    /**
     * Forwards its arguments in order to the six-argument overload, with audioTipType as the
     * request code and a sendGiftSource of 0.
     */
    public static void openActivity(Activity activity, int audioTipType, String nickName, String imType, String otherUserId) {
        openActivity(activity, audioTipType, nickName, imType, otherUserId, 0);
    }

    /**
     * 头像状态不正常时按最后一条消息决定是否显示头像拦截
     */
    private void noHeadIntercept() {
        // Icon status 0 or 1 hides the head intercept. For other statuses, it shows only when the
        // last effective row has bottomState 3, and it hides when that row has another state or
        // there is no such row.
        if ((UserUtil.getUser().getIconStatus() == 0 || UserUtil.getUser().getIconStatus() == 1)) {
            if (mHeadInterceptHolder != null) {
                mHeadInterceptHolder.getRootView().setVisibility(View.GONE);
            }
        } else {
            MessageBean messageBean = mAdapter.getLastEffectiveData();
            if (messageBean != null && messageBean.getMessageType() != null) {
                if (messageBean.getMessageType().getBottomState() == 3) {
                    addHeadIntercept();
                } else {
                    if (mHeadInterceptHolder != null) {
                        mHeadInterceptHolder.getRootView().setVisibility(View.GONE);
                    }
                }
            } else {
                if (mHeadInterceptHolder != null) {
                    mHeadInterceptHolder.getRootView().setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * No distance tip for admin or love-master chats, or when the provider says not to show
     * distance. A known distance inserts the tip now; otherwise a distance request is made, and
     * the distance observer inserts the tip when the answer arrives.
     */
    private void insertDistanceMessage() {
        if (ChatUtils.isAdmin(inbox.getFromUserId()) || ChatUtils.isLoveMaster(inbox.getFromUserId())) {
            return;
        }
        if (!SystemUserLocProvider.getInstance().isShowDistance(getUid())) {
            return;
        }
        if (!TextUtils.isEmpty(SystemUserLocProvider.getInstance().getUserDistance(getUid()))) {
            insertDistanceItem();
        } else {
            mDistanceModel.getUsersDistance(getUid());
        }
    }

    private void insertDistanceItem() {
        // Needs at least one loaded row. It returns if this instance already inserted a tip or a
        // welcome message exists for this uid. The tip is saved to the database as the current
        // user's own message, with send state 0 and ext show "0", and is placed right after the
        // last failed-send position.
        if (mAdapter.getData() == null || mAdapter.getData().size() == 0) {
            return;
        }
        MessageBean welcomeMessageBean = MessageBeanDaoUtil.getWelcomeMessage(getUid());
        if(hasInsert){
            return;
        }
        if (welcomeMessageBean != null) {
            return;
        }
        //构建数据
        MessageBean bean = new MessageBean();
        bean.setSendId(UserUtil.getUid() + "");
        bean.setFrom(UserUtil.getUid() + "");
        bean.setReceiveId(inbox.getUserId());
        bean.setTypeId(ITypeId.DISTANCE_TIP);
        bean.setContent(inbox.getContent());
        bean.setNickName(inbox.getNickName());
        bean.setAvatar(inbox.getReceiveIcon());
        bean.setIsCreateByMyself(true);
        bean.setSendTime(TimeSyncUtil.getServerTime());
        bean.setExt("{\"show\":\"0\"}");
        bean.setSendState(0);
        ConfigMessage_MessageType messageType = new ConfigMessage_MessageType();
        messageType.setViewStyle(ViewStyle.MSG_DISTANCE_TIP);
        bean.setMessageType(messageType);
        MessageBeanDaoUtil.insertMessage(bean, null);

        int last = mAdapter.getLastDataBySendFailPostion();
        mAdapter.addMessageBean(last + 1, bean);
        hasInsert = true;
    }

    /**
     * 拦截男图像
     */
    private void interceptUpload() {
        //只有男士，头像状态异常时才会弹框
        if (!UserUtil.isMan()) {
            return;
        }
        // Status 0 re-reads the icon state from the server and shows the upload dialog if it comes
        // back as -1 or -2. A local -1 or -2 shows the dialog at once. follow() calls this method.
        if (UserUtil.getUserHeadIconStatus() == 0) {
            FavorGradeModel favorGradeModel = ViewModelFactory.get(this, FavorGradeModel.class);
            favorGradeModel.getUserIconState().observe(this, new Observer<UserInfoBean>() {
                @Override
                public void onChanged(@Nullable UserInfoBean userInfoBean) {
                    if (userInfoBean.getIconStatus() == -1 || userInfoBean.getIconStatus() == -2) {
                        showInterceptUploadDialog();
                    }
                }
            });
        } else if (UserUtil.getUserHeadIconStatus() == -1
                || UserUtil.getUserHeadIconStatus() == -2) {
            showInterceptUploadDialog();
        }
    }

    /**
     * 隐藏1v1悬浮窗
     */
    private void hide1V1Holder() {
        // Hides the 1v1 bubble, removes the local invite row if there is one, redraws the list and
        // scrolls to the last row.
        mBinding.flAssistant1v1.setVisibility(View.GONE);
        //将本地消息移除
        if (localFastQAInvited != null) {
            mAdapter.removeBean(localFastQAInvited);
            localFastQAInvited = null;
            adapterWrapper.notifyDataSetChanged();
            LinearLayoutManager layoutManager = (LinearLayoutManager) mBinding.recycler.getLayoutManager();
            layoutManager.scrollToPositionWithOffset(mAdapter.getItemCount() - 1, 0);
        }
    }

    private void hideAudioTipsView() {
        if (mBinding.tvAudioTips.getVisibility() == View.VISIBLE) {
            mBinding.tvAudioTips.setVisibility(View.GONE);
        }
    }

    /**
     * Stage 1 of the image gift animation. The queue head stays in place while it plays, so a call
     * made while ivGift is visible just returns; stage 3 later removes the head and starts the
     * next gift. The image rises from +100 to -800 px in 1800 ms with a spring interpolator.
     */
    private void playGiftAnimToObject(final String url) {
        //礼物动画播放中时不重复播放
        if (mBinding.ivGift.getVisibility() == View.VISIBLE) {
            return;
        }
        isStopObjectAnima = false;
        ImageLoader.getInstance().loadWithScale(this, url, mBinding.ivGift, 0, 0, 0.0f);
        final View view = mBinding.ivGift;
        view.setVisibility(View.VISIBLE);
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(view, "translationY", 100, -800);
        animatorSet1 = new AnimatorSet();
        animatorSet1.setDuration(1800);
        animatorSet1.setInterpolator(new SpringInterpolator(0.3f));
        animatorSet1.playTogether(animatorY);
        animatorSet1.start();

        animatorSet1.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // After stopGiftAnimToObject, the chain stops here and the view returns to its
                // start offset; otherwise stage 2 follows.
                if (!isStopObjectAnima) {
                    playGiftAnimToObjectStage2(view);
                } else {
                    //重置当前view
                    view.setTranslationY(100);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * Slides the barrage bar in from the right edge, starting at the full real screen width, to 0
     * over 3 s. It hides the bar 5 s after the start, whatever state the animation is in.
     */
    private void playBarrageAnime(Gift gift) {
        Point size = new Point();
        mActivity.getWindowManager().getDefaultDisplay().getRealSize(size);
        int width = size.x;
        AnimatorSet setOne = new AnimatorSet();
        mBinding.layoutBarrage.setVisibility(View.VISIBLE);
        mBinding.tvBarrageValue.setText(gift.getBulletChat());
        ObjectAnimator transX = ObjectAnimator.ofFloat(mBinding.layoutBarrage, "translationX", width, 0);
        setOne.playTogether(transX);
        setOne.setDuration(3000);
        setOne.setInterpolator(new SpringInterpolatorFullGift(0.3f));
        setOne.start();
        UIUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                mBinding.layoutBarrage.setVisibility(View.GONE);
            }
        }, 5 * 1000);
    }

    /**
     * 打开祈愿广场
     */
    private void onPraySquareEntryClick(View view) {
      // Opens the prayer square with the chat-entry source; initEvents wires this to layoutBottom.
      PraySquareActivity.openActivity(this, PraySquareActivity.SOURCE_CHAT_ENTER);
    }

    /**
     * Scans from the newest row back for rows whose ext carries returnExt and appends them to the
     * activity's list, which the adapter then receives. The first match on the way back, which is
     * the newest, becomes the scroll target unless an earlier target is still pending from the
     * last 3 s.
     */
    private void handleReturnMessage(List<MessageBean> returnMessageList, MessageBean messageBean) {
        for (int i = returnMessageList.size() - 1; i >= 0; i--) {
            JSONObject object = JSON.parseObject(returnMessageList.get(i).getExt());
            if (object != null) {
                if (object.get("returnExt") != null) {
                    //取出第一条
                    if (lastReturnMessage == null) {
                        lastReturnMessage = returnMessageList.get(i);
                        lastReturnMessagePosition = i;
                    }
                    this.returnMessageList.add(returnMessageList.get(i));
                }
            }
        }
        mAdapter.setReturnMessageList(this.returnMessageList);

        scrollLastReturnMessage();

    }

    /**
     * 输入超时定时器停止
     */
    private void inputtingTimerCancel() {
        // Stops the 10 s typing timer, lets the typing row's view holder drop its own
        // subscription, then removes the row. With nothing pending, removeInputingHolder does
        // nothing.
        if (restoreNamediapoable != null && !restoreNamediapoable.isDisposed()) {
            restoreNamediapoable.dispose();
            restoreNamediapoable = null;
        }

        if (mAdapter.getInputingViewHolder() != null && mAdapter.getInputingViewHolder() instanceof ChatItemInputingLeftHolder) {
            ((ChatItemInputingLeftHolder) mAdapter.getInputingViewHolder()).removeDiapoable();
        }
        removeInputingHolder();
    }

    /**
     * Stage 2 scales 1 → 1.1 → 1 on both axes; a repeatCount of 2 gives three pulses of 600 ms
     * each. A stop resets the scale instead of going on to the fade.
     */
    private void playGiftAnimToObjectStage2(View view) {
        animatorSet2 = new AnimatorSet();
        ObjectAnimator scaleXOA1 = ObjectAnimator.ofFloat(view, "ScaleX", 1F, 1.1F, 1F);
        ObjectAnimator scaleYOA1 = ObjectAnimator.ofFloat(view, "ScaleY", 1F, 1.1F, 1F);
        scaleXOA1.setRepeatCount(2);
        scaleYOA1.setRepeatCount(2);
        animatorSet2.setDuration(600);
        animatorSet2.playTogether(scaleXOA1, scaleYOA1);
        animatorSet2.start();
        animatorSet2.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!isStopObjectAnima) {
                    playGiftAnimToObjectStage3(view);
                } else {
                    view.setScaleX(1);
                    view.setScaleY(1);
                }

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * Stage 3 fades the image out over 1 s. It then restores alpha, hides the view, removes the
     * finished head from the queue and starts the next gift, if any.
     */
    private void playGiftAnimToObjectStage3(View view) {
        animatorSet3 = new AnimatorSet();
        ObjectAnimator xxx = ObjectAnimator.ofFloat(view, "alpha", 1F, 0F);
        animatorSet3.setDuration(1000);
        animatorSet3.playTogether(xxx);
        animatorSet3.start();
        animatorSet3.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                view.setAlpha(1);
                view.setVisibility(View.GONE);
                if (!CollectionUtils.isEmpty(giftAnimeList)) {
                    giftAnimeList.remove(0);
                    playGiftAnimeList();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * Returns when the SVGA view is already visible, because the head gift is then playing. The
     * view is shown before decoding. Each outcome (finished, decode error, bad URL or missing
     * file) hides it, drops the head and plays the next gift.
     */
    private void playGiftAnimToSVGA(Gift gift) {
        try {
            if (mBinding.svgaGift.getVisibility() == View.VISIBLE) {
                return;
            }
            mBinding.svgaGift.setVisibility(View.VISIBLE);
            SVGAParser.ParseCompletion parseCompletion = new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(@NotNull SVGAVideoEntity videoItem) {
                    mBinding.svgaGift.setBackgroundColor(Color.parseColor("#00000000"));
                    mBinding.svgaGift.setVideoItem(videoItem);
                    mBinding.svgaGift.startAnimation();
                    mBinding.svgaGift.setCallback(new SVGACallback() {
                        @Override
                        public void onFinished() {
                            mBinding.svgaGift.setBackgroundColor(Color.parseColor("#00000000"));
                            mBinding.svgaGift.setVisibility(View.GONE);
                            // The finish callback, like a failed load, advances the queue. The
                            // head is removed here before the next gift is played.
                            if (!CollectionUtils.isEmpty(giftAnimeList)) {
                                giftAnimeList.remove(0);
                                playGiftAnimeList();
                            }
                        }

                        @Override
                        public void onPause() {

                        }

                        @Override
                        public void onStep(int frame, double percentage) {

                        }

                        @Override
                        public void onRepeat() {

                        }
                    });
                }

                @Override
                public void onError() {
                    mBinding.svgaGift.setVisibility(View.GONE);
                    if (!CollectionUtils.isEmpty(giftAnimeList)) {
                        giftAnimeList.remove(0);
                        playGiftAnimeList();
                    }
                }
            };
            String svgaPath = VideoFileCache.getLocalPath(gift.getEffectUrl());
            // A path starting with "http" is decoded from the network. Anything else is opened as
            // a local file, which throws FileNotFoundException if it is absent; that gift is then
            // skipped like one that fails to load.
            if (svgaPath.startsWith("http")) {
                parser.decodeFromURL(new URL(svgaPath), parseCompletion);
            } else {
                parser.decodeFromInputStream(new FileInputStream(svgaPath), svgaPath, parseCompletion, true);
            }
        } catch (MalformedURLException | FileNotFoundException e) {
            e.printStackTrace();
            mBinding.svgaGift.setVisibility(View.GONE);
            if (!CollectionUtils.isEmpty(giftAnimeList)) {
                giftAnimeList.remove(0);
                playGiftAnimeList();
            }
        }
    }

    /**
     * Queues the gift and tries to play. If the head gift is still animating, playGiftAnimeList
     * finds its view busy, and the new gift waits at the back of the queue.
     */
    private void playGiftAnime(Gift gift) {
        if (gift == null) {
            return;
        }
        giftAnimeList.add(gift);
        playGiftAnimeList();
    }

    /**
     * Plays the head of giftAnimeList without removing it. Each finished or failed animation
     * removes index 0 and calls this again, so the queue drains one gift at a time. Level 0 gets
     * only the image animation. Level 1 plays SVGA with the view unclickable, level 2 plays it
     * clickable, and any other non-zero level gets both the image animation and SVGA.
     */
    private void playGiftAnimeList() {
        if (CollectionUtils.isEmpty(giftAnimeList)) {
            return;
        }
        Gift gift = giftAnimeList.get(0);
        switch (gift.getEffectLevel()) {
            case 1:
                mBinding.svgaGift.setClickable(false);
                break;
            case 2:
                mBinding.svgaGift.setClickable(true);
                break;
            default:
                playGiftAnimToObject(gift.getGiftImgBig());
                break;
        }
        if (gift.getEffectLevel() != 0) {
            playGiftAnimToSVGA(gift);
        }
        if (!StringUtils.isEmpty(gift.getBulletChat())) {
            playBarrageAnime(gift);
        }
    }

    /**
     * Recycles the VIP banner holder if there is one; called for VIP users and from onDestroy.
     */
    private void recyclerVipBannerHolder() {
        if (chatVipBannerHolder != null) {
            chatVipBannerHolder.recycle();
            chatVipBannerHolder = null;
        }
    }

    /**
     * One-shot refresh after a purchase attempt: it reloads the VIP level only if isPayVip was
     * set, then clears the flag.
     */
    private void reloadVipLevel() {
        if (isPayVip) {
            mUserModel.reloadVipLevel();
            isPayVip = false;
        }
    }

    /**
     * 停止聊天页所有催回流条目的倒计时
     */
    private void removeCallBack() {
        // timerMap is read from the holder class itself, so this cancels timers of any row of that
        // holder type; the map entries stay in place.
        for (CountDownTimer timer : ChatItemCallBackHolder.timerMap.values()) {
            if (timer != null) {
                timer.cancel();
            }
        }
    }

    /**
     * 停止聊天页所有快速约会邀约条目的倒计时
     */
    private void removeFastTimer() {
        // Same as removeCallBack, for the invite holder's timer map.
        for (CountDownTimer timer : ChatItemFastBlindDateInviteHolder.timerMap.values()) {
            if (timer != null) {
                timer.cancel();
            }
        }
    }

    /**
     * 礼物钱包定时器注销
     */
    private void removeGiftWalletTimer() {
        // Stops the wallet countdown when a wallet card has been created.
        if (walletHolder != null) {
            walletHolder.stopTimer();
        }
    }

    /**
     * 移除礼物钱包视图并提示
     */
    private void removeGiftWalletrHolder() {
        // Runs after a successful send. A visible wallet card is removed with a toast; an empty
        // container does nothing.
        if (mBinding.llWallet.getChildCount() > 0) {
            ToolsUtil.showToast("礼物已经进入钱包啦，接下来看你的魅力喽～");
            mBinding.llWallet.removeAllViews();
            mBinding.llWallet.setVisibility(View.GONE);
        }
    }

    /**
     * Does nothing when there is no typing row; otherwise it removes the row and redraws the list.
     */
    private void removeInputingHolder() {
        if (inputingBean != null) {
            mAdapter.removeBean(inputingBean);
            inputingBean = null;
            adapterWrapper.notifyDataSetChanged();
        }
    }

    /**
     * Marks the once-input as removed, which stops the messages observer from adding it back, and
     * detaches its view.
     */
    private void removeOnceInputHolder() {
        hasRemoveOnceInput = true;
        onceInputHolder = null;
        mBinding.onceInputContainer.removeAllViews();
    }

    /**
     * Empties the strip's container but keeps the holder, so addQuickReplyHodler won't build it
     * again.
     */
    private void removeQuickReplyHodler() {
        if (quickReplyHolder != null) {
            mBinding.scrollReplyLayout.removeAllViews();
        }
    }

    /**
     * Shows a loading dialog and asks the server to switch modes. On a non-null answer it stores
     * the new mode on the cached user, updates the role-play tip and redraws the title area
     * through resetMode.
     */
    private void requestChangeMode() {
        LoadingDialogUitl.showProgressFragment(null, getSupportFragmentManager(), true);
        chatModel.changeMode().observe(this, new Observer<RoleChangeModeResponse>() {
            @Override
            public void onChanged(@Nullable RoleChangeModeResponse changeModeResponse) {
                if (changeModeResponse != null) {
                    User user = new User();
                    user.setRoleMode(changeModeResponse.getModeType());
                    UserUtil.syncUser(user);
                    Constant.rolePlayTip = changeModeResponse.getRolePlayTip();
                    resetMode();
                }
            }
        });
    }

    /**
     * Reloads the inbox record. Each answer replaces inbox, keeping the vipLevel already resolved,
     * and redraws the list. The first answer also seeds lastReadedTime and, if messages are
     * already loaded, queues their new gifts. An answer that carries a pending reward id also
     * starts the reply-reward countdown.
     */
    private void requestMessageInbox() {
        chatModel.requestInbox(UserUtil.getUid() + "", getUid()).observe(this,
                new Observer<MessageInboxBean>() {
                    @Override
                    public void onChanged(@Nullable MessageInboxBean
                                                  messageInboxBean) {
                        if (messageInboxBean != null) {
                            messageInboxBean.setVipLevel(inbox.getVipLevel());
                            inbox = messageInboxBean;
                            mAdapter.setMessageInboxBean(inbox);
                            adapterWrapper.notifyDataSetChanged();
                            handHoldOutBottom();
                            handleFantasyFactory();
                            // -1 means not seeded yet. The stored per-user watermark is used
                            // first; a stored 0 means there is none, so the inbox's own last-read
                            // time is used and saved.
                            if (lastReadedTime == -1) {
                                lastReadedTime = ShareUtil.getLong("LAST_CHAT_GIFT_ANIM_TIME" + inbox.getUserId(), 0);
                                if (lastReadedTime == 0) {
                                    lastReadedTime = inbox.getLastReadedTime();
                                    ShareUtil.putLong("LAST_CHAT_GIFT_ANIM_TIME" + inbox.getUserId(), lastReadedTime);
                                }
                                if (chatModel.getMessages().getValue() != null) {
                                    addGiftAnimeList(chatModel.getMessages().getValue());
                                    playGiftAnimeList();
                                }
                            }
                            // mRewardId is set once per screen. The countdown is 120 s minus the
                            // whole seconds since rewardIdTime: 45 500 ms elapsed gives 120 - 45 =
                            // 75 s. At 120 s or more the value is not positive, and
                            // startTipProgress shows nothing.
                            if (mRewardId == null) {
                                String content = inbox.getRewardIdContent();
                                if (!TextUtils.isEmpty(content) && !content.equals("-1")) {
                                    mRewardId = content;
                                    long rewardIdTime = inbox.getRewardIdTime();
                                    // 奖励倒计时剩余秒数（总时长120秒）
                                    long duration = 120 - (System.currentTimeMillis() - rewardIdTime) / 1000;
                                    startTipProgress(duration);
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Men, and chats where the server reports mode change 0, get a centred plain title with no
     * mode icon or progress bar. Otherwise the title moves down 4 dp and the icon shows the
     * current mode: role-play adds the progress bar, and normal mode hides it and resets the
     * list's top margin to 0.
     */
    private void resetMode() {
        if (UserUtil.isMan() || mRoleplayModeChange == 0) {
            mBinding.tvNickName.setPadding(0, 0, 0, 0);
            mBinding.tvNickName.setGravity(Gravity.CENTER);
            mBinding.ivModeChange.setVisibility(View.GONE);
            if (mRolePlayingProgressHolder != null) {
                mRolePlayingProgressHolder.getRootView().setVisibility(View.GONE);
            }
        } else {
            mBinding.tvNickName.setPadding(0, UIUtils.dp2px(4), 0, 0);
            mBinding.tvNickName.setGravity(Gravity.CENTER_HORIZONTAL);
            mBinding.ivModeChange.setVisibility(View.VISIBLE);
            int rolePlayMode = UserUtil.isRolePlayMode() ? 1 : 0;
            if (rolePlayMode == 1) {
                mBinding.ivModeChange.setImageResource(R.mipmap.icon_mode_role_playing);
                addRolePlayingHolder();
            } else {
                mBinding.ivModeChange.setImageResource(R.mipmap.icon_mode_normal);
                if (mRolePlayingProgressHolder != null) {
                    mRolePlayingProgressHolder.getRootView().setVisibility(View.GONE);
                }
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mBinding.recycler.getLayoutParams();
                layoutParams.topMargin = UIUtils.dp2px(0);
                mBinding.recycler.setLayoutParams(layoutParams);
            }


        }
    }

    /**
     * Women only, once per install. After the guide closes, a user not yet in role-play mode goes
     * through changeMode.
     */
    private void rolePlayingDialog() {
        if (mRoleplayModeChange == 0) {
            return;
        }
        boolean isShow = ShareUtil.getBoolean("IS_SHOW_ROLE_PLAYING", true);
        if (isShow && !UserUtil.isMan()) {
            ShareUtil.putBoolean("IS_SHOW_ROLE_PLAYING", false);
            RolePlayingGuideDialog rolePlayingGuideDialog = new RolePlayingGuideDialog();
            rolePlayingGuideDialog.setOnDismissListener(new OnDismissListener() {
                @Override
                public void onDismiss(int flag) {
                    if (!UserUtil.isRolePlayMode()) {
                        changeMode();
                    }
                }
            });
            rolePlayingGuideDialog.show(getSupportFragmentManager());
        }
    }

    /**
     * For men, in chats outside the contact check, raises closeNumber and stores it with today's
     * day-level date; getCloseNumber reads it back on the next open.
     */
    private void saveCloseNumber() {
        if (UserUtil.isMan() && !UserUtil.containsUserId(Long.parseLong(getUid()))) {
            FraudShowStateBean bean = new FraudShowStateBean();
            SimpleDateFormat sd = new SimpleDateFormat(
                    "yyyy-M-d");
            String searchDate = sd.format(new Date());
            bean.setCurrentTime(searchDate);
            // Pre-increment, so the stored number already counts this close.
            bean.setNumber(++closeNumber);
            JSONObject jsonObject = new JSONObject();
            ShareUtil.putString("MAN_COLSE_CHAT_NUMBER", JSON.toJSONString(bean));
        }
    }

    /**
     * Scrolls the newest return message to the top of the list, then clears the target after 3 s,
     * so later refreshes stop scrolling back to it.
     */
    private void scrollLastReturnMessage() {
        if (lastReturnMessage != null) {
            LinearLayoutManager llm = (LinearLayoutManager) mBinding.recycler.getLayoutManager();
            llm.scrollToPositionWithOffset(lastReturnMessagePosition, 0);
            UIUtils.postDelayed(new Runnable() {
                @Override
                public void run() {
                    lastReturnMessage = null;
                    lastReturnMessagePosition = 0;
                }
            }, 3000);
        }
    }

    /**
     * Opens a new gift panel on each call, with the keyboard and input extras closed. The int
     * argument becomes the panel's gravity. The panel restores the last selection, takes over a
     * running combo from the floating button, and uses an ad holder with slot "7" as its empty
     * view.
     */
    private void sendGift(int gravity) {
        UmsAgentApiManager.onEvent("mlClickGiftModule");
        mBinding.inputView.hideAllExtra();
        mBinding.inputView.showKeyBoard(false);
        mGiftPanelBoard = GiftPanelBoardFragment.newInstance(gravity);
        mGiftPanelBoard.setActionListener(new GiftPanelBoardFragment.GiftActionListener() {
            @Override
            public void clickEmpty() {
                // Tapping outside ends the combo and hands it to the floating combo button.
                if (mGiftPanelBoard != null) {
                    mGiftPanelBoard.remove(getSupportFragmentManager());
                    addGiftComboClickHolder(mGiftPanelBoard.endCombo());
                }
                mGiftPanelBoard = null;
                mBinding.giftContainer.setVisibility(View.GONE);
            }

            @Override
            public void onSendGiftSuccess(Chat response, Gift gift) {
                // Combo sends (source 2) are animated by the combo overlay, so only other sends
                // queue the gift parsed from the server message.
                if (response != null && gift.getSendSource() != 2) {
                    Gift byMsgResponse = JSON.parseObject(response.getExt(), Gift.class);
                    if (byMsgResponse != null) {
                        playGiftAnime(byMsgResponse);
                    }
                    onSendWriteMsgFristlyAfterPay();
                }
            }

            @Override
            public void toGiveCar() {
                PayInterceptH5Activity.openCarShop(ChatActivity.this, getUid(), false);
            }

            @Override
            public void toPay() {
                // VIP users go to the diamond shop and others to the VIP page, both with source
                // 52.
                if (UserUtil.isVip()) {
                    PayInterceptH5Activity.openDiamond(mActivity, 52);
                } else {
                    PayInterceptH5Activity.openVIP(mActivity, 52);
                }
            }

            @Override
            public void onSelectGift(long giftId, int tab) {
                mSelectGiftId = giftId;
                mGiftTab = tab;
            }
        });
        mGiftPanelBoard.setComboListener(new GiftPanelBoardFragment.GiftComboListener() {
            @Override
            public void clickCombo(Gift gift) {
                addGiftComboAnimHolder(gift);
            }
        });
        mBinding.giftContainer.setVisibility(View.VISIBLE);
        mGiftPanelBoard.setReceiverId(Long.parseLong(inbox.getUserId()));
        mGiftPanelBoard.selectGiftTarget(mSelectGiftId, mGiftTab);
        if (mGiftComboClickHolder != null && mGiftComboClickHolder.getRootView().getVisibility() == View.VISIBLE) {
            mGiftPanelBoard.setCombo(mGiftComboClickHolder.buildCombo());
        }
        List<String> adv = new ArrayList<>();
        adv.add("7");
        AdChatHolder adChatHolder = new AdChatHolder();
        adChatHolder.setAd(mActivity, adv);
        mGiftPanelBoard.setEmptyView(adChatHolder.getRootView());
        mGiftPanelBoard.show(com.yy.leopard.R.id.gift_container, getSupportFragmentManager());
    }

    /**
     * Sends picked images, a GIF expression, or both; with neither, nothing happens. Image beans
     * become file paths, and the GIF bean supplies the URL and ext. The last row's type id goes
     * along as the msgId argument, empty for an empty chat.
     */
    private void sendImg(ArrayList<ImageBean> imageBeans, GifResouceBean gifResouceBean) {
        if (CollectionUtils.isEmpty(imageBeans) && gifResouceBean == null) {
            return;
        }
        List<String> paths = null;
        if (imageBeans != null) {
            paths = new ArrayList<>();
            for (ImageBean imageBean : imageBeans) {
                paths.add(imageBean.getPath());
            }
        }
        String url = null;
        String ext = null;
        if (gifResouceBean != null) {
            url = gifResouceBean.getU();
            ext = gifResouceBean.getM();
        }
        MessageBean value = mAdapter.getItemByPosition(mAdapter.getItemCount() - 1);
        String msgId = value != null ? value.getTypeId() : "";
        chatModel.sendImg(paths, msgId, url, ext).observe(this, new Observer<UploadMediaResponse>() {
            @Override
            public void onChanged(@Nullable UploadMediaResponse
                                          uploadMediaResponse) {
                if (uploadMediaResponse.getStatus() == 0) {
                    onSendWriteMsgFristlyAfterPay();
                }
            }
        });
    }

    /**
     * Resends the messages the server held back before phone binding. For each cached client id it
     * scans the message list from the end. Each match is resent with the type id of the row before
     * it, or of row 0 when the match is first.
     */
    private void sendInterceptMsg() {
        List<MessageBean> chatMsgs = chatModel.getMessages().getValue();
        for (long clientMsgId : mCacheIds) {
            for (int i = chatMsgs.size() - 1; i >= 0; i--) {
                MessageBean msg = chatMsgs.get(i);
                if (clientMsgId == msg.getClientMsgId()) {
                    int position = i > 0 ? i - 1 : 0;
                    MessageBean item = mAdapter.getItemByPosition(position);
                    String msgId = item != null ? item.getTypeId() : "";
                    chatModel.sendFailureMsg(msg, msgId);
                }
            }
        }
    }


    /**
     * Sends a gift with a count, tab and benefit id. Status 0 hands returned chats to
     * MessageChatHandler, logs the total price (count × price, so 3 × 10 logs 30), animates
     * non-combo gifts and checks for a family invite. The diamond-shortage status shows the toast
     * and opens the diamond or VIP page; any other status only shows the toast.
     */
    private void sendNormalGift(Gift gift, int count, int hiType, int benefitId) {
        chatModel.cliaoSendGift(Long.parseLong(inbox.getUserId()), gift.getGiftId(), count, hiType, benefitId).observe(this, new Observer<CliaoSendGiftResponse>() {
            @Override
            public void onChanged(CliaoSendGiftResponse cliaoSendGiftResponse) {
                if (cliaoSendGiftResponse != null) {
                    // Combo sends log a hit of 1 for success and 2 for any other status.
                    if (gift.getSendSource() == 2) {
                        UmsAgentApiManager.trackXqSendGiftHit(cliaoSendGiftResponse.getStatus() == 0 ? 1 : 2);
                    }
                    if (cliaoSendGiftResponse.getStatus() == 0) {
                        if (!CollectionUtils.isEmpty(cliaoSendGiftResponse.getListChat())) {
                            MessageChatHandler.handleChatList(cliaoSendGiftResponse.getListChat());
                        }
                        UmsAgentApiManager.sendMlSendGift(cliaoSendGiftResponse.getStatus() == 0 ? 1 : 2, String.valueOf(inbox.getUserId()), String.valueOf(gift.getGiftId()), count * gift.getPrice());

                        if (gift.getSendSource() != 2) {
                            playGiftAnime(gift);
                        }
                        ChatActivity.this.onSendWriteMsgFristlyAfterPay();
                    } else if (cliaoSendGiftResponse.getStatus() == SystemStatus.GIFT_DIAMOND_INSUFFICIENT.getCode()) {
                        ToolsUtil.showToast(cliaoSendGiftResponse.getToastMsg());
                        if (UserUtil.isVip()
                        ) {
                            PayInterceptH5Activity.openDiamond(mActivity, 52);
                        } else {
                            PayInterceptH5Activity.openVIP(mActivity, 52);
                        }
                    } else {
                        ToolsUtil.showToast(cliaoSendGiftResponse.getToastMsg());
                    }

                }
            }
        });
    }

    /**
     * 发送语音消息
     */
    private void sendVoice(String path, long duration) {
        // The last row's type id goes along as isFirst, empty when the chat has no rows. A
        // status-0 upload triggers the family-invite check.
        String isFirst = "";
        MessageBean itemByPosition = mAdapter.getItemByPosition(mAdapter.getItemCount() - 1);
        if (itemByPosition != null) {
            isFirst = itemByPosition.getTypeId();
        }
        chatModel.sendVoice(inbox, path, duration, isFirst).observe(this, new Observer<UploadMediaResponse>() {
            @Override
            public void onChanged(@Nullable UploadMediaResponse baseResponse) {
                if (baseResponse.getStatus() == 0) {
                    ChatActivity.this.onSendWriteMsgFristlyAfterPay();
                }
            }
        });
    }


    /**
     * 距离
     */
    private void setDistance(String userDistance) {
        // An empty distance hides the distance title. Otherwise the distance is shown only while
        // the status info layout is gone.
        if (TextUtils.isEmpty(userDistance)) {
            mBinding.layoutDistanceNickname.setVisibility(View.GONE);
        } else {
            if (mBinding.layoutStatusInfo.getVisibility() == View.GONE) {
                mBinding.tvChatUserDistance.setText(userDistance);
                mBinding.layoutDistanceNickname.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Connects the input view: text and GIF sends, the add menu (images, calls, quick replies,
     * gifts), the pay intercept, voice recording and the GIF list. The video entry and the
     * panel-state callback are left empty.
     */
    private void setInputHolder() {
        mBinding.inputView.setUid(getUid());
        mBinding.inputView.setGifRecyclerView(mBinding.chatGifRecycler);
        mBinding.inputView.setSendMsgListener(new ChatInputView.SendMsgListener() {
            @Override
            public void onSendGifExpress(GifResouceBean gifResouceBean) {
                sendImg(null, gifResouceBean);
            }

            @Override
            public void onSendMsg(String s) {
                sendMsg(s);
            }
        });
        mBinding.inputView.setAddListener(new ChatInputView.AddListener() {
            @Override
            public void toAddImage() {
                ImagePickerBuilder imagePicker = new ImagePickerBuilder();
                // Opens a multi-select picker capped at 9 images with the camera entry shown; the
                // result comes back with REQUEST_IMAGE.
                imagePicker.setShowCamera(true).setMaxCount(9).setPickType(ImagePickType.MULTI).start(ChatActivity.this, REQUEST_IMAGE);
            }

            @Override
            public void toAddVideo() {
            }

            @Override
            public void toAudioLine() {
                hideAudioTipsView();
                SelectLineTypeDialog selectLineTypeDialog = new SelectLineTypeDialog();
                // Calls are locked in the picker until intimacy reaches the level ChatUtils
                // checks. Audio calls go out with source 3 and video calls with source 4.
                selectLineTypeDialog.setLocked(!ChatUtils.isIntimacyReached(intimacyValue));

                selectLineTypeDialog.setOnSelectLineTypeListener(new SelectLineTypeDialog.OnSelectLineTypeListener() {
                    @Override
                    public void selectAudioLine() {
                        audioLine(3);
                    }

                    @Override
                    public void selectVideoLine() {
                        videoLineCall(4);
                    }
                });
                selectLineTypeDialog.show(getSupportFragmentManager());
            }

            @Override
            public void toSelectQuickReply() {
                // The chosen quick reply returns with QUICK_REPLY_CODE.
                QuickReplyListActivity.Companion.openActivity(ChatActivity.this, QUICK_REPLY_CODE);
            }

            @Override
            public void toSendGift() {
                //打开礼物选择框
                sendGift(3);
            }
        });

        // Tapping the pay intercept opens the VIP page with source 1.
        mBinding.inputView.setInterceptListener(new ChatInputView.InterceptListener() {
            @Override
            public void payIntercept() {
                goToBuyVip(1);
            }

            @Override
            public void transparentIntercept() {

            }
        });

        mBinding.inputView.setRecordListener(new ChatInputView.RecordListener() {
            @Override
            public void onClickVoice(boolean voiceOrKeyboard) {
                // Recording permission is requested only when switching to voice input, with
                // PERMISSION_CODE.
                if (voiceOrKeyboard) {
                    RecorderHelper.getmInstances().requestPermission(ChatActivity.this, PERMISSION_CODE);
                }
            }

            @Override
            public void onComplete(String path, long seconds) {
                sendVoice(path, seconds);
            }
        });
        mBinding.inputView.setPannelStateListener(new ChatRoomInputView.PannelStateListener() {
            @Override
            public void pannelStateChange(boolean toOpened) {
            }
        });
    }

    /**
     * 设置亲密度值
     */
    private void setIntimacyValue() {
        // Shows the value with a degree sign and re-checks the guide banner, because both guides
        // depend on intimacy.
        mBinding.tvIntimacyContent.setText(intimacyValue + "℃");
        showWindowGuide();
    }

    private void setLuckyGuyNum() {
        // Hidden at 0. Above 99 the badge reads "99+", so 150 shows "99+" and 7 shows "7".
        if (Constant.luckyGuyCount == 0) {
            mBinding.tvLuckyGuyNum.setVisibility(View.GONE);
        } else {
            mBinding.tvLuckyGuyNum.setVisibility(View.VISIBLE);
        }

        mBinding.tvLuckyGuyNum.setText(Constant.luckyGuyCount > 99 ? "99+" : "" + Constant.luckyGuyCount);
    }

    /**
     * 展示底部提示框
     */
    private void showBottomTips(String title, String content) {
        // Women only. Without content, the icon and description hide and the title gets 20 dp of
        // side padding; with content, the padding is removed. Both texts are set in either case.
        if (UserUtil.isMan()) {
            return;
        }
        if (TextUtils.isEmpty(content)) {
            mBinding.ivBottomTips.setVisibility(View.GONE);
            mBinding.tvBottomTipsDesc.setVisibility(View.GONE);
            mBinding.layoutBottomTips.setPadding(UIUtils.dp2px(20), 0, UIUtils.dp2px(20), 0);
        } else {
            mBinding.ivBottomTips.setVisibility(View.VISIBLE);
            mBinding.tvBottomTipsDesc.setVisibility(View.VISIBLE);
            mBinding.layoutBottomTips.setPadding(0, 0, 0, 0);
        }
        mBinding.tvBottomTipsTitle.setText(title);
        mBinding.tvBottomTipsDesc.setText(content);
        mBinding.layoutBottomTips.setVisibility(View.VISIBLE);
    }


    /**
     * 视频聊天开通会员弹窗
     */
    private void showCloseConfirmDialog() {
        // Shown to men without VIP or chat-free mode who try a video call. Confirming opens the
        // VIP page with source 25 and mThisUserid.
        ContentTwoButtonDialog dialog = ContentTwoButtonDialog.newInstance(ContentTwoButtonDialog.createBundle("立即开通", "取消", "只有会员才可以主动发起视频聊天<br>开通会员即可享受无限畅聊"));
        dialog.setListener(new CommonDialogListener() {

            @Override
            public void onCancel(DialogFragment dialogFragment) {
                dialogFragment.dismiss();
            }

            @Override
            public void onConfirm(DialogFragment dialogFragment) {
                dialogFragment.dismiss();
                PayInterceptH5Activity.openVIP(ChatActivity.this, 25, mThisUserid);
            }
        });
        dialog.setCloseVisibility(false);
        dialog.show(getSupportFragmentManager());
    }


    /**
     * 显示获取钻石提示弹窗
     */
    private void showGetDiamondDialog(String toast) {
        // Shows the diamond-reward dialog for a yuanfen red packet event.
        GetDiamondDialog dialog = GetDiamondDialog.newInstance(toast);
        dialog.show(getSupportFragmentManager());
    }

    /**
     * 礼物赠送提示：非空时清空缓存的提示
     */
    private void showGiftSendedDialog(String toastMsg) {
        // Non-empty text only clears Constant.giftSendedToast; no dialog is shown here.
        if (TextUtils.isEmpty(toastMsg)) {
            return;
        }
        Constant.giftSendedToast = "";
    }

    /**
     * 初始化拦截样式
     */
    private void showInitiativeInterceptHolder() {
        // Created and attached once, replacing whatever flBottom held, at 100 dp high and pinned
        // to the bottom.
        if (mInitiativeInterceptHolder == null) {
            mInitiativeInterceptHolder = new ChatInitiativeInterceptHolder(this);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, UIUtils.dp2px(100));
            params.gravity = Gravity.BOTTOM;
            mBinding.flBottom.removeAllViews();
            mBinding.flBottom.addView(mInitiativeInterceptHolder.getRootView(), params);
            mInitiativeInterceptHolder.setData(inbox);
        }
    }


    /**
     * 指导详情
     */
    private void showInstructorInfo(int manId) {
        // manId is 1 from the info icon and 3 from the gift entry. A successful gift hides the
        // remind layout.
        InstructorInfoDialog instructorInfoDialog = InstructorInfoDialog.createInstance(manId, inbox.getUserId());
        instructorInfoDialog.setInstructorListener(new InstructorInfoDialog.InstructorListener() {
            @Override
            public void onSendGiftSuccess() {
                mBinding.layoutRemind.setVisibility(View.GONE);
            }
        });
        instructorInfoDialog.show(getSupportFragmentManager());
    }


    private void showIntegralPannel() {
        // Needs the public flag set and FIRST_SHOW_INTEGRAL_PANNEL still false. After showing,
        // both are cleared, so the hint appears once per install.
        if (!ShareUtil.getBoolean("FIRST_SHOW_INTEGRAL_PANNEL", false) && isShowIntegralPannel) {
            Map<String, String> params = new HashMap<>();
            params.put("fromuserid", getUid());
            UmsAgentApiManager.sendEventParams("xqReplyTips", params);
            ContentOneButtonDialog dialog = ContentOneButtonDialog.newInstance(ContentOneButtonDialog.createBundle("提示", "知道了", "靠近话筒，微笑说话\n展示你的魅力能获得更多的礼物哦"));
            dialog.setContentGravity(Gravity.CENTER);
            dialog.setCancelBtnVisible(false);
            dialog.show(getSupportFragmentManager());
            isShowIntegralPannel = false;
            ShareUtil.putBoolean("FIRST_SHOW_INTEGRAL_PANNEL", true);
        }
    }

    /**
     * 引导上传头像弹窗
     */
    private void showInterceptUploadDialog() {

        // Upload-avatar prompt with the back press blocked. Confirm opens the upload page before
        // dismissing, and both the show and the click are logged with source 4.
        ContentOneButtonDialog dialog = ContentOneButtonDialog.newInstance(ContentOneButtonDialog.createBundle("关注成功", "立即上传", ""));
        dialog.setSpannableText(new SpanUtils()
                .append("有头像的小哥哥，更容易").append("引起对方的注意")
                .setForegroundColor(Color.parseColor("#E3618A"))
                .append("\n").append("哟~").create()
        );
        dialog.setShieldingBack(true);
        dialog.setListener(new CommonDialogListener() {
            @Override
            public void onCancel(DialogFragment dialogFragment) {
                dialogFragment.dismiss();
            }

            @Override
            public void onConfirm(DialogFragment dialogFragment) {
                // The upload page opens before the dialog is dismissed.
                SettingUploadHeadActivity.openActivity(ChatActivity.this, SettingUploadHeadActivity.FOCUS);
                UmsAgentApiManager.trackXqClickUploadAvatarsGuide(4);
                dialogFragment.dismiss();
            }
        });
        dialog.setContentGravity(Gravity.CENTER);
        dialog.setCancelBtnVisible(true);
        dialog.show(getSupportFragmentManager());
        UmsAgentApiManager.trackXqShowUploadAvatarsGuide(4);
    }


    //显示亲密值
    private void showIntimacy() {
        // Closes the keyboard and extras, then shows the intimacy board in layout_lucky_guy.
        // Tapping outside removes the board, and the pack-up button opens the intimacy info dialog
        // with both avatars and the current value.
        mBinding.inputView.hideAllExtra();
        mBinding.inputView.showKeyBoard(false);
        mIntimacyBoard = IntimacyFragment.newInstance(getUid());
        mIntimacyBoard.setListener(new IntimacyFragment.IntimacyListener() {
            @Override
            public void clickEmpty() {
                if (mIntimacyBoard != null) {
                    mIntimacyBoard.remove(getSupportFragmentManager());
                }
                mIntimacyBoard = null;
            }

            @Override
            public void clickPackUp() {
                //TAG 收起
                IntimacyIntroduceInfoDialog intimacyIntroduceInfoDialog = IntimacyIntroduceInfoDialog.newInstance(girlIcon, boyIcon, intimacyValue);
                intimacyIntroduceInfoDialog.show(getSupportFragmentManager());
            }
        });
        mIntimacyBoard.show(R.id.layout_lucky_guy, getSupportFragmentManager());
    }


    /**
     * 立即查看
     */
    private void showLiveFragment() {
        // Needs a loaded live response. The first call creates LiveFragment with the guest and
        // matchmaker video URLs and the auth time; later calls show it again and restart playback.
        if (mLiveResponse == null) {
            return;
        }
        //显示视频
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        mBinding.flLive.setVisibility(View.VISIBLE);
        if (liveFragment == null) {
            liveFragment = LiveFragment.newInstance(mLiveResponse.getGuestVideo().getFileUrl(), mLiveResponse.getMatchmakerVideo().getFileUrl(), mLiveResponse.getAuthTime());
            fragmentTransaction.add(R.id.fl_live, liveFragment);
            fragmentTransaction.commit();
        } else {
            fragmentTransaction.show(liveFragment);
            liveFragment.startPlayVideo();
        }
        liveFragment.setCloseListener(new LiveFragment.CloseListener() {
            @Override
            public void onCloseListener() {
                if (liveFragment != null) {
                    liveFragment.stopVideo();
                }
                fragmentTransaction.hide(liveFragment);
                mBinding.flLive.setVisibility(View.GONE);
            }
        });
    }


    private void showLiveMaterial() {
        // Shows the live entry; tapping it stops any voice playback before the video starts.
        mBinding.layoutLiveMaterial.setVisibility(View.VISIBLE);
        mBinding.tvWatchLive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (audioPlayer != null) {
                    audioPlayer.stop();
                }
                showLiveFragment();
                UmsAgentApiManager.trackXqGirlVideo(getUid());
            }
        });
    }


    private void showLuckyGuy() {
        // Opens the lucky-guy board in the same slot as the intimacy board. Its backpack button
        // opens the gift panel with 24 and closes the board.
        mBinding.inputView.hideAllExtra();
        mBinding.inputView.showKeyBoard(false);
        mLuckyGuylBoard = LuckyGuyFragment.newInstance();
        mLuckyGuylBoard.setListener(new LuckyGuyFragment.LuckyGuyBoardListener() {
            @Override
            public void clickEmpty() {
                if (mLuckyGuylBoard != null) {
                    mLuckyGuylBoard.remove(getSupportFragmentManager());
                }
                mLuckyGuylBoard = null;
            }

            @Override
            public void clickGiftBackpack() {
                sendGift(24);
                if (mLuckyGuylBoard != null) {
                    mLuckyGuylBoard.remove(getSupportFragmentManager());
                }
                mLuckyGuylBoard = null;
            }
        });
        mLuckyGuylBoard.show(R.id.layout_lucky_guy, getSupportFragmentManager());
        UmsAgentApiManager.trackXqLockDrawDoorBtnClick();
    }


    private void showNotifyDialog() {
        // Besides showing the dialog, this counts a close through saveCloseNumber. Confirming
        // opens the system notification settings.
        SystemNotifyDialog systemNotifyDialog = new SystemNotifyDialog();
        systemNotifyDialog.setNickName(inbox.getNickName());
        systemNotifyDialog.setListener(new com.yy.leopard.inter.CommonDialogListener() {
            @Override
            public void onConfirm() {
                NotificationUtil.openNotificationSettings(ChatActivity.this);
                UmsAgentApiManager.trackXqClickNoticePop("1");
                isShowNoticeInterceptDialog = true;
            }

            @Override
            public void onCancel() {
            }
        });
        systemNotifyDialog.show(getSupportFragmentManager());
        UmsAgentApiManager.trackXqShowNoticePop("1");
        saveCloseNumber();
    }

    /**
     * 被动样式
     */
    private void showPassiveInterceptHolder() {
        // Skipped when passiveInterceptState is 1. Fills flBottom once, and back() refuses to
        // leave while it is there.
        if (Constant.passiveInterceptState == 1) {
            return;
        }
        if (mPassiveInterceptHolder == null) {
            mPassiveInterceptHolder = new ChatPassiveInterceptHolder(this);
            mBinding.flBottom.removeAllViews();
            mBinding.flBottom.addView(mPassiveInterceptHolder.getRootView(), new FrameLayout.LayoutParams(-1, -1));
            mPassiveInterceptHolder.setData(inbox);
        }
    }

    /**
     * 风险提示框
     */
    private void showRiskNotice() {
        // The close time is stored under SHOW_RISK_NOTICE, so the notice stays hidden for the rest
        // of that day and returns the next day. With nothing stored, the default 0 is not today,
        // so the notice shows.
        if (!DateTimeUtils.isToday(new Date(ShareUtil.getLong("SHOW_RISK_NOTICE", 0L)))) {
            mBinding.gRisk.setVisibility(View.VISIBLE);
            mBinding.tvRiskNotice.setMovementMethod(LinkMovementMethod.getInstance());
            mBinding.tvRiskNotice.setText(
                    new SpanUtils()
                            .append("请文明聊天，严禁低俗涉黄。一切")
                            .append("以提供低俗诱惑内容、线下\n见面为由索要礼物或微信转发红包")
                            .setForegroundColor(Color.parseColor("#F7736E"))
                            .append("，均为诈骗，请")
                            .append("立即举报")
                            .setClickSpan(new NoLineColorClickableSpan(Color.parseColor("#1DB8F1")) {
                                @Override
                                public void onClick(@NonNull View widget) {
                                    ReportActivity.openActivity(ChatActivity.this, getUid(), ReportActivity.SOURCE_CHAT);
                                }
                            })
                            .create());
            mBinding.ivRiskClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ShareUtil.putLong("SHOW_RISK_NOTICE", System.currentTimeMillis());
                    mBinding.gRisk.setVisibility(View.GONE);
                }
            });
        } else {
            mBinding.gRisk.setVisibility(View.GONE);
        }
    }

	/**
	 * 根据亲密值显示关注引导或开启通知引导
	 */
	private void showWindowGuide() {
		// Chooses between two guides. Men who are not yet following, at intimacy 5 or more and
		// without a closed follow guide for this uid, see the follow guide. Otherwise, intimacy 10
		// or more with notifications off and no closed notify guide shows the notification guide.
		// Example: intimacy 12, not following, notifications off shows the follow guide first;
		// closing it re-runs this method and shows the notification guide.
		Float intimacy = Float.valueOf(intimacyValue);
		if (UserUtil.isMan() && !Constant.followGuideClosedUids.contains(getUid()) && intimacy >= 5.0F) {
			if (mFollowStatus != 1 && mFollowStatus != 2) {
				mBinding.layoutNoticeGuide.clNoticeGuide.setVisibility(View.VISIBLE);
				mBinding.layoutNoticeGuide.layoutGuideContent
						.setBackgroundResource(com.yy.leopard.R.mipmap.bg_notice_white_guide);
				mBinding.layoutNoticeGuide.tvGuideAction.setText("\u5173\u6ce8TA");
				mBinding.layoutNoticeGuide.tvGuideAction
						.setBackgroundResource(com.yy.leopard.R.drawable.shape_bg_f5568a_8);
				mBinding.layoutNoticeGuide.tvGuideContent
						.setText(new SpanUtils()
								.append("\u559c\u6b22\u5c31\u5173\u6ce8TA\uff0c\u56de\u590d\u6d88\u606f\u66f4\u53ca\u65f6\uff01\n")
								.append("\u4e92\u76f8\u5173\u6ce8\u5373\u53ef\u6210\u4e3a\u597d\u53cb").setFontSize(UIUtils.dp2px(11))
								.setForegroundColor(Color.parseColor("#8C909D")).create());
				mBinding.layoutNoticeGuide.ivGuideClose.setOnClickListener(v -> {
					// Closed uids are kept in a comma-separated string on Constant. The re-run
					// then shows the other guide or hides the banner.
					Constant.followGuideClosedUids = Constant.followGuideClosedUids + getUid() + ",";
					showWindowGuide();
				});
				mBinding.layoutNoticeGuide.tvGuideAction.setOnClickListener(v -> {
					follow();
				});
				return;
			}
		}
		if (!Constant.notifyGuideClosedUids.contains(getUid()) && intimacy >= 10.0F && !NotificationUtil.isNotificationEnabled(this)) {
			mBinding.layoutNoticeGuide.clNoticeGuide.setVisibility(View.VISIBLE);
			mBinding.layoutNoticeGuide.layoutGuideContent
					.setBackgroundResource(com.yy.leopard.R.mipmap.bg_notice_white_guide);
			mBinding.layoutNoticeGuide.tvGuideAction.setText("\u53bb\u5f00\u542f");
			mBinding.layoutNoticeGuide.tvGuideAction
					.setBackgroundResource(com.yy.leopard.R.drawable.shape_btn_28dp_normal);
			mBinding.layoutNoticeGuide.tvGuideContent
					.setText("\u6253\u5f00\u901a\u77e5\uff0c\u7b2c\u4e00\u65f6\u95f4\u6536\u5230\u5979\u7684\u6d88\u606f\u63d0\u9192");
			mBinding.layoutNoticeGuide.ivGuideClose.setOnClickListener(v -> {
				Constant.notifyGuideClosedUids = Constant.notifyGuideClosedUids + getUid() + ",";
				showWindowGuide();
			});
			mBinding.layoutNoticeGuide.tvGuideAction.setOnClickListener(v -> {
				mBinding.layoutNoticeGuide.clNoticeGuide.setVisibility(View.GONE);
				NotificationUtil.openNotificationSettings(ChatActivity.this);
			});
			return;
		}
		// Neither condition held, so the banner is hidden.
		mBinding.layoutNoticeGuide.clNoticeGuide.setVisibility(View.GONE);
	}

	/**
	 * 底部倒计时进度条，seconds 为剩余秒数（总时长 120 秒）
	 */
	private void startTipProgress(long seconds) {
		// Draws a countdown bar that starts at the remaining share of a 120 s window. Example with
		// 60 s left and a 930 px track: the ratio is 0.5, the bar starts 465 px wide and shrinks
		// to 0, and the indicator moves from 465 to 930 px. Zero or negative seconds show nothing.
		if (seconds > 0L) {
			showBottomTips("120\u79d2\u5185\u591a\u56de\u4e00\u53e5\uff0c\u83b7\u5f97\u989d\u5916\u79ef\u5206",
					"\u8bed\u97f3\u56de\u590d\u66f4\u80fd\u5438\u5f15\u5bf9\u65b9\u7684\u6ce8\u610f\u54e6\uff5e");
			// Kept invisible until the first frame, where fraction 0 reveals it, so it first
			// appears already sized.
			mBinding.layoutBottomTipsProgress.setVisibility(View.INVISIBLE);
			int screenWidth = UIUtils.getScreenWidth();
			int totalWidth = screenWidth - UIUtils.dp2px(50);
			float ratio = seconds / 120.0F;
			int transactionX = totalWidth - (int) (totalWidth * ratio);
			int surplusTranX = totalWidth - transactionX;
			int width = (int) (ratio * (screenWidth - UIUtils.dp2px(50)));
			valueAnimator = ValueAnimator.ofFloat(0.0F, 1.0F).setDuration(seconds * 1000L);
			valueAnimator.addUpdateListener(animator -> {
				float animatedFraction = animator.getAnimatedFraction();
				float passedWidth = width * animatedFraction;
				mBinding.viewProgress.getLayoutParams().width = (int) (width - passedWidth);
				float passedTranX = surplusTranX * animatedFraction;
				mBinding.viewProgress.requestLayout();
				mBinding.ivProgressIndicator.setTranslationX(transactionX + passedTranX);
				// The last frame, at fraction 1, hides the bar and the whole tip.
				if (animatedFraction == 0.0F) {
					mBinding.layoutBottomTipsProgress.setVisibility(View.VISIBLE);
				} else if (animatedFraction == 1.0F) {
					mBinding.layoutBottomTipsProgress.setVisibility(View.GONE);
					hideBottomTips();
				}
			});
			valueAnimator.start();
		}
	}

	/**
	 * The flag is set before cancelling, because cancelling also ends the set and the end
	 * listeners must see the flag in order to reset rather than start the next stage.
	 */
	private void stopGiftAnimToObject() {
		isStopObjectAnima = true;
		if (null != animatorSet1) {
			animatorSet1.cancel();
		}
		if (null != animatorSet2) {
			animatorSet2.cancel();
		}
		if (null != animatorSet2) {
			animatorSet2.cancel();
		}
		mBinding.ivGift.setVisibility(View.GONE);
	}

	/**
	 * Clears the unread count locally and in the database, then tells the inbox lists to refresh.
	 */
	private void updateUnreadCount() {
		if (inbox == null) {
			return;
		}
		inbox.setUreadCount(0);
		MessagesInboxDaoUtil.updateUnReadCount(inbox, new ResultCallBack<Integer>() {
			@Override
			public void result(Integer integer) {
				EventBus.getDefault().post(new RefreshMessageInboxEvent());
			}
		});
	}

	/**
	 * 对方已通过真人认证时，插入一条用户卡片消息
	 */
	private void userinfoCard2MsgBean(@NonNull UserIntrouduceResponse response) {
		// Records the other user's age. For a real-person-verified user only, it builds the card
		// row; the content gets an upload link when the current user still has the default icon.
		// The row is inserted, and the list scrolls to the bottom and then to any pending return
		// message.
		if (response != null && response.getSimpleUserInfoView() != null) {
			userAge = response.getSimpleUserInfoView().getAge();
		}
		if (response.getRealPersonAuthStatus() == 1) {
			userCardInfoMsg = new MessageBean();
			userCardInfoMsg.setNickName(response.getOwnDescribe());
			StringBuilder builder = new StringBuilder("\u5bf9\u65b9\u5df2\u901a\u8fc7\u771f\u4eba\u8ba4\u8bc1\uff0c\u53ef\u653e\u5fc3\u4ea4\u53cb");
			if (StringUtils.isDefaultIconUrl(UserUtil.getUserIcon())) {
				builder.append("<br>");
				builder.append("<a href='");
				builder.append(SettingUploadHeadActivity.getSchemUrl(SettingUploadHeadActivity.REALAUTH_SYSTEM_TIPS));
				builder.append("'>\u4e0a\u4f20\u672c\u4eba\u5934\u50cf</a>\uff0c\u6d88\u606f\u88ab\u56de\u590d\u51e0\u7387\u66f4\u9ad8\u54e6");
			}
			userCardInfoMsg.setContent(builder.toString());
			SimpleUserInfo simpleUserInfoView = response.getSimpleUserInfoView();
			if (simpleUserInfoView != null) {
				userCardInfoMsg.setAvatar(simpleUserInfoView.getUserIcon());
				userCardInfoMsg.setSendId(String.valueOf(simpleUserInfoView.getUserId()));
			}
			userCardInfoMsg.setExt(JSON.toJSONString(response));
			ConfigMessage_MessageType type = new ConfigMessage_MessageType();
			type.setViewStyle(ViewStyle.MSG_SYSTEM);
			userCardInfoMsg.setTypeId(ITypeId.SYSTEM_TIPS_STYTLE);
			userCardInfoMsg.setMessageType(type);
			addUserCardInfoHolder();
			adapterWrapper.notifyDataSetChanged();
			((LinearLayoutManager) mBinding.recycler.getLayoutManager())
					.scrollToPositionWithOffset(mAdapter.getItemCount() - 1, 0);
			scrollLastReturnMessage();
		}
	}

	/**
	 * Fast clicks are ignored, and men without VIP or chat-free mode get a toast instead.
	 * Otherwise the click is logged and the waiting screen opens with the partner's nickname,
	 * icon, id and vipStatus.
	 */
	public void audioLine(int source) {
		if (ToolsUtil.isFastClick()) {
			return;
		}
		if (UserUtil.isMan() && !UserUtil.isVipOrChatFreeMode()) {
			ToolsUtil.showToast("\u6210\u4e3a\u4f1a\u5458\u540e\u547c\u53eb");
			return;
		}
		UmsAgentApiManager.chatAudioLineClick(0, source, inbox.getUserId(), vipStatus);
		AudioUniqueIdLog log = AudioUniqueIdLog.CLICK_DIRECT_CALL;
		UmsAgentApiManager.audioLineLog(log.getCode(), log.getMsg(), Long.parseLong(inbox.getUserId()), "", source,
				UserUtil.getUserSex(), "");
		AudioLineUserInfo info = new AudioLineUserInfo();
		info.setFromNick(inbox.getNickName());
		info.setFromIcon(inbox.getReceiveIcon());
		info.setUserId(inbox.getUserId());
		info.setVipStatus(vipStatus);
		AudioWaitActivity.openActivity(this, source, info);
		UmsAgentApiManager.audioLineCallClick(inbox.getUserId());
	}

	/**
	 * Each back press closes one layer, in this order: nothing while the passive intercept is
	 * shown, then the gift panel, the lucky-guy board, the intimacy board, a running SVGA gift,
	 * the image gift and a combo animation. Only when none of these is open does it decide how to
	 * leave.
	 */
	public void back() {
		if (mPassiveInterceptHolder != null && mBinding.flBottom.getChildCount() > 0) {
			return;
		}
		if (mGiftPanelBoard != null) {
			mGiftPanelBoard.remove(getSupportFragmentManager());
			addGiftComboClickHolder(mGiftPanelBoard.endCombo());
			mGiftPanelBoard = null;
			mBinding.giftContainer.setVisibility(View.GONE);
			return;
		} else if (mLuckyGuylBoard != null) {
			mLuckyGuylBoard.remove(getSupportFragmentManager());
			mLuckyGuylBoard = null;
			return;
		} else if (mIntimacyBoard != null) {
			mIntimacyBoard.remove(getSupportFragmentManager());
			mIntimacyBoard = null;
			return;
		} else if (mBinding.svgaGift.getVisibility() == View.VISIBLE && mBinding.svgaGift.isAnimating()) {
			mBinding.svgaGift.stopAnimation();
			mBinding.svgaGift.setVisibility(View.GONE);
			giftAnimeList.clear();
			return;
		} else if (mBinding.ivGift.getVisibility() == View.VISIBLE) {
			stopGiftAnimToObject();
			giftAnimeList.clear();
			if (null != mGiftComboAnimHolder && mGiftComboAnimHolder.isAnimating()) {
				mGiftComboAnimHolder.cancelAll();
			}
			return;
		} else if (null != mGiftComboAnimHolder && mGiftComboAnimHolder.isAnimating()) {
			mGiftComboAnimHolder.cancelAll();
			return;
		}
		// The intention dialog shows for men whose objective is 0 while this exit, the stored
		// count plus one, is within AppConfig.payLimit; with payLimit 3, a stored 2 shows it and a
		// stored 3 does not. Its listener runs the normal close.
		if (UserUtil.isMan() && userInfoObjective == 0 && ShareUtil.getInt("CHAT_EXIT_COUNT", 0) + 1 <= AppConfig.payLimit) {
			ChatIntentionDialog chatIntentionDialog = new ChatIntentionDialog();
			chatIntentionDialog.setChatIntentionListener(this::closeActivity);
			chatIntentionDialog.show(getSupportFragmentManager());
		} else if (UserUtil.isMan() && !UserUtil.isVip() && ShareUtil.getString("EVALUATE_CONTENT_IDS", "").contains(getUid())
				&& null == mAppraiseHolder) {
			// 最近三条对方消息中没有未读的语音消息时弹出评价
			int otherMsgCount = 0;
			boolean shouldEvaluate = false;
			// Walks backwards over at most the last three messages from the other side. An unread
			// voice message (style 300, read state 0) among them cancels the rating and closes the
			// activity. Fewer than three such messages also closes it, because shouldEvaluate is set only
			// when a fourth is reached.
			int size = mAdapter.getItemCount() - 1;
			for (int i = size; i >= 0; i--) {
				if (otherMsgCount < 3) {
					if (!mAdapter.getItemByPosition(i).isSendFromSelf()) {
						otherMsgCount++;
						if (ViewStyle.MSG_AUDIO.equals(mAdapter.getItemByPosition(i).getMessageType().getViewStyle())) {
							if (mAdapter.getItemByPosition(i).getOtherReadState() == 0) {
								break;
							}
						}
					}
				} else {
					shouldEvaluate = true;
					break;
				}
			}
			if (shouldEvaluate) {
				evaluate();
			} else {
				closeActivity();
			}
		} else {
			closeActivity();
		}
	}

	/**
	 * Passes the round event to chatModel once chatModel exists.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void caluateRoundEvent(CaluateRoundEvent event) {
		if (chatModel != null) {
			chatModel.setCaluateRoundEvent(event);
		}
	}

	/**
	 * Removes the extra row held in bean and clears the field.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void cancleSignalEvent(CancleSignalEvent event) {
		mAdapter.removeBean(bean);
		bean = null;
	}

	/**
	 * The intimacy header replaces the nickname unless the partner is a love master, is listed in
	 * hideIntimacyUids, or the user is a man without VIP; in those cases the nickname shows and
	 * the follow button hides.
	 */
	public void changeIntimacyView() {
		if (ChatUtils.isLoveMaster(getUid()) || Constant.hideIntimacyUids.contains(getUid()) || (UserUtil.isMan() && !UserUtil.isVip())) {
			mBinding.layoutIntimacy.setVisibility(View.GONE);
			mBinding.tvNickName.setVisibility(View.VISIBLE);
			mBinding.tvFollowStatus.setVisibility(View.GONE);
		} else {
			mBinding.layoutIntimacy.setVisibility(View.VISIBLE);
			mBinding.tvNickName.setVisibility(View.GONE);
		}
	}

	/**
	 * kmdStatus 0 or 3 leaves the view as it is. Otherwise the count shows for users who bought
	 * VIP and have a known value, and is hidden for everyone else.
	 */
	public void changeKmdNumView() {
		int kmdStatus = Constant.kmdStatus;
		if (kmdStatus != 0 && kmdStatus != 3) {
			if (Constant.isBoughtVip() && !kmdNumValue.equals("-1") && !TextUtils.isEmpty(kmdNumValue)) {
				mBinding.flLayoutKmd.setVisibility(View.VISIBLE);
				mBinding.tvKmdNum.setText("放飞数:" + kmdNumValue);
			} else {
				mBinding.flLayoutKmd.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * On ACTION_DOWN inside the send button, the input view, the friend-grade holder or the GIF
	 * list, the finger hint hides and the event goes straight to the window, then to onTouchEvent
	 * if the window doesn't handle it. super.dispatchTouchEvent is skipped for these touches; all
	 * other events take the normal path.
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			if (CheckClickEventUtils.isTouchInView(ev, mBinding.inputView.findViewById(com.yy.leopard.R.id.send)) ||
					CheckClickEventUtils.isTouchInView(ev, mBinding.inputView) ||
					CheckClickEventUtils.isTouchInView(ev, mBinding.friendGradeHolder) ||
					CheckClickEventUtils.isTouchInView(ev, mBinding.chatGifRecycler)) {
				if (mBinding.llFinger.getVisibility() == View.VISIBLE) {
					mBinding.llFinger.setVisibility(View.GONE);
				}
				if (getWindow().superDispatchTouchEvent(ev)) {
					return true;
				}
				return onTouchEvent(ev);
			}
		}
		return super.dispatchTouchEvent(ev);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void fingerEvent(FingerEvent event) {
		// The finger hint applies only when the activity was opened with SOURCE_NEW_USER_GUIDE_FAST_BLIND_DATE.
		if (mSource == SOURCE_NEW_USER_GUIDE_FAST_BLIND_DATE) {
			if (event.isShow()) {
				// Touches too close to the top (navigation bar, status bar and 20 dp) are ignored.
				// Otherwise the hint is placed at the reported y and hidden after 5 s if it is
				// still visible.
				if (event.getY() < UIUtils.getDimensionPixelSize(com.yy.leopard.R.dimen.navigation_height) + UIUtils.getStatusBarHeight() + UIUtils.dp2px(20)) {
					return;
				}
				mBinding.llFinger.setVisibility(View.VISIBLE);
				ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mBinding.llFinger.getLayoutParams();
				layoutParams.topMargin = event.getY();
				mBinding.llFinger.setLayoutParams(layoutParams);
				UIUtils.postDelayed(() -> {
					if (mBinding.llFinger.getVisibility() == View.VISIBLE) {
						mBinding.llFinger.setVisibility(View.GONE);
					}
				}, 5000);
			} else {
				if (mBinding.llFinger.getVisibility() == View.VISIBLE) {
					mBinding.llFinger.setVisibility(View.GONE);
				}
			}
		}
	}

	public PushTipJurisdictionWindowView getPushTipJurisdictionWindowView() {
		return pushTipJurisdictionWindowView;
	}

	/**
	 * "0" stands for a missing inbox, so callers that parse the uid as a long get 0 instead of an
	 * exception.
	 */
	public String getUid() {
		if (inbox == null) {
			return "0";
		}
		return inbox.getUserId();
	}

	public int getUserAge() {
		return userAge;
	}

	/**
	 * Remembers the gift row position so the PHONE_MARK_FROM_GIFT_CODE result can refresh it.
	 */
	@Override
	public void giftMsg(int position) {
		cacheGiftPosition = position;
	}

	/**
	 * Resolves the drama ids first so they reach the VIP page, and flags the next resume to reload
	 * the VIP level.
	 */
	public void goToBuyVip(int source) {
		getDramaid();
		isPayVip = true;
		PayInterceptH5Activity.openVIP(this, source, getUid(), mDramaTypeId, mDramaid);
	}

	/**
	 * Refreshes progress only for heart signs about this chat's partner.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void heartSign(HeartSignEvent event) {
		if (event.getUid().equals(getUid())) {
			chatModel.roleplayProgress(getUid());
		}
	}

    /**
     * Registers the screen's observers and starts its requests; without an inbox the activity
     * finishes at once. The view models are created and chatModel receives the inbox. Observers
     * are attached for distance, VIP levels, friend grade, messages, send state, user level,
     * follow and report status, role play, evaluation, can-talk, send results, live videos,
     * imbalance and rewards, and the inbox, message and user-level requests are started among
     * them.
     */
    @Override
    public void initDataObserver() {
        MessageInboxBean messageInboxBean = this.inbox;
        if (messageInboxBean == null) {
            finish();
            return;
        }
        this.parser = new com.opensource.svgaplayer.SVGAParser(this);
        this.interactiveModel = ViewModelFactory.get(this, InteractiveModel.class);
        this.otherSpaceModel = ViewModelFactory.get(this, OtherSpaceModel.class);
        this.mBinding.tvNickName.setText(this.inbox.getNickName());
        this.mBinding.tvDistanceNickname.setText(this.inbox.getNickName());
        this.mFollowedModel = ViewModelFactory.get(this, FollowedModel.class);
        this.chatModel = ViewModelFactory.get(this, ChatModel.class);
        this.mReportModel = ViewModelFactory.get(this, ReportModel.class);
        this.mUserModel = ViewModelFactory.get(this, SettingUserInfoModel.class);
        this.mDistanceModel = ViewModelFactory.get(this, RequestDistanceModel.class);
        this.friendsModel = ViewModelFactory.get(this, FriendsModel.class);
        this.chatModel.setInbox(this.inbox);
        this.mDistanceModel.getDistanceLiveData().observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(@Nullable BaseResponse baseResponse) {
                String userDistance = SystemUserLocProvider.getInstance().getUserDistance(ChatActivity.this.getUid());
                ChatActivity.this.setDistance(userDistance);
                if (TextUtils.isEmpty(userDistance)) {
                    return;
                }
                ChatActivity.this.insertDistanceItem();
            }
        });
        // Maps the partner's levels to vipStatus and to the inbox. vipLevel above 0 gives status
        // 2; otherwise a small level above 0 gives status 1 and a stored level of -1. Example:
        // vipLevel 0 and smallVipLevel 2 store -1 and set status 1. Only a positive level is
        // written to the inbox table, and the result goes into Constant.userVipLevelMap.
        this.mUserModel.getBatchUserInfoLiveData().observe(this, new Observer<BatchUserVipLevelResponse>() {
            @Override
            public void onChanged(@Nullable BatchUserVipLevelResponse batchUserVipLevelResponse) {
                batchUserVipLevelResponse.getVipInfo();
                Map<String, VipTypeWrapper> vipLevelMap = batchUserVipLevelResponse.getVipLevelMap();
                int vipLevel = 0;
                if (vipLevelMap != null) {
                    VipTypeWrapper vipTypeWrapper = vipLevelMap.get(ChatActivity.this.getUid());
                    int smallVipLevel = vipTypeWrapper != null ? vipTypeWrapper.getSmallVipLevel() : 0;
                    if (vipTypeWrapper != null) {
                        vipLevel = vipTypeWrapper.getVipLevel();
                    }
                    if (vipLevel > 0) {
                        ChatActivity.this.vipStatus = 2;
                    } else if (smallVipLevel > 0) {
                        ChatActivity.this.vipStatus = 1;
                    }
                    if (vipLevel == 0 && smallVipLevel > 0) {
                        vipLevel = -1;
                    }
                    ChatActivity.this.inbox.setVipLevel(vipLevel);
                    if (vipLevel > 0) {
                        MessagesInboxDaoUtil.update(ChatActivity.this.inbox, null);
                    }
                    ChatActivity.this.adapterWrapper.notifyDataSetChanged();
                    Constant.userVipLevelMap.put(ChatActivity.this.getUid(), vipLevel);
                }
            }
        });
        // The in-memory map answers without a request unless queryVipLevelSwitch is 1. Its -1
        // marks a small VIP and maps back to status 1.
        Integer cachedVipLevel = Constant.userVipLevelMap.get(getUid());
        if (Constant.queryVipLevelSwitch != 1 && cachedVipLevel != null) {
            this.inbox.setVipLevel(cachedVipLevel.intValue());
            if (cachedVipLevel.intValue() > 0) {
                this.vipStatus = 2;
            } else if (cachedVipLevel.intValue() == -1) {
                this.vipStatus = 1;
            }
        } else {
            this.mUserModel.queryVipLevel(getUid());
        }
        // A known distance shows at once; otherwise a request runs, and the distance observer
        // shows the result and inserts the tip.
        if (this.inbox != null && SystemUserLocProvider.getInstance().isShowDistance(getUid())) {
            String userDistance = SystemUserLocProvider.getInstance().getUserDistance(getUid());
            if (!TextUtils.isEmpty(userDistance)) {
                setDistance(userDistance);
            } else {
                this.mDistanceModel.getUsersDistance(getUid());
            }
        }
        // Ignored while a cached intimacy existed at startup; otherwise the value is stored under
        // the pair's key and shown.
        this.mUserModel.getFriendGradeLiveData().observe(this, new Observer<FriendGradeResponese>() {
            @Override
            public void onChanged(FriendGradeResponese friendGradeResponese) {
                if (ChatActivity.this.orderObjects == null) {
                    ObjectBean objectBean = new ObjectBean();
                    objectBean.setId("key_intimacy_change" + ChatActivity.this.getUid() + UserUtil.getUidString());
                    ChatActivity.this.intimacyValue = friendGradeResponese.getFriendShipVal();
                    objectBean.setJson(ChatActivity.this.intimacyValue);
                    ObjectsDaoUtil.saveObject(objectBean, null);
                    ChatActivity.this.setIntimacyValue();
                }
            }
        });
        requestMessageInbox();
        // Main refresh, run whenever the message list changes. It replaces the adapter data,
        // re-inserts the local rows (extra bean, card, invite), then redraws, scrolls to the end
        // and recomputes separators. After that it updates the input bar, head intercept, unread
        // count, return message, gift queue, once-input, distance tip, quick replies and bottom
        // tips.
        this.chatModel.getMessages().observe(this, new Observer<List<MessageBean>>() {
            @Override
            public void onChanged(List<MessageBean> list) {
                if (list == null) {
                    return;
                }
                ChatActivity.this.mAdapter.setmData(list);
                // The extra row is re-inserted on every reload, right after the last failed-send
                // row.
                if (ChatActivity.this.bean != null) {
                    ChatActivity.this.mAdapter.addMessageBean(ChatActivity.this.mAdapter.getLastDataBySendFailPostion() + 1, ChatActivity.this.bean);
                }
                // The title follows the first row's nickname when it differs from the inbox.
                String nickName = list.get(0).getNickName();
                if (!TextUtils.isEmpty(nickName) && !nickName.equals(ChatActivity.this.inbox.getNickName())) {
                    ChatActivity.this.mBinding.tvNickName.setText(nickName);
                }
                ChatActivity.this.addUserCardInfoHolder();
                ChatActivity.this.addOne2OneInvitedHolder();
                // Audio fee tips are checked for women and for VIP men.
                if ((UserUtil.isMan() && UserUtil.isVip()) || !UserUtil.isMan()) {
                    ChatActivity.this.checkAudioTips();
                }
                ChatActivity.this.adapterWrapper.notifyDataSetChanged();
                ((LinearLayoutManager) ChatActivity.this.mBinding.recycler.getLayoutManager()).scrollToPositionWithOffset(list.size() - 1, 0);
                ChatActivity.this.getDecorationTimes(list);
                ChatActivity.this.handleInputState();
                ChatActivity.this.noHeadIntercept();
                ChatActivity.this.updateUnreadCount();
                MessageBean messageBean = list.get(list.size() - 1);
                ChatActivity.this.handleReturnMessage(list, messageBean);
                // Gifts are queued only after requestMessageInbox has set the watermark.
                if (ChatActivity.this.lastReadedTime >= 0) {
                    ChatActivity.this.addGiftAnimeList(list);
                    ChatActivity.this.playGiftAnimeList();
                }
                // For non-VIP users, the first red packet row decides. Status 1 with no earlier
                // removal shows the once-input bar; in any other case the bar is removed, which
                // keeps this observer from adding it again.
                if (!UserUtil.isVip()) {
                    for (int i = 0; i < list.size(); i++) {
                        if (ITypeId.RED_PACKAGE_MSG.equals(list.get(i).getTypeId())) {
                            MessageBean redPackageMessage = list.get(i);
                            if (JSON.parseObject(redPackageMessage.getExt(), RedPackageExtBean.class).getRedPackageStatus() == 1 && !ChatActivity.this.hasRemoveOnceInput) {
                                // 0 is View.VISIBLE.
                                ChatActivity.this.mBinding.onceInputContainer.setVisibility(0);
                                ChatActivity.this.addOnceInputHolder(redPackageMessage);
                                break;
                            }
                            ChatActivity.this.removeOnceInputHolder();
                            break;
                        }
                    }
                }
                ChatActivity.this.insertDistanceMessage();
                ChatActivity.this.firstLoadData = false;
                ChatActivity.this.initQuickReplyData();
                ChatActivity.this.initBottomTips();
            }
        });
        // Redraws the single row whose send state changed, at the position chatModel reports.
        this.chatModel.getSendState().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer position) {
                ChatActivity.this.adapterWrapper.notifyItemChanged(position.intValue());
            }
        });
        this.chatModel.getBuyVipData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer vipState) {
                ChatActivity.this.goToBuyVip(1);
                ToolsUtil.showToast("升级尊贵会员，立刻心动畅聊！");
            }
        });
        // Loads all messages for this uid; the messages observer receives them.
        this.chatModel.requestAllMsg("" + getUid());
        this.mUserModel.getUserLevel();
        // Runs on each user-level result. It redraws when the level changed, refreshes location
        // rows, and adds the man's VIP banner and intercept. The pay bar is hidden for contacts,
        // women, a non-zero level or VIP/chat-free mode; otherwise it shows the server text unless
        // the fid is exempt. A positive level removes the once-input bar.
        this.mUserModel.getUserLevelData().observe(this, new Observer<UserVipLevelResponse>() {
            @Override
            public void onChanged(@Nullable UserVipLevelResponse userVipLevelResponse) {
                ChatActivity.this.vipLevelHasUpdated = true;
                if (userVipLevelResponse.isVipLevelChanged()) {
                    ChatActivity.this.handleInputState();
                    ChatActivity.this.adapterWrapper.notifyDataSetChanged();
                }
                if (ChatActivity.this.mAdapter.getmViewHolder() != null && (ChatActivity.this.mAdapter.getmViewHolder() instanceof ChatItemLocationLeftHolder)) {
                    ((ChatItemLocationLeftHolder) ChatActivity.this.mAdapter.getmViewHolder()).judgeVipIsShow();
                }
                if (UserUtil.isMan()) {
                    ChatActivity.this.addVipBannerHolder();
                    ChatActivity.this.addVipIntercept();
                }
                if (UserUtil.containsUserId(Long.parseLong(ChatActivity.this.getUid())) || !UserUtil.isMan() || userVipLevelResponse.getVipLevel() != 0 || UserUtil.isVipOrChatFreeMode()) {
                    // 8 is View.GONE.
                    ChatActivity.this.mBinding.llIntercept.setVisibility(8);
                } else if (!ToolsUtil.isUnInterceptFid()) {
                    ChatActivity.this.mBinding.llIntercept.setVisibility(0);
                    ChatActivity.this.mBinding.tvMyIntercept.setText(userVipLevelResponse.getPayInterception());
                    ChatActivity.this.mBinding.ivIntercept.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    });
                    ChatActivity.this.getDramaid();
                    UmsAgentApiManager.trackXqFfljShow(ChatActivity.this.inbox.getUserId(), ChatActivity.this.mDramaTypeId, ChatActivity.this.mDramaid);
                }
                if (userVipLevelResponse.getVipLevel() > 0) {
                    ChatActivity.this.removeOnceInputHolder();
                }
                ChatActivity.this.checkManFreeTalk();
                ChatActivity.this.changeIntimacyView();
            }
        });
        // Follow status is requested before its observer is attached; LiveData hands over the
        // latest value on observe, so an early answer still arrives.
        this.mFollowedModel.getFollowStatus(getUid());
        this.mFollowedModel.getFollowStatusLivaData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer followStatus) {
                if (ChatActivity.this.mPopupMenu != null) {
                    ChatActivity.this.mPopupMenu.setFollowStatus(ChatActivity.this.mFollowStatus);
                }
                ChatActivity.this.mFollowStatus = followStatus.intValue();
                ChatActivity.this.changeFollowStatus();
            }
        });
        this.chatModel.getAssistantData().observe(this, new Observer<AssistantDetailResponse>() {
            @Override
            public void onChanged(@Nullable AssistantDetailResponse assistantDetailResponse) {
            }
        });
        // Stores the server's report status and acts on it at once through goReport; this is the
        // answer to the menu's status query.
        this.mReportModel.getResponseMutableLiveData().observe(this, new Observer<ReportStatusResponse>() {
            @Override
            public void onChanged(@Nullable ReportStatusResponse reportStatusResponse) {
                if (ChatActivity.this.mPopupMenu != null) {
                    ChatActivity.this.mPopupMenu.setReportStatus(reportStatusResponse.getReportStatus());
                }
                ChatActivity.this.mReportStatus = reportStatusResponse.getReportStatus();
                ChatActivity.this.reportBean = reportStatusResponse;
                ChatActivity.this.goReport();
            }
        });
        // Sets an initial input state before any messages arrive; the messages observer sets it
        // again later.
        handleInputState();
        this.taskModel = ViewModelFactory.get(this, TaskModel.class);
        // Notification task result: success is stored so checkNoticeTask stops asking, and failure
        // shows the server toast.
        this.taskModel.getmCompleteTaskData().observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(@Nullable BaseResponse baseResponse) {
                if (baseResponse.getStatus() == 0) {
                    ShareUtil.putBoolean("COMPLETE_NOTICE_TASK", true);
                } else {
                    ToolsUtil.showToast(baseResponse.getToastMsg());
                }
            }
        });
        this.chatModel.getRoleplayProgress().observe(this, new Observer<RoleplayProgressResponse>() {
            @Override
            public void onChanged(@Nullable RoleplayProgressResponse roleplayProgressResponse) {
                if (roleplayProgressResponse != null && ChatActivity.this.mRolePlayingProgressHolder != null) {
                    ChatActivity.this.mRolePlayingProgressHolder.setData(roleplayProgressResponse);
                }
            }
        });
        this.chatModel.roleplayProgress(getUid());
        // Redraws the title only when the change flag differs from the stored one, but offers the
        // role-play guide on every status-0 answer; rolePlayingDialog limits that to once per
        // install.
        this.chatModel.getRoleplayModeLiveData().observe(this, new Observer<RoleplayModeResponse>() {
            @Override
            public void onChanged(@Nullable RoleplayModeResponse roleplayModeResponse) {
                if (roleplayModeResponse.getStatus() == 0) {
                    int change = roleplayModeResponse.getChange();
                    if (change != ChatActivity.this.mRoleplayModeChange) {
                        ChatActivity.this.mRoleplayModeChange = change;
                        ChatActivity.this.resetMode();
                    }
                    ChatActivity.this.rolePlayingDialog();
                }
            }
        });
        // A non-empty evaluation message is shown and closes the activity, which ends the rating
        // flow started by back().
        this.chatModel.getEvaluateLiveData().observe(this, new Observer<EvaluatingResponse>() {
            @Override
            public void onChanged(@Nullable EvaluatingResponse evaluatingResponse) {
                if (evaluatingResponse != null) {
                    String evaluateMsg = evaluatingResponse.getEvaluateMsg();
                    if (!TextUtils.isEmpty(evaluateMsg)) {
                        ToolsUtil.showToast(evaluateMsg);
                        ChatActivity.this.closeActivity();
                    }
                }
            }
        });
        if (!UserUtil.isMan()) {
            this.chatModel.roleplayMode();
        }
        // The card is requested when this chat has no stored first message, or when that lookup
        // fails.
        MessageBeanDaoUtil.getFirstMessageByUid(getUid(), new ResultCallBack<MessageBean>() {
            @Override
            public void error(Throwable th) {
                ChatActivity.this.getUserInfoCard();
            }

            @Override
            public void result(MessageBean messageBean) {
                if (messageBean == null) {
                    ChatActivity.this.getUserInfoCard();
                }
            }
        });
        this.inputStatusBean.setFromUserId(UserUtil.getUid());
        this.inputStatusBean.setToUserId(Long.parseLong(getUid()));
        this.inputStatusBean.setType("1");
        if (this.mBinding.inputView != null && this.inputStatusBean != null) {
            this.mBinding.inputView.setInputStatusBean(this.inputStatusBean);
        }
        // Hides the 1v1 bubble for VIP users, and for others when the 1v1 button status is neither
        // 1 nor 3.
        this.otherSpaceModel.getOthersZoneBtnStatusData().observe(this, new Observer<OthersZoneBtnStatusResponse>() {
            @Override
            public void onChanged(@Nullable OthersZoneBtnStatusResponse othersZoneBtnStatusResponse) {
                if (othersZoneBtnStatusResponse != null) {
                    if (UserUtil.isVip()) {
                        ChatActivity.this.hide1V1Holder();
                    } else if (othersZoneBtnStatusResponse.getOne2oneBtnStatus() != 1 && othersZoneBtnStatusResponse.getOne2oneBtnStatus() != 3) {
                        ChatActivity.this.hide1V1Holder();
                    }
                }
            }
        });
        // isTalk 1 hides the pay bar. A change from 1 to another value shows the bar, closes the
        // input extras and shows a toast. The new value is then stored, and with manFreeTalkSwitch
        // on, a 0 adds the uid to the can't-talk list. More than 0 remaining free sends shows the
        // trial dialog once per install.
        this.chatModel.getCanTalkLiveData().observe(this, new Observer<CanTalkResponse>() {
            @Override
            public void onChanged(CanTalkResponse canTalkResponse) {
                if (canTalkResponse != null) {
                    if (canTalkResponse.getIsTalk() == 1) {
                        ChatActivity.this.mBinding.llIntercept.setVisibility(8);
                    } else if (ChatActivity.this.isManFreeTalk == 1) {
                        ChatActivity.this.mBinding.llIntercept.setVisibility(0);
                        ChatActivity.this.mBinding.inputView.hideAllExtra();
                        ToolsUtil.showToast("试聊机会已用完");
                    }
                    ChatActivity.this.isManFreeTalk = canTalkResponse.getIsTalk();
                    if (Constant.manFreeTalkSwitch == 1 && ChatActivity.this.isManFreeTalk == 0) {
                        ShareUtil.putString("CHAT_MAN_CANT_FREE_TALK_IDS", ShareUtil.getString("CHAT_MAN_CANT_FREE_TALK_IDS", "") + "," + ChatActivity.this.inbox.getUserId());
                    }
                    if (canTalkResponse.getRemainFreeTimes() > 0 && ShareUtil.getBoolean("CHAT_FREE_CHANCE", true)) {
                        ContentOneButtonDialog newInstance = ContentOneButtonDialog.newInstance(ContentOneButtonDialog.createBundle("获得畅聊体验机会", "知道了", "你已成功开通限时VIP，可发送" + canTalkResponse.getRemainFreeTimes() + "句话"));
                        newInstance.setListener(new CommonDialogListener() {
                            @Override
                            public void onCancel(DialogFragment dialogFragment) {
                                dialogFragment.dismiss();
                            }

                            @Override
                            public void onConfirm(DialogFragment dialogFragment) {
                                dialogFragment.dismiss();
                            }
                        });
                        newInstance.show(ChatActivity.this.getSupportFragmentManager());
                        ShareUtil.putBoolean("CHAT_FREE_CHANCE", false);
                    }
                }
            }
        });
        // Handles the send results delivered through getSendChatLiveData. Status 0 runs the
        // success steps; specific failure statuses open the diamond page, phone binding or the
        // identity check, or request the imbalance. Afterwards, any status other than 0, -90098,
        // -90130, the real-person and identity auth codes and STATUS_SINGAL_ERR_CODE shows the
        // server toast.
        this.chatModel.getSendChatLiveData().observe(this, new Observer<UploadMediaResponse>() {
            @Override
            public void onChanged(UploadMediaResponse uploadMediaResponse) {
                if (uploadMediaResponse.getStatus() == 0) {
                    // Invite status 14 is reset to 0 after a successful send, and the inbox lists
                    // are told to refresh.
                    if (ChatActivity.this.inbox != null && ChatActivity.this.inbox.getDataInviteStatus() == 14) {
                        ChatActivity.this.inbox.setDataInviteStatus(0);
                        MessagesInboxDaoUtil.update(ChatActivity.this.inbox, new ResultCallBack<Integer>() {
                            @Override
                            public void result(Integer row) {
                                EventBus.getDefault().post(new RefreshMessageInboxEvent());
                            }
                        });
                    }
                    ChatActivity.this.removeGiftWalletrHolder();
                    ChatActivity.this.checkManFreeTalk();
                    // Online timestamps are recorded for women in mode 1 and for everyone in mode
                    // 2.
                    if ((Constant.onlineRecordMode == 1 && !UserUtil.isMan()) || Constant.onlineRecordMode == 2) {
                        OnlineStateService.onlineTimestamps.add(Long.valueOf(TimeSyncUtil.getServerTime()));
                    }
                    String cupidReplyTips = uploadMediaResponse.getCupidReplyTips();
                    if (!TextUtils.isEmpty(cupidReplyTips) && !ChatActivity.this.hasSystemPriceTips) {
                        ChatActivity.this.hasSystemPriceTips = true;
                        MessageBeanDaoUtil.createCupidReplyMessage(ChatActivity.this.getUid(), ChatActivity.this.inbox.getNickName(), ChatActivity.this.inbox.getReceiveIcon(), cupidReplyTips);
                    }
                    ChatActivity.this.removeQuickReplyHodler();
                    ChatActivity.this.hideBottomTips();
                    // A reply shorter than 4 characters to a non-contact, such as "ok", shows a
                    // tip; Constant.shortReplyTipsCount caps the tip at 5 showings.
                    if (!UserUtil.containsUserId(Long.parseLong(ChatActivity.this.getUid())) && uploadMediaResponse.getSendContent().length() < 4) {
                        if (Constant.shortReplyTipsCount < 5) {
                            Constant.shortReplyTipsCount++;
                            ChatActivity.this.showBottomTips("回复字数太少容易把天聊死，更真诚主动才能吸引对方哦", "");
                        }
                    }
                    // Women with a pending reward claim it only within 120 000 ms of rewardIdTime,
                    // so a send 100 s later claims it and one 130 s later does not. In both cases
                    // the reward id is cleared and stored as "-1", so a claim is attempted once.
                    if (!TextUtils.isEmpty(ChatActivity.this.mRewardId) && !UserUtil.isMan()) {
                        if (System.currentTimeMillis() - ChatActivity.this.inbox.getRewardIdTime() <= 120000) {
                            ChatActivity.this.chatModel.chatReward(ChatActivity.this.getUid(), ChatActivity.this.mRewardId);
                        }
                        ChatActivity.this.mRewardId = "";
                        ChatActivity.this.inbox.setRewardId("-1");
                        MessagesInboxDaoUtil.update(ChatActivity.this.inbox, null);
                    }
                } else if (uploadMediaResponse.getStatus() == SystemStatus.CHAT_FREE_DIAMOND_NOT_ENOUGH.getCode()) {
                    // A diamond shortage opens the diamond page with source 49. Men who bought VIP
                    // also get a local system tip stored with the fixed msgId, and with the known
                    // client id when getDecorationTimes has found one.
                    PayInterceptH5Activity.openDiamond(ChatActivity.this.mActivity, 49, ChatActivity.this.inbox.getUserId());
                    if (UserUtil.isMan() && Constant.isBoughtVip()) {
                        MessageBean messageBean = new MessageBean();
                        messageBean.setReceiveId(UserUtil.getUidString());
                        messageBean.setNickName(ChatActivity.this.inbox.getNickName());
                        messageBean.setFrom(ChatActivity.this.inbox.getUserId());
                        messageBean.setSendId(ChatActivity.this.inbox.getUserId());
                        messageBean.setAvatar(ChatActivity.this.inbox.getReceiveIcon());
                        messageBean.setTypeId(ITypeId.SYSTEM_TIPS_STYTLE);
                        messageBean.setSendTime(TimeSyncUtil.getServerTime());
                        messageBean.setMsgId(ChatActivity.this.diamondNoEnoughMsgId);
                        if (ChatActivity.this.diamondNoEnoughClientId != -1) {
                            messageBean.setClientMsgId(ChatActivity.this.diamondNoEnoughClientId);
                        }
                        messageBean.setContent("宝石不足，做任务和充值可获得宝石继续嗨聊！<br><br><a href='" + ManTaskCenterActivity.getSchemUrl(3) + "'>免费赚宝石</a><br><br><a href='" + PayInterceptH5Activity.getSchemUrl(1, 49, "PAY_VIP_CL_DIAMOND", ChatActivity.this.inbox.getUserId()) + "'>立即充值</a>");
                        MessageBeanDaoUtil.insertMessage(messageBean, null);
                    }
                } else if (uploadMediaResponse.getStatus() == -90130) {
                    // The server returns the message ids before phone verification, and they are
                    // kept so they can be used after PHONE_MARK_CODE returns.
                    ChatActivity.this.mCacheIds = uploadMediaResponse.getIds();
                    PhoneMarkActivity.openActivity(ChatActivity.this, 3, PHONE_MARK_CODE);
                } else if (uploadMediaResponse.getStatus() == SystemStatus.NEED_IDENTITY_AUTH.getCode()) {
                    IDNumberMarkActivity.openActivity(ChatActivity.this, IDNUMBER_MARK_CODE);
                } else if (uploadMediaResponse.getStatus() == SystemStatus.REAL_PERSON_AUTH_SEND_MSG_NO.getCode()) {
                    // The real-person intercept logs the type id of the second-to-last row, or
                    // "-1" when there is none, then requests the imbalance, whose observer shows
                    // the reality dialog.
                    String typeId = ChatActivity.this.mAdapter.getItemByPosition(ChatActivity.this.mAdapter.getItemCount() - 2) != null ? ChatActivity.this.mAdapter.getItemByPosition(ChatActivity.this.mAdapter.getItemCount() - 2).getTypeId() : "-1";
                    UmsAgentApiManager.trackXqRealAuthIntercept(typeId);
                    ChatActivity.this.chatModel.withdrawImbalance();
                }
                if (uploadMediaResponse.getStatus() != 0 && uploadMediaResponse.getStatus() != -90098 && uploadMediaResponse.getStatus() != -90130 && uploadMediaResponse.getStatus() != SystemStatus.REAL_PERSON_AUTH_SEND_MSG_NO.getCode() && uploadMediaResponse.getStatus() != STATUS_SINGAL_ERR_CODE && uploadMediaResponse.getStatus() != SystemStatus.NEED_IDENTITY_AUTH.getCode()) {
                    ToolsUtil.showToast(uploadMediaResponse.getToastMsg());
                }
            }
        });
        // Remaining startup: objective, friend grade and kmd count (the last two skipped when
        // cached), live videos for men, the gift wallet card, and the reward observers.
        judgeUserInfoObjective();
        if (this.orderObjects == null) {
            getFriendLevelData();
        }
        if (this.kmdNumObjects == null) {
            getKmdNumData();
        }
        if (UserUtil.isMan()) {
            this.otherSpaceModel.getChatLiveData(getUid());
        }
        // Both videos must be present before the live entry appears.
        this.otherSpaceModel.getChatLiveData().observe(this, new Observer<LiveResponse>() {
            @Override
            public void onChanged(LiveResponse liveResponse) {
                if (liveResponse.getStatus() == 0) {
                    ChatActivity.this.mLiveResponse = liveResponse;
                    if (liveResponse.getGuestVideo() != null && liveResponse.getMatchmakerVideo() != null) {
                        ChatActivity.this.showLiveMaterial();
                    }
                }
            }
        });
        this.chatModel.getImbalanceLiveData().observe(this, new Observer<ImbalanceResponse>() {
            @Override
            public void onChanged(ImbalanceResponse imbalanceResponse) {
                // A null response shows the dialog with a balance of 0.0.
                RealityInterceptDialog.newInstance(imbalanceResponse != null ? imbalanceResponse.getBalance() : 0.0).show(ChatActivity.this.getSupportFragmentManager());
            }
        });
        ckeckChatGiftWalletrHolder();
        // A non-empty reward number opens the favourite dialog.
        this.chatModel.getChatRewardData().observe(this, new Observer<ChatRewardResponse>() {
            @Override
            public void onChanged(ChatRewardResponse chatRewardResponse) {
                String rewardNum = chatRewardResponse.getNum();
                if (!TextUtils.isEmpty(rewardNum)) {
                    FavoriteDialogManager.getInstance().show(rewardNum);
                }
            }
        });
    }

    /**
     * Binds the click handlers, the input view and the audio player. The player's tag is the
     * message index, and status updates ignore a tag that doesn't parse or falls outside the list.
     * It also reads the stored report flag and hides the tips layout when scrolling starts.
     */
    @Override
    public void initEvents() {
        mBinding.layoutBottom.setOnClickListener(v -> onPraySquareEntryClick(v));
        addClick(this, R.id.iv_back, R.id.tv_nick_name, R.id.iv_mode_change, R.id.tv_follow_status,
                R.id.tv_intercept, R.id.tv_my_intercept, R.id.iv_instructor_info,
                R.id.fl_to_instructor_gift, R.id.layout_intimacy, R.id.iv_lucky_guy);
        setInputHolder();

        audioPlayer = new AudioPlayer();
        mAdapter.setAudioPlayer(audioPlayer);
        audioPlayer.setAudioPlayStatusListenerV2(new AudioPlayStatusListenerV2() {
            @Override
            public void audioPlayStatus(AudioPlayStatus p_status, AudioBean p_audioBean) {
                if (chatModel.getMessages().getValue() == null) {
                    return;
                }
                List<MessageBean> messageBeans = chatModel.getMessages().getValue();
                int index = -1;
                try {
                    // A tag that is not a number leaves index at -1, which the range check below
                    // drops.
                    index = Integer.parseInt(p_audioBean.getTag());
                } catch (NumberFormatException e) {
                }
                if (index < 0 || messageBeans.size() <= index) {
                    return;
                }
                messageBeans.get(index).setAudioPlayStatus(p_status);
                List<Object> extraList = new ArrayList<>();
                extraList.add(p_status);
                extraList.add(p_audioBean);
                adapterWrapper.notifyItemChanged(Integer.parseInt(p_audioBean.getTag()), extraList);
            }

            @Override
            public void onError(AudioPlayError audioPlayError, AudioBean audioBean) {
                int index = Integer.parseInt(audioBean.getTag());
                chatModel.getMessages().getValue().get(index).setAudioPlayStatus(AudioPlayStatus.ERROR);
                List<Object> extraList = new ArrayList<>();
                extraList.add(audioPlayError);
                extraList.add(audioBean);
                adapterWrapper.notifyItemChanged(Integer.parseInt(audioBean.getTag()), extraList);
            }
        });
        // A uid listed in REPORT_USER_ID_INFO starts with report status 0.
        String strIds = ShareUtil.getString("REPORT_USER_ID_INFO", "");
        if (strIds.contains(String.valueOf(getUid()))) {
            mReportStatus = 0;
        }
        final String giftWallContent = ShareUtil.getString(getUid() + "show_gift_received_dialog", "");
        final String giftWallContentExt = ShareUtil.getString(getUid() + "SHOW_GIFT_RECEIVED_DIALOG_EXT", "");

        if (!TextUtils.isEmpty(giftWallContent)) {
            MessageBeanDaoUtil.getMessageByIds(getUid(), giftWallContent, new ResultCallBack<MessageBean>() {
                @Override
                public void result(MessageBean result) {
                }
            });
        }

        // Any scroll-state change hides the tips layout.
        mBinding.recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (mBinding.layoutTips.getVisibility() == View.VISIBLE) {
                    mBinding.layoutTips.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Sets up from the intent and local caches, before any network request: EventBus, vipStatus
     * from the user's own VIP state, the inbox, the daily close count, cached intimacy and kmd
     * count, avatars, the RecyclerView with its separators and footer, the keyboard listener and
     * the overflow menu. mAdapter is created here, so initEvents and initDataObserver depend on
     * this method having run first.
     */
    @Override
    public void initViews() {
        // Checking registration first keeps a repeated call from registering twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        vipPayUserid = null;
        if (UserUtil.isVip()) {
            vipStatus = 2;
        } else if (UserUtil.getUserSmallVipLevel() > 0) {
            vipStatus = 1;
        }
        mSource = getIntent().getIntExtra("SOURCE", 0);
        // The inbox comes from the "MSG" extra; without it, a "uid" extra loads the row from the
        // local inbox table. If both are missing, inbox stays null and initDataObserver finishes
        // the activity.
        inbox = getIntent().getParcelableExtra("MSG");
        String uid = getIntent().getStringExtra("uid");
        if (null == inbox && !StringUtils.isEmpty(uid)) {
            inbox = AppDatabase.getmInstance().messageInboxDao().getMsgInbox(UserUtil.getUidString(), uid);
        }

        mGiftBean = getIntent().getParcelableExtra("GIFT_BEAN");
        closeNumber = getCloseNumber();
        if (inbox != null) {
            // Avatars are assigned by sex: for a man, his own icon is the boy icon and the
            // partner's is the girl icon; for a woman it is the reverse.
            boyIcon = UserUtil.isMan() ? UserUtil.getUserIcon() : inbox.getReceiveIcon();
            girlIcon = UserUtil.isMan() ? inbox.getReceiveIcon() : UserUtil.getUserIcon();
            mThisUserid = getUid();
            setInterceptMsgInfo(getUid());

            orderObjects = ObjectsDaoUtil.getObjectById("key_intimacy_change" + getUid() + UserUtil.getUidString());
            if (null != orderObjects) {
                intimacyValue = orderObjects.getJson();
            }
            kmdNumObjects = ObjectsDaoUtil.getObjectById("key_kmd_num_change" + getUid() + UserUtil.getUidString());
            if (null != kmdNumObjects) {
                kmdNumValue = kmdNumObjects.getJson();
            }
            changeIntimacyView();
            changeKmdNumView();
            hasSystemPriceTips();
            // Fixed id shared by getDecorationTimes and the send observer.
            diamondNoEnoughMsgId = getUid() + UserUtil.getUidString() + "diamond_no_enough";
        }
        ImageLoader.getInstance().loadPlaceholder(this, girlIcon, mBinding.ivGirlIcon, 0, 0);
        ImageLoader.getInstance().loadPlaceholder(this, boyIcon, mBinding.ivBoyIcon, 0, 0);
        setIntimacyValue();
        boolean sendGift = getIntent().getBooleanExtra("SEND_GIFT", false);
        int source = getIntent().getIntExtra("SEND_GIFT_SOURCE", 0);
        // Launchers that set SEND_GIFT open the gift panel straight away.
        if (sendGift) {
            sendGift(source);
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mBinding.recycler.setLayoutManager(layoutManager);
        // times must exist before ChatTimeDecoration receives it, because the decoration keeps
        // this same instance.
        times = new SparseArray<>();
        mBinding.recycler.addItemDecoration(new ChatTimeDecoration(times));
        mAdapter = new ChatAdapter(this, inbox);
        adapterWrapper = new HeaderAndFooterWrapper<>(mAdapter);
        addFooter();
        mBinding.recycler.setAdapter(adapterWrapper);

        //监听软键盘事件
        mKeyBroadManager = new SoftKeyBroadManager(mBinding.getRoot());
        mKeyBroadManager.addSoftKeyboardStateListener(this);
        // Setting a listener, even a null one, makes the cover clickable, so taps on it don't
        // reach the views behind.
        mBinding.layoutCover.setOnClickListener(null);
        mBinding.layoutChatTop.setVisibility(Constant.chatTopSwitch == 1 ? View.VISIBLE : View.GONE);

        // The menu is built on the first tap and reused. Each tap pushes the current follow and
        // report status into it before showing.
        mBinding.ivChatMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UmsAgentApiManager.onEvent("xqPageMoreClick");
                if (mPopupMenu == null) {
                    mPopupMenu = new PopupMenu(ChatActivity.this);
                    mPopupMenu.setOnItemClickListener(new PopupMenu.OnItemClickListener() {

                        @Override
                        public void onClickFollow() {
                            follow();
                        }

                        @Override
                        public void onClickOtherSpace() {
                            OtherSpaceActivity.openActivity(ChatActivity.this, Long.parseLong(getUid()), OtherSpaceActivity.SOURCE_CHAT_POPUP_MENU);
                            Constant.spaceEntranceSource = "3-1";
                        }

                        @Override
                        public void onClickReport() {
                            //如果是今天点击过该链接，点开为已举报
                            String dateString = ShareUtil.getString("REPORT_COUNT_LIMIT", "");
                            // A report limit stored for today forces status 2, and a 2 from an
                            // earlier day goes back to 1. Status 1 asks the server first, and the
                            // report observer then calls goReport.
                            if (!TextUtils.isEmpty(dateString) && dateString.equals(
                                    DateTimeUtils.format(System.currentTimeMillis(), DateTimeUtils.FORMAT_SHORT))) {
                                mReportStatus = 2;
                            } else if (mReportStatus == 2) {
                                mReportStatus = 1;
                            }

                            if (mReportStatus == 1) {//举报中
                                mReportModel.getReportStatus(String.valueOf(getUid()));
                            } else {//1.未举报或2.已举报

                                goReport();
                            }
                        }

                    });
                }
                mPopupMenu.setFollowStatus(mFollowStatus);
                mPopupMenu.setReportStatus(mReportStatus);
                mPopupMenu.showLocation(mBinding.ivChatMenu);

            }
        });

        resetMode();
        showGiftSendedDialog(Constant.giftSendedContent);
        handRedPackageBottom();
        handHoldOutBottom();
        addSuperRewardHolder();
        showRiskNotice();
        setLuckyGuyNum();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void inputtingEvent(InputtingEvent inputtingEvent) {
        if (inputtingEvent == null || inputtingEvent.getInputStatusBean() == null) {
            return;
        }
        inputtingTimerCancel();
        addInputingHolder(inputtingEvent.getInputStatusBean().getData());
        Observable.timer(10000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        restoreNamediapoable = d;
                    }

                    @Override
                    public void onNext(Long o) {
                        inputtingTimerCancel();
                    }

                    @Override
                    public void onError(Throwable e) {
                        inputtingTimerCancel();
                    }

                    @Override
                    public void onComplete() {
                        inputtingTimerCancel();
                    }
                });
    }


    /**
     * Joins the family from the event's chat room and logs the click with source 6.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void joinFamily(JoinFamilyEvent event) {
        ViewModelFactory.get(this, GroupChatModel.class).joinFamily(event.getChatRoomId(), "", event.getSource() + "");
        UmsAgentApiManager.trackXqApplyJoinFamilyClick("6", event.getChatRoomId());
    }

    /**
     * Shows the notification prompt when the server window asks for it and notifications are off.
     * The dialog is added with commitAllowingStateLoss inside a try/catch, so a failed commit is
     * printed instead of thrown.
     */
    public void judgeShowNoticeDialog() {
        if (pushTipJurisdictionWindowView != null && pushTipJurisdictionWindowView.getShowWindow() == 1) {
            if (!NotificationUtil.isNotificationEnabled(this)) {
                Bundle args = ContentDialog.createBundle("提示", 0, pushTipJurisdictionWindowView.getWindowText(),
                        pushTipJurisdictionWindowView.getNoButtonText(),
                        pushTipJurisdictionWindowView.getYesButtonText());
                final ContentDialog contentDialog = ContentDialog.newInstance(args);
                contentDialog.setDialogModelTwoClickListener(new DialogModelTwoClickListener() {
                    @Override
                    public void leftButtonClick() {
                        contentDialog.dismissAllowingStateLoss();
                    }

                    @Override
                    public void rightButtonClick() {
                        contentDialog.dismissAllowingStateLoss();
                        NotificationUtil.openNotificationSettings(getBaseContext());
                        UmsAgentApiManager.trackXqConfirmPushPopup();
                    }
                });
                FragmentTransaction fragmentTransaction = null;
                try {
                    fragmentTransaction = getSupportFragmentManager().beginTransaction();
                    fragmentTransaction.add(contentDialog, getClass().getSimpleName());
                    fragmentTransaction.commitAllowingStateLoss();
                    UmsAgentApiManager.trackXqPushPopup();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK results are routed by request code; the only other handled case is result 3
        // for DIALOG_REQUEST_CODE.
        if (resultCode == RESULT_OK) {
            // Picked images arrive as ImageBeans; an empty list sends nothing.
            if (requestCode == REQUEST_IMAGE) {
                ArrayList imageBeans = data.getParcelableArrayListExtra("ImageBeans");
                if (!CollectionUtils.isEmpty(imageBeans)) {
                    sendImg(imageBeans, null);
                }
            } else if (requestCode == PHONE_MARK_CODE) {//重发
                // Messages held back by the server (mCacheIds) are resent first. Otherwise the
                // single failed message cached by sendFailureMsg is resent with the type id of the
                // row two from the end.
                if (mCacheIds != null && mCacheIds.length > 0) {
                    sendInterceptMsg();
                } else {
                    int position = mAdapter.getItemCount() - 2;
                    if (cacheMsgBean != null) {
                        MessageBean bean = mAdapter.getItemByPosition(position);
                        chatModel.sendFailureMsg(cacheMsgBean, bean != null ? bean.getTypeId() : "");
                        // Clearing the cached bean makes a repeated PHONE_MARK_CODE result resend nothing.
                        cacheMsgBean = null;
                    }
                }
            } else if (requestCode == DIALOG_REQUEST_CODE) {

            } else if (requestCode == PHONE_MARK_FROM_GIFT_CODE) {
                // Payload 108 tells the gift row to redraw after phone binding; -1 means no row is
                // waiting.
                if (cacheGiftPosition != -1) {
                    adapterWrapper.notifyItemChanged(cacheGiftPosition, 108);
                    cacheGiftPosition = -1;
                }
            } else if (requestCode == UPLOAD_AVATAR) {
                //放弃本次的打扰之后消息拦截的操作
                noHeadIntercept();
                if (UserUtil.getUser().getIconStatus() == 0 || UserUtil.getUser().getIconStatus() == 1) {
                    UIUtils.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mBinding.inputView.showKeyBoard(true);
                        }
                    }, 300);
                }
            } else if (requestCode == QUICK_REPLY_CODE) {
                // The picked quick reply is sent as a normal text message.
                sendMsg(data.getStringExtra("content"));
            }
        } else if (resultCode != RESULT_CANCELED && resultCode == 3 && requestCode == DIALOG_REQUEST_CODE) {
            finish();
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }


    /**
     * Click targets registered in initEvents. Back hides the live video before running back().
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fl_to_instructor_gift:
                showInstructorInfo(3);
                break;
            case R.id.iv_back:
                hideLive();
                back();
                break;
            case R.id.iv_instructor_info:
                showInstructorInfo(1);
                break;
            case R.id.iv_lucky_guy:
                showLuckyGuy();
                break;
            case R.id.iv_mode_change:
                changeMode();
                break;
            case R.id.layout_intimacy:
                showIntimacy();
                break;
            case R.id.tv_follow_status:
                follow();
                break;
            // This intercept text does three things: it opens the VIP page, sends a red packet
            // message when PayLimitUtils allows it, and shows the match tip the first time for
            // this uid.
            case R.id.tv_my_intercept:
                //隐藏信息点击
                goToBuyVip(1);
                //发红包点击
                if (PayLimitUtils.canSendRedPackage(getUid())) {
                    interactiveModel.redPackageMsg(getUid());
                }

                //匹配点击
                String mDramaTips =  getUid() + "matchTips";
                boolean hasClick = ShareUtil.getBoolean(mDramaTips, false);
                if (!hasClick) {
                    mBinding.tvMatchTip.setVisibility(View.VISIBLE);
                    ShareUtil.putBoolean(mDramaTips, true);
                }
                UmsAgentApiManager.trackXqFfljClicks(getUid(), mDramaTypeId, mDramaid);
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClosePayInterceptEvent(ClosePayInterceptEvent event) {
        if (chat1v1Holder != null && !UserUtil.isVip()) {
            chat1v1Holder.startTipsAnimation();
        }
    }

    /**
     * Teardown. Before super.onDestroy it stops the tip animation and timers, removes the keyboard
     * listener, reports the stay time and clears the unread count. After it, EventBus is
     * unregistered, the typing row, holders and remaining timers are released, and both static
     * uids are reset.
     */
    @Override
    public void onDestroy() {
        hideBottomTips();
        UmsAgentApiManager.trackXqTalkPageStayTime(getUid(), stayTime);
        timerCancel();
        removeFastTimer();
        removeCallBack();
        removeGiftWalletTimer();
        if (null != mKeyBroadManager) {
            mKeyBroadManager.removeSoftKeyboardStateListener(this);
            mKeyBroadManager = null;
        }

        updateUnreadCount();
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Clears Constant.chatCache as a whole.
        Constant.chatCache.clear();
        inputtingTimerCancel();
        recyclerVipBannerHolder();

        if (getGiftNamediapoable != null && !getGiftNamediapoable.isDisposed()) {
            getGiftNamediapoable.dispose();
            getGiftNamediapoable = null;
        }

        if (mTabMainGuideTimer != null) {
            mTabMainGuideTimer.cancel();
            mTabMainGuideTimer = null;
        }

        if (superRewardHolder != null) {
            superRewardHolder.recycle();
            superRewardHolder = null;
        }

        mThisUserid = null;
        vipPayUserid = null;
        // Saves the pay limit configuration on exit.
        PayLimitUtils.savePayLimitConfig();

        if (liveFragment != null) {
            liveFragment.destoryPlayer();
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvaluteWomanEvent(EvaluteWomanEvent event) {
        EvaluteWomanDialog.newInstance(EvaluteWomanDialog.createBundle(event)).show(getSupportFragmentManager());
    }


    /**
     * Runs on a background thread, reading the current message list and writing to the database
     * from there. Only the first unfinished invite is marked done, written back to its ext and
     * saved.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onFastBlindDateDone(FastBlindDateDoneEvent event) {
        if (getUid().equals(event.uid)) {
            List<MessageBean> messages = chatModel.getMessages().getValue();
            for (MessageBean item : messages) {
                if (ITypeId.FAST_BLIND_DATE_INVITE.equals(item.getTypeId())) {
                    FastBlindDateInvite bean = item.getExtObject(FastBlindDateInvite.class);
                    if (bean.getIsDone() == 0) {
                        bean.setIsDone(1);
                        item.setExt(JSON.toJSONString(bean));
                        MessageBeanDaoUtil.updateMessage(item, true);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Follow status from other screens updates the button and the guides.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollowSuccess(RefreshAttentionStateEvent event) {
        mFollowStatus = event.getFollowStatus();
        changeFollowStatus();
    }


    /**
     * Family invite once the friendship value is reached. It stops when the stored count is above
     * 2, when the uid is "0", or when this uid was already invited.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFriendShipReachSvalEvent(FriendShipReachSvalEvent event) {
        //每日家族邀请展示次数上限
        int dayCount = ShareUtil.getInt("FAMILY_INVITE_DAY_LIMIT", 0);
        if (dayCount > 2) {
            return;
        }
        if (!getUid().equals("0")) {
            String uids = ShareUtil.getString("FAMILY_INVITE_RELATION_SHOW", "");
            if (!uids.contains(getUid())) {
                handleRecommendFamilyData(1);
            }
        }
    }

    //赠送小汽车成功后保存消息并播放礼物动画
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGiveCarSuccEvent(GiveCarSuccEvent event) {
        // Each returned chat is saved first, and its gift, parsed before the save, is animated
        // from the save callback.
        String carInfoJson = event.getCarInfoJson();
        if (event.getToUserId().equals(getUid())) {
            List<Chat> chatList = JsonUtils.toList(carInfoJson, Chat[].class);
            if (chatList != null) {
                for (Chat chat : chatList) {
                    Gift gift = ChatUtils.parseBean(chat.getExt(), Gift.class);
                    MessageBeanDaoUtil.saveChatMessage(chat, new ResultCallBack<long[]>() {
                        @Override
                        public void result(long[] ids) {
                            playGiftAnime(gift);
                        }
                    });
                }
            }
        }
    }

    /**
     * The event's intimacy is shown but not saved here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onIntimacyChangeEvent(IntimacyChangeEvent event) {
        if (getUid().equals(event.getOtherUid())) {
            intimacyValue = event.getIntimacyValue();
            setIntimacyValue();
        }
    }

    /**
     * Same as the intimacy event, for the kmd count.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onKMDNumChangeEvent(KMDNumChangeEvent event) {
        if (getUid().equals(event.getOtherUid())) {
            kmdNumValue = event.getKmdNum();
            changeKmdNumView();
        }
    }

    @Override
    public void onKeyBoardHide() {
        mBinding.inputView.hideAllExtra();
    }

    /**
     * Every key is swallowed while the blocking overlay is visible. Back closes the live video
     * first, otherwise runs back(), and is consumed in both cases, so the default back handling
     * doesn't run.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (mBinding.blockingOverlay.getVisibility() == View.VISIBLE) {
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mBinding.flLive.getVisibility() == View.VISIBLE) {
                hideLive();
                return true;
            }
            back();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Moves the gift watermark without queuing anything.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLastReadTimeChange(LastReadTimeChangeEvent event) {
        lastReadedTime = event.getTime();
    }

    /**
     * 播放爱心动画
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLikeYouChatHeartEvent(LikeYouChatHeartEvent event) {
        // The view is shown only for the animation; the end listener hides it again.
        mBinding.lottieLikeYouBg.setVisibility(View.VISIBLE);
        mBinding.lottieLikeYouBg.addAnimatorListener(new SimpleAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mBinding.lottieLikeYouBg.setVisibility(View.GONE);
            }
        });
        mBinding.lottieLikeYouBg.playAnimation();
    }

    /**
     * Not for VIP users. Type 1 hides the bottom bar and adds the once-input holder. Type 2 plays
     * an 800 ms shake and fade on the icon, then restores the bottom bar. Type 3 shows the
     * once-input layout with a mask that swallows clicks and removes the holder.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOnceInputEvent(OnceInputEvent event) {
        if (event == null || UserUtil.isVip()) {
            return;
        }
        if (event.getType() == 1) {
            if (event.getMessageBean() != null) {
                mBinding.layoutBottomBar.setVisibility(View.GONE);
                addOnceInputHolder(event.getMessageBean());
            }
        } else if (event.getType() == 2) {
            mBinding.ivOnceInput.setEnabled(false);
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.setDuration(800);
            Animator anim1 = ObjectAnimator.ofFloat(mBinding.ivOnceInput, "rotation",
                    0f, -5f, 0f, 5f, 0f);
            Animator anim2 = ObjectAnimator.ofFloat(mBinding.ivOnceInput, "alpha",
                    1f, 0f);
            animatorSet.playTogether(anim1, anim2);
            animatorSet.start();
            animatorSet.addListener(new AnimationUtils.AnimationEndListener() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    mBinding.ivOnceInput.setEnabled(true);
                    mBinding.ivOnceInput.setAlpha(1f);
                    mBinding.layoutOnceInput.setVisibility(View.GONE);
                    mBinding.layoutBottomBar.setVisibility(View.VISIBLE);
                }
            });
        } else if (event.getType() == 3) {
            mBinding.layoutOnceInput.setVisibility(View.VISIBLE);
            // 拦截点击
            mBinding.viewOnceInputMask.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            removeOnceInputHolder();
        }
    }

    /**
     * Adds this visit's time to stayTime, stops voice playback and pauses the passive intercept
     * ticker; delayTime is kept for onResume.
     */
    @Override
    public void onPause() {
        long currentTime = System.currentTimeMillis();
        stayTime += currentTime - enterTime;
        if (audioPlayer != null) {
            audioPlayer.stop();
        }
        if (subscribe != null && !subscribe.isDisposed()) {
            subscribe.dispose();
        }
        super.onPause();
    }

    /**
     * 跟新幸运数问题
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshLuckNumEvent(RefreshLuckNumEvent event) {
        setLuckyGuyNum();
    }

    /**
     * 刷新支持扶持状态观察
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshWalletViewEvent(RefreshWalletViewEvent event) {
        // Refreshes the wallet card only when the event's wallet belongs to this chat partner.
        if (event.getWalletBean().getMaleUserId().equals(inbox.getUserId())) {
            ckeckChatGiftWalletrHolder();
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // PERMISSION_CODE is sent through PermissionsUtil to handle the "never ask again" case.
        // Its first result is read but never used.
        if (requestCode == PERMISSION_CODE) {
            boolean isHasCamera = PermissionsUtil.onRequestPermissionsResult(ChatActivity.this, permissions, grantResults, true, R.string.permission_nerver_ask_cancel)[0];

        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Restarts the stay timer, reloads the VIP level after a purchase, shows the one-time voice
     * hint, checks the notification task and resumes a started passive intercept countdown.
     */
    @Override
    public void onResume() {
        super.onResume();
        enterTime = System.currentTimeMillis();
        reloadVipLevel();
        showIntegralPannel();
        checkNoticeTask();
        if (delayTime > 0) {
            delayShowVipPassiveIntercept();
        }
    }

    /**
     * Family invite after a paid first message: only for the user stored in FOR_WHO_PAYED_USERID,
     * with the same count cap, "0" uid check and already-invited check as
     * onFriendShipReachSvalEvent.
     */
    public void onSendWriteMsgFristlyAfterPay() {
        String strUserId = ShareUtil.getString("FOR_WHO_PAYED_USERID", "");
        if (!strUserId.equals(getUid())) {
            return;
        }
        //每日家族邀请展示次数上限
        int dayCount = ShareUtil.getInt("FAMILY_INVITE_DAY_LIMIT", 0);
        if (dayCount > 2) {
            return;
        }
        if (!getUid().equals("0")) {
            String uids = ShareUtil.getString("FAMILY_INVITE_RELATION_SHOW", "");
            if (!uids.contains(getUid())) {
                handleRecommendFamilyData(1);
            }
        }
    }

    /**
     * 展示幸运儿
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowLuckGuyEvent(ShowLuckGuyEvent event) {
        showLuckyGuy();
    }

    /**
     * Opening the keyboard jumps to the last row and closes the extra panels.
     */
    @Override
    public void onSoftKeyboardOpened(int keyBoardHeight) {
        mBinding.recycler.scrollToPosition(mAdapter.getItemCount() - 1);
        mBinding.inputView.hideAllExtra();
    }

    @Override
    public void onSoftKeyboardClosed() {
    }

    /**
     * Leaving the screen drops any typing row and its timer.
     */
    @Override
    public void onStop() {
        super.onStop();
        inputtingTimerCancel();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuperRewardEvent(SuperRewardEvent event) {
        addSuperRewardHolder();
    }

    /**
     * A point value of -1000 triggers a role-play progress refresh; other values are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveGift(ReceiveGiftEvent event) {
        if (event.getPoint() == -1000) {
            //刷新角色扮演进度
            chatModel.roleplayProgress(getUid());
        }
    }

    /**
     * For this chat, reloads the inbox and all messages and drops the typing row.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshDataEvent(RefreshChatEvent event) {
        if (getUid().equals(event.uid)) {
            requestMessageInbox();
            chatModel.requestAllMsg(getUid());
            inputtingTimerCancel();
        }
    }

    /**
     * Reloads the inbox when the event concerns this partner.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshInboxEvent(RefreshMessageInboxEvent event) {
        if (getUid().equals(event.getFromUserId())) {
            requestMessageInbox();
        }
    }

    /**
     * Stores the report status pushed from elsewhere and updates the popup.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reportStatsEvent(ReportStatsEvent event) {
        reportBean = event.reportBean;
        mReportStatus = reportBean.getReportStatus();
        if (mPopupMenu != null) {
            mPopupMenu.setReportStatus(reportBean.getReportStatus());
        }
    }

    /**
     * 消息发送失败重新发送
     */
    @Override
    public void sendFailureMsg(MessageBean cacheMsgBean, int pos) {
        // A resend needs a phone binding first. The failed message is cached so it can be resent
        // when PhoneMarkActivity (PHONE_MARK_CODE) returns.
        if (ToolsUtil.isNeedPhoneMark()) {
            this.cacheMsgBean = cacheMsgBean;
            PhoneMarkActivity.openActivity(this, 4, PHONE_MARK_CODE);
            return;
        }
        // When no phone binding is needed, the resend uses the type id of the row before the
        // failed one, or an empty string at the top.
        MessageBean item = mAdapter.getItemByPosition(pos - 1);
        String typeId = item != null ? item.getTypeId() : "";
        chatModel.sendFailureMsg(cacheMsgBean, typeId);
    }

    /**
     * A sent gift hides the gift tip if it is showing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void sendGiftEvent(SendGiftEvent event) {
        if (mBinding.layoutGiftTip != null && mBinding.layoutGiftTip.getVisibility() == View.VISIBLE) {
            mBinding.layoutGiftTip.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the assistant bubble, then sends the text with the last row's type id; this method's
     * own observer only runs the family-invite check on status 0.
     */
    public void sendMsg(String text) {
        if (mAssistantManChatHolder != null && mAssistantManChatHolder.getRootView().getVisibility() == View.VISIBLE) {
            mAssistantManChatHolder.getRootView().setVisibility(View.GONE);
        }
        MessageBean item = mAdapter.getItemByPosition(mAdapter.getItemCount() - 1);
        String typeId = item != null ? item.getTypeId() : "";
        chatModel.sendMsg(text, typeId).observe(this, new Observer<UploadMediaResponse>() {

            @Override
            public void onChanged(@Nullable UploadMediaResponse response) {
                if (response.getStatus() == 0) {
                    onSendWriteMsgFristlyAfterPay();
                }
            }
        });
    }

    /**
     * Lets other code mark a pending purchase so the next onResume reloads the VIP level.
     */
    public void setPayFlag(boolean payFlag) {
        this.isPayVip = payFlag;
    }

    public void setPushTipJurisdictionWindowView(PushTipJurisdictionWindowView pushTipJurisdictionWindowView) {
        this.pushTipJurisdictionWindowView = pushTipJurisdictionWindowView;
    }


    /**
     * Cancels the fraud countdown if one was started; the field itself is kept.
     */
    public void timerCancel() {
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * Restarts a countdown of the given millis with 1 s ticks. The ticks do nothing and the finish
     * hides the countdown tip, so 60000 hides it after 60 s.
     */
    public void timerStart(long millis) {
        timerCancel();
        timer = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                mBinding.layoutCountdownTip.setVisibility(View.GONE);
            }
        };
        timer.start();
    }

    /**
     * Fast clicks and a missing inbox are ignored. Women, and users with VIP or chat-free mode,
     * start the video call with the given source; everyone else gets the VIP offer dialog.
     */
    public void videoLineCall(int sendGiftSource) {
        if (ToolsUtil.isFastClick()) {
            return;
        }
        if (inbox == null) {
            return;
        }
        if (UserUtil.isVipOrChatFreeMode() || !UserUtil.isMan()) {
            UmsAgentApiManager.trackXqVideoCall(0, 3, "");
            VideoCallActivity.openActivity(this, Long.parseLong(inbox.getUserId()), inbox.getNickName(), inbox.getReceiveIcon(), sendGiftSource);
        } else {
            showCloseConfirmDialog();
        }
    }

    /**
     * Shows the diamond dialog with the count from the red packet event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void yuanFenRedpacketEvent(GetYuanFenRedpacketEvent event) {
        showGetDiamondDialog(event.getDiamondCount());
    }

    /**
     * Clears the unread count for a new inbox bean of this user, posts an inbox refresh when that
     * is done, then starts the chat.
     */
    public static void openActivity(Activity activity, int requestCode, String userId, String nickName, String userIcon, int sendGiftSource) {
        MessageInboxBean inbox = new MessageInboxBean(userId, nickName, userIcon);
        MessagesInboxDaoUtil.updateUnReadCount(inbox, new ResultCallBack<Integer>() {
            @Override
            public void result(Integer row) {
                EventBus.getDefault().post(new RefreshMessageInboxEvent());
            }
        });
        openActivity(activity, requestCode, inbox, sendGiftSource);
    }

    /**
     * Starts the chat for a result with NEW_TASK and CLEAR_TOP, putting the source in the SOURCE
     * extra.
     */
    private static void openActivity(Activity activity, int requestCode, MessageInboxBean inbox, int sendGiftSource) {
        Intent intent = new Intent(activity, ChatActivity.class);
        intent.putExtra("MSG", inbox);
        intent.putExtra("SOURCE", sendGiftSource);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Variant that asks initViews to open the gift panel; the source goes in SEND_GIFT_SOURCE
     * rather than SOURCE.
     */
    public static void openActivity(Activity activity, int requestCode, String userId, String nickName, String userIcon, boolean isShowGiftDialog, int sendGiftSource) {
        MessageInboxBean inbox = new MessageInboxBean(userId, nickName, userIcon);
        MessagesInboxDaoUtil.updateUnReadCount(inbox, new ResultCallBack<Integer>() {
            @Override
            public void result(Integer row) {
                EventBus.getDefault().post(new RefreshMessageInboxEvent());
            }
        });
        Intent intent = new Intent(activity, ChatActivity.class);
        intent.putExtra("MSG", inbox);
        intent.putExtra("SEND_GIFT", isShowGiftDialog);
        intent.putExtra("SEND_GIFT_SOURCE", sendGiftSource);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Variant that also carries a GiftBean, which initViews reads into mGiftBean.
     */
    public static void openActivity(Activity activity, int requestCode, String userId, String nickName, String userIcon, GiftBean giftBean, int sendGiftSource) {
        MessageInboxBean inbox = new MessageInboxBean(userId, nickName, userIcon);
        MessagesInboxDaoUtil.updateUnReadCount(inbox, new ResultCallBack<Integer>() {
            @Override
            public void result(Integer row) {
                EventBus.getDefault().post(new RefreshMessageInboxEvent());
            }
        });
        Intent intent = new Intent(activity, ChatActivity.class);
        intent.putExtra("MSG", inbox);
        intent.putExtra("SOURCE", sendGiftSource);
        intent.putExtra("GIFT_BEAN", giftBean);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Fragment variants start the chat from the fragment, so the result comes back to it; they set
     * no flags and no source.
     */
    public static void openActivity(Fragment fragment, int requestCode, String userId, String nickName, String userIcon) {
        MessageInboxBean inbox = new MessageInboxBean(userId, nickName, userIcon);
        openActivity(fragment, requestCode, inbox);
    }

    public static void openActivity(Fragment fragment, int requestCode, MessageInboxBean inbox) {
        Intent intent = new Intent(fragment.getContext(), ChatActivity.class);
        intent.putExtra("MSG", inbox);
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * Ignores a null or finishing activity; otherwise starts the chat with no flags.
     */
    public static void openActivity(Activity activity, int requestCode, MessageInboxBean inbox) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        Intent intent = new Intent(activity, ChatActivity.class);
        intent.putExtra("MSG", inbox);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_chat;
    }


}
