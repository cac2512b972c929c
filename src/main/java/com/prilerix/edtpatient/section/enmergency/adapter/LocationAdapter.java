/*
 * Shows a list of AMap input tips, with one LocationItemHolder row per tip. It also keeps the name
 * and address views of the row created last.
 */
package com.prilerix.edtpatient.section.enmergency.adapter;

import android.content.Context;
import android.widget.TextView;

import com.amap.api.services.help.Tip;
import com.prilerix.framework_common.adapter.BaseViewHolder;
import com.prilerix.framework_common.adapter.ItemListAdapter;

public class LocationAdapter extends ItemListAdapter<Tip> {

    /**
     * Each new holder's createView overwrites these two fields. They hold the views of the most
     * recently created row, not the row at any given position.
     */
    TextView nameView;
    TextView addressView;

    public LocationAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder<Tip> createView() {
        // The holder's createView runs inside BaseViewHolder's constructor, before the holder's
        // adapter field is set, so it reads the adapter from this static instead. The finally
        // block clears it even if construction throws.
        LocationItemHolder.building = this;
        try {
            return new LocationItemHolder(this);
        } finally {
            LocationItemHolder.building = null;
        }
    }
}
