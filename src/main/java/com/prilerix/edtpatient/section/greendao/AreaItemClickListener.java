/*
 * Handles a tap in the city list of the area dialog. It records the chosen city on GreenDaoPage1
 * and checks it against the chosen province. It then either fills the area field and starts the
 * hospital load, or clears the field and shows an error; either way the dialog closes.
 */
package com.prilerix.edtpatient.section.greendao;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.prilerix.framework_common.bean.green.ProvinceModel;

class AreaItemClickListener implements AdapterView.OnItemClickListener {
    final GreenDaoPage1 page;
    final AlertDialog dialog;

    AreaItemClickListener(GreenDaoPage1 greenDaoPage1, AlertDialog areaDialog) {
        page = greenDaoPage1;
        dialog = areaDialog;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // departId and cityName come from the tapped row of cityList, so the position must index
        // that list as the adapter shows it.
        page.departId = ((ProvinceModel) page.cityList.get(position)).getId();
        page.cityName = ((ProvinceModel) page.cityList.get(position)).getName();
        ((GreenDaoAdapter) parent.getAdapter()).setSelectedPosition(position);
        ((GreenDaoAdapter) parent.getAdapter()).notifyDataSetChanged();
        // ll becomes true only when provinceList has a row whose id equals hospitalId and cityList
        // has a row whose id equals departId. Since departId was just read from cityList, the
        // outcome rests on the province match.
        boolean ll = false;
        for (int j = 0; j < page.provinceList.size(); j++) {
            if (((ProvinceModel) page.provinceList.get(j)).getId() == page.hospitalId) {
                for (int i = 0; i < page.cityList.size(); i++) {
                    if (((ProvinceModel) page.cityList.get(i)).getId() == page.departId) {
                        ll = true;
                    }
                }
            }
        }
        if (ll) {
            // A new area makes the hospital and every field below it stale, so they are cleared
            // before hospitals load for the city id.
            page.mEtGreendaoPageHosp.setText("");
            // Province name "A" and city name "B" give the area text "A B".
            page.mEtGreendaoPageArea.setText(page.provinceName + " " + page.cityName);
            ((GreenDaoAdapter) parent.getAdapter()).setSelectedPosition(position);
            ((GreenDaoAdapter) parent.getAdapter()).notifyDataSetChanged();
            page.mTvGreendaoStarttime.setText("");//这里重选时清空小字段的数据内容
            page.mEtGreendaoPageExpert.setText("");
            page.mEtGreendaoPageSection.setText("");
            page.loadHospitals(page.departId);
            dialog.dismiss();
        } else {
            // A failed check clears only the area text; the hospital and lower fields keep their
            // values.
            page.mEtGreendaoPageArea.setText("");
            Toast.makeText(page.getActivity(), "地址选择错误，请重新选择", Toast.LENGTH_SHORT).show();
            dialog.dismiss();
        }
    }
}
