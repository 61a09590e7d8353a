package com.yy.leopard.business.usergrow.bean;

public class InvitedUser {
}
