/*
 * Shows a gift picker for sending a gift to one user, with the opening source and the target user
 * id kept in its arguments. After the views are built, initEvents asks GiftModel for the gift
 * list. Its LiveData feeds setGiftListData, which fills the pager, indicator dots, balance labels
 * and message hints, and may swap in a centred single-gift card. A gift tap arrives as a
 * GiftClickEvent on the main thread, sets mCurrentGift and picks a bottom bar; the send buttons
 * pass mCurrentGift to the model, and a successful response posts events and dismisses. Gift
 * clicks and single-gift setup read mGiftListResponse, so they expect the list to have been
 * delivered first.
 */
package com.yy.leopard.business.gift;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import app.image.ImageLoader;

import com.renmevo.engine.core.base.BaseDialog;
import com.renmevo.engine.core.viewmodel.ViewModelFactory;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.business.gift.adapter.GiftDialogRootAdapter;
import com.yy.leopard.business.gift.model.GiftModel;
import com.yy.leopard.business.gift.response.GiftBean;
import com.yy.leopard.business.gift.response.GiftListResponse;
import com.yy.leopard.business.gift.response.SendGiftResponse;
import com.yy.leopard.business.msg.chat.event.CaluateRoundEvent;
import com.yy.leopard.business.pay.PayInterceptH5Activity;
import com.yy.leopard.business.space.activity.ManTaskCenterActivity;
import com.yy.leopard.config.AppConfig;
import com.yy.leopard.databinding.DialogSendGiftBinding;
import com.yy.leopard.entities.Chat;
import com.yy.leopard.event.GiftClickEvent;
import com.yy.leopard.event.SendGiftEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.yy.util.util.CollectionUtils;

/**
 * The source codes below are sent to analytics, stored in the arguments and passed to the model.
 * SOURCE_FASTQA (12) also makes the dialog non-cancelable and undimmed, retitles it, and keeps it
 * open after the pay page is opened.
 */
public class GiftDialog extends BaseDialog<DialogSendGiftBinding> implements View.OnClickListener {
    //1:其他空间
    public final static int SOURCE_OTHER_SPACE = 1;
    //2：动态详情
    public final static int SOURCE_ACT_DYNAMIC_DETAIL = 2;
    //3：聊天页面
    public final static int SOURCE_CHAT = 3;
    //4：麻将游戏段位匹配
    public final static int SOURCE_POKER_GRADE = 4;
    //5：场景
    public final static int SOURCE_SCENE = 5;
    //6：小秘书
    public final static int ASSISTANT = 6;
    //21：视频连线
    public final static int SOURCE_VIDEO_LINE = 21;
    //12：快问快答
    public final static int SOURCE_FASTQA = 12;
    //13：直播间弹出礼物弹框
    public final static int SOURCE_LIVE_ROOM = 13;
    //18直播间送礼
    public final static int SOURCE_LIVE_VIDEO_GIFT = 18;
    //19直播间私聊弹出
    public final static int SOURCE_LIVE_ROOM_SILIAO = 19;
    //20：视频直播间
    public final static int SOURCE_LIVE_VIDEO_SILIAO = 20;
    //14：梦心
    public final static int SOURCE_MENGXIN_GIFT = 14;
    //15：女神任务
    public final static Integer FEMALE_TASK = 15;
    //16：语音连线
    public final static Integer AUDIO_LINE_FREE = 16;
    //17：约会
    public final static Integer DREAM_MAKE = 17;
    //22：男士关系发展
    public final static int SOURCE_GIFT_MAN_RELATION_DEVELOP = 22;

    /**
     * Supplies both LiveData streams observed in initDataObserver and performs getGiftList and
     * sendGift. It is assigned in initDataObserver, so it must exist before initEvents calls
     * getGiftList.
     */
    private GiftModel mModel;
    /**
     * The gift every send button passes to sendGift. It is set by a gift click or by
     * setOneGiftPanel and stays null until either happens.
     */
    private GiftBean mCurrentGift;

    /**
     * Fallback hint pool, used only when the server sends no random message.
     */
    private String[] mDefaultMessages = new String[]{"我有一个超能力，超喜欢你。", "我的心脏和一般人不一样，它不在左边，而是在你那边。",
            "你这么完美，就是有一个缺点，缺点我。", "我说刚才怎么手机有什么味道，原来是你太甜了。",
            "从今以后我只能称呼你为您了，因为，你在我心上。", "别让我看见你，不然我见你一次，就喜欢你一次。",
            "你眼瞎吗?撞我心口上了。", "我觉得你好像一款游戏。《我的世界》", "你是不是挺宅的？你呆在我的心里就没动过。",
            "一见到你就好心塞，因为我的心被你填满了。"};

