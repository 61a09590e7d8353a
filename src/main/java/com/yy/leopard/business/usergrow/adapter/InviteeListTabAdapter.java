/*
 * Backs a two-page pager whose titles come from a fixed array, and the array's length sets the
 * page count.
 */
package com.yy.leopard.business.usergrow.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.yy.leopard.business.usergrow.fragment.InviteeBreFragment;

/**
 * The two tabs of the team screen: invitees still joining (type 0) and those who joined (type 1).
 */
public class InviteeListTabAdapter extends FragmentPagerAdapter {
    private static final String[] TITLES = {"邀请中", "已邀请"};

    public InviteeListTabAdapter(FragmentManager fm) {
        // Only the page on screen reaches the resumed state; the other one stays started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // The position doubles as the list type, so the tab order must match the types the
        // fragment expects. FragmentPagerAdapter calls this only when that page's fragment is not
        // already held by the manager.
        return InviteeBreFragment.newInstance(position);
    }

    @Override
    public int getCount() {
        return TITLES.length;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return TITLES[position];
    }
}
