/*
 * Plays a gift sound for a received gift message while getFrontTask reports more than zero. It
 * reads the gift's expireTime from ext and keeps the largest expireTime seen in shared preferences
 * under a fixed key. It posts a PlayGiftAudioEvent only if the gift has not yet expired by server
 * time.
 */
package com.yy.leopard.socketio.chathandler;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.yy.leopard.app.LeopardApp;
import com.yy.leopard.bizutils.ShareUtil;
import com.yy.leopard.business.main.event.PlayGiftAudioEvent;
import com.yy.leopard.business.msg.constants.ITypeId;
import com.yy.leopard.comutils.TimeSyncUtil;
import com.yy.leopard.entities.Chat;
import com.yy.leopard.socketio.utils.StatisticsUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 礼物
 */
public class GiftChatAudioHandler implements IChatHandler {
    public static final String TAG = "GiftChatAudioHandler";

    private Chat chat;

    public GiftChatAudioHandler(Chat chat) {
        this.chat = chat;
    }

    @Override
    public void handle(StatisticsUtil.PushSource source) {
        if (chat == null) return;
        String type = chat.getType();
        switch (type) {
            case ITypeId.GIFT:
                if (LeopardApp.getInstance().getFrontTask() > 0) {
                    JSONObject extJson = JSON.parseObject(chat.getExt());
                    // A gift without ext plays nothing. An ext without expireTime throws when it
                    // is unboxed in the comparison.
                    if (extJson == null) {
                        break;
                    }
                    Long expireTime = extJson.getLong("expireTime");
                    long orgExpireTime = ShareUtil.getLong("RECEIVE_GIFT_MAIN_TAB_TIPS");
                    // The stored value only grows: with 1000 stored, an expireTime of 1500
                    // replaces it and 800 leaves it as it is.
                    if (expireTime > orgExpireTime) {
                        ShareUtil.putLong("RECEIVE_GIFT_MAIN_TAB_TIPS", expireTime);
                    }
                    // Expiry is judged against server time, not device time; for example,
                    // expireTime 1500 at server time 1200 plays the sound.
                    if (expireTime > TimeSyncUtil.getServerTime()) {
                        EventBus.getDefault().post(new PlayGiftAudioEvent());
                    }
                }
                break;
        }
    }
}
