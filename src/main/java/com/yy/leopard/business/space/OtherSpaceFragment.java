/*
 * Shows another user's profile space. It stacks section holders into layoutHolders, adds a bottom
 * action bar, a swipeable media carousel, a voice signature player, a live-video float and gift
 * panels, then fills them from view-model LiveData. initViews reads the arguments (userid, source)
 * and adds the holders; initDataObserver gets the view models, registers the observers and starts
 * most requests; initEvents starts the header request and wires the clicks and the AppBar offset
 * listener. Each header response goes through setData, which caches mySpaceHeaderResponse plus the
 * user's name, icon and sex, and later click handlers rely on them. Lifecycle callbacks pause and
 * resume media, keep the EventBus registration from onStart until onDestroy, and report stay time.
 */
package com.yy.leopard.business.space;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.gift.combo.GiftComboAnimHolder;

import app.image.ImageLoader;

import com.app.hubert.guide.core.Controller;
import com.example.audiorecorder.play.AudioPlayError;
import com.example.audiorecorder.play.AudioPlayStatus;
import com.example.audiorecorder.play.AudioPlayStatusListener;
import com.example.audiorecorder.play.AudioPlayer;
import com.example.gift.GiftPanelBoardFragment;
import com.example.gift.bean.Gift;
import com.example.gift.response.DiamondNumResponse;
import com.google.android.material.appbar.AppBarLayout;
import com.renmevo.baselib.systembar.StatusBarUtil;
import com.renmevo.engine.core.base.BaseDialog;
import com.renmevo.engine.core.viewmodel.ViewModelFactory;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.app.Constant;
import com.yy.leopard.base.BaseFragment;
import com.yy.leopard.bizutils.EmptyUtils;
import com.yy.leopard.bizutils.ShareUtil;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.bizutils.doubleClick.DoubleClickListener;
import com.yy.leopard.business.audioline.activity.AudioLineActivity;
import com.yy.leopard.business.audioline.activity.AudioWaitActivity;
import com.yy.leopard.business.audioline.bean.AudioLineUserInfo;
import com.yy.leopard.business.audioline.bean.AudioUniqueIdLog;
import com.yy.leopard.business.data.SystemUserLocProvider;
import com.yy.leopard.business.dialog.RealityInterceptDialog;
import com.yy.leopard.business.fastqa.boy.activity.FastQaActivity;
import com.yy.leopard.business.fastqa.boy.bean.FastBlindDateDoneEvent;
import com.yy.leopard.business.fastqa.boy.holder.BarrageSpaceUserHolder;
import com.yy.leopard.business.friends.RefreshRelationshipEvent;
import com.yy.leopard.business.gift.GiftSendedDialog;
import com.yy.leopard.business.gift.response.NoVipTalkResponse;
import com.yy.leopard.business.holder.BaseHolder;
import com.yy.leopard.business.image.BigPhotoShowActivity;
import com.yy.leopard.business.main.event.GirlClickLikeEvent;
import com.yy.leopard.business.msg.chat.bean.ReportStatusResponse;
import com.yy.leopard.business.msg.chat.model.ReportModel;
import com.yy.leopard.business.msg.chat.ui.ChatActivity;
import com.yy.leopard.business.msg.chat.ui.PopupMenuSpace;
import com.yy.leopard.business.msg.favor.FavorCardLikeBean;
import com.yy.leopard.business.msg.favor.FavorGradeModel;
import com.yy.leopard.business.msg.favor.response.BingoResponse;
import com.yy.leopard.business.msg.favor.response.FavorGradeSetScoreResponse;
import com.yy.leopard.business.msg.favor.response.UserInfoBean;
import com.yy.leopard.business.msg.follow.model.FollowedModel;
import com.yy.leopard.business.pay.PayInterceptH5Activity;
import com.yy.leopard.business.pay.UserVipLevelChangedEvent;
import com.yy.leopard.business.setting.SettingUploadHeadActivity;
import com.yy.leopard.business.setting.model.SettingUserInfoModel;
import com.yy.leopard.business.setting.response.FriendGradeResponese;
import com.yy.leopard.business.space.activity.PrivacySpaceActivity;
import com.yy.leopard.business.space.activity.ReportActivity;
import com.yy.leopard.business.space.adapter.SpaceTabAdapter;
import com.yy.leopard.business.space.adapter.SpaceWonderfulAdapter;
import com.yy.leopard.business.space.adapter.WeekStarRankAdapter;
import com.yy.leopard.business.space.bean.MultiMediaBean;
import com.yy.leopard.business.space.bean.WeekStarMedalResponse;
import com.yy.leopard.business.space.dialog.DifferGuardScoreDialog;
import com.yy.leopard.business.space.dialog.LikeOneVSOneGuideDialog;
import com.yy.leopard.business.space.dialog.UnLockPrivacySpaceDialog;
import com.yy.leopard.business.space.dialog.UploadHeadDialog;
import com.yy.leopard.business.space.dialog.VipInterceptPrivacySpaceDialog;
import com.yy.leopard.business.space.event.LikeYouEvent;
import com.yy.leopard.business.space.event.RealCertificationEvent;
import com.yy.leopard.business.space.event.UploadWonderfulEvent;
import com.yy.leopard.business.space.fragment.SpaceDynamicListFragment;
import com.yy.leopard.business.space.holder.AdHolder;
import com.yy.leopard.business.space.holder.DynamicMenuHolder;
import com.yy.leopard.business.space.holder.SpaceBaseInfoHolder;
import com.yy.leopard.business.space.holder.SpaceBottomHolder;
import com.yy.leopard.business.space.holder.SpaceContactInformationHolder;
import com.yy.leopard.business.space.holder.SpaceDynamicTitleHolder;
import com.yy.leopard.business.space.holder.SpaceFamilyHolder;
import com.yy.leopard.business.space.holder.SpaceLabelHolder;
import com.yy.leopard.business.space.holder.SpaceSayHelloHolder;
import com.yy.leopard.business.space.holder.SpaceSignatureHolder;
import com.yy.leopard.business.space.holder.SpaceUserInfoHolder;
import com.yy.leopard.business.space.model.DynamicListModel;
import com.yy.leopard.business.space.model.OtherSpaceModel;
import com.yy.leopard.business.space.model.ShowTimeModel;
import com.yy.leopard.business.space.response.DifferGuardScoreResponse;
import com.yy.leopard.business.space.response.DynamicListResponse;
import com.yy.leopard.business.space.response.GetShowTimeResponse;
import com.yy.leopard.business.space.response.GetVoiceSignatureResponse;
import com.yy.leopard.business.space.response.GiftBean;
import com.yy.leopard.business.space.response.LiveResponse;
import com.yy.leopard.business.space.response.MySpaceHeaderResponse;
import com.yy.leopard.business.space.response.OthersZoneBtnStatusResponse;
import com.yy.leopard.business.space.response.SpaceSayHelloBeanResponse;
import com.yy.leopard.business.square.event.RefreshAttentionStateEvent;
import com.yy.leopard.comutils.SpanUtils;
import com.yy.leopard.databinding.FragmentOtherPersonSpaceBinding;
import com.yy.leopard.entities.Chat;
import com.yy.leopard.event.ReportStatsEvent;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.SystemStatus;
import com.yy.leopard.http.callback.base.GeneralRequestCallBack;
import com.yy.leopard.http.model.BaseResponse;
import com.yy.leopard.socketio.chathandler.MessageChatHandler;
import com.yy.leopard.socketio.utils.ChatUtils;
import com.yy.leopard.widget.SnapPagerScrollListener;
import com.yy.leopard.widget.barrage.adapter.BarrageAdapter;
import com.yy.leopard.widget.barrage.ui.BarrageView;
import com.yy.leopard.widget.dialog.ContentDialog;
import com.yy.leopard.widget.dialog.ContentOneButtonDialog;
import com.yy.leopard.widget.dialog.LoadingDialogUitl;
import com.yy.leopard.widget.dialog.impl.CommonDialogListener;
import com.yy.leopard.widget.dialog.impl.DialogModelTwoClickListener;
import com.yy.util.util.DateTimeUtils;

import io.reactivex.disposables.Disposable;

import com.yy.leopard.business.msg.favor.FavoriteDialogManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.yy.util.util.CollectionUtils;

/**
 * @description：别人空间
 */
