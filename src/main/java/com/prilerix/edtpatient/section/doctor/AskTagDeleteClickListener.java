/*
 * Handles taps on AskActivity's tag area by removing the tags from delButton when the first tag
 * shown is a file or user tag whose state is 1. A tap on a BaseView is left alone, so this only
 * reacts to taps on other views.
 */
package com.prilerix.edtpatient.section.doctor;

import android.view.View;

import com.prilerix.framework_model.common.tag.BaseView;
import com.prilerix.framework_model.common.tag.TagFileView;
import com.prilerix.framework_model.common.tag.TagUserView;

class AskTagDeleteClickListener implements View.OnClickListener {
    final AskActivity activity;

    AskTagDeleteClickListener(AskActivity askActivity) {
        this.activity = askActivity;
    }

    /**
     * Reads only child 0 of tagLayout; later tags are never checked, and a null or empty layout or
     * a null delButton means nothing happens.
     */
    private void hideDelButton(View view) {
        if (view instanceof BaseView) {
            return;
        }

        // Both null checks guard against the layout or button not being bound yet when a tap
        // arrives.
        if (activity.tagLayout != null && activity.tagLayout.getChildCount() > 0) {
            View childAt = activity.tagLayout.getChildAt(0);

            if (childAt instanceof TagFileView) {
                if (((TagFileView) childAt).state == 1 && activity.delButton != null) {
                    activity.delButton.removeTags();
                }
            }
            if (childAt instanceof TagUserView) {
                if (((TagUserView) childAt).state == 1 && activity.delButton != null) {
                    activity.delButton.removeTags();
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        hideDelButton(v);
    }
}
