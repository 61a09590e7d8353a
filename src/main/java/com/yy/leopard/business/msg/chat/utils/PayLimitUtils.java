package com.yy.leopard.business.msg.chat.utils;

public class PayLimitUtils {
}
