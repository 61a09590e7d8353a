/*
 * A single callback with no arguments, so nothing about the selection is passed with it.
 */
package com.yy.leopard.business.space.inter;

/**
 * Told whenever the selection of recommended users changes.
 */
public interface RecommendedSizeListener {

    void recommendedSizeListener();
}
