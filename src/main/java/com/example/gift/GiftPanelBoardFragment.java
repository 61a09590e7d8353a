/*
 * Builds and runs a gift-sending panel. Two gift lists observed from GiftPanelBoardModel are split
 * into pages of eight, one set for a gift tab and one for a bag tab. The user picks a gift through
 * GiftClickEvent on the event bus, picks a count, and in room sources also picks a receiver. The
 * send request is then routed by the fragment's source to a chat-room, live or default endpoint.
 * Shared fields selectedGift, targetGiftId and sendMode carry the current choice between click
 * handlers, observers and send callbacks, and selectGiftTarget keeps the blind-box or naming
 * banner in step with them. initViews must run before initDataObserver, because it reads source
 * and creates the page lists that the observers fill.
 */
package com.example.gift;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.image.ImageLoader;
import app.gift.combo.GiftComboClickHolder;

import com.alibaba.fastjson.JSON;
import com.example.gift.adapter.GiftChatRoomMemberAdapter;
import com.example.gift.adapter.GiftCountAdapter;
import com.example.gift.adapter.GiftPageAdapter;
import com.example.gift.base.BaseFragment;
import com.example.gift.bean.BlindBoxView;
import com.example.gift.bean.ChatRoomMember;
import com.example.gift.bean.Gift;
import com.example.gift.bean.GiftClickEvent;
import com.example.gift.bean.GiftCombo;
import com.example.gift.bean.GiftCount;
import com.example.gift.bean.GiftNaming;
import com.example.gift.bean.GiftPage;
import com.example.gift.databinding.FragmentGiftPanelBoardBinding;
import com.example.gift.event.GoToPayEvent;
import com.example.gift.fragment.OtherCountDialog;
import com.example.gift.response.ChatRoomMemberResponse;
import com.example.gift.response.CliaoGiftListAllResponse;
import com.example.gift.response.CliaoSendGiftResponse;
import com.example.gift.response.GiftNamingResponse;
import com.example.gift.response.LiveSendGiftResponse;
import com.example.gift.widget.MarginLineItemDecoration2;
import com.renmevo.engine.core.adapter.BaseQuickAdapter;
import com.renmevo.engine.core.viewmodel.ViewModelFactory;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.bizutils.H5PageUrlUtils;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.comutils.SpanUtils;
import com.yy.leopard.easeim.db.entities.EaseImMessage;
import com.yy.leopard.entities.Chat;
import com.yy.leopard.http.SystemStatus;
import com.yy.leopard.socketio.chathandler.MessageChatHandler;
import com.yy.leopard.widget.CustomerTagHandler;
import com.yy.leopard.widget.HtmlParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.yy.leopard.bizutils.ToolsUtil;

import com.renmevo.engine.core.adapter.loadmore.LoadMoreViewConfig;

import com.yy.util.util.CollectionUtils;

/**
 * Hosts the panel in the binding supplied by BaseFragment and handles every registered click
 * itself in onClick. Creation goes through newInstanceWithArgs, so the source and chat-room values
 * are in the arguments when initViews and initDataObserver read them.
 */
public class GiftPanelBoardFragment extends BaseFragment<FragmentGiftPanelBoardBinding> implements View.OnClickListener {

    /**
     * Source codes are stored in the arguments. They are passed to the view model on each default
     * send, mapped to report codes in reportGiftEvent, and used throughout to choose which views,
     * lists and send endpoint apply.
     */
    public static final int SOURCE_PANEL = 1;                //礼物面板
    public static final int SOURCE_CHAT = 3;                 //私聊
    public static final int SOURCE_FEED = 12;                //feed
    public static final int SOURCE_LIVE = 21;                //视频列表
    public static final int SOURCE_CHAT_ROOM = 22;           //多人聊天室
    public static final int SOURCE_VIDEO = 23;               //视频通话
    public static final int SOURCE_ROOM_MEMBER = 24;         //多人聊天室成员
    public static final int SOURCE_MAIN_ROOM = 25;           //主聊天室
    public static final int SOURCE_GROUP = 26;               //群组

    private static final String SOURCE_KEY = "KEY_SOURCE";
    private static final String CHAT_ROOM_ID_KEY = "KEY_CHAT_ROOM_ID";
    private static final String CHAT_ROOM_TYPE_KEY = "KEY_CHAT_ROOM_TYPE";
    /**
     * Tab ids double as send modes: 1 means the gift list and 2 means the bag. This lets
     * onClickGiftEvent pass tabType straight to selectGiftTarget.
     */
    public static final int TAB_GIFT = 1;                   //礼物
    public static final int TAB_BAG = 2;                    //背包
    /**
     * Request code for the gift-store screen, matched in onActivityResult to pick up the gift and
     * count chosen there.
     */
    private final int REQUEST_CODE_GIFT_STORE = 2362;
    /**
     * Starts at 0, which matches neither tab, so the first switchTab call in initViews applies its
     * layout instead of returning early.
     */
    private int tabType = 0;                    //切换至tab
    /**
     * Created empty in initViews. The page adapters are given these list objects once; later
     * responses clear and refill them rather than replacing them.
     */
    private List<GiftPage> giftPages;
    private List<GiftPage> bagPages;

    private GiftPageAdapter giftAdapter;
    private GiftPageAdapter bagAdapter;

    /**
     * The highlighted gift, shared by the gift and bag tabs. Changing it means clearing the old
     * item's select flag and refreshing the adapter that shows that item.
     */
    private Gift selectedGift;
    /**
     * Count used when sending from the gift tab; bag and single-gift sends use 1 (see onClick).
     */
    private int giftCount = 1;
    private GiftPanelBoardModel viewModel;
    private GiftActionListener actionListener;
    private int source;
    /**
     * Zero means no receiver is chosen: sendGift2 refuses to send, and the store button opens the
     * member list instead.
     */
    private long receiverId;
    private String receiverNickName;
    /**
     * Gift id that the banner and page selection follow. A value of 0 means nothing is targeted,
     * which lets the list observers auto-select the first gift.
     */
    private long targetGiftId;
    /**
     * 1 when the target comes from the gift list, 2 when it comes from the bag, and 0 after a
     * selection is cleared.
     */
    private int sendMode;
    private List<ChatRoomMember> members;
    private GiftChatRoomMemberAdapter memberAdapter;
    private ChatRoomMember selectedMember;
    private ChatMessageListener messageListener;
    private List<BlindBoxView> blindBoxes;
    private View emptyView;
    private List<GiftNaming> namings;
    /**
     * Created lazily by showComboView and added once to clContent; endCombo reads its state back.
     */
    private GiftComboClickHolder comboView;
    private GiftComboListener comboListener;
    /**
     * Combo handed in by setCombo. showComboView consumes it once, and the holder's onEnd callback
     * also clears it.
     */
    private GiftCombo pendingCombo;

