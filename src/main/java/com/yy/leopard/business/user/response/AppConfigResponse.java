/*
 * Carries application configuration values in a BaseResponse subclass: switches and counts in int
 * fields, identifiers and keys in strings, one long, and two string lists. Each private field has
 * a matching getter and setter with no logic linking one field to another, and unInterceptFid is
 * also public. Several getters turn a null string into "" and a null list into a fresh empty
 * ArrayList, so callers of those getters never see null. The remaining reference getters return
 * null unchanged.
 */
package com.yy.leopard.business.user.response;

import com.yy.leopard.http.model.BaseResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * No constructor is declared, so the implicit no-argument one leaves each field at its
 * initializer: three fields have explicit starting values and all others start at 0 or null.
 */
public class AppConfigResponse extends BaseResponse {
    /**
     * Public, so code can read or assign it directly and bypass getUnInterceptFid; such a direct
     * read can yield null, whereas the getter maps null to an empty list.
     */
    public List<String> unInterceptFid;
    private String customerServicePhone;
    private int getuiAndroidTCSwitcher;
    private int isWomanNeedPhoneMark;
    private int manPhoneIntercepter;
    private int isManNeedPhoneMark;
    private int showInvitationCode;
    private String memberUrl;
    private int indexCollection;
    private int lbsDistanceConf;
    /**
     * Held as a long rather than an int, unlike the other numeric settings here, and its getter
     * returns the stored value with no default beyond 0.
     */
    private long baiduAppID;
    private String baiduAppKey;
    /**
     * Starts at 1, so unless a setter changes it, getVideoCompressSwitch returns 1 rather than the
     * 0 the other int switches start at.
     */
    private int videoCompressSwitch = 1;
    private String jrttAppKey;
    private String aliOneCheckLoginKey;
    private List<String> officialId;
    /**
     * Starts as "", and even after a setter stores null the getter still reports "", so a caller
     * reading through the getter never sees null.
     */
    private String pullOfflineMsgStep ="";
    /**
     * Starts at -1 rather than 0, so an untouched response reports -1 from getShowAllDynamicCount.
     */
    private int showAllDynamicCount = -1;
    private int openNoticeTipAfterQuitTimes;
    private String netRelationFirst;
    private String netRelationSecond;
    private String netSafetyFirst;
    private String netSafetySecond;
    private int one2OneEnterSwitch;
    private String diamondUrl;
    private int inputingMsgMaleSwitch;
    private int inputingMsgFemaleSwitch;


    public String getAliOneCheckLoginKey() {
        // Returns "" for a null key, so callers can test length or compare without a null check;
        // the same rule holds in every other string getter here that uses this ternary.
        return aliOneCheckLoginKey == null ? "" : aliOneCheckLoginKey;
    }

    public long getBaiduAppID() {
        return baiduAppID;
    }

    public String getBaiduAppKey() {
        return baiduAppKey == null ? "" : baiduAppKey;
    }

    public String getCustomerServicePhone() {
        // Returns the field as is, so a null phone number reaches the caller; getMemberUrl and
        // getDiamondUrl behave the same way.
        return customerServicePhone;
    }

    public String getDiamondUrl() {
        return diamondUrl;
    }

    public int getGetuiAndroidTCSwitcher() {
        return getuiAndroidTCSwitcher;
    }

    public int getIndexCollection() {
        return indexCollection;
    }

    public int getInputingMsgFemaleSwitch() {
        return inputingMsgFemaleSwitch;
    }

    public int getInputingMsgMaleSwitch() {
        return inputingMsgMaleSwitch;
    }

    public int getIsManNeedPhoneMark() {
        return isManNeedPhoneMark;
    }

    public int getIsWomanNeedPhoneMark() {
        return isWomanNeedPhoneMark;
    }

    public String getJrttAppKey() {
        return jrttAppKey == null ? "" : jrttAppKey;
    }

    public int getLbsDistanceConf() {
        return lbsDistanceConf;
    }

    public int getManPhoneIntercepter() {
        return manPhoneIntercepter;
    }

    public String getMemberUrl() {
        return memberUrl;
    }

    public String getNetRelationFirst() {
        return netRelationFirst == null ? "" : netRelationFirst;
    }

    public String getNetRelationSecond() {
        return netRelationSecond == null ? "" : netRelationSecond;
    }

    public String getNetSafetyFirst() {
        return netSafetyFirst == null ? "" : netSafetyFirst;
    }

    public String getNetSafetySecond() {
        return netSafetySecond == null ? "" : netSafetySecond;
    }

    public List<String> getOfficialId() {
        // When officialId is null, a new empty ArrayList is built on every call and not stored, so
        // items added to it never reach this object; when set, the stored list itself is returned,
        // so changes made through it do affect this object.
        return officialId == null ? new ArrayList<>() : officialId;
    }

