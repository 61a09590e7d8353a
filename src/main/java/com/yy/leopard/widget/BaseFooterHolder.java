/*
 * Plain ViewHolder that HeaderAndFooterWrapper returns as is for header and footer rows, never
 * binding it.
 */
package com.yy.leopard.widget;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A fixed row that HeaderAndFooterWrapper shows after (or before) the wrapped adapter's rows. */
public class BaseFooterHolder extends RecyclerView.ViewHolder {

    public BaseFooterHolder(View itemView) {
        super(itemView);
    }
}