    //刷新礼物列表是否有盲盒
    private void refreshBlindBoxBannerView() {
        // Guards against calls that arrive before the binding or the banner view exists, since
        // selectGiftTarget and the naming observer can call this at any time.
        if (mBinding == null || mBinding.tvBlindBox == null) return;

        // Blind box takes precedence: when the target gift has both a blind-box entry and a naming
        // entry, only the blind-box banner is shown.
        BlindBoxView blindBoxView = findBlindBoxByGiftIdPrivate(targetGiftId);
        GiftNaming naming = findNamingByGiftId(targetGiftId);
        if ((blindBoxView == null) && (naming == null)) {
            //没有盲盒和命名礼物
            mBinding.clNaming.setVisibility(View.GONE);
            mBinding.tvBlindBox.setVisibility(View.GONE);
            //在消息聊天及群组时显示
            mBinding.flExtraContainer.setVisibility(source == SOURCE_CHAT || source == SOURCE_CHAT_ROOM || source == SOURCE_GROUP ? View.VISIBLE : View.GONE);
        } else {
            mBinding.flExtraContainer.setVisibility(View.GONE);
            if (blindBoxView != null) {
                //刷新盲盒banner
                mBinding.clNaming.setVisibility(View.GONE);
                mBinding.tvBlindBox.setVisibility(View.VISIBLE);
                // The box text is markup parsed into spans with the custom tag handler. The
                // background image is loaded from the box's URL onto the same text view.
                mBinding.tvBlindBox.setText(HtmlParser.buildSpannedText(blindBoxView.getBoxText(),new CustomerTagHandler()));
                ImageLoader.getInstance().loadBackgroundUrl(getActivity(), blindBoxView.getBackground(), mBinding.tvBlindBox);
            } else if (naming != null) {
                //刷新命名banner
                mBinding.tvBlindBox.setVisibility(View.GONE);
                // The naming banner is only made visible for naming type 1; other types leave
                // clNaming with whatever visibility it had.
                if (naming.getType() == 1) {
                    mBinding.clNaming.setVisibility(View.VISIBLE);
                    ImageLoader.getInstance().loadWithError(mActivity, naming.getGiftImg(), mBinding.ivNamingGift, 0, 0);
                    mBinding.tvNamingGiftName.setText(naming.getGiftName());
                    mBinding.tvNamingNickName.setText(naming.getNickName());
                }
            }
        }
    }

    private void showOtherCountDialogView() {
        // Closes the preset count list before the custom-count dialog opens.
        mBinding.rvGiftCount.setVisibility(View.GONE);
        OtherCountDialog dialog = new OtherCountDialog();
        dialog.setListener(new OtherCountDialog.OnCountSelectedListener() {
            @Override
            public void onCountSelected(int count) {
                // A custom count both updates the shown count and sends at once. A preset count
                // only updates the count (see applyGiftCount).
                giftCount = count;
                mBinding.tvGiftCount.setText(giftCount + "个");
                // 送礼
                sendGiftWithCelebration(selectedGift, giftCount);
            }
        });
        dialog.show(getChildFragmentManager());
    }

    // 每页8个礼物
    private void buildGiftPages(List<Gift> gifts, List<GiftPage> pages, int tab) {
        // Appends gifts to pages of at most eight, opening a new page whenever the in-page index
        // wraps to 0. For example, 19 gifts give pages of 8, 8 and 3, and an empty list adds no
        // pages. Pages are appended, so callers clear the list first.
        GiftPage group = null;
        int index = 0;
        for (Gift gift : gifts) {
            if (index == 0) {
                group = new GiftPage();
                group.setGiftList(new ArrayList<>());
                pages.add(group);
                // Each page records its tab (1 gift, 2 bag), matching the tab constants.
                group.setTab(tab);
            }
            group.getGiftList().add(gift);
            index += 1;
            if (index == 8) {
                index = 0;
            }
        }
    }

    /**
     * Behind the switch button of the single-gift layout. It returns to the full panel, drops the
     * bag highlight, and targets the first gift of the latest gift-list response, or clears the
     * target if that list is empty.
     */
    private void resetSelection() {
        mBinding.clContent.setVisibility(View.VISIBLE);
        mBinding.sendOneGiftBinding.getRoot().setVisibility(View.GONE);

        if (selectedGift != null) {
            selectedGift.setSelect(false);
            if (bagAdapter != null) {
                bagAdapter.refresh();
            }
        }

        // Takes the first entry of the whole response, not the first gift of the page currently
        // shown.
        if (viewModel.getPlanGiftData().getValue() != null && !CollectionUtils.isEmpty(viewModel.getPlanGiftData().getValue().getGiftViewList())) {
            selectedGift = viewModel.getPlanGiftData().getValue().getGiftViewList().get(0);
            selectedGift.setSelect(true);
            // 选中礼物
            selectGiftTarget(selectedGift.getGiftId(),1);
        } else {
            selectedGift = null;
            selectGiftTarget(0,0);                  //清空选中
        }
        // 切换tab
        switchTab(TAB_GIFT);
        if (giftAdapter != null) {
            giftAdapter.refresh();
        }
    }

    /**
     * Payment is delegated to the host; without an action listener the request is ignored.
     */
    private void navigateToPay() {
        if (actionListener != null) {
            actionListener.toPay();
        }
    }

    public void reportGiftEvent(int type) {
        int umType;
        // Maps the panel source to a report code. Group, room-member and main-room sources fall
        // through to the same code as private chat, and chat-room type 2 gets its own code. The
        // type argument is 1 on close (remove), 2 on show, and 3 for each send that passes the
        // gift and receiver checks.
        switch (source) {
            case SOURCE_PANEL:              //礼物面板
                umType = 2;
                break;
            case SOURCE_FEED:               //feed
                umType = 3;
                break;
            case SOURCE_LIVE:               //视频列表
                umType = 4;
                break;
            case SOURCE_CHAT_ROOM:          //多人聊天室
                umType = viewModel.getChatRoomType() == 2 ? 106 : 105;
                break;
            case SOURCE_VIDEO:              //视频通话
                umType = 107;
                break;
            case SOURCE_CHAT:               //私聊
            default:
                umType = 1;
                break;
        }
        UmsAgentApiManager.onGiftPanelEvent(umType, type);
    }

    private GiftNaming findNamingByGiftId(long giftId) {
        // Linear search returning the first naming entry with a matching gift id. Returns null
        // when none match or when the list has not arrived yet.
        if (namings == null) return null;
        for (GiftNaming naming : namings) {
            if (naming.getGiftId() == giftId) {
                return naming;
            }
        }
        return null;
    }