    /**
     * Latest list response. It is null until the first delivery, and setGiftListData uses that
     * null to fill mData only once.
     */
    private GiftListResponse mGiftListResponse;
    private String mToUserId;
    private GiftDialogRootAdapter mAdapter;
    private int mSource;
    private GiftListener mGiftListener;

    @Override
    public int getContentViewId() {
        return R.layout.dialog_send_gift;
    }

    public void setGiftListener(GiftListener mGiftListener) {
        this.mGiftListener = mGiftListener;
    }

    /**
     * Backing list held by the root adapter. Because it is filled only on the first list response,
     * later responses update balances and dots but not the pages.
     */
    private ArrayList mData = new ArrayList<GiftBean>();

    /**
     * Logs a show event carrying the source, then packs source and target into arguments that
     * initViews reads back. For quick Q&A the fragment is made non-cancelable here, and
     * setDialogStyle repeats this on the window.
     */
    public static GiftDialog newInstant(int source, String toUserId) {
        Map<String, String> map = new HashMap<>();
        map.put("source", "" + source);
        UmsAgentApiManager.sendEventParams("xqShowDetailGiftModule", map);

        GiftDialog dialog = new GiftDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("source", source);
        bundle.putString("toUserId", toUserId);
        dialog.setArguments(bundle);
        if (source == SOURCE_FASTQA) {
            dialog.setCancelable(false);
        }
        return dialog;
    }

    @Override
    public void initDataObserver() {
        // Both observers are bound to this dialog's lifecycle, so responses that arrive while it
        // is inactive are delivered later or not at all.
        mModel = ViewModelFactory.get(this, GiftModel.class);
        mModel.getGiftListData().observe(this, new Observer<GiftListResponse>() {
            @Override
            public void onChanged(@Nullable GiftListResponse giftListResponse) {
                setGiftListData(giftListResponse);
            }
        });

        mModel.getSendGiftData().observe(this, new Observer<SendGiftResponse>() {
            @Override
            public void onChanged(@Nullable SendGiftResponse sendGiftResponse) {
                // Status 0 means the send went through. Any other status only shows the server's
                // toast and leaves the dialog open so another attempt can be made.
                if (sendGiftResponse.getStatus() == 0) {
                    if (mGiftListener != null) {
                        mGiftListener.onSendSuccess();
                    }
                    //列表不为空时发起计算RTT请求
                    List<Chat> listChat = sendGiftResponse.getListChat();
                    // A single chat is used as is. With several chats, the loop keeps the one with
                    // the smallest time, and it is posted with -1.
                    if (!CollectionUtils.isEmpty(listChat)) {
                        Chat latestChat = null;
                        if (listChat.size() == 1) {
                            latestChat = listChat.get(0);
                        } else {
                            // The earliest chat by time, from which round counting resumes.
                            for (int i = 0; i < listChat.size(); i++) {
                                Chat chat = listChat.get(i);
                                // Strict less-than keeps the first of equal times: times 30, 10,
                                // 10 pick index 1.
                                if (latestChat == null || chat.getCTime() < latestChat.getCTime()) {
                                    latestChat = chat;
                                }
                            }
                        }
                        if (latestChat != null) {
                            EventBus.getDefault().post(new CaluateRoundEvent(latestChat.getMsgId(), -1));
                        }
                    }

                    // The listener has already been told above; the currently selected gift is
                    // then broadcast before the dialog closes.
                    EventBus.getDefault().post(new SendGiftEvent(mCurrentGift));
                    dismiss();
                } else {
                    ToolsUtil.showToast(sendGiftResponse.getToastMsg());
                }
            }
        });
    }

