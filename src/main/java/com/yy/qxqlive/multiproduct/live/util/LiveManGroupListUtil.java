/*
 * Keeps a process-wide list of group ids, stored as decimal strings, and answers membership checks
 * against it. The list comes from the "/liveblinddate/getLiveGroupList" request. A request is sent
 * only if no fetch has succeeded in this process yet, or if the timestamp saved in ShareUtil is
 * more than five minutes old. On a status-0 reply the timestamp is refreshed, the list is rebuilt,
 * and an optional listener is notified.
 */
package com.yy.qxqlive.multiproduct.live.util;

import com.yy.http.utils.HttpMediaType;
import com.yy.leopard.bizutils.ShareUtil;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.callback.base.GeneralRequestCallBack;
import com.yy.qxqlive.multiproduct.live.response.GroupListData;

import app.util.TimeUtil;

import java.util.ArrayList;
import java.util.List;

public class LiveManGroupListUtil {

    /**
     * Set by getInstance the first time it finds this field null; the constructor itself never
     * assigns it.
     */
    public static LiveManGroupListUtil liveManGroupListUtil;

    /**
     * Shared by every instance. Each successful fetch empties and refills this same list object,
     * and putGroupData appends to it.
     */
    public static List<String> mManGroupList = new ArrayList<>();

    /**
     * Stays false until the first status-0 reply in this process. Until then the persisted
     * timestamp is ignored, so a new process always fetches once.
     */
    private static boolean sFetched;

    public LiveManGroupListUtil() {
        // Construction triggers a fetch, but it is skipped if this process already fetched
        // successfully under five minutes ago.
        initData(null);
    }

    public static LiveManGroupListUtil getInstance() {
        if (liveManGroupListUtil == null) {
            synchronized (LiveManGroupListUtil.class) {
                if (liveManGroupListUtil == null) {
                    liveManGroupListUtil = new LiveManGroupListUtil();

                }
            }
        }
        return liveManGroupListUtil;
    }

    /**
     * An empty list answers false and starts a fetch. The fetched ids only help later calls.
     */
    public boolean containsUser(String id) {
        if (mManGroupList == null || mManGroupList.isEmpty()) {
            initData(null);
            return false;
        }
        return mManGroupList.contains(id);

    }

    // 距上次拉取超过5分钟才重新请求
    public void initData(OnGroupListDataChange listener) {
        // The threshold is 5*60*1000 = 300000 ms. With a stored time of 1000000 and now at
        // 1250000, the gap is 250000, so once sFetched is true no request is sent.
        if (!sFetched || TimeUtil.now() - ShareUtil.getLong("live_man_get_group_list") > 5 * 60 * 1000) {
            HttpApiManger.getInstance()
                    .requestWithType("/liveblinddate/getLiveGroupList", HttpMediaType.LIVE, null, new GeneralRequestCallBack<GroupListData>() {
                        @Override
                        public void onSuccess(GroupListData data) {
                            // status 0-操作成功
                            if (data.getStatus() == 0) {
                                ShareUtil.putLong("live_man_get_group_list", TimeUtil.now());
                                sFetched = true;
                                // Clearing first means ids added through putGroupData are lost
                                // unless the server also returns them.
                                mManGroupList.clear();
                                for (long groupId : data.getLiveGroupList()) {
                                    mManGroupList.add(String.valueOf(groupId));
                                }
                                if (listener != null) {
                                    listener.notifyDataChange();
                                }
                            }
                        }
                    });
        }
    }

    /**
     * The id is added at once so containsUser sees it immediately. Inside the five-minute window
     * the fetch is skipped and the listener is not called.
     */
    public void putGroupData(String id, OnGroupListDataChange listener) {
        mManGroupList.add(id);
        initData(listener);
    }

    public interface OnGroupListDataChange {
        void notifyDataChange();
    }

}
