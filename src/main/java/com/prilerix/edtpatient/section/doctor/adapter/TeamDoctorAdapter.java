/*
 * Lists team doctors, creating a TeamDoctorItemHolder for each row and holding the huid of the
 * doctor whose row shows the leader icon.
 */
package com.prilerix.edtpatient.section.doctor.adapter;

import android.content.Context;

import com.prilerix.framework_common.bean.doctor.TeamDoctorsBean;
import com.prilerix.framework_model.patient.adapter.BaseListAdapter;
import com.prilerix.framework_model.patient.adapter.ViewHolder;

public class TeamDoctorAdapter extends BaseListAdapter<TeamDoctorsBean> {
    public TeamDoctorAdapter(Context context) {
        super(context);
    }

    /**
     * Null or empty means no row shows the leader icon.
     */
    String currentHuid;

    @Override
    public ViewHolder createHolder() {
        // Set only while the holder is built, because its createView runs before the holder's
        // adapter field is assigned.
        TeamDoctorItemHolder.creating = this;
        try {
            return new TeamDoctorItemHolder(this);
        } finally {
            TeamDoctorItemHolder.creating = null;
        }
    }

    public void setCurrentHuid(String currentHuid) {
        this.currentHuid = currentHuid;
        notifyDataSetChanged();
    }
}
