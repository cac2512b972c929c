/*
 * Applies a tap in the province list of the area dialog. It stores the province id in hospitalId
 * and the name in provinceName, marks the row selected and loads the cities for that id. The
 * dialog stays open for the city choice.
 */
package com.prilerix.edtpatient.section.greendao;

import android.view.View;
import android.widget.AdapterView;

import com.prilerix.framework_common.bean.green.ProvinceModel;

class ProvinceItemClickListener implements AdapterView.OnItemClickListener {
    final GreenDaoPage1 page;

    ProvinceItemClickListener(GreenDaoPage1 page1) {
        page = page1;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        page.hospitalId = ((ProvinceModel) page.provinceList.get(position)).getId();
        page.provinceName = ((ProvinceModel) page.provinceList.get(position)).getName();
        ((GreenDaoAdapter) parent.getAdapter()).setSelectedPosition(position);
        ((GreenDaoAdapter) parent.getAdapter()).notifyDataSetChanged();
        // The id is passed as a string, e.g. 33 becomes "33".
        page.loadCities("" + page.hospitalId);
    }
}
