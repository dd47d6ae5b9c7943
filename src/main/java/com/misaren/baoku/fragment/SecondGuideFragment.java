/*
 * Drives one guide page whose icons start hidden and are brought in by playEntranceAnimation.
 * iniData first hides the icons with resetViews, then measureViews reads the screen metrics and
 * the two indicator drawables' sizes and sets the top layout's margins from
 * WelcomeActivity.dotHeight. playEntranceAnimation uses displayMetrics and the measured widths, so
 * iniData must have run before it. It fades three icons in 250 ms apart, grows three more, and
 * slides the two indicators in from opposite sides.
 */
package com.misaren.baoku.fragment;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.misaren.baoku.R;
import com.misaren.baoku.activity.login.WelcomeActivity;
import com.misaren.baoku.member.base.BaseFragment;
import com.misaren.baselibrary.control.AnimatorHelper;
import com.misaren.baselibrary.control.DensityUtils;

public class SecondGuideFragment extends BaseFragment {

    private RelativeLayout topLayout;
    private ImageView indicatorLeft, indicatorRight;
    private ImageView scanIcon, radarIcon, searchIcon, wdIcon1, wdIcon2, wdIcon3;

    /**
     * Set in measureViews and read by playEntranceAnimation.
     */
    private DisplayMetrics displayMetrics;
    private int leftIndicatorWidth;
    private int rightIndicatorWidth;
    @Override
    public int getLayoutId() {
        return R.layout.activity_second_guide;
    }

    @Override
    public void iniView(View view) {
        topLayout = (RelativeLayout) view.findViewById(R.id.ll_top);
        indicatorLeft = (ImageView) view.findViewById(R.id.iv_indicator2_left);
        indicatorRight = (ImageView) view.findViewById(R.id.iv_indicator2_right);
        scanIcon = (ImageView) view.findViewById(R.id.iv_scan);
        radarIcon = (ImageView) view.findViewById(R.id.iv_rader);
        searchIcon = (ImageView) view.findViewById(R.id.iv_search);
        wdIcon1 = (ImageView) view.findViewById(R.id.iv_wd_1);
        wdIcon2 = (ImageView) view.findViewById(R.id.iv_wd_2);
        wdIcon3 = (ImageView) view.findViewById(R.id.iv_wd_3);
    }

    @Override
    public void iniData() {
        resetViews();
        measureViews();
    }

    private void measureViews() {
        displayMetrics = getResources().getDisplayMetrics();
        BitmapFactory.Options o = new BitmapFactory.Options();
        // With inJustDecodeBounds the decode fills only outWidth and outHeight and allocates no
        // bitmap.
        o.inJustDecodeBounds = true;
        RelativeLayout.LayoutParams topLayoutParams = (RelativeLayout.LayoutParams) topLayout.getLayoutParams();
        // Integer arithmetic: a dotHeight of 40 gives 40 * 3 / 4 = 30, and the bottom margin
        // copies it.
        topLayoutParams.topMargin = WelcomeActivity.dotHeight * 3/4;
        topLayoutParams.bottomMargin = topLayoutParams.topMargin;
        BitmapFactory.decodeResource(getResources(), R.drawable.ic_indicator2_left, o);
        // For example, outWidth 100 at density 2.0 gives 100 * 2.0 / 2 = 100; the cast drops any
        // fraction.
        leftIndicatorWidth = (int) (o.outWidth * displayMetrics.density/2);
        // The same Options object is reused, so this decode overwrites outWidth.
        BitmapFactory.decodeResource(getResources(), R.drawable.ic_indicator2_right, o);
        rightIndicatorWidth = (int) (o.outWidth * displayMetrics.density/2);
    }

    @Override
    public void iniListener() {

    }

    @Override
    public void iniBundle(Bundle arguments) {

    }

    public void playEntranceAnimation() {
        // Delays of 0, 250 and 500 ms fade in wdIcon3, then wdIcon2, then wdIcon1.
        AnimatorHelper.animateAlpha(AnimatorHelper.DEFAULT_DURATION, 0, wdIcon3, 0f, 1f);
        AnimatorHelper.animateAlpha(AnimatorHelper.DEFAULT_DURATION, 250, wdIcon2, 0f, 1f);
        AnimatorHelper.animateAlpha(AnimatorHelper.DEFAULT_DURATION, 500, wdIcon1, 0f, 1f);
        // Scan grows first at 500 ms, radar at 750 ms and search at 1000 ms.
        AnimatorHelper.scale(500, 750, radarIcon, 0f, 1f);
        AnimatorHelper.scale(500, 500, scanIcon, 0f, 1f);
        AnimatorHelper.scale(500, 1000, searchIcon, 0f, 1f);
        // Starts a full indicator width past the left edge and ends at 80 dp.
        AnimatorHelper.translateX(500, 0, indicatorLeft, -leftIndicatorWidth, DensityUtils.dp2px(getContext(), 80f));
        // The end value reduces to -60 dp, because rightIndicatorWidth - rightIndicatorWidth is 0;
        // at density 2 it ends at -120 px after starting one indicator width past the screen
        // width.
        AnimatorHelper.translateX(500, 0, indicatorRight, displayMetrics.widthPixels+rightIndicatorWidth, rightIndicatorWidth - rightIndicatorWidth - DensityUtils.dp2px(getContext(), 60f));
    }

    /**
     * Sets the scale and alpha that the entrance animation starts from; the indicators are not
     * reset here.
     */
    public void resetViews() {
        searchIcon.setScaleX(0f);
        searchIcon.setScaleY(0f);
        radarIcon.setScaleX(0f);
        radarIcon.setScaleY(0f);
        scanIcon.setScaleX(0f);
        scanIcon.setScaleY(0f);
        wdIcon1.setAlpha(0f);
        wdIcon2.setAlpha(0f);
        wdIcon3.setAlpha(0f);
    }
}
