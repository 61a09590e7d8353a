package com.yy.leopard.business.msg.chat.inter;

public interface GetRewardListener {
}
