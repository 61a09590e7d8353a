/*
 * onMeasure walks the visible children in order, adding each child's margin-inclusive width to the
 * current line. It starts a new line when the next child would exceed the padded width, stopping
 * at maxLine lines. The view is sized to the widest line and the summed line heights. onLayout
 * repeats the same line breaking into lines and lineHeights and places each child at its running
 * left and its line's top. Children on lines past maxLine get a zero-size layout. The
 * layout-params overrides guarantee MarginLayoutParams, which both passes cast to.
 */
package com.yy.leopard.widget.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays its children out left to right, wrapping to a new line when the next child does not fit.
 * Children's margins are kept; at most maxLine lines show (0: no limit).
 */
public class FlowLayout extends ViewGroup {

    private int maxLine = 0;
    /**
     * Rebuilt on every onLayout; lines[i] and lineHeights[i] describe the same row.
     */
    private final List<List<View>> lines = new ArrayList<>();
    private final List<Integer> lineHeights = new ArrayList<>();

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMaxLine(int maxLine) {
        this.maxLine = maxLine;
        requestLayout();
    }

    public int getMaxLine() {
        return maxLine;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // An UNSPECIFIED width gives one unbounded line, since no child can then wrap.
        int available = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE : widthSize - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0;
        int lineHeight = 0;
        int width = 0;
        int height = 0;
        int lineCount = 1;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // measureChild subtracts this view's padding from the specs but not the child's
            // margins.
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int cw = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int ch = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // A child wider than the whole line still goes on an empty line rather than leaving it
            // blank. With 300 px available, children of 120, 120 and 80 put 240 on the first line,
            // and the 80 wraps.
            if (lineWidth > 0 && lineWidth + cw > available) {
                // At the line limit, the remaining children are left out of the size.
                if (maxLine > 0 && lineCount >= maxLine) {
                    break;
                }
                width = Math.max(width, lineWidth);
                height += lineHeight;
                lineWidth = 0;
                lineHeight = 0;
                lineCount++;
            }
            lineWidth += cw;
            lineHeight = Math.max(lineHeight, ch);
        }
        // Folds in the last line, which the loop never closes.
        width = Math.max(width, lineWidth);
        height += lineHeight;
        // An EXACTLY size wins; otherwise the content size plus padding is used, even under
        // AT_MOST.
        int measuredWidth = widthMode == MeasureSpec.EXACTLY ? widthSize : width + getPaddingLeft() + getPaddingRight();
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int measuredHeight = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY ? heightSize
                : height + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        lines.clear();
        lineHeights.clear();
        int available = getWidth() - getPaddingLeft() - getPaddingRight();
        List<View> line = new ArrayList<>();
        int lineWidth = 0;
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int cw = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int ch = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // Same breaking rule as onMeasure, so the lines match what was measured.
            if (lineWidth > 0 && lineWidth + cw > available) {
                lines.add(line);
                lineHeights.add(lineHeight);
                line = new ArrayList<>();
                lineWidth = 0;
                lineHeight = 0;
            }
            line.add(child);
            lineWidth += cw;
            lineHeight = Math.max(lineHeight, ch);
        }
        lines.add(line);
        lineHeights.add(lineHeight);

        int top = getPaddingTop();
        for (int i = 0; i < lines.size(); i++) {
            boolean shown = maxLine <= 0 || i < maxLine;
            int left = getPaddingLeft();
            for (View child : lines.get(i)) {
                if (!shown) {
                    child.layout(0, 0, 0, 0);
                    continue;
                }
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                int cl = left + lp.leftMargin;
                int ct = top + lp.topMargin;
                child.layout(cl, ct, cl + child.getMeasuredWidth(), ct + child.getMeasuredHeight());
                // Advances by the full margin box, as in measuring.
                left += child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            }
            top += lineHeights.get(i);
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        // Other params are converted by generateLayoutParams(LayoutParams), so the
        // MarginLayoutParams casts in measure and layout hold.
        return p instanceof MarginLayoutParams;
    }
}
