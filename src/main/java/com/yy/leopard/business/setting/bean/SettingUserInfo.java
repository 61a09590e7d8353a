/*
 * A mutable profile record. String getters return "" in place of null, except getIncome, while int
 * fields stay 0 until set and the media and tag getters return whatever was stored, null included.
 * setHeight and setWeight also write the text shown with a unit, so the order of setting a number
 * and setting its text decides which text remains. Flags such as changeBirthday and changeArea are
 * only stored; no setter here consults them.
 */
package com.yy.leopard.business.setting.bean;

import com.yy.leopard.business.space.bean.MultiMediaBean;

import java.util.List;

/**
 * The user's own profile as the settings pages show and edit it (nested in the profile reply).
 */
public class SettingUserInfo {
    /** The nickname. */
    private String nickName;
    /** Avatar address. */
    private String userIconUrl;
    /** 0 while the avatar waits for review. */
    private int iconStatus;
    /**
     * Stored on its own; setBirthday does not update age, and neither setter updates
     * constellation.
     */
    private int age;
    /** Yyyy-MM-dd. */
    private String birthday;
    /** 1 while the birthday may still be changed. */
    private int changeBirthday;
    private String constellation;
    private String signature;
    /** Centimetres, 0 when not set. */
    private int height;
    /** The height as shown, with its unit. */
    private String heightAndUnit;
    /** Kilograms, 0 when not set. */
    private int weight;
    /** The weight as shown, with its unit. */
    private String weightAndUnit;
    private String income;
    private String profession;
    private String education;
    /** Code of why the user came to the platform. */
    private int objective;
    /** Code of the relationship state. */
    private int emotionalState;
    /** Where the user lives. */
    private String provinceName;
    private String cityName;
    /** 0 when the area may no longer be changed. */
    private int changeArea;
    private String hometownProvinceName;
    private String hometownCityName;
    /** The located city. */
    private String realLocation;
    /** 1 when the user passed the real-person check. */
    private int realPerson;
    /** How complete the profile is, 0 to 100. */
    private int completePercent;
    /** 0 when there is no voice signature. */
    private int voiceSignatureStatus;
    /** May be null. */
    private MultiMediaBean coverVideo;
    /**
     * An int code stored as given; nothing here ties it to whether coverVideo is set.
     */
    private int coverVideoAuditStatus;
    /**
     * Both tag lists are returned as stored, so they may be null, and a change made to a returned
     * list changes this object.
     */
    private List<MyTags> userTags;
    private List<MyTags> userInterests;

