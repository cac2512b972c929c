/*
 * Forwards a tap on a card's avatar area to the adapter's CardClickListener, which is looked up at
 * click time; with none set, the tap is ignored.
 */
package com.prilerix.edtpatient.section.aboutme.adapter;

import android.view.View;

class CardUserIconClickListener implements View.OnClickListener {
    final CardAdapter adapter;

    CardUserIconClickListener(CardAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(final View view) {
        if (adapter.clickListener != null) adapter.clickListener.onUserIconClick(view);
    }
}
