/*
 * Supplies member rows to the shared list adapter base and builds each row holder through
 * UserViewHolder.
 */
package com.prilerix.edtpatient.section.aboutme.users.adapter;

import android.content.Context;

import com.prilerix.framework_common.adapter.BaseViewHolder;
import com.prilerix.framework_common.adapter.ItemListAdapter;
import com.prilerix.framework_common.bean.equipment.UserMemberModel;

public class EquipmentUsersAdapter extends ItemListAdapter<UserMemberModel> {
    public EquipmentUsersAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder<UserMemberModel> createView() {
        // Published before construction because the holder's createView runs inside the base
        // constructor and reads this static. The finally clears it even when construction throws.
        UserViewHolder.building = this;
        try {
            return new UserViewHolder(this);
        } finally {
            UserViewHolder.building = null;
        }
    }

}
