package com.example.gift.base;

import androidx.databinding.ViewDataBinding;

import com.renmevo.engine.core.base.BaseA;

/**
 * Base of the gift module's activities: the engine's activity, which sets the layout of
 * {@link #getContentViewId()} as content, keeps its binding in {@code mBinding} and runs
 * initViews, initDataObserver and initEvents.
 */
public abstract class BaseActivity<T extends ViewDataBinding> extends BaseA<T> {
}
