/*
 * Feeds a pager with two audit pages, both built from one room id and level.
 */
package com.yy.leopard.business.friends.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.yy.leopard.business.friends.FamilyAuditFragment;

/**
 * The two pages of a family's requests: joins (page 0) and quits, each made once for the room.
 */
public class FamilyAuditFragmentAdapter extends FragmentPagerAdapter {

    private final Fragment[] fragments;

    public FamilyAuditFragmentAdapter(FragmentManager fm, String chatRoomId, String level) {
        super(fm);
        // Both pages are built here, so getItem returns the same instance on every call. The
        // FamilyAuditFragment constructor takes the type, the room id and the level.
        fragments = new Fragment[]{
                new FamilyAuditFragment(FamilyAuditFragment.TYPE_JOIN, chatRoomId, level),
                new FamilyAuditFragment(FamilyAuditFragment.TYPE_QUIT, chatRoomId, level)
        };
    }

    @Override
    public Fragment getItem(int position) {
        // Only positions 0 and 1 exist; any other index throws ArrayIndexOutOfBoundsException.
        return fragments[position];
    }

    @Override
    public int getCount() {
        return fragments.length;
    }
}
