// Stand-in for the WeChat sign-in library (com.yy.weixinauth) used to bind a WeChat account; not in this tree.
package com.yy.weixinauth;

/**
 * A reply from WeChat's account service; every reply names the WeChat user by openid.
 */
public class WXBaseResp {
    private String openid;

    public String getOpenid() {
        return openid;
    }
}
