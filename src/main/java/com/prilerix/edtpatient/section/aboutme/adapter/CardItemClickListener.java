/*
 * Forwards a tap on a card to the adapter's CardClickListener with the position fixed when the
 * card was bound; taps are ignored while no listener is set.
 */
package com.prilerix.edtpatient.section.aboutme.adapter;

import android.view.View;

class CardItemClickListener implements View.OnClickListener {
    final CardAdapter adapter;
    final int position;

    CardItemClickListener(CardAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(final View view) {
        if (adapter.clickListener != null)
            adapter.clickListener.onItemClick(view, position);
    }
}
