/*
 * Keeps the listener set through setmListener so that setHtmlFromString can restore it after
 * switching away from link handling.
 */
package com.yy.leopard.widget;

import android.content.Context;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/** A TextView that shows HTML, with one click listener for the whole text. */
public class HtmlTextView extends AppCompatTextView {

    private View.OnClickListener mListener;

    public HtmlTextView(Context context) {
        this(context, null);
    }

    public HtmlTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setmListener(View.OnClickListener listener) {
        this.mListener = listener;
        setOnClickListener(listener);
    }

    /** Shows html; with useLinks its links open on tap (instead of the click listener). */
    public void setHtmlFromString(String html, boolean useLinks) {
        // Plain Html.fromHtml with no custom tag handling; null shows as empty text.
        setText(Html.fromHtml(html == null ? "" : html));
        if (useLinks) {
            // LinkMovementMethod handles taps that land on links in the text.
            setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            // Removing the movement method and reapplying the stored listener makes the whole text
            // clickable again after an earlier call with links.
            setMovementMethod(null);
            if (mListener != null) {
                setOnClickListener(mListener);
            }
        }
    }
}
