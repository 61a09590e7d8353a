package com.yy.leopard.business.msg.chat.ui;

public class NewUserGiftGetDialog {
}
