/*
 * Lists the user's cash cards and lets a tapped card start a withdrawal. Every onResume and every
 * pull-to-refresh calls requestData, which asks PointModel for the detail of the launch source.
 * The observer copies the returned cards into the list shared with the adapter and keeps the whole
 * detail for later checks. When the adapter reports a card use, useCashCardListener checks it
 * against that stored detail, and withdrawCash opens the Alipay or WeChat withdrawal screen
 * according to the account type. Until the first response arrives the stored detail is null, so a
 * tap passes every check and withdrawCash returns without doing anything.
 */
package com.yy.leopard.business.space.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.renmevo.engine.core.viewmodel.ViewModelFactory;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.base.BaseActivity;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.business.space.adapter.CashCardAdapter;
import com.yy.leopard.business.space.inter.UseCashCardListener;
import com.yy.leopard.business.space.model.PointModel;
import com.yy.leopard.business.space.response.IntegralDetailResponse;
import com.yy.leopard.business.space.response.NewIntegralDetailResponse;
import com.yy.leopard.business.webview.CommonWebViewActivity;
import com.yy.leopard.databinding.ActivityCashCardBinding;
import com.yy.util.util.PreferenceUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.yy.util.util.CollectionUtils;

/**
 * 现金卡
 */
public class CashCardActivity extends BaseActivity<ActivityCashCardBinding> implements View.OnClickListener,
        UseCashCardListener {
    /**
     * Intent extra key for the launch source read in initViews; IS_SIGN and SIGN_URL below are
     * reused as bundle keys for the Alipay screen.
     */
    public static final String SOURCE = "SOURCE";
    public static final String IS_SIGN = "IS_SIGN";
    public static final String SIGN_URL = "SIGN_URL";

    private CashCardAdapter adapter;
    /**
     * Shared by reference with CashCardAdapter, so it is changed in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    private List<IntegralDetailResponse.CutInCards> data = new ArrayList<>();
    private int source;
    private PointModel model;
    private IntegralDetailResponse integralDetail;

    //提现方式,默认为支付宝
    //可选值,1 支付宝；2 微信
    private final int WX_MARK = 99;
    /**
     * ALI_MARK and the WX_MARK above are handed as request marks to AliMarkActivity and
     * WeixinMarkActivity respectively.
     */
    private final int ALI_MARK = 100;
    private static final int DEPOSIT_WAY_ALI = 1;
    private static final int DEPOSIT_WAY_WEIXIN = 2;
    /**
     * Only read inside withdrawCash after being reassigned there, so the initial 1 never reaches
     * the tracking event or the switch.
     */
    private int depositWay = 1;

    /**
     * Shows the empty placeholder instead of the refreshable list when no cards came back, and the
     * list otherwise; runs after each data update.
     */
    private void empty() {
        if (CollectionUtils.isEmpty(data)) {
            mBinding.emptyView.setVisibility(View.VISIBLE);
            mBinding.swipeRefreshLayout.setVisibility(View.GONE);
        } else {
            mBinding.emptyView.setVisibility(View.GONE);
            mBinding.swipeRefreshLayout.setVisibility(View.VISIBLE);
        }
    }

    public static void openActivity(Activity context, int source) {
        Intent intent = new Intent(context, CashCardActivity.class);
        intent.putExtra(SOURCE, source);
        context.startActivity(intent);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_cash_card;
    }

    @Override
    public void initDataObserver() {
        model = ViewModelFactory.get(this, PointModel.class);
        model.getDetail().observe(this, new Observer<NewIntegralDetailResponse>() {
            @Override
            public void onChanged(@Nullable NewIntegralDetailResponse integralDetail) {
                // Stops the spinner that onResume or the pull gesture turned on.
                if (mBinding.swipeRefreshLayout.isRefreshing()) {
                    mBinding.swipeRefreshLayout.setRefreshing(false);
                }
                // Kept for useCashCardListener and withdrawCash, which read the quota,
                // authentication, signing and account fields from it.
                CashCardActivity.this.integralDetail = integralDetail.getIntegralDetailView();
                // Each response carries the full card list, so the old contents are dropped rather
                // than appended to.
                data.clear();
                data.addAll(CashCardActivity.this.integralDetail.getCutInCards());
                adapter.notifyDataSetChanged();
                empty();

            }
        });
    }

    @Override
    public void initEvents() {
        addClick(this, R.id.navi_left_btn, R.id.navi_right_btn,  R.id.task_btn);
        mBinding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mBinding.swipeRefreshLayout.setRefreshing(true);
                requestData();
            }
        });
    }

    @Override
    public void initViews() {
        source = getIntent().getIntExtra(SOURCE, 0);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mBinding.recyclerView.setLayoutManager(layoutManager);
        adapter = new CashCardAdapter(data);
        adapter.setUseCashCardListener(this);
        mBinding.recyclerView.setAdapter(adapter);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.navi_left_btn:
                finish();
                break;
            case R.id.navi_right_btn:
                CommonWebViewActivity.openActivity(this, "",
                        PreferenceUtil.getBaseDomainByHttps("URL_HOST") + "/h5/static/jumpQueueRules.html", null);
                break;
            case R.id.task_btn:
                WelfareActivity.openActivity(this, 3);
                break;
            default:
                break;
        }
    }

    /**
     * Skips the request while the model is still null; it is created in initDataObserver.
     */
    private void requestData() {
        if (model != null) {
            model.integralDetail(source);
        }
    }

    /**
     * Fetches again every time the screen comes back to the front, for example after returning
     * from a withdrawal or certification screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        mBinding.swipeRefreshLayout.setRefreshing(true);
        requestData();
    }

    /**
     * Checks run in order and the first match wins. When getNowIntegralTimes is 0, a toast shows
     * and the screen closes. When authentication is "0", the certification screen opens. When
     * withdrawable money is below the card amount, for example 5 against a card of 10, only a
     * toast shows. Otherwise the withdrawal proceeds, and with no detail loaded all three checks
     * are skipped.
     */
    @Override
    public void useCashCardListener(IntegralDetailResponse.CutInCards cutInCards) {
        if (null != integralDetail && integralDetail.getNowIntegralTimes() == 0) {
            ToolsUtil.showToast("请先进行首次提现");
            finish();
        } else if (null != integralDetail && integralDetail.getIsAuthentication().equals("0")) {
            MyCertificationActivity.openActivity(this);
        } else if (null != integralDetail && integralDetail.getCanWithdrawMoney() < cutInCards.getMoney()) {
            ToolsUtil.showToast("当前额度不足,请有足够积分后再使用");
        } else {
            withdrawCash(cutInCards);
        }

    }

    /**
     * 使用现金卡
     */
    private void withdrawCash(IntegralDetailResponse.CutInCards cutInCards) {
        if (integralDetail == null) {
            return;
        }
        // An account type of 1 selects Alipay; any other value selects WeChat.
        if (Integer.valueOf(integralDetail.getWithdrawAccountType()) == 1) {
            depositWay = DEPOSIT_WAY_ALI;
        } else {
            depositWay = DEPOSIT_WAY_WEIXIN;
        }
        HashMap hashMap = new HashMap(1);
        // The event type is the way minus one, so Alipay (1) is sent as "0" and WeChat (2) as "1".
        hashMap.put("type", "" + (this.depositWay - 1));
        UmsAgentApiManager.sendEventParams("xqCashClick", hashMap);

        switch (depositWay) {
            case DEPOSIT_WAY_WEIXIN://微信
                // WeChat receives the card amount, limit hint, signing state and WeChat signing
                // URL as direct arguments, plus the card id.
                WeixinMarkActivity.openActivity(CashCardActivity.this, cutInCards.getMoney(), integralDetail
                        .getMaxAmountHint(), WX_MARK, integralDetail
                                .getIsSignAgreement(), integralDetail.getWechatSignUrl(),
                        WeixinMarkActivity.SOURCE_CASH, cutInCards.getId());
                break;
            case DEPOSIT_WAY_ALI://支付宝
                // Alipay instead receives everything in a Bundle, including the stored Alipay
                // account name and number and the Alipay signing URL.
                Bundle myBundle = new Bundle();
                myBundle.putString(AliMarkActivity.MAX, integralDetail.getMaxAmountHint());
                myBundle.putFloat(AliMarkActivity.MONEY, cutInCards.getMoney());
                myBundle.putString(AliMarkActivity.CARD_ID, cutInCards.getId());
                myBundle.putString(AliMarkActivity.ALI_NAME,
                        integralDetail.getAliAccName());
                myBundle.putString(AliMarkActivity.ALI_ID,
                        integralDetail.getAliAcc());
                myBundle.putString(IS_SIGN,
                        integralDetail.getIsSignAgreement());
                myBundle.putString(SIGN_URL,
                        integralDetail.getAlipaySignUrl());
                AliMarkActivity.openActivity(CashCardActivity.this, myBundle, ALI_MARK, AliMarkActivity.SOURCE_CASH);
                break;
        }
    }
}
