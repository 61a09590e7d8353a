/*
 * Adds a single int, authorizeStatus, to BaseResponse; it stays 0 until set, and this class does
 * not interpret its codes.
 */
package com.yy.leopard.business.setting.bean;

import com.yy.leopard.http.model.BaseResponse;

/**
 * State of a power switch (auto receive gift, auto hello).
 */
public class GetAutoReceiveGiftStatusResponse extends BaseResponse {
    private int authorizeStatus;

    public int getAuthorizeStatus() {
        return authorizeStatus;
    }

    public void setAuthorizeStatus(int authorizeStatus) {
        this.authorizeStatus = authorizeStatus;
    }
}
