/*
 * Shows a strong-exposure countdown above a vertically auto-scrolling list of user avatars fetched
 * page by page from /nothingwrong/users. refreshView picks one of three layouts (small-VIP notice,
 * rotating user list, or a VIP open-exposure button), and with list data it appends users and
 * starts a one-second Rx interval whose ticks run refreshUI on the main thread. Each tick counts
 * down, rotates the list every third tick, fetches more near the end and may call
 * /superExposure/beginExposure. Remaining seconds and the next call time persist in ShareUtil, and
 * recycle stops the timer.
 */
package com.yy.leopard.business.cose.holder;

import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.PagerSnapHelper;

import com.app.hubert.guide.NewbieGuide;

import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.renmevo.engine.core.adapter.BaseQuickAdapter;
import com.yy.leopard.R;
import com.yy.leopard.app.Constant;
import com.yy.leopard.bizutils.ShareUtil;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.business.cose.adapter.StrategyUserAdapter;
import com.yy.leopard.business.cose.response.StrategyUserResponse;
import com.yy.leopard.business.holder.BaseHolder;
import com.yy.leopard.business.msg.chat.SmoothLinearLayoutManager;
import com.yy.leopard.business.space.dialog.VipManOpenExposureDialog;
import com.yy.leopard.business.space.response.ExposureGuideResponse;
import com.yy.leopard.databinding.HolderStrategyUsersBinding;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.callback.base.GeneralRequestCallBack;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

import com.app.hubert.guide.listener.OnLayoutInflatedListener;

import io.reactivex.functions.Consumer;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import com.yy.util.util.CollectionUtils;

import io.reactivex.schedulers.Schedulers;

/**
 * 强力曝光的用户头像轮播Holder
 */
public class StragtegyUserHolder extends BaseHolder<StrategyUserResponse> implements View.OnClickListener {
    private HolderStrategyUsersBinding mBinding;
    private SmoothLinearLayoutManager mLayoutManager;
    private StrategyUserAdapter mUserAdapter;
    private Disposable mDisposable;
    /**
     * Set by recycle so that a list response arriving afterwards is dropped.
     */
    private boolean isRecycled;
    private Fragment mFragment;
    /**
     * Remaining exposure seconds, loaded from STRATEGY_USER_TIME; DEFAULT_NO_SECONDS means the
     * value is taken from the next response.
     */
    private int totalSecondes;
    private String reg = "强力曝光：";
    private List<String> userIconList = new ArrayList<>();
    /**
     * Adapter index of the avatar currently scrolled into view.
     */
    private int position = 0;
    /**
     * Cleared when a response carries an empty user list, which stops further page requests from
     * refreshUI.
     */
    private boolean hasMoreData = true;
    /**
     * Paging cursor sent as the start parameter, copied from each response.
     */
    private int start = 0;
    /**
     * While false, ticks still count down but the list does not advance.
     */
    private boolean isResume = true;
    public static final int DEFAULT_NO_SECONDS = -100;
    private Controller mController;
    /**
     * Wall-clock milliseconds at which beginExposure is next requested; 0 or less disables the
     * request.
     */
    private long delayExposureTime;

