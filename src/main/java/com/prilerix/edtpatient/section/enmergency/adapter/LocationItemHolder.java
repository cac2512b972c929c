package com.prilerix.edtpatient.section.enmergency.adapter;

import android.view.View;
import android.widget.TextView;

import com.amap.api.services.help.Tip;
import com.prilerix.edtpatient.R;
import com.prilerix.framework_common.adapter.BaseViewHolder;

/**
 * Row holder for one map input tip. It writes its views into fields on the shared adapter, not
 * into its own fields.
 */
class LocationItemHolder extends BaseViewHolder<Tip> {
    final LocationAdapter adapter;
    /** The adapter building a holder: createView runs from BaseViewHolder's constructor, before adapter is set. */
    static LocationAdapter building;

    LocationItemHolder(LocationAdapter locationAdapter) {
        this.adapter = locationAdapter;
    }

    @Override
    public View createView() {
        View view = View.inflate(building.context, R.layout.item_selectlocation, null);
        // Each createView call replaces the adapter's name and address view references with this
        // row's views.
        building.nameView = (TextView) view.findViewById(R.id.tv_selectlocation_name);
        building.addressView = (TextView) view.findViewById(R.id.tv_selectlocation_address);
        return view;
    }

    @Override
    public void bind(Tip tip, int position) {
        // Writes into whichever views the adapter currently references.
        adapter.nameView.setText(tip.getName());
        adapter.addressView.setText(tip.getAddress());
    }
}