    public int getOne2OneEnterSwitch() {
        return one2OneEnterSwitch;
    }

    public int getOpenNoticeTipAfterQuitTimes() {
        return openNoticeTipAfterQuitTimes;
    }

    public String getPullOfflineMsgStep() {
        return pullOfflineMsgStep == null ? "" : pullOfflineMsgStep;
    }

    public int getShowAllDynamicCount() {
        return showAllDynamicCount;
    }

    public int getShowInvitationCode() {
        return showInvitationCode;
    }

    public List<String> getUnInterceptFid() {
        // Same null handling as getOfficialId; code that reads the public field directly skips
        // this check.
        return unInterceptFid == null ? new ArrayList<>() : unInterceptFid;
    }

    public int getVideoCompressSwitch() {
        return videoCompressSwitch;
    }

    public void setAliOneCheckLoginKey(String aliOneCheckLoginKey) {
        this.aliOneCheckLoginKey = aliOneCheckLoginKey;
    }

    public void setBaiduAppID(long baiduAppID) {
        this.baiduAppID = baiduAppID;
    }

    public void setBaiduAppKey(String baiduAppKey) {
        this.baiduAppKey = baiduAppKey;
    }

    public void setCustomerServicePhone(String customerServicePhone) {
        this.customerServicePhone = customerServicePhone;
    }

    public void setDiamondUrl(String diamondUrl) {
        this.diamondUrl = diamondUrl;
    }

    public void setGetuiAndroidTCSwitcher(int getuiAndroidTCSwitcher) {
        this.getuiAndroidTCSwitcher = getuiAndroidTCSwitcher;
    }

    public void setIndexCollection(int indexCollection) {
        this.indexCollection = indexCollection;
    }

    public void setInputingMsgFemaleSwitch(int inputingMsgFemaleSwitch) {
        this.inputingMsgFemaleSwitch = inputingMsgFemaleSwitch;
    }

    public void setInputingMsgMaleSwitch(int inputingMsgMaleSwitch) {
        this.inputingMsgMaleSwitch = inputingMsgMaleSwitch;
    }

    public void setIsManNeedPhoneMark(int isManNeedPhoneMark) {
        this.isManNeedPhoneMark = isManNeedPhoneMark;
    }

    public void setIsWomanNeedPhoneMark(int isWomanNeedPhoneMark) {
        this.isWomanNeedPhoneMark = isWomanNeedPhoneMark;
    }

    public void setJrttAppKey(String jrttAppKey) {
        this.jrttAppKey = jrttAppKey;
    }

    public void setLbsDistanceConf(int lbsDistanceConf) {
        this.lbsDistanceConf = lbsDistanceConf;
    }

    public void setManPhoneIntercepter(int manPhoneIntercepter) {
        this.manPhoneIntercepter = manPhoneIntercepter;
    }

    public void setMemberUrl(String memberUrl) {
        this.memberUrl = memberUrl;
    }

    public void setNetRelationFirst(String netRelationFirst) {
        this.netRelationFirst = netRelationFirst;
    }

    public void setNetRelationSecond(String netRelationSecond) {
        this.netRelationSecond = netRelationSecond;
    }

    public void setNetSafetyFirst(String netSafetyFirst) {
        this.netSafetyFirst = netSafetyFirst;
    }

    public void setNetSafetySecond(String netSafetySecond) {
        this.netSafetySecond = netSafetySecond;
    }

    public void setOfficialId(List<String> officialId) {
        this.officialId = officialId;
    }

    public void setOne2OneEnterSwitch(int one2OneEnterSwitch) {
        this.one2OneEnterSwitch = one2OneEnterSwitch;
    }

    public void setOpenNoticeTipAfterQuitTimes(int openNoticeTipAfterQuitTimes) {
        this.openNoticeTipAfterQuitTimes = openNoticeTipAfterQuitTimes;
    }

    public void setPullOfflineMsgStep(String pullOfflineMsgStep) {
        // Stores null as given, replacing the "" initializer, but the getter still reports "" in
        // that case.
        this.pullOfflineMsgStep = pullOfflineMsgStep;
    }

    public void setShowAllDynamicCount(int showAllDynamicCount) {
        this.showAllDynamicCount = showAllDynamicCount;
    }

    public void setShowInvitationCode(int showInvitationCode) {
        this.showInvitationCode = showInvitationCode;
    }

    public void setUnInterceptFid(List<String> unInterceptFid) {
        this.unInterceptFid = unInterceptFid;
    }

    public void setVideoCompressSwitch(int videoCompressSwitch) {
        // Overwrites the initial 1; passing 0 makes this switch read the same as the other int
        // fields' default.
        this.videoCompressSwitch = videoCompressSwitch;
    }
}
