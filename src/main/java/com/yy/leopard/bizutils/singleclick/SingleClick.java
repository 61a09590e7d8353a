/*
 * A method annotation kept at run time that carries the interval, in milliseconds, during which
 * repeat clicks are dropped; it defaults to XClickUtil's one second.
 */
package com.yy.leopard.bizutils.singleclick;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a click handler that must not run twice within value ms. The handler itself asks
 * XClickUtil (nothing weaves the check in).
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface SingleClick {
    long value() default XClickUtil.DEFAULT_INTERVAL;
}
