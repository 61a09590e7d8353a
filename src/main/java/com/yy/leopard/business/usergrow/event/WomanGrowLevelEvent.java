package com.yy.leopard.business.usergrow.event;

public class WomanGrowLevelEvent {
}
