package com.yy.leopard.business.main.bean;

import java.io.Serializable;

/**
 * The welcome-back membership offer that arrival sends; nothing reads its content yet.
 */
public class WelcomeVip implements Serializable {
}