    private BlindBoxView findBlindBoxByGiftIdPrivate(long giftId) {
        // Same lookup over the blind-box list from the latest gift-list response. A non-null
        // result is what marks a gift as a blind box in every send path.
        if (blindBoxes == null) return null;
        for (BlindBoxView box : blindBoxes) {
            if (box.getGiftId() == giftId) {
                return box;
            }
        }
        return null;
    }

    private void showComboView() {
        if (mBinding == null) return;
        // The holder is built and attached only once, pinned to the bottom-right of clContent with
        // 11dp right and 5dp bottom margins.
        if (comboView == null) {
            comboView = new GiftComboClickHolder();
            ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
            params.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
            params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
            params.rightMargin = UIUtils.dp2px(11);
            params.bottomMargin = UIUtils.dp2px(5);
            comboView.setListener(new GiftComboClickHolder.ComboClickListener() {
                @Override
                public void clickCombo(Gift gift) {
                    if (comboListener != null) {
                        comboListener.clickCombo(gift);
                    }
                }

                @Override
                public void onEnd() {
                    pendingCombo = null;
                }

                @Override
                public void sendGift(Gift gift, int count) {
                    // Combo repeats only go out for positive counts and reuse the send source
                    // stored on the gift (2 or 3 below). Because of that, they skip
                    // refreshComboAfterSend, which acts only on source 0.
                    if (count > 0) {
                        sendGift2(gift, count,gift.getSendSource(), 0, 0);
                    }
                }
            });
            mBinding.clContent.addView(comboView.getRootView(), params);
        }
        // Without a pending combo, a new one is built from selectedGift, which must be non-null
        // here. The send source set on the gift marks it as a blind-box combo (3) or a normal
        // combo (2).
        if (pendingCombo == null) {
            if (findBlindBoxByGiftIdPrivate(selectedGift.getGiftId()) != null) {
                //盲盒combo
                selectedGift.setSendSource(3);
            } else {
                //普通礼物combo
                selectedGift.setSendSource(2);
            }
            GiftCombo combo = new GiftCombo(selectedGift, 5, System.currentTimeMillis(), sendMode,source, 1, receiverId, receiverNickName);
            comboView.setData(combo);
        } else {
            // A pending combo from setCombo wins over building a new one, and is used once.
            comboView.setData(pendingCombo);
            pendingCombo = null;
        }
    }

    private boolean isPopGift(long giftId) {
        // Rebuilds a lookup of celebration-gift ids from the latest gift-list response on every
        // call. With no response or no ids, the answer is false.
        HashMap<Long, Integer> ids = new HashMap<>();
        if (viewModel.getPlanGiftData().getValue() != null && !CollectionUtils.isEmpty(viewModel.getPlanGiftData().getValue().getPopGiftIds())) {
            for (Long id : viewModel.getPlanGiftData().getValue().getPopGiftIds()) {
                ids.put(id, 1);
            }
        }
        return ids.containsKey(giftId);
    }

    private void toggleMemberPanel() {
        // Tapping the target row toggles the member list and its mask together.
        if (mBinding.rvMembers.getVisibility() == View.VISIBLE) {
            mBinding.rvMembers.setVisibility(View.GONE);
            mBinding.viewMemberMask.setVisibility(View.GONE);
        } else {
            if (source == SOURCE_CHAT_ROOM || source == SOURCE_GROUP) {
                // In chat-room and group sources, the first opening with an empty adapter triggers
                // a member load; later openings only scroll back to the top.
                if (memberAdapter.getItemCount() == 0) {
                    viewModel.loadChatRoomMembers();
                } else {
                    mBinding.rvMembers.scrollToPosition(0);
                }
            }
            mBinding.viewMemberMask.setVisibility(View.VISIBLE);
            mBinding.rvMembers.setVisibility(View.VISIBLE);
        }
    }

    public static GiftPanelBoardFragment newInstance(int source) {
        // Sources without a chat room get an empty room id and room type 0.
        return newInstanceWithArgs(source, "", 0);
    }

    public static GiftPanelBoardFragment newInstanceWithArgs(int source, String chatRoomId, int chatRoomType) {
        // Arguments are read back in initViews (source) and in initDataObserver (room id and
        // type).
        GiftPanelBoardFragment fragment = new GiftPanelBoardFragment();
        Bundle args = new Bundle();
        args.putInt(SOURCE_KEY, source);
        args.putString(CHAT_ROOM_ID_KEY, chatRoomId);
        args.putInt(CHAT_ROOM_TYPE_KEY, chatRoomType);
        fragment.setArguments(args);
        return fragment;
    }

    private void openWebPage(String url) {
        // Opens the in-app web page through an implicit intent action, passing the URL under
        // loadUrl. The fragment must be attached, because getActivity() is dereferenced.
        Intent intent = new Intent("go_to_app_CommonWebViewActivity");
        intent.putExtra("loadUrl", url);
        intent.putExtra("transform", true);
        getActivity().startActivity(intent);
    }

    private void applyGiftCount(GiftCount giftCount) {
        // Preset count from the list: hides the list, stores the count and shows it with the 个
        // suffix, without sending.
        mBinding.rvGiftCount.setVisibility(View.GONE);
        this.giftCount = giftCount.getCount();
        mBinding.tvGiftCount.setText(giftCount.getCount() + "个");
    }

    private void sendGiftViaChatRoom(Gift gift, int sendCount,int source, int popCount, int shakeCount) {
        // Chat-room and group send path. Here source is the send-source parameter (0 normal, 1
        // store, 2 combo, 3 blind-box combo, 4 celebration), which shadows the fragment's source
        // field. Each call registers a new observer on the returned data, bound to this fragment's
        // lifecycle.
        viewModel.sendChatRoomGift(receiverId, gift.getGiftId(), sendCount, popCount, shakeCount).observe(this, new Observer<CliaoSendGiftResponse>() {
            @Override
            public void onChanged(CliaoSendGiftResponse response) {
                if (response == null) return;
                // Combo sends (source 2) report status 0 as 1 and any other status as 2.
                if(source == 2){
                    UmsAgentApiManager.onComboGiftSend(response.getStatus() == 0?1:2);
                }
                if (response.getStatus() == 0) {
                    // Messages are forwarded only when the response has chats and a message
                    // listener is set.
                    if (!CollectionUtils.isEmpty(response.getListChat()) && messageListener != null) {
                        //定制盲盒礼物单独处理
                        if (findBlindBoxByGiftIdPrivate(gift.getGiftId()) != null){
                            for (Chat chat:response.getListChat()){
                                EaseImMessage message = new EaseImMessage(response.getHxGroupId(),chat);
                                message.setSendGiftSource(source);
                                messageListener.onMessageSent(message);
                            }
                        }else {
                            EaseImMessage message = new EaseImMessage(response.getHxGroupId(), response.getListChat().get(0));
                            message.setSendGiftSource(source);
                            messageListener.onMessageSent(message);
                        }
                    }

                    // Only plain sends (source 0) bring up the combo button, and only when the
                    // fragment's source is chat room or private chat.
                    refreshComboAfterSend(source);
                    mBinding.tvDiamonds.setText(String.valueOf(response.getDiamondsCount()));
                } else if (response.getStatus() == SystemStatus.GIFT_DIAMOND_INSUFFICIENT.getCode()) {
                    ToolsUtil.showToast(response.getToastMsg());
                    navigateToPay();
                } else {
                    ToolsUtil.showToast(response.getToastMsg());
                }
            }
        });
    }

