/*
 * Click listener for one RecyclerView row; it forwards the clicked view and the position captured
 * at creation to the owning adapter's dispatchItemClick.
 */
package com.prilerix.framework_common.adapter;

import android.view.View;

class ItemClickListener implements View.OnClickListener {
    final BaseRecyclerAdapter owner;
    final int position;

    ItemClickListener(BaseRecyclerAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    public void onClick(View view) {
        this.owner.dispatchItemClick(view, position);
    }
}
