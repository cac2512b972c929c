package com.prilerix.ecg.adapter;

import android.view.View;

class LengthItemClickListener implements View.OnClickListener {
    final LengthAdapter adapter;
    final int position;

    LengthItemClickListener(LengthAdapter adapter2, int i) {
        adapter = adapter2;
        position = i;
    }

    @Override
    public void onClick(View view) {
        adapter.itemClickListener.onItemClick(position);
    }
}
