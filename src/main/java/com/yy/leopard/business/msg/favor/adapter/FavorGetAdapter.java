package com.yy.leopard.business.msg.favor.adapter;

public class FavorGetAdapter {
}
