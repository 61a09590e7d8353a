/*
 * A piece of work that returns a value of type T when run.
 */
package com.yy.leopard.bizutils;

public interface ThreadRequest<T> {
    T run();
}
