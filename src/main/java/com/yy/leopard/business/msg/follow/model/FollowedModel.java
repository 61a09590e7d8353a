package com.yy.leopard.business.msg.follow.model;

public class FollowedModel {
}
