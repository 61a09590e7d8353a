/*
 * Shows a stack of user cards to score by swiping, pages more cards in by creation-time cursor as
 * the local queue runs low, and shows a pulsing entry that opens FavorModelActivity while there
 * are unhandled scores. initDataObserver starts the first list request and the pending-count
 * request. Grading a card sends the score, then after a short delay swipes the top card right for
 * scores above 3 and left otherwise. Each swipe in either direction calls surplus, which drops the
 * head of the local queue and refetches when fewer than 5 remain. A RefreshFavorCountEvent
 * re-requests the count; EventBus registration happens in initViews and is undone in onDestroy,
 * which also stops the animation.
 */
package com.yy.leopard.business.msg.favor.ui;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import io.reactivex.android.schedulers.AndroidSchedulers;

import com.renmevo.engine.core.viewmodel.ViewModelFactory;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.base.BaseActivity;
import com.yy.leopard.bizutils.ShareUtil;
import com.yy.leopard.business.friends.FriendsModel;
import com.yy.leopard.business.friends.response.GradeDetailResponse;
import com.yy.leopard.business.msg.favor.FavorCardAdapter;
import com.yy.leopard.business.msg.favor.FavorCardBean;
import com.yy.leopard.business.msg.favor.FavorFirstGuideDialog;
import com.yy.leopard.business.msg.favor.FavorGradeModel;
import com.yy.leopard.business.msg.favor.RefreshFavorCountEvent;
import com.yy.leopard.business.msg.favor.response.FavorGradeListResponse;
import com.yy.leopard.business.msg.favor.response.FavorGradeSetScoreResponse;
import com.yy.leopard.business.msg.favor.swpie.SwipeStack;
import com.yy.leopard.databinding.ActivityFavorBinding;
import com.yy.leopard.socketio.chathandler.MessageChatHandler;
import com.yy.leopard.widget.dialog.LoadingDialogUitl;

import io.reactivex.functions.Consumer;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.yy.util.util.CollectionUtils;

/**
 * @类描述: 好感页面
 */
public class FavorActivity extends BaseActivity<ActivityFavorBinding> implements View.OnClickListener {

    private FavorGradeModel model;
    /**
     * Score of the latest grade call; the reply callback reads this field rather than its own
     * argument, so it holds whatever grade last wrote when the reply arrives.
     */
    private int currentScore;
    private FavorCardAdapter favorCardAdapter;

    /**
     * Cards backing the swipe stack; pages are only appended, and the list is cleared only when a
     * page comes back empty and no local cards remain. localFavorCardBeans below tracks the same
     * cards but loses its head on every swipe, so its size counts the cards not yet swiped.
     */
    private List<FavorCardBean> favorCardBeans = new ArrayList<>();
    //本地的数据
    private List<FavorCardBean> localFavorCardBeans = new ArrayList<>();
    /**
     * Paging cursor: 0 before the first page, afterwards the createTime of the last card of the
     * latest non-empty page.
     */
    private long lastDataTime;

    /**
     * Pulse animation on ivSecretLike; kept so a new start or stopAnim can cancel the running one.
     */
    private ValueAnimator mSecretAnim;
    private FriendsModel friendsModel;

