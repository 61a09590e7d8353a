/*
 * Lays out one TextView tab per adapter page title in a horizontal scroller and paints a short
 * underline and optional dots over them in onDraw. setViewPager must be called after the pager has
 * its adapter: it registers a page-change listener, then builds the tabs through
 * notifyDataSetChanged. That is the only place tabs are created, so call it again when titles or
 * the page count change. Scroll callbacks store the page and fraction and redraw, so the underline
 * slides between tabs, while selection callbacks recolour and embolden the chosen tab.
 */
package com.yy.leopard.widget.viewpager;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Tabs for a ViewPager, one per page title, with an underline under the current page that follows
 * the scroll. A tab may carry a red dot (setEnableDontCountRedCount). Tapping a tab turns to its
 * page and tells the item click listener.
 */
public class PagerSlidingTabSupStrip extends HorizontalScrollView {

    /**
     * Called after a tap has already asked the pager to turn to that tab; position is the tab's
     * zero-based index, equal to its page index.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private final LinearLayout tabsContainer;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager pager;
    private OnItemClickListener onItemClickListener;
    /**
     * Page at the left of the visible area and the fraction, from 0 up to 1, scrolled toward the
     * next page, both taken from onPageScrolled; onDraw blends the two tabs' edges by this
     * fraction.
     */
    private int currentPosition;
    private float currentPositionOffset;
    private boolean showRedDots;
    private boolean[] redDots = new boolean[0];
    private int[] tabCounts = new int[0];
    /**
     * Pixels per dp: every size here is written in dp and multiplied by it, so at density 3 the
     * 16dp tab padding is 48px.
     */
    private final float density;
    private int selectedColor = Color.parseColor("#333333");
    private int normalColor = Color.parseColor("#999999");

    public PagerSlidingTabSupStrip(Context context) {
        this(context, null);
    }

    public PagerSlidingTabSupStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        // ViewGroups skip onDraw by default; without this the underline and dots would never be
        // painted.
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        density = getResources().getDisplayMetrics().density;
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicatorPaint.setColor(Color.parseColor("#FF5A7E"));
        dotPaint.setColor(Color.parseColor("#FF3B30"));
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setViewPager(ViewPager pager) {
        this.pager = pager;
        // Precondition: the adapter must be set first, because notifyDataSetChanged reads its
        // titles and count.
        if (pager.getAdapter() == null) {
            throw new IllegalStateException("ViewPager does not have adapter instance.");
        }
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Example: halfway from page 1 to page 2 gives position 1 and offset 0.5, which
                // draws the underline midway between those tabs.
                currentPosition = position;
                currentPositionOffset = positionOffset;
                invalidate();
            }

            @Override
            public void onPageSelected(int position) {
                // Only recolours tabs; the underline's position comes from the scroll callback
                // instead.
                updateTabStyles(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        notifyDataSetChanged();
    }

    /** Shows a red dot on each tab whose flag is true (when enabled). */
    public void setEnableDontCountRedCount(boolean enable, boolean[] flags) {
        this.showRedDots = enable;
        // Cloned so later edits to the caller's array change nothing until this is called again;
        // null means no dots.
        this.redDots = flags == null ? new boolean[0] : flags.clone();
        invalidate();
    }

    /** New-item counts per tab: a tab whose count is above zero shows its red dot. */
    public void setTabCounts(int[] counts) {
        // Null counts give an empty flag array, so dots are switched on but none are drawn; {0, 3,
        // 0} gives a dot on the second tab only.
        boolean[] flags = new boolean[counts == null ? 0 : counts.length];
        for (int i = 0; i < flags.length; i++) {
            flags[i] = counts[i] > 0;
        }
        setEnableDontCountRedCount(true, flags);
    }

    public void notifyDataSetChanged() {
        // Old tabs are dropped first; with no pager or adapter the strip is left empty.
        tabsContainer.removeAllViews();
        PagerAdapter adapter = pager == null ? null : pager.getAdapter();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            CharSequence title = adapter.getPageTitle(i);
            TextView tab = new TextView(getContext());
            // A null title still gets a tab, so tab indexes stay equal to page indexes.
            tab.setText(title == null ? "" : title);
            if (i < tabCounts.length && tabCounts[i] > 0) {
                tab.append(" " + tabCounts[i]);
            }
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            tab.setPadding((int) (16 * density), 0, (int) (16 * density), 0);
            final int position = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    pager.setCurrentItem(position);
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(position);
                    }
                }
            });
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        }
        currentPosition = pager.getCurrentItem();
        updateTabStyles(currentPosition);
        invalidate();
    }

    private void updateTabStyles(int selected) {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) tabsContainer.getChildAt(i);
            tab.setTextColor(i == selected ? selectedColor : normalColor);
            tab.setTypeface(null, i == selected ? Typeface.BOLD : Typeface.NORMAL);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = tabsContainer.getChildCount();
        if (count == 0) {
            return;
        }
        // Clamped so that a stale position past the last tab, say 5 with 3 tabs, draws under the
        // last tab instead of reading a missing child.
        View current = tabsContainer.getChildAt(Math.min(currentPosition, count - 1));
        float left = current.getLeft();
        float right = current.getRight();
        // Blends each edge toward the next tab: with the current tab at 0..100, the next at
        // 100..180 and an offset of 0.25, left is 25 and right is 120, so the centre is 72.5. The
        // index check keeps next in range.
        if (currentPositionOffset > 0f && currentPosition < count - 1) {
            View next = tabsContainer.getChildAt(currentPosition + 1);
            left = currentPositionOffset * next.getLeft() + (1f - currentPositionOffset) * left;
            right = currentPositionOffset * next.getRight() + (1f - currentPositionOffset) * right;
        }
        // The bar is a fixed 20dp wide and centred on the blended span, so the span only decides
        // where it sits; it runs from 5dp to 2dp above the bottom with 2dp corners.
        float lineWidth = 20 * density;
        float center = (left + right) / 2;
        float height = getHeight();
        canvas.drawRoundRect(center - lineWidth / 2, height - 5 * density, center + lineWidth / 2, height - 2 * density,
                2 * density, 2 * density, indicatorPaint);
        if (showRedDots) {
            float r = 3 * density;
            for (int i = 0; i < count && i < redDots.length; i++) {
                if (redDots[i]) {
                    View tab = tabsContainer.getChildAt(i);
                    // Dot of radius 3dp, centred 12dp in from the tab's right edge and 10dp below
                    // its top.
                    canvas.drawCircle(tab.getRight() - 12 * density, tab.getTop() + 10 * density, r, dotPaint);
                }
            }
        }
    }
}
