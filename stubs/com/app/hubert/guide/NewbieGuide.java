// Stands in for the NewbieGuide library's entry point (com.app.hubert.guide, not served by any registry).
package com.app.hubert.guide;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.app.hubert.guide.core.Builder;

/** Starts a guide (a dimmed overlay with highlighted views) over an activity or a fragment's activity. */
public class NewbieGuide {

    private NewbieGuide() {
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public static Builder with(Fragment fragment) {
        return new Builder(fragment.getActivity());
    }
}
