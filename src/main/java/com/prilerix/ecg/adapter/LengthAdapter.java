/*
 * Feeds a RecyclerView from a list of CodeFlag items. Each row shows its code through
 * TimeFormatUtil.formatDuration and shows a circle only when the item is enabled. A row click goes
 * through LengthItemClickListener to the ItemClickListener passed in here. The list is kept by
 * reference, so the caller's later changes show only after the adapter is notified.
 */
package com.prilerix.ecg.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prilerix.ecg.R;
import com.prilerix.ecg.entiy.CodeFlag;
import com.prilerix.ecg.c.ItemClickListener;
import com.prilerix.ecg.f.TimeFormatUtil;

import java.util.List;

public class LengthAdapter extends RecyclerView.Adapter<LengthAdapter.LengthViewHolder> {
    private Activity activity;
    ItemClickListener itemClickListener;
    private List<CodeFlag> items;

    public LengthAdapter(Activity activity, List<CodeFlag> list, ItemClickListener itemClickListener){
        this.activity = activity;
        this.items = list;
        this.itemClickListener = itemClickListener;
    }
    @Override
    public int getItemCount() {
        // An empty list gives 0 either way. A null list throws here.
        if (this.items.size() <= 0) {
            return 0;
        }
        return this.items.size();
    }
    @Override
    public void onBindViewHolder(LengthViewHolder lengthViewHolder, int i) {
        CodeFlag codeFlag = this.items.get(i);
        lengthViewHolder.lengthText.setText(TimeFormatUtil.formatDuration(codeFlag.getCode()));
        if (codeFlag.isEnabled()) {
            lengthViewHolder.circleView.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the circle's space, unlike GONE, so row text stays aligned.
            lengthViewHolder.circleView.setVisibility(View.INVISIBLE);
        }
        // The index is fixed at bind time, so a row reports the position it had when last bound.
        lengthViewHolder.layout.setOnClickListener(new LengthItemClickListener(this, i));
    }
    @Override
    public LengthViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches rows itself. The parent still
        // supplies layout params.
        return new LengthViewHolder(LayoutInflater.from(activity).inflate(R.layout.setting_length_item, viewGroup, false));
    }

    public class LengthViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout layout;
        private ImageView circleView;
        private TextView lengthText;


        public LengthViewHolder(View view) {
            super(view);
            this.layout= ((LinearLayout) view.findViewById(R.id.layout));
            this.lengthText =  ((TextView) view.findViewById(R.id.length));
            this.circleView =  ((ImageView) view.findViewById(R.id.circle));
        }
    }
}
