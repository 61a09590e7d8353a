/*
 * Walks a window's view tree and reports, one line per view, what a user can't see or reach, and
 * taps views the way a finger does. faults starts collect at the decor view. collect skips hidden
 * subtrees and runs fault on each view that shows something. Once any ancestor scrolls, it passes
 * down a flag that turns off the no-picture, off-screen and covered checks for everything below.
 * fault, tap and hit all compare rectangles from bounds in window px, so root, views and touch
 * points share one frame. background, color and contrast together judge whether text stands out
 * from what is drawn behind it.
 */
package com.yy.leopard;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * What a user of a phone can't see or tap on a screen: a shown text, picture or control of 0 px, one
 * that lies off the screen (outside its window, where no scrolling brings it) or past the edge of the parent
 * that cuts it off, a control that a touch at its centre doesn't reach (another view lies over it) or that
 * shows no word or picture, a text whose first line doesn't fit its height or in the colour of its background.
 * Used by the start (it prints them with each screen) and by the walk from the start.
 */
public final class ScreenCheck {

    private ScreenCheck() {
    }

    /** The faults of the shown views under the root (a window's decor view), one line each. */
    public static List<String> faults(View root) {
        List<String> faults = new ArrayList<>();
        // The root is passed twice: as the first view to check and as the frame every later view
        // is measured against.
        collect(root, root, false, faults);
        return faults;
    }

