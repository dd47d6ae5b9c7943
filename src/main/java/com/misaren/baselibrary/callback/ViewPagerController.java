/*
 * ViewPager page-change listener that can also set up a pager with an item count, select a page,
 * and reset.
 */
package com.misaren.baselibrary.callback;

import android.support.v4.view.ViewPager;

public interface ViewPagerController extends ViewPager.OnPageChangeListener {
    void initViewPager(ViewPager viewPager, int countItem);

    void setCurrentItem(int position);

    void setViewPager(ViewPager viewPager);

    public void reset();
}
