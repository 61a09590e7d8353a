/*
 * Draws thin grid lines for a RecyclerView of cells, painting strips directly onto the canvas in
 * onDraw. For each attached child, it paints a strip lineWidth tall along the cell's bottom edge.
 * Cells that are not in the last column also get a strip lineWidth wide along their right edge,
 * shortened by verticalInset at both ends. The column is taken as position % spanCount, which
 * matches the screen only when every cell fills one span and cells run row by row in adapter
 * order.
 */
package com.yy.leopard.business.space;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Grid lines of the search history: a line under every cell and one between the columns, the
 * column lines inset by verticalInset at top and bottom.
 */
public class SearchHistoryItemDecoration extends RecyclerView.ItemDecoration {
    private final int lineWidth;
    private final int verticalInset;
    private final int spanCount;
    private final Paint paint = new Paint();

    public SearchHistoryItemDecoration(int lineWidth, int verticalInset, int color, int spanCount) {
        // Clamped to at least 1 so a zero or negative width still draws a visible strip.
        this.lineWidth = Math.max(1, lineWidth);
        this.verticalInset = verticalInset;
        // Clamped to at least 1 so the modulo in onDraw can never divide by zero.
        this.spanCount = Math.max(1, spanCount);
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            // Children that are being removed or animated out report NO_POSITION and have no
            // column to test, so they get no lines.
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            // Both strips lie inside the child's own bounds, and onDraw runs before the children
            // draw, so the children paint over them.
            c.drawRect(child.getLeft(), child.getBottom() - lineWidth, child.getRight(), child.getBottom(), paint);
            // Example with spanCount 3: positions 2, 5 and 8 give 2 as the remainder, so they get
            // no right-hand strip, while 0, 1, 3 and 4 do.
            if (position % spanCount != spanCount - 1) {
                c.drawRect(child.getRight() - lineWidth, child.getTop() + verticalInset,
                        child.getRight(), child.getBottom() - verticalInset, paint);
            }
        }
    }
}
