package com.yy.leopard.business.msg.chat.adapter;

public class AitmeAdapter {
}
