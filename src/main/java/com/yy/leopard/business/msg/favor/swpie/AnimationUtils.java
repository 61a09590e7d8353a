package com.yy.leopard.business.msg.favor.swpie;

public class AnimationUtils {
}
