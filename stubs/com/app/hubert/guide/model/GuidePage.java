// Stands in for the NewbieGuide library's GuidePage (not served by any registry).
package com.app.hubert.guide.model;

import android.graphics.Color;
import android.view.View;

import com.app.hubert.guide.listener.OnLayoutInflatedListener;

import java.util.ArrayList;
import java.util.List;

/** One screen of a guide: its highlights, its own layout and its dim colour. */
public class GuidePage {

    final List<HighLight> highLights = new ArrayList<>();
    boolean everywhereCancelable = true;
    int backgroundColor = Color.parseColor("#B3000000");
    int layoutResId;
    int[] clickToDismissIds;
    OnLayoutInflatedListener onLayoutInflatedListener;

    public static GuidePage newInstance() {
        return new GuidePage();
    }

    public GuidePage addHighLight(View view, HighLight.Shape shape, int round, int padding, HighlightOptions options) {
        if (view != null) {
            highLights.add(new HighLight(view, shape, round, padding, options));
        }
        return this;
    }

    /** Whether a tap anywhere on the overlay moves on. */
    public GuidePage setEverywhereCancelable(boolean everywhereCancelable) {
        this.everywhereCancelable = everywhereCancelable;
        return this;
    }

    public GuidePage setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        return this;
    }

    /** The page's own layout; taps on the views with the given ids move on. */
    public GuidePage setLayoutRes(int resId, int... idsToDismiss) {
        this.layoutResId = resId;
        this.clickToDismissIds = idsToDismiss;
        return this;
    }

    public GuidePage setOnLayoutInflatedListener(OnLayoutInflatedListener listener) {
        this.onLayoutInflatedListener = listener;
        return this;
    }

    public List<HighLight> getHighLights() {
        return highLights;
    }

    public boolean isEverywhereCancelable() {
        return everywhereCancelable;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public int getLayoutResId() {
        return layoutResId;
    }

    public int[] getClickToDismissIds() {
        return clickToDismissIds;
    }

    public OnLayoutInflatedListener getOnLayoutInflatedListener() {
        return onLayoutInflatedListener;
    }
}
