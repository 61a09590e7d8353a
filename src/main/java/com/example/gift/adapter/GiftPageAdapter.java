/*
 * Adapter that shares its page list with the caller and records each fragment it creates by
 * position, so later updates can reach live pages.
 */
package com.example.gift.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.example.gift.bean.GiftPage;
import com.example.gift.fragment.GiftPageFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The pages of one tab of the gift panel, one {@link GiftPageFragment} per {@link GiftPage}. The
 * panel rebuilds the page list in place; {@link #updatePages()} then hands each live page its new
 * gifts, and {@link #refresh()} redraws the pages after a selection change.
 */
public class GiftPageAdapter extends FragmentPagerAdapter {

    private final List<GiftPage> pages;
    private final List<GiftPageFragment> fragments = new ArrayList<>();

    public GiftPageAdapter(FragmentManager fm, List<GiftPage> pages) {
        // Only the current page's fragment is resumed; the others stay at most started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.pages = pages;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // fragments is padded with nulls so the set works when pages are created out of order:
        // creating position 2 first leaves [null, null, fragment].
        GiftPageFragment fragment = GiftPageFragment.newInstance(pages.get(position));
        while (fragments.size() <= position) {
            fragments.add(null);
        }
        fragments.set(position, fragment);
        return fragment;
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    public void updatePages() {
        // Both bounds are checked because the shared page list may have shrunk since the fragments
        // were made.
        for (int i = 0; i < fragments.size() && i < pages.size(); i++) {
            if (fragments.get(i) != null) {
                fragments.get(i).setPage(pages.get(i));
            }
        }
    }

    public void refresh() {
        for (GiftPageFragment fragment : fragments) {
            if (fragment != null) {
                fragment.refresh();
            }
        }
    }
}
