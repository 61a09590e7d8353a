// Stands in for the NewbieGuide library's Controller (not served by any registry).
package com.app.hubert.guide.core;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.hubert.guide.model.GuidePage;

/**
 * Shows a guide's pages one after another on an overlay over the activity's content. With a label,
 * the guide shows only once unless alwaysShow.
 */
public class Controller {

    private static final String PREFS = "NewbieGuide";

    private final Builder builder;
    private GuideLayout current;
    private int index;
    private boolean showing;

    Controller(Builder builder) {
        this.builder = builder;
    }

    private SharedPreferences prefs() {
        return builder.activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public void show() {
        Activity activity = builder.activity;
        if (activity == null || activity.isFinishing() || showing || builder.guidePages.isEmpty()) {
            return;
        }
        String label = builder.label;
        if (!builder.alwaysShow && !TextUtils.isEmpty(label) && prefs().getInt(label, 0) >= 1) {
            return;
        }
        final ViewGroup content = activity.findViewById(android.R.id.content);
        if (content == null) {
            return;
        }
        showing = true;
        if (!TextUtils.isEmpty(label)) {
            prefs().edit().putInt(label, prefs().getInt(label, 0) + 1).apply();
        }
        index = 0;
        // after layout, so that the highlighted views have their places
        content.post(new Runnable() {
            @Override
            public void run() {
                if (!showing) {
                    return;
                }
                if (builder.onGuideChangedListener != null) {
                    builder.onGuideChangedListener.onShowed(Controller.this);
                }
                showPage(content);
            }
        });
    }

    private void showPage(ViewGroup content) {
        GuidePage page = builder.guidePages.get(index);
        current = new GuideLayout(content.getContext(), page, this);
        content.addView(current, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        current.inflatePage();
    }

    /** The current page is done: on to the next one, or the guide ends. */
    void onPageDone() {
        if (current == null) {
            return;
        }
        ViewGroup content = (ViewGroup) current.getParent();
        if (content != null) {
            content.removeView(current);
        }
        current = null;
        index++;
        if (content != null && index < builder.guidePages.size()) {
            showPage(content);
        } else {
            finish();
        }
    }

    public boolean isShowing() {
        return showing;
    }

    /** Takes the guide away at once. */
    public void remove() {
        if (current != null && current.getParent() instanceof ViewGroup) {
            ((ViewGroup) current.getParent()).removeView(current);
        }
        current = null;
        if (showing) {
            finish();
        }
    }

    private void finish() {
        showing = false;
        if (builder.onGuideChangedListener != null) {
            builder.onGuideChangedListener.onRemoved(this);
        }
    }
}
