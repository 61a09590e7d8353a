/*
 * Plain holder of one nearby user as the location reply sends it; LbsFateCallBack passes lists of
 * these to SystemUserLocProvider. userId is a long here, while CoseBean keeps its user id as a
 * String, so matching the two needs a conversion.
 */
package com.yy.leopard.business.cose.response;

/**
 * A nearby user: distance, location and whether their video is verified.
 */
public class FateBean {
    private long userId;
    private String userIcon;
    private String distance;
    private String location;
    private int videoidentity;

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public int getVideoidentity() {
        return videoidentity;
    }

    public void setVideoidentity(int videoidentity) {
        this.videoidentity = videoidentity;
    }
}
