package com.yy.leopard.business.user.event;

/**
 * Posted once sign-up or login has opened the main screen, so that every screen of the account
 * flow still open closes itself.
 */
public class RegisterFinishEvent {
}
