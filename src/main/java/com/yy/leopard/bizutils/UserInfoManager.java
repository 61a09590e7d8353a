/*
 * Keeps a process-wide map from user id to batch user info and derives display values from it.
 * fetchUserInfos puts a placeholder Integer for each unseen id and asks the server in batches.
 * cacheUserInfos replaces placeholders with real beans and broadcasts a refresh. Readers such as
 * getAvatarFrameUrl go through getBatchUserInfo, which yields null while an id holds only its
 * placeholder. Intimacy updates go through saveIntimacy, which filters out non-numbers before
 * updateFriendShipNum checks whether the first threshold was crossed.
 */
package com.yy.leopard.bizutils;

import android.text.TextUtils;

import com.yy.leopard.app.Constant;
import com.yy.leopard.business.setting.bean.BatchUserInfoBean;
import com.yy.leopard.business.setting.bean.BatchUserInfoRespose;
import com.yy.leopard.event.FriendShipReachSvalEvent;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.callback.base.GeneralRequestCallBack;
import org.greenrobot.eventbus.EventBus;
import com.yy.util.util.CollectionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserInfoManager {
    public static final int VALUE_1 = 1;
    public static final int VALUE_2 = 2;
    public static final int VALUE_3 = 3;
    /**
     * Values are either a BatchUserInfoBean or the VALUE_1 placeholder. The map has no
     * synchronization.
     */
    private static Map<String, Object> batchUserInfoMap = new HashMap<>();

    public static String getAvatarFrameUrl(String userId) {
        String avatarFrameUrl = null;
        BatchUserInfoBean bean = getBatchUserInfo(userId);
        if (bean != null) {
            avatarFrameUrl = bean.getAvatarFrameUrl();
        }
        return avatarFrameUrl;
    }

    public static BatchUserInfoBean getBatchUserInfo(String userId) {
        Object object = batchUserInfoMap.get(userId);
        // The type check makes placeholder entries read as missing.
        if (object != null && object instanceof BatchUserInfoBean) {
            return (BatchUserInfoBean) object;
        }
        return null;
    }

    public static String getChatBubbleUrl(String userId) {
        String chatBubbleUrl = null;
        BatchUserInfoBean bean = getBatchUserInfo(userId);
        if (bean != null) {
            chatBubbleUrl = bean.getChatBubbleUrl();
        }
        return chatBubbleUrl;
    }

    /**
     * 亲密度
     */
    public static String getFriendShipText(String userId) {
        String friendShipText = null;
        BatchUserInfoBean bean = getBatchUserInfo(userId);
        if (bean != null) {
            String friendShipNum = bean.getFriendShipNum();
            try {
                Double d = Double.parseDouble(friendShipNum);
                // Values up to 1 give no text. For example, "56" becomes "56.0"; "12345" gives
                // 1.23 and then "1.23W"; "20000" gives "2.00", which is trimmed to "2W".
                if (d > 1 && d < 10000) {
                    friendShipText = String.valueOf(d);
                }
                if (d >= 10000) {
                    String str = String.format("%.2f", d / 10000);
                    friendShipText = str.replace(".00", "") + "W";
                }
            } catch (NumberFormatException | NullPointerException e) {
                e.printStackTrace();
            }
        }
        // The result is either null or the full label, never a bare number.
        return friendShipText != null ? "亲密度：" + friendShipText + "℃" : friendShipText;
    }

    private static String joinUserIds(List<String> userIds) {
        if (CollectionUtils.isEmpty(userIds)) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        int size = userIds.size();
        for (int i = 0; i < size; i++) {
            String userId = userIds.get(i);
            sb.append(userId);
            if (i != size - 1) {
                sb.append(",");
            }
        }
        return sb.toString();
    }

    private static void requestUserInfo(String userIds, int source) {
        if (TextUtils.isEmpty(userIds)) {
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("userIds", userIds);
        map.put("source", source);
        HttpApiManger.getInstance().request("/user/getUserInfo", map, new GeneralRequestCallBack<BatchUserInfoRespose>() {
            @Override
            public void onSuccess(BatchUserInfoRespose batchUserInfoRespose) {
            }
        });
    }

    public static void fetchUserInfos(List<String> userIds, int source) {
        if (CollectionUtils.isEmpty(userIds)) {
            return;
        }
        String userIdsStr;
        List<String> arrayList = new ArrayList<>();
        for (String userId : userIds) {
            Object obj = batchUserInfoMap.get(userId);
            if (obj == null) {
                arrayList.add(userId);
                // Marking the id before the request stops a second call, made while the first is
                // in flight, from asking for it again.
                batchUserInfoMap.put(userId, VALUE_1);
            }
            // This is checked after each id, so 250 new ids go out as requests of 100, 100 and 50.
            if (arrayList.size() == 100) {
                userIdsStr = joinUserIds(arrayList);
                arrayList.clear();
                requestUserInfo(userIdsStr, source);
            }
        }
        // If the last batch was already sent inside the loop, this list is empty, joinUserIds
        // returns "" and requestUserInfo does nothing.
        userIdsStr = joinUserIds(arrayList);
        arrayList.clear();
        requestUserInfo(userIdsStr, source);
    }

    public static double getFirstFriendShipValReach() {
        return Constant.firstFriendShipReached;
    }

    public static void updateFriendShipNum(String userId, String friendShipNum) {
        BatchUserInfoBean bean = getBatchUserInfo(userId);
        // Throws NumberFormatException on non-numeric input, as does parsing the stored value
        // below; saveIntimacy checks both values first.
        Double friendShipNumDouble = Double.valueOf(friendShipNum);
        if (bean != null) {
            Double temp = Double.valueOf(bean.getFriendShipNum());
            bean.setFriendShipNum(friendShipNum);
            // Posts only on an upward crossing, using strict comparisons. With a threshold of 50,
            // stored 40 and new 60 posts, while stored 60 and new 70 does not. A new value of
            // exactly 50 never posts.
            if (temp < getFirstFriendShipValReach() && friendShipNumDouble > getFirstFriendShipValReach()) {
                EventBus.getDefault().post(new FriendShipReachSvalEvent());
            }
        } else {
            // With no cached bean, any new value above the threshold counts as a first crossing.
            if (friendShipNumDouble > getFirstFriendShipValReach()) {
                EventBus.getDefault().post(new FriendShipReachSvalEvent());
            }
        }
    }

    /** Records userId's new intimacy value (a number as text); a value that is not a number is ignored. */
    public static void saveIntimacy(String userId, String value) {
        try {
            Double.parseDouble(value);
        } catch (NumberFormatException | NullPointerException e) {
            return;
        }
        BatchUserInfoBean bean = getBatchUserInfo(userId);
        if (bean != null) {
            try {
                // A stored value that is not a number is overwritten without an event, which also
                // keeps updateFriendShipNum from failing to parse it.
                Double.parseDouble(bean.getFriendShipNum());
            } catch (NumberFormatException | NullPointerException e) {
                bean.setFriendShipNum(value);
                return;
            }
        }
        updateFriendShipNum(userId, value);
    }

    public static void cacheUserInfos(BatchUserInfoRespose batchUserInfoRespose) {
        if (batchUserInfoRespose == null) {
            return;
        }
        List<BatchUserInfoBean> list = batchUserInfoRespose.getList();
        for (BatchUserInfoBean userInfoBean : list) {
            // Replaces placeholders and any earlier bean for the same id.
            batchUserInfoMap.put(userInfoBean.getUserId(), userInfoBean);
        }
        // An empty bean is posted as a signal that cached user info changed.
        BatchUserInfoBean userInfoBean = new BatchUserInfoBean();
        EventBus.getDefault().post(userInfoBean);
    }
}
