/*
 * ViewPager whose swipe paging can be switched off with setNoScroll. While the flag is set, it
 * neither intercepts nor handles touches, but setCurrentItem still changes pages from code.
 */
package com.misaren.baoku.utils;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 可控制是否左右滑动的viewpager
 * 
 */
public class NoScrollViewPager extends ViewPager {

	private boolean noScroll = false;

	public NoScrollViewPager(Context context) {
		super(context);
	}

	public NoScrollViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setNoScroll(boolean noScroll) {
		this.noScroll = noScroll;
	}

	@Override
	public void scrollTo(int x, int y) {
		super.scrollTo(x, y);
	}

	@Override
	public boolean onTouchEvent(MotionEvent arg0) {
		// Returning false leaves the gesture unconsumed, so the pager never drags to another page.
		if (noScroll) {
			return false;
		} else {
			return super.onTouchEvent(arg0);
		}
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent arg0) {
		// Not intercepting lets child views keep receiving the touch stream.
		if (noScroll)
			return false;
		else
			return super.onInterceptTouchEvent(arg0);
	}

	@Override
	public void setCurrentItem(int item, boolean smoothScroll) {
		super.setCurrentItem(item, smoothScroll);
	}

	@Override
	public void setCurrentItem(int item) {
		super.setCurrentItem(item);
	}

}
