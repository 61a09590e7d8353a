/*
 * Supplies the five main tab fragments to a ViewPager and records the fragment actually attached
 * at each position. Only the first tab differs, depending on UserUtil.isMan(), and the other four
 * are the same in both branches. The fragments are created eagerly in the constructor.
 * getCurrentFragment returns the fragment the pager instantiated, not necessarily the array entry.
 */
package com.yy.leopard.business.main.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.business.cose.fragment.CoseShellFragment;
import com.yy.leopard.business.cose.fragment.CoseVipShowFragment;
import com.yy.leopard.business.friends.FriendsFragment;
import com.yy.leopard.business.space.TabMeFragment;
import com.yy.leopard.business.space.activity.FamilyListFragment;
import com.yy.leopard.business.square.SquareListFragment;

import java.util.HashMap;
import java.util.Map;

public class MainContactPagerAdapter extends FragmentPagerAdapter {

    public Fragment[] fragments;

    /**
     * Filled only when the pager instantiates a position, so getCurrentFragment returns null for a
     * position that has not been instantiated yet.
     */
    private Map<Integer, Fragment> map = new HashMap<>();

    public MainContactPagerAdapter(FragmentManager fm) {
        super(fm);
        if (UserUtil.isMan()) {
            fragments = new Fragment[5];
            fragments[0] = new CoseShellFragment();
            fragments[1] = new SquareListFragment();
            fragments[2] = new FriendsFragment();
            fragments[3] = new TabMeFragment();
            fragments[4] = FamilyListFragment.newInstance(FamilyListFragment.SOUCR_TAB_FAMILY);
        } else {
            fragments = new Fragment[5];
            fragments[0] = new CoseVipShowFragment();
            fragments[1] = new SquareListFragment();
            fragments[2] = new FriendsFragment();
            fragments[3] = new TabMeFragment();
            fragments[4] = FamilyListFragment.newInstance(FamilyListFragment.SOUCR_TAB_FAMILY);
        }
    }

    @Override
    public int getCount() {
        return fragments.length;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments[position];
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The superclass may hand back a fragment the FragmentManager already holds instead of
        // calling getItem. Recording the returned instance keeps getCurrentFragment pointing at
        // the fragment that is really shown.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        map.put(position, fragment);
        return fragment;
    }

    public Fragment getCurrentFragment(int pos) {
        return map.get(pos);
    }
}
