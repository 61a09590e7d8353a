/*
 * Plain data holder filled from the server reply: one GiftBean plus three display strings, read
 * back through getters with no defaults, so each may be null when the reply leaves it out.
 */
package com.yy.leopard.business.gift.response;

import com.yy.leopard.http.model.BaseResponse;

/**
 * The one gift offered for a quick answer or blind date, with the texts of its send panel.
 */
public class GetOneGiftResponse extends BaseResponse {

    /**
     * A GiftBean, so it can be handed on to another screen as a Parcelable.
     */
    private GiftBean giftView;
    /**
     * The two content texts are stored separately; this class sets no rule on how they relate.
     */
    private String sendGiftContent;
    private String sendGiftContent2;
    private String sendGiftPanelButton;

    public GiftBean getGiftView() {
        return giftView;
    }

    public void setGiftView(GiftBean giftView) {
        this.giftView = giftView;
    }

    public String getSendGiftContent() {
        return sendGiftContent;
    }

    public void setSendGiftContent(String sendGiftContent) {
        this.sendGiftContent = sendGiftContent;
    }

    public String getSendGiftContent2() {
        return sendGiftContent2;
    }

    public void setSendGiftContent2(String sendGiftContent2) {
        this.sendGiftContent2 = sendGiftContent2;
    }

    public String getSendGiftPanelButton() {
        return sendGiftPanelButton;
    }

    public void setSendGiftPanelButton(String sendGiftPanelButton) {
        this.sendGiftPanelButton = sendGiftPanelButton;
    }
}
