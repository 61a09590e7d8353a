/*
 * Routes one incoming special chat message by its type code string to a matching action. Most
 * branches parse the ext JSON into a bean, then post an EventBus event, write to local storage or
 * shared preferences, cache user data, show a dialog on the top activity, or send a local popup
 * broadcast. The Chat is fixed at construction and is read by every branch and by
 * sendLocalBroadcast, which copies its type, sender, nickname, icon and ext into the broadcast.
 * Several branches post their event only inside a database callback, so the event fires after the
 * write finishes, not when handle returns. Type codes with no case fall to default and are
 * ignored.
 */
package com.yy.leopard.socketio.chathandler;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.fastjson.JSON;
import com.example.gift.event.LightUpGiftSuccessDialogEvent;
import com.google.gson.Gson;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.app.BroadcastConstant;
import com.yy.leopard.app.Constant;
import com.yy.leopard.app.LeopardApp;
import com.yy.leopard.app.TouTiaoAppLogUtils;
import com.yy.leopard.bizutils.ResultCallBack;
import com.yy.leopard.bizutils.ShareUtil;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.bizutils.UserInfoManager;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.bizutils.VisitorNumberUtils;
import com.yy.leopard.business.audioline.bean.AudioCallInEvent;
import com.yy.leopard.business.audioline.bean.AudioCallSelectEvent;
import com.yy.leopard.business.audioline.bean.GrowSystemUpgradeEvent;
import com.yy.leopard.business.friends.ChangeRealOnlineMsgUtil;
import com.yy.leopard.business.friends.MessagesInboxDaoUtil;
import com.yy.leopard.business.friends.response.RefreshMsgExt;
import com.yy.leopard.business.huodong.bean.CakeFragmentExtBean;
import com.yy.leopard.business.huodong.dialog.HuodongAwardDialog;
import com.yy.leopard.business.huodong.dialog.InviteFlySkyLanternsDialog;
import com.yy.leopard.business.main.bean.ChatGiftWalletBean;
import com.yy.leopard.business.main.bean.LiveMaterialBean;
import com.yy.leopard.business.main.bean.OneKeyResponseBean;
import com.yy.leopard.business.main.event.BeckoningUserInviteEvent;
import com.yy.leopard.business.main.event.LiveInvitationEvent;
import com.yy.leopard.business.main.event.LiveMaterialInviteEvent;
import com.yy.leopard.business.main.event.MakeFriendRequestEvent;
import com.yy.leopard.business.main.event.OneKeyResponseEvent;
import com.yy.leopard.business.menvalue.bean.EachLikeExt;
import com.yy.leopard.business.menvalue.event.EachLikeEvent;
import com.yy.leopard.business.msg.chat.bean.GiftMsgBean;
import com.yy.leopard.business.msg.chat.bean.InvitedPopupBean;
import com.yy.leopard.business.msg.chat.bean.InvitedPopupExtBean;
import com.yy.leopard.business.msg.chat.bean.JoinChatRoomResponse;
import com.yy.leopard.business.msg.chat.event.GetHalloweenStagePropertyEvent;
import com.yy.leopard.business.msg.chat.event.RefreshWalletViewEvent;
import com.yy.leopard.business.msg.chat.utils.ChatGiftWalletDaoUtil;
import com.yy.leopard.business.setting.bean.BatchUserInfoRespose;
import com.yy.leopard.business.space.event.IntimacyChangeEvent;
import com.yy.leopard.business.space.event.KMDNumChangeEvent;
import com.yy.leopard.comutils.JsonUtils;
import com.yy.leopard.comutils.TimeSyncUtil;
import com.yy.leopard.db.utils.BeckoningDatabase;
import com.yy.leopard.db.utils.MessageBeanDaoUtil;
import com.yy.leopard.db.utils.ObjectsDaoUtil;
import com.yy.leopard.easeim.EmClientHelper;
import com.yy.leopard.entities.BeckoningUser;
import com.yy.leopard.entities.Chat;
import com.yy.leopard.entities.LiveInvitationDialogBean;
import com.yy.leopard.entities.MessageBean;
import com.yy.leopard.entities.ObjectBean;
import com.yy.leopard.event.RedDotEvent;
import com.yy.leopard.multiproduct.videoline.bean.VideoCallInEvent;
import com.yy.leopard.socketio.utils.ChatUtils;
import com.yy.leopard.socketio.utils.StatisticsUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import com.yy.util.util.CollectionUtils;

