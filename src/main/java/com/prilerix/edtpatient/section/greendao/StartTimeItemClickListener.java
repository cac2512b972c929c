/*
 * Applies a tap in the visit time dialog: the text for the chosen period, from getPeriodText, is
 * stored in departName and shown with 前 appended, then the dialog closes.
 */
package com.prilerix.edtpatient.section.greendao;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

class StartTimeItemClickListener implements AdapterView.OnItemClickListener {
    final GreenDaoPage1 page;
    final AlertDialog dialog;

    StartTimeItemClickListener(GreenDaoPage1 greenDaoPage1, AlertDialog departDialog) {
        page = greenDaoPage1;
        dialog = departDialog;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        page.departName = page.getPeriodText(position);
        // A period text "T" shows as "T前".
        page.mTvGreendaoStarttime.setText(page.departName + "前");

        dialog.dismiss();
    }
}