    /**
     * Targets this activity by component name inside the given package, with no extras.
     */
    public static Intent generalIntent(String packageName) {
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(packageName, FavorActivity.class.getName()));
        return intent;
    }

    public static void openActivity(Activity activity) {
        Intent intent = new Intent(activity, FavorActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_favor;
    }

    @Override
    public void initDataObserver() {
        // The model must exist before requestFavorListData runs; the loading dialog opened next is
        // closed in that request's reply.
        model = ViewModelFactory.get(this, FavorGradeModel.class);
        LoadingDialogUitl.showProgressFragment("", getSupportFragmentManager(), true);
        requestFavorListData();
        //查询待打分数量
        friendsModel = ViewModelFactory.get(this, FriendsModel.class);
        requestFavorCount();

    }

    @Override
    public void initEvents() {
        mBinding.titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mBinding.ivSecretLike.setOnClickListener(this);
        mBinding.favorGetLayout.setOnClickListener(this);
        // Both swipe directions take the same path, since the score was already sent before the
        // card is swiped.
        mBinding.swipeStack.setListener(new SwipeStack.SwipeStackListener() {
            @Override
            public void onViewSwipedToLeft(int position) {
                surplus();
            }

            @Override
            public void onViewSwipedToRight(int position) {
                surplus();
            }

            @Override
            public void onStackEmpty() {
                empty(true);
            }
        });
    }

    @Override
    public void initViews() {
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        showDialog();
        //设置名片式卡片
        favorCardAdapter = new FavorCardAdapter(this, favorCardBeans, new FavorCardAdapter.GradeListener() {
            @Override
            public void onGrade(FavorCardBean user, int score, int position) {
                grade(user, score);
            }
        });
        mBinding.swipeStack.setAdapter(favorCardAdapter);
        List<String> favorStart = new ArrayList<>();
        favorStart.add("评分越高越有机会成为好友哦~");
        favorStart.add("3星及以下评分是不会告诉对方哦~");
        favorStart.add("打分越多越能匹配更优秀的异性");
        mBinding.marqueeView.startWithList(favorStart);
    }

    @Override
    public void onClick(View v) {
        // Both the pulsing icon and the entry layout open the same screen and log the same click.
        if (v.getId() == R.id.favor_get_layout||v.getId() == R.id.iv_secret_like) {
            FavorModelActivity.openActivity(this);
            UmsAgentApiManager.trackXqClickViewScore();
        }
    }

    /**
     * 打分 并且自动点击下一位
     */
    private void grade(FavorCardBean user, int score) {
        currentScore = score;
        // The dynamic id is sent along with the user id, so each card's score is tied to that
        // card's dynamic.
        model.setScore(user.getUserId(), score,user.getDynamicId()).observe(this, new Observer<FavorGradeSetScoreResponse>() {
            @SuppressLint("CheckResult")
            @Override
            public void onChanged(@Nullable FavorGradeSetScoreResponse favorGradeSetScoreResponse) {
                user.setStars(currentScore);
                if (favorGradeSetScoreResponse != null)
                    MessageChatHandler.handleChatList(favorGradeSetScoreResponse.getChatList());
                // Runs on the main thread after 100 ms; the binding check skips the swipe if the
                // views are already gone. A score of 4 or 5 swipes right; 3 or lower swipes left.
                Observable.timer(100, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        if (mBinding != null&&mBinding.swipeStack!=null){
                            if (currentScore > 3) {
                                mBinding.swipeStack.swipeTopViewToRight();
                            } else {
                                mBinding.swipeStack.swipeTopViewToLeft();
                            }
                        }

                    }
                });

            }
        });
    }

    private void requestFavorListData() {
        // Captured so the reply can tell whether another reply has already moved the cursor.
        // Example: two requests go out with cursor T; the first reply moves it to T2, so the
        // second sees T != T2 and is dropped.
        final long requestTime = lastDataTime;
        model.getList(lastDataTime).observe(this, new Observer<FavorGradeListResponse>() {
            @Override
            public void onChanged(@Nullable FavorGradeListResponse listResponse) {
                // A reply for a cursor that an earlier reply already moved past is that page again.
                if (requestTime != lastDataTime) {
                    return;
                }
                // A non-empty page is appended to both lists and moves the cursor. An empty or
                // null reply shows the empty layout only when no unswiped cards remain, so running
                // out while cards are still on the stack changes nothing.
                if (listResponse != null && !CollectionUtils.isEmpty(listResponse.getUserList())) {
                    favorCardBeans.addAll(listResponse.getUserList());
                    localFavorCardBeans.addAll(listResponse.getUserList());
                    favorCardAdapter.notifyDataSetChanged();
                    lastDataTime = listResponse.getUserList().get(listResponse.getUserList().size() - 1).getCreateTime();
                    empty(false);
                } else {
                    if (localFavorCardBeans.size() == 0) {
                        empty(true);
                        favorCardBeans.clear();
                    }
                }
                // Dropped replies return before this line; it runs for every reply that is kept.
                LoadingDialogUitl.closeProgressFragment();
            }
        });
    }

    /**
     * 数据为空
     */
    private void empty(boolean empty) {
        mBinding.emptyLayout.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    private void showDialog() {
        // The flag defaults to true and is set false before the dialog shows, so the guide appears
        // once for as long as the stored value lasts.
        if (ShareUtil.getBoolean("FAVOR_FIRST_INTER", true)) {
            ShareUtil.putBoolean("FAVOR_FIRST_INTER", false);
            //首次引导弹窗
            new FavorFirstGuideDialog().show(getSupportFragmentManager());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Stops the pulse so the animator no longer drives the view after the screen is destroyed.
        stopAnim();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshFavorCountData(RefreshFavorCountEvent refreshFavorCountEvent) {
        requestFavorCount();
    }


    public void requestFavorCount() {
        friendsModel.requestFavorCount().observe(this, new Observer<GradeDetailResponse>() {
            @Override
            public void onChanged(@Nullable GradeDetailResponse gradeDetailResponse) {
                // Any positive count of unhandled scores shows the pulsing entry; zero hides it,
                // shows noFavorLayout and stops the pulse.
                if (gradeDetailResponse.getNoDealNum() > 0) {
                    mBinding.noFavorLayout.setVisibility(View.GONE);
                    mBinding.hasFavorLayout.setVisibility(View.VISIBLE);
                    mBinding.favorGetLayout.setVisibility(View.VISIBLE);
                    startAnim();
                } else {
                    mBinding.hasFavorLayout.setVisibility(View.GONE);
                    mBinding.favorGetLayout.setVisibility(View.GONE);
                    mBinding.noFavorLayout.setVisibility(View.VISIBLE);
                    stopAnim();
                }
            }
        });
    }

    /**
     * Example: with 6 unswiped cards a swipe leaves 5 and nothing is requested; the next swipe
     * leaves 4 and fetches from the current cursor. Every later swipe below 5 requests again, and
     * the cursor check in requestFavorListData drops repeated replies for a cursor that has
     * already advanced.
     */
    private void surplus() {
        if (favorCardAdapter != null && !CollectionUtils.isEmpty(localFavorCardBeans)) {
            localFavorCardBeans.remove(0);
        }
        //左右滑动 紧了五的时候，继续请求更多到5
        if (localFavorCardBeans.size() < 5) {
            requestFavorListData();
        }

    }


    /**
     * Cancels any running pulse first so repeated count replies don't stack animators. Scale goes
     * 1 → 0.5 and back over 800 ms per leg, repeating until stopAnim.
     */
    private void startAnim() {
        if (mSecretAnim != null) {
            mSecretAnim.cancel();
        }
        mSecretAnim = ValueAnimator.ofFloat(1, 0.5f);
        mSecretAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mBinding.ivSecretLike.setScaleX((Float) animation.getAnimatedValue());
                mBinding.ivSecretLike.setScaleY((Float) animation.getAnimatedValue());
            }
        });
        mSecretAnim.setRepeatCount(ValueAnimator.INFINITE);
        mSecretAnim.setRepeatMode(ValueAnimator.REVERSE);
        mSecretAnim.setDuration(800);
        mSecretAnim.start();
    }

    private void stopAnim() {
        // Scale is reset by hand because cancel leaves the view at whatever scale the animator
        // last set.
        mBinding.ivSecretLike.setScaleX(1);
        mBinding.ivSecretLike.setScaleY(1);
        if (mSecretAnim != null)
            mSecretAnim.cancel();
    }
}
