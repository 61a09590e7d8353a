/*
 * Mutable holder for a numeric response code and a message.
 */
package app.util;

public class ResponseInfo {
    /**
     * response code
     */
    private int code;
    /**
     * 返回消息
     */
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        // A null message is returned as an empty string, so callers never see null.
        return message == null ? "" : message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
