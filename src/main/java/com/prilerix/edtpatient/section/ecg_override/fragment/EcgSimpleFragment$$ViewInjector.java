/*
 * Binds and unbinds the PDF view, the empty-state layout and the label of EcgSimpleFragment by ID,
 * in ButterKnife injector form. inject casts each required view to its field type, and reset nulls
 * all three fields. The empty-state ID is the same as in the image fragment, but here it is cast
 * to LinearLayout, so this layout must use that view type there.
 */
package com.prilerix.edtpatient.section.ecg_override.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prilerix.edtpatient.R;
import com.github.barteksc.pdfviewer.PDFView;

public class EcgSimpleFragment$$ViewInjector {

    public static void inject(butterknife.ButterKnife.Finder finder, final com.prilerix.edtpatient.section.ecg_override.fragment.EcgSimpleFragment target, Object source) {
        View view;
        //com.github.barteksc.pdfviewer.PDFView
        view = (View) finder.findRequiredView(source, R.id.pdf_ecgsimple_content, "field 'mPdfEcgsimpleContent'");
        target.mPdfEcgsimpleContent = (PDFView) view;

        //android.widget.LinearLayout
        view = (View) finder.findRequiredView(source, R.id.ll_ecgsimple_empty, "field 'mLlEcgsimpleEmpty'");
        target.mLlEcgsimpleEmpty = (LinearLayout) view;

        //android.widget.TextView
        view = (View) finder.findRequiredView(source, R.id.tv_noreference, "field 'tvNoreference'");
        target.tvNoreference = (TextView) view;
    }

    public static void reset(com.prilerix.edtpatient.section.ecg_override.fragment.EcgSimpleFragment target) {
        target.mPdfEcgsimpleContent = null;
        target.mLlEcgsimpleEmpty = null;
        target.tvNoreference = null;
    }

}
