/*
 * Builds a personal space page for the user id passed in the intent, with the voice signature,
 * week-star medals and latest dynamics loaded for the signed-in user. Data comes from four view
 * models through LiveData observers: the header response fills the info holders, the collapsing
 * toolbar and the guard badge, and then triggers the show-time request whose result fills the
 * horizontal media pager. Scroll offset, pager snapping and the pause/resume callbacks all send
 * the same start or pause signal to the last media item, and only when hasVideo is set. EventBus
 * events and results from the settings screens re-request the header, so the page refreshes in
 * place.
 */
package com.yy.leopard.business.space;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;

import app.image.ImageLoader;

import com.example.audiorecorder.play.AudioPlayError;
import com.example.audiorecorder.play.AudioPlayStatus;
import com.example.audiorecorder.play.AudioPlayStatusListener;
import com.example.audiorecorder.play.AudioPlayer;
import com.example.gift.bean.Gift;
import com.google.android.material.appbar.AppBarLayout;
import com.renmevo.baselib.systembar.StatusBarUtil;
import com.renmevo.engine.core.viewmodel.ViewModelFactory;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.app.Constant;
import com.yy.leopard.base.BaseActivity;
import com.yy.leopard.bizutils.ShareUtil;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.bizutils.doubleClick.DoubleClickListener;
import com.yy.leopard.business.dynamic.PublishDynamicActivity;
import com.yy.leopard.business.image.BigPhotoShowActivity;
import com.yy.leopard.business.setting.SettingUploadHeadActivity;
import com.yy.leopard.business.setting.SettingUserInfoActivity;
import com.yy.leopard.business.setting.bean.UpdateHeadEvent;
import com.yy.leopard.business.space.activity.PrivacySpaceActivity;
import com.yy.leopard.business.space.adapter.SpaceTabAdapter;
import com.yy.leopard.business.space.adapter.SpaceWonderfulAdapter;
import com.yy.leopard.business.space.adapter.WeekStarRankAdapter;
import com.yy.leopard.business.space.bean.MultiMediaBean;
import com.yy.leopard.business.space.bean.WeekStarMedalResponse;
import com.yy.leopard.business.space.dialog.DifferGuardScoreDialog;
import com.yy.leopard.business.space.event.UploadWonderfulEvent;
import com.yy.leopard.business.space.fragment.SpaceDynamicListFragment;
import com.yy.leopard.business.space.holder.DynamicMenuHolder;
import com.yy.leopard.business.space.holder.MySpaceWonderfulHolder;
import com.yy.leopard.business.space.holder.SpaceAuthenticationHolder;
import com.yy.leopard.business.space.holder.SpaceBaseInfoHolder;
import com.yy.leopard.business.space.holder.SpaceFamilyHolder;
import com.yy.leopard.business.space.holder.SpaceLabelHolder;
import com.yy.leopard.business.space.holder.SpaceSayHelloHolder;
import com.yy.leopard.business.space.holder.SpaceSignatureHolder;
import com.yy.leopard.business.space.holder.SpaceUserInfoHolder;
import com.yy.leopard.business.space.model.DynamicListModel;
import com.yy.leopard.business.space.model.MySpaceModel;
import com.yy.leopard.business.space.model.OtherSpaceModel;
import com.yy.leopard.business.space.model.ShowTimeModel;
import com.yy.leopard.business.space.response.DifferGuardScoreResponse;
import com.yy.leopard.business.space.response.DynamicListResponse;
import com.yy.leopard.business.space.response.GetShowTimeResponse;
import com.yy.leopard.business.space.response.GetVoiceSignatureResponse;
import com.yy.leopard.business.space.response.MySpaceHeaderResponse;
import com.yy.leopard.business.space.response.SpaceSayHelloBeanResponse;
import com.yy.leopard.business.user.activity.DatingCharmActivity;
import com.yy.leopard.comutils.SpanUtils;
import com.yy.leopard.databinding.ActivityMySpaceBinding;
import com.yy.leopard.entities.User;
import com.yy.leopard.event.MyCertificationStateEvent;
import com.yy.leopard.widget.SnapPagerScrollListener;
import com.yy.leopard.widget.dialog.ContentOneButtonDialog;
import com.yy.leopard.widget.dialog.LoadingDialogUitl;
import com.yy.leopard.widget.dialog.impl.CommonDialogListener;
import com.yy.util.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 个人空间页面
 */
public class MySpaceActivity extends BaseActivity<ActivityMySpaceBinding> implements View.OnClickListener {

    /**
     * Request codes checked in onActivityResult; a RESULT_OK coming back with either of them
     * reloads the header and passes RESULT_OK on to whoever opened this page.
     */
    public static final int UPLOAD_HEAD = 1001;//上传头像
    public static final int SETTING_USER_INFO = 1002;

