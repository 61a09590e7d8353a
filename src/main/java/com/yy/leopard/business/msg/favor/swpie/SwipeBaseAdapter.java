/*
 * Base adapter for the swipe card stack that leaves only the layout id and the binding of one card
 * to subclasses.
 */
package com.yy.leopard.business.msg.favor.swpie;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * Adapter of a {@link SwipeStack}: each card is inflated from {@link #getLayoutId()} once and
 * filled by {@link #convertView(int, View)}.
 */
public abstract class SwipeBaseAdapter extends BaseAdapter {

    /**
     * The card layout.
     */
    public abstract int getLayoutId();

    /**
     * Fills the card at position.
     */
    public abstract void convertView(int position, View item);

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View item = convertView;
        // A recycled view is bound again as it is. SwipeStack always passes null, so there every
        // card is a fresh inflation, attached later by the stack's addView.
        if (item == null) {
            item = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false);
        }
        convertView(position, item);
        return item;
    }
}
