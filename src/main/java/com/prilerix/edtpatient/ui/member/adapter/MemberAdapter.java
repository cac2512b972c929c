package com.prilerix.edtpatient.ui.member.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.prilerix.edtpatient.R;
import com.prilerix.framework_common.bean.equipment.UserMemberModel;

import java.util.List;

/**
 * The member picker's row of avatars (MeasureStarter.showMemberPicker); a click reports the
 * position in the list it was given; its last entry (the blank member MeasureStarter appends) is the
 * cell that adds a member.
 */
public class MemberAdapter extends RecyclerView.Adapter<MemberAdapter.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onAddClick(View view, int position);
    }

    private final Context context;
    private final List<UserMemberModel> users;
    private OnItemClickListener listener;

    public MemberAdapter(Context context, List<UserMemberModel> users) {
        this.context = context;
        this.users = users;
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_user_icon, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // the last cell adds a member
        boolean add = position == users.size() - 1;
        holder.icon.setImageResource(add ? R.drawable.patient_aid_add : users.get(position).getImageResourceId());
        holder.itemView.setOnClickListener(v -> {
            if (listener == null) {
                return;
            }
            if (add) {
                listener.onAddClick(v, holder.getAdapterPosition());
            } else {
                listener.onItemClick(v, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return users == null ? 0 : users.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView icon;

        ViewHolder(View itemView) {
            super(itemView);
            icon = (ImageView) itemView.findViewById(R.id.riv_icon);
        }
    }
}
