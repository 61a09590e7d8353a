package com.yy.leopard.business.msg.follow.ui;

public class FollowPagerAdapter {
}
