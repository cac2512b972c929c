/*
 * A ViewPager subclass whose constructors keep the passed context and create a default Paint;
 * apart from that it behaves as a plain ViewPager.
 */
package com.prilerix.framework_common.view;

import android.content.Context;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

public class ViewPagerIncludePoint extends ViewPager {

	private Paint paint;
	private Context context;

	public ViewPagerIncludePoint(Context context) {
		this(context, null);
	}

	public ViewPagerIncludePoint(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		paint = new Paint();
	}

}