    /**
     * Read from the "userid" extra in initViews and 0 when the extra is missing; used for the
     * header, show-time and like requests and handed to the tab adapter and holders.
     */
    private long userId;
    /**
     * True while the app bar is within 100 px of fully expanded; the offset listener flips it only
     * when the threshold is crossed, so the video is started or paused once per crossing rather
     * than on every offset callback.
     */
    private boolean videoVisible;
    /**
     * Tracks whether the pager is resting on its last page, which is where addWonderfulHolder
     * moves the video; onSnapped uses it so a start or pause is sent only when the snapped page
     * changes to or from that page.
     */
    private boolean videoFirst;
    private MySpaceModel mySpaceModel;
    private ShowTimeModel showTimeModel;
    private OtherSpaceModel otherSpaceModel;
    private DynamicListModel dynamicListModel;
    /**
     * Scroll distance over which the header collapses: the space header height minus the
     * navigation bar height. Past it the compact top bar appears; below it the small background
     * fades in proportionally.
     */
    private final int naviHeight = UIUtils.getDimensionPixelSize(R.dimen.space_head_height) - UIUtils.getDimensionPixelSize(R.dimen.navigation_height);
    private SpaceSignatureHolder mSpaceSignatureHolder;
    private SpaceBaseInfoHolder mBaseInfoHolder;
    private SpaceUserInfoHolder mUserInfoHolder;
    private SpaceFamilyHolder mFamilyHolder;
    private SpaceTabAdapter mAdapter;
    /**
     * Backing list of mWonderfulAdapter; it is created together with the adapter, so it is
     * non-null whenever the adapter is, and its last index is where start/pause signals are sent.
     */
    private List<MultiMediaBean> mWonderfulData;
    private SpaceWonderfulAdapter mWonderfulAdapter;
    private String userName;
    private String userIcon;
    /**
     * Latest voice-signature response that passed the visibility checks; kept so the play button
     * can replay it and the like button can mark it as liked.
     */
    private GetVoiceSignatureResponse voiceBean;

    private AudioPlayer mAudioPlayer;
    /**
     * Bottom margin of 0.5 dp under each stacked holder, used as a thin gap between sections.
     */
    private int holderDivider = UIUtils.dp2px(0.5f);

    private MySpaceWonderfulHolder mySpaceWonderfulHolder;

    /**
     * Copied from each header response in setData.
     */
    private long mAttentionTime;

    private WeekStarRankAdapter weekStarRankAdapter;
    private DynamicMenuHolder theLastDynamicHolder;
    private SpaceLabelHolder spaceLabelHolder;
    private SpaceAuthenticationHolder spaceAuthenticationHolder;
    /**
     * Latest header response, cached by setData; showProtectDialog reads its guard fields, so it
     * must be set before the guard icon can be tapped, which holds because the icon is only made
     * visible from the same header data.
     */
    private MySpaceHeaderResponse mSpaceHeaderResponse;
    private SpaceSayHelloHolder spaceSayHelloHolder;

    private LinearLayoutManager mWonderfulManager;//图片展示吗LayoutManager

    @Override
    public int getContentViewId() {
        return R.layout.activity_my_space;
    }

    @Override
    public void initViews() {
        // Created before any observer runs, so playVoiceSignatures can rely on it until onDestroy
        // sets it to null.
        mAudioPlayer = new AudioPlayer();
        //设置状态栏为透明
        StatusBarUtil.setTranslucentStatus(this, false);
        //修改 toolbar 高度
        int toolbarHeight = UIUtils.getDimensionPixelSize(R.dimen.navigation_height) + StatusBarUtil.getStatusBarHeight(this);
        // The toolbar is drawn under the translucent status bar, so its height is the navigation
        // height plus the status bar height to keep its content below the system icons.
        mBinding.spaceToolbar.getLayoutParams().height = toolbarHeight;
        // Registered here and unregistered in onDestroy; the three @Subscribe methods below
        // receive events only between these two calls.
        EventBus.getDefault().register(this);
        userId = getIntent().getLongExtra("userid", 0);
        mAdapter = new SpaceTabAdapter(getSupportFragmentManager(), userId);
        // For buyers of VIP the adapter's fragments are replaced by the gift wall alone, so item 0
        // is then not a SpaceDynamicListFragment and getDynamicFragment returns null.
        if (Constant.isBoughtVip()) {
            Fragment fragment = SpaceGiftWallFragment.createInstance(userId);
            Fragment[] fragments = {fragment};
            mAdapter.setmFragment(fragments);
        }
        mBinding.viewPager.setAdapter(mAdapter);
        mBinding.viewPager.setOffscreenPageLimit(0);
        // Appends the static holders now; the user-info holder is inserted at index 0 later, when
        // the first header response arrives.
        addHolders();
        // Starts with no data; the week-star observer fills it with the medal list of the
        // signed-in user.
        weekStarRankAdapter = new WeekStarRankAdapter(null);
        mBinding.spaceWeekstarRecyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mBinding.spaceWeekstarRecyclerview.setAdapter(weekStarRankAdapter);
    }

