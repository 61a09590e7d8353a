// Stands in for the NewbieGuide library's HighLight (not served by any registry).
package com.app.hubert.guide.model;

import android.graphics.RectF;
import android.view.View;

/** A view left bright (cut out of the dim overlay) with the given shape, round corners and padding. */
public class HighLight {

    public enum Shape {
        CIRCLE, RECTANGLE, ROUND_RECTANGLE
    }

    final View view;
    final Shape shape;
    final int round;
    final int padding;
    final HighlightOptions options;

    HighLight(View view, Shape shape, int round, int padding, HighlightOptions options) {
        this.view = view;
        this.shape = shape == null ? Shape.RECTANGLE : shape;
        this.round = round;
        this.padding = padding;
        this.options = options;
    }

    public View getView() {
        return view;
    }

    public Shape getShape() {
        return shape;
    }

    public int getRound() {
        return round;
    }

    public HighlightOptions getOptions() {
        return options;
    }

    /** The highlight's bounds in the coordinates of target (the overlay), padding included. */
    public RectF getRectF(View target) {
        int[] location = new int[2];
        int[] targetLocation = new int[2];
        view.getLocationInWindow(location);
        target.getLocationInWindow(targetLocation);
        float left = location[0] - targetLocation[0] - padding;
        float top = location[1] - targetLocation[1] - padding;
        return new RectF(left, top, left + view.getWidth() + 2f * padding, top + view.getHeight() + 2f * padding);
    }
}
