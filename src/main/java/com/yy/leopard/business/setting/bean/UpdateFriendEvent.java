package com.yy.leopard.business.setting.bean;

public class UpdateFriendEvent {
}
