/*
 * Works out the gap once in the constructor from the screen density and sets only the bottom
 * offset of each row.
 */
package com.yy.leopard.business.space;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Leaves a 10dp gap under every row of a list except the last.
 */
public class RVItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public RVItemDecoration(Context context) {
        // Converts 10dp to pixels, rounded: density 2.75 gives 27.5, so 28px.
        this.space = Math.round(10 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        // A child with no adapter position (a negative value) and the last row get 0. With 5
        // items, positions 0 to 3 get the gap and position 4 does not.
        outRect.set(0, 0, 0, position >= 0 && position < count - 1 ? space : 0);
    }
}
