/*
 * Forwards a tap on a coupon page to the adapter's CouponClickListener, passing the position
 * captured when the page was bound; nothing happens while no listener is set.
 */
package com.prilerix.edtpatient.section.aboutme.adapter;

import android.view.View;

class CouponItemClickListener implements View.OnClickListener {
    final CouponAdapter adapter;
    final int position;

    CouponItemClickListener(CouponAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(final View view) {
        if (adapter.clickListener != null)
            adapter.clickListener.onItemClick(view, position);
    }
}
