package com.yy.leopard.business.msg.chat.holders.chatroom;

public class ChatRoomItemTextRightHolder {
}
