package com.yy.leopard.business.setting.bean;

/**
 * Posted when the user's follow relations changed, so that the counts are fetched again.
 */
public class UpdateFriendEvent {
}
