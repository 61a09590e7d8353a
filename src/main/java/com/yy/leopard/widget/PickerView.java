/*
 * Holds the selection as value plus a fractional pixel offset of the wheel, and drags, flings and
 * settling all move the wheel through scrollBy. scrollBy steps value whenever a row passes half a
 * row from the middle and notifies the listener. onTouchEvent applies drag deltas directly and
 * hands releases to the OverScroller. computeScroll feeds the scroller's positions back into
 * scrollBy as deltas tracked by lastScrollerY. onDraw then places the rows around the middle from
 * value and offset, scaling size, colour and alpha by distance.
 */
package com.yy.leopard.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.widget.OverScroller;

import androidx.core.content.ContextCompat;

/**
 * A wheel of values minValue..maxValue (shown by their displayed values): the selected one in the
 * middle, two neighbours on each side fading out. Drag or fling it; it settles on a value and
 * tells the listener when the value changed.
 */
public class PickerView extends View {

    public interface OnValueChangeListener {
        void onValueChange(PickerView picker, int oldVal, int newVal);
    }

    /**
     * The number of rows that fit the view's height; itemHeight divides the height by this.
     */
    private static final int VISIBLE_ITEMS = 5;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final OverScroller scroller;
    private VelocityTracker velocityTracker;
    private OnValueChangeListener listener;
    private String[] displayedValues;
    private int minValue = 0;
    private int maxValue = 0;
    private int value = 0;
    private float selectedTextSize;
    private float normalTextSize;
    private int selectedColor = Color.BLACK;
    private int normalColor = Color.GRAY;
    /** Scroll offset in pixels from the row of the current value. */
    private float offset;
    private float lastY;
    /**
     * The last OverScroller y seen by computeScroll. Every fling or settle starts the scroller at
     * 0, so this is reset to 0 before each one.
     */
    private int lastScrollerY;
    private boolean editTextInput;

    public PickerView(Context context) {
        this(context, null);
    }

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new OverScroller(context);
        selectedTextSize = sp(18);
        normalTextSize = sp(15);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Converts sp to pixels with the current display metrics; for example, 18sp at a scaled
     * density of 3 gives 54px.
     */
    private float sp(float sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
    }

    public void setMinValue(int minValue) {
        this.minValue = minValue;
        if (value < minValue) {
            value = minValue;
        }
        invalidate();
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
        if (value > maxValue) {
            value = maxValue;
        }
        invalidate();
    }

    public void setDisplayedValues(String[] displayedValues) {
        this.displayedValues = displayedValues;
        requestLayout();
        invalidate();
    }

    /** Typing a value is not offered; kept for callers that switch it off. */
    public void setEditTextInput(boolean editTextInput) {
        this.editTextInput = editTextInput;
    }

    public void setValue(int value) {
        // Clamps the value into minValue..maxValue and drops any scroll offset, without calling
        // the listener.
        this.value = Math.max(minValue, Math.min(maxValue, value));
        offset = 0;
        invalidate();
    }

    public int getValue() {
        return value;
    }

    public void setOnValueChangedListener(OnValueChangeListener listener) {
        this.listener = listener;
    }

    /** Size (sp) and colour resource of the selected value. */
    public void setTextStyle(int sizeSp, int colorRes) {
        selectedTextSize = sp(sizeSp);
        selectedColor = ContextCompat.getColor(getContext(), colorRes);
        invalidate();
    }

    /** Size (sp) and colour resource of the other values. */
    public void setUnSelectTextStyle(int sizeSp, int colorRes) {
        normalTextSize = sp(sizeSp);
        normalColor = ContextCompat.getColor(getContext(), colorRes);
        invalidate();
    }

    private float itemHeight() {
        // Kept at least 1px so the divisions by it in onDraw and scrollBy stay finite before
        // layout has given the view a height.
        return Math.max(1f, getHeight() / (float) VISIBLE_ITEMS);
    }

