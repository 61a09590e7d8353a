/*
 * Lazily created singleton that builds the room-user bean describing the current user as the
 * anchor. The instance lives in a nested holder class, so it is created on the first getInstance
 * call. getBroUserInfo assembles a new bean from the cached user info and the worker thread's
 * engine config.
 */
package com.yy.qxqlive.multiproduct.live.model;

import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.cache.UserInfoCache;
import com.yy.qxqlive.multiproduct.live.response.AudJoinRoomResponse;
import com.yy.qxqlive.multiproduct.live.util.WorkThreadUtil;

/**
 * 用户信息的类（单例）
 */
public class LiveBeanHelper {

    private LiveBeanHelper() {
    }

    public static class LiveBeanHelperHolder {
        /**
         * Created when the holder class is first loaded, which the JVM does once and in a
         * thread-safe way.
         */
        private static LiveBeanHelper instance = new LiveBeanHelper();

        private LiveBeanHelperHolder() {
        }
    }

    public static LiveBeanHelper getInstance() {
        return LiveBeanHelperHolder.instance;
    }


    /**
     * 主播的信息
     */
    public AudJoinRoomResponse.RoomOnlineUserListBean getBroUserInfo() {
        // A new bean is built on each call, so later changes to the cached user info appear only
        // in later calls.
        AudJoinRoomResponse.RoomOnlineUserListBean womanBean = new AudJoinRoomResponse.RoomOnlineUserListBean();
        womanBean.setAgoraUserId(WorkThreadUtil.getInstance().getWorkerThread().getEngineConfig().mAgoraBindUserId);
        womanBean.setNickName(UserInfoCache.getInstance().getUserInfo().getNickName());
        womanBean.setAge(UserInfoCache.getInstance().getUserInfo().getAge());
        womanBean.setUserIcon(UserInfoCache.getInstance().getUserInfo().getUserIcon());
        womanBean.setLocation(UserInfoCache.getInstance().getUserInfo().getLocation());
        // The cached user id is converted to the string form the bean stores.
        womanBean.setUserId(UserInfoCache.getInstance().getUserInfo().getUserId() + "");
        womanBean.setSex(UserInfoCache.getInstance().getUserInfo().getSex());
        womanBean.setVipLevel(UserInfoCache.getInstance().getUserInfo().getVipLevel());
        womanBean.setConstellation(UserUtil.getConstellation());
        return womanBean;
    }

}
