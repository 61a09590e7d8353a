/*
 * Lets the user withdraw an amount to a WeChat account. It shows which account is bound and, for
 * users who have not signed, requires a withdrawal agreement checkbox. initViews reads the launch
 * extras, and initDataObserver subscribes to the model's bind, deposit and account-info streams
 * before requesting the current account info, whose result chooses between the bound and unbound
 * layouts. Authorising WeChat stores the returned nickname, avatar and openid in fields and sends
 * them to the model for binding. A withdrawal request ends in a result dialog whose dismiss
 * listener returns RESULT_OK to the caller and closes the screen.
 */
package com.yy.leopard.business.space.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import app.image.ImageLoader;

import com.renmevo.engine.bridge.socketio.temporary.FileUtil;
import com.renmevo.engine.core.viewmodel.ViewModelFactory;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.base.BaseActivity;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.business.space.model.WeixinMarkModel;
import com.yy.leopard.business.space.response.WechatInfoResponse;
import com.yy.leopard.comutils.SpanUtils;
import com.yy.leopard.databinding.ActivityWeixinMarkBinding;
import com.yy.leopard.http.model.BaseResponse;
import com.yy.leopard.widget.NoLineColorClickableSpan;
import com.yy.leopard.widget.dialog.ContentDialog;
import com.yy.leopard.widget.dialog.LoadingDialogUitl;
import com.yy.leopard.widget.dialog.impl.DialogModelOneClickListener;
import com.yy.weixinauth.WXBaseResp;
import com.yy.weixinauth.WXUserInfoReponse;
import com.yy.weixinauth.WeixinAuthHelper;
import com.yy.weixinauth.WeixinAuthListener;

public class WeixinMarkActivity extends BaseActivity<ActivityWeixinMarkBinding> implements View.OnClickListener {

    /**
     * Extra key for the launch source. Its value is compared against SOURCE_CASH to pick the
     * review-time text in the result dialog, and it reads as 0 when the caller uses the overload
     * that does not pass it.
     */
    public static final String SOURCE = "SOURCE";
    public static int SOURCE_CASH = 1;

    private WeixinMarkModel model;
    /**
     * Nickname, avatar URL and openid of the bound WeChat account, filled from the account-info
     * response or from a completed authorisation; an empty openid means the unbound layout is
     * shown.
     */
    private String wxName;
    private String wxPortriat;
    private String wxOpenid;
    /**
     * Amount read from the launch intent, defaulting to 0, shown in the header and sent with the
     * withdrawal request.
     */
    private float money;
    /**
     * Sign flag from the launch intent; only the exact string "1" skips the agreement step and
     * hides the checkbox, so null or any other value requires it.
     */
    private String mIsSign;
    private String signUrl;
    /**
     * Starts false; initViews toggles it once when the agreement is shown, so the box starts
     * checked.
     */
    private boolean isCheckProtocol;
    /**
     * Optional card id from the launch intent; when it is empty, an empty string is sent with the
     * withdrawal instead.
     */
    private String cardId;
    private int source = 0;

    /**
     * Registers a listener on the application-wide WeChat auth helper. Every outcome releases the
     * helper; errors and cancellation only show a toast, and a completion carrying user info
     * stores the account details before binding.
     */
    private void authorWeixin() {

        final WeixinAuthHelper wxHandler = WeixinAuthHelper.getInstance(this.getApplicationContext());
        WeixinAuthListener wxlistener = new WeixinAuthListener() {

            @Override
            public void onStart() {

            }

            @Override
            public void onError(int status, String errMsg) {
                wxHandler.release();
                ToolsUtil.showToast(errMsg);
            }

            @Override
            public void onComplete(int status, WXBaseResp response) {
                wxHandler.release();
                // Other response types are ignored, leaving the fields and layout unchanged.
                if (response instanceof WXUserInfoReponse) {
                    WXUserInfoReponse wxuser = (WXUserInfoReponse) response;
                    wxName = wxuser.getNickname();
                    wxPortriat = wxuser.getHeadimgurl();
                    wxOpenid = wxuser.getOpenid();
                    // The fields are set first because bindWeixin reads the name and avatar from
                    // them.
                    bindWeixin(response.getOpenid());
                }
            }

            @Override
            public void onCancel(int status) {

                wxHandler.release();
                ToolsUtil.showToast("用户取消授权");
            }
        };
        wxHandler.setAuthListener(wxlistener);

    }

    /**
     * The bind result arrives on the model's bind LiveData, where a status of 0 redraws the
     * account section from these fields.
     */
    private void bindWeixin(String openid) {
        model.bindWeChat(openid, wxName, wxPortriat);

    }

