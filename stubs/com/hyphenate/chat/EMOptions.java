// Stand-in for the Hyphenate (Easemob) IM SDK's EMOptions, whose SDK needs native libraries and the maker's servers.
package com.hyphenate.chat;

/** Options of the IM client; this client logs in only when asked and checks no app key. */
public class EMOptions {

    public void setAutoLogin(boolean autoLogin) {
    }

    public void setAppKey(String appKey) {
    }
}
