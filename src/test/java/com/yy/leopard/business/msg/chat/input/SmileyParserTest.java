/*
 * Tests the SmileyParser singleton on a plain Application, so none of the app's own start-up runs.
 * It checks that the icon id table and the emoticon code list have equal lengths. It then checks
 * that addSmileySpans covers each code in a string with an ImageSpan over exactly that code's
 * characters and leaves the characters themselves unchanged.
 */
package com.yy.leopard.business.msg.chat.input;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.text.Spanned;
import android.text.style.ImageSpan;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Emoticon codes in chat text become images; other text stays as it is.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SmileyParserTest {

    /**
     * getInstance is called on every use, with the application context as its only input.
     */
    private SmileyParser parser() {
        return SmileyParser.getInstance(RuntimeEnvironment.getApplication());
    }

    @Test
    public void everyEmoticonNameHasItsImage() {
        // Each code must pair with one icon id by position, so the two arrays must be the same
        // length.
        assertEquals(SmileyParser.mIconIds.length, parser().getmSmileyTexts().length);
    }

    @Test
    public void codesInTextBecomeImageSpansAtTheirPlace() {
        String first = parser().getmSmileyTexts()[0];
        String last = parser().getmSmileyTexts()[parser().getmSmileyTexts().length - 1];
        // Known positions make the offsets computable. "hi " is 3 characters, so the first span
        // starts at 3 and ends at 3 plus the first code's length. The last code ends the string.
        String text = "hi " + first + " and " + last;

        Spanned spanned = (Spanned) parser().addSmileySpans(text);

        ImageSpan[] spans = spanned.getSpans(0, spanned.length(), ImageSpan.class);
        assertEquals(2, spans.length);
        assertEquals(3, spanned.getSpanStart(spans[0]));
        assertEquals(3 + first.length(), spanned.getSpanEnd(spans[0]));
        assertEquals(text.length(), spanned.getSpanEnd(spans[1]));
        // Spans only decorate the text, so the plain characters must match the input exactly.
        assertEquals(text, spanned.toString());
    }

    @Test
    public void textWithoutCodesGetsNoImages() {
        // Bracketed text that is not in the code list must get no image spans.
        Spanned spanned = (Spanned) parser().addSmileySpans("[not an emoticon] plain");

        assertEquals(0, spanned.getSpans(0, spanned.length(), ImageSpan.class).length);
    }
}