    private void sendGiftWithCelebration(Gift gift, int sendCount) {
        // Entry point for sends started from the panel's own buttons and the custom-count dialog.
        if(gift == null){
            ToolsUtil.showToast("未选择礼物");
            return;
        }
        // Celebration gifts first open a dialog where the user sets pop and shake counts. Its
        // confirm sends with source 4 and those counts, then dismisses the dialog. Other gifts are
        // sent at once with source 0 and zero extra counts.
        if (isPopGift(gift.getGiftId())) {
            // 显示庆贺礼物弹框
            SendCelebrationsGiftDialog sendCelebrationsGiftDialog = SendCelebrationsGiftDialog.newInstance(gift, sendCount);
            sendCelebrationsGiftDialog.setListener((gift1, sendCount1, popCount, shakeCount) -> {
                // 确定
                sendGift2(gift1, sendCount1, 4,popCount, shakeCount);
                sendCelebrationsGiftDialog.dismiss();
            });
            sendCelebrationsGiftDialog.show(getActivity().getSupportFragmentManager());
        } else {
            sendGift2(gift, sendCount, 0,0, 0);
        }
    }

    private void sendGift2(Gift gift, int sendCount, int source,int popCount, int shakeCount) {
        // Common gate for every send: a gift and a receiver are required, and the attempt is
        // reported with type 3. The fragment's source field then picks the endpoint; the source
        // parameter, which only describes how the send was started, does not.
        if (gift == null) {
            ToolsUtil.showToast("未选择礼物");
            return;
        }
        if (receiverId == 0) {
            ToolsUtil.showToast("未选择送礼用户");
            return;
        }
        reportGiftEvent(3);
        // Chat-room and group use the room endpoint, video call uses the live endpoint, and every
        // other source, including private chat and feed, uses the default endpoint.
        switch (this.source) {
            case SOURCE_CHAT_ROOM:
            case SOURCE_GROUP:
                sendGiftViaChatRoom(gift, sendCount,source, popCount, shakeCount);
                break;
            case SOURCE_VIDEO:
                sendLiveGift(gift, sendCount,source);
                break;
            default:
                sendRoomGift(gift, sendCount,source, popCount, shakeCount);
                break;
        }
    }

    private void refreshComboAfterSend(int sendSource) {
        // Only sends with send source 0 open or refresh the combo button; combo, store and
        // celebration sends leave it alone.
        if(sendSource != 0){
            return;
        }
        if (source == SOURCE_CHAT_ROOM || source == SOURCE_CHAT) {
            showComboView();
        }
    }

    private void sendLiveGift(Gift gift, int sendCount,int source) {
        // Male users without VIP are sent to payment before any request is made. The live endpoint
        // takes no pop or shake counts, and success reports a null chat to the listener.
        if (UserUtil.isMan() && !UserUtil.isVip()) {
            // 跳转充值
            navigateToPay();
            return;
        }
        viewModel.sendLiveGift(receiverId, gift.getGiftId(), sendCount).observe(this, new Observer<LiveSendGiftResponse>() {
            @Override
            public void onChanged(LiveSendGiftResponse response) {
                if (response == null) return;

                if (response.getStatus() == 0) {
                    mBinding.tvDiamonds.setText(String.valueOf(response.getDiamondsCount()));
                    if (actionListener != null) {
                        actionListener.onSendGiftSuccess(null,gift);
                    }

                } else if (response.getStatus() == SystemStatus.GIFT_DIAMOND_INSUFFICIENT.getCode()) {
                    ToolsUtil.showToast(response.getToastMsg());
                    navigateToPay();
                } else {
                    ToolsUtil.showToast(response.getToastMsg());
                }
            }
        });
    }

    private void sendRoomGift(Gift gift, int sendCount,int source, int popCount, int shakeCount) {
        // Default send path. The view model receives the fragment's source field as the scene and
        // sendMode for bag versus list. The source parameter here only steers combo reporting, the
        // stamp on the reported gift, and the bag bookkeeping.
        viewModel.sendGift(receiverId, gift.getGiftId(), sendCount, sendMode, this.source, popCount, shakeCount).observe(this, new Observer<CliaoSendGiftResponse>() {
            @Override
            public void onChanged(CliaoSendGiftResponse response) {
                if (response == null) return;
                if(source == 2){
                    UmsAgentApiManager.onComboGiftSend(response.getStatus() == 0?1:2);
                }
                if (response.getStatus() == 0) {
                    if (!CollectionUtils.isEmpty(response.getListChat())) {
                        // Chats are handed to the chat handler before the action listener is told
                        // about them.
                        MessageChatHandler.handleChatList(response.getListChat());
                        if (actionListener != null) {
                            //盲盒礼物逐条回调
                            if (findBlindBoxByGiftIdPrivate(gift.getGiftId()) != null){
                                List<Chat> chatList = response.getListChat();
                                for (Chat chat : chatList){
                                    Gift blindGift = JSON.parseObject(chat.getExt(),Gift.class);
                                    blindGift.setSendSource(source);
                                    actionListener.onSendGiftSuccess(chat,blindGift);
                                }
                            }else {
                                gift.setSendSource(source);
                                actionListener.onSendGiftSuccess(response.getListChat().get(0), gift);
                            }

                        }
                    }
                    // Runs before the early return below, so the combo button updates even in the
                    // single-gift layout.
                    refreshComboAfterSend(source);
                    mBinding.tvDiamonds.setText(String.valueOf(response.getDiamondsCount()));
                    // 上报送礼事件
                    UmsAgentApiManager.onSendGiftResult(response.getStatus() == 0 ? 1 : 2, String.valueOf(receiverId), String.valueOf(gift.getGiftId()), gift.getPrice() * sendCount);

                    // In the single-gift layout, a successful send closes the panel through
                    // clickEmpty and skips the bag bookkeeping below.
                    if (mBinding.sendOneGiftBinding.getRoot().getVisibility() == View.VISIBLE) {
                        if (actionListener != null) {
                            actionListener.clickEmpty();
                        }
                        return;
                    }

                    // Bag sends lower the held count by one per response (onClick sends bag gifts
                    // one at a time), and store sends (source 1) are excluded. When the count
                    // reaches 0, the selection is cleared, the host is told the target is now 0,
                    // and the bag list is reloaded.
                    if (sendMode == 2 && source != 1) {
                        selectedGift.setGiftCount(selectedGift.getGiftCount() - 1);
                        if (selectedGift.getGiftCount() > 0) {
                            bagAdapter.refresh();
                        } else {
                            selectedGift = null;
                            selectGiftTarget(0,0);
                            if (actionListener != null) {
                                actionListener.onSelectGift(targetGiftId, sendMode);
                            }
                            viewModel.loadUnUseGiftList();
                        }
                    }
                } else if (response.getStatus() == SystemStatus.GIFT_DIAMOND_INSUFFICIENT.getCode()) {
                    ToolsUtil.showToast(response.getToastMsg());
                    navigateToPay();
                } else {
                    ToolsUtil.showToast(response.getToastMsg());
                }
            }
        });
    }

