package com.yy.qxqlive.base;

import androidx.databinding.ViewDataBinding;

import com.renmevo.engine.core.base.BaseA;

/**
 * Base of the live rooms' screens: the engine's binding activity (layout from getContentViewId,
 * then initViews, initDataObserver, initEvents).
 */
public abstract class BaseActivity<T extends ViewDataBinding> extends BaseA<T> {
}
