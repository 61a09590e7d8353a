package com.yy.leopard.business.msg.notice;

public class NoticeIntentHandler {
}
