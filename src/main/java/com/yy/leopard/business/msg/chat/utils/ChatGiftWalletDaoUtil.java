/*
 * Keeps the current user's gift wallets in a static in-memory list backed by one JSON array,
 * stored in an ObjectBean whose id is "key_chat_gift_wallet" followed by the uid. checkData fills
 * the list from storage on first use, and cleanData discards it so the next access reloads.
 * getChatGiftWalletBean and updateAllChatGiftWallet drop wallets past their expiry, write the
 * remaining list back and insert a system message into that male user's chat. addWalletBean
 * changes only memory, while insertChatGiftWalletBean and updateChatGiftWalletBean work only on
 * the stored JSON; type 1 adds and type 2 deletes.
 */
package com.yy.leopard.business.msg.chat.utils;

import com.alibaba.fastjson.JSON;
import com.yy.leopard.bizutils.ResultCallBack;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.business.main.bean.ChatGiftWalletBean;
import com.yy.leopard.business.msg.constants.ITypeId;
import com.yy.leopard.comutils.TimeSyncUtil;
import com.yy.leopard.db.utils.MessageBeanDaoUtil;
import com.yy.leopard.db.utils.ObjectsDaoUtil;
import com.yy.leopard.entities.MessageBean;
import com.yy.leopard.entities.ObjectBean;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 礼物钱包数据工具类
 */
public class ChatGiftWalletDaoUtil {

    /**
     * 礼物钱包数据集合
     */
    private static List<ChatGiftWalletBean> walletBeanList;

    /**
     * 增加礼物钱包数据
     *
     * @param bean 礼物钱包
     */
    public static void addWalletBean(ChatGiftWalletBean bean) {
        // A null bean returns before checkData, so it neither changes the list nor triggers the
        // first load from storage.
        if (bean == null) {
            return;
        }
        checkData();
        // type 2 为删除
        if (bean.getType() == 2) {
            // List.remove matches by the bean's equals, not by maleUserId as
            // updateChatGiftWalletBean does; with no equal entry the list is left unchanged.
            walletBeanList.remove(bean);
        } else {
            // Every type other than 2 appends without a duplicate check, so one male user can hold
            // two entries, and getChatGiftWalletBean returns the first.
            walletBeanList.add(bean);
        }

    }

    /**
     * Loads only while the list is null; once it exists, even empty, storage is not read again
     * until cleanData resets it.
     */
    private static void checkData() {
        if (ChatGiftWalletDaoUtil.walletBeanList == null) {
            // The list is assigned before storage is read, so when no stored object exists it
            // stays empty but non-null and no reload is tried.
            ChatGiftWalletDaoUtil.walletBeanList = new ArrayList<>();
            //从数据库中获取数据
            ObjectBean objectBean = ObjectsDaoUtil.getObjectById("key_chat_gift_wallet" + UserUtil.getUid());
            if (objectBean != null) {
                List<ChatGiftWalletBean> chatGiftWalletBeans = JSON.parseArray(objectBean.getJson(), ChatGiftWalletBean.class);
                ChatGiftWalletDaoUtil.walletBeanList.addAll(chatGiftWalletBeans);
            }
        }
    }

    /**
     * 清空内存中保存的礼物钱包数据
     */
    public static void cleanData() {
        // Nulling the field, not just clearing it, is what makes the next checkData reload from
        // storage, for instance under a different uid.
        if (walletBeanList != null) {
            walletBeanList.clear();
            walletBeanList = null;
        }
    }

    //获取礼物钱包数据
    public static ChatGiftWalletBean getChatGiftWalletBean(String maleUserId) {
        // Takes the first wallet whose maleUserId equals the argument; no match returns null with
        // no expiry work.
        checkData();
        ChatGiftWalletBean bean = null;
        if (walletBeanList != null) {
            for (int i = 0; i < walletBeanList.size(); i++) {
                ChatGiftWalletBean item = walletBeanList.get(i);
                if (item.getMaleUserId().equals(maleUserId)) {
                    bean = item;
                    break;
                }
            }
        }

        // Expiry is checked lazily on lookup against device time; an expired wallet is dropped
        // from memory and from storage.
        if (bean != null && System.currentTimeMillis() > bean.getExpireTime()) {
            //失效
            walletBeanList.remove(bean);
            // Storage is overwritten with the whole in-memory list, so wallets added only through
            // addWalletBean are persisted here too.
            ObjectBean objectBean = ObjectsDaoUtil.getObjectById("key_chat_gift_wallet" + UserUtil.getUid());
            if (objectBean != null) {
                objectBean.setJson(JSON.toJSONString(walletBeanList));
                ObjectsDaoUtil.updateObjectWithCallback(objectBean, null);
            }

            //失效的消息对象
            MessageBean messageBean = ToolsUtil.createMessage(
                    ITypeId.SYSTEM,
                    "\u5c0f\u54e5\u54e5\u96be\u8fc7\u7684\u5e26\u7740\u793c\u7269\u79bb\u5f00\u4e86\uff0c\u793c\u7269\u672a\u8fdb\u5165\u94b1\u5305",
                    0,
                    "",
                    bean.getMaleUserId(),
                    bean.getNickName(),
                    bean.getUserIcon());
            // Stamped from the synced server time plus one, although expiry itself was judged by
            // device time.
            messageBean.setSendTime(TimeSyncUtil.getServerTime() + 1);
            MessageBeanDaoUtil.insertMessage(messageBean, null);
            bean = null;//失效后返回空
        }
        return bean;
    }

