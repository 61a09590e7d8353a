/*
 * Carries a window's text, its yes and no button labels, and an int showWindow;
 * ReceiveGiftResponse holds one of these. It is Serializable with no serialVersionUID, so adding
 * or renaming a field changes the computed id. Older serialized copies then can no longer be read.
 */
package com.yy.leopard.business.msg.chat.bean;

import java.io.Serializable;

public class PushTipJurisdictionWindowView implements Serializable {
    private String noButtonText;
    private int showWindow;
    private String windowText;
    private String yesButtonText;

    public String getNoButtonText() {
        return noButtonText;
    }

    public void setNoButtonText(String noButtonText) {
        this.noButtonText = noButtonText;
    }

    public int getShowWindow() {
        return showWindow;
    }

    public void setShowWindow(int showWindow) {
        this.showWindow = showWindow;
    }

    public String getWindowText() {
        return windowText;
    }

    public void setWindowText(String windowText) {
        this.windowText = windowText;
    }

    public String getYesButtonText() {
        return yesButtonText;
    }

    public void setYesButtonText(String yesButtonText) {
        this.yesButtonText = yesButtonText;
    }
}
