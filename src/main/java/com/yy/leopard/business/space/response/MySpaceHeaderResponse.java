/*
 * Holds the server's profile-space header for one user: identity, avatar, levels, VIP state,
 * guard, tags, private-space flags and related display text. Most String getters turn null into an
 * empty string and list getters turn it into a new empty list, so views can bind values without
 * null checks. The getters for contact info, family group and the VIP wrapper can still return
 * null. A few getters derive their value: the car view is built lazily from two string fields, the
 * private-space flag can be overridden by a global switch, and the combined VIP level takes the
 * larger of two levels.
 */
package com.yy.leopard.business.space.response;

import android.text.TextUtils;

import com.yy.leopard.app.Constant;
import com.yy.leopard.business.space.bean.ContactInformationBean;
import com.yy.leopard.business.space.bean.FamilyInfoBean;
import com.yy.leopard.business.space.bean.MyCertificationListBean;
import com.yy.leopard.entities.VipTypeWrapper;
import com.yy.leopard.http.model.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class MySpaceHeaderResponse extends BaseResponse {
    /**
     * Starts at -1 rather than 0, so a response that carries no windowType reads as -1.
     */
    private int windowType = -1;//窗口类型

    private int age;// 年龄
    private long userId;//用户Id
    private int sex;//性别
    private String nickname;//昵称
    private String userIconUrl;// 头像
    private String giveDriveCarUser;//送我开车的妖友
    private String driveCarImg;//送我开车的车图片
    private String welComeContent;// 欢迎内容
    private String helloTime;//我之前撩过妖友的时间
    private int privacySpaceStatus;// 私密空间状态
    private int privacyDiamond;// 私密空间价格（钻石）
    private int isShowPrivateSpace;// 是否显示私密空间
    private int isShowQaList;// 是否显示答妖园
    private FamilyInfoBean familyGroupView;
    private CarInfoView carInfoView;//我给对方开车的车内容
    private int relationship;// 关系
    private int userLevel;// 用户等级 整数
    private int realPersonAuth;// 实人认证
    private MyCertificationListBean authListView;   //认证列表
    private int vipLevel;// vip等级
    private int userIconStatus;// 头像状态
    private String realLocation;// 地区定位
    private String mapUrl;//我的地图url
    private String clickContent;// 点击内容
    private int online;//是否在线
    private int totalDynamic;// 我的动态总数
    private int meiliLevel;// 魅力等级
    private String meiliUrl;
    private int tuhaoLevel;// 土豪等级
    private String tuhaoUrl;
    private int guardLevel;//守护等级
    private int guardSwitch;//	守护开启状态
    private long guardUserId;//守护Id
    private String guardUserIcon;//守护用户头像
    private String guardUserNickName; //守护用户昵称
    private VipTypeWrapper vipTypeWrapper; //VIP类型  包括大小VIP
    private String location;      //定位信息
    private ContactInformationBean contactInformationBean;
    private String title;       //标题
    private String signature;    //签名
    private List<String> userTags;     //特质标签
    private List<String> infoTags;     //个人信息标签
    private long createTime;    //注册时间
    private String createTimeView;   //注册时间显示
    private String distance;     //距离
    private long attentionTime = 0;// 关注时间
    private int isCLUser;//是否答疑员

    public int getAge() {
        return age;
    }

    public long getAttentionTime() {
        return attentionTime;
    }

    public MyCertificationListBean getAuthListView() {
        // A missing auth list is replaced by a new empty bean on each call. That bean is not
        // stored, so changes to it are lost and two calls return different objects.
        return  authListView == null ? new MyCertificationListBean() : authListView;
    }

    public CarInfoView getCarInfoView() {
        // A null or empty car image returns null even when carInfoView itself was set, so callers
        // must handle null here.
        if (TextUtils.isEmpty(driveCarImg)) {
            return null;
        }
        // The view is built once from driveCarImg and giveDriveCarUser and then cached. A later
        // setDriveCarImg or setGiveDriveCarUser does not change it: if the image is replaced with
        // another non-empty one, the old picture is still returned.
        if (carInfoView == null) {
            carInfoView = new CarInfoView();
            carInfoView.setCarPic(driveCarImg);
            carInfoView.setCarSender(giveDriveCarUser);
        }
        return carInfoView;
    }

    public String getClickContent() {
        return clickContent == null ? "" : clickContent;
    }

    public ContactInformationBean getContactInformationBean() {
        // Returned as stored, so it can be null when the server omits it; getFamilyGroupView
        // behaves the same way.
        return contactInformationBean;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getCreateTimeView() {
        return createTimeView == null ? "" : createTimeView;
    }

    public String getDistance() {
        return distance == null ? "" : distance;
    }

    public String getDriveCarImg() {
        return driveCarImg == null ? "" : driveCarImg;
    }

    public FamilyInfoBean getFamilyGroupView() {
        return familyGroupView;
    }

    public String getGiveDriveCarUser() {
        return giveDriveCarUser == null ? "" : giveDriveCarUser;
    }

    public int getGuardLevel() {
        return guardLevel;
    }

    public int getGuardSwitch() {
        return guardSwitch;
    }

    public String getGuardUserIcon() {
        return guardUserIcon == null ? "" : guardUserIcon;
    }

    public long getGuardUserId() {
        return guardUserId;
    }

    public String getGuardUserNickName() {
        return guardUserNickName == null ? "" : guardUserNickName;
    }

    public String getHelloTime() {
        return helloTime == null ? "" : helloTime;
    }

    public List<String> getInfoTags() {
        // A new empty list is returned per call when the field is null and is never stored, so
        // items added to it are lost. getUserTags does the same.
        return infoTags == null ? new ArrayList<String>() : infoTags;
    }

    public int getIsCLUser() {
        return isCLUser;
    }

    public int getIsShowPrivateSpace() {
        // 开关打开时不显示私密空间
        if (Constant.hidePrivateSpace == 1) {
            return 2;
        }
        return isShowPrivateSpace;
    }

    public int getIsShowQaList() {
        return isShowQaList;
    }

    public String getLocation() {
        return location == null ? "" : location;
    }

    public String getMapUrl() {
        return mapUrl == null ? "" : mapUrl;
    }

    public int getMeiliLevel() {
        return meiliLevel;
    }

    public String getMeiliUrl() {
        return meiliUrl == null ? "" : meiliUrl;
    }

    public int getNewVipLevel() {
        // Takes the larger of the small VIP level and vipLevel; for example, a small level of 2
        // and a vipLevel of 1 give 2. Without a wrapper it returns 0, even if vipLevel is set.
        if (vipTypeWrapper != null) {
            return Math.max(vipTypeWrapper.getSmallVipLevel(), vipLevel);
        }
        return 0;
    }

    public String getNickname() {
        return nickname == null ? "" : nickname;
    }

    public int getOnline() {
        return online;
    }

    public int getPrivacyDiamond() {
        return privacyDiamond;
    }

    public int getPrivacySpaceStatus() {
        return privacySpaceStatus;
    }

    public String getRealLocation() {
        return realLocation == null ? "" : realLocation;
    }

    public int getRealPersonAuth() {
        return realPersonAuth;
    }

    public int getRelationship() {
        return relationship;
    }

    public int getSex() {
        return sex;
    }

    public String getSignature() {
        return signature == null ? "" : signature;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public int getTotalDynamic() {
        return totalDynamic;
    }

    public int getTuhaoLevel() {
        return tuhaoLevel;
    }

    public String getTuhaoUrl() {
        return tuhaoUrl == null ? "" : tuhaoUrl;
    }

    public int getUserIconStatus() {
        return userIconStatus;
    }

    public String getUserIconUrl() {
        return userIconUrl == null ? "" : userIconUrl;
    }

    public long getUserId() {
        return userId;
    }

    public int getUserLevel() {
        return userLevel;
    }

    public String getUserLevelText() {
        // Prefixes the raw level with no padding: 12 gives Lv12, and an unset level gives Lv0.
        return "Lv" + userLevel;
    }

    public List<String> getUserTags() {
        return userTags == null ? new ArrayList<String>() : userTags;
    }

    public int getVipLevel() {
        return vipLevel;
    }

    public VipTypeWrapper getVipTypeWrapper() {
        // Unlike the String getters this can return null, and getNewVipLevel falls back to 0 in
        // that case.
        return vipTypeWrapper;
    }

    public String getWelComeContent() {
        return welComeContent == null ? "" : welComeContent;
    }

    public int getWindowType() {
        return windowType;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setAttentionTime(long attentionTime) {
        this.attentionTime = attentionTime;
    }

    public void setAuthListView(MyCertificationListBean authListView) {
        this.authListView = authListView;
    }

    public void setClickContent(String clickContent) {
        this.clickContent = clickContent;
    }

    public void setContactInformationBean(ContactInformationBean contactInformationBean) {
        this.contactInformationBean = contactInformationBean;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setCreateTimeView(String createTimeView) {
        this.createTimeView = createTimeView;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setDriveCarImg(String driveCarImg) {
        this.driveCarImg = driveCarImg;
    }

    public void setFamilyGroupView(FamilyInfoBean familyGroupView) {
        this.familyGroupView = familyGroupView;
    }

    public void setGiveDriveCarUser(String giveDriveCarUser) {
        this.giveDriveCarUser = giveDriveCarUser;
    }

    public void setGuardLevel(int guardLevel) {
        this.guardLevel = guardLevel;
    }

    public void setGuardSwitch(int guardSwitch) {
        this.guardSwitch = guardSwitch;
    }

    public void setGuardUserIcon(String guardUserIcon) {
        this.guardUserIcon = guardUserIcon;
    }

    public void setGuardUserId(long guardUserId) {
        this.guardUserId = guardUserId;
    }

    public void setGuardUserNickName(String guardUserNickName) {
        this.guardUserNickName = guardUserNickName;
    }

    public void setHelloTime(String helloTime) {
        // helloTime, location, mapUrl and title turn null into an empty string when set. The other
        // String setters store null and leave the fallback to their getters.
        this.helloTime = helloTime == null ? "" : helloTime;
    }

    public void setInfoTags(List<String> infoTags) {
        this.infoTags = infoTags;
    }

    public void setIsCLUser(int isCLUser) {
        this.isCLUser = isCLUser;
    }

    public void setIsShowPrivateSpace(int isShowPrivateSpace) {
        this.isShowPrivateSpace = isShowPrivateSpace;
    }

    public void setIsShowQaList(int isShowQaList) {
        this.isShowQaList = isShowQaList;
    }

    public void setLocation(String location) {
        this.location = location == null ? "" : location;
    }

    public void setMapUrl(String mapUrl) {
        this.mapUrl = mapUrl == null ? "" : mapUrl;
    }

    public void setMeiliLevel(int meiliLevel) {
        this.meiliLevel = meiliLevel;
    }

    public void setMeiliUrl(String meiliUrl) {
        this.meiliUrl = meiliUrl;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOnline(int online) {
        this.online = online;
    }

    public void setPrivacyDiamond(int privacyDiamond) {
        this.privacyDiamond = privacyDiamond;
    }

    public void setPrivacySpaceStatus(int privacySpaceStatus) {
        this.privacySpaceStatus = privacySpaceStatus;
    }

    public void setRealLocation(String realLocation) {
        this.realLocation = realLocation;
    }

    public void setRealPersonAuth(int realPersonAuth) {
        this.realPersonAuth = realPersonAuth;
    }

    public void setRelationship(int relationship) {
        this.relationship = relationship;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setTitle(String title) {
        this.title = title == null ? "" : title;
    }

    public void setTotalDynamic(int totalDynamic) {
        this.totalDynamic = totalDynamic;
    }

    public void setTuhaoLevel(int tuhaoLevel) {
        this.tuhaoLevel = tuhaoLevel;
    }

    public void setTuhaoUrl(String tuhaoUrl) {
        this.tuhaoUrl = tuhaoUrl;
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

    public void setWelComeContent(String welComeContent) {
        this.welComeContent = welComeContent;
    }

    public void setWindowType(int windowType) {
        this.windowType = windowType;
    }

    /**
     * Pairs the car picture with its sender for display. Only getCarInfoView fills it, and both
     * getters return an empty string for a null field.
     */
    public static class CarInfoView {
        private String carSender;
        private String carPic;

        public String getCarPic() {
            return carPic == null ? "" : carPic;
        }

        public String getCarSender() {
            return carSender == null ? "" : carSender;
        }

        public void setCarPic(String carPic) {
            this.carPic = carPic;
        }

        public void setCarSender(String carSender) {
            this.carSender = carSender;
        }
    }

}
