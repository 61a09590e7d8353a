/*
 * Tracks whether the activity is on its way out: finish sets the flag, onResume clears it, and
 * isUmsExit also reports true while the system is finishing the activity.
 */
package com.yy.leopard.analytics;

import androidx.databinding.ViewDataBinding;

import com.renmevo.engine.core.base.BaseA;

/**
 * Activity layer of the analytics: remembers when the page is on its way out, so that fragments
 * inside it stop reporting their own page views (see isUmsExit callers).
 */
public abstract class UmsActivity<T extends ViewDataBinding> extends BaseA<T> {

    private boolean umsExit;

    @Override
    public void onResume() {
        super.onResume();
        umsExit = false;
    }

    @Override
    public void finish() {
        umsExit = true;
        super.finish();
    }

    public boolean isUmsExit() {
        return umsExit || isFinishing();
    }
}