    //获取总共有多少礼物钱包
    public static int getTotalWalletCount() {
        checkData();
        return walletBeanList.size();
    }

    //是否存在礼物钱包
    public static boolean hasChatGiftWallet(String maleUserId) {
        // Goes through getChatGiftWalletBean, so an existence check can also remove an expired
        // wallet, rewrite storage and insert the expiry message.
        Object chatGiftWalletBean = getChatGiftWalletBean(maleUserId);
        if (chatGiftWalletBean == null) {
            return false;
        }
        return true;
    }

    //插入数据到数据库
    public static void insertChatGiftWalletBean(ChatGiftWalletBean bean, ResultCallBack<long[]> callBack) {
        // Only type 1 acts: it saves a new object whose JSON is a one-element array holding just
        // this bean; the in-memory list is not updated.
        String key = "key_chat_gift_wallet" + UserUtil.getUid();

        //增加钱包
        if (bean.getType() == 1) {
            ObjectBean beans = new ObjectBean();
            beans.setId(key);
            List<ChatGiftWalletBean> list = new ArrayList<>();
            list.add(bean);
            beans.setJson(JSON.toJSONString(list));
            ObjectsDaoUtil.saveObject(beans, callBack);
        }
    }


    //遍历所有的钱包，查看那个失效
    public static void updateAllChatGiftWallet(ResultCallBack<Integer> callBack) {
        // Expired wallets are handled only when a stored object exists; without one, expired
        // entries in memory stay.
        checkData();
        ObjectBean objectBean = ObjectsDaoUtil.getObjectById("key_chat_gift_wallet" + UserUtil.getUid());
        if (objectBean != null) {
            List<ChatGiftWalletBean> giftWalletBeans = new ArrayList<>();
            // Expired wallets are collected and removed after the loop, since removing inside this
            // index loop would skip the element after each removal.
            for (int j = 0; j < walletBeanList.size(); j++) {
                ChatGiftWalletBean walletBean = walletBeanList.get(j);
                if (System.currentTimeMillis() > walletBean.getExpireTime()) {
                    //失效
                    giftWalletBeans.add(walletBean);
                    //失效的消息对象
                    MessageBean messageBean = ToolsUtil.createMessage(
                            ITypeId.SYSTEM,
                            "\u5c0f\u54e5\u54e5\u96be\u8fc7\u7684\u5e26\u7740\u793c\u7269\u79bb\u5f00\u4e86\uff0c\u793c\u7269\u672a\u8fdb\u5165\u94b1\u5305",
                            0,
                            "",
                            walletBean.getMaleUserId(),
                            walletBean.getNickName(),
                            walletBean.getUserIcon());
                    messageBean.setSendTime(TimeSyncUtil.getServerTime() + 1);
                    MessageBeanDaoUtil.insertMessage(messageBean, null);
                }
            }
            // Storage is rewritten only when something expired; three expired wallets give three
            // messages but one write.
            if (!giftWalletBeans.isEmpty()) {
                //更新钱包
                walletBeanList.removeAll(giftWalletBeans);
                objectBean.setJson(JSON.toJSONString(walletBeanList));
                ObjectsDaoUtil.updateObjectWithCallback(objectBean, null);
            }

        }
    }


    /**
     * 更新wallet
     */
    public static void updateChatGiftWalletBean(ChatGiftWalletBean bean, ResultCallBack<Integer> callBack) {
        // Works only on the stored JSON, so a loaded walletBeanList keeps its old content until
        // cleanData.
        ObjectBean objectBean = ObjectsDaoUtil.getObjectById("key_chat_gift_wallet" + UserUtil.getUid());
        if (objectBean != null) {
            List<ChatGiftWalletBean> giftWalletBeans = JSON.parseArray(objectBean.getJson(), ChatGiftWalletBean.class);
            if (bean.getType() == 2) {
                //删除
                ChatGiftWalletBean matchBean = null;
                for (int i = 0; i < giftWalletBeans.size(); i++) {
                    ChatGiftWalletBean giftWalletBean = giftWalletBeans.get(i);
                    // Only the first entry with this maleUserId is removed; stored [A for m1, B
                    // for m2] with a type 2 bean for m2 leaves [A].
                    if (giftWalletBean.getMaleUserId().equals(bean.getMaleUserId())) {
                        matchBean = giftWalletBean;
                        break;
                    }
                }
                if (matchBean != null) {
                    giftWalletBeans.remove(matchBean);
                }
            } else if (bean.getType() == 1) {
                giftWalletBeans.add(bean);
            }
            // Rewritten and passed the callback for every type, even when nothing matched or the
            // type is neither 1 nor 2.
            objectBean.setJson(JSON.toJSONString(giftWalletBeans));
            ObjectsDaoUtil.updateObjectWithCallback(objectBean, callBack);
        }
    }
}
