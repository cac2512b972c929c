/*
 * Row holder for list adapters: the constructor calls createView and tags the resulting view with
 * this holder, so ItemListAdapter can recover it from a recycled view.
 */
package com.prilerix.framework_common.adapter;

import android.view.View;

public abstract class BaseViewHolder<T> {
    private View itemView;

    public BaseViewHolder() {
        itemView = createView();
        itemView.setTag(this);
    }

    public View getItemView() {
        return itemView;
    }

    public abstract View createView();

    public abstract void bind(T item, int position);
}
