/*
 * RecyclerView adapter that shows a list of drawable resource ids as round icons and reports taps
 * to an optional listener. Callers supply the list with setIcons and the listener with
 * setOnitemClickListener. Both are read during binding, so they should be set before rows are laid
 * out.
 */
package com.prilerix.edtpatient.section.aboutme.users.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prilerix.edtpatient.R;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class IconAdapter extends RecyclerView.Adapter<IconAdapter.IconViewHolder> {
    private List<Integer> icons;

    IconClickListener listener;

    private Context context;

    public IconAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A null list, as before setIcons is called, shows no rows.
        if (icons == null) {
            return 0;
        } else {
            return icons.size();
        }
    }

    /**
     * Only rows bound after this call get the click handler; rows bound earlier keep what they
     * had.
     */
    public void setOnitemClickListener(IconClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(IconViewHolder iconViewHolder, final int position) {
        // Each element is used directly as a drawable resource id.
        Integer iconRes = icons.get(position);
        iconViewHolder.icon.setImageResource(iconRes);
        if (listener != null) {
            iconViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the position this row was bound with, captured when the handler was
                    // created.
                    listener.onIconClick(v, position);
                }
            });
        }
    }

    @Override
    public IconViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated against the parent for its layout params but not attached, since RecyclerView
        // attaches the row itself.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_user_icon, viewGroup, false);
        return new IconViewHolder(itemView);
    }


    /**
     * Only stores the reference without notifying the adapter, so the caller has to trigger a
     * refresh for the change to show.
     */
    public void setIcons(List<Integer> icons) {
        this.icons = icons;
    }


    public class IconViewHolder extends RecyclerView.ViewHolder {
        RoundedImageView icon;

        public IconViewHolder(View itemView) {
            super(itemView);
            icon = (RoundedImageView) itemView.findViewById(R.id.riv_icon);
        }
    }

    public interface IconClickListener {
        void onIconClick(View itemView, int position);
    }
}