    public String getNickName() {
        return nickName == null ? "" : nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getUserIconUrl() {
        return userIconUrl == null ? "" : userIconUrl;
    }

    public void setUserIconUrl(String userIconUrl) {
        this.userIconUrl = userIconUrl;
    }

    public int getIconStatus() {
        return iconStatus;
    }

    public void setIconStatus(int iconStatus) {
        this.iconStatus = iconStatus;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    /**
     * Returned as stored, with no check of the date form; an unset birthday reads as "".
     */
    public String getBirthday() {
        return birthday == null ? "" : birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public int getChangeBirthday() {
        return changeBirthday;
    }

    /**
     * changeBirthday is only stored; setBirthday accepts a new date whatever it holds.
     */
    public void setChangeBirthday(int changeBirthday) {
        this.changeBirthday = changeBirthday;
    }

    public String getConstellation() {
        return constellation == null ? "" : constellation;
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }

    public String getSignature() {
        return signature == null ? "" : signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public int getHeight() {
        return height;
    }

    /** The shown height follows the height that the settings screen sets after a pick. */
    public void setHeight(int height) {
        this.height = height;
        // setHeight(175) gives "175cm" and setHeight(0) clears it to "". A later setHeightAndUnit
        // call replaces this text, and a later setHeight replaces whatever setHeightAndUnit
        // stored.
        this.heightAndUnit = height == 0 ? "" : height + "cm";
    }

    public String getHeightAndUnit() {
        // A null text, possible before any setter runs or after setHeightAndUnit(null), reads as
        // "".
        return heightAndUnit == null ? "" : heightAndUnit;
    }

    /**
     * Sets the shown text alone; height keeps its old number, so the two can disagree after this
     * call.
     */
    public void setHeightAndUnit(String heightAndUnit) {
        this.heightAndUnit = heightAndUnit;
    }

    public int getWeight() {
        return weight;
    }

    /** The shown weight follows the weight that the settings screen sets after a pick. */
    public void setWeight(int weight) {
        this.weight = weight;
        // setWeight(60) gives "60kg" and setWeight(0) gives "".
        this.weightAndUnit = weight == 0 ? "" : weight + "kg";
    }

    public String getWeightAndUnit() {
        return weightAndUnit == null ? "" : weightAndUnit;
    }

    /**
     * Like setHeightAndUnit, this leaves the weight number unchanged.
     */
    public void setWeightAndUnit(String weightAndUnit) {
        this.weightAndUnit = weightAndUnit;
    }

    /** null while unset, as IncomeSelectDialog.setSelectIncome expects (it then keeps its default band). */
    public String getIncome() {
        return income;
    }

    public void setIncome(String income) {
        this.income = income;
    }

    public String getProfession() {
        return profession == null ? "" : profession;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }

    public String getEducation() {
        return education == null ? "" : education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public int getObjective() {
        return objective;
    }

    public void setObjective(int objective) {
        this.objective = objective;
    }

    public int getEmotionalState() {
        return emotionalState;
    }

    public void setEmotionalState(int emotionalState) {
        this.emotionalState = emotionalState;
    }

    public String getProvinceName() {
        return provinceName == null ? "" : provinceName;
    }

    /**
     * Province and city are separate fields, with no check that the city belongs to the province.
     */
    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCityName() {
        return cityName == null ? "" : cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public int getChangeArea() {
        return changeArea;
    }

    /**
     * changeArea is only stored; setProvinceName and setCityName accept new values whatever it
     * holds.
     */
    public void setChangeArea(int changeArea) {
        this.changeArea = changeArea;
    }

    public String getHometownProvinceName() {
        return hometownProvinceName == null ? "" : hometownProvinceName;
    }

    public void setHometownProvinceName(String hometownProvinceName) {
        this.hometownProvinceName = hometownProvinceName;
    }

    public String getHometownCityName() {
        return hometownCityName == null ? "" : hometownCityName;
    }

    public void setHometownCityName(String hometownCityName) {
        this.hometownCityName = hometownCityName;
    }

    public String getRealLocation() {
        return realLocation == null ? "" : realLocation;
    }

    public void setRealLocation(String realLocation) {
        this.realLocation = realLocation;
    }

    public int getRealPerson() {
        return realPerson;
    }

    public void setRealPerson(int realPerson) {
        this.realPerson = realPerson;
    }

    public int getCompletePercent() {
        return completePercent;
    }

    /**
     * Stored as given; nothing here keeps the value within its range.
     */
    public void setCompletePercent(int completePercent) {
        this.completePercent = completePercent;
    }

    public int getVoiceSignatureStatus() {
        return voiceSignatureStatus;
    }

    public void setVoiceSignatureStatus(int voiceSignatureStatus) {
        this.voiceSignatureStatus = voiceSignatureStatus;
    }

    public MultiMediaBean getCoverVideo() {
        return coverVideo;
    }

    public void setCoverVideo(MultiMediaBean coverVideo) {
        this.coverVideo = coverVideo;
    }

    public int getCoverVideoAuditStatus() {
        return coverVideoAuditStatus;
    }

    public void setCoverVideoAuditStatus(int coverVideoAuditStatus) {
        this.coverVideoAuditStatus = coverVideoAuditStatus;
    }

    public List<MyTags> getUserTags() {
        return userTags;
    }

    public void setUserTags(List<MyTags> userTags) {
        this.userTags = userTags;
    }

    public List<MyTags> getUserInterests() {
        return userInterests;
    }

    public void setUserInterests(List<MyTags> userInterests) {
        this.userInterests = userInterests;
    }
}
