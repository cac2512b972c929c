package com.prilerix.framework_model.common.tag;

import a.c.a.l_2;

import com.prilerix.framework_modle.R;

class TagUserIconRunnable implements Runnable {
    final TagUserView view;
    TagUserIconRunnable(TagUserView view) {
        this.view = view;
    }

    @Override
    public void run() {
        // deleteIcon must already exist; setupDeleteIcon creates it before posting this.
        l_2.b(view.context).a(Integer.valueOf(R.drawable.delete)).a(view.deleteIcon);
    }
}
