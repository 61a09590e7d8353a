/*
 * Shows the member screen: a VIP or non-VIP card with the user's avatar, VIP end date and diamond
 * balance, plus two privilege tiles whose content depends on the user's gender. initViews draws a
 * first layout from locally held user data and registers with EventBus. initDataObserver then
 * requests member info and restyles the cards from the reply. A RefreshUserDataEvent makes
 * refreshEvent request the info again, so the same observer redraws the screen, and the EventBus
 * registration is released in onDestroy.
 */
package com.yy.leopard.business.setting;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import app.image.ImageLoader;

import com.renmevo.baselib.systembar.StatusBarUtil;
import com.renmevo.engine.core.viewmodel.ViewModelFactory;
import com.yy.leopard.R;
import com.yy.leopard.base.BaseActivity;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.business.pay.PayInterceptH5Activity;
import com.yy.leopard.business.pay.RefreshUserDataEvent;
import com.yy.leopard.business.setting.model.MemberInfoModel;
import com.yy.leopard.business.setting.response.MemberInfoResponse;
import com.yy.leopard.databinding.AMemberInfoBinding;
import com.yy.leopard.widget.dialog.LoadingDialogUitl;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MemberInfoActivity extends BaseActivity<AMemberInfoBinding> implements View.OnClickListener {

    /**
     * Source of member info; created in initDataObserver and reused by refreshEvent.
     */
    private MemberInfoModel model;

    /**
     * Plain start; no result is expected back.
     */
    public static void openActivity(Context context) {
        Intent intent = new Intent(context, MemberInfoActivity.class);
        context.startActivity(intent);
    }


    @Override
    public void initDataObserver() {
        model = ViewModelFactory.get(this, MemberInfoModel.class);
        model.getMemberInfo().observe(this, new Observer<MemberInfoResponse>() {
            @Override
            public void onChanged(@Nullable MemberInfoResponse memberInfoResponse) {
                // A null reply leaves the views as initViews drew them.
                if (memberInfoResponse != null) {
                    // VIP users get the gold card, a renew action, their end date and brown text,
                    // and the VIP info block is shown.
                    if (memberInfoResponse.isVip()) {
                        setVipViewBackground(R.mipmap.icon_member_card_man_vip);
                        mBinding.ivCardDecorate.setImageResource(R.mipmap.icon_member_decorate_vip);
                        mBinding.tvVipAction.setText("续费");
                        mBinding.tvVipEndTime.setText(memberInfoResponse.getVipEndTime());
                        mBinding.tvCardVipLabel.setTextColor(Color.parseColor("#5d4213"));
                        mBinding.tvCardDiamondLabel.setTextColor(Color.parseColor("#5d4213"));
                        mBinding.tvVipEndTime.setTextColor(Color.parseColor("#5d4213"));
                        mBinding.tvCardDiamond.setTextColor(Color.parseColor("#5d4213"));
                        mBinding.layoutVipCard.setVisibility(View.VISIBLE);
                        mBinding.layoutNoVipCard.setVisibility(View.GONE);
                        mBinding.layoutVipInfo.setVisibility(View.VISIBLE);
                    } else {
                        setVipViewBackground(R.mipmap.icon_member_card_man);
                        mBinding.ivCardDecorate.setImageResource(R.mipmap.icon_member_decorate);
                        mBinding.tvVipAction.setText("开通");
                        mBinding.tvVipEndTime.setText("未开通");
                        mBinding.tvCardVipLabel.setTextColor(Color.parseColor("#323232"));
                        mBinding.tvCardDiamondLabel.setTextColor(Color.parseColor("#323232"));
                        mBinding.tvVipEndTime.setTextColor(Color.parseColor("#323232"));
                        mBinding.tvCardDiamond.setTextColor(Color.parseColor("#323232"));
                        // Non-VIP men switch to the separate non-VIP card, while women keep the
                        // VIP card layout.
                        if (UserUtil.isMan()) {
                            mBinding.layoutVipCard.setVisibility(View.GONE);
                            mBinding.layoutNoVipCard.setVisibility(View.VISIBLE);
                            setNoVipViewBackGround();
                        } else {
                            mBinding.layoutVipCard.setVisibility(View.VISIBLE);
                            mBinding.layoutNoVipCard.setVisibility(View.GONE);
                        }
                        mBinding.layoutVipInfo.setVisibility(View.GONE);
                    }

                    // The balance text is shared by the card and the detail row, so a balance of
                    // 25 shows "25颗" in both.
                    String info = memberInfoResponse.getDiamond() + "颗";
                    mBinding.tvCardDiamond.setText(info);
                    mBinding.tvDiamond.setText(info);

                    // For women this sets the VIP card art and decoration whatever their status,
                    // overriding what the branches above chose.
                    if(!UserUtil.isMan()){
                        setVipViewBackground(R.mipmap.icon_member_card_man_vip);
                        mBinding.ivCardDecorate.setImageResource(R.mipmap.icon_member_decorate_vip);
                    }
                    // The VIP tag appears only for men who are VIP.
                    mBinding.vipTag.setVisibility(memberInfoResponse.isVip() && UserUtil.isMan() ? View.VISIBLE : View.GONE);
                }
            }
        });
        // Shown while the first member info request runs.
        LoadingDialogUitl.showProgressFragment(null, getSupportFragmentManager(), true);
        model.requestInfo();
    }

    /**
     * Loads each non-VIP background only when the view has none yet, so repeated calls from the
     * observer or from refreshes do not reload the images.
     */
    private void setNoVipViewBackGround() {
        if (mBinding.layoutNoVipCard.getBackground() == null) {
            ImageLoader.getInstance().loadBackgroundResource(this, R.mipmap.icon_member_card_novip,
                    mBinding.layoutNoVipCard);
        }
        if (mBinding.layoutNoVipIntro.getBackground() == null) {
            ImageLoader.getInstance().loadBackgroundResource(this, R.mipmap.icon_member_card_novip_intro,
                    mBinding.layoutNoVipIntro);
        }
    }

    /**
     * Reloads on every call because the card image differs between the VIP and non-VIP states.
     */
    private void setVipViewBackground(int resId) {
        ImageLoader.getInstance().loadBackgroundResource(this, resId,
                mBinding.layoutVipCard);
    }

    @Override
    public void initEvents() {
        addClick(this, R.id.iv_back, R.id.tv_pay_vip, R.id.tv_pay_diamond, R.id.tv_open_vip);
    }

    @Override
    public void initViews() {
        StatusBarUtil.setStatusBarColor(this, -13487566);
        // Guarded because EventBus throws when the same subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The same avatar goes to both cards, so whichever card is visible already shows it.
        ImageLoader.getInstance().loadWithPlaceholderAndError(this, UserUtil.getUserHeadIcon(), mBinding.ivVipHead, 0, 0);
        ImageLoader.getInstance().loadWithPlaceholderAndError(this, UserUtil.getUserHeadIcon(), mBinding.ivNoVipHead, 0, 0);

        // Men get chat and boost tiles and the man-only privilege block; women get a boost tile
        // and a coming-soon tile.
        if (UserUtil.isMan()) {
            // vip
            if (UserUtil.getUserVipLevel() > 0) {
                mBinding.layoutVipCard.setVisibility(View.GONE);
                mBinding.layoutNoVipCard.setVisibility(View.VISIBLE);
                setNoVipViewBackGround();
            } else {
                mBinding.layoutVipCard.setVisibility(View.VISIBLE);
                mBinding.layoutNoVipCard.setVisibility(View.GONE);
                setVipViewBackground(R.mipmap.icon_member_card_man);
            }
            mBinding.layoutManPrivilege.setVisibility(View.VISIBLE);
            mBinding.ivFirstPrivilege.setImageResource(R.mipmap.icon_member_chat);
            mBinding.ivSecondPrivilege.setImageResource(R.mipmap.icon_member_up);

            mBinding.tvFirstPrivilegeTitle.setText("畅聊");
            mBinding.tvFirstPrivilegeDesc.setText("VIP会员全站美女免\n费畅聊，不错过每段\n甜蜜");

            mBinding.tvSecondPrivilegeTitle.setText("提升");
            mBinding.tvSecondPrivilegeDesc.setText("宝石可用来购买代表\n诚意的礼物");
        } else {
            mBinding.layoutVipCard.setVisibility(View.VISIBLE);
            mBinding.layoutNoVipCard.setVisibility(View.GONE);
            mBinding.layoutManPrivilege.setVisibility(View.GONE);

            mBinding.ivFirstPrivilege.setImageResource(R.mipmap.icon_member_up);
            mBinding.ivSecondPrivilege.setImageResource(R.mipmap.icon_member_unknown);
            mBinding.tvFirstPrivilegeTitle.setText("提升");
            mBinding.tvFirstPrivilegeDesc.setText("宝石可用来购买代表\n诚意的礼物");
            mBinding.tvSecondPrivilegeTitle.setText("敬请期待");
            mBinding.tvSecondPrivilegeDesc.setText("将来会有更多有趣的\n玩法哦~");
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.a_member_info;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_open_vip:
            case R.id.tv_pay_vip:
                // Both VIP buttons open the same payment page with the same argument.
                PayInterceptH5Activity.openVIP(this, 3);
                break;
            case R.id.tv_pay_diamond:
                // Opens the diamond purchase page.
                PayInterceptH5Activity.openDiamond(this, 100);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in initViews so that a destroyed screen no longer receives
        // refresh events.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    /**
     * Delivered on the main thread; re-requests member info so the observer in initDataObserver
     * redraws the cards.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEvent(RefreshUserDataEvent event) {
        model.requestInfo();
    }
}
