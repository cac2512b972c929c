/*
 * Forwards a click on the view it is attached to to the activity's onPostInit.
 */
package com.prilerix.framework_model.common.chat;

import android.view.View;

class CancelClickListener implements View.OnClickListener {

    final BaseChatActivity activity;

    CancelClickListener(BaseChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onPostInit();
    }
}
