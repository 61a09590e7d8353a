/*
 * Reads and writes Visitor rows through the app database's visitor DAO, using the uid from
 * UserUtil.getUid() for the count and the list. Each method wraps one DAO call in a ThreadRequest;
 * all but updateVisitor pass callBack to ThreadsUtil.runWithCallBack.
 */
package com.yy.leopard.db.utils;

import com.yy.leopard.bizutils.ResultCallBack;
import com.yy.leopard.bizutils.ThreadRequest;
import com.yy.leopard.bizutils.ThreadsUtil;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.db.AppDatabase;
import com.yy.leopard.entities.Visitor;

import java.util.List;

/** Who visited the current account's space. */
public class VisitorDatabase {

    public static void getVisitorCount(ResultCallBack<Integer> callBack) {
        ThreadsUtil.runWithCallBack(new ThreadRequest<Integer>() {
            @Override
            public Integer run() {
                // Counts only the current account's visitors, using the uid read when the request
                // runs.
                return AppDatabase.getmInstance().visitorDao().count(UserUtil.getUid());
            }
        }, callBack);
    }

    /** Stores (replaces) the visitors; the callback gets their row ids. */
    public static void saveVisitors(final Visitor[] visitors, ResultCallBack<Object> callBack) {
        ThreadsUtil.runWithCallBack(new ThreadRequest<Object>() {
            @Override
            public Object run() {
                // The array is stored as given: nothing here sets currentUserId, so each Visitor
                // must already carry the account it belongs to.
                return AppDatabase.getmInstance().visitorDao().insert(visitors);
            }
        }, callBack);
    }

    /** The current account's visitors, the latest visit first. */
    public static void getVisitors(ResultCallBack<List<Visitor>> callBack) {
        ThreadsUtil.runWithCallBack(new ThreadRequest<List<Visitor>>() {
            @Override
            public List<Visitor> run() {
                return AppDatabase.getmInstance().visitorDao().getAll(UserUtil.getUid());
            }
        }, callBack);
    }

    public static void updateVisitor(final Visitor visitor) {
        // No callback is passed to runOnIo, so the caller learns neither when the update finishes
        // nor its result.
        ThreadsUtil.runOnIo(new ThreadRequest<Integer>() {
            @Override
            public Integer run() {
                return AppDatabase.getmInstance().visitorDao().update(visitor);
            }
        });
    }
}
