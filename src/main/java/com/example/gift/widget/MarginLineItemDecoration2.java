/*
 * Draws list dividers in two steps: getItemOffsets opens a gap of height above every item except
 * the first, and onDraw fills that gap with a rectangle for each attached child, so both must skip
 * the same positions. The colour is set once on the paint.
 */
package com.example.gift.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A divider line of the given height and colour between the rows of a vertical list; none above
 * the first row. The margin indents the line on the left only (marginSide 1) or on both sides
 * (marginSide 2).
 */
public class MarginLineItemDecoration2 extends RecyclerView.ItemDecoration {

    public static final int MARGIN_LEFT = 1;
    public static final int MARGIN_BOTH = 2;

    private final int height;
    private final int margin;
    private final int marginSide;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MarginLineItemDecoration2(int height, int margin, int color, int marginSide) {
        this.height = height;
        this.margin = margin;
        this.marginSide = marginSide;
        paint.setColor(color);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Position 0 gets no gap, and so does a child being removed, whose position is NO_POSITION
        // (-1).
        outRect.set(0, position > 0 ? height : 0, 0, 0);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int left = parent.getPaddingLeft() + margin;
        // The left edge is always indented; only MARGIN_BOTH indents the right too. With width
        // 400, margin 16 and no padding the line runs 16 to 384, otherwise 16 to 400.
        int right = parent.getWidth() - parent.getPaddingRight() - (marginSide == MARGIN_BOTH ? margin : 0);
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (parent.getChildAdapterPosition(child) <= 0) {
                continue;
            }
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Measured from the child's top minus its top margin, so the rectangle fills exactly
            // the gap opened above it.
            int bottom = child.getTop() - lp.topMargin;
            c.drawRect(left, bottom - height, right, bottom, paint);
        }
    }
}
