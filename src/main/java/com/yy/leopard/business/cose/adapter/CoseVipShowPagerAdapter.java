/*
 * Supplies a ViewPager with one page, a CoseFragment created in the constructor. getItem returns
 * entries of that array, and instantiateItem records which fragment the FragmentManager actually
 * attached at each position. getCurrentFragment reads that record, so it returns null until a
 * position has been instantiated.
 */
package com.yy.leopard.business.cose.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.yy.leopard.business.cose.fragment.CoseFragment;

import java.util.HashMap;
import java.util.Map;

public class CoseVipShowPagerAdapter extends FragmentPagerAdapter {
    public Fragment[] fragments;
    private Map<Integer, Fragment> map = new HashMap<Integer, Fragment>();

    public CoseVipShowPagerAdapter(FragmentManager fm) {
        super(fm);
        fragments = new Fragment[]{
                new CoseFragment()
        };
    }

    @Override
    public int getCount() {
        return fragments.length;
    }


    public Fragment getCurrentFragment(int position) {
        return map.get(position);
    }


    @Override
    public Fragment getItem(int position) {
        return fragments[position];
    }


    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        // The recorded fragment can be one the FragmentManager restored rather than the array
        // entry.
        map.put(position, fragment);
        return fragment;
    }


}
