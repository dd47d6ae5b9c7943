/*
 * Adds page titles to StateTabAdapter, with the title array indexed by page position.
 */
package com.misaren.baselibrary.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.List;

/**
 * A StateTabAdapter with tab titles.
 */
public class RefreshStateTabAdapter extends StateTabAdapter {
    private final String[] titles;

    public RefreshStateTabAdapter(FragmentManager fm, List<? extends Fragment> fragments, String[] titles) {
        super(fm, fragments);
        this.titles = titles;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A null array or a position past its end gives a null title instead of an exception; for
        // example, three titles and page 3 gives null.
        return titles != null && position < titles.length ? titles[position] : null;
    }
}
