/*
 * Hosts the square screen: a ViewPager with two tabs (recommend at 0, follow at 1), a tab strip
 * with per-tab red dots, and entries for publishing, interaction notices, going to the top and the
 * video centre. onCreateView runs initViews, initDataObserver and initEvents in that order. The
 * later two use views and the pager that initViews looks up. The notice badge shows the unread
 * interaction count from NoticeBeanDaoUtil. It is refreshed on resume, when the fragment becomes
 * visible and on each RefreshNoticeEvent from EventBus, which is registered in onCreate and
 * unregistered in onDestroy. Analytics page resume and pause calls are split between
 * setUserVisibleHint, onResume and onPause, and the hasTrace flag keeps a resume from being
 * reported twice.
 */
package com.yy.leopard.business.square;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.app.hubert.guide.core.Controller;
import com.renmevo.engine.core.viewmodel.ViewModelFactory;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsActivity;
import com.yy.leopard.analytics.UmsAgent;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.app.LeopardApp;
import com.yy.leopard.base.BaseActivity;
import com.yy.leopard.bizutils.ResultCallBack;
import com.yy.leopard.bizutils.ShareUtil;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.business.dynamic.PublishDynamicActivity;
import com.yy.leopard.business.msg.follow.model.FollowedModel;
import com.yy.leopard.business.msg.notice.InteractionNoticeActivity;
import com.yy.leopard.business.msg.notice.bean.RefreshNoticeEvent;
import com.yy.leopard.business.space.activity.VideoCentreActivity;
import com.yy.leopard.business.space.bean.FocusRedBean;
import com.yy.leopard.business.square.adapter.SmoothToListener;
import com.yy.leopard.business.square.adapter.SquareListTabAdapter;
import com.yy.leopard.business.square.bean.SquareUnity;
import com.yy.leopard.business.square.model.TimeGiftModel;
import com.yy.leopard.db.utils.NoticeBeanDaoUtil;
import com.yy.leopard.entities.NoticeBean;
import com.yy.leopard.widget.viewpager.PagerSlidingTabSupStrip;

import io.reactivex.disposables.Disposable;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.yy.util.util.CollectionUtils;

/**
 * 动态基本页面
 */
public class SquareListFragment extends Fragment implements View.OnClickListener {
    private Disposable tipsTimer;
    /**
     * Red-dot flags per tab, index 0 for recommend and 1 for follow. The whole array is passed to
     * the tab strip on each change.
     */
    private boolean[] favorCounts = new boolean[]{false, false};
    private LinearLayout layoutDynamicGuide;
    private PagerSlidingTabSupStrip slidingTabs;
    private ViewPager vpPager;
    private SquareListTabAdapter mAdapter;
    private ImageView iv_video_center;
    private Controller mController;   // 新手引导
    private List<SquareUnity> mHasBubbleData;
    private int showTipsIndex = 0;

    private ImageView ivSquareGotop;
    /**
     * Set when setUserVisibleHint reports the fragment visible and has already sent a resume
     * event, so the next onResume skips its own. onResume and onPause both reset it to false.
     */
    private boolean hasTrace = false;
    private ImageView ivNotice;
    private TextView ivNoticeDot;
    private TextView tvNoticeGuide;
    /**
     * Unread interaction notice count. It is read from the database in initViews and on each
     * RefreshNoticeEvent, and shown by refreshInteractionCount.
     */
    public int interactionCount;
    /**
     * Set by refreshNoticeData and cleared by refreshInteractionCount when the bell shake starts,
     * so each event plays the shake at most once.
     */
    public boolean hasNewNotice;
    /**
     * Bell shake animator. It is built on first use and started again for later notices.
     */
    public ObjectAnimator animator;
    private TimeGiftModel model;
    public long lastRedTime = 0;
    private FollowedModel followedModel;

