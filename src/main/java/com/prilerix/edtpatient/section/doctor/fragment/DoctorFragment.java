package com.prilerix.edtpatient.section.doctor.fragment;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;

import com.prilerix.edtpatient.core.base.BaseFragment;
import com.prilerix.zxing.android.CaptureActivity;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The doctor tab (entry 3 of HomeTabsPresenter's tab list, which its loop never builds): its pages
 * and the QR scan that binds a doctor. Only the members its helpers call are declared here.
 */
public class DoctorFragment extends BaseFragment {

    /**
     * Read by DoctorPagerAdapter for the count and each position.
     */
    Fragment[] pages;

    /**
     * Opens the QR scanner; the scanned doctor code comes back in onActivityResult.
     */
    void startScanner() {
        startActivityForResult(new Intent(mContext, CaptureActivity.class), 1);
    }

    /**
     * Asks before binding the scanned doctor; only the confirm button binds.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && data != null) {
            String text = data.getStringExtra("codedContent");
            new AlertDialog.Builder(mContext)
                    .setTitle("提示")
                    .setMessage(text)
                    .setPositiveButton("确定", new ConfirmDialogListener(this, text))
                    .setNegativeButton("取消", new NoOpDialogListener(this))
                    .show();
        }
    }

    /**
     * Follows the doctor given by the scanned text; any reply posts OnRefreshDoctor.
     */
    void bindDoctor(String text) {
        mApiService.performFollowAction("bind", text)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PostOkSubscriber(this, mContext, true, true));
    }
}
