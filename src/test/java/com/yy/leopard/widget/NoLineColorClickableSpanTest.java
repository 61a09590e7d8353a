/*
 * Checks that NoLineColorClickableSpan, when it updates a paint, turns underlining off and sets
 * the colour it was built with, or keeps the paint's link colour when it was built without one.
 */
package com.yy.leopard.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.graphics.Color;
import android.text.TextPaint;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NoLineColorClickableSpanTest {

    /**
     * Starts from a blue link colour with underlining on, so each test can see both being
     * overridden.
     */
    private static TextPaint paint() {
        TextPaint paint = new TextPaint();
        paint.linkColor = Color.BLUE;
        paint.setUnderlineText(true);
        return paint;
    }

    @Test
    public void givenColourIsUsedAndTheLinkIsNotUnderlined() {
        // An anonymous subclass with an empty onClick is enough, since only the draw state is
        // checked.
        NoLineColorClickableSpan span = new NoLineColorClickableSpan(Color.RED) {
            @Override
            public void onClick(View widget) {
            }
        };
        TextPaint paint = paint();
        span.updateDrawState(paint);
        assertEquals(Color.RED, paint.getColor());
        assertFalse(paint.isUnderlineText());
    }

    @Test
    public void withoutColourTheThemeLinkColourIsUsed() {
        NoLineColorClickableSpan span = new NoLineColorClickableSpan() {
            @Override
            public void onClick(View widget) {
            }
        };
        TextPaint paint = paint();
        span.updateDrawState(paint);
        assertEquals(Color.BLUE, paint.getColor());
        assertFalse(paint.isUnderlineText());
    }
}
