/*
 * Keeps, for the logged-in account, an in-memory map from another user's id to bubble details
 * (bubble text, bubble type, text type and a location), and persists it as one JSON record keyed
 * by the current user id. The singleton loads that record once, in its constructor.
 * putCoseUserBubbleInfo fills the map, getCoseUserBubbleInfo and getUserLocationInfo read it, and
 * saveUserLocations writes it back. clearUserCache saves, drops the map and resets the singleton,
 * so the next getInstance call reloads for whichever account is logged in then. The distance and
 * visibility checks combine stored entries with location permission, a server switch and the
 * current user's gender.
 */
package com.yy.leopard.business.data;

import android.Manifest;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.yy.leopard.app.Constant;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.business.cose.response.CoseBean;
import com.yy.leopard.business.main.response.ArrivalResponse;
import com.yy.leopard.comutils.JsonUtils;
import com.yy.leopard.db.utils.ObjectsDaoUtil;
import com.yy.leopard.entities.ObjectBean;
import com.yy.util.util.YYKit;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import com.yy.util.util.CollectionUtils;

public class SystemUserCosePopProvider {
    /**
     * Prefix of the storage id; the current uid is appended, so uid 1001 gives
     * key_cose_user_pop1001.
     */
    public static final String COSE_USER_POP_KEY = "key_cose_user_pop";

    private static volatile SystemUserCosePopProvider ourInstance;

    /**
     * 存放用户ID为key，气泡等信息为value的map
     */
    private Map<String, ArrivalResponse.LocationListBean> mCosePopListBeanMap = new HashMap<>();
    /**
     * Captured once when the instance is built; it does not follow a later account change until
     * clearUserCache resets the singleton.
     */
    private String userid;
    private String objectBeanId;

    private SystemUserCosePopProvider() {
        initMap();
    }

    /**
     * Double-checked locking on a volatile field, so only one instance is built even when threads
     * race on the first call.
     */
    public static SystemUserCosePopProvider getInstance() {
        if (ourInstance == null) {
            synchronized (SystemUserCosePopProvider.class) {
                if (ourInstance == null) {
                    ourInstance = new SystemUserCosePopProvider();
                }
            }
        }
        return ourInstance;
    }

    /**
     * Leaves the map empty when there is no stored record or its JSON is empty; otherwise it
     * replaces the map contents with the decoded record.
     */
    private void initMap() {

        userid = UserUtil.getUidString();
        objectBeanId = COSE_USER_POP_KEY + userid;
        ObjectBean objectBean = ObjectsDaoUtil.getObjectById(objectBeanId);
        if (objectBean == null) return;
        String mapBeanStr = objectBean.getJson();
        if (TextUtils.isEmpty(mapBeanStr)) {
            return;
        }

        // The TypeToken keeps the generic value type, so Gson builds LocationListBean values
        // rather than plain nested maps.
        Type objectType = new TypeToken<Map<String, ArrivalResponse.LocationListBean>>() {
        }.getType();

        Map<String, ArrivalResponse.LocationListBean> mapBean = new Gson().fromJson(mapBeanStr, objectType);

        mCosePopListBeanMap.clear();
        mCosePopListBeanMap.putAll(mapBean);

    }

    public void clearUserCache() {

        saveUserLocations();

        if (mCosePopListBeanMap != null) {
            mCosePopListBeanMap.clear();
            mCosePopListBeanMap = null;
        }

        // After this, callers must go through getInstance again, because this object's map is now
        // null and the next call builds a fresh instance.
        ourInstance = null;

    }

    /**
     * Returns null when the user has no entry; otherwise it copies the stored fields into a new
     * CoseBean.
     */
    public CoseBean getCoseUserBubbleInfo(String userId) {
        ArrivalResponse.LocationListBean locationBean = mCosePopListBeanMap.get(userId);
        if (locationBean == null) return null;
        CoseBean coseBean = new CoseBean();
        coseBean.setUserId(userId);
        coseBean.setBubbleText(locationBean.getBubbleText());
        coseBean.setBubbleType(locationBean.getBubbleType());
        coseBean.setBubbleTextType(locationBean.getBubbleTextType());

        coseBean.setLocation(locationBean.getLocation());
        return coseBean;
    }

    public String getCurrentUserId() {
        return userid;
    }

    /**
     * 获取用户的距离
     * 该方法用来展示距离,判断用户是否可以查看对方距离
     */
    public String getUserDistance(String userid) {
        // Returns an empty string when distance may not be shown or the user has no entry.
        if (!isShowDistance(userid)) return "";

        ArrivalResponse.LocationListBean listBean = mCosePopListBeanMap.get(userid);
        if (listBean == null) {
            return "";
        }
        // Uses the distance only when the stored location equals the current user's location. Far
        // distances are replaced by the location text: "25.3km" loses its last two characters,
        // 25.3 > 20, so the location is returned, while "5.2km" is returned as is. Any other
        // location gives "99+km".
        if (UserUtil.getLocation().equals(listBean.getLocation())) {
            if (listBean.getDistance().contains("km")) {
                StringBuilder distanceStr = new StringBuilder(listBean.getDistance());
                double distanceTemp = Double.parseDouble(distanceStr.substring(0, distanceStr.length() - 2));
                if (distanceTemp > 20.0) {
                    return UserUtil.getLocation();
                }
            }
            return listBean.getDistance();
        } else {
            return "99+km";
        }
    }

    /**
     * 获取用户的位置信息
     */
    public ArrivalResponse.LocationListBean getUserLocationInfo(String userid) {
        return mCosePopListBeanMap.get(userid);
    }

    /**
     * 是否显示个人距离或者地区
     */
    public boolean isShowDistance(String toUid) {
        // Needs either the coarse or the fine location permission; without both, distance is
        // hidden.
        int checkSelfPermission = ContextCompat.checkSelfPermission(YYKit.getApp(), Manifest.permission.ACCESS_COARSE_LOCATION);
        if (checkSelfPermission != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(YYKit.getApp(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        // A non-numeric id skips the containsUserId check and falls through to the switch and
        // gender test.
        try {
            if (UserUtil.containsUserId(Long.parseLong(toUid))) {
                return false;
            }
        } catch (NumberFormatException e) {
        }
        //是否是男性
        boolean isMan = Constant.showLocationSwitch == 1 && UserUtil.isMan();
        return isMan;
    }

    public boolean isShowLocation() {
        //是否是男性
        boolean isMan = Constant.showLocationSwitch == 1 && UserUtil.isMan();
        return isMan;
    }

    /**
     * Records the current user's own location, not the target's, and sets no distance. It replaces
     * any earlier entry for the same id.
     */
    public void putCoseUserBubbleInfo(String userId, CoseBean coseItem) {
        ArrivalResponse.LocationListBean locationBean = new ArrivalResponse.LocationListBean();
        locationBean.setBubbleText(coseItem.getBubbleText());
        locationBean.setBubbleType(coseItem.getBubbleType());
        locationBean.setLocation(UserUtil.getLocation());
        locationBean.setBubbleTextType(coseItem.getBubbleTextType());
        mCosePopListBeanMap.put(userId, locationBean);
    }

    public void saveUserLocations() {

        // An empty map writes nothing, so an earlier stored record stays as it was.
        if (!CollectionUtils.isEmpty(mCosePopListBeanMap)) {
            String saveBeanMapStr = JsonUtils.toJson(mCosePopListBeanMap);
            ObjectBean objectBean = new ObjectBean();
            objectBean.setId(objectBeanId);
            objectBean.setJson(saveBeanMapStr);
            ObjectsDaoUtil.saveObject(objectBean, null);
        }
    }
}
