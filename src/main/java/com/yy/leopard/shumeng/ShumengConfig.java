/*
 * Maps the SDK's JSON settings onto one public, mutable apiKey field.
 */
package com.yy.leopard.shumeng;

/** The device-id SDK's settings read from assets/cn.shuzilm.config.json. */
public class ShumengConfig {
    public String apiKey;
}
