/*
 * On click, opens the area dialog of GreenDaoPage1, unless ClickGuard.isFastClick() reports the
 * tap as coming too soon after another.
 */
package com.prilerix.edtpatient.section.greendao;

import android.view.View;

import com.prilerix.framework_common.util.ClickGuard;

class ChooseAreaClickListener implements View.OnClickListener {
    final GreenDaoPage1 page;

    ChooseAreaClickListener(GreenDaoPage1 greenDaoPage1) {
        page = greenDaoPage1;
    }

    @Override
    public void onClick(View v) {
        if (ClickGuard.isFastClick()) {
            return;
        }
        page.showAreaDialog();
    }
}
