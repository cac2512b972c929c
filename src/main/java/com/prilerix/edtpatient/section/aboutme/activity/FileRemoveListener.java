/*
 * When a tag view is removed, drops that tag's file path from imgSelectPath. It reaches the
 * activity through the CompressCallback that created it.
 */
package com.prilerix.edtpatient.section.aboutme.activity;

import com.prilerix.framework_model.common.tag.TagFileView;

import java.io.File;

class FileRemoveListener implements TagFileView.RemoveListener {
    final CompressCallback owner;
    final File file;

    FileRemoveListener(CompressCallback owner, File file) {
        this.owner = owner;
        this.file = file;
    }

    @Override
    public void onRemoved() {
        owner.activity.imgSelectPath.remove(file.getAbsolutePath());
    }
}
