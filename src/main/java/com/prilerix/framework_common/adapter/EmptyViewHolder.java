/*
 * Holder for BaseRecyclerAdapter's empty-state placeholder row, binding nothing;
 * owner.super(itemView) is needed because the holder base is an inner class of the adapter.
 */
package com.prilerix.framework_common.adapter;

import android.view.View;

class EmptyViewHolder extends BaseRecyclerAdapter.RecyclerViewHolder {
    final BaseRecyclerAdapter owner;

    EmptyViewHolder(BaseRecyclerAdapter owner, View itemView) {
        owner.super(itemView);
        this.owner = owner;
    }

    public void bind(Object item, int position) {
    }
}
