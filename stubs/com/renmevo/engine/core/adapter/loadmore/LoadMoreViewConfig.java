// Stands in for BaseRecyclerViewAdapterHelper's LoadMoreView, which the engine carries in this package (library not served).
package com.renmevo.engine.core.adapter.loadmore;

import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renmevo.engine.core.adapter.BaseViewHolder;

/**
 * The load-more row of a BaseQuickAdapter: a layout holding a loading view, a failure view and an
 * end view, one of which shows according to the status.
 */
public abstract class LoadMoreViewConfig {

    public static final int STATUS_DEFAULT = 1;
    public static final int STATUS_LOADING = 2;
    public static final int STATUS_FAIL = 3;
    public static final int STATUS_END = 4;

    private int mLoadMoreStatus = STATUS_DEFAULT;
    private boolean mLoadMoreEndGone = false;
    private String endText;
    private int endHeight = -1;
    private Integer endBackgroundColor;

    public abstract int getLayoutId();

    protected abstract int getLoadingViewId();

    protected abstract int getLoadFailViewId();

    protected abstract int getLoadEndViewId();

    public View createView(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false);
    }

    public void setLoadMoreStatus(int loadMoreStatus) {
        this.mLoadMoreStatus = loadMoreStatus;
    }

    public int getLoadMoreStatus() {
        return mLoadMoreStatus;
    }

    public final void setLoadMoreEndGone(boolean loadMoreEndGone) {
        this.mLoadMoreEndGone = loadMoreEndGone;
    }

    /**
     * This stub returns only the flag, whereas the library also reports the end view as gone when
     * getLoadEndViewId is 0.
     */
    public boolean isLoadEndGone() {
        return mLoadMoreEndGone;
    }

    public void setEndText(String text) {
        endText = text;
    }

    public void setEndHeight(int height) {
        endHeight = height;
    }

    public void setEndBackgroundColor(int color) {
        endBackgroundColor = color;
    }

    public void setFailClick(BaseViewHolder holder, View.OnClickListener listener) {
        View fail = holder.getView(getLoadFailViewId());
        if (fail != null) {
            fail.setOnClickListener(listener);
        }
    }

    public void convert(BaseViewHolder holder) {
        show(holder, getLoadingViewId(), mLoadMoreStatus == STATUS_LOADING);
        show(holder, getLoadFailViewId(), mLoadMoreStatus == STATUS_FAIL);
        show(holder, getLoadEndViewId(), mLoadMoreStatus == STATUS_END);
        View end = holder.getView(getLoadEndViewId());
        if (end == null) {
            return;
        }
        if (!TextUtils.isEmpty(endText) && end instanceof TextView) {
            ((TextView) end).setText(endText);
        }
        if (endHeight >= 0 && end.getLayoutParams() != null) {
            end.getLayoutParams().height = endHeight;
            end.requestLayout();
        }
        if (endBackgroundColor != null) {
            end.setBackground(new ColorDrawable(endBackgroundColor));
        }
    }

    private static void show(BaseViewHolder holder, int id, boolean visible) {
        View view = holder.getView(id);
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
