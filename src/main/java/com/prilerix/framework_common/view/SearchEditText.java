/*
 * An EditText that centers its text and, while it is empty, draws its left compound drawable just
 * left of the centered hint, removing it once text is entered. onLayout measures the view width
 * and the hint width, and layoutIcon turns these into the drawable's bounds. onTextChanged
 * captures the drawable once and toggles it as the length moves between zero and non-zero.
 */
package com.prilerix.framework_common.view;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v7.widget.AppCompatEditText;
import android.text.TextUtils;
import android.util.AttributeSet;

public class SearchEditText extends AppCompatEditText {

	private String hintText;
	private Drawable icon;

	private int hintWidth;
	private int viewWidth;
	private int drawablePadding;
	private int iconLeft;
	private int layoutCount = 0;

	public SearchEditText(Context context) {
		super(context);
		applyTextAlignment();
	}

	public SearchEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		applyTextAlignment();
	}

	public SearchEditText(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		applyTextAlignment();
	}

	/**
	 * Rounds dp to whole pixels: at density 2.0, 10dp gives 10 * 2 + 0.5 = 20.5, which casts to
	 * 20.
	 */
	public static int dp2px(Context context, float dpValue) {
		float scale = context.getResources().getDisplayMetrics().density;
		return (int) (dpValue * scale + 0.5f);
	}

	private void applyTextAlignment() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
			setTextAlignment(TEXT_ALIGNMENT_CENTER);
		}
	}

	void getDrawable() {
		icon = getCompoundDrawables()[0];
	}


	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		viewWidth = getMeasuredWidth();
		// The hint is measured with a copy of the view's own text paint so the icon lines up with
		// the drawn hint; an empty hint keeps the previous width.
		if (!TextUtils.isEmpty(getHint())) {
			hintText = getHint().toString();
			Rect rect = new Rect();
			Paint paint = new Paint(getPaint());
			paint.getTextBounds(hintText, 0, hintText.length(), rect);
			hintWidth = rect.width();
		}
		drawablePadding = getCompoundDrawablePadding();
		// Only the first layout places the icon; after that, onTextChanged shows it again whenever
		// the text becomes empty.
		if (layoutCount == 0) {
			layoutIcon();
		}
		layoutCount++;
	}

	@Override
	protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
		super.onTextChanged(text, start, lengthBefore, lengthAfter);
		if (icon == null) {
			getDrawable();
		}
		// The drawable stays referenced in icon, so clearing the compound drawables here does not
		// lose it.
		if (length() > 0) {
			setCompoundDrawables(null, null, null, null);
		} else if (length() == 0) {
			layoutIcon();
		}
	}

	void layoutIcon() {
		if (icon == null) {
			return;
		}
		int iconWidth = icon.getIntrinsicWidth();
		int iconHeight = icon.getIntrinsicHeight();
		// Example: view 300, hint 100, icon 24, padding 8 gives (300 - 100) / 2 - 24 - 8 = 68.
		iconLeft = ((viewWidth - hintWidth) / 2) - iconWidth - drawablePadding;
		icon.setBounds(iconLeft, 0, iconLeft + iconWidth , iconHeight);
		setCompoundDrawables(icon, null, null, null);
	}

}
