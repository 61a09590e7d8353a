// Stands in for the NewbieGuide library's OnLayoutInflatedListener (not served by any registry).
package com.app.hubert.guide.listener;

import android.view.View;

import com.app.hubert.guide.core.Controller;

/** The page's own layout was inflated onto the overlay. */
public interface OnLayoutInflatedListener {
    void onLayoutInflated(View view, Controller controller);
}
