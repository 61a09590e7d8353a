/*
 * Gives the rest of the app access to the logged-in user. Most getters read the User held by
 * UserInfoCache and fall back to a default such as -1, 0 or "" when none is cached. Some settings,
 * such as role, mail switch, constellation and broadcast level, live only in static fields that
 * setCache(null) resets. syncUserWithCallBack merges a partial User into the cached one by
 * reflection and persists it only when some field changed. refreshUserDb writes a copy of the
 * cached user to the database.
 */
package com.yy.leopard.bizutils;

import com.orhanobut.logger.Logger;
import com.yy.leopard.app.Constant;
import com.yy.leopard.cache.UserInfoCache;
import com.yy.leopard.comutils.LogUtil;
import com.yy.leopard.db.utils.UserDaoUtil;
import com.yy.leopard.entities.User;
import com.yy.leopard.entities.VipTypeWrapper;
import com.yy.util.util.StringUtils;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.List;

public class UserUtil {
    public static final int VALUE_0 = 0;
    public static final int VALUE_1 = 1;
    private static String userIcon;
    /**
     * -1 marks an unknown status and is the value setCache(null) restores.
     */
    private static int nickNameStatus = -1;

    /**
     * 用户角色
     */
    private static int userRole;

    /**
     * 邮件提醒
     */
    private static int mailSwitch = 1;

    /**
     * 星座
     */
    private static String constellation;

    /**
     * 用户等级
     */
    public static int broadcastLevel;

    private static String normalName;

    /** Caches user's icon and name; null clears every cached value (on logout). */
    public static void setCache(User user) {
        // Only icon and name are taken from user. The other static fields are reset only when user
        // is null and are otherwise left as they are.
        userIcon = user == null ? null : user.getUserIcon();
        normalName = user == null ? null : user.getNickName();
        if (user == null) {
            nickNameStatus = -1;
            userRole = 0;
            mailSwitch = 1;
            constellation = null;
            broadcastLevel = 0;
        }
    }

