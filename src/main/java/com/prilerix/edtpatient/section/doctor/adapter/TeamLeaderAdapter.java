/*
 * Lists teams by their leader, creating a TeamLeaderItemHolder for each row.
 */
package com.prilerix.edtpatient.section.doctor.adapter;

import android.content.Context;

import com.prilerix.framework_model.patient.adapter.BaseListAdapter;
import com.prilerix.framework_model.patient.adapter.ViewHolder;
import com.prilerix.framework_model.patient.bean.TeamLeaderBean;

public class TeamLeaderAdapter extends BaseListAdapter<TeamLeaderBean> {

    public TeamLeaderAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder createHolder() {
        // Set only while the holder is built, because its createView reads the context before the
        // holder's adapter field is assigned. The finally block clears it even if construction
        // throws.
        TeamLeaderItemHolder.creating = this;
        try {
            return new TeamLeaderItemHolder(this);
        } finally {
            TeamLeaderItemHolder.creating = null;
        }
    }
}
