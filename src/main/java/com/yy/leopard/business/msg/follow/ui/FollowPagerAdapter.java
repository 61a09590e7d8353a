/*
 * Supplies fixed fragments and titles to a ViewPager. A position indexes both arrays, which are
 * both four long, so getCount from fragments.length matches the titles.
 */
package com.yy.leopard.business.msg.follow.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.yy.leopard.business.friends.FriendEachFragment;
import com.yy.leopard.business.friends.FriendShipFragment;

/**
 * The four pages of the relations screen, in the order of FollowActivity's TYPE_ values: partners
 * (intimacy relations), friends (mutual follows), follows and fans. No list of one-way follows
 * exists, so the follows page shows the mutual ones too; fans are the users following me.
 */
public class FollowPagerAdapter extends FragmentPagerAdapter {

    private static final String[] TITLES = {"伴侣", "好友", "关注", "粉丝"};

    private final Fragment[] fragments;

    public FollowPagerAdapter(FragmentManager fm, String familyId) {
        super(fm);
        // All four fragments are built up front, and getItem hands back the same instance each
        // time. Only the first page receives familyId; the second and third pages are separate
        // FriendEachFragment instances.
        fragments = new Fragment[]{
                new FriendShipFragment(familyId),
                new FriendEachFragment(),
                new FriendEachFragment(),
                new FollowMeFragment()
        };
    }

    @Override
    public Fragment getItem(int position) {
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
