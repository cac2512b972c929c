/*
 * Binds and unbinds the four views of EcgImageFragment by ID, in ButterKnife injector form. inject
 * looks up each required view in source through the finder and casts it to the field's type. reset
 * nulls the same fields, so the fragment holds no views after its view is destroyed.
 */
package com.prilerix.edtpatient.section.ecg_override.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prilerix.edtpatient.R;

public class EcgImageFragment$$ViewInjector {

    public static void inject(butterknife.ButterKnife.Finder finder, final com.prilerix.edtpatient.section.ecg_override.fragment.EcgImageFragment target, Object source) {
        View view;
        //android.widget.TextView
        view = (View) finder.findRequiredView(source, R.id.tv_noreference, "field 'mTvNoreference'");
        target.mTvNoreference = (TextView) view;

        //android.widget.ImageView
        view = (View) finder.findRequiredView(source, R.id.iv_add_image, "field 'mIvAddImage'");
        target.mIvAddImage = (ImageView) view;

        //android.widget.RelativeLayout
        view = (View) finder.findRequiredView(source, R.id.ll_ecgsimple_empty, "field 'mLlEcgsimpleEmpty'");
        target.mLlEcgsimpleEmpty = (RelativeLayout) view;

        //android.widget.ImageView
        view = (View) finder.findRequiredView(source, R.id.iv_content, "field 'mIvContent'");
        target.mIvContent = (ImageView) view;
    }

    public static void reset(com.prilerix.edtpatient.section.ecg_override.fragment.EcgImageFragment target) {
        target.mTvNoreference = null;
        target.mIvAddImage = null;
        target.mLlEcgsimpleEmpty = null;
        target.mIvContent = null;
    }

}
