/*
 * Reads and writes BeckoningUser rows of the account whose uid UserUtil.getUid() returns at the
 * moment the work runs. Each method wraps one DAO call in a ThreadRequest and hands it, together
 * with callBack, to ThreadsUtil.runWithCallBack.
 */
package com.yy.leopard.db.utils;

import com.yy.leopard.bizutils.ResultCallBack;
import com.yy.leopard.bizutils.ThreadRequest;
import com.yy.leopard.bizutils.ThreadsUtil;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.comutils.TimeSyncUtil;
import com.yy.leopard.db.AppDatabase;
import com.yy.leopard.entities.BeckoningUser;

import java.util.List;

/** The users who waved at the current account. */
public class BeckoningDatabase {

    /** Stores user for the current account, stamped with the time it arrived. */
    public static void insert(final BeckoningUser user, ResultCallBack<long[]> callBack) {
        ThreadsUtil.runWithCallBack(new ThreadRequest<long[]>() {
            @Override
            public long[] run() {
                // Stamps the current account onto the passed object itself, so the caller's
                // instance is changed as well.
                user.setCurrentUserId(UserUtil.getUid());
                // A receive time already set is kept; only 0 is replaced by the server-synced time
                // from TimeSyncUtil.
                if (user.getReceiveTime() == 0) {
                    user.setReceiveTime(TimeSyncUtil.getServerTime());
                }
                return AppDatabase.getmInstance().beckoningUserDao().insert(user);
            }
        }, callBack);
    }

    /** The current account's wavers, the newest first. */
    public static void queryAll(ResultCallBack<List<BeckoningUser>> callBack) {
        ThreadsUtil.runWithCallBack(new ThreadRequest<List<BeckoningUser>>() {
            @Override
            public List<BeckoningUser> run() {
                return AppDatabase.getmInstance().beckoningUserDao().getAll(UserUtil.getUid());
            }
        }, callBack);
    }

    public static void deleteByUserId(final long userId, ResultCallBack<Integer> callBack) {
        ThreadsUtil.runWithCallBack(new ThreadRequest<Integer>() {
            @Override
            public Integer run() {
                // The current uid limits the delete to this account's rows, so the same userId
                // stored for another account stays.
                return AppDatabase.getmInstance().beckoningUserDao().deleteByUserId(UserUtil.getUid(), userId);
            }
        }, callBack);
    }
}
