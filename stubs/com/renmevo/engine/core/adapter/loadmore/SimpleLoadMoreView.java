// Stands in for BaseRecyclerViewAdapterHelper's SimpleLoadMoreView (library not served).
package com.renmevo.engine.core.adapter.loadmore;

import com.renmevo.engine.R;

/** The default load-more row: the app's own row of loading, tap-to-retry and end texts. */
public class SimpleLoadMoreView extends LoadMoreViewConfig {

    @Override
    public int getLayoutId() {
        return R.layout.layout_gift_member_more_end;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.load_more_loading_view;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.load_more_load_fail_view;
    }

    @Override
    protected int getLoadEndViewId() {
        return R.id.load_more_load_end_view;
    }
}
