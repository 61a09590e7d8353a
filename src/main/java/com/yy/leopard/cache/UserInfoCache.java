/*
 * Process-wide holder of the current User, created lazily with a compare-and-set loop. getUserInfo
 * loads the user from the database on first use and, when that throws IllegalStateException or
 * SQLiteException, starts a database rebuild that keeps the newest 500 messages; it never returns
 * null. Saving stores the user in memory and persists it, copying the generated row id back once
 * the DAO reports it.
 */
package com.yy.leopard.cache;

import android.database.sqlite.SQLiteException;

import com.orhanobut.logger.Logger;
import com.yy.leopard.bizutils.ResultCallBack;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.business.data.SystemUserLocProvider;
import com.yy.leopard.db.utils.UserDaoUtil;
import com.yy.leopard.entities.MessageBean;
import com.yy.leopard.entities.User;
import com.yy.util.util.UserPreference;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.atomic.AtomicReference;

public class UserInfoCache {

    private User user;
    private static AtomicReference<UserInfoCache> instanceRef = new AtomicReference<>();

    public static UserInfoCache getInstance() {
        // If two threads race, both may build an instance but only the one stored by compareAndSet
        // is returned to either.
        for (; ; ) {
            UserInfoCache sInstance = instanceRef.get();
            if (sInstance != null) {
                return sInstance;
            }
            sInstance = new UserInfoCache();
            if (instanceRef.compareAndSet(null, sInstance)) {
                return sInstance;
            }
        }
    }

    public void clearUserInfo() {
        //清空位置信息
        SystemUserLocProvider.getInstance().clearUserCache();
        UserUtil.setCache(null);
        // Set to an empty User rather than null, so getUserInfo does not reload from the database
        // after a clear.
        user = new User();
        UserPreference.clear();

    }

    /**
     * Synchronized on the instance, while getUserInfo is not.
     */
    public synchronized void saveUserInfo(User user) {
        saveUserInfoWithCallback(user, null);
    }

    public synchronized void saveUserInfoWithCallback(User user, final ResultCallBack<long[]> callback) {
        this.user = user;
        Logger.i(user.toString());
        UserDaoUtil.saveUser(this.user, new ResultCallBack<long[]>() {
            @Override
            public void onSubscribe(Disposable d) {
                if (callback != null) {
                    callback.onSubscribe(d);
                }
            }

            @Override
            public void result(long[] result) {
                // An _id of 0 means no row id yet, so the first id from the save result is copied
                // in; this reads the user held at callback time.
                if (UserInfoCache.this.user.get_id() == 0) {
                    UserInfoCache.this.user.set_id((int) result[0]);
                }
                if (callback != null) {
                    callback.result(result);
                }
            }

            @Override
            public void complete() {
                if (callback != null) {
                    callback.complete();
                }
            }

            @Override
            public void error(Throwable e) {
                if (callback != null) {
                    callback.error(e);
                }
            }
        });
    }

    public User getUserInfo() {
        if (user == null) {
            try {
                user = UserDaoUtil.getCurrentUser();
            } catch (Exception e) {
                if (e instanceof IllegalStateException || e instanceof SQLiteException) {
                    // 数据库异常时重建数据库
                    DaoRecoverUtil recoverUtil = new DaoRecoverUtil();
                    //这里只针对表message支持部分数据重建，其他表按需添加
                    recoverUtil.addTableWithLimit(MessageBean.class, 500, "sendTime"); //按sendTime倒序保留前500条message

                    // The rebuild re-saves the current user asynchronously, but this call still
                    // falls through to an empty User.
                    recoverUtil.rebuildDatabase();
                }
                e.printStackTrace();
            }
            if (user == null) {
                user = new User();
            }

        }
        return user;
    }

    /**
     * Never touches the database; when nothing is cached it returns a new User that is not stored.
     */
    public User getmUser() {
        if (user == null) {
            return new User();
        }
        return user;
    }

}
