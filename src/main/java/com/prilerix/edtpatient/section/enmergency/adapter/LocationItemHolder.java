package com.prilerix.edtpatient.section.enmergency.adapter;

import android.view.View;
import android.widget.TextView;

import com.amap.api.services.help.Tip;
import com.prilerix.edtpatient.R;
import com.prilerix.framework_common.adapter.BaseViewHolder;

/**
 * Row holder for one map input tip. It keeps its own views and also publishes them into fields
 * on the shared adapter.
 */
class LocationItemHolder extends BaseViewHolder<Tip> {
    final LocationAdapter adapter;
    // No initializers: these are assigned from createView during the superclass constructor.
    private TextView nameView;
    private TextView addressView;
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
        nameView = (TextView) view.findViewById(R.id.tv_selectlocation_name);
        addressView = (TextView) view.findViewById(R.id.tv_selectlocation_address);
        building.nameView = nameView;
        building.addressView = addressView;
        return view;
    }

    @Override
    public void bind(Tip tip, int position) {
        // Writes into this row's own views.
        nameView.setText(tip.getName());
        addressView.setText(tip.getAddress());
    }
}
