/*
 * Turns a touched view into a draggable badge. On ACTION_DOWN it records the view's centre in the
 * decor view's coordinates, snapshots the view to a bitmap, hides it and adds itself full-size to
 * the decor view. Each move updates the finger point and redraws. UP or CANCEL removes the
 * overlay, then either hides the view for good (onComplete) or shows it again (onCancel). The
 * touch handler and onDraw share these fields, so one TipsView serves one drag at a time.
 */
package com.yy.leopard.widget.reddot.tipsview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Lets a red dot (an unread badge) be dragged off to clear it: while the finger holds the dot, a
 * copy of it follows the finger on an overlay over the whole window, tied to its place by a
 * stretching band. Let go far enough away and the dot is gone (onComplete); near its place it
 * springs back (onCancel).
 */
@SuppressLint("ViewConstructor")
public class TipsView extends View {

    public interface DragListener {
        void onStart();

        void onComplete();

        void onCancel();
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final ViewGroup decor;
    private View target;
    private DragListener listener;
    private Bitmap snapshot;
    private float originX;
    private float originY;
    private float touchX;
    private float touchY;
    private float radius;
    private boolean dragging;
    /**
     * While this is true the dot takes the finger.
     */
    private boolean handIntercept = true;

    /** A TipsView over activity's window, or null when the activity has no window to draw on. */
    public static TipsView create(Activity activity) {
        if (activity == null || activity.getWindow() == null) {
            return null;
        }
        View decorView = activity.getWindow().getDecorView();
        if (!(decorView instanceof ViewGroup)) {
            return null;
        }
        return new TipsView(activity, (ViewGroup) decorView);
    }

    private TipsView(Context context, ViewGroup decor) {
        super(context);
        this.decor = decor;
        paint.setColor(Color.parseColor("#FF3B30"));
        paint.setStyle(Paint.Style.FILL);
    }

    /** Makes target draggable away. */
    @SuppressLint("ClickableViewAccessibility")
    public void attach(View target, DragListener listener) {
        this.target = target;
        this.listener = listener;
        // Replaces any touch listener the target already had.
        target.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return onTargetTouch(v, event);
            }
        });
    }

    /** Whether the dot takes the finger (can be dragged away); false lets touches through. */
    public void setHandIntercept(boolean handIntercept) {
        this.handIntercept = handIntercept;
    }

    private boolean onTargetTouch(View v, MotionEvent event) {
        // Once a drag has started it runs on to UP or CANCEL, even if interception is switched off
        // in the meantime.
        if (!handIntercept && !dragging) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Keeps parents such as scrolling lists from taking over the gesture while the dot
                // is dragged.
                if (v.getParent() != null) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                }
                int[] location = new int[2];
                int[] decorLocation = new int[2];
                v.getLocationInWindow(location);
                decor.getLocationInWindow(decorLocation);
                // The origin is the target's centre relative to the decor view, which is the
                // overlay's own coordinate space. Example: with the target at window x=300, width
                // 40, and the decor view at 0, originX is 320.
                originX = location[0] - decorLocation[0] + v.getWidth() / 2f;
                originY = location[1] - decorLocation[1] + v.getHeight() / 2f;
                // The dot's radius is half the shorter side, so a 40×30 view gives 15.
                radius = Math.min(v.getWidth(), v.getHeight()) / 2f;
                touchX = originX;
                touchY = originY;
                snapshot = snapshot(v);
                // The overlay is added only once; a repeated DOWN reuses it.
                if (getParent() == null) {
                    decor.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                }
                // The real view is hidden so that only the copy drawn by the overlay moves.
                v.setVisibility(INVISIBLE);
                dragging = true;
                if (listener != null) {
                    listener.onStart();
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    // event.getX is relative to the target, which stays in place while invisible,
                    // so the offset from its centre is added to the origin. Example: with width
                    // 40, a touch at x=60 puts touchX 40 px right of originX.
                    touchX = originX + event.getX() - v.getWidth() / 2f;
                    touchY = originY + event.getY() - v.getHeight() / 2f;
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!dragging) {
                    return true;
                }
                dragging = false;
                decor.removeView(this);
                // Only an UP past maxStretch clears the dot; a CANCEL always springs back.
                // Example: radius 10 at density 2 gives max(80, 160) = 160 px, so an UP 170 px
                // away completes.
                boolean away = event.getActionMasked() == MotionEvent.ACTION_UP && distance() > maxStretch();
                if (away) {
                    v.setVisibility(GONE);
                    if (listener != null) {
                        listener.onComplete();
                    }
                } else {
                    v.setVisibility(VISIBLE);
                    if (listener != null) {
                        listener.onCancel();
                    }
                }
                return true;
            default:
                return false;
        }
    }

    private float distance() {
        return (float) Math.hypot(touchX - originX, touchY - originY);
    }

    private float maxStretch() {
        // Takes the larger of eight radii and 80 dp, so a small dot still needs a clear pull.
        return Math.max(radius * 8, 80 * getResources().getDisplayMetrics().density);
    }

    private static Bitmap snapshot(View v) {
        // A view that has not been laid out has no size to copy; null makes onDraw fall back to a
        // plain circle.
        if (v.getWidth() <= 0 || v.getHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(bitmap));
        return bitmap;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!dragging) {
            return;
        }
        float d = distance();
        // At or past maxStretch no band is drawn, only the dot at the finger.
        if (d < maxStretch()) {
            // the band: a circle at the origin shrinking with the stretch, joined to the finger
            float originRadius = Math.max(radius * 0.3f, radius * (1 - d / maxStretch()));
            canvas.drawCircle(originX, originY, originRadius, paint);
            if (d > 0) {
                // (nx, ny) is the unit normal to the line from origin to finger, and offsets along
                // it give the band's two edges. The d > 0 check avoids dividing by zero.
                float nx = -(touchY - originY) / d;
                float ny = (touchX - originX) / d;
                path.reset();
                path.moveTo(originX + nx * originRadius, originY + ny * originRadius);
                // Each side curves through the midpoint between origin and finger, running from
                // the edge of the origin circle to the edge of the finger dot.
                path.quadTo((originX + touchX) / 2, (originY + touchY) / 2, touchX + nx * radius, touchY + ny * radius);
                path.lineTo(touchX - nx * radius, touchY - ny * radius);
                path.quadTo((originX + touchX) / 2, (originY + touchY) / 2, originX - nx * originRadius, originY - ny * originRadius);
                path.close();
                canvas.drawPath(path, paint);
            }
        }
        // The snapshot is centred on the finger point.
        if (snapshot != null) {
            canvas.drawBitmap(snapshot, touchX - snapshot.getWidth() / 2f, touchY - snapshot.getHeight() / 2f, null);
        } else {
            canvas.drawCircle(touchX, touchY, radius, paint);
        }
    }
}
