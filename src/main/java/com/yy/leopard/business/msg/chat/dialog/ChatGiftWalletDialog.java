package com.yy.leopard.business.msg.chat.dialog;

public class ChatGiftWalletDialog {
}
