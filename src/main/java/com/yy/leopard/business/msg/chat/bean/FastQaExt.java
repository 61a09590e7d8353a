package com.yy.leopard.business.msg.chat.bean;

public class FastQaExt {
}
