// Stand-in for the @-mention span of the unserved "eastat" mention library (com.iyao.eastat).
package com.iyao.eastat;

import android.text.NoCopySpan;

/**
 * One mentioned user inside a chat input: a span over the "@name" text that keeps the user's id
 * and name, and the start (s) and end (e) offsets written just before sending.
 */
public class AitInfo implements NoCopySpan {

    private String uid;
    private String userName;
    private int s;
    private int e;

    public AitInfo() {
    }

    public AitInfo(String uid, String userName) {
        this.uid = uid;
        this.userName = userName;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getS() {
        return s;
    }

    public void setS(int s) {
        this.s = s;
    }

    public int getE() {
        return e;
    }

    public void setE(int e) {
        this.e = e;
    }
}
