/*
 * A mutable envelope with public fields plus matching getters and setters. T is never used inside
 * the class: data stays a raw string, so turning it into the declared type is left to the code
 * that reads the envelope.
 */
package com.yy.leopard.http.model.base;

/**
 * The envelope of every reply: code 0 means the call went through and data holds the reply's
 * JSON (a BaseResponse); other codes come with a message in msg. The type argument names what the
 * data text holds, as a caller declares it.
 */
public class BaseModel<T> {
    public int code;
    public String msg;
    public String data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
