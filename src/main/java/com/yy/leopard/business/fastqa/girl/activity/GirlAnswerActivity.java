/*
 * Shows the user's answered questions together with browse, gift and point totals. Data is
 * reloaded from GirlAnswerModel every time the activity resumes or the list is pulled to refresh.
 * initViews may show a reward dialog based on the launch extras, and it builds the adapter over
 * mData plus an AudioPlayer that the adapter both uses and listens to. initDataObserver writes the
 * totals and refills mData in place on each response. A one-time tip header and a footer are each
 * attached to the adapter at most once, and any playback stops when the activity stops.
 */
package com.yy.leopard.business.fastqa.girl.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.audiorecorder.play.AudioPlayer;
import com.renmevo.engine.core.viewmodel.ViewModelFactory;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.base.BaseActivity;
import com.yy.leopard.bizutils.ShareUtil;
import com.yy.leopard.business.fastqa.girl.adapter.GirlAnswerAdapter;
import com.yy.leopard.business.fastqa.girl.dialog.QaAnswerSuccessDialog;
import com.yy.leopard.business.fastqa.girl.model.GirlAnswerModel;
import com.yy.leopard.business.fastqa.girl.response.GirlAnswerResponse;
import com.yy.leopard.business.fastqa.girl.response.QaViewsBean;
import com.yy.leopard.business.space.activity.PointActivity;
import com.yy.leopard.databinding.ActivityGirlAnswerBinding;

import java.util.ArrayList;
import java.util.List;

public class GirlAnswerActivity extends BaseActivity<ActivityGirlAnswerBinding> {

    private GirlAnswerModel mModel;
    /**
     * The adapter holds this same list instance, so onChanged clears and refills it in place and
     * then calls notifyDataSetChanged rather than creating a new adapter.
     */
    private List<QaViewsBean> mData;
    private GirlAnswerAdapter mAdapter;
    private AudioPlayer audioPlayer;

    public GirlAnswerActivity() {
        // Built in the constructor so the list already exists when initViews hands it to
        // GirlAnswerAdapter.
        mData = new ArrayList<>();
    }

    private View getFooterView() {
        View footView = getLayoutInflater().inflate(R.layout.item_footer_fast_qa_answer, null);
        footView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return footView;
    }