    // ==================== 公开API ====================

    public void setMessageListener(ChatMessageListener listener) {
        // Receives the messages built after chat-room and group sends; without it those messages
        // are not forwarded.
        this.messageListener = listener;
    }

    public void setCombo(GiftCombo combo) {
        // Consumed by the next showComboView call, including the one initViews makes when a combo
        // is already pending.
        this.pendingCombo = combo;
    }

    public void setComboListener(GiftComboListener listener) {
        this.comboListener = listener;
    }

    public GiftCombo endCombo() {
        // Recycles the combo holder and returns the combo it builds, or null if the combo view was
        // never created.
        if (comboView != null) {
            comboView.recycle();
            return comboView.buildCombo();
        }
        return null;
    }

    public String getReceiverNickName() {
        // Never returns null.
        return receiverNickName == null ? "" : receiverNickName;
    }

    // ==================== 公用方法（被外部调用）====================
    public void setActionListener(GiftActionListener actionListener) {
        this.actionListener = actionListener;
    }

    public void showReceiverName(String nickname) {
        // Uses the binding, so it needs the views to exist; the nickname follows the 送给 prefix.
        mBinding.tvReceiver.setText(new SpanUtils().append("送给").append(nickname).setForegroundColor(Color.parseColor("#262B3D")).create());
    }

    public void setMembers(List<ChatRoomMember> members) {
        // Kept so that initDataObserver can fill the member adapter later; if the adapter already
        // exists, the list is applied now.
        this.members = members;
        if (memberAdapter != null) {
            memberAdapter.setNewData(members);
        }
    }

    public void selectGiftTarget(long giftId, int sendMode) {
        // Sets target and mode together and redraws the banner; passing 0 and 0 clears the target.
        this.targetGiftId = giftId;
        this.sendMode = sendMode;
        refreshBlindBoxBannerView();
    }

    public void setReceiverNickName(String receiverNickName) {
        this.receiverNickName = receiverNickName;
    }

    public void setReceiverId(long receiverId) {
        this.receiverId = receiverId;
    }

    public void clearGiftSelection() {
        // Only clears the flag and redraws both tabs; selectedGift keeps pointing at the same
        // gift.
        if (selectedGift != null) {
            selectedGift.setSelect(false);
            if (giftAdapter != null) {
                giftAdapter.refresh();
            }
            if (bagAdapter != null) {
                bagAdapter.refresh();
            }
        }
    }

    // ==================== BaseFragment 实现 ====================

    @Override
    public int getContentViewId() {
        return R.layout.fragment_gift_panel_board;
    }

    public void switchTab(int targetTab) {
        // Moves the underline under the chosen title, swaps the title colours, and shows that
        // tab's pager with its page count. Dots take the pager's current item, so each tab keeps
        // its own page. Any other tab value still updates tabType but changes no views.
        if (tabType == targetTab) {
            return;
        }
        tabType = targetTab;
        ConstraintLayout.LayoutParams params ;
        switch (targetTab) {
            case TAB_GIFT:
                params = (ConstraintLayout.LayoutParams) mBinding.viewTabIndicator.getLayoutParams();
                params.leftToLeft = R.id.tv_title_gift;
                params.rightToRight = R.id.tv_title_gift;
                mBinding.viewTabIndicator.setLayoutParams(params);
                mBinding.tvTitleGift.setTextColor(Color.parseColor("#262B3D"));
                mBinding.tvTitleBag.setTextColor(Color.parseColor("#8C909D"));
                mBinding.clCount.setVisibility(View.VISIBLE);
                mBinding.vpGift.setVisibility(View.VISIBLE);
                mBinding.vpBag.setVisibility(View.GONE);
                mBinding.layoutBagEmpty.setVisibility(View.GONE);
                mBinding.dotIndicator.setTotal(giftPages.size());
                mBinding.dotIndicator.setPosition(mBinding.vpGift.getCurrentItem());
                break;
            case TAB_BAG:
                params = (ConstraintLayout.LayoutParams) mBinding.viewTabIndicator.getLayoutParams();
                params.leftToLeft = R.id.tv_title_bag;
                params.rightToRight = R.id.tv_title_bag;
                mBinding.viewTabIndicator.setLayoutParams(params);
                mBinding.tvTitleGift.setTextColor(Color.parseColor("#8C909D"));
                mBinding.tvTitleBag.setTextColor(Color.parseColor("#262B3D"));
                mBinding.clCount.setVisibility(View.GONE);
                mBinding.vpGift.setVisibility(View.GONE);
                mBinding.vpBag.setVisibility(View.VISIBLE);
                // The empty-bag layout depends only on whether any bag pages exist.
                mBinding.layoutBagEmpty.setVisibility(CollectionUtils.isEmpty(bagPages) ? View.VISIBLE : View.GONE);
                mBinding.dotIndicator.setTotal(bagPages.size());
                mBinding.dotIndicator.setPosition(mBinding.vpBag.getCurrentItem());
                break;
        }
    }

