/*
 * A ViewPager that adds nothing of its own; both constructors only pass the context and XML
 * attributes on to the pager.
 */
package com.obnera.ctx;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * The ad carousel's pager (fragment_main's viewPager).
 */
public class ViewPagerEx extends ViewPager {
	public ViewPagerEx(Context context) {
		super(context);
	}

	public ViewPagerEx(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
