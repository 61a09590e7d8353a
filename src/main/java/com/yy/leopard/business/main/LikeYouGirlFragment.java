/*
 * Shows a swipeable stack of cards fetched page by page from FavorGradeModel, and turns like, next
 * and welcome taps or swipes into server calls and card animations. localFavorCardBeans holds the
 * cards still to show, with the top card at index 0, and favorCardBeans is a copy of it given to a
 * new FavorLikeCardAdapter each time the stack is rebuilt. Every completed swipe runs surplus(),
 * which drops the top card, restyles the buttons for the next card's type and asks for another
 * page once three or fewer remain. A per-day count of browsed cards is read from ShareUtil when
 * the views are set up and written back in onDestroy.
 */
package com.yy.leopard.business.main;

import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.app.hubert.guide.model.HighlightOptions;
import com.google.gson.Gson;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.base.BaseFragment;
import com.yy.leopard.bizutils.ShareUtil;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.business.dynamic.PublishDynamicActivity;
import com.yy.leopard.business.fastqa.girl.BestQaActivity;
import com.yy.leopard.business.main.event.GirlClickLikeEvent;
import com.yy.leopard.business.msg.chat.bean.FraudShowStateBean;
import com.yy.leopard.business.msg.favor.FavorCardLikeBean;
import com.yy.leopard.business.msg.favor.FavorGradeModel;
import com.yy.leopard.business.msg.favor.FavorLikeCardAdapter;
import com.yy.leopard.business.msg.favor.response.FavorCardListResponse;
import com.yy.leopard.business.msg.favor.response.FavorGradeSetScoreResponse;
import com.yy.leopard.business.msg.favor.swpie.SwipeStack;
import com.yy.leopard.business.setting.SettingUploadHeadActivity;
import com.yy.leopard.business.wonderful.WonderfulMomentActivity;
import com.yy.leopard.comutils.SpanUtils;
import com.yy.leopard.databinding.FragmentLikeYouBinding;
import com.yy.leopard.event.ShowLikeGuideEvent;
import com.yy.leopard.socketio.chathandler.MessageChatHandler;
import com.yy.util.util.StringUtils;
import com.renmevo.engine.core.viewmodel.ViewModelFactory;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.listener.OnGuideChangedListener;
import com.app.hubert.guide.listener.OnLayoutInflatedListener;
import com.yy.util.util.CollectionUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LikeYouGirlFragment extends BaseFragment<FragmentLikeYouBinding> {

    /**
     * Paging cursor sent with each list request; it starts at 0 and is replaced by the value
     * returned with each non-empty page.
     */
    private long lastDataTime = 0;
    /**
     * Gate for automatic paging: set after any non-null list response and cleared by surplus()
     * just before it requests more, so swipes cannot start a second request until a response
     * arrives.
     */
    private boolean isLoadMore = false;
    private FavorLikeCardAdapter adapter;
    private FavorGradeModel model;

    //防連點時差
    private long lastClickTime = 0;
    /**
     * Milliseconds; isClick() rejects any tap that comes within this time of the last accepted
     * one.
     */
    private static final int MIN_CLICK_DELAY_TIME = 700;


    /**
     * Handle of the guide overlay from showGuide(); onRemoved sets it back to null.
     */
    private Controller mController;

    /**
     * Restored for the current day by getBrowseNumber(), raised by one in surplus() and sent with
     * each like or next choice.
     */
    private int browseNumber = 0;  //流覽卡片次數

    /**
     * List backing the current adapter; it is always refilled as a full copy of
     * localFavorCardBeans.
     */
    private List<FavorCardLikeBean> favorCardBeans = new ArrayList<>();
    /**
     * Cards not yet swiped away; new pages are appended at the end and index 0 is always the top
     * card.
     */
    private List<FavorCardLikeBean> localFavorCardBeans = new ArrayList<>();

    @Override
    public int getContentViewId() {
        return R.layout.fragment_like_you;
    }

    private void requestFavorListData() {
        model.getFavorList(lastDataTime, "").observe(this, new Observer<FavorCardListResponse>() {
            @Override
            public void onChanged(@Nullable FavorCardListResponse favorCardListResponse) {
                // A null response shows the empty layout and drops the adapter's data.
                if (favorCardListResponse == null) {
                    empty(true);
                    favorCardBeans.clear();
                } else {
                    if (!CollectionUtils.isEmpty(favorCardListResponse.getUserList())) {
                        // The stack index is reset and the old card views removed before a new
                        // adapter is set, so the stack draws again starting with the first
                        // remaining card.
                        mBinding.swipeStack.setmCurrentViewIndex(0);
                        mBinding.swipeStack.removeAllViewsInLayout();
                        // Read before addAll so the buttons are restyled only when this page fills
                        // an empty list; otherwise the top card is unchanged and already styled.
                        boolean wasEmpty = localFavorCardBeans.isEmpty();
                        localFavorCardBeans.addAll(favorCardListResponse.getUserList());
                        favorCardBeans.clear();
                        favorCardBeans.addAll(localFavorCardBeans);
                        adapter = new FavorLikeCardAdapter(getActivity(), favorCardBeans);
                        mBinding.swipeStack.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                        lastDataTime = favorCardListResponse.getLastDataTime();
                        empty(false);
                        if (wasEmpty && localFavorCardBeans.get(0) != null) {
                            setTopCardButtons(localFavorCardBeans.get(0).getCardType());
                        }
                    } else if (localFavorCardBeans.size() == 0){
                        empty(true);
                        favorCardBeans.clear();
                    }
                    // Also set after an empty page, so a later swipe may request again.
                    isLoadMore = true;
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initViews() {
        // The check keeps the fragment from registering twice if initViews() runs again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }


        // Must run before any swipe, since surplus() adds to this value.
        browseNumber = getBrowseNumber();

        // An adapter over the empty list is set so the stack has one before the first page
        // arrives.
        adapter = new FavorLikeCardAdapter(getActivity(), favorCardBeans);
        mBinding.swipeStack.setAdapter(adapter);
        // The empty-state tip depends on the user's gender from UserUtil.isMan().
        mBinding.layoutEmpty.tvEmptyTip.setText(UserUtil.isMan() ? "看看更多想聊天的女生吧": "看看更多想聊天的男生吧");
        mBinding.layoutEmpty.btnLoadMore.setText("加载更多");
        //刘海屏幕适配
        if (UIUtils.isNotchScreen(getActivity()) || UIUtils.isNotchScreen(getActivity())) {
            UIUtils.setMargins(mBinding.btnNext, 0, UIUtils.dp2px(370), 0, 0);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void initEvents() {

        mBinding.swipeStack.setSwipeProgressListener(new SwipeStack.SwipeProgressListener() {
            @Override
            public void onSwipeStart(int position) {

            }

            @Override
            public void onSwipeProgress(int position, float progress) {
                // The last child is the card drawn above the others, which is the one being
                // dragged.
                View childView = mBinding.swipeStack.getChildAt(mBinding.swipeStack.getChildCount() - 1);
                if (childView != null) {
                    View overlayView;
                    // Negative progress means a drag to the left and fades in the next overlay;
                    // zero or positive fades in the like overlay.
                    if (progress < 0)
                        overlayView = childView.findViewById(R.id.iv_favor_next);
                    else
                        overlayView = childView.findViewById(R.id.iv_favor_like);

                    if (overlayView != null) {
                        // Full opacity is reached at a tenth of the swipe: progress -0.05 gives
                        // min(0.5, 1) * 255 = 127, and any |progress| of 0.1 or more gives 255.
                        int alpha = (int) (Math.min(Math.abs(progress) * 10, 1f) * 255);
                        // mutate() gives this view its own drawable state, so the alpha change
                        // does not reach other views sharing the same background.
                        overlayView.getBackground().mutate().setAlpha(alpha);
                    }
                }


            }

            @Override
            public void onSwipeEnd(int position) {

            }
        });


        mBinding.swipeStack.setListener(new SwipeStack.SwipeStackListener() {
            @Override
            public void onViewSwipedToLeft(int position) {
                // Both directions only advance the stack; surplus() sends nothing to the server,
                // so choices reach it only through nextAction().
                surplus();
            }

            @Override
            public void onViewSwipedToRight(int position) {
                surplus();
            }

            @Override
            public void onStackEmpty() {
                // Fired when the last card leaves the stack; the empty layout offers a manual
                // reload.
                empty(true);
            }
        });

        //喜歡按鈕
        mBinding.btnLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends a like for the top normal card and swipes it to the right.
                nextAction(true, 1);
            }
        });

        //歡迎按鈕
        mBinding.btnWelcome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the welcome reply for a new-user card and swipes it to the right.
                nextAction(false, 1);
            }
        });

        //任務按鈕
        mBinding.tvTask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openTaskActicon();
            }
        });

        //下一個按鈕
        mBinding.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Card type decides the action: 0 sends a pass and swipes left, -1 declines the
                // welcome card, and task cards 1 to 4 are swiped left with no server call.
                if (localFavorCardBeans.size() > 0){
                    FavorCardLikeBean fBean = localFavorCardBeans.get(0);
                    if (fBean != null) {
                        if (fBean.getCardType() == 0) {
                            nextAction(true, 0);
                        } else if (fBean.getCardType() == -1) {
                            nextAction(false, 0);
                        } else {
                            mBinding.swipeStack.swipeTopViewToLeft();
                        }
                    }
                }
            }
        });

        //重新加載
        mBinding.layoutEmpty.btnLoadMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asks for the next page after lastDataTime, the same request that runs
                // automatically when few cards remain.
                requestFavorListData();
            }
        });

    }

    @Override
    public void initDataObserver() {
        // The model has to exist before the first request and before any button calls
        // nextAction().
        model = ViewModelFactory.get(this, FavorGradeModel.class);
        requestFavorListData();
    }

    /**
     * 空數據
     *
     * @param isEmpty
     */
    private void empty(boolean isEmpty) {
        mBinding.layoutEmpty.emptyRoot.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
    }


    //剩餘數據
    private void surplus() {
        // The top card is dropped only once an adapter exists and the list is not empty.
        if (adapter != null && !CollectionUtils.isEmpty(localFavorCardBeans)) {
            localFavorCardBeans.remove(0);
        }
        if (!CollectionUtils.isEmpty(localFavorCardBeans)) {
            FavorCardLikeBean fBean = localFavorCardBeans.get(0);
            // A null top card returns before paging and counting.
            if (fBean == null) {
                return;
            }
            setTopCardButtons(fBean.getCardType());
        }
        // With isLoadMore set, a swipe that leaves 3 cards requests the next page at once, and the
        // flag then blocks further requests until the response comes back.
        if (localFavorCardBeans.size() <= 3 && isLoadMore) {
            isLoadMore = false;
            requestFavorListData();
        }

        browseNumber = browseNumber + 1;
    }

    private void setTopCardButtons(int type) {
        // Types 1 to 4 are task cards, -1 is the new-user welcome card, and any other value, 0
        // included, gets the normal like and next buttons.
        switch (type) {
            case 1://上傳頭像
                setTaskBtnStyle(1);
                // The tracking value is the card type minus one, passed as a string.
                UmsAgentApiManager.trackXqProfileFillingEnterShow("0");
                break;
            case 2://天天動態
                setTaskBtnStyle(2);
                UmsAgentApiManager.trackXqProfileFillingEnterShow("1");
                break;
            case 3://快問快答
                setTaskBtnStyle(3);
                UmsAgentApiManager.trackXqProfileFillingEnterShow("2");
                break;
            case 4://精彩時刻
                setTaskBtnStyle(4);
                UmsAgentApiManager.trackXqProfileFillingEnterShow("3");
                break;
            case -1://歡迎新用戶
                mBinding.tvTask.setVisibility(View.GONE);
                // INVISIBLE keeps the like button's layout space while the welcome button takes
                // its place.
                mBinding.btnLike.setVisibility(View.INVISIBLE);
                mBinding.btnWelcome.setVisibility(View.VISIBLE);
                mBinding.tvNextLabel.setText("再说吧");
                mBinding.tvLikeLabel.setText("欢迎");
                break;
            default:
                mBinding.tvTask.setVisibility(View.GONE);
                mBinding.btnWelcome.setVisibility(View.GONE);
                mBinding.btnLike.setVisibility(View.VISIBLE);
                mBinding.tvNextLabel.setText("下一个");
                mBinding.tvLikeLabel.setText("喜欢");
                break;
        }
    }

    /**
     * 任務按鈕 圖標隱藏顯示
     *
     * @param cardType
     */
    private void setTaskBtnStyle(int cardType) {
        // The task icon is drawn as the view's background, so its text is cleared; the labels are
        // emptied and the like button hidden so only the task and next buttons remain.
        mBinding.tvTask.setVisibility(View.VISIBLE);
        mBinding.tvTask.setText("");
        switch (cardType) {
            case 1: //上傳頭像
                mBinding.tvTask.setBackgroundResource(R.mipmap.icon_like_shangchuan);
                break;
            case 2: //天天動態
                mBinding.tvTask.setBackgroundResource(R.mipmap.icon_like_fabu);
                break;
            case 3: //快問快答
                mBinding.tvTask.setBackgroundResource(R.mipmap.icon_like_huida);
                break;
            case 4: //精彩時刻
                mBinding.tvTask.setBackgroundResource(R.mipmap.icon_like_zhuangban);
                break;
        }

        mBinding.tvNextLabel.setText("");
        mBinding.tvLikeLabel.setText("");
        mBinding.btnWelcome.setVisibility(View.GONE);
        mBinding.btnLike.setVisibility(View.INVISIBLE);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showLikeGuideEvent(ShowLikeGuideEvent event) {
        showGuide();
    }

    /**
     * 顯示喜歡按鈕引導
     */
    private void showGuide() {
        // The guide shows only while the QUICK_TASK_LIKE preference is true; onShowed sets it to
        // false, so it appears once.
        if (ShareUtil.getBoolean("QUICK_TASK_LIKE", true)) {
            View guideView = mBinding.btnLike;
            // Skipped when the like button is hidden, as on task and welcome cards.
            if (guideView == null || guideView.getVisibility() != View.VISIBLE) {
                return;
            }
            HighlightOptions configuration = new HighlightOptions.Builder()

                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Tapping the highlighted button likes the top card through the normal
                            // path and closes the guide.
                            nextAction(true, 1);
                            mController.remove();
                        }
                    }).build();
            // alwaysShow(true) leaves the once-only rule to the QUICK_TASK_LIKE flag.
            mController = NewbieGuide.with(this)
                    .setLabel("nextLabel")
                    .alwaysShow(true)
                    .setOnGuideChangedListener(new OnGuideChangedListener() {
                        @Override
                        public void onShowed(Controller controller) {
                            ShareUtil.putBoolean("QUICK_TASK_LIKE", false);
                        }

                        @Override
                        public void onRemoved(Controller controller) {
                            mController = null;
                        }
                    })
                    .addGuidePage(GuidePage.newInstance()
                            .setEverywhereCancelable(true)
                            .addHighLight(guideView, HighLight.Shape.CIRCLE, 0, UIUtils.dp2px(8), configuration)
                            .setBackgroundColor(Color.parseColor("#B3000000"))
                            .setLayoutRes(R.layout.layout_like_you_guide)
                            .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                                @Override
                                public void onLayoutInflated(View view, Controller controller) {
                                    TextView tv = view.findViewById(R.id.tv_text);
                                    // The number 20 in the task text is shown in its own highlight
                                    // color.
                                    CharSequence spannableString = new SpanUtils()
                                            .append("喜欢").append("20").setForegroundColor(Color.parseColor("#FFF000"))
                                            .append("个男生\n").append("即可完成任务")
                                            .create();
                                    tv.setText(spannableString);
                                    ViewFlipper filpper_guide = view.findViewById(R.id.filpper_guide);
                                    filpper_guide.startFlipping();
                                }
                            })
                    )
                    .show();
        }
    }


    /**
     * 下一個，喜歡，歡迎
     *
     * @param isLeftOut  true：普通卡片  false：新用戶歡迎卡片
     * @param guideState 1：喜歡  0：下一個
     */
    private void nextAction(final boolean isLeftOut, int guideState) {
        // Debounced taps are dropped before any server call or swipe.
        if (!isClick()) {
            return;
        }

        // With no cards left the empty layout is shown and nothing is sent.
        if (CollectionUtils.isEmpty(localFavorCardBeans)) {
            empty(true);
            return;
        }

        if (isLeftOut) {
            FavorCardLikeBean favorCardLikeBean = localFavorCardBeans.get(0);
            if (favorCardLikeBean == null) {
                return;
            }

            // Sends the top card's user id, the choice (1 like, 0 next) and the day's browse
            // count.
            model.setFavorChoose(favorCardLikeBean.getUserId(), guideState, browseNumber)
                    .observe(this, new Observer<FavorGradeSetScoreResponse>() {
                        @Override
                        public void onChanged(@Nullable FavorGradeSetScoreResponse response) {
                            if (response != null) {
                                MessageChatHandler.handleChatList(response.getChatList());
                                if (response.getGradeUserInfoView() != null) {
                                    if (!CollectionUtils.isEmpty(localFavorCardBeans)) {
                                        // The observer runs on the main thread, so this Handler
                                        // posts back to it.
                                        Handler han = new Handler();
                                        han.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                // Checked again because cards may have been swiped
                                                // during the 700 ms delay.
                                                if (!CollectionUtils.isEmpty(localFavorCardBeans)) {
                                                    // The returned card goes in at index 1, right behind
                                                    // whichever card is on top at that moment, and the
                                                    // stack is rebuilt as in requestFavorListData().
                                                    localFavorCardBeans.add(1, response.getGradeUserInfoView());
                                                    mBinding.swipeStack.setmCurrentViewIndex(0);
                                                    mBinding.swipeStack.removeAllViewsInLayout();

                                                    favorCardBeans.clear();
                                                    favorCardBeans.addAll(localFavorCardBeans);
                                                    adapter = new FavorLikeCardAdapter(getActivity(), favorCardBeans);
                                                    mBinding.swipeStack.setAdapter(adapter);
                                                    adapter.notifyDataSetChanged();
                                                }
                                            }
                                        }, 700);


                                    }
                                }
                                if (guideState == 1) {
                                    if (!UserUtil.isMan()) {
                                        // Only a non-male user who likes a card posts
                                        // GirlClickLikeEvent.
                                        EventBus.getDefault().post(new GirlClickLikeEvent());
                                    }

                                }
                            }


                        }
                    });
        } else {
            // Welcome card path: 1 welcomes and 0 declines; the response is not used.
            model.setDealNewUser(guideState).observe(this, new Observer<FavorGradeSetScoreResponse>() {
                @Override
                public void onChanged(@Nullable FavorGradeSetScoreResponse response) {

                }
            });
        }
        // The swipe runs at once without waiting for the server, and its listener then calls
        // surplus().
        if (guideState == 1) {
            mBinding.swipeStack.swipeTopViewToRight();
        } else {
            mBinding.swipeStack.swipeTopViewToLeft();
        }
    }


    /**
     * 體驗任務
     */
    private void openTaskActicon() {
        // Each task type opens its own screen and records a click with the same type-minus-one
        // value used for show tracking.
        if (!CollectionUtils.isEmpty(localFavorCardBeans)) {
            FavorCardLikeBean fBean = localFavorCardBeans.get(0);
            if (fBean == null) {
                return;
            }
            switch (fBean.getCardType()) {
                case 1://上傳頭像
                    SettingUploadHeadActivity.openActivity(getActivity(), 5);
                    UmsAgentApiManager.trackXqProfileFillingEnterClick("0");
                    break;
                case 2://天天動態
                    PublishDynamicActivity.openActivity(getActivity(), null, "", "", 5, false, "", "", 0, 0L);
                    UmsAgentApiManager.trackXqProfileFillingEnterClick("1");
                    break;
                case 3://快問快答
                    BestQaActivity.openActivity(getActivity());
                    UmsAgentApiManager.trackXqProfileFillingEnterClick("2");
                    break;
                case 4://精彩時刻

                    WonderfulMomentActivity.openActivity(getActivity(), null, 18);
                    UmsAgentApiManager.trackXqProfileFillingEnterClick("3");
                    break;
            }
        }
        // The task card is swiped away in every case, and surplus() counts it as browsed.
        mBinding.swipeStack.swipeTopViewToRight();

    }


    @Override
    public void onDestroy() {
        // The count is saved before teardown so the next visit the same day picks it up.
        saveBrowseNumber();
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private boolean isClick() {
        // Wall-clock milliseconds; the first tap always passes, because lastClickTime starts at 0.
        long currentTime = Calendar.getInstance().getTimeInMillis();
        if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            return true;
        }
        return false;
    }


    private int getBrowseNumber() {
        String word = ShareUtil.getString("BROWSE_LIKE_CARD_NUMBER", "");
        // With nothing stored yet, the current count is saved under today's date and returned
        // unchanged.
        if (StringUtils.isEmpty(word)) {
            FraudShowStateBean beans = new FraudShowStateBean();
            String time = new SimpleDateFormat("yyyy-M-d").format(new Date());
            beans.setCurrentTime(time);
            beans.setNumber(browseNumber);
            JSONObject jsonStorage = new JSONObject();
            ShareUtil.putString("BROWSE_LIKE_CARD_NUMBER", JSON.toJSONString(beans));
            return browseNumber;
        } else {
            // Stored with fastjson and read back with Gson, both mapping to the same
            // FraudShowStateBean.
            FraudShowStateBean bean = new Gson().fromJson(word, FraudShowStateBean.class);
            if (bean != null) {
                String time = new SimpleDateFormat("yyyy-M-d").format(new Date());
                int number = bean.getNumber();
                // The count is restored only when the stored date equals today's; on another day
                // the in-memory value is returned, so the count restarts each day.
                if (bean.getCurrentTime().equals(time)) {
                    browseNumber = number;
                    return browseNumber;
                } else {
                    return browseNumber;
                }
            } else {
                return browseNumber;
            }
        }
    }

    private void saveBrowseNumber() {
        // Always stamps the current date, which getBrowseNumber() compares against on the next
        // load.
        FraudShowStateBean beans = new FraudShowStateBean();
        String time = new SimpleDateFormat("yyyy-M-d").format(new Date());
        beans.setCurrentTime(time);
        beans.setNumber(browseNumber);
        JSONObject jsonStorage = new JSONObject();
        ShareUtil.putString("BROWSE_LIKE_CARD_NUMBER", JSON.toJSONString(beans));
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }
}
