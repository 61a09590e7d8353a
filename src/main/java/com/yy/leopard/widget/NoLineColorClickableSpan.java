/*
 * An abstract clickable text span whose subclasses supply the click action; it is drawn without
 * underline or shadow, in the colour given to the constructor or, when none is given (-1), in the
 * paint's link colour.
 */
package com.yy.leopard.widget;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public abstract class NoLineColorClickableSpan extends ClickableSpan {
    private int wordColor = -1;

    @Override
    public abstract void onClick(View widget);

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(wordColor == -1 ? ds.linkColor : wordColor);
        ds.setUnderlineText(false);
        ds.clearShadowLayer();
    }

    public NoLineColorClickableSpan() {
        super();
    }

    public NoLineColorClickableSpan(int color) {
        super();
        wordColor = color;
    }

}
