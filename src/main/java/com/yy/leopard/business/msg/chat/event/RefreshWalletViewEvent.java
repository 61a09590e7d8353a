/*
 * Carries one ChatGiftWalletBean to whoever redraws a wallet view; the bean is held by reference,
 * so later changes to it show through.
 */
package com.yy.leopard.business.msg.chat.event;

import com.yy.leopard.business.main.bean.ChatGiftWalletBean;

public class RefreshWalletViewEvent {
    private ChatGiftWalletBean walletBean;

    public ChatGiftWalletBean getWalletBean() {
        return walletBean;
    }

    public void setWalletBean(ChatGiftWalletBean walletBean) {
        this.walletBean = walletBean;
    }

    public RefreshWalletViewEvent(ChatGiftWalletBean walletBean) {
        this.walletBean = walletBean;
    }
}
