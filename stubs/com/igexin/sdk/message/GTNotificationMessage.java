// Stand-in for the Getui push SDK's GTNotificationMessage (the SDK needs its maker's servers).
package com.igexin.sdk.message;

/** A notification the push service showed. */
public class GTNotificationMessage {
    private String title;
    private String content;

    public GTNotificationMessage(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
