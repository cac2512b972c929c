/*
 * List adapter that shows one of five data sources as single-line text rows. The first non-null
 * source decides the count, the items and the row text, checked in the order provinces, hospitals,
 * departments, experts, strings. getCount, getItem and getView must keep that same order. Rows
 * reuse recycled views through ViewHolder, and one position can be highlighted through
 * setSelectedPosition.
 */
package com.prilerix.edtpatient.section.greendao;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.prilerix.edtpatient.R;
import com.prilerix.framework_common.bean.green.ProvinceModel;
import com.prilerix.framework_model.patient.bean.DepartModel;
import com.prilerix.framework_model.patient.bean.HospitalModel;
import com.prilerix.framework_model.patient.bean.common.ExpertBean;

import java.util.List;

public class GreenDaoAdapter extends BaseAdapter {


    private Context context;
    private List<ProvinceModel> provinces;
    private List<HospitalModel> hospitals;
    private List<DepartModel> departments;
    private List<ExpertBean> experts;
    private List<String> strings;
    /**
     * -1 matches no position, since positions start at 0, so no row is highlighted until a
     * position is set.
     */
    private int selectedPosition = -1;


    public GreenDaoAdapter(Context context, List<ProvinceModel> provinces, List<HospitalModel> hospitals, List<DepartModel> departments) {
        this.context = context;
        this.provinces = provinces;
        this.hospitals = hospitals;
        this.departments = departments;
    }

    /**
     * The strings show only while the four other lists are null, as with the Context-only
     * constructor. notifyDataSetChanged makes the list redraw with the new count.
     */
    public void setStrings(List<String> strings) {
        this.strings = strings;
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        // Example: built with provinces null and a hospitals list of 3, the count is 3 even if
        // departments is also set. With every source null the count is 0.
        if (provinces != null) return provinces.size();
        if (hospitals != null) return hospitals.size();
        if (departments != null) return departments.size();
        if (experts != null) return experts.size();
        if (strings != null) return strings.size();


        return 0;
    }

    @Override
    public Object getItem(int position) {

        Object object;
        if (provinces != null)
            object = provinces.get(position);
        else if (hospitals != null)
            object = hospitals.get(position);
        else if (departments != null)
            object = departments.get(position);
        else if (experts != null)
            object = experts.get(position);
        else object = strings.get(position);


        return object;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            // A row is inflated only when no recycled view is supplied. Its ViewHolder is kept in
            // the view's tag, so later reuse skips the id lookup.
            convertView = View.inflate(context, R.layout.text, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Both branches set a color because recycled rows keep their old background; without the
        // else, a reused highlighted row would keep the highlight at another position.
        if (position == selectedPosition) {
            convertView.setBackgroundColor(Color.parseColor("#D4D4D4"));
        } else {
            convertView.setBackgroundColor(Color.parseColor("#FFFFFF"));
        }


        if (provinces != null) {
            ProvinceModel provinceModel = provinces.get(position);
            holder.mTv.setText(provinceModel.getName());
        } else if (hospitals != null) {
            HospitalModel hospitalModel = hospitals.get(position);
            holder.mTv.setText(hospitalModel.getName());
        } else if (departments != null) {
            DepartModel departmentModel = departments.get(position);
            holder.mTv.setText(departmentModel.getName());
        } else if (experts != null && (!experts.isEmpty())) {

            ExpertBean expertBean = experts.get(position);
            holder.mTv.setText(expertBean.getName());


        } else if (strings != null && !strings.isEmpty()) {


            holder.mTv.setText(strings.get(position));

        }


        return convertView;
    }

    /**
     * Only stores the index; rows take the new color when getView next runs for them.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }


    static class ViewHolder {
        @InjectView(R.id.tv)
        TextView mTv;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

    public GreenDaoAdapter(Context context, List<ExpertBean> experts) {
        this.context = context;
        this.experts = experts;
    }

    public GreenDaoAdapter(Context context) {
        this.context = context;
    }


}
