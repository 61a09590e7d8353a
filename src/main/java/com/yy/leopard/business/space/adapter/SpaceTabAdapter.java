/*
 * Supplies a ViewPager's pages from a fragment array that can be swapped. The constructor starts
 * with a single dynamic-list page for userId. setmFragment replaces the array and calls
 * notifyDataSetChanged so the pager reads getCount again. getCount treats a null array as zero
 * pages, while getItem indexes the array directly.
 */
package com.yy.leopard.business.space.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.yy.leopard.business.space.fragment.SpaceDynamicListFragment;

/**
 * Pages under a space's head. Until the page sets its own, the only page is the user's dynamics.
 */
public class SpaceTabAdapter extends FragmentPagerAdapter {
    private Fragment[] mFragment;

    public SpaceTabAdapter(FragmentManager fm, long userId) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mFragment = new Fragment[]{SpaceDynamicListFragment.newInstance(userId)};
    }

    /**
     * The array is stored as passed, not copied, so changing it later without calling this method
     * leaves the pager's count out of step.
     */
    public void setmFragment(Fragment[] fragments) {
        this.mFragment = fragments;
        notifyDataSetChanged();
    }

    public Fragment[] getmFragment() {
        return mFragment;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mFragment[position];
    }

    @Override
    public int getCount() {
        return mFragment == null ? 0 : mFragment.length;
    }
}
