/*
 * Renders the host activity's address list as clickable rows. It reads the list through the
 * subscriber's activity reference on every call, so the count and the rows follow that list as it
 * changes. Tapping a row opens the insert-address screen with mode 2 and that row's bean.
 */
package com.prilerix.edtpatient.section.aboutme.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.prilerix.edtpatient.R;
import com.prilerix.framework_model.patient.bean.AdressBean;

/**
 * 设置适配器
 */
class AddressAdapter extends BaseAdapter {
    /**
     * The subscriber's activity owns addressList, and the adapter keeps no copy of its own.
     */
    final AdressActivity.AddressSubscriber host;

    AddressAdapter(AdressActivity.AddressSubscriber host) {
        this.host = host;
    }

    @Override
    public int getCount() {
        return this.host.activity.addressList.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call instead of reusing convertView, so each row's click
        // listener captures only its own bean.
        View addressview = View.inflate(parent.getContext(), R.layout.item_adress_other, null);
        TextView tv_address_detail = addressview.findViewById(R.id.tv_address_detail);
        AdressBean tv = host.activity.addressList.get(position);
        tv_address_detail.setText(tv.getName());
        addressview.setOnClickListener(v -> {
            host.activity.openInsertAddress(v, 2, tv);
        });
        return addressview;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }
}
