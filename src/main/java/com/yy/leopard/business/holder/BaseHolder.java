/*
 * Base for view holders that build their root view once and redraw it whenever new data arrives.
 * The constructor gets the view from the subclass's initView and tags it with the holder, so the
 * holder can be found from the view. setData stores the item and then calls refreshView, which
 * reads mData.
 */
package com.yy.leopard.business.holder;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yy.leopard.comutils.LogUtil;

import com.yy.leopard.bizutils.UIUtils;

public abstract class BaseHolder<Data> {
    public final String TAG = getClass().getSimpleName();
    public View mRootView;
    public Data mData;
    public int mPosition;

    public BaseHolder() {
        // initView runs inside the base constructor, before subclass field initializers, so it
        // cannot rely on subclass fields.
        mRootView = initView();
        mRootView.setTag(this);
    }

    public static <T extends ViewDataBinding> T inflate(int layoutId) {
        // Inflates with no parent and without attaching, using the context from UIUtils.
        return DataBindingUtil.inflate(LayoutInflater.from(UIUtils.getContext()), layoutId, null, false);
    }

    public Data getData() {
        return mData;
    }

    public void setData(Data data) {
        this.mData = data;
        refreshView();
    }

    public abstract View initView();

    public abstract void refreshView();

    public View getRootView() {
        return mRootView;
    }

    public void recycle() {
        LogUtil.debug(TAG, "recycle: " + this);
    }

    @Override
    public String toString() {
        return TAG + "{" +
                "mData=" + mData +
                ", mPosition=" + mPosition +
                '}';
    }
}
