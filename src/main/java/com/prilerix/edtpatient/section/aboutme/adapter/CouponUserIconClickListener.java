/*
 * Forwards a tap on the avatar area to the adapter's CouponClickListener, which is read at click
 * time; with none set, the tap is ignored.
 */
package com.prilerix.edtpatient.section.aboutme.adapter;

import android.view.View;

class CouponUserIconClickListener implements View.OnClickListener {
	final CouponAdapter adapter;

	CouponUserIconClickListener(CouponAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(final View view) {
		if (adapter.clickListener != null) adapter.clickListener.onUserIconClick(view);
	}
}
