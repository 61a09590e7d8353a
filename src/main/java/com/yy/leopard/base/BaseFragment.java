/*
 * App fragments' base, typed by binding; adds nothing to BaseF.
 */
package com.yy.leopard.base;

import androidx.databinding.ViewDataBinding;

import com.renmevo.engine.core.base.BaseF;

public abstract class BaseFragment<T extends ViewDataBinding> extends BaseF<T> {
}
