/*
 * Gives every item of the RecyclerView the same inset on all four sides, so two neighbouring items
 * end up twice that inset apart.
 */
package com.yy.leopard.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** A small even gap (2dp) around every item of a picture grid. */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // This is about one dp in pixels, rounded: at density 2.75 each side gets 3 px, so
        // neighbours sit 6 px apart.
        int half = Math.round(view.getResources().getDisplayMetrics().density);
        outRect.set(half, half, half, half);
    }
}
