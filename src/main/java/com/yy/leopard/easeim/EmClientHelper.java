/*
 * Wraps the Hyphenate EMClient SDK in a lazily created singleton. It configures the SDK, logs in
 * and out, joins chat rooms, pages server history and turns incoming messages into local storage
 * writes and EventBus posts. init must run first: it registers connectionListener and msgListener
 * with the SDK, so every later received or recalled message passes through msgListener. Received
 * messages are converted to Chat by DataUtils, then routed by chat type and type code to
 * EaseImMessageDaoUtils, to JoinFamilyMessageDaoUtils or straight to an EventBus event. The
 * isLonginSuccess flag is changed by login, logout and the login callbacks, and it stops login
 * from running twice.
 */
package com.yy.leopard.easeim;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMMessageListener;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMChatRoom;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMCursorResult;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMOptions;
import com.hyphenate.util.EMLog;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.comutils.JsonUtils;
import com.yy.leopard.easeim.db.entities.EaseImMessage;
import com.yy.leopard.easeim.db.entities.JoinFamilyMessage;
import com.yy.leopard.easeim.db.utils.EaseImMessageDaoUtils;
import com.yy.leopard.easeim.db.utils.JoinFamilyMessageDaoUtils;
import com.yy.leopard.easeim.event.RefreshChatRoomEvent;
import com.yy.leopard.easeim.event.RefreshFamilyGuestTipsEvent;
import com.yy.leopard.easeim.event.RefreshLeaveOutFamilyEvent;
import com.yy.leopard.easeim.utils.DataUtils;
import com.yy.leopard.entities.Chat;
import com.yy.leopard.entities.ChatV2;
import com.yy.leopard.entities.RedPack;
import com.yy.leopard.event.HalloweenAttackEvent;
import com.yy.leopard.event.HalloweenRankChangeEvent;
import com.yy.leopard.event.ReceivedChatV2Event;
import com.yy.leopard.event.RedPackRainEvent;
import com.yy.leopard.socketio.utils.ChatUtils;
import com.yy.util.util.YYKit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class EmClientHelper {

    /**
     * Set by initSDK to the context passed to init; nothing else in this class reads it.
     */
    private Context mianContext;

    /**
     * 单例模式
     */
    private EmClientHelper() {
    }

    private static EmClientHelper mInstance = null;

    /**
     * Creates the single instance lazily; the second null check inside the class lock stops two
     * threads that both saw null from each creating one.
     */
    public static EmClientHelper getInstance() {
        if (mInstance == null) {
            synchronized (EmClientHelper.class) {
                if (mInstance == null) {
                    mInstance = new EmClientHelper();
                }
            }
        }
        return mInstance;
    }

    private static final String TAG = "EmClientHelper";
    /**
     * 环信SDK是否初始化完成
     */
    public boolean isSDKInit;
    /**
     * 是否登录成功
     */
    private boolean isLonginSuccess;

    /**
     * 初始化环信SDK
     */
    private boolean initSDK(Context context) {
        EMOptions options = new EMOptions();
        // 关闭自动登录
        options.setAutoLogin(false);
        options.setAppKey(YYKit.hxAppKey);
        // The SDK is initialised before the two listeners are added, and the flag is set only
        // after both are registered; the flag is never reset to false, so this method always
        // returns true.
        EMClient.getInstance().init(context, options);
        EMClient.getInstance().addConnectionListener(connectionListener);
        EMClient.getInstance().chatManager().addMessageListener(msgListener);
        isSDKInit = true;
        mianContext = context;
        return isSDKInit();
    }

    /**
     * 判断环信SDK是否初始化完成
     */
    private boolean isSDKInit() {
        return isSDKInit;
    }

    /**
     * 客户端初始化
     */
    public void init(Context context) {
        // Because initSDK always returns true, debug mode is switched on by every call to init.
        if (initSDK(context)) {
            //开启调试模式
            EMClient.getInstance().setDebugMode(true);
        }
    }

    /**
     * 获取环信聊天记录，每次50条
     *
     * @param conversationId   会话的id
     * @param type             会话类型：单聊，群聊，聊天室
     * @param startMsgId       开始的消息id
     * @param emValueCallBack  返回消息
     */
    public void asyncFetchHistoryMessage(String conversationId, EMConversation.EMConversationType type, String startMsgId, EMValueCallBack<EMCursorResult<EMMessage>> emValueCallBack) {
        EMLog.d("asyncFetchHistoryMessage", "start  asyncFetchHistoryMessage");
        // The page size is fixed at 50, and startMsgId tells the SDK where the page begins; the
        // result arrives only through emValueCallBack.
        EMClient.getInstance().chatManager().asyncFetchHistoryMessage(conversationId, type, 50, startMsgId, emValueCallBack);
    }

    /**
     * 环信连接监听
     */
    public EMConnectionListener connectionListener = new EMConnectionListener() {
        @Override
        public void onConnected() {
            EMLog.d("global listener]", "onConnected");
        }

        @Override
        public void onDisconnected(int error) {
            EMLog.d("global listener]", "onDisconnect" + error);
        }
    };

    /**
     * 环信消息监听
     */
    public EMMessageListener msgListener = new EMMessageListener() {

        // Each batch is sorted into three lists: messages to store in the EaseImMessage table,
        // chat-room messages for RefreshChatRoomEvent, and family join requests; the storage calls
        // and events run once after the loop, not once per message.
        @Override
        public void onMessageReceived(List<EMMessage> messages) {
            EMLog.d("msgListener listener]", "onMessageReceived");
            List<EaseImMessage> addEaseMessageList = new ArrayList<>();
            List<EaseImMessage> roomMessageList = new ArrayList<>();
            List<JoinFamilyMessage> joinFamilyMessageList = new ArrayList<>();
            for (EMMessage emMessage : messages) {
                Chat chat = DataUtils.getChatByEMmessage(emMessage);
                // Messages that DataUtils cannot turn into a Chat are dropped before any routing.
                if (chat == null) {
                    continue;
                }
                EaseImMessage easeImMessage = new EaseImMessage(emMessage.getTo(), chat);
                // This switch handles only GroupChat and the next handles only Chat and ChatRoom,
                // so each message takes exactly one path.
                switch (emMessage.getChatType()) {
                    case GroupChat://群聊
                        // A group message with one of the listed type codes becomes an EventBus
                        // event and is not stored; any other group message falls through to
                        // addEaseMessageList.
                        if ("-30009".equals(easeImMessage.getMsgType())) {
                            //ChatV2消息
                            String chatString = ChatUtils.getJsonString(easeImMessage.getExt(), "chat");
                            ChatV2 chatV2 = JsonUtils.fromJson(chatString, ChatV2.class);
                            // The receiver is set to the logged-in user's uid before the event is
                            // posted.
                            chatV2.setToUser(UserUtil.getUidString());
                            EventBus.getDefault().post(new ReceivedChatV2Event(chatV2));
                        } else if ("-30008".equals(easeImMessage.getMsgType())) {
                            //群聊红包
                            RedPack redPack = JsonUtils.fromJson(easeImMessage.getExt(), RedPack.class);
                            // The red pack is tagged with the group id taken from easeImMessage
                            // before it is posted.
                            redPack.setHxGroupId(easeImMessage.getHxGroupId());
                            EventBus.getDefault().post(new RedPackRainEvent(redPack));
                        } else if ("-30010".equals(easeImMessage.getMsgType())) {
                            String chatString = ChatUtils.getJsonString(easeImMessage.getExt(), "chat");
                            // The -30010 and -30011 branches differ only in the first argument of
                            // HalloweenAttackEvent, 2 versus 1; both pass the msg of the Chat
                            // parsed from the ext's chat entry.
                            EventBus.getDefault().post(new HalloweenAttackEvent(2, JSON.parseObject(chatString, Chat.class).getMsg()));
                        } else if ("-30011".equals(easeImMessage.getMsgType())) {
                            String chatString = ChatUtils.getJsonString(easeImMessage.getExt(), "chat");
                            EventBus.getDefault().post(new HalloweenAttackEvent(1, JSON.parseObject(chatString, Chat.class).getMsg()));
                        } else if ("-30012".equals(easeImMessage.getMsgType())) {
                            //万圣节排行榜变化
                            String chatString = ChatUtils.getJsonString(easeImMessage.getExt(), "chat");
                            EventBus.getDefault().post(new HalloweenRankChangeEvent(JSON.parseObject(chatString, Chat.class).getMsg()));
                        } else {
                            addEaseMessageList.add(easeImMessage);
                        }
                }
                switch (emMessage.getChatType()) {
                    case Chat: //单聊
                        // Single-chat messages are never stored as EaseImMessage. Only the -30002
                        // and -30003 codes are kept, as JoinFamilyMessage rows, and each one also
                        // sends an analytics event with the family id, the sender and the type.
                        if (chat.getType().equals("-30002") || chat.getType().equals("-30003")) {
                            JoinFamilyMessage joinFamilyMessage = new JoinFamilyMessage(emMessage.getTo(), chat);
                            joinFamilyMessageList.add(joinFamilyMessage);
                            Map<String, String> map = new HashMap<>();
                            map.put("familyid", joinFamilyMessage.getChatRoomId());
                            map.put("fromuserid", chat.getFrom());
                            map.put("messagetype", chat.getType());
                            UmsAgentApiManager.sendEventParams("xqApplyJoinFamilyFromRingIM", map);
                        } else if (chat.getType().equals("-30006")) {
                            // The -30006 and -30007 codes only post refresh events; any other
                            // single-chat code is ignored.
                            EventBus.getDefault().post(new RefreshLeaveOutFamilyEvent(0));
                        } else if (chat.getType().equals("-30007")) {
                            EventBus.getDefault().post(new RefreshFamilyGuestTipsEvent(easeImMessage));
                        }
                        break;
                    case ChatRoom:
                        // A chat-room message is stored only when getHasAitMe is 1, but every
                        // chat-room message, stored or not, goes to roomMessageList.
                        if (easeImMessage.getHasAitMe() == 1) {
                            addEaseMessageList.add(easeImMessage);
                        }
                        roomMessageList.add(easeImMessage);
                        break;
                }
            }
            // The empty check matters because the array insert reads the last element to pick the
            // group to refresh, and the true argument asks it to post that refresh.
            if (!addEaseMessageList.isEmpty()) {
                EaseImMessageDaoUtils.insert(addEaseMessageList.toArray(new EaseImMessage[addEaseMessageList.size()]), true, null);
            }
            if (!roomMessageList.isEmpty()) {
                for (EaseImMessage easeImMessage : roomMessageList) {
                    // Room messages with type -30001 get IsRedPacketShowed set to -1 before
                    // RefreshChatRoomEvent carries the list.
                    if ("-30001".equals(easeImMessage.getMsgType())) {
                        easeImMessage.setIsRedPacketShowed(-1);
                    }
                }
                EventBus.getDefault().post(new RefreshChatRoomEvent(roomMessageList));
            }
            // This is called for every batch, even when joinFamilyMessageList is empty.
            // JoinFamilyMessageDaoUtils.insert returns early only on null, so its request, which
            // posts RefreshJoinFamilyEvent, is handed over each time.
            JoinFamilyMessageDaoUtils.insert(joinFamilyMessageList, null);
        }

        // Command messages, read and delivery receipts and message changes are only logged here.
        @Override
        public void onCmdMessageReceived(List<EMMessage> messages) {
            EMLog.d("msgListener listener]", "onCmdMessageReceived");

        }

        @Override
        public void onMessageRead(List<EMMessage> messages) {
            EMLog.d("msgListener listener]", "onMessageRead");

        }

        @Override
        public void onMessageDelivered(List<EMMessage> message) {
            EMLog.d("msgListener listener]", "onMessageDelivered");

        }

        @Override
        public void onMessageChanged(EMMessage emMessage, Object change) {
            EMLog.d("msgListener listener]", "onMessageChanged");

        }

        // Recalls are handled only for group and chat-room messages. For each one the Chat is
        // rebuilt to get the uuid, and deleteMessageByMsgId removes the row for group chats and
        // posts RefreshDeleteMsg for both types.
        @Override
        public void onMessageRecalled(List<EMMessage> messages) {
            EMLog.d("msgListener listener]", "onMessageRecalled");
            for (EMMessage emMessage : messages) {
                switch (emMessage.getChatType()) {
                    case GroupChat:
                    case ChatRoom:
                        Chat chat = DataUtils.getChatByEMmessage(emMessage);
                        if (chat == null) {
                            // Inside the switch, continue moves on to the next recalled message.
                            continue;
                        }
                        EaseImMessage easeImMessage = new EaseImMessage(emMessage.getTo(), chat);
                        EaseImMessageDaoUtils.deleteMessageByMsgId(emMessage.getTo(), emMessage.getMsgId(), emMessage.getChatType(), easeImMessage.getUuid());
                        break;
                }
            }
        }
    };


    /**
     * 登录
     *
     * @param hx_account 账号
     * @param hx_pwd     密码
     * @param emCallBack 登录回调
     */
    public void login(String hx_account, String hx_pwd, EMCallBack emCallBack) {
        // A second login while the flag is set returns at once, and the caller's callback is not
        // called in that case.
        if (isLonginSuccess) {
            return;
        }
        // logout runs first to end any earlier SDK session and clear the flag; the flag becomes
        // true only in onSuccess.
        logout();
        EMClient.getInstance().login(hx_account, hx_pwd, new EMCallBack() {//回调
            @Override
            public void onSuccess() {
                // Conversations are loaded before the flag is set and before the caller is told of
                // success.
                EMClient.getInstance().chatManager().loadAllConversations();
                isLonginSuccess = true;
                EMLog.d("login listener", "onSuccess");
                if (emCallBack != null) {
                    emCallBack.onSuccess();
                }

            }

            @Override
            public void onProgress(int progress, String status) {
                if (emCallBack != null) {
                    emCallBack.onProgress(progress, status);
                }
            }

            @Override
            public void onError(int code, String error) {
                isLonginSuccess = false;
                EMLog.d("login listener", "onError  " + code + "  error");
                if (emCallBack != null) {
                    emCallBack.onError(code, error);
                }
            }
        });
    }

    /**
     * 登出
     */
    public void logout() {
        // The flag is cleared before the SDK call, so a later login is not skipped by the early
        // return.
        isLonginSuccess = false;
        EMClient.getInstance().logout(false);
    }

    public boolean isLonginSuccess() {
        return isLonginSuccess;
    }

    /**
     * 加入聊天室
     *
     * @param args             聊天室ID
     * @param emValueCallBack  加入结果回调
     */
    public void joinChatRoom(String args, EMValueCallBack<EMChatRoom> emValueCallBack) {
        // The caller's callback is optional; both outcomes are logged, then forwarded only when it
        // is non-null.
        EMClient.getInstance().chatroomManager().joinChatRoom(args, new EMValueCallBack<EMChatRoom>() {

            @Override
            public void onSuccess(EMChatRoom emChatRoom) {
                EMLog.d("joinChatRoom listener", "onSuccess  " + emChatRoom.getName() + "  error" + emChatRoom.getId());
                if (emValueCallBack != null) {
                    emValueCallBack.onSuccess(emChatRoom);
                }
            }

            @Override
            public void onError(int i, String s) {
                EMLog.d("joinChatRoom listener", "onError  " + i + "  errorMsg");
                if (emValueCallBack != null) {
                    emValueCallBack.onError(i, s);
                }
            }
        });
    }

}
