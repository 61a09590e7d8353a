/*
 * Keeps the device's User rows through the app database's user DAO. saveUser, updateUser,
 * deleteUser and queryAllUsers each run as a ThreadRequest through ThreadsUtil.runWithCallBack
 * with callBack, while getCurrentUser reads directly. Saves and updates find the stored row by
 * userId and copy its `_id` before writing.
 */
package com.yy.leopard.db.utils;

import com.yy.leopard.bizutils.ResultCallBack;
import com.yy.leopard.bizutils.ThreadRequest;
import com.yy.leopard.bizutils.ThreadsUtil;
import com.yy.leopard.db.AppDatabase;
import com.yy.leopard.entities.User;

import java.util.List;

/** The accounts stored on the device. */
public class UserDaoUtil {

    /** The session's account, read on the calling thread; null when none logged in. */
    public static User getCurrentUser() {
        return AppDatabase.getmInstance().userDao().getCurrentUser();
    }

    /**
     * Stores user (a new row, or the row of the same userId). When user is the current account
     * every other account stops being current.
     */
    public static void saveUser(final User user, ResultCallBack<long[]> callBack) {
        ThreadsUtil.runWithCallBack(new ThreadRequest<long[]>() {
            @Override
            public long[] run() {
                return saveUserSync(user);
            }
        }, callBack);
    }

    /**
     * Synchronized on the class, so two saves cannot both find no row for one userId and both
     * insert: the lookup, the clearing and the insert run as one step per caller.
     */
    static synchronized long[] saveUserSync(User user) {
        AppDatabase db = AppDatabase.getmInstance();
        // _id 0 means the caller did not know the row; copying the stored _id makes the insert
        // write that row. Example: userId 42 stored at _id 3, then a new User with userId 42 and
        // _id 0 gets _id 3, not a fresh row.
        if (user.get_id() == 0) {
            User stored = db.userDao().findByUserId(user.getUserId());
            if (stored != null) {
                user.set_id(stored.get_id());
            }
        }
        // Clearing runs before the insert, so the saved row ends up the only current one.
        if (user.getIsCurrentUser() == 1) {
            db.userDao().clearCurrentExcept(user.getUserId());
        }
        return db.userDao().insert(user);
    }

    /**
     * Writes user's values over its stored row; whether it is the current account stays as
     * stored. Nothing is written for an account that is not stored.
     */
    public static void updateUser(final User user, ResultCallBack<long[]> callBack) {
        ThreadsUtil.runWithCallBack(new ThreadRequest<long[]>() {
            @Override
            public long[] run() {
                // A null user or an unstored userId yields an empty array, so callers see length 0
                // when nothing was written.
                if (user == null) {
                    return new long[0];
                }
                User stored = AppDatabase.getmInstance().userDao().findByUserId(user.getUserId());
                if (stored == null) {
                    return new long[0];
                }
                user.set_id(stored.get_id());
                // Copying the stored flag means an incoming User with isCurrentUser 0 cannot unset
                // the stored current account.
                user.setIsCurrentUser(stored.getIsCurrentUser());
                AppDatabase.getmInstance().userDao().update(user);
                return new long[]{stored.get_id()};
            }
        }, callBack);
    }

    public static void deleteUser(final User user, ResultCallBack<Integer> callBack) {
        ThreadsUtil.runWithCallBack(new ThreadRequest<Integer>() {
            @Override
            public Integer run() {
                // A nonzero _id is used as the row key as it is; with _id 0 the row is found by
                // userId, and the callback gets 0 when there is none.
                User stored = user.get_id() != 0 ? user : AppDatabase.getmInstance().userDao().findByUserId(user.getUserId());
                return stored == null ? 0 : AppDatabase.getmInstance().userDao().delete(stored);
            }
        }, callBack);
    }

    /** Every stored account, the last to log in first. */
    public static void queryAllUsers(ResultCallBack<List<User>> callBack) {
        ThreadsUtil.runWithCallBack(new ThreadRequest<List<User>>() {
            @Override
            public List<User> run() {
                return AppDatabase.getmInstance().userDao().getAllUsers();
            }
        }, callBack);
    }
}
