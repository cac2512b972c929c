package com.prilerix.edtpatient.section.equipment.fragment;

import android.widget.Button;

import butterknife.ButterKnife;

import com.prilerix.edtpatient.R;

import pl.droidsonroids.gif.GifImageView;

/**
 * Binds the button and GIF view by id; both ids must exist in the bound view or injection fails.
 */
public class InstallGuideFirstFragment$$ViewInjector {

    public static void inject(ButterKnife.Finder finder, final com.prilerix.edtpatient.section.equipment.fragment.InstallGuideFirstFragment target, Object source) {
        target.mBtnNext = (Button) finder.findRequiredView(source, R.id.btn_next, "field 'mBtnNext'");
        target.mIvImage = (GifImageView) finder.findRequiredView(source, R.id.iv_image, "field 'mIvImage'");
    }

    /**
     * Nulls both fields once the views are released.
     */
    public static void reset(com.prilerix.edtpatient.section.equipment.fragment.InstallGuideFirstFragment target) {
        target.mBtnNext = null;
        target.mIvImage = null;
    }
}