    @Override
    public void initEvents() {
        // The response comes back through the observer from initDataObserver, not as a return
        // value.
        mModel.getGiftList(mSource);
        // Keeps the dots in step with swipes; switchIndicator maps page index directly to dot
        // index.
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                switchIndicator(position);
            }
        });
        mBinding.ivCloseDialog.setOnClickListener(this);
        mBinding.tvBuyDiamondsDialog.setOnClickListener(this);
        mBinding.tvInputSend.setOnClickListener(this);
        mBinding.tvFreeGiftSend.setOnClickListener(this);
        mBinding.goRechenge.setOnClickListener(this);
        mBinding.tvFreeGetDiamond.setOnClickListener(this);
        // The single-gift card's buttons share the same onClick dispatch as the main panel.
        mBinding.includeSingleGift.layoutIvClose.setOnClickListener(this);
        mBinding.includeSingleGift.layoutBtnConfirm.setOnClickListener(this);
        mBinding.includeSingleGift.layoutBtnSwitch.setOnClickListener(this);
    }

    @Override
    public void initViews() {
        // EventBus throws if the same subscriber registers twice, hence the check; onDestroy
        // unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mSource = getArguments().getInt("source");
        mToUserId = getArguments().getString("toUserId");
        // Keeps up to five pages on each side of the current one attached instead of destroyed.
        mBinding.viewPager.setOffscreenPageLimit(5);
        // The adapter holds mData itself, so adding to mData and notifying is how the pages get
        // their gifts.
        mAdapter = new GiftDialogRootAdapter(mData, getChildFragmentManager());
        mBinding.viewPager.setAdapter(mAdapter);
        if (mSource == SOURCE_FASTQA) {
            mBinding.tvTitle.setText("送礼继续聊天");
        }
    }

    /**
     * Returns the first gift flagged as pre-selected (isClick 1) that the user still owns (count
     * above 0), or null when none qualifies. setOneGiftPanel treats null as a fallback to the full
     * panel.
     */
    private GiftBean getChooseGift() {
        for (GiftBean gift : mGiftListResponse.getGiftViewList()) {
            if (gift.getIsClick() == 1) {
                if (gift.getGiftCount() > 0) {
                    return gift;
                }
            }
        }
        return null;
    }

    @Override
    public void onClick(View v) {
        // Only this close button notifies the listener. The single-gift close below just
        // dismisses, without onClose.
        if (v.getId() == R.id.iv_close_dialog) {
            UmsAgentApiManager.trackXqGiftModuleClose(mSource);
            dismiss();
            if (mGiftListener != null) {
                mGiftListener.onClose();
            }
        } else if (v.getId() == R.id.layout_iv_close) {
            //点击了单个礼物弹框的关闭按钮
            UmsAgentApiManager.onEvent("xqRoseGiftModuleClose");
            dismiss();
        } else if (v.getId() == R.id.tv_buy_diamonds_dialog || v.getId() == R.id.go_rechenge) {
            //去购买
            if (UserUtil.isMan()) {
                if (mGiftListResponse != null) {
                    if (mGiftListResponse.isVip()) {
                        PayInterceptH5Activity.openDiamond(getActivity(), mSource);
                    } else {
                        PayInterceptH5Activity.openVIP(getActivity(), 2, mToUserId);
                    }
                } else {
                    PayInterceptH5Activity.openDiamond(getActivity(), mSource);
                }
            } else {
                PayInterceptH5Activity.openDiamond(getActivity(), mSource);
            }
            // In quick Q&A the dialog is not dismissed after the pay page opens.
            if (mSource != SOURCE_FASTQA) {
                dismiss();
            }
        } else if (v.getId() == R.id.tv_input_send) {
            //底部输入框发送礼物
            String tvMsg = "";
            // Typed text wins over the hint. The hint holds the message chosen in setGiftListData,
            // so an empty box still sends that message.
            if (!TextUtils.isEmpty(mBinding.etInput.getText().toString().trim())) {
                tvMsg = mBinding.etInput.getText().toString().trim();
            } else if (!TextUtils.isEmpty(mBinding.etInput.getHint().toString().trim())) {
                tvMsg = mBinding.etInput.getHint().toString().trim();
            }
            mModel.sendGift(mToUserId, mCurrentGift, tvMsg, mSource);
            umsLog();
        } else if (v.getId() == R.id.tv_free_gift_send) {
            // Price-1 gifts go out with an empty message, matching the tip that they cannot carry
            // words.
            mModel.sendGift(mToUserId, mCurrentGift, "", mSource);
            umsLog();
        } else if (v.getId() == R.id.layout_btn_confirm) {
            String message = "";
            // The message is read only when the field is shown, which setOneGiftPanel does for
            // gifts with isSendMsg 1. Otherwise an empty message is sent.
            if (mBinding.includeSingleGift.etMessage.getVisibility() == View.VISIBLE) {
                String hellMsg = mBinding.includeSingleGift.etMessage.getText().toString().trim();
                if (!TextUtils.isEmpty(hellMsg)) {
                    message = hellMsg;
                } else if (!TextUtils.isEmpty(mBinding.includeSingleGift.etMessage.getHint().toString().trim())) {
                    message = mBinding.includeSingleGift.etMessage.getHint().toString().trim();
                }
            }
            mModel.sendGift(mToUserId, mCurrentGift, message, mSource);
            umsLog();
        } else if (v.getId() == R.id.layout_btn_switch) {
            UmsAgentApiManager.onEvent("xqRoseGiftModuleSenior");
            // mCurrentGift keeps the gift set by setOneGiftPanel until another gift is tapped.
            switchPanel();
        } else if (v.getId() == R.id.tv_free_get_diamond) {
            //免费领取宝石
            ManTaskCenterActivity.openActivity(getActivity(), ManTaskCenterActivity.SOURCE_SEND_GIFT_DIALOG);
            dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the guarded register in initViews.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGiftClickEvent(GiftClickEvent event) {
        // The tapped gift becomes the one the send buttons send and the pages mark.
        mCurrentGift = event.getItem();
        // Any tip layout is hidden again on every selection.
        mBinding.layoutTip.setVisibility(View.GONE);
        // Price-1 gifts get the bar without a message box. In both branches, a gift that is not
        // owned and costs more than the balance gets NO_DIAMONDS. For example, count 0, price 5
        // and balance 3 gives NO_DIAMONDS, while balance 5 or any owned count gives the send bar.
        if (event.getItem().getPrice() == 1) {
            if (event.getItem().getGiftCount() <= 0 && mGiftListResponse.getDiamondsCount() < event.getItem().getPrice()) {
                showBottomView(BottomLayout.NO_DIAMONDS);
            } else {
                mBinding.tvFreeGiftTip.setText(Html.fromHtml("<font color='#9F79FF'>" + event.getItem().getGiftName() + "</font>礼物不能捎话给Ta哟~"));
                showBottomView(BottomLayout.FREE_GIFT);
            }
        } else {
            if (event.getItem().getGiftCount() <= 0 && mGiftListResponse.getDiamondsCount() < event.getItem().getPrice()) {
                showBottomView(BottomLayout.NO_DIAMONDS);
            } else {
                showBottomView(BottomLayout.INPUT_CONTENT);
            }
        }

        // Each page fragment the adapter returns is told the new selection; null entries for pages
        // without a fragment are skipped.
        for (int i = 0; i < mAdapter.getCount(); i++) {
            GiftContentFragment currentItem = (GiftContentFragment) mAdapter.getCurrentFragment(i);
            if (currentItem != null) {
                currentItem.setChooseItem(mCurrentGift);
            }
        }
    }

    private void setGiftListData(GiftListResponse response) {
        // Only the first response fills mData, so a repeated delivery does not append the gifts a
        // second time.
        if (mGiftListResponse == null) {
            mData.addAll(response.getGiftViewList());
            mAdapter.notifyDataSetChanged();
        }
        // Stored after the null check, because that check is what marks the first delivery.
        mGiftListResponse = response;
        setIndicatorData(mGiftListResponse.getGiftViewList());
        // All four balance labels show the same count from this response.
        mBinding.tvDiamondsRemain.setText("宝石剩余：" + response.getDiamondsCount());
        mBinding.tvDiamondsBalance.setText(Html.fromHtml("宝石余额：<font color='#865EEC'>" + mGiftListResponse.getDiamondsCount() + "</font> 颗"));
        mBinding.tvDiamondsBalanceSecond.setText(Html.fromHtml("宝石余额：<font color='#865EEC'>" + mGiftListResponse.getDiamondsCount() + "</font> 颗"));
        mBinding.tvDiamondsBalanceThird.setText(Html.fromHtml("宝石余额：<font color='#865EEC'>" + mGiftListResponse.getDiamondsCount() + "</font> 颗"));
        //服务端没有下发随机消息时，从默认消息里随机取一条
        String defaultMessage;
        if (!TextUtils.isEmpty(response.getGiftRandMessage())) {
            defaultMessage = mGiftListResponse.getGiftRandMessage();
        } else {
            // nextInt(length) picks an index from 0 to 9 over the ten built-in lines.
            defaultMessage = mDefaultMessages[new Random().nextInt(mDefaultMessages.length)];
        }
        mBinding.etInput.setHint(defaultMessage);
        mBinding.includeSingleGift.etMessage.setHint(defaultMessage);
        // The single-gift card is only considered when opened from another user's space and the
        // server sets isOpenSingleGift to 1. Even then, VIP users with memberRenew 1 get the full
        // list.
        if (mSource == SOURCE_OTHER_SPACE && mGiftListResponse.getIsOpenSingleGift() == 1) {
            //如果当前是vip 且 允许会员续费弹窗展示
            if (UserUtil.isVip() && AppConfig.memberRenew == 1) {
                //显示礼物列表面板
                mBinding.layoutGiftPanel.setVisibility(View.VISIBLE);
                mBinding.includeSingleGift.getRoot().setVisibility(View.GONE);
            } else {
                //显示单个礼物面板
                setOneGiftPanel();
            }
        } else {
            mBinding.layoutGiftPanel.setVisibility(View.VISIBLE);
            mBinding.includeSingleGift.getRoot().setVisibility(View.GONE);
        }
    }

    /**
     * 设置指示器数据
     */
    private void setIndicatorData(ArrayList<GiftBean> data) {
        // Four gifts fit on a page, so four or fewer need no dots and no page jump.
        if (data.size() <= 4) {
            return;
        }
        // Rounds up to whole pages: 9 leaves a remainder, so 9 / 4 = 2 plus 1 gives 3 dots, while
        // 8 gives exactly 2.
        int count = data.size() % 4 == 0 ? mData.size() / 4 : mData.size() / 4 + 1;
        int position = 0;
        // Finds the first pre-selected gift; position stays 0 if none is flagged.
        for (int i = 0; i < data.size(); i++) {
            GiftBean bean = data.get(i);
            if (bean.getIsClick() == 1) {
                position = i;
                break;
            }
        }
        for (int i = 0; i < count; i++) {
            ImageView imageView = new ImageView(getContext());
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            imageView.setLayoutParams(params);
            imageView.setPadding(2, 2, 2, 2);
            // Lights the dot of the page holding that gift. Index 6 lies on page 6 / 4 = 1, so the
            // second dot is selected.
            imageView.setImageResource(position / 4 == i ? R.mipmap.icon_indicator_select : R.mipmap.icon_indicator_unselect);
            mBinding.layoutIndicator.addView(imageView);
        }
        // Page 0 is shown by default, so the pager only moves when the chosen gift sits on a later
        // page.
        if (position >= 4) {
            mBinding.viewPager.setCurrentItem(position / 4);
        }
    }

    /**
     * Bottom bar chosen per gift click. FREE_GIFT is for price-1 gifts, NO_DIAMONDS for gifts
     * neither owned nor affordable, and INPUT_CONTENT for the rest.
     */
    public enum BottomLayout {
        FREE_GIFT,
        NO_DIAMONDS,
        INPUT_CONTENT
    }

    /**
     * 底部控制面板的显示，互斥
     */
    private void showBottomView(BottomLayout layout) {
        switch (layout) {
            case INPUT_CONTENT:
                mBinding.layoutFreeGift.setVisibility(View.GONE);
                mBinding.layoutNoDiamonds.setVisibility(View.GONE);
                mBinding.layoutInputContent.setVisibility(View.VISIBLE);
                break;
            case NO_DIAMONDS:
                mBinding.layoutFreeGift.setVisibility(View.GONE);
                mBinding.layoutNoDiamonds.setVisibility(View.VISIBLE);
                mBinding.layoutInputContent.setVisibility(View.GONE);
                // The free-diamond link is only ever made visible here, for VIP men when the
                // intercept check is false. No branch hides it again.
                if (!ToolsUtil.isUnInterceptFid()) {
                    if (UserUtil.isMan() && UserUtil.isVip()) {
                        mBinding.tvFreeGetDiamond.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case FREE_GIFT:
                mBinding.layoutFreeGift.setVisibility(View.VISIBLE);
                mBinding.layoutNoDiamonds.setVisibility(View.GONE);
                mBinding.layoutInputContent.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 切换指示器的滑动
     */
    private void switchIndicator(int position) {
        // Dots exist only when setIndicatorData built them, so with four or fewer gifts this does
        // nothing.
        if (mBinding.layoutIndicator != null && mBinding.layoutIndicator.getChildCount() > 0) {
            for (int i = 0; i < mBinding.layoutIndicator.getChildCount(); i++) {
                ImageView onChild = (ImageView) mBinding.layoutIndicator.getChildAt(i);
                if (i == position) {
                    onChild.setImageResource(R.mipmap.icon_indicator_select);
                } else {
                    onChild.setImageResource(R.mipmap.icon_indicator_unselect);
                }
            }
        }
    }

    @Override
    public void setDialogStyle() {
        // Full-width bottom sheet with 0.6 dim. Quick Q&A gets no dim and ignores back presses and
        // outside taps. setOneGiftPanel and switchPanel later change the width and gravity of this
        // same window.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = UIUtils.getScreenWidth();
        if (mSource == SOURCE_FASTQA) {
            params.dimAmount = 0.0f;
            getDialog().setCanceledOnTouchOutside(false);
            getDialog().setCancelable(false);
        } else {
            params.dimAmount = 0.6f;
        }
        window.setAttributes(params);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.AnimBottom);
    }

    /**
     * 显示单个礼物面板
     */
    private void setOneGiftPanel() {
        // Without an owned pre-selected gift, the full panel is shown and mCurrentGift is left
        // untouched.
        GiftBean gift = getChooseGift();
        if (gift == null) {
            mBinding.layoutGiftPanel.setVisibility(View.VISIBLE);
            mBinding.includeSingleGift.getRoot().setVisibility(View.GONE);
            return;
        }
        //居中显示
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // A 300dp centred card replaces the full-width bottom sheet; switchPanel restores width
        // and gravity.
        params.width = UIUtils.dp2px(300);
        window.setAttributes(params);
        window.setGravity(Gravity.CENTER);
        UmsAgentApiManager.onEvent("xqRoseGiftModuleShow");
        mBinding.layoutGiftPanel.setVisibility(View.GONE);
        mBinding.includeSingleGift.getRoot().setVisibility(View.VISIBLE);
        ImageLoader.getInstance().loadWithError(getContext(), gift.getGiftImg(),
                mBinding.includeSingleGift.ivGift, 0, 0);
        ImageLoader.getInstance().loadWithError(getContext(), gift.getGiftImg(),
                mBinding.includeSingleGift.ivGiftLarge, 0, 0);
        // isSendMsg 1 shows the message field with the small image. Otherwise only the large image
        // is shown, and the hidden field makes the confirm button send an empty message.
        if (gift.getIsSendMsg() == 1) {
            mBinding.includeSingleGift.etMessage.setVisibility(View.VISIBLE);
            mBinding.includeSingleGift.layoutMessage.setVisibility(View.VISIBLE);
            mBinding.includeSingleGift.ivGift.setVisibility(View.VISIBLE);
            mBinding.includeSingleGift.ivGiftLarge.setVisibility(View.GONE);
            mBinding.includeSingleGift.layoutGiftLarge.setVisibility(View.GONE);
            mBinding.includeSingleGift.layoutBtnSwitch.setText("赠送其他礼物");
        } else {
            mBinding.includeSingleGift.layoutMessage.setVisibility(View.GONE);
            mBinding.includeSingleGift.ivGift.setVisibility(View.GONE);
            mBinding.includeSingleGift.ivGiftLarge.setVisibility(View.VISIBLE);
            mBinding.includeSingleGift.layoutGiftLarge.setVisibility(View.VISIBLE);
            mBinding.includeSingleGift.etMessage.setVisibility(View.GONE);
            mBinding.includeSingleGift.layoutBtnSwitch.setText("赠送高级礼物");
        }
        // Pre-selects the gift so the confirm button can send without any tap on the list.
        mCurrentGift = gift;
    }

    /**
     * Host callbacks: onSendSuccess runs after a status-0 send response, onClose only from the
     * main close button.
     */
    public interface GiftListener {

        void onSendSuccess();

        void onClose();
    }

    /**
     * 切换单个礼物面板到双排礼物面板
     */
    private void switchPanel() {
        mBinding.includeSingleGift.getRoot().setVisibility(View.GONE);
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = UIUtils.getScreenWidth();
        window.setAttributes(params);
        window.setGravity(Gravity.BOTTOM);
        mBinding.layoutGiftPanel.setVisibility(View.VISIBLE);
        // Slides the panel up from 360dp below its resting place to 0 over 200 ms.
        ObjectAnimator ObjectAnimator = android.animation.ObjectAnimator.ofFloat(mBinding.layoutGiftPanel, "translationY", new float[]{UIUtils.dp2px(360), 0f});
        ObjectAnimator.setDuration(200).start();
    }

    /**
     * 仅统计非vip男用户的送礼
     */
    private void umsLog() {
        if (!UserUtil.isMan()) {
            return;
        }
        if (UserUtil.isVip()){
            return;
        }
        // Quick Q&A sends report 0, every other source reports 1.
        if (mSource == SOURCE_FASTQA) {
            UmsAgentApiManager.trackXqMSendGift(0);
        } else {
            UmsAgentApiManager.trackXqMSendGift(1);
        }
    }
}
