/*
 * Loads the delete drawable into a TagFileView's deleteIcon with Glide. TagFileView posts this
 * task through runOnUiThread when it lays out the icon.
 */
package com.prilerix.framework_model.common.tag;

import com.bumptech.glide.Glide;

import com.prilerix.framework_model.R;

class TagFileIconRunnable implements Runnable {
    final  TagFileView view;
    TagFileIconRunnable(TagFileView view) {
        this.view = view;
    }

    @Override
    public void run() {
        Glide.with(view.context).load(Integer.valueOf(R.drawable.delete)).into(view.deleteIcon);
    }
}
