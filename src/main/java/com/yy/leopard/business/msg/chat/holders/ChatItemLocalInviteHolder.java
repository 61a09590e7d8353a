package com.yy.leopard.business.msg.chat.holders;

public class ChatItemLocalInviteHolder {
}
