package com.example.gift.base;

import androidx.databinding.ViewDataBinding;

import com.renmevo.engine.core.base.BaseF;

/**
 * Base of the gift module's fragments: the engine's fragment, which binds the layout of
 * {@link #getContentViewId()} into {@code mBinding} and runs initViews, initDataObserver and
 * initEvents once the view is made.
 */
public abstract class BaseFragment<T extends ViewDataBinding> extends BaseF<T> {
}
