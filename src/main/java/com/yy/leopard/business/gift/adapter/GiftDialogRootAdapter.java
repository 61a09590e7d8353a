/*
 * The pager adapter behind the gift dialog. getCount and getItem slice the shared list by
 * PAGE_SIZE. instantiateItem records each page fragment so the dialog can reach it by position
 * through getCurrentFragment.
 */
package com.yy.leopard.business.gift.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.yy.leopard.business.gift.GiftContentFragment;
import com.yy.leopard.business.gift.response.GiftBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The pages of the gift dialog: its gifts four to a page, each page a {@link GiftContentFragment}.
 * The list is the dialog's own, filled when the gift list arrives.
 */
public class GiftDialogRootAdapter extends FragmentPagerAdapter {

    public static final int PAGE_SIZE = 4;

    /**
     * The caller's list itself, not a copy, so getCount reads its current size each time.
     */
    private final List<GiftBean> gifts;
    private final List<Fragment> created = new ArrayList<>();

    @SuppressWarnings("unchecked")
    public GiftDialogRootAdapter(List gifts, FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.gifts = gifts;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // With 9 gifts, page 2 runs from 8 to min(12, 9) = 9, so it holds one gift. The slice is
        // copied so the page does not keep a view into the shared list.
        int from = position * PAGE_SIZE;
        int to = Math.min(from + PAGE_SIZE, gifts.size());
        return GiftContentFragment.newInstance(new ArrayList<>(gifts.subList(from, to)));
    }

    @Override
    public int getCount() {
        // Rounds up: 9 gifts give (9 + 3) / 4 = 3 pages, 8 give 2, and an empty list gives none.
        return (gifts.size() + PAGE_SIZE - 1) / PAGE_SIZE;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The fragment manager may return a fragment it already had instead of calling getItem, so
        // recording here catches both new and restored pages.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        // Pads with nulls so set can reach a position that shows up before the ones below it.
        while (created.size() <= position) {
            created.add(null);
        }
        created.set(position, fragment);
        return fragment;
    }

    /** The page fragment made for a position, or null when it has not been made yet. */
    public Fragment getCurrentFragment(int position) {
        return position < created.size() ? created.get(position) : null;
    }
}
