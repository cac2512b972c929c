/*
 * Holds one row's bound position. On a click it passes that position to the adapter's listener
 * field, which is read at click time.
 */
package com.prilerix.ecg.adapter;

import android.view.View;

class LengthItemClickListener implements View.OnClickListener {
    final LengthAdapter adapter;
    final int position;

    LengthItemClickListener(LengthAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.itemClickListener.onItemClick(position);
    }
}
