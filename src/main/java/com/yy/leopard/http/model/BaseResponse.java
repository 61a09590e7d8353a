/*
 * A plain mutable bean with one getter and setter per field, which the typed reply classes extend
 * with their own fields. The defaults matter: an unset status is 0, the success value, an unset
 * toastMsg is null, and localCache starts false until the cache path sets it.
 */
package com.yy.leopard.http.model;


/**
 * The body every reply's data carries: status 0 means success, otherwise toastMsg tells the user
 * why. localCache marks a reply read from the cache.
 */
public class BaseResponse {
    private int status;
    private String toastMsg;
    private int aacStatus;
    private boolean localCache;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getToastMsg() {
        return toastMsg;
    }

    public void setToastMsg(String toastMsg) {
        this.toastMsg = toastMsg;
    }

    /** Set on replies built for a failure (SystemStatus.AD_MODEL_ERROR). */
    public int getAacStatus() {
        return aacStatus;
    }

    public void setAacStatus(int aacStatus) {
        this.aacStatus = aacStatus;
    }

    public boolean isLocalCache() {
        return localCache;
    }

    public void setLocalCache(boolean localCache) {
        this.localCache = localCache;
    }
}
