/*
 * Items that implement this supply the view type that BarrageAdapter passes to onCreateViewHolder.
 */
package com.yy.leopard.widget.barrage.model;

/** One barrage item; its type picks the holder's view type. */
public interface DataSource {
    int getType();
}
