/*
 * Caches, for the logged-in account, each other user's distance text, location and video-identity
 * status, persisted as one JSON record. It also reads and writes per-pair say-hello records, which
 * are stored separately. It follows the same lifecycle as SystemUserCosePopProvider: the record is
 * loaded once in the constructor, filled by updateUsersDistance or putUserDistance, and read by
 * getUserDistance, getUserLocationInfo and getVideoAuthStatus. saveUserLocations and
 * clearUserCache also forward to SystemUserCosePopProvider, so one call here saves or clears both
 * caches.
 */
package com.yy.leopard.business.data;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.yy.leopard.app.Constant;
import com.yy.leopard.bizutils.ResultCallBack;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.business.cose.response.FateBean;
import com.yy.leopard.business.main.response.ArrivalResponse;
import com.yy.leopard.business.space.response.SpaceSayHelloBeanResponse;
import com.yy.leopard.comutils.JsonUtils;
import com.yy.leopard.config.AppConfig;
import com.yy.leopard.db.utils.ObjectsDaoUtil;
import com.yy.leopard.entities.ObjectBean;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.yy.util.util.CollectionUtils;

public class SystemUserLocProvider {
    /**
     * The say-hello storage id is this prefix, then the current uid, then the target uid; uid 1001
     * and target 2002 give OBJECT_ID_SAY_HELLO10012002.
     */
    public static final String OBJECT_ID_SAY_HELLO = "OBJECT_ID_SAY_HELLO";

    private static volatile SystemUserLocProvider ourInstance;

    /**
     * 存放用户ID为key，距离等信息为value的map
     */
    private Map<String, ArrivalResponse.LocationListBean> mLocationListBeanMap = new HashMap<>();
    private String userid;
    private String objectBeanId;

    private SystemUserLocProvider() {
        initMap();
    }

    public static SystemUserLocProvider getInstance() {
        if (ourInstance == null) {
            synchronized (SystemUserLocProvider.class) {
                if (ourInstance == null) {
                    ourInstance = new SystemUserLocProvider();
                }
            }
        }
        return ourInstance;
    }

    private void initMap() {

        userid = UserUtil.getUidString();
        // The location map is stored under its own id, "key_new_location" plus the uid, separate
        // from the bubble record.
        objectBeanId = "key_new_location" + userid;
        ObjectBean objectBean = ObjectsDaoUtil.getObjectById(objectBeanId);
        if (objectBean == null) return;
        String mapBeanStr = objectBean.getJson();
        if (TextUtils.isEmpty(mapBeanStr)) {
            return;
        }

        Type objectType = new TypeToken<Map<String, ArrivalResponse.LocationListBean>>() {
        }.getType();

        Map<String, ArrivalResponse.LocationListBean> mapBean = new Gson().fromJson(mapBeanStr, objectType);

        mLocationListBeanMap.clear();
        mLocationListBeanMap.putAll(mapBean);

    }

    /**
     * Runs in this order: both caches are saved, this map is dropped, this singleton is reset,
     * then the bubble provider saves again and resets itself.
     */
    public void clearUserCache() {

        saveUserLocations();

        if (mLocationListBeanMap != null) {
            mLocationListBeanMap.clear();
            mLocationListBeanMap = null;
        }

        ourInstance = null;

        SystemUserCosePopProvider.getInstance().clearUserCache();
    }

    public String getCurrentUserId() {
        return userid;
    }

    /**
     * 获取用户的距离
     * 该方法用来展示距离,判断用户是否可以查看对方距离
     */
    public String getUserDistance(String userid) {
        if (!isShowDistance(userid)) return "";

        ArrivalResponse.LocationListBean listBean = mLocationListBeanMap.get(userid);
        if (listBean == null) {
            return "";
        }
        // With a matching location, the last two characters are cut and the rest is compared with
        // AppConfig.lbsDistanceConf. If that value were 10, "12.5km" gives 12.5 > 10 and returns
        // the location text. A prefix that does not parse returns the raw distance. A different
        // location gives an empty string.
        if (UserUtil.getLocation().equals(listBean.getLocation())) {
            StringBuilder distanceStr = new StringBuilder(listBean.getDistance());
            try {
                double distanceTemp = Double.parseDouble(distanceStr.substring(0, distanceStr.length() - 2));
                if (distanceTemp > AppConfig.lbsDistanceConf) {
                    return UserUtil.getLocation();
                }
            } catch (Exception e) {
                return listBean.getDistance();
            }
            return listBean.getDistance();
        } else {
            return "";
        }
    }

