/*
 * Data-binding class for a layout with two text views, a ListView and a LinearLayout under a root
 * LinearLayout, which it hands to EcgDataBinding. It binds no variables, so executeBindings only
 * clears the dirty flag, and setVariable and onFieldChange report false. The constructor maps the
 * views, tags the root and calls invalidateAll to schedule the first pass.
 */
package com.prilerix.edtpatient;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

public class SettingsListBinding extends EcgDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 4 follow slot 0, which holds the root. The private constructor passes them in
        // the order 3, 2, 4, 1, which follows the parent's parameter order rather than the id
        // order.
        sViewsWithIds.put(R.id.setting, 1);
        sViewsWithIds.put(R.id.history, 2);
        sViewsWithIds.put(R.id.collect, 3);
        sViewsWithIds.put(R.id.main_list, 4);
    }

    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces that with 1 before
     * any pass.
     */
    private long dirtyFlags = -1L;

    public SettingsListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private SettingsListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (ListView) bindings[4]
                , (LinearLayout) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