    @Override
    public void initEvents() {
        // All listed views share onClick below, which dispatches on the view id.
        addClick(this, R.id.iv_back, R.id.ll_editor, R.id.iv_avatar, R.id.tv_space_publish_dy, R.id.iv_protect, R.id.iv_voice_signatures_play, R.id.view_voice_signatures_click);
        // 监听头部导航栏收缩变化
        mBinding.appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
                // Offset is negative while collapsing, so its absolute value is the distance
                // scrolled. Example with naviHeight 300: offset -320 shows the compact bar at full
                // alpha, offset -150 hides it and sets the small background alpha to 150 / 300 =
                // 0.5.
                if (Math.abs(offset) > naviHeight) {
                    // The visibility check makes the icon and colour swap happen once per
                    // threshold crossing instead of on every offset change.
                    if (mBinding.groupTop.getVisibility() != View.VISIBLE) {
                        mBinding.groupTop.setVisibility(View.VISIBLE);
                        mBinding.ivBack.setImageResource(R.mipmap.icon_back);
                        mBinding.ivEditor.setImageResource(R.mipmap.icon_space_editor_balck);
                        mBinding.tvEditor.setTextColor(Color.parseColor("#262B3D"));
                        mBinding.llEditor.setBackgroundResource(R.drawable.shape_stroke_262b3d);
                        mBinding.ivCharm.setImageResource(R.mipmap.icon_charm_scrool);
                    }
                    mBinding.ivBgSmall.setAlpha(1);
                } else {
                    if (mBinding.groupTop.getVisibility() == View.VISIBLE) {
                        mBinding.groupTop.setVisibility(View.GONE);
                        mBinding.ivBack.setImageResource(R.mipmap.icon_back_white);
                        mBinding.ivEditor.setImageResource(R.mipmap.icon_space_editor);
                        mBinding.tvEditor.setTextColor(Color.parseColor("#ffffff"));
                        mBinding.llEditor.setBackgroundResource(R.drawable.shape_btn_24dp_pressed);
                        mBinding.ivCharm.setImageResource(R.mipmap.icon_charm_normal);
                    }
                    mBinding.ivBgSmall.setAlpha(Math.abs(offset) * 1.0f / naviHeight);
                }
                //监听是否显示到顶部，显示隐藏视频
                if (Math.abs(offset) > 100) {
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

        //监听标题栏双击回到顶部
        mBinding.spaceToolbar.setOnClickListener(new DoubleClickListener() {
            @Override
            public void onDoubleClick(View v) {
                // Expands the app bar even when the current tab has no dynamic list; the list is
                // scrolled to top only when item 0 is the dynamic fragment.
                SpaceDynamicListFragment spaceDynamicListFragment = getDynamicFragment();
                mBinding.appBar.setExpanded(true);
                if (spaceDynamicListFragment != null) {
                    spaceDynamicListFragment.scrollToTop();
                }
            }
        });

    }

    @Override
    public void initDataObserver() {
        mySpaceModel = ViewModelFactory.get(this, MySpaceModel.class);
        showTimeModel = ViewModelFactory.get(this, ShowTimeModel.class);
        otherSpaceModel = ViewModelFactory.get(this, OtherSpaceModel.class);
        dynamicListModel = ViewModelFactory.get(this, DynamicListModel.class);
        // The loading dialog stays up until the first header response arrives in the observer
        // below.
        LoadingDialogUitl.showProgressFragment(null, getSupportFragmentManager(), true);
        mySpaceModel.getHeaderResponseMutableLiveData().observe(this, new Observer<MySpaceHeaderResponse>() {
            @Override
            public void onChanged(@Nullable MySpaceHeaderResponse response) {
                // setData runs first so userName and userIcon are set before the show-time request
                // is sent; addWonderfulHolder uses userIcon for the first pager item.
                setData(response);
                LoadingDialogUitl.closeProgressFragment();
                User user = new User();
                user.setNickName(response.getNickname());
                user.setAge(response.getAge());
                user.setUserIcon(response.getUserIconUrl());
                user.setIconStatus(response.getUserIconStatus());
                // Pushes the fresh nickname, age and icon into the locally stored user.
                UserUtil.syncUser(user);
                showAvatarDialog(response.getUserIconUrl(), response.getSex());
                // The tab title gets the dynamic count appended only when it is positive, e.g. 12
                // gives "我的动态12" and 0 gives plain "我的动态".
                mBinding.tvDyTab.setText(response.getTotalDynamic() > 0 ? "我的动态" + response.getTotalDynamic() : "我的动态");
                // Chains the show-time request to every header response, including reloads
                // triggered by events and returning screens.
                showTimeModel.getShowTime(userId);
            }
        });
        // First header request; page 0.
        mySpaceModel.myZone(userId, 0);
        showTimeModel.getShowTimeData().observe(this, new Observer<GetShowTimeResponse>() {
            @Override
            public void onChanged(@Nullable GetShowTimeResponse response) {
                addWonderfulHolder(response);
            }
        });

        // Requested before observing; since this is LiveData, a value set before observe is still
        // delivered to the observer once the activity is active.
        otherSpaceModel.getVoiceSignature(UserUtil.getUid() + "");
        otherSpaceModel.getGetVoiceSignatureLiveData().observe(this, new Observer<GetVoiceSignatureResponse>() {
            @Override
            public void onChanged(GetVoiceSignatureResponse response) {
                //无数据是隐藏声音签名
                if (response.getStatus() == 0 && response.getAuditStatus() == 1 && response.getUgcView() != null) {
                    mBinding.layoutVoiceSignatures.setVisibility(View.VISIBLE);
                    mBinding.ivVoiceSignaturesLike.setSelected(response.getIsLiked() == 1);
                    mBinding.tvVoiceSignaturesLikeNumber.setText(response.getLikeCount() + "");
                    voiceBean = response;
                    // Playback starts automatically each time a qualifying response arrives.
                    playVoiceSignatures(response);
                    UmsAgentApiManager.trackXqVoiceSignPlay(1, 1);
                } else {
                    mBinding.layoutVoiceSignatures.setVisibility(View.GONE);
                }
            }
        });

        dynamicListModel.getDynamicListMutableLiveData().observe(this, new Observer<DynamicListResponse>() {
            @Override
            public void onChanged(DynamicListResponse dynamicListResponse) {
                //获取最新动态
                GetShowTimeResponse getShowTimeResponse = new GetShowTimeResponse();
                getShowTimeResponse.setDynamicConut(dynamicListResponse.getDynamicCount());
                List<MultiMediaBean> mediaBeanList = new ArrayList<>();
                // The list starts with one empty bean before any real file.
                mediaBeanList.add(new MultiMediaBean());
                // Takes the first file of each dynamic that has files and stops once the list
                // holds three entries. Example: dynamics with 0, 2, 1 and 3 files add nothing,
                // then one file (size 2), then one file (size 3) and break, so the fourth is not
                // read.
                for (int i = 0; i < dynamicListResponse.getDynamicList().size(); i++) {
                    if (!dynamicListResponse.getDynamicList().get(i).getDynamicFileList().isEmpty()) {
                        mediaBeanList.add(dynamicListResponse.getDynamicList().get(i).getDynamicFileList().get(0));
                    }
                    if (mediaBeanList.size() > 2) {
                        break;
                    }
                }
                getShowTimeResponse.setShowFiles(mediaBeanList);
                // theLastDynamicHolder exists only when VIP was bought at startup, which is also
                // the only case where onResume requests this list.
                theLastDynamicHolder.setIsMe(1);
                theLastDynamicHolder.setData(getShowTimeResponse);
                theLastDynamicHolder.setViewVisibility(View.VISIBLE);
            }
        });
        otherSpaceModel.getWeekStarMedalResponse().observe(this, new Observer<WeekStarMedalResponse>() {
            @Override
            public void onChanged(WeekStarMedalResponse weekStarMedalResponse) {
                if (weekStarMedalResponse.getStatus() == 0) {
                    // Only the entry whose user id matches the signed-in user supplies medals; if
                    // none matches, the adapter keeps whatever data it had.
                    for (WeekStarMedalResponse.WeekStartMedalBean bean : weekStarMedalResponse.getList()) {
                        if (UserUtil.getUid() == bean.getUserId()) {
                            List<Gift> giftList = bean.getMedalList();
                            weekStarRankAdapter.setNewData(giftList);
                            break;
                        }
                    }
                }
            }
        });
        otherSpaceModel.weekStarsMedal();
    }


    private void addHolders() {
        // With VIP the plain space layout is hidden and the latest-dynamic holder is added first,
        // so it sits above the other appended holders.
        if (Constant.isBoughtVip()) {
            mBinding.layoutSpace.setVisibility(View.GONE);
            addTheLatestDynamic();
        }
        addSigntureHolder();
        addSayHelloHolder();
        addBaseInfoHoler();
        addLabelHolder();
    }

    /**
     * 图片、作品 tag
     *
     * @param response
     */
    private void addWonderfulItemHolder(GetShowTimeResponse response) {
        // Applies only to users who are not men; the holder is created once, inserted at the top
        // of the header container, and refreshed with each response.
        if (!UserUtil.isMan()) {
            if (mySpaceWonderfulHolder == null) {
                mySpaceWonderfulHolder = new MySpaceWonderfulHolder(this);
                mBinding.containerHead.addView(mySpaceWonderfulHolder.getRootView(), 0, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            }
            mySpaceWonderfulHolder.setData(response);
        }
    }


    private void addBaseInfoHoler() {
        // Each add method creates its holder once and appends it to the header container, so
        // calling it again never adds a second view.
        if (mBaseInfoHolder == null) {
            mBaseInfoHolder = new SpaceBaseInfoHolder(this);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.bottomMargin = holderDivider;
            mBinding.containerHead.addView(mBaseInfoHolder.getRootView(), layoutParams);
        }
    }


    private void addLabelHolder() {
        if (spaceLabelHolder == null) {
            spaceLabelHolder = new SpaceLabelHolder(this);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.bottomMargin = holderDivider;
            mBinding.containerHead.addView(spaceLabelHolder.getRootView(), layoutParams);
        }
    }

    private void addSayHelloHolder() {
        // The say-hello holder exists only when the user is a man. setSayHelloData skips it
        // when it is null, so a non-empty title for any other user is ignored.
        if (UserUtil.isMan()&&spaceSayHelloHolder == null) {
            // Constructed with SOURCE_MY to mark the own-space context.
            spaceSayHelloHolder = new SpaceSayHelloHolder(this, userId, SpaceSayHelloHolder.SOURCE_MY);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.bottomMargin = holderDivider;
            mBinding.containerHead.addView(spaceSayHelloHolder.getRootView(), layoutParams);
        }
    }

    /**
     * 个人签名
     */
    private void addSigntureHolder() {
        if (mSpaceSignatureHolder == null) {
            mSpaceSignatureHolder = new SpaceSignatureHolder(this);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.bottomMargin = holderDivider;
            mBinding.containerHead.addView(mSpaceSignatureHolder.getRootView(), layoutParams);
        }
    }


    private void rerequestInterface() {
        // Guards against events arriving before initDataObserver has created the model; the header
        // observer then refreshes everything, including the show-time data.
        if (mySpaceModel != null) {
            mySpaceModel.myZone(userId, 0);
        }
    }


    /**
     * 设置页面数据
     *
     * @param headerResponse
     */
    private void setData(MySpaceHeaderResponse headerResponse) {
        // A null response leaves the page and the cached header untouched.
        if (headerResponse == null) {
            return;
        }
        mSpaceHeaderResponse = headerResponse;
        // Records in preferences that a man has opened a space whose sex differs from his own.
        if (UserUtil.isMan() && headerResponse.getSex() != UserUtil.getUserSex()) {
            ShareUtil.putBoolean("has_enter_other_space", true);
        }
        userName = headerResponse.getNickname();
        userIcon = headerResponse.getUserIconUrl();
        mAttentionTime = headerResponse.getAttentionTime();
        setHeadData(headerResponse);
        addUserinfoHolder(headerResponse);
        // The charm icon is shown only when the flag is 1, and its click listener is set again on
        // every response; when the flag is not 1 the visibility is left as it was.
        if (headerResponse.getIsShowQaList()==1) {
            mBinding.ivCharm.setVisibility(View.VISIBLE);
            mBinding.ivCharm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                   DatingCharmActivity.openActivity(MySpaceActivity.this,userId,userName,userIcon);
                   UmsAgentApiManager.trackXqkongjian1v1(0) ;
                }
            });
        }
        // spaceAuthenticationHolder is never created in this class, so this call runs only if it
        // was assigned elsewhere.
        if (spaceAuthenticationHolder != null) {
            spaceAuthenticationHolder.setData(headerResponse);
        }
        //打招呼
        if (!TextUtils.isEmpty(headerResponse.getTitle())) {
            setSayHelloData(headerResponse);
        }
        //基本信息
        if (mBaseInfoHolder != null) {
            mBaseInfoHolder.setData(headerResponse);
        }