    /**
     * Signed users go straight to the withdrawal call. Unsigned users must have the box checked;
     * the agreement is then recorded through the model, and the withdrawal is sent only once a
     * non-null agreement response arrives. In both cases the result is delivered to the deposit
     * observer, which shows the result dialog.
     */
    private void integralWithdraw() {
        if ("1".equals(mIsSign)) {
            LoadingDialogUitl.showProgressFragment(null, getSupportFragmentManager(), true);
            if (FileUtil.isEmpty(cardId)) {
                model.integralWithdrawWithWX(money, ToolsUtil.getWeixinId(), "");
            } else {
                model.integralWithdrawWithWX(money, ToolsUtil.getWeixinId(), cardId);
            }

        } else {
            if (!isCheckProtocol) {
                ToolsUtil.showToast("请勾选下方提现协议");
                return;
            }
            LoadingDialogUitl.showProgressFragment(null, getSupportFragmentManager(), true);
            model.agree().observe(this, new Observer<BaseResponse>() {
                @Override
                public void onChanged(@Nullable BaseResponse baseResponse) {
                    if (baseResponse != null) {
                        if (FileUtil.isEmpty(cardId)) {
                            model.integralWithdrawWithWX(money, ToolsUtil.getWeixinId(), "");
                        } else {
                            model.integralWithdrawWithWX(money, ToolsUtil.getWeixinId(), cardId);
                        }
                    }
                }
            });
        }
    }

