package com.yy.leopard.business.msg.constants;

public class ViewStyleImpl {
}