    private String label(int v) {
        // displayedValues is indexed from minValue, so entry 0 labels minValue; values outside the
        // array show their number instead.
        if (displayedValues != null && v - minValue >= 0 && v - minValue < displayedValues.length) {
            return displayedValues[v - minValue];
        }
        return String.valueOf(v);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for ten selected text sizes of height, that is two per visible row; for example,
        // 54px text gives 540px.
        int defaultHeight = (int) (VISIBLE_ITEMS * selectedTextSize * 2);
        // wide enough for the widest value, so the wheel shows where its parent wraps it
        paint.setTextSize(selectedTextSize);
        float widest = 0;
        // Measures the label of every value in minValue..maxValue, so the cost grows with the size
        // of the range.
        for (int v = minValue; v <= maxValue; v++) {
            widest = Math.max(widest, paint.measureText(label(v)));
        }
        // Adds one selected text size of padding on each side of the widest label.
        int defaultWidth = Math.max(getSuggestedMinimumWidth(), (int) (widest + 2 * selectedTextSize));
        setMeasuredDimension(resolveSize(defaultWidth, widthMeasureSpec), resolveSize(defaultHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = itemHeight();
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        // Draws three rows on each side, one more than the two visible ones, so a row sliding in
        // at an edge is already drawn before it is fully inside.
        int half = VISIBLE_ITEMS / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int v = value + i;
            if (v < minValue || v > maxValue) {
                continue;
            }
            float y = centerY + i * h + offset;
            // Distance from the middle is measured in units of 2.5 rows and capped at 1, and alpha
            // falls linearly from 255 at the middle to about 76 at that distance. For example,
            // h=100 and offset=30 for the middle row gives 30/250 = 0.12 and alpha 233.
            float distance = Math.min(1f, Math.abs(y - centerY) / (h * (VISIBLE_ITEMS / 2f)));
            // Text size blends from the selected size at the middle to the normal size one row
            // away, and stays at the normal size beyond that.
            float size = selectedTextSize + (normalTextSize - selectedTextSize) * Math.min(1f, Math.abs(y - centerY) / h);
            paint.setTextSize(size);
            // Only the row within half a row of the middle gets the selected colour. The setAlpha
            // call after setColor overrides the colour's own alpha.
            paint.setColor(Math.abs(y - centerY) < h / 2 ? selectedColor : normalColor);
            paint.setAlpha((int) (255 * (1f - 0.7f * distance)));
            Paint.FontMetrics fm = paint.getFontMetrics();
            // Subtracting half of ascent+descent (ascent is negative) puts the glyphs' vertical
            // centre on y.
            canvas.drawText(label(v), centerX, y - (fm.ascent + fm.descent) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Stops a running fling or settle so the finger takes over from the current
                // offset.
                scroller.forceFinished(true);
                lastY = event.getY();
                if (getParent() != null) {
                    // Keeps a scrolling parent from taking the vertical drag away from the wheel.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                scrollBy(event.getY() - lastY);
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Velocity is in pixels per second. Above 300 in either direction the wheel
                // flings; otherwise it eases back to the nearest row.
                velocityTracker.computeCurrentVelocity(1000);
                int velocity = (int) velocityTracker.getYVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                lastScrollerY = 0;
                if (Math.abs(velocity) > 300) {
                    // The fling bounds are very wide, so the real limits come from scrollBy
                    // clamping at minValue and maxValue, not from the scroller.
                    scroller.fling(0, 0, 0, velocity, 0, 0, -100000, 100000);
                } else {
                    settle();
                }
                // Starts the animation frames in which computeScroll advances the scroller.
                postInvalidateOnAnimation();
                return true;
            default:
                // Returning true for every action keeps the rest of the gesture coming to this
                // view.
                return true;
        }
    }

    /** Moves the wheel by dy pixels, passing values as rows cross the middle. */
    private void scrollBy(float dy) {
        offset += dy;
        float h = itemHeight();
        int oldValue = value;
        // Dragging down (positive dy) moves to lower values. For example, with h=100, offset 0 and
        // dy=+130, offset becomes 130, which is over 50. Value drops by one and offset becomes 30,
        // which is within half a row and ends the loop.
        while (offset > h / 2 && value > minValue) {
            value--;
            offset -= h;
        }
        while (offset < -h / 2 && value < maxValue) {
            value++;
            offset += h;
        }
        // At either end, the wheel may be pulled at most half a row past the first or last value.
        if (value == minValue && offset > 0) {
            offset = Math.min(offset, h / 2);
        }
        if (value == maxValue && offset < 0) {
            offset = Math.max(offset, -h / 2);
        }
        // The listener fires once per call with the starting and final value, even when several
        // rows passed in one move or scroller frame.
        if (oldValue != value && listener != null) {
            listener.onValueChange(this, oldValue, value);
        }
        invalidate();
    }

    private void settle() {
        lastScrollerY = 0;
        // Scrolls back by the offset, rounded to whole pixels, over 200 ms, bringing the current
        // row towards the middle.
        scroller.startScroll(0, 0, 0, Math.round(-offset), 200);
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            int y = scroller.getCurrY();
            // The scroller reports an absolute y measured from 0, while scrollBy needs only the
            // change since the previous frame.
            scrollBy(y - lastScrollerY);
            lastScrollerY = y;
            // When a fling ends between rows, a settle is started from where it stopped.
            if (scroller.isFinished() && offset != 0) {
                settle();
            }
            postInvalidateOnAnimation();
        }
    }
}
