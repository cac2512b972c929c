/*
 * Abstract data-binding class for a screen with a title, a subtitle, a list and a content
 * container. A subclass passes the bound views to the constructor, which keeps them in final
 * public fields.
 */
package com.prilerix.edtpatient;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

public abstract class EcgDataBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final ListView listView;
    @NonNull
    public final LinearLayout contentLayout;

    /**
     * The binding component arrives as Object and is cast to DataBindingComponent before reaching
     * ViewDataBinding, so a non-null value of any other type throws ClassCastException here.
     */
    protected EcgDataBinding(Object bindingComponent, View root, int localFieldCount, TextView titleText, TextView subtitleText,ListView listView,LinearLayout contentLayout) {
        super((android.databinding.DataBindingComponent) bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.listView = listView;
        this.contentLayout = contentLayout;
    }

}
