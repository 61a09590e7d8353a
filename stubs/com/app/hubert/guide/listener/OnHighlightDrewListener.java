// Stands in for the NewbieGuide library's OnHighlightDrewListener (not served by any registry).
package com.app.hubert.guide.listener;

import android.graphics.Canvas;
import android.graphics.RectF;

/** Draws extra decoration (e.g. a border) around a highlight after its hole is cut. */
public interface OnHighlightDrewListener {
    void onHighlightDrew(Canvas canvas, RectF rectF);
}
