/*
 * RecyclerView decoration that reserves a strip above each chat row whose adapter position has an
 * entry in a shared SparseArray of times, then draws the formatted time centered in that strip.
 * getItemOffsets and onDraw look up the same map, so the reserved space and the drawn labels stay
 * in step. formatTime is static and is also used by FriendsAdapter for the conversation list.
 */
package com.yy.leopard.business.friends;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.yy.leopard.bizutils.UIUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Draws a time label above the chat rows whose list index is a key of the given map (filled by the
 * screen: the first message and each one after a long enough pause). The map is read on every
 * draw, so the screen refills it in place when its messages change.
 */
public class ChatTimeDecoration extends RecyclerView.ItemDecoration {

    /**
     * Held by reference from the constructor; keys are adapter positions, values are message times
     * in milliseconds.
     */
    private final SparseArray<Long> times;
    private final Paint paint;
    private final int labelHeight;

    public ChatTimeDecoration(SparseArray<Long> times) {
        this.times = times;
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.parseColor("#999999"));
        paint.setTextSize(UIUtils.dp2px(12));
        paint.setTextAlign(Paint.Align.CENTER);
        // Height of the strip reserved above a labelled row; the 12dp text is centered inside it.
        this.labelHeight = UIUtils.dp2px(32);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Positions with no map entry, and views with no adapter position (-1 while being
        // removed), get no top offset; the rest are pushed down by labelHeight to make room for
        // the label.
        outRect.set(0, position >= 0 && times.get(position) != null ? labelHeight : 0, 0, 0);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // One clock reading per pass, so every label drawn in the same frame judges today and
        // yesterday against the same moment.
        long now = System.currentTimeMillis();
        Paint.FontMetrics metrics = paint.getFontMetrics();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            Long time = position >= 0 ? times.get(position) : null;
            if (time == null) {
                continue;
            }
            // The label sits in the offset space above the child's top, which getItemOffsets
            // reserved.
            float centerY = child.getTop() - labelHeight / 2f;
            // Moves from the vertical center to the text baseline: ascent is negative, so with
            // ascent -11 and descent 3 the baseline sits 4px below the center, which centers the
            // glyphs.
            float baseline = centerY - (metrics.ascent + metrics.descent) / 2f;
            c.drawText(formatTime(time, now), parent.getWidth() / 2f, baseline, paint);
        }
    }

    /**
     * The label of a message time: "HH:mm" today, "昨天 HH:mm" yesterday, "MM-dd HH:mm" earlier in
     * the same year, else "yyyy-MM-dd HH:mm".
     */
    public static String formatTime(long time, long now) {
        // Calendars use the default time zone, so day boundaries follow the device's local time.
        Calendar msg = Calendar.getInstance();
        msg.setTimeInMillis(time);
        Calendar today = Calendar.getInstance();
        today.setTimeInMillis(now);
        Calendar yesterday = (Calendar) today.clone();
        // Calendar.add carries into the year, so on January 1 yesterday is December 31 of the
        // previous year, and such a message still gets the yesterday prefix.
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        String pattern;
        String prefix = "";
        if (sameDay(msg, today)) {
            pattern = "HH:mm";
        } else if (sameDay(msg, yesterday)) {
            pattern = "HH:mm";
            prefix = "昨天 ";
        } else if (msg.get(Calendar.YEAR) == today.get(Calendar.YEAR)) {
            pattern = "MM-dd HH:mm";
        } else {
            pattern = "yyyy-MM-dd HH:mm";
        }
        return prefix + new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
    }

    private static boolean sameDay(Calendar a, Calendar b) {
        // Year and day-of-year together identify one calendar day; comparing day-of-year alone
        // would match the same date in different years.
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }
}