    /**
     * aLong is the interval's tick count starting at 0; tick 0 only shows the holder and draws the
     * current time without counting down or scrolling.
     */
    private void refreshUI(Long aLong) {
        int seconds = aLong.intValue();
        int countDown = seconds % 3;
        if (seconds != 0) {
            totalSecondes--;
        }
        // Moving the deadline 30 s ahead before the request keeps later ticks from sending
        // duplicate requests while this one is pending. A reply of 0 turns the calls off, and a
        // reply of 20 schedules the next call 20 000 ms from now.
        if (System.currentTimeMillis() > delayExposureTime && delayExposureTime > 0) {
            delayExposureTime = System.currentTimeMillis() + 30000;
            HttpApiManger.getInstance().request("/superExposure/beginExposure", null, new GeneralRequestCallBack<ExposureGuideResponse>() {
                @Override
                public void onSuccess(ExposureGuideResponse data) {
                    if (data.getDelayTime() == 0) {
                        delayExposureTime = data.getDelayTime();
                    } else {
                        delayExposureTime = System.currentTimeMillis() + data.getDelayTime() * 1000;
                    }
                }
            });
        }
        //每三秒切换一张用户数据
        if (countDown == 0) {
            saveStrategyTime();
            if (mUserAdapter != null && isResume) {
                if (seconds != 0) {
                    position++;
                }
                //滚动到倒数第2条时加载更多
                int count = mUserAdapter.getData().size();
                // Past the last item the list jumps back to 0 without animation. Example with 10
                // items: position 8 satisfies 10 - 2 <= 8, so the next page is requested unless a
                // request is already running.
                if (position == count) {
                    position = 0;
                    mBinding.recyclerView.scrollToPosition(0);
                } else {
                    mBinding.recyclerView.smoothScrollToPosition(position);
                    if (hasMoreData && count - 2 <= position) {
                        if (!isAutoRequest) {
                            requsetStrategyUser();
                        }
                    }
                }
            }
        }
        // Zero-pads minutes and seconds; for example 125 remaining seconds shows as 02:05.
        int mins = totalSecondes / 60;
        int seconds1 = totalSecondes % 60;
        String sMins = mins >= 10 ? mins + "" : "0" + mins;
        String sSeconds = seconds1 >= 10 ? seconds1 + "" : "0" + seconds1;
        mBinding.tvExposureTime.setText(reg + sMins + ":" + sSeconds);
        if (seconds == 0) {
            mBinding.getRoot().setVisibility(View.VISIBLE);
        }
        // At zero, VIPs with the switch on get the open-exposure button and everyone else loses
        // the whole view; either way the timer is disposed.
        if (totalSecondes <= 0) {
            if (UserUtil.isVip() && Constant.VIP_EXPOSURE_SWITCH == 1) {
                mBinding.getRoot().setVisibility(View.VISIBLE);
                mBinding.tvOpenExposure.setVisibility(View.VISIBLE);
                mBinding.layoutUsers.setVisibility(View.GONE);
                mBinding.layoutSmallVip.setVisibility(View.GONE);
            } else {
                mBinding.getRoot().setVisibility(View.GONE);
            }
            //倒计时结束，停止定时器
            recycle();
        }
    }


    /**
     * Guards against overlapping list requests; it is set when a request starts and cleared on
     * failure or on an accepted success.
     */
    private boolean isAutoRequest = false;

