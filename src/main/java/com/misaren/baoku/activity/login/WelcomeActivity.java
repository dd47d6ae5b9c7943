/*
 * Runs a two-page swipe guide with a dot indicator that slides as the pages move, then opens the
 * login screen. iniData must run measureIndicators before buildDots, because the dot container's
 * height is computed from the dot sizes it measures. A global layout listener keeps dotSpacing
 * equal to the distance between the first two dots. PageChangeListener uses dotSpacing to move the
 * indicator, starts each page's animations by index, and watches scroll states to spot a drag on
 * the last page that ends without a settle. It also records "first_open" as false in Hawk.
 */
package com.misaren.baoku.activity.login;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.orhanobut.hawk.Hawk;
import com.misaren.baoku.R;
import com.misaren.baoku.fragment.FirstGuideFragment;
import com.misaren.baoku.fragment.SecondGuideFragment;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baselibrary.adapter.TabAdapter;
import com.misaren.baselibrary.base.IntentBuilder;
import com.misaren.baselibrary.callback.Tag;
import com.misaren.baselibrary.control.DensityUtils;
import com.misaren.baselibrary.control.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class WelcomeActivity extends BaseActivity implements Tag {

    /**
     * Order is fixed by setupPages: index 0 is FirstGuideFragment and index 1 is
     * SecondGuideFragment, and onPageSelected casts by these indexes.
     */
    private List<Fragment> fragments = new ArrayList<>();

    private ImageView indicator;
    private ViewPager pager;
    private LinearLayout dotsLayout;
    /**
     * Pixels between the left edges of the first two dots; stays 0 until the layout listener has
     * run, so the indicator keeps a zero left margin until then.
     */
    private int dotSpacing;

    /**
     * Written by measureIndicators each time iniData runs; each size is the scaled bitmap
     * dimension halved, as pixels.
     */
    public static int selectedDotWidth;
    public static int dotWidth;
    public static int indicatorOffset;
    public static int dotHeight;
    public static int selectedDotHeight;

    @Override
    public void iniView() {
        indicator = (ImageView) findViewById(R.id.iv_dot);
        pager = (ViewPager) findViewById(R.id.in_viewpager);
        dotsLayout = (LinearLayout) findViewById(R.id.llDots);
    }

    // Distance between two dots, used to slide the indicator while paging.
    private void computeDotSpacing() {
        // Needs at least two children in dotsLayout, which buildDots adds; with the dots in
        // buildDots this is dot width plus the 40 px right margin.
        dotSpacing = dotsLayout.getChildAt(1).getLeft() - dotsLayout
                .getChildAt(0).getLeft();
    }

    @Override
    public void iniListener() {
        // The listener is never removed, so dotSpacing is recomputed on every layout pass of the
        // tree.
        indicator.getViewTreeObserver().addOnGlobalLayoutListener(() -> computeDotSpacing());
        pager.addOnPageChangeListener(new PageChangeListener());
    }

    @Override
    public void iniIntent(Intent intent) {

    }

    @Override
    public void iniData() {
        measureIndicators();
        setupPages();
        buildDots();
        Hawk.put("first_open", false);
    }

    private void setupPages() {
        // Clearing first keeps the list at exactly two pages if this runs again.
        fragments.clear();
        fragments.add(new FirstGuideFragment());
        fragments.add(new SecondGuideFragment());

        pager.setCurrentItem(0);
        // The limit equals the page count (2), so both fragments stay alive and onPageSelected can
        // call methods on the page that is not shown.
        pager.setOffscreenPageLimit(fragments.size());
        pager.setAdapter(new TabAdapter(getSupportFragmentManager(), fragments));
    }

    private void buildDots() {
        ImageView dot = new ImageView(this);
        dot.setImageResource(R.drawable.ic_light_dot);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The same params object is reused for the second dot, so both dots get the 40 px right
        // margin.
        params.setMargins(0, 0, 40, 0);
        dotsLayout.addView(dot, params);
        dot = new ImageView(this);
        dot.setImageResource(R.drawable.ic_light_dot);
        dotsLayout.addView(dot, params);

        ViewGroup.LayoutParams layoutParams = dotsLayout.getLayoutParams();
        // Example: screen height 1920, dotHeight 20, selectedDotHeight 30 gives 1920 - 50 - 30 =
        // 1840.
        layoutParams.height = (int) (ScreenUtils.getScreenHeight(this) - 2.5 * dotHeight - selectedDotHeight);
    }

    private void measureIndicators() {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        BitmapFactory.Options opts = new BitmapFactory.Options();
        // Only dimensions are decoded, and the one options object is reused, so each decode
        // overwrites outWidth and outHeight before they are read.
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(getResources(), R.drawable.ic_incator1_tx3,
                opts);
        // Example: density 3 and outWidth 40 give 3 * 40 / 2 = 60.
        selectedDotWidth = (int) (metrics.density * opts.outWidth / 2);
        BitmapFactory.decodeResource(getResources(), R.drawable.ic_incator1_tx1,
                opts);
        dotWidth = (int) (metrics.density * opts.outWidth / 2);
        dotHeight = (int) (metrics.density * opts.outHeight / 2);
        BitmapFactory.decodeResource(getResources(),
                R.drawable.ic_indicator1_left, opts);
        selectedDotHeight = (int) (metrics.density * opts.outHeight / 2);
        // Example at density 3: 10 dp is 30 px; with selectedDotWidth 60 and dotWidth 30 this is
        // 30 + 60 + 15 = 105, with dotWidth / 2 done in integer division.
        indicatorOffset = DensityUtils.dp2px(this, 10f) + selectedDotWidth
                + dotWidth / 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_welcome;
    }

    private class PageChangeListener implements ViewPager.OnPageChangeListener {
        private boolean idle = false;

        @Override
        public void onPageScrolled(int position, float positionOffset,
                                   int positionOffsetPixels) {
            // Example: dotSpacing 70, position 0 and offset 0.5 give a distance of 35, so the
            // indicator sits halfway between the dots.
            int pos = position % fragments.size();
            float dist = dotSpacing * (pos + positionOffset);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) indicator
                    .getLayoutParams();
            params.leftMargin = Math.round(dist);
            indicator.setLayoutParams(params);
        }

        @Override
        public void onPageSelected(int position) {
            // Page 0 restarts its own animation and resets page 1; page 1 plays its entrance and
            // hides page 0's views, so returning to a page replays it.
            if (position == 0) {
                if (fragments.get(position) instanceof FirstGuideFragment) {
                    ((FirstGuideFragment) fragments.get(position)).hideViews();
                    ((FirstGuideFragment) fragments.get(position)).startAnimations();
                }
                ((SecondGuideFragment) fragments.get(1)).resetViews();
            } else if (position == 1) {
                if (fragments.get(position) instanceof SecondGuideFragment) {
                    ((SecondGuideFragment) fragments.get(position)).resetViews();
                    ((SecondGuideFragment) fragments.get(position)).playEntranceAnimation();
                }
                ((FirstGuideFragment) fragments.get(0)).hideViews();
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // idle is false only after DRAGGING; SETTLING and a previous IDLE set it true, so
            // landing on the last page by a settle does not open login.
            switch (state) {
                case ViewPager.SCROLL_STATE_IDLE:
                    // Swiping on the last page without moving opens the login screen.
                    if (pager.getCurrentItem() == pager.getAdapter().getCount() - 1 && !idle) {
                        // finish removes the guide from the back stack once login is started.
                        IntentBuilder.of(LoginActivity.class).start(mAct);
                        finish();
                    }
                    idle = true;
                    break;
                case ViewPager.SCROLL_STATE_DRAGGING:
                    idle = false;
                    break;
                case ViewPager.SCROLL_STATE_SETTLING:
                    idle = true;
                    break;
            }
        }
    }
}