        //个人签名
        if (mSpaceSignatureHolder != null) {
            mSpaceSignatureHolder.setData(headerResponse);
        }
        //标签
        if (spaceLabelHolder != null) {
            spaceLabelHolder.setData(headerResponse);
        }
        setDynamicData(headerResponse);
        //座驾
        MySpaceHeaderResponse.CarInfoView carInfoView = headerResponse.getCarInfoView();
        // No car info hides the whole car row; with car info but no sender the sender text is made
        // INVISIBLE, keeping its space in the layout.
        if (carInfoView == null) {
            mBinding.layoutCarinfo.setVisibility(View.GONE);
        } else {
            mBinding.layoutCarinfo.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().loadWrapSize(this, carInfoView.getCarPic(), mBinding.ivCarinfo, true);
            String carSender = carInfoView.getCarSender();
            if (TextUtils.isEmpty(carSender)) {
                mBinding.tvCarSender.setVisibility(View.INVISIBLE);
            } else {
                mBinding.tvCarSender.setVisibility(View.VISIBLE);
                // Renders "由", the sender name in yellow, then "赠送".
                mBinding.tvCarSender.setText(new SpanUtils().append("由").append(carSender).setForegroundColor(Color.parseColor("#FFD800")).append("赠送").create());
            }
        }

    }

    private void setDynamicData(MySpaceHeaderResponse headerResponse) {
        getDynamicFragment();
    }


    private void setHeadData(MySpaceHeaderResponse headerResponse) {
        mBinding.tvNickNameNavi.setText(headerResponse.getNickname());
        // The same sex-based default icon is used as both placeholder and error image.
        ImageLoader.getInstance().loadPlaceholder(this, headerResponse.getUserIconUrl(), mBinding.ivHeadTop,
                UserUtil.isMan() ? R.mipmap.icon_man_default : R.mipmap.icon_woman_default,
                UserUtil.isMan() ? R.mipmap.icon_man_default : R.mipmap.icon_woman_default);


        // The guard badge and family holder appear only for CL users who are women or VIP men.
        if (headerResponse.getIsCLUser() == 1 && (!UserUtil.isMan() || UserUtil.isVip())) {
            addFamilyHolder(headerResponse);
            // A non-zero guard user id shows that guard's icon and level, e.g. level 3 gives "LV.3
            // 守护天使"; otherwise a default icon and "暂无守护" are shown.
            if (headerResponse.getGuardUserId() != 0) {
                mBinding.ivProtect.setVisibility(View.VISIBLE);
                mBinding.tvProtectLevel.setVisibility(View.VISIBLE);
                mBinding.ivProtectBg.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().loadPlaceholder(mActivity, headerResponse.getGuardUserIcon(), mBinding.ivProtect, 0, 0);
                mBinding.tvProtectLevel.setText("LV." + headerResponse.getGuardLevel() + " 守护天使");
            } else {
                mBinding.ivProtect.setVisibility(View.VISIBLE);
                mBinding.tvProtectLevel.setVisibility(View.VISIBLE);
                mBinding.ivProtectBg.setVisibility(View.VISIBLE);
                mBinding.ivProtect.setImageResource(R.mipmap.icon_differ_guard_score_default);
                mBinding.tvProtectLevel.setText("暂无守护");
            }
        }
    }

    private void setSayHelloData(MySpaceHeaderResponse headerResponse) {
        // Copies the hello time, map URL and title from the header into the bean the say-hello
        // holder expects.
        SpaceSayHelloBeanResponse spaceSayHelloBeanResponse = new SpaceSayHelloBeanResponse();
        spaceSayHelloBeanResponse.setHelloTime(headerResponse.getHelloTime());
        spaceSayHelloBeanResponse.setMapUrl(headerResponse.getMapUrl());
        spaceSayHelloBeanResponse.setTitle(headerResponse.getTitle());
        if (spaceSayHelloHolder != null) {
            spaceSayHelloHolder.setData(spaceSayHelloBeanResponse);
        }
    }

    private void addUserinfoHolder(MySpaceHeaderResponse headerResponse) {
        if (mUserInfoHolder == null) {
            mUserInfoHolder = new SpaceUserInfoHolder(this);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.bottomMargin = holderDivider;
            // Inserted at index 0 so user info is always the first section, above the holders
            // appended in addHolders.
            mBinding.containerHead.addView(mUserInfoHolder.getRootView(), 0, layoutParams);
        }
        if (mUserInfoHolder != null) {
            mUserInfoHolder.setData(headerResponse);
        }
    }

    private void addFamilyHolder(MySpaceHeaderResponse headerResponse) {
        if (mFamilyHolder == null) {
            // Scans the container for the label holder's view and inserts the family holder right
            // after it. If that view is not found, no holder is created and mFamilyHolder stays
            // null, so the next header response tries again.
            for (int i = 0; i < mBinding.containerHead.getChildCount(); i++) {
                if (mBinding.containerHead.getChildAt(i) == spaceLabelHolder.getRootView()) {
                    mFamilyHolder = new SpaceFamilyHolder(this);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    layoutParams.bottomMargin = holderDivider;
                    mBinding.containerHead.addView(mFamilyHolder.getRootView(), i + 1, layoutParams);
                    mFamilyHolder.setData(headerResponse);
                    return;
                }
            }
        }
    }

    private void playVoiceSignatures(GetVoiceSignatureResponse voiceSignatureResponse) {
        // The duration is shown with a double-prime mark, e.g. 15 gives 15″.
        mBinding.tvVoiceSignaturesTime.setText(voiceSignatureResponse.getUgcView().getTime() + "″");
        if (mAudioPlayer == null) {
            return;
        }
        // Stopping first means a replay or a new response restarts from the beginning instead of
        // overlapping the current playback.
        mAudioPlayer.stop();
        mAudioPlayer.start(voiceSignatureResponse.getUgcView().getFileUrl());
        mAudioPlayer.setAudioPlayStatusListener(new AudioPlayStatusListener() {
            @Override
            public void audioPlayStatus(AudioPlayStatus status, String path) {
                // The playing indicator is visible only in the PLAYING state; stop, pause and
                // errors hide it.
                switch (status) {
                    case PLAYING:
                        mBinding.vfVoiceSignaturesPlayIng.setVisibility(View.VISIBLE);
                        break;
                    case STOPED:
                    case PAUSE:
                        mBinding.vfVoiceSignaturesPlayIng.setVisibility(View.GONE);
                        break;
                }
            }

            @Override
            public void onError(AudioPlayError error, String msg) {
                mBinding.vfVoiceSignaturesPlayIng.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back://返回
                finish();
                break;
            case R.id.ll_editor:
                SettingUserInfoActivity.openActivity(this, SettingUserInfoActivity.SOURCE_MY_SPACE, SETTING_USER_INFO);
                UmsAgentApiManager.trackXqClickEditingPersonalData();
                break;
            case R.id.iv_avatar:
                SettingUploadHeadActivity.openActivity(this, SettingUploadHeadActivity.MYSPACEACTIVITY);
                UmsAgentApiManager.trackXqClickUploadAvatarsGuide(8);
                break;
            case R.id.tv_space_publish_dy:
                //发布
                PublishDynamicActivity.openActivity(this, null, "", "", 8, false, "", "", 0, 0);
                break;
            case R.id.iv_protect:
                showProtectDialog();
                break;
            case R.id.iv_voice_signatures_play:
                // The play button toggles: it stops while playing, otherwise replays the stored
                // signature from the start.
                if (mAudioPlayer != null && mAudioPlayer.isPlaying()) {
                    mAudioPlayer.stop();
                } else {
                    if (voiceBean != null) {
                        playVoiceSignatures(voiceBean);
                        UmsAgentApiManager.trackXqVoiceSignPlay(1, 2);
                    }
                }
                break;
            case R.id.view_voice_signatures_click:
                // The like icon's selected state stands for "already liked", so a second tap only
                // shows a toast.
                if (mBinding.ivVoiceSignaturesLike.isSelected()) {
                    ToolsUtil.showToast("今日已点过赞啦");
                } else {
                    if (voiceBean != null) {
                        // The UI is updated before the request: the shown count is likeCount + 1
                        // (5 becomes 6), while voiceBean's own likeCount is left unchanged.
                        voiceBean.setIsLiked(1);
                        mBinding.ivVoiceSignaturesLike.setSelected(true);
                        mBinding.tvVoiceSignaturesLikeNumber.setText((voiceBean.getLikeCount() + 1) + "");
                        otherSpaceModel.likeVoiceSignature(userId + "");
                        UmsAgentApiManager.trackXqVoiceSignLike(userId);
                    }
                }
                break;
            default:
                break;
        }
    }


    @Override
    public void onDestroy() {
        // Releases the wonderful holder, stops the voice player and sends payload 3 to the last
        // pager item before the adapter reference is dropped.
        if (mySpaceWonderfulHolder != null) {
            mySpaceWonderfulHolder.recycle();
        }
        if (mAudioPlayer != null) {
            mAudioPlayer.stop();
            mAudioPlayer = null;
        }
        if (mWonderfulAdapter != null) {
            mWonderfulAdapter.notifyItemChanged(mWonderfulData.size() - 1, 3);
            mWonderfulAdapter = null;
        }
        super.onDestroy();
        // Unregistered after super.onDestroy, matching the register call in initViews.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Every openActivity overload puts the id under the "userid" extra read in initViews; the
     * requestCode variants start for result so a caller can receive the RESULT_OK set in
     * onActivityResult.
     */
    public static void openActivity(Activity activity, long id) {
        Intent intent = new Intent(activity, MySpaceActivity.class);
        intent.putExtra("userid", id);
        activity.startActivity(intent);
    }

    public static void openActivity(Fragment fragment, long id, int requestCode) {
        Intent intent = new Intent(fragment.getContext(), MySpaceActivity.class);
        intent.putExtra("userid", id);
        fragment.startActivityForResult(intent, requestCode);
    }

    public static void openActivity(Context context, long id) {
        Intent intent = new Intent(context, MySpaceActivity.class);
        intent.putExtra("userid", id);
        context.startActivity(intent);
    }

    public static void openActivity(FragmentActivity activity, long id, int requestCode) {
        Intent intent = new Intent(activity, MySpaceActivity.class);
        intent.putExtra("userid", id);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 认证状态发生改变
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MyCertificationStateEvent event) {
        // Certification changes reload the header, which in turn reloads the show-time data.
        rerequestInterface();
    }

    /**
     * 作品更新
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshWonderful(UploadWonderfulEvent event) {
        // Only the media pager data is requested again; the header is left as it is.
        if (showTimeModel != null) {
            showTimeModel.getShowTime(userId);
        }
    }

    /**
     * 头像更新监听
     *
     * @param updateHeadEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshHead(UpdateHeadEvent updateHeadEvent) {
        rerequestInterface();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes the video if one is loaded; startWonderfulVideo does nothing while hasVideo is
        // false.
        startWonderfulVideo();
        // For VIP users the latest dynamics are reloaded on every resume, so a dynamic published
        // elsewhere appears when the user returns.
        if (null != dynamicListModel && Constant.isBoughtVip()) {
            dynamicListModel.getDynamicList(UserUtil.getUid(), 0);
        }
    }

    @Override
    public void onStop() {
        super.onStop();

    }

    @Override
    public void onPause() {
        // Voice and video are paused before super.onPause so playback does not continue while the
        // page is in the background.
        if (mAudioPlayer != null) {
            mAudioPlayer.pause();
        }
        pauseWonderfulVideo();
        super.onPause();

    }


    private void addWonderfulHolder(GetShowTimeResponse showTimeResponse) {

        // The adapter, horizontal layout manager and pager snap helper are set up once; later
        // responses only replace the list contents.
        if (mWonderfulAdapter == null) {
            mWonderfulData = new ArrayList<>();
            mWonderfulAdapter = new SpaceWonderfulAdapter(mWonderfulData, userId);
            mWonderfulManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
            mBinding.recyclerWonderful.setLayoutManager(mWonderfulManager);
            mBinding.recyclerWonderful.setAdapter(mWonderfulAdapter);
            PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
            pagerSnapHelper.attachToRecyclerView(mBinding.recyclerWonderful);
            mBinding.recyclerWonderful.addOnScrollListener(new SnapPagerScrollListener(pagerSnapHelper, 0, false,
                    new SnapPagerScrollListener.OnChangeListener() {
                        @Override
                        public void onSnapped(int position) {
                            //判断是否停在了最后一页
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
                            mBinding.dotGuide.setPosition(position);
                            mBinding.tvPagerInfo.setText(new SpanUtils().append((position + 1) + "").setFontSize(20, true).append("/" + mWonderfulData.size()).create());
                        }
                    }));
        }
        mWonderfulData.clear();
        mWonderfulData.addAll(showTimeResponse.getShowFiles());

        // With files, an avatar item (type 1) is put at index 0, using the stored user icon or a
        // class-name based string when the icon is empty.
        if (showTimeResponse.getShowFiles().size() > 0) {
            //添加一行头像数据
            MultiMediaBean multiMediaBean = new MultiMediaBean();
            multiMediaBean.setType(1);
            if (!TextUtils.isEmpty(userIcon)) {
                multiMediaBean.setFileUrl(userIcon);
            } else {
                multiMediaBean.setFileUrl(OtherSpaceActivity.class.getSimpleName() + "userIcon");
            }
            mWonderfulData.add(0, multiMediaBean);
            // Item type 3 counts as video: the first one found is moved to the end so the
            // start/pause signals, which target the last index, reach it. Example: [icon, A, V, B]
            // becomes [icon, A, B, V]. The break right after the removal ends the loop before the
            // iterator steps over the changed list.
            for (MultiMediaBean multiMediaBean1 : mWonderfulData) {
                if (multiMediaBean1.getItemType() != 3) {
                    hasVideo = false;
                } else {
                    hasVideo = true;
                    videoFirst = true;
                    mWonderfulData.remove(multiMediaBean1);
                    mWonderfulData.add(mWonderfulData.size(), multiMediaBean1);
                    break;
                }
            }
            mWonderfulAdapter.notifyDataSetChanged();
        } else {
            // Without files the pager holds only the avatar item and no video signals are sent.
            hasVideo = false;
            //添加一行头像数据
            MultiMediaBean multiMediaBean = new MultiMediaBean();
            multiMediaBean.setType(1);
            if (!TextUtils.isEmpty(userIcon)) {
                multiMediaBean.setFileUrl(userIcon);
            } else {
                multiMediaBean.setFileUrl(OtherSpaceActivity.class.getSimpleName() + "userIcon");
            }
            mWonderfulData.add(multiMediaBean);
            mWonderfulAdapter.notifyDataSetChanged();
        }
        // The dot indicator and counter are reset to the first page after every reload.
        mBinding.dotGuide.setTotal(mWonderfulData.size());
        mBinding.dotGuide.setPosition(0);
        mBinding.tvPagerInfo.setText(new SpanUtils().append("1").setFontSize(20, true).append("/" + mWonderfulData.size()).create());

    }

    /**
     * Set only by addWonderfulHolder; while false, the start and pause methods below send nothing.
     */
    private boolean hasVideo = false;

    private void pauseWonderfulVideo() {
        if (hasVideo) {
            if (mWonderfulAdapter != null) {
                // Payload 2 on the last item asks the adapter to pause; startWonderfulVideo sends
                // payload 1 to the same item.
                mWonderfulAdapter.notifyItemChanged(mWonderfulData.size() - 1, 2);
            }
        }
    }

    private void startWonderfulVideo() {
        if (hasVideo) {
            if (mWonderfulAdapter != null) {
                mWonderfulAdapter.notifyItemChanged(mWonderfulData.size() - 1, 1);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            // Reloads the header after the upload-head or edit-info screen returns successfully,
            // and reports RESULT_OK to this page's own caller.
            if (requestCode == UPLOAD_HEAD || requestCode == SETTING_USER_INFO) {
                mySpaceModel.myZone(userId, 0);
                setResult(Activity.RESULT_OK);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    private void showProtectDialog() {
        // The tracked flag is 0 with no guard and 1 with one.
        UmsAgentApiManager.trackXqGuardBtnClick(mSpaceHeaderResponse.getGuardUserId() == 0 ? 0 : 1, UserUtil.getUidString());
        // On a successful response the dialog gets the guard level, icon, id and nickname plus the
        // user's own icon and name from the cached header, then is shown.
        mySpaceModel.differGuardScore(UserUtil.getUid()).observe(this, new Observer<DifferGuardScoreResponse>() {
            @Override
            public void onChanged(DifferGuardScoreResponse response) {
                if (null != response && response.getStatus() == 0) {
                    response.setGuardLevel(mSpaceHeaderResponse.getGuardLevel());
                    response.setGuardUserIcon(mSpaceHeaderResponse.getGuardUserIcon());
                    response.setGuardUserId(mSpaceHeaderResponse.getGuardUserId());
                    response.setIcon(mSpaceHeaderResponse.getUserIconUrl());
                    response.setGuardUserNickName(mSpaceHeaderResponse.getGuardUserNickName());
                    response.setName(mSpaceHeaderResponse.getNickname());
                    DifferGuardScoreDialog differGuardScoreDialog = DifferGuardScoreDialog.newInstance(response);
                    differGuardScoreDialog.show(getSupportFragmentManager());
                }
            }
        });
    }

    private void showAvatarDialog(String headURL, int sex) {
        // Nothing is shown when sex is 1; otherwise the prompt appears only while the avatar URL
        // is a default icon, and again on each header reload.
        if (sex == 1) return;
        if (StringUtils.isDefaultIconUrl(headURL)) {
            Bundle bundle = ContentOneButtonDialog.createBundle("上传头像", "立即上传", "偷偷告诉你，有头像的小哥哥撩妹\n更容易哟~");
            ContentOneButtonDialog contentOneButtonDialog = ContentOneButtonDialog.newInstance(bundle);
            contentOneButtonDialog.setListener(new CommonDialogListener() {
                @Override
                public void onCancel(DialogFragment dialog) {
                    dialog.dismiss();
                }

                @Override
                public void onConfirm(DialogFragment dialog) {
                    SettingUploadHeadActivity.openActivity(MySpaceActivity.this, SettingUploadHeadActivity.MYSPACE_DIALOG);
                    UmsAgentApiManager.trackXqClickUploadAvatarsGuide(5);
                    dialog.dismiss();
                }
            });
            // The back key cannot dismiss the dialog; only its cancel or confirm button closes it.
            contentOneButtonDialog.setShieldingBack(true);
            contentOneButtonDialog.setContentGravity(Gravity.CENTER);
            contentOneButtonDialog.setCancelBtnVisible(true);
            contentOneButtonDialog.show(getSupportFragmentManager());
        }
    }

    public SpaceDynamicListFragment getDynamicFragment() {
        if (mAdapter == null) {
            return null;
        }
        // Returns the fragment at position 0 only when it is a SpaceDynamicListFragment, otherwise
        // null, so callers must check for null.
        Fragment currentFragment = mAdapter.getItem(0);
        if (!(currentFragment instanceof SpaceDynamicListFragment)) {
            return null;
        }
        return (SpaceDynamicListFragment) currentFragment;
    }

    private void addTheLatestDynamic() {
        if (theLastDynamicHolder == null) {
            theLastDynamicHolder = new DynamicMenuHolder(this) {
                @Override
                public void onItemClickListener() {
                    // isFastClick returning false means a repeated tap, which is ignored.
                    if (!UIUtils.isFastClick())
                        return;
                    // Opens the privacy space for the signed-in user, passing 1 for a woman and 0
                    // for a man.
                    PrivacySpaceActivity.openActivity(MySpaceActivity.this, UserUtil.getUid(), userName, userIcon, !UserUtil.isMan() ? 1 : 0, 0);
                }
            };
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.bottomMargin = holderDivider;
            mBinding.containerHead.addView(theLastDynamicHolder.getRootView(), layoutParams);
        }
    }

    /**
     * 去掉“我此刻想-”前缀，最多保留8个字符
     */
    public static String getShowWishContent(String content) {
        // Null or empty input gives "". Example: "我此刻想-去海边看日出吧好不好" loses the prefix, leaving 10
        // characters, and is cut to "去海边看日出吧好". Text without the prefix is also cut to its first 8
        // characters.
        if (TextUtils.isEmpty(content)) {
            return "";
        }
        if (content.startsWith("我此刻想-")) {
            content = content.replaceFirst("我此刻想-", "");
            if (content.length() > 8) {
                content = content.substring(0, 8);
            }
        } else if (content.length() > 8) {
            content = content.substring(0, 8);
        }
        return content;
    }

    private void toBigImage() {
        ArrayList<String> urls = new ArrayList<>();
        // Shows only the signed-in user's head icon, starting at index 0.
        urls.add(UserUtil.getUserHeadIcon());
        BigPhotoShowActivity.openActivity(this, urls, 0, String.valueOf(userId));
    }
}
