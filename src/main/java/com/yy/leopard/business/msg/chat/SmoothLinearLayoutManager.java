package com.yy.leopard.business.msg.chat;

public class SmoothLinearLayoutManager {
}
