// Stand-in for the Hyphenate (Easemob) IM SDK's EMOptions, whose SDK needs native libraries and the maker's servers.
package com.hyphenate.chat;

/** Options of the IM client. */
public class EMOptions {
    private boolean autoLogin = true;
    private String appKey;

    public void setAutoLogin(boolean autoLogin) {
        this.autoLogin = autoLogin;
    }

    public boolean getAutoLogin() {
        return autoLogin;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getAppKey() {
        return appKey;
    }
}
