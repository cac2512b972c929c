/*
 * Handles a pick in the card-type dialog. It closes the dialog, writes the chosen text into the
 * activity's name view, and switches the activity to the card fragment or the coupons fragment.
 */
package com.prilerix.edtpatient.section.coupons;

import android.view.View;

import com.prilerix.edtpatient.section.coupons.adapter.TextItemAdapter;
import com.prilerix.framework_common.callback.OnItemClickListener;
import com.prilerix.framework_common.view.ActionDialog;

class CardTypeSelectListener implements OnItemClickListener{

    final CardAndCouponsActivity activity;

    final ActionDialog dialog;
    final TextItemAdapter adapter;

    CardTypeSelectListener(CardAndCouponsActivity activity, final ActionDialog dialog, final TextItemAdapter adapter) {
        this.activity = activity;
        this.dialog = dialog;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(View view, int position) {
        // The dialog is dismissed first, so it closes even if the fragment switch below throws.
        dialog.dismiss();
        String content = adapter.getItems().get(position);
        activity.mTvName.setText(content);
        // Only position 0 shows cards; every other position, for example 1 or 2, shows coupons.
        if (position == 0) {
            activity.showCardFragment();
        } else {
            activity.showCouponsFragment();
        }
    }
}
