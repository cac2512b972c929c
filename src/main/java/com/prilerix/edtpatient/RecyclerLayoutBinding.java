/*
 * Abstract data-binding base that keeps the LinearLayout and the RecyclerView passed by subclasses
 * as public final fields.
 */
package com.prilerix.edtpatient;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

public abstract class RecyclerLayoutBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final RecyclerView recyclerView;

    protected RecyclerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout rootLayout
            , RecyclerView recyclerView
    ) {
        // The component arrives as Object and is cast here, so a value of another type fails with
        // ClassCastException.
        super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
    }

}
