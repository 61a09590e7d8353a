/*
 * Tracks who visited the current user's space, keyed by the logged-in uid string. loadVisitors
 * restores the list from a JSON string array stored under "visitor_number_" plus the uid, and
 * saveVisitors writes it back. addVisitor records a new, unseen uid, increments the new-visitor
 * count and posts a NewVisitorEvent.
 */
package com.yy.leopard.bizutils;

import com.yy.leopard.business.space.event.NewVisitorEvent;
import com.yy.leopard.comutils.JsonUtils;
import com.yy.leopard.db.utils.ObjectsDaoUtil;
import com.yy.leopard.entities.ObjectBean;
import com.yy.util.util.StringUtils;
import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VisitorNumberUtils {

    /**
     * Each list holds distinct uids; when nobody is logged in, the key is "-1".
     */
    public static Map<String, List<String>> visitorsByUid = new HashMap<>();
    public static int newVisitorCount = 0;

    // 清空访客数据
    public static void clearVisitors() {
        visitorsByUid.clear();
        newVisitorCount = 0;
    }

    // 从持续存储里读取访客数据到内存中
    public static void loadVisitors() {
        ObjectBean bean = ObjectsDaoUtil.getObjectById("visitor_number_" + UserUtil.getUidString());
        if (bean != null) {
            String json = bean.getJson();
            if (!StringUtils.isEmpty(json)) {
                // The stored array is copied into an ArrayList that addVisitor can later append
                // to.
                List list = JsonUtils.fromJson(json, String[].class);
                List<String> visitors = new ArrayList<>();
                visitors.addAll(list);
                visitorsByUid.put(UserUtil.getUidString(), visitors);
                // After a load, the count equals the number of stored visitors.
                newVisitorCount = visitors.size();
            }
        }
    }

    // 把访客数据持续存储到数据库中
    public static void saveVisitors() {
        String key = "visitor_number_" + UserUtil.getUidString();
        List<String> visitors = visitorsByUid.get(UserUtil.getUidString());

        // With no list for the current uid nothing is written, so a stored list is not cleared
        // this way.
        if (visitors == null) {
            return;
        }
        ObjectBean objectBean = new ObjectBean();
        objectBean.setId(key);
        objectBean.setJson(JsonUtils.toJson(visitors));
        ObjectsDaoUtil.saveObject(objectBean, null);
    }

    // 添加新的访客
    public static void addVisitor(String uid) {
        List<String> visitors = visitorsByUid.get(UserUtil.getUidString());
        if (visitors == null) {
            List<String> newVisitors = new ArrayList<>();
            newVisitors.add(uid);
            visitorsByUid.put(UserUtil.getUidString(), newVisitors);
        } else {
            // A repeat visitor changes neither the list nor the count and posts no event.
            if (visitors.contains(uid)) {
                return;
            }
            visitors.add(uid);
        }
        // newVisitorCount is a single global value and is not kept per uid. After switching users it
        // keeps counting from the previous value unless clearVisitors or loadVisitors runs.
        newVisitorCount++;
        EventBus.getDefault().post(new NewVisitorEvent());
    }
}