    @Override
    public void initDataObserver() {
        viewModel = ViewModelFactory.get(mActivity, GiftPanelBoardModel.class);
        viewModel.setChatRoomInfo(getArguments().getString(CHAT_ROOM_ID_KEY), getArguments().getInt(CHAT_ROOM_TYPE_KEY));
        // 礼物列表变化回调
        viewModel.getPlanGiftData().observe(this, new Observer<CliaoGiftListAllResponse>() {
            @Override
            public void onChanged(CliaoGiftListAllResponse cliaoGiftListAllResponse) {
                if (cliaoGiftListAllResponse == null || CollectionUtils.isEmpty(cliaoGiftListAllResponse.getGiftViewList())) {
                    return;
                }
                blindBoxes = cliaoGiftListAllResponse.getBlindBoxList();
                // 更新钻石数
                mBinding.tvDiamonds.setText(String.valueOf(cliaoGiftListAllResponse.getDiamondsCount()));
                // With no target yet, every source except room member auto-targets the first
                // gift-list entry; room-member panels auto-target from the bag observer instead.
                if (targetGiftId == 0 &&
                        source != SOURCE_ROOM_MEMBER) {
                    selectGiftTarget(cliaoGiftListAllResponse.getGiftViewList().get(0).getGiftId(),1);
                    cliaoGiftListAllResponse.getGiftViewList().get(0).setSelect(true);
                    if (actionListener != null) {
                        actionListener.onSelectGift(targetGiftId, sendMode);
                    }
                }
                refreshBlindBoxBannerView();

                giftPages.clear();
                buildGiftPages(cliaoGiftListAllResponse.getGiftViewList(), giftPages, 1);

                // Re-selects the gift matching targetGiftId when the target is a gift-list item;
                // in the general panel source this only happens while nothing is selected. The
                // break leaves only the inner loop, so if the id appears on several pages the last
                // one wins.
                if ((source != SOURCE_PANEL || selectedGift == null) && sendMode == 1) {
                    for (int i = 0; i < giftPages.size(); i++) {
                        // 内层循环
                        for (Gift gift : giftPages.get(i).getGiftList()) {
                            if (gift.getGiftId() == targetGiftId) {
                                selectedGift = gift;
                                selectedGift.setSelect(true);
                                mBinding.vpGift.setCurrentItem(i);
                                switchTab(TAB_GIFT);
                                break;
                            }
                        }
                    }
                }

                // Keeps every page alive by allowing twice the page count offscreen; for example,
                // 3 pages give a limit of 6.
                mBinding.vpGift.setOffscreenPageLimit(giftPages.size() * 2);
                // The first response creates the adapter and page listener; later ones refresh the
                // existing adapter over the same refilled list.
                if (giftAdapter == null) {
                    giftAdapter = new GiftPageAdapter(getChildFragmentManager(), giftPages);
                    mBinding.vpGift.setAdapter(giftAdapter);
                    mBinding.vpGift.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                        }

                        @Override
                        public void onPageSelected(int i) {
                            mBinding.dotIndicator.setPosition(i);
                        }

                        @Override
                        public void onPageScrollStateChanged(int i) {

                        }
                    });
                } else {
                    giftAdapter.notifyDataSetChanged();
                    giftAdapter.updatePages();
                }
                // The dots are reset to the first page even when the loop above moved the pager to
                // a later page.
                mBinding.dotIndicator.setTotal(giftPages.size());
                mBinding.dotIndicator.setPosition(0);
            }
        });
        // Loads with whatever receiverId holds now; a receiver set afterwards is not used for this
        // request.
        viewModel.loadPlanGiftList(receiverId);
        // The same observer handles the first bag load, the reload after a bag item runs out, and
        // any later loads.
        viewModel.getUnUseGiftData().observe(this, new Observer<CliaoGiftListAllResponse>() {
            @Override
            public void onChanged(CliaoGiftListAllResponse giftList) {
                if (giftList == null) return;
                // Pages are cleared before the empty check, so an empty response empties the bag
                // tab. The empty layout is only forced visible when a bag gift is the target.
                bagPages.clear();
                if (CollectionUtils.isEmpty(giftList.getGiftViewList())) {
                    if (sendMode == 2) {
                        mBinding.layoutBagEmpty.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Room-member panels target the first bag gift when nothing is targeted yet.
                    if (targetGiftId == 0 &&
                            source == SOURCE_ROOM_MEMBER) {
                        selectGiftTarget(giftList.getGiftViewList().get(0).getGiftId(),2);
                        giftList.getGiftViewList().get(0).setSelect(true);
                        if (actionListener != null) {
                            actionListener.onSelectGift(targetGiftId, sendMode);
                        }
                    }
                    buildGiftPages(giftList.getGiftViewList(), bagPages, 2);
                    // Same re-selection as for the gift list, for bag targets, and it also
                    // switches to the bag tab.
                    if (sendMode == 2) {
                        for (int i = 0; i < bagPages.size(); i++) {
                            // 内层循环
                            for (Gift gift : bagPages.get(i).getGiftList()) {
                                if (gift.getGiftId() == targetGiftId) {
                                    selectedGift = gift;
                                    selectedGift.setSelect(true);
                                    mBinding.vpBag.setCurrentItem(i);
                                    switchTab(TAB_BAG);
                                    break;
                                }
                            }
                        }
                    }
                }
                if (bagAdapter == null) {
                    bagAdapter = new GiftPageAdapter(getChildFragmentManager(), bagPages);
                    mBinding.vpBag.setAdapter(bagAdapter);
                    mBinding.vpBag.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                        }

                        @Override
                        public void onPageSelected(int i) {
                            mBinding.dotIndicator.setPosition(i);
                        }

                        @Override
                        public void onPageScrollStateChanged(int i) {

                        }
                    });
                } else {
                    bagAdapter.notifyDataSetChanged();
                    bagAdapter.updatePages();
                }

                // The general panel with a non-empty bag opens the single-gift layout instead of
                // the tab content, picking the cheapest bag gift. Price ties keep the earlier
                // gift, so prices 30, 10, 10 pick the first 10. Other cases show the normal
                // content.
                if (source == SOURCE_PANEL && !CollectionUtils.isEmpty(giftList.getGiftViewList())) {
                    mBinding.clContent.setVisibility(View.GONE);
                    mBinding.sendOneGiftBinding.getRoot().setVisibility(View.VISIBLE);

                    selectedGift = null;
                    for (Gift gift : giftList.getGiftViewList()) {
                        if (selectedGift == null) {
                            selectedGift = gift;
                        } else {
                            if (selectedGift.getPrice() > gift.getPrice()) {
                                selectedGift = gift;
                            }
                        }
                    }
                    // 选中价格最低的背包礼物
                    tabType = TAB_BAG;
                    // tabType is assigned directly above rather than through switchTab, so the bag
                    // views are not shown here, and a later switchTab(TAB_BAG) call returns early.
                    selectGiftTarget(selectedGift.getGiftId(),2);
                    ImageLoader.getInstance().loadWithError(UIUtils.getContext(), selectedGift.getGiftImgBig(), mBinding.sendOneGiftBinding.ivGiftLarge, 0, 0);
                } else {
                    mBinding.clContent.setVisibility(View.VISIBLE);
                    mBinding.sendOneGiftBinding.getRoot().setVisibility(View.GONE);
                }
            }
        });

        // Chat-room, video and group sources choose the receiver from a member list, so the bag
        // title is hidden and the target row shown. Other sources show the bag title and load the
        // bag list here; these three never load it.
        if (source == SOURCE_CHAT_ROOM || source == SOURCE_VIDEO ||
                source == SOURCE_GROUP) {
            mBinding.tvTitleBag.setVisibility(View.GONE);
            mBinding.clTarget.setVisibility(View.VISIBLE);
            mBinding.rvMembers.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
            mBinding.rvMembers.addItemDecoration(new MarginLineItemDecoration2(UIUtils.dp2px(1) / 2, 0, Color.parseColor("#C2C4CB"), 2));
            memberAdapter = new GiftChatRoomMemberAdapter();
            mBinding.rvMembers.setAdapter(memberAdapter);
            memberAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Choosing a member sets the receiver id and nickname used by later sends,
                    // then closes the list.
                    selectedMember = memberAdapter.getItem(position);
                    showReceiverName(selectedMember.getNickName());
                    setReceiverId(memberAdapter.getItem(position).getUserId());
                    setReceiverNickName(memberAdapter.getItem(position).getNickName());

                    // 隐藏下拉列表
                    mBinding.rvMembers.setVisibility(View.GONE);
                    mBinding.viewMemberMask.setVisibility(View.GONE);
                }
            });
            if (members != null) {
                memberAdapter.setNewData(members);
            }

            // Only chat-room and group sources page members from the server; the video source
            // relies on setMembers.
            if (source == SOURCE_CHAT_ROOM || source == SOURCE_GROUP) {
                // 加载更多注册
                memberAdapter.setLoadMoreView(new LoadMoreViewConfig() {
                    @Override
                    public int getLayoutId() {
                        return R.layout.layout_gift_member_more_end;
                    }

                    @Override
                    public int getLoadEndViewId() {
                        return R.id.load_more_load_end_view;
                    }

                    @Override
                    public int getLoadFailViewId() {
                        return R.id.load_more_load_fail_view;
                    }

                    @Override
                    public int getLoadingViewId() {
                        return R.id.load_more_loading_view;
                    }
                });
                memberAdapter.setOnLoadMoreListener(new BaseQuickAdapter.OnLoadMoreListener() {
                    @Override
                    public void onLoadMoreRequested() {
                        viewModel.loadChatRoomMembers();
                    }
                }, mBinding.rvMembers);
                // 成员刷新（初始化 和加载更多）
                viewModel.getChatRoomMemberData().observe(this, new Observer<ChatRoomMemberResponse>() {
                    @Override
                    public void onChanged(ChatRoomMemberResponse response) {
                        // A successful non-empty page becomes the first data or is appended, and
                        // hasNext 0 ends paging. A failed or empty response also marks loading as
                        // ended.
                        if (response != null && response.getStatus() == 0 &&
                                !CollectionUtils.isEmpty(response.getList())) {
                            if (memberAdapter.getData() == null) {
                                memberAdapter.setNewData(response.getList());
                            } else {
                                memberAdapter.addData(response.getList());
                            }
                            memberAdapter.loadMoreComplete();
                            if (response.getHasNext() == 0) {
                                memberAdapter.loadMoreEnd();
                            }
                        } else {
                            memberAdapter.loadMoreEnd();
                        }
                    }
                });
            }
        } else {
            mBinding.tvTitleBag.setVisibility(View.VISIBLE);
            mBinding.clTarget.setVisibility(View.GONE);
            viewModel.loadUnUseGiftList();
        }
        // Shows a nickname set before initialisation. Later setReceiverNickName calls do not
        // redraw it; showReceiverName does.
        if(!TextUtils.isEmpty(receiverNickName)){
            showReceiverName(receiverNickName);
        }

        // Naming entries arrive on their own, so the banner is redrawn when they land, in case the
        // current target has a naming entry.
        viewModel.loadGiftNaming().observe(this, new Observer<GiftNamingResponse>() {
            @Override
            public void onChanged(GiftNamingResponse giftNamingResponse) {
                namings = giftNamingResponse.getList();
                refreshBlindBoxBannerView();
            }
        });
    }

    @Override
    public void initEvents() {
        // Every listed view routes to onClick; ids with no matching branch there do nothing when
        // tapped.
        mBinding.tvTitleGift.setOnClickListener(this);
        mBinding.tvTitleBag.setOnClickListener(this);
        mBinding.tvTitleProp.setOnClickListener(this);
        mBinding.tvPay.setOnClickListener(this);
        mBinding.tvSendGift.setOnClickListener(this);
        mBinding.blankView.setOnClickListener(this);
        mBinding.rootLayout.setOnClickListener(this);
        mBinding.layoutPanel.setOnClickListener(this);
        mBinding.clCount.setOnClickListener(this);
        mBinding.sendOneGiftBinding.layoutIvClose.setOnClickListener(this);
        mBinding.sendOneGiftBinding.layoutBtnSwitch.setOnClickListener(this);
        mBinding.sendOneGiftBinding.layoutBtnConfirm.setOnClickListener(this);
        mBinding.clTarget.setOnClickListener(this);
        mBinding.tvBlindBox.setOnClickListener(this);
        mBinding.tvTitleStore.setOnClickListener(this);
        mBinding.clNaming.setOnClickListener(this);
    }

    @Override
    public void initViews() {
        UmsAgentApiManager.onEvent("mlShowGiftModule");
        // Paired with the unregister in onDestroy; this registration delivers GiftClickEvent and
        // GoToPayEvent.
        EventBus.getDefault().register(this);
        // Read here because initDataObserver branches on source directly.
        source = getArguments().getInt(SOURCE_KEY);

        mBinding.dotIndicator.setSelectColor(Color.parseColor("#BD61FF"));
        mBinding.dotIndicator.setUnSelectColor(Color.parseColor("#DEE1E7"));
        mBinding.dotIndicator.setDotWidth(UIUtils.dp2px(6));
        mBinding.dotIndicator.setDotPadding(UIUtils.dp2px(10));

        giftPages = new ArrayList<>();
        bagPages = new ArrayList<>();
        // The first call styles the gift tab; giftPages is still empty, so the dots start with a
        // total of 0.
        switchTab(TAB_GIFT);
        mBinding.vpGift.setOffscreenPageLimit(10);
        mBinding.vpBag.setOffscreenPageLimit(10);
        mBinding.rvGiftCount.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        GiftCountAdapter countAdapter = new GiftCountAdapter(GiftCountChoices.getGiftCountList());
        mBinding.rvGiftCount.setAdapter(countAdapter);
        countAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // 自定义数量
                if (GiftCountChoices.OTHER_COUNT == countAdapter.getItem(position).getCount()) {
                    showOtherCountDialogView();
                } else {
                    applyGiftCount(countAdapter.getItem(position));
                }
            }
        });

        // The prop title is only shown when the host activity's class name contains ChatActivity.
        if (this.getActivity() !=null && this.getActivity().getClass().getName().contains("ChatActivity")) {
            mBinding.tvTitleProp.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvTitleProp.setVisibility(View.GONE);
        }

        // A view passed to setEmptyView before initialisation goes into the extra container that
        // refreshBlindBoxBannerView shows for chat and group sources.
        if(emptyView != null){
            mBinding.flExtraContainer.addView(emptyView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
        }

        // A combo set before the views existed is shown now.
        if(pendingCombo != null){
            showComboView();
        }

    }

    // ==================== OnClickListener ====================

    @Override
    public void onActivityResult( int requestCode,  int resultCode, @Nullable Intent data) {
        // Gift-store result: the chosen gift and count (default 1) are sent with send source 1.
        // That source skips the bag decrement and the combo button.
        if (requestCode == REQUEST_CODE_GIFT_STORE && resultCode == Activity.RESULT_OK && data != null) {
            Gift gift = (Gift) data.getSerializableExtra("gift");
            int sendCount = data.getIntExtra("sendCount",1);
            sendGift2(gift, sendCount,1, 0, 0);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_title_gift) {
            switchTab(TAB_GIFT);
        } else if (v.getId() == R.id.tv_title_bag) {
            switchTab(TAB_BAG);
        } else if (v.getId() == R.id.tv_title_prop) {
            if (actionListener != null) {
                actionListener.toGiveCar();
            }
        } else if (v.getId() == R.id.tv_pay) {
            navigateToPay();
        } else if (v.getId() == R.id.tv_send_gift || v.getId() == R.id.layout_btn_confirm) {
            // Gift-tab sends use the chosen count; bag and single-gift sends always send one.
            if (sendMode == 1) {
                sendGiftWithCelebration(selectedGift, giftCount);
            } else {
                sendGiftWithCelebration(selectedGift, 1);
            }
        } else if (v.getId() == R.id.root_view || v.getId() == R.id.layout_iv_close) {
            // The root and close views ask the host to close the panel.
            if (actionListener != null) {
                actionListener.clickEmpty();
            }
        } else if (v.getId() == R.id.cl_count) {
            if (mBinding.rvGiftCount.getVisibility() == View.VISIBLE) {
                mBinding.rvGiftCount.setVisibility(View.GONE);
            } else {
                mBinding.rvGiftCount.setVisibility(View.VISIBLE);
            }
        } else if (v.getId() == R.id.layout_btn_switch) {
            resetSelection();
        } else if (v.getId() == R.id.cl_target) {
            toggleMemberPanel();
        } else if (v.getId() == R.id.tv_blind_box) {
            // The rules page gets the box type as a query value, 0 when the target has no blind
            // box; the report gets the type minus one.
            BlindBoxView box = findBlindBoxByGiftIdPrivate(targetGiftId);
            int type = box == null ? 0 : box.getType();
            UmsAgentApiManager.onBlindBoxRuleClick(type - 1);
            openWebPage(H5PageUrlUtils.getH5Url("/h5/release/#/playRules") + "?type=" + type);
        } else if (v.getId() == R.id.tv_title_store) {
            // The store needs a receiver; without one, the member list is opened instead.
            if (receiverId == 0) {
                ToolsUtil.showToast("请先选择送礼对象");
                toggleMemberPanel();
                return;
            }
            // Passes the currently displayed diamond text to the store.
            GiftStoreActivity.startForResult(this, REQUEST_CODE_GIFT_STORE, mBinding.tvDiamonds.getText().toString());
        } else if (v.getId() == R.id.cl_naming) {
            openWebPage(H5PageUrlUtils.getH5Url("/h5/release/#/weekStar"));
        }
    }

    // ==================== 事件监听 ====================
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClickGiftEvent(GiftClickEvent event) {
        // Events without a gift are ignored.
        if (event == null || event.getItem() == null) return;

        if (selectedGift != null) {
            selectedGift.setSelect(false);
            // A positive gift count marks a bag item. When the selection moves between a bag item
            // and a gift-list item, the tab that held the old item is redrawn so its highlight
            // goes away.
            if (selectedGift.getGiftCount() > 0 && event.getItem().getGiftCount() == 0) {
                bagAdapter.refresh();
            }
            if (selectedGift.getGiftCount() == 0 && event.getItem().getGiftCount() > 0) {
                giftAdapter.refresh();
            }
        }

        selectedGift = event.getItem();
        selectedGift.setSelect(true);
        //更新选中礼物
        selectGiftTarget(selectedGift.getGiftId(),tabType);
        if (giftAdapter != null && tabType == GiftPanelBoardFragment.TAB_GIFT) {
            giftAdapter.refresh();
        }
        if (bagAdapter != null && tabType == GiftPanelBoardFragment.TAB_BAG) {
            bagAdapter.refresh();
        }

        if (actionListener != null) {
            actionListener.onSelectGift(targetGiftId, sendMode);
        }
    }

    // ==================== 生命周期 ====================

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the registration in initViews.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGoToPayEvent(GoToPayEvent event) {
        navigateToPay();
    }

    // ==================== 显示/隐藏 ====================

    public void remove(FragmentManager fragmentManager) {
        // Clears the highlight, removes the fragment in a committed transaction, clears the view
        // model directly, and reports the close with type 1.
        clearGiftSelection();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.remove(this);
        transaction.commit();
        UmsAgentApiManager.onEvent("mlCloseGiftModule");
        if (viewModel != null) {
            viewModel.onCleared();
        }
        reportGiftEvent(1);
    }

    public void show(int containerId, FragmentManager fragmentManager) {
        // Adds the fragment to the container and reports the show with type 2.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(containerId, this);
        transaction.commit();
        reportGiftEvent(2);
    }

    public void setEmptyView(View view) {
        // Only takes effect when called before initViews, since the view is only added there.
        this.emptyView = view;
    }

    // ==================== Inner Interface ====================

    public interface GiftActionListener {
        /**
         * Called from the prop title, which is shown in chat activities.
         */
        void toGiveCar();

        /**
         * Called for payment: by the pay button, diamond-shortfall responses, the live-send VIP
         * check and GoToPayEvent.
         */
        void toPay();

        /**
         * Reports a successful default or live send. The chat is null for live sends, and
         * blind-box sends call this once per returned chat.
         */
        void onSendGiftSuccess(Chat chat,Gift gift);

        /**
         * Told the new target and mode after a click selection, after an auto-selection, or with
         * target 0 after a bag item runs out.
         */
        void onSelectGift(long giftId, int sendMode);

        /**
         * Asked to close the panel: from the root or close views, and after a single-gift send.
         */
        void clickEmpty();
    }

    public interface ChatMessageListener {
        /**
         * Receives one message per chat for blind boxes, or one message for other gifts, after
         * chat-room and group sends.
         */
        void onMessageSent(EaseImMessage message);
    }

    public interface GiftComboListener {
        /**
         * Forwarded from the combo button's click.
         */
        void clickCombo(Gift gift);
    }

}
