/*
 * Opens the plan detail screen when a row in the scheme index list is tapped.
 */
package com.prilerix.edtpatient.section.scheme;

import android.view.View;

import com.prilerix.framework_common.callback.OnItemClickListener;

class SchemeIndexItemClickListener implements OnItemClickListener {
    final SchemeIndexActivity activity;

    SchemeIndexItemClickListener(SchemeIndexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        // The position indexes the adapter's current items, and appending an empty string turns
        // the numeric id into text for the detail screen.
        SchemeDetailActivity.start(activity.mContext, (activity.adapter.getItems().get(position)).getId() + "");
    }
}
