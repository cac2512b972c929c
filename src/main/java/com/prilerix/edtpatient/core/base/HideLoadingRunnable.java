/*
 * Runnable that dismisses the fragment's progress dialog; hideLoading posts it to the UI thread
 * after it checks that the helper exists.
 */
package com.prilerix.edtpatient.core.base;

class HideLoadingRunnable implements Runnable {

    final BaseFragment fragment;

    HideLoadingRunnable(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.mDialogUtils.dismiss();
    }
}
