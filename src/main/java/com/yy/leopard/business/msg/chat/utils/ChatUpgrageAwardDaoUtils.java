/*
 * Caches per-uid upgrade award beans in a static map and persists each one through ObjectsDaoUtil
 * as JSON under the uid-prefixed id. checkData loads the stored entries lazily on first use and
 * deletes expired ones. Every method that touches the map, apart from cleanData, calls checkData
 * first, so the map is not null when used. Expiry is checked again on each read, because an entry
 * loaded while valid can expire later. cleanData drops the cache so the next access reloads from
 * storage.
 */
package com.yy.leopard.business.msg.chat.utils;

import com.alibaba.fastjson.JSON;
import com.yy.leopard.business.msg.chat.bean.WomenUpgradeAwardBean;
import com.yy.leopard.db.utils.ObjectsDaoUtil;
import com.yy.leopard.entities.ObjectBean;

import com.yy.util.util.CollectionUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChatUpgrageAwardDaoUtils {
    /**
     * Keyed by the full object id from getObjectId, not by the raw uid.
     */
    public static Map<String, WomenUpgradeAwardBean> awardBeanMap;

    /**
     * A null bean is ignored. Otherwise the bean goes to both the map and storage, so the two stay
     * in step.
     */
    public static void addAwardBean(String uid, WomenUpgradeAwardBean awardBean) {
        if (awardBean == null) {
            return;
        }
        checkData();
        String id = getObjectId(uid);
        awardBeanMap.put(id, awardBean);
        ObjectsDaoUtil.putObject(id, JSON.toJSONString(awardBean));
    }

    public static void checkData() {
        if (awardBeanMap == null) {
            awardBeanMap = new HashMap<>();
            List<ObjectBean> list = ObjectsDaoUtil.getObjectList("key_women_upgrade_award");
            if (!CollectionUtils.isEmpty(list)) {
                for (ObjectBean bean : list) {
                    if (bean != null) {
                        WomenUpgradeAwardBean awardBean = JSON.parseObject(bean.getJson(), WomenUpgradeAwardBean.class);
                        // An entry whose expiration time equals the current millisecond still
                        // counts as valid. getWomenUpgradeAwardBean also drops an entry only when
                        // the current time is strictly later.
                        if (System.currentTimeMillis() <= awardBean.getExpirationTime()) {
                            awardBeanMap.put(bean.getId(), awardBean);
                        } else {
                            // 已过期的奖励从数据库中移除
                            ObjectsDaoUtil.putObject(bean.getId(), null);
                        }
                    }
                }
            }
        }
    }

    /**
     * Setting the field to null, not only clearing it, makes the next checkData reload from
     * storage instead of treating the cache as loaded but empty.
     */
    public static void cleanData() {
        if (awardBeanMap != null) {
            awardBeanMap.clear();
            awardBeanMap = null;
        }
    }

    /**
     * For example, uid "123" gives "key_women_upgrade_award123"; a null uid gives the prefix
     * followed by "null".
     */
    public static String getObjectId(String uid) {
        return "key_women_upgrade_award" + uid;
    }

    public static WomenUpgradeAwardBean getWomenUpgradeAwardBean(String uid) {
        checkData();
        String id = getObjectId(uid);
        WomenUpgradeAwardBean awardBean = awardBeanMap.get(id);
        if (awardBean != null) {
            // A cached entry that expired since loading is removed from storage and from the map,
            // and the caller receives null.
            if (System.currentTimeMillis() > awardBean.getExpirationTime()) {
                ObjectsDaoUtil.putObject(id, null);
                awardBeanMap.remove(id);
                awardBean = null;
            }
        }
        return awardBean;
    }

    public static boolean hasAwardBean(String uid) {
        return getWomenUpgradeAwardBean(uid) != null;
    }

    /**
     * Removal goes to both the map and storage; removing a uid with no award is harmless.
     */
    public static void removeAwardBean(String uid) {
        checkData();
        String id = getObjectId(uid);
        awardBeanMap.remove(id);
        ObjectsDaoUtil.putObject(id, null);
    }
}
