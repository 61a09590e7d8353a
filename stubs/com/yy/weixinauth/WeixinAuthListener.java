// Stand-in for the WeChat sign-in library (com.yy.weixinauth) used to bind a WeChat account; not in this tree.
package com.yy.weixinauth;

/**
 * Outcome of one WeChat authorisation round.
 */
public interface WeixinAuthListener {
    void onStart();

    void onError(int status, String errMsg);

    void onComplete(int status, WXBaseResp response);

    void onCancel(int status);
}
