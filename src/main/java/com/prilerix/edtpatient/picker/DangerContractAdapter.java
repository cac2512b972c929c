/*
 * ListView adapter that shows each contract's name and phone in an inflated row, and marks only
 * the first row with the default label.
 */
package com.prilerix.edtpatient.picker;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.prilerix.edtpatient.R;
import com.prilerix.framework_model.patient.bean.DangerContractBean;

import java.util.ArrayList;
import java.util.List;

public class DangerContractAdapter extends BaseAdapter {
    private List<DangerContractBean> contracts = new ArrayList<>();
    public static DangerContractAdapter create() {
        return new DangerContractAdapter();
    }

    @Override
    public int getCount() {
        return contracts.size();
    }

    @Override
    public Object getItem(int position) {
        // Always returns null; getView stores the row's bean as the view tag instead, where
        // callers can read it back with getTag().
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A row is inflated only when no recycled one is given. A recycled row keeps its old label
        // visibility, so both branches below set it.
        if (convertView == null) {
            Context context = parent.getContext();
            convertView = View.inflate(context, R.layout.item_dcontract, null);
        }
        TextView name = (TextView) convertView.findViewById(R.id.tv_dcontract_name);
        TextView phone = (TextView) convertView.findViewById(R.id.tv_dcontract_phone);
        TextView defaultE = (TextView) convertView.findViewById(R.id.tv_dcontract_default);
        if (position == 0) {
           defaultE.setVisibility(View.VISIBLE);
        } else {
            defaultE.setVisibility(View.GONE);
        }
        DangerContractBean dangerContractBean = contracts.get(position);
        name.setText(dangerContractBean.getName());
        phone.setText(dangerContractBean.getPhone());

        convertView.setTag(dangerContractBean);
        return convertView;
    }

    public void setContracts(List<DangerContractBean> contracts) {
        // The previous list is emptied in place, and then the caller's list is kept by reference,
        // not copied. The list must be non-null, because getCount calls size() on it.
        this.contracts.clear();
        this.contracts = contracts;
        notifyDataSetChanged();
    }
}
