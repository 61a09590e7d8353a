/*
 * Shows one user's gift wall in a four-column grid and lets a visitor light an unlit gift by
 * buying it. The user id comes from the intent. initDataObserver requests the wall, and its
 * observer fills the header, stores the viewer's diamond balance and refreshes the shared list.
 * Tapping an item must pass self and already-lit checks; it then opens a dialog whose confirm
 * calls buyGift. buyGift either sends the gift and requests the wall again, or sends the user to
 * top up.
 */
package com.yy.leopard.business.space.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import app.image.ImageLoader;

import com.example.gift.GiftPanelBoardModel;
import com.example.gift.response.CliaoSendGiftResponse;
import com.renmevo.baselib.systembar.StatusBarUtil;
import com.renmevo.engine.core.adapter.BaseQuickAdapter;
import com.renmevo.engine.core.viewmodel.ViewModelFactory;
import com.yy.leopard.R;
import com.yy.leopard.base.BaseActivity;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.business.friends.response.GifrWallResponse;
import com.yy.leopard.business.pay.PayInterceptH5Activity;
import com.yy.leopard.business.space.adapter.GiftWallAdapter;
import com.yy.leopard.business.space.dialog.LightUpGiftDialog;
import com.yy.leopard.business.space.model.DynamicListModel;
import com.yy.leopard.comutils.SpanUtils;
import com.yy.leopard.databinding.ActivityGiftWallDetailBinding;
import com.yy.leopard.socketio.chathandler.MessageChatHandler;

import java.util.ArrayList;

import com.yy.util.util.CollectionUtils;

public class GiftWallDetailActivity extends BaseActivity<ActivityGiftWallDetailBinding> implements View.OnClickListener {


    /**
     * Owner of the wall; 0 when the extra is missing.
     */
    private long userId;
    private GiftWallAdapter adapter;
    /**
     * Backing list handed to GiftWallAdapter and refreshed in place by the wall observer.
     */
    private ArrayList<GifrWallResponse.GiftViewsBean> list = new ArrayList<>();


    private DynamicListModel dynamicListModel;
    private GiftPanelBoardModel giftPanelBoardModel;
    /**
     * Balance from the latest wall response, checked by buyGift.
     */
    private int diamond;
    private void buyGift(GifrWallResponse.GiftViewsBean giftViewsBean) {
        // The balance must exceed the price. With 100 diamonds, a gift priced 100 takes the top-up
        // branch and one priced 99 is sent.
        if (diamond>giftViewsBean.getPrice()){
            giftPanelBoardModel.sendGift(userId,giftViewsBean.getGiftId(), 1,1, 25,0,0).observe(this, new Observer<CliaoSendGiftResponse>() {
                @Override
                public void onChanged(CliaoSendGiftResponse giftResponse) {
                    if (giftResponse!=null&& giftResponse.getStatus() ==  0) {
                        if (!CollectionUtils.isEmpty(giftResponse.getListChat())) {
                            MessageChatHandler.handleChatList(giftResponse.getListChat());
                            // Requests the wall again only when the reply carries chat messages,
                            // so the lit state and balance refresh.
                            dynamicListModel.giftWall(2,userId);
                        }
                    }else{
                        // The failure toast uses the server message, or a fixed text when there is
                        // no response.
                        ToolsUtil.showToast(giftResponse==null?"送礼错误":giftResponse.getToastMsg());
                    }
                }
            });
        }else{
            ToolsUtil.showToast("宝石额度不足");
            PayInterceptH5Activity.openDiamond(this, 57);
        }
    }

    private void initTitleMargin() {
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) mBinding.titleLayout.getLayoutParams();
        // Adds the status bar height to the title's top margin because initViews makes the status
        // bar translucent. Each call adds it again.
        marginLayoutParams.topMargin+=UIUtils.getStatusBarHeight();
        mBinding.titleLayout.setLayoutParams(marginLayoutParams);
    }

    /**
     * 礼物墙
     */
    public static void openActivity(Context context,long userId) {
        Intent intent = new Intent(context, GiftWallDetailActivity.class);
        intent.putExtra("userId",userId);
        context.startActivity(intent);
    }


    @Override
    public void onClick(View view) {
        if (view.getId()==R.id.iv_back){
            finish();
        }
    }

    @Override
    public void initDataObserver() {
        dynamicListModel = ViewModelFactory.get(this, DynamicListModel.class);
        giftPanelBoardModel = ViewModelFactory.get(this, GiftPanelBoardModel.class);
        // Reads userId, so initViews must already have stored it.
        dynamicListModel.giftWall(2,userId);
        dynamicListModel.getGifrWallResponseLiveData().observe(this, new Observer<GifrWallResponse>() {
            @Override
            public void onChanged(GifrWallResponse giftWallResponse) {

                diamond = giftWallResponse.getDiamond();

                ImageLoader.getInstance().loadPlaceholder(UIUtils.getContext(),giftWallResponse.getIcon(),
                        mBinding.avatar,0,0);
                mBinding.nickNameText.setText(giftWallResponse.getNickName());
                // Example: hasGiftCount 3 and giftCount 20 show 已点亮3/20, with #80FFFFFF set right
                // after the total is appended.
                mBinding.giftCountText.setText(new SpanUtils()
                        .append("已点亮"+giftWallResponse.getHasGiftCount()+"/").append(giftWallResponse.getGiftCount())
                        .setForegroundColor(Color.parseColor("#80FFFFFF"))
                        .create());
                // The list is cleared and refilled rather than reassigned, because this same
                // object was given to the adapter.
                list.clear();
                list.addAll(giftWallResponse.getGiftViews());

                adapter.notifyDataSetChanged();
            }
        });

    }


    @Override
    public void initEvents() {
        addClick(this, R.id.iv_back);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Owners can't light their own wall.
                if (UserUtil.getUid()==userId){
                    ToolsUtil.showToast("不能为自己点亮礼物墙哦～");
                    return;
                }

                // A gift count above 0 means the item is already lit, so no dialog opens.
                if (list.get(position).getGiftCount()>0){
                    ToolsUtil.showToast("已被点亮咯～");
                    return;
                }

                showLightUpDialog(position);


            }
        });

    }

    private void showLightUpDialog(int position) {

        // Captured before the dialog shows, so confirming buys this exact bean even if the list
        // refreshes meanwhile.
        GifrWallResponse.GiftViewsBean giftViewsBean = list.get(position);
        LightUpGiftDialog lightUpGiftDialog = LightUpGiftDialog.newInstance(giftViewsBean);
        lightUpGiftDialog.setListener(new LightUpGiftDialog.LightUpGiftDialogClickListener() {
            @Override
            public void clickLightUp() {
                buyGift(giftViewsBean);
            }
        });
        lightUpGiftDialog.show(getSupportFragmentManager());

    }

    @Override
    public void initViews() {
        StatusBarUtil.setTranslucentStatus(this,false);
        initTitleMargin();
        userId = getIntent().getLongExtra("userId",0);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this,4);


        mBinding.recyclerView.setLayoutManager(gridLayoutManager);
         // Built over the still-empty list field, which the wall observer fills later.
         adapter = new GiftWallAdapter(list,2);


        mBinding.recyclerView.setAdapter(adapter);


    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_gift_wall_detail;
    }
}
