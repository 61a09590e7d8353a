/*
 * Plain holder whose four fields start null and are set one by one before being read; nothing here
 * checks or combines them.
 */
package com.yy.qxqlive.pay;

import com.yy.leopard.http.model.base.PlatformInfo;

/**
 * What the live H5 pages ask the app for: the platform info, the session's token and sid, and the user's portrait.
 */
public class H5NeedInfo {

    /**
     * The PlatformInfo object is stored by reference, so later changes to it show through this
     * holder.
     */
    private PlatformInfo platformInfo;
    private String token;
    private String sid;
    private String userIcon;

    public PlatformInfo getPlatformInfo() {
        return platformInfo;
    }

    public void setPlatformInfo(PlatformInfo platformInfo) {
        this.platformInfo = platformInfo;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
    }
}
