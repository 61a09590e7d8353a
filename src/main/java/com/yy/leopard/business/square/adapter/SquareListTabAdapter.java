/*
 * Creates both tab fragments once, wires the host's listeners into them, and serves them to the
 * ViewPager by position, with titles from a parallel array.
 */
package com.yy.leopard.business.square.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.yy.leopard.business.square.SquareAttentionListFragment;
import com.yy.leopard.business.square.SquareRecommendListFragment;

/**
 * The two tabs of the square: 0 recommended dynamics, 1 dynamics of followed users. Both pages get
 * the host's scroll listener (its go-to-top button) and refresh listener.
 */
public class SquareListTabAdapter extends FragmentPagerAdapter {

    /** Told when a page's list is pulled to refresh. */
    public interface OnRefreshListener {
        void onRefresh();
    }

    /**
     * Indexed like fragments, so titles and pages stay in the same order; a new tab needs an entry
     * in both arrays.
     */
    private static final String[] TITLES = {"推荐", "关注"};
    private final Fragment[] fragments;

    public SquareListTabAdapter(FragmentManager fm, RecyclerView.OnScrollListener onScrollListener, OnRefreshListener onRefreshListener) {
        super(fm);
        SquareRecommendListFragment recommend = new SquareRecommendListFragment();
        recommend.setOnScrollListener(onScrollListener);
        recommend.setOnRefreshListener(onRefreshListener);
        SquareAttentionListFragment attention = new SquareAttentionListFragment();
        attention.setOnScrollListener(onScrollListener);
        attention.setOnRefreshListener(onRefreshListener);
        // The fragments are built in the constructor, so getItem hands out these same instances
        // and the listeners are set before any page is attached.
        fragments = new Fragment[]{recommend, attention};
    }

    @Override
    public Fragment getItem(int position) {
        // Position must be 0 or 1; any other value throws ArrayIndexOutOfBoundsException.
        return fragments[position];
    }

    @Override
    public int getCount() {
        return fragments.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return TITLES[position];
    }
}
