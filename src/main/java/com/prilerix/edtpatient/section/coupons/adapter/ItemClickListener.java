/*
 * Forwards a row click to the adapter's OnItemClickListener with the position captured at bind
 * time. The listener field is read on each click, so the one set on the adapter at that moment is
 * called.
 */
package com.prilerix.edtpatient.section.coupons.adapter;

import android.view.View;

class ItemClickListener implements View.OnClickListener {

    final CouponCardAdapter adapter;
    final int position;

    ItemClickListener(CouponCardAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.itemClickListener.onItemClick(view, position);
    }

}