    private View getHeaderView() {
        View footView = getLayoutInflater().inflate(R.layout.item_header_fast_qa_answer, null);
        // Tapping the confirm button saves fast_qa_my_answer_key as true and hides the header.
        // Because onChanged only adds the header while that flag is false, it stays away for later
        // responses and later launches.
        footView.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareUtil.putBoolean("fast_qa_my_answer_key", true);
                UmsAgentApiManager.onEvent("xq100QAMyAnswerPageTipsKnowClick");
                footView.setVisibility(View.GONE);
            }
        });
        footView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return footView;
    }

    /**
     * Both overloads log the same page-view event before starting. Only this one passes the reward
     * values that initViews uses to decide whether to show the dialog.
     */
    public static void openActivity(Context context, int integralNum, String moneyNum) {
        UmsAgentApiManager.onEvent("xq100QAMyAnswerPageView");
        Intent intent = new Intent(context, GirlAnswerActivity.class);
        intent.putExtra("integralNum", integralNum);
        intent.putExtra("moneyNum", moneyNum);
        context.startActivity(intent);
    }

    public static void openActivity(Context context) {
        UmsAgentApiManager.onEvent("xq100QAMyAnswerPageView");
        Intent intent = new Intent(context, GirlAnswerActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initDataObserver() {
        // mModel is assigned here and used in onResume and on swipe refresh, so this method has to
        // run before the first resume.
        mModel = ViewModelFactory.get(this, GirlAnswerModel.class);
        mModel.getGirlAnswerData().observe(this, new Observer<GirlAnswerResponse>() {
            @Override
            public void onChanged(@Nullable GirlAnswerResponse response) {
                if (response != null) {
                    // Totals are written before the list check, so they update even when the list
                    // is empty.
                    setData(response);
                    mData.clear();
                    // An empty result clears mData and notifies the adapter, so rows loaded
                    // earlier are removed behind the empty view.
                    if (response.getQaViews().size() == 0) {
                        mBinding.emptyView.setVisibility(View.VISIBLE);
                        mAdapter.notifyDataSetChanged();
                    } else {
                        mBinding.emptyView.setVisibility(View.GONE);
//添加第一条精选悬赏
                        if (!ShareUtil.getBoolean("user_click_good_answer", false)) {
                            // While user_click_good_answer is still false, only the first item
                            // with goodStatus 1 is tagged. For example, statuses 0, 1, 1 tag just
                            // index 1, because the loop breaks at the first match.
                            for (int i = 0; i < response.getQaViews().size(); i++) {
                                if (response.getQaViews().get(i).getFastQA().getGoodStatus() == 1) {
                                    response.getQaViews().get(i).setShowFirstGoodTag(true);
                                    break;
                                }
                            }
                        }
                        // The header and footer counts guard against adding a second copy on each
                        // refresh.
                        if (mAdapter.getHeaderLayoutCount() == 0) {
                            if (!ShareUtil.getBoolean("fast_qa_my_answer_key", false)) {
                                mAdapter.addHeaderView(getHeaderView());
                            }
                        }

                        if (mAdapter.getFooterLayoutCount() == 0) {
                            mAdapter.addFooterView(getFooterView());
                        }
                        mData.addAll(response.getQaViews());
                        mAdapter.notifyDataSetChanged();
                    }
                }
                // Runs for every emission, including a null response, so the spinner started in
                // initViews or by a pull always stops.
                mBinding.refreshLayout.setRefreshing(false);
            }
        });
    }

    @SuppressLint("SetTextI18n")
    private void setData(GirlAnswerResponse response) {
        mBinding.browseNumText.setText(response.getBrowseNum() + "");
        mBinding.giftNumText.setText(response.getGiftNum() + "");
        mBinding.integralNumText.setText(response.getIntegralNum() + "");
        // A positive cold amount is shown as the number followed by a fixed suffix, so 5 becomes
        // "5" plus that text. Zero or a negative value clears the field.
        if (response.getColdNum() > 0) {
            mBinding.coldNumText.setText(response.getColdNum() + "\u79ef\u5206\u5f85\u5165\u8d26");
        } else {
            mBinding.coldNumText.setText("");
        }

    }

    @Override
    public void initEvents() {
        mBinding.cashLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UmsAgentApiManager.onEvent("xq100QAMyAnswerPageCashClick");
                PointActivity.openActivity(GirlAnswerActivity.this, PointActivity.SOURCE_FASTQA);
            }
        });
        mBinding.titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mBinding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mModel.getQAInfo();
            }
        });
    }

    @Override
    public void initViews() {
        String moneyStr = getIntent().getStringExtra("moneyNum");
        int integralNum = getIntent().getIntExtra("integralNum", 0);
        // The dialog only appears when both extras are set. The no-argument openActivity leaves
        // moneyNum null and integralNum 0, so that launch shows nothing.
        if (!TextUtils.isEmpty(moneyStr) && integralNum != 0) {
            QaAnswerSuccessDialog newInstance = QaAnswerSuccessDialog.newInstance(integralNum, moneyStr, true);
            if (!newInstance.isAdded()) {
                UmsAgentApiManager.onEvent("xq100QARewardPopupView");
                newInstance.show(getSupportFragmentManager());
            }
        }


        mAdapter = new GirlAnswerAdapter(mData);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        mBinding.recyclerView.setAdapter(mAdapter);


        audioPlayer = new AudioPlayer();
        // The adapter gets the player to play items, and it is also registered as the player's
        // status listener so it can react to playback changes.
        mAdapter.setAudioPlayer(audioPlayer);
        audioPlayer.setAudioPlayStatusListenerV2(mAdapter);

        // Shows the spinner until the first response arrives in onChanged.
        mBinding.refreshLayout.setRefreshing(true);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_girl_answer;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loads again on every resume, so returning from PointActivity or another screen refreshes
        // both the totals and the list.
        mModel.getQAInfo();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops only while audio is actually playing; the player itself is kept and can be reused
        // after the activity restarts.
        if (audioPlayer != null && audioPlayer.isPlaying()) {
            audioPlayer.stop();
        }
    }
}
