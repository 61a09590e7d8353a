/*
 * A plain bean of three page addresses on top of BaseResponse, each with a getter and setter; any
 * address left unset stays null.
 */
package com.yy.leopard.response;

import com.yy.leopard.http.model.BaseResponse;

/** The app-wide configuration file (resources/config/commonConfig.json). */
public class CommonConfigResponse extends BaseResponse {
    /** customer service page */
    private String kfUrl;
    /**
     * Address of the user agreement page.
     */
    private String agreementUrl;
    /**
     * Address of the privacy policy page.
     */
    private String privacyUrl;

    public String getKfUrl() {
        return kfUrl;
    }

    public void setKfUrl(String kfUrl) {
        this.kfUrl = kfUrl;
    }

    public String getAgreementUrl() {
        return agreementUrl;
    }

    public void setAgreementUrl(String agreementUrl) {
        this.agreementUrl = agreementUrl;
    }

    public String getPrivacyUrl() {
        return privacyUrl;
    }

    public void setPrivacyUrl(String privacyUrl) {
        this.privacyUrl = privacyUrl;
    }


}
