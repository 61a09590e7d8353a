/*
 * Shows the user's point balance and withdrawal options, and sends a chosen cash amount to the
 * Alipay or WeChat account screen. initDataObserver registers observers on the PointModel, and
 * onResume asks it for the detail each time the page comes back. The detail observer fills in the
 * balance, the expiry note, the withdraw-way row, the explanation text and the two-column gear
 * grid. Tapping a gear runs withdrawCash, which reads the detail last held by the model and runs a
 * series of checks before opening an account screen with a request code. onActivityResult
 * refreshes the detail once those screens return RESULT_OK.
 */
package com.yy.leopard.business.space.activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.aliyun.identity.platform.api.IdentityResponse;
import com.renmevo.engine.core.adapter.BaseQuickAdapter;
import com.renmevo.engine.core.viewmodel.ViewModelFactory;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.base.BaseActivity;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.business.setting.bean.UpdateHeadEvent;
import com.yy.leopard.business.space.IdentityUtil;
import com.yy.leopard.business.space.adapter.CashGearAdapter;
import com.yy.leopard.business.space.bean.CashGear;
import com.yy.leopard.business.space.model.PointModel;
import com.yy.leopard.business.space.response.IntegralDetailResponse;
import com.yy.leopard.business.space.response.LargeAmountResponse;
import com.yy.leopard.business.space.response.NewIntegralDetailResponse;
import com.yy.leopard.business.webview.CommonWebViewActivity;
import com.yy.leopard.comutils.SpanUtils;
import com.yy.leopard.comutils.WechatConfigUtil;
import com.yy.leopard.databinding.ActivityPointBinding;
import com.yy.leopard.event.RedDotEvent;
import com.yy.leopard.widget.dialog.ContentTwoButtonDialog;
import com.yy.leopard.widget.dialog.LoadingDialogUitl;
import com.yy.leopard.widget.dialog.impl.CommonDialogListener;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.List;

import com.yy.leopard.bizutils.UIUtils;

//我的收益-积分页面
public class PointActivity extends BaseActivity<ActivityPointBinding> implements View.OnClickListener {
    /**
     * 页面来源：我的
     */
    public static final int MY_SPACE = 1;
    /**
     * 页面来源：banner
     */
    public static final int BANNER = 2;
    /**
     * 页面来源：任务
     */
    public static final int TASK = 3;
    /**
     * 页面来源：礼物
     */
    public static final int SOURCE_CHAT_GIFT = 4;
    /**
     * 页面来源：问答
     */
    public static final int SOURCE_FASTQA = 5;
    /**
     * 页面来源：聊天辅助
     */
    public static final int SOURCE_CHAT_ASSISTANT = 6;
    /**
     * 页面来源：任务按钮
     */
    public static final int SOURCE_TASK = 7;
    /**
     * 页面来源：积分引导
     */
    public static final int SOURCE_INTEGRAL_GUIDE = 8;

    public static final int SOURCE_TASK_REWARD_GUIDE = 9;

    public static final int SOURCE_REGISTERED_REWARD = 10;

    public static final int SOURCE_ADMIN = 11;

    public static final int SOURCE_WELF_CENTER = 13;

    public static final int SOURCE_WOMEN_COSE = 14;

    public static final int SOURCE_DIAMOND_EXCHANGE = 15;
    public static final int SOURCE_NV_QIUBITE = 16;
    /**
     * The payout route codes 1 and 2 are also the values read from the server's
     * withdrawAccountType. Subtracting 1 from them gives the analytics type, so Alipay becomes "0"
     * and WeChat becomes "1".
     */
    private static final int DEPOSIT_WAY_ALI = 1;
    private static final int DEPOSIT_WAY_WEIXIN = 2;

    /**
     * Request codes matched in onActivityResult. The WeChat and Alipay screens are opened with
     * WX_MARK and ALI_MARK.
     */
    private final int WX_MARK = 99;
    private final int ALI_MARK = 100;
    private final int ID_NUMBER_MARK = 101;
    private final int PROTOCOL_AGREE = 102;

    private PointModel model;
    /**
     * 签约链接
     */
    public static final String SIGN_URL = "SIGN_URL";
    /**
     * SOURCE is the intent extra key for the entry point. IS_SIGN and SIGN_URL are keys in the
     * bundle handed to AliMarkActivity.
     */
    public static final String SOURCE = "SOURCE";
    public static final String IS_SIGN = "IS_SIGN";
    private CashGearAdapter mCashGearAdapter;
    private String mWithdrawHint;
    private int source;

    /**
     * While true, the next detail response may overwrite depositWay with the server's account
     * type. The observer clears it after one use, so later refreshes in onResume do not undo the
     * user's own Alipay/WeChat choice. It is set back to true after a completed withdrawal.
     */
    public boolean isWithdrawType = true;
    private int depositWay = DEPOSIT_WAY_ALI;