    /**
     * 获取强力曝光用户列表
     */
    private void requsetStrategyUser() {
        isAutoRequest = true;
        HashMap<String, Object> params = new HashMap<>(1);
        params.put("start", start);
        // Adds type=1 only when the stored IS_STRONG_EXPOSURE flag is 1.
        if(ShareUtil.getInt("IS_STRONG_EXPOSURE",0)==1){
            params.put("type", 1);
        }
        HttpApiManger.getInstance().request("/nothingwrong/users", params, new GeneralRequestCallBack<StrategyUserResponse>() {
            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                isAutoRequest = false;
            }

            @Override
            public void onSuccess(StrategyUserResponse data) {
                if (isRecycled) {
                    return;
                }
                isAutoRequest = false;
                // The response goes through setData, and refreshView later reads it back with
                // getData.
                setData(data);
            }
        });
    }

    /**
     * 保存强力曝光剩余时间和下次曝光时间
     */
    private void saveStrategyTime() {
        ShareUtil.putInt("STRATEGY_USER_TIME", totalSecondes);
        ShareUtil.putLong("TIME_VIP_EXPOSURE_NEXT", delayExposureTime);
    }


    /**
     * The holder starts hidden and only becomes visible through refreshView or the first timer
     * tick.
     */
    @Override
    public View initView() {
        mBinding = inflate(R.layout.holder_strategy_users);
        mLayoutManager = new SmoothLinearLayoutManager(mBinding.getRoot().getContext(), SmoothLinearLayoutManager.VERTICAL, false);
        mBinding.recyclerView.setLayoutManager(mLayoutManager);
        userIconList = new ArrayList<>();
        mUserAdapter = new StrategyUserAdapter(userIconList);
        mBinding.recyclerView.setAdapter(mUserAdapter);
        // Makes the list settle on exactly one avatar after each programmatic scroll.
        new PagerSnapHelper().attachToRecyclerView(mBinding.recyclerView);
        totalSecondes = ShareUtil.getInt("STRATEGY_USER_TIME", 0);
        delayExposureTime = ShareUtil.getLong("TIME_VIP_EXPOSURE_NEXT", 0);//下次曝光请求的时间
        //默认隐藏
        mBinding.getRoot().setVisibility(View.GONE);
        // Returning true consumes every touch on this overlay, so the user cannot drag the list.
        mBinding.viewTouchBlock.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        mBinding.tvOpenExposure.setOnClickListener(this);
        return mBinding.getRoot();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_open_exposure) {
            if (mFragment != null) {
                VipManOpenExposureDialog.newInstance(2)
                        .show(mFragment.getChildFragmentManager());
            }

        }
    }

    /**
     * Saves the time only when a live timer was disposed; isRecycled is set even when no timer
     * existed.
     */
    @Override
    public void recycle() {
        super.recycle();
        isRecycled = true;
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
            mDisposable = null;
            saveStrategyTime();
        }

    }

    @Override
    public void refreshView() {
        // Small-VIP users who are not full VIPs see only the small-VIP layout, whatever time
        // remains.
        if (UserUtil.getUserSmallVipLevel() > 0 && !UserUtil.isVip()) {
            mBinding.getRoot().setVisibility(View.VISIBLE);
            mBinding.tvOpenExposure.setVisibility(View.GONE);
            mBinding.layoutUsers.setVisibility(View.GONE);
            mBinding.layoutSmallVip.setVisibility(View.VISIBLE);
        } else if (totalSecondes > 0 || totalSecondes == DEFAULT_NO_SECONDS) {
            if (getData() == null) {
                requsetStrategyUser();
            } else {
                mBinding.getRoot().setVisibility(View.VISIBLE);
                mBinding.layoutUsers.setVisibility(View.VISIBLE);
                mBinding.layoutSmallVip.setVisibility(View.GONE);
                mBinding.tvOpenExposure.setVisibility(View.GONE);
                // An empty page ends paging and returns before any timer starts.
                if (CollectionUtils.isEmpty(getData().getUserList())) {
                    hasMoreData = false;
                    return;
                }
                isAutoRequest = false;
                start = getData().getStart();
                if (mUserAdapter != null) {
                    mUserAdapter.addData(getData().getUserList());
                }
                if (totalSecondes == DEFAULT_NO_SECONDS) {
                    totalSecondes = getData().getSecond();
                }
                // The null check keeps repeated refreshes from starting a second interval; recycle
                // clears it after disposing.
                if (null == mDisposable) {
                    mDisposable = Observable.interval(0L, 1L, TimeUnit.SECONDS)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<Long>() {
                                @Override
                                public void accept(Long aLong) throws Exception {
                                    refreshUI(aLong);
                                }
                            });
                }
            }
        } else {
            if (UserUtil.isVip() && Constant.VIP_EXPOSURE_SWITCH == 1) {
                mBinding.getRoot().setVisibility(View.VISIBLE);
                mBinding.tvOpenExposure.setVisibility(View.VISIBLE);
                mBinding.layoutUsers.setVisibility(View.GONE);
                mBinding.layoutSmallVip.setVisibility(View.GONE);
            } else {
                saveStrategyTime();
            }
        }

    }

    public void setFragment(Fragment fragment) {
        this.mFragment = fragment;
    }

    public void setResume(boolean resume) {
        isResume = resume;
    }

    /**
     * Shown only when the fragment is resumed and visible to the user and no guide from this
     * holder is showing; the label includes the user id, so each user has their own guide record.
     */
    public void showHightGuide() {
        if (mFragment != null && mFragment.isResumed() && mFragment.getUserVisibleHint() && (mController == null || !mController.isShowing())) {
            mController = NewbieGuide.with(mFragment)
                    .setLabel(UserUtil.getUidString() + "smallVip_baoguang_guide")
                    .addGuidePage(GuidePage.newInstance()
                            .setEverywhereCancelable(true)
                            .setLayoutRes(R.layout.layout_cose_smallvip_guide)
                            .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                                @Override
                                public void onLayoutInflated(View view, Controller controller) {
                                    // Pads the guide layout so its content starts 10 dp below the
                                    // holder's bottom edge in window coordinates; for example, a
                                    // holder at y = 300 with height 200 and 10 dp = 30 px gives a
                                    // top padding of 530.
                                    int[] location = new int[2];
                                    mBinding.getRoot().getLocationInWindow(location);
                                    int top = location[1] + mBinding.getRoot().getHeight() + UIUtils.dp2px(10);
                                    view.setPadding(view.getPaddingLeft(), top, view.getPaddingRight(), view.getPaddingBottom());
                                }
                            })
                            .addHighLight(mBinding.getRoot(), HighLight.Shape.ROUND_RECTANGLE, UIUtils.dp2px(20), UIUtils.dp2px(7), null)
                            .setBackgroundColor(Color.parseColor("#CC000000"))
                    )
                    .alwaysShow(false)
                    //显示
                    .show();

        }
    }
}
