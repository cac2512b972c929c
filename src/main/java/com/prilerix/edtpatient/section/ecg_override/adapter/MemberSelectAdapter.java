/*
 * Recycler adapter that shows each UserMemberModel as one centred line of text, its name, in a
 * 50dp-high row built from a platform list-item layout. createViewHolder builds the row and the
 * holder, and bind fills it.
 */
package com.prilerix.edtpatient.section.ecg_override.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prilerix.framework_common.adapter.BaseRecyclerAdapter;
import com.prilerix.framework_common.bean.equipment.UserMemberModel;
import com.prilerix.framework_common.util.DensityUtils;

public class MemberSelectAdapter extends BaseRecyclerAdapter<UserMemberModel> {

    public MemberSelectAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerViewHolder createViewHolder(ViewGroup viewGroup) {
        // Inflated without a parent, so the row gets no layout params from a container; the holder
        // sets them.
        View view = View.inflate(context, android.R.layout.test_list_item, null);
        return new MemberViewHolder(view);
    }

    public class MemberViewHolder extends RecyclerViewHolder {

        private TextView nameText;

        public MemberViewHolder(View itemView) {
            super(itemView);
            nameText = (TextView) itemView.findViewById(android.R.id.text1);
            nameText.setGravity(Gravity.CENTER);
            // Rows fill the parent's width, and their height is 50dp converted to pixels for the
            // current screen density.
            nameText.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(context, 50.0F)));
        }

        @Override
        public void bind(UserMemberModel userMemberModel, int position) {
            nameText.setText(userMemberModel.getName());
        }
    }
}
