/*
 * Keeps up to three adapter cards as children, each new one added at index 0, so the last child is
 * on top. mCurrentViewIndex is the next adapter position to load. refill adds cards, and reorder
 * restacks them and sets mTopView. Touch handling moves mTopView, then swipeTopView animates it
 * away or resetTopView brings it back. When a swipe animation ends, onCardGone removes the card,
 * reports it to both listeners and refills.
 */
package com.yy.leopard.business.msg.favor.swpie;

import android.animation.Animator;
import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Adapter;
import android.widget.FrameLayout;

/**
 * A stack of cards from an adapter: the top card (the last child) follows a horizontal drag and,
 * dragged past a third of the width or flung off, leaves to that side; the next card of the
 * adapter then joins at the bottom. At most {@link #STACK_SIZE} cards are shown at once.
 */
public class SwipeStack extends FrameLayout {

    public static final int STACK_SIZE = 3;
    private static final int ANIMATION_DURATION = 250;
    private static final float SWIPE_ROTATION = 15f;

    private Adapter mAdapter;
    /**
     * Next adapter position to inflate, not the top card's position; the top card's position is
     * getCurrentPosition().
     */
    private int mCurrentViewIndex;
    private int mViewSpacing;
    private SwipeStackListener mListener;
    private SwipeProgressListener mProgressListener;
    private View mTopView;
    private float mDownX;
    private float mDownY;
    private boolean mDragging;
    private final int mTouchSlop;

