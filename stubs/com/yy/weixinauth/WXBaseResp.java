// Stand-in for the WeChat sign-in library (com.yy.weixinauth) used to bind a WeChat account; not in this tree.
package com.yy.weixinauth;

/**
 * A reply from WeChat's account service; every reply names the WeChat user by openid.
 */
public class WXBaseResp {
    private String openid;
    private int errcode;
    private String errmsg;

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public int getErrcode() {
        return errcode;
    }

    public void setErrcode(int errcode) {
        this.errcode = errcode;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }
}
