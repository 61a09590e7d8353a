/*
 * Stores ChatV2 messages through the app database's chat DAO and looks one up by msgId. insertChat
 * runs its write as a ThreadRequest through ThreadsUtil.runWithCallBack with callBack, while
 * findByMsgId queries directly.
 */
package com.yy.leopard.db.utils;

import com.yy.leopard.bizutils.ResultCallBack;
import com.yy.leopard.bizutils.ThreadRequest;
import com.yy.leopard.bizutils.ThreadsUtil;
import com.yy.leopard.db.AppDatabase;
import com.yy.leopard.entities.ChatV2;

/** Received socket messages, kept so that each msgId is handled once. */
public class ChatDaoUtil {

    /** Stores chat; the callback gets its row id, or -1 when the msgId was stored before. */
    public static void insertChat(final ChatV2 chat, ResultCallBack<long[]> callBack) {
        ThreadsUtil.runWithCallBack(new ThreadRequest<long[]>() {
            @Override
            public long[] run() {
                // The DAO's array is passed on unchanged, so the -1 for a repeated msgId comes
                // from the DAO itself.
                return AppDatabase.getmInstance().chatDao().insert(chat);
            }
        }, callBack);
    }

    /** The stored message of msgId (read on the calling thread), or null. */
    public static ChatV2 findByMsgId(String msgId) {
        return AppDatabase.getmInstance().chatDao().findByMsgId(msgId);
    }
}
