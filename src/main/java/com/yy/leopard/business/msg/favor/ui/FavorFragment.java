/*
 * A fragment version of the card-scoring screen that reuses the activity layout with the title bar
 * hidden. It loads one page with cursor 0 and never pages further, showing how many of that page's
 * cards remain unswiped. Grading shows a loading dialog, sends the score, marks the card's stars,
 * then after 800 ms swipes right for scores above 3 and left otherwise. Each swipe lowers the
 * remaining count.
 */
package com.yy.leopard.business.msg.favor.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import io.reactivex.android.schedulers.AndroidSchedulers;

import com.renmevo.engine.core.viewmodel.ViewModelFactory;
import com.yy.leopard.R;
import com.yy.leopard.base.BaseFragment;
import com.yy.leopard.business.msg.favor.FavorCardAdapter;
import com.yy.leopard.business.msg.favor.FavorCardBean;
import com.yy.leopard.business.msg.favor.FavorGradeModel;
import com.yy.leopard.business.msg.favor.response.FavorGradeListResponse;
import com.yy.leopard.business.msg.favor.response.FavorGradeSetScoreResponse;
import com.yy.leopard.business.msg.favor.swpie.SwipeStack;
import com.yy.leopard.databinding.ActivityFavorBinding;
import com.yy.leopard.socketio.chathandler.MessageChatHandler;
import com.yy.leopard.widget.dialog.LoadingDialogUitl;

import io.reactivex.functions.Consumer;

import io.reactivex.Observable;

import java.util.List;
import java.util.concurrent.TimeUnit;

import com.yy.util.util.CollectionUtils;

public class FavorFragment extends BaseFragment<ActivityFavorBinding> {

    private FavorGradeModel model;
    private int currentScore;
    public FavorCardAdapter favorCardAdapter;
    /**
     * -1 until the first page arrives; then the page's card count, lowered by one on each swipe
     * and shown in tvSurplusCount.
     */
    private int size = -1;


    @Override
    public void initViews() {
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_favor;
    }

    @Override
    public void initDataObserver() {
        model = ViewModelFactory.get(this, FavorGradeModel.class);
        LoadingDialogUitl.showProgressFragment("", getActivity().getSupportFragmentManager(), true);
        // Requested once with cursor 0. The reply must have status 0 and a non-empty user list;
        // anything else shows the empty layout.
        model.getList(0).observe(this, new Observer<FavorGradeListResponse>() {
            @Override
            public void onChanged(@Nullable FavorGradeListResponse listResponse) {
                if (listResponse != null && listResponse.getStatus() == 0 && !CollectionUtils.isEmpty(listResponse.getUserList())) {
                    size = listResponse.getUserList().size();
                    surplus(size);
                    // The adapter is built here from the reply's list, so favorCardAdapter stays
                    // null until a non-empty page arrives.
                    setListData(listResponse.getUserList());
                    empty(false);
                } else {
                    empty(true);
                }
                LoadingDialogUitl.closeProgressFragment();
            }
        });
    }

    @Override
    public void initEvents() {
        mBinding.titleBar.setVisibility(View.GONE);
        mBinding.swipeStack.setListener(new SwipeStack.SwipeStackListener() {
            @Override
            public void onViewSwipedToLeft(int position) {
                // Pre-decrement: with 3 cards, the first swipe shows 2.
                surplus(--size);
            }

            @Override
            public void onViewSwipedToRight(int position) {
                surplus(--size);
            }

            @Override
            public void onStackEmpty() {
                empty(true);
            }
        });
    }

    /**
     * 数据为空
     */
    private void empty(boolean empty) {
        mBinding.emptyLayout.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    private void setListData(@NonNull List<FavorCardBean> bean) {
        favorCardAdapter = new FavorCardAdapter(getActivity(), bean, new FavorCardAdapter.GradeListener() {
            @Override
            public void onGrade(FavorCardBean user, int score, int position) {
                grade(user, score);
            }
        });
        mBinding.swipeStack.setAdapter(favorCardAdapter);
        favorCardAdapter.notifyDataSetChanged();
    }


    /**
     * 打分 并且自动点击下一位
     */
    private void grade(FavorCardBean user, int score) {
        currentScore = score;
        // Blocks the screen until the score reply arrives; closed first thing in the reply.
        LoadingDialogUitl.showProgressFragment("", getActivity().getSupportFragmentManager(), true);
        model.setScore(user.getUserId(), score, user.getDynamicId()).observe(this, new Observer<FavorGradeSetScoreResponse>() {
            @Override
            public void onChanged(@Nullable FavorGradeSetScoreResponse favorGradeSetScoreResponse) {
                LoadingDialogUitl.closeProgressFragment();
                user.setStars(currentScore);
                // Refreshes the stack so the card shows its new stars before it is swiped away.
                favorCardAdapter.notifyDataSetChanged();
                if (favorGradeSetScoreResponse != null)
                    MessageChatHandler.handleChatList(favorGradeSetScoreResponse.getChatList());
                // The 800 ms delay leaves the stars on screen briefly; the swipe then runs on the
                // main thread only while the binding still exists.
                Observable.timer(800, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        if (mBinding != null && mBinding.swipeStack != null) {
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


    private void surplus(int size) {
        // Shown as "待评分人数：N人", with N the remaining count.
        mBinding.tvSurplusCount.setText("待评分人数：" + size + "人");
    }
}
