// Stands in for the NewbieGuide library's HighlightOptions (not served by any registry).
package com.app.hubert.guide.model;

import android.view.View;

import com.app.hubert.guide.listener.OnHighlightDrewListener;

/** What a highlight does when tapped, the guide drawn next to it, and extra drawing. */
public class HighlightOptions {

    View.OnClickListener onClickListener;
    RelativeGuide relativeGuide;
    OnHighlightDrewListener onHighlightDrewListener;

    public View.OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public RelativeGuide getRelativeGuide() {
        return relativeGuide;
    }

    public OnHighlightDrewListener getOnHighlightDrewListener() {
        return onHighlightDrewListener;
    }

    public static class Builder {
        private final HighlightOptions options = new HighlightOptions();

        public Builder setOnClickListener(View.OnClickListener listener) {
            options.onClickListener = listener;
            return this;
        }

        public Builder setRelativeGuide(RelativeGuide relativeGuide) {
            options.relativeGuide = relativeGuide;
            return this;
        }

        public Builder setOnHighlightDrewListener(OnHighlightDrewListener listener) {
            options.onHighlightDrewListener = listener;
            return this;
        }

        public HighlightOptions build() {
            return options;
        }
    }
}
