/*
 * Supplies a ViewPager with the fragments of a list, which FragmentPagerAdapter keeps in memory
 * once created, and optionally a title for each page by the same index.
 */
package com.misaren.baselibrary.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of a ViewPager: one fragment per page, with the tab titles when given.
 */
public class TabAdapter extends FragmentPagerAdapter {
    private final List<? extends Fragment> fragments;
    private final String[] titles;

    public TabAdapter(FragmentManager fm, List<? extends Fragment> fragments) {
        // Without titles, every getPageTitle call returns null.
        this(fm, fragments, null);
    }

    public TabAdapter(FragmentManager fm, List<? extends Fragment> fragments, String[] titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // A null list gives zero pages rather than a NullPointerException.
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A null array or a position beyond the last title gives a null title.
        return titles != null && position < titles.length ? titles[position] : null;
    }
}
