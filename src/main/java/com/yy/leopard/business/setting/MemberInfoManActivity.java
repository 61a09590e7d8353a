/*
 * Shows the member card screen: current VIP state, diamond balance and a list of membership perks.
 * initViews first picks the VIP or non-VIP card from the locally cached VIP level, so the screen
 * is filled before any server data arrives. initDataObserver then watches the model's member-info
 * LiveData, shows a progress dialog and requests the info; each response restyles the cards,
 * writes the diamond count and replaces the perks list. A RefreshUserDataEvent on the EventBus
 * triggers another request, and the same observer applies the result.
 */
package com.yy.leopard.business.setting;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.image.ImageLoader;

import com.renmevo.baselib.systembar.StatusBarUtil;
import com.renmevo.engine.core.viewmodel.ViewModelFactory;
import com.yy.leopard.R;
import com.yy.leopard.base.BaseActivity;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.business.pay.PayInterceptH5Activity;
import com.yy.leopard.business.pay.RefreshUserDataEvent;
import com.yy.leopard.business.setting.adapter.MemberIntroduceAdapter;
import com.yy.leopard.business.setting.bean.ImageManageEntityList;
import com.yy.leopard.business.setting.model.MemberInfoManModel;
import com.yy.leopard.business.setting.response.MemberInfoResponse;
import com.yy.leopard.databinding.ActivityMemberInfoManBinding;
import com.yy.leopard.widget.dialog.LoadingDialogUitl;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MemberInfoManActivity extends BaseActivity<ActivityMemberInfoManBinding> implements View.OnClickListener {
    /**
     * Set in initDataObserver; its LiveData drives every card update after the first layout.
     */
    private MemberInfoManModel model;
    /**
     * Backing list shared by reference with memberIntroduceAdapter, so it is cleared and refilled
     * in place, never reassigned, or the adapter would keep showing the old list.
     */
    private List<ImageManageEntityList> entityLists;
    private MemberIntroduceAdapter memberIntroduceAdapter;
    /**
     * Starts the screen from any Context; no extras are passed.
     */
    public static void openActivity(Context context) {
        Intent intent = new Intent(context, MemberInfoManActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_member_info_man;
    }

    @Override
    public void initEvents() {
        // Every listed id is routed to onClick below.
        addClick(this, R.id.iv_back,
                R.id.tv_pay_vip,
                R.id.tv_pay_diamond,
                R.id.tv_open_vip);
    }
    /**
     * Loads each non-VIP background only while the view has none, so repeated responses do not
     * reload the same images.
     */
    private void setNoVipViewBackGround(){
        if(mBinding.noVipCard.getBackground() == null){
            ImageLoader.getInstance().loadBackgroundResource(this,R.mipmap.icon_member_card_novip,mBinding.noVipCard);
        }
        if(mBinding.noVipIntro.getBackground() == null) {
            ImageLoader.getInstance().loadBackgroundResource(this, R.mipmap.icon_member_card_novip_intro, mBinding.noVipIntro);
        }
    }
    /**
     * Unlike the non-VIP card, the VIP card background is replaced on every call, because it
     * switches between the plain and the VIP image.
     */
    private void setVipViewBackground(int res){
        ImageLoader.getInstance().loadBackgroundResource(this,res,mBinding.vipCard);
    }

    @Override
    public void initViews() {
        // The list must exist before the adapter is built, since the adapter holds this same
        // instance.
        entityLists = new ArrayList<>();
        memberIntroduceAdapter = new MemberIntroduceAdapter(R.layout.item_manage_entity, entityLists);
        LinearLayoutManager recentlyLineManager = new LinearLayoutManager(this);
        recentlyLineManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recyclerView.setLayoutManager(recentlyLineManager);
        mBinding.recyclerView.setAdapter(memberIntroduceAdapter);
        // Keeps the list from taking focus.
        mBinding.recyclerView.setFocusable(false);
        StatusBarUtil.setStatusBarColor(this, 0xFF323232);
        // EventBus throws if an object is registered twice, so registration is checked first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        ImageLoader.getInstance().loadPlaceholder(this, UserUtil.getUserHeadIcon(),mBinding.ivHeadVip,0,0);
        ImageLoader.getInstance().loadPlaceholder(this,UserUtil.getUserHeadIcon(),mBinding.ivHeadNoVip,0,0);
        // A cached level above 0 shows the VIP card, but with the plain background; the VIP image
        // is only set once the server confirms isVip.
        if(UserUtil.getUserVipLevel() > 0){
            mBinding.vipCard.setVisibility(View.VISIBLE);
            mBinding.noVipCard.setVisibility(View.GONE);
            setVipViewBackground(R.mipmap.icon_member_card_man);
        }else{
            mBinding.vipCard.setVisibility(View.GONE);
            mBinding.noVipCard.setVisibility(View.VISIBLE);
            setNoVipViewBackGround();
        }
        // The card area is shown only after one of the two cards has been chosen.
        mBinding.cardLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.iv_back) {
            finish();
        }else if(i == R.id.tv_open_vip){
            // tv_open_vip and tv_pay_vip both open the VIP page with the same argument, 3.
            PayInterceptH5Activity.openVIP(this, 3);
        } else if (i == R.id.tv_pay_diamond) {
            PayInterceptH5Activity.openDiamond(this, 100);

        }else if (i == R.id.tv_pay_vip) {
            PayInterceptH5Activity.openVIP(this, 3);
        }
    }

    @Override
    public void initDataObserver() {
        model = ViewModelFactory.get(this, MemberInfoManModel.class);
        // Runs on every new response, including those requested by refreshEvent.
        model.getMemberInfo().observe(this, new Observer<MemberInfoResponse>() {
            @Override
            public void onChanged(@Nullable MemberInfoResponse memberInfoResponse) {
                // A null response changes nothing, so the card keeps its previous state.
                if(memberInfoResponse != null){
                    // VIP: VIP background, the action label reads "续费" with the end date shown,
                    // and all four text views turn dark brown to suit that background.
                    if(memberInfoResponse.isVip()){
                        setVipViewBackground(R.mipmap.icon_member_card_man_vip);
                        mBinding.tvVipAction.setText("续费");
                        mBinding.tvVipEndTime.setText(memberInfoResponse.getVipEndTime());
                        mBinding.tvVipLabel.setTextColor(Color.parseColor("#5d4213"));
                        mBinding.tvDiamondLabel.setTextColor(Color.parseColor("#5d4213"));
                        mBinding.tvVipEndTime.setTextColor(Color.parseColor("#5d4213"));
                        mBinding.tvDiamondCount.setTextColor(Color.parseColor("#5d4213"));
                        mBinding.vipCard.setVisibility(View.VISIBLE);
                        mBinding.noVipCard.setVisibility(View.GONE);
                        mBinding.vipInfoLayout.setVisibility(View.VISIBLE);
                        mBinding.vipBadge.setVisibility(View.VISIBLE);
                    }else{
                        // Non-VIP: plain background, label "开通", "未开通" instead of an end date, and
                        // grey text.
                        mBinding.vipBadge.setVisibility(View.GONE);
                        setVipViewBackground(R.mipmap.icon_member_card_man);
                        mBinding.tvVipAction.setText("开通");
                        mBinding.tvVipEndTime.setText("未开通");
                        mBinding.tvVipLabel.setTextColor(Color.parseColor("#323232"));
                        mBinding.tvDiamondLabel.setTextColor(Color.parseColor("#323232"));
                        mBinding.tvVipEndTime.setTextColor(Color.parseColor("#323232"));
                        mBinding.tvDiamondCount.setTextColor(Color.parseColor("#323232"));
                        // Only men get the separate non-VIP card; anyone else keeps the VIP card
                        // with the plain background.
                        if(UserUtil.isMan()){
                            mBinding.vipCard.setVisibility(View.GONE);
                            mBinding.noVipCard.setVisibility(View.VISIBLE);
                            setNoVipViewBackGround();
                        }else{
                            mBinding.vipCard.setVisibility(View.VISIBLE);
                            mBinding.noVipCard.setVisibility(View.GONE);
                        }

                        mBinding.vipInfoLayout.setVisibility(View.GONE);
                    }
                    // The same string goes into both cards, so whichever is visible is current;
                    // for example getDiamond() of 12 shows "12颗".
                    String diamond = memberInfoResponse.getDiamond()+"颗";
                    mBinding.tvDiamondCount.setText(diamond);
                    mBinding.tvNoVipDiamondCount.setText(diamond);
                    // The man tag needs both conditions: a VIP who is also a man.
                    mBinding.vipManTag.setVisibility(memberInfoResponse.isVip() && UserUtil.isMan()?View.VISIBLE:View.GONE);
                    // The list is replaced only when the response carries at least one item; a
                    // null or empty list leaves the earlier items on screen.
                    if(memberInfoResponse.getImageManageEntityList() != null && memberInfoResponse.getImageManageEntityList().size() >0){
                        entityLists.clear();
                        entityLists.addAll(memberInfoResponse.getImageManageEntityList());
                        memberIntroduceAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
        // The progress dialog is shown before the request is sent.
        LoadingDialogUitl.showProgressFragment(null,getSupportFragmentManager(),true);
        model.requestInfo();
    }

    /**
     * Delivered on the main thread, so the re-request and the observer's view updates stay on the
     * UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEvent(RefreshUserDataEvent refresh) {
        model.requestInfo();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters only if still registered, matching the guarded register in initViews.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
