/*
 * Shows a list of Q&A items loaded through BestQaModel, with buttons to the user's own answers, a
 * web ranking page and a tips screen. initViews builds the RecyclerView and its adapter over the
 * shared mData list. initDataObserver, which uses that list and adapter, subscribes to the list
 * and error LiveData and sends the first request. Later reloads come from swipe-to-refresh and
 * from every resume after the first, with firstIn marking the skip. The activity is also an
 * EventBus subscriber from initViews to onDestroy, and it shows a reward dialog when a
 * BestQaShowDialogEvent arrives.
 */
package com.yy.leopard.business.fastqa.girl;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.renmevo.engine.core.viewmodel.ViewModelFactory;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.base.BaseActivity;
import com.yy.leopard.bizutils.H5PageUrlUtils;
import com.yy.leopard.business.fastqa.girl.activity.GirlAnswerActivity;
import com.yy.leopard.business.fastqa.girl.adapter.BestQaAdapter;
import com.yy.leopard.business.fastqa.girl.bean.BestQaBean;
import com.yy.leopard.business.fastqa.girl.dialog.QaAnswerSuccessDialog;
import com.yy.leopard.business.fastqa.girl.model.BestQaModel;
import com.yy.leopard.business.webview.CommonWebViewActivity;
import com.yy.leopard.databinding.ActivityBestQaBinding;
import com.yy.leopard.event.BestQaShowDialogEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BestQaActivity extends BaseActivity<ActivityBestQaBinding> {

    private BestQaModel model;

    private BestQaAdapter adapter;
    /**
     * The single list object handed to the adapter; each response clears and refills it in place,
     * so the adapter keeps the same reference, and pointStatistical reads it as well.
     */
    public static List<BestQaBean.QaViewsBean> mData;
    /**
     * Set to 1 once initDataObserver has sent its request, then read and cleared by onResume so
     * the first resume does not send the same request again.
     */
    public int firstIn = 0;

    /**
     * Counts the items whose fast-QA answer status is -1 and reports that count as a string; for
     * statuses -1, 0, -1 the value sent is "2".
     */
    private void pointStatistical() {
        int num = 0;
        for (BestQaBean.QaViewsBean qaViewsBean : mData) {
            if (qaViewsBean.getFastQA().getAnsStatus() == -1) {
                num++;
            }
        }
        UmsAgentApiManager.trackXq100QAListPageView(num + "");
    }

    public static void openActivity(Activity mContext) {
        Intent intent = new Intent(mContext, BestQaActivity.class);
        mContext.startActivity(intent);
    }

    private void requestRankingList() {
        model.requestBestQaListData();
    }

    @Override
    public void initDataObserver() {
        model = ViewModelFactory.get(this, BestQaModel.class);
        // Each list response replaces the rows, toggles the empty view, records the statistic,
        // stops a running refresh and updates the fail-count label.
        model.getBestQaListData().observe(this, new Observer<BestQaBean>() {
            @Override
            public void onChanged(@Nullable BestQaBean bean) {
                // Clearing and then adding keeps the list instance the adapter was built with, so
                // notifyDataSetChanged is enough to redraw.
                mData.clear();
                mData.addAll(bean.getQaViews());
                if (mData.size() <= 0) {
                    mBinding.layoutEmpty.setVisibility(View.VISIBLE);
                } else {
                    mBinding.layoutEmpty.setVisibility(View.GONE);
                }
                adapter.notifyDataSetChanged();
                pointStatistical();
                if (mBinding.swipeRefresh.isRefreshing()) {
                    mBinding.swipeRefresh.setRefreshing(false);
                }
                // The label is shown only for a positive fail count; a count of 3 gives the text
                // prefix followed by " 3", while zero or below hides the view.
                if (bean.getFailNum() > 0) {
                    mBinding.tvFailNum.setVisibility(View.VISIBLE);
                    mBinding.tvFailNum.setText("未通过 " + bean.getFailNum());
                } else {
                    mBinding.tvFailNum.setVisibility(View.GONE);
                }
            }
        });
        // The request is sent after the list observer is attached, so its result is delivered to
        // the code above.
        requestRankingList();
        firstIn = 1;
        model.getErrorStatData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                // Redraws the current rows on error and stops the refresh spinner.
                adapter.notifyDataSetChanged();
                if (mBinding.swipeRefresh.isRefreshing()) {
                    mBinding.swipeRefresh.setRefreshing(false);
                }
            }
        });
    }

    @Override
    public void initEvents() {
        mBinding.titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mBinding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestRankingList();
            }
        });
        mBinding.btnMyAnswer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GirlAnswerActivity.openActivity(BestQaActivity.this);
                UmsAgentApiManager.trackXq100QAMyAnswerClick();
            }
        });
        mBinding.btnRank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommonWebViewActivity.openActivity(BestQaActivity.this, "", H5PageUrlUtils.getFullUrl("/h5/release/#/getRanListByGift"), null);
                UmsAgentApiManager.trackXq100QARankClick();
            }
        });
        mBinding.btnMiJi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MiJiActivity.openActivity(BestQaActivity.this);
                UmsAgentApiManager.trackXq100QATipsClick();
            }
        });
    }

    @Override
    public void initViews() {
        // The guard keeps this activity from being registered a second time, which EventBus would
        // reject.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recyclerView.setLayoutManager(layoutManager);
        // The list must exist before the adapter is built, and both must exist before the
        // observers in initDataObserver run.
        mData = new ArrayList<>();
        adapter = new BestQaAdapter(R.layout.item_best_qa, mData);
        mBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_best_qa;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here stops event delivery to the destroyed activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Runs on the main thread and ignores events that have an empty money amount or an integral
     * count of 0. Otherwise it opens the reward dialog after a 500 ms delay on a Handler bound to
     * the main thread, and it records the popup view just before showing the dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final BestQaShowDialogEvent event) {
        if (TextUtils.isEmpty(event.getMoneyNum()) || event.getIntegralNum() == 0) {
            return;
        }
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                QaAnswerSuccessDialog qaAnswerSuccessDialog = QaAnswerSuccessDialog.newInstance(event.getIntegralNum(), event.getMoneyNum(), true);
                if (!qaAnswerSuccessDialog.isAdded()) {
                    UmsAgentApiManager.onEvent("xq100QARewardPopupView");
                    qaAnswerSuccessDialog.show(getSupportFragmentManager());
                }
            }
        }, 500);
    }


    @Override
    public void onResume() {
        super.onResume();
        // The first resume follows initDataObserver, which has already requested the list
        if (firstIn == 1) {
            firstIn = 0;
        } else {
            // Every later resume, such as a return from the answer or tips screens, reloads the
            // list so the counts shown stay current.
            requestRankingList();
        }
    }
}
