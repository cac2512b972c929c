package com.prilerix.edtpatient.core.widget;

import android.view.View;

/**
 * A tap on menu item index (child index, the centre view being 0).
 */
class ArcItemClickListener implements View.OnClickListener {
    final ArcLayout layout;
    final int index;

    ArcItemClickListener(ArcLayout layout, int index) {
        this.layout = layout;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        layout.onMenuItemSelected(v, index);
    }
}
