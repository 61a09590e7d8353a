/*
 * Carries one user's profile data: display URLs and icons, level and VIP values, body data, tags
 * and a nested coin summary. Most string getters turn a null field into an empty string. Nickname,
 * signature, userIconUrl, the tag list and the coin summary come back exactly as set, possibly
 * null. VIP values combine two sources: vipLevel set directly, and the small VIP level held in a
 * VipTypeWrapper that getVipTypeWrapper creates on first access. Because that creation changes
 * state, calling getSmallVipLevel or getVipTypeWrapper before getNewVipLevel can change the
 * latter's result.
 */
package com.yy.leopard.business.space.response;

import com.yy.leopard.entities.VipTypeWrapper;
import com.yy.leopard.http.model.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class UserCenterResponse extends BaseResponse {

    /**
     * For most of these strings the empty-string default is applied in the getters, not on write,
     * so the fields themselves can still hold null.
     */
    private String avatarFrameUrl;
    private String chatBubbleUrl;
    private String constellation;
    private String greetInfo;
    private int isOpenChangeSceneQa;
    private String levelDesc;
    private String meiLiIcon;
    private String meiliUrl;
    private String signature;
    private String tuHaoIcon;
    private String tuhaoUrl;
    /**
     * Nested summary kept as its own object; getUserCoinInfo returns it unchanged, so it is null
     * until setUserCoinInfo is called.
     */
    private UserCoinInfo userCoinInfo;
    private String userIconUrl;

    /**
     * Stays null until it is set or until getVipTypeWrapper creates a default one; getNewVipLevel
     * treats null as no VIP and returns 0.
     */
    private VipTypeWrapper vipTypeWrapper;

    private int age;
    private int height;
    private int meiliLevel;

    /**
     * 用户自己的钻石数
     */
    private int myDiamond = 0;

    private int sex;
    private int tuhaoLevel;
    private int userIconStatus;
    private long userId;
    private int userLevel;
    private int vipLevel;
    private int weight;
    private String nickname;
    private List<String> userTags;

    public int getAge() {
        return age;
    }

    public String getAvatarFrameUrl() {
        // Returns an empty string instead of null so callers can use the value without a null
        // check; the field itself is left unchanged.
        return null == avatarFrameUrl ? "" : avatarFrameUrl;
    }

    public String getChatBubbleUrl() {
        return null == chatBubbleUrl ? "" : chatBubbleUrl;
    }

    public String getConstellation() {
        return null == constellation ? "" : constellation;
    }

    public String getGreetInfo() {
        return null == greetInfo ? "" : greetInfo;
    }

    public int getHeight() {
        return height;
    }

    public int getIsOpenChangeSceneQa() {
        return isOpenChangeSceneQa;
    }

    public String getLevelDesc() {
        return null == levelDesc ? "" : levelDesc;
    }

    public String getMeiLiIcon() {
        return null == meiLiIcon ? "" : meiLiIcon;
    }

    public int getMeiliLevel() {
        return meiliLevel;
    }

    public String getMeiliUrl() {
        return null == meiliUrl ? "" : meiliUrl;
    }

    public int getMyDiamond() {
        return myDiamond;
    }

    public int getNewVipLevel() {
        // Takes the higher of the wrapper's small VIP level and vipLevel, or 0 when there is no
        // wrapper; for example, small level 2 and vipLevel 5 give 5. It reads the field directly,
        // so it never creates a wrapper itself, but it does see one created earlier by
        // getVipTypeWrapper.
        return vipTypeWrapper != null ? Math.max(vipTypeWrapper.getSmallVipLevel(), vipLevel) : 0;
    }

    public String getNickname() {
        return nickname;
    }

    public int getSex() {
        return sex;
    }

    public String getSignature() {
        return signature;
    }

    public int getSmallVipLevel() {
        // Goes through getVipTypeWrapper, so when no wrapper was set it stores a new default one
        // and returns that object's level. After this call, getNewVipLevel no longer takes its
        // null branch.
        return getVipTypeWrapper().getSmallVipLevel();
    }

    public String getTuHaoIcon() {
        return null == tuHaoIcon ? "" : tuHaoIcon;
    }

    public int getTuhaoLevel() {
        return tuhaoLevel;
    }

    public String getTuhaoUrl() {
        return null == tuhaoUrl ? "" : tuhaoUrl;
    }

    public UserCoinInfo getUserCoinInfo() {
        return userCoinInfo;
    }

    public int getUserIconStatus() {
        return userIconStatus;
    }

    /**
     * Unlike the icon and URL getters above, this one has no empty-string default and can return
     * null.
     */
    public String getUserIconUrl() {
        return userIconUrl;
    }

    public long getUserId() {
        return userId;
    }

    public int getUserLevel() {
        return userLevel;
    }

    public List<String> getUserTags() {
        return userTags;
    }

    public int getVipLevel() {
        return vipLevel;
    }

    public VipTypeWrapper getVipTypeWrapper() {
        // Lazy creation: the new wrapper is stored in the field, so later calls return the same
        // object and getNewVipLevel sees it.
        if (vipTypeWrapper == null) {
            vipTypeWrapper = new VipTypeWrapper();
        }
        return vipTypeWrapper;
    }

    public int getWeight() {
        return weight;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setAvatarFrameUrl(String avatarFrameUrl) {
        this.avatarFrameUrl = avatarFrameUrl;
    }

    public void setChatBubbleUrl(String chatBubbleUrl) {
        this.chatBubbleUrl = chatBubbleUrl;
    }

    //  星座
    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }

    public void setGreetInfo(String greetInfo) {
        this.greetInfo = greetInfo;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setIsOpenChangeSceneQa(int isOpenChangeSceneQa) {
        this.isOpenChangeSceneQa = isOpenChangeSceneQa;
    }

    public void setLevelDesc(String s) {
        // The only setter here that turns null into an empty string at write time; getLevelDesc
        // applies the same default, so the value read back is never null.
        this.levelDesc =  s == null ? "" : s;
    }

    public void setMeiLiIcon(String meiLiIcon) {
        this.meiLiIcon = meiLiIcon;
    }

    public void setMeiliLevel(int meiliLevel) {
        this.meiliLevel = meiliLevel;
    }

    public void setMeiliUrl(String meiliUrl) {
        this.meiliUrl = meiliUrl;
    }

    public void setMyDiamond(int myDiamond) {
        this.myDiamond = myDiamond;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setTuHaoIcon(String tuHaoIcon) {
        this.tuHaoIcon = tuHaoIcon;
    }

    public void setTuhaoLevel(int tuhaoLevel) {
        this.tuhaoLevel = tuhaoLevel;
    }

    public void setTuhaoUrl(String tuhaoUrl) {
        this.tuhaoUrl = tuhaoUrl;
    }

    public void setUserCoinInfo(UserCoinInfo userCoinInfo) {
        this.userCoinInfo = userCoinInfo;
    }

    public void setUserIconStatus(int userIconStatus) {
        this.userIconStatus = userIconStatus;
    }

    public void setUserIconUrl(String userIconUrl) {
        this.userIconUrl = userIconUrl;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setUserLevel(int userLevel) {
        this.userLevel = userLevel;
    }

    public void setUserTags(List<String> userTags) {
        this.userTags = userTags;
    }

    public void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }

    public void setVipTypeWrapper(VipTypeWrapper vipTypeWrapper) {
        this.vipTypeWrapper = vipTypeWrapper;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    /**
     * Serializable nested holder of three string amounts and one int status; the amounts are
     * passed through as text with no numeric parsing or rounding.
     */
    public static class UserCoinInfo implements Serializable {
        private String currentMoney;
        private String integral;
        private int integralStatus;
        private String todayIntegral;

        public String getCurrentMoney() {
            // Null becomes an empty string here, so a caller that parses this as a number must
            // handle the empty case.
            return null == currentMoney ? "" : currentMoney;
        }

        public String getIntegral() {
            return null == integral ? "" : integral;
        }

        public int getIntegralStatus() {
            // Needs no default because an int field that was never set reads 0.
            return integralStatus;
        }

        public String getTodayIntegral() {
            return null == todayIntegral ? "" : todayIntegral;
        }

        public void setCurrentMoney(String currentMoney) {
            this.currentMoney = currentMoney;
        }

        public void setIntegral(String integral) {
            this.integral = integral;
        }

        public void setIntegralStatus(int integralStatus) {
            this.integralStatus = integralStatus;
        }

        public void setTodayIntegral(String todayIntegral) {
            this.todayIntegral = todayIntegral;
        }
    }
}
