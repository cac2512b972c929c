/*
 * Click handler that flips the static flag DialogHelper.inited and shows or hides a view and a
 * table together to match it.
 */
package com.prilerix.edtpatient.helper;

import android.view.View;
import android.widget.TableLayout;

final class ToggleVisibilityListener implements View.OnClickListener {

    final View view;

    final TableLayout table;

    ToggleVisibilityListener(View view, TableLayout table) {
        this.view = view;
        this.table = table;
    }

    @Override
    public void onClick(View v) {
        // The state lives in a static field, so it is shared by every instance of this listener; a
        // click while it is false shows both views.
        DialogHelper.inited = !DialogHelper.inited;
        if (DialogHelper.inited) {
            view.setVisibility(View.VISIBLE);
            table.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
            table.setVisibility(View.GONE);
        }
    }
}