    /**
     * 更新数据库
     */
    public static void refreshUserDb(ResultCallBack<long[]> resultCallBack) {
        User user = UserInfoCache.getInstance().getUserInfo();
        User clone = null;
        try {
            // A clone with isCurrentUser set to 0 is written, so the cached instance keeps its own
            // flag.
            clone = (User) user.clone();
            clone.setIsCurrentUser(0);
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        LogUtil.info("数据库：", "触发更新数据库成功");
        UserDaoUtil.updateUser(clone, resultCallBack);
    }

    private static String capitalizeFirst(String str) {
        byte[] bytes = str.getBytes();
        // Shifts the first byte by the gap between 'a' and 'A', so the input needs a lowercase
        // ASCII first letter. For example, "nickName" becomes "NickName", as the reflective getter
        // and setter names require.
        bytes[0] = (byte) (bytes[0] - 'a' + 'A');
        return new String(bytes);
    }

    /**
     * 是否包含此uid
     */
    public static boolean containsUserId(long uid) {
        // Keys of Constant.userIdMap are decimal strings, so the uid is converted first.
        return Constant.userIdMap.containsKey(String.valueOf(uid));
    }

    /**
     * 设置用户等级
     *
     * @param mBroadcastLevel 等级
     */
    public static void setBroadcastLevel(int mBroadcastLevel) {
        broadcastLevel = mBroadcastLevel;
    }

    /**
     * 设置星座
     */
    public static void setConstellation(String mUserConstellation) {
        constellation = mUserConstellation;
    }

    /**
     * 邮件提醒
     */
    public static void setMailSwitch(int mMailSwitch) {
        mailSwitch = mMailSwitch;
    }

    public static void setNickNameStatus(int nickNameStatus) {
        UserUtil.nickNameStatus = nickNameStatus;
    }

    public static int getBroadcastLevel() {
        return broadcastLevel;
    }

    /**
     * 星座
     */
    public static String getConstellation() {
        return constellation == null ? "" : constellation;
    }

    /**
     * 属地
     */
    public static String getLocation() {
        // Requires a cached user; there is no fallback here.
        return UserUtil.getUser().getLocation();
    }

    /**
     * 邮件提醒
     */
    public static int getMailSwitch() {
        return mailSwitch;
    }

    public static int getNickNameStatus() {
        return nickNameStatus;
    }

    public static long getUid() {
        // -1 matches getUidString's "-1", which VisitorNumberUtils builds its storage keys from.
        if (UserInfoCache.getInstance().getUserInfo() != null) {
            return UserInfoCache.getInstance().getUserInfo().getUserId();
        } else {
            return -1;
        }
    }

    public static String getUidString() {
        if (UserInfoCache.getInstance().getUserInfo() != null) {
            return "" + UserInfoCache.getInstance().getUserInfo().getUserId();
        } else {
            return "-1";
        }
    }

    public static User getUser() {
        return UserInfoCache.getInstance().getUserInfo();
    }

    /**
     * 获取用户年龄
     */
    public static int getUserAge() {
        if (UserInfoCache.getInstance().getUserInfo() != null) {
            return UserInfoCache.getInstance().getUserInfo().getAge();
        } else {
            return 0;
        }
    }

    public static String getUserBirthday() {
        return "";
    }

    public static String getUserHeadIcon() {
        if (UserInfoCache.getInstance().getUserInfo() != null) {
            return UserInfoCache.getInstance().getUserInfo().getUserIcon();
        } else {
            return "";
        }
    }

    public static int getUserHeadIconStatus() {
        if (UserInfoCache.getInstance().getUserInfo() != null) {
            return UserInfoCache.getInstance().getUserInfo().getIconStatus();
        } else {
            return 0;
        }
    }

    public static String getUserIcon() {
        return UserUtil.getUser().getUserIcon();
    }


    public static String getUserNickname() {
        if (UserInfoCache.getInstance().getUserInfo() != null) {
            return UserInfoCache.getInstance().getUserInfo().getNickName();
        } else {
            return "";
        }
    }


    public static String getUserNormalName() {
        // Returns the name kept by setCache or setUserNormalName, not the one in UserInfoCache. A
        // null name reads as "".
        return normalName == null ? "" : normalName;
    }


    public static String getUserPwd() {
        if (UserInfoCache.getInstance().getUserInfo() != null) {
            return UserInfoCache.getInstance().getUserInfo().getPassword();
        } else {
            return null;
        }
    }

    /**
     * 用户角色
     */
    public static int getUserRole() {
        return userRole;
    }

    /**
     * 获取用户性别
     */
    public static int getUserSex() {
        if (UserInfoCache.getInstance().getUserInfo() != null) {
            return UserInfoCache.getInstance().getUserInfo().getSex();
        } else {
            return 0;
        }
    }

    /**
     * 用户小Vip等级
     */
    public static int getUserSmallVipLevel() {
        // Both the user and its VipTypeWrapper may be missing, and either case yields 0.
        User user = UserInfoCache.getInstance().getUserInfo();
        int smallVipLevel = 0;
        if (user != null) {
            VipTypeWrapper vipTypeWrapper = user.getVipTypeWrapper();
            if (vipTypeWrapper != null) {
                smallVipLevel = vipTypeWrapper.getSmallVipLevel();
            }
        }
        return smallVipLevel;
    }

    /**
     * 用户大Vip等级
     */
    public static int getUserVipLevel() {
        if (UserInfoCache.getInstance().getUserInfo() != null) {
            return UserInfoCache.getInstance().getUserInfo().getVipLevel();
        } else {
            return 0;
        }
    }

    public static void setUserIcon(String mUserIcon) {
        userIcon = mUserIcon;
    }

    public static void setUserNormalName(String mUserNormalName) {
        normalName = mUserNormalName;
    }

    public static boolean isHasPassIcon() {
        // Compares icon status with 1 without a null check on the cached user.
        return getUser().getIconStatus() == 1;
    }

    public static boolean isMan() {
        // Sex 0 counts as male, and with no cached user the answer is true.
        return UserInfoCache.getInstance().getUserInfo() == null ? true : UserInfoCache.getInstance().getUserInfo().getSex() == 0;
    }

    /**
     * 是否是新用户到达
     */
    public static boolean isRegisteredArrive() {
        return Constant.registeredArrive;
    }

    /**
     * 是否是角色扮演模式
     */
    public static boolean isRolePlayMode() {
        // Men never count as role-playing; for anyone else, the cached user's roleMode must be 1.
        if (isMan()) {
            return false;
        }
        return getUser().getRoleMode() == 1;
    }

    /**
     * 是否是VIP用户
     */
    public static boolean isVip() {
        // Only a male user with a positive vip level counts.
        return UserInfoCache.getInstance().getUserInfo() == null ? false : isMan() && UserInfoCache.getInstance().getUserInfo().getVipLevel() > 0;
    }

    public static boolean isVipOrChatFreeMode() {
        // Chat-free mode lifts the vip requirement but, as in isVip, only for male users.
        return UserInfoCache.getInstance().getUserInfo() == null ? false : isMan() && (UserInfoCache.getInstance().getUserInfo().getVipLevel() > 0 || Constant.chatFreeMode == 1);
    }

    /**
     * 设置用户角色
     *
     * @param mUserRole userRole
     */
    public static void setUserRole(int mUserRole) {
        userRole = mUserRole;
    }

    /**
     * Both sync methods are static synchronized, so they share the class lock and the nested call
     * re-enters it.
     */
    public static synchronized void syncUser(User user) {
        syncUserWithCallBack(user, null);
    }

    public static synchronized void syncUserWithCallBack(User user, ResultCallBack<long[]> resultCallBack) {
        // _id is skipped, so the cached user keeps its own _id.
        List<String> ignoreList = Arrays.asList("_id");
        Field fields[] = User.class.getDeclaredFields();
        User sourceUser = UserInfoCache.getInstance().getmUser();
        boolean isNeedUpdate = false;
        Logger.i(sourceUser.toString());
        try {
            for (Field f : fields) {
                if (ignoreList.contains(f.getName())) {
                    continue;
                }
                Type type = f.getGenericType();
                // Types are matched by their toString text, so only String, int and long fields
                // are merged; fields of other types are left untouched.
                if ("class java.lang.String".equals(type.toString())) {
                    String name = f.getName();
                    name = capitalizeFirst(name);
                    Object obj = null;
                    Object sourceObj = null;
                    Method methodGet = User.class.getDeclaredMethod("get" + name);
                    obj = methodGet.invoke(user);
                    sourceObj = methodGet.invoke(sourceUser);
                    // Empty strings count as having no value and never overwrite, and equal values
                    // do not mark an update.
                    if (!StringUtils.isEmpty((String) obj) && !((String) obj).equals(sourceObj)) {
                        name = f.getName();
                        name = capitalizeFirst(name);
                        // 没有对应的set方法时会抛出异常
                        Method methodSet = User.class.getDeclaredMethod("set" + name, String.class);
                        methodSet.invoke(sourceUser, obj);
                        isNeedUpdate = true;
                    }
                } else if ("int".equals(type.toString())) {
                    f.setAccessible(true);
                    // User.UNSET marks an int or long field the caller did not fill, and such
                    // fields keep the cached value.
                    if (f.getInt(user) != User.UNSET && f.getInt(user) != f.getInt(sourceUser)) {
                        f.setInt(sourceUser, f.getInt(user));
                        isNeedUpdate = true;
                    }
                } else if ("long".equals(type.toString())) {
                    f.setAccessible(true);
                    if (f.getLong(user) != User.UNSET && f.getLong(user) != f.getLong(sourceUser)) {
                        f.setLong(sourceUser, f.getLong(user));
                        isNeedUpdate = true;
                    }
                }
            }
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }

        // When no field differed, nothing is saved and the callback is never called.
        if (isNeedUpdate) {
            UserInfoCache.getInstance().saveUserInfoWithCallback(sourceUser, resultCallBack);
        }

    }

    /** Keeps user as the current user, in memory and in the database. */
    public static void saveUser(User user) {
        UserInfoCache.getInstance().saveUserInfo(user);
    }
}