    private static void collect(View view, View root, boolean scrolled, List<String> faults) {
        // A GONE or INVISIBLE view ends the walk for its whole subtree, so nothing under it is
        // reported.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (hasContent(view)) {
            String fault = fault(view, root, scrolled);
            if (fault != null) {
                faults.add(fault + ": " + describe(view));
            }
        }
        // A group of 0 px is not descended into, so its children are never reported on their own.
        if (view instanceof ViewGroup && view.getWidth() > 0 && view.getHeight() > 0) {
            // Once true, the flag stays true for every deeper view. For example, a button in a
            // RecyclerView row inside a ScrollView is checked as scrolled.
            boolean inside = scrolled || scrolls(view);
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), root, inside, faults);
            }
        }
    }

    /** The view's fault, or null: checked in the order size, place, touch, colour. */
    private static String fault(View view, View root, boolean scrolled) {
        // Checked first because every later test needs a real rectangle; an empty text or picture
        // of 0 px lands here.
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            return "0 px";
        }
        // a list's or pager's item shows the picture that its data names, which the code loads
        if (view.isClickable() && !scrolled && view.getBackground() == null && !(view instanceof ViewGroup)
                && !(view instanceof TextView && ((TextView) view).getText().length() > 0)
                && !(view instanceof ImageView && ((ImageView) view).getDrawable() != null)
                && !overlies(view)) {
            // Reached only for a clickable leaf outside any scroller with no background, no words
            // and no drawable, that meets no shown sibling; a sibling it overlaps counts as its
            // picture.
            return "a control with no word or picture";
        }
        Rect at = bounds(view);
        // The whole rectangle must fit inside the root's, so a view sticking out by 1 px counts; a
        // view under a scroller is exempt because scrolling can bring it in.
        if (!scrolled && !new Rect(0, 0, root.getWidth(), root.getHeight()).contains(at)) {
            return "off the screen";
        }
        // a layout's own view (a library's inner views, such as a refresh spinner, wait outside by design)
        if (view.getId() != View.NO_ID && view.getParent() instanceof ViewGroup && !scrolls((View) view.getParent())
                && ((ViewGroup) view.getParent()).getClipChildren()) {
            // The parent is grown by 1 px on every side, so a child that rounds 1 px past its
            // parent's edge is not reported.
            Rect room = bounds((View) view.getParent());
            room.inset(-1, -1);
            if (!room.contains(at)) {
                return "cut off by its parent";
            }
        }
        if (view.isClickable() && !scrolled) {
            // Only the centre point is tested: a view half covered still passes when its centre is
            // free.
            View hit = hit(root, at.centerX(), at.centerY());
            // A hit on a view inside this one, such as a clickable icon in a clickable row, counts
            // as reaching the view itself.
            if (hit != null && hit != view && !isAncestor(view, hit)) {
                return "covered by " + describe(hit);
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            TextView words = (TextView) view;
            // Example: a height of 40 with compound padding 8 top and 8 bottom leaves 24 px. A
            // first line ending at 27 exceeds 24 + 2 and is reported; one ending at 26 passes.
            // Before layout getLayout is null and the test is skipped.
            int room = words.getHeight() - words.getCompoundPaddingTop() - words.getCompoundPaddingBottom();
            if (words.getLayout() != null && words.getLayout().getLineBottom(0) > room + 2) {
                return "its words cut off";
            }
            int text = words.getCurrentTextColor();
            Integer back = background(view);
            // Text with alpha below 0x40 fails on its own; otherwise the ratio runs from 1 (same
            // colour) to 21. White on #EEEEEE gives (1.0 + 0.05) / (0.854 + 0.05) ≈ 1.16, below
            // 1.5, so it is reported. A null background skips the ratio.
            if (Color.alpha(text) < 0x40 || back != null && contrast(text, back) < 1.5) {
                return "text in the colour of its background";
            }
        }
        return null;
    }

    /** Taps the view as a finger does: a touch at its centre through its window; fails when it doesn't reach the view. */
    public static void tap(View view) {
        Rect at = bounds(view);
        View root = view.getRootView();
        // Fails before touching when the view has no size or its centre lies outside the root; a
        // view partly off the window still passes when its centre is on it.
        if (view.getWidth() <= 0 || view.getHeight() <= 0
                || !new Rect(0, 0, root.getWidth(), root.getHeight()).contains(at.centerX(), at.centerY())) {
            throw new AssertionError("not on the screen: " + describe(view));
        }
        long t = SystemClock.uptimeMillis();
        // The down goes to the root, not the view, so it takes the normal dispatch path and
        // whatever view lies over the centre gets it first.
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at.centerX(), at.centerY(), 0));
        // a view inside a scrolling list shows its press after the tap timeout
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        // Read between down and up: the press shows where the down landed, and the up below clears
        // it.
        boolean reached = pressed(view);
        // The up is sent even when the press missed, so the gesture ends and no view stays
        // pressed; the idle after it runs the click posted on up.
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 250, MotionEvent.ACTION_UP, at.centerX(), at.centerY(), 0));
        shadowOf(Looper.getMainLooper()).idle();
        if (!reached) {
            throw new AssertionError("a touch at its centre does not reach " + describe(view) + ", it lands on "
                    + describe(hit(root, at.centerX(), at.centerY())));
        }
    }

    private static boolean pressed(View view) {
        // True when the view or any view under it is pressed, so a tap on a row counts when a
        // child of the row takes the press.
        if (view.isPressed()) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (pressed(group.getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    /** A text with words, a picture, or a control with something drawn. */
    private static boolean hasContent(View view) {
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            return true;
        }
        if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
            return true;
        }
        // A group counts only when it shows a child; a clickable group with a background and
        // nothing visible inside is passed over.
        if (view instanceof ViewGroup && !hasShownChild((ViewGroup) view)) {
            return false;
        }
        // A clickable leaf counts when it draws a background or has an id, which is what lets the
        // no-word-or-picture test in fault reach it.
        return view.isClickable() && (view.getBackground() != null || view.getId() != View.NO_ID);
    }

    private static boolean hasShownChild(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i).getVisibility() == View.VISIBLE) {
                return true;
            }
        }
        return false;
    }

    /** Whether the view lies over another shown view of its parent (a touch area over a row's words). */
    private static boolean overlies(View view) {
        // Any visible sibling whose rectangle meets the view's counts, in any order; the view
        // itself is skipped by identity.
        ViewGroup parent = (ViewGroup) view.getParent();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View other = parent.getChildAt(i);
            if (other != view && other.getVisibility() == View.VISIBLE && Rect.intersects(bounds(other), bounds(view))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Containers whose content moves under them; views inside them are held neither to the
     * screen's edges nor to the touch test.
     */
    private static boolean scrolls(View view) {
        return view instanceof ScrollView || view instanceof NestedScrollView || view instanceof HorizontalScrollView
                || view instanceof RecyclerView || view instanceof AbsListView || view instanceof ViewPager
                || view instanceof androidx.viewpager2.widget.ViewPager2;
    }

    /** The topmost shown clickable view under the point (window px), as a touch finds it. */
    static View hit(View view, int x, int y) {
        // A point outside the view's own rectangle rules out its whole subtree, so a child drawn
        // outside its parent is never hit.
        if (view.getVisibility() != View.VISIBLE || !bounds(view).contains(x, y)) {
            return null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Last child first, since later children draw on top and get the touch first; the
            // first hit found is returned.
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View found = hit(group.getChildAt(i), x, y);
                if (found != null) {
                    return found;
                }
            }
        }
        // A group is returned only when no child under the point is clickable; a non-clickable
        // leaf gives null, so the search moves on to its lower siblings.
        return view.isClickable() || view.isLongClickable() ? view : null;
    }

    private static boolean isAncestor(View ancestor, View view) {
        // Climbs parents until one is not a View (the root's parent), so a view is never its own
        // ancestor.
        for (Object p = view.getParent(); p instanceof View; p = ((View) p).getParent()) {
            if (p == ancestor) {
                return true;
            }
        }
        return false;
    }

    private static Rect bounds(View view) {
        int[] at = new int[2];
        // In the window's frame, the same one as the root's rectangle from 0,0, so all rectangles
        // here compare directly.
        view.getLocationInWindow(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    /**
     * The colour drawn behind the view: its own plain background, else what lies under its centre, a lower
     * sibling's or an ancestor's (null: a picture, not known).
     */
    private static Integer background(View view) {
        Rect at = bounds(view);
        Integer own = color(view);
        if (own != null) {
            // Own colour first. Here 0 (a picture or a translucent fill) means unknown and gives
            // null, so the contrast test is skipped.
            return own == 0 ? null : own;
        }
        for (View v = view; v.getParent() instanceof ViewGroup; v = (View) v.getParent()) {
            ViewGroup parent = (ViewGroup) v.getParent();
            // Only siblings before v are searched, as they draw below it; the topmost one covering
            // the centre decides.
            for (int i = parent.indexOfChild(v) - 1; i >= 0; i--) {
                View under = parent.getChildAt(i);
                if (under.getVisibility() == View.VISIBLE && bounds(under).contains(at.centerX(), at.centerY())) {
                    Integer color = color(under);
                    if (color != null) {
                        return color == 0 ? null : color;
                    }
                    if (under instanceof ViewGroup && hasShownChild((ViewGroup) under)) {
                        // what its children draw there is not known
                        return null;
                    }
                }
            }
            // Then the parent's own colour; with none, the loop moves up a level with the parent
            // as v.
            Integer color = color(parent);
            if (color != null) {
                return color == 0 ? null : color;
            }
        }
        // Reached only when nothing under the centre, up to the root, draws a colour of its own.
        return Color.WHITE;
    }

    /** The view's own plain opaque colour, 0 for a picture or a see-through colour, null when it draws nothing behind. */
    private static Integer color(View view) {
        // A picture's drawable wins over the background, so an ImageView with a source gives 0
        // whatever its background.
        Drawable d = view instanceof ImageView && ((ImageView) view).getDrawable() != null
                ? ((ImageView) view).getDrawable() : view.getBackground();
        if (d == null) {
            return null;
        }
        if (d instanceof ColorDrawable) {
            int c = ((ColorDrawable) d).getColor();
            // A fully transparent colour draws nothing and gives null, so background keeps looking
            // below it.
            if (Color.alpha(c) == 0) {
                return null;
            }
            // Alpha above 0xC0 (192) counts as opaque; from 1 to 192 the colour mixes with what
            // lies under it and gives 0.
            return Color.alpha(c) > 0xC0 ? c : 0;
        }
        if (d instanceof GradientDrawable && ((GradientDrawable) d).getColor() != null) {
            int c = ((GradientDrawable) d).getColor().getDefaultColor();
            return Color.alpha(c) > 0xC0 ? c : 0;
        }
        // Any other drawable, such as a bitmap or layer list, or a gradient with no single colour,
        // is a picture whose colour is not known.
        return 0;
    }

    private static double contrast(int a, int b) {
        // The 0.05 keeps the ratio finite for black: black on white gives 1.05 / 0.05 = 21.
        double la = luminance(a) + 0.05;
        double lb = luminance(b) + 0.05;
        return Math.max(la, lb) / Math.min(la, lb);
    }

    private static double luminance(int c) {
        // Weighted sum of the linear red, green and blue values: white gives 1, black 0.
        return 0.2126 * channel(Color.red(c)) + 0.7152 * channel(Color.green(c)) + 0.0722 * channel(Color.blue(c));
    }

    private static double channel(int v) {
        double s = v / 255.0;
        // Turns an 8-bit channel into linear light: 0 gives 0 and 255 gives 1. Values up to
        // 0.03928 (about 10 of 255) are scaled straight instead of by the power curve.
        return s <= 0.03928 ? s / 12.92 : Math.pow((s + 0.055) / 1.055, 2.4);
    }

    static String describe(View view) {
        if (view == null) {
            return "nothing";
        }
        // Example: a TextView with id title and text Hi at 0,72, sized 720 by 96, reads TextView
        // #title "Hi" [0,72 720x96].
        StringBuilder s = new StringBuilder(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                // An id with no resource entry, such as one made in code, throws here and falls
                // back to the number.
                s.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException e) {
                s.append(" #").append(view.getId());
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            s.append(" \"").append(((TextView) view).getText()).append('"');
        }
        Rect at = bounds(view);
        return s.append(" [").append(at.left).append(',').append(at.top).append(' ')
                .append(view.getWidth()).append('x').append(view.getHeight()).append(']').toString();
    }
}
