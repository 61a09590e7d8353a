package com.yy.leopard.business.friends.dialog;

public class GetChatCardDialog {
}