    /**
     * Overload without source or card id; the screen then reads source as 0 and cardId as null, so
     * the 7-working-day text is shown and an empty card id is sent.
     */
    public static void openActivity(FragmentActivity activity, float money, String max, int requestCode, String isSign, String signUrl) {
        Intent intent = new Intent(activity, WeixinMarkActivity.class);
        intent.putExtra(AliMarkActivity.MAX, max);
        intent.putExtra(AliMarkActivity.MONEY, money);
        intent.putExtra("IS_SIGN", isSign);
        intent.putExtra("SIGN_URL", signUrl);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Flips the agreement flag and swaps the checkbox icon to match it.
     */
    private void protocol() {
        isCheckProtocol = !isCheckProtocol;
        mBinding.ivProtocolCheck.setImageResource(isCheckProtocol ? R.mipmap.icon_pricacy_choose : R.mipmap.icon_pricacy_normal);
    }

    /**
     * SOURCE_CASH (1) gives the 24-hour review text, and any other value, such as the default 0,
     * gives the 7-working-day text. The button only dismisses the dialog; it is the dismiss
     * listener that sets RESULT_OK and finishes the screen.
     */
    private void showMarkResult() {
        ContentDialog dialog;
        dialog = ContentDialog.newInstance(
                ContentDialog.createBundle(
                        "提现申请成功",
                        2,
                        source == SOURCE_CASH
                                ?
                                "提现审核预计在<font color='#F7736E'>24小时</font>内完成<br/>请耐心等待哦~"
                                :
                                "提现审核预计在<font color='#F7736E'>7</font>个工作日内完成<br/>请耐心等待哦~",
                        "知道了"));
        dialog.setDialogModelOneClickListener(new DialogModelOneClickListener() {
            @Override
            public void clickButton() {
                dialog.dismiss();
            }
        });
        dialog.setOnMyDismissClickListener(new ContentDialog.OnMyDismissClickListener() {
            @Override
            public void onMydismissClick() {
                setResult(Activity.RESULT_OK);
                finish();
            }
        });
        dialog.show(getSupportFragmentManager());
    }

    /**
     * A null or empty openid selects the unbound layout; otherwise the bound layout shows the
     * stored nickname and loads the avatar.
     */
    private void showWeixinBindState() {
        if (TextUtils.isEmpty(wxOpenid)) {
            mBinding.unboundLayout.setVisibility(View.VISIBLE);
            mBinding.boundLayout.setVisibility(View.GONE);
        } else {
            mBinding.unboundLayout.setVisibility(View.GONE);
            mBinding.boundLayout.setVisibility(View.VISIBLE);
            mBinding.tvWxName.setText(wxName);
            ImageLoader.getInstance().loadPlaceholder(this, wxPortriat, mBinding.ivWxPortrait, 0, 0);
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_weixin_mark;
    }

    @Override
    public void initDataObserver() {
        // Observers are registered before getWechatInfo is requested, so its response reaches the
        // account-info observer.
        model = ViewModelFactory.get(this, WeixinMarkModel.class);
        model.getBindWxLiveData().observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(@Nullable BaseResponse baseResponse) {
                if (baseResponse.getStatus() == 0) {
                    showWeixinBindState();
                }
            }
        });

        // Any deposit response, whatever its status, opens the success dialog.
        model.getDepositLiveData().observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(@Nullable BaseResponse baseResponse) {
                showMarkResult();
            }
        });
        model.getWechatInfoLiveData().observe(this, new Observer<WechatInfoResponse>() {
            @Override
            public void onChanged(@Nullable WechatInfoResponse wechatInfoResponse) {
                // A non-zero status leaves the fields as they were, so on first load the openid
                // stays null and the unbound layout appears.
                if (wechatInfoResponse.getStatus() == 0) {
                    wxName = wechatInfoResponse.getWxNickName();
                    wxPortriat = wechatInfoResponse.getWxUserIcon();
                    wxOpenid = wechatInfoResponse.getWxOpenId();
                    showWeixinBindState();
                } else {
                    showWeixinBindState();
                }
            }
        });
        model.getWechatInfo();
    }

    @Override
    public void initEvents() {
        addClick(this,
                R.id.btn_wx_change, R.id.btn_wx_mark,
                R.id.btn_bind_wx, R.id.navi_left_btn,
                R.id.protocol_check);
    }

    @Override
    public void initViews() {
        money = getIntent().getFloatExtra(AliMarkActivity.MONEY, 0);
        cardId = getIntent().getStringExtra(AliMarkActivity.CARD_ID);
        mIsSign = getIntent().getStringExtra("IS_SIGN");
        signUrl = getIntent().getStringExtra("SIGN_URL");
        source = getIntent().getIntExtra(SOURCE, 0);
        // Builds "本次提现：<money>元" and enlarges only the number to 35dp. The prefix is 5 characters,
        // so for money 12.5 the text is "本次提现：12.5元": size is 5 and now is 10. The span runs from
        // 5 up to 9 exclusive, which is exactly "12.5", leaving "元" at normal size.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("本次提现：");
        int size = builder.length();
        builder.append(String.valueOf(money)).append("元");
        int now = builder.length();
        builder.setSpan(new AbsoluteSizeSpan(35, true), size, now - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mBinding.tvMoney.setText(builder);
        // The max text arrives as HTML from the caller and is rendered with its markup.
        mBinding.tvMax.setText(Html.fromHtml(getIntent().getStringExtra(AliMarkActivity.MAX)));
        if ("1".equals(mIsSign)) {
            mBinding.protocolLayout.setVisibility(View.GONE);
        } else {
            mBinding.protocolLayout.setVisibility(View.VISIBLE);
            // Called once so the agreement starts checked and the icon matches the flag.
            protocol();
            // The movement method is what lets the click span on the agreement title receive taps.
            mBinding.tvProtocol.setMovementMethod(LinkMovementMethod.getInstance());
            mBinding.tvProtocol.setText(new SpanUtils()
                    .append("申请提现即表示您同意本产品")
                    .append("《提现协议》")
                    .setClickSpan(new NoLineColorClickableSpan(Color.parseColor("#1DB8F1")) {
                        @Override
                        public void onClick(@NonNull View widget) {
                            CashProtocolActivity.openActivity(WeixinMarkActivity.this, signUrl, 0);
                        }
                    })
                    .create()

            );
            // A fully transparent highlight keeps the link text from being tinted when pressed.
            mBinding.tvProtocol.setHighlightColor(Color.parseColor("#00000000"));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Change and bind run the same authorisation and differ only in the analytics event
            // they log.
            case R.id.btn_wx_change:
                UmsAgentApiManager.onEvent("xqWechatAccountChange");
                authorWeixin();
                break;
            case R.id.btn_wx_mark:
                integralWithdraw();
                break;
            case R.id.btn_bind_wx:
                UmsAgentApiManager.onEvent("xqWechatBind");
                authorWeixin();
                break;
            case R.id.navi_left_btn:
                finish();
                break;
            case R.id.protocol_check:
                protocol();
                break;
        }
    }

    /**
     * Same as the short overload plus the source extra, which selects the dialog text.
     */
    public static void openActivity(FragmentActivity activity, float money,
                                    String max, int requestCode, String isSign,
                                    String signUrl, int source) {
        Intent intent = new Intent(activity, WeixinMarkActivity.class);
        intent.putExtra(AliMarkActivity.MAX, max);
        intent.putExtra(AliMarkActivity.MONEY, money);
        intent.putExtra("IS_SIGN", isSign);
        intent.putExtra("SIGN_URL", signUrl);
        intent.putExtra(SOURCE, source);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Full overload that also passes a card id, which the withdrawal request carries when it is
     * not empty.
     */
    public static void openActivity(FragmentActivity activity, float money, String max, int requestCode, String isSign, String signUrl, int source, String cardId) {
        Intent intent = new Intent(activity, WeixinMarkActivity.class);
        intent.putExtra(AliMarkActivity.MAX, max);
        intent.putExtra(AliMarkActivity.MONEY, money);
        intent.putExtra(AliMarkActivity.CARD_ID, cardId);
        intent.putExtra("IS_SIGN", isSign);
        intent.putExtra("SIGN_URL", signUrl);
        intent.putExtra(SOURCE, source);
        activity.startActivityForResult(intent, requestCode);
    }

}
