// Stands in for the NewbieGuide library's Builder (not served by any registry).
package com.app.hubert.guide.core;

import android.app.Activity;

import com.app.hubert.guide.listener.OnGuideChangedListener;
import com.app.hubert.guide.model.GuidePage;

import java.util.ArrayList;
import java.util.List;

/** Collects a guide's pages, its label (remembered once shown) and listener. */
public class Builder {

    final Activity activity;
    String label;
    boolean alwaysShow;
    OnGuideChangedListener onGuideChangedListener;
    final List<GuidePage> guidePages = new ArrayList<>();

    public Builder(Activity activity) {
        this.activity = activity;
    }

    /** The name under which the guide remembers it was shown. */
    public Builder setLabel(String label) {
        this.label = label;
        return this;
    }

    /** Show even when already shown before under this label. */
    public Builder alwaysShow(boolean alwaysShow) {
        this.alwaysShow = alwaysShow;
        return this;
    }

    public Builder setOnGuideChangedListener(OnGuideChangedListener listener) {
        this.onGuideChangedListener = listener;
        return this;
    }

    public Builder addGuidePage(GuidePage page) {
        guidePages.add(page);
        return this;
    }

    public Controller build() {
        return new Controller(this);
    }

    /** Builds and shows. */
    public Controller show() {
        Controller controller = build();
        controller.show();
        return controller;
    }
}
