/*
 * Reserves room under rows and strokes a dashed horizontal path in it. getItemOffsets and onDraw
 * both ask hasLine, so the reserved space and the drawn line always agree on which rows get one.
 * The line spans the list's width inside its padding.
 */
package com.yy.leopard.widget;

import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** A dashed divider (dash and gap lengths in px) under each row; under the last too when drawLast. */
public class DashedLineItemDecoration extends RecyclerView.ItemDecoration {

    private final int height;
    private final boolean drawLast;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public DashedLineItemDecoration(int height, int dashWidth, int dashGap, int color, boolean drawLast) {
        this.height = height;
        this.drawLast = drawLast;
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        // The stroke is at least 1 px wide, so a height of 0 still draws a hairline at the row's
        // bottom, though no room is reserved for it.
        paint.setStrokeWidth(Math.max(1, height));
        // The dash pattern alternates dashWidth px on and dashGap px off, starting at phase 0.
        paint.setPathEffect(new DashPathEffect(new float[]{dashWidth, dashGap}, 0));
    }

    private boolean hasLine(View view, RecyclerView parent) {
        int position = parent.getChildAdapterPosition(view);
        int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        // Rows being removed report NO_POSITION and get no line. Without drawLast the row at
        // count-1 is skipped; for example, with 5 items, rows 0 to 3 get a line.
        return position != RecyclerView.NO_POSITION && (drawLast || position < count - 1);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.set(0, 0, 0, hasLine(view, parent) ? height : 0);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasLine(child, parent)) {
                continue;
            }
            // The stroke is centred in the reserved gap; for example, bottom 200 and height 4 give
            // y 202, so the stroke covers 200 to 204.
            float y = child.getBottom() + height / 2f;
            path.reset();
            path.moveTo(left, y);
            path.lineTo(right, y);
            c.drawPath(path, paint);
        }
    }
}
