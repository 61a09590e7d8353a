/*
 * Reserves height px under each qualifying row in getItemOffsets and fills that same gap with a
 * rectangle in onDraw. Both ask hasLine, so the reserved space and the drawing agree. headCount
 * and footCount should match the adapter's header and footer rows, so that those rows are left
 * out.
 */
package com.yy.leopard.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A divider line of the given height and colour under each row of a vertical list, indented by
 * marginLeft; under the last row too when drawLast is set. Header and footer rows (setHeadCount,
 * setFootCount) get none.
 */
public class MarginLineItemDecoration extends RecyclerView.ItemDecoration {

    private final int height;
    private final int marginLeft;
    private final boolean drawLast;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int headCount;
    private int footCount;

    public MarginLineItemDecoration(int height, int marginLeft, int color) {
        this(height, marginLeft, color, false);
    }

    public MarginLineItemDecoration(int height, int marginLeft, int color, boolean drawLast) {
        this.height = height;
        this.marginLeft = marginLeft;
        this.drawLast = drawLast;
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
    }

    private boolean hasLine(View view, RecyclerView parent) {
        int position = parent.getChildAdapterPosition(view);
        int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        // Excludes rows with no position and the header and footer ranges; for example, with 1
        // header, 10 rows and 1 footer (count 12), only positions 1 to 10 qualify.
        if (position == RecyclerView.NO_POSITION || position < headCount || position >= count - footCount) {
            return false;
        }
        // Without drawLast the last content row is skipped, so in that example only positions 1 to
        // 9 get a line.
        return drawLast || position < count - footCount - 1;
    }

    /** Rows at the start (headers) that get no line. */
    public void setHeadCount(int headCount) {
        this.headCount = headCount;
    }

    /** Rows at the end (footers) that get no line. */
    public void setFootCount(int footCount) {
        this.footCount = footCount;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.set(0, 0, 0, hasLine(view, parent) ? height : 0);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Only the left end is indented; the line runs to the right padding edge.
        int left = parent.getPaddingLeft() + marginLeft;
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasLine(child, parent)) {
                continue;
            }
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Adding bottomMargin starts the rect just below the child's margin, which is where
            // the gap reserved by getItemOffsets begins.
            int top = child.getBottom() + lp.bottomMargin;
            c.drawRect(left, top, right, top + height, paint);
        }
    }
}
