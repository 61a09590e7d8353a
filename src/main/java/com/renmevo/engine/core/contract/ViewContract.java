package com.renmevo.engine.core.contract;

import androidx.databinding.ViewDataBinding;

/**
 * What every engine screen (activity, fragment, dialog) provides: its layout, how it binds it, and
 * the two set-up steps that run once the binding exists, views first, then events.
 */
public interface ViewContract {

    /** The layout resource of the screen. */
    int getContentViewId();

    /** Inflates {@link #getContentViewId()} and returns its binding. */
    <T extends ViewDataBinding> T bindView();

    /** Sets up the views after the binding is made. */
    void initViews();

    /** Sets up listeners after {@link #initViews()}. */
    void initEvents();
}
