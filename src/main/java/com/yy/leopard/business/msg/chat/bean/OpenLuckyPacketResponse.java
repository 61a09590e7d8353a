/*
 * Extends BaseResponse with an int num and a typeName string. num is 0 and typeName is null when
 * neither has been set.
 */
package com.yy.leopard.business.msg.chat.bean;

import com.yy.leopard.http.model.BaseResponse;

public class OpenLuckyPacketResponse extends BaseResponse {
    private int num;
    private String typeName;

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
