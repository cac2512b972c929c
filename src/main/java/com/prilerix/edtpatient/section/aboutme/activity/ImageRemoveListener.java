/*
 * Keeps the edit screen's selected-path list in step with the image views. When a tag view is
 * removed, its file's absolute path is dropped from imgSelectPath.
 */
package com.prilerix.edtpatient.section.aboutme.activity;

import com.prilerix.framework_model.common.tag.TagFileView;

import java.io.File;

/**
 * 删除图片后，从集合中移除。
 */
class ImageRemoveListener implements TagFileView.RemoveListener {
    final ImageTagLoader loader;
    final File file;

    ImageRemoveListener(ImageTagLoader loader, File file) {
        this.loader = loader;
        this.file = file;
    }

    @Override
    public void onRemoved() {
        // Removal matches the absolute path, the same form ImageTagLoader adds.
        loader.activity.imgSelectPath.remove(file.getAbsolutePath());
    }
}