    /**
     * 获取用户的位置信息
     */
    public ArrivalResponse.LocationListBean getUserLocationInfo(String userid) {
        return mLocationListBeanMap.get(userid);
    }

    /**
     * Returns null when no record exists for this pair or its JSON decodes to null.
     */
    public SpaceSayHelloBeanResponse getUserSayHelloData(long toUid) {
        ObjectBean sayHello = ObjectsDaoUtil.getObjectById(OBJECT_ID_SAY_HELLO + getCurrentUserId() + toUid);
        if (sayHello == null) return null;
        String helloBeanStr = sayHello.getJson();
        SpaceSayHelloBeanResponse helloBeanTemp = new Gson().fromJson(helloBeanStr, SpaceSayHelloBeanResponse.class);
        if (helloBeanTemp == null) {
            return null;
        } else {
            return helloBeanTemp;
        }
    }

    public int getVideoAuthStatus(String userId) {
        ArrivalResponse.LocationListBean listBean = mLocationListBeanMap.get(userId);
        // -1 marks a user with no cached entry.
        return listBean == null ? -1 : listBean.getVideoIdentity();
    }

    /**
     * 是否显示个人距离或者地区
     */
    public boolean isShowDistance(String toUid) {
        // Unlike the bubble provider, this does no permission check and uses showDistanceSwitch
        // rather than showLocationSwitch.
        try {
            if (UserUtil.containsUserId(Long.parseLong(toUid))) {
                return false;
            }
        } catch (NumberFormatException e) {
        }
        //是否是男性
        boolean isMan = Constant.showDistanceSwitch == 1 && UserUtil.isMan();
        return isMan;
    }

    public boolean isShowLocation() {
        //是否是男性
        boolean isMan = Constant.showLocationSwitch == 1 && UserUtil.isMan();
        return isMan;
    }

    /**
     * Keeps the user's current video status, or -1 if none is cached, because the four-argument
     * overload replaces the whole entry.
     */
    public void putUserDistance(String userid, String distance, String location) {
        int videoIden = getVideoAuthStatus(userid);
        putUserDistance(userid,distance,location,videoIden);
    }

    public void saveUserLocations() {

        if (!CollectionUtils.isEmpty(mLocationListBeanMap)) {
            String saveBeanMapStr = JsonUtils.toJson(mLocationListBeanMap);
            ObjectBean objectBean = new ObjectBean();
            objectBean.setId(objectBeanId);
            objectBean.setJson(saveBeanMapStr);
            ObjectsDaoUtil.saveObject(objectBean, null);
        }

        // Runs even when this map is empty, so the bubble cache is still saved.
        SystemUserCosePopProvider.getInstance().saveUserLocations();
    }

    /**
     * The first write wins: while a record exists for this pair, later calls store nothing. The
     * save callback only logs.
     */
    public void setUserSayHelloData(SpaceSayHelloBeanResponse sayHelloBeanResponse, long toUid) {
        SpaceSayHelloBeanResponse lastBean = getUserSayHelloData(toUid);
        if (lastBean != null) {
            return;
        }
        String saveBeanStr = JsonUtils.toJson(sayHelloBeanResponse);
        ObjectBean objectBean = new ObjectBean();
        objectBean.setId(OBJECT_ID_SAY_HELLO + getCurrentUserId() + toUid);
        objectBean.setJson(saveBeanStr);
        ObjectsDaoUtil.saveObject(objectBean, new ResultCallBack<long[]>() {
            @Override
            public void result(long[] longs) {
                Log.e("TAG", "哈哈哈哈哈哈哈+setUserSayHelloData，插入成功");
            }
        });
    }

    /**
     * Null or empty input does nothing; each fate overwrites the entry under its user id as a
     * string.
     */
    public void updateUsersDistance(List<FateBean> fateBeanList) {
        if (fateBeanList == null || fateBeanList.size() == 0) return;

        for (int i = 0; i < fateBeanList.size(); i++) {
            FateBean fateBean = fateBeanList.get(i);
            String distance = fateBean.getDistance();
            String location = fateBean.getLocation();
            long userId = fateBean.getUserId();
            int videoIden = fateBean.getVideoidentity();

            putUserDistance(userId + "", distance, location, videoIden);
        }
    }

    public void putUserDistance(String userid, String distance, String location, int videoIden) {
        ArrivalResponse.LocationListBean locationBean = new ArrivalResponse.LocationListBean();
        locationBean.setUserId(userid);
        locationBean.setDistance(distance);
        locationBean.setLocation(location);
        locationBean.setVideoIdentity(videoIden);
        mLocationListBeanMap.put(userid, locationBean);
    }
}