    @Override
    public int getContentViewId() {
        return R.layout.activity_point;
    }

    public static void openActivity(Context context, int source) {
        Intent intent = new Intent(context, PointActivity.class);
        intent.putExtra(SOURCE, source);
        context.startActivity(intent);
    }

    public static void openActivity(Fragment fragment, int source) {
        Intent intent = new Intent(fragment.getActivity(), PointActivity.class);
        intent.putExtra(SOURCE, source);
        fragment.startActivity(intent);
    }

    @Override
    public void initViews() {

        //集成真人认证
        mIdentityUtil = new IdentityUtil(this);
        setInterceptMsgInfo("", "-10001");
        // A missing extra gives source 0. The value is reported to analytics here and sent with
        // every integralDetail request.
        source = getIntent().getIntExtra(SOURCE, 0);
        HashMap<String, String> map = new HashMap<>();
        map.put("source", String.valueOf(source));
        UmsAgentApiManager.sendEventParams("xqMyIncome", map);

        // Nested scrolling is turned off so the grid and list scroll with their outer container
        // instead of on their own.
        mBinding.rvCashGear.setNestedScrollingEnabled(false);
        mBinding.nestedList.setNestedScrollingEnabled(false);
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        mBinding.rvCashGear.setLayoutManager(manager);
        mCashGearAdapter = new CashGearAdapter();
        mBinding.rvCashGear.setAdapter(mCashGearAdapter);
        mCashGearAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's data, where the last cell can be the appended
                // all-withdraw item. Each cell passes its own money and id to withdrawCash.
                CashGear cashGear = mCashGearAdapter.getData().get(position);
                withdrawCash(cashGear.getMoney(), cashGear.getId());
            }
        });
        String s = "申请大额提现";
        // setFlags replaces the whole paint flag set, which clears anti-aliasing, so the next line
        // turns it back on.
        mBinding.tvApplyMax.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        mBinding.tvApplyMax.getPaint().setAntiAlias(true);
        mBinding.tvApplyMax.setText(s);
    }

    @Override
    public void initDataObserver() {
        model = ViewModelFactory.get(this, PointModel.class);
        model.getDetail().observe(this, new Observer<NewIntegralDetailResponse>() {
            @Override
            public void onChanged(@Nullable NewIntegralDetailResponse integralDetailResponse) {
                // The balance is shown as a "积分余额" label followed by the number, drawn in dark
                // text at 17dp.
                final IntegralDetailResponse data = integralDetailResponse.getIntegralDetailView();
                SpannableStringBuilder textSpanned = new SpanUtils().append("积分余额\n")
                        .append(String.valueOf(data.getNowIntegralNum())).setForegroundColor(Color.parseColor("#262B3D"))
                        .setFontSize(UIUtils.dp2px(17)).create();
                mBinding.tvIntegralBalance.setText(textSpanned);
                // The expiry line appears only for a positive count; zero hides it.
                if (data.getExpireIntegralNum() > 0) {
                    mBinding.tvExpireIntegral.setVisibility(View.VISIBLE);
                    mBinding.tvExpireIntegral.setText("下月过期积分" + data.getExpireIntegralNum());
                } else {
                    mBinding.tvExpireIntegral.setVisibility(View.GONE);
                }
                //微信提现状态
                try {
                    // A value of 0, or WeChat withdrawal being disabled in config, hides the way
                    // row. A value of 1 shows it. Any other non-zero value leaves the row's
                    // visibility as it was. A non-numeric flag or account type is caught below and
                    // leaves the row unchanged.
                    int wechatWithdrawFlag = Integer.valueOf(data.getWechatWithdraw());
                    if (wechatWithdrawFlag != 0 && WechatConfigUtil.isShowWechatWithdraw()) {
                        if (wechatWithdrawFlag == 1) {
                            mBinding.llWithdrawWay.setVisibility(View.VISIBLE);
                            if (isWithdrawType) {
                                isWithdrawType = false;
                                depositWay = Integer.valueOf(data.getWithdrawAccountType());
                                setWayUI();
                            }
                        }
                    } else {
                        mBinding.llWithdrawWay.setVisibility(View.GONE);

                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }


                String des = data.getWithdrawExplain();
                // The withdrawal explanation arrives as HTML and is rendered as styled text.
                mBinding.tvWithdrawExplain.setText(Html.fromHtml(des));
                if (integralDetailResponse.getIsShowLargeAmount() == 1) {
                    mBinding.tvApplyMax.setVisibility(View.VISIBLE);
                } else {
                    mBinding.tvApplyMax.setVisibility(View.GONE);
                }
                List<CashGear> list = integralDetailResponse.getWithdrawList();
                // The all-withdraw option is appended after the fixed gears, so it fills the last
                // grid cell.
                if (integralDetailResponse.getAllWithdrawItem() != null) {
                    list.add(integralDetailResponse.getAllWithdrawItem());
                }

                mCashGearAdapter.setNewData(list);
            }
        });
        model.getLargeAmountData().observe(this, new Observer<LargeAmountResponse>() {
            @Override
            public void onChanged(LargeAmountResponse largeAmountResponse) {
                // When canReg is 1, the returned URL opens in the web view. Otherwise the server's
                // message is shown as a toast.
                if (largeAmountResponse.getCanReg() == 1) {
                    CommonWebViewActivity.openActivity(PointActivity.this, "", largeAmountResponse.getUrl(), true, true);
                } else {
                    ToolsUtil.showToast(largeAmountResponse.getMessage());
                }
            }
        });
        // A progress dialog is shown once the observers are registered, before the first detail
        // request from onResume.
        LoadingDialogUitl.showProgressFragment(null, getSupportFragmentManager(), true);
    }

    @Override
    public void initEvents() {

        // Every id listed here is handled in onClick.
        addClick(this, R.id.navi_left_btn, R.id.tv_history, R.id.ll_ali_way, R.id.ll_wx_way, R.id.tv_apply_max);

    }

    /**
     * Only DEPOSIT_WAY_ALI marks Alipay as selected. Any other value, including an unexpected
     * server account type, marks WeChat.
     */
    private void setWayUI() {
        if (depositWay == DEPOSIT_WAY_ALI) {
            mBinding.ivAliWay.setImageResource(R.mipmap.icon_withdraw_selected);
            mBinding.ivWxWay.setImageResource(R.mipmap.icon_withdraw_unselected);
        } else {
            mBinding.ivAliWay.setImageResource(R.mipmap.icon_withdraw_unselected);
            mBinding.ivWxWay.setImageResource(R.mipmap.icon_withdraw_selected);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The fetch is skipped until initDataObserver has created the model.
        if (model != null) {
            model.integralDetail(source);
        }
    }

    private IdentityUtil mIdentityUtil;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.navi_left_btn:
                finish();
                break;
            case R.id.tv_history:
                WithdrawCashHistoryActivity.openActivity(this);
                break;
            case R.id.ll_ali_way:
                depositWay = DEPOSIT_WAY_ALI;
                setWayUI();
                break;
            case R.id.ll_wx_way:
                depositWay = DEPOSIT_WAY_WEIXIN;
                setWayUI();
                break;
            // Only the request is made here; the large-amount observer decides between opening the
            // page and showing a toast.
            case R.id.tv_apply_max:
                model.getLargeAmountUrl();
                break;

        }
    }

    /**
     * The gear grid is filled only by the detail observer, so the cached detail read here comes
     * from the latest fetch. The click is logged before any check, so refused attempts are counted
     * too. Example: with 30 available and a 50 gear, the verification checks pass but the balance
     * check stops it with a toast.
     */
    private void withdrawCash(final int money, final int withdrawId) {
        final NewIntegralDetailResponse res = model.getDetail().getValue();
        final IntegralDetailResponse data = res.getIntegralDetailView();
        /***
         * UmsAgent 提现
         * 参数：
         * 1、type : 微信or支付宝   0:支付宝  1:微信
         */
        HashMap<String, String> map = new HashMap<>(1);
        String type = "" + (this.depositWay - 1);
        map.put("type", "" + type);
        UmsAgentApiManager.sendEventParams("xqCashClick", map);
        // A status of 2 (pending) stops with a toast, and 0 (unverified) offers the real-person
        // verification screen. Any other status goes on to the identity check below.
        switch (res.getRealAuthStatus()) {
            // 审核中
            case 2:
                ToolsUtil.showToast("身份认证审核中");
                return;
            // 未认证
            case 0:
                ContentTwoButtonDialog dialog = ContentTwoButtonDialog.newInstance(ContentTwoButtonDialog.createBundle("去认证", "取消", "请先进行真人认证"));
                dialog.setListener(new CommonDialogListener() {
                    @Override
                    public void onConfirm(DialogFragment dialog) {
                        UmsAgentApiManager.trackXqGoRealAuth(2);
                        dialog.dismiss();
                        RealCertificationActivity.openActivity(PointActivity.this);
                    }

                    @Override
                    public void onCancel(DialogFragment dialog) {
                        dialog.dismiss();
                    }
                });
                dialog.show(getSupportFragmentManager());
                UmsAgentApiManager.onEvent("xqRealAuthCashOut");
                return;
        }
        // Any value other than 1 blocks the withdrawal until face verification succeeds.
        if (res.getIsAliRealAuth() != 1) {
            UmsAgentApiManager.onEvent("xqRealNameIntercept");
            ContentTwoButtonDialog dialog1 = ContentTwoButtonDialog.newInstance(ContentTwoButtonDialog.createBundle("去认证", "取消", "请先进行实人认证"));
            dialog1.setListener(new CommonDialogListener() {
                @Override
                public void onConfirm(DialogFragment dialog) {
                    dialog.dismiss();
                    UmsAgentApiManager.onEvent("xqRealNameGo");
                    mIdentityUtil.verify(PointActivity.this, 2, new IdentityUtil.ResultListener() {
                        @Override
                        public void result(int sign, IdentityResponse identityResponse) {
                            // A sign of 0 counts as success. The cached response is then marked
                            // verified, and the account name is taken from the OCR result, so the
                            // next tap passes this check without a refetch.
                            if (sign == 0) {
                                ToolsUtil.showToast("认证成功");
                                model.getDetail().getValue().setIsAliRealAuth(1);
                                model.getDetail().getValue().getIntegralDetailView().setAliAccName(identityResponse.ocrInfo.CertName);
                            }
                        }
                    });
                }

                @Override
                public void onCancel(DialogFragment dialog) {
                    dialog.dismiss();
                }
            });
            dialog1.show(getSupportFragmentManager());
            return;
        }

        // The amount is compared with getCurrentWithdrawMoney rather than with the displayed point
        // balance.
        if (data.getCurrentWithdrawMoney() < money) {
            UmsAgentApiManager.trackXqCashoutFail(2, 1);
            ToolsUtil.showToast("您的积分不足，攒够后再来吧");
            return;
        }
        if (data.getRemainWeekTimes() <= 0) {
            UmsAgentApiManager.trackXqCashoutFail(2, 2);
            ToolsUtil.showToast("本周提现次数已达上限");
            return;
        }

        // Reaching this point records a successful attempt (1, 0), unlike the failure codes (2, 1)
        // and (2, 2) above.
        UmsAgentApiManager.trackXqCashoutFail(1, 0);

        // Each branch opens its screen with its own request code, so onActivityResult can tell
        // which one finished.
        switch (depositWay) {

            case DEPOSIT_WAY_WEIXIN:
                WeixinMarkActivity.openActivity(this, money, data.getMaxAmountHint(), WX_MARK,
                        data.getIsSignAgreement(), data.getWechatSignUrl());
                break;
            case DEPOSIT_WAY_ALI:
                //跳转支付宝配置页面
                Bundle bundle = new Bundle();
                bundle.putString(AliMarkActivity.MAX, data.getMaxAmountHint());
                bundle.putFloat(AliMarkActivity.MONEY, money);
                bundle.putInt(AliMarkActivity.WITHDRAW_ID, withdrawId);
                bundle.putString(AliMarkActivity.ALI_NAME, data.getAliAccName());
                bundle.putString(AliMarkActivity.ALI_ID, data.getAliAcc());
                bundle.putInt(AliMarkActivity.UPDATE_INFO_SIGN, data.getUpdateInfoSign());
                bundle.putString(IS_SIGN, data.getIsSignAgreement());
                bundle.putString(SIGN_URL, data.getAlipaySignUrl());
                AliMarkActivity.openActivity(this, bundle, ALI_MARK);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK are ignored and trigger no refresh.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case WX_MARK:
                case ALI_MARK:
                    // After a completed withdrawal, the next detail response may again apply the
                    // server's account type. A RedDotEvent(2) is posted so subscribers can update
                    // their badge.
                    isWithdrawType = true;
                    model.integralDetail(source);
                    EventBus.getDefault().post(new RedDotEvent(2));
                    break;
                case ID_NUMBER_MARK:
                case PROTOCOL_AGREE:
                    model.integralDetail(source);
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        // An UpdateHeadEvent is posted each time the page is destroyed, so subscribers can refresh
        // after any change made here.
        EventBus.getDefault().post(new UpdateHeadEvent());
        super.onDestroy();
    }

    public static void openActivity(FragmentActivity fragmentActivity, int fromType) {
        Intent intent = new Intent(fragmentActivity, PointActivity.class);
        intent.putExtra(SOURCE, fromType);
        fragmentActivity.startActivity(intent);
    }

    /**
     * Builds the intent from a package name and class name instead of a Context; the caller is
     * responsible for starting it.
     */
    public static Intent generalIntent(String packageName, int fromType) {
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(packageName,
                PointActivity.class.getName()));
        intent.putExtra(SOURCE, fromType);
        return intent;
    }
}