    /**
     * onChanged only adds missing cards, so cards already shown keep their old content;
     * onInvalidated drops them all and starts again from position 0.
     */
    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            refill();
        }

        @Override
        public void onInvalidated() {
            mCurrentViewIndex = 0;
            removeAllViewsInLayout();
            refill();
        }
    };

    public SwipeStack(Context context) {
        this(context, null);
    }

    public SwipeStack(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeStack(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // Default spacing of 12 dp converted to pixels, e.g. 36 px at density 3.
        mViewSpacing = (int) (12 * context.getResources().getDisplayMetrics().density);
        setClipChildren(false);
    }

    public void setAdapter(Adapter adapter) {
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mObserver);
        }
        mAdapter = adapter;
        mCurrentViewIndex = 0;
        removeAllViewsInLayout();
        if (adapter != null) {
            adapter.registerDataSetObserver(mObserver);
        }
        refill();
    }

    public Adapter getAdapter() {
        return mAdapter;
    }

    public void setListener(SwipeStackListener listener) {
        this.mListener = listener;
    }

    public void setSwipeProgressListener(SwipeProgressListener listener) {
        this.mProgressListener = listener;
    }

    /**
     * Vertical offset between stacked cards, in pixels.
     */
    public void setViewSpacing(int viewSpacing) {
        this.mViewSpacing = viewSpacing;
        reorder();
    }

    /**
     * The adapter position the next card added will show.
     */
    public void setmCurrentViewIndex(int index) {
        // Only stores the index; nothing is reloaded until the next refill, but getCurrentPosition
        // shifts with it at once.
        this.mCurrentViewIndex = index;
    }

    public int getCurrentPosition() {
        // Adapter position of the top card: with 5 items and 3 cards shown after one swipe,
        // mCurrentViewIndex is 4, so 4 - 3 = 1.
        return mCurrentViewIndex - getChildCount();
    }

    public View getTopView() {
        return mTopView;
    }

    public void swipeTopViewToLeft() {
        swipeTopView(false);
    }

    public void swipeTopViewToRight() {
        swipeTopView(true);
    }

    /**
     * Adds cards below the shown ones until the stack is full or the adapter has no more.
     */
    private void refill() {
        if (mAdapter == null) {
            return;
        }
        // Stops at STACK_SIZE children or at the adapter's end, so an empty adapter adds nothing
        // and an adapter of 2 leaves two cards.
        while (getChildCount() < STACK_SIZE && mCurrentViewIndex < mAdapter.getCount()) {
            View card = mAdapter.getView(mCurrentViewIndex, null, this);
            // The adapter position is stored on the card, so callbacks can report it after the
            // stack has shifted; positionOf gives -1 for a card without it.
            card.setTag(com.yy.leopard.R.id.swipe_stack_position, mCurrentViewIndex);
            addView(card, 0);
            mCurrentViewIndex++;
        }
        reorder();
    }

    private void reorder() {
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            // Depth 0 is the top card. Each level below moves down by mViewSpacing and shrinks by
            // 4%, e.g. depth 2 is offset by 2 * spacing at scale 0.92.
            int depth = count - 1 - i;
            child.setTranslationY(depth * mViewSpacing);
            float scale = 1f - depth * 0.04f;
            child.setScaleX(scale);
            child.setScaleY(scale);
        }
        // mTopView changes only here, so a card that is animating away stays the top view until
        // onCardGone's refill runs reorder.
        mTopView = count > 0 ? getChildAt(count - 1) : null;
    }

    private int positionOf(View card) {
        Object tag = card.getTag(com.yy.leopard.R.id.swipe_stack_position);
        return tag instanceof Integer ? (Integer) tag : -1;
    }

    private void swipeTopView(final boolean toRight) {
        final View top = mTopView;
        if (top == null) {
            return;
        }
        final int position = positionOf(top);
        if (mProgressListener != null) {
            mProgressListener.onSwipeStart(position);
        }
        // 1.5 widths from its start carries the card fully out of sight on that side, e.g. 1620 px
        // for a 1080 px wide stack.
        float target = (toRight ? 1 : -1) * getWidth() * 1.5f;
        top.animate().translationX(target).rotation(toRight ? SWIPE_ROTATION : -SWIPE_ROTATION)
                .setDuration(ANIMATION_DURATION)
                .setListener(new AnimationUtils.AnimationEndListener() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        onCardGone(top, position, toRight);
                    }
                }).start();
    }

    private void onCardGone(View card, int position, boolean toRight) {
        // Clears the end listener held by the card's animator, which would otherwise stay attached
        // to the view.
        card.animate().setListener(null);
        removeView(card);
        if (mProgressListener != null) {
            // Reports come in this order: progress end, then the side callback, then refill. This
            // means onStackEmpty fires only when no card is left and the adapter has none to add.
            mProgressListener.onSwipeEnd(position);
        }
        if (mListener != null) {
            if (toRight) {
                mListener.onViewSwipedToRight(position);
            } else {
                mListener.onViewSwipedToLeft(position);
            }
        }
        refill();
        if (getChildCount() == 0 && mListener != null) {
            mListener.onStackEmpty();
        }
    }

    private void resetTopView() {
        if (mTopView == null) {
            return;
        }
        final int position = positionOf(mTopView);
        // setListener(null) removes any end listener a previous swipe left on this animator, so
        // springing back is never counted as a swipe.
        mTopView.animate().translationX(0).rotation(0).setDuration(ANIMATION_DURATION).setListener(null).start();
        if (mProgressListener != null) {
            mProgressListener.onSwipeProgress(position, 0);
            mProgressListener.onSwipeEnd(position);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getRawX();
                mDownY = ev.getRawY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getRawX() - mDownX;
                float dy = ev.getRawY() - mDownY;
                // Interception starts only for a horizontal move past the slop that outweighs the
                // vertical move, e.g. down at x 100 and a move to x 110 with slop 8. Vertical
                // scrolls and taps stay with the children.
                if (Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(dy) && mTopView != null) {
                    mDragging = true;
                    if (mProgressListener != null) {
                        mProgressListener.onSwipeStart(positionOf(mTopView));
                    }
                    // Returning true sends the rest of the gesture to onTouchEvent, which keeps
                    // measuring from the same mDownX.
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mTopView == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            // A down reaches here only when no child took it; answering true keeps the following
            // moves coming.
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getRawX();
                mDownY = event.getRawY();
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - mDownX;
                // mDragging may already be set by onInterceptTouchEvent, and this check keeps
                // onSwipeStart from firing twice.
                if (!mDragging && Math.abs(dx) > mTouchSlop) {
                    mDragging = true;
                    if (mProgressListener != null) {
                        mProgressListener.onSwipeStart(positionOf(mTopView));
                    }
                }
                if (mDragging) {
                    mTopView.setTranslationX(dx);
                    // Progress is the drag as a share of the width, guarded against an unmeasured
                    // width of 0. For example, 270 px of a 1080 px stack is 0.25, which tilts the
                    // card 3.75 degrees.
                    float progress = getWidth() == 0 ? 0 : dx / getWidth();
                    mTopView.setRotation(SWIPE_ROTATION * progress);
                    if (mProgressListener != null) {
                        mProgressListener.onSwipeProgress(positionOf(mTopView), progress);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    float moved = mTopView.getTranslationX();
                    // Only the distance decides: past a third of the width (360 px of 1080) the
                    // card leaves towards the drag, otherwise it springs back.
                    if (Math.abs(moved) > getWidth() / 3f) {
                        swipeTopView(moved > 0);
                    } else {
                        resetTopView();
                    }
                }
                mDragging = false;
                return true;
            default:
                return false;
        }
    }

    public interface SwipeStackListener {
        void onViewSwipedToLeft(int position);

        void onViewSwipedToRight(int position);

        void onStackEmpty();
    }

    public interface SwipeProgressListener {
        void onSwipeStart(int position);

        /**
         * progress: the drag as a share of the width, negative to the left.
         */
        void onSwipeProgress(int position, float progress);

        void onSwipeEnd(int position);
    }
}
