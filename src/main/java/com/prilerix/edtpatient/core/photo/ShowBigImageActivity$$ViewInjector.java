/*
 * Binds the image viewer's photo view and title bar from the given source into the activity's
 * fields and clears both again on reset. findRequiredView is used, so a layout lacking either id
 * fails at bind time instead of leaving a null field.
 */
package com.prilerix.edtpatient.core.photo;

import butterknife.ButterKnife;

import com.prilerix.edtpatient.R;
import com.prilerix.framework_common.view.CommonTitleView;
import com.hyphenate.easeui.widget.photoview.EasePhotoView;

public class ShowBigImageActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final ShowBigImageActivity target, Object source) {
        target.mImage = (EasePhotoView) finder.findRequiredView(source, R.id.image, "field 'mImage'");
        target.mCtvTitle = (CommonTitleView) finder.findRequiredView(source, com.dalrelio.patient.R.id.ctv_title, "field 'mCtvTitle'");
    }

    public static void reset(ShowBigImageActivity target) {
        target.mImage = null;
        target.mCtvTitle = null;
    }
}
