/*
 * Drives one guide page whose icons start hidden and are brought in by playEntranceAnimation.
 * iniData measures first, then resets; resetViews uses no measured values, so the order of the two
 * calls does not matter. measureViews reads the screen metrics and three indicator drawables'
 * sizes, sets the top layout's margins from WelcomeActivity.dotHeight, and places rightMoneyIcon1
 * and cupIcon relative to the left indicator's width. playEntranceAnimation needs those values: it
 * fades three icons in, grows the money icons 250 ms apart from 1000 ms, slides three indicators
 * in, and grows then rocks the cup.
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

public class ThirdGuideFragment extends BaseFragment {

    private RelativeLayout topLayout;
    private ImageView indicatorLeft, indicatorRight1, indicatorRight2;
    private ImageView leftMoneyIcon, rightMoneyIcon1, rightMoneyIcon2, cupIcon;
    private ImageView wdIcon1, wdIcon2, wdIcon3;

    private DisplayMetrics displayMetrics;
    private int leftIndicatorWidth;
    private int rightIndicatorWidth;
    /**
     * Height of the first right indicator, used to offset indicatorRight2 by a third of it.
     */
    private int rightIndicatorHeight;
    private int rightIndicatorWidth2;

    @Override
    public int getLayoutId() {
        return R.layout.activity_third_guide;
    }

    @Override
    public void iniView(View view) {
        topLayout = (RelativeLayout) view.findViewById(R.id.ll_top);
        indicatorLeft = (ImageView) view.findViewById(R.id.iv_indicator3_left);
        indicatorRight1 = (ImageView) view.findViewById(R.id.iv_indicator3_right1);
        indicatorRight2 = (ImageView) view.findViewById(R.id.iv_indicator3_right2);
        leftMoneyIcon = (ImageView) view.findViewById(R.id.iv_indicator3_left_money);
        rightMoneyIcon1 = (ImageView) view.findViewById(R.id.iv_indicator3_right1_money);
        rightMoneyIcon2 = (ImageView) view.findViewById(R.id.iv_indicator3_right2_money);
        cupIcon = (ImageView) view.findViewById(R.id.iv_indicator3_cup);
        wdIcon1 = (ImageView) view.findViewById(R.id.iv_wd_1);
        wdIcon2 = (ImageView) view.findViewById(R.id.iv_wd_2);
        wdIcon3 = (ImageView) view.findViewById(R.id.iv_wd_3);
    }

    @Override
    public void iniData() {
        measureViews();
        resetViews();
    }

    private void measureViews() {
        displayMetrics = getResources().getDisplayMetrics();
        BitmapFactory.Options o = new BitmapFactory.Options();
        // Only sizes are decoded; the reused Options object's outWidth and outHeight are
        // overwritten by each decode.
        o.inJustDecodeBounds = true;
        RelativeLayout.LayoutParams topLayoutParams = (RelativeLayout.LayoutParams) topLayout.getLayoutParams();
        topLayoutParams.topMargin = WelcomeActivity.dotHeight * 3 / 4;
        topLayoutParams.bottomMargin = topLayoutParams.topMargin;
        BitmapFactory.decodeResource(getResources(), R.drawable.ic_indicator3_left, o);
        leftIndicatorWidth = (int) (o.outWidth * displayMetrics.density / 2);
        BitmapFactory.decodeResource(getResources(), R.drawable.ic_indicator3_right1, o);
        rightIndicatorWidth = (int) (o.outWidth * displayMetrics.density / 2);
        // Read before the next decode replaces outHeight with the second right indicator's size.
        rightIndicatorHeight = (int) (o.outHeight * displayMetrics.density / 2);
        BitmapFactory.decodeResource(getResources(), R.drawable.ic_indicator3_right2, o);
        rightIndicatorWidth2 = (int) (o.outWidth * displayMetrics.density / 2);
        RelativeLayout.LayoutParams rightMoneyIconLayoutParams = (RelativeLayout.LayoutParams) rightMoneyIcon1.getLayoutParams();
        // For example, a left width of 150 and 60 dp at density 2 (120 px) give a left margin of
        // 270.
        rightMoneyIconLayoutParams.leftMargin = leftIndicatorWidth + DensityUtils.dp2px(getContext(), 60f);
        rightMoneyIconLayoutParams.leftMargin = leftIndicatorWidth + DensityUtils.dp2px(getContext(), 60f);
        RelativeLayout.LayoutParams cupLayoutParams = (RelativeLayout.LayoutParams) cupIcon.getLayoutParams();
        // For example, on a 1080 px screen with a left width of 150 and 50 dp at 100 px, the right
        // margin is 1080 - 150 - 100 = 830.
        cupLayoutParams.rightMargin = displayMetrics.widthPixels - leftIndicatorWidth - DensityUtils.dp2px(getContext(), 50f);
    }

    @Override
    public void iniListener() {

    }

    @Override
    public void iniBundle(Bundle arguments) {

    }

    public void playEntranceAnimation() {
        AnimatorHelper.animateAlpha(AnimatorHelper.DEFAULT_DURATION, 0, wdIcon3, 0f, 1f);
        AnimatorHelper.animateAlpha(AnimatorHelper.DEFAULT_DURATION, 250, wdIcon2, 0f, 1f);
        AnimatorHelper.animateAlpha(AnimatorHelper.DEFAULT_DURATION, 500, wdIcon1, 0f, 1f);
        // The money icons grow at 1000, 1250 and 1500 ms, after the three fades have started.
        AnimatorHelper.scale(500, 1000, leftMoneyIcon, 0f, 1f);
        AnimatorHelper.scale(500, 1250, rightMoneyIcon1, 0f, 1f);
        AnimatorHelper.scale(500, 1500, rightMoneyIcon2, 0f, 1f);
        // Starts a full indicator width past the left edge and ends at 50 dp.
        AnimatorHelper.translateX(500, 0, indicatorLeft, -leftIndicatorWidth, DensityUtils.dp2px(getContext(), 50f));
        // On a 1080 px screen with a width of 150 and 80 dp at 160 px, it slides from 1080 to 770.
        AnimatorHelper.translateX(500, 0, indicatorRight1, displayMetrics.widthPixels, displayMetrics.widthPixels - rightIndicatorWidth - DensityUtils.dp2px(getContext(), 80f));
        // Starts 500 ms late; the height / 3 is integer division, so a height of 90 gives 30 and
        // an end of 1080 - (160 + 30) = 890.
        AnimatorHelper.translateX(500, 500, indicatorRight2, displayMetrics.widthPixels, displayMetrics.widthPixels - (DensityUtils.dp2px(getContext(), 80f) + rightIndicatorHeight / 3));
        // Runs alongside the slide above with the same delay, lifting the view by a third of the
        // height.
        AnimatorHelper.translateY(500, 500, indicatorRight2, 0, -rightIndicatorHeight / 3);
        // No values are given here; resetViews has already set this view's alpha to 0.
        AnimatorHelper.animateAlpha(500, 500, indicatorRight2);
        // Growing from 500 ms for 500 ms ends at 1000 ms, exactly when the rotation below starts.
        AnimatorHelper.scale(500, 500, cupIcon, 0f, 1f);
        // The rotation swings between 10 and -10 and ends at 0, so the cup finishes upright.
        AnimatorHelper.rotate(500, 1000, cupIcon, 0, 10, -10, 10, 10, -10, 10, -10,  0);
    }

    /**
     * Sets the scale and alpha that the entrance animation starts from; the indicators' positions
     * are not reset here.
     */
    public void resetViews() {
        leftMoneyIcon.setScaleX(0f);
        leftMoneyIcon.setScaleY(0f);
        rightMoneyIcon1.setScaleX(0f);
        rightMoneyIcon1.setScaleY(0f);
        rightMoneyIcon2.setScaleX(0f);
        rightMoneyIcon2.setScaleY(0f);
        wdIcon1.setAlpha(0f);
        wdIcon2.setAlpha(0f);
        wdIcon3.setAlpha(0f);
        cupIcon.setScaleX(0f);
        cupIcon.setScaleY(0f);
        indicatorRight2.setAlpha(0f);
    }
}
