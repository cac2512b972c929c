package com.prilerix.framework_model.patient.adapter;

import android.view.View;

public abstract class ViewHolder<T> {

    private View rootView;

    /**
     * createView runs inside this constructor, before subclass field initializers. It must not
     * depend on subclass fields.
     */
    public ViewHolder() {
        rootView = createView();
        // The tag lets BaseListAdapter get this holder back from a recycled view.
        rootView.setTag(this);
    }

    public View getRootView() {
        return rootView;
    }

    public abstract View createView();

    public abstract void bind(T item, int position);

}
