/*
 * Shows an ECG file in a PDF view, or an empty placeholder when there is no file URL. The file is
 * fetched through EcgRepository for the current patient, using the file_url argument.
 * onViewCreated disables swiping and starts loadFile, and EcgSimpleSaveSubscriber receives the
 * fetch result along with this fragment. Tapping the PDF opens ShowBigEcgActivity with the file
 * path and type.
 */
package com.prilerix.edtpatient.section.ecg_override.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.prilerix.edtpatient.EhcPatientApplication;
import com.prilerix.edtpatient.R;
import com.prilerix.edtpatient.core.base.BaseFragment;
import com.prilerix.edtpatient.section.ecg_override.EcgRepository;
import com.prilerix.edtpatient.section.ecg_override.ShowBigEcgActivity;
import com.github.barteksc.pdfviewer.PDFView;

import java.io.File;

public class EcgSimpleFragment extends BaseFragment {

    @InjectView(R.id.pdf_ecgsimple_content)
    PDFView mPdfEcgsimpleContent;

    @InjectView(R.id.ll_ecgsimple_empty)
    LinearLayout mLlEcgsimpleEmpty;
    @InjectView(R.id.tv_noreference)
    TextView tvNoreference;

    /**
     * Read from the type argument in loadFile and forwarded to ShowBigEcgActivity; it stays 0 when
     * no URL is given.
     */
    private int fileType;

    public EcgSimpleFragment() {
    }

    final void showPdf(File file) {
        // The view is null after ButterKnife.reset, so a fetch that completes after onDestroyView
        // does nothing here.
        if (mPdfEcgsimpleContent == null) {
            return;
        }
        try {
            mPdfEcgsimpleContent.fromFile(file).load();
        } catch (Exception e) {
            Log.e("EcgSimpleFragment", String.valueOf(e.getMessage()), e);
        }
        // The lambda captures file, and it reads fileType when the click happens.
        mPdfEcgsimpleContent.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.setClass(getActivity(), ShowBigEcgActivity.class);
            intent.putExtra("type", fileType);
            intent.putExtra("path", file.getAbsolutePath());
            startActivity(intent);
        });
    }

    public void loadFile() {
        // A missing bundle and a missing file_url key both lead to the empty state, and no request
        // is made.
        if (getArguments() == null || getArguments().getString("file_url") == null) {
            showEmptyState(true);
        } else {
            // The huid comes from the logged-in patient held by the application singleton.
            String huid = EhcPatientApplication.getInstance().getPatient().getBean().getHuid();
            String fileUrl = getArguments().getString("file_url");
            fileType = getArguments().getInt("type");
            EcgRepository ecgRepository = new EcgRepository(huid);
            ecgRepository.fetchFile(fileUrl).subscribe(new EcgSimpleSaveSubscriber(this));
        }
    }


    public void showEmptyState(boolean empty) {
        // Same guard as in showPdf: the call is ignored once the views have been reset.
        if (mLlEcgsimpleEmpty == null || mPdfEcgsimpleContent == null) {
            return;
        }
        mLlEcgsimpleEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
        mPdfEcgsimpleContent.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = View.inflate(getActivity(), R.layout.fragment_simple_noreference, null);
        ButterKnife.inject(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mPdfEcgsimpleContent.setSwipeEnabled(false);
        // Returning false leaves the touch unconsumed, so the view's own click handling, and with
        // it the listener set in showPdf, still runs.
        mPdfEcgsimpleContent.setOnTouchListener((v, event) -> false);
        // loadFile runs after the views are injected, so showEmptyState and showPdf can find them.
        loadFile();
    }

}
