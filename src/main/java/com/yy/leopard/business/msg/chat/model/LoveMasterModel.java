/*
 * requestData loads the account's unread and read notices on a worker thread, keeps those from the
 * love master, sorts them by send time and gives the list to the LiveData in the callback.
 * onCreate must run before requestData or getListMutableLiveData, since the LiveData is created
 * there.
 */
package com.yy.leopard.business.msg.chat.model;

import androidx.lifecycle.MutableLiveData;

import com.renmevo.engine.core.viewmodel.BaseViewModel;
import com.yy.leopard.bizutils.ResultCallBack;
import com.yy.leopard.bizutils.ThreadRequest;
import com.yy.leopard.bizutils.ThreadsUtil;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.business.friends.MessagesInboxDaoUtil;
import com.yy.leopard.db.AppDatabase;
import com.yy.leopard.db.utils.NoticeBeanDaoUtil;
import com.yy.leopard.entities.NoticeBean;
import com.yy.leopard.socketio.utils.ChatUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The love master's notices to this account, read and unread, oldest first as in a chat.
 */
public class LoveMasterModel extends BaseViewModel {

    private MutableLiveData<List<NoticeBean>> listMutableLiveData;

    @Override
    public void onCreate() {
        // Created here and not at its declaration, so it is null until onCreate runs.
        listMutableLiveData = new MutableLiveData<>();
    }

    public MutableLiveData<List<NoticeBean>> getListMutableLiveData() {
        return listMutableLiveData;
    }

    public void requestData() {
        ThreadsUtil.runWithCallBack(new ThreadRequest<List<NoticeBean>>() {
            @Override
            public List<NoticeBean> run() {
                String uid = UserUtil.getUidString();
                // Unread notices are queried first and read ones appended; the sort that follows
                // fixes the final order.
                List<NoticeBean> all = new ArrayList<>(AppDatabase.getmInstance().noticeBeanDao().getNoticeList(uid, NoticeBeanDaoUtil.STATUS_UNREAD));
                all.addAll(AppDatabase.getmInstance().noticeBeanDao().getNoticeList(uid, NoticeBeanDaoUtil.STATUS_READ));
                return fromLoveMaster(all);
            }
        }, new ResultCallBack<List<NoticeBean>>() {
            @Override
            public void result(List<NoticeBean> notices) {
                listMutableLiveData.setValue(notices);
            }
        });
    }

    /**
     * The notices sent by the love master, oldest first.
     */
    static List<NoticeBean> fromLoveMaster(List<NoticeBean> notices) {
        // A new list is built, so the list passed in is never changed.
        List<NoticeBean> list = new ArrayList<>();
        for (NoticeBean notice : notices) {
            // Notices whose sender is not the love master are dropped.
            if (ChatUtils.isLoveMaster(notice.getSendId())) {
                list.add(notice);
            }
        }
        // Times parsing to 200, 100 and 300 come out as 100, 200, 300; Collections.sort is stable,
        // so notices with equal times keep their unread-before-read order.
        Collections.sort(list, new Comparator<NoticeBean>() {
            @Override
            public int compare(NoticeBean a, NoticeBean b) {
                // Long.compare avoids the overflow that subtracting two longs and casting to int
                // could cause.
                return Long.compare(MessagesInboxDaoUtil.parseTime(a.getSendTime()), MessagesInboxDaoUtil.parseTime(b.getSendTime()));
            }
        });
        return list;
    }
}
