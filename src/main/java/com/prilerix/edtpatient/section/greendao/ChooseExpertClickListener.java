/*
 * On click, shows the visit time dialog of GreenDaoPage1, unless ClickGuard.isFastClick() reports
 * the tap as coming too soon after another.
 */
package com.prilerix.edtpatient.section.greendao;

import android.view.View;

import com.prilerix.framework_common.util.ClickGuard;

class ChooseExpertClickListener implements View.OnClickListener {
    final GreenDaoPage1 page;

    ChooseExpertClickListener(GreenDaoPage1 greenDaoPage1) {
        page = greenDaoPage1;
    }

    @Override
    public void onClick(View v) {
        if (ClickGuard.isFastClick()) {
            return;
        }
        page.showVisitTimeDialog();
    }
}
