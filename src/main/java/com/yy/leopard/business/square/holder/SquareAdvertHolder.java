/*
 * ViewHolder that adds nothing but an accessor for its root view.
 */
package com.yy.leopard.business.square.holder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Row of the square's advert strip; the adapter finds the title and picture in its root view.
 */
public class SquareAdvertHolder extends RecyclerView.ViewHolder {

    public SquareAdvertHolder(@NonNull View itemView) {
        super(itemView);
    }

    /**
     * Returns the itemView passed to the constructor, unchanged.
     */
    public View getRootView() {
        return itemView;
    }
}
