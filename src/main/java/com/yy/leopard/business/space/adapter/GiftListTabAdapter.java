/*
 * Backs a ViewPager with two fixed fragment pages and their tab titles. The pages and titles are
 * looked up by the same position, so the two arrays must keep the same length and order. With
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the page on screen is resumed, and the other page
 * stays started.
 */
package com.yy.leopard.business.space.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.yy.leopard.business.space.GiftNoSendOutFragment;
import com.yy.leopard.business.space.GiftShowFragment;

/**
 * The two tabs of my gifts: received (0) and not sent yet (1). The pages are made once, so
 * getItem hands back the same fragments the activity fills.
 */
public class GiftListTabAdapter extends FragmentPagerAdapter {
    private static final String[] TITLES = {"收到的礼物", "未送出的礼物"};
    /**
     * Any position outside 0 and 1 throws ArrayIndexOutOfBoundsException in both getItem and
     * getPageTitle.
     */
    private final Fragment[] fragments = {new GiftShowFragment(), new GiftNoSendOutFragment()};

    public GiftListTabAdapter(FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments[position];
    }

    @Override
    public int getCount() {
        return fragments.length;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return TITLES[position];
    }
}
