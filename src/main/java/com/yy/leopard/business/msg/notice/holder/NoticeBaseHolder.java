package com.yy.leopard.business.msg.notice.holder;

public class NoticeBaseHolder {
}