/**
 * desc   : 处理各种特殊消息
 */
public class SpecialChatHandler implements IChatHandler {

    /**
     * The single message this handler works on. Every branch reads from it, and handleSpecialChat
     * returns at once when it is null.
     */
    private Chat chat;

    public SpecialChatHandler(Chat chat) {
        this.chat = chat;
    }

    /**
     * Interface entry point. The push source is forwarded, but which branch runs depends only on
     * the chat's type string.
     */
    @Override
    public void handle(StatisticsUtil.PushSource pushSource) {
        handleSpecialChat(pushSource);
    }

    public void handleSpecialChat(StatisticsUtil.PushSource pushSource) {
        if (chat == null) return;
        Log.e("TAG--", "特殊信处理: \n" + "chat : {" + chat.toString() + "}" + "\n");
        // A String switch compares codes exactly, leading minus sign included, and needs a
        // non-null type.
        switch (chat.getType()) {
            case "-1020001": {
                //好友信使消息处理
                RefreshMsgExt refreshMsgExt = new Gson().fromJson(chat.getExt(), RefreshMsgExt.class);
                if (refreshMsgExt != null) {
                    refreshMsgExt.setNickName(chat.getNickname());
                    refreshMsgExt.setUserIcon(chat.getIcon());
                    ChangeRealOnlineMsgUtil.setUserIdMap(Long.parseLong(chat.getFrom()), refreshMsgExt);
                }
                break;
            }
            case "-1020002":
                //批量更新用户信息
                UserInfoManager.cacheUserInfos(ChatUtils.parseBean(ChatUtils.getJsonString(chat.getExt(), "result"), BatchUserInfoRespose.class));
                break;
            case "-10003":
                //消息红点
                EventBus.getDefault().post(new RedDotEvent(1));
                break;
            case "-10005":
                // 标记来访
                VisitorNumberUtils.addVisitor(chat.getFrom());
                break;
            case "-10007":
                // 系统一对一邀请
                InvitedPopupExtBean invitedPopupExtBean = JsonUtils.fromJson(chat.getExt(), InvitedPopupExtBean.class);
                if (invitedPopupExtBean != null) {
                    InvitedPopupBean bean = invitedPopupExtBean.getPopupExt();
                    if (bean != null) {
                        bean.setLocation(invitedPopupExtBean.getLocation());
                        bean.setDistance(invitedPopupExtBean.getDistance());
                        if (bean.getBusiness() == 1) {
                            bean.setMsgType(chat.getType());
                            bean.setSource(invitedPopupExtBean.getSource());
                            Constant.invitedPopupBean = bean;
                            sendLocalBroadcast("show_type_one2one_invited");
                        }
                    }
                }
                break;
            case "-10009":
                // 真实性调查消息
                LiveMaterialBean liveMaterialBean = JSON.parseObject(chat.getExt(), LiveMaterialBean.class);
                liveMaterialBean.setChat(chat);
                EventBus.getDefault().post(new LiveMaterialInviteEvent(liveMaterialBean));
                break;
            case "-10011":
                // 招手,插入数据库，打招呼界面显示
                BeckoningUser beckoningUser = JSON.parseObject(chat.getExt(), BeckoningUser.class);
                beckoningUser.setUserId(Long.parseLong(chat.getFrom()));
                beckoningUser.setSex(chat.getSex());
                BeckoningDatabase.queryAll(new ResultCallBack<List<BeckoningUser>>() {
                    @Override
                    public void result(List<BeckoningUser> beckoningUsers) {
                        // Keeps the stored list bounded. With 20 or fewer rows the new user is
                        // inserted directly. With 21 rows, the user in the last element of the
                        // queried list is deleted first, then the new one is inserted.
                        if (beckoningUsers.size() <= 20) {
                            BeckoningDatabase.insert(beckoningUser, null);
                        } else {
                            // The insert runs in the delete callback, so it happens only after the
                            // removal has completed.
                            BeckoningDatabase.deleteByUserId(beckoningUsers.get(beckoningUsers.size() - 1).getUserId(), new ResultCallBack<Integer>() {
                                @Override
                                public void result(Integer integer) {
                                    BeckoningDatabase.insert(beckoningUser, null);
                                }
                            });
                        }
                    }
                });
                break;
            case "-10012":
                // 招手邀请直接显示
                BeckoningUser beckoningUserVip = JSON.parseObject(chat.getExt(), BeckoningUser.class);
                beckoningUserVip.setUserId(Long.parseLong(chat.getFrom()));
                beckoningUserVip.setSex(chat.getSex());
                EventBus.getDefault().post(new BeckoningUserInviteEvent(beckoningUserVip));
                break;

            case "-10013":
                // 收到礼物消息
                GiftMsgBean giftMsgBeanSupply = JsonUtils.fromJson(chat.getExt(), GiftMsgBean.class);
                if (giftMsgBeanSupply != null) {
                    // Marks the matching gift record from this sender with status 1. No callback
                    // is passed, so nothing waits on the update.
                    MessageBeanDaoUtil.updateGiftMsgStatus(chat.getFrom(), giftMsgBeanSupply.getGiftPackageRecordId(), giftMsgBeanSupply.getStatusTips(), 1, null);
                    // With showOnce equal to 1 the popup data is stored and broadcast every time.
                    // For any other value it depends on a per-sender boolean flag.
                    if (giftMsgBeanSupply.getShowOnce() == 1) {
                        // 只显示弹框一次
                        ShareUtil.putString(chat.getFrom() + "show_gift_received_dialog", giftMsgBeanSupply.getGiftPackageRecordId());
                        ShareUtil.putString(chat.getFrom() + "SHOW_GIFT_RECEIVED_DIALOG_EXT", chat.getExt());
                        sendLocalBroadcast("show_type_gift_received");
                    } else {
                        // The flag defaults to false when it was never written, so the first gift
                        // from a sender shows the popup. This handler only reads the flag and
                        // never sets it.
                        if (!ShareUtil.getBoolean(chat.getFrom() + "show_gift_received_dialog_show", false)) {
                            ShareUtil.putString(chat.getFrom() + "show_gift_received_dialog", giftMsgBeanSupply.getGiftPackageRecordId());
                            ShareUtil.putString(chat.getFrom() + "SHOW_GIFT_RECEIVED_DIALOG_EXT", chat.getExt());
                            sendLocalBroadcast("show_type_gift_received");
                        }
                    }

                }
                break;
            case "-10014":
                // 礼物已回复
                //在这里修改数据库 更新按钮状态
                //回调里负责刷新列表 两者区分开来
                GiftMsgBean giftMsgBean = JsonUtils.fromJson(chat.getExt(), GiftMsgBean.class);
                if (giftMsgBean != null) {
                    // Status 2 marks the gift as answered. The inbox unread update runs in the
                    // callback, so it follows the message row update rather than racing it.
                    MessageBeanDaoUtil.updateGiftMsgStatus(chat.getFrom(), giftMsgBean.getGiftPackageRecordId(), giftMsgBean.getStatusTips(), 2, new ResultCallBack<MessageBean>() {
                        @Override
                        public void result(MessageBean messageBean) {
                           MessagesInboxDaoUtil.updateMsgInboxGiftBackUnread(chat,giftMsgBean.getGiftPackageRecordId());
                        }
                    });
                }
                break;
            case "-10015":
                OneKeyResponseBean oneKeyResponseBean = JSON.parseObject(chat.getExt(), OneKeyResponseBean.class);
                // The plain msg text of the chat is copied into the bean's content before the
                // event is posted.
                oneKeyResponseBean.setContent(chat.getMsg());
                EventBus.getDefault().post(new OneKeyResponseEvent(oneKeyResponseBean));
                break;
            case "-10016":
                LiveInvitationDialogBean liveInvitationDialogBean = JSON.parseObject(chat.getExt(), LiveInvitationDialogBean.class);
                EventBus.getDefault().post(new LiveInvitationEvent(liveInvitationDialogBean));
                break;
            //线上建立好友关系
            case "-10018":
                // Throttles the friend dialog. No event is posted while a dialog is showing, or
                // within 120000 ms of the last show time. If the last show was at server time
                // 1,000,000, the next event can fire no earlier than 1,120,001.
                if (!Constant.isMakeFriendDialogShowing && TimeSyncUtil.getServerTime() - Constant.makeFriendDialogShowTime > 120000) {
                    MakeFriendRequestEvent makeFriendRequestEvent = new MakeFriendRequestEvent();
                    makeFriendRequestEvent.setUserId(chat.getFrom());
                    makeFriendRequestEvent.setName(chat.getNickname());
                    makeFriendRequestEvent.setIcon(chat.getIcon());
                    EventBus.getDefault().post(makeFriendRequestEvent);
                }
                //上报建立好友关系统计
                UmsAgentApiManager.reportMakeFriendRequest("",chat.getFrom());
                break;
            case "-10019":
                // 钱包
                ChatGiftWalletBean chatGiftWalletBean = JSON.parseObject(chat.getExt(), ChatGiftWalletBean.class);
                // The order is: add to the in-memory store, post the refresh event, then persist.
                // The write is an update when an object keyed by "key_chat_gift_wallet" plus the
                // own uid already exists, and an insert otherwise.
                ChatGiftWalletDaoUtil.addWalletBean(chatGiftWalletBean);
                EventBus.getDefault().post(new RefreshWalletViewEvent(chatGiftWalletBean));
                if (ObjectsDaoUtil.getObjectById("key_chat_gift_wallet" + UserUtil.getUid()) != null) {
                    ChatGiftWalletDaoUtil.updateChatGiftWalletBean(chatGiftWalletBean, null);
                } else {
                    ChatGiftWalletDaoUtil.insertChatGiftWalletBean(chatGiftWalletBean, null);
                }
                break;
            case "-10082":
                // For VIP users the method returns and no broadcast is sent. Nothing follows the
                // switch, so this ends the same way as a break.
                if (UserUtil.isVip()) {
                    return;
                }
                sendLocalBroadcast("show_type_line_invite");
                break;
            case "-10020":
                //音频呼叫
                AudioCallInEvent audioCallInEvent = ChatUtils.parseBean(chat.getExt(), AudioCallInEvent.class);
                if (audioCallInEvent != null) {
                    // Flagged as a system call before posting, so subscribers can tell it apart
                    // from other audio call-in events.
                    audioCallInEvent.setSystemCall(true);
                    EventBus.getDefault().post(audioCallInEvent);
                }
                break;
            case "-10021":
                //音频取消、接受
                AudioCallSelectEvent audioCallSelectEvent = ChatUtils.parseBean(chat.getExt(), AudioCallSelectEvent.class);
                if (audioCallSelectEvent != null) {
                    EventBus.getDefault().post(audioCallSelectEvent);
                }
                break;
            case "-10022":
                //新手成长系统升级
                GrowSystemUpgradeEvent growSystemUpgradeEvent = ChatUtils.parseBean(chat.getExt(), GrowSystemUpgradeEvent.class);
                if (growSystemUpgradeEvent != null) {
                    growSystemUpgradeEvent.setIcon(chat.getIcon());
                    EventBus.getDefault().post(growSystemUpgradeEvent);
                }
                break;
            case "-10023":
                JoinChatRoomResponse joinChatRoomResponse = ChatUtils.parseBean(chat.getExt(), JoinChatRoomResponse.class);
                // Logs into the IM client only when ext carries hxLogin credentials. The null
                // callback means the login result is not observed here.
                if (joinChatRoomResponse != null && joinChatRoomResponse.getHxLogin() != null) {
                    EmClientHelper.getInstance().login(joinChatRoomResponse.getHxLogin().getHxUserId(), joinChatRoomResponse.getHxLogin().getHxUserPass(), null);
                }
                break;
            case "-10024":
                // The event gets the raw msg text, not the ext JSON.
                EventBus.getDefault().post(new GetYuanFenRedpacketEvent(chat.getMsg()));
                break;
            case "-10025":
                LightUpGiftSuccessDialogEvent giftSuccessDialogEvent = ChatUtils.parseBean(chat.getExt(),LightUpGiftSuccessDialogEvent.class);
                if(giftSuccessDialogEvent!=null){
                    EventBus.getDefault().post(giftSuccessDialogEvent);
                }
                break;
            case "-10026": {
                String currency = ChatUtils.getJsonString(chat.getExt(), "currency");
                String currencyAmountString = ChatUtils.getJsonString(chat.getExt(), "currency_amount");
                // Stays 0 when currency_amount is missing or not numeric. For example, "abc" is
                // reported as 0, while "30" is reported as 30.
                int currencyAmount = 0;
                try {
                    currencyAmount = Integer.parseInt(currencyAmountString);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                TouTiaoAppLogUtils.reportPurchase(currency, currencyAmount);
                break;
            }
            case "-20200707": {
                //互相喜欢
                EachLikeExt eachLikeExt = JSON.parseObject(chat.getExt(), EachLikeExt.class);
                // Posts only the first entry of the data list. A null ext, a null view or an empty
                // list posts nothing.
                if (eachLikeExt != null && eachLikeExt.getEachLikeView() != null && !CollectionUtils.isEmpty(eachLikeExt.getEachLikeView().getDataList())) {
                    EventBus.getDefault().post(new EachLikeEvent(eachLikeExt.getEachLikeView().getDataList().get(0)));
                }
                break;
            }
            case "-10034":
            {
                // Stores the otherUserId from ext and resets the enter counter to 0. These are the
                // same two keys that recordRepurchase writes.
                ShareUtil.putString("FOR_WHO_PAYED_USERID", ChatUtils.getJsonString(chat.getExt(),"otherUserId"));
                ShareUtil.putInt("FAMILY_TAB_ENTER_TIMES", 0);
                break;
            }
            case "-1010009": {
                //亲密度/好感度数值更改
                ObjectBean objectBean = new ObjectBean();
                String otherId = chat.getFrom();
                // The id joins the sender id and the own uid. Sender "123" with uid "456" gives
                // "key_intimacy_change123456", so each pair of users has one row.
                objectBean.setId("key_intimacy_change" + otherId + UserUtil.getUidString());
                String json = chat.getMsg();
                objectBean.setJson(json);
                // The in-memory intimacy value is saved right away. The change event is posted
                // only after the database save calls back.
                UserInfoManager.saveIntimacy(otherId, json);
                ObjectsDaoUtil.saveObject(objectBean, new ResultCallBack<long[]>() {
                    @Override
                    public void result(long[] longs) {
                        IntimacyChangeEvent intimacyChangeEvent = new IntimacyChangeEvent(otherId, json);
                        EventBus.getDefault().post(intimacyChangeEvent);
                    }
                });
                break;
            }
            case "-10084": {
                //开始视频通话，为被叫
                try {
                    // Any exception here, including a non-numeric from, is swallowed and nothing
                    // is posted. Before posting, realCall is set to false and the sender's id,
                    // icon and nickname are filled in from the chat.
                    VideoCallInEvent videoCallInEvent = JsonUtils.fromJson(chat.getExt(), VideoCallInEvent.class);
                    if (videoCallInEvent != null) {
                        videoCallInEvent.setRealCall(false);
                        videoCallInEvent.setFromUid(Long.parseLong(chat.getFrom()));
                        videoCallInEvent.setFromIcon(chat.getIcon());
                        videoCallInEvent.setFromNick(chat.getNickname());
                        EventBus.getDefault().post(videoCallInEvent);
                    }
                } catch (Exception e) {
                }
                break;
            }
            case "-10030": {
                //节日灯笼邀请
                Activity activity = LeopardApp.getInstance().getTopActivity();
                // The dialog needs a FragmentActivity's fragment manager. If the top activity is
                // missing or of another kind, the invitation is dropped without showing anything.
                if (activity != null && activity instanceof FragmentActivity) {
                    InviteFlySkyLanternsDialog.createDialog(chat.getFrom(), chat.getNickname(), chat.getMsg()).show(((FragmentActivity) activity).getSupportFragmentManager());
                }
                break;
            }
            case "-10029": {
                //特殊月饼碎片获得
                CakeFragmentExtBean cakeFragmentExtBean = JsonUtils.fromJson(chat.getExt(),CakeFragmentExtBean.class);
                if(cakeFragmentExtBean!=null){
                    Activity activity = LeopardApp.getInstance().getTopActivity();
                    if (activity != null && activity instanceof FragmentActivity) {
                        HuodongAwardDialog.createDialog(cakeFragmentExtBean.getCakeFragmentNumber(),cakeFragmentExtBean.getCakeFragmentPrice(),cakeFragmentExtBean.getCakeFragmentPic()).show(((FragmentActivity) activity).getSupportFragmentManager());
                    }
                }
                break;
            }

            case "-10033": {
                //获得万圣节道具
                GetHalloweenStagePropertyEvent getHalloweenStagePropertyEvent = JSON.parseObject(chat.getExt(), GetHalloweenStagePropertyEvent.class);
                // The parsed bean is itself the event and is posted without a null check.
                EventBus.getDefault().post(getHalloweenStagePropertyEvent);
                break;
            }
            case "-10031": {
                //可脉点数值变化
                ObjectBean objectBean = new ObjectBean();
                String otherId = chat.getFrom();
                // Uses the same sender-plus-own-uid key pattern as the intimacy case, but with a
                // different prefix. Here the value is not cached in UserInfoManager; the event
                // waits for the save callback.
                objectBean.setId("key_kmd_num_change" + otherId + UserUtil.getUidString());
                String json = chat.getMsg();
                objectBean.setJson(json);
                ObjectsDaoUtil.saveObject(objectBean, new ResultCallBack<long[]>() {
                    @Override
                    public void result(long[] longs) {
                        KMDNumChangeEvent kmdNumChangeEvent = new KMDNumChangeEvent(otherId, json);
                        EventBus.getDefault().post(kmdNumChangeEvent);
                    }
                });
                break;
            }
            default:
                break;

        }

    }

    /**
     * 用户自身复购行为
     */
    public static void recordRepurchase() {
        // Writes the same preference keys as the -10034 branch, with the fixed value "1" as the
        // user id, then shows a toast that includes that value.
        ShareUtil.putString("FOR_WHO_PAYED_USERID", "1");
        ShareUtil.putInt("FAMILY_TAB_ENTER_TIMES", 0);
        ToolsUtil.showToast("已产生复购行为，userId:" + "1");
    }


    private void sendLocalBroadcast(String action) {
        // Every popup broadcast uses this one action. The popup kind travels in the KEY_POPUP_TYPE
        // extra, while the raw type code travels under "header_msg_type".
        Intent intent = new Intent(BroadcastConstant.ACTION_SHOW_POPUP);
        //type类型
        intent.putExtra("header_msg_type", chat.getType());
        //弹框类型
        intent.putExtra(BroadcastConstant.KEY_POPUP_TYPE, action);
        //用户id
        intent.putExtra(BroadcastConstant.KEY_USER_ID, chat.getFrom());
        //用户名称
        intent.putExtra(BroadcastConstant.KEY_NICKNAME, chat.getNickname());
        intent.putExtra(BroadcastConstant.KEY_ICON, chat.getIcon());
        // The full ext JSON is attached, so receivers can parse popup-specific fields themselves.
        intent.putExtra(BroadcastConstant.KEY_EXT, chat.getExt());
        // LocalBroadcastManager delivers only inside this app process and is obtained with the
        // application instance as its context.
        LocalBroadcastManager.getInstance(LeopardApp.getInstance()).sendBroadcast(intent);
    }
}
