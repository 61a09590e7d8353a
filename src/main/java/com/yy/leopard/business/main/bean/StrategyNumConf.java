package com.yy.leopard.business.main.bean;

import java.io.Serializable;

/**
 * The strategy numbers that arrival sends as JSON text; nothing reads its content yet.
 */
public class StrategyNumConf implements Serializable {
}