    public SquareListFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View vRoot = inflater.inflate(R.layout.activity_square_list, container, false);
        // initViews must run first, because initEvents attaches listeners to slidingTabs, vpPager,
        // ivNotice and the other views it looks up.
        initViews(vRoot);
        //获取数据
        initDataObserver();
        //设置监听
        initEvents(vRoot);
        return vRoot;
    }

    private void initTitleMargin(View vRoot) {
        FrameLayout titleLayout = vRoot.findViewById(R.id.title_layout);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) titleLayout.getLayoutParams();
        // The title bar grows by the status bar height and gets the same amount as top padding, so
        // its content sits below the status bar. For example, with a 100 px navigation height and
        // a 60 px status bar it becomes 160 px tall with 60 px top padding.
        layoutParams.height = UIUtils.getDimensionPixelSize(R.dimen.navigation_height) + UIUtils.getStatusBarHeight();
        titleLayout.setLayoutParams(layoutParams);

        titleLayout.setPadding(0, UIUtils.getStatusBarHeight(), 0, 0);
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) vRoot.findViewById(R.id.layout_notic).getLayoutParams();
        // Adds to the existing margin, so calling this a second time would push the view down
        // again; it is only called once, from initViews.
        lp.topMargin += UIUtils.getStatusBarHeight(); // 加上状态栏高度
        vRoot.findViewById(R.id.layout_notic).setLayoutParams(lp);

        ViewGroup.MarginLayoutParams vp = (ViewGroup.MarginLayoutParams) vRoot.findViewById(R.id.layout_video_center).getLayoutParams();
        vp.topMargin += UIUtils.getStatusBarHeight(); // 加上状态栏高度
        vRoot.findViewById(R.id.layout_video_center).setLayoutParams(vp);


    }

    public void initDataObserver() {
        model = ViewModelFactory.get(this, TimeGiftModel.class);
        followedModel = ViewModelFactory.get(this, FollowedModel.class);

        model.getFocusRedBeanData().observe(this, new Observer<FocusRedBean>() {
            @Override
            public void onChanged(@Nullable FocusRedBean focusRedBean) {
                // The follow tab's dot is only set while another tab is showing. onPageSelected(1)
                // clears it when that tab is opened.
                if (focusRedBean.getIsShow() == 1) {
                    if (vpPager.getCurrentItem() != 1) {
                        setReadState(1, true);
                    }
                }
            }
        });

    }

    public void initEvents(View vRoot) {
        //0推荐 1关注
        slidingTabs.setOnItemClickListener(new PagerSlidingTabSupStrip.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                switch (position) {
                    case 0:
                        UmsAgentApiManager.trackXqClickActivityRecommend();
                        break;
                    case 1:
                        UmsAgentApiManager.trackXqClickActivityAttention();
                        break;
                }
            }
        });

        vpPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                //滑动到这个页面
            }

            @Override
            public void onPageSelected(int position) {

                Log.e("TAG", "vpPager.addOnPageChangeListener:" + position);
                // Each page selection sends the matching tab analytics event. Opening the follow
                // tab also clears its red dot.
                switch (position) {
                    case 0:
                        UmsAgentApiManager.trackXqClickActivityRecommend();
                        break;
                    case 1:
                        UmsAgentApiManager.trackXqClickActivityAttention();
                        setReadState(1, false);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // All five click targets go through onClick, which tells them apart by view id.
        vRoot.findViewById(R.id.iv_publish_act_dynamic).setOnClickListener(this);
        ivNotice.setOnClickListener(this);
        layoutDynamicGuide.setOnClickListener(this);
        ivSquareGotop.setOnClickListener(this);
        vRoot.findViewById(R.id.iv_video_center).setOnClickListener(this);

    }

    public void initViews(View vRoot) {

        initTitleMargin(vRoot);
        mAdapter = new SquareListTabAdapter(getChildFragmentManager(), new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@androidx.annotation.NonNull RecyclerView recyclerView, int dx, int dy) {
                // This listener is given to the tab adapter for the child lists. Scrolling up (dy
                // < 0, for example -12) shows the go-to-top button and scrolling down hides it.
                // Once the list cannot scroll further up, meaning it is at the top, the button is
                // hidden even while scrolling up.
                if (dy < 0) {
                    ivSquareGotop.setVisibility(View.VISIBLE);
                } else {
                    ivSquareGotop.setVisibility(View.GONE);
                }
                if (!recyclerView.canScrollVertically(-1)) {
                    ivSquareGotop.setVisibility(View.GONE);
                }
            }
        }, new SquareListTabAdapter.OnRefreshListener() {
            @Override
            public void onRefresh() {
            }
        });
        vpPager = vRoot.findViewById(R.id.vp_pager);
        vpPager.setAdapter(mAdapter);
        // ViewPager does not accept a limit below 1 and uses 1 instead, so the neighbouring page
        // is still kept.
        vpPager.setOffscreenPageLimit(0);
        slidingTabs = vRoot.findViewById(R.id.sliding_tabs);
        slidingTabs.setViewPager(vpPager);

        ImageView ivIconDynamicGuide = vRoot.findViewById(R.id.iv_icon_dynamic_guide);
        // Makes the guide icon pulse between 90% and 110% scale while rocking ±10 degrees, in a
        // 1200 ms cycle that runs forever.
        startShakeByPropertyAnim(ivIconDynamicGuide, 0.9f, 1.1f, 10.0f, 1200);
        layoutDynamicGuide = vRoot.findViewById(R.id.layout_dynamic_guide);
        ivSquareGotop = vRoot.findViewById(R.id.iv_square_gotop);
        ivNotice = vRoot.findViewById(R.id.iv_notice);
        ivNoticeDot = vRoot.findViewById(R.id.iv_notice_dot);
        tvNoticeGuide = vRoot.findViewById(R.id.tv_notice_guide);

        // The group constant is a string parsed to an int. refreshInteractionCount does nothing
        // until the fragment is resumed and visible, so onResume runs it again.
        interactionCount = NoticeBeanDaoUtil.getUnReadCountByGroup(Integer.parseInt(InteractionNoticeActivity.GROUP_INTERACTION));
        refreshInteractionCount();
        // The video centre entry is hidden for users who are not male.
        if (!UserUtil.isMan()) {
            ((ConstraintLayout) vRoot.findViewById(R.id.layout_video_center)).setVisibility(View.GONE);
        }
    }

    /**
     * 控制红点的显示消失
     *
     * @param isShow
     */
    public void setReadState(int position, boolean isShow) {
        // position must be 0 or 1, because favorCounts has only two entries.
        favorCounts[position] = isShow;
        slidingTabs.setEnableDontCountRedCount(true, favorCounts);
        slidingTabs.notifyDataSetChanged();
    }

    public int getCurrentPage() {
        // Returns 0 (the recommend tab) before the pager exists.
        if (vpPager != null)
            return vpPager.getCurrentItem();
        return 0;
    }

    private boolean isVisibleToUser;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The super call comes first, because refreshInteractionCount reads getUserVisibleHint().
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        // Passes visibility to the recommend child fragment. The null check covers calls that
        // arrive before onCreateView has built the adapter.
        if (mAdapter != null && mAdapter.getItem(0) instanceof SquareRecommendListFragment) {
            ((SquareRecommendListFragment) mAdapter.getItem(0)).setParentUserVisibleHint(isVisibleToUser);
        }
        if (isVisibleToUser) {
            refreshInteractionCount();
        }

        if (isVisibleToUser) {
            // Marks the resume as reported, so the onResume that may follow does not report it
            // again.
            hasTrace = true;
            if (isTrace()) {
                try {
                    UmsAgent.onFragmentResume(LeopardApp.getInstance(), this);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public boolean isTrace() {
        // Always returns true, so every tracking branch that checks it runs.
        return true;
    }

    private void setInterceptorInvited(boolean isInterceptorInvited) {
        FragmentActivity activity = getActivity();
        if (activity != null && activity instanceof BaseActivity) {
            ((BaseActivity) activity).setInterceptInvited(isInterceptorInvited);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration is guarded because EventBus throws when the same subscriber is registered
        // twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // layout_dynamic_guide has no break, so a guide click records its own event and then opens
        // the publish page just like the publish button.
        switch (v.getId()) {
            case R.id.layout_dynamic_guide:
                UmsAgentApiManager.trackXqClickMomentPublishPrompt();
            case R.id.iv_publish_act_dynamic:
                // The publish page only opens when UIUtils.isFastClick() returns true; otherwise
                // the click does nothing.
                if (!UIUtils.isFastClick()) return;
                PublishDynamicActivity.openActivity(getActivity(), null, "", "", 1, false, "", "", 0, 0);

                // This flag makes showPublicGuide hide the guide from the next onResume on.
                ShareUtil.putBoolean("USER_IS_CLICK_DYNAMIC", true);
                break;
            case R.id.iv_square_gotop:
                //点击回到顶部。
                try {
                    // Scrolls the current tab's page back to position 0 if its fragment implements
                    // SmoothToListener. Exceptions are only printed.
                    Fragment item = mAdapter.getItem(vpPager.getCurrentItem());
                    if (item != null && item instanceof SmoothToListener) {
                        ((SmoothToListener) item).smoothTo(0);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case R.id.iv_video_center:
                VideoCentreActivity.openActivity(getActivity());
                break;
            case R.id.iv_notice:
                if (!UIUtils.isFastClick()) return;
                InteractionNoticeActivity.openActivity(getActivity());
                // Opening the notices hides the count dot. If the guide bubble was showing, a
                // stored flag stops refreshInteractionCount from showing it again.
                ivNoticeDot.setVisibility(View.GONE);
                if (tvNoticeGuide.getVisibility() == View.VISIBLE) {
                    ShareUtil.putBoolean("USER_IS_CLICK_SQUARE_NOTICE", true);
                    tvNoticeGuide.setVisibility(View.GONE);
                }
                break;
        }


    }

    /**
     * 缩放并左右摇晃的往返循环动画。
     *
     * @param view
     */
    private void startShakeByPropertyAnim(final View view, float scaleSmall, float scaleLarge, float shakeDegrees, long duration) {
        // Within one cycle, scale goes from 1 to scaleSmall at 25%, to scaleLarge from 50% to 75%,
        // and back to 1 at the end. Rotation swings between -shakeDegrees and +shakeDegrees every
        // 10% and ends at 0. With 1200 ms, scale is at its smallest at 300 ms. REVERSE mode makes
        // every other cycle play backwards.
        if (view == null) return;
        PropertyValuesHolder scaleX = PropertyValuesHolder.ofKeyframe(View.SCALE_X, Keyframe.ofFloat(0f, 1f),
                Keyframe.ofFloat(.25f, scaleSmall), Keyframe.ofFloat(.5f, scaleLarge), Keyframe.ofFloat(.75f, scaleLarge),
                Keyframe.ofFloat(1f, 1f));
        PropertyValuesHolder scaleY = PropertyValuesHolder.ofKeyframe(View.SCALE_Y, Keyframe.ofFloat(0f, 1f),
                Keyframe.ofFloat(.25f, scaleSmall), Keyframe.ofFloat(.5f, scaleLarge), Keyframe.ofFloat(.75f, scaleLarge),
                Keyframe.ofFloat(1f, 1f));
        PropertyValuesHolder rotate = PropertyValuesHolder.ofKeyframe(View.ROTATION, Keyframe.ofFloat(0, 0),
                Keyframe.ofFloat(.1f, -shakeDegrees), Keyframe.ofFloat(.2f, shakeDegrees), Keyframe.ofFloat(.3f, -shakeDegrees),
                Keyframe.ofFloat(.4f, shakeDegrees), Keyframe.ofFloat(.5f, -shakeDegrees),
                Keyframe.ofFloat(.6f, shakeDegrees), Keyframe.ofFloat(.7f, -shakeDegrees),
                Keyframe.ofFloat(.8f, shakeDegrees), Keyframe.ofFloat(.9f, -shakeDegrees),
                Keyframe.ofFloat(1, 0));
        ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(view, scaleX, scaleY, rotate);
        objectAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        objectAnimator.setRepeatMode(ObjectAnimator.REVERSE);
        objectAnimator.setDuration(duration);
        objectAnimator.start();

    }

    @Override
    public void onResume() {

        // Reports the resume only when the fragment is visible and setUserVisibleHint has not
        // already reported it. Inside a UmsActivity the report is skipped when isUmsExit() returns
        // true.
        if (isVisibleToUser && !hasTrace) {
            if (isTrace()) {
                try {
                    if (getActivity() instanceof UmsActivity) {
                        if (!((UmsActivity) getActivity()).isUmsExit()) {
                            UmsAgent.onFragmentResume(getActivity().getApplication(), this);
                        }
                    } else {
                        UmsAgent.onFragmentResume(LeopardApp.getInstance(), this);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        hasTrace = false;

        super.onResume();
        // Both are run on every resume, because the count and guide flags may have changed while
        // paused, and earlier refresh calls are skipped while the fragment is not resumed.
        showPublicGuide();
        refreshInteractionCount();
    }

    @Override
    public void onPause() {
        super.onPause();
        hasTrace = false;
        // Reports a pause only while visible. hasTrace is cleared first, so the next resume is
        // reported again.
        if (isVisibleToUser && isTrace()) {
            try {
                UmsAgent.onFragmentPause(getActivity().getApplication());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    //设置‘发表生动状态’引导动画
    private void showPublicGuide() {
        // Only applies to users who are not male. For male users the guide's visibility is never
        // changed here.
        if (!UserUtil.isMan()) {
            if (ShareUtil.getBoolean("USER_IS_CLICK_DYNAMIC", false)) {
                layoutDynamicGuide.setVisibility(View.GONE);
            } else {
                layoutDynamicGuide.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Runs on the main thread because it updates views. It marks a new notice for the shake and
     * reloads the unread count before redrawing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshNoticeData(RefreshNoticeEvent refreshNoticeEvent) {
        hasNewNotice = true;
        interactionCount = NoticeBeanDaoUtil.getUnReadCountByGroup(Integer.parseInt(InteractionNoticeActivity.GROUP_INTERACTION));
        refreshInteractionCount();
    }

    private synchronized void refreshInteractionCount() {
        // Does nothing unless the fragment is visible, resumed and has its views.
        if (getUserVisibleHint() && isResumed() && ivNoticeDot != null) {
            if (interactionCount > 0) {
                ivNoticeDot.setVisibility(View.VISIBLE);
                // Counts above 99 are capped, so 150 shows "99+" and 7 shows "7".
                ivNoticeDot.setText(interactionCount > 99 ? "99+" : (interactionCount + ""));
                if (!ShareUtil.getBoolean("USER_IS_CLICK_SQUARE_NOTICE", false) && tvNoticeGuide.getVisibility() == View.GONE) {
                    // The guide bubble is only looked up while the user has never opened the
                    // notices from it and it is hidden. The last notice of type "1" decides its
                    // text: two specific ids set a message, and any other id hides the bubble.
                    NoticeBeanDaoUtil.queryNoticesByType("1", new ResultCallBack<List<NoticeBean>>() {
                        @Override
                        public void result(List<NoticeBean> noticeBeans) {
                            if (!CollectionUtils.isEmpty(noticeBeans)) {
                                tvNoticeGuide.setVisibility(View.VISIBLE);
                                String id = noticeBeans.get(noticeBeans.size() - 1).getId();
                                switch (id) {
                                    case "20001":
                                        tvNoticeGuide.setText("收到赞啦");
                                        break;
                                    case "20002":
                                        tvNoticeGuide.setText("收到回复啦");
                                        break;
                                    default:
                                        tvNoticeGuide.setVisibility(View.GONE);
                                }
                            }
                        }
                    });
                }

                if (hasNewNotice) {
                    if (animator == null) {
                        // 2000 ms swing that shrinks from ±45 to ±15 degrees and then holds at 0
                        // for the rest of the run. A repeat count of 2 plays it three times in
                        // all.
                        animator = ObjectAnimator.ofFloat(ivNotice, "rotation", 0f, 45f, -45f, 30f, -30f, 15f, -15f, 0, 0, 0, 0, 0, 0).setDuration(2000);
                        animator.setRepeatCount(2);
                    }
                    hasNewNotice = false;
                    animator.start();
                }
            } else {
                // With no unread notices, both the count dot and the guide bubble are hidden.
                ivNoticeDot.setVisibility(View.GONE);
                tvNoticeGuide.setVisibility(View.GONE);
            }
        }

    }

    private void checkFocusRed() {
        if (model == null) return;
        int currentPage = getCurrentPage();
        if (currentPage == 0) {
            long l = System.currentTimeMillis();
            //五分钟才可以调第二次接口，在此之前显示
            if (lastRedTime == 0 || l - lastRedTime > 5 * 60 * 1000) {
                lastRedTime = l;
                model.requestFocusRedData();
            }
        }
    }
}
