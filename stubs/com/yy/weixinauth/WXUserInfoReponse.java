// Stand-in for the WeChat sign-in library (com.yy.weixinauth) used to bind a WeChat account; not in this tree.
package com.yy.weixinauth;

/**
 * The authorised WeChat user's profile.
 */
public class WXUserInfoReponse extends WXBaseResp {
    private String nickname;
    private String headimgurl;

    public String getNickname() {
        return nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }
}
