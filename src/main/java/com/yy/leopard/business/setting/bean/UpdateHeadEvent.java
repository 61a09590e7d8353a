package com.yy.leopard.business.setting.bean;

/**
 * Posted when the user's avatar changed, so that screens showing it reload it.
 */
public class UpdateHeadEvent {
}