public class OtherSpaceFragment extends BaseFragment<FragmentOtherPersonSpaceBinding>
        implements View.OnClickListener, SpaceBottomHolder.OnOne2OneClickListener
        , SpaceBottomHolder.ChatClickListener, SpaceBottomHolder.FollowClickListener {
    /**
     * Number of successful loads the progress dialog waits for before closing.
     */
    private static final int MAX_REQUEST_COUNT = 3;
    /**
     * Request code that onPlayClick passes to FastQaActivity; onActivityResult in this class only
     * delegates to super, so no result is handled here.
     */
    public static final int REQUESTCODE_FASR_QA = 1001;

    /**
     * Id of the space owner. handleIntent sets it from the arguments, and a successful "next"
     * header response replaces it, so every request made after a switch targets the new user.
     */
    private long userid;

    /**
     * While non-null, canBackPressed returns false, so the back press is consumed instead of
     * closing the screen.
     */
    private Controller mController;

    /**
     * Each holder is created lazily by its add method, which checks for null first, so repeated
     * calls never add a second copy of the same view to the column.
     */
    private SpaceBaseInfoHolder mBaseInfoHolder;
    private SpaceUserInfoHolder mUserInfoHolder;
    private SpaceContactInformationHolder mSpaceContactInformationHolder;
    private SpaceFamilyHolder mFamilyHolder;
    private SpaceBottomHolder mBottomHolder;
    /**
     * Exists only while a gift combo animation is playing; its finish listener removes the view,
     * recycles the holder and sets this field back to null.
     */
    private GiftComboAnimHolder mGiftComboAnimHolder;


    /**
     * Created on the first showMenu call and reused after that; report status changes are pushed
     * into it so the menu shows the current state.
     */
    private PopupMenuSpace mPopupMenu;
    /**
     * Holds a single page. getDynamicFragment casts page 0, which is a dynamic list or a gift wall
     * depending on Constant.isBoughtVip().
     */
    private SpaceTabAdapter mAdapter;
    /**
     * Carousel list. The first entry is the avatar background, and any video entry is moved to the
     * last position, so the video payload calls always target the final index.
     */
    private SpaceWonderfulAdapter mWonderfulAdapter;
    private List<MultiMediaBean> mWonderfulData;
    private LinearLayoutManager mWonderfulManager;
    /**
     * Non-null only while the gift panel is showing; clickEmpty and canBackPressed remove the
     * panel and clear this field.
     */
    private GiftPanelBoardFragment mGiftPanelBoard;
    /**
     * Created on the first tap of the live float view and then shown or hidden on later taps
     * instead of being recreated.
     */
    private LiveFragment liveFragment;

    /**
     * Added only when Constant.isBoughtVip() is true. The dynamic-list observer dereferences it,
     * and the list is requested under that same condition.
     */
    private DynamicMenuHolder theLastDynamicHolder;

    /**
     * Both animations are loaded in initViews when an activity is attached and are cancelled and
     * released in onDestroy.
     */
    private Animation translateAnimationIn;
    private Animation translateAnimationOut;
    /**
     * Bottom margin, 0.5 dp converted to pixels, applied under every stacked holder so the rows
     * appear separated by a thin gap.
     */
    private int holderDivider = UIUtils.dp2px(0.5f);

    /**
     * Started in initEvents when non-null and released in onDestroy.
     */
    private AnimationDrawable animTalk;

    /**
     * Scroll threshold in pixels for the title bar: once the AppBar offset reaches it the bar
     * turns opaque, and below it the alpha is |offset| / naviHeight. initViews declares a local
     * with the same name for the title bar height and does not change this field.
     */
    private int naviHeight = UIUtils.getScreenWidth() - UIUtils.getDimensionPixelSize(R.dimen.navigation_height) - UIUtils.getStatusBarHeight();
    /**
     * Source code from the arguments; it is sent with the header request and copied into the
     * bottom button data.
     */
    private int mSource = 0;
    /**
     * Start of the current visible interval. onResume and a user switch reset it, umsXqStayTime
     * reports now minus this value, and the attention prompt compares the elapsed time against
     * mAttentionTime.
     */
    private long mEnterTime;
    /**
     * Comes from the header response; 0 disables the attention prompt shown on back press.
     */
    private long mAttentionTime = 0;        //关注提示的展示时间
    private int userSex;
    private String userName;
    private String userIcon;
    /**
     * Report state that goReport switches on: 1 opens the report screen, while 0 and 2 only show a
     * toast. It starts at 1 and is lowered to 0 by the locally cached report list.
     */
    private int mReportStatus = 1;
    private ReportModel mReportModel;
    private FavorGradeModel favorGradeModel;
    /**
     * Derived in the dynamic-list scroll listener as dy <= 0 and read when scrolling goes idle to
     * decide which direction to track.
     */
    private boolean mDownScroll = false;      //true--向下滑动，false--向上滑动
    private AudioPlayer mAudioPlayer;
    private GetVoiceSignatureResponse voiceBean;
    /**
     * True when the carousel data holds an item of type 3. Video start and pause notifications are
     * sent only while this is set.
     */
    private boolean hasVideo = false;    //视频

    /**
     * Installed by initBarrage. Each row is a BarrageSpaceUserHolder built with the current
     * userSex.
     */
    private BarrageAdapter<GiftBean> barragesAdapter;//弹幕adapter
    private ArrayList<GiftBean> giftBeans;

    /**
     * Set only when the live request returns a guest video. setData shows the float view again
     * only when this is non-null.
     */
    private LiveResponse mLiveResponse;
    private SpaceSayHelloHolder spaceSayHelloHolder;
    /**
     * Reassigned on every live-float tap and in canBackPressed. The close listener uses whichever
     * transaction this field holds when it runs.
     */
    private FragmentTransaction transaction;

    /**
     * Tracks whether the AppBar offset is within 100 px, so crossing that line starts or pauses
     * the carousel video once per crossing instead of on every offset callback.
     */
    private boolean videoVisible;

    /**
     * True while the video page is treated as current. The snap listener flips it on entering or
     * leaving the last page so start and pause fire only on transitions.
     */
    private boolean videoFirst;

    /**
     * The first AppBar offset callback after ACTION_DOWN copies its offset into downOffset and
     * clears this flag, so only the starting offset is captured.
     */
    private boolean isOntouchDown; //是否是手指开始滑动，FALSE为滑动完毕。

    private boolean isOntouchUp; //手指是否已抬起

    private boolean isFirstEnter; //是否是该美女空间第一次进入

    /**
     * Loaded from preferences in initViews, incremented by countSeeSpace on a first visit, and
     * sent with the say-hello request.
     */
    private int seeSpaceCount;//查看空间次数

    /**
     * Disposed when the third counted load completes in dissmissNextLoadProgress, if it is still
     * active.
     */
    public Disposable disposable;

    /**
     * Reset to 0 when a "next" header arrives. On a failed switch it is set to 2 so that a single
     * increment reaches MAX_REQUEST_COUNT and closes the dialog.
     */
    private int requestSuccCount;//请求成功次数，满3次关闭进度框

    /**
     * Disposed in onDestroy if it is still active.
     */
    public Disposable gameTipsDisposable;

    /**
     * Both offsets are cleared on ACTION_DOWN; umsScrollEvent compares them 500 ms after ACTION_UP
     * to decide the scroll direction.
     */
    private int downOffset;//手指按下后AppBarLayout的偏移值
    private int upOffset;//手指抬起后AppBarLayout的偏移值

    /**
     * Set by the button-status observer only when the bottom holder exists. chatClick,
     * audioLineClick, onOne2OneClick, noVipTalk and the gift callbacks read it and update it
     * locally before the server refresh arrives.
     */
    private OthersZoneBtnStatusResponse bottomResponse;//底部按钮数据Bean

    private FollowedModel followedModel;
    private ShowTimeModel showTimeModel;
    private OtherSpaceModel otherSpaceModel;
    private Controller oneToOneController;
    private ReportStatusResponse reportBean;
    private SettingUserInfoModel userInfoModel;
    /**
     * Its observer maps an even value to source 37 and an odd value to 36 before calling
     * checkPrivacyAuth.
     */
    private MutableLiveData<Integer> privacyClickData;
    private MutableLiveData<Boolean> privacyRelationshipData;
    private DynamicListModel dynamicListModel;
    /**
     * Initial list handed to WeekStarRankAdapter in addHolders; the medal observer later replaces
     * the adapter data through setNewData.
     */
    private List<Gift> weekStarMedalList;
    private WeekStarRankAdapter weekStarRankAdapter;
    private MutableLiveData<DynamicListResponse> dynamicDataChange;


    /**
     * Unlike the other add methods there is no null guard, so each call appends another view. The
     * holder is not kept in a field, so nothing in this class can later fill or remove it.
     */
    private void addAdHolder() {
        FragmentActivity activity = getActivity();
        BaseHolder<GetShowTimeResponse> adHolder = new AdHolder(activity);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.bottomMargin = holderDivider;
        mBinding.layoutHolders.addView(adHolder.getRootView(), params);
    }

    /**
     * 基础资料
     */
    private void addBaseInfoHolder() {
        // Appended in call order, so the row's position in the column follows the order of calls
        // in addHolders.
        FragmentActivity activity = getActivity();
        if (mBaseInfoHolder == null && activity != null) {
            mBaseInfoHolder = new SpaceBaseInfoHolder(activity);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.bottomMargin = holderDivider;
            mBinding.layoutHolders.addView(mBaseInfoHolder.getRootView(), params);
        }
    }

    /**
     * 底部按钮
     */
    private void addBottom() {
        // The action bar goes into bottomContainer rather than the holder column. The fragment
        // registers itself for all three listeners, so one-to-one, chat and follow taps arrive in
        // onOne2OneClick, chatClick and followClick.
        FragmentActivity activity = getActivity();
        if (mBottomHolder == null && activity != null) {
            mBottomHolder = new SpaceBottomHolder(activity);
            mBinding.bottomContainer.addView(mBottomHolder.getRootView(), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            mBottomHolder.setOnOne2OneClickListener(this);
            mBottomHolder.setChatClickListener(this);
            mBottomHolder.setFollowClickListener(this);
        }
    }

    //联系方式
    private void addContactInformationHolder() {
        FragmentActivity activity = getActivity();
        if (mSpaceContactInformationHolder == null && activity != null) {
            mSpaceContactInformationHolder = new SpaceContactInformationHolder(activity);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.bottomMargin = holderDivider;
            mBinding.layoutHolders.addView(mSpaceContactInformationHolder.getRootView(), params);
        }
    }

    /**
     * 动态标题
     */
    private void addDynamicTitle() {
        FragmentActivity activity = getActivity();
        // Called only when Constant.isBoughtVip() is false, which is the same case in which page 0
        // is the dynamic list.
        if (spaceDynamicTitleHolder == null && activity != null) {
            spaceDynamicTitleHolder = new SpaceDynamicTitleHolder(activity);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.bottomMargin = holderDivider;
            mBinding.layoutHolders.addView(spaceDynamicTitleHolder.getRootView(), params);
        }
    }

    // 家族
    private void addFamilyHolder(MySpaceHeaderResponse response) {
        // Nothing is added when the response has no family group view.
        if (null == response.getFamilyGroupView()) {
            return;
        }
        // The family row goes directly after the label row. With children signature, contact,
        // say-hello, base info, label and ad, the label sits at index 4 and the family row is
        // inserted at 5, ahead of the ad. If the label view is not in the column, no row is added
        // and the field stays null, so a later header can try again.
        if (null == mFamilyHolder) {
            for (int i = 0; i < mBinding.layoutHolders.getChildCount(); i++) {
                if (mBinding.layoutHolders.getChildAt(i) == spaceLabelHolder.getRootView()) {
                    mFamilyHolder = new SpaceFamilyHolder(mActivity);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.bottomMargin = holderDivider;
                    mBinding.layoutHolders.addView(mFamilyHolder.getRootView(), i + 1, params);
                    mFamilyHolder.setData(response);
                    break;
                }
            }
        }
    }

    /**
     * 显示礼物画面
     *
     * @param gift
     */
    private void addGiftComboAnimHolder(Gift gift) {
        // A combo that is still playing reuses the existing holder and only receives the new gift.
        // After the finish listener clears the field, the next gift builds a fresh holder and
        // makes the container visible again.
        if (mGiftComboAnimHolder == null) {
            mGiftComboAnimHolder = new GiftComboAnimHolder();
            mGiftComboAnimHolder.setOnFinishListener(new GiftComboAnimHolder.OnFinishListener() {
                @Override
                public void onFinish() {
                    // The null check covers the case where onDestroy has already recycled and
                    // cleared the holder before the finish callback runs.
                    if (mGiftComboAnimHolder != null) {
                        mBinding.giftContainer.setVisibility(View.GONE);
                        mBinding.giftContainer.removeView(mGiftComboAnimHolder.getRootView());
                        mGiftComboAnimHolder.recycle();
                        mGiftComboAnimHolder = null;
                    }
                }
            });
            mBinding.giftContainer.setVisibility(View.VISIBLE);
            mBinding.giftContainer.addView(mGiftComboAnimHolder.getRootView(), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        mGiftComboAnimHolder.setData(gift);
    }

    /**
     * These three holders are created by addDynamicTitle, addLabelHolder and addSigntureHolder;
     * setData fills them only when they exist.
     */
    private SpaceDynamicTitleHolder spaceDynamicTitleHolder;
    private SpaceLabelHolder spaceLabelHolder;
    private SpaceSignatureHolder mSpaceSignatureHolder;

    /**
     * 打招呼
     */
    private void addSayHelloHolder() {
        // Added only for male users when the say-hello text is non-empty; handleSayHello uses the
        // same test, so data is never fetched for a row that was not added.
        if (UserUtil.isMan()&&!TextUtils.isEmpty(Constant.sayHelloText)) {
            FragmentActivity activity = getActivity();
            if (spaceSayHelloHolder == null && activity != null) {
                spaceSayHelloHolder = new SpaceSayHelloHolder(activity, userid, SpaceSayHelloHolder.SOURCE_OTHER);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.bottomMargin = holderDivider;
                mBinding.layoutHolders.addView(spaceSayHelloHolder.getRootView(), params);
            }
        }
    }

    /**
     * 个性签名
     */
    private void addSigntureHolder() {
        FragmentActivity activity = getActivity();
        if (mSpaceSignatureHolder == null && activity != null) {
            mSpaceSignatureHolder = new SpaceSignatureHolder(activity);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.bottomMargin = holderDivider;
            mBinding.layoutHolders.addView(mSpaceSignatureHolder.getRootView(), params);
        }
    }

    /**
     * 最新动态
     */
    private void addTheLatestDynamic() {
        FragmentActivity activity = getActivity();
        if (theLastDynamicHolder == null && activity != null) {
            // The row opens the private space screen with the cached name, icon and sex. When no
            // header has arrived yet, relationship 0 is passed.
            theLastDynamicHolder = new DynamicMenuHolder(getActivity()) {
                @Override
                public void onItemClickListener() {
                    if (!UIUtils.isFastClick()) {
                        return;
                    }
                    PrivacySpaceActivity.openActivity(getActivity(), userid, userName, userIcon, userSex, mySpaceHeaderResponse != null ? mySpaceHeaderResponse.getRelationship() : 0);
                }
            };
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.bottomMargin = holderDivider;
            mBinding.layoutHolders.addView(theLastDynamicHolder.getRootView(), params);
        }
    }

    /**
     * 头部数据显示
     *
     * @param response
     */
    private void addUserinfoHolder(MySpaceHeaderResponse response) {
        FragmentActivity activity = getActivity();
        // Inserted at index 0 so the user-info row heads the column even though it is created
        // after the other holders, when the first header arrives.
        if (mUserInfoHolder == null && activity != null) {
            mUserInfoHolder = new SpaceUserInfoHolder(activity);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.bottomMargin = holderDivider;
            mBinding.layoutHolders.addView(mUserInfoHolder.getRootView(), 0, params);
        }
        // Runs on every header, including after a user switch, so the existing row is refreshed
        // rather than rebuilt.
        if (mUserInfoHolder != null) {
            mUserInfoHolder.setData(response);
        }
    }

    /**
     * 添加精彩瞬间
     *
     * @param response
     */
    private void addWonderfulHolder(GetShowTimeResponse response) {
        FragmentActivity activity = getActivity();
        // The horizontal pager with page snapping is set up only once; later calls only rebuild
        // the data list.
        if (mWonderfulAdapter == null && activity != null) {
            mWonderfulData = new ArrayList<>();
            mWonderfulAdapter = new SpaceWonderfulAdapter(mWonderfulData, userid);
            mWonderfulManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
            mBinding.rvWonderful.setLayoutManager(mWonderfulManager);
            mBinding.rvWonderful.setAdapter(mWonderfulAdapter);
            PagerSnapHelper snapHelper = new PagerSnapHelper();
            snapHelper.attachToRecyclerView(mBinding.rvWonderful);
            mBinding.rvWonderful.addOnScrollListener(new SnapPagerScrollListener(snapHelper, 0, false, new SnapPagerScrollListener.OnChangeListener() {
                @Override
                public void onSnapped(int position) {
                    // Landing on the last page, where any video sits, starts playback, and leaving
                    // it pauses. The videoFirst flag keeps repeated snaps to the same side from
                    // resending the call.
                    if (position == mWonderfulData.size() - 1) {
                        if (!videoFirst) {
                            videoFirst = true;
                            startWonderfulVideo();
                        }
                    } else {
                        if (videoFirst) {
                            videoFirst = false;
                            pauseWonderfulVideo();
                        }
                    }

                    mBinding.indicator.setPosition(position);
                    // The page counter is shown as position + 1 over the total. With 4 items and a
                    // snap to position 2, the text reads 3/4 with the first number enlarged.
                    mBinding.tvWonderfulIndex.setText(new SpanUtils().append("" + (position + 1)).setFontSize(20, true)
                            .append("/" + mWonderfulData.size()).create());
                }
            }));
        }

        // The list is cleared and refilled from the server's show files, so each show-time
        // response fully replaces the previous carousel.
        mWonderfulData.clear();
        mWonderfulData.addAll(response.getShowFiles());

        //是否有精彩瞬间，无精彩瞬间要显示头像
        if (response.getShowFiles().size() > 0) {
            // The avatar is prepended as a type 1 background item. While userIcon is still empty a
            // marker URL is stored; the header observer later writes the real icon into item 0,
            // and setData swaps the marker when it is the last item.
            MultiMediaBean multiMediaBean = new MultiMediaBean();
            multiMediaBean.setType(1); //背景图
            if (!TextUtils.isEmpty(userIcon)) {
                multiMediaBean.setFileUrl(userIcon);
            } else {
                multiMediaBean.setFileUrl(OtherSpaceActivity.class.getSimpleName() + "userIcon");
            }
            mWonderfulData.add(0, multiMediaBean);
            // The first type 3 item is moved to the end and the loop breaks right after the
            // removal, so the for-each iterator is not advanced on the modified list. Example:
            // [avatar, image, video, image] becomes [avatar, image, image, video]. When no item
            // matches, each pass leaves hasVideo false.
            for (MultiMediaBean multiMe : mWonderfulData) {
                if (multiMe.getItemType() == 3) {
                    hasVideo = true;
                    videoFirst = true;
                    //视频移到最后
                    mWonderfulData.remove(multiMe);
                    mWonderfulData.add(mWonderfulData.size(), multiMe);
                    break;
                }
                hasVideo = false;
            }

            if (mWonderfulAdapter != null) {
                mWonderfulAdapter.notifyDataSetChanged();
            }
        } else {
            // With no show files the carousel holds only the avatar item and no video.
            hasVideo = false;
            MultiMediaBean multiMediaBean = new MultiMediaBean();
            multiMediaBean.setType(1); //背景图
            if (!TextUtils.isEmpty(userIcon)) {
                multiMediaBean.setFileUrl(userIcon);
            } else {
                multiMediaBean.setFileUrl(OtherSpaceActivity.class.getSimpleName() + "userIcon");
            }
            mWonderfulData.add(multiMediaBean);
            mWonderfulAdapter.notifyDataSetChanged();
        }

        // The indicator and counter are reset to the first page after every rebuild, for example
        // 1/3 for three items.
        mBinding.indicator.setTotal(mWonderfulData.size());
        mBinding.indicator.setPosition(0);
        mBinding.tvWonderfulIndex.setText(new SpanUtils().append("1").setFontSize(20, true)
                .append("/" + mWonderfulData.size()).create());
    }

    /**
     * 关注
     */
    private void attention() {
        // A follow request is sent only when the relationship is 0 or 3; any other value makes
        // this a no-op. The upload-avatar prompt is started right away and does not wait for the
        // follow response.
        if (mySpaceHeaderResponse == null) {
            return;
        }
        if (mySpaceHeaderResponse.getRelationship() == 0
                || mySpaceHeaderResponse.getRelationship() == 3) {
            UmsAgentApiManager.trackXqClickFollow("3", userid + "");
            followedModel.follow(userid + "", 1)
                    .observe(this, new Observer<BaseResponse>() {
                        @Override
                        public void onChanged(@Nullable BaseResponse response) {
                            // A successful follow is broadcast so other screens can refresh the
                            // relationship, and a preference flag records that the user acted on
                            // this space.
                            EventBus.getDefault().post(new RefreshRelationshipEvent(userid, 1));
                            ShareUtil.putBoolean("SPACE_HAS_CLICKCLOSE_OR_ATTENTION", true);
                        }
                    });
            //关注了才会弹出上传头像引导
            interceptUpload();
        }
    }

    /**
     * 检查私密空间权限
     */
    private void checkPrivacyAuth(int source) {
        // Non-VIP users get a dialog whose confirm opens the VIP page with the given source. VIP
        // users trigger a diamond balance query, and the unlock dialog appears only when the
        // balance is strictly greater than the price: with 100 diamonds and a price of 100, the
        // recharge page opens instead.
        if (!UserUtil.isVip()) {//非VIP展示
            VipInterceptPrivacySpaceDialog vipInterceptPrivacySpaceDialog = new VipInterceptPrivacySpaceDialog();
            vipInterceptPrivacySpaceDialog.setListener(new CommonDialogListener() {
                @Override
                public void onConfirm(DialogFragment dialogFragment) {
                    PayInterceptH5Activity.openVIP(getActivity(), source, String.valueOf(userid));
                }

                @Override
                public void onCancel(DialogFragment dialogFragment) {

                }
            });
            vipInterceptPrivacySpaceDialog.show(getChildFragmentManager(), "vipInterceptPrivacyDialog");
        } else {
            HttpApiManger.getInstance().request("/privacy/diamondNum", null, new GeneralRequestCallBack<DiamondNumResponse>() {
                @Override
                public void onSuccess(DiamondNumResponse response) {
                    if (response.getDiamondNum() > mySpaceHeaderResponse.getPrivacyDiamond())
                        showUnlockPrivacyDialog();
                    else {
                        PayInterceptH5Activity.openDiamond(getActivity(), source);
                    }
                }
            });
        }
    }

    /**
     * 记录进入过的空间，并累计查看次数
     */
    private void countSeeSpace() {
        // Visited ids are kept as one comma-joined preference string. A first visit appends
        // ",<id>", marks isFirstEnter and stores the incremented view count; repeat visits change
        // nothing.
        String spaceIds = ShareUtil.getString("IS_ENTER_HER_SPACE", "");
        if (!spaceIds.contains(userid + "")) {
            ShareUtil.putString("IS_ENTER_HER_SPACE", spaceIds + "," + userid);
            isFirstEnter = true;
            ShareUtil.putInt("SEE_GIRL_SPACE_COUNT", ++seeSpaceCount);
        }
    }

    private void dissmissNextLoadProgress() {
        // The pre-increment is compared with == so the dialog is closed only when the third
        // counted response arrives. The button, show-time and report observers call this, and the
        // counter is reset when the next user's header arrives.
        if (++requestSuccCount == MAX_REQUEST_COUNT) {
            if (null != disposable && !disposable.isDisposed()) {
                disposable.dispose();
            }
            LoadingDialogUitl.closeProgressFragment();
            // A second close is posted 15 ms later so that a progress dialog still being attached
            // is also removed.
            UIUtils.postDelayed(new Runnable() {
                @Override
                public void run() {
                    LoadingDialogUitl.closeProgressFragment();
                }
            }, 15);
        }
    }

    /**
     * 前往举报页面
     */
    private void goReport() {
        // The menu is synced first so it shows the same state this method acts on. Any status
        // other than 0, 1 or 2 does nothing.
        mPopupMenu.setReportStatus(mReportStatus);
        switch (mReportStatus) {
            case 1:
                FragmentActivity activity = getActivity();
                if (activity != null) {
                    ReportActivity.openActivity(activity, String.valueOf(userid), ReportActivity.SOURCE_SPACE);
                }
                break;
            case 0:
                // The server's report message is shown when a status response has been received;
                // otherwise a fixed fallback text is used.
                ToolsUtil.showToast(reportBean != null ? reportBean.getReportMsg() : "举报已提交");
                break;
            case 2:
                ToolsUtil.showToast(reportBean != null ? reportBean.getReportMsg() : "已达今日举报次数上限");
                break;
        }
    }

    private void gotoChat() {
        FragmentActivity activity = getActivity();
        // Chat needs the header's nickname and avatar, so nothing happens before the first header
        // arrives.
        if (null != mySpaceHeaderResponse && activity != null) {
            ChatActivity.openActivity(activity, 0, userid + "", mySpaceHeaderResponse.getNickname(), mySpaceHeaderResponse.getUserIconUrl());
            UmsAgentApiManager.trackXqClickFilrt("2");
        }
    }

    /**
     * 返回顶部
     */
    private void gotoTop() {
        // The app bar is always expanded. The list is scrolled to the top only when page 0 is a
        // SpaceDynamicListFragment, not in the gift-wall case.
        mBinding.appBar.setExpanded(true);
        SpaceDynamicListFragment spaceDynamicListFragment = getDynamicFragment();
        if (spaceDynamicListFragment != null) {
            spaceDynamicListFragment.scrollToTop();
        }
    }

    private void handleIntent() {
        // Expects the arguments that newInstance sets; a missing key falls back to 0.
        userid = getArguments().getLong("userid", 0);
        mSource = getArguments().getInt("source", 0);
    }

    private void handleSayHello() {
        // When say-hello does not apply, an existing row is cleared with null data instead of
        // being removed.
        if (!UserUtil.isMan() || TextUtils.isEmpty(Constant.sayHelloText)) {
            if (null != spaceSayHelloHolder) {
                spaceSayHelloHolder.setData(null);
            }
            return;
        }
        // Responses are cached per user in SystemUserLocProvider, so revisiting a space reuses the
        // stored data instead of sending otherZoneHello again; a fresh response is written to that
        // cache.
        if (SystemUserLocProvider.getInstance().getUserSayHelloData(userid) != null) {
            SpaceSayHelloBeanResponse spaceSayHelloResponse = SystemUserLocProvider.getInstance().getUserSayHelloData(userid);
            if (null != spaceSayHelloHolder) {
                spaceSayHelloHolder.setData(spaceSayHelloResponse);
            }
        } else {
            otherSpaceModel.otherZoneHello(userid, seeSpaceCount, Constant.sayHelloText).observe(this, new Observer<SpaceSayHelloBeanResponse>() {
                @Override
                public void onChanged(@Nullable SpaceSayHelloBeanResponse response) {
                    if (spaceSayHelloHolder != null) {
                        spaceSayHelloHolder.setData(response);
                    }
                    SystemUserLocProvider.getInstance().setUserSayHelloData(response, userid);
                }
            });
        }
    }

    /**
     * 初始化弹幕
     */
    private void initBarrage() {
        // Rows are built by BarrageSpaceUserHolder with the current userSex. The adapter starts
        // with a null list, and giftBeans is appended once the adapter is installed.
        BarrageView.Options options = new BarrageView.Options()
                .setGravity(7)
                .setInterval(100)
                .setSpeed(400, 29)
                .setModel(1)
                .setRepeat(1)
                .setClick(false);
        mBinding.barrageView.setOptions(options);
        mBinding.barrageView.setAdapter(barragesAdapter = new BarrageAdapter<GiftBean>(null, getActivity()) {
            @Override
            public BarrageAdapter.BarrageViewHolder<GiftBean> onCreateViewHolder(View view, int viewType) {
                return new BarrageSpaceUserHolder(view, getActivity(), userSex);
            }

            @Override
            public int getItemLayout(GiftBean data) {
                return R.layout.item_barrage_space;
            }
        });

        barragesAdapter.addList(giftBeans);
    }

    //本地记录过举报该用户时，标记为已举报
    private void initCacheReportStatus() {
        // The cached ids are one string checked with contains. A match only ever lowers the status
        // to 0, and nothing here raises it back to 1.
        String reportUserIds = ShareUtil.getString("REPORT_USER_ID_INFO", "");
        if (reportUserIds.contains(String.valueOf(userid))) {
            mReportStatus = 0;
        }
    }

    /**
     * 用户上传头像
     */
    private void interceptUpload() {
        // Applies only to men. A locally unknown status (0) asks the server first, and the prompt
        // shows only for icon status -1 or -2; a local -1 or -2 shows it immediately.
        if (!UserUtil.isMan()) {
            return;
        }
        if (UserUtil.getUserHeadIconStatus() == 0) {
            favorGradeModel.getUserIconState().observe(this, new Observer<UserInfoBean>() {
                @Override
                public void onChanged(@Nullable UserInfoBean userInfoBean) {
                    if (userInfoBean.getIconStatus() == -1 || userInfoBean.getIconStatus() == -2) {
                        showInterceptUploadDialog();
                    }
                }
            });
        } else if (UserUtil.getUserHeadIconStatus() == -1 || UserUtil.getUserHeadIconStatus() == -2) {
            showInterceptUploadDialog();
        }
    }

    /**
     * 展示关注引导
     */
    private boolean judgeShowAttentionDialog() {
        // All of these must hold: a male viewer, a user not yet followed, a non-zero
        // mAttentionTime, and more time spent on screen than mAttentionTime. Example:
        // mAttentionTime 30000 ms and 45 s on screen shows the prompt, while 20 s does not.
        // Returning true makes canBackPressed consume the back press.
        if (null != otherSpaceModel && UserUtil.isMan() && otherSpaceModel.isUnFollowed() && 0 != mAttentionTime && (System.currentTimeMillis() - mEnterTime) > mAttentionTime) {
            String title = "提示";
            String content = UserUtil.isMan() ? "关注他会提升好感，主动开启\n你们的故事吧！" : "关注她会提升好感，主动开启\n你们的故事吧！";
            String leftBtnTitle = "不感兴趣";
            String rightBtnTitle = "关注";
            final ContentDialog contentDialog = ContentDialog.newInstance(ContentDialog.createBundle(title, 0, content, leftBtnTitle, rightBtnTitle));
            if (contentDialog != null) {
                contentDialog.setDialogModelTwoClickListener(new DialogModelTwoClickListener() {
                    @Override
                    public void leftButtonClick() {
                        // "Not interested" stops the float video, finishes the host activity and
                        // reports leaving the zone, which completes the exit this prompt
                        // interrupted.
                        mBinding.videoView.stop();
                        Activity activity = getActivity();
                        if (activity != null) {
                            activity.finish();
                        }
                        contentDialog.dismiss();
                        if (UserUtil.isMan()) {
                            otherSpaceModel.leaveZone(userid);
                        }
                    }

                    @Override
                    public void rightButtonClick() {
                        // "Follow" runs the normal follow path and keeps the user on the page.
                        UmsAgentApiManager.trackXqClickFollowPopup();
                        attention();
                        contentDialog.dismiss();
                    }
                });
                contentDialog.show(getParentFragmentManager());
                UmsAgentApiManager.trackXqFollowPopup();
            }
            return true;
        }
        return false;
    }

    private void likeYou() {
        // Nothing happens before the header loads. A windowType of 0 means the user is already
        // liked, and only a toast is shown.
        if (null == mySpaceHeaderResponse) {
            return;
        }
        if (mySpaceHeaderResponse.getWindowType() == 0) {
            ToolsUtil.showToast(getString(R.string.alreay_like_toast));
            return;
        }

        // The explanatory favorite dialog is shown once per install, tracked by a preference flag.
        if (!ShareUtil.getBoolean("favorite_dialog", false)) {
            FavoriteDialogManager.getInstance().showDialog();
            ShareUtil.putBoolean("favorite_dialog", true);
        }

        otherSpaceModel.setFavorChoose(userid).observe(this, new Observer<FavorGradeSetScoreResponse>() {
            @Override
            public void onChanged(@Nullable FavorGradeSetScoreResponse setScoreResponse) {
                // On success the returned chat list is merged into chats and windowType is set to
                // 0 locally. A bingo request is then chained, and its response can open the
                // one-to-one dialog. Finally setLikeStatus(false) switches the button to its liked
                // style.
                if (null != setScoreResponse) {
                    MessageChatHandler.handleChatList(setScoreResponse.getChatList());
                    mySpaceHeaderResponse.setWindowType(0);
                    if (!UserUtil.isMan()) {
                        EventBus.getDefault().post(new GirlClickLikeEvent());
                    }
                    otherSpaceModel.bingo(userid + "").observe(OtherSpaceFragment.this, new Observer<BingoResponse>() {
                        @Override
                        public void onChanged(@Nullable BingoResponse bingoResponse) {
                            show1v1Dialog(bingoResponse);
                        }
                    });
                    EventBus.getDefault().post(new LikeYouEvent(userid + "", 2));
                    setLikeStatus(mySpaceHeaderResponse.getWindowType() > 0);
                }
            }
        });
    }

    /**
     * 初始化fragment
     *
     * @param source
     * @param userid
     * @return
     */
    public static OtherSpaceFragment newInstance(int source, Long userid) {
        // The Long userid is unboxed by putLong, so passing null throws a NullPointerException.
        OtherSpaceFragment fragment = new OtherSpaceFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("source", source);
        bundle.putLong("userid", userid);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 一键搭讪
     */
    private void noVipTalk() {
        // The progress dialog is closed at the end of the observer on every branch, success or
        // failure.
        LoadingDialogUitl.showProgressFragment(null, getChildFragmentManager(), true);
        UmsAgentApiManager.trackXqNoVipTalkClick(String.valueOf(userid));
        otherSpaceModel.noVipTalk(String.valueOf(userid), 2).observe(this, new Observer<NoVipTalkResponse>() {
            @Override
            public void onChanged(NoVipTalkResponse bean) {
                if (bean != null) {
                    // On status 0 the bottom bar is updated locally (no-VIP button off, chat
                    // status 2) so the change shows immediately, and then the real button state is
                    // requested again. The gift animation plays only when the response carries a
                    // gift URL.
                    if (bean.getStatus() == 0) {
                        ToolsUtil.showToast("搭讪成功");
                        bottomResponse.setNoVipBtn(0);
                        bottomResponse.setChatBtnStatus(2);
                        mBottomHolder.setData(bottomResponse);
                        otherSpaceModel.othersZoneBtnStatusResponse(userid);
                        if (!TextUtils.isEmpty(bean.getGiftUrl())) {
                            Gift gift = new Gift();
                            gift.setGiftImgBig(bean.getGiftUrl());
                            addGiftComboAnimHolder(gift);
                        }
                    } else if (bean.getStatus() == SystemStatus.CHAT_FREE_DIAMOND_NOT_ENOUGH.getCode()) {
                        PayInterceptH5Activity.openDiamond(mActivity, 59);
                    } else if (bean.getStatus() == SystemStatus.CHAT_UP_REAL_PERSON_INTERCEPT.getCode()) {
                        RealityInterceptDialog.newInstance(bean.getNum()).show(mActivity.getSupportFragmentManager());
                    } else {
                        ToolsUtil.showToast(bean.getToastMsg());
                    }
                } else {
                    ToolsUtil.showToast("搭讪失败");
                }
                LoadingDialogUitl.closeProgressFragment();
            }
        });
    }

    private void openVip() {
        ToolsUtil.showToast("开通会员，无限畅玩");
        FragmentActivity activity = getActivity();
        if (activity != null) {
            PayInterceptH5Activity.openVIP(activity, 10);
        }
    }

    /**
     * 暂停精彩时刻视频
     */
    private void pauseWonderfulVideo() {
        // Payload 2 tells the carousel adapter to pause the item at the last index, where
        // addWonderfulHolder put the video; start uses payload 1 and onDestroy uses 3.
        if (hasVideo && null != mWonderfulAdapter) {
            mWonderfulAdapter.notifyItemChanged(mWonderfulData.size() - 1, 2);
        }
    }

    private void playVoiceSignatures(GetVoiceSignatureResponse response) {
        // The duration label is set even when the player has been released. The player is stopped
        // before the new URL starts, so two voice clips never overlap.
        mBinding.tvVoiceTime.setText(response.getUgcView().getTime() + "″");
        if (mAudioPlayer == null) {
            return;
        }
        mAudioPlayer.stop();
        mAudioPlayer.start(response.getUgcView().getFileUrl());
        // The listener only toggles the playing animation: visible while playing, hidden on stop,
        // pause or error.
        mAudioPlayer.setAudioPlayStatusListener(new AudioPlayStatusListener() {
            @Override
            public void audioPlayStatus(AudioPlayStatus state, String s) {
                switch (state) {
                    case PLAYING:
                        mBinding.voicePlayingAnim.setVisibility(View.VISIBLE);
                        break;
                    case STOPED:
                    case PAUSE:
                        mBinding.voicePlayingAnim.setVisibility(View.GONE);
                        break;
                }
            }

            @Override
            public void onError(AudioPlayError state, String s) {
                mBinding.voicePlayingAnim.setVisibility(View.GONE);
            }
        });
    }

    private MySpaceHeaderResponse mySpaceHeaderResponse;//当前空间信息

    private void setData(MySpaceHeaderResponse response) {
        // A null response, or one whose status is not success, leaves all cached state and views
        // unchanged; the failure only shows the response toast.
        if (response == null) {
            return;
        }
        if (response.getStatus() != SystemStatus.SUCCESS.getCode()) {
            ToolsUtil.showToast(response.getToastMsg());
            return;
        }
        // The response, name, icon, attention time and sex are cached before any holder is filled,
        // because the holders and later click handlers read these fields.
        mySpaceHeaderResponse = response;
        if (UserUtil.isMan() && response.getSex() != UserUtil.getUserSex()) {
            ShareUtil.putBoolean("has_enter_other_space", true);
        }
        userName = response.getNickname();
        userIcon = response.getUserIconUrl();
        mAttentionTime = response.getAttentionTime();
        userSex = response.getSex();
        setHeadData(response);
        addUserinfoHolder(response);
        if (mSpaceContactInformationHolder != null) {
            mSpaceContactInformationHolder.setData(mySpaceHeaderResponse);
        }
        if (mBaseInfoHolder != null) {
            mBaseInfoHolder.setData(response);
        }
        // The signature row is removed from the column when the response has no user tags;
        // otherwise it is filled.
        if (mSpaceSignatureHolder != null) {
            if (EmptyUtils.isEmpty(response.getUserTags())) {
                mBinding.layoutHolders.removeView(mSpaceSignatureHolder.getRootView());
            } else {
                mSpaceSignatureHolder.setData(mySpaceHeaderResponse);
            }
        }
        if (spaceLabelHolder != null) {
            spaceLabelHolder.setData(response);
        }
        if (spaceDynamicTitleHolder != null) {
            spaceDynamicTitleHolder.setData(response);
        }
        setDynamicDataChange(response);
        // When the carousel's last item still holds the marker URL, as in the single avatar item
        // case, it is given the real icon and only that item is redrawn.
        if (!CollectionUtils.isEmpty(mWonderfulData)) {
            MultiMediaBean multiMediaBean = mWonderfulData.get(mWonderfulData.size() - 1);
            if ((OtherSpaceActivity.class.getSimpleName() + "userIcon").equals(multiMediaBean.getFileUrl())) {
                multiMediaBean.setFileUrl(userIcon);
                mWonderfulAdapter.notifyItemChanged(mWonderfulData.size() - 1);
            }
        }
        // Header and button responses can arrive in either order. If the buttons came first, their
        // data is completed here with sex, follow state and user id; otherwise the button observer
        // merges these values itself.
        if (bottomResponse != null && mBottomHolder != null) {
            bottomResponse.setSex(response.getSex());
            bottomResponse.setFollowed(!otherSpaceModel.isUnFollowed());
            bottomResponse.setUserId(mySpaceHeaderResponse.getUserId());
            mBottomHolder.setData(bottomResponse);
        }
        setLikeStatus(mySpaceHeaderResponse.getWindowType() > 0);
        // The live float view is shown here only for a male viewer of the opposite sex once live
        // data with a guest video has arrived.
        if (UserUtil.isMan() && response.getSex() != UserUtil.getUserSex() && mLiveResponse != null) {
            mBinding.liveFloatView.setVisibility(View.VISIBLE);
        }
        MySpaceHeaderResponse.CarInfoView carInfoView = response.getCarInfoView();
        // The car section is hidden when there is no car info. The sender line stays INVISIBLE,
        // keeping its space, when no sender name is given; otherwise it reads the prefix, the
        // sender name in yellow, then the suffix.
        if (null == carInfoView) {
            mBinding.layoutCar.setVisibility(View.GONE);
        } else {
            mBinding.layoutCar.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().loadWrapSize(getActivity(), carInfoView.getCarPic(), mBinding.ivCar, true);
            String carSender = carInfoView.getCarSender();
            if (TextUtils.isEmpty(carSender)) {
                mBinding.tvCarSender.setVisibility(View.INVISIBLE);
            } else {
                mBinding.tvCarSender.setVisibility(View.VISIBLE);
                mBinding.tvCarSender.setText(new SpanUtils().
                        append("由").
                        append(carSender).setForegroundColor(Color.parseColor("#FFD800")).
                        append("赠送").create());
            }
        }
    }

    private void setDynamicDataChange(MySpaceHeaderResponse response) {
        // A new scroll listener is installed on each header. When scrolling goes idle it tracks
        // the last direction; dy <= 0 counts as scrolling down.
        SpaceDynamicListFragment spaceDynamicListFragment = getDynamicFragment();
        if (spaceDynamicListFragment != null) {
            spaceDynamicListFragment.setOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        if (mDownScroll) {
                            UmsAgentApiManager.trackXqSpaceMoveDown(2);
                        } else {
                            UmsAgentApiManager.trackXqSpaceMoveUp(2);
                        }
                    }
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    mDownScroll = dy <= 0;
                }
            });
        }
    }

    private void setHeadData(MySpaceHeaderResponse response) {
        // The avatar placeholder and error images are chosen by the viewer's own sex, not the
        // space owner's.
        mBinding.tvNickname.setText(response.getNickname());
        ImageLoader.getInstance().loadPlaceholder(getContext(), response.getUserIconUrl(), mBinding.ivAvatar, UserUtil.isMan() ? R.mipmap.icon_man_default : R.mipmap.icon_woman_default, UserUtil.isMan() ? R.mipmap.icon_man_default : R.mipmap.icon_woman_default);

        // 需要考虑到非会员不能显示在这里
        if (response.getIsCLUser() == 1 && (!UserUtil.isMan() || UserUtil.isVip())) {
            // 0:开
            if (response.getGuardSwitch() == 0) {
                // Guardian views appear only for a CL user (isCLUser 1) viewed by a woman or a VIP
                // man, and only with guardSwitch 0. A set guardian id shows the guardian's icon
                // and a level text, for example level 3 gives "LV.3 " followed by the fixed
                // suffix; without a guardian a default icon and the empty-guardian text are shown.
                if (response.getGuardUserId() != 0) { // 已经有守护
                    mBinding.ivProtect.setVisibility(View.VISIBLE);// 头像
                    mBinding.tvGuardLevel.setVisibility(View.VISIBLE);// lv1
                    mBinding.guardBackground.setVisibility(View.VISIBLE);// 背景
                    ImageLoader.getInstance().loadPlaceholder(mActivity, response.getGuardUserIcon(), mBinding.ivProtect, 0, 0);
                    mBinding.tvGuardLevel.setText("LV." + response.getGuardLevel() + " 守护天使");
                } else { // 没有守护
                    mBinding.ivProtect.setVisibility(View.VISIBLE);// 头像
                    mBinding.tvGuardLevel.setVisibility(View.VISIBLE);// lv1
                    mBinding.guardBackground.setVisibility(View.VISIBLE);// 背景
                    mBinding.ivProtect.setImageResource(R.mipmap.icon_differ_guard_score_default);
                    mBinding.tvGuardLevel.setText("暂无守护");
                }
            } else { // 不能显示
                mBinding.ivProtect.setVisibility(View.GONE);
                mBinding.tvGuardLevel.setVisibility(View.GONE);
                mBinding.guardBackground.setVisibility(View.GONE);
            }
            // The family row is added only inside this branch, so spaces that fail the CL and VIP
            // check never get one.
            addFamilyHolder(response);

        }
    }

    /**
     * The button is hidden when no header has loaded, when windowType is -1, when
     * UserUtil.containsUserId matches this user, or when both users have the same sex.
     */
    private void setLikeStatus(boolean isNeedLike) {
        if (null == mySpaceHeaderResponse) {
            mBinding.layoutFavorite.setVisibility(View.GONE);
            return;
        }
        // 不弹出、特殊关系或同性时不显示喜欢按钮
        if ((null != mySpaceHeaderResponse && mySpaceHeaderResponse.getWindowType() == -1)
                || UserUtil.containsUserId(userid)
                || UserUtil.getUserSex() == mySpaceHeaderResponse.getSex()) {
            mBinding.layoutFavorite.setVisibility(View.GONE);
            return;
        }

        // isNeedLike (windowType > 0) selects the pink "like" style with its icon and 1 dp
        // padding; false selects the grey "liked" style without an icon.
        mBinding.layoutFavorite.setVisibility(View.VISIBLE);
        mBinding.tvFavorite.setText(isNeedLike ? R.string.space_tv_favorite : R.string.space_tv_favorited);
        mBinding.tvFavorite.setTextColor(isNeedLike ? 0xFFFE687C : 0xFF717C9A);
        mBinding.tvFavorite.setBackgroundResource(isNeedLike ? R.drawable.shape_bg_space_favorite_default : R.drawable.shape_bg_space_favorited);
        mBinding.tvFavorite.setCompoundDrawablePadding(isNeedLike ? UIUtils.dp2px(1) : 0);
        mBinding.tvFavorite.setCompoundDrawablesWithIntrinsicBounds(isNeedLike ? R.drawable.icon_space_favorite : 0, 0, 0, 0);
    }

    private void show1v1Dialog(BingoResponse bingoResponse) {
        // The dialog is built only when the bingo response carries target user info, and
        // windowType is always set to 2.
        if (null != bingoResponse && null != bingoResponse.getToUserInfo()) {
            FavorCardLikeBean favorCardLikeBean = new FavorCardLikeBean();
            favorCardLikeBean.setPopWindowNoButton(bingoResponse.getPopWindowNoButton());
            favorCardLikeBean.setPopWindowYesButton(bingoResponse.getPopWindowYesButton());
            favorCardLikeBean.setWindowTitle(bingoResponse.getWindowTitle());
            favorCardLikeBean.setWindowDescribe(bingoResponse.getWindowDescribe());
            favorCardLikeBean.setNickName(bingoResponse.getToUserInfo().getNickName());
            favorCardLikeBean.setUserIcon(bingoResponse.getToUserInfo().getUserIcon());
            favorCardLikeBean.setUserId(bingoResponse.getToUserInfo().getUserId());
            favorCardLikeBean.setAge(bingoResponse.getToUserInfo().getAge());
            favorCardLikeBean.setWindowType(2);
            favorCardLikeBean.setTemptationOfMindImg(bingoResponse.getTemptationOfMindImg());
            LikeOneVSOneGuideDialog dialog = LikeOneVSOneGuideDialog.newInstance(favorCardLikeBean);
            dialog.show(getParentFragmentManager());
        }
    }

    private void showFloatLiveView() {
        // Does nothing once the activity is finishing. The swap from cover image to video view is
        // posted to the UI thread, so it is safe to call from any thread.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        UmsAgentApiManager.trackXqInstantPopup();
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mBinding.ivLiveCover.setVisibility(View.GONE);
                mBinding.videoView.setVisibility(View.VISIBLE);
            }
        });
    }

    private void showGiftDialog() {
        // Each call builds a new panel and overwrites mGiftPanelBoard; clickEmpty removes the
        // panel and hides the container again.
        mGiftPanelBoard = GiftPanelBoardFragment.newInstance(1);
        mGiftPanelBoard.setActionListener(new GiftPanelBoardFragment.GiftActionListener() {
            @Override
            public void clickEmpty() {
                if (mGiftPanelBoard != null) {
                    mGiftPanelBoard.remove(getChildFragmentManager());
                }
                mGiftPanelBoard = null;
                mBinding.giftContainer.setVisibility(View.GONE);
            }

            @Override
            public void toGiveCar() {

            }

            @Override
            public void onSelectGift(long id, int num) {

            }

            @Override
            public void onSendGiftSuccess(Chat chat, Gift gift) {
                // After a gift is sent, chat status 2 and audio-line status 1 are applied locally
                // before the server's button state is requested again.
                bottomResponse.setChatBtnStatus(2);
                bottomResponse.setAudioLineStatus(1);
                if (mBottomHolder != null) {
                    mBottomHolder.setData(bottomResponse);
                }
                if (otherSpaceModel != null) {
                    otherSpaceModel.othersZoneBtnStatusResponse(userid);
                }
                // The confirmation dialog is skipped after onStop, because showing a
                // DialogFragment once state is saved throws IllegalStateException.
                if (!hasRunOnStop) {
                    BaseDialog dialog = GiftSendedDialog.newInstance(gift.getGiftImgBig());
                    dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            ToolsUtil.showToast("礼物已送达，等等她的回复吧～");
                        }
                    });
                    dialog.show(getParentFragmentManager());
                }
            }

            @Override
            public void toPay() {
                // VIP users are sent to the diamond recharge page and others to the VIP page, both
                // with source 52.
                if (UserUtil.isVip()) {
                    PayInterceptH5Activity.openDiamond(mActivity, 52);
                    return;
                }
                PayInterceptH5Activity.openVIP(mActivity, 52);
            }
        });

        mBinding.giftContainer.setVisibility(View.VISIBLE);
        mGiftPanelBoard.setReceiverId(userid);
        mGiftPanelBoard.show(R.id.gift_container, getChildFragmentManager());
    }

    /**
     * 关注成功后上传头像引导
     */
    private void showInterceptUploadDialog() {
        // Back is blocked on this dialog and the cancel button is visible. Confirm opens the
        // avatar upload screen in FOCUS mode, and both buttons dismiss the dialog.
        ContentOneButtonDialog dialog = ContentOneButtonDialog.newInstance(ContentOneButtonDialog.createBundle("关注成功", "立即上传", ""));
        dialog.setSpannableText(new SpanUtils()
                .append("有头像的小哥哥\n更容易").append("引起对方的注意")
                .setForegroundColor(Color.parseColor("#E3618A"))
                .append("哟~")
                .create());
        dialog.setShieldingBack(true);
        dialog.setListener(new CommonDialogListener() {
            @Override
            public void onCancel(DialogFragment dialogFragment) {
                dialogFragment.dismiss();
            }

            @Override
            public void onConfirm(DialogFragment dialogFragment) {
                FragmentActivity activity = getActivity();
                if (activity != null) {
                    SettingUploadHeadActivity.openActivity(activity, SettingUploadHeadActivity.FOCUS);
                }
                UmsAgentApiManager.trackXqClickUploadAvatarsGuide(4);
                dialogFragment.dismiss();
            }
        });
        dialog.setContentGravity(Gravity.CENTER);
        dialog.setCancelBtnVisible(true);
        dialog.show(getParentFragmentManager());
        UmsAgentApiManager.trackXqShowUploadAvatarsGuide(4);
    }

    /**
     * 显示更多菜单
     */
    private void showMenu() {
        FragmentActivity activity = getActivity();
        // The popup and its report handler are created once; every call after that only updates
        // the report status and shows the popup at the menu icon.
        if (mPopupMenu == null && activity != null) {
            mPopupMenu = new PopupMenuSpace(activity);
            mPopupMenu.setOnItemClickListener(new PopupMenuSpace.OnItemClickListener() {
                @Override
                public void onClickReport() {
                    // REPORT_COUNT_LIMIT holds the short-format date on which the daily limit was
                    // hit. A match with today forces status 2; a leftover 2 from another day falls
                    // back to 1.
                    String userIdCache = ShareUtil.getString("REPORT_COUNT_LIMIT", "");
                    if (!TextUtils.isEmpty(userIdCache) && userIdCache.equals(DateTimeUtils.format(System.currentTimeMillis(), DateTimeUtils.FORMAT_SHORT))) {
                        mReportStatus = 2;
                    } else if (mReportStatus == 2) {
                        //否则就该是未举报状态
                        mReportStatus = 1;
                    }
                    // Status 1 first asks the server; the report-status observer then sets
                    // mReportStatus and calls goReport. Other statuses go straight to goReport.
                    if (mReportStatus == 1) {
                        mReportModel.getReportStatus(String.valueOf(userid));
                    } else {
                        goReport();
                    }
                }
            });
        }
        if (mPopupMenu != null) {
            mPopupMenu.setReportStatus(mReportStatus);
            mPopupMenu.showLocation(mBinding.ivMenu);
        }
    }

    private void showProtectDialog() {
        // Requires the header to be loaded. The tracked value is 0 without a guardian and 1 with
        // one.
        UmsAgentApiManager.trackXqGuardBtnClick(mySpaceHeaderResponse.getGuardUserId() == 0 ? 0 : 1, String.valueOf(userid));
        otherSpaceModel.differGuardScore(userid).observe(this, new Observer<DifferGuardScoreResponse>() {
            @Override
            public void onChanged(DifferGuardScoreResponse response) {
                // The dialog is shown only on status 0, after the header's guardian and owner
                // fields have been copied into the response.
                if (response != null && response.getStatus() == 0) {
                    response.setGuardLevel(mySpaceHeaderResponse.getGuardLevel());
                    response.setGuardUserIcon(mySpaceHeaderResponse.getGuardUserIcon());
                    response.setGuardUserId(mySpaceHeaderResponse.getGuardUserId());
                    response.setIcon(mySpaceHeaderResponse.getUserIconUrl());
                    response.setGuardUserNickName(mySpaceHeaderResponse.getGuardUserNickName());
                    response.setName(mySpaceHeaderResponse.getNickname());
                    DifferGuardScoreDialog.newInstance(response).show(getChildFragmentManager());
                }
            }
        });
    }

    //隐私空间弹框
    private void showUnlockPrivacyDialog() {
        // The message uses inline HTML so the user name shows in color. Confirm sends the
        // deduction request; its result is not observed here.
        UnLockPrivacySpaceDialog unLockPrivacySpaceDialog = UnLockPrivacySpaceDialog.newInstance(UnLockPrivacySpaceDialog.createBundle("是否使用"
                + mySpaceHeaderResponse.getPrivacyDiamond()
                + "宝石<br>永久解锁<font color='#F56091'>"
                + userName + "</font>的私密空间?"));
        unLockPrivacySpaceDialog.setListener(new CommonDialogListener() {
            @Override
            public void onConfirm(DialogFragment dialogFragment) {
                otherSpaceModel.deductDiamond(userid, mySpaceHeaderResponse.getPrivacyDiamond());
            }

            @Override
            public void onCancel(DialogFragment dialogFragment) {

            }
        });
        unLockPrivacySpaceDialog.show(getChildFragmentManager(), "privacyDialog");
    }

    /**
     * 上传头像
     */
    private void showUploadHeadDialog() {
        // Applies only to men with the guide turned on, and only when the visit counter equals the
        // configured count exactly, so it fires on that single visit and not on every later one.
        if (UserUtil.isMan() && Constant.uploadHeadGuideOpen && Constant.spaceVisitCount == Constant.uploadHeadGuideCount) {
            favorGradeModel.getUserIconState().observe(this, new Observer<UserInfoBean>() {
                @Override
                public void onChanged(@Nullable UserInfoBean userInfoBean) {
                    if (userInfoBean.getIconStatus() == -1 || userInfoBean.getIconStatus() == -2) {
                        new UploadHeadDialog().show(getParentFragmentManager());
                        UmsAgentApiManager.trackXqShowUploadAvatarsGuide(2);
                    }
                }
            });
        }
    }

    /**
     * 播放精彩瞬间视频
     */
    private void startWonderfulVideo() {
        // Payload 1 asks the adapter to play the last item, which holds the video whenever
        // hasVideo is true.
        if (hasVideo && null != mWonderfulAdapter) {
            mWonderfulAdapter.notifyItemChanged(mWonderfulData.size() - 1, 1);
        }
    }

    private void toAudioLineActivity() {
        AudioLineUserInfo audioLineUserInfo = new AudioLineUserInfo();
        audioLineUserInfo.setFromNick(userName);
        audioLineUserInfo.setFromIcon(userIcon);
        audioLineUserInfo.setUserId(userid + "");
        // A male viewer's own level decides the status: 2 for VIP, 1 for a small VIP level above
        // 0, otherwise 0. A female viewer uses the other user's levels, for example vipLevel 0
        // with newVipLevel 3 gives 1; without a header the status is 0.
        int vipStatus;
        if (UserUtil.isMan()) {
            if (UserUtil.isVip()) {
                vipStatus = 2;
            } else {
                vipStatus = UserUtil.getUserSmallVipLevel() > 0 ? 1 : 0;
            }
        } else {
            if (mySpaceHeaderResponse == null) {
                vipStatus = 0;
            } else {
                if (mySpaceHeaderResponse.getVipLevel() > 0) {
                    vipStatus = 2;
                } else {
                    vipStatus = mySpaceHeaderResponse.getNewVipLevel() > 0 ? 1 : 0;
                }
            }
        }
        audioLineUserInfo.setVipStatus(vipStatus);

        UmsAgentApiManager.trackXqVoiceMatchid(0, 2, String.valueOf(userid), vipStatus);
        AudioUniqueIdLog audioUniqueIdLog = AudioUniqueIdLog.CLICK_DIRECT_CALL;
        UmsAgentApiManager.postAudioUniqueIdLog(audioUniqueIdLog.getCode(), audioUniqueIdLog.getMsg(), userid, "", 2, UserUtil.getUserSex(), "");
        AudioWaitActivity.openActivity(mActivity, AudioLineActivity.SOURCE_SPACE, audioLineUserInfo);
    }

    private void toBigImage() {
        // The viewer opens a one-item list holding only the avatar, starting at index 0.
        ArrayList<String> list = new ArrayList<>();
        list.add(userIcon);
        FragmentActivity activity = getActivity();
        if (activity != null) {
            BigPhotoShowActivity.openActivity(activity, list, 0, String.valueOf(userid));
        }
        UmsAgentApiManager.onEvent("xqClickViewHeadPortrait");
    }

    /**
     * 统计空间滑动方向
     */
    private void umsScrollEvent() {
        // AppBar offsets are 0 when fully expanded and grow more negative as it collapses.
        // Example: down 0 and up -200 gives -200, which is tracked as moving up; equal offsets
        // track nothing.
        int umsResult = upOffset - downOffset;
        if (umsResult > 0) {
            UmsAgentApiManager.trackXqSpaceMoveDown(1);
        }
        if (umsResult < 0) {
            UmsAgentApiManager.trackXqSpaceMoveUp(1);
        }
    }

    /**
     * 停留时长ums
     */
    private void umsXqStayTime() {
        // Reports the time since mEnterTime, which onResume and user switches reset, so each
        // visible interval is counted separately.
        UmsAgentApiManager.trackXqStayTime(userid + "", System.currentTimeMillis() - mEnterTime);
    }

    /**
     * 音视频连线
     */
    @Override
    public void audioLineClick() {
        // Taps are ignored while ToolsUtil.isFastClick() is true. Any audio-line status other than
        // 2 requests the friend grade, and its observer either opens the call or shows the
        // intimacy toast. Status 2 opens the gift panel instead.
        if (ToolsUtil.isFastClick()) {
            return;
        }
        if (bottomResponse != null) {
            if (bottomResponse.getAudioLineStatus() != 2) {
                userInfoModel.getFriendGrade(String.valueOf(userid));
                UmsAgentApiManager.trackXqClickCall(String.valueOf(userid));
            } else {
                showGiftDialog();  //送礼
            }
        }
    }

    /**
     * Returning false keeps the screen open. The checks run in order: the gift panel closes first,
     * then the guide controllers block back, then an open live view is dismissed, then the
     * attention prompt may be shown. Only after all of them does a male viewer report leaving the
     * zone, and true is returned.
     */
    public boolean canBackPressed() {
        if (mGiftPanelBoard != null) {
            mGiftPanelBoard.remove(getChildFragmentManager());
            mGiftPanelBoard = null;
            mBinding.giftContainer.setVisibility(View.GONE);
            return false;
        }

        if (mController != null) {
            return false;
        }

        if (oneToOneController != null) {
            return false;
        }

        // Closing the live view stops and hides the live fragment, resumes the muted float video
        // and restores the bottom bar background to full opacity after the 0.9 dimming applied
        // when the view opened.
        if (mBinding.liveContainer.getVisibility() == View.VISIBLE) {
            transaction = getFragmentManager().beginTransaction();
            if (liveFragment != null) {
                liveFragment.stopVideo();
            }
            if (liveFragment != null) {
                transaction.hide(liveFragment);
            }
            mBinding.liveContainer.setVisibility(View.GONE);
            UmsAgentApiManager.trackXqInstantPopup();
            mBinding.videoView.setVolume(0);
            mBinding.videoView.start();
            View bg = mBottomHolder.getRootView().findViewById(R.id.bg);
            bg.setAlpha(1);
            return false;
        }
        if (judgeShowAttentionDialog()) {
            return false;
        }
        if (UserUtil.isMan()) {
            otherSpaceModel.leaveZone(userid);
        }
        return true;
    }

    /**
     * 立即沟通
     */
    @Override
    public void chatClick() {
        UmsAgentApiManager.trackXqClickSayHi("" + userid);
        if (null != bottomResponse) {
            //一键搭讪
            if (bottomResponse.getNoVipBtn() == 1) {
                noVipTalk();
            } else {
                switch (bottomResponse.getChatBtnStatus()) {
                    case 0:
                        break;
                    case 2:
                        gotoChat();// 进入聊天
                        break;
                    default:
                        showGiftDialog();
                        break;
                }
            }
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_other_person_space;
    }

    public void dispatchTouchEvent(MotionEvent ev) {
        // Offsets are cleared on ACTION_DOWN. On ACTION_UP the direction report is posted 500 ms
        // later so a fling can settle and upOffset holds the final offset.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                //用户按下的偏移量
                upOffset = 0;
                downOffset = 0;
                isOntouchDown = true;
                isOntouchUp = false;
                break;
            case MotionEvent.ACTION_UP:
                //用户抬起的偏移量
                isOntouchUp = true;
                isOntouchDown = false;
                UIUtils.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        umsScrollEvent();
                    }
                },500);//延迟统计
                break;

        }
    }

    /**
     * 关注
     */
    @Override
    public void followClick() {
        attention();
    }

    public SpaceDynamicListFragment getDynamicFragment() {
        // Returns null before initViews builds the adapter, or when page 0 is the gift wall.
        if (mAdapter == null) {
            return null;
        }
        Fragment item = mAdapter.getItem(0);
        if (item instanceof SpaceDynamicListFragment) {
            return (SpaceDynamicListFragment) item;
        }
        return null;
    }

    @Override
    public void initDataObserver() {
        userInfoModel = ViewModelFactory.get(this, SettingUserInfoModel.class);
        userInfoModel.getFriendGradeLiveData().observe(this, new Observer<FriendGradeResponese>() {

            @Override
            public void onChanged(FriendGradeResponese friendGradeResponese) {
                // Calls are allowed only when ChatUtils.isIntimacyReached accepts the friendship
                // value; otherwise a toast gives the required intimacy.
                if (ChatUtils.isIntimacyReached(friendGradeResponese.getFriendShipVal())) {
                    toAudioLineActivity();
                } else {
                    ToolsUtil.showToast("亲密度1.5℃，可解锁音视频通话");
                }
            }
        });

        privacyClickData = new MutableLiveData<>();
        dynamicDataChange = new MutableLiveData<>();
        dynamicDataChange.observe(this, new Observer<DynamicListResponse>() {
            @Override
            public void onChanged(DynamicListResponse response) {
            }
        });
        privacyRelationshipData = new MutableLiveData<>();
        privacyClickData.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Example: a click value of 4 maps to source 37 and 5 maps to 36.
                int source = integer % 2 == 0 ? 37 : 36;
                checkPrivacyAuth(source);
            }
        });

        privacyRelationshipData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
            }
        });
        showTimeModel = ViewModelFactory.get(this, ShowTimeModel.class);
        otherSpaceModel = ViewModelFactory.get(this, OtherSpaceModel.class);
        followedModel = ViewModelFactory.get(this, FollowedModel.class);
        mReportModel = ViewModelFactory.get(this, ReportModel.class);
        favorGradeModel = ViewModelFactory.get(this, FavorGradeModel.class);
        dynamicListModel = ViewModelFactory.get(this, DynamicListModel.class);
        // The progress dialog shown here is closed directly by the first header response, not by
        // the three-response counter.
        showUploadHeadDialog();
        LoadingDialogUitl.showProgressFragment(null, getParentFragmentManager(), true);
        otherSpaceModel.getHeaderResponseMutableLiveData().observe(this, new Observer<MySpaceHeaderResponse>() {
            @Override
            public void onChanged(@Nullable MySpaceHeaderResponse response) {
                LoadingDialogUitl.closeProgressFragment();
                if (response != null) {
                    setData(response);
                    // After setData, item 0 of the carousel, the avatar background, gets the
                    // now-known icon URL and is redrawn, replacing any marker URL stored before
                    // the header arrived.
                    if (!TextUtils.isEmpty(userIcon)) {
                        if (!CollectionUtils.isEmpty(mWonderfulData)) {
                            MultiMediaBean multiMediaBean = new MultiMediaBean();
                            multiMediaBean.setType(1); //背景图
                            multiMediaBean.setFileUrl(userIcon);
                            mWonderfulData.get(0).setFileUrl(userIcon);
                            mWonderfulAdapter.notifyItemChanged(0);
                        }
                    }
                }
            }
        });
        otherSpaceModel.getOthersZoneBtnStatusData().observe(this, new Observer<OthersZoneBtnStatusResponse>() {
            @Override
            public void onChanged(@Nullable OthersZoneBtnStatusResponse response) {
                // The counter advances even for a null response, so a failed request still lets
                // the progress dialog close.
                dissmissNextLoadProgress();
                if (response == null) {
                    return;
                }
                // The response is kept only when the bottom holder exists. Source and user id are
                // always set, while sex and follow state are added only if the header is already
                // known; setData covers the opposite order.
                if (mBottomHolder != null) {
                    response.setSource(mSource);
                    bottomResponse = response;
                    bottomResponse.setUserId(userid);
                    if (mySpaceHeaderResponse != null) {
                        bottomResponse.setSex(mySpaceHeaderResponse.getSex());
                        bottomResponse.setFollowed(!otherSpaceModel.isUnFollowed());
                    }
                    mBottomHolder.setData(bottomResponse);
                }
            }
        });
        otherSpaceModel.othersZoneBtnStatusResponse(userid);
        showTimeModel.getShowTimeData().observe(this, new Observer<GetShowTimeResponse>() {
            @Override
            public void onChanged(@Nullable GetShowTimeResponse response) {
                // Show-time responses count toward the progress counter and rebuild the carousel;
                // the data is requested again on every onResume and after a user switch.
                dissmissNextLoadProgress();
                addWonderfulHolder(response);
            }
        });
        mReportModel.getResponseMutableLiveData().observe(this, new Observer<ReportStatusResponse>() {
            @Override
            public void onChanged(@Nullable ReportStatusResponse response) {
                // Report-status responses also count toward the counter. The status is copied into
                // the menu and the field, and goReport then acts on it, so the report screen opens
                // only after the server confirms status 1.
                dissmissNextLoadProgress();
                if (null != mPopupMenu) {
                    mPopupMenu.setReportStatus(response.getReportStatus());
                }
                mReportStatus = response.getReportStatus();
                reportBean = response;
                goReport();
            }
        });
        initCacheReportStatus();

        otherSpaceModel.getNextHeaderResponseMutableLiveData().observe(this, new Observer<MySpaceHeaderResponse>() {
            @Override
            public void onChanged(@Nullable MySpaceHeaderResponse response) {
                // A "next" header switches users in place. The old user's stay time is reported
                // and the timer restarted, then userid changes, the bottom buttons, show time and
                // cached report state are reloaded, and the view scrolls to the top.
                requestSuccCount = 0;
                if (response == null) {
                    return;
                }
                if (response.getStatus() == SystemStatus.SUCCESS.getCode()) {
                    umsXqStayTime();
                    mEnterTime = System.currentTimeMillis();
                    userid = response.getUserId();
                    setData(response);
                    otherSpaceModel.othersZoneBtnStatusResponse(userid);
                    showTimeModel.getShowTime(userid);
                    initCacheReportStatus();
                    gotoTop();
                } else {
                    // On failure the counter is set to 2 and advanced once to reach 3, which
                    // closes the progress dialog shown for the switch.
                    ToolsUtil.showToast(response.getToastMsg());
                    requestSuccCount = 2;
                    dissmissNextLoadProgress();
                }
            }
        });

        handleSayHello();
        otherSpaceModel.getLiveData("" + userid);
        otherSpaceModel.getLiveData().observe(this, new Observer<LiveResponse>() {
            @Override
            public void onChanged(LiveResponse response) {
                // The float view is hidden when there is no guest video. Otherwise the cover and
                // muted video are prepared, and showFloatLiveView swaps the cover out for the
                // video view.
                if (response == null || response.getGuestVideo() == null) {
                    mBinding.liveFloatView.setVisibility(View.GONE);
                    return;
                }
                mLiveResponse = response;
                mBinding.liveFloatView.setVisibility(View.VISIBLE);
                LiveResponse.GuestVideoBean guestVideoBean = response.getGuestVideo();
                ImageLoader.getInstance().loadImage(getContext(), guestVideoBean.getFirstImagePath(), mBinding.ivLiveCover);
                String videoPath = guestVideoBean.getFileUrl();
                showFloatLiveView();
                mBinding.videoView.setVolume(0);
                mBinding.videoView.setVideoPath(videoPath);
            }
        });
        // The float video loops, so the preview keeps playing until it is paused or hidden.
        mBinding.videoView.setLooping(true);

        //获取语音签名
        otherSpaceModel.getVoiceSignature("" + userid);
        otherSpaceModel.getGetVoiceSignatureLiveData().observe(this, new Observer<GetVoiceSignatureResponse>() {
            @Override
            public void onChanged(GetVoiceSignatureResponse response) {
                // The voice signature is shown only when status is 0, the audit status is 1 and a
                // UGC view is present; it then starts playing automatically.
                if (response.getStatus() == 0 && response.getAuditStatus() == 1 && response.getUgcView()!=null) {
                    mBinding.layoutVoiceSignature.setVisibility(View.VISIBLE);
                    mBinding.ivVoiceLike.setSelected(response.getIsLiked() == 1);
                    mBinding.tvVoiceLikeCount.setText(response.getLikeCount() + "");
                    voiceBean = response;
                    playVoiceSignatures(response);
                    UmsAgentApiManager.trackXqVoiceSignPlay(1, 1);
                } else {
                    mBinding.layoutVoiceSignature.setVisibility(View.GONE);
                }
            }
        });


        // The dynamic list is requested only under the condition that also creates
        // theLastDynamicHolder in addHolders.
        if (Constant.isBoughtVip()) {
            dynamicListModel.getDynamicList(userid, 0);
        }
        dynamicListModel.getDynamicListMutableLiveData().observe(this, new Observer<DynamicListResponse>() {
            @Override
            public void onChanged(DynamicListResponse response) {
                // Takes the first file of each dynamic that has files and stops once three are
                // collected. Example: file lists [a], [], [b, c], [d], [e] give [a, b, d].
                if (!response.getDynamicList().isEmpty()) {
                    GetShowTimeResponse getShowTimeResponse = new GetShowTimeResponse();
                    getShowTimeResponse.setDynamicConut(response.getDynamicCount());
                    List<MultiMediaBean> mediaBeans = new ArrayList<>();
                    for (int i = 0; i < response.getDynamicList().size(); i++) {
                        if (!response.getDynamicList().get(i).getDynamicFileList().isEmpty()) {
                            mediaBeans.add(response.getDynamicList().get(i).getDynamicFileList().get(0));
                        }
                        if (mediaBeans.size() > 2) {
                            break;
                        }
                    }
                    getShowTimeResponse.setShowFiles(mediaBeans);

                    theLastDynamicHolder.setIsMe(0);
                    theLastDynamicHolder.setData(getShowTimeResponse);
                    theLastDynamicHolder.setViewVisibility(View.VISIBLE);
                } else {
                    theLastDynamicHolder.setViewVisibility(View.GONE);
                }
            }
        });

        otherSpaceModel.getWeekStarMedalResponse().observe(this, new Observer<WeekStarMedalResponse>() {
            @Override
            public void onChanged(WeekStarMedalResponse weekStarMedalResponse) {
                // The entry whose user id matches this space supplies the medal list; when no
                // entry matches, the adapter keeps its current data.
                if (weekStarMedalResponse.getStatus() == 0) {
                    List<WeekStarMedalResponse.WeekStartMedalBean> list = weekStarMedalResponse.getList();
                    for (WeekStarMedalResponse.WeekStartMedalBean bean :
                            list) {
                        if (userid == bean.getUserId()) {
                            List<Gift> medalList = bean.getMedalList();
                            weekStarRankAdapter.setNewData(medalList);
                            return;
                        }
                    }
                }
            }
        });
        otherSpaceModel.weekStarsMedal();
    }

    @Override
    public void initEvents() {
        if (animTalk != null) {
            animTalk.start();
        }
        // The header request starts here with the source from the arguments; its response reaches
        // setData through the header observer.
        otherSpaceModel.othersZone(userid, mSource);

        // These view ids are routed to onClick.
        addClick(this, R.id.iv_back, R.id.iv_avatar, R.id.iv_menu, R.id.tv_favorite, R.id.iv_protect, R.id.view_voice_signatures_click, R.id.iv_voice_signatures_play);
        mBinding.appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The first offset after touch-down is stored once, while the touch-up offset
                // keeps updating until the next ACTION_DOWN, so umsScrollEvent sees the final
                // position.
                if (isOntouchDown){//手指向下偏移量
                    isOntouchDown = false;
                    downOffset = verticalOffset;
                }
                if (isOntouchUp){//手指向上偏移量
                    upOffset = verticalOffset;
                }
                boolean isNeedLike = null != mySpaceHeaderResponse && mySpaceHeaderResponse.getWindowType() > 0;
                // At or past naviHeight the title switches to the dark icons once and becomes
                // fully opaque. Below it the light style is applied and alpha is |offset| /
                // naviHeight, for example an offset of -300 with a threshold of 600 gives 0.5.
                if (Math.abs(verticalOffset) >= naviHeight) {
                    if (mBinding.titleDivider.getVisibility() != View.VISIBLE) {
                        mBinding.titleDivider.setVisibility(View.VISIBLE);
                        mBinding.ivBack.setImageResource(R.mipmap.icon_back);
                        mBinding.ivMenu.setImageResource(R.mipmap.icon_chat_menu);
                        mBinding.ivCharm.setImageResource(R.mipmap.icon_other_charm_scrool);
                        setLikeStatus(isNeedLike);
                    }
                    mBinding.titleBackground.setAlpha(1);
                } else {
                    mBinding.titleDivider.setVisibility(View.GONE);
                    mBinding.ivBack.setImageResource(R.mipmap.icon_back_white);
                    mBinding.ivMenu.setImageResource(R.mipmap.icon_report);
                    mBinding.ivCharm.setImageResource(R.mipmap.icon_other_charm_scrool);
                    mBinding.tvFavorite.setTextColor(0xFFFE687C);
                    mBinding.tvFavorite.setCompoundDrawablesWithIntrinsicBounds(isNeedLike ? R.drawable.icon_space_favorite : 0, 0, 0, 0);
                    mBinding.tvFavorite.setCompoundDrawablePadding(isNeedLike ? UIUtils.dp2px(1) : 0);
                    mBinding.tvFavorite.setBackgroundResource(R.drawable.shape_bg_ffffff_20dp);
                    mBinding.titleBackground.setAlpha(Math.abs(verticalOffset) * 1.0f / naviHeight);
                }

                //滑出一定距离暂停精彩瞬间视频，滑回时继续播放
                if (Math.abs(verticalOffset) > 100) {
                    if (videoVisible) {
                        videoVisible = false;
                        pauseWonderfulVideo();
                    }
                } else {
                    if (!videoVisible) {
                        videoVisible = true;
                        startWonderfulVideo();
                    }
                }
            }
        });
        // A double tap on the title bar runs gotoTop.
        mBinding.titleBar.setOnClickListener(new DoubleClickListener() {
            @Override
            public void onDoubleClick(View v) {
                //双击标题栏返回顶部
                gotoTop();
            }
        });
        mBinding.liveFloatView.setStatusBarHeight(UIUtils.getStatusBarHeightOf(getActivity()));
        mBinding.liveFloatView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UmsAgentApiManager.trackXqInstantClick(userid);
                // On the first tap the LiveFragment is created and added with a committed
                // transaction. Later taps show the existing fragment and restart playback. The
                // bottom bar background is dimmed to 0.9 while the live view is open.
                transaction = getFragmentManager().beginTransaction();
                mBinding.liveContainer.setVisibility(View.VISIBLE);
                mBinding.videoView.pause();
                if (liveFragment == null) {
                    liveFragment = LiveFragment.newInstance(mLiveResponse.getGuestVideo().getFileUrl(), mLiveResponse.getMatchmakerVideo().getFileUrl(), userName, EmptyUtils.isNull(mLiveResponse) ? "" : mLiveResponse.getLivePlayContent());

                    transaction.add(R.id.live_container, liveFragment);
                    View bg = mBottomHolder.getRootView().findViewById(R.id.bg);
                    bg.setAlpha(0.9f);
                    transaction.commit();
                } else {
                    transaction.show(liveFragment);
                    View bg = mBottomHolder.getRootView().findViewById(R.id.bg);
                    bg.setAlpha(0.9f);
                    liveFragment.startPlayVideo();
                }
                // On close the bottom background is restored, playback stops, the container hides,
                // and the muted float video is given the guest video path again.
                liveFragment.setCloseListener(new LiveFragment.CloseListener() {
                    @Override
                    public void onCloseListener() {
                        View bg = mBottomHolder.getRootView().findViewById(R.id.bg);
                        bg.setAlpha(1);
                        if (liveFragment != null) {
                            liveFragment.stopVideo();
                        }
                        transaction.hide(liveFragment);
                        mBinding.liveContainer.setVisibility(View.GONE);
                        mBinding.videoView.setVolume(0);
                        mBinding.videoView.setVideoPath(mLiveResponse.getGuestVideo().getFileUrl());
                    }
                });
            }
        });
    }

    /**
     * 初始化View，获取参数
     */
    @Override
    public void initViews() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // The title bar height is set to the status bar height plus the navigation bar height,
            // so its content sits below the translucent status bar.
            StatusBarUtil.setTranslucentStatus(activity, false);
            int statusBarHeight = StatusBarUtil.getStatusBarHeight(activity);
            int naviBarHeight = UIUtils.getDimensionPixelSize(R.dimen.navigation_height);
            int naviHeight = statusBarHeight + naviBarHeight;
            mBinding.titleBar.getLayoutParams().height = naviHeight;
            translateAnimationIn = AnimationUtils.loadAnimation(activity, R.anim.space_bottom_in);
            translateAnimationOut = AnimationUtils.loadAnimation(activity, R.anim.space_bottom_out);
        }
        // Arguments must be read before the adapter is built, because the tab fragments are
        // created with userid.
        handleIntent();
        mAdapter = new SpaceTabAdapter(getChildFragmentManager(), userid);
        // Without Constant.isBoughtVip() the single page is the dynamic list; otherwise it is the
        // gift wall. getDynamicFragment and gotoTop depend on this choice.
        if (!Constant.isBoughtVip()) {
            mAdapter.setmFragment(new Fragment[]{SpaceDynamicListFragment.newInstance(userid)});
        } else {
            mAdapter.setmFragment(new Fragment[]{SpaceGiftWallFragment.createInstance(userid)});
        }

        mBinding.viewPager.setAdapter(mAdapter);
        mBinding.viewPager.setOffscreenPageLimit(0);
        // The stored count is loaded before countSeeSpace, so a first visit increments the
        // persisted value instead of starting from zero.
        seeSpaceCount = ShareUtil.getInt("SEE_GIRL_SPACE_COUNT", 0);
        countSeeSpace();

        addHolders();
        // This counter is compared with Constant.uploadHeadGuideCount in showUploadHeadDialog.
        if (UserUtil.isMan() && Constant.uploadHeadGuideOpen) {
            Constant.spaceVisitCount++;
        }

        mBinding.videoView.setVideoMode(1);
        mAudioPlayer = new AudioPlayer();
    }

    private void addHolders() {
        // The order of these calls is the top-to-bottom order of the column; the user-info row is
        // inserted at index 0 later and the family row after the label row.
        addBottom();
        if (Constant.isBoughtVip()) {
            addTheLatestDynamic();
        }
        addSigntureHolder();
        addContactInformationHolder();
        addSayHelloHolder();
        addBaseInfoHolder();
        addLabelHolder();
        //ad
        addAdHolder();
        //动态标题
        if (!Constant.isBoughtVip()) {
            addDynamicTitle();
        }
        // The medal list is vertical and starts from weekStarMedalList until the medal observer
        // supplies data.
        weekStarRankAdapter = new WeekStarRankAdapter(weekStarMedalList);
        mBinding.rvWeekStar.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mBinding.rvWeekStar.setAdapter(weekStarRankAdapter);
    }

    private void addLabelHolder() {
        FragmentActivity activity = getActivity();
        // The label row must be in the column before addFamilyHolder runs, because the family row
        // is positioned relative to it.
        if (spaceLabelHolder == null && activity != null) {
            spaceLabelHolder = new SpaceLabelHolder(activity);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.bottomMargin = holderDivider;
            mBinding.layoutHolders.addView(spaceLabelHolder.getRootView(), params);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_voice_signatures_play:
                // The play button toggles: a playing clip is stopped, and otherwise the cached
                // voice signature is played again.
                if (mAudioPlayer != null && mAudioPlayer.isPlaying()) {
                    mAudioPlayer.stop();
                } else {
                    if (voiceBean != null) {
                        playVoiceSignatures(voiceBean);
                        UmsAgentApiManager.trackXqVoiceSignPlay(2, 1);
                    }
                }

                break;
            case R.id.view_voice_signatures_click:
                // A selected like icon means the clip was already liked. Otherwise the like is
                // applied locally, showing the count plus one, before the request is sent.
                if (mBinding.ivVoiceLike.isSelected()) {
                    ToolsUtil.showToast("今日已点过赞啦");
                } else {
                    if (voiceBean != null) {
                        voiceBean.setIsLiked(1);
                        mBinding.ivVoiceLike.setSelected(true);
                        mBinding.tvVoiceLikeCount.setText((voiceBean.getLikeCount() + 1) + "");
                        otherSpaceModel.likeVoiceSignature("" + userid);
                        UmsAgentApiManager.trackXqVoiceSignLike(userid);
                    }
                }
                break;
            case R.id.iv_back:
                getActivity().onBackPressed();
                break;

            //头像大图
            case R.id.iv_avatar:
                toBigImage();
                break;
            case R.id.iv_protect:
                showProtectDialog();
                break;
            case R.id.tv_favorite:
                likeYou();
                break;
            case R.id.iv_menu:
                showMenu();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The EventBus registration is removed before the view models are cleared, so no
        // subscriber that reads otherSpaceModel can run after it is set to null.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (translateAnimationIn != null) {
            translateAnimationIn.cancel();
            translateAnimationIn = null;
        }
        if (translateAnimationOut != null) {
            translateAnimationOut.cancel();
            translateAnimationOut = null;
        }
        if (animTalk != null) {
            animTalk = null;
        }
        if (gameTipsDisposable != null && !gameTipsDisposable.isDisposed()) {
            gameTipsDisposable.dispose();
        }
        /*** 资源回收 **/
        if (otherSpaceModel != null) {
            otherSpaceModel = null;
        }
        if (mReportModel != null) {
            mReportModel = null;
        }
        if (showTimeModel != null) {
            showTimeModel = null;
        }
        if(dynamicListModel!=null){
            dynamicListModel=null;
        }
        if (followedModel != null) {
            followedModel = null;
        }
        // Payload 3 is sent to the last carousel item before the adapter is released.
        if (null != mWonderfulAdapter) {
            mWonderfulAdapter.notifyItemChanged(mWonderfulData.size() - 1, 3);
            mWonderfulAdapter = null;
        }

        if (null != mLikeNotifyAnim) {
            mLikeNotifyAnim.cancel();
            mLikeNotifyAnim = null;
        }
        // The barrage view, the live player, the audio player and the gift combo holder are
        // released here as well.
        mBinding.barrageView.destroy();
        if (liveFragment != null) {
            liveFragment.destoryPlayer();
        }
        /**
         * 音频播放的资源
         */
        if (mAudioPlayer != null) {
            mAudioPlayer.stop();
            mAudioPlayer = null;
        }
        if(mGiftComboAnimHolder != null){
            mGiftComboAnimHolder.recycle();
            mGiftComboAnimHolder = null;
        }

    }

    @Override
    public void onOne2OneClick() {
        // Does nothing until the button status has loaded; the one-to-one button status then
        // decides the action in onPlayClick.
        if (null != bottomResponse) {
            UmsAgentApiManager.trackXqClickOneToOne("" + userid);
            onPlayClick(bottomResponse.getOne2oneBtnStatus());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The carousel video, the float video (only when it can pause) and the voice clip are all
        // paused when the screen leaves the foreground.
        pauseWonderfulVideo();
        if (mBinding.videoView != null && mBinding.videoView.canPause()) {
            mBinding.videoView.pause();
        }

        if (mAudioPlayer != null) {
            mAudioPlayer.pause();
        }
    }

    public void onPlayClick(int vedioBtnStatus) {
        // Acts only for men with button status 1 or 3, and only after the header has loaded. A
        // non-VIP with no free uses left is sent to the VIP page. Otherwise a free use is
        // consumed, for example a count of 1 drops to 0 so the next tap redirects, and
        // FastQaActivity is opened.
        if ((vedioBtnStatus == 1
                || vedioBtnStatus == 3)
                && (UserUtil.isMan())) {
            UmsAgentApiManager.onEvent("xq100QACallClick");

            if (mySpaceHeaderResponse != null) {
                if (!UserUtil.isVip() && Constant.freeFastQaCount == 0) {
                    openVip();
                    return;
                }
                --Constant.freeFastQaCount;
                ShareUtil.putBoolean("IMMERSION_SPACE_ONE_TO_ONE_GUIDE", true);  //保存本地展示状态
                FragmentActivity activity = getActivity();
                if (activity != null) {
                    FastQaActivity.openActivity(activity, "" + userid, userName, userIcon, REQUESTCODE_FASR_QA, 1, bottomResponse.getTemptationOfMindImg(), mySpaceHeaderResponse.getAge());
                }

            }
        }

    }

    @Override
    public void onResume() {
        // The carousel video and float video resume, the stay-time timer restarts, and show time
        // is requested again so a newly uploaded moment appears.
        super.onResume();
        startWonderfulVideo();
        mEnterTime = System.currentTimeMillis();
        if (showTimeModel != null) {
            showTimeModel.getShowTime(userid);
        }
        if (mBinding.videoView != null && mBinding.videoView.isCanStart()) {
            mBinding.videoView.start();
        }
    }

    /**
     * 是否已执行onStop
     */
    private boolean hasRunOnStop;

    @Override
    public void onStart() {
        // hasRunOnStop is cleared so gift confirmations can show again; the EventBus registration
        // made here stays until onDestroy.
        super.onStart();
        hasRunOnStop = false;
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // hasRunOnStop blocks dialog display after this point, and the visible interval that began
        // in onResume is reported.
        hasRunOnStop = true;
        umsXqStayTime();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void realCertification(RealCertificationEvent event) {
        // Assumes the header has loaded; the real-person flag is set on the cached response and
        // the user-info row is redrawn.
        mySpaceHeaderResponse.setRealPersonAuth(1);
        if (mUserInfoHolder != null) {
            mUserInfoHolder.setData(mySpaceHeaderResponse);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshAttention(RefreshAttentionStateEvent event) {
        // The relationship on the cached header is updated in place before the follow flag is
        // recomputed from isUnFollowed, and the bottom bar is then redrawn.
        if (otherSpaceModel.getHeaderResponseMutableLiveData().getValue() != null) {
            otherSpaceModel.getHeaderResponseMutableLiveData().getValue().setRelationship(event.getFollowStatus());
            bottomResponse.setFollowed(!otherSpaceModel.isUnFollowed());
            mBottomHolder.setData(bottomResponse);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshContactInformation(UserVipLevelChangedEvent event) {
        // The contact row is redrawn from the cached header and, when hosted in
        // OtherSpaceActivity, the next button is hidden.
        if (event != null) {
            //刷新联系方式，并隐藏下一个按钮
            if (mSpaceContactInformationHolder != null) {
                mSpaceContactInformationHolder.setData(mySpaceHeaderResponse);
            }
            FragmentActivity activity = getActivity();
            if (activity != null && activity instanceof OtherSpaceActivity) {
                ((OtherSpaceActivity) activity).goneNext();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshFastBlindDate(FastBlindDateDoneEvent event) {
        // Only events for this space's user reload the header and the button status.
        if (String.valueOf(userid).equals(event.uid)) {
            if (otherSpaceModel != null) {
                otherSpaceModel.othersZone(userid, mSource);
                otherSpaceModel.othersZoneBtnStatusResponse(userid);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshWonderful(UploadWonderfulEvent event) {
        // An upload reloads show time, which rebuilds the carousel through the show-time observer.
        if (showTimeModel != null) {
            showTimeModel.getShowTime(userid);
        }
    }

    /**
     * Cancelled and cleared in onDestroy.
     */
    private ObjectAnimator mLikeNotifyAnim;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reportStatsEvent(ReportStatsEvent reportStatsEvent) {
        // Syncs the report state from another screen without calling goReport, so the next menu
        // tap acts on the updated status.
        reportBean = reportStatsEvent.response;
        mReportStatus = reportBean.getReportStatus();
        if (null != mPopupMenu) {
            mPopupMenu.setReportStatus(reportBean.getReportStatus());
        }
    }

}
